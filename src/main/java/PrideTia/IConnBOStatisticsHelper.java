/*
 * Static marshalling utilities for IConnBOStatistics references. write and read move references
 * over CORBA streams, narrow turns a generic reference into the typed interface, and insert and
 * extract wrap references in Any values using a lazily built TypeCode.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public abstract class IConnBOStatisticsHelper {
    private static String _id = "IDL:PrideTia/IConnBOStatistics:1.0";
    private static TypeCode __typeCode = null;

    public static void insert(org.omg.CORBA.Any a, IConnBOStatistics that) {
        // The reference is written to a scratch stream and read back into the Any, so the Any
        // holds the marshalled value tagged with this type.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static IConnBOStatistics extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    /**
     * Synchronized so that concurrent first calls build the TypeCode only once; later calls return
     * the cached instance.
     */
    public static synchronized TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IConnBOStatisticsHelper.id(),
                    "IConnBOStatistics");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static IConnBOStatistics read(org.omg.CORBA.portable.InputStream in) {
        // The stub class is looked up by name on the first read and cached in stubClass;
        // read_Object uses it to build the proxy.
        return IConnBOStatisticsHelper.narrow(in.read_Object(stubClass == null ?
                (stubClass = classForName("PrideTia._IConnBOStatisticsStub")) : stubClass));
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IConnBOStatistics s) {
        out.write_Object(s);
    }

    public static IConnBOStatistics narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        // An object that already implements the interface is returned as it is. Otherwise a remote
        // _is_a check decides whether to wrap the object's delegate in a new stub, and a failed
        // check raises BAD_PARAM.
        if (obj instanceof IConnBOStatistics) {
            return (IConnBOStatistics) obj;
        }
        if (obj._is_a(id())) {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            return new _IConnBOStatisticsStub(delegate);
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    static Class stubClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing stub class is rethrown as NoClassDefFoundError, an Error, so handlers for
            // ordinary exceptions will not catch it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
