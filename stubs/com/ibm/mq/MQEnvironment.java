/*
 * Stand-in for the message-queue client's connection settings (com.ibm.mq.MQEnvironment). The
 * stand-in connects to no host: hostname, port and channel are kept only; queues are directories
 * (see MQQueueManager). Tracing writes one line per call to the given stream.
 */
package com.ibm.mq;

import java.io.OutputStream;
import java.io.PrintStream;

public class MQEnvironment
{
	public static String hostname = "";
	public static int port = 1414;
	public static String channel = "";

	private static PrintStream traceStream;
	private static int traceLevel;

	public static synchronized void enableTracing(int level, OutputStream out)
	{
		traceLevel = level;
		traceStream = new PrintStream(out, true);
	}

	public static synchronized void disableTracing()
	{
		traceStream = null;
		traceLevel = 0;
	}

	static synchronized void trace(String line)
	{
		if (traceStream != null && traceLevel > 0)
			traceStream.println("MQ: " + line);
	}
}
