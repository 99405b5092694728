package com.ibm.btools.entity.CWTypeLibrary;

import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlObject;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class header extends XmlObject
{
	public XmlEntity name;
	public XmlEntity installID;

	public void setNameElem(String value)
	{
		name.setValue(value);
	}
}
