/*
 * CORBA user exception with a message field that defaults to empty. Each constructor passes
 * IAttributeNotSetExceptionHelper's repository ID, and the reason form appends two spaces and the
 * reason to it.
 */
package SydeFen;

public final class IAttributeNotSetException
	extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
	public String IerrorMessage = "";

	public IAttributeNotSetException()
	{
		super(IAttributeNotSetExceptionHelper.id());
	}

	public IAttributeNotSetException(String _ierrorMessage)
	{
		super(IAttributeNotSetExceptionHelper.id());
		IerrorMessage = _ierrorMessage;
	}

	public IAttributeNotSetException(String reason, String _ierrorMessage)
	{
		super(IAttributeNotSetExceptionHelper.id() + "  " + reason);
		IerrorMessage = _ierrorMessage;
	}

} // class IAttributeNotSetException
