/*
 * Holds an IAttributeNotSetException in a public value field, null until assigned or read, so
 * streams can fill or send it; _read, _write and _type each defer to
 * IAttributeNotSetExceptionHelper.
 */
package SydeFen;

public final class IAttributeNotSetExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IAttributeNotSetException value = null;

	public IAttributeNotSetExceptionHolder()
	{
	}

	public IAttributeNotSetExceptionHolder(IAttributeNotSetException initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IAttributeNotSetExceptionHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IAttributeNotSetExceptionHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IAttributeNotSetExceptionHelper.type();
	}

} // class IAttributeNotSetExceptionHolder
