/*
 * Static conversions for IReposSession references to and from CORBA streams and Any values. It
 * also provides a TypeCode built on first use and a narrow operation that wraps compatible foreign
 * references in a stub.
 */
package PrideTia;

public abstract class IReposSessionHelper
{
    private static String  _id = "IDL:PrideTia/IReposSession:1.0";

    /**
     * Writes the reference to a scratch stream and reads it back into the Any, so the Any holds
     * the marshalled value under the interface TypeCode.
     */
    public static void insert (org.omg.CORBA.Any a, PrideTia.IReposSession that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static PrideTia.IReposSession extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so that concurrent first calls build the TypeCode only once, using the
     * singleton ORB.
     */
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            __typeCode = orb.create_interface_tc (IReposSessionHelper.id (), "IReposSession");
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static PrideTia.IReposSession read (org.omg.CORBA.portable.InputStream istream) {
        // Passing the stub class lets the stream build a local proxy of the right type for the
        // incoming reference.
        return narrow (istream.read_Object (_IReposSessionStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposSession value) {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    /**
     * Returns null for null and the same object if it already implements the interface. Otherwise
     * it asks the object through _is_a, throwing BAD_PARAM if the answer is no. On a yes, it wraps
     * the object's existing delegate in a new stub without copying the reference.
     */
    public static PrideTia.IReposSession narrow (org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else
            if (obj instanceof PrideTia.IReposSession)
                return (PrideTia.IReposSession)obj;
            else
                if (!obj._is_a (id ()))
                    throw new org.omg.CORBA.BAD_PARAM ();
                else
                {
                    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
                    _IReposSessionStub stub = new _IReposSessionStub (delegate);
                    return stub;
                }
    }
} // class IReposSessionHelper
