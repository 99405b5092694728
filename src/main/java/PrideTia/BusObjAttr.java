/*
 * Record describing one attribute: the owning object's name and BusinessObjectDefinitionId, the
 * attribute's name and type, and an AttrDelimiter array. The strings default to empty, while
 * busObjDefId and rDelimiters stay null until assigned.
 */
package PrideTia;

public final class BusObjAttr implements org.omg.CORBA.portable.IDLEntity
{
  public String strBusObjName = "";
  public PrideTia.BusinessObjectDefinitionId busObjDefId = null;
  public String strAttributeName = "";
  public String strAttrType = "";
  public PrideTia.AttrDelimiter rDelimiters[] = null;

  public BusObjAttr ()
  {
  } // ctor

  public BusObjAttr (String _strBusObjName, PrideTia.BusinessObjectDefinitionId _busObjDefId, String _strAttributeName, String _strAttrType, PrideTia.AttrDelimiter[] _rDelimiters)
  {
    strBusObjName = _strBusObjName;
    busObjDefId = _busObjDefId;
    strAttributeName = _strAttributeName;
    strAttrType = _strAttrType;
    rDelimiters = _rDelimiters;
  } // ctor

} // class BusObjAttr
