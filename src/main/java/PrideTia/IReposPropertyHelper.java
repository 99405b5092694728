/*
 * Static marshalling utilities for IReposProperty references: write puts a reference on a CDR
 * stream, read takes one off and narrows it, and insert/extract carry it inside an Any tagged with
 * the interface TypeCode. narrow turns a generic org.omg.CORBA.Object into the typed interface,
 * wrapping its delegate in an _IReposPropertyStub when the object is not already an
 * IReposProperty.
 */
package PrideTia;

abstract public class IReposPropertyHelper
{
    private static String  _id = "IDL:PrideTia/IReposProperty:1.0";

    public static void insert (org.omg.CORBA.Any a, IReposProperty that)
    {
        // The reference is written to a scratch stream and then read back into the Any, so the Any
        // ends up holding the value under the TypeCode set on the next line.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IReposProperty extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized, so concurrent first calls build the TypeCode only once; after that the cached
     * value is returned.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposPropertyHelper.id (), "IReposProperty");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IReposProperty read (org.omg.CORBA.portable.InputStream istream)
    {
        // Passing the stub class lets the ORB build an _IReposPropertyStub for the incoming
        // reference before narrow checks it.
        return narrow (istream.read_Object (_IReposPropertyStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IReposProperty value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static IReposProperty narrow (org.omg.CORBA.Object obj)
    {
        // Null gives null and an object that already implements the interface is returned as is;
        // otherwise _is_a checks the repository ID, and a mismatch raises BAD_PARAM.
        if (obj == null)
            return null;
        else if (obj instanceof IReposProperty)
            return (IReposProperty)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The cast assumes obj is an ObjectImpl; the new stub shares obj's delegate, so it
            // reaches the same remote object.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            return new _IReposPropertyStub (delegate);
        }
    }

} // class IReposPropertyHelper
