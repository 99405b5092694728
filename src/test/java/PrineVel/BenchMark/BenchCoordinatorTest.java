/*
 * Runs BenchCoordinator through a two-participant collaboration throughput benchmark with stub
 * participants, and checks its sync barrier, result reporting and refusals. messagesAndTracing
 * installs global messaging and tracing once per class, and only when they are absent. bench()
 * builds the ReposBenchMark each coordinator is created from, with results written to a file in
 * the per-test temporary folder. In the main test, one participant syncs on its own thread and
 * must stay blocked until the second syncs. After that, the per-participant unsync stores samples,
 * and the overall unsync writes the file, fills getResults and shuts every participant down.
 */
package PrineVel.BenchMark;

import static org.junit.Assert.*;

import PrineVel.CxContext;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.BenchmarkShutdownException;

import Server.RepositoryServices.ReposBenchMark;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BenchCoordinatorTest {

	@BeforeClass
	public static void messagesAndTracing() throws Exception {
		if (CxContext.msgs == null)
			CxContext.setGlobalMessaging("home/messages/InterchangeSystem.txt", "");
		if (CxContext.trace == null)
			CxContext.setGlobalTracing();
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Stub participant: of all the BenchParticipant methods, only the name and the shut flag
	 * matter to the assertions.
	 */
	static class Part implements BenchParticipant {
		String name;
		boolean shut;
		Part(String name) { this.name = name; }
		public boolean checkForBenchProperty() { return true; }
		public void configureBenchProperties(ReposBenchMark b) {}
		public void spawnBenchmarkThread() {}
		public BenchCoordinator findCoordinator() { return null; }
		public void syncWithCoordinator() {}
		public void spawnSamplingThread() {}
		public int getSample(String id) { return 0; }
		/**
		 * Records that the coordinator shut this participant down.
		 */
		public void benchShut() throws BenchmarkShutdownException { shut = true; }
		public void unsync(double[] s) {}
		public void createBOGenerator() {}
		public String getParticipantName() { return name; }
	}

	private ReposBenchMark bench(String participants, File out) throws Exception {
		ReposBenchMark b = new ReposBenchMark("Bench1");
		b.setBenchMarkType("CollaborationThroughputBenchMark");
		// The participant count is passed as text; a value of "0" makes the BenchCoordinator
		// constructor throw BenchMarkInitFailedException.
		b.addProperty("BenchNumParticipants", participants);
		b.addProperty("BenchTimeInMinutes", "2");
		b.addProperty("BenchMinutesTillSteadyState", "1");
		b.addProperty("NumSamples", "2");
		b.addProperty("BenchOutputFile", out.getPath());
		return b;
	}

	@Test
	public void twoParticipantsSyncRunAndReportResults() throws Exception {
		File out = new File(tmp.getRoot(), "result.txt");
		final BenchCoordinator bc = new BenchCoordinator(bench("2", out));
		final Part p1 = new Part("Collab1"), p2 = new Part("Conn1");
		// A one-element array because the anonymous thread cannot assign a local variable. It is
		// set only after sync returns normally.
		final boolean[] released = new boolean[1];
		Thread t = new Thread() {
			public void run() {
				try {
					bc.syncWithParticipants(p1, true);
					released[0] = true;
				} catch (BenchMarkSyncFailedException e) {
				}
			}
		};
		t.start();
		// The pause gives the thread time to reach the barrier, so the next assertion shows it is
		// actually waiting.
		Thread.sleep(200);
		assertFalse("first participant waits for the second", released[0]);
		bc.syncWithParticipants(p2);
		// The timed join makes a barrier that never opens fail the test instead of hanging it.
		t.join(5000);
		assertTrue(released[0]);

		bc.unsync(new double[] {10, 70}, "Collab1");
		// Reporting one participant's samples does not yet produce results; they exist only after
		// the overall unsync.
		assertNull(bc.getResults());
		bc.unsync();
		String results = new String(Files.readAllBytes(out.toPath()));
		assertEquals(bc.getResults(), results);
		assertTrue(results, results.contains("Collab1: samples 2"));
		assertTrue(results, results.contains("rate 2.0/s"));
		assertTrue(p1.shut && p2.shut);
	}

	@Test(expected = BenchmarkUnsyncFailedException.class)
	public void unsyncWithoutARunIsRefused() throws Exception {
		// Per-participant unsync before any sync has taken place is refused.
		new BenchCoordinator(bench("2", new File(tmp.getRoot(), "r.txt"))).unsync(new double[] {1}, "Collab1");
	}

	@Test(expected = BenchMarkInitFailedException.class)
	public void benchmarkWithoutParticipantsIsRefused() throws Exception {
		new BenchCoordinator(bench("0", new File(tmp.getRoot(), "r.txt")));
	}
}
