/*
 * Builds a fault answer, either in a new namespace-aware envelope or inside a request's envelope
 * whose body is emptied first. Both constructors end in init, which appends a Fault with empty
 * faultcode, faultstring and detail children and writes the server into the header. Callers then
 * fill these through addFaultCode and the addFaultDetail overloads; the list overload takes the
 * {code, name, description} arrays that SOAPRequestDocument collects.
 */
package PrineVel.SOAPServices;

import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A SOAP fault answer: the body holds one Fault with faultcode, faultstring and a detail that
 * lists the problems, each as &lt;error code=".." name=".."&gt;description&lt;/error&gt;.
 */
public class SOAPFaultResponseDocument extends SOAPResponseDocument
{
	private Element m_fault;
	private Element m_faultCode;
	private Element m_faultString;
	private Element m_detail;

	/** a fault in a new envelope */
	public SOAPFaultResponseDocument(String serverName, String serverVersion)
	{
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			m_document = f.newDocumentBuilder().newDocument();
		}
		catch (ParserConfigurationException e) {
			throw new IllegalStateException(e.getMessage());
		}
		Element env = m_document.createElementNS(SOAP_ENV_NS, SOAP_ENV_PREFIX + ":" + ENVELOPE);
		// Declares the prefix explicitly so the serialized envelope carries the xmlns attribute
		// for its namespace.
		env.setAttribute("xmlns:" + SOAP_ENV_PREFIX, SOAP_ENV_NS);
		m_document.appendChild(env);
		env.appendChild(createSOAPElement(BODY));
		init(serverName, serverVersion);
	}

	/** a fault in the request's envelope, replacing what its body held */
	public SOAPFaultResponseDocument(Document document, String serverName, String serverVersion)
	{
		m_document = document;
		Element body = getEnvelopePart(BODY);
		if (body == null)
			body = (Element) document.getDocumentElement().appendChild(createSOAPElement(BODY));
		// Removes every child, text nodes included, so the Fault becomes the body's only content.
		while (body.getFirstChild() != null)
			body.removeChild(body.getFirstChild());
		init(serverName, serverVersion);
	}

	private void init(String serverName, String serverVersion)
	{
		m_fault = createSOAPElement(FAULT);
		getEnvelopePart(BODY).appendChild(m_fault);
		m_faultCode = (Element) m_fault.appendChild(m_document.createElement("faultcode"));
		m_faultString = (Element) m_fault.appendChild(m_document.createElement("faultstring"));
		m_detail = (Element) m_fault.appendChild(m_document.createElement("detail"));
		setServer(serverName, serverVersion);
	}

	public void addFaultCode(String code, String string)
	{
		// Prefixes the code with the envelope's prefix, so "Client" becomes "SOAP-ENV:Client" in a
		// new envelope; a second call replaces both texts.
		m_faultCode.setTextContent(envelopeName(code));
		m_faultString.setTextContent(string);
	}

	public void addFaultDetail(String code, String name, String description)
	{
		Element error = (Element) m_detail.appendChild(m_document.createElement("error"));
		error.setAttribute("code", code);
		error.setAttribute("name", name);
		// A null description becomes an empty text node.
		error.appendChild(m_document.createTextNode(description == null ? "" : description));
	}

	/** @param faults String[] {code, name, description} each */
	public void addFaultDetail(List faults)
	{
		if (faults == null)
			return;
		for (Iterator i = faults.iterator(); i.hasNext();) {
			// Each list item must be a String array with at least three elements; any other item
			// throws ClassCastException or ArrayIndexOutOfBoundsException.
			String[] f = (String[]) i.next();
			addFaultDetail(f[0], f[1], f[2]);
		}
	}
}
