/*
 * Identifies a role by its owning relationship definition together with a role name; the default
 * leaves owner null and name empty.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class RelationshipRoleId implements IDLEntity
{
	public RelationshipDefinitionId owner;
	public String name;

	public RelationshipRoleId() {
		this.owner = null;
		this.name = "";
	}

	public RelationshipRoleId(RelationshipDefinitionId owner, String name) {
		this.owner = owner;
		this.name = name;
	}
}
