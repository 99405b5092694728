/*
 * Marshals IPersistentScheduler references to and from streams and Any values and narrows plain
 * references to the typed interface. read and extract both go through narrow. That method returns
 * local implementations directly, rejects references whose repository id does not match, and wraps
 * the rest in an _IPersistentSchedulerStub.
 */
package PrideTia;

public abstract class IPersistentSchedulerHelper {
    private static String _id = "IDL:PrideTia/IPersistentScheduler:1.0";
    
    public static void insert (org.omg.CORBA.Any a, IPersistentScheduler that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // Reads the written reference back into the Any so it holds the value with the TypeCode
        // set just above.
        a.read_value(out.create_input_stream(), type());
    }
    
    public static IPersistentScheduler extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }
    
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Created once on first call; synchronized prevents two threads from each building a TypeCode.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IPersistentSchedulerHelper.id(), "IPersistentScheduler");
        }
        return __typeCode;
    }
    
    public static String id() {
        return _id;
    }
    
    public static IPersistentScheduler read(org.omg.CORBA.portable.InputStream istream) {
		// read_Object receives the stub class so the ORB can build a matching proxy, and narrow
		// then confirms the type.
		return narrow(istream.read_Object(_IPersistentSchedulerStub.class));
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IPersistentScheduler value) {
		ostream.write_Object((org.omg.CORBA.Object) value);
    }
    
    /**
     * Cases: null yields null; an existing IPersistentScheduler is returned as is; a failed _is_a
     * check raises BAD_PARAM; otherwise a new stub shares the reference's delegate.
     */
    public static IPersistentScheduler narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof IPersistentScheduler)
            return (IPersistentScheduler)obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_IPersistentSchedulerStub stub = new _IPersistentSchedulerStub(delegate);
	        return (IPersistentScheduler) stub;
		}
    }
    
}
