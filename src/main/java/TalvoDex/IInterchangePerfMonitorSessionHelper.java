/*
 * Converts monitor-session references to and from CORBA streams and Any values, and narrows
 * generic object references to this type. read loads the stub class lazily by name, reads an
 * object reference with it and passes the result to narrow. The TypeCode is built once under the
 * class lock and then reused.
 */
package TalvoDex;

public abstract class IInterchangePerfMonitorSessionHelper{
    private static String  _id = "IDL:TalvoDex/IInterchangePerfMonitorSession:1.0";
    
    /**
     * Writes the value into a scratch stream and reloads it into the Any, so the Any ends up
     * holding both the type code and the encoded reference.
     */
    public static void insert (org.omg.CORBA.Any a, IInterchangePerfMonitorSession that){
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
	    a.read_value (out.create_input_stream (), type ());
    }

    public static IInterchangePerfMonitorSession extract(org.omg.CORBA.Any a){
        return read(a.create_input_stream());}

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type (){
	    if (__typeCode == null)
	    {
		  __typeCode = org.omg.CORBA.ORB.init().create_interface_tc( IInterchangePerfMonitorSessionHelper.id(), "IInterchangePerfMonitorSession");
  	}
	return __typeCode;
    }

    public static String id(){return _id;}

    public static IInterchangePerfMonitorSession read(org.omg.CORBA.portable.InputStream istream){
	return narrow(istream.read_Object(stubClass==null?(stubClass=classForName("TalvoDex._IInterchangePerfMonitorSessionStub")):stubClass));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IInterchangePerfMonitorSession value){
	ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * Null maps to null, and an object already of this type is returned unchanged. Otherwise a
     * remote _is_a check must confirm the repository id before the delegate is rewrapped in a new
     * stub; if the check fails, BAD_PARAM is thrown.
     */
    public static IInterchangePerfMonitorSession narrow(org.omg.CORBA.Object obj){
	if(obj == null){
	      return null;
	}else if(obj instanceof IInterchangePerfMonitorSession){
	      return (IInterchangePerfMonitorSession)obj;
	}else if(!obj._is_a(id())){
	      throw new org.omg.CORBA.BAD_PARAM();
	}else{
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	return new _IInterchangePerfMonitorSessionStub(delegate);
	}
    }

    static Class stubClass;
    static Class classForName(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage());
		}
   }

}
