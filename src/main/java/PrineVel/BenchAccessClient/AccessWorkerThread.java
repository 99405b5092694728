package PrineVel.BenchAccessClient;

import PrineVel.CxContext;

import SydeFen.IBusinessObject;
import SydeFen.IInterchangeAccessSession;

import PrideTia.BMBOProperty;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

/**
 * One worker of the access benchmark client. After the manager's sync it sends the benchmark's
 * business objects to their collaborations, in turn, through an access session, until the
 * benchmark time is over. In a response time benchmark it samples the time of one call at even
 * intervals of the steady state and hands the samples to the manager; otherwise it unsyncs.
 * In single call format (no -m) a business object is sent in the input mime type, read from the
 * file named by the BO prefix followed by the business object's name, when there is one.
 */
public class AccessWorkerThread extends Thread
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private BenchAccessManager manager;
	private boolean stopRequested = false;
	private int calls = 0;
	private Hashtable inputData = new Hashtable();

	public AccessWorkerThread(BenchAccessManager manager, String threadName)
	{
		super(threadName);
		this.manager = manager;
		start();
	}

	public int getCallCount()
	{
		return calls;
	}

	public void stopThread()
	{
		stopRequested = true;
	}

	public void run()
	{
		boolean responseTime = "AccessResponseTimeBenchMark".equalsIgnoreCase(manager.getBenchmarkType());
		double[] samples = new double[Math.max(0, manager.getNumberOfSamples())];
		int taken = 0;
		try {
			manager.syncWithWorkerThreads();
			BMBOProperty[] entries = manager.getBusinessObjectCollabEntries();
			int numSamples = samples.length;
			long start = System.currentTimeMillis();
			long end = start + manager.getBenchTimeInMinutes() * 60000L;
			long steady = start + manager.getBenchTimeTillSteadyState() * 60000L;
			long interval = (numSamples > 0) ? (end - steady) / numSamples : 0;
			long nextSample = steady;
			readInputData(entries);
			for (int i = 0; !stopRequested && entries != null && entries.length > 0
				&& System.currentTimeMillis() < end; i = (i + 1) % entries.length) {
				IInterchangeAccessSession session = manager.getCurrentSession(getName());
				long before = System.currentTimeMillis();
				call(session, entries[i]);
				long after = System.currentTimeMillis();
				calls++;
				if (responseTime && taken < numSamples && after >= nextSample) {
					samples[taken++] = after - before;
					nextSample += interval;
				}
			}
		}
		catch (Throwable t) {
			// a failed call ends this worker; it still hands in, so the run ends
			CxContext.log.logMsg(t);
		}
		try {
			if (responseTime) {
				double[] mine = new double[taken];
				System.arraycopy(samples, 0, mine, 0, taken);
				manager.collectSamples(mine);
			}
			else {
				manager.unsync(null);
			}
		}
		catch (Throwable t) {
			CxContext.log.logMsg(t);
		}
	}

	private void readInputData(BMBOProperty[] entries)
	{
		BenchAccessConfig config = manager.getAccessConfigObj();
		if (config == null || config.getmultipleCallFormat() || entries == null)
			return;
		String prefix = (config.getBoPrefix() == null) ? "" : config.getBoPrefix();
		for (int i = 0; i < entries.length; i++) {
			File f = new File(prefix + entries[i].busobj);
			try {
				if (f.isFile())
					inputData.put(entries[i].busobj, new String(Files.readAllBytes(f.toPath())));
			}
			catch (java.io.IOException e) {
				CxContext.log.logMsg(e);
			}
		}
	}

	private void call(IInterchangeAccessSession session, BMBOProperty entry) throws Exception
	{
		BenchAccessConfig config = manager.getAccessConfigObj();
		String data = (String) inputData.get(entry.busobj);
		if (data != null) {
			session.IexecuteCollaborationExtFmt(entry.collaboration, entry.port, data, config.getInputMimetype(), "");
			return;
		}
		IBusinessObject bo = session.IcreateBusinessObjectWithVerb(entry.busobj, entry.verb);
		IBusinessObject result = null;
		try {
			result = session.IexecuteCollaboration(entry.collaboration, entry.port, bo);
		}
		finally {
			session.IreleaseBusinessObject(bo);
			if (result != null)
				session.IreleaseBusinessObject(result);
		}
	}
}
