/*
 * Plain data record for one configuration attribute: a subsystem name, an attribute name, a value
 * string and a boolean type flag.
 */
package PrideTia;

//
//         * Service Configuration API Structures
//         
public final class IconfigAttr implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The defaults are empty strings and false, so an instance made with no arguments holds no
   * nulls.
   */
  public String subsystemName = "";
  public String attrName = "";
  public String attrValue = "";
  public boolean attrType = false;
  public IconfigAttr ()
  {
  } // ctor

  public IconfigAttr (String _subsystemName, String _attrName, String _attrValue, boolean _attrType)
  {
    subsystemName = _subsystemName;
    attrName = _attrName;
    attrValue = _attrValue;
    attrType = _attrType;
  } // ctor

} // class IconfigAttr
