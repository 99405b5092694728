/*
 * CORBA user exception whose detail text is kept in the public IerrorMessage field, which is empty
 * unless a constructor sets it.
 */
package GalnoBex;

public final class IConnCacheException extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity	{
    public String IerrorMessage = "";
  public IConnCacheException() {
	super(IConnCacheExceptionHelper.id());
  }
  public IConnCacheException(String reason) {
	super(IConnCacheExceptionHelper.id());
	IerrorMessage = reason;
  }
  public IConnCacheException(String reason, String err) {
	// The two-argument form appends two spaces and reason to the id to build the message, and
	// stores err, not reason, in IerrorMessage.
	super(IConnCacheExceptionHelper.id() + "  " + reason);
	IerrorMessage = err;
  }
}
