package com.ibm.mq;

public class MQGetMessageOptions {
}
