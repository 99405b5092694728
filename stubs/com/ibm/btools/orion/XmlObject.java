package com.ibm.btools.orion;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A stand-in for the modelling library's complex XML element (no package registry serves the
 * library). The public fields of a subclass are its child elements, by field name: an XmlEntity
 * field is an element with a text value, an XmlObject field a nested element, a Vector field a
 * repeated element whose item class itemClass names. A new object has every field set (empty
 * values, empty lists); an object read from XML has null for the elements the XML lacks. A value
 * that is not set is written as an empty element, which reads back as "".
 */
public abstract class XmlObject
{
	protected XmlObject()
	{
		try {
			for (Iterator i = fields().iterator(); i.hasNext();) {
				Field f = (Field) i.next();
				if (Vector.class.isAssignableFrom(f.getType()))
					f.set(this, new Vector());
				else
					f.set(this, f.getType().getDeclaredConstructor().newInstance());
			}
		}
		catch (Exception e) {
			throw new SerializationException("cannot create " + getClass().getName(), e);
		}
	}

	/** the element name: the class name without a "_n" suffix */
	protected String elementName()
	{
		return getClass().getSimpleName().replaceFirst("_\\d+$", "");
	}

	/** the class of the items of a Vector field */
	protected Class itemClass(String field)
	{
		return XmlEntity.class;
	}

	/** the element fields, those of superclasses first */
	final List fields()
	{
		List classes = new ArrayList();
		for (Class c = getClass(); c != XmlObject.class; c = c.getSuperclass())
			classes.add(0, c);
		List fields = new ArrayList();
		for (Iterator i = classes.iterator(); i.hasNext();) {
			Field[] fs = ((Class) i.next()).getDeclaredFields();
			for (int j = 0; j < fs.length; j++) {
				int m = fs[j].getModifiers();
				if (Modifier.isPublic(m) && !Modifier.isStatic(m) && isElementType(fs[j].getType()))
					fields.add(fs[j]);
			}
		}
		return fields;
	}

	private static boolean isElementType(Class t)
	{
		return XmlEntity.class.isAssignableFrom(t) || XmlObject.class.isAssignableFrom(t)
			|| Vector.class.isAssignableFrom(t);
	}

	public void toXML(Writer out) throws IOException
	{
		write(out, elementName());
	}

	void write(Writer out, String name) throws IOException
	{
		out.write("<" + name + ">");
		try {
			for (Iterator i = fields().iterator(); i.hasNext();) {
				Field f = (Field) i.next();
				Object v = f.get(this);
				if (v instanceof Vector) {
					for (Iterator j = ((Vector) v).iterator(); j.hasNext();)
						writeValue(out, f.getName(), j.next());
				}
				else
					writeValue(out, f.getName(), v);
			}
		}
		catch (IllegalAccessException e) {
			throw new SerializationException("cannot write " + name, e);
		}
		out.write("</" + name + ">");
	}

	private static void writeValue(Writer out, String name, Object v) throws IOException
	{
		if (v instanceof XmlObject)
			((XmlObject) v).write(out, name);
		else if (v != null && v.toString() == null)
			out.write("<" + name + "/>");
		else if (v != null)
			out.write("<" + name + ">" + escape(v.toString()) + "</" + name + ">");
	}

	static String escape(String s)
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '&': b.append("&amp;"); break;
			case '"': b.append("&quot;"); break;
			default: b.append(c);
			}
		}
		return b.toString();
	}

	/** fills the fields from the child elements of e */
	void read(Element e)
	{
		try {
			for (Iterator i = fields().iterator(); i.hasNext();) {
				Field f = (Field) i.next();
				if (Vector.class.isAssignableFrom(f.getType()))
					((Vector) f.get(this)).clear();
				else
					f.set(this, null);
			}
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() != Node.ELEMENT_NODE)
					continue;
				String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
				Field f = field(name);
				if (f == null)
					continue;
				if (Vector.class.isAssignableFrom(f.getType()))
					((Vector) f.get(this)).add(readValue(itemClass(name), (Element) n));
				else
					f.set(this, readValue(f.getType(), (Element) n));
			}
		}
		catch (SerializationException x) {
			throw x;
		}
		catch (Exception x) {
			throw new SerializationException("cannot read " + e.getNodeName(), x);
		}
	}

	private Field field(String name)
	{
		for (Iterator i = fields().iterator(); i.hasNext();) {
			Field f = (Field) i.next();
			if (f.getName().equals(name))
				return f;
		}
		return null;
	}

	private static Object readValue(Class type, Element e) throws Exception
	{
		Object v = type.getDeclaredConstructor().newInstance();
		if (v instanceof XmlObject)
			((XmlObject) v).read(e);
		else
			((XmlEntity) v).setValue(e.getTextContent());
		return v;
	}
}
