/*
 * Server-side skeleton for IControllerWrapper. The ORB hands each request to _invoke, which finds
 * the operation name in a static table and calls IgetIdlController, an abstract method a subclass
 * supplies. It then writes either the IConnController or an ICwServerNullException into the reply.
 * The _this methods turn the servant into a typed reference through the helper's narrow.
 */
package PrideTia;

/**
 *	Generated from IDL interface "IControllerWrapper"
 */

public abstract class IControllerWrapperPOA
	extends org.omg.PortableServer.Servant
	implements IControllerWrapperOperations, org.omg.CORBA.portable.InvokeHandler
{
	public PrideTia.IControllerWrapper _this()
	{
		return PrideTia.IControllerWrapperHelper.narrow(super._this_object());
	}

	public PrideTia.IControllerWrapper _this(org.omg.CORBA.ORB orb)
	{
		return PrideTia.IControllerWrapperHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		try {
		// The caller gets a copy, so editing the returned array cannot change the shared __ids
		// list.
		return (String[])__ids.clone();
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	private static String[] __ids = {
		"IDL:PrideTia/IControllerWrapper:1.0"
	};

	private static java.util.Hashtable _methods = new java.util.Hashtable();

	static {
		_methods.put( "IgetIdlController", new java.lang.Integer(0));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream _input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output=null;

		java.lang.Integer method_int = (java.lang.Integer)_methods.get(method);
		// A name missing from the table ends the request with BAD_OPERATION before any argument is
		// read.
		if (method_int == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (method_int.intValue()) {
		// IgetIdlController
		case 0:
		{
			try
			{
			IConnController __result =null ;
			__result = IgetIdlController();
			// The reply is created only after the call returns, so an ICwServerNullException gets
			// an exception reply instead of a half-written normal one.
			_output = handler.createReply();
			IConnControllerHelper.write(_output,__result);
			}
			catch (PrideTia.ICwServerNullException _ex)
			{
				_output = handler.createExceptionReply();
				PrideTia.ICwServerNullExceptionHelper.write(_output,_ex);
			}
		}
		break;

		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return _output;
	}

        public abstract IConnController IgetIdlController()
              throws ICwServerNullException;
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
