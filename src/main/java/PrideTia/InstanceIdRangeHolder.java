/*
 * Boxes an InstanceIdRange in a public mutable value field so the ORB can fill or send it as a
 * Streamable; _read replaces value, and both _write and _type delegate to InstanceIdRangeHelper.
 */
package PrideTia;

public final class InstanceIdRangeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public InstanceIdRange value = null;

	public InstanceIdRangeHolder()
	{
	}

	public InstanceIdRangeHolder(InstanceIdRange initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = InstanceIdRangeHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		InstanceIdRangeHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return InstanceIdRangeHelper.type();
	}
}
