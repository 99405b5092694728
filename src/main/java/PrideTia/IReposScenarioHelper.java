/*
 * Provides the marshalling entry points for IReposScenario references, used for example when
 * IReposScenarioEnumPOA writes an InextElement result. write sends the reference as a CORBA
 * object; read takes one back with _IReposScenarioStub as the stub class and narrows it; insert
 * and extract wrap the same steps in an Any.
 */
package PrideTia;

/**
 * Helper class for : IReposScenario
 */
public abstract class IReposScenarioHelper
{
    private static String _id = "IDL:PrideTia/IReposScenario:1.0";

    public static void insert(org.omg.CORBA.Any any, PrideTia.IReposScenario that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static PrideTia.IReposScenario extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // ORB.init() with no arguments gives the singleton ORB, which is enough for building a
            // type code; the result is cached after the first call.
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(PrideTia.IReposScenarioHelper.id(), "IReposScenario");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static PrideTia.IReposScenario read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object(_IReposScenarioStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposScenario value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static IReposScenario narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
            return null;
        else if(obj instanceof IReposScenario)
            return(IReposScenario)obj;
        else if (!obj._is_a(id()))
        {
            // Raised when the object reports that it does not support the IReposScenario id.
            throw new org.omg.CORBA.BAD_PARAM();
        }
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org. omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            _IReposScenarioStub stub = new _IReposScenarioStub(delegate);
            return stub;
        }
    }

} // class IReposScenarioHelper
