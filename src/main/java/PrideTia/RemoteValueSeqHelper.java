/*
 * Marshals RemoteValue arrays as the IDL sequence RemoteValueSeq. The encoding is a count followed
 * by each element through RemoteValueHelper, and insert and extract reuse it to store an array in
 * a CORBA Any or read it back.
 */
package PrideTia;

public abstract class RemoteValueSeqHelper
{
	private static String  _id = "IDL:PrideTia/RemoteValueSeq:1.0";

	public static void insert (org.omg.CORBA.Any any, RemoteValue[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static RemoteValue[] extract (org.omg.CORBA.Any any) {
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Builds the type code once, as an unbounded sequence (bound 0) of RemoteValue aliased under
	 * this repository id; the method is synchronized.
	 */
	synchronized public static org.omg.CORBA.TypeCode type () {
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, RemoteValueHelper.type ());
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RemoteValueSeqHelper.id (), "RemoteValueSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id () {
		return _id;
	}

	/**
	 * Reads the count first and then exactly that many elements. For example, 0 yields an empty
	 * array rather than null.
	 */
	public static RemoteValue[] read (org.omg.CORBA.portable.InputStream istream) {
		RemoteValue value[] = null;
		int length = istream.read_long ();
		value = new RemoteValue[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = RemoteValueHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, RemoteValue[] value) {
		ostream.write_long (value.length);
		for (int i = 0;i < value.length; ++i)
			RemoteValueHelper.write (ostream, value[i]);
	}

}
