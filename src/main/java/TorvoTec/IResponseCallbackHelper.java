/*
 * Static helpers that carry IResponseCallback references through CORBA streams and Any values and
 * check their type. insert and extract go through an Any, while read and write go through portable
 * streams. read hands every incoming reference to narrow, which returns typed local objects as
 * they are and wraps remote ones in _IResponseCallbackStub. The TypeCode is built lazily on first
 * use and then shared by insert, the holder class and any other caller.
 */
package TorvoTec;

abstract public class IResponseCallbackHelper
{
    /**
     * Repository ID that narrow checks against and that names the interface TypeCode.
     */
    private static String  _id = "IDL:TorvoTec/IResponseCallback:1.0";

    public static void insert (org.omg.CORBA.Any a, IResponseCallback that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Reading the marshalled reference back in stores it in the Any under the TypeCode set two
        // steps earlier, so extract can later find both.
        a.read_value (out.create_input_stream (), type ());
    }

    public static IResponseCallback extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IResponseCallbackHelper.id (), "IResponseCallback");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IResponseCallback read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_IResponseCallbackStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IResponseCallback value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static IResponseCallback narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof IResponseCallback)
            return (IResponseCallback)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            return new _IResponseCallbackStub (delegate);
        }
    }

} // class IResponseCallbackHelper
