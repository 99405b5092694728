package com.ibm.mq;

public class MQQueueManager {
}
