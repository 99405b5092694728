package PrineVel.Scheduling;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.TimerServices.Timer;

import java.util.Date;
import java.util.TimerTask;

/**
 * The server's schedules. An enabled entry whose component is loaded (loadMySchedule, or a
 * callback given when it is created) is armed: at the next occurrence of its timer the component
 * is told to do the entry's action, and a recurring timer is armed again for its next occurrence.
 */
public class PersistentScheduler implements SchedulerConstants {

	private CxVector entries = new CxVector();
	private java.util.Hashtable armed = new java.util.Hashtable();   // Integer id -> TimerTask
	private java.util.Timer clock = new java.util.Timer("scheduler", true);
	private int lastId = 0;

	public PersistentScheduler() {
	}

	private ScheduleEntry find(int id) {
		for (int i = 0; i < entries.size(); i++) {
			ScheduleEntry e = (ScheduleEntry) entries.elementAt(i);
			if (e.getID() == id)
				return e;
		}
		return null;
	}

	private ScheduleEntry existing(ScheduleEntry entry) throws SchedulerException {
		ScheduleEntry e = find(entry.getID());
		if (e == null)
			throw new SchedulerException(CxContext.msgs.generateMsg(1650, 6, entry.getComponentName()));
		return e;
	}

	/** Adds the entry and returns its id; armed at once when a callback is given. */
	public synchronized int createScheduleEntry(ScheduleEntry entry, SchedulerCallback callback) throws SchedulerException {
		entry.setID(++lastId);
		entries.addElement(entry);
		if (callback != null) {
			entry.getEvent().setCallback(callback);
			arm(entry);
		}
		return entry.getID();
	}

	public synchronized void updateScheduleEntry(ScheduleEntry entry) throws SchedulerException {
		ScheduleEntry old = existing(entry);
		disarm(old);
		entries.removeElement(old);
		if (entry.getEvent().getCallback() == null)
			entry.getEvent().setCallback(old.getEvent().getCallback());
		entries.addElement(entry);
		arm(entry);
	}

	public synchronized void deleteScheduleEntry(ScheduleEntry entry) throws SchedulerException {
		ScheduleEntry old = existing(entry);
		disarm(old);
		entries.removeElement(old);
	}

	public synchronized void deleteScheduleEntries(int type, String name, String version) throws SchedulerException {
		CxVector v = readPersistentScheduleEntries(type, name, version);
		for (int i = 0; i < v.size(); i++)
			deleteScheduleEntry((ScheduleEntry) v.elementAt(i));
	}

	public synchronized void deleteScheduleEntries() throws SchedulerException {
		while (entries.size() > 0)
			deleteScheduleEntry((ScheduleEntry) entries.elementAt(0));
	}

	public synchronized CxVector readPersistentScheduleEntries(int type, String name, String version) throws SchedulerException {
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
		e.setScheduleStatus(status);
		if (status == STATUS_ENABLED)
			arm(e);
		else
			disarm(e);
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
		for (int i = 0; i < v.size(); i++) {
			ScheduleEntry e = (ScheduleEntry) v.elementAt(i);
			if (e.getEvent().getCallback() == null)
				e.getEvent().setCallback(ComponentLookupHelper.getComponent(type, name, e.getEvent().getAction()));
			arm(e);
		}
	}

	private void disarm(ScheduleEntry entry) {
		TimerTask t = (TimerTask) armed.remove(new Integer(entry.getID()));
		if (t != null)
			t.cancel();
	}

	private void arm(final ScheduleEntry entry) {
		disarm(entry);
		if (!entry.isEnabled() || entry.getEvent().getCallback() == null || !(entry.getEvent() instanceof Timer))
			return;
		final Timer timer = (Timer) entry.getEvent();
		Date next = timer.getNextOccurrence();
		if (next == null)
			return;
		TimerTask task = new TimerTask() {
			public void run() {
				fire(entry, timer, this);
			}
		};
		armed.put(new Integer(entry.getID()), task);
		clock.schedule(task, next);
	}

	private void fire(ScheduleEntry entry, Timer timer, TimerTask task) {
		synchronized (this) {
			if (armed.get(new Integer(entry.getID())) != task)
				return;
			armed.remove(new Integer(entry.getID()));
		}
		try {
			timer.getCallback().schedulerCallback(new Date(), timer);
		} catch (RuntimeException e) {
			CxContext.log.logMsg(entry.getComponentName() + ": " + e.toString());
		}
		synchronized (this) {
			if (find(entry.getID()) == entry && timer.advance())
				arm(entry);
		}
	}
}
