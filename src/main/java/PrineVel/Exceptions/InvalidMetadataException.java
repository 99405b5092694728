package PrineVel.Exceptions;

import java.util.List;

import PrineVel.CxExceptionObject;

/*
 * Metadata that failed validation; getErrors gives the errors found.
 */
public class InvalidMetadataException extends InterchangeExceptions
{
	private List errors;

	public InvalidMetadataException(CxExceptionObject exceptionObject, List errors)
	{
		super(exceptionObject);
		this.errors = errors;
	}

	public List getErrors()
	{
		return errors;
	}
}
