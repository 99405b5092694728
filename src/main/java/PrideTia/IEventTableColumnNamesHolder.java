/*
 * Wraps a replaceable IEventTableColumnNames reference so it can be passed as a CORBA out or inout
 * parameter. Reading, writing and the type code are all handed to IEventTableColumnNamesHelper.
 */
package PrideTia;

/**
 * Class PrideTia.IEventTableColumnNamesHolder
 */

public final class IEventTableColumnNamesHolder implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IEventTableColumnNames value = null;

	public IEventTableColumnNamesHolder ()
	{
	}

	public IEventTableColumnNamesHolder (final PrideTia.IEventTableColumnNames initialValue)
	{
		value = initialValue;
	}

	public void _read (final org.omg.CORBA.portable.InputStream _in)
	{
		// Replaces value with a new instance read from the stream; the previous object is dropped,
		// not filled in.
		value = PrideTia.IEventTableColumnNamesHelper.read (_in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		PrideTia.IEventTableColumnNamesHelper.write (_out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return PrideTia.IEventTableColumnNamesHelper.type ();
	}

} // class IEventTableColumnNamesHolder
