package PrineVel.BenchMark;

import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.TransportException;

/**
 * The agent's handle on the server's benchmark administration of its connector: the agent syncs
 * and unsyncs through it, after fetching the server's bench admin object.
 */
public interface BenchAdminProxy
{
	public void sync(boolean toDigest) throws BenchMarkSyncFailedException, TransportException;

	public void unsync(double[] metrics) throws BenchmarkUnsyncFailedException, TransportException;

	public void getServerBenchAdminObjReference() throws TransportException;
}
