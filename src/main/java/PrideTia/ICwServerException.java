/*
 * User exception that carries a server error back to a CORBA client as four public fields: a
 * message text, an error number, exception flags and a status.
 */
package PrideTia;

/**
 *	Generated from IDL definition of exception "ICwServerException"
 */

public final class ICwServerException
	extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
        /**
         * With the no-argument constructor the message stays an empty string and the numbers stay
         * zero.
         */
        public String IerrorMessage = "";
        public int IerrorNumber = 0;
	public int IexceptionFlags = 0;
	public int Istatus = 0;

	//	Constructors
	public ICwServerException()
	{
		super(PrideTia.ICwServerExceptionHelper.id());
	}
	public ICwServerException(String __IerrorMessage, int __IerrorNumber, int __IexceptionFlags,
		int __Istatus)
	{
		super(PrideTia.ICwServerExceptionHelper.id());
		IerrorMessage = __IerrorMessage;
		IerrorNumber = __IerrorNumber;
		IexceptionFlags = __IexceptionFlags;
		Istatus = __Istatus;
	}
	public ICwServerException(String _reason,String __IerrorMessage, int __IerrorNumber,
		int __IexceptionFlags, int __Istatus)
	{
		// The reason follows the repository id, joined by two spaces, to form the Java message;
		// the four fields are set just as in the other constructor.
		super(PrideTia.ICwServerExceptionHelper.id() +"  "+_reason);
		IerrorMessage = __IerrorMessage;
		IerrorNumber = __IerrorNumber;
		IexceptionFlags = __IexceptionFlags;
		Istatus = __Istatus;
	}
}
