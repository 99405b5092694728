/*
 * Mutable container that lets a participantValue travel as a CORBA out or inout parameter,
 * delegating marshalling and type code to participantValueHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class participantValueHolder implements Streamable {
	/**
	 * Null until set by the constructor or filled by _read.
	 */
	public participantValue value = null;

	public participantValueHolder() {
	}

	public participantValueHolder(participantValue initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = participantValueHelper.read(i);
	}

	public void _write(OutputStream o) {
		participantValueHelper.write(o, value);
	}

	public TypeCode _type() {
		return participantValueHelper.type();
	}
}
