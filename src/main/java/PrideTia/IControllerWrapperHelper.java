/*
 * Marshals IControllerWrapper references to and from CORBA streams and Any values, and narrows
 * untyped references to that interface. insert and extract are built on write and read. read
 * passes each unmarshalled reference through narrow, which returns null for null and reuses a
 * reference already of the type. narrow rejects a reference whose _is_a check fails with
 * BAD_PARAM, and otherwise wraps its delegate in a new stub.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
* PrideTia/IControllerWrapperHelper.java .
*/
abstract public class IControllerWrapperHelper
{
    private static String _id = "IDL:PrideTia/IControllerWrapper:1.0";

    public static void insert(Any a, IControllerWrapper that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static IControllerWrapper extract(Any a)
    {
        return read(a.create_input_stream());
    }

    private static TypeCode __typeCode = null;
    /**
     * Synchronized lazy creation leaves one cached TypeCode even when first calls race.
     */
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(IControllerWrapperHelper.id(), "IControllerWrapper");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static IControllerWrapper read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object(_IControllerWrapperStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IControllerWrapper value)
    {
        ostream.write_Object((org.omg.CORBA.Object) value);
    }

    public static IControllerWrapper narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof IControllerWrapper)
            return(IControllerWrapper) obj;
            else if (!obj._is_a(id()))
                     throw new org.omg.CORBA.BAD_PARAM();
                 else
                 {
                     // The new stub shares the original reference's delegate, so both reach the
                     // same remote object without another lookup.
                     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
                     _IControllerWrapperStub stub = new _IControllerWrapperStub(delegate);
                     return(IControllerWrapper) stub;
                 }
    }

}
