/*
 * Boxes a RelationshipRoleInstanceAttributes array for use as a CORBA out or inout parameter. Its
 * encoding and type code come from RelationshipRoleInstanceAttributeArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RelationshipRoleInstanceAttributeArrayHolder implements Streamable
{
	public RelationshipRoleInstanceAttributes value[] = null;

	public RelationshipRoleInstanceAttributeArrayHolder() {
	}

	public RelationshipRoleInstanceAttributeArrayHolder(RelationshipRoleInstanceAttributes[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RelationshipRoleInstanceAttributeArrayHelper.read(istream);
	}

	/**
	 * value must be non-null, because the helper writes value.length before the elements.
	 */
	public void _write(OutputStream ostream) {
		RelationshipRoleInstanceAttributeArrayHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RelationshipRoleInstanceAttributeArrayHelper.type();
	}
}
