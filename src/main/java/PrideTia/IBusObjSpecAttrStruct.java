package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/** Contains info about a single attribute in a cs_BusObj.
*/
public final class IBusObjSpecAttrStruct
	implements IDLEntity
{
	/** The name of the attribute */
	public String Iname = "";
	/** The ordinal position of the attribute */
	public int IordinalPosition = 0;
	/** The type of the attribute. */
	public String IattrType = "";
	/** The version of a referenced cs_BusObj. */
	public String IbusObjRefVersion = "";
	/** The cardinality of the attribute. */
	public String Icardinality = "";
	/** The relationship type of the attribute. */
	public String IrelationshipType = "";	
	/** The maximum length. */
	public int ImaxLength = 0;	
	/** True if the attribute is a key attribute. */
	public boolean IisKey = false;
	/** True if the attribute is a foreign key attribute. */
	public boolean IisForeignKey = false;
	/** True if a value for the attribute is required. */
	public boolean IisRequired = false;
	/** Application specific info. */
	public String IappSpecificInfo = "";
	/** The default value. */
	public String IdefaultValue = "";
	/** True if the attribute is required server bound. */
	public boolean IisRequiredServerBound = false;
	/** True if the attribute is a simple type. */
	public boolean IisSimpleType = false;
	/** Comments. */
	public String Icomments = "";

	/**
	 * The no-argument constructor leaves every string field as "" and every number and flag at
	 * zero or false, so no string field starts out null.
	 */
	public IBusObjSpecAttrStruct() {;}

	/**
	 * Arguments are stored in field order without checks; neighbouring parameters share types
	 * (String, boolean), so swapped arguments still compile, and a null passed here replaces the
	 * "" default.
	 */
	public IBusObjSpecAttrStruct(String name, int ordinalPosition, String attrType,
								 String busObjRefVersion, String cardinality, String relationshipType,
								 int maxLength, boolean isKey, boolean isForeignKey, 
								 boolean isRequired, String appSpecificInfo, String defaultValue,
								 boolean isRequiredServerBound, boolean isSimpleType,
								 String comments)
	{
		Iname = name;
		IordinalPosition = ordinalPosition;
		IattrType = attrType;
		IbusObjRefVersion = busObjRefVersion;
		Icardinality = cardinality;
		IrelationshipType = relationshipType;
		ImaxLength = maxLength;
		IisKey = isKey;
		IisForeignKey = isForeignKey;
		IisRequired = isRequired;
		IappSpecificInfo = appSpecificInfo;
		IdefaultValue = defaultValue;
		IisRequiredServerBound = isRequiredServerBound;
		IisSimpleType = isSimpleType;
		Icomments = comments;
	}
}
