/*
 * Boxes one MercatorMapInstanceAttributes in a mutable value field so the ORB can fill or send it
 * as a Streamable; _read, _write and _type delegate to MercatorMapInstanceAttributesHelper.
 */
package PrideTia;

public final class MercatorMapInstanceAttributesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public MercatorMapInstanceAttributes value = null;

	public MercatorMapInstanceAttributesHolder()
	{
	}

	public MercatorMapInstanceAttributesHolder(MercatorMapInstanceAttributes initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = MercatorMapInstanceAttributesHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		MercatorMapInstanceAttributesHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return MercatorMapInstanceAttributesHelper.type();
	}
}
