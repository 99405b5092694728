package PrineVel.dom;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * An element of a Document. Children are looked up by local name within a Namespace; a null
 * Namespace matches children by name whatever their namespace.
 */
public class Element {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final org.w3c.dom.Element element;

	public Element(org.w3c.dom.Element element) {
		this.element = element;
	}

	public org.w3c.dom.Element getElement() {
		return element;
	}

	public String getName() {
		return localName(element);
	}

	/**
	 * The direct child elements of that name, in document order; an empty list when there are
	 * none.
	 */
	public List getChildren(String name, Namespace ns) {
		List result = new ArrayList();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (matches(n, name, ns))
				result.add(new Element((org.w3c.dom.Element) n));
		}
		return result;
	}

	/**
	 * The first direct child element of that name, or null.
	 */
	public Element getChild(String name, Namespace ns) {
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (matches(n, name, ns))
				return new Element((org.w3c.dom.Element) n);
		}
		return null;
	}

	/**
	 * The text of the first child element of that name, or null when there is no such child.
	 */
	public String getChildText(String name, Namespace ns) {
		Element child = getChild(name, ns);
		return (child == null) ? null : child.getText();
	}

	/**
	 * All text directly inside this element.
	 */
	public String getText() {
		StringBuffer buf = new StringBuffer();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				buf.append(n.getNodeValue());
		}
		return buf.toString();
	}

	/**
	 * The attribute's value, or null when the element does not have it.
	 */
	public String getAttributeValue(String name) {
		Attr attr = element.getAttributeNode(name);
		return (attr == null) ? null : attr.getValue();
	}

	/**
	 * The attribute as a number; 0 when absent. A value that is not a number throws
	 * NumberFormatException.
	 */
	public int getAttributeIntValue(String name) {
		String value = getAttributeValue(name);
		if (value == null || value.trim().length() == 0)
			return 0;
		return Integer.parseInt(value.trim());
	}

	/**
	 * True only for the value "true" in any case; false when absent.
	 */
	public boolean getAttributeBooleanValue(String name) {
		String value = getAttributeValue(name);
		return value != null && "true".equalsIgnoreCase(value.trim());
	}

	public void setAttribute(String name, String value) {
		element.setAttribute(name, value);
	}

	public void setAttribute(String name, int value) {
		element.setAttribute(name, Integer.toString(value));
	}

	public void setAttribute(String name, boolean value) {
		element.setAttribute(name, value ? "true" : "false");
	}

	/**
	 * A new element of this element's document, not yet placed anywhere (see addContent).
	 */
	public Element createElement(String name, Namespace ns) {
		org.w3c.dom.Document doc = element.getOwnerDocument();
		if (ns == null || ns.getURI() == null)
			return new Element(doc.createElement(name));
		return new Element(doc.createElementNS(ns.getURI(), ns.getQualifiedName(name)));
	}

	/**
	 * Appends the element as the last child.
	 */
	public Element addContent(Element child) {
		element.appendChild(child.element);
		return this;
	}

	/**
	 * Appends text as the last child.
	 */
	public Element addContent(String text) {
		element.appendChild(element.getOwnerDocument().createTextNode(text));
		return this;
	}

	/**
	 * Appends a child element holding only the given text; a null text leaves it empty.
	 */
	public Element addSimpleContent(String name, Namespace ns, String text) {
		Element child = createElement(name, ns);
		if (text != null)
			child.addContent(text);
		addContent(child);
		return child;
	}

	private static boolean matches(Node n, String name, Namespace ns) {
		if (n.getNodeType() != Node.ELEMENT_NODE || !name.equals(localName(n)))
			return false;
		if (ns == null)
			return true;
		String uri = n.getNamespaceURI();
		return (ns.getURI() == null) ? uri == null : ns.getURI().equals(uri);
	}

	static String localName(Node n) {
		String local = n.getLocalName();
		if (local != null)
			return local;
		String name = n.getNodeName();
		int colon = name.indexOf(':');
		return (colon < 0) ? name : name.substring(colon + 1);
	}
}
