package PrineVel.Messaging.jms;

import PrineVel.CxContext;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.StringMessage;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

/**
 * Helpers of the JMS transport: the connection to the broker (a javax.jms.QueueConnectionFactory
 * whose class is the jms.FactoryClassName property, built with the jms.MessageBrokerName as its
 * one String argument when it has such a constructor), a pool of sessions, and the conversion of
 * message objects to and from the text of JMS messages.
 */
public class JMSTransportUtil
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	// field separator of the text form of an untyped message: magic id, name, body
	private static final String UNTYPED_SEPARATOR = "\u0003";

	private static QueueConnection sharedConnection;
	private static final LinkedList sessionPool = new LinkedList();

	private HashMap props;
	private LoggerTracer logTrace;
	private int traceLevel = 0;

	public JMSTransportUtil(HashMap props)
	{
		this.props = props;
		logTrace = (LoggerTracer) props.get("logTrace");
		try {
			traceLevel = Integer.parseInt(((String) props.get("traceLevel")).trim());
		}
		catch (Exception e) {
			traceLevel = 0;
		}
	}

	/** the connection to the broker, made once for the process */
	public synchronized QueueConnection getConnection() throws JMSException
	{
		synchronized (JMSTransportUtil.class) {
			if (sharedConnection == null) {
				String factoryClass = (String) props.get("factoryClassName");
				String broker = (String) props.get("brokerName");
				String user = (String) props.get("userName");
				String password = (String) props.get("password");
				QueueConnectionFactory factory;
				try {
					Class c = Class.forName(factoryClass);
					Object f;
					try {
						f = c.getConstructor(String.class).newInstance(broker);
					}
					catch (NoSuchMethodException e) {
						f = c.getDeclaredConstructor().newInstance();
					}
					factory = (QueueConnectionFactory) f;
				}
				catch (Exception e) {
					JMSException je = new JMSException("JMS factory " + factoryClass + " cannot be used: " + e.toString());
					je.setLinkedException(e);
					throw je;
				}
				if (user != null && user.length() > 0)
					sharedConnection = factory.createQueueConnection(user, password);
				else
					sharedConnection = factory.createQueueConnection();
				sharedConnection.start();
			}
			return sharedConnection;
		}
	}

	/** a session of the pool (the connection must have been made) */
	public static QueueSession getSession() throws JMSException
	{
		synchronized (JMSTransportUtil.class) {
			if (!sessionPool.isEmpty())
				return (QueueSession) sessionPool.removeFirst();
			if (sharedConnection == null)
				throw new JMSException("No JMS connection");
			return sharedConnection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
		}
	}

	public static void returnSession(QueueSession session)
	{
		if (session == null)
			return;
		synchronized (JMSTransportUtil.class) {
			sessionPool.addLast(session);
		}
	}

	public static synchronized void closeConnection()
	{
		synchronized (JMSTransportUtil.class) {
			sessionPool.clear();
			if (sharedConnection != null) {
				try {
					sharedConnection.close();
				}
				catch (JMSException e) {
				}
				sharedConnection = null;
			}
		}
	}

	public TextMessage createTextMessage(QueueSession session, String text) throws JMSException
	{
		return session.createTextMessage(text);
	}

	public String convertBOToString(BusObjMsgObject bo)
	{
		return bo.serialize();
	}

	public BusObjMsgObject convertStringToBO(String text)
	{
		try {
			return new BusObjMsgObject(new StringMessage(text));
		}
		catch (Exception e) {
			log("Cannot read business object message: " + e.toString());
			return null;
		}
	}

	public String convertUntypedMoToString(UntypedMsgObject mo)
	{
		return nz(mo.getMagicId()) + UNTYPED_SEPARATOR + nz(mo.getName()) + UNTYPED_SEPARATOR + nz((String) mo.getMsg());
	}

	public UntypedMsgObject convertStringToUntypedMo(String text)
	{
		if (text == null)
			return null;
		String[] parts = text.split(UNTYPED_SEPARATOR, 3);
		if (parts.length < 3) {
			log("Cannot read command message: " + text);
			return null;
		}
		return new UntypedMsgObject(parts[2], parts[0], parts[1]);
	}

	private static String nz(String s)
	{
		return s == null ? "" : s;
	}

	/** A received message's properties are read-only; this makes them writable again. */
	public void makeMsgPropertiesWritable(TextMessage message) throws JMSException
	{
		Map saved = new HashMap();
		for (Enumeration e = message.getPropertyNames(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			saved.put(name, message.getObjectProperty(name));
		}
		message.clearProperties();
		for (Iterator it = saved.entrySet().iterator(); it.hasNext();) {
			Map.Entry en = (Map.Entry) it.next();
			message.setObjectProperty((String) en.getKey(), en.getValue());
		}
	}

	/** the reply's Status and Description properties from the message object's return status */
	public void setMsgStatusFromBomo(BusObjMsgObject bo, TextMessage message) throws JMSException
	{
		if (bo.getReturnObj() == null)
			return;
		message.setStringProperty("Status", Integer.toString(bo.getReturnObj().getStatus()));
		String err = bo.getReturnObj().getErrorString();
		if (err != null)
			message.setStringProperty("Description", err);
	}

	public void handleJMSException(JMSException e)
	{
		String linked = (e.getLinkedException() == null) ? "" : " (" + e.getLinkedException().toString() + ")";
		log("JMS error: " + e.toString() + linked);
	}

	public boolean isTraceEnabled(int level)
	{
		if (logTrace != null)
			return logTrace.isTraceEnabled(level);
		return traceLevel >= level;
	}

	public void trace(String msg)
	{
		if (logTrace != null)
			logTrace.trace(msg);
		else if (traceLevel > 0)
			CxContext.trace.write("MESSAGING", "   ", msg);
	}

	public void log(String msg)
	{
		if (logTrace != null)
			logTrace.log(msg, 6);
		else
			CxContext.log.logMsg(msg);
	}

	public Object getProperty(String name)
	{
		return props.get(name);
	}
}
