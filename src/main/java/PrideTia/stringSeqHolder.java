/*
 * Mutable container that lets a String array travel as a CORBA out or inout parameter, delegating
 * marshalling and type code to stringSeqHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class stringSeqHolder implements Streamable {
	public String value[] = null;

	public stringSeqHolder() {
	}

	public stringSeqHolder(String[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = stringSeqHelper.read(i);
	}

	public void _write(OutputStream o) {
		stringSeqHelper.write(o, value);
	}

	public TypeCode _type() {
		return stringSeqHelper.type();
	}
}
