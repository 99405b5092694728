/*
 * The DOM layer's InterchangeExceptions; DOMBuilder.domException wraps parse, configuration and
 * transform errors in one.
 */
package PrineVel.dom;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class DOMException extends InterchangeExceptions
{
	public DOMException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
