/*
 * Wraps one MonitorNamesTree so CORBA can pass it as a Streamable, for example as an out or inout
 * argument; _read, _write and _type each delegate to MonitorNamesTreeHelper.
 */
package PrideTia;

public final class MonitorNamesTreeHolder
	implements org.omg.CORBA.portable.Streamable
{
  public MonitorNamesTree value = null;

  public MonitorNamesTreeHolder()
  {
  }

  public MonitorNamesTreeHolder(MonitorNamesTree initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = MonitorNamesTreeHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    MonitorNamesTreeHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return MonitorNamesTreeHelper.type();
  }
}
