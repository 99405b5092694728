/*
 * CORBA struct that identifies a project element by a name string and a type string, both empty by
 * default.
 */
package PrideTia;

public final class ProjElementId implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String type = "";

  public ProjElementId ()
  {
  } // ctor

  public ProjElementId (String _name, String _type)
  {
    name = _name;
    type = _type;
  } // ctor

} // class ProjElementId
