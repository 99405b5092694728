/*
 * Boxes a RequiredMonitorNames array for use as a CORBA out or inout parameter. Its encoding and
 * type code come from RequiredMonitorNamesSeqHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RequiredMonitorNamesSeqHolder implements Streamable
{
	public RequiredMonitorNames value[] = null;

	public RequiredMonitorNamesSeqHolder() {
	}

	public RequiredMonitorNamesSeqHolder(RequiredMonitorNames[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RequiredMonitorNamesSeqHelper.read(istream);
	}

	/**
	 * value must be non-null, because the helper starts by writing its length.
	 */
	public void _write(OutputStream ostream) {
		RequiredMonitorNamesSeqHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RequiredMonitorNamesSeqHelper.type();
	}
}
