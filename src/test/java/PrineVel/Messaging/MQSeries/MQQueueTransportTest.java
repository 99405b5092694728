package PrineVel.Messaging.MQSeries;

import static org.junit.Assert.*;

import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.CxMsgHeader;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The message-queue transport's mapping over the queue stand-in: what one queue manager puts, a
 * second instance (as in the server's and the agent's processes) gets, once.
 */
public class MQQueueTransportTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String oldDir;

	@Before
	public void setDir() throws Exception
	{
		oldDir = System.getProperty(MQQueueManager.DIR_PROPERTY);
		System.setProperty(MQQueueManager.DIR_PROPERTY, tmp.getRoot().getPath());
	}

	@After
	public void resetDir()
	{
		if (oldDir == null)
			System.clearProperty(MQQueueManager.DIR_PROPERTY);
		else
			System.setProperty(MQQueueManager.DIR_PROPERTY, oldDir);
	}

	@Test
	public void untypedMessageTravelsBetweenTwoQueueManagers() throws Exception
	{
		CxMQMapping map = new CxMQMapping();
		MQQueueManager agentSide = new MQQueueManager("QM1");
		MQQueueManager serverSide = new MQQueueManager("QM1");
		MQQueue out = agentSide.accessQueue("AP/Orders/Srv1", MQC.MQOO_OUTPUT, null, null, null);
		MQQueue in = serverSide.accessQueue("AP/Orders/Srv1", MQC.MQOO_INPUT_AS_Q_DEF | MQC.MQOO_BROWSE, null, null, null);

		UntypedMsgObject sent = new UntypedMsgObject("ACK\u00031\u0003NoErrorMsg", "cookie42", "Ack");
		out.put((MQMessage) map.mapToMsg(sent), new MQPutMessageOptions());
		assertEquals(1, in.getCurrentDepth());

		MQMessage got = new MQMessage();
		in.get(got, new MQGetMessageOptions());
		CxMsgHeader h = map.getHeader(got);
		assertEquals(1, h.type);
		UntypedMsgObject received = map.mapToUntypedMsg(got, h);
		assertEquals("cookie42", received.getMagicId());
		assertEquals("ACK\u00031\u0003NoErrorMsg", received.getMsg());
		assertEquals(0, in.getCurrentDepth());

		// the message went to one getter only
		MQGetMessageOptions noWait = new MQGetMessageOptions();
		try {
			in.get(new MQMessage(), noWait);
			fail("queue should be empty");
		}
		catch (MQException e) {
			assertEquals(MQException.MQRC_NO_MSG_AVAILABLE, e.reasonCode);
		}
	}

	// a string send whose put fails (here: the queue was closed) reconnects and puts it once more
	@Test
	public void stringSendAfterReconnectReachesTheQueue() throws Exception
	{
		File cfg = tmp.newFile("InterchangeSystem.cfg");
		try (FileWriter w = new FileWriter(cfg)) {
			w.write("VERSION=4.2.0\n[MESSAGING]\nQUEUE_MANAGER=QM1\nHOST_NAME=localhost\nCLIENT_CHANNEL=CH1\n"
				+ "MAX_RETRIES=1\nSLEEP=0\n[TRACING]\nMIRROR_TRACE_TO_STDOUT=false\n");
		}
		CxContext.setGlobalConfig(cfg.getPath(), "4.2.0");
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat(new File(tmp.getRoot(), "no-such-messages.txt").getPath(), "Test", null);
		CxContext.setGlobalTracing();

		CxMQSession session = new CxMQSession();
		session.createSession("Activation");
		session.publish("AP/Activation");
		session.getPutQueue().close();
		session.send("start Orders");

		MQQueue in = new MQQueueManager("QM1").accessQueue("AP/ACTIVATION", MQC.MQOO_INPUT_AS_Q_DEF, null, null, null);
		assertEquals(1, in.getCurrentDepth());
		MQMessage got = new MQMessage();
		in.get(got, new MQGetMessageOptions());
		assertEquals("start Orders", got.readUTF());
	}
}
