/*
 * Exposes one BenchCoordinator to CORBA clients outside the server. Every operation forwards to
 * the coordinator with a null participant. Remote callers are therefore counted toward the run,
 * but they are never kept in its participant list and are not called back when the run shuts down.
 * Checked benchmark exceptions are converted by toIdl.
 */
package PrineVel.BenchMark;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.IBenchCoordinatorPOA;
import PrideTia.ICwServerException;

/**
 * CORBA servant of a benchmark coordinator, for the participants outside the server (the access
 * benchmark client). Every failure is rethrown as ICwServerException with its message number.
 */
public class IdlBenchCoordinator extends IBenchCoordinatorPOA
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private BenchCoordinator coordinator;

	public IdlBenchCoordinator(BenchCoordinator coordinator)
	{
		this.coordinator = coordinator;
	}

	public void IsyncWithParticipants() throws ICwServerException
	{
		try {
			// Blocks the calling client until the coordinator has seen all its participants, and
			// does not count it as a sample provider.
			coordinator.syncWithParticipants(null, false);
		}
		catch (InterchangeExceptions e) {
			throw toIdl(e);
		}
	}

	public void IsyncWithSampleProviders(boolean isSampleProvider) throws ICwServerException
	{
		try {
			coordinator.syncWithParticipants(null, isSampleProvider);
		}
		catch (InterchangeExceptions e) {
			throw toIdl(e);
		}
	}

	public void IBenchShut() throws ICwServerException
	{
		// benchShut declares no checked exception, so nothing needs converting; it also resets the
		// coordinator for a new run.
		coordinator.benchShut();
	}

	public void IunsyncWithParticipants() throws ICwServerException
	{
		try {
			coordinator.unsync();
		}
		catch (InterchangeExceptions e) {
			throw toIdl(e);
		}
	}

	public void IunsyncWithSampleProviders(double[] samples, String participantName) throws ICwServerException
	{
		try {
			// Samples are kept only when both the array and the name are non-null; either way the
			// call counts as one unsync.
			coordinator.unsync(samples, participantName);
		}
		catch (InterchangeExceptions e) {
			throw toIdl(e);
		}
	}

	private static ICwServerException toIdl(InterchangeExceptions e)
	{
		CxExceptionObject eo = e.getExceptionObject();
		String msg = (e.getMessage() == null) ? "" : e.getMessage();
		// A null message becomes an empty string, and a missing exception object gives message
		// number 0.
		return new ICwServerException(msg, (eo == null) ? 0 : eo.getMsgNumber(), 2, 0);
	}
}
