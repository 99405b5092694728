/*
 * Marshals BMComponent arrays as the BMComponentSeq alias of an unbounded sequence. write sends
 * the int count, then each element through BMComponentHelper, and read consumes the same layout in
 * the same order. insert and extract carry arrays through a CORBA Any, and type creates the
 * TypeCode once and caches it.
 */
package PrideTia;

abstract public class BMComponentSeqHelper {

    private static String  _id = "IDL:PrideTia/BMComponentSeq:1.0";

    public static void insert (org.omg.CORBA.Any any, BMComponent[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type (type ());
        write (out, that);
        // The array is marshalled into a scratch stream, and that stream is then read back as the
        // Any's value.
        any.read_value (out.create_input_stream (), type ());
    }

    public static BMComponent[] extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = BMComponentHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "BMComponentSeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static BMComponent[] read (org.omg.CORBA.portable.InputStream istream) {
        BMComponent value[] = null;
        // The count comes first, so a two-element array arrives as the int 2 followed by two
        // structs.
        int _len0 = istream.read_long ();
        value = new BMComponent[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = BMComponentHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, BMComponent[] value) {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0) {
            BMComponentHelper.write (ostream, value[_i0]);
        }
    }

}
