/*
 * Wraps an IReposConnector reference for out and inout parameters, delegating stream reads, writes
 * and the TypeCode to IReposConnectorHelper; value is null until assigned or read.
 */
package PrideTia;

public final class IReposConnectorHolder implements org.omg.CORBA.portable.Streamable
{
	public IReposConnector value = null;

	public IReposConnectorHolder ()
	{
	}

	public IReposConnectorHolder (PrideTia.IReposConnector initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = PrideTia.IReposConnectorHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		PrideTia.IReposConnectorHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return PrideTia.IReposConnectorHelper.type ();
	}

}
