/*
 * Holder that lets an IMalFormedDataException travel as a CORBA out or inout value. Reading,
 * writing and the type code all go through IMalFormedDataExceptionHelper.
 */
package SydeFen;

public final class IMalFormedDataExceptionHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Remains null until it is set directly or by _read.
	 */
	public IMalFormedDataException value = null;

	public IMalFormedDataExceptionHolder() {
	}

	public IMalFormedDataExceptionHolder(IMalFormedDataException initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IMalFormedDataExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IMalFormedDataExceptionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IMalFormedDataExceptionHelper.type();
	}
}
