/*
 * Describes one value as an int type, a name, a description and an isNull flag; the strings
 * default to empty and the flag to false.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class RemoteValue implements IDLEntity
{
	public int type;
	public String name;
	public String description;
	public boolean isNull;

	public RemoteValue() {
		this.type = 0;
		this.name = "";
		this.description = "";
		this.isNull = false;
	}

	public RemoteValue(int type, String name, String description, boolean isNull) {
		this.type = type;
		this.name = name;
		this.description = description;
		this.isNull = isNull;
	}
}
