package PrineVel.Scheduling;

import PrideTia.DateDef;
import PrideTia.ITimeOutEventOperations;

/**
 * The CORBA form of a time-out event: a first date and the duration after which it times out,
 * with an optional recurrence (IDL recurrence types; -1 when it does not recur).
 */
public class IdlTimeOutEvent extends IdlScheduleEvent implements ITimeOutEventOperations {

	private DateDef initialDate = new DateDef();
	private long duration;
	private int recurrenceType = -1;
	private int recurrencePeriod;
	private int recurrenceWeeks;

	public IdlTimeOutEvent() {
		super();
	}

	public DateDef getDateDef() {
		java.util.Date start = ScheduleEvent.getDate(initialDate);
		return ScheduleEvent.getDateDef(new java.util.Date(start.getTime() + duration));
	}
	public void IsetInitialDate(DateDef date) { initialDate = date; }
	public void IsetTimeOutDuration(long duration) { this.duration = duration; }
	public void IsetRecurrence(int type, int period, int weeks) {
		recurrenceType = type;
		recurrencePeriod = period;
		recurrenceWeeks = weeks;
	}
	public void IsetRecurrencePeriod(int period) { recurrencePeriod = period; }
	public void IsetRecurrenceType(int type) { recurrenceType = type; }
	public void IsetRecurrenceWeeks(int weeks) { recurrenceWeeks = weeks; }
	public DateDef IgetInitialDate() { return initialDate; }
	public long IgetTimeOutDuration() { return duration; }
	public int IgetRecurrencePeriod() { return recurrencePeriod; }
	public int IgetRecurrenceType() { return recurrenceType; }
	public int IgetRecurrenceWeeks() { return recurrenceWeeks; }
}
