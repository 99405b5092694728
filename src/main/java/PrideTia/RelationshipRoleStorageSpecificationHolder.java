/*
 * Boxes one RelationshipRoleStorageSpecification for use as a CORBA out or inout parameter. Its
 * marshalling and type code are delegated to RelationshipRoleStorageSpecificationHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RelationshipRoleStorageSpecificationHolder implements Streamable
{
	/**
	 * Null until it is assigned or replaced by _read, which creates a fresh object each time.
	 */
	public RelationshipRoleStorageSpecification value = null;

	public RelationshipRoleStorageSpecificationHolder() {
	}

	public RelationshipRoleStorageSpecificationHolder(RelationshipRoleStorageSpecification initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = RelationshipRoleStorageSpecificationHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		RelationshipRoleStorageSpecificationHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return RelationshipRoleStorageSpecificationHelper.type();
	}
}
