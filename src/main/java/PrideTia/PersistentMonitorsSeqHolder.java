/*
 * Holds a PersistentMonitors array as a CORBA out or inout parameter, and forwards _read, _write
 * and _type to PersistentMonitorsSeqHelper.
 */
package PrideTia;

public final class PersistentMonitorsSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public PersistentMonitors value[] = null;

  public PersistentMonitorsSeqHolder ()
  {
  }

  public PersistentMonitorsSeqHolder (PrideTia.PersistentMonitors[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.PersistentMonitorsSeqHelper.read (i);
  }

  /**
   * value must not be null, because the helper writes value.length before any element.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.PersistentMonitorsSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.PersistentMonitorsSeqHelper.type ();
  }

}
