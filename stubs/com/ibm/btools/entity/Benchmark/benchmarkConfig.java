package com.ibm.btools.entity.Benchmark;

import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlObject;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class benchmarkConfig extends XmlObject
{
	public XmlEntity status;
	public XmlEntity type;
	public XmlEntity traceLevel;

	public void setBenchmarkConfig(String aStatus, String aType, String aTraceLevel)
	{
		status.setValue(aStatus);
		type.setValue(aType);
		traceLevel.setValue(aTraceLevel);
	}
}
