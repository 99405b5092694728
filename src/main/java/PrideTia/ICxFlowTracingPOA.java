/*
 * Skeleton for ICxFlowTracing. _invoke turns a request into a call on one of three abstract
 * methods: set or get the trace level of a named business object, or list all flow execution
 * statuses. It then writes the result or an ICwServerException into the reply. Names reach the
 * switch through the static _methods table.
 */
package PrideTia;

/**
 *	Generated from IDL interface "ICxFlowTracing"
 */

public abstract class ICxFlowTracingPOA
	extends org.omg.PortableServer.Servant
	implements ICxFlowTracingOperations, org.omg.CORBA.portable.InvokeHandler
{
	public PrideTia.ICxFlowTracing _this()
	{
		return PrideTia.ICxFlowTracingHelper.narrow(super._this_object());
	}

	public PrideTia.ICxFlowTracing _this(org.omg.CORBA.ORB orb)
	{
		return PrideTia.ICxFlowTracingHelper.narrow(super._this_object(orb));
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
		"IDL:PrideTia/ICxFlowTracing:1.0"
	};

	/**
	 * Name-to-case table; "IgetBusObjFlowTraceLevel" maps to 1, so such a request reads one string
	 * and replies with one int.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();

	static {
		_methods.put( "IsetBusObjFlowTraceLevel", new java.lang.Integer(0));
		_methods.put( "IgetBusObjFlowTraceLevel", new java.lang.Integer(1));
		_methods.put( "IgetAllFlowExecStatusesArray", new java.lang.Integer(2));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream _input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output=null;

		java.lang.Integer method_int = (java.lang.Integer)_methods.get(method);
		if (method_int == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (method_int.intValue()) {
		// IsetBusObjFlowTraceLevel
		case 0:
		{
			try
			{
			// Arguments must be read in IDL order, the name string first and then the level as a
			// 32-bit IDL long; swapping the reads would misparse the request.
			String busObjName =_input.read_string();
			int traceLevel =_input.read_long();
			IsetBusObjFlowTraceLevel(busObjName,traceLevel);
			_output = handler.createReply();
			}
			catch (PrideTia.ICwServerException _ex)
		  	{
				_output = handler.createExceptionReply();
				PrideTia.ICwServerExceptionHelper.write(_output,_ex);
			}
		}
		break;

		// IgetBusObjFlowTraceLevel
		case 1:
		{
			try
			{
			String busObjName =_input.read_string();
			// The zero is only a placeholder; the reply is built only when the call returns
			// normally.
			int traceLevel =0;
			traceLevel = IgetBusObjFlowTraceLevel(busObjName);
			_output = handler.createReply();
			_output.write_long(traceLevel);
			}
			catch (PrideTia.ICwServerException _ex)
		  	{
				_output = handler.createExceptionReply();
				PrideTia.ICwServerExceptionHelper.write(_output,_ex);
			}
		}
		break;

		// IgetAllFlowExecStatusesArray
		case 2:
		{
			try
			{
			IflowExecContextStruct[] flowExecContextSeq =null ;
			flowExecContextSeq = IgetAllFlowExecStatusesArray();
			_output = handler.createReply();
			// The whole sequence goes into the normal reply; an ICwServerException thrown earlier
			// sends the exception reply instead.
			IflowExecContextSeqHelper.write(_output,flowExecContextSeq);
			}
			catch (PrideTia.ICwServerException _ex)
		  	{
				_output = handler.createExceptionReply();
				PrideTia.ICwServerExceptionHelper.write(_output,_ex);
			}
		}
		break;

		default:
			// Reached only for a table entry that has no case, and ends the request with
			// BAD_OPERATION just like an unknown name.
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return _output;
	}

	public abstract IflowExecContextStruct[] IgetAllFlowExecStatusesArray()
	    throws PrideTia.ICwServerException;

	public abstract int IgetBusObjFlowTraceLevel(String busObjName)
		  throws PrideTia.ICwServerException;

	public abstract void IsetBusObjFlowTraceLevel(String busObjName, int traceLevel)
		  throws PrideTia.ICwServerException;

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
