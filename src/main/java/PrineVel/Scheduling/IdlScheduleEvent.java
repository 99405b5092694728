/*
 * Base CORBA servant for schedule events, holding the action code and event string that IDL
 * clients read and write. It also holds two static tables that translate recurrence types between
 * the timer numbering and the IDL numbering.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;

import PrideTia.DateDef;
import PrideTia.ICwServerException;
import PrideTia.IScheduleEventPOA;

public class IdlScheduleEvent extends IScheduleEventPOA implements SchedulerConstants {
	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
	protected int action;
	/**
	 * Starts empty, and setEventString stores an empty string for null, so IgetEventString never
	 * returns null.
	 */
	private String eventString = "";


	public IdlScheduleEvent() {
		super();
	}

	public IdlScheduleEvent(int action) {
		super();
		this.action = action;
	}

	public DateDef getDateDef() {
		return new DateDef();
	}

	public void IsetAction(int action) {
		this.action = action;
	}

	public int IgetAction() {
		return this.action;
	}

	public String IgetEventString() {
		return eventString;
	}
	
	public void setEventString(String eventString) {
		if (eventString == null) {
			this.eventString = "";
		}
		else
			this.eventString = eventString;
	}

	/**
	 * Maps a timer recurrence type to the IDL recurrence type; -1 if there is none.
	 */
	public static int mapTimerRecurTypeToIdlType(int timerType) {
		// The two tables are exact inverses. Timer types 1, 2, 3, 6, 11 and 12 become IDL types 6,
		// 5, 4, 3, 2 and 1; types 20 through 26 keep their value; and timer type 31 becomes IDL
		// type 30. An unknown timer type gives -1, the IDL value that getScheduleEvent treats as
		// no recurrence.
		int returnValue = -1;


		switch (timerType) {
			case 1 :
				returnValue = 6;
				break;
			case 2 :
				returnValue = 5;
				break;
			case 3 :
				returnValue = 4;
				break;
			case 6 :
				returnValue = 3;
				break;
			case 11 :
				returnValue = 2;
				break;
			case 12 :
				returnValue = 1;
				break;
			case 20 :
				returnValue = 20;
				break;
			case 21 :
				returnValue = 21;
				break;
			case 22 :
				returnValue = 22;
				break;
			case 23 :
				returnValue = 23;
				break;
			case 24 :
				returnValue = 24;
				break;
			case 25 :
				returnValue = 25;
				break;
			case 26 :
				returnValue = 26;
				break;
			case 31 :
				returnValue = 30;
				break;

		} // end switch


		return returnValue;
	}


	/**
	 * Maps an IDL recurrence type to the timer recurrence type.
	 */
	public static int mapIdlRecurTypeToTimerType(int idlRecurType) throws ICwServerException {

		// Unlike the forward table, this one throws ICwServerException with message 1654 for an
		// unknown IDL type, including -1, so callers must screen out -1 first. For example, IDL
		// type 30 returns timer type 31.
		int returnValue = -1;

		switch (idlRecurType) {
			case 1 :
				returnValue = 12;
				break;
			case 2 :
				returnValue = 11;
				break;
			case 3 :
				returnValue = 6;
				break;
			case 4 :
				returnValue = 3;
				break;
			case 5 :
				returnValue = 2;
				break;
			case 6 :
				returnValue = 1;
				break;
			case 20 :
				returnValue = 20;
				break;
			case 21 :
				returnValue = 21;
				break;
			case 22 :
				returnValue = 22;
				break;
			case 23 :
				returnValue = 23;
				break;
			case 24 :
				returnValue = 24;
				break;
			case 25 :
				returnValue = 25;
				break;
			case 26 :
				returnValue = 26;
				break;
			case 30 :
				returnValue = 31;
				break;

			default :
				throw new ICwServerException(CxContext.msgs.generateMsg(1654, 6, new Integer(idlRecurType).toString()).getMsg(), 0, 4, 0);
		} // end switch
		
		return returnValue;
	}

}
