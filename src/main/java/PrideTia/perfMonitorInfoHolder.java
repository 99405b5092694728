/*
 * Mutable container that lets a perfMonitorInfo travel as a CORBA out or inout parameter,
 * delegating marshalling and type code to perfMonitorInfoHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class perfMonitorInfoHolder implements Streamable {
	/**
	 * Null until set by the constructor or filled by _read.
	 */
	public perfMonitorInfo value = null;

	public perfMonitorInfoHolder() {
	}

	public perfMonitorInfoHolder(perfMonitorInfo initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = perfMonitorInfoHelper.read(i);
	}

	public void _write(OutputStream o) {
		perfMonitorInfoHelper.write(o, value);
	}

	public TypeCode _type() {
		return perfMonitorInfoHelper.type();
	}
}
