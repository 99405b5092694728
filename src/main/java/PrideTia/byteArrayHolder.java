/*
 * Mutable container that lets a byte array travel as a CORBA out or inout parameter; reading,
 * writing and the type code all go through byteArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class byteArrayHolder implements Streamable {
	public byte value[] = null;

	public byteArrayHolder() {
	}

	public byteArrayHolder(byte[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = byteArrayHelper.read(i);
	}

	public void _write(OutputStream o) {
		byteArrayHelper.write(o, value);
	}

	public TypeCode _type() {
		return byteArrayHelper.type();
	}
}
