/*
 * CORBA user exception for a verb that is not set. It carries the repository id from
 * IVerbNotSetExceptionHelper and a detail text.
 */
package SydeFen;

public final class IVerbNotSetException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Starts as an empty string rather than null.
	 */
	public String IerrorMessage = "";

	public IVerbNotSetException() {
		super(IVerbNotSetExceptionHelper.id());
	}

	public IVerbNotSetException(String errorMessage) {
		super(IVerbNotSetExceptionHelper.id());
		IerrorMessage = errorMessage;
	}

	public IVerbNotSetException(String msg, String errorMessage) {
		// The base message is the id, two spaces, then msg.
		super(IVerbNotSetExceptionHelper.id() + "  " + msg);
		IerrorMessage = errorMessage;
	}
}
