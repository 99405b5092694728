package PrineVel;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The subscriptions of all subscribers to one business object spec of a connector.
 * appEndSupports tells whether the application end handles the spec itself, so that it needs no
 * mapping.
 */
public class Subscription
{
	private BusObjSpec spec;
	private boolean appEndSupports;
	private Vector items = new Vector();

	public Subscription(BusObjSpec spec, boolean appEndSupports)
	{
		this.spec = spec;
		this.appEndSupports = appEndSupports;
	}

	public String getSubjectName()
	{
		return spec.getName();
	}

	public boolean getAppEndSupports()
	{
		return appEndSupports;
	}

	/**
	 * Adds an item; an item of the same subscriber and verb is replaced.
	 */
	public synchronized void addSubscriptionItem(SubscriptionItem item)
	{
		SubscriptionItem old = find(item);
		if (old != null) {
			items.removeElement(old);
		}
		items.addElement(item);
	}

	/**
	 * Sets the status of the item of the same subscriber and verb.
	 */
	public synchronized void updateSubscription(SubscriptionItem item, int status)
	{
		SubscriptionItem old = find(item);
		if (old != null) {
			old.setStatus(status);
			old.setPerfTraceLevel(item.getPerfTraceLevel());
		}
	}

	public synchronized Enumeration getSubscriptionItemList()
	{
		return ((Vector) items.clone()).elements();
	}

	/**
	 * Returns the items that subscribe to the verb of the given item's subject.
	 */
	public synchronized Enumeration getSubscriptionItemList(SubscriptionItem item)
	{
		Vector result = new Vector();
		String verb = item.getSubjectVerb();
		for (int i = 0; i < items.size(); i++) {
			SubscriptionItem si = (SubscriptionItem) items.elementAt(i);
			String siVerb = si.getSubjectVerb();
			if (siVerb == null || verb == null || siVerb.equals(verb)) {
				result.addElement(si);
			}
		}
		return result.elements();
	}

	public synchronized boolean isSubscribed(BusObjSubscriber subscriber)
	{
		for (int i = 0; i < items.size(); i++) {
			if (sameSubscriber(((SubscriptionItem) items.elementAt(i)).getSubscriber(), subscriber)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes every item of the subscriber and returns the subjects of the removed items.
	 */
	public synchronized Enumeration removeSubscriber(BusObjSubscriber subscriber)
	{
		Vector removed = new Vector();
		for (int i = items.size() - 1; i >= 0; i--) {
			SubscriptionItem si = (SubscriptionItem) items.elementAt(i);
			if (sameSubscriber(si.getSubscriber(), subscriber)) {
				items.removeElementAt(i);
				removed.insertElementAt(si.getSubject(), 0);
			}
		}
		return removed.elements();
	}

	public synchronized int subscriptionCount()
	{
		return items.size();
	}

	/**
	 * True when any subscriber holds its deliveries for later.
	 */
	public synchronized boolean anySubscribedForLater()
	{
		for (int i = 0; i < items.size(); i++) {
			if (((SubscriptionItem) items.elementAt(i)).getStatus() == SubscriptionItem.SUBSCRIBED_FOR_LATER) {
				return true;
			}
		}
		return false;
	}

	private SubscriptionItem find(SubscriptionItem item)
	{
		for (int i = 0; i < items.size(); i++) {
			SubscriptionItem si = (SubscriptionItem) items.elementAt(i);
			String verb = si.getSubjectVerb();
			if (sameSubscriber(si.getSubscriber(), item.getSubscriber())
				&& (verb == null ? item.getSubjectVerb() == null : verb.equals(item.getSubjectVerb()))) {
				return si;
			}
		}
		return null;
	}

	private static boolean sameSubscriber(BusObjSubscriber a, BusObjSubscriber b)
	{
		if (a == null || b == null) {
			return a == b;
		}
		return a == b || (a.getName() != null && a.getName().equals(b.getName()));
	}
}
