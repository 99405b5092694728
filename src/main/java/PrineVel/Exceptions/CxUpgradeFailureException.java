/*
 * Checked exception declared by EncryptInterface.encryptAttribute; its message comes from a
 * CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class CxUpgradeFailureException extends InterchangeExceptions
{
	public CxUpgradeFailureException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
