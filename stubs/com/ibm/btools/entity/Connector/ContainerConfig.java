package com.ibm.btools.entity.Connector;

import com.ibm.btools.orion.XmlObject;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class ContainerConfig extends XmlObject
{
	public Connector_2 ConnectorConfig;
}
