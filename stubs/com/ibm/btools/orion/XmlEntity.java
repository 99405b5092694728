package com.ibm.btools.orion;

/**
 * A stand-in for the modelling library's simple XML element (no package registry serves the
 * library): an element that holds only a text value.
 */
public class XmlEntity
{
	private String value;

	public XmlEntity()
	{
	}

	public XmlEntity(String value)
	{
		this.value = value;
	}

	/** the text, or null when the element was not given */
	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	/** the text as a number; 0 when there is none */
	public int getIntValue()
	{
		return value == null || value.trim().length() == 0 ? 0 : Integer.parseInt(value.trim());
	}

	public String toString()
	{
		return value;
	}
}
