/*
 * Boxes a LoginInfo in a mutable value field for use as a Streamable; _read, _write and _type
 * delegate to LoginInfoHelper.
 */
package PrideTia;

public final class LoginInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public LoginInfo value = null;

	public LoginInfoHolder()
	{
	}

	public LoginInfoHolder(LoginInfo initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = LoginInfoHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		LoginInfoHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return LoginInfoHelper.type();
	}
}
