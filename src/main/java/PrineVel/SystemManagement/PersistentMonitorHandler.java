package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.IndirectGetMethodException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.MethodNotImplementedException;
import PrineVel.Exceptions.MonitorNotFoundException;
import PrineVel.Exceptions.PersistentMonitorCollaborationsException;
import PrineVel.Exceptions.PersistentMonitorConnectorsException;
import PrineVel.Exceptions.PersistentMonitorServerException;
import PrineVel.PersistentServices.PersistentMonitorCollaborations;
import PrineVel.PersistentServices.PersistentMonitorConnectors;
import PrineVel.PersistentServices.PersistentMonitorServer;
import PrineVel.Tracing.TraceObject;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Timer;

/**
 * Keeps statistics snapshots of the schedulable domain members (server, collaborations and
 * connector controllers; an agent has no counters). Each active member with a snapshot frequency above 0 gets a
 * timer task that queues a row of its counters every frequency seconds; the handler's own thread
 * writes the queued rows to the statistics tables. Interrupting that thread ends the handler and
 * sets the shutdown flag.
 */
public class PersistentMonitorHandler implements Runnable, MonitorConstants {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private static final String TRACE_SUBSYSTEM_NAME = "PERSISTENT_MONITOR";

	static final String TABLE_COLLABORATIONS = "CxPersistentMonitorCollabs";
	static final String TABLE_CONNECTORS = "CxPersistentMonitorConnectors";
	static final String TABLE_SERVER = "CxPersistentMonitorServer";

	private static volatile boolean shutdownFlag = false;

	/** rows waiting to be written: pairs of table name and row */
	private static final LinkedList pending = new LinkedList();

	/** latest member object per schedulable element, keyed by type and name */
	private final Hashtable members = new Hashtable();
	/** running snapshot task per schedulable element, keyed like members */
	private final Hashtable tasks = new Hashtable();
	/** snapshot frequency in seconds each running task was scheduled with */
	private final Hashtable taskFrequencies = new Hashtable();
	private Timer timer;

	public PersistentMonitorHandler() {
		shutdownFlag = false;
	}

	public static boolean getShutdownFlag() {
		return shutdownFlag;
	}

	/**
	 * Writes queued rows until the thread is interrupted.
	 */
	public void run() {
		try {
			while (true) {
				Object[] entry;
				synchronized (pending) {
					while (pending.isEmpty())
						pending.wait();
					entry = (Object[]) pending.removeFirst();
				}
				writeStatistics((String) entry[0], (CxVector) entry[1]);
			}
		} catch (InterruptedException e) {
			// shutdown
		} finally {
			shutdownFlag = true;
			synchronized (this) {
				if (timer != null) {
					timer.cancel();
					timer = null;
				}
				tasks.clear();
				taskFrequencies.clear();
			}
		}
	}

	static void enqueue(String tableName, CxVector statistics) {
		if (shutdownFlag)
			return;
		synchronized (pending) {
			pending.addLast(new Object[] {tableName, statistics});
			pending.notifyAll();
		}
	}

	private void writeStatistics(String tableName, CxVector row) {
		if (isTraceEnabled(3))
			trace("Writing statistics to " + tableName + ": " + row);
		try {
			if (TABLE_COLLABORATIONS.equals(tableName))
				new PersistentMonitorCollaborations().insertStatistics(row);
			else if (TABLE_CONNECTORS.equals(tableName))
				new PersistentMonitorConnectors().insertStatistics(row);
			else if (TABLE_SERVER.equals(tableName))
				new PersistentMonitorServer().insertStatistics(row);
		} catch (PersistentMonitorCollaborationsException e) {
			handleException(e.getExceptionObject().getMsgNumber(), tableName, e.getMessage());
		} catch (PersistentMonitorConnectorsException e) {
			handleException(e.getExceptionObject().getMsgNumber(), tableName, e.getMessage());
		} catch (PersistentMonitorServerException e) {
			handleException(e.getExceptionObject().getMsgNumber(), tableName, e.getMessage());
		}
	}

	private static String key(DomainMember member) {
		return member.getType() + ":" + member.getName();
	}

	/**
	 * Records the member as the current object of its schedulable element.
	 */
	public synchronized void updateStatusSchedulableElements(DomainMember member) {
		if (member == null)
			return;
		members.put(key(member), member);
		if (isTraceEnabled(4))
			trace("Status of " + SystemManagementUtil.getComponentString(member.getType()) + " "
				  + member.getName() + " is " + SystemManagementUtil.getStatusString(member.getStatus()));
	}

	/**
	 * Starts, restarts or cancels the member's snapshot task: it runs while the member is active
	 * (status 4) and its snapshot frequency is above 0.
	 */
	public synchronized void manageTaskForDomainMember(DomainMember member) {
		if (member == null || shutdownFlag)
			return;
		String key = key(member);
		int frequency = member.getSnapshotFrequency();
		boolean wanted = member.getStatus() == CommonSystemManagement.ACTIVE && frequency > 0;

		PersistTask running = (PersistTask) tasks.get(key);
		if (running != null) {
			Integer scheduled = (Integer) taskFrequencies.get(key);
			if (wanted && scheduled != null && scheduled.intValue() == frequency) {
				running.domainMember = member;
				return;
			}
			running.cancel();
			tasks.remove(key);
			taskFrequencies.remove(key);
			if (isTraceEnabled(3))
				trace("Stopped statistics snapshots of " + member.getName());
		}
		if (!wanted)
			return;

		PersistTask task = newTask(member.getType());
		if (task == null)
			return;
		task.domainMember = member;
		if (timer == null)
			timer = new Timer("PersistentMonitorTimer", true);
		long period = frequency * 1000L;
		timer.scheduleAtFixedRate(task, period, period);
		tasks.put(key, task);
		taskFrequencies.put(key, new Integer(frequency));
		if (isTraceEnabled(3))
			trace("Statistics snapshots of " + member.getName() + " every " + frequency + " seconds");
	}

	private static PersistTask newTask(int type) {
		switch (type) {
		case COLLABORATION:
			return new CollabPersistTask();
		case SERVER:
			return new CounterPersistTask(TABLE_SERVER,
				new String[] {"failedCalls", "totalCalls", "failedEvents", "totalEvents"});
		case CONNECTOR_CONTROLLER:
			return new CounterPersistTask(TABLE_CONNECTORS,
				new String[] {"totalBusObjSent", "totalBusObjRcvd"});
		default:
			return null;
		}
	}

	/**
	 * Row of timestamp, member name, version and the named counters, in that order.
	 */
	static class CounterPersistTask extends PersistTask {
		private final String tableName;
		private final String[] monitorNames;

		CounterPersistTask(String tableName, String[] monitorNames) {
			this.tableName = tableName;
			this.monitorNames = monitorNames;
		}

		public void run() {
			DomainMember member = domainMember;
			CxVector row = new CxVector(3 + monitorNames.length);
			row.addElement(new Timestamp(System.currentTimeMillis()));
			row.addElement(member.getName());
			row.addElement(member.getVersion());
			for (int i = 0; i < monitorNames.length; i++) {
				Object value = null;
				try {
					value = member.getValue(monitorNames[i]);
				} catch (IndirectGetMethodException e) {
					handleException(26012, monitorNames[i], null);
				} catch (MethodNotImplementedException e) {
					handleException(26010, null, null);
				} catch (InvalidMonitorTypeException e) {
					handleException(26015, monitorNames[i], null);
				} catch (MonitorNotFoundException e) {
					handleException(26017, monitorNames[i], null);
				}
				row.addElement(value instanceof String ? value : null);
			}
			enqueueStatistics(tableName, row);
		}
	}

	/**
	 * Logs the message of the given number with up to two inserts.
	 */
	public static void handleException(int msgNumber, String insert1, String insert2) {
		if (insert1 == null && insert2 == null)
			CxContext.log.logMsg(CxContext.msgs.generateMsg(msgNumber, 6));
		else if (insert2 == null)
			CxContext.log.logMsg(CxContext.msgs.generateMsg(msgNumber, 6, insert1));
		else
			CxContext.log.logMsg(CxContext.msgs.generateMsg(msgNumber, 6,
				insert1 == null ? "" : insert1, insert2));
	}

	public static boolean isTraceEnabled(int level) {
		TraceObject t = CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM_NAME);
		return t != null && t.isEnabled(level);
	}

	public static void trace(String message) {
		CxContext.trace.write(TRACE_SUBSYSTEM_NAME, "   ", ":" + message);
	}
}
