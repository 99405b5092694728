/*
 * Marshals arrays of IReposRelationshipRole references as a CORBA sequence aliased under its own
 * repository id. read and write move each element through IReposRelationshipRoleHelper, while
 * insert and extract carry the array inside an Any.
 */
package PrideTia;

public abstract class IReposRelationshipRoleArrayHelper {
    public static void insert(org.omg.CORBA.Any any, IReposRelationshipRole[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type (type ());
        write (out, value);
        any.read_value (out.create_input_stream (), type ());
    }

    public static IReposRelationshipRole[] extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static String _id = "IDL:PrideTia/IReposRelationshipRoleArray:1.0";
    /**
     * Builds the type code once under the class lock: an unbounded sequence (bound 0) of the role
     * interface type, wrapped in an alias named by id().
     */
    public static synchronized org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = IReposRelationshipRoleHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "IReposRelationshipRoleArray", __typeCode);
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static IReposRelationshipRole[] read (org.omg.CORBA.portable.InputStream istream) {
        IReposRelationshipRole value[] = null;
        // The element count comes first on the wire; a stream with count 2 yields a two-element
        // array whose elements are read in order.
        int _len0 = istream.read_long ();
        value = new IReposRelationshipRole[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = IReposRelationshipRoleHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IReposRelationshipRole[] value) {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            IReposRelationshipRoleHelper.write (ostream, value[_i0]);
    }

}
