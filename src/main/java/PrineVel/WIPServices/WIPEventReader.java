/*
 * Reads stored events back for flow control: readPersistedEvents loads a business object for each
 * WIPKey and wraps it in a DeliveryItem keyed by it, and enquePersistedEvent puts an event onto
 * the queue given by setWIPQueue, doing nothing until one is set.
 */
package PrineVel.WIPServices;

import FlowControl.FCSErrList;
import FlowControl.FCSEventReader;
import FlowControl.FCSException;

import PrineVel.BusinessObject;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;

/**
 * Reads back the events of a collaboration's WIP queue that flow control left in the store, and
 * puts them on the queue.
 */
public class WIPEventReader implements FCSEventReader {

	private WIPQueue wipQueue;

	public WIPEventReader() {
	}

	public void setWIPQueue(WIPQueue wipQueue) {
		this.wipQueue = wipQueue;
	}

	public CxVector readPersistedEvents(CxVector eventKeys) throws FCSException {
		CxVector events = new CxVector();
		String name = (wipQueue == null) ? "" : wipQueue.getName();
		try {
			for (int i = 0; i < eventKeys.size(); i++) {
				WIPKey key = (WIPKey) eventKeys.elementAt(i);
				BusinessObject bo = (BusinessObject) new PersistentWIP().readBusObj(key);
				events.addElement(new DeliveryItem(null, bo, 4, key));
			}
		} catch (WIPException e) {
			// One failed read fails the whole batch, and the items already built are dropped.
			throw new FCSException(FCSErrList.GetEx.getErr(46017, new String[] {name, e.getMessage()}));
		}
		return events;
	}

	public void enquePersistedEvent(Object event) {
		if (wipQueue == null)
			return;
		try {
			wipQueue.enqueue((WIPObject) event);
		} catch (WIPException e) {
			// An enqueue failure is only logged, not passed to the caller.
			PrineVel.CxContext.log.logMsg(e.getExceptionObject());
		}
	}
}
