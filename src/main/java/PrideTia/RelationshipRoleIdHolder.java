/*
 * Boxes one RelationshipRoleId for use as a CORBA out or inout parameter. Marshalling and the type
 * code are delegated to RelationshipRoleIdHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RelationshipRoleIdHolder implements Streamable
{
	/**
	 * Null until it is assigned or replaced by _read.
	 */
	public RelationshipRoleId value = null;

	public RelationshipRoleIdHolder() {
	}

	public RelationshipRoleIdHolder(RelationshipRoleId initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RelationshipRoleIdHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		RelationshipRoleIdHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RelationshipRoleIdHelper.type();
	}
}
