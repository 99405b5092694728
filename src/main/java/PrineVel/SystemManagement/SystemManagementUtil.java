package PrineVel.SystemManagement;

/**
 * Turns the component type, status and action codes of CommonSystemManagement into their names
 * and back.
 */
public class SystemManagementUtil {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private static final String UNKNOWN = "Unknown";

	public static String getComponentString(int type) {
		if (type == MonitorConstants.ALL_MEMBERS)
			return CommonSystemManagement.COMPONENT_STRINGS[11];
		return lookup(CommonSystemManagement.COMPONENT_STRINGS, type);
	}

	public static String getStatusString(int status) {
		return lookup(CommonSystemManagement.STATUS_STRINGS, status);
	}

	public static String getActionString(int action) {
		return lookup(CommonSystemManagement.ACTION_STRINGS, action);
	}

	/**
	 * The code of a component name such as "Collaboration" or "BenchMark"; -1 for an unknown name.
	 */
	public static int getComponentType(String name) {
		if (name == null)
			return -1;
		String[] names = CommonSystemManagement.COMPONENT_STRINGS;
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(name))
				return i;
		}
		return -1;
	}

	private static String lookup(String[] names, int code) {
		if (code < 0 || code >= names.length)
			return UNKNOWN;
		return names[code];
	}
}
