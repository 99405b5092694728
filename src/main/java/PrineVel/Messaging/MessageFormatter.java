/*
 * Declares the conversions a formatter offers between the messaging layer's objects and strings in
 * a named format. Business objects and commands convert both ways, and return statuses convert to
 * a string only. Each conversion may throw UnknownMimeTypeException.
 */
package PrineVel.Messaging;

import PrineVel.Exceptions.UnknownMimeTypeException;
import PrineVel.ReturnStatusDescriptor;

/**
 * Converts business objects, commands and return statuses to and from strings of a wire format.
 */
public interface MessageFormatter
{
	public String convertBOtoString(BusObjMsgObject bo, String format) throws UnknownMimeTypeException;

	public BusObjMsgObject convertStringToBO(String serializedObject, String format, boolean returnStatus) throws UnknownMimeTypeException;

	public String convertStringtoCwCommand(String xml, String format) throws UnknownMimeTypeException;

	public String convertCwCommandtoString(UntypedMsgObject msgObject, String format, String login, String password) throws UnknownMimeTypeException;

	public String convertCwReturnStatustoString(ReturnStatusDescriptor returnStatus, String format) throws UnknownMimeTypeException;
}
