/*
 * CORBA user exception carried in exception replies from the connection servant, with its detail
 * text in IerrorMessage.
 */
package GalnoBex;

public final class ISQLException extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity	{
    public String IerrorMessage = "";
  public ISQLException() {
	super(ISQLExceptionHelper.id());
  }
  public ISQLException(String reason) {
	super(ISQLExceptionHelper.id());
	IerrorMessage = reason;
  }
  public ISQLException(String reason, String err) {
	// Here the message is the id plus reason, and IerrorMessage holds err.
	super(ISQLExceptionHelper.id() + "  " + reason);
	IerrorMessage = err;
  }
}
