/*
 * Converts IReposRelationshipDefinition object references to and from CORBA streams and Any
 * values. insert and extract go through write and read. read unmarshals a reference and passes it
 * to narrow, which handles four cases: it returns null for null, returns the object itself when it
 * already implements the interface, throws BAD_PARAM when _is_a rejects the id, and otherwise
 * wraps the object's delegate in a new stub.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

abstract public class IReposRelationshipDefinitionHelper {

    private static String _id = "IDL:PrideTia/IReposRelationshipDefinition:1.0";

    public static void insert(Any a, IReposRelationshipDefinition that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // The Any reads back the stream that was just written, so it ends up holding both the
        // value and the interface TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static IReposRelationshipDefinition extract(Any a) {
        return read(a.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    /**
     * Synchronized so that concurrent first calls build and cache a single TypeCode; later calls
     * return the cached one without touching the ORB.
     */
    synchronized public static TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IReposRelationshipDefinitionHelper.id(), "IReposRelationshipDefinition");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static IReposRelationshipDefinition read(org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object(_IReposRelationshipDefinitionStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposRelationshipDefinition value) {
        ostream.write_Object((org.omg.CORBA.Object) value);
    }

    public static IReposRelationshipDefinition narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof IReposRelationshipDefinition) {
            return (IReposRelationshipDefinition) obj;
        } else if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            return new _IReposRelationshipDefinitionStub(delegate);
        }
    }
}
