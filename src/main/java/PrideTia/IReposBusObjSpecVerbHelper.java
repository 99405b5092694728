/*
 * Moves IReposBusObjSpecVerb object references into and out of CORBA Any values and marshalling
 * streams, and turns untyped CORBA references into typed ones. Insert, extract, read and write all
 * rely on the single cached TypeCode from type() and the repository id from id(). Read ends in
 * narrow, so callers get a typed reference, null or an exception.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class IReposBusObjSpecVerbHelper
{
    private static String  _id = "IDL:PrideTia/IReposBusObjSpecVerb:1.0";

    /**
     * Writes the reference to a scratch stream obtained from the Any, then loads that stream back
     * into the Any tagged with this type code.
     */
    public static void insert (Any a, PrideTia.IReposBusObjSpecVerb that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static PrideTia.IReposBusObjSpecVerb extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    /**
     * Built on the first call using the singleton ORB; synchronized so that concurrent first calls
     * cannot race.
     */
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init ().create_interface_tc (IReposBusObjSpecVerbHelper.id (), "IReposBusObjSpecVerb");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static PrideTia.IReposBusObjSpecVerb read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object(_IReposBusObjSpecVerbStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposBusObjSpecVerb value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * Null gives null, and an object already of this type is simply cast. One that fails the _is_a
     * check raises BAD_PARAM. Anything else is wrapped in a new stub sharing the original's
     * delegate.
     */
    public static PrideTia.IReposBusObjSpecVerb narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof PrideTia.IReposBusObjSpecVerb)
            return (PrideTia.IReposBusObjSpecVerb)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            return new PrideTia._IReposBusObjSpecVerbStub (delegate);
        }
    }
}

//
// IDL:PrideTia/IReposBusObjSpecVerb:1.0
//
