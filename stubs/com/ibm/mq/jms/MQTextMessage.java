/*
 * Stand-in for the message-queue client's JMS text message (com.ibm.jms.JMSTextMessage): text,
 * properties and headers, kept as one record in a queue of the message-queue stand-in. See
 * MQQueueConnectionFactory.
 */
package com.ibm.mq.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageFormatException;
import javax.jms.TextMessage;

public class MQTextMessage implements TextMessage
{
	private String text;
	private LinkedHashMap properties = new LinkedHashMap();
	private String messageID;
	private String correlationID;
	private Destination replyTo;
	private Destination destination;
	private String type;
	private int deliveryMode = DeliveryMode.PERSISTENT;
	private int priority = 4;
	private boolean redelivered = false;
	private long timestamp;
	private long expiration;
	/**
	 * JMSDeliveryTime is never part of the stored record and the sender does not set it, so a
	 * received message reports 0, while a JMS 2.0 send sets it.
	 */
	private long deliveryTime;

	static String idOf(byte[] mqMessageId)
	{
		StringBuffer sb = new StringBuffer("ID:");
		for (int i = 0; i < mqMessageId.length; i++)
			sb.append(String.format("%02x", mqMessageId[i] & 0xff));
		return sb.toString();
	}

	// ---- the record kept in the queue ----

	private static HashMap queue(Destination d) throws JMSException
	{
		if (d == null)
			return null;
		HashMap q = new HashMap();
		q.put("name", MQQueueSession.queueName(d));
		if (d instanceof MQTemporaryQueue)
			q.put("tmp", ((MQTemporaryQueue) d).queueManagerName());
		return q;
	}

	private static Destination queue(HashMap q)
	{
		if (q == null)
			return null;
		if (q.get("tmp") != null)
			return new MQTemporaryQueue((String) q.get("name"), (String) q.get("tmp"));
		return new MQQueue((String) q.get("name"));
	}

	byte[] toBytes() throws JMSException
	{
		HashMap r = new HashMap();
		r.put("text", text);
		r.put("properties", properties);
		r.put("correlationID", correlationID);
		r.put("replyTo", queue(replyTo));
		r.put("destination", queue(destination));
		r.put("type", type);
		r.put("deliveryMode", Integer.valueOf(deliveryMode));
		r.put("priority", Integer.valueOf(priority));
		r.put("redelivered", Boolean.valueOf(redelivered));
		r.put("timestamp", Long.valueOf(timestamp));
		r.put("expiration", Long.valueOf(expiration));
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(r);
			oos.close();
			return bos.toByteArray();
		}
		catch (IOException e) {
			throw new MessageFormatException(e.toString());
		}
	}

	static MQTextMessage fromBytes(byte[] b) throws JMSException
	{
		HashMap r;
		try {
			r = (HashMap) new ObjectInputStream(new ByteArrayInputStream(b)).readObject();
		}
		catch (Exception e) {
			throw new MessageFormatException("Not a message of the stand-in: " + e.toString());
		}
		MQTextMessage m = new MQTextMessage();
		m.text = (String) r.get("text");
		m.properties = (LinkedHashMap) r.get("properties");
		m.correlationID = (String) r.get("correlationID");
		m.replyTo = queue((HashMap) r.get("replyTo"));
		m.destination = queue((HashMap) r.get("destination"));
		m.type = (String) r.get("type");
		m.deliveryMode = ((Integer) r.get("deliveryMode")).intValue();
		m.priority = ((Integer) r.get("priority")).intValue();
		m.redelivered = ((Boolean) r.get("redelivered")).booleanValue();
		m.timestamp = ((Long) r.get("timestamp")).longValue();
		m.expiration = ((Long) r.get("expiration")).longValue();
		return m;
	}

	MQTextMessage copy() throws JMSException
	{
		MQTextMessage m = fromBytes(toBytes());
		m.messageID = messageID;
		return m;
	}

	// ---- body ----

	public void setText(String text) throws JMSException
	{
		// Bodies and properties stay writable after receipt; the JMS API makes a received message
		// read-only and throws MessageNotWriteableException until it is cleared.
		this.text = text;
	}

	public String getText() throws JMSException
	{
		return text;
	}

	public void clearBody() throws JMSException
	{
		text = null;
	}

	public <T> T getBody(Class<T> c) throws JMSException
	{
		if (text != null && !c.isAssignableFrom(String.class))
			throw new MessageFormatException("The body is text");
		return c.cast(text);
	}

	public boolean isBodyAssignableTo(Class c) throws JMSException
	{
		return text == null || c.isAssignableFrom(String.class);
	}

	public void acknowledge() throws JMSException
	{
		// a message leaves its queue when it is received
	}

	// ---- headers ----

	public String getJMSMessageID() throws JMSException
	{
		return messageID;
	}

	public void setJMSMessageID(String id) throws JMSException
	{
		messageID = id;
	}

	public long getJMSTimestamp() throws JMSException
	{
		return timestamp;
	}

	public void setJMSTimestamp(long timestamp) throws JMSException
	{
		this.timestamp = timestamp;
	}

	public byte[] getJMSCorrelationIDAsBytes() throws JMSException
	{
		return correlationID == null ? null : correlationID.getBytes();
	}

	public void setJMSCorrelationIDAsBytes(byte[] id) throws JMSException
	{
		correlationID = id == null ? null : new String(id);
	}

	public void setJMSCorrelationID(String id) throws JMSException
	{
		correlationID = id;
	}

	public String getJMSCorrelationID() throws JMSException
	{
		return correlationID;
	}

	public Destination getJMSReplyTo() throws JMSException
	{
		return replyTo;
	}

	public void setJMSReplyTo(Destination replyTo) throws JMSException
	{
		this.replyTo = replyTo;
	}

	public Destination getJMSDestination() throws JMSException
	{
		return destination;
	}

	public void setJMSDestination(Destination destination) throws JMSException
	{
		this.destination = destination;
	}

	public int getJMSDeliveryMode() throws JMSException
	{
		return deliveryMode;
	}

	public void setJMSDeliveryMode(int deliveryMode) throws JMSException
	{
		this.deliveryMode = deliveryMode;
	}

	public boolean getJMSRedelivered() throws JMSException
	{
		return redelivered;
	}

	public void setJMSRedelivered(boolean redelivered) throws JMSException
	{
		this.redelivered = redelivered;
	}

	public String getJMSType() throws JMSException
	{
		return type;
	}

	public void setJMSType(String type) throws JMSException
	{
		this.type = type;
	}

	public long getJMSExpiration() throws JMSException
	{
		return expiration;
	}

	public void setJMSExpiration(long expiration) throws JMSException
	{
		this.expiration = expiration;
	}

	public long getJMSDeliveryTime() throws JMSException
	{
		return deliveryTime;
	}

	public void setJMSDeliveryTime(long deliveryTime) throws JMSException
	{
		this.deliveryTime = deliveryTime;
	}

	public int getJMSPriority() throws JMSException
	{
		return priority;
	}

	public void setJMSPriority(int priority) throws JMSException
	{
		this.priority = priority;
	}

	// ---- properties ----

	public void clearProperties() throws JMSException
	{
		properties.clear();
	}

	public boolean propertyExists(String name) throws JMSException
	{
		return properties.containsKey(name);
	}

	public Object getObjectProperty(String name) throws JMSException
	{
		return properties.get(name);
	}

	public void setObjectProperty(String name, Object value) throws JMSException
	{
		if (name == null || name.length() == 0)
			throw new IllegalArgumentException("A property needs a name");
		// Any Number passes, such as a BigInteger, while JMS allows only the boxed primitive types
		// and String.
		if (value != null && !(value instanceof String || value instanceof Number || value instanceof Boolean))
			throw new MessageFormatException("Not a property value: " + value.getClass().getName());
		properties.put(name, value);
	}

	public Enumeration getPropertyNames() throws JMSException
	{
		return Collections.enumeration(new java.util.ArrayList(properties.keySet()));
	}

	public String getStringProperty(String name) throws JMSException
	{
		Object v = properties.get(name);
		return v == null ? null : v.toString();
	}

	public void setStringProperty(String name, String value) throws JMSException
	{
		setObjectProperty(name, value);
	}

	/**
	 * The numeric getters parse the value's text, so a Long property can be read as an int or a
	 * Double as a float, where the JMS conversion rules throw MessageFormatException.
	 */
	private String value(String name) throws JMSException
	{
		Object v = properties.get(name);
		if (v == null)
			throw new NumberFormatException("No property " + name);
		return v.toString();
	}

	public boolean getBooleanProperty(String name) throws JMSException
	{
		Object v = properties.get(name);
		// Any value that is not the text true gives false here, where JMS throws
		// MessageFormatException when, say, an Integer is read as a boolean.
		return v != null && Boolean.valueOf(v.toString()).booleanValue();
	}

	public byte getByteProperty(String name) throws JMSException
	{
		return Byte.parseByte(value(name));
	}

	public short getShortProperty(String name) throws JMSException
	{
		return Short.parseShort(value(name));
	}

	public int getIntProperty(String name) throws JMSException
	{
		return Integer.parseInt(value(name));
	}

	public long getLongProperty(String name) throws JMSException
	{
		return Long.parseLong(value(name));
	}

	public float getFloatProperty(String name) throws JMSException
	{
		return Float.parseFloat(value(name));
	}

	public double getDoubleProperty(String name) throws JMSException
	{
		return Double.parseDouble(value(name));
	}

	public void setBooleanProperty(String name, boolean value) throws JMSException
	{
		setObjectProperty(name, Boolean.valueOf(value));
	}

	public void setByteProperty(String name, byte value) throws JMSException
	{
		setObjectProperty(name, Byte.valueOf(value));
	}

	public void setShortProperty(String name, short value) throws JMSException
	{
		setObjectProperty(name, Short.valueOf(value));
	}

	public void setIntProperty(String name, int value) throws JMSException
	{
		setObjectProperty(name, Integer.valueOf(value));
	}

	public void setLongProperty(String name, long value) throws JMSException
	{
		setObjectProperty(name, Long.valueOf(value));
	}

	public void setFloatProperty(String name, float value) throws JMSException
	{
		setObjectProperty(name, Float.valueOf(value));
	}

	public void setDoubleProperty(String name, double value) throws JMSException
	{
		setObjectProperty(name, Double.valueOf(value));
	}

	public String toString()
	{
		return "MQTextMessage " + messageID + " type " + type + " properties " + properties + " text " + text;
	}
}
