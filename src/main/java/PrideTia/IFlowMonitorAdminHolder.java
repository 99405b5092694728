/*
 * Lets an IFlowMonitorAdmin reference be passed as a CORBA out or inout parameter. Its value
 * starts null and is read, written and typed through IFlowMonitorAdminHelper.
 */
package PrideTia;

/**
 * Class PrideTia.IFlowMonitorAdminHolder
 */

public final class IFlowMonitorAdminHolder implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IFlowMonitorAdmin value = null;

	public IFlowMonitorAdminHolder ()
	{
	}

	public IFlowMonitorAdminHolder (final PrideTia.IFlowMonitorAdmin initialValue)
	{
		value = initialValue;
	}

	public void _read (final org.omg.CORBA.portable.InputStream _in)
	{
		// Goes through the helper's read and so through narrow, which yields a stub for a remote
		// reference.
		value = PrideTia.IFlowMonitorAdminHelper.read (_in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		PrideTia.IFlowMonitorAdminHelper.write (_out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return PrideTia.IFlowMonitorAdminHelper.type ();
	}

} // class IFlowMonitorAdminHolder
