/*
 * Server-side base for monitor engines. _invoke looks up the requested operation in a static name
 * table and switches on the result. Each case decodes the arguments, calls the abstract method a
 * subclass implements, and encodes the result or a declared error into the reply. _this returns a
 * typed reference for the servant through the helper's narrow.
 */
package TalvoDex;

public abstract class IPerfMonitorEnginePOA extends org.omg.PortableServer.Servant
 implements IPerfMonitorEngineOperations, org.omg.CORBA.portable.InvokeHandler{
	public IPerfMonitorEngine _this(){
		return IPerfMonitorEngineHelper.narrow(super._this_object());
	}
	
	public IPerfMonitorEngine _this(org.omg.CORBA.ORB orb) {
		return IPerfMonitorEngineHelper.narrow(super._this_object(orb));
	}
	
	private static String[] __ids = {"IDL:TalvoDex/IPerfMonitorEngine:1.0"};
	
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId) { return (String[])__ids.clone(); }
	
	/**
	 * Keys are operation names as they arrive in requests, and the numbers only pick the switch
	 * cases, so both must change together.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		_methods.put("IgetInterchangePerfMonitorSession", new java.lang.Integer(0));
		_methods.put("IcloseSession", new java.lang.Integer(1));
	}
	
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
	
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		
		switch (__method.intValue())
		{
			case 0: // TalvoDex/IPerfMonitorEngine/IgetInterchangePerfMonitorSession
			{
				
	
	           try{
	           	// The access id is read before the password, matching the order in which the
	           	// client writes them.
	           	String _lparam0 = in.read_string();
	
				String _lparam1 = in.read_string();
	
	            TalvoDex.IInterchangePerfMonitorSession _result = null;
	
	
	
	            _result = this.IgetInterchangePerfMonitorSession(_lparam0, _lparam1);
	
				out = rh.createReply();
					TalvoDex.IInterchangePerfMonitorSessionHelper.write(out,_result);
	
	           }catch(TalvoDex.ICxAccessError ex){
	           		out=rh.createExceptionReply();
			   	 	TalvoDex.ICxAccessErrorHelper.write(out, ex);
				}
	
			break;
	
		}
	
			case 1: // TalvoDex/IPerfMonitorEngine/IcloseSession
			{
				
	
	           // The session argument arrives as an object reference and is rebuilt through the
	           // helper's read, which narrows it and throws BAD_PARAM if the reference does not
	           // report the session's repository id.
	           TalvoDex.IInterchangePerfMonitorSession _lparam0 = TalvoDex.IInterchangePerfMonitorSessionHelper.read(in);
	
	
	
	            this.IcloseSession(_lparam0);
	
				out = rh.createReply();
	
			break;
	
		}
	
			 default:
			  throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		} //switch
	
	  return out;
	} //_invoke

	public abstract IInterchangePerfMonitorSession IgetInterchangePerfMonitorSession( String accessId,
					String password)
					throws TalvoDex.ICxAccessError;

	public abstract void IcloseSession( IInterchangePerfMonitorSession session);

}
