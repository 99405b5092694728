/*
 * Answers the jts module's getServerLocale operation by appending the server's global locale name
 * as a bare text node to the response; the request is never read.
 */
package Server.metadata;

import PrineVel.CxContext;
import PrineVel.SOAPServices.CxSOAPHandler;

import org.w3c.dom.Node;

/**
 * Answers with the server's locale (LOCALIZATION/LOCALE), e.g. en_US.
 */
public class CxGetServerLocaleSOAPHandler implements CxSOAPHandler
{
	public void handleSOAPRequest(Node request, Node response)
	{
		response.appendChild(response.getOwnerDocument().createTextNode(CxContext.getGlobalLocaleName()));
	}

	public String getModule()
	{
		return "jts";
	}

	public String getOperation()
	{
		return "getServerLocale";
	}

	public String getSubOperation()
	{
		return null;
	}
}
