/*
 * Wraps an IBusinessObjectArray reference in a public, mutable value field, null by default, for
 * out and inout arguments; stream reads and writes and the TypeCode all come from
 * IBusinessObjectArrayHelper.
 */
package SydeFen;

public final class IBusinessObjectArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IBusinessObjectArray value = null;

	public IBusinessObjectArrayHolder()
	{
	}

	public IBusinessObjectArrayHolder(IBusinessObjectArray initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IBusinessObjectArrayHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IBusinessObjectArrayHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IBusinessObjectArrayHelper.type();
	}

} // class IBusinessObjectArrayHolder
