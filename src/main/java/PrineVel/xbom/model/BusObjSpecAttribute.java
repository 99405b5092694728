/*
 * Holds one attribute of a business object definition. Every value is fixed by the constructor
 * except the ordinal position, which is set afterwards through its setter.
 */
package PrineVel.xbom.model;

/**
 * An attribute of a business object definition as exchanged in the interchange model: name, type,
 * key and required flags, application specific text, length, default, child version, cardinality,
 * relationship, comments and position.
 */
public class BusObjSpecAttribute
{
	private String name;
	private String typeDesc;
	private boolean key;
	private boolean foreignKey;
	private boolean required;
	private String appSpecInfo;
	private int maxLength;
	private String defaultValue;
	private String childBOVersion;
	private String cardinality;
	private String relationship;
	/**
	 * Set independently of required; the constructor takes the two flags as separate arguments.
	 */
	private boolean requiredServerBound;
	private String comments;
	/**
	 * Not a constructor argument: it reads 0 until setOrdinalPosition is called.
	 */
	private int ordinalPosition;

	/**
	 * Stores every argument as given, with no checks, so null strings stay null and maxLength may
	 * be any int, zero or negative included.
	 */
	public BusObjSpecAttribute(String name, String typeDesc, boolean key, boolean foreignKey,
							   boolean required, String appSpecInfo, int maxLength, String defaultValue,
							   String childBOVersion, String cardinality, String relationship,
							   boolean requiredServerBound, String comments)
	{
		this.name = name;
		this.typeDesc = typeDesc;
		this.key = key;
		this.foreignKey = foreignKey;
		this.required = required;
		this.appSpecInfo = appSpecInfo;
		this.maxLength = maxLength;
		this.defaultValue = defaultValue;
		this.childBOVersion = childBOVersion;
		this.cardinality = cardinality;
		this.relationship = relationship;
		this.requiredServerBound = requiredServerBound;
		this.comments = comments;
	}

	public String getName() { return name; }

	public String getTypeDesc() { return typeDesc; }

	public boolean isKey() { return key; }

	public boolean isForeignKey() { return foreignKey; }

	public boolean isRequired() { return required; }

	public String getAppSpecInfo() { return appSpecInfo; }

	public int getMaxLength() { return maxLength; }

	public String getDefaultValue() { return defaultValue; }

	public String getChildBOVersion() { return childBOVersion; }

	public String getCardinality() { return cardinality; }

	public String getRelationship() { return relationship; }

	public boolean isRequiredServerBound() { return requiredServerBound; }

	public String getComments() { return comments; }

	public int getOrdinalPosition() { return ordinalPosition; }

	/**
	 * The only mutator, so the position can change at any time after construction.
	 */
	public void setOrdinalPosition(int ordinalPosition) { this.ordinalPosition = ordinalPosition; }
}
