/*
 * Mutable container for an IReposConnMapping reference used as an out or inout parameter; reading,
 * writing and type lookup all go through IReposConnMappingHelper.
 */
package PrideTia;

/**
 * Generated from IDL interface "IReposConnMapping".
 */
public final class IReposConnMappingHolder implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IReposConnMapping value = null;

	public IReposConnMappingHolder()
	{
	}

	public IReposConnMappingHolder(IReposConnMapping value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = PrideTia.IReposConnMappingHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// A null value is passed to the helper's write as it is.
		PrideTia.IReposConnMappingHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.IReposConnMappingHelper.type();
	}
}
