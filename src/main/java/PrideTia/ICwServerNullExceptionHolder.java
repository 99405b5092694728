/*
 * Holder that wraps an ICwServerNullException for CORBA out and inout passing, with all
 * marshalling done by ICwServerNullExceptionHelper.
 */
package PrideTia;

/**
 *	Generated from IDL definition of exception "ICwServerNullException"
 */

public final class ICwServerNullExceptionHolder
 	implements org.omg.CORBA.portable.Streamable
{
	//	Instance variables
    public ICwServerNullException value = null;

	//	Constructors
	public ICwServerNullExceptionHolder()
	{
	}
	public ICwServerNullExceptionHolder(ICwServerNullException initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Overwrites value, including one set through the constructor.
		value = PrideTia.ICwServerNullExceptionHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		PrideTia.ICwServerNullExceptionHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		// The type code comes from the same helper, so it matches what _read and _write marshal.
		return PrideTia.ICwServerNullExceptionHelper.type();
	}

}
