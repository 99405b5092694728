package PrineVel.SystemManagement;

/**
 * A monitor holding a long; its owner updates value in place.
 */
public class LongMonitor extends Monitor {

	public long value;

	public LongMonitor(String name, long value) {
		this(name, value, true);
	}

	public LongMonitor(String name, long value, boolean isPersistent) {
		super(name, LONG_MONITOR, isPersistent);
		this.value = value;
	}
}
