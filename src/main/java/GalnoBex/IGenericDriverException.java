/*
 * CORBA user exception that the test-driver servant sends back as an exception reply, with its
 * detail text in IerrorMessage.
 */
package GalnoBex;

public final class IGenericDriverException extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity	{
    public String IerrorMessage = "";
  public IGenericDriverException() {
	super(IGenericDriverExceptionHelper.id());
  }
  public IGenericDriverException(String reason) {
	super(IGenericDriverExceptionHelper.id());
	IerrorMessage = reason;
  }
  public IGenericDriverException(String reason, String err) {
	// The id, two spaces and reason make up the message, while err becomes IerrorMessage.
	super(IGenericDriverExceptionHelper.id() + "  " + reason);
	IerrorMessage = err;
  }
}
