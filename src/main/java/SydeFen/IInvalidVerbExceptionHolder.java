/*
 * Holder that passes an IInvalidVerbException as a CORBA out or inout value. All three stream
 * methods delegate to IInvalidVerbExceptionHelper.
 */
package SydeFen;

public final class IInvalidVerbExceptionHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until a constructor or _read assigns it.
	 */
	public IInvalidVerbException value = null;

	public IInvalidVerbExceptionHolder() {
	}

	public IInvalidVerbExceptionHolder(IInvalidVerbException initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IInvalidVerbExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IInvalidVerbExceptionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IInvalidVerbExceptionHelper.type();
	}
}
