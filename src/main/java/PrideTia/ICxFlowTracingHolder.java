/*
 * Holder for an ICxFlowTracing reference used as a CORBA out or inout parameter;
 * ICxFlowTracingHelper does its reading, writing and type code.
 */
package PrideTia;

/**
 *	Generated from IDL interface "ICxFlowTracing"
 */

public final class ICxFlowTracingHolder
 	implements org.omg.CORBA.portable.Streamable
{
	//	Instance variables
    public PrideTia.ICxFlowTracing value = null;

	//	Constructors
	public ICxFlowTracingHolder()
	{
	}
	public ICxFlowTracingHolder(PrideTia.ICxFlowTracing initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = PrideTia.ICxFlowTracingHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		// Writes whatever value was last set or read.
		PrideTia.ICxFlowTracingHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.ICxFlowTracingHelper.type();
	}

}
