/*
 * User exception with the same four fields as ICwServerException (message, number, flags and
 * status) but its own repository id, so clients can tell the two apart. IControllerWrapperPOA
 * sends it when IgetIdlController fails.
 */
package PrideTia;

/**
 *	Generated from IDL definition of exception "ICwServerNullException"
 */

public final class ICwServerNullException
	extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Without arguments the message is an empty string rather than null, and the numbers are zero.
	 */
	public String IerrorMessage = "";
        public int IerrorNumber = 0;
        public int IexceptionFlags = 0;
	public int Istatus = 0;
	
	//	Constructors
	public ICwServerNullException()
	{
		super(PrideTia.ICwServerNullExceptionHelper.id());
	}
	public ICwServerNullException(String __IerrorMessage, int __IerrorNumber,
            int __IexceptionFlags,int __Istatus)
	{
            super(PrideTia.ICwServerNullExceptionHelper.id());
            IerrorMessage = __IerrorMessage;
            IerrorNumber = __IerrorNumber;
            IexceptionFlags = __IexceptionFlags;
            Istatus = __Istatus;

	}
	public ICwServerNullException(String _reason,String __IerrorMessage, int __IerrorNumber,
            int __IexceptionFlags, int __Istatus)
	{
            // For example, a reason of "not ready" yields the helper's id, two spaces, then "not
            // ready" as the message.
            super(PrideTia.ICwServerNullExceptionHelper.id() +"  "+_reason);
            IerrorMessage = __IerrorMessage;
            IerrorNumber = __IerrorNumber;
            IexceptionFlags = __IexceptionFlags;
            Istatus = __Istatus;
	}
}
