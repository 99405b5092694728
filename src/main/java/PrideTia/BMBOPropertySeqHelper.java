/*
 * Marshals BMBOProperty arrays as the BMBOPropertySeq alias of an unbounded sequence. write emits
 * the int element count, then each struct through BMBOPropertyHelper, and read takes them back in
 * that order. insert and extract move arrays through a CORBA Any, and type builds the TypeCode
 * once under the class lock.
 */
package PrideTia;

abstract public class BMBOPropertySeqHelper {

    private static String  _id = "IDL:PrideTia/BMBOPropertySeq:1.0";

    public static void insert (org.omg.CORBA.Any any, BMBOProperty[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type (type ());
        write (out, that);
        // The array is written to a scratch stream first, then loaded into the Any under the same
        // alias TypeCode.
        any.read_value (out.create_input_stream (), type ());
    }

    public static BMBOProperty[] extract ( org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = BMBOPropertyHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "BMBOPropertySeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static BMBOProperty[] read ( org.omg.CORBA.portable.InputStream istream) {
        BMBOProperty value[] = null;
        // With a count of 3, three structs are read in sequence; 0 gives an empty array.
        int _len0 = istream.read_long ();
        value = new BMBOProperty[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = BMBOPropertyHelper.read (istream);
        return value;
    }

    public static void write ( org.omg.CORBA.portable.OutputStream ostream, BMBOProperty[] value) {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            BMBOPropertyHelper.write (ostream, value[_i0]);
    }

} // class BMBOPropertySeqHelper
