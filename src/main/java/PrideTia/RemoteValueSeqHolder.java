/*
 * Boxes a RemoteValue array for use as a CORBA out or inout parameter, delegating all encoding and
 * the type code to RemoteValueSeqHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RemoteValueSeqHolder implements Streamable
{
	public RemoteValue value[] = null;

	public RemoteValueSeqHolder() {
	}

	public RemoteValueSeqHolder(RemoteValue[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RemoteValueSeqHelper.read(istream);
	}

	/**
	 * value must be non-null, because the helper reads its length before writing the elements.
	 */
	public void _write(OutputStream ostream) {
		RemoteValueSeqHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RemoteValueSeqHelper.type();
	}
}
