package com.valredor.DataHandlers;

import PrineVel.BOFormatException;
import PrineVel.BusinessObjectInterface;
import PrineVel.CxContext;

import java.io.InputStream;
import java.io.Reader;
import java.util.Hashtable;

/**
 * Base of the data handlers, which turn business objects into an external format (a mime type)
 * and back. A handler is made by createHandler, from its class name or from a mime type.
 */
public abstract class DataHandler
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/**
	 * Config section that names, per mime type, the handler class serving it.
	 */
	public static final String MIME_TYPE_SECTION = "DATA_HANDLERS";

	private Hashtable options = new Hashtable();

	private String brokerName;

	public abstract InputStream getStreamFromBO(BusinessObjectInterface bo, Object metaInfo) throws Exception;

	public abstract String getStringFromBO(BusinessObjectInterface bo, Object metaInfo) throws BOFormatException;

	public abstract void getBO(Reader r, BusinessObjectInterface bo, Object metaInfo) throws Exception;

	public abstract BusinessObjectInterface getBO(Reader r, Object metaInfo) throws Exception;

	public abstract BusinessObjectInterface getBO(String serializedData, Object metaInfo) throws BOFormatException;

	/**
	 * Fills bo from the data: the handler reads a new object and its values are copied in order.
	 */
	public void getBO(String serializedData, BusinessObjectInterface bo, Object metaInfo) throws Exception
	{
		BusinessObjectInterface read = getBO(serializedData, metaInfo);
		if (read == null)
			return;
		bo.setVerb(read.getVerb());
		for (int i = 0; i < read.getAttrCount() && i < bo.getAttrCount(); i++) {
			Object value = read.getAttrValue(i);
			if (value instanceof BusinessObjectInterface)
				bo.setAttrValue(i, (BusinessObjectInterface) value);
			else if (value != null)
				bo.setAttrValue(i, value.toString());
		}
	}

	public void setOption(String name, Object value)
	{
		if (name != null && value != null)
			options.put(name, value);
	}

	public Object getOption(String name)
	{
		return (name == null) ? null : options.get(name);
	}

	public String getBrokerName()
	{
		return brokerName;
	}

	/**
	 * Makes a handler from its class name; without one, from the class the config names for the
	 * mime type (section DATA_HANDLERS), else from the mime type taken as a class name. The options
	 * given are set on the new handler.
	 */
	public static DataHandler createHandler(String className, String mimeType, Hashtable options, String brokerName)
		throws Exception
	{
		String name = className;
		if (name == null || name.length() == 0) {
			if (mimeType == null || mimeType.length() == 0)
				throw new IllegalArgumentException("No data handler class or mime type given");
			name = null;
			try {
				if (CxContext.config != null)
					name = CxContext.config.getAttrValue(MIME_TYPE_SECTION, mimeType);
			}
			catch (Exception e) {
				name = null;
			}
			if (name == null || name.length() == 0)
				name = mimeType;
		}
		DataHandler handler = (DataHandler) Class.forName(name).getDeclaredConstructor().newInstance();
		handler.brokerName = brokerName;
		if (options != null)
			handler.options.putAll(options);
		return handler;
	}
}
