/*
 * Boxes an IobjectUpdateCallback reference in a mutable value field so the ORB can fill or send it
 * as a Streamable; every stream and type-code step delegates to IobjectUpdateCallbackHelper.
 */
package PrideTia;

public final class IobjectUpdateCallbackHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IobjectUpdateCallback value = null;

	public IobjectUpdateCallbackHolder()
	{
	}

	public IobjectUpdateCallbackHolder(IobjectUpdateCallback initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IobjectUpdateCallbackHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IobjectUpdateCallbackHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IobjectUpdateCallbackHelper.type();
	}
}
