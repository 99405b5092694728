package com.ibm.mq;

public class MQPutMessageOptions {
}
