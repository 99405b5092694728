/*
 * Wraps an IReposStringEnum reference so it can serve as an out or inout parameter, delegating
 * reading, writing and type lookup to IReposStringEnumHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IReposStringEnumHolder implements org.omg.CORBA.portable.Streamable {
	public IReposStringEnum value = null;

	public IReposStringEnumHolder() {}

	public IReposStringEnumHolder(IReposStringEnum initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = IReposStringEnumHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		IReposStringEnumHelper.write(o, value);
	}

	public TypeCode _type() {
		return IReposStringEnumHelper.type();
	}
}
