/*
 * Describes one role of a relationship: a name, a RoleType, a storage specification and a stored
 * procedure specification.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class RelationshipRoleInstanceAttributes
	implements IDLEntity {

	public String				name;
	public RoleType				type;
	public RelationshipRoleStorageSpecification storage;
	public StoredProcedureSpecification sproc;


	/**
	 * Only name gets a non-null default (empty); type, storage and sproc remain null until they
	 * are set.
	 */
	public RelationshipRoleInstanceAttributes() {
		this.name = "";
		this.type = null;
		this.storage = null;
		this.sproc = null;
	}

	public RelationshipRoleInstanceAttributes (String name,
		RoleType type,
		RelationshipRoleStorageSpecification storage,
		StoredProcedureSpecification sproc) {

		this.name = name;
		this.type = type;
		this.storage = storage;
		this.sproc = sproc;
	}
}
