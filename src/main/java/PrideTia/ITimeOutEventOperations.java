/*
 * Extends the schedule-event operations with timeout settings: an initial date, a long duration,
 * and a recurrence type, period and weeks. The recurrence values can be set together through
 * IsetRecurrence or one at a time, and each has a matching getter.
 */
package PrideTia;


public interface ITimeOutEventOperations extends PrideTia.IScheduleEventOperations
{
  void IsetInitialDate (DateDef date);
  void IsetTimeOutDuration (long duration);
  void IsetRecurrence (int recurrenceType, int recurrencePeriod, int recurrenceWeeks);
  void IsetRecurrencePeriod (int recurrencePeriod);
  void IsetRecurrenceType (int recurrenceType);
  void IsetRecurrenceWeeks (int recurrenceWeeks);
  DateDef IgetInitialDate ();
  long IgetTimeOutDuration ();
  int IgetRecurrencePeriod ();
  int IgetRecurrenceType ();
  int IgetRecurrenceWeeks ();
} // interface ITimeOutEventOperations
