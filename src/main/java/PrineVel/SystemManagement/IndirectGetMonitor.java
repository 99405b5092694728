package PrineVel.SystemManagement;

import java.lang.reflect.Method;

/**
 * A monitor whose value is produced on each read by a public method without parameters of the
 * owning object. value holds the method name; theMethod caches the method once it is looked up.
 */
public class IndirectGetMonitor extends Monitor {

	public String value;
	public Method theMethod;

	public IndirectGetMonitor(String name, String methodName) {
		this(name, methodName, true);
	}

	public IndirectGetMonitor(String name, String methodName, boolean isPersistent) {
		super(name, INDIRECT_GET_MONITOR, isPersistent);
		this.value = methodName;
	}
}
