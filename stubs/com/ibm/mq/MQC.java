package com.ibm.mq;

public interface MQC {
}
