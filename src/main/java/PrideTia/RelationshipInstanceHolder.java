/*
 * Boxes one RelationshipInstance for use as a CORBA out or inout parameter. Reading, writing and
 * the type code are delegated to RelationshipInstanceHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RelationshipInstanceHolder implements Streamable
{
	/**
	 * Null until it is assigned or filled by _read.
	 */
	public RelationshipInstance value = null;

	public RelationshipInstanceHolder() {
	}

	public RelationshipInstanceHolder(RelationshipInstance initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RelationshipInstanceHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		RelationshipInstanceHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RelationshipInstanceHelper.type();
	}
}
