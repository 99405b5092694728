package PrineVel;

/**
 * A party that subscribes to the business objects of a publisher.
 */
public interface BusObjSubscriber
{
	public String getName();
}
