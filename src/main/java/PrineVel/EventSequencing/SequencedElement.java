package PrineVel.EventSequencing;

import PrineVel.BusinessObject;

/**
 * An element sequenced on an instance queue: elements with the same event sequencing key run one
 * after the other. The lock object is the business object that holds the key while the element
 * waits or runs.
 */
public interface SequencedElement {

	int getEventSeqKey();

	EventSequencingDestination getEventSequencingDestination();

	BusinessObject getLockObject();

	/** Takes the element's own business object as lock object. */
	void setLockObject();

	void setLockObject(BusinessObject bo);
}
