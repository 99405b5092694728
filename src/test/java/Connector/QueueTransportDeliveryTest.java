package Connector;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The connector of IdlDeliveryTest over the message-queue transports: DeliveryTransport MQ (the
 * message-queue client, here its stand-in's queue directories) and JMS (the default factory over
 * the message-queue client's JMS classes). Each way the agent's events reach the collaboration and
 * its request reaches the agent and comes back.
 */
public class QueueTransportDeliveryTest
{
	@After
	public void stop()
	{
		IdlDeliveryTest.stop();
	}

	private void eventsAndRequestsGoBothWays(String transport) throws Exception
	{
		IdlDeliveryTest.start(transport);
		IdlDeliveryTest.send("1");
		IdlDeliveryTest.send("2");
		IdlDeliveryTest.waitFor(IdlDeliveryTest.agent, () -> IdlDeliveryTest.read("collab-events.txt").contains("answer 1")
			&& IdlDeliveryTest.read("collab-events.txt").contains("answer 2"), 120);
		String collab = IdlDeliveryTest.read("collab-events.txt");
		assertTrue(collab, collab.contains("event 1") && collab.contains("answer 2 seen by agent"));
		String requests = IdlDeliveryTest.read("agent-requests.txt");
		assertTrue(requests, requests.contains("1 Retrieve") && requests.contains("2 Retrieve"));
	}

	@Test
	public void overMQ() throws Exception
	{
		eventsAndRequestsGoBothWays("MQ");
	}

	@Test
	public void overJMS() throws Exception
	{
		eventsAndRequestsGoBothWays("JMS");
	}
}
