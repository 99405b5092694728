/*
 * Wraps a CxExceptionObject as an InterchangeExceptions by handing it unchanged to the superclass.
 */
package Model;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class ModelException extends InterchangeExceptions
{
	public ModelException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
