/*
 * Mutable container that lets a StateChangeValues array travel as a CORBA out or inout parameter,
 * delegating marshalling and type code to stateChangeSeqHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class stateChangeSeqHolder implements Streamable {
	public StateChangeValues value[] = null;

	public stateChangeSeqHolder() {
	}

	public stateChangeSeqHolder(StateChangeValues[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = stateChangeSeqHelper.read(i);
	}

	public void _write(OutputStream o) {
		stateChangeSeqHelper.write(o, value);
	}

	public TypeCode _type() {
		return stateChangeSeqHelper.type();
	}
}
