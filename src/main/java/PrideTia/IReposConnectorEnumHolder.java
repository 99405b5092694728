/*
 * Carries an IReposConnectorEnum reference as an out or inout parameter: _read, _write and _type
 * all go through IReposConnectorEnumHelper, and value stays null until it is set or read.
 */
package PrideTia;

public final class IReposConnectorEnumHolder implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IReposConnectorEnum value = null;

	public IReposConnectorEnumHolder ()
	{
	}

	public IReposConnectorEnumHolder (PrideTia.IReposConnectorEnum initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = PrideTia.IReposConnectorEnumHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		PrideTia.IReposConnectorEnumHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return PrideTia.IReposConnectorEnumHelper.type ();
	}

}
