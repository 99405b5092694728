/*
 * Record of three strings, name, version and structureVersion. Each defaults to empty and the
 * constructor assigns them as given.
 */
package PrideTia;

public final class CollabId implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String version = "";
  public String structureVersion = "";

  public CollabId ()
  {
  } // ctor

  public CollabId (String _name, String _version, String _structureVersion)
  {
    name = _name;
    version = _version;
    structureVersion = _structureVersion;
  } // ctor

} // class CollabId
