/*
 * Static helpers that move TclListImpl references through Any values and portable streams. insert
 * writes a reference into an Any and sets the interface TypeCode. extract and read unmarshal a
 * reference and pass it to narrow. narrow returns local typed objects directly, confirms remote
 * ones through _is_a, and wraps them in _TclListImplStub.
 */
package TorvoTec;

abstract public class TclListImplHelper
{
    private static String  _id = "IDL:TorvoTec/TclListImpl:1.0";

    public static void insert (org.omg.CORBA.Any a, TclListImpl that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static TclListImpl extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * The TypeCode is created on the first call and then cached. Synchronizing the method keeps
     * concurrent first callers from each creating their own.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (TclListImplHelper.id (), "TclListImpl");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static TclListImpl read (org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class is passed to read_Object so the incoming reference can come back in stub
        // form. narrow then checks its type.
        return narrow (istream.read_Object (_TclListImplStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, TclListImpl value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static TclListImpl narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof TclListImpl)
            return (TclListImpl)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            return new _TclListImplStub (delegate);
        }
    }

} // class TclListImplHelper
