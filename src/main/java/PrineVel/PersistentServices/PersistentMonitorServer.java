/*
 * Keeps the server's monitor snapshots of calls and events, failed and total, in their own table
 * through the shared monitor-table code, and narrows its failures to the server's exception type.
 */
package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentMonitorServerException;

/**
 * The monitor statistics snapshots of the servers.
 */
public class PersistentMonitorServer extends PersistentMonitorTable
{
	public static final String TABLE_NAME = "CxPersistentMonitorServer";

	public PersistentMonitorServer()
	{
		// Read back, each snapshot is a table keyed by statTimeStamp and these four names, with 0
		// wherever a value was stored as null.
		super(TABLE_NAME, new String[] {"failedCalls", "totalCalls", "failedEvents", "totalEvents"});
	}

	InterchangeExceptions error(int msgNumber, String cause)
	{
		// The message names this table and carries the cause that run passes in.
		return new PersistentMonitorServerException(CxContext.msgs.generateMsg(msgNumber, 6, "", TABLE_NAME, cause));
	}

	public void insertStatistics(CxVector row) throws PersistentMonitorServerException
	{
		try {
			insert(row);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorServerException) e;
		}
	}

	public CxVector retrieveForDuration(CxVector search) throws PersistentMonitorServerException
	{
		try {
			return retrieve(search);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorServerException) e;
		}
	}

	public void deleteForDuration(CxVector fromTo) throws PersistentMonitorServerException
	{
		try {
			delete(fromTo);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorServerException) e;
		}
	}
}
