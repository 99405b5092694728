package PrineVel;

/**
 * The attribute types of a business object specification. Simple types are known by name; any
 * other type name is the name of a child business object specification.
 */
public class CxObjectAttrType
{
	public static final int OBJECT = 0;
	public static final int BOOLEAN = 1;
	public static final int INTEGER = 2;
	public static final int FLOAT = 3;
	public static final int DOUBLE = 4;
	public static final int STRING = 5;
	public static final int DATE = 6;
	public static final int LONGTEXT = 7;

	private static final String[] SIMPLE_TYPE_NAMES =
		{ null, "Boolean", "Integer", "Float", "Double", "String", "Date", "LongText" };

	/**
	 * Returns the number of a simple type name (any letter case), or OBJECT for any other name.
	 */
	public static int getTypeNum(String typeName)
	{
		if (typeName != null) {
			for (int i = 1; i < SIMPLE_TYPE_NAMES.length; i++) {
				if (SIMPLE_TYPE_NAMES[i].equalsIgnoreCase(typeName.trim())) {
					return i;
				}
			}
		}
		return OBJECT;
	}

	public static boolean isObjectType(String typeName)
	{
		return isSupportedType(typeName) && getTypeNum(typeName) == OBJECT;
	}

	/**
	 * A type is supported when it is a simple type or names a child specification.
	 */
	public static boolean isSupportedType(String typeName)
	{
		return typeName != null && typeName.trim().length() > 0;
	}
}
