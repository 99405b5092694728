/*
 * Reads one collaboration's call and event counters and queues them as a row for the
 * CxPersistentMonitorCollabs table. run passes the task's domainMember to getCollabPersistInfo,
 * then hands the resulting vector and the table name to PersistTask.enqueueStatistics. The row has
 * eight values in a fixed order: a timestamp, then the member's name and version, then
 * failedCalls, totalCalls, failedEvents, totalEvents and currentEvents.
 */
package PrineVel.SystemManagement;

import PrineVel.CxVector;
import PrineVel.Exceptions.IndirectGetMethodException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.MethodNotImplementedException;
import PrineVel.Exceptions.MonitorNotFoundException;

import java.sql.Timestamp;

class CollabPersistTask extends PersistTask {
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	String lTableName = "CxPersistentMonitorCollabs";

	public void run() {
		CxVector lStatVec = getCollabPersistInfo(domainMember);

		PersistTask.enqueueStatistics(lTableName, lStatVec);
	}

	static CxVector getCollabPersistInfo(DomainMember lDomainMember) {

		CxVector lPersistInfo = new CxVector(8);

		// Holds the monitor being read, so each handler can report which one failed.
		String lCurrentName = null;

		String lFailedCalls = null;
		String lTotalCalls = null;

		String lFailedEvents = null;
		String lTotalEvents = null;
		String lCurrentEvents = null;

		try {

			lCurrentName = "failedCalls";
			lFailedCalls = (String) lDomainMember.getValue("failedCalls");

			lCurrentName = "totalCalls";
			lTotalCalls = (String) lDomainMember.getValue("totalCalls");

			lCurrentName = "failedEvents";
			lFailedEvents = (String) lDomainMember.getValue("failedEvents");

			lCurrentName = "totalEvents";
			lTotalEvents = (String) lDomainMember.getValue("totalEvents");

			lCurrentName = "currentEvents";
			lCurrentEvents = (String) lDomainMember.getValue("currentEvents");

		} catch (IndirectGetMethodException e) {
			// A failure stops the reads, but the row is still built. Values read before it are
			// kept and later ones stay null. For example, if "totalEvents" is missing, error 26017
			// names it, and totalEvents and currentEvents are queued as null.
			PersistentMonitorHandler.handleException(26012, lCurrentName, null);
		} catch (MethodNotImplementedException e) {
			PersistentMonitorHandler.handleException(26010, null, null);
		} catch (InvalidMonitorTypeException e) {
			PersistentMonitorHandler.handleException(26015, lCurrentName, null);
		} catch (MonitorNotFoundException e) {
			PersistentMonitorHandler.handleException(26017, lCurrentName, null);
		}

		// The timestamp is taken now, after the reads, not when the member's status last changed.
		lPersistInfo.addElement(new Timestamp(System.currentTimeMillis()));
		lPersistInfo.addElement(lDomainMember.getName());
		lPersistInfo.addElement(lDomainMember.getVersion());
		lPersistInfo.addElement(lFailedCalls);
		lPersistInfo.addElement(lTotalCalls);
		lPersistInfo.addElement(lFailedEvents);
		lPersistInfo.addElement(lTotalEvents);
		lPersistInfo.addElement(lCurrentEvents);

		return lPersistInfo;
	}
}
