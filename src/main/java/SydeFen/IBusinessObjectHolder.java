/*
 * Wraps an IBusinessObject reference in a public, mutable value field for out and inout arguments;
 * reading, writing and typing all go through IBusinessObjectHelper.
 */
package SydeFen;

public final class IBusinessObjectHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IBusinessObject value = null;

	public IBusinessObjectHolder()
	{
	}

	public IBusinessObjectHolder(IBusinessObject initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IBusinessObjectHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IBusinessObjectHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IBusinessObjectHelper.type();
	}

} // class IBusinessObjectHolder
