/*
 * CORBA user exception with a message field that defaults to empty. Each constructor passes
 * IAttributeBlankExceptionHelper's repository ID, and the reason form appends two spaces and the
 * reason to it.
 */
package SydeFen;

public final class IAttributeBlankException
	extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
	public String IerrorMessage = "";

	public IAttributeBlankException()
	{
		super(IAttributeBlankExceptionHelper.id());
	}

	public IAttributeBlankException(String _ierrorMessage)
	{
		super(IAttributeBlankExceptionHelper.id());
		IerrorMessage = _ierrorMessage;
	}

	public IAttributeBlankException(String reason, String _ierrorMessage)
	{
		super(IAttributeBlankExceptionHelper.id() + "  " + reason);
		IerrorMessage = _ierrorMessage;
	}

} // class IAttributeBlankException
