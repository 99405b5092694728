/*
 * Stand-in for the message-queue client's put options (com.ibm.mq.MQPutMessageOptions).
 */
package com.ibm.mq;

public class MQPutMessageOptions
{
	public int options = 0;
}
