/*
 * Cycles through the bench component's configured business objects on its own thread. For each
 * name the manager's workload generator builds an object, which goes to the manager's Consume
 * inside a delivery item. The whole list repeats until stopThread is called, the list is null or
 * empty, or any call throws.
 */
package Connector;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;

import Server.RepositoryServices.ReposBenchBusObj;
import Server.RepositoryServices.ReposBenchMark;

import java.util.Vector;

/**
 * Feeds a business object throughput benchmark that maps generic to application objects: sends
 * the workload's business objects to the agent, one after the other, until stopped.
 */
public class ConnectorBenchmarkWorkerThread extends Thread
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private BusObjManager theBom;
	private ReposBenchMark benchConfig;
	/**
	 * Volatile so that a stop set by stopThread from another thread is seen by run's loop before
	 * the next object.
	 */
	private volatile boolean stopped = false;
	private long sent = 0;

	public ConnectorBenchmarkWorkerThread(BusObjManager bom, ReposBenchMark benchConfig)
	{
		super(bom.getName() + "BenchmarkWorker");
		theBom = bom;
		this.benchConfig = benchConfig;
	}

	public void run()
	{
		Vector bos = theBom.benchComponentConfig.getAllBOs();
		while (!stopped && bos != null && !bos.isEmpty()) {
			for (int i = 0; i < bos.size() && !stopped; i++) {
				String name = ((ReposBenchBusObj) bos.elementAt(i)).getBusObjName();
				try {
					BusinessObject bo = theBom.workloadGenerator.getBusinessObject(name);
					theBom.Consume(new DeliveryItem(theBom, bo, 0));
					sent++;
				}
				catch (Exception e) {
					CxContext.log.logMsg(e.getMessage());
					// Any failure ends the whole run, not only this object, and the count traced
					// below does not include the failed object.
					stopped = true;
				}
			}
		}
		if (theBom.benchTraceLevel > 1)
			CxContext.trace.write("BenchMark", theBom.getName(), "Benchmark worker sent " + sent + " business objects");
	}

	public void stopThread()
	{
		stopped = true;
		interrupt();
	}
}
