package com.ibm.btools.entity.Collaboration;

import com.ibm.btools.entity.CWTypeLibrary.baseComponent;
import com.ibm.btools.entity.CWTypeLibrary.propertySet;

import java.util.Vector;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class Collaboration_2 extends baseComponent
{
	public collaborationConfig configuration;
	/** propertySet items */
	public Vector propertySet;

	protected Class itemClass(String field)
	{
		return "propertySet".equals(field) ? propertySet.class : super.itemClass(field);
	}
}
