package PrineVel.SystemManagement;

/**
 * Base of the monitors a DomainMember keeps by name. valueType tells the kind of value held by
 * the subclass: 0 group, 1 indirect get, 2 string, 3 int, 4 long (the codes of MonitorConstants).
 * The reset offset is the counter value at the last statistics reset; readers subtract it.
 */
public class Monitor implements MonitorConstants {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public String name;
	public int valueType;
	public boolean isPersistent;
	private long resetOffset = 0;

	protected Monitor(String name, int valueType, boolean isPersistent) {
		this.name = name;
		this.valueType = valueType;
		this.isPersistent = isPersistent;
	}

	public String getName() {
		return name;
	}

	public synchronized void setResetOffset(long offset) {
		resetOffset = offset;
	}

	public synchronized long getResetOffset() {
		return resetOffset;
	}
}
