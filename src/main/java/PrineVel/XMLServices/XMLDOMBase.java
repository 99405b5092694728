package PrineVel.XMLServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.XMLException;
import PrineVel.dom.Namespace;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.xerces.dom.DOMImplementationImpl;
import org.apache.xml.serialize.BaseMarkupSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Holds one document in domDoc. createDOM or setDoc must run before getRootElement or
 * convertDOMtoString, which otherwise throw NullPointerException on the null field.
 */
public class XMLDOMBase {
	/**
	 * A very simple XML DOMHelper which is to be extended by anyone who wants to use XML DOM in java
	 * and be able to quickly add DOM elements, change attributes etc.
	 * <p/>
	 * All the functions that should be used by others are protected so that this class can be easily 
	 * and legally extended by other classes.
	 */

	/////////////////////////////////////////////////////
	// Data
	/////////////////////////////////////////////////////
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	protected Document domDoc;


	/**
	 * These are not final, so reassigning them changes both what the boolean setters write and
	 * what the boolean getters accept, for every instance.
	 */
	protected static String CW_YES = "Yes";
	protected static String CW_NO = "No";


	/// ctors
	public XMLDOMBase() {
	}

	///////////////////////////////////////////////////
	// Methods
	///////////////////////////////////////////////////
	protected Element createDOM(String rootTag) throws XMLException {
		domDoc = (Document) (new DOMImplementationImpl()).createDocument(
			null,
			rootTag,
			null);
		return domDoc.getDocumentElement();
	}

	protected Element createDOM(Namespace defaultNS, String rootTag) throws XMLException {
		
		DocumentType docType = null;
		DOMImplementationImpl domImpl = new DOMImplementationImpl();
		
		//handle default namespace
		if (defaultNS==null) {
			domDoc = domImpl.createDocument(
				null,
				rootTag,
				docType);
			return domDoc.getDocumentElement();
		}
		
		domDoc = domImpl.createDocument(
			defaultNS.getURI(),
			defaultNS.getQualifiedName(rootTag),
			docType);
		return domDoc.getDocumentElement();

	}

	protected Element setDoc(Document doc) {
		domDoc = doc;
		return domDoc.getDocumentElement();
	}


	public Element getRootElement() {
		return domDoc.getDocumentElement();
	}

	protected Element addElement(Element parent, Namespace ns, String tagName, String content) {
		
		Element element;
		if (null==ns) {
			// Elements come from the parent's own document, not domDoc, because DOM refuses to
			// append a node created by a different document.
			element = parent.getOwnerDocument().createElement(tagName);
		} else {
			element = parent.getOwnerDocument().createElementNS(ns.getURI(),ns.getQualifiedName(tagName));
		}

		//add the text to the element
		if (content != null)
			element.appendChild(stringToDOMText(content, element));

		//add the element to the parent
		parent.appendChild(element);

		return element;
	}

	/**
	 * A null content still appends an empty element.
	 */
	protected Element addElement(Element parent, String tagName, String content) {
		Element element = parent.getOwnerDocument().createElement(tagName);

		//add the text to the element
		if (content != null)
			element.appendChild(stringToDOMText(content, element));

		//add the element to the parent
		parent.appendChild(element);

		return element;
	}


	protected Element addElement(Element parent, String tagName, int content) {
		Element element = parent.getOwnerDocument().createElement(tagName);

		//add the text to the element
		element.appendChild(stringToDOMText(new Integer(content).toString(), element));

		//add the element to the parent
		parent.appendChild(element);

		return element;
	}

	/**
	 * Unlike the String overload, a null here adds nothing and returns null. A literal null
	 * argument resolves to the String overload, so this branch is reached only through an
	 * Object-typed value.
	 */
	protected Element addElement(Element parent, String tagName, Object content) {
		if (content == null)
			return null;
		Element element = parent.getOwnerDocument().createElement(tagName);

		//add the text to the element
		Text text = stringToDOMText(content.toString(), element);
		element.appendChild(text);

		//add the element to the parent
		parent.appendChild(element);

		return element;
	}

	protected Text stringToDOMText(String str, Element element) {
		Text textNode = element.getOwnerDocument().createTextNode(str);
		return textNode;
	}


	/**
	 * A null value is refused with an XMLException carrying the attribute name.
	 */
	protected void setAttribute(Element element, String attrName, String value) throws XMLException {
		if (value == "" || null == value) {
			Vector insParams = new Vector(1);
			insParams.addElement(attrName); throw new XMLException(CxContext.msgs.generateMsg(36002, 6, insParams));
		}
		element.setAttribute(attrName, value);
	}

	protected void setAttribute(Element element, String attrName, boolean value) {
		element.setAttribute(attrName, value ? CW_YES : CW_NO);
	}

	protected void setAttribute(Element element, String attrName, int value) {
		element.setAttribute(attrName, new Integer(value).toString());
	}

	protected void setAttribute(Element element, String attrName, float value) {
		element.setAttribute(attrName, new Float(value).toString());
	}


	/**
	 * Only the exact, case-sensitive "Yes" reads as true. "No", "yes" and a missing attribute,
	 * which DOM reports as "", all read as false.
	 */
	protected boolean getBoolAttribute(Element element, String name) {
		String yesNo = element.getAttribute(name);
		return CW_YES.equals(yesNo) ? true : false;
	}


	protected String getAttribute(Element element, String attribName) {
		return element.getAttribute(attribName);
	}

	protected Boolean getBoolNodeValue(Element element) {
		String yesNo = element.getNodeValue();
		return new Boolean(CW_YES.equals(yesNo) ? true : false);
	}

	protected Boolean getBoolNodeValue(Node node) {
		String yesNo = node.getNodeValue();
		return new Boolean(CW_YES.equals(yesNo) ? true : false);
	}

	protected String getNodeValue(Element element) {
		return element.getNodeValue();
	}

	protected String getNodeValue(Node node) {
		return node.getNodeValue();
	}

	/**
	 * Throws NumberFormatException when the node value is null or not a decimal integer.
	 */
	protected Integer getIntNodeValue(Node node) {
		String val = node.getNodeValue();
		return new Integer(val);
	}

	protected Integer getIntNodeValue(Element element) {
		String val = element.getNodeValue();
		return new Integer(val);
	}

	protected Double getDoubleNodeValue(Node node) {
		String val = node.getNodeValue();
		return new Double(val);
	}

	protected Float getFloatNodeValue(Node node) {
		String val = node.getNodeValue();
		return new Float(val);
	}

	/**
	 * Returns null, not an empty list, when an argument is null or nothing matches, so callers
	 * must check. Only direct children are scanned. A prefixed child such as "p:Item" matches
	 * "Item" through its local name.
	 */
	protected ArrayList getChildrenByTagName(Element element, String tagName) {
		if ((element==null) || (tagName==null)) {
			return null;
		}
		
		//NOTE: remember that this returns ALL children, not just element nodes!
		NodeList list = element.getChildNodes();
		if (list == null) {
			return null;
		}
		ArrayList retValue = null; //will be lazy created

		//match on local name or node name
		for (int idx = 0; idx < list.getLength(); ++idx) {
			Node current = list.item(idx);

			if ((current.getLocalName() != null) || (current.getNodeName() != null)) {
				if (tagName.equals(current.getLocalName()) || tagName.equals(current.getNodeName())) {
					if (retValue == null)
						retValue = new ArrayList();
					retValue.add(current);
				}
			}
		}

		return retValue;
	} //end getChildrenByTagName()

	
	//returns string of entire document
	public String convertDOMtoString() throws XMLException, IOException {

		OutputFormat format = new OutputFormat(domDoc, "UTF-8", true);
		StringWriter sWriter = new StringWriter();
		BaseMarkupSerializer xmlSerializer = new XMLSerializer(sWriter, format);
		xmlSerializer.asDOMSerializer();
		// Only the root element subtree is passed, so comments or processing instructions outside
		// it are not written.
		xmlSerializer.serialize(domDoc.getDocumentElement());

		return sWriter.toString();
	}


	public String convertElementToString(Element elem) throws XMLException, IOException {

		// Format settings come from domDoc even when elem belongs to another document.
		OutputFormat format = new OutputFormat(domDoc, "UTF-8", true);
		StringWriter sWriter = new StringWriter();
		BaseMarkupSerializer xmlSerializer = new XMLSerializer(sWriter, format);
		xmlSerializer.asDOMSerializer();
		xmlSerializer.serialize(elem);

		return sWriter.toString();
	}


}
