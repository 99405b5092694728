/*
 * Converts CxProperty trees to and from XML. Each property becomes a property element holding a
 * name child, one value child per value, and a nested property element per child property. The
 * parsing constructor reads a configuration document and indexes its top-level property elements
 * by name. getStdProp then answers lookups from that index. toElement and toProperty recurse over
 * the same layout, so the XML written by prop2XMLstring can be read back by xmlString2Property.
 */
package PrineVel.XMLServices;

import PrineVel.CxProperty;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import org.xml.sax.InputSource;

/**
 * Converts configuration properties to and from XML: a property element holds a name element,
 * a value element per value and a property element per child property, as the configuration
 * properties of a component definition list them.
 */
public class CxPropertyXMLDocHandler
{
    private static final String PROPERTY = "property";
    private static final String NAME = "name";
    private static final String VALUE = "value";

    /**
     * Keyed by property name. A later property with the same name replaces the earlier one. The
     * map stays empty when the no-argument constructor is used.
     */
    private final Hashtable stdProps = new Hashtable();

    public CxPropertyXMLDocHandler()
    {
    }

    /**
     * Reads the properties of a component's configuration from its XML, to be asked for by name.
     */
    public CxPropertyXMLDocHandler(String componentType, String componentName, String xml) throws Exception
    {
        Element root = parse(xml);
        // Walks only the direct children of the root. Deeper properties arrive as children of
        // their parent property, and text or comment nodes are skipped.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && PROPERTY.equals(localName(n))) {
                CxProperty p = toProperty((Element) n);
                stdProps.put(p.getName(), p);
            }
        }
    }

    /**
     * The property of the given name of the configuration read, null when it has none.
     */
    public CxProperty getStdProp(String name)
    {
        return (CxProperty) stdProps.get(name);
    }

    public CxProperty xmlString2Property(String xml) throws Exception
    {
        // The document's root must itself be a property element; otherwise toProperty throws.
        return toProperty(parse(xml));
    }

    /**
     * The XML of the property; withDeclaration starts it with the XML declaration.
     */
    public String prop2XMLstring(CxProperty prop, boolean withDeclaration)
    {
        // Any failure in building or serializing the document returns null rather than throwing.
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            doc.appendChild(toElement(doc, prop));
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // The output property means "omit", so it is set to "no" when a declaration is wanted.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, withDeclaration ? "no" : "yes");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static Element toElement(Document doc, CxProperty prop)
    {
        Element e = doc.createElement(PROPERTY);
        Element name = doc.createElement(NAME);
        name.appendChild(doc.createTextNode(prop.getName()));
        e.appendChild(name);
        for (int i = 0; i < prop.getValues().size(); i++) {
            Element v = doc.createElement(VALUE);
            Object value = prop.getValues().elementAt(i);
            // A null value writes an empty value element, which reads back as "" and not as null.
            if (value != null)
                v.appendChild(doc.createTextNode(value.toString()));
            e.appendChild(v);
        }
        for (int i = 0; i < prop.getChildProperties().size(); i++)
            e.appendChild(toElement(doc, (CxProperty) prop.getChildProperties().elementAt(i)));
        return e;
    }

    private static CxProperty toProperty(Element e) throws Exception
    {
        if (!PROPERTY.equals(localName(e)))
            throw new Exception("Not a property: <" + e.getTagName() + ">");
        // Takes the text of the last name element if there are several, trimmed; values are kept
        // untrimmed.
        String name = null;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && NAME.equals(localName(n)))
                name = n.getTextContent().trim();
        if (name == null)
            throw new Exception("A property without a name");
        CxProperty p = new CxProperty(name);
        // A second pass keeps values and child properties in document order and ignores any other
        // elements, including name.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element))
                continue;
            if (VALUE.equals(localName(n)))
                p.addValue(n.getTextContent());
            else if (PROPERTY.equals(localName(n)))
                p.addChildProperty(toProperty((Element) n));
        }
        return p;
    }

    private static String localName(Node n)
    {
        // Elements built with createElement have no local name, so the node name is used; this
        // lets both parsed and built nodes match.
        return (n.getLocalName() != null) ? n.getLocalName() : n.getNodeName();
    }

    private static Element parse(String xml) throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // Parsing is namespace-aware, so prefixed tags match by their local name. Malformed XML
        // makes this throw.
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }
}
