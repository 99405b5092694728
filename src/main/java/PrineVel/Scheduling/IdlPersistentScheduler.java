/*
 * Exposes the job scheduling manager to CORBA clients. Each operation converts IDL
 * ScheduleEntryDef structures into ScheduleEntry objects, calls the PersistentScheduler taken from
 * EngineGlobals at construction, and rethrows any SchedulerException as ICwServerException with
 * the same message and codes (0, 4, 0). Read operations go the other way: they turn a CxVector of
 * ScheduleEntry into a ScheduleEntryDef array. Outgoing timer events are wrapped in
 * ITimerEventPOATie servants and registered through OrbObjActivator. Incoming event references are
 * resolved back to their local servant through the root POA. When an event cannot be built,
 * registered or resolved, the failure surfaces as ICwServerNullException built from message 40/2.
 */
package PrineVel.Scheduling;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.TimerServices.Recurrence;
import PrineVel.TimerServices.Timer;

import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.IPersistentSchedulerPOA;
import PrideTia.IScheduleEvent;
import PrideTia.ITimeOutEvent;
import PrideTia.ITimeOutEventHelper;
import PrideTia.ITimeOutEventPOATie;
import PrideTia.ITimerEvent;
import PrideTia.ITimerEventHelper;
import PrideTia.ITimerEventOperations;
import PrideTia.ITimerEventPOATie;
import PrideTia.ScheduleEntryDef;

import Server.OrbObjActivator;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlPersistentScheduler extends IPersistentSchedulerPOA 
								implements SchedulerConstants {
	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
	/**
	 * Every remote operation delegates to this scheduler. It is assigned once, in the constructor,
	 * and is not changed afterwards.
	 */
	private PersistentScheduler persistentScheduler = null;
	

	public IdlPersistentScheduler() {
		super();
		// Every delegating method calls through this reference without a null check, so it must be
		// non-null by the time this servant is constructed.
		persistentScheduler = EngineGlobals.getJobSchedulingManager();
	}


	/**
	 * Returns an empty structure that clients fill in and pass back to the add, update, remove,
	 * enable or disable calls.
	 */
	public ScheduleEntryDef IgetScheduleEntryDef() {
		return new ScheduleEntryDef();
	}


	public IScheduleEvent IgetScheduleEvent(String eventString, int action) 
										throws ICwServerNullException, ICwServerException {
		try {
			// The event string is parsed with no callback attached. The result is returned only
			// when it is a Timer; any other event type falls through to the ICwServerNullException
			// below.
			ScheduleEvent scheduleEvent = ScheduleEvent.createEvent(eventString, action, null);
			if (scheduleEvent instanceof Timer)
				return getITimerEvent((Timer)scheduleEvent);
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}


	public int IaddScheduleEntry(ScheduleEntryDef entryDef) throws ICwServerException {
		try {
			// This is the only operation that also catches every other Exception.
			// IaddScheduleEntry declares only ICwServerException, so an ICwServerNullException
			// from getScheduleEntry is caught here and rewrapped with its message and the codes
			// (0, 4, 0).
			return persistentScheduler.createScheduleEntry(getScheduleEntry(entryDef), null);
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
		catch (Exception e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		}
	}

	public void IupdateScheduleEntry(ScheduleEntryDef entryDef) 
					throws ICwServerException, ICwServerNullException {
		try {
			// Update, remove, enable and disable by entry all rebuild a complete ScheduleEntry
			// from the definition. Its event must therefore be a timer reference that this
			// server's root POA can resolve, or ICwServerNullException propagates.
			persistentScheduler.updateScheduleEntry(getScheduleEntry(entryDef));
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}


	public void IremoveScheduleEntry(ScheduleEntryDef entryDef) 
										throws ICwServerException, ICwServerNullException {
		try {
			persistentScheduler.deleteScheduleEntry(getScheduleEntry(entryDef));
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}

	/* (non-Javadoc)
	 * @see PrideTia.IPersistentSchedulerOperations#removeSchedule(int, java.lang.String, java.lang.String)
	 */
	public void removeSchedule(int componentType, String name, String version) throws ICwServerException {
		try {
			// Deletes by component type, name and version; removeAllSchedules below uses the
			// no-argument overload for every entry.
			persistentScheduler.deleteScheduleEntries(componentType, name, version);
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}
	
	public void removeAllSchedules() throws ICwServerException {
		try {
			persistentScheduler.deleteScheduleEntries();
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}

	/* (non-Javadoc)
	 * @see PrideTia.IPersistentSchedulerOperations#IgetSchedule(int, java.lang.String, java.lang.String)
	 */
	public ScheduleEntryDef[] IgetSchedule(int componentType, String name, String version) throws ICwServerException, ICwServerNullException {
		try {
			// Each returned definition carries a newly registered timer event object, so every
			// read creates CORBA objects in proportion to the number of entries.
			return GetScheduleEntryDefinitions(persistentScheduler.readPersistentScheduleEntries(componentType, name, version));
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}

	public ScheduleEntryDef[] IgetScheduleForType(int type) throws ICwServerException, ICwServerNullException {
		try {
			return GetScheduleEntryDefinitions(persistentScheduler.readPersistentScheduleEntries(type));
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}
	
	/* (non-Javadoc)
	 * @see PrideTia.IPersistentSchedulerOperations#IgetAllSchedules()
	 */
	public ScheduleEntryDef[] IgetAllSchedules() throws ICwServerException, ICwServerNullException {
		try {
			return GetScheduleEntryDefinitions(persistentScheduler.readPersistentScheduleEntries());
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}

	/* (non-Javadoc)
	 * @see PrideTia.IPersistentSchedulerOperations#IenableScheduleEntry(PrideTia.ScheduleEntryDef)
	 */
	public void IenableScheduleEntry(ScheduleEntryDef entryDef) throws ICwServerException, ICwServerNullException {
		try {
			persistentScheduler.enableScheduleEntry(getScheduleEntry(entryDef));
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}

	/* (non-Javadoc)
	 * @see PrideTia.IPersistentSchedulerOperations#IenableSchedule(int, java.lang.String, java.lang.String)
	 */
	public void IenableSchedule(int componentType, String name, String version) throws ICwServerException {
		try {
			persistentScheduler.enableScheduleEntries(componentType, name, version);
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}

	/* (non-Javadoc)
	 * @see PrideTia.IPersistentSchedulerOperations#IenableAllSchedules()
	 */
	public void IenableAllSchedules() throws ICwServerException {
		try {
			persistentScheduler.enableScheduleEntries();
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}

	/* (non-Javadoc)
	 * @see PrideTia.IPersistentSchedulerOperations#IdisableScheduleEntry(PrideTia.ScheduleEntryDef)
	 */
	public void IdisableScheduleEntry(ScheduleEntryDef entryDef) throws ICwServerException, ICwServerNullException {
		try {
			persistentScheduler.disableScheduleEntry(getScheduleEntry(entryDef));
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}


	/**
	 * @see PrideTia.IPersistentSchedulerOperations#IdisableSchedule(int, java.lang.String, java.lang.String)
	 */
	public void IdisableSchedule(int componentType, String name, String version) throws ICwServerException {
		try {
			persistentScheduler.disableScheduleEntries(componentType, name, version);
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}


	/**
	 * @see PrideTia.IPersistentSchedulerOperations#IdisableAllSchedules()
	 */
	public void IdisableAllSchedules() throws ICwServerException {
		try {
			persistentScheduler.disableScheduleEntries();
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}


	/**
	 * @see PrideTia.IPersistentSchedulerOperations#IgetTimerEvent()
	 */
	public ITimerEvent IgetTimerEvent() throws ICwServerException, ICwServerNullException {
		// Creates a timer event with no existing Timer behind it and registers it the same way as
		// timers read from the scheduler.
		return prepareEvent(new IdlTimerEvent());
	}


	/**
	 * @see PrideTia.IPersistentSchedulerOperations#IgetTimeOutEvent()
	 */
	public ITimeOutEvent IgetTimeOutEvent() throws ICwServerException, ICwServerNullException {
		try {
			// Time-out events are registered directly instead of through prepareEvent. Any
			// exception is logged, and the caller then receives ICwServerNullException in place of
			// the exception.
			return ITimeOutEventHelper.narrow(OrbObjActivator.registerObject(new ITimeOutEventPOATie(new IdlTimeOutEvent())));
		}
		catch (Exception exception) {
			CxContext.log.logMsg(exception.getMessage());
		}
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}
	
	
	private ITimerEvent getITimerEvent(Timer timer) throws ICwServerException, ICwServerNullException {
		return prepareEvent(new IdlTimerEvent(timer));
	}


	/**
	 * Only IdlTimerEvent instances are tied and registered. Three cases all end in the final
	 * throw: any other subtype, a registration failure (logged by the catch blocks), or a null
	 * result from narrow.
	 */
	private ITimerEvent prepareEvent(IdlScheduleEvent idlTimerEvent) throws ICwServerNullException {
		ITimerEventPOATie timerEventPOATie;
		ITimerEvent iTimerEvent = null;

		if (idlTimerEvent instanceof IdlTimerEvent) {
			timerEventPOATie = new ITimerEventPOATie((IdlTimerEvent) idlTimerEvent);
			try {
				iTimerEvent = ITimerEventHelper.narrow(OrbObjActivator.registerObject(timerEventPOATie));
			}
			catch (CorbaActiveObjException exception) {
				CxContext.log.logMsg(exception.getMessage());
			}
			catch (Exception exception) {
				CxContext.log.logMsg(exception.getMessage());
			}
			if (iTimerEvent != null)
				return iTimerEvent;
		}
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}


	private ScheduleEntry getScheduleEntry(ScheduleEntryDef entryDef) 
							throws ICwServerException, ICwServerNullException {

		// Empty strings stand in for missing IDL text fields, so the built ScheduleEntry never
		// receives a null name, version or comment.
		String name = "";
		String version = "";
		String comment = "";

		if (entryDef.componentName != null) name = entryDef.componentName;
		if (entryDef.componentVersion != null) version = entryDef.componentVersion;
		if (entryDef.userComments != null) comment = entryDef.userComments;
		try {
			// An ICwServerNullException from getScheduleEvent is not caught here and propagates
			// unchanged. Only SchedulerException from the constructor is converted.
			return new ScheduleEntry(entryDef.id, entryDef.status, 
					entryDef.componentType, name, version, getScheduleEvent(entryDef.event), comment);
		}
		catch (SchedulerException exception) {
			throw new ICwServerException(exception.getMessage(), 0, 4, 0);
		}
	}


	private ScheduleEntryDef[] GetScheduleEntryDefinitions(CxVector entries) 
											throws ICwServerException, ICwServerNullException {
		ScheduleEntry entry = null;
		String name = null;
		String version = null;
		String comment = null;
		ScheduleEntryDef[] scheduleEntryDefs = null;

		// An empty vector yields an empty array, not null.
		int size = entries.size();
		scheduleEntryDefs = new ScheduleEntryDef[size];
		for (int i=0;i<size;i++) {
			// Each element is cast to ScheduleEntry, and below its event is cast to Timer. A
			// stored entry of any other kind would raise ClassCastException, which no catch here
			// converts.
			entry = (ScheduleEntry)entries.elementAt(i);
			scheduleEntryDefs[i] = new ScheduleEntryDef();
			
			name = entry.getComponentName();
			if (name != null) 
				scheduleEntryDefs[i].componentName = name;
			else
				scheduleEntryDefs[i].componentName = "";

			scheduleEntryDefs[i].componentType = entry.getType();

			version = entry.getComponentVersion();
			if (version != null) 
				scheduleEntryDefs[i].componentVersion = version;
			else
				scheduleEntryDefs[i].componentVersion = "";

			scheduleEntryDefs[i].status = entry.getScheduleStatus();

			scheduleEntryDefs[i].id = entry.getID();

			comment = entry.getUserComments();
			if (comment != null) 
				scheduleEntryDefs[i].userComments = comment;
			else
				scheduleEntryDefs[i].userComments = "";

			// Registers a fresh servant for this entry's Timer. Failure aborts the whole read with
			// ICwServerNullException, so no partial array is returned.
			scheduleEntryDefs[i].event = getITimerEvent((Timer)entry.getEvent());

			// The action is copied separately from the event, so clients can read it from the
			// definition without calling the event object.
			scheduleEntryDefs[i].action = entry.getEvent().getAction();
		}
		 
		return scheduleEntryDefs;
	}

	/**
	 * Rebuilds a local Timer from a remote timer event reference. reference_to_servant only
	 * succeeds for objects activated on the root POA; the cast then assumes that servant is an
	 * ITimerEventPOATie, and its delegate supplies all the timer fields.
	 */
	private ScheduleEvent getScheduleEvent(IScheduleEvent idlEvent) 
								throws ICwServerException, ICwServerNullException {
		Recurrence recurrence = null;
		Timer timer = null;
		ITimerEventOperations idlTimerEvent = null;

		try {
			// References that do not implement ITimerEventOperations leave timer null and end in
			// ICwServerNullException.
			if (idlEvent instanceof ITimerEventOperations) {
				idlTimerEvent = ((ITimerEventPOATie)CxCorbaConfig.getRootPOA().
												reference_to_servant(idlEvent))._delegate();
				// A recurrence type of -1 marks a one-shot event. For example, type -1 leaves
				// recurrence null and yields a Timer that fires once. Any other value is mapped to
				// the timer-side type and combined with the weeks and period values.
				if (idlTimerEvent.IgetRecurrenceType() != -1) {
						recurrence = new Recurrence(
												IdlScheduleEvent.mapIdlRecurTypeToTimerType(
															idlTimerEvent.IgetRecurrenceType()),
												idlTimerEvent.IgetRecurrenceWeeks(), 
												idlTimerEvent.IgetRecurrencePeriod());
				}
				else
					recurrence = null;
				// The initial and next-occurrence values are converted with ScheduleEvent.getDate.
				// The Timer is built without a callback, matching how createEvent is called above.
				timer = new Timer(ScheduleEvent.getDate(idlTimerEvent.IgetInitialDate()), 
									ScheduleEvent.getDate(idlTimerEvent.IgetNextOccurrence()), 
									recurrence, 
									idlTimerEvent.IgetAction(), 
									null/* no SchedulerCallback is available here */);
			}
		}
		catch (WrongPolicy execption) {
		}
		catch (WrongAdapter execption) {
		}
		catch (ObjectNotActive execption) {
		}

		// The three POA exceptions above are swallowed, so an unresolvable reference reaches this
		// check with timer still null and is reported as ICwServerNullException.
		if (timer != null)
			return timer;
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}

}
