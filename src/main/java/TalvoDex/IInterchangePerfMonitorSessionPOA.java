/*
 * Server-side base for monitor sessions. The ORB calls _invoke with an operation name, which a
 * static table maps to a case. That case unmarshals the arguments, calls the abstract method a
 * subclass supplies, and writes either a normal reply or an exception reply. _this returns a typed
 * reference for the servant through the helper's narrow.
 */
package TalvoDex;

public abstract class IInterchangePerfMonitorSessionPOA extends org.omg.PortableServer.Servant
 implements IInterchangePerfMonitorSessionOperations, org.omg.CORBA.portable.InvokeHandler{
	public IInterchangePerfMonitorSession _this(){
		return IInterchangePerfMonitorSessionHelper.narrow(super._this_object());
	}
	
	public IInterchangePerfMonitorSession _this(org.omg.CORBA.ORB orb) {
		return IInterchangePerfMonitorSessionHelper.narrow(super._this_object(orb));
	}
	
	private static String[] __ids = {"IDL:TalvoDex/IInterchangePerfMonitorSession:1.0"};
	
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId) { return (String[])__ids.clone(); }
	
	/**
	 * Keys are operation names as they arrive in requests, and the numbers only select the switch
	 * cases below, so the table and the cases must change together.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		_methods.put("IsetCollaborationTraceLevel", new java.lang.Integer(0));
		_methods.put("IgetMonitorManager", new java.lang.Integer(1));
	}
	
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
	
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		
		switch (__method.intValue())
		{
			case 0: // TalvoDex/IInterchangePerfMonitorSession/IsetCollaborationTraceLevel
			{
				
	
	           try{
	           	// Arguments are read in the order the client writes them: the collaboration id
	           	// string first, then the level, an IDL long read into a Java int.
	           	String _lparam0 = in.read_string();
	
				int _lparam1 = in.read_long();
	
	            this.IsetCollaborationTraceLevel(_lparam0, _lparam1);
	
				out = rh.createReply();
			
	           }catch(TalvoDex.ICxAccessError ex){
	           		out=rh.createExceptionReply();
			   	 	TalvoDex.ICxAccessErrorHelper.write(out, ex);
				}
	
			break;
	
		}
	
			case 1: // TalvoDex/IInterchangePerfMonitorSession/IgetMonitorManager
			{
				
	
	           try{
	            PrideTia.IMonitorManager _result = null;
	
	
	
	            _result = this.IgetMonitorManager();
	
				out = rh.createReply();
					PrideTia.IMonitorManagerHelper.write(out,_result);
	
	           }catch(PrideTia.ICxServerError ex){
	           		out=rh.createExceptionReply();
			   	 	PrideTia.ICxServerErrorHelper.write(out, ex);
				}
	
			break;
	
		}
	
			 default:
			  throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		} //switch
	
	  return out;
	} //_invoke

	public abstract PrideTia.IMonitorManager IgetMonitorManager()
						throws PrideTia.ICxServerError;

	public abstract void IsetCollaborationTraceLevel( String collaborationId,
					int level)
					throws TalvoDex.ICxAccessError;

}
