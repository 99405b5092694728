/*
 * Marshals BenchProperty arrays as the BenchPropertySeq alias of an unbounded sequence. write
 * sends the int count, then each struct through BenchPropertyHelper, and read consumes that layout
 * in the same order. insert and extract move arrays through a CORBA Any, and type builds the
 * TypeCode once under the class lock.
 */
package PrideTia;

abstract public class BenchPropertySeqHelper {

    private static String  _id = "IDL:PrideTia/BenchPropertySeq:1.0";

    public static void insert (org.omg.CORBA.Any any, BenchProperty[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type (type ());
        write (out, that);
        // The array is marshalled to a scratch stream first, then read back as the Any's value
        // with the same TypeCode.
        any.read_value (out.create_input_stream (), type ());
    }

    public static BenchProperty[] extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = BenchPropertyHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "BenchPropertySeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static BenchProperty[] read (org.omg.CORBA.portable.InputStream istream) {
        BenchProperty value[] = null;
        // The count leads the data, so the int 3 is followed by three structs; 0 yields an empty
        // array.
        int _len0 = istream.read_long ();
        value = new BenchProperty[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = BenchPropertyHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, BenchProperty[] value) {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            BenchPropertyHelper.write (ostream, value[_i0]);
    }

}
