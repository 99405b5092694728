/*
 * Sends benchmark commands to the controller through the driver: each command is a delimited
 * message of the header and one argument, tagged with the command name. The result is whatever the
 * message holds once send returns. Sync and unsync treat a reply beginning with "-" as failure,
 * and property replies are parsed from name=value lines.
 */
package PrineVel.Messaging;

import JalvoDor.Agent;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.CxContext;
import PrineVel.DelimBasedStringMessage;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.jms.SessionMgr;

import PrideTia.BenchProperty;

/**
 * The part of the agent's packetized (JMS) driver formatter shared with benchmarking: the
 * agent, the header its commands carry, the driver, and the benchmark commands to the
 * controller.
 */
public abstract class BaseClientPacketSyncDrvFormatter implements BenchAdminProxy
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/**
	 * Put first in every benchmark command, ahead of the argument.
	 */
	protected String headerInfo;
	protected Agent agent;
	protected SessionMgr syncGenericDriver;

	/**
	 * Only stored by setBenchTraceLevel; nothing in this class reads it.
	 */
	protected int benchTraceLevel;

	private String benchCommand(String name, String arg) throws TransportException
	{
		DelimBasedStringMessage msg = new DelimBasedStringMessage();
		msg.appendField(headerInfo);
		msg.appendField(arg);
		// The magic id is the fixed "cookie" and the tag names the command, e.g. "BenchSync".
		UntypedMsgObject umsg = new UntypedMsgObject(msg.toString(), "cookie", name);
		syncGenericDriver.send(umsg);
		// Reads the body back from the same message object after send, so the reply is expected to
		// replace the outgoing text.
		return (String) umsg.getMsg();
	}

	public void sync(boolean toDigest) throws BenchMarkSyncFailedException, TransportException
	{
		String r = benchCommand("BenchSync", Boolean.toString(toDigest));
		// A null reply is accepted as success; only a leading minus sign raises the error.
		if (r != null && r.startsWith("-"))
			throw new BenchMarkSyncFailedException(CxContext.msgs.generateMsg(45051, 6, "BenchMark", r));
	}

	public void unsync(double[] metrics) throws BenchmarkUnsyncFailedException, TransportException
	{
		StringBuffer sb = new StringBuffer();
		// Metrics are joined with commas, so {1.5, 2.0} becomes "1.5,2.0"; a null or empty array
		// sends an empty argument.
		for (int i = 0; metrics != null && i < metrics.length; i++) {
			if (i > 0)
				sb.append(',');
			sb.append(metrics[i]);
		}
		String r = benchCommand("BenchUnsync", sb.toString());
		if (r != null && r.startsWith("-"))
			throw new BenchmarkUnsyncFailedException(CxContext.msgs.generateMsg(45053, 6, "BenchMark", r));
	}

	/** the benchmark properties, sent by the controller as name=value lines */
	public BenchProperty[] getBenchProperties() throws TransportException
	{
		String r = benchCommand("GetBenchProperties", "");
		if (r == null || r.length() == 0)
			return new BenchProperty[0];
		String[] lines = r.split("\n");
		BenchProperty[] props = new BenchProperty[lines.length];
		for (int i = 0; i < lines.length; i++) {
			int eq = lines[i].indexOf('=');
			// Only the first '=' splits, so "a=b=c" gives name "a" and value "b=c"; a line without
			// '=' becomes a name with an empty value.
			props[i] = (eq < 0) ? new BenchProperty(lines[i], "")
				: new BenchProperty(lines[i].substring(0, eq), lines[i].substring(eq + 1));
		}
		return props;
	}

	/** the controller's benchmark admin is reached through the same driver */
	public void getServerBenchAdminObjReference() throws TransportException
	{
		// Only checks that a driver is set; no message is sent.
		if (syncGenericDriver == null)
			throw new TransportException(CxContext.msgs.generateMsg(9046, 6, "getServerBenchAdminObjReference", "none"));
	}

	public void setBenchTraceLevel(int level)
	{
		benchTraceLevel = level;
	}
}
