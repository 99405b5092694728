/*
 * Boxes a single KeyAttrDef in a mutable value field for use as a Streamable; _read, _write and
 * _type delegate to KeyAttrDefHelper.
 */
package PrideTia;

public final class KeyAttrDefHolder
	implements org.omg.CORBA.portable.Streamable
{
	public KeyAttrDef value = null;

	public KeyAttrDefHolder()
	{
	}

	public KeyAttrDefHolder(KeyAttrDef initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = KeyAttrDefHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		KeyAttrDefHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return KeyAttrDefHelper.type();
	}
}
