/*
 * CORBA user exception for malformed data. It carries the repository id from
 * IMalFormedDataExceptionHelper and a detail message.
 */
package SydeFen;

public final class IMalFormedDataException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Defaults to an empty string rather than null.
	 */
	public String IerrorMessage = "";

	public IMalFormedDataException() {
		super(IMalFormedDataExceptionHelper.id());
	}

	public IMalFormedDataException(String errorMessage) {
		super(IMalFormedDataExceptionHelper.id());
		IerrorMessage = errorMessage;
	}

	public IMalFormedDataException(String msg, String errorMessage) {
		// The base message is the id followed by two spaces and msg.
		super(IMalFormedDataExceptionHelper.id() + "  " + msg);
		IerrorMessage = errorMessage;
	}
}
