/*
 * Holder for passing an IInvalidAttributeTypeException as a CORBA out or inout value. Its _read,
 * _write and _type calls all go through IInvalidAttributeTypeExceptionHelper.
 */
package SydeFen;

public final class IInvalidAttributeTypeExceptionHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until a constructor or _read assigns it.
	 */
	public IInvalidAttributeTypeException value = null;

	public IInvalidAttributeTypeExceptionHolder() {
	}

	public IInvalidAttributeTypeExceptionHolder(IInvalidAttributeTypeException initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IInvalidAttributeTypeExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IInvalidAttributeTypeExceptionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IInvalidAttributeTypeExceptionHelper.type();
	}
}
