/*
 * Boxes a RelationshipInstance array for use as a CORBA out or inout parameter. Encoding, decoding
 * and the type code are delegated to RelationshipInstanceArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RelationshipInstanceArrayHolder implements Streamable
{
	public RelationshipInstance value[] = null;

	public RelationshipInstanceArrayHolder() {
	}

	public RelationshipInstanceArrayHolder(RelationshipInstance[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RelationshipInstanceArrayHelper.read(istream);
	}

	/**
	 * value must be non-null here, because the helper's write starts by reading value.length.
	 */
	public void _write(OutputStream ostream) {
		RelationshipInstanceArrayHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RelationshipInstanceArrayHelper.type();
	}
}
