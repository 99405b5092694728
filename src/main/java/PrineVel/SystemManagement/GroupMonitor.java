package PrineVel.SystemManagement;

import java.util.Hashtable;

/**
 * A monitor grouping other monitors (or strings) by key. Readers walk value recursively.
 */
public class GroupMonitor extends Monitor {

	public Hashtable value;

	public GroupMonitor(String name) {
		this(name, new GroupMonitor[0], true);
	}

	/**
	 * Each given group is stored under its own name.
	 */
	public GroupMonitor(String name, GroupMonitor[] members, boolean isPersistent) {
		super(name, GROUP_MONITOR, isPersistent);
		value = new Hashtable();
		if (members != null) {
			for (int i = 0; i < members.length; i++) {
				if (members[i] != null && members[i].name != null)
					value.put(members[i].name, members[i]);
			}
		}
	}
}
