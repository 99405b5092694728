/*
 * Extends the schedule-event operations with timer settings: initial and next-occurrence dates,
 * plus a recurrence type, period and weeks. The recurrence values can be set together through
 * IsetRecurrence or one at a time, and each has a matching getter.
 */
package PrideTia;


public interface ITimerEventOperations extends PrideTia.IScheduleEventOperations
{
  void IsetInitialDate (DateDef date);
  void IsetNextOccurrence (DateDef date);
  void IsetRecurrence (int recurrenceType, int recurrencePeriod, int recurrenceWeeks);
  void IsetRecurrencePeriod (int recurrencePeriod);
  void IsetRecurrenceType (int recurrenceType);
  void IsetRecurrenceWeeks (int recurrenceWeeks);
  DateDef IgetInitialDate ();
  DateDef IgetNextOccurrence ();
  int IgetRecurrencePeriod ();
  int IgetRecurrenceType ();
  int IgetRecurrenceWeeks ();
} // interface ITimerEventOperations
