/*
 * CORBA user exception for an invalid attribute name. It carries the repository id from
 * IInvalidAttributeNameExceptionHelper and a detail text in IerrorMessage.
 */
package SydeFen;

public final class IInvalidAttributeNameException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Starts as an empty string, so the no-argument form never leaves it null.
	 */
	public String IerrorMessage = "";

	public IInvalidAttributeNameException() {
		super(IInvalidAttributeNameExceptionHelper.id());
	}

	public IInvalidAttributeNameException(String errorMessage) {
		super(IInvalidAttributeNameExceptionHelper.id());
		IerrorMessage = errorMessage;
	}

	public IInvalidAttributeNameException(String msg, String errorMessage) {
		// The base message is the repository id, two spaces, and then msg; errorMessage is kept
		// apart in the field.
		super(IInvalidAttributeNameExceptionHelper.id() + "  " + msg);
		IerrorMessage = errorMessage;
	}
}
