package PrineVel.dom;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * Base of the classes that read and write one kind of XML document. A subclass names its root
 * element, namespace and schema location and fills readContent and writeContent; this class does
 * the parsing and writing. The NoNamespace variants read and write the same document without the
 * namespace, as older files have it.
 */
public abstract class DocHandlerBase {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final String XSI_URI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

	private final String rootName;
	private final String namespaceURI;
	private final String schemaLocation;

	protected DocHandlerBase(String rootName, String namespaceURI, String schemaLocation) {
		this.rootName = rootName;
		this.namespaceURI = namespaceURI;
		this.schemaLocation = schemaLocation;
	}

	public String getRootName() {
		return rootName;
	}

	public Namespace getNamespace() {
		return new Namespace("", namespaceURI);
	}

	protected abstract void readContent(Element root, Namespace ns) throws DOMException;

	protected abstract void writeContent(Element root, Namespace ns) throws DOMException;

	/**
	 * Reads a document whose root is in this handler's namespace.
	 */
	public void deserialize(Reader reader) throws DOMException, IOException {
		read(reader, getNamespace());
	}

	/**
	 * Reads a document written without namespace.
	 */
	public void deserializeNoNamespace(Reader reader) throws DOMException, IOException {
		read(reader, null);
	}

	public void serialize(Writer writer) throws DOMException, IOException {
		write(writer, getNamespace());
	}

	public void serializeNoNamespace(Writer writer) throws DOMException, IOException {
		write(writer, null);
	}

	private void read(Reader reader, Namespace ns) throws DOMException, IOException {
		DOMBuilder builder = DOMBuilder.getInstance();
		try {
			Element root = builder.build(reader).getRootElement();
			if (root == null || !rootName.equals(root.getName()))
				throw DOMBuilder.domException(new IllegalArgumentException(
					"The document root is not " + rootName));
			if (ns != null && !namespaceURI.equals(root.getElement().getNamespaceURI()))
				throw DOMBuilder.domException(new IllegalArgumentException(
					"The document root is not in namespace " + namespaceURI));
			readContent(root, ns);
		} finally {
			builder.release();
		}
	}

	private void write(Writer writer, Namespace ns) throws DOMException, IOException {
		DOMBuilder builder = DOMBuilder.getInstance();
		try {
			Document doc = builder.newDocument();
			Element root = doc.setRootElement(rootName, ns);
			if (ns != null) {
				org.w3c.dom.Element e = root.getElement();
				e.setAttributeNS(XMLNS_URI, "xmlns", namespaceURI);
				if (schemaLocation != null) {
					e.setAttributeNS(XMLNS_URI, "xmlns:xsi", XSI_URI);
					e.setAttributeNS(XSI_URI, "xsi:schemaLocation", schemaLocation);
				}
			}
			writeContent(root, ns);
			doc.write(writer);
		} finally {
			builder.release();
		}
	}
}
