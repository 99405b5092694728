/*
 * Holder that lets an ICwServerException travel as an out or inout value; ICwServerExceptionHelper
 * does all of its reading, writing and type-code work.
 */
package PrideTia;

/**
 *	Generated from IDL definition of exception "ICwServerException"
 */

public final class ICwServerExceptionHolder
 	implements org.omg.CORBA.portable.Streamable
{
	//	Instance variables
    public ICwServerException value = null;

	//	Constructors
	public ICwServerExceptionHolder()
	{
	}
	public ICwServerExceptionHolder(ICwServerException initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Replaces any earlier value with the exception read from the stream.
		value = PrideTia.ICwServerExceptionHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		PrideTia.ICwServerExceptionHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.ICwServerExceptionHelper.type();
	}

}
