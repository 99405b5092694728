/*
 * Stand-in for the message-queue client's message descriptor (com.ibm.mq.MQMD).
 */
package com.ibm.mq;

public class MQMD
{
	public byte[] messageId = MQC.MQMI_NONE;
	public byte[] correlationId = MQC.MQMI_NONE;
	public int persistence = MQC.MQPER_NOT_PERSISTENT;
	public int expiry = -1;
	public int priority = 0;
	public String replyToQueueName = "";
}
