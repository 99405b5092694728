/*
 * Holds an IReposAttrEnum reference for out or inout arguments, with _read and _write delegating
 * to IReposAttrEnumHelper.
 */
package PrideTia;

public final class IReposAttrEnumHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set by the constructor or by _read.
	 */
	public PrideTia.IReposAttrEnum value = null;

	public IReposAttrEnumHolder()
	{
	}
	public IReposAttrEnumHolder(IReposAttrEnum initialValue)
	{
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		value = IReposAttrEnumHelper.read(_in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		IReposAttrEnumHelper.write(_out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IReposAttrEnumHelper.type();
	}
}
