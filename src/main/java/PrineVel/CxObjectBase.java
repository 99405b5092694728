package PrineVel;

/**
 * Base of business objects. An attribute value is either the ignore value (not set, held as
 * null), the blank value (set to empty), a String, a child object or a container of children.
 */
public abstract class CxObjectBase extends PrineVelObjectBase
{
	public static final String NULL_VALUE = null;
	public static final String BLANK_VALUE = "";

	public static String getBLANK_VALUE()
	{
		return BLANK_VALUE;
	}

	public static boolean isIgnoreValue(Object value)
	{
		return value == NULL_VALUE;
	}

	public static boolean isBlankValue(Object value)
	{
		return BLANK_VALUE.equals(value);
	}

	public abstract String getName();

	public abstract BusObjSpec getSpecFor();
}
