/*
 * Holds an ICxAccessError in a public value field, null until assigned or read, and marshals it
 * through ICxAccessErrorHelper for out and inout use.
 */
package SydeFen;

public final class ICxAccessErrorHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ICxAccessError value = null;

	public ICxAccessErrorHolder()
	{
	}

	public ICxAccessErrorHolder(ICxAccessError initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = ICxAccessErrorHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		ICxAccessErrorHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ICxAccessErrorHelper.type();
	}

} // class ICxAccessErrorHolder
