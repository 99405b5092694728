/*
 * Marshals KeyAttrDef arrays as a length-prefixed CORBA sequence and wraps them in Any values;
 * each element is handled by KeyAttrDefHelper, so read and write must keep the same layout.
 */
package PrideTia;

public abstract class KeyAttrDefArrayHelper
{
	private static String  _id = "IDL:PrideTia/KeyAttrDefArray:1.0";

	public static void insert (org.omg.CORBA.Any a, KeyAttrDef[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static KeyAttrDef[] extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = KeyAttrDefHelper.type();
			// Bound 0 makes the sequence unbounded; the alias then names it with this helper's id.
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(KeyAttrDefArrayHelper.id(), "KeyAttrDefArray", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static KeyAttrDef[] read (org.omg.CORBA.portable.InputStream istream)
	{
		KeyAttrDef value[] = null;
		// The count comes first: a value of 2 allocates two slots and reads two KeyAttrDef records
		// in order.
		int _len0 = istream.read_long ();
		value = new KeyAttrDef[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = KeyAttrDefHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, KeyAttrDef[] value)
	{
		// Writes the count, then each element; value must not be null.
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			KeyAttrDefHelper.write (ostream, value[_i0]);
	}
}
