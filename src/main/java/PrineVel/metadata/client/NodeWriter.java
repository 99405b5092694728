package PrineVel.metadata.client;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds elements under a node of a DOM.
 */
public class NodeWriter
{
	/** a new element of the given name, appended to parent */
	public Element createElement(Node parent, String name)
	{
		Element e = parent.getOwnerDocument().createElement(name);
		parent.appendChild(e);
		return e;
	}
}
