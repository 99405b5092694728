/*
 * CORBA user exception for a value that is not set. It is identified by the repository id from
 * IValueNotSetExceptionHelper.
 */
package SydeFen;

public final class IValueNotSetException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Empty by default, so it is non-null unless null is passed in.
	 */
	public String IerrorMessage = "";

	public IValueNotSetException() {
		super(IValueNotSetExceptionHelper.id());
	}

	public IValueNotSetException(String errorMessage) {
		super(IValueNotSetExceptionHelper.id());
		IerrorMessage = errorMessage;
	}

	public IValueNotSetException(String msg, String errorMessage) {
		// Forms the base message from the id, two spaces, and msg.
		super(IValueNotSetExceptionHelper.id() + "  " + msg);
		IerrorMessage = errorMessage;
	}
}
