/*
 * Wraps a single name string as an IDL struct; the name defaults to empty.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class RequiredMonitorNames implements IDLEntity
{
	public String name;

	public RequiredMonitorNames() {
		this.name = "";
	}

	public RequiredMonitorNames(String name) {
		this.name = name;
	}
}
