package com.ibm.btools.orion;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * A stand-in for the modelling library's serializer (no package registry serves the library):
 * writes an XmlObject as an XML document and reads one back into an XmlObject. Failures are
 * SerializationExceptions.
 */
public class XmlSerializer
{
	public void serialize(XmlObject object, Writer out)
	{
		try {
			out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			object.toXML(out);
			out.flush();
		}
		catch (IOException e) {
			throw new SerializationException("cannot write " + object.elementName(), e);
		}
	}

	public void deserialize(InputStream in, XmlObject object)
	{
		Document doc;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			doc = f.newDocumentBuilder().parse(in);
		}
		catch (Exception e) {
			throw new SerializationException("cannot read " + object.elementName(), e);
		}
		object.read(doc.getDocumentElement());
	}
}
