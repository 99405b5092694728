package FlowControl;

import PrineVel.CxVector;

/**
 * Reads back the events that flow control left in the store when a queue was full, and hands
 * them to the queue's owner once there is room again.
 */
public interface FCSEventReader {

	/** Returns the events of the given FCSEventKeys, in the order of the keys. */
	CxVector readPersistedEvents(CxVector eventKeys) throws FCSException;

	/** Delivers one event returned by readPersistedEvents. */
	void enquePersistedEvent(Object event);
}
