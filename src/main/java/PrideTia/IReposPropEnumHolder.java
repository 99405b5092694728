/*
 * Holds an IReposPropEnum reference for out and inout parameters; _read, _write and _type go
 * through IReposPropEnumHelper, and value starts as null.
 */
package PrideTia;

public final class IReposPropEnumHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IReposPropEnum value = null;

	public IReposPropEnumHolder ()
	{
	}

	public IReposPropEnumHolder (PrideTia.IReposPropEnum initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = IReposPropEnumHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		IReposPropEnumHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IReposPropEnumHelper.type ();
	}

}
