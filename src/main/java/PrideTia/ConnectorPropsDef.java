/*
 * Holds a name and value string pair with an int type, an IDL struct that ConnectorPropsDefHelper
 * reads and writes.
 */
package PrideTia;


public final class ConnectorPropsDef implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String value = null;
  public int type = (int)0;

  public ConnectorPropsDef ()
  {
  } // ctor

  public ConnectorPropsDef (String _name, String _value, int _type)
  {
    name = _name;
    value = _value;
    type = _type;
  } // ctor

} // class ConnectorPropsDef
