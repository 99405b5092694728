/*
 * CORBA struct that names one monitor and carries its readings as an array of timestamped
 * PersistentMonitorValues.
 */
package PrideTia;

public final class PersistentMonitors implements org.omg.CORBA.portable.IDLEntity
{
  public String monitorName = "";
  /**
   * Starts null, unlike monitorName, which starts as an empty string.
   */
  public PrideTia.PersistentMonitorValues monitorValuesForTimeStamp[] = null;

  public PersistentMonitors ()
  {
  } // ctor

  public PersistentMonitors (String _monitorName, PrideTia.PersistentMonitorValues[] _monitorValuesForTimeStamp)
  {
    monitorName = _monitorName;
    monitorValuesForTimeStamp = _monitorValuesForTimeStamp;
  } // ctor

} // class PersistentMonitors
