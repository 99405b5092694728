package PrineVel.Exceptions;

import java.util.List;

import PrineVel.CxExceptionObject;

/*
 * Stops a repository update; the results gathered so far travel with it.
 */
public class UpdateHaltException extends InterchangeExceptions
{
	private int resultCode;
	private List results;

	public UpdateHaltException(CxExceptionObject exceptionObject, int resultCode, List results)
	{
		super(exceptionObject);
		this.resultCode = resultCode;
		this.results = results;
	}

	public int getResultCode()
	{
		return resultCode;
	}

	public List getResults()
	{
		return results;
	}
}
