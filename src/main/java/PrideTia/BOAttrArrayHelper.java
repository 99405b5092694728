/*
 * Marshals BusObjAttr arrays under the BOAttrArray id and alias name. write sends an int count,
 * then each element through BusObjAttrHelper, and read rebuilds the array in that order. insert
 * and extract move arrays through a CORBA Any, and type lazily builds and caches the alias
 * TypeCode under the class lock.
 */
package PrideTia;

abstract public class BOAttrArrayHelper {

    private static String  _id = "IDL:PrideTia/BOAttrArray:1.0";

    public static void insert (org.omg.CORBA.Any any, BusObjAttr[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type (type ());
        write (out, that);
        any.read_value (out.create_input_stream (), type ());
    }

    public static BusObjAttr[] extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = BusObjAttrHelper.type ();
            // Bound 0 declares an unbounded sequence, which is then wrapped in the BOAttrArray
            // alias.
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "BOAttrArray", __typeCode);
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static BusObjAttr[] read (org.omg.CORBA.portable.InputStream istream) {
        BusObjAttr value[] = null;
        // A count of 0 yields an empty array rather than null.
        int _len0 = istream.read_long ();
        value = new BusObjAttr[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = BusObjAttrHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, BusObjAttr[] value) {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            BusObjAttrHelper.write (ostream, value[_i0]);
    }

}
