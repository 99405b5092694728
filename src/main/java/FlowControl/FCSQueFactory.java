/*
 * Single shared registry of flow-controlled queues keyed by descriptor name: createFCSResource
 * wraps a private copy of the descriptor in a new FCSQueController and builds a WIPQueue or
 * InstanceQueue around it. Every method is synchronized on the factory, so the duplicate-name
 * check and the insert cannot interleave with another create or remove.
 */
package FlowControl;

import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.WIPServices.WIPQueue;

import java.util.Hashtable;

/**
 * Makes the flow controlled queues of the server, one per descriptor name, each with its own
 * FCSQueController.
 */
public class FCSQueFactory {

	private static final FCSQueFactory theFactory = new FCSQueFactory();

	private Hashtable resources = new Hashtable();
	private boolean started = false;

	private FCSQueFactory() {
	}

	public static FCSQueFactory getQueFactory() {
		return theFactory;
	}

	/**
	 * Only marks the service as started; the config argument is not read.
	 */
	public synchronized void startService(Object config) {
		started = true;
	}

	public synchronized boolean isStarted() {
		return started;
	}

	public synchronized FCSResource createFCSResource(FCSQueDescriptor desc) throws FCSException {
		if (desc == null || desc.getName() == null)
			throw new FCSException(FCSErrList.GetEx.getErr(46016, new String[] {"null descriptor"}));
		// A name that is already registered fails with message 46016 rather than replacing the
		// existing queue.
		if (resources.containsKey(desc.getName()))
			throw new FCSException(FCSErrList.GetEx.getErr(46016, new String[] {desc.getName()}));
		Object[] args = desc.getCreateArgs();
		// The queue is built from the first create argument as text, else the descriptor name; for
		// example, args {null} falls back to the name.
		String arg = (args.length > 0 && args[0] != null) ? args[0].toString() : desc.getName();
		FCSQueController ctrl = new FCSQueController(new FCSQueDescriptor(desc));
		FCSResource res;
		if ("WIPQueue".equals(desc.getQueClass()))
			res = new WIPQueue(arg, ctrl);
		else if ("InstanceQueue".equals(desc.getQueClass()))
			res = new InstanceQueue(arg, ctrl);
		else
			throw new FCSException(FCSErrList.GetEx.getErr(46016, new String[] {desc.toString()}));
		resources.put(desc.getName(), res);
		return res;
	}

	public synchronized void removeFCSResource(FCSDescriptor desc) throws FCSException {
		if (desc == null || resources.remove(desc.getName()) == null)
			throw new FCSException(FCSErrList.GetEx.getErr(46019, new String[] {String.valueOf(desc), "not found"}));
	}

	public synchronized FCSResource getFCSResource(String name) {
		return (FCSResource) resources.get(name);
	}
}
