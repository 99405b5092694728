package PrineVel.BenchMark;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;

import Server.RepositoryServices.ReposBenchMark;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The server side coordinator of one benchmark. Every participant syncs with it and waits until
 * all the benchmark's participants have synced; then the run starts. When all have unsynced,
 * the samples handed in are summed up in the results, which are written to the benchmark's output
 * file, and the participants are shut down. The coordinator is then ready for another run.
 */
public class BenchCoordinator
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private static final int WAITING = 0;
	private static final int RUNNING = 1;

	private ReposBenchMark benchConfig;
	private String benchmarkName;
	private String benchmarkType;
	private int numParticipants;
	private int traceLevel;

	private int state = WAITING;
	private int run = 0;
	private int synced = 0;
	private int unsynced = 0;
	private int sampleProviders = 0;
	private Vector participants = new Vector();
	private Hashtable samples = new Hashtable();
	private String results;

	public BenchCoordinator(ReposBenchMark benchConfig) throws BenchMarkInitFailedException
	{
		this.benchConfig = benchConfig;
		benchmarkName = benchConfig.getEntityName();
		benchmarkType = benchConfig.getBenchMarkType();
		traceLevel = benchConfig.getTracelevel();
		try {
			numParticipants = benchConfig.getNumParticipants();
		}
		catch (NumberFormatException e) {
			numParticipants = 0;
		}
		if (numParticipants <= 0) {
			CxExceptionObject ex = CxContext.msgs.generateMsg(45138, 8, benchmarkName, "BenchNumParticipants");
			throw new BenchMarkInitFailedException(ex);
		}
	}

	public String getBenchmarkName()
	{
		return benchmarkName;
	}

	public String getBenchmarkType()
	{
		return benchmarkType;
	}

	public int getNumParticipants()
	{
		return numParticipants;
	}

	/**
	 * The summary of the last finished run, or null before the first one finishes.
	 */
	public synchronized String getResults()
	{
		return results;
	}

	public void syncWithParticipants(BenchParticipant participant) throws BenchMarkSyncFailedException
	{
		syncWithParticipants(participant, false);
	}

	/**
	 * Registers a participant (null for one outside the server, such as the access client) and
	 * blocks until all the benchmark's participants have synced. A participant coming while a run
	 * is going on is refused.
	 */
	public synchronized void syncWithParticipants(BenchParticipant participant, boolean isSampleProvider)
		throws BenchMarkSyncFailedException
	{
		String name = (participant == null) ? "remote participant" : participant.getParticipantName();
		if (state != WAITING) {
			throw new BenchMarkSyncFailedException(CxContext.msgs.generateMsg(45051, 8, benchmarkName,
				name + " synced while the benchmark is running"));
		}
		if (participant != null)
			participants.addElement(participant);
		synced++;
		if (isSampleProvider)
			sampleProviders++;
		printTrace(2, name + " synced (" + synced + " of " + numParticipants + ")");
		if (synced >= numParticipants) {
			state = RUNNING;
			printTrace(1, "All participants synced, benchmark started");
			notifyAll();
			return;
		}
		int myRun = run;
		while (state == WAITING && run == myRun) {
			try {
				wait();
			}
			catch (InterruptedException e) {
				throw new BenchMarkSyncFailedException(CxContext.msgs.generateMsg(45146, 8, benchmarkName,
					e.toString()));
			}
		}
	}

	/**
	 * A participant that took no samples is done.
	 */
	public void unsync() throws BenchmarkUnsyncFailedException
	{
		unsync(null, null);
	}

	/**
	 * A participant hands in its samples and is done. The last one finishes the run.
	 */
	public void unsync(double[] participantSamples, String participantName) throws BenchmarkUnsyncFailedException
	{
		Vector toShut = null;
		synchronized (this) {
			if (state != RUNNING) {
				throw new BenchmarkUnsyncFailedException(CxContext.msgs.generateMsg(45145, 8, benchmarkName));
			}
			if (participantSamples != null && participantName != null)
				samples.put(participantName, participantSamples);
			unsynced++;
			printTrace(2, (participantName == null ? "A participant" : participantName) + " unsynced ("
				+ unsynced + " of " + numParticipants + ")");
			if (unsynced >= numParticipants) {
				finishRun();
				toShut = participants;
				participants = new Vector();
			}
		}
		if (toShut != null)
			shutParticipants(toShut);
	}

	/**
	 * Shuts down the participants of the run and makes the coordinator ready for a new one.
	 */
	public void benchShut()
	{
		Vector toShut;
		synchronized (this) {
			toShut = participants;
			participants = new Vector();
			reset();
		}
		shutParticipants(toShut);
	}

	private void shutParticipants(Vector toShut)
	{
		for (int i = 0; i < toShut.size(); i++) {
			BenchParticipant p = (BenchParticipant) toShut.elementAt(i);
			try {
				p.benchShut();
			}
			catch (BenchmarkShutdownException e) {
				CxContext.log.logMsg(e.getExceptionObject());
			}
		}
	}

	private void reset()
	{
		state = WAITING;
		run++;
		synced = 0;
		unsynced = 0;
		sampleProviders = 0;
		samples = new Hashtable();
		notifyAll();
	}

	private void finishRun()
	{
		results = summarize();
		String fileName = getOutputFileName();
		PrintWriter out = null;
		try {
			out = new PrintWriter(new FileWriter(fileName));
			out.print(results);
		}
		catch (IOException e) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(14, 6, fileName));
		}
		finally {
			if (out != null)
				out.close();
		}
		printTrace(1, "Benchmark finished, results written to " + fileName);
		reset();
	}

	/**
	 * The file named by the BenchOutputFile property, else <benchmark>.txt in the home directory.
	 */
	public String getOutputFileName()
	{
		String fileName = benchConfig.getBenchProperty("BenchOutputFile");
		if (fileName == null || fileName.trim().length() == 0)
			fileName = System.getProperty("user.home") + File.separator + benchmarkName + ".txt";
		return fileName;
	}

	/**
	 * One line per participant that handed in samples: their number, minimum, maximum and mean;
	 * for a throughput benchmark, whose samples count the objects processed so far, also the rate
	 * in objects per second between the first and the last sample.
	 */
	private String summarize()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Benchmark ").append(benchmarkName).append(" (").append(benchmarkType).append(")\n");
		sb.append("Participants: ").append(synced).append(", sample providers: ").append(sampleProviders).append('\n');
		double interval = getSampleIntervalSeconds();
		Enumeration names = samples.keys();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			double[] s = (double[]) samples.get(name);
			if (s.length == 0)
				continue;
			double min = s[0], max = s[0], sum = 0;
			for (int i = 0; i < s.length; i++) {
				min = Math.min(min, s[i]);
				max = Math.max(max, s[i]);
				sum += s[i];
			}
			sb.append(name).append(": samples ").append(s.length).append(", min ").append(min)
				.append(", max ").append(max).append(", mean ").append(sum / s.length);
			if (benchmarkType != null && benchmarkType.toLowerCase().indexOf("throughput") >= 0 && s.length > 1
				&& interval > 0)
				sb.append(", rate ").append((s[s.length - 1] - s[0]) / ((s.length - 1) * interval)).append("/s");
			sb.append('\n');
		}
		return sb.toString();
	}

	private double getSampleIntervalSeconds()
	{
		try {
			int minutes = Integer.parseInt(benchConfig.getBenchProperty("BenchTimeInMinutes"));
			int steady = Integer.parseInt(benchConfig.getBenchProperty("BenchMinutesTillSteadyState"));
			int n = Integer.parseInt(benchConfig.getBenchProperty("NumSamples"));
			return (n <= 0) ? 0 : (minutes - steady) * 60.0 / n;
		}
		catch (RuntimeException e) {
			return 0;
		}
	}

	private void printTrace(int level, String msg)
	{
		if (traceLevel >= level && CxContext.trace != null)
			CxContext.trace.write("BenchMark", benchmarkName, msg);
	}
}
