/*
 * Static marshalling utilities for IReposRelationshipDefinitionGlobalDefaults references. write
 * and read move a reference on and off a CDR stream, with read narrowing the result. insert and
 * extract wrap a reference in an Any under a lazily built interface TypeCode. narrow turns a
 * generic object into the typed interface, creating an
 * _IReposRelationshipDefinitionGlobalDefaultsStub over the object's delegate when needed.
 */
package PrideTia;

abstract public class IReposRelationshipDefinitionGlobalDefaultsHelper
{
    private static String  _id = "IDL:PrideTia/IReposRelationshipDefinitionGlobalDefaults:1.0";

    public static void insert (org.omg.CORBA.Any a, IReposRelationshipDefinitionGlobalDefaults that)
    {
        // Writes to a scratch stream and reads the bytes back into the Any, so the Any holds the
        // value under the TypeCode set on the next line.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IReposRelationshipDefinitionGlobalDefaults extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so that only one thread builds the cached interface TypeCode; later calls
     * return the same object.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposRelationshipDefinitionGlobalDefaultsHelper.id (), "IReposRelationshipDefinitionGlobalDefaults");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IReposRelationshipDefinitionGlobalDefaults read (org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class tells the ORB which proxy type to build for the incoming reference.
        return narrow (istream.read_Object (_IReposRelationshipDefinitionGlobalDefaultsStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IReposRelationshipDefinitionGlobalDefaults value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static IReposRelationshipDefinitionGlobalDefaults narrow (org.omg.CORBA.Object obj)
    {
        // Null maps to null and an instance of the interface is returned unchanged; otherwise
        // _is_a checks the repository ID, and a failed check throws BAD_PARAM.
        if (obj == null)
            return null;
        else if (obj instanceof IReposRelationshipDefinitionGlobalDefaults)
            return (IReposRelationshipDefinitionGlobalDefaults)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The cast assumes obj is an ObjectImpl; the stub reuses obj's delegate, so calls
            // still reach the same remote object.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            return new _IReposRelationshipDefinitionGlobalDefaultsStub (delegate);
        }
    }

} // class IReposRelationshipDefinitionGlobalDefaultsHelper
