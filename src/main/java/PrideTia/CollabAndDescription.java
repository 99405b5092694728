/*
 * Record pairing collabname with a description. Both fields start as empty strings.
 */
package PrideTia;

public final class CollabAndDescription implements org.omg.CORBA.portable.IDLEntity
{
  public String collabname = "";
  public String description = "";

  public CollabAndDescription ()
  {
  } // ctor

  public CollabAndDescription (String _collabname, String _description)
  {
    collabname = _collabname;
    description = _description;
  } // ctor

} // class CollabAndDescription
