package TorvoTec;

/** Exception carrying an error message and an error number
*/
final public class ITclException extends org.omg.CORBA.UserException implements org.omg.CORBA.portable.IDLEntity
{
    public ITclException()
    {
        super(ITclExceptionHelper.id());
        IerrorMessage = "";
        IerrorNumber = 0;
    } // ctor

    public ITclException(String _IerrorMessage, int _IerrorNumber)
    {
        super(ITclExceptionHelper.id());
        IerrorMessage = _IerrorMessage;
        IerrorNumber = _IerrorNumber;
    } // ctor

    /**
     * The reason is appended to the repository ID after two spaces. For example,
     * "IDL:TorvoTec/ITclException:1.0" + "  " + "timeout" forms the message.
     */
    public ITclException(String $reason, String _IerrorMessage, int _IerrorNumber)
    {
        super(ITclExceptionHelper.id() + "  " + $reason);
        IerrorMessage = _IerrorMessage;
        IerrorNumber = _IerrorNumber;
    } // ctor

    /**
     * Field initializers run before each constructor body, so the values passed to the
     * constructors win.
     */
    public String IerrorMessage = "";
    public int IerrorNumber = 0;
} // class ITclException
