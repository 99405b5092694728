/*
 * Holder that lets an ISnmpAgent reference be returned through an IDL out or inout parameter;
 * streaming and its TypeCode are delegated to ISnmpAgentHelper.
 */
package PrideTia;

public final class ISnmpAgentHolder	implements org.omg.CORBA.portable.Streamable
{

	// Attributes
	public ISnmpAgent value = null;

	// Constructors
	public ISnmpAgentHolder ()
	{
	}

	public ISnmpAgentHolder (ISnmpAgent initialValue)
	{
		value = initialValue;
	}

	// Methods
	public void _read (org.omg.CORBA.portable.InputStream ins)
	{
		value = ISnmpAgentHelper.read (ins);
	}

	public void _write (org.omg.CORBA.portable.OutputStream outs)
	{
		ISnmpAgentHelper.write (outs,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return ISnmpAgentHelper.type ();
	}

} // class ISnmpAgentHolder
