/*
 * Declares the dollar-prefixed entry points of a collaboration: running a scenario on a start
 * event, synchronous and asynchronous sends (each with a variant that carries compensation
 * details) and an asynchronous receive. The shared home constant hands back whatever target it is
 * given, unchanged.
 */
package Collaboration;

import PrineVel.BusinessObject;
import PrineVel.DeliveryItem;

/**
 * The entry points of a collaboration that the public wrappers of BaseCollaboration reach
 * through the reference given by home, which hands back the collaboration itself.
 */
public interface TETrace {

	interface Home {
		Object getReference(Object target);
	}

	/**
	 * Interface fields are implicitly public static final, so this one Home is shared by every
	 * caller; getReference returns its argument itself, with no wrapping or lookup.
	 */
	Home home = new Home() {
		public Object getReference(Object target) {
			return target;
		}
	};

	BusinessObject $workOnEvent(String scenarioName, DeliveryItem startEvent) throws CollaborationException;

	void $send(String destinationName, BusObj input, String method, ContinuationContext cc, int wipObjectTableId)
		throws CollaborationException;

	/**
	 * Unlike the four-argument send, this overload returns a BusObj.
	 */
	BusObj $send(String destinationName, BusObj input, String verb, String compensateName, BusObj compensateEvent,
		String compensateVerb, ContinuationContext cc, int wipObjectTableId) throws CollaborationException;

	void $asyncSend(String destinationName, BusObj input, String method, ContinuationContext cc)
		throws CollaborationException;

	void $asyncSend(String destinationName, BusObj input, String verb, String compensateName, BusObj compensateEvent,
		String compensateVerb, ContinuationContext cc) throws CollaborationException;

	/**
	 * keyAttribute and timeout are passed as given; this interface sets no rule for them.
	 */
	BusObj $asyncReceive(String destinationName, BusObj toContext, String verb, String[] keyAttribute, int timeout,
		ContinuationContext cc) throws CollaborationException;
}
