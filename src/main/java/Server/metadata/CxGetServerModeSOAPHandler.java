/*
 * Answers the jts module's getServerMode operation by appending the running engine's server mode
 * as a bare text node to the response; the request is not read.
 */
package Server.metadata;

import PrineVel.EngineGlobals;
import PrineVel.SOAPServices.CxSOAPHandler;

import org.w3c.dom.Node;

/**
 * Answers with the mode the server runs in.
 */
public class CxGetServerModeSOAPHandler implements CxSOAPHandler
{
	public void handleSOAPRequest(Node request, Node response)
	{
		response.appendChild(response.getOwnerDocument().createTextNode(EngineGlobals.getEngine().getServerMode()));
	}

	public String getModule()
	{
		return "jts";
	}

	public String getOperation()
	{
		return "getServerMode";
	}

	public String getSubOperation()
	{
		return null;
	}
}
