/*
 * CORBA struct that pairs one monitor reading, held as a string, with its DateDef timestamp.
 * monitorValue defaults to an empty string and timeStamp defaults to null.
 */
package PrideTia;

public final class PersistentMonitorValues implements org.omg.CORBA.portable.IDLEntity
{
  public String monitorValue = "";
  public PrideTia.DateDef timeStamp = null;

  public PersistentMonitorValues ()
  {
  } // ctor

  public PersistentMonitorValues (String _monitorValue, PrideTia.DateDef _timeStamp)
  {
    monitorValue = _monitorValue;
    timeStamp = _timeStamp;
  } // ctor

} // class PersistentMonitorValues
