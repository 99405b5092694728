/*
 * Holder that lets an ICxServerError be passed as a CORBA out or inout value; ICxServerErrorHelper
 * does its reading, writing and type code.
 */
package PrideTia;

/**
 *	Generated from IDL definition of exception "ICxServerError"
 */

public final class ICxServerErrorHolder
 	implements org.omg.CORBA.portable.Streamable
{
	//	Instance variables
    public ICxServerError value = null;
    //	Constructors
	public ICxServerErrorHolder()
	{
	}
	public ICxServerErrorHolder(ICxServerError initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// Each read discards the held value and stores the newly read exception.
		value = PrideTia.ICxServerErrorHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		PrideTia.ICxServerErrorHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.ICxServerErrorHelper.type();
	}

}
