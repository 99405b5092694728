package PrineVel.SystemManagement;

/**
 * A monitor holding an int; its owner updates value in place.
 */
public class IntMonitor extends Monitor {

	public int value;

	public IntMonitor(String name, int value) {
		this(name, value, true);
	}

	public IntMonitor(String name, int value, boolean isPersistent) {
		super(name, INT_MONITOR, isPersistent);
		this.value = value;
	}
}
