package PrineVel.SystemManagement;

import java.util.LinkedList;

/**
 * A registration with the DomainStateManager. listenerType 1 is a remote client reached through
 * event.callback; any other type is called through callbackHndl. Notifications wait in a FIFO
 * queue until the pool thread assigned to this listener (listnrThread) delivers them.
 */
public class DomainStateListener {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public String listenerName;
	public int listenerType;
	public DomainStateCallback callbackHndl;
	public DomainStateListenerEvent event;
	/** the pool thread delivering this listener's notifications, or null */
	Thread listnrThread = null;

	private final LinkedList notifications = new LinkedList();

	public DomainStateListener(String listenerName, int listenerType,
							   DomainStateCallback callbackHndl, DomainStateListenerEvent event) {
		this.listenerName = listenerName;
		this.listenerType = listenerType;
		this.callbackHndl = callbackHndl;
		this.event = event;
	}

	synchronized void queueNotification(DomainMember member) {
		notifications.addLast(member);
	}

	/**
	 * The oldest notification not yet delivered, left in the queue; null when there is none.
	 */
	synchronized DomainMember getNextNotification() {
		return notifications.isEmpty() ? null : (DomainMember) notifications.getFirst();
	}

	/**
	 * Drops the oldest notification once it has been delivered.
	 */
	synchronized void dequeueNotification() {
		if (!notifications.isEmpty())
			notifications.removeFirst();
	}
}
