/*
 * Holder that carries an IInvalidIndexException as a CORBA out or inout value. Marshalling and the
 * type code come from IInvalidIndexExceptionHelper.
 */
package SydeFen;

public final class IInvalidIndexExceptionHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until set by a constructor or _read.
	 */
	public IInvalidIndexException value = null;

	public IInvalidIndexExceptionHolder() {
	}

	public IInvalidIndexExceptionHolder(IInvalidIndexException initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IInvalidIndexExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IInvalidIndexExceptionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IInvalidIndexExceptionHelper.type();
	}
}
