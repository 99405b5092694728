package com.ibm.btools.entity.CWTypeLibrary;

import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlObject;

import java.util.Vector;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class propertySet extends XmlObject
{
	public XmlEntity name;
	/** simpleProperty items */
	public Vector property;

	protected Class itemClass(String field)
	{
		return "property".equals(field) ? simpleProperty.class : super.itemClass(field);
	}
}
