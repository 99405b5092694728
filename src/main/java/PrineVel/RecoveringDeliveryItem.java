package PrineVel;

import PrineVel.WIPServices.WIPKey;

/**
 * A delivery item restored during recovery of a long-lived business process: it holds the key and
 * UUID of the event, and its content is loaded from the saved process context.
 */
public class RecoveringDeliveryItem extends DeliveryItem
{
	public RecoveringDeliveryItem(BusObjConsumer source, WIPKey key, String uuid)
	{
		super(source, null, 0, key);
		setUUID(uuid);
		setLLBPRecovery(true);
	}
}
