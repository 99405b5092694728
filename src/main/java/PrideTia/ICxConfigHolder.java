/*
 * Holder that lets an ICxConfig reference be a CORBA out or inout parameter; ICxConfigHelper does
 * its stream and type work.
 */
package PrideTia;

/**
 *	Generated from IDL interface "ICxConfig"
 */

public final class ICxConfigHolder
 	implements org.omg.CORBA.portable.Streamable
{
	//	Instance variables
    public PrideTia.ICxConfig value = null;

	//	Constructors
	public ICxConfigHolder()
	{
	}
	public ICxConfigHolder(PrideTia.ICxConfig initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		// A reference that fails the helper's type check raises BAD_PARAM here.
		value = PrideTia.ICxConfigHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		PrideTia.ICxConfigHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.ICxConfigHelper.type();
	}

}
