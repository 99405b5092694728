package PrineVel;

import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.SerializationVersionFormatException;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class BusinessObjectTest
{
	@Before
	public void setUp() throws Exception
	{
		if (CxContext.msgs == null) {
			// no message file: messages carry their number and arguments only
			CxContext.msgs = new CxMsgFormat(new java.io.File(System.getProperty("java.io.tmpdir"),
				"no-such-messages.txt").getPath(), "Test", null);
		}
		CxVersion v = new CxVersion("1.0.0");
		BusObjSpec line = new BusObjSpec("OrderLine", v, null);
		line.addAttribute(new CxObjectAttr("Item", "String", "1", true, false, false, 20, null, null, null));
		line.addAttribute(new CxObjectAttr("Qty", "Integer", "1"));
		line.addAttribute(new CxObjectAttr("ObjectEventId", "String", "1"));

		BusObjSpec customer = new BusObjSpec("Customer", v, null);
		customer.addAttribute(new CxObjectAttr("Name", "String", "1"));
		customer.addAttribute(new CxObjectAttr("ObjectEventId", "String", "1"));

		BusObjSpec order = new BusObjSpec("Order", v, "app text");
		order.addAttribute(new CxObjectAttr("Id", "String", "1", true, false, true, 10, null, null, null));
		order.addAttribute(new CxObjectAttr("Note", "LongText", "1"));
		order.addAttribute(new CxObjectAttr("Buyer", "Customer", "1", false, false, false, 0, null, null, v));
		order.addAttribute(new CxObjectAttr("Lines", "OrderLine", "n", false, false, false, 0, null, null, v));
		order.addAttribute(new CxObjectAttr("ObjectEventId", "String", "1"));
		order.addVerb(new BusObjVerb("Create", null));
		order.addVerb(new BusObjVerb("Update", null));

		BusObjSpecDirectory dir = new BusObjSpecDirectory();
		dir.insert(line);
		dir.insert(customer);
		dir.insert(order);
		CxContext.setSpecDir(dir);
	}

	private BusinessObject newOrder() throws Exception
	{
		BusinessObject order = new BusinessObject("Order");
		order.setVerb("Create");
		order.setLocale("en_US");
		order.setAttrValue("Id", "A-1");
		// a value holding the message delimiter and a blank value must survive the string form
		order.setAttrValue("Note", "two\u0004fields\nand a line");
		BusinessObject buyer = new BusinessObject("Customer");
		buyer.setAttrValue("Name", "");
		order.setAttrValue(order.getAttributeIndex("Buyer"), buyer);
		for (int i = 0; i < 2; i++) {
			BusinessObject line = new BusinessObject("OrderLine");
			line.setAttrValue(0, "item" + i);
			line.setAttrValue(1, Integer.toString(i + 1));
			order.setAttrValue(order.getAttributeIndex("Lines"), line);
		}
		order.setObjectEventIds();
		order.updateFlowExecContext("Conn", "Connector", null);
		return order;
	}

	@Test
	public void objectWithChildrenGoesToItsStringFormAndBackUnchanged() throws Exception
	{
		BusinessObject order = newOrder();
		String text = order.toStringMessage().toString();

		BusinessObject back = new BusinessObject(new StringMessage(text, true));

		assertEquals(order, back);
		assertEquals(text, back.toStringMessage().toString());
		assertEquals("Create", back.getVerb());
		assertEquals(new java.util.Locale("en", "US"), back.getLocale());
		assertNotNull(back.getObjectEventId());
		assertTrue(CxObjectBase.isBlankValue(((BusinessObject) back.getAttrValue("Buyer")).getAttrValue("Name")));
		CxObjectContainer lines = (CxObjectContainer) back.getAttrValue("Lines");
		assertEquals(2, lines.getObjectCount());
		assertEquals("item1", ((BusinessObject) lines.getObject(1)).getAttrValue("Item"));
		assertEquals(order.getFlowContext().getKey(), back.getFlowContext().getKey());
		assertEquals("Order", BusinessObject.getSpecNameFromBusObjString(text));
		assertEquals("Create", BusinessObject.getVerbFromBusObjString(text));
	}

	@Test
	public void attributeSetByNameIsReadByPositionAndTheOtherWay() throws Exception
	{
		BusinessObject order = new BusinessObject("Order");
		order.setAttrValue("Id", "A-7");
		assertEquals("A-7", order.getAttrValue(0));
		order.setAttrValue(1, "note");
		assertEquals("note", order.getAttribute("Note"));
		assertTrue(order.isIgnoreWithException("ObjectEventId"));
	}

	@Test
	public void unknownAttributeNameIsRefused() throws Exception
	{
		BusinessObject order = new BusinessObject("Order");
		try {
			order.getAttribute("NoSuchAttr");
			fail("unknown attribute read");
		}
		catch (CxObjectNoSuchAttributeException expected) {
		}
		try {
			order.setAttributeWithCreate("NoSuchAttr", "x");
			fail("unknown attribute set");
		}
		catch (CxObjectNoSuchAttributeException expected) {
		}
	}

	@Test
	public void wrongKindOfValueAndUnsupportedVerbAreRefused() throws Exception
	{
		BusinessObject order = new BusinessObject("Order");
		try {
			order.setAttrValue("Buyer", "text for a child attribute");
			fail("string set into a child attribute");
		}
		catch (CxObjectInvalidAttrException expected) {
		}
		try {
			order.setAttrValue(order.getAttributeIndex("Buyer"), new BusinessObject("OrderLine"));
			fail("child of the wrong spec taken");
		}
		catch (CxObjectInvalidAttrException expected) {
		}
		try {
			order.setVerb("Delete");
			fail("unsupported verb taken");
		}
		catch (PrineVel.Exceptions.BusObjInvalidVerbException expected) {
		}
	}

	@Test
	public void cloneIsDeepAndKeysCompareOnlyKeyAttributes() throws Exception
	{
		BusinessObject order = newOrder();
		BusinessObject copy = (BusinessObject) order.clone();
		((BusinessObject) copy.getAttrValue("Buyer")).setAttrValue("Name", "changed");
		assertFalse(order.equals(copy));
		assertTrue(order.equalKeys(copy));
		copy.setAttrValue("Id", "other");
		assertFalse(order.equalKeys(copy));
	}

	@Test
	public void delimitedTextIsNotTakenForAStringMessage() throws Exception
	{
		try {
			new StringMessage("ReturnStatusDescriptor\u00044.2.0.0\u00040\u0004null").nextToken();
			fail("plain delimited text read as a StringMessage");
		}
		catch (SerializationVersionFormatException expected) {
		}
		ReturnStatusDescriptor rsd = new ReturnStatusDescriptor(
			new DelimBasedStringMessage("ReturnStatusDescriptor\u00040\u0004null", "\u0004"));
		assertEquals(0, rsd.getStatus());
		assertNull(rsd.getErrorString());

		ReturnStatusDescriptor sent = new ReturnStatusDescriptor(-1, "failed");
		ReturnStatusDescriptor read = new ReturnStatusDescriptor(
			new StringMessage(sent.toStringMessage().toString(), "\u0004"));
		assertEquals(-1, read.getStatus());
		assertEquals("failed", read.getErrorString());
	}
}
