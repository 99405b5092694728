/*
 * CORBA user exception carrying a message that defaults to empty; the reason constructor appends
 * two spaces and the reason to ICxAccessErrorHelper's repository ID.
 */
package SydeFen;

public final class ICxAccessError
	extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
	public String IerrorMessage = "";

	public ICxAccessError()
	{
		super(ICxAccessErrorHelper.id());
	}

	public ICxAccessError(String _ierrorMessage)
	{
		super(ICxAccessErrorHelper.id());
		IerrorMessage = _ierrorMessage;
	}

	public ICxAccessError(String reason, String _ierrorMessage)
	{
		super(ICxAccessErrorHelper.id() + "  " + reason);
		IerrorMessage = _ierrorMessage;
	}

} // class ICxAccessError
