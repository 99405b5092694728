package com.ibm.btools.entity.CWTypeLibrary;

import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlObject;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class simpleProperty extends XmlObject
{
	public XmlEntity name;
	public XmlEntity value;
	public XmlEntity description;
	public XmlEntity isEncrypted;

	public void setSimpleProperty(String aName, String aValue, String aDescription, String encrypted)
	{
		name.setValue(aName);
		value.setValue(aValue);
		description.setValue(aDescription);
		isEncrypted.setValue(encrypted);
	}
}
