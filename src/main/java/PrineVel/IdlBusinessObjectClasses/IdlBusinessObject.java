/*
 * Exposes one BusinessObject to remote callers as a CORBA servant: every I-prefixed method reads
 * or changes the single object held in theObj, and most turn its checked exceptions into the IDL
 * exception types. Getters fetch the raw attribute, reject ignore and blank markers, then convert
 * the stored value, which for numbers and booleans is a string parsed on each read. Setters format
 * primitives with String.valueOf and store them through setAttributeWithCreate. Child objects and
 * containers cross the interface as references: reads wrap them in a new servant activated on the
 * root POA, and writes resolve a reference back to its local servant and store that servant's
 * content. Spec queries go through getSpecFor, and text formats go through a DataHandler chosen by
 * name.
 */
package PrineVel.IdlBusinessObjectClasses;

import PrineVel.BusinessObject;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

import SydeFen.IAttributeBlankException;
import SydeFen.IAttributeNotSetException;
import SydeFen.IBusinessObject;
import SydeFen.IBusinessObjectArray;
import SydeFen.IBusinessObjectArrayHelper;
import SydeFen.IBusinessObjectHelper;
import SydeFen.IBusinessObjectPOA;
import SydeFen.ICxAccessError;
import SydeFen.IInvalidAttributeNameException;
import SydeFen.IInvalidAttributeTypeException;
import SydeFen.IInvalidIndexException;
import SydeFen.IInvalidVerbException;
import SydeFen.IMalFormedDataException;
import SydeFen.IValueNotSetException;
import SydeFen.IVerbNotSetException;

import Server.AccessInterfaces.InterchangeAccessSession;

import com.valredor.DataHandlers.DataHandler;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Servant built on the generated POA skeleton; its only instance state is theObj, so each instance
 * is a thin view over one BusinessObject, and several servants can wrap the same object.
 */
public class IdlBusinessObject extends IBusinessObjectPOA
{
	public static final String copyrights = "Licensed Material - Property of IBM "
										+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
										+ "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
										+ "US Government Users Restricted Rights - Use, duplication or"
										+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Every operation reads or changes this one object in place, so changes are visible to anyone
	 * else holding the same instance.
	 */
	private BusinessObject theObj = null;

	/**
	 * Label passed into the failure message that ItoExternalForm builds when a conversion fails.
	 */
	private static String ITOEXTERNALFROM = "ItoExternalForm";
	

	/**
	 * Creates a business object of the given spec and sets its verb.
	 */
	public IdlBusinessObject(String specName, String verb) throws ICxAccessError
	{
		// Either failure becomes ICxAccessError carrying the original message, so callers see one
		// exception type whether the spec name is unknown or the verb is rejected.
		try	{
			theObj = new BusinessObject(specName);
			((BusinessObject) theObj).setVerb(verb);
		}
		catch (BusObjInvalidVerbException bie) {
			throw new ICxAccessError(bie.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new ICxAccessError(be.getMessage());
		}
	}	

	/**
	 * Creates a declarative access busobj corresponding to the
	 * BusinessObject param.
	 * NOTE: This constructor does not create copy of BusinessObject
	 */
	public IdlBusinessObject(BusinessObject bo)
	{
		//NOTE: This constructor does not create copy of BusinessObject
		theObj = bo;
	}

	/**
	 * Gets the Name of the BusinessObject.
	 */
	public String IgetName()
	{
		// A null name is mapped to an empty string, so remote callers always receive a string.
		String x = theObj.getName();

		if (x == null) {
			x= "";
		}

		return x;
	}

	/**
	 * Gets the verb associated with this BusinessObject.
	 */
	public String IgetVerb() throws IVerbNotSetException
	{
		String x = theObj.getVerb();

		// Null and empty both count as unset; the caller gets IVerbNotSetException with a
		// catalogued message instead of an empty verb.
		if (x == null || x.equals("")) {
			throw new IVerbNotSetException(CxContext.msgs.generateMsg(
							30011, 2).getMsg());
		}
		else {
			return x;
		}
	}

	/**
	 * Sets the verb of the BusinessObject.
	 */
	public void IsetVerb(String	verb) throws IInvalidVerbException
	{
		try {
			// BusinessObject.setVerb decides whether the verb is acceptable; a rejection keeps its
			// message and is rethrown as IInvalidVerbException.
			theObj.setVerb(verb);
		}
		catch (BusObjInvalidVerbException bie) {
			throw new IInvalidVerbException(bie.getMessage());
		}
	}

	/**
	 * Gets the value of the specified integer attribute.
	 */
	public int IgetIntAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		// Checks run in a fixed order: unknown name, then the ignore marker, then the blank
		// marker, then parsing. Only a value passing all three checks reaches the parse.
		Object obj = null;
		try {
			obj = ((BusinessObject) theObj).getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}

		if (CxObjectBase.isIgnoreValue(obj)) {
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj)) {
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else {
			// The -1 is only a placeholder: a failed parse throws, so this value never reaches the
			// caller.
			int result = -1;
			try {
				// The stored value is read as a String and parsed afresh on each call. For
				// example, "42" yields 42, while "4.2" or "abc" throw NumberFormatException, which
				// is reported as a type error.
				Integer i = new Integer((String) obj);
				result = i.intValue();
			}
			catch (NumberFormatException e) {
                throw new IInvalidAttributeTypeException(e.getMessage());
			}

			return result;
		}
	}

	/**
	 * Gets the value of the specified float attribute.
	 */
	public float IgetFloatAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		Object obj = null;
		try {
			obj = ((BusinessObject) theObj).getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}

		if (CxObjectBase.isIgnoreValue(obj)) {
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj)) {
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else {
			float result = -1;
			try {
				// Float parsing accepts decimal and exponent forms, so "1.5" gives 1.5f and "1e3"
				// gives 1000.0f. A value beyond float range, such as "1e40", becomes Infinity
				// instead of failing.
				Float i = new Float((String) obj);
				result = i.floatValue();
			}
			catch (NumberFormatException e) {
                throw new IInvalidAttributeTypeException(e.getMessage());
			}

			return result;
		}
	}

	/**
	 * Gets the value of the specified double attribute.
	 */
	public double IgetDoubleAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		Object obj = null;
		try
		{
			obj = ((BusinessObject) theObj).getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException ne)
		{
			throw new IInvalidAttributeNameException(ne.getMessage());
		}


		if (CxObjectBase.isIgnoreValue(obj))
		{
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj))
		{
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else
		{
			double result = -1;
			try
			{
				// Double parsing accepts the same forms, for example "2.5" gives 2.5; no range
				// check follows the parse.
				Double i = new Double((String) obj);
				result = i.doubleValue();
			}
			catch (NumberFormatException e)
			{
                throw new IInvalidAttributeTypeException(e.getMessage());
			}

			return result;
		}
	}

	/**
	 * Gets the value of the specified string attribute.
	 */
	public String IgetStringAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		// Unlike the numeric getters, no parsing happens here. The stored object is returned only
		// if it is a String; any other type, such as a child BusinessObject, raises
		// IInvalidAttributeTypeException naming the expected kind.
		Object obj = null;

		try {
			obj = theObj.getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException(e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue(obj)) {
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj)) {
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else {
			if (obj instanceof String) {
				if (obj == null) {
					return "";
				} else {
					return (String) obj;
				}
			} else {
				// The "String" argument is the type label inserted into the catalogued message, so
				// the caller can tell which getter rejected the value.
				throw new IInvalidAttributeTypeException(CxContext.msgs.generateMsg(30002, 6,
									name, "String").getMsg());
			}
		}
	}

	/**
	 * Gets the value of the specified longtext attribute.
	 */
	public String IgetLongTextAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		// Same lookup and checks as IgetStringAttribute; it also expects the value as an ordinary
		// String, and only the type label in the error differs.
		Object obj = null;

		try {
			obj = theObj.getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException(e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue(obj)) {
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj)) {
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else {
			if (obj instanceof String) {
				if (obj == null) {
					return "";
				} else {
					return (String) obj;
				}
			} else {
				throw new IInvalidAttributeTypeException(CxContext.msgs.generateMsg(30002, 6,
										name, "LongText").getMsg());
			}
		}
	}

	/**
	 * Gets the value of the specified date attribute.
	 */
	public String IgetDateAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		Object obj = null;
		try {
			obj = theObj.getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException(e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue(obj)) {
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj)) {
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else {
			// Dates come back as the stored string unchanged; no date parsing or format check is
			// done here.
			if (obj instanceof String) {
				if (obj == null) {
					return "";
				} else {
					return (String) obj;
				}
			} else {
				throw new IInvalidAttributeTypeException(CxContext.msgs.generateMsg(30002, 6,
										name, "Date").getMsg());
			}
		}
	}

	/**
	 * Gets the value of the specified boolean attribute.
	 */
	public boolean IgetBooleanAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		Object obj = null;
		try {
			obj = ((BusinessObject) theObj).getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}

		if (CxObjectBase.isIgnoreValue(obj)) {
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj)) {
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else {
			boolean result = false;
			try {
				// Boolean's string constructor gives true only for "true" in any letter case:
				// "TRUE" gives true, while "yes", "1" or "false" all give false.
				Boolean i = new Boolean((String) obj);
				result = i.booleanValue();
			}
			catch (NumberFormatException e) {
                throw new IInvalidAttributeTypeException(e.getMessage());
			}

			return result;
		}
	}

	/**
	 * Returns a child object as a remote reference. The child is not copied: the new servant wraps
	 * the same instance stored in the attribute, so changes made through the returned reference
	 * change this object's child.
	 */
	public IBusinessObject IgetBusinessObjectAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		Object obj = null;
		try {
			obj = ((BusinessObject) theObj).getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}

		if (CxObjectBase.isIgnoreValue(obj)) {
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj))
		{
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else {
			if (obj instanceof BusinessObject) {
				try {
					// A fresh servant is created on each call, so repeated reads of one attribute
					// yield distinct servants over the same child.
					IdlBusinessObject idlBus = new IdlBusinessObject((BusinessObject) obj);
					POA poa = CxCorbaConfig.getRootPOA();
					// servant_to_reference registers the servant with the root POA as its policies
					// allow. Either of the two POA exceptions is only logged, and the method then
					// returns null.
					org.omg.CORBA.Object ref = poa.servant_to_reference(idlBus);

					return IBusinessObjectHelper.narrow(ref);
				}
				catch (ServantNotActive e) {
					CxContext.log.logMsg(e.getMessage());
				}
				catch (WrongPolicy p) {
					CxContext.log.logMsg(p.getMessage());
				}

				return null;
			}
			else {
				// A value that is not a BusinessObject, such as a plain string, is reported with
				// the single-cardinality label.
				throw new IInvalidAttributeTypeException(CxContext.msgs.generateMsg(
										30002, 6, name, "SingleCardinality").getMsg());
			}
		}
	}

	/**
	 * Same shape as IgetBusinessObjectArrayAttribute's single-object counterpart, but the value
	 * must be a CxObjectContainer wrapped by IdlBusinessObjectArray. Any exception while wrapping
	 * or activating yields null without logging.
	 */
	public IBusinessObjectArray IgetBusinessObjectArrayAttribute(String name)
		throws	IAttributeNotSetException,
				IInvalidAttributeNameException,
				IInvalidAttributeTypeException,
				IAttributeBlankException
	{
		Object obj = null;
		try {
			obj = ((BusinessObject) theObj).getAttribute(name);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}

		if (CxObjectBase.isIgnoreValue(obj)) {
			// Throw AttributeNotSet Exception
			throw new IAttributeNotSetException(CxContext.msgs.generateMsg(
							30000, 2, name).getMsg());
		}
		else if (CxObjectBase.isBlankValue(obj)) {
			// Throw AttributeBlank Exception
			throw new IAttributeBlankException(CxContext.msgs.generateMsg(
							30001, 2, name).getMsg());
		}
		else {
			if (obj instanceof CxObjectContainer) {
				try {
					IdlBusinessObjectArray idlArray = new IdlBusinessObjectArray(
											(CxObjectContainer) obj);
					POA poa = CxCorbaConfig.getRootPOA();
					org.omg.CORBA.Object ref = poa.servant_to_reference(idlArray);

					return IBusinessObjectArrayHelper.narrow(ref);
				}
				catch (Exception e) {
					return null;
				}
			}
			else {
				throw new IInvalidAttributeTypeException(CxContext.msgs.generateMsg(
										30002, 6, name, "MultipleCardinality").getMsg());
			}
		}
	}

	/**
	 * Sets the value of the specified float attribute.
	 */
	public void IsetFloatAttribute(String name, float val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		// The value is stored in its String.valueOf form: 1.5f becomes "1.5" and 1e10f becomes
		// "1.0E10", which is the text IgetFloatAttribute later parses back.
		String vals = String.valueOf(val);
		try {
			// Each setter stores through setAttributeWithCreate, and all three of its failures
			// reach the caller as IInvalidAttributeNameException.
			theObj.setAttributeWithCreate(name, vals);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	/**
	 * Sets the value of the specified int attribute.
	 */
	public void IsetIntAttribute(String name, int val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		// Integer.MIN_VALUE is stored as "-2147483648", which IgetIntAttribute parses back to the
		// same value.
		String vals = String.valueOf(val);
		try {
			theObj.setAttributeWithCreate(name, vals);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	/**
	 * Sets the value of the specified string attribute.
	 */
	public void IsetStringAttribute(String name, String val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		try	{
			// The string is stored as given with no conversion; IsetLongTextAttribute and
			// IsetDateAttribute use the same body.
			theObj.setAttributeWithCreate(name, val);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	/**
	 * Sets the value of the specified longtext attribute.
	 */
	public void IsetLongTextAttribute(String name, String val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		try {
			theObj.setAttributeWithCreate(name, val);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	/**
	 * Sets the value of the specified date attribute.
	 */
	public void IsetDateAttribute(String name, String val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		try {
			// The date text is stored as given; no format check is made here before storing.
			theObj.setAttributeWithCreate(name, val);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	/**
	 * Sets the value of the specified double attribute.
	 */
	public void IsetDoubleAttribute(String name, double val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		// For example, 0.1 is stored as "0.1" and 1e-5 as "1.0E-5"; both forms are accepted by the
		// Double parse in IgetDoubleAttribute.
		String vals = String.valueOf(val);
		try {
			theObj.setAttributeWithCreate(name, vals);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	/**
	 * Sets the value of the specified boolean attribute.
	 */
	public void IsetBooleanAttribute(String name, boolean val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		// Stored as "true" or "false", which IgetBooleanAttribute reads back to the same value.
		String vals = String.valueOf(val);

		try {
			theObj.setAttributeWithCreate(name, vals);
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	/**
	 * The argument must be a reference served by this process's root POA. reference_to_servant
	 * maps it back to the local IdlBusinessObject, and that servant's wrapped object, not a copy,
	 * is stored as the attribute.
	 */
	public void IsetBusinessObjectAttribute(String name, IBusinessObject val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		try {
			POA poa = CxCorbaConfig.getRootPOA();
			IdlBusinessObject idlBus = (IdlBusinessObject) poa.reference_to_servant(val);
			theObj.setAttributeWithCreate(name, idlBus.getContent());
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			// Unlike the scalar setters, an invalid-attribute failure is reported here as a type
			// error, while the three POA lookup failures are reported as a bad name.
			throw new IInvalidAttributeTypeException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive o) {
			throw new IInvalidAttributeNameException(o.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter w) {
			throw new IInvalidAttributeNameException(w.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy p) {
			throw new IInvalidAttributeNameException(p.getMessage());
		}
	}

	/**
	 * Mirrors IsetBusinessObjectAttribute for containers: the reference is resolved to its local
	 * IdlBusinessObjectArray, and its content is stored directly.
	 */
	public void IsetBusinessObjectArrayAttribute(String name, IBusinessObjectArray val)
		throws	IInvalidAttributeTypeException,
				IInvalidAttributeNameException
	{
		try	{
			POA poa = CxCorbaConfig.getRootPOA();
			IdlBusinessObjectArray idlArray = (IdlBusinessObjectArray) poa.reference_to_servant(val);
			theObj.setAttributeWithCreate(name, idlArray.getContent());
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae) {
			throw new IInvalidAttributeTypeException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be) {
			throw new IInvalidAttributeNameException(be.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive o) {
			throw new IInvalidAttributeNameException(o.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter w) {
			throw new IInvalidAttributeNameException(w.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy p) {
			throw new IInvalidAttributeNameException(p.getMessage());
		}
	}

	/**
	 * duplicate - Makes a copy of the BusinessObject and returns
	 * it.
	 */
	public IBusinessObject Iduplicate() throws ICxAccessError
	{
        POA poa = null;
		try {
			// The result of clone is wrapped instead of theObj. The new servant is then activated
			// on the root POA, the same way the child getters return their references.
			BusinessObject mybo = (BusinessObject) theObj.clone();
			IdlBusinessObject idlBus =
				new IdlBusinessObject(mybo);
			poa = CxCorbaConfig.getRootPOA();
			org.omg.CORBA.Object ref = poa.servant_to_reference(idlBus);
			return IBusinessObjectHelper.narrow(ref);
		}
		catch (Throwable e) {
			throw new ICxAccessError(e.toString());
		}
	}


	/**
	 * Gets the value of the app specific info in the attribute spec.
	 */
	public String IgetAppSpecificInfo(String _attrName) throws IInvalidAttributeNameException,
													   IValueNotSetException
	{
		try
		{
			// Reads spec metadata, not the instance: getSpecFor supplies the object's spec, and
			// the named attribute's app text comes from it. An unknown name raises
			// IInvalidAttributeNameException.
			String x = theObj.getSpecFor().getAttribute(_attrName).getAppText();

			// Null or empty text is treated as not set, the same rule used for the verb and the
			// default value.
			if (x == null || x.equals(""))
			{
				throw new IValueNotSetException(CxContext.msgs.generateMsg(
								30020, 2, _attrName).getMsg());
			}
			else
			{
				return x;
			}
		}
		catch (CxObjectNoSuchAttributeException ne)
		{
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
	}

	/**
	 * Gets the value of the app specific info in the busobject spec.
	 */
	public String IgetBOAppSpecificInfo() throws IValueNotSetException
	{

		// Unlike IgetAppSpecificInfo, this reads object-level text, so no attribute name is
		// involved and only the not-set case can fail.
		String x = theObj.getAppText();
		if (x==null || x.equals(""))
		{
			throw new IValueNotSetException(CxContext.msgs.generateMsg(
							30013, 2, ((BusinessObject) theObj).getName()).getMsg());
		}
		else
		{
			return x;
		}
	}


	/**
	 * Gets the default value of an attribute defined in attribute spec.
	 */
	public String IgetDefaultValue(String attrName) throws IInvalidAttributeNameException,
														   IValueNotSetException
	{
		try
		{
			// The default comes from the attribute spec, not from the object's current value.
			String x = theObj.getSpecFor().getAttribute(attrName).getDefault();

			if (x == null || x.equals(""))
			{
				throw new IValueNotSetException(CxContext.msgs.generateMsg(
								30012, 2, attrName).getMsg());
			}
			else
			{
				return x;
			}
		}
		catch (CxObjectNoSuchAttributeException ne)
		{
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
	}

	/**
	 * Returns whether the attribute is set to the ignore value.
	 */
	public boolean IisIgnoreValue(String name) throws IInvalidAttributeNameException
	{
		try
		{
			// Uses the variant that throws on unknown names, so a bad name is reported as
			// IInvalidAttributeNameException instead of yielding a boolean.
			return theObj.isIgnoreWithException(name);
		}
		catch  (CxObjectNoSuchAttributeException ne)
		{
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
	}

	public boolean IisBlankValue(String name) throws IInvalidAttributeNameException
	{
		try
		{
			return theObj.isBlankWithException(name);
		}
		catch  (CxObjectNoSuchAttributeException ne)
		{
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
	}

	public void IsetAttributeToBlank(String name) throws IInvalidAttributeNameException
	{
		try
		{
			// The marker goes through setAttributeWithCreate like any other value, so the same
			// name checks and exception mapping apply.
			theObj.setAttributeWithCreate(name, CxObjectBase.BLANK_VALUE);
		}
		catch (CxObjectNoSuchAttributeException ne)
		{
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae)
		{
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be)
		{
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	public void IsetAttributeToIgnore(String name) throws IInvalidAttributeNameException
	{
		try
		{
			// Stores CxObjectBase.NULL_VALUE, while the getters detect an unset attribute through
			// CxObjectBase.isIgnoreValue. The two must stay consistent for the getters to report
			// IAttributeNotSetException.
			theObj.setAttributeWithCreate(name, CxObjectBase.NULL_VALUE);
		}
		catch (CxObjectNoSuchAttributeException ne)
		{
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
		catch (CxObjectInvalidAttrException ae)
		{
			throw new IInvalidAttributeNameException(ae.getMessage());
		}
		catch (BusObjSpecNameNotFoundException be)
		{
			throw new IInvalidAttributeNameException(be.getMessage());
		}
	}

	/*************************************************************************
	 *
	 * "External" (declarative) interfaces start here
	 *
	 ************************************************************************/


	public String ItoString()
	{
		// Returns the text from dump, with null mapped to an empty string.
		String x = theObj.dump();

		if (x == null) {
			x= "";
		}

		return x;
	}
	
	/**
	 * Fixed-format counterpart of ItoExternalForm: no handler is created, so no
	 * IMalFormedDataException is declared.
	 */
	public String Iserialize()
	{
		// This is the same text that ItoExternalForm returns for "ValreDorBoFormat".
		String serialized = theObj.toStringMessage().toString();
		return ( serialized!=null ? serialized : "" );
	}

	public boolean IisKey(String name) throws IInvalidAttributeNameException
	{
		try {
			// Key and required flags come from the attribute spec; they describe the attribute
			// definition, not whether a value is present.
			return theObj.getSpecFor().getAttribute(name).isKeyAttr();
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
	}

	public boolean IisRequired(String name) throws IInvalidAttributeNameException
	{
		try {
			return theObj.getSpecFor().getAttribute(name).isRequiredAttr();
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
	}

	/**
	 * Only references served by this process's root POA can be compared. A reference that fails
	 * one of the three POA lookups is logged and compares as false rather than throwing.
	 */
	public boolean Iequals(IBusinessObject idlBus)
	{
		IdlBusinessObject idlobj = null;

		try {
			POA poa = CxCorbaConfig.getRootPOA();
			idlobj = (IdlBusinessObject) poa.reference_to_servant(idlBus);
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive e) {
			CxContext.log.logMsg(e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter w) {
			CxContext.log.logMsg(w.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy p) {
			CxContext.log.logMsg(p.getMessage());
		}

		if (idlobj == null) {
			return false;
		}
		BusinessObject bus = idlobj.getContent();
		// Compares the wrapped objects with BusinessObject.equals, not the servants or the
		// references.
		return theObj.equals(bus);
	}

	public boolean IequalsKeys(IBusinessObject idlBus)
	{
		IdlBusinessObject idlobj = null;

		try {
			POA poa = CxCorbaConfig.getRootPOA();
			idlobj = (IdlBusinessObject) poa.reference_to_servant(idlBus);
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive e) {
			CxContext.log.logMsg(e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter w) {
			CxContext.log.logMsg(w.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy p) {
			CxContext.log.logMsg(p.getMessage());
		}

		if (idlobj == null) {
			return false;
		}
		BusinessObject bus = idlobj.getContent();
		// Same resolution as Iequals, but the wrapped objects are compared with equalKeys instead
		// of equals.
		return theObj.equalKeys(bus);
	}

	public int IgetAttributeType(String name) throws IInvalidAttributeNameException
	{
		try {
			// Returns the spec's numeric type code as is, with no mapping to IDL constants.
			return theObj.getSpecFor().getAttribute(name).getTypeNum();
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
	}

	public int IgetAttributeTypeAtIndex(int index) throws IInvalidIndexException
	{
		try {
			// Positional variant: an index the spec cannot resolve surfaces as
			// CxObjectNoSuchAttributeException and is reported as IInvalidIndexException.
			return theObj.getSpecFor().getAttribute(index).getTypeNum();
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidIndexException(ne.getMessage());
		}
	}

	public boolean IisAttributeMultipleCardinality(String name) throws IInvalidAttributeNameException
	{
		try {
			// True when the spec marks the attribute as multiple cardinality, which is the kind
			// IgetBusinessObjectArrayAttribute expects to find.
			return theObj.getSpecFor().getAttribute(name).isMultipleCard();
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidAttributeNameException(ne.getMessage());
		}
	}

	public void IsetAttributes(String data, String dataHdlrName) throws IMalFormedDataException
	{
		try {
			// A new handler is created on each call from its name. The data is parsed into theObj
			// itself, not into a new object.
			DataHandler dataHandler =
				DataHandler.createHandler(null, dataHdlrName, null, null);

			// Sets the handler's tracing subsystem option before it is used.
			dataHandler.setOption(InterchangeAccessSession.TRACINGSUBSYSTEM, InterchangeAccessSession.DATAHANDLERS);

			dataHandler.getBO(data, theObj, null);
		}
		catch (Throwable e) {
			// Any failure, from an unknown handler name to a parse error, becomes
			// IMalFormedDataException built from the exception's toString.
			throw new IMalFormedDataException(e.toString());
		}
	}

	public String ItoExternalForm(String dataHandler) throws IMalFormedDataException
	{
		try
		{
			// The built-in format name is matched ignoring case and needs no handler; any other
			// name creates a fresh handler per call. A null name throws inside the try and is
			// reported as IMalFormedDataException.
			if (dataHandler.equalsIgnoreCase("ValreDorBoFormat")) {
				return theObj.toStringMessage().toString();
			}
			else {

				DataHandler dataHdlr =
					DataHandler.createHandler(null, dataHandler, null, null);
				dataHdlr.setOption(InterchangeAccessSession.TRACINGSUBSYSTEM, InterchangeAccessSession.DATAHANDLERS);

				String x = dataHdlr.getStringFromBO(theObj, null);

				// Null handler output is returned as an empty string.
				if (x == null) {
					x = "";
				}
				return x;
			}
		}
		catch (Throwable e) {
			CxContext.msgs.generateMsg(30019, 6, ITOEXTERNALFROM,
								CxLogging.getExceptionString(e));
			throw new IMalFormedDataException(e.toString());
		}
	}

	public int IgetAttributeCount()
	{
		// Counts the attributes defined in the spec, whether or not they currently hold values.
		return theObj.getSpecFor().getAttributeCount();
	}

	public String IgetAttributeName(int index) throws IInvalidIndexException
	{
		try {
			// Takes the name from getAttrType on the object, not from getSpecFor as
			// IgetAttributeTypeAtIndex does; a null name becomes an empty string.
			String x = theObj.getAttrType(index).getName();

			if (x == null) {
				x= "";
			}

			return x;
		}
		catch (CxObjectNoSuchAttributeException ne) {
			throw new IInvalidIndexException(ne.getMessage());
		}
	}


	////////////////////////////////////////////////////////////////////////
	///////////////// NON Declarative methods start here ///////////////////
	////////////////////////////////////////////////////////////////////////

	public BusinessObject getContent()
	{
		// Returns the wrapped instance itself. The object-valued setters and both comparisons call
		// this on servants resolved from references, and a caller that changes the result changes
		// what this servant serves.
		return theObj;
	}

}
