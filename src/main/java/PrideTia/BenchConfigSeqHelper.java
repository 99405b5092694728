/*
 * Marshals BenchConfig arrays as the BenchConfigSeq alias of an unbounded sequence. write sends
 * the int count, then each struct through BenchConfigHelper, and read takes them back in the same
 * order. insert and extract carry arrays through a CORBA Any, and type builds the TypeCode once
 * and reuses it.
 */
package PrideTia;

abstract public class BenchConfigSeqHelper {

    private static String  _id = "IDL:PrideTia/BenchConfigSeq:1.0";

    public static void insert (org.omg.CORBA.Any any, BenchConfig[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type (type ());
        write (out, that);
        // The array goes into a scratch stream first and is then loaded into the Any under the
        // alias TypeCode.
        any.read_value (out.create_input_stream (), type ());
    }

    public static BenchConfig[] extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = BenchConfigHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "BenchConfigSeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static BenchConfig[] read (org.omg.CORBA.portable.InputStream istream) {
        BenchConfig value[] = null;
        // A count of 2 reads two structs in turn; a count of 0 gives an empty array.
        int _len0 = istream.read_long ();
        value = new BenchConfig[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = BenchConfigHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, BenchConfig[] value) {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            BenchConfigHelper.write (ostream, value[_i0]);
    }

}
