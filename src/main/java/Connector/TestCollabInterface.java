/*
 * Sends a command to a session and reads its text result, separately or in one call.
 */
package Connector;

/**
 * Command channel of the test collaboration.
 */
public interface TestCollabInterface
{
	public void sendCommand(Object session, String cmd) throws Exception;

	public String recvCommandResult(Object session, boolean block) throws Exception;

	public String executeCommand(Object session, String cmd) throws Exception;
}
