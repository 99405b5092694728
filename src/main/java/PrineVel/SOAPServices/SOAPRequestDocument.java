package PrineVel.SOAPServices;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAP request as it was received. The first element of the body names the handler: its name
 * is the module, its attributes "operation" and "subOperation" (either may be absent) the
 * operation and sub-operation, e.g.
 * <pre>
 * &lt;SOAP-ENV:Envelope xmlns:SOAP-ENV="http://schemas.xmlsoap.org/soap/envelope/"&gt;
 *   &lt;SOAP-ENV:Body&gt;&lt;ReposQuery operation="query"&gt;...&lt;/ReposQuery&gt;&lt;/SOAP-ENV:Body&gt;
 * &lt;/SOAP-ENV:Envelope&gt;
 * </pre>
 * Problems found while reading it (not XML, no envelope or body, no handler element) are kept
 * as a fault code, a fault string and fault details (each {code, name, description}).
 */
public class SOAPRequestDocument extends SOAPDocument
{
	private String m_faultCode;
	private String m_faultString;
	private final List m_faults = new ArrayList();
	private String m_module;
	private String m_operation;
	private String m_subOperation;

	public SOAPRequestDocument(String sRequest)
	{
		if (sRequest == null) {
			addProblem("36501", "Unknown Error (Parsing)", "The SOAP request is empty");
			return;
		}
		try {
			read(new ByteArrayInputStream(sRequest.getBytes("UTF-8")));
		}
		catch (UnsupportedEncodingException e) {
			addProblem("36501", "Unknown Error (Parsing)", e.getMessage());
		}
	}

	public SOAPRequestDocument(byte[] arrRequest)
	{
		if (arrRequest == null) {
			addProblem("36501", "Unknown Error (Parsing)", "The SOAP request is empty");
			return;
		}
		read(new ByteArrayInputStream(arrRequest));
	}

	private void read(InputStream in)
	{
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(null);
			m_document = b.parse(in);
		}
		catch (Exception e) {
			m_document = null;
			addProblem("36501", "Unknown Error (Parsing)", String.valueOf(e.getMessage()));
			return;
		}
		Element env = m_document.getDocumentElement();
		if (!ENVELOPE.equalsIgnoreCase(localName(env))) {
			addProblem("36502", "Not a SOAP envelope", "The root element is " + env.getNodeName());
			return;
		}
		Node body = getBodyNode();
		if (body == null) {
			addProblem("36502", "No SOAP body", "The SOAP envelope has no Body");
			return;
		}
		Element handler = null;
		for (Node n = body.getFirstChild(); n != null && handler == null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE)
				handler = (Element) n;
		}
		if (handler == null) {
			addProblem("36502", "No operation", "The SOAP body names no operation");
			return;
		}
		m_module = localName(handler);
		m_operation = attribute(handler, OPERATION_ATTR);
		m_subOperation = attribute(handler, SUB_OPERATION_ATTR);
	}

	private static String attribute(Element e, String name)
	{
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	private void addProblem(String code, String name, String description)
	{
		if (m_faultCode == null) {
			m_faultCode = "Client";
			m_faultString = "Incorrect input SOAP Request";
		}
		m_faults.add(new String[] { code, name, description });
	}

	public boolean anyProblem()
	{
		return !m_faults.isEmpty();
	}

	public String getSOAPFaultCode()
	{
		return m_faultCode;
	}

	public String getFaultString()
	{
		return m_faultString;
	}

	/** the fault details, each a String[] {code, name, description} */
	public List getFaults()
	{
		return m_faults;
	}

	/** module, operation and sub-operation joined as the router joins the keys of its handlers */
	public String getHandlerKey()
	{
		StringBuffer key = new StringBuffer();
		if (m_module != null)
			key.append(m_module);
		if (m_operation != null)
			key.append(m_operation);
		if (m_subOperation != null)
			key.append(m_subOperation);
		return key.toString();
	}

	public Node getHeaderNode()
	{
		return getEnvelopePart(HEADER);
	}

	public Node getBodyNode()
	{
		return getEnvelopePart(BODY);
	}

	public void removeBodyNode()
	{
		Node body = getBodyNode();
		if (body != null)
			body.getParentNode().removeChild(body);
	}

	public void setBody(Element body)
	{
		Node old = getBodyNode();
		if (old != null)
			m_document.getDocumentElement().replaceChild(body, old);
		else
			m_document.getDocumentElement().appendChild(body);
	}
}
