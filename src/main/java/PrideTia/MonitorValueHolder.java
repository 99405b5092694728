/*
 * Streamable box for a single MonitorValue: _read overwrites value with the object
 * MonitorValueHelper reads, _write hands the current value to MonitorValueHelper, and _type
 * returns its type code.
 */
package PrideTia;

public final class MonitorValueHolder
	implements org.omg.CORBA.portable.Streamable
{
  public MonitorValue value = null;

  public MonitorValueHolder()
  {
  }

  public MonitorValueHolder(MonitorValue initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = MonitorValueHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    MonitorValueHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return MonitorValueHelper.type();
  }
}
