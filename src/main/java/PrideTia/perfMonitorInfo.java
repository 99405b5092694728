/*
 * Single-field data struct holding an agent monitor string, empty by default.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class perfMonitorInfo implements IDLEntity {
	public String agentMonitor = "";

	public perfMonitorInfo() {
	}

	public perfMonitorInfo(String _agentMonitor) {
		agentMonitor = _agentMonitor;
	}
}
