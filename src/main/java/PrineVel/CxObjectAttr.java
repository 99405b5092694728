package PrineVel;

/**
 * Describes one attribute of a business object specification: its name, type, cardinality, key
 * and required flags, default value and application specific text. The spec's last attribute,
 * ObjectEventId, carries the object's event id.
 */
public class CxObjectAttr
{
	public static final String OBJECT_EVENT_ID = "ObjectEventId";
	public static final String SINGLE_CARDINALITY = "1";
	public static final String MULTIPLE_CARDINALITY = "n";

	private String name;
	private String typeName;
	private int typeNum;
	private String cardinality;
	private boolean isKey;
	private boolean isForeignKey;
	private boolean isRequired;
	private int maxLength;
	private String defaultValue;
	private String appText;
	private CxVersion boVersion;

	public CxObjectAttr(String name, String typeName, String cardinality)
	{
		this(name, typeName, cardinality, false, false, false, 0, null, null, null);
	}

	public CxObjectAttr(String name, String typeName, String cardinality, boolean isKey,
						boolean isForeignKey, boolean isRequired, int maxLength, String defaultValue,
						String appText, CxVersion boVersion)
	{
		this.name = name;
		this.typeName = typeName;
		this.typeNum = CxObjectAttrType.getTypeNum(typeName);
		this.cardinality = (cardinality == null || cardinality.length() == 0) ? SINGLE_CARDINALITY : cardinality;
		this.isKey = isKey;
		this.isForeignKey = isForeignKey;
		this.isRequired = isRequired;
		this.maxLength = maxLength;
		this.defaultValue = defaultValue;
		this.appText = appText;
		this.boVersion = boVersion;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * The type name: a simple type such as "String", or the child specification's name.
	 */
	public String getTypeName()
	{
		return typeName;
	}

	/**
	 * 0 for a child object, 1 to 7 for Boolean, Integer, Float, Double, String, Date, LongText.
	 */
	public int getTypeNum()
	{
		return typeNum;
	}

	public boolean isObjectType()
	{
		return typeNum == CxObjectAttrType.OBJECT;
	}

	public String getCardinality()
	{
		return cardinality;
	}

	public boolean isMultipleCard()
	{
		return isObjectType() && !SINGLE_CARDINALITY.equals(cardinality);
	}

	public boolean isObjectEventIdAttr()
	{
		return !isObjectType() && OBJECT_EVENT_ID.equals(name);
	}

	public boolean isKeyAttr()
	{
		return isKey;
	}

	public boolean isForeignKeyAttr()
	{
		return isForeignKey;
	}

	public boolean isRequiredAttr()
	{
		return isRequired;
	}

	public int getMaxLength()
	{
		return maxLength;
	}

	public String getDefault()
	{
		return defaultValue;
	}

	public String getAppText()
	{
		return appText;
	}

	/**
	 * The version of the child specification, for object attributes.
	 */
	public CxVersion getBOVersion()
	{
		return boVersion;
	}
}
