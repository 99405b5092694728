package PrineVel.SystemManagement;

/**
 * A monitor holding a string; its owner updates value in place.
 */
public class StringMonitor extends Monitor {

	public String value;

	public StringMonitor(String name, String value) {
		this(name, value, true);
	}

	public StringMonitor(String name, String value, boolean isPersistent) {
		super(name, STRING_MONITOR, isPersistent);
		this.value = value;
	}
}
