/*
 * Mutable container that lets a double array travel as a CORBA out or inout parameter; reading,
 * writing and the type code all go through doubleSeqHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class doubleSeqHolder implements Streamable {
	public double value[] = null;

	public doubleSeqHolder() {
	}

	public doubleSeqHolder(double[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = doubleSeqHelper.read(i);
	}

	public void _write(OutputStream o) {
		doubleSeqHelper.write(o, value);
	}

	public TypeCode _type() {
		return doubleSeqHelper.type();
	}
}
