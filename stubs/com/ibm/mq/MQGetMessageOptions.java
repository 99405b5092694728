/*
 * Stand-in for the message-queue client's get options (com.ibm.mq.MQGetMessageOptions):
 * MQGMO_WAIT waits up to waitInterval milliseconds (MQWI_UNLIMITED: no limit); MQGMO_BROWSE_FIRST
 * and MQGMO_BROWSE_NEXT read without removing.
 */
package com.ibm.mq;

public class MQGetMessageOptions
{
	public int options = MQC.MQGMO_NO_WAIT;
	public int waitInterval = 0;
}
