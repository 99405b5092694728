package Collaboration;

import PrineVel.DeliveryItem;

/**
 * A snapshot of one running scenario of a collaboration.
 */
public class ScenarioState {

	public String name;
	public DeliveryItem event;
	public DeliveryItem lastSent;
	public DeliveryItem lastReceived;
	public int executionState;
	public java.util.Date startTime;
	public Thread thread;

	public ScenarioState() {
	}
}
