/*
 * Holds one IReposConnMappingEnum reference for out and inout parameters and streams it through
 * IReposConnMappingEnumHelper; value stays null until it is set or read.
 */
package PrideTia;

/**
 * Generated from IDL interface "IReposConnMappingEnum".
 */
public final class IReposConnMappingEnumHolder implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.IReposConnMappingEnum value = null;

	public IReposConnMappingEnumHolder()
	{
	}

	public IReposConnMappingEnumHolder(IReposConnMappingEnum value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with the narrowed reference read from the stream.
		value = PrideTia.IReposConnMappingEnumHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		PrideTia.IReposConnMappingEnumHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.IReposConnMappingEnumHelper.type();
	}
}
