/*
 * Static helpers that marshal TclImpl references and convert generic object references to them.
 * insert packs a reference into an Any under the TclImpl TypeCode, and extract reads it back out.
 * read and write use portable streams, and read always finishes through narrow. narrow decides
 * whether to keep a local object or to wrap a remote delegate in _TclImplStub.
 */
package TorvoTec;

abstract public class TclImplHelper
{
    private static String  _id = "IDL:TorvoTec/TclImpl:1.0";

    public static void insert (org.omg.CORBA.Any a, TclImpl that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static TclImpl extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so that concurrent first calls build a single TypeCode, which every later call
     * returns.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (TclImplHelper.id (), "TclImpl");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static TclImpl read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_TclImplStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, TclImpl value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static TclImpl narrow (org.omg.CORBA.Object obj)
    {
        // A null reference passes through as null. Otherwise _is_a checks the repository ID, which
        // may contact the remote object, and a mismatch raises BAD_PARAM.
        if (obj == null)
            return null;
        else if (obj instanceof TclImpl)
            return (TclImpl)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            return new _TclImplStub (delegate);
        }
    }

} // class TclImplHelper
