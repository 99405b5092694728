/*
 * Stand-in for the message-queue client's constants interface (com.ibm.mq.MQC), with only the
 * constants this project uses. See MQQueueManager for how the stand-in keeps its queues.
 */
package com.ibm.mq;

public interface MQC
{
	int MQOO_INPUT_AS_Q_DEF = 0x0001;
	int MQOO_BROWSE = 0x0008;
	int MQOO_OUTPUT = 0x0010;
	int MQOO_FAIL_IF_QUIESCING = 0x2000;

	int MQGMO_NO_WAIT = 0x0000;
	int MQGMO_WAIT = 0x0001;
	int MQGMO_BROWSE_FIRST = 0x0010;
	int MQGMO_BROWSE_NEXT = 0x0020;

	int MQPER_NOT_PERSISTENT = 0;
	int MQPER_PERSISTENT = 1;

	int MQWI_UNLIMITED = -1;

	byte[] MQMI_NONE = new byte[24];
}
