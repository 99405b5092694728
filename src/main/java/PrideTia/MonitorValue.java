/*
 * IDL struct holding a name and a value string, whose MonitorElements array can nest further
 * MonitorValue instances to any depth.
 */
package PrideTia;

public final class MonitorValue
	implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public MonitorValue[] MonitorElements = null;
  public String value = "";

  public MonitorValue()
  {
  } // ctor

  public MonitorValue(String _name, MonitorValue[] _MonitorElements, String _value)
  {
    name = _name;
    MonitorElements = _MonitorElements;
    value = _value;
  } // ctor
}
