/*
 * Converts IConnStatistics object references to and from CORBA streams and Any values, and narrows
 * generic CORBA objects to this interface. insert and extract go through write and read, and read
 * hands the stream the stub class before narrowing the result.
 */
package PrideTia;

abstract public class IConnStatisticsHelper
{
    private static String  _id = "IDL:PrideTia/IConnStatistics:1.0";
    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static void insert (org.omg.CORBA.Any a, PrideTia.IConnStatistics that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static PrideTia.IConnStatistics extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        // Synchronized lazy creation, so concurrent first calls build the TypeCode only once, on
        // the singleton ORB from ORB.init().
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IConnStatisticsHelper.id (), "IConnStatistics");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IConnStatistics read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_IConnStatisticsStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IConnStatistics value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    /**
     * Null maps to null and a local IConnStatistics is returned as is; otherwise _is_a must
     * confirm the repository id, else BAD_PARAM is thrown, and the object's delegate is wrapped in
     * a new stub.
     */
    public static IConnStatistics narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof IConnStatistics)
            return (IConnStatistics)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _IConnStatisticsStub stub = new _IConnStatisticsStub (delegate);
            return stub;
        }
    }

}
