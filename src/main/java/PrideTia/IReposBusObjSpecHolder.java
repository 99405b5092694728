/*
 * Mutable container for an IReposBusObjSpec reference, used where a CORBA call passes it as an out
 * or inout parameter; reading, writing and the type code all delegate to IReposBusObjSpecHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IReposBusObjSpecHolder implements org.omg.CORBA.portable.Streamable
{
	public IReposBusObjSpec value = null;

	public IReposBusObjSpecHolder()
	{
	}

	public IReposBusObjSpecHolder(IReposBusObjSpec value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = IReposBusObjSpecHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		IReposBusObjSpecHelper.write(ostream, value);
	}

	public TypeCode _type()
	{
		return IReposBusObjSpecHelper.type();
	}
}
