/*
 * Base schedule-event accessors: a DateDef, an int action with a getter and a setter, and an event
 * string.
 */
package PrideTia;


public interface IScheduleEventOperations 
{
  DateDef getDateDef ();
  void IsetAction (int _value);
  int IgetAction ();
  String IgetEventString ();
} // interface IScheduleEventOperations
