package com.ibm.btools.entity.Benchmark;

import com.ibm.btools.entity.CWTypeLibrary.baseComponent;
import com.ibm.btools.entity.CWTypeLibrary.propertySet;

import java.util.Vector;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class Benchmark extends baseComponent
{
	public benchmarkConfig configuration;
	public propertySet propertySet;
	/** benchComponent items */
	public Vector component;

	protected Class itemClass(String field)
	{
		return "component".equals(field) ? benchComponent.class : super.itemClass(field);
	}

	public void setBenchmarkConfig(benchmarkConfig config)
	{
		configuration = config;
	}

	/** @param properties simpleProperty items */
	public void setBenchmarkPropertySet(String name, Vector properties)
	{
		propertySet.name.setValue(name);
		propertySet.property.clear();
		propertySet.property.addAll(properties);
	}

	public void setComponentElement(benchComponent c)
	{
		component.add(c);
	}
}
