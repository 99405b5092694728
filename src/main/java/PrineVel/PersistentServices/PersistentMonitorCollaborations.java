/*
 * Stores, reads and removes the collaborations' monitor snapshots in their own table, passing each
 * call to the shared monitor-table code and narrowing its failures to this table's exception type.
 * Statement failures come back from that code through error, so the type of exception they carry
 * follows from the override here.
 */
package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentMonitorCollaborationsException;

/**
 * The monitor statistics snapshots of the collaborations.
 */
public class PersistentMonitorCollaborations extends PersistentMonitorTable
{
	public static final String TABLE_NAME = "CxPersistentMonitorCollabs";

	public PersistentMonitorCollaborations()
	{
		// The order sets the columns: elements 3 to 7 of an inserted row are failedCalls through
		// currentEvents.
		super(TABLE_NAME, new String[] {"failedCalls", "totalCalls", "failedEvents", "totalEvents", "currentEvents"});
	}

	InterchangeExceptions error(int msgNumber, String cause)
	{
		return new PersistentMonitorCollaborationsException(CxContext.msgs.generateMsg(msgNumber, 6, "", TABLE_NAME, cause));
	}

	public void insertStatistics(CxVector row) throws PersistentMonitorCollaborationsException
	{
		try {
			insert(row);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorCollaborationsException) e;
		}
	}

	public CxVector retrieveForDuration(CxVector search) throws PersistentMonitorCollaborationsException
	{
		try {
			return retrieve(search);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorCollaborationsException) e;
		}
	}

	public void deleteForDuration(CxVector fromTo) throws PersistentMonitorCollaborationsException
	{
		try {
			delete(fromTo);
		} catch (InterchangeExceptions e) {
			throw (PersistentMonitorCollaborationsException) e;
		}
	}
}
