/*
 * Builds a fresh snapshot of the repository's components on each request, then writes one artifact
 * element for each held component that any requested filter matches. The repository is read before
 * the filters are looked at, so a read failure yields a lone error element and no artifacts.
 * writeError is also used by the summary handler.
 */
package Server.metadata;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.SOAPServices.CxSOAPHandler;
import PrineVel.metadata.client.NodeWriter;

import Server.metadata.components.ComponentInSetInfo;
import Server.metadata.components.ReposComponentSet;

import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Lists the repository's components that the request's artifact elements name, each as
 * &lt;artifact name=".." type=".."/&gt;. A name of "*n" or a type of "*t" (or none) matches any;
 * a request without artifact elements lists every component. A repository failure is answered
 * with &lt;error code=".."&gt;message&lt;/error&gt;.
 */
public class ReposQuerySOAPHandler implements CxSOAPHandler
{
	public void handleSOAPRequest(Node request, Node response)
	{
		ReposComponentSet set;
		try {
			set = new ReposComponentSet();
		}
		catch (RepositoryException e) {
			writeError(response, e);
			return;
		}
		NodeList wanted = ((Element) request).getElementsByTagName("artifact");
		NodeWriter nw = new NodeWriter();
		for (Iterator i = set.getComponents().iterator(); i.hasNext();) {
			ComponentInSetInfo c = (ComponentInSetInfo) i.next();
			// isAvailable leaves out prerequisites the set knows only as references from other
			// components, so a business object a connector names but the repository lacks is not
			// listed.
			if (c.isAvailable() && matches(wanted, c)) {
				Element a = nw.createElement(response, "artifact");
				a.setAttribute("name", c.getComponentName());
				a.setAttribute("type", c.getComponentType());
			}
		}
	}

	private static boolean matches(NodeList wanted, ComponentInSetInfo c)
	{
		if (wanted.getLength() == 0)
			return true;
		for (int i = 0; i < wanted.getLength(); i++) {
			Element w = (Element) wanted.item(i);
			String name = w.getAttribute("name");
			String type = w.getAttribute("type");
			// An absent attribute reads as the empty string and matches like the wildcard; names
			// compare case-sensitively while types ignore case, so type="connector" matches
			// Connector.
			if ((name.length() == 0 || "*n".equals(name) || name.equals(c.getComponentName()))
				&& (type.length() == 0 || "*t".equals(type) || type.equalsIgnoreCase(c.getComponentType())))
				return true;
		}
		return false;
	}

	static void writeError(Node response, RepositoryException e)
	{
		Element error = new NodeWriter().createElement(response, "error");
		if (e.getExceptionObject() != null)
			error.setAttribute("code", Integer.toString(e.getExceptionObject().getMsgNumber()));
		// String.valueOf turns a null message into the text "null" rather than failing; the code
		// attribute is left out when the exception carries no exception object.
		error.appendChild(response.getOwnerDocument().createTextNode(String.valueOf(e.getMessage())));
	}

	public String getModule()
	{
		return "ReposQuery";
	}

	public String getOperation()
	{
		return "query";
	}

	public String getSubOperation()
	{
		return null;
	}
}
