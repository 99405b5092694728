package Server;

/**
 * One entry of the engine object registry: the object with the name and type it was inserted
 * under.
 */
public class RegistryEntry
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  String objName;
  Object objRef;
  String objType;

  public RegistryEntry(String objName, Object objRef, String objType)
  {
    this.objName = objName;
    this.objRef = objRef;
    this.objType = objType;
  }

  public String getObjName()
  {
    return objName;
  }

  public Object getObjRef()
  {
    return objRef;
  }

  public String getObjType()
  {
    return objType;
  }
}
