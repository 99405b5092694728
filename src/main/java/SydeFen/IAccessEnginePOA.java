/*
 * Server-side base for IAccessEngine. The ORB hands _invoke an operation name, which is mapped to
 * a case index. That case reads the arguments from the request, calls the abstract method a
 * subclass implements, and writes either the result or a declared exception into the reply. _this
 * narrows the servant's own object reference through IAccessEngineHelper.
 */
package SydeFen;

public abstract class IAccessEnginePOA
	extends org.omg.PortableServer.Servant
	implements SydeFen.IAccessEngineOperations, org.omg.CORBA.portable.InvokeHandler {

	public IAccessEngine _this()
	{
		return IAccessEngineHelper.narrow(super._this_object());
	}

	public IAccessEngine _this(org.omg.CORBA.ORB orb)
	{
		return IAccessEngineHelper.narrow(super._this_object(orb));
	}

	private static String[] __ids = {
		"IDL:SydeFen/IAccessEngine:1.0"};

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return (String[])__ids.clone();
	}

	/**
	 * Maps each wire operation name to its case in _invoke; a name absent from this table is
	 * rejected with BAD_OPERATION before the switch.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put("IgetInterchangeAccessSession",new java.lang.Integer(0));
		_methods.put("IcloseSession",new java.lang.Integer(1));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue())
			{
			case 0: // SydeFen/IAccessEngine/IgetInterchangeAccessSession
				// Arguments are read in declared order, systemName then sessionName, so a client
				// must marshal them in that same order.
				String _systemName=_input.read_string();
				String _sessionName=_input.read_string();
				IInterchangeAccessSession result0=null;
				try
				{
					result0=this.IgetInterchangeAccessSession(_systemName,_sessionName);
					_out=handler.createReply();
					IInterchangeAccessSessionHelper.write(_out,result0);
				}
				catch (ICxAccessError except)
					{
						// ICxAccessError turns into an exception reply carrying its marshalled
						// fields instead of a normal result reply.
						_out=handler.createExceptionReply();
						ICxAccessErrorHelper.write(_out,except);
					}
				break;
			case 1: // SydeFen/IAccessEngine/IcloseSession
				IInterchangeAccessSession _session = IInterchangeAccessSessionHelper.read(_input);
				// IcloseSession declares no user exception, so this case only creates an empty
				// normal reply.
				this.IcloseSession(_session);
				_out = handler.createReply();
				break;
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return _out;
	}

	public abstract void IcloseSession(SydeFen.IInterchangeAccessSession session);
	public abstract SydeFen.IInterchangeAccessSession IgetInterchangeAccessSession(String systemName, String sessionName)
		throws SydeFen.ICxAccessError;
} // class IAccessEnginePOA
