/*
 * Stand-in for the message-queue client's exception (com.ibm.mq.MQException): completion and
 * reason code of a failed call.
 */
package com.ibm.mq;

import java.util.HashSet;
import java.util.Set;

public class MQException extends Exception
{
	public static final int MQCC_OK = 0;
	public static final int MQCC_WARNING = 1;
	public static final int MQCC_FAILED = 2;

	public static final int MQRC_CONNECTION_BROKEN = 2009;
	public static final int MQRC_NO_MSG_AVAILABLE = 2033;
	public static final int MQRC_Q_MGR_NAME_ERROR = 2058;
	public static final int MQRC_UNKNOWN_OBJECT_NAME = 2085;
	public static final int MQRC_NOT_OPEN_FOR_OUTPUT = 2039;
	public static final int MQRC_NOT_OPEN_FOR_INPUT = 2037;
	public static final int MQRC_HCONN_ERROR = 2018;
	public static final int MQRC_RESOURCE_PROBLEM = 2102;

	private static final Set excluded = new HashSet();

	public int completionCode;
	public int reasonCode;

	/**
	 * The source argument is dropped here, unlike the client's MQException, which keeps it in
	 * exceptionSource.
	 */
	public MQException(int completionCode, int reasonCode, Object source)
	{
		super("MQJE001: Completion Code " + completionCode + ", Reason " + reasonCode);
		this.completionCode = completionCode;
		this.reasonCode = reasonCode;
	}

	/** reason codes whose exceptions are not written to the client's own log */
	public static void logExclude(Integer reasonCode)
	{
		synchronized (excluded) {
			excluded.add(reasonCode);
		}
	}

	public static boolean isExcluded(int reasonCode)
	{
		synchronized (excluded) {
			return excluded.contains(Integer.valueOf(reasonCode));
		}
	}
}
