package PrineVel.dom;

import java.io.IOException;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * A parsed or new XML document.
 */
public class Document {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final org.w3c.dom.Document document;

	public Document(org.w3c.dom.Document document) {
		this.document = document;
	}

	public org.w3c.dom.Document getDocument() {
		return document;
	}

	/**
	 * The document element, or null for an empty document.
	 */
	public Element getRootElement() {
		org.w3c.dom.Element root = document.getDocumentElement();
		return (root == null) ? null : new Element(root);
	}

	/**
	 * Makes a new element of that name the document element, replacing any earlier one.
	 */
	public Element setRootElement(String name, Namespace ns) {
		org.w3c.dom.Element root;
		if (ns == null || ns.getURI() == null)
			root = document.createElement(name);
		else
			root = document.createElementNS(ns.getURI(), ns.getQualifiedName(name));
		if (document.getDocumentElement() != null)
			document.replaceChild(root, document.getDocumentElement());
		else
			document.appendChild(root);
		return new Element(root);
	}

	/**
	 * Writes the document as indented UTF-8 XML text ending with a line end.
	 */
	public void write(Writer writer) throws IOException, DOMException {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			t.transform(new DOMSource(document), new StreamResult(writer));
			writer.write(System.getProperty("line.separator"));
			writer.flush();
		} catch (TransformerException e) {
			throw DOMBuilder.domException(e);
		}
	}
}
