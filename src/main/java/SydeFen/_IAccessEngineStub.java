/*
 * Proxy that lets a client call a remote access engine as if it were a local object. Each call
 * either packs its arguments into a request, sends it through the delegate and reads the reply,
 * or, when the servant is in the same process, calls the servant's operations directly between a
 * preinvoke and a postinvoke. Java serialization stores the stub as a stringified object reference
 * from a lazily created shared ORB and restores it by turning that string back into a delegate.
 */
package SydeFen;

public class _IAccessEngineStub extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements IAccessEngine{
	private static String[] __ids = {
		"IDL:SydeFen/IAccessEngine:1.0"
	};
	/**
	 * Writes both strings in argument order, sends the request and reads the session from the
	 * reply. A RemarshalException restarts the whole call by recursion.
	 */
	public IInterchangeAccessSession IgetInterchangeAccessSession (String arg0, String arg1) throws SydeFen.ICxAccessError{
		if ( !(this._is_local()) ) {
		 org.omg.CORBA.portable.InputStream in = null;
		 try {
		  org.omg.CORBA.portable.OutputStream out = null;


		  // The true flag marks that a reply is expected, so _invoke waits for it.
		  out = this._request("IgetInterchangeAccessSession", true );
		  out.write_string(arg0);
		  out.write_string(arg1);
		  in = this._invoke( out );
		  IInterchangeAccessSession result = IInterchangeAccessSessionHelper.read(in);
		  return result;
		 }
		 catch ( org.omg.CORBA.portable.ApplicationException e ) {
			 in = e.getInputStream();
			 String id = e.getId();
			 // ICxAccessError is the only user exception this operation declares, so any other
			 // exception ID becomes UNKNOWN.
			 if (id.equals(ICxAccessErrorHelper.id()))
					throw ICxAccessErrorHelper.read(in);
			 else
				 throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
		 }
		 catch ( org.omg.CORBA.portable.RemarshalException e ) { return IgetInterchangeAccessSession(arg0, arg1); }
		 catch ( org.omg.CORBA.portable.UnknownException e ) {
			 // rethrow the wrapped unchecked exception if there is one
			 Throwable originalEx = e.originalEx;
			 if (originalEx instanceof Error)
				 throw (Error) originalEx;
			 if (originalEx instanceof RuntimeException)
				 throw (RuntimeException) originalEx;
			 throw e;
		 }
		 finally {
		  this._releaseReply(in);
		 }
		} else { //Is Local
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetInterchangeAccessSession", _opsClass);
		// A null ServantObject means the local call can't be made, so the method calls itself
		// again, and _is_local is checked anew.
		if ( so == null ) return IgetInterchangeAccessSession( arg0,  arg1);
		try {
		 IAccessEngineOperations servant = (IAccessEngineOperations)so.servant;
		 IInterchangeAccessSession result = servant.IgetInterchangeAccessSession ( arg0,  arg1);
		 return result;
		}
		finally {
		 // Runs even when the servant throws, so each successful preinvoke is matched by a
		 // postinvoke.
		 _servant_postinvoke(so);
		}

		}
	}

	
	
	
	/**
	 * Declares no user exceptions, so every ApplicationException here is turned into UNKNOWN.
	 */
	public void IcloseSession (IInterchangeAccessSession arg0){
		if ( !(this._is_local()) ) {
		 org.omg.CORBA.portable.InputStream in = null;
		 try {
		  org.omg.CORBA.portable.OutputStream out = null;


		  out = this._request("IcloseSession", true );
		  IInterchangeAccessSessionHelper.write(out, arg0);
		  in = this._invoke( out );
		  // The reply has no result to read; the finally block still releases it.
		  return;
		 }
		 catch ( org.omg.CORBA.portable.ApplicationException e ) {
			 in = e.getInputStream();
			 String id = e.getId();
			 throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
		 }
		 catch ( org.omg.CORBA.portable.RemarshalException e ) { IcloseSession(arg0); }
		 catch ( org.omg.CORBA.portable.UnknownException e ) {
			 // rethrow the wrapped unchecked exception if there is one
			 Throwable originalEx = e.originalEx;
			 if (originalEx instanceof Error)
				 throw (Error) originalEx;
			 if (originalEx instanceof RuntimeException)
				 throw (RuntimeException) originalEx;
			 throw e;
		 }
		 finally {
		  this._releaseReply(in);
		 }
		} else { //Is Local
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IcloseSession", _opsClass);
		if ( so == null ) {
		 IcloseSession( arg0);
		 return;
		}
		try {
		 IAccessEngineOperations servant = (IAccessEngineOperations)so.servant;
		 servant.IcloseSession ( arg0);
		 return;
		}
		finally {
		 _servant_postinvoke(so);
		}

		}
	}
	
	
	public _IAccessEngineStub(){}
	
	public _IAccessEngineStub(org.omg.CORBA.portable.Delegate del)
		{
		super();
		_set_delegate(del);
		}

	/**
	 * Returns a copy so callers can't change the shared repository ID array.
	 */
	public String[] _ids() { return (String[])__ids.clone(); }
	
	/**
	 * Undoes writeObject: the UTF string is a stringified reference, and the stub takes over the
	 * delegate of the object it resolves to.
	 */
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
      String str = s.readUTF();
      org.omg.CORBA.Object obj = 
      _sharedOrb().string_to_object(str);
      org.omg.CORBA.portable.Delegate delegate =  ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      _set_delegate(delegate);
	     }

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
       org.omg.CORBA.ORB orb
           = _sharedOrb();
       String str = orb.object_to_string(this);
       s.writeUTF(str);
		 }

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	private static synchronized org.omg.CORBA.ORB _sharedOrb() {
		     if (__orb == null)
		     	     __orb = org.omg.CORBA.ORB.init((String[]) null, null);
		     return __orb;
	}
	static Class opsClassCache;
    static Class classForName(String className){
    	
    	try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage());
		}
    }
	/**
	 * Resolved once during class initialization; if the operations interface is missing, the
	 * ClassNotFoundException is rethrown as NoClassDefFoundError.
	 */
	public static final Class _opsClass=
	  opsClassCache!=null?opsClassCache:
	     (opsClassCache=classForName("SydeFen.IAccessEngineOperations"));
	}
