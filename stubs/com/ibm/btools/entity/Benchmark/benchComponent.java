package com.ibm.btools.entity.Benchmark;

import com.ibm.btools.entity.CWTypeLibrary.propertySet;
import com.ibm.btools.orion.XmlEntity;

import java.util.Vector;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class benchComponent extends propertySet
{
	public XmlEntity type;
	/** businessObject items */
	public Vector benchBusinessObjects;

	protected Class itemClass(String field)
	{
		return "benchBusinessObjects".equals(field) ? businessObject.class : super.itemClass(field);
	}

	/** @param properties simpleProperty items */
	public void setBenchComponent(String aType, String aName, Vector properties)
	{
		type.setValue(aType);
		name.setValue(aName);
		property.clear();
		property.addAll(properties);
	}

	public void setBenchBusinessObject(businessObject bo)
	{
		benchBusinessObjects.add(bo);
	}
}
