package com.ibm.mq.jms;

public class MQQueue {
}
