package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/*
 * An exception raised in or by a collaboration. The type (e.g. SystemException,
 * ConsumerException, see BaseCollaboration) chooses the exception branch of the
 * collaboration; the subtype further describes a ConsumerException
 * (see BaseCollaboration.getErrorSubType) and is null when not given.
 */
public class CollaborationException extends InterchangeExceptions
{
	private String type;
	private String subType;

	public CollaborationException(String type, CxExceptionObject exceptionObject)
	{
		this(type, null, exceptionObject);
	}

	public CollaborationException(String type, String message)
	{
		this(type, null, new CxExceptionObject("", 0, 6, message));
	}

	public CollaborationException(String type, String subType, CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
		this.type = type;
		this.subType = subType;
	}

	public String getType()
	{
		return type;
	}

	public String getSubType()
	{
		return subType;
	}

	public int getMsgNumber()
	{
		return exceptionObject == null ? 0 : exceptionObject.getMsgNumber();
	}
}
