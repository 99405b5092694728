package com.ibm.btools.entity.Connector;

import com.ibm.btools.orion.XmlObject;

import java.util.Vector;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class associatedMaps extends XmlObject
{
	/** mapDescription items */
	public Vector mapDescription;

	protected Class itemClass(String field)
	{
		return "mapDescription".equals(field) ? mapDescription.class : super.itemClass(field);
	}
}
