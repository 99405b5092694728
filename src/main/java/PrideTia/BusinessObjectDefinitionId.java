/*
 * Record holding a name and a version string, both empty unless supplied.
 */
package PrideTia;

public final class BusinessObjectDefinitionId implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String version = "";

  public BusinessObjectDefinitionId ()
  {
  } // ctor

  public BusinessObjectDefinitionId (String _name, String _version)
  {
    name = _name;
    version = _version;
  } // ctor

} // class BusinessObjectDefinitionId
