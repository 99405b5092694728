/*
 * Marshals IReposNativeMapDefinition references for CORBA. write sends a reference, and read
 * unmarshals one with the lazily loaded _IReposNativeMapDefinitionStub class and narrows it.
 * insert and extract put the same data into an Any or take it out of one. The interface TypeCode
 * is built once from the repository id in _id and then cached.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* IReposNativeMapDefinition
*
* This interface is used in conjunction with a native map business object
* definition id object.
*/
public abstract class IReposNativeMapDefinitionHelper {

    private static String _id = "IDL:PrideTia/IReposNativeMapDefinition:1.0";
    private static TypeCode __typeCode = null;

    public IReposNativeMapDefinitionHelper() {
    }

    public static void insert(Any a, IReposNativeMapDefinition that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // read_value takes the encoded reference back from the temporary stream, along with its
        // TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static IReposNativeMapDefinition extract(Any a) {
        return read(a.create_input_stream());
    }

    public synchronized static TypeCode type() {
        if(__typeCode == null) {
            // ORB.init() with no arguments gives the singleton ORB, which is enough for creating
            // TypeCodes.
            __typeCode = ORB.init().create_interface_tc(id(), "IReposNativeMapDefinition");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static IReposNativeMapDefinition read(InputStream is) {
        return narrow(is.read_Object(stubClass==null ? stubClass = loadClass("PrideTia._IReposNativeMapDefinitionStub") : stubClass));
    }

    public static void write(OutputStream os, IReposNativeMapDefinition val) {
        os.write_Object((org.omg.CORBA.Object)val);
    }

    public static IReposNativeMapDefinition narrow(org.omg.CORBA.Object o) {
        // narrow has four outcomes: null gives null, a local implementation is returned as it is,
        // a non-matching type raises BAD_PARAM, and a matching remote object gets a new stub that
        // shares its delegate.
        if(o == null) {
            return null;
        } else if(o instanceof IReposNativeMapDefinition) {
            return (IReposNativeMapDefinition)o;
        } else if(!o._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            org.omg.CORBA.portable.Delegate di = ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate();
            return new _IReposNativeMapDefinitionStub(di);
        }
    }

    // Stub class, loaded on first use
    static Class stubClass;
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnf) {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }
}
