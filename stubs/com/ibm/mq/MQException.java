package com.ibm.mq;

public class MQException extends Exception {
}
