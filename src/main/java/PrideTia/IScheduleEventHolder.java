/*
 * Mutable wrapper for an IScheduleEvent reference, used where IDL out or inout parameters need a
 * value the callee can replace; reading, writing and its TypeCode all go through
 * IScheduleEventHelper.
 */
package PrideTia;

public final class IScheduleEventHolder	implements org.omg.CORBA.portable.Streamable
{

	// Attributes

	public IScheduleEvent value = null;

	// Constructors

	public IScheduleEventHolder()
	{
	}

	public IScheduleEventHolder(IScheduleEvent initialValue)
	{
		value = initialValue;
	}

	// Methods

	public void _read (org.omg.CORBA.portable.InputStream ins)
	{
		value = IScheduleEventHelper.read (ins);
	}

	public void _write (org.omg.CORBA.portable.OutputStream outs)
	{
		IScheduleEventHelper.write (outs,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IScheduleEventHelper.type ();
	}

} // class IScheduleEventHolder
