/*
 * Describes a business object type and converts it to and from a flat StringMessage. Attributes
 * keep their insertion order, and a name-to-position table serves lookups by name. toStringMessage
 * writes fields in a fixed order that the StringMessage constructor reads back in exactly that
 * order, so the two must change together.
 */
package PrineVel;

import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.SerializationVersionFormatException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The specification of a business object type: its name, version, application specific text,
 * ordered attributes and supported verbs. Specifications are built from the repository's
 * definitions and kept in the BusObjSpecDirectory.
 */
public class BusObjSpec
{
	/**
	 * First token of the serialized form; the reading constructor refuses a message that does not
	 * start with it.
	 */
	private static final String SPEC_TOKEN = "BusObjSpec";

	private String name;
	private CxVersion version;
	private String appText;
	private Vector attributes = new Vector();
	/**
	 * Maps attribute name to its position in attributes. Adding a second attribute with the same
	 * name keeps both in the list, but name lookup then finds only the later one.
	 */
	private Hashtable attrIndexes = new Hashtable();
	private Vector verbs = new Vector();

	public BusObjSpec(String name, CxVersion version, String appText)
	{
		this.name = name;
		this.version = version;
		this.appText = appText;
	}

	/**
	 * Rebuilds a specification from the form written by toStringMessage.
	 */
	public BusObjSpec(StringMessage msg) throws SerializationVersionFormatException
	{
		try {
			// Token order: header, name, version, app text, attribute count, then ten tokens per
			// attribute, then verb count and two tokens per verb.
			if (!SPEC_TOKEN.equals(msg.nextToken())) {
				throw new SerializationVersionFormatException(CxContext.msgs.generateMsg(88, 6, msg.toString()));
			}
			name = msg.nextToken();
			version = new CxVersion(msg.nextToken());
			// A token that is exactly "null" reads back as a null value, so a real value spelled
			// "null" also comes back as null.
			appText = nullable(msg.nextToken());
			int attrCount = Integer.parseInt(msg.nextToken());
			for (int i = 0; i < attrCount; i++) {
				String attrName = msg.nextToken();
				String type = msg.nextToken();
				String card = msg.nextToken();
				// Boolean.valueOf is true only for "true" in any letter case; any other token
				// reads as false rather than failing.
				boolean key = Boolean.valueOf(msg.nextToken()).booleanValue();
				boolean foreignKey = Boolean.valueOf(msg.nextToken()).booleanValue();
				boolean required = Boolean.valueOf(msg.nextToken()).booleanValue();
				int maxLength = Integer.parseInt(msg.nextToken());
				String def = nullable(msg.nextToken());
				String attrAppText = nullable(msg.nextToken());
				String boVersion = nullable(msg.nextToken());
				addAttribute(new CxObjectAttr(attrName, type, card, key, foreignKey, required, maxLength,
						def, attrAppText, boVersion == null ? null : new CxVersion(boVersion)));
			}
			int verbCount = Integer.parseInt(msg.nextToken());
			for (int i = 0; i < verbCount; i++) {
				String verb = msg.nextToken();
				addVerb(new BusObjVerb(verb, nullable(msg.nextToken())));
			}
		}
		catch (NumberFormatException e) {
			// A count or max length that is not a number fails like a bad header, with message 88
			// and the whole message text.
			throw new SerializationVersionFormatException(CxContext.msgs.generateMsg(88, 6, msg.toString()));
		}
		catch (CxVersionFormatException e) {
			throw new SerializationVersionFormatException(CxContext.msgs.generateMsg(88, 6, msg.toString()));
		}
	}

	public void addAttribute(CxObjectAttr attr)
	{
		// The index is taken before the add, so it equals the new element's position: the third
		// attribute gets 2.
		attrIndexes.put(attr.getName(), new Integer(attributes.size()));
		attributes.addElement(attr);
	}

	public void addVerb(BusObjVerb verb)
	{
		verbs.addElement(verb);
	}

	public String getName()
	{
		return name;
	}

	public CxVersion getVersion()
	{
		return version;
	}

	public String getAppText()
	{
		return appText;
	}

	public int getAttributeCount()
	{
		return attributes.size();
	}

	public CxObjectAttr getAttribute(int index) throws CxObjectNoSuchAttributeException
	{
		if (index < 0 || index >= attributes.size()) {
			throw new CxObjectNoSuchAttributeException(
				CxContext.msgs.generateMsg(56, 6, Integer.toString(index), name));
		}
		return (CxObjectAttr) attributes.elementAt(index);
	}

	public CxObjectAttr getAttribute(String attrName) throws CxObjectNoSuchAttributeException
	{
		// getAttributeIndex throws for a null or unknown name, so elementAt only sees a valid
		// index.
		return (CxObjectAttr) attributes.elementAt(getAttributeIndex(attrName));
	}

	public int getAttributeIndex(String attrName) throws CxObjectNoSuchAttributeException
	{
		Integer index = attrName == null ? null : (Integer) attrIndexes.get(attrName);
		if (index == null) {
			throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(56, 6, attrName, name));
		}
		return index.intValue();
	}

	public BusObjVerb[] getSupportedVerbs()
	{
		BusObjVerb[] result = new BusObjVerb[verbs.size()];
		// Returns a copy, so changing the array leaves the spec's verb list as it was.
		verbs.copyInto(result);
		return result;
	}

	/**
	 * A verb is supported when the spec lists it; a spec that lists no verbs takes any verb.
	 */
	public boolean isVerbSupported(String verb)
	{
		if (verbs.isEmpty()) {
			return true;
		}
		for (int i = 0; i < verbs.size(); i++) {
			// The comparison is case-sensitive, and a null verb matches nothing once any verb is
			// listed.
			if (((BusObjVerb) verbs.elementAt(i)).getVerb().equals(verb)) {
				return true;
			}
		}
		return false;
	}

	public StringMessage toStringMessage()
	{
		StringMessage msg = new StringMessage();
		msg.appendField(SPEC_TOKEN);
		msg.appendField(name);
		// String.valueOf writes the text "null" for a missing version.
		msg.appendField(String.valueOf(version));
		msg.appendField(appText);
		msg.appendField(Integer.toString(attributes.size()));
		for (int i = 0; i < attributes.size(); i++) {
			CxObjectAttr a = (CxObjectAttr) attributes.elementAt(i);
			msg.appendField(a.getName());
			msg.appendField(a.getTypeName());
			msg.appendField(a.getCardinality());
			msg.appendField(String.valueOf(a.isKeyAttr()));
			msg.appendField(String.valueOf(a.isForeignKeyAttr()));
			msg.appendField(String.valueOf(a.isRequiredAttr()));
			msg.appendField(Integer.toString(a.getMaxLength()));
			msg.appendField(a.getDefault());
			msg.appendField(a.getAppText());
			// The business object version is written only when present; otherwise a null field is
			// appended.
			msg.appendField(a.getBOVersion() == null ? null : a.getBOVersion().toString());
		}
		msg.appendField(Integer.toString(verbs.size()));
		for (int i = 0; i < verbs.size(); i++) {
			BusObjVerb v = (BusObjVerb) verbs.elementAt(i);
			msg.appendField(v.getVerb());
			msg.appendField(v.getAppText());
		}
		return msg;
	}

	public String toString()
	{
		// Gives only the name; toStringMessage produces the full serialized form.
		return name;
	}

	private static String nullable(String s)
	{
		return "null".equals(s) ? null : s;
	}
}
