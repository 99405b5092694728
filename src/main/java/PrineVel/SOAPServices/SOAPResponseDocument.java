package PrineVel.SOAPServices;

import org.w3c.dom.Document;

/**
 * The answer to a SOAP request: the request's envelope, whose body the handler has filled, with
 * the server's name and version in the header.
 */
public class SOAPResponseDocument extends SOAPDocument
{
	public SOAPResponseDocument(Document document, String serverName, String serverVersion)
	{
		if (document == null || document.getDocumentElement() == null)
			throw new IllegalArgumentException("no SOAP envelope to answer with");
		m_document = document;
		setServer(serverName, serverVersion);
	}

	protected SOAPResponseDocument()
	{
	}
}
