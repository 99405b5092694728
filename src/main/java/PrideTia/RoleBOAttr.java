/*
 * Describes one attribute as a name, an isKey flag and a ColumnSpecification. The default leaves
 * the name empty, isKey false and columnInfo null.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class RoleBOAttr implements IDLEntity {

	public String				attributeName;
	public boolean				isKey;
	public ColumnSpecification		columnInfo;

	public RoleBOAttr() {
		this.attributeName = "";
		this.isKey = false;
		this.columnInfo = null;
	}

	public RoleBOAttr (String attributeName, 
					boolean isKey, 
					ColumnSpecification columnInfo) {

		this.attributeName = attributeName;
		this.isKey = isKey;
		this.columnInfo = columnInfo;
	}
}
