package com.ibm.btools.entity.Connector;

import com.ibm.btools.entity.CWTypeLibrary.resource;
import com.ibm.btools.orion.XmlObject;

import java.util.Vector;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class resources extends XmlObject
{
	/** resource items */
	public Vector resource;

	protected Class itemClass(String field)
	{
		return "resource".equals(field) ? resource.class : super.itemClass(field);
	}
}
