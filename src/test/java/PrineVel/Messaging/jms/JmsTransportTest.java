/*
 * Starts one controller session and one agent connection for the whole class, both over the same
 * queue directory, and shares them between the tests. Events sent by the test as agent are handed
 * by the controller's callback to the delivered queue, where the test thread polls for them.
 * Requests go the other way: the controller sends, and the test reads the request queue, in the
 * request test on a second thread that answers through the request's reply queue.
 */
package PrineVel.Messaging.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusObjVerb;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectAttr;
import PrineVel.CxVersion;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.MsgCookieContext;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.TransactionBusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.TransactionBusinessObject;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TextMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The JMS transport of a controller over the default factory (the message-queue client's JMS
 * classes, here the stand-in over queue directories): the test plays the agent. An event sent on
 * the delivery queue reaches the controller and its status comes back on the reply queue; a
 * request of the controller reaches the agent's request queue and the agent's answer comes back.
 */
public class JmsTransportTest
{
	/**
	 * Built once in start and shared by every test; stopped in stop.
	 */
	static SessionMgr controller;
	static QueueConnection agent;
	/**
	 * Filled by the controller's callback thread and drained by the test thread, hence a blocking
	 * queue.
	 */
	static final LinkedBlockingQueue<BusObjMsgObject> delivered = new LinkedBlockingQueue<>();

	/**
	 * The same settings build the controller and, in the transaction test, the JMSTransportUtil
	 * that parses what the agent receives, so both use one configuration.
	 */
	static HashMap props()
	{
		HashMap p = new HashMap();
		p.put("adminInQN", "/ADMININQUEUE");
		p.put("adminOutQN", "/ADMINOUTQUEUE");
		p.put("deliveryQN", "/DELIVERYQUEUE");
		p.put("requestQN", "/REQUESTQUEUE");
		p.put("responseQN", "/RESPONSEQUEUE");
		p.put("faultQN", "/FAULTQUEUE");
		p.put("factoryClassName", "PrineVel.Messaging.jms.IBMMQSeriesFactory");
		p.put("brokerName", "QM1");
		p.put("syncReqTimeout", "20000");
		return p;
	}

	@BeforeClass
	public static void start() throws Exception
	{
		// Set before the controller or agent connection is created, so both resolve queues in the
		// same fresh directory.
		File dir = Files.createTempDirectory("jmsstub").toFile();
		System.setProperty("mqstub.dir", dir.getPath());
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat(new File(dir, "no-such-messages.txt").getPath(), "Test", null);
		// The tests make and read Order objects with the Create and Retrieve verbs and the Id and
		// Status attributes, so this spec is put in the global directory before any message is
		// built or parsed.
		BusObjSpec order = new BusObjSpec("Order", new CxVersion("1.0.0"), null);
		order.addAttribute(new CxObjectAttr("Id", "String", "1", true, false, true, 10, null, null, null));
		order.addAttribute(new CxObjectAttr("Status", "String", "1"));
		order.addAttribute(new CxObjectAttr("ObjectEventId", "String", "1"));
		order.addVerb(new BusObjVerb("Create", null));
		order.addVerb(new BusObjVerb("Retrieve", null));
		BusObjSpecDirectory specs = new BusObjSpecDirectory();
		specs.insert(order);
		CxContext.setSpecDir(specs);

		controller = SessionMgr.getServerSession(props(), new SyncDriverCallback() {
			public int receiverCallback(BusObjMsgObject busObj)
			{
				// as the controller's formatter does: the status goes back with the reply
				ReturnStatusDescriptor status = new ReturnStatusDescriptor();
				// Status 0 here is what the event test later finds as the reply's "Status"
				// property, "0".
				status.setStatus(0);
				busObj.setReturnObj(status);
				delivered.add(busObj);
				return 0;
			}

			public int receiverCallback(UntypedMsgObject untypedMsg)
			{
				return 0;
			}
		});
		controller.startConnection();
		controller.initEventFlow();
		agent = new IBMMQSeriesFactory("QM1").createQueueConnection();
		// A JMS connection delivers nothing to its receivers until it is started.
		agent.start();
	}

	@AfterClass
	public static void stop() throws Exception
	{
		// Each field is checked because start may have failed before assigning it.
		if (controller != null)
			controller.stopSession();
		if (agent != null)
			agent.close();
	}

	static BusinessObject order(String id, String verb) throws Exception
	{
		BusinessObject bo = new BusinessObject("Order");
		bo.setVerb(verb);
		bo.setAttrValue("Id", id);
		return bo;
	}

	@Test
	public void eventOfAgentReachesControllerAndItsStatusComesBack() throws Exception
	{
		QueueSession s = agent.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
		// The controller's reply is expected on this temporary queue, named as the event's
		// reply-to.
		TemporaryQueue replyTo = s.createTemporaryQueue();
		TextMessage m = s.createTextMessage(new BusObjMsgObject(order("7", "Create"), "SubscriptionDelivery").serialize());
		m.setJMSType("mcd://xml");
		m.setJMSReplyTo(replyTo);
		s.createSender(s.createQueue("/DELIVERYQUEUE")).send(m);

		// Waits up to 20 seconds; null means the event never reached the callback.
		BusObjMsgObject got = delivered.poll(20, TimeUnit.SECONDS);
		assertNotNull("the event did not reach the controller", got);
		assertEquals("7", got.getBusinessObject().getAttrValue("Id"));
		Message reply = s.createReceiver(replyTo).receive(20000);
		assertNotNull("no reply", reply);
		assertEquals("0", reply.getStringProperty("Status"));
		// The reply is tied to the event by carrying the event's message id as its correlation id.
		assertEquals(m.getJMSMessageID(), reply.getJMSCorrelationID());
		s.close();
	}

	@Test
	public void requestOfControllerIsAnsweredByAgent() throws Exception
	{
		// controller.send below returns with the answer already in the request, so the agent's
		// side must run on its own thread and be reading the request queue while send is waiting.
		Thread agentSide = new Thread(() -> {
			try {
				QueueSession s = agent.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
				QueueReceiver r = s.createReceiver(s.createQueue("/REQUESTQUEUE"));
				TextMessage req = (TextMessage) r.receive(20000);
				// The request is parsed back into a business object and answered under the
				// request's own magic id.
				BusObjMsgObject bo = new BusObjMsgObject(new PrineVel.StringMessage(req.getText()));
				BusinessObject answer = bo.getBusinessObject();
				answer.setAttrValue("Status", "found");
				TextMessage rep = s.createTextMessage(new BusObjMsgObject(answer, bo.getMagicId()).serialize());
				// Sent back as "1", this is the status the test finds on the request's return
				// object after send.
				rep.setStringProperty("Status", "1");
				rep.setJMSCorrelationID(req.getJMSMessageID());
				s.createSender((Queue) req.getJMSReplyTo()).send(rep);
				s.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		});
		agentSide.start();
		BusObjMsgObject request = new BusObjMsgObject(order("8", "Retrieve"), "cookie8");
		request.setReturnObj(new ReturnStatusDescriptor());
		controller.send(request);
		// Bounded wait, so a failed agent thread cannot hang the test.
		agentSide.join(20000);
		assertEquals(1, request.getReturnObj().getStatus());
		// The answer's Status attribute "found" shows the agent's object replaced the request's
		// message.
		assertTrue(request.getMsg().toString().contains("found"));
	}

	/** a transaction request of the controller reaches the agent as a transaction object */
	@Test
	public void transactionRequestReachesAgentAsOne() throws Exception
	{
		// Two Create orders are wrapped as one transaction object and sent under a cookie with the
		// asynchronous prefix.
		String body = new TransactionBusinessObject(order("9", "Create"), order("9", "Create")).toStringMessage().toString();
		controller.send(new TransactionBusObjMsgObject(body, MsgCookieContext.ASYNC_PREFIX + "9", "Order"));
		QueueSession s = agent.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
		// Here no agent thread is involved: the test reads the request queue itself after send has
		// returned.
		TextMessage req = (TextMessage) s.createReceiver(s.createQueue("/REQUESTQUEUE")).receive(20000);
		s.close();
		// Parsing with the same properties as the controller must give a
		// TransactionBusinessObject, not a plain one.
		assertTrue(new JMSTransportUtil(props()).convertStringToBO(req.getText()).getBusinessObject() instanceof TransactionBusinessObject);
	}
}
