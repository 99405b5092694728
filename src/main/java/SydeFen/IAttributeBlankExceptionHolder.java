/*
 * Holds an IAttributeBlankException in a public value field, null until assigned or read, so
 * streams can fill or send it; _read, _write and _type each defer to
 * IAttributeBlankExceptionHelper.
 */
package SydeFen;

public final class IAttributeBlankExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IAttributeBlankException value = null;

	public IAttributeBlankExceptionHolder()
	{
	}

	public IAttributeBlankExceptionHolder(IAttributeBlankException initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IAttributeBlankExceptionHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IAttributeBlankExceptionHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IAttributeBlankExceptionHelper.type();
	}

} // class IAttributeBlankExceptionHolder
