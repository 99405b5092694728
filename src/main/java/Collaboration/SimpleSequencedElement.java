package Collaboration;

import PrineVel.BusinessObject;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.SequencedElement;

/**
 * Sequences a method call of a collaboration (executeMethod) on an instance queue: the element
 * is keyed by the business object the method runs on.
 */
class SimpleSequencedElement implements SequencedElement {

	private EventSequencingDestination destination;
	private BusinessObject bo;
	private BusinessObject lockObject;

	SimpleSequencedElement(EventSequencingDestination destination, BusinessObject bo) {
		this.destination = destination;
		this.bo = bo;
	}

	public int getEventSeqKey() {
		String keys = (bo == null) ? null : bo.getPrintableKeys();
		String name = (bo == null) ? "" : bo.getName();
		return (name + ":" + (keys == null ? "" : keys)).hashCode();
	}

	public EventSequencingDestination getEventSequencingDestination() {
		return destination;
	}

	public BusinessObject getLockObject() {
		return lockObject;
	}

	public void setLockObject() {
		lockObject = bo;
	}

	public void setLockObject(BusinessObject lock) {
		lockObject = lock;
	}
}
