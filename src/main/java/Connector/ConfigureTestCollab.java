package Connector;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposProperty;

import java.util.LinkedList;

/**
 * The test collaboration of a connector ("Cx_TestCollaboration"), switched on by the connector
 * property TestCollaboration=true. A test client talks to it through the controller's
 * application session: a command is a business object in its string form that goes to the agent
 * as a request; its answer, and every business object the agent sends to the test collaboration,
 * is a result the client receives.
 */
public class ConfigureTestCollab
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final String TEST_COLLAB_PROPERTY = "TestCollaboration";

	private static TestCollab theTestCollab;

	private BusObjManager theBom;

	public ConfigureTestCollab(BusObjManager bom)
	{
		theBom = bom;
	}

	public static boolean checkForCollabConfiguredProperty(ReposConnector config)
	{
		try {
			ReposProperty p = config.getProperty(ControllerEndConfig.APPENDCONFINFO);
			if (p == null)
				return false;
			ReposAttribute a = p.findAttribute(TEST_COLLAB_PROPERTY);
			return a != null && "true".equalsIgnoreCase(a.getAttributeValue());
		}
		catch (Exception e) {
			return false;
		}
	}

	public void startTestCollab()
	{
		synchronized (ConfigureTestCollab.class) {
			theTestCollab = new TestCollab(theBom);
		}
	}

	public static TestCollabInterface getTestCollab()
	{
		synchronized (ConfigureTestCollab.class) {
			return theTestCollab;
		}
	}

	/** a business object the agent sent to the test collaboration */
	public void sendConsumeToTestCollab(DeliveryItem item, ReturnStatusDescriptor returnStatus)
	{
		TestCollab tc = (TestCollab) getTestCollab();
		if (tc == null) {
			returnStatus.setStatus(-1);
			returnStatus.setErrorString("Test collaboration not started");
			return;
		}
		tc.addResult(item.getContent().toStringMessage().toString());
		returnStatus.setStatus(0);
		returnStatus.setErrorString("");
	}

	static class TestCollab implements TestCollabInterface
	{
		private BusObjManager bom;
		private final LinkedList results = new LinkedList();

		TestCollab(BusObjManager bom)
		{
			this.bom = bom;
		}

		void addResult(String result)
		{
			synchronized (results) {
				results.addLast(result);
				results.notifyAll();
			}
		}

		public void sendCommand(Object session, String cmd) throws Exception
		{
			final String command = cmd;
			Thread t = new Thread(() -> {
				try {
					addResult(executeCommand(null, command));
				}
				catch (Exception e) {
					addResult(e.toString());
				}
			}, "TestCollabCommand");
			t.start();
		}

		public String recvCommandResult(Object session, boolean block) throws Exception
		{
			synchronized (results) {
				while (block && results.isEmpty())
					results.wait();
				return results.isEmpty() ? null : (String) results.removeFirst();
			}
		}

		/** sends the business object to the agent and returns the answer */
		public String executeCommand(Object session, String cmd) throws Exception
		{
			BusinessObject bo = new BusinessObject(new StringMessage(cmd, true));
			DeliveryItem item = new DeliveryItem(bom, bo, 0);
			bom.ConsumeSync(item);
			if (item.getStatus() < 0)
				throw new Exception(CxContext.msgs.generateMsg(14201, 6, bo.getName(), bo.getVerb(), item.getExceptionMsg()).getFormattedMsg());
			return item.getContent().toStringMessage().toString();
		}
	}
}
