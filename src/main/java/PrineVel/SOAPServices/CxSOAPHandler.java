package PrineVel.SOAPServices;

import org.w3c.dom.Node;

/**
 * Serves one kind of SOAP request. The router finds a handler by its module, operation and
 * sub-operation and hands it the request body; the handler writes its answer into the response
 * body.
 */
public interface CxSOAPHandler
{
	void handleSOAPRequest(Node request, Node response);

	String getModule();

	String getOperation();

	/** null when the handler has none */
	String getSubOperation();
}
