/*
 * Abstract base for scheduler events, carrying the action to perform and the SchedulerCallback to
 * notify, while subclasses supply the condition logic. An event serializes as its class name, a
 * comma and its condition string. createEvent reverses this by loading the named class
 * reflectively and letting the new instance parse the rest. Static helpers convert between
 * java.util.Date and the IDL DateDef structure.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;

import PrideTia.DateDef;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class ScheduleEvent {
	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
	private static final String DELIM = ",";

	public abstract Class getManagerType();
	protected abstract String getConditionString();
	protected abstract void parseConditionString(String conditionString) throws SchedulerException;

	//the action to be performed when this event occurs
	private int action;
	private SchedulerCallback callback;

	public ScheduleEvent() {}

	public ScheduleEvent(int action, SchedulerCallback callback) {
		this.action = action;
		this.callback = callback;
	}

	public final int getAction() {
		return action;
	}

	public final void setAction(int action) {
		this.action = action;
	}

	public SchedulerCallback getCallback() {
		return callback;
	}

	public final void setCallback(SchedulerCallback callback) {
		this.callback = callback;
	}

	public String toString() {
		// For example, a Timer whose condition string is c prints as
		// PrineVel.TimerServices.Timer,c, which createEvent can read back.
		return new StringBuffer().append(getClass().getName()).append(DELIM).append(getConditionString()).toString();
	}

	public static ScheduleEvent createEvent(String eventString, final int action, final SchedulerCallback callback) throws SchedulerException {
		// Only the first comma splits the string, so the condition part may itself contain commas.
		// A string with no comma gets message 1660, and eventString must not be null.
		int idx = eventString.indexOf(DELIM);
		if (idx == -1)
			throw new SchedulerException(CxContext.msgs.generateMsg(1660, 7, eventString));

		String conditionString = null;
		String eventClassName = null;
		ScheduleEvent event = null;

		try {
			eventClassName = eventString.substring(0, idx);
			conditionString = eventString.substring(idx + 1);
		}
		catch (StringIndexOutOfBoundsException e) {
			throw new SchedulerException(CxContext.msgs.generateMsg(1660, 7, eventString));
		}

		//instantiate the event
		try {
			// The named class needs an accessible no-argument constructor and must extend
			// ScheduleEvent. Reflection failures report message 1659 with the class name, the full
			// string and the cause.
			event = (ScheduleEvent)Class.forName(eventClassName).newInstance();
		}
		catch (ClassNotFoundException e) {
			throw new SchedulerException(CxContext.msgs.generateMsg(1659, 7, eventClassName, eventString, e.toString()));
		}
		catch (InstantiationException e) {
			throw new SchedulerException(CxContext.msgs.generateMsg(1659, 7, eventClassName, eventString, e.toString()));
		}
		catch (IllegalAccessException e) {
			throw new SchedulerException(CxContext.msgs.generateMsg(1659, 7, eventClassName, eventString, e.toString()));
		}

		//set attributes and callback, passing along the new event
		event.setAction(action);
		event.setCallback(callback);

		//ask the new event to parse its own condition string
		event.parseConditionString(conditionString);
		return event;
	}


	public static DateDef getDateDef(Date date) {
		DateDef dateDef = new DateDef();
		// Fields are read in the default time zone, and the month stays zero-based as in Calendar,
		// so January is 0. The default zone's ID is recorded so that getDate can restore it.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		dateDef.year = calendar.get(Calendar.YEAR);
		dateDef.month = calendar.get(Calendar.MONTH);
		dateDef.day = calendar.get(Calendar.DATE);
		dateDef.hour = calendar.get(Calendar.HOUR_OF_DAY);
		dateDef.minute = calendar.get(Calendar.MINUTE);
		dateDef.second = calendar.get(Calendar.SECOND);
		dateDef.miliseconds = calendar.get(Calendar.MILLISECOND);

		String timezone = calendar.getTimeZone().getID();
		if (timezone == null) timezone = "";
		
		dateDef.timezone = timezone;
		return dateDef;
	}


	public static Date getDate(DateDef dateDef) {
		// Every field down to milliseconds is set, so nothing from the current time is left over.
		// The passed DateDef is modified when its timezone is null, and TimeZone.getTimeZone
		// yields GMT for an ID it does not recognise.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, dateDef.year);
		calendar.set(Calendar.MONTH, dateDef.month);
		calendar.set(Calendar.DATE, dateDef.day);
		calendar.set(Calendar.HOUR_OF_DAY, dateDef.hour);
		calendar.set(Calendar.MINUTE, dateDef.minute);
		calendar.set(Calendar.SECOND, dateDef.second);
		calendar.set(Calendar.MILLISECOND, dateDef.miliseconds);
		if (dateDef.timezone == null) dateDef.timezone = "";
		calendar.setTimeZone(TimeZone.getTimeZone(dateDef.timezone));
		return calendar.getTime();
	}

}
