package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

/**
 * This helper class inserts and extracts objects into Any objects,
 * and reads and writes objects to CORBA streams.
 */
public abstract class IReposCollaborationTemplateHelper {
    private static String _id = "IDL:PrideTia/IReposCollaborationTemplate:1.0";
    
    /**
     * Cached after the first call to type(). The synchronized accessor keeps concurrent first
     * calls from building it twice.
     */
    private static TypeCode __typeCode = null;
/**
 * Define the insertion function to
 * insert objects into Any objects.
 */
    public static void insert(Any a, IReposCollaborationTemplate that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        // The Any's type must be set before read_value, which is given the same type code.
        a.type(type());
        write(out, that);
        // Read back from a fresh stream so the Any stores the marshalled reference instead of the
        // Java object.
        a.read_value(out.create_input_stream(), type());
    }

/**
 * Define the extraction function to
 * extract objects from Any objects.
 */
    public static IReposCollaborationTemplate extract(Any a) {
        return IReposCollaborationTemplateHelper.read(a.create_input_stream());
    }

    public static synchronized TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IReposCollaborationTemplateHelper.id(), "IReposCollaborationTemplate");
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

/**
 * Define the reading function to 
 * read objects from CORBA streams.
 */
    public static IReposCollaborationTemplate read(org.omg.CORBA.portable.InputStream istream) {
        // Passing the stub class lets the ORB create a local stub directly, and narrow then
        // returns it as is.
        return narrow(istream.read_Object(_IReposCollaborationTemplateStub.class));
    }

/**
 * Define the writing function to 
 * write objects to CORBA streams.
 */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposCollaborationTemplate value) {
        ostream.write_Object(value);
    }

/**
 * Define the narrow function to
 * safely cast generic objects
 * to typed objects.
 */
    public static IReposCollaborationTemplate narrow(org.omg.CORBA.Object obj) {
        // A null reference maps to null, not to an exception.
        if (obj == null)
            return null;
        if (obj instanceof IReposCollaborationTemplate)
            return (IReposCollaborationTemplate)obj;
        // Objects that do not report the template repository id are refused with BAD_PARAM. This
        // check may involve a remote call.
        if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        // The stub reuses the delegate of obj, so both denote the same remote object.
        return new _IReposCollaborationTemplateStub(delegate);
    }
}
