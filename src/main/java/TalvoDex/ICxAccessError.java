/*
 * CORBA user exception carrying an error message. Every constructor passes the helper's repository
 * id, and the two-argument form appends a reason after two spaces.
 */
package TalvoDex;

public final class ICxAccessError extends org.omg.CORBA.UserException
implements org.omg.CORBA.portable.IDLEntity
{
	public String IerrorMessage = "";
	public ICxAccessError()
	{
		super (ICxAccessErrorHelper.id());
	}
	public ICxAccessError( String IerrorMessage_arg )
	{
		super (ICxAccessErrorHelper.id());
		IerrorMessage = IerrorMessage_arg;
	}
	public ICxAccessError (String reason, String IerrorMessage_arg)
	{
		super (ICxAccessErrorHelper.id() + "  " + reason);
		IerrorMessage = IerrorMessage_arg;
	}

}
