/*
 * Marshals RelationshipRoleInstanceAttributes arrays under the IDL sequence name
 * RelationshipRoleInstanceAttributeArray. write emits the element count followed by each element
 * through RelationshipRoleInstanceAttributesHelper, and read mirrors that order. insert and
 * extract carry the same encoding through a CORBA Any.
 */
package PrideTia;

public abstract class RelationshipRoleInstanceAttributeArrayHelper
{
	private static String  _id = "IDL:PrideTia/RelationshipRoleInstanceAttributeArray:1.0";

	public static void insert (org.omg.CORBA.Any any, RelationshipRoleInstanceAttributes[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, that);
		// Copying the written bytes back into the Any together with the type code is what actually
		// stores the array in it.
		any.read_value (out.create_input_stream (), type ());
	}

	public static RelationshipRoleInstanceAttributes[] extract (org.omg.CORBA.Any any) {
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Builds the type code lazily and caches it: an unbounded sequence (bound 0) of the element
	 * type, aliased under this repository id. The method is synchronized, so the cached value is
	 * built once.
	 */
	synchronized public static org.omg.CORBA.TypeCode type () {
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, RelationshipRoleInstanceAttributesHelper.type ());
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RelationshipRoleInstanceAttributeArrayHelper.id (), "RelationshipRoleInstanceAttributeArray", __typeCode);
		}
		return __typeCode;
	}

	public static String id () {
		return _id;
	}

	public static RelationshipRoleInstanceAttributes[] read (org.omg.CORBA.portable.InputStream istream) {
		RelationshipRoleInstanceAttributes value[] = null;
		// For example, a leading 2 allocates an array of length 2, and then two elements are read
		// in order.
		int length = istream.read_long ();
		value = new RelationshipRoleInstanceAttributes[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = RelationshipRoleInstanceAttributesHelper.read (istream);
		return value;
	}

	/**
	 * value must be non-null, because its length is written first; every element is then written
	 * in index order.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, RelationshipRoleInstanceAttributes[] value) {
		ostream.write_long (value.length);
		for (int i = 0;i < value.length; ++i)
			RelationshipRoleInstanceAttributesHelper.write (ostream, value[i]);
	}

}
