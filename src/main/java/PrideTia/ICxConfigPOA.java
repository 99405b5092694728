/*
 * Skeleton for ICxConfig. _invoke reads the arguments for one of four operations from the request
 * stream and calls the matching abstract method a subclass implements. It then writes the result
 * or an ICwServerException into the reply. Operation names reach the switch through the static
 * _methods table, and _this narrows the servant to an ICxConfig reference.
 */
package PrideTia;

/**
 *	Generated from IDL interface "ICxConfig"
 */

public abstract class ICxConfigPOA
	extends org.omg.PortableServer.Servant
	implements ICxConfigOperations, org.omg.CORBA.portable.InvokeHandler
{
	public PrideTia.ICxConfig _this()
	{
		return PrideTia.ICxConfigHelper.narrow(super._this_object());
	}

	public PrideTia.ICxConfig _this(org.omg.CORBA.ORB orb)
	{
		return PrideTia.ICxConfigHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		try {
		return (String[])__ids.clone();
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	private static String[] __ids = {
		"IDL:PrideTia/ICxConfig:1.0"
	};

	/**
	 * Maps operation names to case numbers; for example "Iupdate" maps to 2, which runs Iupdate
	 * and sends a reply with no return value.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();

	static {
		_methods.put( "IgetAttrValue", new java.lang.Integer(0));
		_methods.put( "IsetAttrValue", new java.lang.Integer(1));
		_methods.put( "Iupdate", new java.lang.Integer(2));
		_methods.put( "IgetConfigFileName", new java.lang.Integer(3));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream _input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output=null;

		java.lang.Integer method_int = (java.lang.Integer)_methods.get(method);
		if (method_int == null) {
			// Unknown names fail with BAD_OPERATION before the input stream is touched.
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (method_int.intValue()) {
		// IgetAttrValue
		case 0:
		{
			try
			{
			// The whole key array is read before the call, so an error while reading stops the
			// request before IgetAttrValue runs.
			IconfigAttr[] key =IconfigAttrArrayHelper.read(_input);
			IconfigAttr[] __result =null ;
			__result = IgetAttrValue(key);
			_output = handler.createReply();
			IconfigAttrArrayHelper.write(_output,__result);
			}
			catch (PrideTia.ICwServerException _ex)
		  	{
				_output = handler.createExceptionReply();
				PrideTia.ICwServerExceptionHelper.write(_output,_ex);
			}
		}
		break;

		// IsetAttrValue
		case 1:
		{
			try
			{
			IconfigAttr[] keyValue =IconfigAttrArrayHelper.read(_input);
			IsetAttrValue(keyValue);
			// IsetAttrValue returns nothing, so the reply holds no return value.
			_output = handler.createReply();
			}
			catch (PrideTia.ICwServerException _ex)
		  	{
				_output = handler.createExceptionReply();
				PrideTia.ICwServerExceptionHelper.write(_output,_ex);
			}
		}
		break;

		// Iupdate
		case 2:
		{
			try
			{
			Iupdate();
			_output = handler.createReply();
			}
			catch (PrideTia.ICwServerException _ex)
		  	{
				_output = handler.createExceptionReply();
				PrideTia.ICwServerExceptionHelper.write(_output,_ex);
			}
		}
		break;

		// IgetConfigFileName
		case 3:
		{
			// No catch here, because IgetConfigFileName declares no user exception; a runtime
			// exception leaves _invoke and goes to the ORB.
			String __result =null ;
			__result = IgetConfigFileName();
			_output = handler.createReply();
			_output.write_string(__result);
		}
		break;

		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return _output;
	}

	public abstract String IgetConfigFileName();
	public abstract void Iupdate()
		  throws PrideTia.ICwServerException;
	public abstract void IsetAttrValue(IconfigAttr[] keyValue)
		  throws PrideTia.ICwServerException;
	public abstract IconfigAttr[] IgetAttrValue(IconfigAttr[] key)
		  throws PrideTia.ICwServerException;
	/**
	 * Lets _all_interfaces rethrow any Throwable without declaring it, since the cast to T is
	 * erased at run time.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
