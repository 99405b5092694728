/*
 * An InterchangeExceptions subtype for master agent failures, built from a CxExceptionObject.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class AgentMasterException extends InterchangeExceptions
{
	public AgentMasterException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
