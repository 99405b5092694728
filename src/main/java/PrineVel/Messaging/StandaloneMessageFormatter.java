package PrineVel.Messaging;

import JalvoDor.AppEndConfig;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.Exceptions.UnknownMimeTypeException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.XMLServices.ConnectorUtilities.CwReturnDescriptorCmd;

import com.valredor.DataHandlers.DataHandler;
import com.ibm.btools.entity.ConnectorCommand.ConnectorCommand;
import com.ibm.btools.entity.ConnectorStatus.ConnectorStatus;
import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlObject;
import com.ibm.btools.orion.XmlSerializer;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

/**
 * The StandaloneMessageFormatter class is the class that converts Business Objects (to and from BusObjMsgObjects), Generic Commands (to and from UntypedMsgObjects), Generic Command Return Statii (to UntypedMsgObjects) into Strings.
*/
public class StandaloneMessageFormatter implements MessageFormatter
{
  private static final String copyright = "(C) Copyright Example Corp 1997, 2003.";
  public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.0.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  public static final String CW_XML_TYPE = "CwXML";
  public static final String CW_SIZE_VALUE = "text/CwSizeValue";
  public static final String CW_DELIMITED = "text/CwDelimited";

  public static final String CW_XML_DATAHANDLER_CLASSNAME = "com.valredor.DataHandlers.text.cwxml";
  public static final String CW_SIZEVALUE_DATAHANDLER_CLASSNAME = "com.crossowrlds.datahandlers.text.sizevalue";
  public static final String CW_DELIMITED_DATAHANDLER_CLASSNAME = "com.valredor.datahandler.text.delimited";

  /**
   * Keys are the constant spellings, such as CW_XML_TYPE, not the caller's spelling, so a type
   * registered as "cwxml" is found only when looked up as "CwXML".
   */
  private CxHashMap handlers = null;
  /**
   * Set by any unrecognised mime type and never reset, after which every conversion bypasses the
   * handlers, even for known types.
   */
  private boolean nativeSerialization = false;
  private String brokerName = null;

/**
 * Creates a data handler for each known mime type; any other mime type switches to native serialization.
 * @param mimeTypes java.lang.String[]
 * @param brokerName java.lang.String
 */
public StandaloneMessageFormatter(String mimeTypes[], String brokerName)
{
  // mimeTypes must be non-null. An empty array leaves no handlers and native serialization off, so
  // every handler-based conversion throws UnknownMimeTypeException.
  handlers = new CxHashMap(mimeTypes.length);
  this.brokerName = brokerName;

  for(int loop = 0; loop < mimeTypes.length; loop++)
  {
    // Recognition is case-insensitive, unlike the later lookups in handlers.
    if (((mimeTypes[loop].equalsIgnoreCase(CW_XML_TYPE)) == false) &&
        ((mimeTypes[loop].equalsIgnoreCase(CW_SIZE_VALUE)) == false) &&
        ((mimeTypes[loop].equalsIgnoreCase(CW_DELIMITED)) == false))
      nativeSerialization = true;
    else
    {
      DataHandler cwdh = null;
      try
      {
        // Create DataHandler
        if (mimeTypes[loop].equalsIgnoreCase(CW_XML_TYPE))
        {
          cwdh = DataHandler.createHandler(CW_XML_DATAHANDLER_CLASSNAME, null, null, this.brokerName);
          handlers.put(CW_XML_TYPE, cwdh);
        }
        else
        {
          if (mimeTypes[loop].equalsIgnoreCase(CW_SIZE_VALUE))
          {
            cwdh = DataHandler.createHandler(CW_SIZEVALUE_DATAHANDLER_CLASSNAME, null, null, this.brokerName);
            handlers.put(CW_SIZE_VALUE, cwdh);
          }
          else
          {
            if (mimeTypes[loop].equalsIgnoreCase(CW_DELIMITED))
            {
              cwdh = DataHandler.createHandler(CW_DELIMITED_DATAHANDLER_CLASSNAME, null, null, this.brokerName);
              handlers.put(CW_DELIMITED, cwdh);
            }
          }
        }
      }
      catch (Exception e)
      {
        // A handler that fails to build is only logged. Its type stays unregistered, so later
        // conversions in that format throw UnknownMimeTypeException.
        CxContext.log.logMsg(CxContext.msgs.generateMsg(e.getMessage(), 6));
      }
    }
  }
}
/**
 * Converts an BusObjMsgObject to a String.
 *@param bo the BusObjMsgObject
 *@param format the String representation of the format in which the resultant String should be
 *@return a String representation of the input BusObjMsgObject in the particular format
 *@throws UnknownMimeTypeException
 */
public String convertBOtoString(BusObjMsgObject bo, String format) throws UnknownMimeTypeException
{
	DataHandler dh = null;
	String busobj = null;

	// In native mode the format argument is ignored.
	if(nativeSerialization == true)
	{
		// Just let the BO serialize itself
		return bo.serialize();
	}
	else
	{
		// Modify according to DataHandler - so send the busObj contents to DH code
		if(handlers.containsKey(format) == false)
			throw (new UnknownMimeTypeException(CxContext.msgs.generateMsg("Unknown MimeType", 6)));

		// The format lookup is case-sensitive against the constant spellings.
		dh = (DataHandler) handlers.get(format);

		// Namespace format from the connector configuration
		String prop = AppEndConfig.getConfig().getConfigProp("XMLNameSpaceFormat");

		// The option is set on the cached, shared handler and never cleared here. Any other value
		// leaves the handler's current setting as it is.
		if ((prop != null) && (prop.equalsIgnoreCase("short")))
			dh.setOption("XMLNameSpaceFormat", prop);

		// See if a Return Object Exists
		ReturnStatusDescriptor retobj = bo.getReturnObj();
		// With a return object present, the handler also receives the return status.
		if(retobj == null)
		{
			try
			{
				busobj = dh.getStringFromBO(bo.getBusinessObject(), null);
			}
			catch (Exception e)
			{
				// A conversion failure is logged and the method returns null.
				CxContext.log.logMsg(CxContext.msgs.generateMsg(e.getMessage(), 6));
			}
		}
		else
		{
			try
			{
				busobj = dh.getStringFromBO(bo.getBusinessObject(), retobj);
			}
			catch (Exception e)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(e.getMessage(), 6));
			}
		}
	}
	return busobj;
}

/**
 * Converts a String to a BusObjMsgObject
 * @param serializedObject java.lang.String
 * @param format java.lang.String
 * @param returnstatus boolean
 * @return BusObjMsgObject
 *@throws UnknownMimeTypeException
 */
public BusObjMsgObject convertStringToBO(String serializedObject, String format, boolean returnstatus)
	throws UnknownMimeTypeException
{
	DataHandler dh = null;
	BusinessObject bo = null;

	BusObjMsgObject busobjmsgobj = null;
	if(nativeSerialization)
	{
		// Reconstruct itself using Strings
		try
		{
			return (new BusObjMsgObject(new StringMessage(serializedObject)));
		}
		catch (SerializationVersionFormatException svfe)
		{
			// In native mode an unreadable serialization version gives null rather than an
			// exception.
			return null;
		}
	}
	else
	{
		// Modify according to DataHandler - so send the busObj contents to DH
		if(handlers.containsKey(format) == false)
			throw (new UnknownMimeTypeException(CxContext.msgs.generateMsg("Unknown MimeType", 6)));

		// A new data handler of the cached handler's class is created for each getBO() request
		try
		{
			// Each call builds a fresh handler of the cached handler's class, so the cached
			// instance serves only as a type template. A failure to create it is reported as
			// UnknownMimeTypeException.
			dh = DataHandler.createHandler(((DataHandler) handlers.get(format)).getClass().getName(), null, null, this.brokerName);
		}
		catch (Exception e)
		{
			throw (new UnknownMimeTypeException(CxContext.msgs.generateMsg(e.getMessage(), 6)));
		}


		// This descriptor is attached to the result even when returnstatus is false, in which case
		// it stays as constructed.
		ReturnStatusDescriptor retobj = new ReturnStatusDescriptor();

		try
		{
			if (returnstatus == true)
				bo = (BusinessObject)dh.getBO(serializedObject, retobj);
			else
			{
				bo = (BusinessObject)dh.getBO(serializedObject, null);
			}

			if (bo != null) // Only wrap a non-null business object
			{
				// The parsed object is re-serialized into a StringMessage string and wrapped with
				// the "ConsumeSync" verb.
				busobjmsgobj = new BusObjMsgObject(bo.toStringMessage().toString(), "ConsumeSync");
				busobjmsgobj.setReturnObj(retobj);
			}
		}
		catch (Exception e)
		{
			// Parse failures are logged and null is returned; a null BusinessObject also gives
			// null.
			CxContext.log.logMsg(CxContext.msgs.generateMsg(e.getMessage(), 6));
		}
	}

	return busobjmsgobj;
}
/**
 * - Converts a String Representation in XML into a Generic Command.
 * This method has been written to work ONLY with XML (no other formats are present) and could be later expanded
 * depending on the format sent to it as a parameter.
 *@param xml the String that is the serialized XML representation of the Generic Command
 *@param format the String representation of the format in which the parameter is
 *@return the command value of the Generic Command created from the input String.
 *@throws UnknownMimeTypeException
 */
public String convertStringtoCwCommand(String xml, String format)
													 throws UnknownMimeTypeException
{
  String returnString = null;
  // Only "XML" is accepted, in any letter case.
  if ((format.equalsIgnoreCase("XML")) == false)
    throw (new UnknownMimeTypeException(CxContext.msgs.generateMsg("Unknown MimeType", 6)));

  ConnectorCommand cmd = new ConnectorCommand();

  XmlSerializer xmlSerializer = new XmlSerializer();
  ByteArrayInputStream bis = null;
  try
  {
    // The serializer reads bytes, so the string is encoded as UTF-8 before deserializing.
    bis = new ByteArrayInputStream(xml.getBytes("UTF8"));
  }
  catch (UnsupportedEncodingException uee)
  {
	  CxContext.log.logMsg(CxContext.msgs.generateMsg(80304, 6, uee.getMessage()));
  }
  xmlSerializer.deserialize(bis,cmd);
  // Only the Command value is returned; the rest of the parsed command is dropped.
  returnString = ((XmlEntity)cmd.Command).getValue();
  return returnString;
}

/**
 * Converts a Generic Command to a String.
 *@param msgObject UntypedMsgObject
 *@param format the String representation of the format in which the parameter is
 *@param login the String representation of the login name
 *@param password the String representation of the password
 *@return a String representation of the Generic Command object.
 *@throws UnknownMimeTypeException
 */
public String convertCwCommandtoString(UntypedMsgObject msgObject,
																			 java.lang.String format,
																			 java.lang.String login,
																			 java.lang.String password)
													 throws UnknownMimeTypeException
{
  String returnString = null;

  if ((format.equalsIgnoreCase("XML")) == false)
    throw (new UnknownMimeTypeException(CxContext.msgs.generateMsg("Unknown MimeType", 6)));

  ConnectorStatus status = new ConnectorStatus();
  // The message body must be a String or this cast throws.
  String retValue = (String)msgObject.getMsg();
  ((XmlEntity)status.status).setValue(retValue);

  try
  {
    StringWriter sWriter = new StringWriter();
    ((XmlObject)status).toXML(sWriter);
    // The status XML is returned as written, and null is returned if serialization fails.
    returnString = sWriter.getBuffer().toString();
  }
  catch (Exception e)
  {
	  CxContext.log.logMsg(CxContext.msgs.generateMsg(80304, 6, e.getMessage()));
  }

  return returnString;
}

/**
 * Converts a Generic Command Return Status to a String.
 *@param returnStatus ReturnStatusDescriptor
 *@param format the String representation of the format in which the parameter is
 *@return a String representation of the Generic Command Return Status in the input format.
 *@throws UnknownMimeTypeException
 */
public String convertCwReturnStatustoString(ReturnStatusDescriptor returnStatus, java.lang.String format)
                                                         throws UnknownMimeTypeException
{
  if ((format.equalsIgnoreCase("XML")) == false)
    throw (new UnknownMimeTypeException(CxContext.msgs.generateMsg("Unknown MimeType", 6)));

  // Build the return descriptor command and get its content
  CwReturnDescriptorCmd rds = new CwReturnDescriptorCmd();
  rds.setErrorString(returnStatus.getErrorString());
  // The numeric status is stored as its decimal text, for example status 1 becomes "1".
  rds.setSource(new Integer(returnStatus.getStatus()).toString());
  String desc = null;
  try
  {
    // A failure to build the content is logged and null is returned.
    desc = rds.getContent();
  }
  catch (Exception e)
  {
	  CxContext.log.logMsg(CxContext.msgs.generateMsg(80304, 6, e.getMessage()));
  }
  return(desc);
}
}
