/*
 * CORBA user exception for an invalid attribute type. It is tagged with the repository id from
 * IInvalidAttributeTypeExceptionHelper and carries a detail text.
 */
package SydeFen;

public final class IInvalidAttributeTypeException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Empty by default, so the no-argument constructor still leaves a non-null text.
	 */
	public String IerrorMessage = "";

	public IInvalidAttributeTypeException() {
		super(IInvalidAttributeTypeExceptionHelper.id());
	}

	public IInvalidAttributeTypeException(String errorMessage) {
		super(IInvalidAttributeTypeExceptionHelper.id());
		IerrorMessage = errorMessage;
	}

	public IInvalidAttributeTypeException(String msg, String errorMessage) {
		// Builds the base message as the id followed by two spaces and msg.
		super(IInvalidAttributeTypeExceptionHelper.id() + "  " + msg);
		IerrorMessage = errorMessage;
	}
}
