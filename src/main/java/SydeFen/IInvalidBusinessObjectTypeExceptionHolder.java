/*
 * Holder that lets an IInvalidBusinessObjectTypeException be passed as a CORBA out or inout value.
 * Its stream reads, stream writes and type code all delegate to
 * IInvalidBusinessObjectTypeExceptionHelper.
 */
package SydeFen;

public final class IInvalidBusinessObjectTypeExceptionHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Remains null until it is assigned directly or by _read.
	 */
	public IInvalidBusinessObjectTypeException value = null;

	public IInvalidBusinessObjectTypeExceptionHolder() {
	}

	public IInvalidBusinessObjectTypeExceptionHolder(IInvalidBusinessObjectTypeException initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IInvalidBusinessObjectTypeExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IInvalidBusinessObjectTypeExceptionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IInvalidBusinessObjectTypeExceptionHelper.type();
	}
}
