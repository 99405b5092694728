package PrineVel.TimerServices;

import java.util.Calendar;
import java.util.Date;

/**
 * How a timer repeats. type is a java.util.Calendar field (1 year, 2 month, 3 week, 6 day,
 * 11 hour, 12 minute) advanced by period units each time; types 20 to 26 mean a day of the week
 * (20 Sunday to 26 Saturday) every weeks weeks, and 31 every weekday, Monday to Friday.
 */
public class Recurrence {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final int FIRST_DAY_OF_WEEK_TYPE = 20;
	public static final int LAST_DAY_OF_WEEK_TYPE = 26;
	public static final int WEEKDAYS_TYPE = 31;

	private int type;
	private int weeks;
	private int period;

	public Recurrence(int type, int weeks, int period) {
		this.type = type;
		this.weeks = weeks;
		this.period = period;
	}

	public int getType() {
		return type;
	}

	public int getWeeks() {
		return weeks;
	}

	public int getPeriod() {
		return period;
	}

	/**
	 * The occurrence after the given one; null when this recurrence never repeats.
	 */
	public Date next(Date previous) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(previous);
		switch (type) {
		case Calendar.YEAR:
		case Calendar.MONTH:
		case Calendar.WEEK_OF_YEAR:
		case Calendar.DAY_OF_YEAR:
		case Calendar.HOUR_OF_DAY:
		case Calendar.MINUTE:
			if (period <= 0)
				return null;
			cal.add(type, period);
			return cal.getTime();
		case WEEKDAYS_TYPE:
			do {
				cal.add(Calendar.DATE, 1);
			} while (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
					 || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
			return cal.getTime();
		default:
			if (type >= FIRST_DAY_OF_WEEK_TYPE && type <= LAST_DAY_OF_WEEK_TYPE) {
				int day = type - FIRST_DAY_OF_WEEK_TYPE + Calendar.SUNDAY;
				if (cal.get(Calendar.DAY_OF_WEEK) == day) {
					cal.add(Calendar.WEEK_OF_YEAR, weeks > 0 ? weeks : 1);
				} else {
					while (cal.get(Calendar.DAY_OF_WEEK) != day)
						cal.add(Calendar.DATE, 1);
				}
				return cal.getTime();
			}
			return null;
		}
	}

	public String toString() {
		return type + ":" + weeks + ":" + period;
	}
}
