/*
 * Converts monitor-engine references to and from CORBA streams and Any values, and narrows generic
 * references to this type. read loads the stub class lazily by name and hands the reference it
 * reads to narrow. The TypeCode is built once under the class lock.
 */
package TalvoDex;

public abstract class IPerfMonitorEngineHelper{
    private static String  _id = "IDL:TalvoDex/IPerfMonitorEngine:1.0";
    
    /**
     * Round-trips the value through a scratch stream so the Any holds both the type code and the
     * encoded reference.
     */
    public static void insert (org.omg.CORBA.Any a, IPerfMonitorEngine that){
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
	    a.read_value (out.create_input_stream (), type ());
    }

    public static IPerfMonitorEngine extract(org.omg.CORBA.Any a){
        return read(a.create_input_stream());}

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type (){
	    if (__typeCode == null)
	    {
		  __typeCode = org.omg.CORBA.ORB.init().create_interface_tc( IPerfMonitorEngineHelper.id(), "IPerfMonitorEngine");
  	}
	return __typeCode;
    }

    public static String id(){return _id;}

    public static IPerfMonitorEngine read(org.omg.CORBA.portable.InputStream istream){
	return narrow(istream.read_Object(stubClass==null?(stubClass=classForName("TalvoDex._IPerfMonitorEngineStub")):stubClass));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IPerfMonitorEngine value){
	ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * Null maps to null, and an existing engine is returned as is. Otherwise a remote _is_a check
     * on the repository id must pass before the delegate is wrapped in a new stub; if it fails,
     * BAD_PARAM is thrown.
     */
    public static IPerfMonitorEngine narrow(org.omg.CORBA.Object obj){
	if(obj == null){
	      return null;
	}else if(obj instanceof IPerfMonitorEngine){
	      return (IPerfMonitorEngine)obj;
	}else if(!obj._is_a(id())){
	      throw new org.omg.CORBA.BAD_PARAM();
	}else{
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	return new _IPerfMonitorEngineStub(delegate);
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
