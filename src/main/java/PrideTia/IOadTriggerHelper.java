/*
 * Converts IOadTrigger references to and from CORBA streams, Any values and plain object
 * references. Both read and extract end in narrow, which checks the repository id and wraps a
 * foreign reference in an _IOadTriggerStub.
 */
package PrideTia;

public abstract class IOadTriggerHelper {
    private static String _id = "IDL:PrideTia/IOadTrigger:1.0";
    
    public static void insert (org.omg.CORBA.Any a, IOadTrigger that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // Loads the just-written reference back into the Any, so it holds the value together with
        // the TypeCode set on the line before.
        a.read_value(out.create_input_stream(), type());
    }
    
    public static IOadTrigger extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }
    
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * The TypeCode is built lazily on first use; synchronized stops concurrent first calls from
     * each creating their own.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IOadTriggerHelper.id(), "IOadTrigger");
        }
        return __typeCode;
    }
    
    public static String id() {
        return _id;
    }
    
    public static IOadTrigger read(org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(_IOadTriggerStub.class));
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IOadTrigger value) {
		ostream.write_Object((org.omg.CORBA.Object) value);
    }
    
    /**
     * Cases: null yields null; an object already implementing IOadTrigger is cast and returned; a
     * reference whose _is_a check fails raises BAD_PARAM; otherwise a new stub reuses the
     * reference's delegate.
     */
    public static IOadTrigger narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof IOadTrigger)
            return (IOadTrigger)obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_IOadTriggerStub stub = new _IOadTriggerStub(delegate);
	        return (IOadTrigger) stub;
		}
    }
    
}
