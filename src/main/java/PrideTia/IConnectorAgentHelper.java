/*
 * Marshals IConnectorAgent references for CORBA: write puts a reference on an output stream, read
 * takes one off an input stream as an _IConnectorAgentStub and narrows it, and insert and extract
 * move references into and out of an Any through those same two methods.
 */
package PrideTia;

abstract public class IConnectorAgentHelper
{
    private static String  _id = "IDL:PrideTia/IConnectorAgent:1.0";
    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static void insert (org.omg.CORBA.Any a, PrideTia.IConnectorAgent that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The Any is typed first and then loaded from the bytes just written, so it holds both the
        // TypeCode and the encoded reference.
        a.read_value (out.create_input_stream (), type ());
    }

    public static PrideTia.IConnectorAgent extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IConnectorAgentHelper.id (), "IConnectorAgent");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IConnectorAgent read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_IConnectorAgentStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IConnectorAgent value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    /**
     * Returns null for null, casts objects that already implement the interface, throws BAD_PARAM
     * when _is_a rejects the repository id, and otherwise builds a stub around the object's
     * delegate.
     */
    public static IConnectorAgent narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof IConnectorAgent)
            return (IConnectorAgent)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _IConnectorAgentStub stub = new _IConnectorAgentStub (delegate);
            return stub;
        }
    }

}
