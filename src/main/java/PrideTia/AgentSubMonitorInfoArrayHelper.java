/*
 * Marshals perfMonitorInfo arrays under the AgentSubMonitorInfoArray id and alias name. write puts
 * an int count, then each element through perfMonitorInfoHelper, and read rebuilds the array in
 * the same order. insert and extract carry the array through a CORBA Any, and type builds and
 * caches the alias TypeCode on first use.
 */
package PrideTia;

public abstract class AgentSubMonitorInfoArrayHelper {

    private static String  _id = "IDL:PrideTia/AgentSubMonitorInfoArray:1.0";

    public static void insert (org.omg.CORBA.Any any, perfMonitorInfo[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type (type ());
        write (out, that);
        any.read_value (out.create_input_stream (), type ());
    }

    public static perfMonitorInfo[] extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            __typeCode = perfMonitorInfoHelper.type();
            // Bound 0 declares an unbounded sequence, which the next step wraps in the alias
            // carrying this class's id.
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);

            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc(id(),"AgentSubMonitorInfoArray",__typeCode);
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static perfMonitorInfo[] read (org.omg.CORBA.portable.InputStream istream) {
        perfMonitorInfo value[] = null;
        // A count of 0 on the wire produces an empty array, not null.
        int _len0 = istream.read_long ();
        value = new perfMonitorInfo[_len0];

        for (int _o1 = 0; _o1 < value.length; ++_o1) {
            value[_o1] = perfMonitorInfoHelper.read(istream);
        }

        return value;
    }

    public static void write ( org.omg.CORBA.portable.OutputStream ostream, perfMonitorInfo[] value) {
        ostream.write_long(value.length);

        for (int _i0 = 0; _i0 < value.length; ++_i0) {
            perfMonitorInfoHelper.write (ostream,value[_i0]);
        }
    }

}
