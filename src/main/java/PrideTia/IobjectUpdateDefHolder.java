/*
 * Boxes an IobjectUpdateDef in a mutable value field so the ORB can fill or send it as a
 * Streamable; _read, _write and _type all delegate to IobjectUpdateDefHelper.
 */
package PrideTia;

public final class IobjectUpdateDefHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IobjectUpdateDef value = null;

	public IobjectUpdateDefHolder()
	{
	}

	public IobjectUpdateDefHolder(IobjectUpdateDef initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IobjectUpdateDefHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IobjectUpdateDefHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IobjectUpdateDefHelper.type();
	}
}
