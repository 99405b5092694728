/*
 * Holder that carries an IValueNotSetException as a CORBA out or inout value. Its marshalling and
 * type code come from IValueNotSetExceptionHelper.
 */
package SydeFen;

public final class IValueNotSetExceptionHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until a constructor or _read assigns it.
	 */
	public IValueNotSetException value = null;

	public IValueNotSetExceptionHolder() {
	}

	public IValueNotSetExceptionHolder(IValueNotSetException initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IValueNotSetExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IValueNotSetExceptionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IValueNotSetExceptionHelper.type();
	}
}
