/*
 * Marshals stringSeq, an unbounded sequence of unbounded strings, as a 32-bit count followed by
 * each string, and packs it into a CORBA Any or takes it back out.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class stringSeqHelper {
	private static String _id = "IDL:PrideTia/stringSeq:1.0";

	/**
	 * The Any's type is set before encoding, and the Any then reads the written stream back so it
	 * holds the value.
	 */
	public static void insert(Any a, String[] that) {
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static String[] extract(Any a) {
		return read(a.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	/**
	 * Built lazily once: string type code with bound 0, wrapped in an unbounded sequence, then
	 * aliased under the repository id.
	 */
	synchronized public static TypeCode type() {
		if (__typeCode == null) {
			__typeCode = ORB.init().create_string_tc(0);
			__typeCode = ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = ORB.init().create_alias_tc(id(), "stringSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static String[] read(InputStream istream) {
		String value[] = null;
		// A count of 0 gives an empty array; each following string is read in order.
		int _len0 = istream.read_long();
		value = new String[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = istream.read_string();
		return value;
	}

	public static void write(OutputStream ostream, String[] value) {
		// The count is written first so read knows how many strings follow.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			ostream.write_string(value[_i0]);
	}
}
