/*
 * Streamable box for an ISequencedItem reference so it can be passed as an IDL out or inout
 * argument; its _read, _write and _type each delegate to ISequencedItemHelper.
 */
package PrideTia;

public final class ISequencedItemHolder  implements org.omg.CORBA.portable.Streamable
{

	// Attributes

	public ISequencedItem value = null;

	// Constructors

	public ISequencedItemHolder ()
	{
	}

	public ISequencedItemHolder (ISequencedItem initialValue)
	{
		value = initialValue;
	}

	// Methods

	public void _read (org.omg.CORBA.portable.InputStream ins)
	{
		value = ISequencedItemHelper.read (ins);
	}

	public void _write (org.omg.CORBA.portable.OutputStream outs)
	{
		ISequencedItemHelper.write (outs,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return ISequencedItemHelper.type ();
	}

} // class ISequencedItemHolder
