/*
 * Holder that lets an IInterchangeAccessSession reference be passed as a CORBA out or inout value.
 * _read, _write and _type all go through IInterchangeAccessSessionHelper, and value stays null
 * until it is assigned.
 */
package SydeFen;

public final class IInterchangeAccessSessionHolder implements org.omg.CORBA.portable.Streamable {
	public IInterchangeAccessSession value = null;

	public IInterchangeAccessSessionHolder() {
	}

	public IInterchangeAccessSessionHolder(IInterchangeAccessSession initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Reading goes through the helper's narrow, so a reference to the wrong interface raises
		// BAD_PARAM here.
		value = IInterchangeAccessSessionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IInterchangeAccessSessionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IInterchangeAccessSessionHelper.type();
	}
}
