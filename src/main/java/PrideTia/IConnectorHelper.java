/*
 * Moves IConnector object references into and out of CORBA streams and Any values, and turns
 * untyped references into IConnector. insert and extract are built on write and read. read hands
 * every reference it unmarshals to narrow, so both paths give back a typed reference or null. The
 * repository id in _id drives both the TypeCode and the narrow check.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
* IConnectorHelper helper class for managing the IConnector interface.
*  
*/
abstract public class IConnectorHelper
{
    private static String _id = "IDL:PrideTia/IConnector:1.0";

	public static void insert(Any a, IConnector that)
    {
	    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	    a.type(type());
	    // read_value consumes the bytes written by this call, so the write must come before it.
	    write(out, that);
	    a.read_value(out.create_input_stream(), type());
    }

    public static IConnector extract(Any a)
    {
	    return read(a.create_input_stream());
    }

    private static TypeCode __typeCode = null;
    /**
     * Synchronized so that concurrent first calls build a single TypeCode, which is cached
     * afterwards.
     */
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {		
            __typeCode = ORB.init().create_interface_tc(IConnectorHelper.id(), "IConnector");
        }
        return __typeCode;
    }

    public static String id()
    {
	    return _id;
    }

    public static IConnector read(org.omg.CORBA.portable.InputStream istream)
    {
	    return narrow(istream.read_Object(_IConnectorStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             IConnector value)
    {
	    ostream.write_Object((org.omg.CORBA.Object) value);
    }

    public static IConnector narrow(org.omg.CORBA.Object obj)
    {
	    if (obj == null)
		    return null;
	    else
        if (obj instanceof IConnector)
            return(IConnector) obj;
        else if (!obj._is_a(id()))
                 throw new org.omg.CORBA.BAD_PARAM();
             else
             {
                org.omg.CORBA.portable.Delegate delegate =
                     ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
                _IConnectorStub stub = new _IConnectorStub(delegate);
                return(IConnector) stub;
             } // else
    }

}
