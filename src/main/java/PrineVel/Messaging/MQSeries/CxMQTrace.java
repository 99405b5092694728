/*
 * Sets MQSeries client tracing from the TRACING configuration section. It reads a trace level and
 * a trace file, enables tracing to that file when the level is above zero, and disables it
 * otherwise. Bad or missing settings fall back to defaults, and setup failures are logged rather
 * than thrown.
 */
package PrineVel.Messaging.MQSeries;

import PrineVel.CxConfigException;
import PrineVel.CxContext;

import com.ibm.mq.MQEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;

public final class CxMQTrace
{

	public static final void setupMQSeriesTracing()
	{

		// Used only when MQSERIES_TRACE_FILE is not configured, e.g.
		// <user.home>/mqseries/CwMQ.trc.
		String sDefaultTraceFile = System.getProperty("user.home")
				+ System.getProperty("file.separator") + "mqseries"
				+ System.getProperty("file.separator") + "CwMQ.trc";

		String sTemp = null;
		String sTraceFile = null;
		int iTraceLevel = 0;

		try
		{
			sTemp = CxContext.config.getAttrValue("TRACING",
					"MQSERIES_TRACE_LEVEL");
			iTraceLevel = Integer.parseInt(sTemp);
		}
		catch (Exception e)
		{
			// A missing or non-numeric level both fall back to 0; only a non-numeric value also
			// logs the bad text.
			if (e instanceof NumberFormatException)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(
						102, 4, sTemp,
						"MQSERIES_TRACE_LEVEL", "TRACING"));
			}
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					159, 2, "0",
					"MQSERIES_TRACE_LEVEL", "TRACING"));
			iTraceLevel = 0;
		}

		try
		{
			sTraceFile = CxContext.config.getAttrValue("TRACING",
					"MQSERIES_TRACE_FILE");
		}
		catch (CxConfigException e)
		{
			sTraceFile = sDefaultTraceFile;
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					159, 2, sTraceFile,
					"MQSERIES_TRACE_FILE", "TRACING"));
		}

		try
		{
			// Zero or negative levels turn tracing off.
			if (iTraceLevel > 0)
			{
				MQEnvironment.enableTracing(iTraceLevel, new FileOutputStream(
						sTraceFile));
			}
			else
			{
				MQEnvironment.disableTracing();
			}
		}
		catch (IOException ioe)
		{
			// Raised when the trace file cannot be opened for writing.
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					14, 4, sTraceFile));
		}
		catch (NoClassDefFoundError ncdfe)
		{
			CxContext.log
					.logMsg(CxContext.msgs.generateMsg(
							9079, 4,
							ncdfe.getMessage()));
		}
	}
}
