package com.ibm.btools.entity.Benchmark;

import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlObject;

import java.util.Vector;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class businessObject extends XmlObject
{
	public XmlEntity name;
	public XmlEntity size;
	public XmlEntity collaborationName;
	public XmlEntity portName;
	/** benchVerb items */
	public Vector boverbs;

	protected Class itemClass(String field)
	{
		return "boverbs".equals(field) ? benchVerb.class : super.itemClass(field);
	}

	public void setBusinessObject(String[] verbs, String aSize, String aCollaborationName, String aPortName, String aName)
	{
		boverbs.clear();
		for (int i = 0; i < verbs.length; i++) {
			benchVerb v = new benchVerb();
			v.setValue(verbs[i]);
			boverbs.add(v);
		}
		size.setValue(aSize);
		collaborationName.setValue(aCollaborationName);
		portName.setValue(aPortName);
		name.setValue(aName);
	}
}
