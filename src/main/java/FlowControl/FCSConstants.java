package FlowControl;

import PrineVel.CxContext;

/**
 * The flow control settings. Server-wide values are read from the FLOW_CONTROL section of the
 * configuration file; MAX_EVENT_CAPACITY and COLLAB_BLOCKED_STATUS name the properties by which
 * a single connector or collaboration overrides them.
 */
public interface FCSConstants {

	String CONFIG_SECTION = "FLOW_CONTROL";

	/** State names and modes passed to FCSStateListener. */
	String STATE_AVAILABLE = "Available";
	String STATE_UNAVAILABLE = "Unavailable";
	String BLKMODE_OPEN = "BlkMode_Open";
	String BLKMODE_CLOSE = "BlkMode_Close";
	String NONBLKMODE_OPEN = "NonBlkMode_Open";
	String NONBLKMODE_SATURATED = "NonBlkMode_Saturated";

	/**
	 * One setting: its name, its default, and for numbers the range of accepted values.
	 */
	final class CfgParam {
		private final String name;
		private final Object defValue;
		private final double min;
		private final double max;

		CfgParam(String name, Object defValue, double min, double max) {
			this.name = name;
			this.defValue = defValue;
			this.min = min;
			this.max = max;
		}

		public String getName() {
			return name;
		}

		public Object getDefValue() {
			return defValue;
		}

		/** True when the value is of this setting's type and, for a number, in its range. */
		public boolean isValid(Object value) {
			if (value == null || value.getClass() != defValue.getClass())
				return false;
			if (value instanceof Number) {
				double d = ((Number) value).doubleValue();
				return d >= min && d <= max;
			}
			return true;
		}

		/** Parses a text value into this setting's type; null when it does not parse. */
		public Object parse(String text) {
			if (text == null)
				return null;
			text = text.trim();
			try {
				if (defValue instanceof Boolean) {
					if (!text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false"))
						return null;
					return Boolean.valueOf(text);
				}
				if (defValue instanceof Integer)
					return Integer.valueOf(text);
				if (defValue instanceof Double)
					return Double.valueOf(text);
			} catch (NumberFormatException e) {
				return null;
			}
			return text;
		}

		/** The configured value, or the default when it is missing or not valid. */
		public Object readCFGVal() {
			String text = null;
			try {
				if (CxContext.config != null)
					text = CxContext.config.getAttrValue(CONFIG_SECTION, name);
			} catch (Exception e) {
				text = null;
			}
			Object value = parse(text);
			return isValid(value) ? value : defValue;
		}

		public String toString() {
			return name;
		}
	}

	CfgParam FLOWCONTROL_ENABLED = new CfgParam("FLOW_CONTROL_ENABLED", Boolean.FALSE, 0, 0);
	CfgParam COLLABDEFEVENTCAPACITY =
		new CfgParam("DEFAULT_COLLABORATION_EVENT_CAPACITY", Integer.valueOf(Integer.MAX_VALUE), 1, Integer.MAX_VALUE);
	CfgParam CONNDEFEVENTCAPACITY =
		new CfgParam("DEFAULT_CONNECTOR_EVENT_CAPACITY", Integer.valueOf(Integer.MAX_VALUE), 1, Integer.MAX_VALUE);
	CfgParam COLLAB_WAKEUP_THRESHOLD = new CfgParam("COLLABORATION_WAKEUP_THRESHOLD", Double.valueOf(1.0), 0.01, 1.0);
	CfgParam CONTROLLER_WAKEUP_THRESHOLD = new CfgParam("CONNECTOR_WAKEUP_THRESHOLD", Double.valueOf(1.0), 0.01, 1.0);
	CfgParam MAX_EVENT_CAPACITY = new CfgParam("MaxEventCapacity", "2147483647", 0, 0);
	CfgParam COLLAB_BLOCKED_STATUS = new CfgParam("BlockingType", FCSQueDescriptor.BLOCKING, 0, 0);
}
