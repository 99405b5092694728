/*
 * Adds subscription handling to a business object consumer, so every publisher can also receive
 * objects. Callers subscribe, check, update and query subscriptions per spec name, and report a
 * dying subscriber through SubscriberDying.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Enumeration;

/**
 * A party that publishes business objects to its subscribers.
 */
public interface BusObjPublisher extends BusObjConsumer
{
	public boolean Subscribe(SubscriptionItem item) throws InterchangeExceptions;

	public boolean canSubscribe(SubscriptionItem item);

	public boolean canSubscribe(String specName);

	public boolean isSubscribed(SubscriptionItem item);

	public boolean isSubscribed(BusObjSubscriber subscriber, String specName);

	public Enumeration getSubscribableSpecs();

	public void SubscriberDying(BusObjSubscriber subscriber);

	public void updateSubscription(SubscriptionItem item, int operation) throws InterchangeExceptions;
}
