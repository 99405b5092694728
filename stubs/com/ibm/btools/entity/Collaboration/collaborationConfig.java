package com.ibm.btools.entity.Collaboration;

import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlObject;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class collaborationConfig extends XmlObject
{
	public XmlEntity effectiveTranLevel;
	public XmlEntity traceLevel;
	public XmlEntity collaborationTraceLevel;
	public XmlEntity messageRecipient;
}
