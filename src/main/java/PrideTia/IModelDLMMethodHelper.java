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
 * Helper class for : IModelDLMMethod
 *
 */
public abstract class IModelDLMMethodHelper {

    /**
     * Inserts IModelDLMMethod into an any
     * @param a an any
     * @param that the value to be inserted into a
     */
    public static void insert(Any a, IModelDLMMethod that) {
        // The reference is written to a fresh stream and read back so the Any holds it in
        // marshalled form, tagged with this interface's TypeCode.
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts IModelDLMMethod from an any
     * @param a an any
     * @return the extracted IModelDLMMethod
     */
    public static IModelDLMMethod extract(Any a) {
        return read(a.create_input_stream());
    }

    /**
     * Built on first use by type(); read it only through that synchronized method so it is created
     * once.
     */
    private static TypeCode __typeCode = null;

    /**
     * Returns the TypeCode for IModelDLMMethod
     * @return the TypeCode for IModelDLMMethod
     */
    public static synchronized TypeCode type() {
        if (__typeCode == null) {
            // ORB.init() with no arguments gives the singleton ORB, which is enough for building
            // TypeCodes.
            __typeCode = ORB.init().create_interface_tc(id(), "IModelDLMMethod");
        }
        return __typeCode;
    }

    /**
     * Must equal the ID listed in IModelDLMMethodPOA, or _is_a checks in narrow fail.
     */
    private static String _id = "IDL:PrideTia/IModelDLMMethod:1.0";

    /**
     * Returns the RepositoryID for IModelDLMMethod
     * @return the RepositoryID for IModelDLMMethod
     */
    public static String id() {
        return _id;
    }

    /**
     * Reads IModelDLMMethod from a stream
     * @param is the stream
     * @return the IModelDLMMethod read from the stream
     */
    public static IModelDLMMethod read(InputStream is) {
        // Passing the stub class lets the ORB build an _IModelDLMMethodStub; narrow then confirms
        // the type.
        return narrow(is.read_Object(_IModelDLMMethodStub.class));
    }

    /**
     * Writes IModelDLMMethod to a stream
     * @param os the stream
     * @param val the IModelDLMMethod to be written
     */
    public static void write(OutputStream os, IModelDLMMethod val) {
        os.write_Object(val);
    }

    /**
     * Narrow CORBA::Object to IModelDLMMethod
     * @param obj the CORBA Object
     * @return IModelDLMMethod Object
     */
    public static IModelDLMMethod narrow(org.omg.CORBA.Object obj) {
        // A null reference stays null, and a local implementation is returned unchanged. Any other
        // object must pass _is_a, which may call the remote side, or BAD_PARAM is thrown.
        if (obj == null)
            return null;
        else if (obj instanceof IModelDLMMethod)
            return (IModelDLMMethod)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else {
            // The new stub shares the delegate, so it reaches the same remote object.
            Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            return new _IModelDLMMethodStub(delegate);
        }
    }

}
