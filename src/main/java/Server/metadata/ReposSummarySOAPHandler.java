/*
 * Tallies the repository's held components per type in one pass over a fresh component set, then
 * writes one summary element per type. Types appear in the order their first component was met,
 * and the missing entry, if any, comes after them. A repository read failure is answered through
 * the query handler's error element instead.
 */
package Server.metadata;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.SOAPServices.CxSOAPHandler;
import PrineVel.metadata.client.NodeWriter;

import Server.metadata.components.ComponentInSetInfo;
import Server.metadata.components.ReposComponentSet;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Counts the repository's components by type: &lt;summary type=".." count=".."/&gt; for each type
 * the repository holds, and &lt;summary type="missing" count=".."/&gt; when components refer to
 * ones it lacks.
 */
public class ReposSummarySOAPHandler implements CxSOAPHandler
{
	public void handleSOAPRequest(Node request, Node response)
	{
		ReposComponentSet set;
		try {
			set = new ReposComponentSet();
		}
		catch (RepositoryException e) {
			ReposQuerySOAPHandler.writeError(response, e);
			return;
		}
		// LinkedHashMap keeps first-seen order, e.g. three business objects then one connector
		// give BusinessObject 3 followed by Connector 1.
		Map counts = new LinkedHashMap();
		for (Iterator i = set.getComponents().iterator(); i.hasNext();) {
			ComponentInSetInfo c = (ComponentInSetInfo) i.next();
			if (!c.isAvailable())
				continue;
			Integer n = (Integer) counts.get(c.getComponentType());
			counts.put(c.getComponentType(), Integer.valueOf(n == null ? 1 : n.intValue() + 1));
		}
		// Counts the distinct referenced components the repository lacks; zero adds no element.
		int missing = set.getMissingPrerequisites().size();
		if (missing > 0)
			counts.put("missing", Integer.valueOf(missing));
		NodeWriter nw = new NodeWriter();
		for (Iterator i = counts.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			Element s = nw.createElement(response, "summary");
			s.setAttribute("type", (String) e.getKey());
			s.setAttribute("count", e.getValue().toString());
		}
	}

	public String getModule()
	{
		return "ReposQuery";
	}

	public String getOperation()
	{
		return "summary";
	}

	public String getSubOperation()
	{
		return null;
	}
}
