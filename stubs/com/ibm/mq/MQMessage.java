package com.ibm.mq;

public class MQMessage {
}
