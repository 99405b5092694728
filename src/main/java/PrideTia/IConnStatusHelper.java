/*
 * Supplies CORBA marshalling and narrowing for IConnStatus references, which IConnectorAgentPOA
 * uses to send the result of IgetStatus. All conversions pass through read and write, and the
 * TypeCode is created lazily from the repository id.
 */
package PrideTia;

abstract public class IConnStatusHelper
{
    private static String  _id = "IDL:PrideTia/IConnStatus:1.0";
    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static void insert (org.omg.CORBA.Any a, PrideTia.IConnStatus that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static PrideTia.IConnStatus extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Created once under the class lock on the ORB returned by ORB.init(); later calls
            // return the cached TypeCode.
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IConnStatusHelper.id (), "IConnStatus");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IConnStatus read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_IConnStatusStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IConnStatus value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static IConnStatus narrow (org.omg.CORBA.Object obj)
    {
        // A reference that is not already an IConnStatus is accepted only if _is_a confirms the
        // repository id, otherwise BAD_PARAM; accepted objects are rewrapped in an
        // _IConnStatusStub sharing their delegate.
        if (obj == null)
            return null;
        else if (obj instanceof IConnStatus)
            return (IConnStatus)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _IConnStatusStub stub = new _IConnStatusStub (delegate);
            return stub;
        }
    }

}
