package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : IModelLink
 *
 */
public abstract class IModelLinkHelper {

    /**
     * Inserts IModelLink into an any
     * @param a an any
     * @param that the value to be inserted into a
     */
    public static void insert(Any a, IModelLink that) {
        // The reference is marshalled into a new stream and read back, so the Any stores it with
        // the IModelLink TypeCode.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts IModelLink from an any
     * @param a an any
     * @return the extracted IModelLink
     */
    public static IModelLink extract(Any a) {
        return read(a.create_input_stream());
    }

    /**
     * Created lazily in type(); the synchronized method ensures it is built only once.
     */
    private static TypeCode __typeCode = null;

    /**
     * Returns the TypeCode for IModelLink
     * @return the TypeCode for IModelLink
     */
    public static synchronized TypeCode type() {
        if (__typeCode == null) {
            // The singleton ORB from ORB.init() is enough to build a TypeCode.
            __typeCode = ORB.init().create_interface_tc(id(), "IModelLink");
        }
        return __typeCode;
    }

    /**
     * Must equal the first entry in IModelLinkPOA.__ids for narrow's _is_a check to succeed.
     */
    private static String _id = "IDL:PrideTia/IModelLink:1.0";

    /**
     * Returns the RepositoryID for IModelLink
     * @return the RepositoryID for IModelLink
     */
    public static String id() {
        return _id;
    }

    /**
     * Reads IModelLink from a stream
     * @param is the stream
     * @return the IModelLink read from the stream
     */
    public static IModelLink read(InputStream is) {
        // The ORB builds an _IModelLinkStub from the stub class, and narrow then checks its type.
        return narrow(is.read_Object(_IModelLinkStub.class));
    }

    /**
     * Writes IModelLink to a stream
     * @param os the stream
     * @param val the IModelLink to be written
     */
    public static void write(OutputStream os, IModelLink val) {
        os.write_Object(val);
    }

    /**
     * Narrow CORBA::Object to IModelLink
     * @param obj the CORBA Object
     * @return IModelLink Object
     */
    public static IModelLink narrow(org.omg.CORBA.Object obj) {
        // A null reference passes through, and a local implementation is returned directly. Other
        // objects must pass _is_a, or BAD_PARAM is thrown.
        if (obj == null)
            return null;
        else if (obj instanceof IModelLink)
            return (IModelLink)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else {
            Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            // The stub reuses the delegate and so targets the same remote object.
            return new _IModelLinkStub(delegate);
        }
    }

}
