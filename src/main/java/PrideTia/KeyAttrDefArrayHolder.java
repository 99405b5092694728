/*
 * Boxes a KeyAttrDef array in a mutable value field so the ORB can fill or send it as a
 * Streamable, delegating every step to KeyAttrDefArrayHelper.
 */
package PrideTia;

public final class KeyAttrDefArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public KeyAttrDef[] value = null;

	public KeyAttrDefArrayHolder()
	{
	}

	public KeyAttrDefArrayHolder(KeyAttrDef[] initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = KeyAttrDefArrayHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		KeyAttrDefArrayHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return KeyAttrDefArrayHelper.type();
	}
}
