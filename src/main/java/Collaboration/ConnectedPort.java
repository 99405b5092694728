package Collaboration;

import PrineVel.BusObjConsumer;

/**
 * A port of a running collaboration: the consumer it sends to and the name of the business
 * object the port carries.
 */
public class ConnectedPort {

	public BusObjConsumer consumer;
	public String name;

	public ConnectedPort(BusObjConsumer consumer, String name) {
		this.consumer = consumer;
		this.name = name;
	}
}
