/*
 * Pairs an int length with a serialized string as an IDL struct. Both are stored as given, so
 * nothing here ties length to the string's actual size.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class ReturnBusObjOfEventDef implements IDLEntity
{
	public int length;
	public String serializedBusObj;

	public ReturnBusObjOfEventDef() {
		this.length = 0;
		this.serializedBusObj = "";
	}

	public ReturnBusObjOfEventDef(int length, String serializedBusObj) {
		this.length = length;
		this.serializedBusObj = serializedBusObj;
	}
}
