/*
 * Holds an IReposProject reference for out and inout parameters; _read, _write and _type all
 * delegate to IReposProjectHelper, and value starts null.
 */
package PrideTia;

public final class IReposProjectHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IReposProject value = null;

	public IReposProjectHolder ()
	{
	}

	public IReposProjectHolder (PrideTia.IReposProject initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = IReposProjectHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		IReposProjectHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IReposProjectHelper.type ();
	}

}
