/*
 * Gives header and attribute access to a business object, with attributes addressed by position
 * and getAttributeIndex turning a name into a position. In BusinessObject, each setter checks the
 * value against the spec.
 */
package PrineVel;

import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.IllegalLocaleException;

/**
 * The view of a business object that data handlers read and fill.
 */
public interface BusinessObjectInterface
{
	public String getName();

	public String getVerb();

	public void setVerb(String verb) throws BusObjInvalidVerbException;

	public java.util.Locale getLocale();

	public void setLocale(String locale) throws IllegalLocaleException;

	public int getAttrCount();

	public CxObjectAttr getAttrDesc(int index) throws CxObjectNoSuchAttributeException;

	public int getAttributeIndex(String name) throws CxObjectNoSuchAttributeException;

	public Object getAttrValue(int index) throws CxObjectNoSuchAttributeException;

	public void setAttrValue(int index, String value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException;

	/**
	 * BusinessObject requires the child's spec name to equal the attribute's type, and appends the
	 * child to a container when the attribute has multiple cardinality.
	 */
	public void setAttrValue(int index, BusinessObjectInterface value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException;
}
