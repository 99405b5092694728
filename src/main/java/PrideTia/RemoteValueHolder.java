/*
 * Boxes one RemoteValue for use as a CORBA out or inout parameter, with reading, writing and the
 * type code delegated to RemoteValueHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RemoteValueHolder implements Streamable
{
	/**
	 * Null until it is assigned or filled by _read.
	 */
	public RemoteValue value = null;

	public RemoteValueHolder() {
	}

	public RemoteValueHolder(RemoteValue initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RemoteValueHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		RemoteValueHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RemoteValueHelper.type();
	}
}
