package PrineVel.SystemManagement;

/**
 * Codes shared by domain members and monitors: component types (as in CommonSystemManagement)
 * and monitor value types.
 */
public interface MonitorConstants {

	// component types
	public static final int SERVER = 0;
	public static final int COLLABORATION = 1;
	public static final int CONNECTOR_CONTROLLER = 2;
	public static final int CONNECTOR_AGENT = 3;
	/** listeners of this type hear about members of every type */
	public static final int ALL_MEMBERS = 15;

	// monitor value types
	public static final int GROUP_MONITOR = 0;
	public static final int INDIRECT_GET_MONITOR = 1;
	public static final int STRING_MONITOR = 2;
	public static final int INT_MONITOR = 3;
	public static final int LONG_MONITOR = 4;
}
