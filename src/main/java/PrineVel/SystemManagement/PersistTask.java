package PrineVel.SystemManagement;

import PrineVel.CxVector;

import java.util.TimerTask;

/**
 * A timer task that takes a statistics snapshot of one domain member and queues it as a row for
 * the PersistentMonitorHandler, which writes it to the named table.
 */
abstract class PersistTask extends TimerTask {
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	/** the member whose monitors are read on each run */
	DomainMember domainMember;

	/**
	 * Queues one row for the table; the handler's thread writes it.
	 */
	static void enqueueStatistics(String tableName, CxVector statistics) {
		PersistentMonitorHandler.enqueue(tableName, statistics);
	}
}
