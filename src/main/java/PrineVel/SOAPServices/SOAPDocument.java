/*
 * Keeps a SOAP envelope as a DOM in m_document, which subclasses set, and serializes it to a
 * string or to UTF-8 bytes through one JAXP identity transform. The helpers find Header or Body
 * under the root element by local name, ignoring case and any prefix. They build new SOAP elements
 * with the envelope's own prefix and namespace, and place a server element holding a name and
 * version inside the header, creating the header first when it is missing.
 */
package PrineVel.SOAPServices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAP envelope held as a DOM.
 */
public abstract class SOAPDocument implements SOAPConstants
{
	protected Document m_document;

	public Document getDocument()
	{
		return m_document;
	}

	public String getDOMString() throws IOException
	{
		StringWriter w = new StringWriter();
		write(new StreamResult(w));
		return w.toString();
	}

	public byte[] getDOMByteArray() throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write(new StreamResult(out));
		return out.toByteArray();
	}

	/**
	 * Both serializers pass through here: a null document and any TransformerException both
	 * surface as IOException, and the latter keeps only its message.
	 */
	private void write(StreamResult result) throws IOException
	{
		if (m_document == null)
			throw new IOException("no SOAP document");
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.transform(new DOMSource(m_document), result);
		}
		catch (TransformerException e) {
			throw new IOException(e.getMessage());
		}
	}

	/** the envelope's child element of the given local name (Header, Body), or null */
	protected Element getEnvelopePart(String localName)
	{
		if (m_document == null || m_document.getDocumentElement() == null)
			return null;
		for (Node n = m_document.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && localName.equalsIgnoreCase(localName(n)))
				return (Element) n;
		}
		return null;
	}

	protected static String localName(Node n)
	{
		// Falls back to the node name when the DOM was built without namespace awareness, then
		// strips any prefix, so "SOAP-ENV:Body" and "Body" both give "Body".
		String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
		int i = name.indexOf(':');
		return i < 0 ? name : name.substring(i + 1);
	}

	/** the envelope's element name with the prefix the envelope uses, e.g. "SOAP-ENV:Body" */
	protected String envelopeName(String localName)
	{
		Element env = m_document.getDocumentElement();
		String prefix = env.getPrefix() != null ? env.getPrefix() : SOAP_ENV_PREFIX;
		return prefix + ":" + localName;
	}

	/** a SOAP element in the envelope's namespace */
	protected Element createSOAPElement(String localName)
	{
		Element env = m_document.getDocumentElement();
		String ns = env != null && env.getNamespaceURI() != null ? env.getNamespaceURI() : SOAP_ENV_NS;
		// With no root element the qualified name uses SOAP_ENV_PREFIX directly, because
		// envelopeName would read the missing root.
		return m_document.createElementNS(ns, env != null ? envelopeName(localName) : SOAP_ENV_PREFIX + ":" + localName);
	}

	/** writes the server's name and version into the envelope's header */
	protected void setServer(String serverName, String serverVersion)
	{
		Element header = getEnvelopePart(HEADER);
		if (header == null) {
			Element env = m_document.getDocumentElement();
			header = createSOAPElement(HEADER);
			// Inserted before the first child so that the header comes before Body; on an empty
			// envelope getFirstChild is null and insertBefore appends.
			env.insertBefore(header, env.getFirstChild());
		}
		Element server = null;
		// Keeps the last matching server element and overwrites its attributes, so repeated calls
		// reuse one element instead of adding more.
		for (Node n = header.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && "server".equals(n.getNodeName()))
				server = (Element) n;
		}
		if (server == null)
			server = (Element) header.appendChild(m_document.createElement("server"));
		server.setAttribute("name", serverName);
		server.setAttribute("version", serverVersion);
	}
}
