/*
 * Holds an IReposProjectsEnum reference for out and inout parameters; streaming and the TypeCode
 * go through IReposProjectsEnumHelper, and value starts as null.
 */
package PrideTia;

public final class IReposProjectsEnumHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IReposProjectsEnum value = null;

	public IReposProjectsEnumHolder ()
	{
	}

	public IReposProjectsEnumHolder (PrideTia.IReposProjectsEnum initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = IReposProjectsEnumHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		IReposProjectsEnumHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IReposProjectsEnumHelper.type ();
	}

}
