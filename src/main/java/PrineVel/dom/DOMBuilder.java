package PrineVel.dom;

import PrineVel.CxExceptionObject;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parses XML text into Documents and makes new ones. A builder is not safe for concurrent use;
 * getInstance lends one from a shared pool and release gives it back, newInstance makes a
 * private one.
 */
public class DOMBuilder {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private static final LinkedList pool = new LinkedList();

	private final DocumentBuilder builder;

	private DOMBuilder() throws DOMException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			builder = factory.newDocumentBuilder();
			// parse errors reach the caller as DOMException instead of being printed
			builder.setErrorHandler(new ErrorHandler() {
				public void warning(SAXParseException e) {
				}
				public void error(SAXParseException e) throws SAXException {
					throw e;
				}
				public void fatalError(SAXParseException e) throws SAXException {
					throw e;
				}
			});
		} catch (ParserConfigurationException e) {
			throw domException(e);
		}
	}

	public static DOMBuilder newInstance() throws DOMException {
		return new DOMBuilder();
	}

	/**
	 * A builder from the shared pool; give it back with release.
	 */
	public static DOMBuilder getInstance() throws DOMException {
		synchronized (pool) {
			if (!pool.isEmpty())
				return (DOMBuilder) pool.removeFirst();
		}
		return new DOMBuilder();
	}

	public void release() {
		builder.reset();
		synchronized (pool) {
			pool.addLast(this);
		}
	}

	public Document build(Reader reader) throws DOMException, IOException {
		try {
			return new Document(builder.parse(new InputSource(reader)));
		} catch (SAXException e) {
			throw domException(e);
		}
	}

	public Document newDocument() throws DOMException {
		return new Document(builder.newDocument());
	}

	static DOMException domException(Exception e) {
		return new DOMException(new CxExceptionObject("", 0, 6, e.getMessage() == null ? e.toString() : e.getMessage()));
	}
}
