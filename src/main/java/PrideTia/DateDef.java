/*
 * Holds a timestamp as seven int parts plus a timezone string in public fields, passed over CORBA
 * by DateDefHelper. The numeric fields default to 0 and timezone to null.
 */
package PrideTia;


public final class DateDef implements org.omg.CORBA.portable.IDLEntity
{
  public int year = (int)0;
  public int month = (int)0;
  public int day = (int)0;
  public int hour = (int)0;
  public int minute = (int)0;
  public int second = (int)0;
  public int miliseconds = (int)0;
  public String timezone = null;

  public DateDef ()
  {
  } // ctor

  /**
   * Copies each argument into its field as given, with no range checks.
   */
  public DateDef (int _year, int _month, int _day, int _hour, int _minute, int _second, int _miliseconds, String _timezone)
  {
    year = _year;
    month = _month;
    day = _day;
    hour = _hour;
    minute = _minute;
    second = _second;
    miliseconds = _miliseconds;
    timezone = _timezone;
  } // ctor

} // class DateDef
