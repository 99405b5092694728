/*
 * Holds an IMonitorManager reference for out and inout parameters, reading and writing it through
 * IMonitorManagerHelper.
 */
package PrideTia;

public final class IMonitorManagerHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public PrideTia.IMonitorManager value = null;

  public IMonitorManagerHolder ()
  {
  }

  public IMonitorManagerHolder (PrideTia.IMonitorManager initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IMonitorManagerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IMonitorManagerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IMonitorManagerHelper.type ();
  }

}
