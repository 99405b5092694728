/*
 * Answers the getServerVersion operation of the jts module, which has no sub-operation, by
 * appending a fixed version string as a text node to the response; the handler options are
 * ignored.
 */
package Zenlalor.SOAP;

import PrineVel.SOAPServices.CxSOAPHandler;

import org.w3c.dom.Node;

public class GetServerVersionSOAPHandler implements CxSOAPHandler
{
	public void handleSOAPRequest(Node handlerOptions, Node response)
	{
		//Create Result Node
		response.appendChild(response.getOwnerDocument().createTextNode("4.2.2.3"));
	}

	public String getModule()
	{
		return "jts";
	}

	public String getOperation()
	{
		return "getServerVersion";
	}
	public String getSubOperation()
	{
		return null;
	}
}
