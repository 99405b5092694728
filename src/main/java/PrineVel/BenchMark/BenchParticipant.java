package PrineVel.BenchMark;

import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;

import Server.RepositoryServices.ReposBenchMark;

/**
 * A component taking part in a benchmark. It syncs with the benchmark's coordinator before the
 * run, is sampled by its BenchTimer during the steady state, and unsyncs with its samples after.
 */
public interface BenchParticipant
{
	public boolean checkForBenchProperty();

	public void configureBenchProperties(ReposBenchMark benchConfig) throws BenchMarkInitFailedException;

	public void spawnBenchmarkThread() throws BenchMarkInitFailedException;

	public BenchCoordinator findCoordinator() throws BenchmarkRuntimeException;

	public void syncWithCoordinator() throws BenchMarkSyncFailedException;

	public void spawnSamplingThread() throws BenchMarkInitFailedException;

	public int getSample(String sampleId) throws BenchmarkRuntimeException;

	public void benchShut() throws BenchmarkShutdownException;

	public void unsync(double[] samples) throws BenchmarkUnsyncFailedException;

	public void createBOGenerator() throws BenchMarkInitFailedException;

	public String getParticipantName();
}
