package com.ibm.btools.entity.Connector;

import com.ibm.btools.entity.CWTypeLibrary.baseComponent;
import com.ibm.btools.entity.CWTypeLibrary.configProperties;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class Connector_2 extends baseComponent
{
	public associatedMaps associatedMaps;
	public configProperties properties;
	public resources resources;
}
