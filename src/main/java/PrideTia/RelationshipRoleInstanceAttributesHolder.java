/*
 * Boxes one RelationshipRoleInstanceAttributes for use as a CORBA out or inout parameter. Its
 * read, write and type code are delegated to RelationshipRoleInstanceAttributesHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RelationshipRoleInstanceAttributesHolder implements Streamable
{
	/**
	 * Null until it is assigned or filled by _read.
	 */
	public RelationshipRoleInstanceAttributes value = null;

	public RelationshipRoleInstanceAttributesHolder() {
	}

	public RelationshipRoleInstanceAttributesHolder(RelationshipRoleInstanceAttributes initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RelationshipRoleInstanceAttributesHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		RelationshipRoleInstanceAttributesHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RelationshipRoleInstanceAttributesHelper.type();
	}
}
