/*
 * Flow control error carrying a message object, such as one built by FCSErrList.getErr.
 */
package FlowControl;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class FCSException extends InterchangeExceptions
{
	public FCSException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
