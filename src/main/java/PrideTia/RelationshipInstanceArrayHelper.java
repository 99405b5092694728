/*
 * Marshals RelationshipInstance arrays as the IDL sequence RelationshipInstanceArray. write sends
 * a count and then each element through RelationshipInstanceHelper, and read takes them back in
 * the same order. insert and extract move an array into or out of a CORBA Any using that same
 * encoding.
 */
package PrideTia;

public abstract class RelationshipInstanceArrayHelper
{
	private static String  _id = "IDL:PrideTia/RelationshipInstanceArray:1.0";

	public static void insert (org.omg.CORBA.Any any, RelationshipInstance[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, that);
		// read_value loads the bytes just written back into the Any together with the type code,
		// so the Any ends up holding the encoded sequence.
		any.read_value (out.create_input_stream (), type ());
	}

	public static RelationshipInstance[] extract (org.omg.CORBA.Any any) {
		// The Any's type code is not checked here; whatever it holds is decoded as this sequence.
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Builds the type code on the first call and caches it: an unbounded sequence (bound 0) of the
	 * element type, wrapped in an alias that carries the repository id. Because the method is
	 * synchronized, concurrent first calls build it only once.
	 */
	synchronized public static org.omg.CORBA.TypeCode type () {
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, RelationshipInstanceHelper.type ());
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RelationshipInstanceArrayHelper.id (), "RelationshipInstanceArray", __typeCode);
		}
		return __typeCode;
	}

	public static String id () {
		return _id;
	}

	public static RelationshipInstance[] read (org.omg.CORBA.portable.InputStream istream) {
		RelationshipInstance value[] = null;
		// The count comes first on the wire. For example, a stored 3 allocates three slots, and
		// then three elements are read in order.
		int length = istream.read_long ();
		value = new RelationshipInstance[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = RelationshipInstanceHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, RelationshipInstance[] value) {
		ostream.write_long (value.length);
		for (int i = 0;i < value.length; ++i)
			RelationshipInstanceHelper.write (ostream, value[i]);
	}

}
