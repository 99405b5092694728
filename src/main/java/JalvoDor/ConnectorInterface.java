package JalvoDor;

import PrineVel.BusinessObject;
import PrineVel.ReturnStatusDescriptor;

/**
 * What the user's connector class implements. The agent loads the class named by the connector's
 * configuration, calls init once, poll at each poll interval (the connector sends its events with
 * JavaConnectorUtil.sendEvent), doVerbFor for each request from the server and terminate at the
 * end. Return codes are those of AppEndConstants (SUCCEED 1, FAIL -1, ...).
 */
public interface ConnectorInterface
{
	public int init();

	public int poll();

	public int doVerbFor(BusinessObject request, ReturnStatusDescriptor status);

	public default int terminate()
	{
		return AppEndConstants.SUCCEED;
	}

	// the command channel of an application session; a connector without one refuses commands
	public default void sendCommand(Object session, String command) throws Exception
	{
		throw new Exception("The connector takes no commands");
	}

	public default String recvCommandResult(Object session, boolean block) throws Exception
	{
		throw new Exception("The connector takes no commands");
	}

	public default String executeCommand(Object session, String command) throws Exception
	{
		throw new Exception("The connector takes no commands");
	}
}
