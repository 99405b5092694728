/*
 * Describes one relationship instance as an IDL struct: the relationship's name, an int instance
 * id, an identity flag and the array of its participant instances.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class RelationshipInstance implements IDLEntity
{
	public String relationshipName;
	public int instanceId;
	public boolean isIdentityRelationship;
	public ParticipantInstance[] participantInstances;

	/**
	 * The default has an empty name and id 0, and participantInstances is null rather than an
	 * empty array.
	 */
	public RelationshipInstance() {
		this.relationshipName = "";
		this.instanceId = 0;
		this.isIdentityRelationship = false;
		this.participantInstances = null;
	}

	public RelationshipInstance(String relationshipName, int instanceId, boolean isIdentityRelationship, ParticipantInstance[] participantInstances) {
		this.relationshipName = relationshipName;
		this.instanceId = instanceId;
		this.isIdentityRelationship = isIdentityRelationship;
		this.participantInstances = participantInstances;
	}
}
