/*
 * Wraps one PersistentMonitors struct so it can be returned through a CORBA out or inout
 * parameter; PersistentMonitorsHelper does the stream work and the type lookup.
 */
package PrideTia;

public final class PersistentMonitorsHolder implements org.omg.CORBA.portable.Streamable
{
  public PersistentMonitors value = null;

  public PersistentMonitorsHolder ()
  {
  }

  public PersistentMonitorsHolder (PrideTia.PersistentMonitors initialValue)
  {
    value = initialValue;
  }

  /**
   * Overwrites value with the struct decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.PersistentMonitorsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.PersistentMonitorsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PersistentMonitorsHelper.type ();
  }

}
