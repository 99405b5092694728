/*
 * Boxes one RequiredMonitorNames for use as a CORBA out or inout parameter. Decoding, encoding and
 * the type code are delegated to RequiredMonitorNamesHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RequiredMonitorNamesHolder implements Streamable
{
	/**
	 * Null until it is assigned or replaced by _read.
	 */
	public RequiredMonitorNames value = null;

	public RequiredMonitorNamesHolder() {
	}

	public RequiredMonitorNamesHolder(RequiredMonitorNames initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RequiredMonitorNamesHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		RequiredMonitorNamesHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RequiredMonitorNamesHelper.type();
	}
}
