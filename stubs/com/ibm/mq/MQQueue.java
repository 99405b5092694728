package com.ibm.mq;

public class MQQueue {
}
