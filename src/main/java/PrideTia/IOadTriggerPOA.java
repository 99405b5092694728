/*
 * Skeleton for IOadTrigger servants. _invoke maps the operation name through _methods to a case,
 * calls start or testAlive on the subclass, and returns an empty reply, since neither operation
 * takes arguments or returns a value. Unknown names raise BAD_OPERATION.
 */
package PrideTia;

public abstract class IOadTriggerPOA extends org.omg.PortableServer.Servant implements IOadTriggerOperations, org.omg.CORBA.portable.InvokeHandler {
	public IOadTrigger _this() {
		return IOadTriggerHelper.narrow(super._this_object());
	}
	
	public IOadTrigger _this(org.omg.CORBA.ORB orb) {
		return IOadTriggerHelper.narrow(super._this_object(orb));
	}
	
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) {
	org.omg.CORBA.portable.OutputStream out = null;
	Integer num = (Integer)_methods.get($method);
	if (num == null) {
		throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	}
	switch (num.intValue()) {
		case 0: // start
		{
		// There is no catch here, so any runtime exception from start reaches the ORB instead of
		// producing an empty reply.
		this.start();
		out = $rh.createReply();
		break;
	}
		
		case 1: // testAlive
		{
		// The caller receives only an empty reply, so a successful return is itself the whole
		// liveness signal.
		this.testAlive();
		out = $rh.createReply();
		break;
	}
			
		default:
		throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	}
	return out;
	} // _invoke
	
	public abstract void testAlive();

	public abstract void start();

	
		public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) { return (String[]) __ids.clone(); }
	
	private static String[] __ids = { 
		"IDL:PrideTia/IOadTrigger:1.0"	};
	
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		// These values must match the case labels in _invoke.
		_methods.put("start", new Integer	(0));
		_methods.put("testAlive", new Integer	(1));
			
	}
} // Class IOadTriggerPOA
