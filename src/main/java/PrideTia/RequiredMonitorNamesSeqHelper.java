/*
 * Marshals RequiredMonitorNames arrays as the IDL sequence RequiredMonitorNamesSeq. write sends
 * the count and then each element through RequiredMonitorNamesHelper, and read consumes them in
 * the same order. insert and extract move an array into or out of a CORBA Any using that encoding.
 */
package PrideTia;

public abstract class RequiredMonitorNamesSeqHelper
{
	private static String  _id = "IDL:PrideTia/RequiredMonitorNamesSeq:1.0";

	public static void insert (org.omg.CORBA.Any any, RequiredMonitorNames[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static RequiredMonitorNames[] extract (org.omg.CORBA.Any any) {
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Creates the type code on first use and caches it: an unbounded sequence (bound 0) of the
	 * element type, aliased with this repository id. Synchronization keeps concurrent first calls
	 * from building it twice.
	 */
	synchronized public static org.omg.CORBA.TypeCode type () {
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, RequiredMonitorNamesHelper.type ());
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RequiredMonitorNamesSeqHelper.id (), "RequiredMonitorNamesSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id () {
		return _id;
	}

	/**
	 * For example, a leading 4 allocates four slots, and then four elements are read in order.
	 */
	public static RequiredMonitorNames[] read (org.omg.CORBA.portable.InputStream istream) {
		RequiredMonitorNames value[] = null;
		int length = istream.read_long ();
		value = new RequiredMonitorNames[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = RequiredMonitorNamesHelper.read (istream);
		return value;
	}

	/**
	 * The count must match the elements that follow, so it is taken straight from value.length; a
	 * null array cannot be written.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, RequiredMonitorNames[] value) {
		ostream.write_long (value.length);
		for (int i = 0;i < value.length; ++i)
			RequiredMonitorNamesHelper.write (ostream, value[i]);
	}

}
