/*
 * Marshals AgentSubInfo arrays as an unbounded IDL sequence. write sends the element count as an
 * int, then each struct through AgentSubInfoHelper, and read consumes that same layout in the same
 * order. insert and extract move an array into and out of a CORBA Any, and type builds the alias
 * TypeCode once under the class lock.
 */
package PrideTia;

abstract public class AgentSubInfoArrayHelper {

    private static String  _id = "IDL:PrideTia/AgentSubInfoArray:1.0";

    public static void insert (org.omg.CORBA.Any any, AgentSubInfo[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type (type ());
        write (out, that);
        // The array is marshalled into a scratch stream first, then loaded into the Any under the
        // alias TypeCode.
        any.read_value (out.create_input_stream (), type ());
    }

    public static AgentSubInfo[] extract (
            org.omg.CORBA.Any any
    ) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = AgentSubInfoHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "AgentSubInfoArray", __typeCode);
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static AgentSubInfo[] read (org.omg.CORBA.portable.InputStream istream) {
        AgentSubInfo value[] = null;
        // The count leads the data, so a two-element array arrives as the int 2 followed by two
        // structs; 0 yields an empty array.
        int _len0 = istream.read_long ();
        value = new AgentSubInfo[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = AgentSubInfoHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, AgentSubInfo[] value) {
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            AgentSubInfoHelper.write (ostream, value[_i0]);
    }

}
