/*
 * Boxes a MapsAssociated array in a mutable value field so the ORB can fill or send it as a
 * Streamable; all work delegates to MapsAssociatedArrayHelper.
 */
package PrideTia;

public final class MapsAssociatedArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public MapsAssociated[] value = null;

	public MapsAssociatedArrayHolder()
	{
	}

	public MapsAssociatedArrayHolder(MapsAssociated[] initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = MapsAssociatedArrayHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		MapsAssociatedArrayHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return MapsAssociatedArrayHelper.type();
	}
}
