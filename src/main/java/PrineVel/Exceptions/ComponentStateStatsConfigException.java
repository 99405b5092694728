/*
 * InterchangeExceptions subtype with one constructor forwarding its CxExceptionObject; callers
 * read it through getExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ComponentStateStatsConfigException extends InterchangeExceptions
{
	public ComponentStateStatsConfigException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
