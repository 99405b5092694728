/*
 * CORBA user exception for an invalid business object type. It is identified by the repository id
 * from IInvalidBusinessObjectTypeExceptionHelper and has IerrorMessage for detail.
 */
package SydeFen;

public final class IInvalidBusinessObjectTypeException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Defaults to an empty string rather than null.
	 */
	public String IerrorMessage = "";

	public IInvalidBusinessObjectTypeException() {
		super(IInvalidBusinessObjectTypeExceptionHelper.id());
	}

	public IInvalidBusinessObjectTypeException(String errorMessage) {
		super(IInvalidBusinessObjectTypeExceptionHelper.id());
		IerrorMessage = errorMessage;
	}

	public IInvalidBusinessObjectTypeException(String msg, String errorMessage) {
		// The base message is the id, two spaces, then msg; errorMessage goes only into the field.
		super(IInvalidBusinessObjectTypeExceptionHelper.id() + "  " + msg);
		IerrorMessage = errorMessage;
	}
}
