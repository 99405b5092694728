package com.ibm.mq;

public class MQEnvironment {
}
