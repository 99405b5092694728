package PrineVel;

import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.IllegalLocaleException;
import PrineVel.Exceptions.SerializationVersionFormatException;

import java.util.Date;
import java.util.TimeZone;

/**
 * A business object: an instance of a BusObjSpec with a verb, a locale and one value per
 * attribute of the spec. A simple attribute holds a String, a single cardinality object attribute
 * a child BusinessObject and a multiple cardinality one a CxObjectContainer; an unset attribute
 * holds the ignore value (null).
 * <p>
 * The string form (toStringMessage) is the fields "BusinessObject", the format version, the spec
 * name, the spec version, the verb, the locale and the attribute count, then per attribute its
 * name and value: the text of a simple value, "1" and the child's own fields for a child, or the
 * child count and the children for a container. An ignore value is written as "CxIgnore". The top
 * object ends with the count of flow context fields and those fields.
 */
public class BusinessObject extends CxObjectBase implements BusinessObjectInterface, Cloneable
{
	public static final String BO_TOKEN = "BusinessObject";
	public static final String FORMAT_VERSION = "4.2.0";
	public static final String IGNORE_TOKEN = "CxIgnore";
	private static final String CHILD_PRESENT = "1";

	private BusObjSpec spec;
	private String verb;
	private String locale;
	private Object[] values;
	private FlowExecContext flowContext;
	private int stringifiedLength = 0;

	public BusinessObject(String specName) throws BusObjSpecNameNotFoundException
	{
		init(findSpec(specName));
	}

	/**
	 * Creates an object of the named spec; the version names the spec version the caller expects.
	 */
	public BusinessObject(String specName, CxVersion version) throws BusObjSpecNameNotFoundException
	{
		this(specName);
	}

	/**
	 * Creates an object of the named spec holding the given values, in attribute order.
	 */
	public BusinessObject(String specName, Object[] attrValues)
		throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException
	{
		this(specName);
		try {
			for (int i = 0; i < values.length && i < attrValues.length; i++) {
				setAttrValue(i, attrValues[i]);
			}
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new CxObjectInvalidAttrException(e.getExceptionObject());
		}
	}

	public BusinessObject(StringMessage msg)
		throws BusObjSpecNameNotFoundException, SerializationVersionFormatException, CxObjectInvalidAttrException
	{
		read(new StringTokens(msg));
	}

	/**
	 * Reads the older delimiter based form, which has the same fields as the string form.
	 */
	public BusinessObject(DelimBasedStringMessage msg)
		throws BusObjSpecNameNotFoundException, SerializationVersionFormatException, CxObjectInvalidAttrException
	{
		read(new DelimTokens(msg));
	}

	/**
	 * Used when reading a child from the string form.
	 */
	BusinessObject(Tokens in)
		throws BusObjSpecNameNotFoundException, SerializationVersionFormatException, CxObjectInvalidAttrException
	{
		read(in);
	}

	private void init(BusObjSpec aSpec)
	{
		spec = aSpec;
		values = new Object[aSpec.getAttributeCount()];
	}

	private static BusObjSpec findSpec(String specName) throws BusObjSpecNameNotFoundException
	{
		BusObjSpecDirectory dir = CxContext.getSpecDir();
		BusObjSpec aSpec = dir == null ? null : dir.find(specName);
		if (aSpec == null) {
			throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(63, 6, specName));
		}
		return aSpec;
	}

	/**
	 * Returns the base type of the named spec, or null for a null name.
	 */
	public static String getBaseType(String specName) throws BusObjSpecNameNotFoundException
	{
		if (specName == null) {
			return null;
		}
		return findSpec(specName).getName();
	}

	public String getBaseType()
	{
		return spec.getName();
	}

	public String getName()
	{
		return spec.getName();
	}

	public BusObjSpec getSpecFor()
	{
		return spec;
	}

	public CxVersion getVersion()
	{
		return spec.getVersion();
	}

	public String getAppText()
	{
		return spec.getAppText();
	}

	public String getVerb()
	{
		return verb;
	}

	/**
	 * Sets the verb. The ignore and blank values are always taken; any other verb must be one the
	 * spec supports.
	 */
	public void setVerb(String aVerb) throws BusObjInvalidVerbException
	{
		if (!isIgnoreValue(aVerb) && !isBlankValue(aVerb) && !spec.isVerbSupported(aVerb)) {
			throw new BusObjInvalidVerbException(CxContext.msgs.generateMsg(57, 6, aVerb, getName()));
		}
		verb = aVerb;
	}

	public java.util.Locale getLocale()
	{
		if (locale == null)
			return null;
		String[] parts = locale.split("_", 3);
		return new java.util.Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
	}

	/**
	 * Sets the locale, a language code optionally followed by "_" and a country code; the ignore
	 * token leaves it unset.
	 */
	public void setLocale(String aLocale) throws IllegalLocaleException
	{
		aLocale = decode(aLocale);
		if (aLocale != null && !aLocale.matches("[A-Za-z]{2,3}(_[A-Za-z0-9]{2,3}.*)?")) {
			throw new IllegalLocaleException(CxContext.msgs.generateMsg(80015, 6, aLocale));
		}
		locale = aLocale;
	}

	//////////////////////////////////////////////////////////////////////
	// Attributes
	//////////////////////////////////////////////////////////////////////

	public int getAttrCount()
	{
		return values.length;
	}

	public CxObjectAttr getAttrDesc(int index) throws CxObjectNoSuchAttributeException
	{
		return spec.getAttribute(index);
	}

	public CxObjectAttr getAttrType(int index) throws CxObjectNoSuchAttributeException
	{
		return spec.getAttribute(index);
	}

	public int getAttributeIndex(String name) throws CxObjectNoSuchAttributeException
	{
		return spec.getAttributeIndex(name);
	}

	public Object getAttrValue(int index) throws CxObjectNoSuchAttributeException
	{
		spec.getAttribute(index);
		return values[index];
	}

	public Object getAttrValue(String name) throws CxObjectNoSuchAttributeException
	{
		return values[spec.getAttributeIndex(name)];
	}

	public Object getAttribute(String name) throws CxObjectNoSuchAttributeException
	{
		return getAttrValue(name);
	}

	/**
	 * Copies the attribute values, in attribute order, into the given array.
	 */
	public void getAttrValues(Object[] dest)
	{
		System.arraycopy(values, 0, dest, 0, Math.min(values.length, dest.length));
	}

	public void setAttrValue(int index, String value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
	{
		setAttrValue(index, (Object) value);
	}

	public void setAttrValue(int index, BusinessObjectInterface value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
	{
		setAttrValue(index, (Object) value);
	}

	/**
	 * Sets an attribute. A simple attribute takes a String; an object attribute takes a child of
	 * its type, and a multiple cardinality one also a container, a child being appended to the
	 * attribute's container. Any attribute takes the ignore and blank values.
	 */
	public void setAttrValue(int index, Object value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
	{
		CxObjectAttr attr = spec.getAttribute(index);
		if (value == null || isBlankValue(value)) {
			values[index] = value;
		}
		else if (!attr.isObjectType()) {
			if (!(value instanceof String)) {
				throw invalidAttr(attr);
			}
			values[index] = value;
		}
		else if (value instanceof BusinessObject) {
			if (!((BusinessObject) value).getName().equals(attr.getTypeName())) {
				throw invalidAttr(attr);
			}
			if (attr.isMultipleCard()) {
				CxObjectContainer container = values[index] instanceof CxObjectContainer
					? (CxObjectContainer) values[index] : new CxObjectContainer(((BusinessObject) value).getSpecFor());
				container.insertObject((BusinessObject) value);
				values[index] = container;
			}
			else {
				values[index] = value;
			}
		}
		else if (value instanceof CxObjectContainer && attr.isMultipleCard()) {
			values[index] = value;
		}
		else {
			throw invalidAttr(attr);
		}
	}

	public void setAttrValue(String name, String value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
	{
		setAttrValue(spec.getAttributeIndex(name), (Object) value);
	}

	public void setAttrValue(String name, Object value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException
	{
		setAttrValue(spec.getAttributeIndex(name), value);
	}

	/**
	 * Sets an attribute by name; a child set into a multiple cardinality attribute is appended to
	 * its container, which is created when the attribute has none.
	 */
	public void setAttributeWithCreate(String name, Object value)
		throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException, BusObjSpecNameNotFoundException
	{
		setAttrValue(spec.getAttributeIndex(name), value);
	}

	public boolean isIgnoreWithException(String name) throws CxObjectNoSuchAttributeException
	{
		return isIgnoreValue(getAttrValue(name));
	}

	public boolean isBlankWithException(String name) throws CxObjectNoSuchAttributeException
	{
		return isBlankValue(getAttrValue(name));
	}

	/**
	 * True when no attribute holds a value.
	 */
	public boolean isEmptyObject()
	{
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				return false;
			}
		}
		return true;
	}

	private CxObjectInvalidAttrException invalidAttr(CxObjectAttr attr)
	{
		return new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(53, 6, getName() + "." + attr.getName()));
	}

	//////////////////////////////////////////////////////////////////////
	// Object event id, keys and flow context
	//////////////////////////////////////////////////////////////////////

	/**
	 * Returns the value of the ObjectEventId attribute, or null when the spec has none.
	 */
	public String getObjectEventId()
	{
		int index = objectEventIdIndex();
		return index < 0 ? null : (String) values[index];
	}

	public void setObjectEventId(String id)
	{
		int index = objectEventIdIndex();
		if (index >= 0) {
			values[index] = id;
		}
	}

	private int objectEventIdIndex()
	{
		try {
			int index = spec.getAttributeIndex(CxObjectAttr.OBJECT_EVENT_ID);
			return spec.getAttribute(index).isObjectEventIdAttr() ? index : -1;
		}
		catch (CxObjectNoSuchAttributeException e) {
			return -1;
		}
	}

	/**
	 * Gives this object and every child an object event id where it has none.
	 */
	public void setObjectEventIds()
	{
		String id = getObjectEventId();
		if (id == null || id.trim().length() == 0) {
			setObjectEventId(newObjectEventId());
		}
		for (int i = 0; i < values.length; i++) {
			if (values[i] instanceof BusinessObject) {
				((BusinessObject) values[i]).setObjectEventIds();
			}
			else if (values[i] instanceof CxObjectContainer) {
				CxObjectContainer c = (CxObjectContainer) values[i];
				for (int j = 0; j < c.getObjectCount(); j++) {
					((BusinessObject) c.getObject(j)).setObjectEventIds();
				}
			}
		}
	}

	private static long idCounter = 0;

	private String newObjectEventId()
	{
		synchronized (BusinessObject.class) {
			return getName() + "_" + System.currentTimeMillis() + "_" + (++idCounter);
		}
	}

	/**
	 * Returns the key attributes as "name=value" pairs separated by commas.
	 */
	public String getPrintableKeys()
	{
		StringBuffer keys = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			CxObjectAttr attr = attrAt(i);
			if (attr.isKeyAttr()) {
				if (keys.length() > 0) {
					keys.append(", ");
				}
				keys.append(attr.getName()).append('=').append(values[i]);
			}
		}
		return keys.toString();
	}

	/**
	 * Returns the spec name followed by the key attribute values, each after a ":"; objects with
	 * equal keys give equal strings.
	 */
	public String getKeyStr()
	{
		StringBuffer keys = new StringBuffer(getName());
		for (int i = 0; i < values.length; i++) {
			if (attrAt(i).isKeyAttr()) {
				keys.append(':').append(values[i]);
			}
		}
		return keys.toString();
	}

	/**
	 * Returns the flow context, creating an empty one when the object has none.
	 */
	public FlowExecContext getFlowContext()
	{
		if (flowContext == null) {
			flowContext = new FlowExecContext();
		}
		return flowContext;
	}

	public void setFlowContext(FlowExecContext context)
	{
		flowContext = context;
	}

	/**
	 * Records that the named component handles this object. A context not yet started gets this
	 * object's event id, keys and verb, with the component as its originator.
	 */
	public void updateFlowExecContext(String componentName, String componentType, String initiator)
	{
		FlowExecContext fc = getFlowContext();
		if (fc.getVersion() == null) {
			String id = getObjectEventId();
			fc.setFlowExecContext(id == null ? FlowExecContext.UNKNOWN_OBJECT_EVENT_ID : id,
								  fc.getTraceLevel(), componentName, getPrintableKeys(), verb,
								  FlowExecContext.FLOW_ORIGINATOR_TYPE_CONNECTOR.equals(componentType) ? componentName : null,
								  null, new Date().toString(), TimeZone.getDefault().getID(), "4.0",
								  null, componentType);
		}
		fc.addFlowExecStatusEntry(componentName, componentType, initiator);
	}

	//////////////////////////////////////////////////////////////////////
	// Copy and compare
	//////////////////////////////////////////////////////////////////////

	/**
	 * Returns a deep copy: children, containers and the flow context are copied too.
	 */
	public Object clone()
	{
		BusinessObject copy;
		try {
			copy = (BusinessObject) super.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
		copy.values = copyValues(values);
		if (flowContext != null) {
			copy.flowContext = (FlowExecContext) flowContext.clone();
		}
		return copy;
	}

	/**
	 * Copies the content of this object into dest, which becomes an object of this spec.
	 */
	public void copy(BusinessObject dest)
	{
		dest.spec = spec;
		dest.verb = verb;
		dest.locale = locale;
		dest.values = copyValues(values);
		dest.flowContext = flowContext == null ? null : (FlowExecContext) flowContext.clone();
		dest.stringifiedLength = stringifiedLength;
	}

	private static Object[] copyValues(Object[] src)
	{
		Object[] dest = new Object[src.length];
		for (int i = 0; i < src.length; i++) {
			if (src[i] instanceof BusinessObject) {
				dest[i] = ((BusinessObject) src[i]).clone();
			}
			else if (src[i] instanceof CxObjectContainer) {
				CxObjectContainer c = (CxObjectContainer) src[i];
				CxObjectContainer cc = new CxObjectContainer(c.getSpecFor());
				for (int j = 0; j < c.getObjectCount(); j++) {
					cc.add((BusinessObject) ((BusinessObject) c.getObject(j)).clone());
				}
				dest[i] = cc;
			}
			else {
				dest[i] = src[i];
			}
		}
		return dest;
	}

	/**
	 * Equal when of the same spec with the same verb and equal attribute values.
	 */
	public boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (!(other instanceof BusinessObject)) {
			return false;
		}
		BusinessObject bo = (BusinessObject) other;
		if (!getName().equals(bo.getName()) || !same(verb, bo.verb) || values.length != bo.values.length) {
			return false;
		}
		for (int i = 0; i < values.length; i++) {
			if (!sameValue(values[i], bo.values[i])) {
				return false;
			}
		}
		return true;
	}

	public int hashCode()
	{
		return getName().hashCode();
	}

	/**
	 * Equal when of the same spec with equal key attribute values.
	 */
	public boolean equalKeys(BusinessObject bo)
	{
		if (bo == null || !getName().equals(bo.getName())) {
			return false;
		}
		for (int i = 0; i < values.length; i++) {
			if (attrAt(i).isKeyAttr() && !sameValue(values[i], bo.values[i])) {
				return false;
			}
		}
		return true;
	}

	private static boolean same(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}

	private static boolean sameValue(Object a, Object b)
	{
		if (a instanceof CxObjectContainer && b instanceof CxObjectContainer) {
			CxObjectContainer ca = (CxObjectContainer) a;
			CxObjectContainer cb = (CxObjectContainer) b;
			if (ca.getObjectCount() != cb.getObjectCount()) {
				return false;
			}
			for (int j = 0; j < ca.getObjectCount(); j++) {
				if (!ca.getObject(j).equals(cb.getObject(j))) {
					return false;
				}
			}
			return true;
		}
		return same(a, b);
	}

	private CxObjectAttr attrAt(int index)
	{
		try {
			return spec.getAttribute(index);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	//////////////////////////////////////////////////////////////////////
	// String form
	//////////////////////////////////////////////////////////////////////

	public StringMessage toStringMessage()
	{
		StringMessage msg = new StringMessage();
		write(msg, true);
		return msg;
	}

	void write(StringMessage msg, boolean top)
	{
		msg.appendField(BO_TOKEN);
		msg.appendField(FORMAT_VERSION);
		msg.appendField(getName());
		msg.appendField(String.valueOf(getVersion()));
		msg.appendField(encode(verb));
		msg.appendField(encode(locale));
		msg.appendField(Integer.toString(values.length));
		for (int i = 0; i < values.length; i++) {
			CxObjectAttr attr = attrAt(i);
			msg.appendField(attr.getName());
			Object v = values[i];
			if (v instanceof BusinessObject) {
				msg.appendField(CHILD_PRESENT);
				((BusinessObject) v).write(msg, false);
			}
			else if (v instanceof CxObjectContainer) {
				CxObjectContainer c = (CxObjectContainer) v;
				msg.appendField(Integer.toString(c.getObjectCount()));
				for (int j = 0; j < c.getObjectCount(); j++) {
					((BusinessObject) c.getObject(j)).write(msg, false);
				}
			}
			else {
				msg.appendField(encode((String) v));
			}
		}
		StringMessage context = new StringMessage();
		int count = 0;
		if (top && flowContext != null) {
			flowContext.serializeFlowExecContext(context);
			try {
				while (context.hasMoreTokens()) {
					context.nextToken();
					count++;
				}
			}
			catch (SerializationVersionFormatException e) {
				count = 0;
			}
		}
		msg.appendField(Integer.toString(count));
		if (count > 0) {
			StringMessage fields = new StringMessage(context.toString());
			try {
				for (int i = 0; i < count; i++) {
					msg.appendField(fields.nextToken());
				}
			}
			catch (SerializationVersionFormatException e) {
				// cannot happen: the fields were just counted
			}
		}
	}

	private void read(Tokens in)
		throws BusObjSpecNameNotFoundException, SerializationVersionFormatException, CxObjectInvalidAttrException
	{
		if (!BO_TOKEN.equals(in.next())) {
			throw in.formatError();
		}
		in.next(); // format version
		init(findSpec(in.next()));
		in.next(); // spec version
		verb = decode(in.next());
		locale = decode(in.next());
		int count = in.nextInt();
		for (int i = 0; i < count; i++) {
			String attrName = in.next();
			int index;
			CxObjectAttr attr;
			try {
				index = spec.getAttributeIndex(attrName);
				attr = spec.getAttribute(index);
			}
			catch (CxObjectNoSuchAttributeException e) {
				throw new CxObjectInvalidAttrException(e.getExceptionObject());
			}
			String value = in.next();
			if (!attr.isObjectType() || IGNORE_TOKEN.equals(value) || BLANK_VALUE.equals(value)) {
				values[index] = decode(value);
			}
			else if (attr.isMultipleCard()) {
				int children = parseInt(value, in);
				CxObjectContainer c = new CxObjectContainer(findSpec(attr.getTypeName()));
				for (int j = 0; j < children; j++) {
					c.insertObject(new BusinessObject(in));
				}
				values[index] = c;
			}
			else if (CHILD_PRESENT.equals(value)) {
				BusinessObject child = new BusinessObject(in);
				if (!child.getName().equals(attr.getTypeName())) {
					throw invalidAttr(attr);
				}
				values[index] = child;
			}
			else {
				throw in.formatError();
			}
		}
		int contextFields = in.nextInt();
		if (contextFields > 0) {
			StringMessage context = new StringMessage();
			for (int i = 0; i < contextFields; i++) {
				context.appendField(in.next());
			}
			flowContext = new FlowExecContext();
			flowContext.deserializeFlowExecContext(new StringMessage(context.toString()));
		}
	}

	private static String encode(String value)
	{
		return value == null ? IGNORE_TOKEN : value;
	}

	private static String decode(String token)
	{
		return IGNORE_TOKEN.equals(token) ? null : token;
	}

	private static int parseInt(String token, Tokens in) throws SerializationVersionFormatException
	{
		try {
			return Integer.parseInt(token);
		}
		catch (NumberFormatException e) {
			throw in.formatError();
		}
	}

	/**
	 * Returns the spec name from a business object's string form, or null if it has none.
	 */
	public static String getSpecNameFromBusObjString(String busObj)
	{
		return fieldOfBusObjString(busObj, 2);
	}

	/**
	 * Returns the verb from a business object's string form, or null if it has none.
	 */
	public static String getVerbFromBusObjString(String busObj)
	{
		return decode(fieldOfBusObjString(busObj, 4));
	}

	private static String fieldOfBusObjString(String busObj, int index)
	{
		try {
			StringMessage msg = new StringMessage(busObj);
			if (!BO_TOKEN.equals(msg.nextToken())) {
				return null;
			}
			String field = null;
			for (int i = 0; i < index; i++) {
				field = msg.nextToken();
			}
			return field;
		}
		catch (SerializationVersionFormatException e) {
			return null;
		}
	}

	/**
	 * Length of the string form; a length set by setStringifiedLength takes its place.
	 */
	public int getStringifiedLength()
	{
		if (stringifiedLength > 0) {
			return stringifiedLength;
		}
		return toStringMessage().toString().length();
	}

	public void setStringifiedLength(int length)
	{
		stringifiedLength = length;
	}

	//////////////////////////////////////////////////////////////////////
	// Dump
	//////////////////////////////////////////////////////////////////////

	/**
	 * Returns a readable, indented listing of the object and its children.
	 */
	public String dump()
	{
		StringBuffer buf = new StringBuffer(estimateDumpSize());
		dump(buf, "");
		return buf.toString();
	}

	public int estimateDumpSize()
	{
		return 2 * getStringifiedLength() + 256;
	}

	private void dump(StringBuffer buf, String indent)
	{
		String nl = System.getProperty("line.separator");
		buf.append(indent).append("BusinessObject: ").append(getName()).append(nl);
		buf.append(indent).append("Verb: ").append(dumpValue(verb)).append(nl);
		buf.append(indent).append("Locale: ").append(dumpValue(locale)).append(nl);
		for (int i = 0; i < values.length; i++) {
			String attrName = attrAt(i).getName();
			Object v = values[i];
			if (v instanceof BusinessObject) {
				buf.append(indent).append(attrName).append(':').append(nl);
				((BusinessObject) v).dump(buf, indent + "\t");
			}
			else if (v instanceof CxObjectContainer) {
				CxObjectContainer c = (CxObjectContainer) v;
				buf.append(indent).append(attrName).append(": ").append(c.getObjectCount()).append(" object(s)").append(nl);
				for (int j = 0; j < c.getObjectCount(); j++) {
					buf.append(indent).append('\t').append('[').append(j).append(']').append(nl);
					((BusinessObject) c.getObject(j)).dump(buf, indent + "\t\t");
				}
			}
			else {
				buf.append(indent).append(attrName).append(": ").append(dumpValue(v)).append(nl);
			}
		}
	}

	private static String dumpValue(Object v)
	{
		if (v == null) {
			return IGNORE_TOKEN;
		}
		return isBlankValue(v) ? "CxBlank" : v.toString();
	}

	//////////////////////////////////////////////////////////////////////
	// Token sources for the two string forms
	//////////////////////////////////////////////////////////////////////

	static abstract class Tokens
	{
		abstract String next() throws SerializationVersionFormatException;

		abstract SerializationVersionFormatException formatError();

		int nextInt() throws SerializationVersionFormatException
		{
			return parseInt(next(), this);
		}
	}

	private static class StringTokens extends Tokens
	{
		private StringMessage msg;

		StringTokens(StringMessage msg)
		{
			this.msg = msg;
		}

		String next() throws SerializationVersionFormatException
		{
			return msg.nextToken();
		}

		SerializationVersionFormatException formatError()
		{
			return new SerializationVersionFormatException(CxContext.msgs.generateMsg(88, 6, msg.toString()));
		}
	}

	private static class DelimTokens extends Tokens
	{
		private DelimBasedStringMessage msg;

		DelimTokens(DelimBasedStringMessage msg)
		{
			this.msg = msg;
		}

		String next() throws SerializationVersionFormatException
		{
			String token = msg.nextToken();
			if (token == null) {
				throw formatError();
			}
			return token;
		}

		SerializationVersionFormatException formatError()
		{
			return new SerializationVersionFormatException(CxContext.msgs.generateMsg(88, 6, msg.toString()));
		}
	}
}
