package com.ibm.mq;

public class MQMD {
}
