/*
 * Name and version pair passed over CORBA; both start as empty strings.
 */
package PrideTia;

public final class DlmId implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String version = "";

  public DlmId ()
  {
  } // ctor

  public DlmId (String _name, String _version)
  {
    name = _name;
    version = _version;
  } // ctor

} // class DlmId
