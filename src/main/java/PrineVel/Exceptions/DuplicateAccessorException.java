/*
 * PersistentSessionException subtype that passes its message object straight to the superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class DuplicateAccessorException extends PersistentSessionException
{
	public DuplicateAccessorException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
