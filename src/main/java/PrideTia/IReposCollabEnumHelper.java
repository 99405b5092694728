/*
 * Converts IReposCollabEnum references to and from CORBA Any values and streams, and narrows
 * untyped references to this interface. Every path shares the TypeCode cached by type() and the id
 * from id(). Read goes through narrow, so callers receive a typed stub, null or an exception.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class IReposCollabEnumHelper
{
    private static String  _id = "IDL:PrideTia/IReposCollabEnum:1.0";

    /**
     * Writes the reference into a scratch stream from the Any, then reads it back into the Any
     * tagged with this type code.
     */
    public static void insert (Any a, PrideTia.IReposCollabEnum that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static PrideTia.IReposCollabEnum extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    /**
     * Built once with the singleton ORB on first use; synchronized to avoid racing
     * initializations.
     */
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init ().create_interface_tc (IReposCollabEnumHelper.id (), "IReposCollabEnum");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static PrideTia.IReposCollabEnum read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object(_IReposCollabEnumStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposCollabEnum value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * Passes null through and casts an object already of this type. It raises BAD_PARAM if _is_a
     * rejects the id. Otherwise it wraps the object's delegate in a new stub.
     */
    public static PrideTia.IReposCollabEnum narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof PrideTia.IReposCollabEnum)
            return (PrideTia.IReposCollabEnum)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            return new PrideTia._IReposCollabEnumStub (delegate);
        }
    }
}

//
// IDL:PrideTia/IReposCollabEnum:1.0
//
