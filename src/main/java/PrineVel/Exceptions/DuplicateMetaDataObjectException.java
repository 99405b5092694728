/*
 * Checked exception built only from a CxExceptionObject, whose message becomes its own.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class DuplicateMetaDataObjectException extends InterchangeExceptions
{
	public DuplicateMetaDataObjectException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
