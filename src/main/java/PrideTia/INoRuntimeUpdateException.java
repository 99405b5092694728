/*
 * CORBA user exception carrying an error message and number. Every constructor passes the
 * repository id from INoRuntimeUpdateExceptionHelper to UserException, which lets the ORB identify
 * it on the wire.
 */
package PrideTia;

public final class INoRuntimeUpdateException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity {
    
    /**
     * These stay "" and 0 when the no-argument constructor is used.
     */
    public String IerrorMessage = "";
    public int IerrorNumber = 0;
    
    public INoRuntimeUpdateException() {
    super(INoRuntimeUpdateExceptionHelper.id());
    } // ctor
    
    public INoRuntimeUpdateException(String _IerrorMessage, int _IerrorNumber) {
    super(INoRuntimeUpdateExceptionHelper.id());
    IerrorMessage = _IerrorMessage;
        IerrorNumber = _IerrorNumber;
    } // ctor
    
    public INoRuntimeUpdateException(String $reason, String _IerrorMessage, int _IerrorNumber) {
    // The exception message becomes the repository id, two spaces, then $reason.
    super(INoRuntimeUpdateExceptionHelper.id() + "  " + $reason);
    IerrorMessage = _IerrorMessage;
        IerrorNumber = _IerrorNumber;
    } // ctor
    
    
}
