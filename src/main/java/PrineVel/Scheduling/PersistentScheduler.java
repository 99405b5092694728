/*
 * Keeps the server's schedule entries as an in-memory list that mirrors the repository, and runs
 * the enabled timer entries on one daemon java.util.Timer. The constructor only loads entries; arm
 * attaches a callback and schedules a task, and loadMySchedule arms the entries of a component
 * once it is loaded. Each public mutator is synchronized, updates the list and the repository, and
 * re-arms the entry, undoing its change if arming is refused. When a task fires, fire claims the
 * task, calls the callback outside the lock, then advances the timer, re-arms it and stores it.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.TimerServices.Timer;

import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposScheduleEntry;

import java.util.Date;
import java.util.Enumeration;
import java.util.TimerTask;

/**
 * The server's schedules, kept in the repository (ReposScheduleEntry). An enabled entry is armed
 * with the callback given when it is created, or else with the component it names: at the next
 * occurrence of its timer the component is told to do the entry's action, and a recurring timer is
 * armed again for its next occurrence.
 */
public class PersistentScheduler implements SchedulerConstants {

	/**
	 * Entries are matched by id; ids are unique because new ones come from lastId.
	 */
	private CxVector entries = new CxVector();
	/**
	 * Holds at most one task per entry id; fire compares task identity against this map, which
	 * makes replaced tasks do nothing.
	 */
	private java.util.Hashtable armed = new java.util.Hashtable();   // Integer id -> TimerTask
	/**
	 * The daemon flag keeps this thread from holding the JVM open, and all tasks run one after
	 * another on this single thread.
	 */
	private java.util.Timer clock = new java.util.Timer("scheduler", true);
	/**
	 * Starts above every loaded id, so if ids 4 and 9 are loaded, the next created entry gets 10.
	 */
	private int lastId = 0;

	/** Reads the stored entries of collaborations and connectors; they are armed by loadMySchedule. */
	public PersistentScheduler() {
		// Only collaboration and connector entries are loaded. A repository failure is logged, and
		// the entries read before it are kept.
		int[] types = { COMPONENT_COLLABORATION, COMPONENT_CONNECTOR };
		try {
			for (int i = 0; i < types.length; i++)
				for (Enumeration e = new ReposScheduleEntry().getScheduleEntries(types[i]); e.hasMoreElements(); ) {
					ScheduleEntry entry = ((ReposScheduleEntry) e.nextElement()).getScheduleEntry();
					entries.addElement(entry);
					lastId = Math.max(lastId, entry.getID());
				}
		} catch (InterchangeExceptions e) {
			CxContext.log.logMsg(e.getMessage());
		}
	}

	private ScheduleEntry find(int id) {
		for (int i = 0; i < entries.size(); i++) {
			ScheduleEntry e = (ScheduleEntry) entries.elementAt(i);
			if (e.getID() == id)
				return e;
		}
		return null;
	}

	/**
	 * Returns the scheduler's own instance, not the argument, and callers change that instance.
	 */
	private ScheduleEntry existing(ScheduleEntry entry) throws SchedulerException {
		ScheduleEntry e = find(entry.getID());
		if (e == null)
			throw new SchedulerException(CxContext.msgs.generateMsg(1650, 6, entry.getComponentName()));
		return e;
	}

	/** Stores and adds the entry and returns its id; an enabled entry is armed once stored; a refused one is not kept. */
	public synchronized int createScheduleEntry(ScheduleEntry entry, SchedulerCallback callback) throws SchedulerException {
		// The id is taken before storing, so an id is used up even if storing or arming then
		// fails.
		entry.setID(++lastId);
		if (callback != null)
			entry.getEvent().setCallback(callback);
		// The entry is stored before it is armed; if arming is refused, the stored row is deleted
		// and the entry never joins the list.
		store(entry, true);
		try {
			arm(entry);
		} catch (SchedulerException e) {
			store(entry, false);
			throw e;
		}
		entries.addElement(entry);
		return entry.getID();
	}

	private void store(ScheduleEntry entry, boolean keep) throws SchedulerException {
		try {
			if (keep)
				new ReposScheduleEntry(entry).write();
			else
				new ReposScheduleEntry(entry).delete();
		} catch (RepositoryException e) {
			throw new SchedulerException(e.getExceptionObject());
		}
	}

	public synchronized void updateScheduleEntry(ScheduleEntry entry) throws SchedulerException {
		ScheduleEntry old = existing(entry);
		try {
			// The new entry is armed first. On failure the old entry is armed again, so its timer
			// keeps running, and nothing is stored.
			arm(entry);
		} catch (SchedulerException | RuntimeException e) {
			arm(old);
			throw e;
		}
		entries.removeElement(old);
		entries.addElement(entry);
		store(entry, true);
	}

	public synchronized void deleteScheduleEntry(ScheduleEntry entry) throws SchedulerException {
		ScheduleEntry old = existing(entry);
		// The entry is disarmed before removal, so no pending task fires for it; a task already
		// running sees the entry gone in fire.
		disarm(old);
		entries.removeElement(old);
		store(old, false);
	}

	public synchronized void deleteScheduleEntries(int type, String name, String version) throws SchedulerException {
		// Matches are copied first, so deleting them does not disturb iteration over entries.
		CxVector v = readPersistentScheduleEntries(type, name, version);
		for (int i = 0; i < v.size(); i++)
			deleteScheduleEntry((ScheduleEntry) v.elementAt(i));
	}

	public synchronized void deleteScheduleEntries() throws SchedulerException {
		// Always takes element 0 because each deletion shrinks the list; the first exception ends
		// the loop with the rest kept.
		while (entries.size() > 0)
			deleteScheduleEntry((ScheduleEntry) entries.elementAt(0));
	}

	public synchronized CxVector readPersistentScheduleEntries(int type, String name, String version) throws SchedulerException {
		// The vector is new, but the entries in it are the scheduler's own instances.
		CxVector v = new CxVector();
		for (int i = 0; i < entries.size(); i++) {
			ScheduleEntry e = (ScheduleEntry) entries.elementAt(i);
			if (e.isOf(type, name, version))
				v.addElement(e);
		}
		return v;
	}

	public synchronized CxVector readPersistentScheduleEntries(int type) throws SchedulerException {
		CxVector v = new CxVector();
		for (int i = 0; i < entries.size(); i++) {
			ScheduleEntry e = (ScheduleEntry) entries.elementAt(i);
			if (e.getType() == type)
				v.addElement(e);
		}
		return v;
	}

	public synchronized CxVector readPersistentScheduleEntries() throws SchedulerException {
		CxVector v = new CxVector();
		for (int i = 0; i < entries.size(); i++)
			v.addElement(entries.elementAt(i));
		return v;
	}

	private void setStatus(ScheduleEntry entry, int status) throws SchedulerException {
		ScheduleEntry e = existing(entry);
		int old = e.getScheduleStatus();
		// The status changes before arming, so arm sees it. A refusal restores the old status, and
		// only success is stored.
		e.setScheduleStatus(status);
		try {
			arm(e);
		} catch (SchedulerException x) {
			e.setScheduleStatus(old);
			throw x;
		}
		store(e, true);
	}

	public synchronized void enableScheduleEntry(ScheduleEntry entry) throws SchedulerException {
		setStatus(entry, STATUS_ENABLED);
	}

	public synchronized void disableScheduleEntry(ScheduleEntry entry) throws SchedulerException {
		setStatus(entry, STATUS_DISABLED);
	}

	public synchronized void enableScheduleEntries(int type, String name, String version) throws SchedulerException {
		CxVector v = readPersistentScheduleEntries(type, name, version);
		for (int i = 0; i < v.size(); i++)
			setStatus((ScheduleEntry) v.elementAt(i), STATUS_ENABLED);
	}

	public synchronized void disableScheduleEntries(int type, String name, String version) throws SchedulerException {
		CxVector v = readPersistentScheduleEntries(type, name, version);
		for (int i = 0; i < v.size(); i++)
			setStatus((ScheduleEntry) v.elementAt(i), STATUS_DISABLED);
	}

	public synchronized void enableScheduleEntries() throws SchedulerException {
		// Stops at the first refused entry, and the entries before it keep their new status.
		for (int i = 0; i < entries.size(); i++)
			setStatus((ScheduleEntry) entries.elementAt(i), STATUS_ENABLED);
	}

	public synchronized void disableScheduleEntries() throws SchedulerException {
		for (int i = 0; i < entries.size(); i++)
			setStatus((ScheduleEntry) entries.elementAt(i), STATUS_DISABLED);
	}

	/** Arms the entries of a component now loaded, the component itself taking their events. */
	public synchronized void loadMySchedule(int type, String name, String version) throws SchedulerException {
		CxVector v = readPersistentScheduleEntries(type, name, version);
		for (int i = 0; i < v.size(); i++)
			arm((ScheduleEntry) v.elementAt(i));
	}

	private void disarm(ScheduleEntry entry) {
		TimerTask t = (TimerTask) armed.remove(new Integer(entry.getID()));
		if (t != null)
			t.cancel();
	}

	private void arm(final ScheduleEntry entry) throws SchedulerException {
		// Cancels any current task first, so arming always replaces the previous schedule.
		disarm(entry);
		if (entry.getEvent() instanceof Timer && ((Timer) entry.getEvent()).getNextOccurrence() != null
			&& ((Timer) entry.getEvent()).getNextOccurrence().getTime() < 0)	// before 1970: java.util.Timer refuses it
			throw new SchedulerException(CxContext.msgs.generateMsg(1660, 7, entry.getEvent().toString()));
		// Without a callback, the component named by the entry becomes the callback, looked up by
		// type, name and action.
		if (entry.getEvent().getCallback() == null)
			try {
				entry.getEvent().setCallback(ComponentLookupHelper.getComponent(entry.getType(), entry.getComponentName(),
					entry.getEvent().getAction()));
			} catch (SchedulerException e) {
				if (!held(entry))
					throw e;
				// A component the repository does not hold makes arming fail.
				return;	// in the repository but not loaded: loadMySchedule arms it when it loads
			}
		// Disabled entries and entries whose event is not a Timer end here with no task, though
		// they may have just gained a callback.
		if (!entry.isEnabled() || !(entry.getEvent() instanceof Timer))
			return;
		final Timer timer = (Timer) entry.getEvent();
		Date next = timer.getNextOccurrence();
		if (next == null)
			return;
		TimerTask task = new TimerTask() {
			public void run() {
				// The task passes itself in so fire can tell whether it is still the current one.
				fire(entry, timer, this);
			}
		};
		armed.put(new Integer(entry.getID()), task);
		clock.schedule(task, next);
	}

	/** Whether the repository holds the entry's component, a collaboration or a connector. */
	private static boolean held(ScheduleEntry entry) {
		// Retrieving the component by name is the test: a RepositoryException or any other
		// component type means not held.
		try {
			if (entry.getType() == COMPONENT_COLLABORATION)
				new ReposCollaboration().retrieve(entry.getComponentName());
			else if (entry.getType() == COMPONENT_CONNECTOR)
				new ReposConnector().retrieve(entry.getComponentName());
			else
				return false;
			return true;
		} catch (RepositoryException e) {
			return false;
		}
	}

	private void fire(ScheduleEntry entry, Timer timer, TimerTask task) {
		synchronized (this) {
			// A disarm or re-arm after this task was scheduled replaced or removed it, so the task
			// quits.
			if (armed.get(new Integer(entry.getID())) != task)
				return;
			armed.remove(new Integer(entry.getID()));
		}
		try {
			// Runs outside the lock, so a slow callback does not block the scheduler's methods.
			// RuntimeExceptions are logged to keep the shared Timer thread alive.
			timer.getCallback().schedulerCallback(new Date(), timer);
		} catch (RuntimeException e) {
			CxContext.log.logMsg(entry.getComponentName() + ": " + e.toString());
		}
		synchronized (this) {
			// If the entry was deleted or replaced while the callback ran, it is neither re-armed
			// nor stored.
			if (find(entry.getID()) != entry)
				return;
			try {
				// Only a timer that advances to another occurrence is armed again, but the
				// advanced state is stored either way.
				if (timer.advance())
					arm(entry);
				store(entry, true);
			} catch (SchedulerException e) {
				CxContext.log.logMsg(e.getMessage());
			}
		}
	}
}
