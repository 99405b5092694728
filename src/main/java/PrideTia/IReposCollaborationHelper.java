package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

/**
 * This helper class inserts and extracts objects into Any objects,
 * and reads and writes objects to CORBA streams.
 */
public abstract class IReposCollaborationHelper {
    private static String _id = "IDL:PrideTia/IReposCollaboration:1.0";
    
    /**
     * Type code cached on first use by type(). Access goes through that synchronized method, so
     * concurrent first calls build it only once.
     */
    private static TypeCode __typeCode = null;
/**
 * Define the insertion function to
 * insert objects into Any objects.
 */
    public static void insert(Any a, IReposCollaboration that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        // Set the Any's type before reading the value back in, and pass the same type code to
        // read_value so the two agree.
        a.type(type());
        write(out, that);
        // The reference is written to a fresh stream and read back, so the Any holds the
        // marshalled form rather than the Java object.
        a.read_value(out.create_input_stream(), type());
    }

/**
 * Define the extraction function to
 * extract objects from Any objects.
 */
    public static IReposCollaboration extract(Any a) {
        return IReposCollaborationHelper.read(a.create_input_stream());
    }

    public static synchronized TypeCode type() {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(IReposCollaborationHelper.id(), "IReposCollaboration");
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
    public static IReposCollaboration read(org.omg.CORBA.portable.InputStream istream) {
        // The stub class lets the ORB build a local stub of that class, which narrow then returns
        // unchanged.
        return narrow(istream.read_Object(_IReposCollaborationStub.class));
    }

/**
 * Define the writing function to 
 * write objects to CORBA streams.
 */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposCollaboration value) {
        ostream.write_Object(value);
    }

/**
 * Define the narrow function to
 * safely cast generic objects
 * to typed objects.
 */
    public static IReposCollaboration narrow(org.omg.CORBA.Object obj) {
        // A null reference stays null instead of raising an exception.
        if (obj == null)
            return null;
        if (obj instanceof IReposCollaboration)
            return (IReposCollaboration)obj;
        // References that do not report this repository id are rejected with BAD_PARAM. _is_a may
        // need a remote call.
        if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        // The new stub shares the delegate, so it refers to the same remote object as obj.
        return new _IReposCollaborationStub(delegate);
    }
}
