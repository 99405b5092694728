package Connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PrideTia.CollabAndTriggerDef;
import PrideTia.IConnector;
import PrideTia.ISubmission;
import PrideTia.MonitorValue;
import PrideTia.RequiredMonitorNames;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientTransportManager;
import PrineVel.Messaging.MsgCookieContext;
import PrineVel.Messaging.jms.IBMMQSeriesFactory;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;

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

	/** a request slave agent over JMS stops accepting connections without failing */
	@Test
	public void slaveAgentOverJMSStopsAcceptingConnections() throws Exception
	{
		new ClientTransportManager(null, 4, false, true).stopAcceptConnections();
	}

	/**
	 * Over MQ the server's statistics of a message queue count the events stored for the queue's
	 * connector, not those stored for other connectors.
	 */
	@Test
	public void queueStatisticsCountOnlyTheEventsOfTheQueuesConnector() throws Exception
	{
		IdlDeliveryTest.start("MQ");
		String before = numberOfEvents();
		try (Connection c = DriverManager.getConnection("jdbc:h2:" + IdlDeliveryTest.home.getPath()
			+ "/repos;MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE", "ics", "ics")) {
			c.createStatement().executeUpdate("insert into CxWIPObjects (connectorName, queueIndex) values ('OtherConnector', 1)");
		}
		assertEquals(before, numberOfEvents());
	}

	/** the ServerQueueNumberOfEvents of the server's one message queue */
	private static String numberOfEvents() throws Exception
	{
		MonitorValue[] queues = IdlDeliveryTest.engine.IgetMonitorManager().IpollMonitors(IdlDeliveryTest.SERVER, "0",
			new RequiredMonitorNames[] { new RequiredMonitorNames("ServerMessagingQueues") })[0].MonitorElements;
		assertEquals(1, queues.length);
		for (MonitorValue v : queues[0].MonitorElements)
			if (v.name.equals("ServerQueueNumberOfEvents"))
				return v.value;
		throw new AssertionError("no ServerQueueNumberOfEvents");
	}

	/**
	 * Over MQ also: an event held by the suspended collaboration is kept over a server restart and
	 * runs then; the events already run before the restart do not run again. A refused event is a
	 * failed event with its business object's name and verb.
	 */
	@Test
	public void overMQ() throws Exception
	{
		eventsAndRequestsGoBothWays("MQ");
		IdlDeliveryTest.engine.IgetCollaboration("OrderEcho1").Isuspend(false);
		IdlDeliveryTest.send("3");
		IConnector connector = IdlDeliveryTest.engine.IgetConnector("OrderConnector");
		IdlDeliveryTest.waitFor(IdlDeliveryTest.agent, () -> connector.IgetStatistics().totalSubDevToCollabs() >= 3, 60);
		IdlDeliveryTest.restart();
		IdlDeliveryTest.engine.IgetCollaboration("OrderEcho1").Iresume();
		// event 4 runs after anything the restart would run again
		IdlDeliveryTest.send("4");
		IdlDeliveryTest.waitFor(IdlDeliveryTest.agent, () -> IdlDeliveryTest.read("collab-events.txt").contains("answer 3")
			&& IdlDeliveryTest.read("collab-events.txt").contains("answer 4"), 120);
		String collab = IdlDeliveryTest.read("collab-events.txt");
		assertEquals(collab, 4, collab.split("event ", -1).length - 1);

		IdlDeliveryTest.send("fail5");
		ISubmission failed = IdlDeliveryTest.engine.IgetSubmissionManager();
		CollabAndTriggerDef[] order = { new CollabAndTriggerDef("", "", "Order", "", 0) };
		IdlDeliveryTest.waitFor(IdlDeliveryTest.agent, () -> failed.IQueryFailedEvents(order, "", "", 0).length == 1, 60);
		assertEquals("Create", failed.IQueryFailedEvents(order, "", "", 0)[0].nameVerb);
	}

	/**
	 * Over JMS also: the long-lived OrderWait1, resumed by the answer to its request, reads the
	 * answer; an answer to a request the server does not know is reported and the answers after it
	 * are still read.
	 */
	@Test
	public void overJMS() throws Exception
	{
		eventsAndRequestsGoBothWays("JMS");
		IdlDeliveryTest.waitFor(IdlDeliveryTest.agent, () -> IdlDeliveryTest.read("llbp-events.txt").contains("resumed"), 120);
		assertTrue(IdlDeliveryTest.read("llbp-events.txt"), IdlDeliveryTest.read("llbp-events.txt").matches("(resumed \\d seen by agent\n)+"));

		System.setProperty("mqstub.dir", new File(IdlDeliveryTest.home, "mq").getPath());
		QueueConnection connection = new IBMMQSeriesFactory("valredor.queue.manager").createQueueConnection();
		QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
		String cookie = MsgCookieContext.ASYNC_PREFIX + "no-such-request" + MsgCookieContext.FIELD_SEPARATOR + "OrderWait1";
		session.createSender(session.createQueue("/RESPONSEQUEUE")).send(session.createTextMessage(new BusObjMsgObject("", cookie).serialize()));
		connection.close();
		IdlDeliveryTest.send("6");
		IdlDeliveryTest.waitFor(IdlDeliveryTest.agent, () -> IdlDeliveryTest.read("llbp-events.txt").contains("resumed 6"), 120);
		assertTrue(IdlDeliveryTest.read("InterchangeSystem.log").contains("MsgID: 38004"));
	}
}
