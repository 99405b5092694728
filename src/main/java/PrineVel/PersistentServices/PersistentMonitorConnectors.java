/*
 * Keeps the connectors' monitor snapshots, each holding counts of business objects sent and
 * received, in their own table through the shared monitor-table code, and narrows its failures to
 * the connectors' exception type.
 */
package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentMonitorConnectorsException;

/**
 * The monitor statistics snapshots of the connectors.
 */
public class PersistentMonitorConnectors extends PersistentMonitorTable
{
	public static final String TABLE_NAME = "CxPersistentMonitorConnectors";

	public PersistentMonitorConnectors()
	{
		// With two monitors an inserted row carries five values: time, name and version, then
		// totalBusObjSent and totalBusObjRcvd at elements 3 and 4.
		super(TABLE_NAME, new String[] {"totalBusObjSent", "totalBusObjRcvd"});
	}

	InterchangeExceptions error(int msgNumber, String cause)
	{
		return new PersistentMonitorConnectorsException(CxContext.msgs.generateMsg(msgNumber, 6, "", TABLE_NAME, cause));
	}

	public void insertStatistics(CxVector row) throws PersistentMonitorConnectorsException
	{
		try {
			insert(row);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorConnectorsException) e;
		}
	}

	public CxVector retrieveForDuration(CxVector search) throws PersistentMonitorConnectorsException
	{
		try {
			return retrieve(search);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorConnectorsException) e;
		}
	}

	public void deleteForDuration(CxVector fromTo) throws PersistentMonitorConnectorsException
	{
		try {
			// The delete statement filters on time alone, so the snapshots of every connector in
			// the range are removed.
			delete(fromTo);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorConnectorsException) e;
		}
	}
}
