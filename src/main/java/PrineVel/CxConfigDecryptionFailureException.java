/*
 * A CxConfigException subtype that passes its message object unchanged to CxConfigException.
 */
package PrineVel;

public class CxConfigDecryptionFailureException extends CxConfigException
{
	public CxConfigDecryptionFailureException(CxExceptionObject exceptionObject)
	{
		super(exceptionObject);
	}
}
