/*
 * Lets a PersistentMonitorValues struct travel as a CORBA out or inout parameter; _read, _write
 * and _type each forward to PersistentMonitorValuesHelper.
 */
package PrideTia;

public final class PersistentMonitorValuesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned by a constructor, the caller or _read.
   */
  public PersistentMonitorValues value = null;

  public PersistentMonitorValuesHolder ()
  {
  }

  public PersistentMonitorValuesHolder (PrideTia.PersistentMonitorValues initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.PersistentMonitorValuesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.PersistentMonitorValuesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.PersistentMonitorValuesHelper.type ();
  }

}
