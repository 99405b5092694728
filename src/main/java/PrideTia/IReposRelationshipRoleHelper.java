/*
 * Converts between generic CORBA object references and IReposRelationshipRole. read and write
 * marshal a reference, narrow checks a reference and wraps it, and insert and extract pass a
 * reference through an Any using the interface type code.
 */
package PrideTia;

public abstract class IReposRelationshipRoleHelper {
    private static String _id = "IDL:PrideTia/IReposRelationshipRole:1.0";

    public static void insert(org.omg.CORBA.Any a, IReposRelationshipRole that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static IReposRelationshipRole extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Creates the interface type code lazily and only once, under the class lock, from the
     * repository id and the interface name.
     */
    synchronized public static org.omg.CORBA.TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IReposRelationshipRoleHelper.id(), "IReposRelationshipRole");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static IReposRelationshipRole read(org.omg.CORBA.portable.InputStream istream) {
        IReposRelationshipRole value = null;
        // Reads with the stub class, then narrows the result.
        value = narrow(istream.read_Object(_IReposRelationshipRoleStub.class));
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposRelationshipRole value) {
        ostream.write_Object((org.omg.CORBA.Object) value);
    }

    /**
     * Null stays null, and a reference already of this type is cast. One whose _is_a check fails
     * raises BAD_PARAM; otherwise a new stub shares the original's delegate.
     */
    public static IReposRelationshipRole narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else if (obj instanceof IReposRelationshipRole)
            return (IReposRelationshipRole) obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _IReposRelationshipRoleStub stub = new _IReposRelationshipRoleStub(delegate);
            return stub;
        }
    }

}
