package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/*
 * Base of the server's checked exceptions. It carries the CxExceptionObject
 * of the message that describes the error, so that the message number and
 * severity travel with it.
 */
public class InterchangeExceptions extends Exception
{
	public String errorMessage;
	protected CxExceptionObject exceptionObject;

	public InterchangeExceptions()
	{
		super();
	}

	public InterchangeExceptions(String message)
	{
		this(new CxExceptionObject("", 0, 6, message));
	}

	public InterchangeExceptions(CxExceptionObject exceptionObject)
	{
		super(exceptionObject == null ? null : exceptionObject.getMsg());
		this.exceptionObject = exceptionObject;
		if (exceptionObject != null)
			errorMessage = exceptionObject.getMsg();
	}

	public CxExceptionObject getExceptionObject()
	{
		return exceptionObject;
	}

	public String getMessage()
	{
		if (exceptionObject != null)
			return exceptionObject.getMsg();
		return errorMessage;
	}

	public String getFormattedMessage()
	{
		if (exceptionObject != null)
			return exceptionObject.getFormattedMsg();
		return errorMessage;
	}
}
