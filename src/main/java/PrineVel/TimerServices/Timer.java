package PrineVel.TimerServices;

import PrineVel.CxContext;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.Scheduling.SchedulerException;

import java.util.Date;
import java.util.StringTokenizer;

/**
 * A schedule event that occurs at a point in time and, with a Recurrence, again after each
 * occurrence. Its condition string is "initial;next" in milliseconds, followed by
 * ";type;weeks;period" when it recurs.
 */
public class Timer extends ScheduleEvent {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	private static final String DELIM = ";";

	private Date initialDate;
	private Date nextOccurrence;
	private Recurrence recurrence;

	public Timer() {
		super();
	}

	public Timer(Date initialDate, Date nextOccurrence, Recurrence recurrence, int action,
				 SchedulerCallback callback) {
		super(action, callback);
		this.initialDate = initialDate;
		this.nextOccurrence = (nextOccurrence == null) ? initialDate : nextOccurrence;
		this.recurrence = recurrence;
	}

	/**
	 * Timer events are managed by the timer itself: the scheduler asks it for its occurrences.
	 */
	public Class getManagerType() {
		return Timer.class;
	}

	public Date getInitialDate() {
		return initialDate;
	}

	public Date getNextOccurrence() {
		return nextOccurrence;
	}

	public Recurrence getRecurrence() {
		return recurrence;
	}

	/**
	 * Moves the next occurrence past the current time. Returns false when the timer does not
	 * recur, so it has no occurrence left.
	 */
	public synchronized boolean advance() {
		if (recurrence == null) {
			nextOccurrence = null;
			return false;
		}
		long now = System.currentTimeMillis();
		Date next = nextOccurrence;
		do {
			next = recurrence.next(next);
		} while (next != null && next.getTime() <= now);
		nextOccurrence = next;
		return next != null;
	}

	protected String getConditionString() {
		StringBuffer buf = new StringBuffer();
		buf.append(initialDate == null ? 0L : initialDate.getTime()).append(DELIM);
		buf.append(nextOccurrence == null ? 0L : nextOccurrence.getTime());
		if (recurrence != null) {
			buf.append(DELIM).append(recurrence.getType());
			buf.append(DELIM).append(recurrence.getWeeks());
			buf.append(DELIM).append(recurrence.getPeriod());
		}
		return buf.toString();
	}

	protected void parseConditionString(String conditionString) throws SchedulerException {
		StringTokenizer st = new StringTokenizer(conditionString == null ? "" : conditionString, DELIM);
		try {
			int n = st.countTokens();
			if (n != 2 && n != 5)
				throw new NumberFormatException(conditionString);
			initialDate = new Date(Long.parseLong(st.nextToken().trim()));
			long next = Long.parseLong(st.nextToken().trim());
			nextOccurrence = (next == 0) ? null : new Date(next);
			recurrence = null;
			if (n == 5) {
				recurrence = new Recurrence(Integer.parseInt(st.nextToken().trim()),
											Integer.parseInt(st.nextToken().trim()),
											Integer.parseInt(st.nextToken().trim()));
			}
		} catch (NumberFormatException e) {
			throw new SchedulerException(CxContext.msgs.generateMsg(1660, 7, conditionString));
		}
	}
}
