package Server.metadata;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.SOAPServices.CxSOAPHandler;
import PrineVel.metadata.client.NodeWriter;

import Server.RepositoryServices.ReposBusObjSpecification;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposNativeMapDefinition;
import Server.RepositoryServices.ReposRelnDefinition;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Deletes the components the request's &lt;artifact name=".." type=".."/&gt; elements name from
 * the repository (BusinessObject, Connector, NativeMap, CollaborationTemplate, Collaboration,
 * Relationship). Each is answered with &lt;artifact name type errorcode&gt;: 0 when deleted, the
 * repository's message number (and its text) when not, 2818 for a type that cannot be deleted.
 */
public class CxDeleteSOAPHandler implements CxSOAPHandler
{
	public void handleSOAPRequest(Node request, Node response)
	{
		NodeList artifacts = ((Element) request).getElementsByTagName("artifact");
		NodeWriter nw = new NodeWriter();
		for (int i = 0; i < artifacts.getLength(); i++) {
			Element a = (Element) artifacts.item(i);
			String name = a.getAttribute("name");
			String type = a.getAttribute("type");
			Element result = nw.createElement(response, "artifact");
			result.setAttribute("name", name);
			result.setAttribute("type", type);
			try {
				result.setAttribute("errorcode", delete(name, type) ? "0" : "2818");
			}
			catch (RepositoryException e) {
				result.setAttribute("errorcode", e.getExceptionObject() == null ? "-1"
					: Integer.toString(e.getExceptionObject().getMsgNumber()));
				result.appendChild(response.getOwnerDocument().createTextNode(String.valueOf(e.getMessage())));
			}
		}
	}

	/** @return false for a type that cannot be deleted */
	private static boolean delete(String name, String type) throws RepositoryException
	{
		if ("BusinessObject".equalsIgnoreCase(type))
			new ReposBusObjSpecification().retrieve(name).delete();
		else if ("Connector".equalsIgnoreCase(type))
			new ReposConnector().retrieve(name).delete();
		else if ("NativeMap".equalsIgnoreCase(type))
			new ReposNativeMapDefinition().retrieve(name).delete();
		else if ("CollaborationTemplate".equalsIgnoreCase(type))
			new ReposCollaborationTemplate().retrieve(name).delete();
		else if ("Collaboration".equalsIgnoreCase(type))
			new ReposCollaboration().retrieve(name).delete();
		else if ("Relationship".equalsIgnoreCase(type))
			new ReposRelnDefinition().retrieve(name).delete();
		else
			return false;
		return true;
	}

	public String getModule()
	{
		return "delete";
	}

	public String getOperation()
	{
		return "delete";
	}

	public String getSubOperation()
	{
		return null;
	}
}
