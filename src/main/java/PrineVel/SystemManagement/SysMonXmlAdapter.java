/*
 * Answers one monitoring poll per call. handleSOAPRequest builds a fresh SOAP envelope, finds the
 * operation element with findOperation and looks the member up through
 * CxContext.domainStateManager. It then reads each requested monitor with DomainMember.getValue,
 * and addValue writes the value, recursing through group members, which valueOf first turns into
 * text. Every failure before the response element exists is answered in the same envelope with a
 * fault built by fault.
 */
package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.Exceptions.DomainStateException;

import java.util.Enumeration;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Answers system monitoring requests sent as SOAP documents. The body holds one pollMonitors
 * element naming a domain member (componentName, componentType) with one monitor child per
 * monitor wanted:
 * <pre>
 *   &lt;pollMonitors componentName="Server1" componentType="0"&gt;&lt;monitor name="totalEvents"/&gt;&lt;/pollMonitors&gt;
 * </pre>
 * The reply body holds pollMonitorsResponse with a monitor element per request carrying the value;
 * a group monitor's members are nested monitor elements. Bad requests get a SOAP fault.
 */
public class SysMonXmlAdapter {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final String SOAP_ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String OP_POLL_MONITORS = "pollMonitors";

	/**
	 * Checks run in a fixed order: missing operation, unknown operation, non-numeric type, lookup
	 * error, unknown member. The first that fails puts a single fault in the body and returns at
	 * once, so no partial response is ever added.
	 */
	public Node handleSOAPRequest(Document request) {
		Document reply = newDocument();
		Element envelope = reply.createElementNS(SOAP_ENV_NS, "SOAP-ENV:Envelope");
		envelope.setAttribute("xmlns:SOAP-ENV", SOAP_ENV_NS);
		reply.appendChild(envelope);
		Element body = reply.createElementNS(SOAP_ENV_NS, "SOAP-ENV:Body");
		envelope.appendChild(body);

		Element operation = findOperation(request);
		if (operation == null) {
			body.appendChild(fault(reply, "SOAP-ENV:Client", "The request has no SOAP body operation"));
			return reply;
		}
		String opName = localName(operation);
		if (!OP_POLL_MONITORS.equals(opName)) {
			body.appendChild(fault(reply, "SOAP-ENV:Client", "Unsupported operation " + opName));
			return reply;
		}

		String componentName = operation.getAttribute("componentName");
		DomainMember member;
		try {
			// A missing componentType attribute reads as the empty string, so parseInt throws and
			// the client gets the "must be a number" fault.
			int type = Integer.parseInt(operation.getAttribute("componentType"));
			member = CxContext.domainStateManager.getMember(componentName, type);
		} catch (NumberFormatException e) {
			body.appendChild(fault(reply, "SOAP-ENV:Client", "componentType must be a number"));
			return reply;
		} catch (DomainStateException e) {
			// A lookup failure is reported as a server fault, unlike the bad-input cases above,
			// which are client faults.
			body.appendChild(fault(reply, "SOAP-ENV:Server", e.getMessage()));
			return reply;
		}
		if (member == null) {
			body.appendChild(fault(reply, "SOAP-ENV:Client", "No domain member " + componentName));
			return reply;
		}

		Element response = reply.createElement(OP_POLL_MONITORS + "Response");
		response.setAttribute("componentName", componentName);
		// The type is echoed as the request's text, not as the parsed int.
		response.setAttribute("componentType", operation.getAttribute("componentType"));
		body.appendChild(response);
		for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Text and whitespace nodes and children other than monitor are skipped. Comparing
			// local names lets prefixed and unprefixed monitor elements both match.
			if (n.getNodeType() != Node.ELEMENT_NODE || !"monitor".equals(localName(n)))
				continue;
			String monitorName = ((Element) n).getAttribute("name");
			Element monitor = reply.createElement("monitor");
			monitor.setAttribute("name", monitorName);
			try {
				addValue(reply, monitor, member.getValue(monitorName));
			} catch (Exception e) {
				// an unreadable monitor is answered without a value, the others still are
				monitor.setAttribute("error", String.valueOf(e.getMessage()));
			}
			response.appendChild(monitor);
		}
		return reply;
	}

	/**
	 * A group yields one nested monitor child per key, in the Hashtable's enumeration order, which
	 * is not fixed. Any other non-null value becomes a value attribute through toString. A null
	 * value leaves the element with only its name.
	 */
	private void addValue(Document reply, Element monitor, Object value) {
		if (value instanceof GroupMonitor) {
			GroupMonitor group = (GroupMonitor) value;
			for (Enumeration keys = group.value.keys(); keys.hasMoreElements(); ) {
				Object key = keys.nextElement();
				Element child = reply.createElement("monitor");
				child.setAttribute("name", String.valueOf(key));
				addValue(reply, child, valueOf(group.value.get(key)));
				monitor.appendChild(child);
			}
		} else if (value != null) {
			monitor.setAttribute("value", value.toString());
		}
	}

	/**
	 * The readable value of a group entry: strings and nested groups as they are, counters as
	 * their decimal text.
	 */
	private Object valueOf(Object entry) {
		// For example, an IntMonitor entry holding 7 becomes "7", so its child carries value="7".
		if (entry instanceof IntMonitor)
			return String.valueOf(((IntMonitor) entry).value);
		if (entry instanceof LongMonitor)
			return String.valueOf(((LongMonitor) entry).value);
		if (entry instanceof StringMonitor)
			return ((StringMonitor) entry).value;
		// Indirect entries give null, so their child element gets no value attribute.
		if (entry instanceof IndirectGetMonitor)
			return null;
		// Nested groups come back unchanged, so addValue recurses into them; plain string entries
		// become value attributes.
		return entry;
	}

	private Element findOperation(Document request) {
		if (request == null || request.getDocumentElement() == null)
			return null;
		Element root = request.getDocumentElement();
		Element body = null;
		// A root that is not an Envelope is itself taken as the operation. Inside an Envelope, the
		// loop keeps the last Body child.
		if ("Envelope".equals(localName(root))) {
			for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE && "Body".equals(localName(n)))
					body = (Element) n;
			}
		} else {
			return root;
		}
		if (body == null)
			return null;
		// The first element child of the body is the operation; a body with none yields null,
		// which the caller answers with a client fault.
		for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE)
				return (Element) n;
		}
		return null;
	}

	private static String localName(Node n) {
		// getLocalName is null for nodes built without namespace support, so the prefix is
		// stripped by hand, e.g. "SOAP-ENV:Body" gives "Body".
		String name = n.getLocalName();
		if (name == null) {
			name = n.getNodeName();
			int colon = name.indexOf(':');
			if (colon >= 0)
				name = name.substring(colon + 1);
		}
		return name;
	}

	private Element fault(Document reply, String code, String text) {
		Element fault = reply.createElementNS(SOAP_ENV_NS, "SOAP-ENV:Fault");
		Element faultCode = reply.createElement("faultcode");
		faultCode.appendChild(reply.createTextNode(code));
		fault.appendChild(faultCode);
		Element faultString = reply.createElement("faultstring");
		// A null fault text is written as an empty faultstring.
		faultString.appendChild(reply.createTextNode(text == null ? "" : text));
		fault.appendChild(faultString);
		return fault;
	}

	private static Document newDocument() {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			// The checked configuration error is rethrown unchecked, so handleSOAPRequest declares
			// no exception.
			throw new IllegalStateException(e.toString());
		}
	}
}
