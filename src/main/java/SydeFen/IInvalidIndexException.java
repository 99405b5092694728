/*
 * CORBA user exception for an invalid index. It carries the repository id from
 * IInvalidIndexExceptionHelper and a detail text.
 */
package SydeFen;

public final class IInvalidIndexException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Empty by default, so it is never null unless a caller passes null.
	 */
	public String IerrorMessage = "";

	public IInvalidIndexException() {
		super(IInvalidIndexExceptionHelper.id());
	}

	public IInvalidIndexException(String errorMessage) {
		super(IInvalidIndexExceptionHelper.id());
		IerrorMessage = errorMessage;
	}

	public IInvalidIndexException(String msg, String errorMessage) {
		// Joins the id and msg with two spaces to form the base message.
		super(IInvalidIndexExceptionHelper.id() + "  " + msg);
		IerrorMessage = errorMessage;
	}
}
