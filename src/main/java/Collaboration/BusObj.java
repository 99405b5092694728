/*
 * Keeps a type name and, once made, the business object itself. The verb, key and attribute
 * methods reach the object through bo(), which makes it on first use. getName, toString and the
 * content accessors only look at the fields. Typed getters parse the text that get returns, and
 * typed setters turn their value into text before set stores it. Nested business objects pass in
 * and out as BusObj wrappers, and _attrNames and _subObjs let generated scenarios walk the
 * attributes and child objects.
 */
package Collaboration;

import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.FlowExecContext;
import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The business object as a collaboration sees it: a wrapper of a PrineVel.BusinessObject with
 * typed access to its attributes. Attribute errors become CollaborationExceptions of type
 * AttributeException, so a scenario can handle them. A BusObj made from a type name gets its
 * business object, in the flow the thread runs, only when first used.
 */
public class BusObj implements java.io.Serializable {

	/**
	 * Kept when the content is emptied, so a later bo() makes a fresh object of the same type.
	 */
	private String typeName;
	private BusinessObject content;

	public BusObj(String typeName) {
		this.typeName = typeName;
	}

	public BusObj(BusinessObject content) {
		this.content = content;
		this.typeName = (content == null) ? null : content.getName();
	}

	// ---- content ----

	public BusinessObject _getContent() {
		return content;
	}

	/**
	 * A null argument leaves typeName as it was. After copying from an empty wrapper, for example,
	 * the next use makes a new object of this wrapper's own type.
	 */
	public void _setContent(BusinessObject content) {
		this.content = content;
		if (content != null)
			typeName = content.getName();
	}

	public BusinessObject getContent() {
		return content;
	}

	/**
	 * The new object gets a clone of the thread's flow context, not the context itself, so later
	 * changes to the thread's context don't reach it. A failure to make it surfaces as an
	 * ObjectException.
	 */
	private BusinessObject bo() throws CollaborationException {
		if (content == null) {
			try {
				content = new BusinessObject(typeName);
				content.setFlowContext((FlowExecContext) CxContext.getFlowContext().clone());
			} catch (InterchangeExceptions e) {
				throw new CollaborationException(BaseCollaboration.ObjectException, e.getExceptionObject());
			}
		}
		return content;
	}

	/** Empties the wrapper; the next use makes a new business object of the same type. */
	public void clear() {
		content = null;
	}

	// ---- description ----

	public String getName() {
		return (content != null) ? content.getName() : typeName;
	}

	public String getType() {
		return getName();
	}

	public String getVerb() throws CollaborationException {
		return bo().getVerb();
	}

	public void setVerb(String verb) throws CollaborationException {
		try {
			bo().setVerb(verb);
		} catch (InterchangeExceptions e) {
			throw new CollaborationException(BaseCollaboration.ObjectException, e.getExceptionObject());
		}
	}

	public String getKeys() throws CollaborationException {
		return bo().getPrintableKeys();
	}

	// ---- attributes ----

	public Object get(String attr) throws CollaborationException {
		try {
			Object value = bo().getAttrValue(attr);
			// Each call wraps the nested object in a new BusObj, so two reads give two distinct
			// wrappers.
			if (value instanceof BusinessObject)
				return new BusObj((BusinessObject) value);
			return value;
		} catch (InterchangeExceptions e) {
			throw new CollaborationException(BaseCollaboration.AttributeException, e.getExceptionObject());
		}
	}

	public String getString(String attr) throws CollaborationException {
		Object v = get(attr);
		return (v == null) ? null : v.toString();
	}

	/**
	 * Narrowed from the long value, so text beyond the int range wraps: "4294967297" gives 1.
	 */
	public int getInt(String attr) throws CollaborationException {
		return (int) getLong(attr);
	}

	public long getLong(String attr) throws CollaborationException {
		String s = getString(attr);
		// A null attribute makes trim throw, and text such as "4.2" fails to parse. Both become an
		// AttributeException whose message carries the text, or "null" for a missing value.
		// Surrounding blanks are fine: " 42 " gives 42.
		try {
			return Long.parseLong(s.trim());
		} catch (RuntimeException e) {
			throw new CollaborationException(BaseCollaboration.AttributeException,
				CxContext.msgs.generateMsg(11054, 6, attr, String.valueOf(s)));
		}
	}

	public double getDouble(String attr) throws CollaborationException {
		String s = getString(attr);
		try {
			return Double.parseDouble(s.trim());
		} catch (RuntimeException e) {
			throw new CollaborationException(BaseCollaboration.AttributeException,
				CxContext.msgs.generateMsg(11054, 6, attr, String.valueOf(s)));
		}
	}

	public boolean getBoolean(String attr) throws CollaborationException {
		// Only the text true, in any case, gives true; null, "yes" or "1" give false.
		return "true".equalsIgnoreCase(getString(attr));
	}

	public BusObj getBusObj(String attr) throws CollaborationException {
		Object v = get(attr);
		return (v instanceof BusObj) ? (BusObj) v : null;
	}

	public void set(String attr, Object value) throws CollaborationException {
		// A wrapper whose object was never made passes null and so clears the attribute. Values
		// other than strings and PrineVel objects are stored as their toString text, so the
		// Integer 7 becomes "7".
		if (value instanceof BusObj)
			value = ((BusObj) value)._getContent();
		else if (value != null && !(value instanceof CxObjectBase) && !(value instanceof String))
			value = value.toString();
		try {
			bo().setAttrValue(attr, value);
		} catch (RuntimeException | CxObjectNoSuchAttributeException | CxObjectInvalidAttrException e) {
			throw new CollaborationException(BaseCollaboration.AttributeException,
				CxContext.msgs.generateMsg(11054, 6, attr, String.valueOf(value)));
		}
	}

	public void set(String attr, int value) throws CollaborationException {
		set(attr, Integer.toString(value));
	}

	public void set(String attr, long value) throws CollaborationException {
		set(attr, Long.toString(value));
	}

	public void set(String attr, double value) throws CollaborationException {
		set(attr, Double.toString(value));
	}

	public void set(String attr, boolean value) throws CollaborationException {
		set(attr, Boolean.toString(value));
	}

	public boolean isNull(String attr) throws CollaborationException {
		return get(attr) == null;
	}

	public boolean isBlank(String attr) throws CollaborationException {
		Object v = get(attr);
		// An empty string counts as blank, as does a missing value.
		return v == null || v.toString().length() == 0;
	}

	/** Makes this object a copy of another. */
	public void copy(BusObj other) throws CollaborationException {
		// Clones, so later changes on either side don't reach the other. A null or empty source
		// empties this wrapper but keeps its type name.
		_setContent(other == null || other.content == null ? null : (BusinessObject) other.content.clone());
	}

	public BusObj duplicate() {
		return new BusObj(content == null ? null : (BusinessObject) content.clone());
	}

	public boolean equalKeys(BusObj other) throws CollaborationException {
		return other != null && bo().equalKeys(other.bo());
	}

	// ---- iteration (used by generated scenarios) ----

	/** The names of the attributes, in order. */
	public Enumeration _attrNames() throws CollaborationException {
		BusinessObject b = bo();
		Vector names = new Vector();
		try {
			for (int i = 0; i < b.getAttrCount(); i++) {
				CxObjectAttr a = b.getAttrDesc(i);
				names.addElement(a.getName());
			}
		} catch (InterchangeExceptions e) {
			throw new CollaborationException(BaseCollaboration.AttributeException, e.getExceptionObject());
		}
		return names.elements();
	}

	/** The child objects held by the attribute, each as a BusObj. */
	public Enumeration _subObjs(String attr) throws CollaborationException {
		Vector children = new Vector();
		Object v;
		try {
			v = bo().getAttrValue(attr);
		} catch (InterchangeExceptions e) {
			throw new CollaborationException(BaseCollaboration.AttributeException, e.getExceptionObject());
		}
		// A single child gives one element and a container gives its business-object entries.
		// Anything else, null included, gives an empty enumeration.
		if (v instanceof BusinessObject) {
			children.addElement(new BusObj((BusinessObject) v));
		} else if (v instanceof CxObjectContainer) {
			CxObjectContainer c = (CxObjectContainer) v;
			for (int i = 0; i < c.getObjectCount(); i++) {
				Object o = c.getObject(i);
				if (o instanceof BusinessObject)
					children.addElement(new BusObj((BusinessObject) o));
			}
		}
		return children.elements();
	}

	public String toString() {
		// A wrapper without an object prints its type name, or "null" when it has none.
		return (content == null) ? String.valueOf(typeName) : content.dump();
	}
}
