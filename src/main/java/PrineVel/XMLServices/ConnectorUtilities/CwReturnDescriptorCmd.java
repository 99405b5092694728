package PrineVel.XMLServices.ConnectorUtilities;

import PrineVel.Exceptions.XMLException;
import PrineVel.XMLServices.XMLDOMBase;

import java.io.IOException;

import org.w3c.dom.Element;

/**
 * The return status of a generic connector command as an XML document: a ReturnDescriptor
 * element with the status (Source) and the error text (ErrorString).
 */
public class CwReturnDescriptorCmd extends XMLDOMBase {

	public static final String ROOT_TAG = "ReturnDescriptor";
	public static final String SOURCE_TAG = "Source";
	public static final String ERROR_STRING_TAG = "ErrorString";

	private String source;
	private String errorString;

	public CwReturnDescriptorCmd() {
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}

	/** The document's text. */
	public String getContent() throws XMLException, IOException {
		Element root = createDOM(ROOT_TAG);
		addElement(root, SOURCE_TAG, source);
		addElement(root, ERROR_STRING_TAG, errorString);
		return convertDOMtoString();
	}
}
