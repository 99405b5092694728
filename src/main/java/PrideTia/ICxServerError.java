/*
 * User exception that reports a server error to a CORBA client through a message text and an error
 * number.
 */
package PrideTia;

/**
 *	Generated from IDL definition of exception "ICxServerError"
 */

public final class ICxServerError
	extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
	public String IerrorMessage = "";
	public int IerrorNumber = 0;

	//	Constructors
	public ICxServerError()
	{
		super(PrideTia.ICxServerErrorHelper.id());
	}
	public ICxServerError(String __IerrorMessage, int __IerrorNumber)
	{
		super(PrideTia.ICxServerErrorHelper.id());
		IerrorMessage = __IerrorMessage;
		IerrorNumber = __IerrorNumber;
	}
	public ICxServerError(String _reason,String __IerrorMessage, int __IerrorNumber)
	{
		// The reason follows the helper's id and two spaces in the Java message, and the two
		// fields hold the values passed in.
		super(PrideTia.ICxServerErrorHelper.id() +"  "+_reason);
		IerrorMessage = __IerrorMessage;
		IerrorNumber = __IerrorNumber;
	}
}
