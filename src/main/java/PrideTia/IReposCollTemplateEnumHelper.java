/*
 * Converts IReposCollTemplateEnum references to and from CORBA Any values and marshalling streams,
 * and narrows untyped references to this interface. All of these paths use the one TypeCode cached
 * by type() and the repository id from id(). Read finishes through narrow, so the result is a
 * typed stub, null or an exception.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class IReposCollTemplateEnumHelper
{
    private static String  _id = "IDL:PrideTia/IReposCollTemplateEnum:1.0";

    /**
     * Marshals the reference into a temporary stream from the Any, then reads it back into the Any
     * under this type code.
     */
    public static void insert (Any a, PrideTia.IReposCollTemplateEnum that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static PrideTia.IReposCollTemplateEnum extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    /**
     * Created lazily with the singleton ORB and then reused; the lock keeps concurrent first calls
     * from racing.
     */
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init ().create_interface_tc (IReposCollTemplateEnumHelper.id (), "IReposCollTemplateEnum");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static PrideTia.IReposCollTemplateEnum read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object(_IReposCollTemplateEnumStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposCollTemplateEnum value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * Returns null for null and casts an object already of this type. It throws BAD_PARAM when
     * _is_a denies the id. Otherwise it builds a fresh stub over the same delegate as the given
     * object.
     */
    public static PrideTia.IReposCollTemplateEnum narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof PrideTia.IReposCollTemplateEnum)
            return (PrideTia.IReposCollTemplateEnum)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            return new PrideTia._IReposCollTemplateEnumStub (delegate);
        }
    }
}

//
// IDL:PrideTia/IReposCollTemplateEnum:1.0
//
