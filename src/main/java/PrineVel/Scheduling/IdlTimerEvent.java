/*
 * Copies a Timer's action, dates, recurrence and text into the fields that the CORBA interface
 * reads and writes. Each date keeps its initial DateDef, and the recurrence type stays -1, when
 * the Timer lacks that part.
 */
package PrineVel.Scheduling;

import PrineVel.TimerServices.Recurrence;
import PrineVel.TimerServices.Timer;

import PrideTia.DateDef;
import PrideTia.ITimerEventOperations;

/**
 * The CORBA form of a timer event: its first date, next occurrence and recurrence (IDL
 * recurrence types; -1 when it does not recur).
 */
public class IdlTimerEvent extends IdlScheduleEvent implements ITimerEventOperations {

	private DateDef initialDate = new DateDef(0, 0, 0, 0, 0, 0, 0, "");
	private DateDef nextOccurrence = new DateDef(0, 0, 0, 0, 0, 0, 0, "");
	private int recurrenceType = -1;
	private int recurrencePeriod;
	private int recurrenceWeeks;

	public IdlTimerEvent() {
		super();
	}

	public IdlTimerEvent(Timer timer) {
		super(timer.getAction());
		if (timer.getInitialDate() != null)
			initialDate = ScheduleEvent.getDateDef(timer.getInitialDate());
		if (timer.getNextOccurrence() != null)
			nextOccurrence = ScheduleEvent.getDateDef(timer.getNextOccurrence());
		Recurrence r = timer.getRecurrence();
		if (r != null) {
			// The type is converted to its IDL value, while period and weeks are copied unchanged.
			recurrenceType = mapTimerRecurTypeToIdlType(r.getType());
			recurrencePeriod = r.getPeriod();
			recurrenceWeeks = r.getWeeks();
		}
		setEventString(timer.toString());
	}

	/**
	 * The event's date is its next occurrence, not its first date, so IsetNextOccurrence moves it.
	 */
	public DateDef getDateDef() { return nextOccurrence; }
	public void IsetInitialDate(DateDef date) { initialDate = date; }
	public void IsetNextOccurrence(DateDef date) { nextOccurrence = date; }
	/**
	 * Sets all three values at once; each single setter below changes only one.
	 */
	public void IsetRecurrence(int type, int period, int weeks) {
		recurrenceType = type;
		recurrencePeriod = period;
		recurrenceWeeks = weeks;
	}
	public void IsetRecurrencePeriod(int period) { recurrencePeriod = period; }
	public void IsetRecurrenceType(int type) { recurrenceType = type; }
	public void IsetRecurrenceWeeks(int weeks) { recurrenceWeeks = weeks; }
	public DateDef IgetInitialDate() { return initialDate; }
	public DateDef IgetNextOccurrence() { return nextOccurrence; }
	public int IgetRecurrencePeriod() { return recurrencePeriod; }
	public int IgetRecurrenceType() { return recurrenceType; }
	public int IgetRecurrenceWeeks() { return recurrenceWeeks; }
}
