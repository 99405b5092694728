/*
 * Converts IReposMercatorMapDefinition references between their CORBA forms. insert writes the
 * reference into a fresh output stream and reads it back into the Any tagged with type(), while
 * extract and read unmarshal a plain object reference and pass it through narrow. narrow keeps an
 * object that already implements the interface, rejects one whose _is_a check fails, and otherwise
 * wraps its delegate in an _IReposMercatorMapDefinitionStub.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IReposMercatorMapDefinitionHelper
{
    private static String  _id = "IDL:PrideTia/IReposMercatorMapDefinition:1.0";

    public static void insert (Any a, IReposMercatorMapDefinition that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IReposMercatorMapDefinition extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    /**
     * Synchronized so that concurrent first calls build the interface TypeCode only once; later
     * calls return the cached one.
     */
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init ().create_interface_tc (IReposMercatorMapDefinitionHelper.id (), "IReposMercatorMapDefinition");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static IReposMercatorMapDefinition read (InputStream istream)
    {
        return narrow (istream.read_Object (_IReposMercatorMapDefinitionStub.class));
    }

    public static void write (OutputStream ostream, IReposMercatorMapDefinition value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static IReposMercatorMapDefinition narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof IReposMercatorMapDefinition)
            return (IReposMercatorMapDefinition)obj;
        else if (!obj._is_a (id ()))
            throw new BAD_PARAM ();
        else
        {
            Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
            return new _IReposMercatorMapDefinitionStub (delegate);
        }
    }

}
