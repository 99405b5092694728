package FlowControl;

/**
 * The key of an event held back by flow control; the event id is its index in the store.
 */
public interface FCSEventKey {

	int getEventId();
}
