/*
 * Struct value with three String fields, name, type and boType, which stay null until the
 * three-argument constructor or a direct assignment sets them.
 */
package PrideTia;


public final class IVariable implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String type = null;
  public String boType = null;

  public IVariable ()
  {
  } // ctor

  public IVariable (String _name, String _type, String _boType)
  {
    name = _name;
    type = _type;
    boType = _boType;
  } // ctor

} // class IVariable
