/*
 * Holder that carries an IInvalidAttributeNameException as a CORBA out or inout value. Reading,
 * writing and the type code are all delegated to IInvalidAttributeNameExceptionHelper.
 */
package SydeFen;

public final class IInvalidAttributeNameExceptionHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until set by a constructor or by _read.
	 */
	public IInvalidAttributeNameException value = null;

	public IInvalidAttributeNameExceptionHolder() {
	}

	public IInvalidAttributeNameExceptionHolder(IInvalidAttributeNameException initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IInvalidAttributeNameExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IInvalidAttributeNameExceptionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IInvalidAttributeNameExceptionHelper.type();
	}
}
