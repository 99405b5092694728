/*
 * Wraps an IAccessEngine reference in a public, mutable value field so it can serve as an out or
 * inout argument; reading, writing and TypeCode lookup all go through IAccessEngineHelper.
 */
package SydeFen;

public final class IAccessEngineHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IAccessEngine value = null;

	public IAccessEngineHolder()
	{
	}

	public IAccessEngineHolder(IAccessEngine initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IAccessEngineHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IAccessEngineHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IAccessEngineHelper.type();
	}

} // class IAccessEngineHolder
