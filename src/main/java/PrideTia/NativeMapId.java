/*
 * IDL struct naming a native map by name, version and structure version strings, all defaulting to
 * empty rather than null.
 */
package PrideTia;

public final class NativeMapId
	implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String version = "";
  public String structureVersion = "";

  public NativeMapId()
  {
  } // ctor

  public NativeMapId(String _name, String _version, String _structureVersion)
  {
    name = _name;
    version = _version;
    structureVersion = _structureVersion;
  } // ctor
}
