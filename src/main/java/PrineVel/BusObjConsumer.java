package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Enumeration;

/**
 * A party that business objects are delivered to: a collaboration or a connector.
 */
public interface BusObjConsumer
{
	public boolean canConsume(BusObjSpec spec);

	public boolean canConsume(String specName);

	public void Consume(DeliveryItem item) throws InterchangeExceptions;

	public void ConsumeSync(DeliveryItem item) throws InterchangeExceptions;

	/**
	 * Called with the item once its consumer has processed it.
	 */
	public void receiveAcknowledge(DeliveryItem item);

	public Enumeration getConsumableSpecs();

	public String getName();
}
