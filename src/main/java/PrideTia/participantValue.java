/*
 * Plain data struct pairing a participant name with its value; both fields start as empty strings,
 * not null.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class participantValue implements IDLEntity {
	public String partName = "";
	public String partValue = "";

	public participantValue() {
	}

	public participantValue(String _partName, String _partValue) {
		partName = _partName;
		partValue = _partValue;
	}
}
