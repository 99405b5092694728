/*
 * CORBA user exception for an invalid verb. It is tagged with the repository id from
 * IInvalidVerbExceptionHelper and keeps detail text in IerrorMessage.
 */
package SydeFen;

public final class IInvalidVerbException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Starts empty, so the no-argument form never leaves it null.
	 */
	public String IerrorMessage = "";

	public IInvalidVerbException() {
		super(IInvalidVerbExceptionHelper.id());
	}

	public IInvalidVerbException(String errorMessage) {
		super(IInvalidVerbExceptionHelper.id());
		IerrorMessage = errorMessage;
	}

	public IInvalidVerbException(String msg, String errorMessage) {
		// The base message is the id, two spaces, and msg.
		super(IInvalidVerbExceptionHelper.id() + "  " + msg);
		IerrorMessage = errorMessage;
	}
}
