/*
 * Holds the settings of one relationship definition as a plain IDL struct: a name, version
 * details, an array of role attributes, three boolean flags and a data source. Every field is
 * public and mutable, and the IDLEntity marker lets CORBA helper code marshal it.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class RelationshipDefinitionInstanceAttributes
	implements IDLEntity {

	public String				name;
	public VersionRelatedInformation	version;
	public RelationshipRoleInstanceAttributes[]	roleList;
	public boolean 				isIdentity;
	public boolean				isStatic;
	public boolean				isCached;
	public DataSourceDef			dataSource;

	/**
	 * Strings start empty rather than null, because an IDL string cannot be marshalled as null;
	 * version, roleList and dataSource stay null until a caller sets them.
	 */
	public RelationshipDefinitionInstanceAttributes() {
		this.name = "";
		this.version = null;
		this.roleList = null;
		this.isIdentity = false;
		this.isStatic = false;
		this.isCached = false;
		this.dataSource = null;
	}

	public RelationshipDefinitionInstanceAttributes (String name,
		VersionRelatedInformation version,
		RelationshipRoleInstanceAttributes[] roleList,
		boolean isIdentity,
		boolean isStatic,
		boolean isCached,
		DataSourceDef dataSource) {

		this.name = name;
		this.version = version;
		this.roleList = roleList;
		this.isIdentity = isIdentity;
		this.isStatic = isStatic;
		this.isCached = isCached;
		this.dataSource = dataSource;
	}
}
