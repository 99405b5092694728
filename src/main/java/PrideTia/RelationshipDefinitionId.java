/*
 * CORBA struct that identifies a relationship definition by name and version strings. Each string
 * is empty unless it is set by the two-argument constructor or assigned directly.
 */
package PrideTia;

public final class RelationshipDefinitionId implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String version = "";

  public RelationshipDefinitionId ()
  {
  } // ctor

  public RelationshipDefinitionId (String _name, String _version)
  {
    name = _name;
    version = _version;
  } // ctor

} // class RelationshipDefinitionId
