/*
 * Groups a TableSpecification with two strings, relInstIdColumn and statusColumn, as one IDL
 * struct. The default leaves storageTable null and both strings empty.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class RelationshipRoleStorageSpecification
	implements IDLEntity {

	public TableSpecification		storageTable;
	public String				relInstIdColumn;
	public String				statusColumn;


	public RelationshipRoleStorageSpecification() {
		this.storageTable = null;
		this.relInstIdColumn = "";
		this.statusColumn = "";
	}

	public RelationshipRoleStorageSpecification (TableSpecification storageTable,
					String relInstIdColumn,
					String statusColumn) {

		this.storageTable = storageTable;
		this.relInstIdColumn = relInstIdColumn;
		this.statusColumn = statusColumn;
	}
}
