package com.ibm.btools.entity.RepositoryAPI;

import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlObject;

/**
 * A stand-in for the modelling library's XML element class of the same name (no package registry
 * serves the library): the fields are the child elements, as XmlObject reads and writes them.
 */
public class zipfile extends XmlObject
{
	/** the zip, Base64-encoded */
	public XmlEntity content;

	public String getContent()
	{
		return content == null ? null : content.getValue();
	}
}
