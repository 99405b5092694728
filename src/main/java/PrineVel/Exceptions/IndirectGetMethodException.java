/*
 * MonitorException subtype that hands its CxExceptionObject unchanged to the MonitorException
 * constructor.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class IndirectGetMethodException extends MonitorException
{
	public IndirectGetMethodException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
