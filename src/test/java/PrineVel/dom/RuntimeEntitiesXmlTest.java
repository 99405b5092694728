/*
 * Round-trips a runtime entity configuration through CwDBConnectionCache. DOC is read with the
 * namespaced reader, written back, read again, then written and read once more without a
 * namespace, and checkOrders asserts after every read that the same connection settings came
 * through. The second test feeds foreign or broken documents to both readers and expects
 * DOMException from each.
 */
package PrineVel.dom;

import static org.junit.Assert.*;

import PrineVel.CwDBConnection.CwDBUserConnection;
import PrineVel.XMLServices.RuntimeEntities.CwDBConnectionCache;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class RuntimeEntitiesXmlTest
{
	private static final String NS = "http://www.ibm.com/websphere/valredor/2002/RuntimeEntities";

	/**
	 * Holds two user connections and two pools under orders, but only() expects one connection
	 * back, so the entry without a ConnectionConfig is not kept, and the pool whose name starts
	 * with DUMMY- does not show up in the pool names.
	 */
	private static final String DOC =
		"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
		"<re:RuntimeEntities xmlns:re=\"" + NS + "\">\n" +
		" <re:UserConnectionCache>\n" +
		"  <re:UserConnection name=\"orders\" maxAllocation=\"7\">\n" +
		"   <re:ConnectionConfig>\n" +
		"    <re:JdbcUrl>jdbc:h2:mem:orders</re:JdbcUrl>\n" +
		"    <re:Username>sa</re:Username>\n" +
		"    <re:Password>secret</re:Password>\n" +
		"   </re:ConnectionConfig>\n" +
		"   <re:UserConnectionPool name=\"poolA\" minAllocation=\"2\" inUse=\"true\"/>\n" +
		"   <re:UserConnectionPool name=\"DUMMY-x\"/>\n" +
		"  </re:UserConnection>\n" +
		"  <re:UserConnection name=\"nocfg\" maxAllocation=\"unlimited\"/>\n" +
		" </re:UserConnectionCache>\n" +
		"</re:RuntimeEntities>\n";

	/**
	 * Asserts that exactly one connection was kept and returns it; the cast is needed because the
	 * collection is iterated without an element type.
	 */
	private static CwDBUserConnection only(CwDBConnectionCache cache) {
		assertEquals(1, cache.getUserConnections().size());
		return (CwDBUserConnection) cache.getUserConnections().iterator().next();
	}

	private static void checkOrders(CwDBUserConnection c) {
		assertEquals("orders", c.getConnectionName());
		assertEquals("jdbc:h2:mem:orders", c.getJdbcUrl());
		assertEquals("sa", c.getUsername());
		assertEquals("secret", c.getPassword());
		assertEquals(7, c.getMaxAllocation());
		// Only poolA counts among the pools, so the DUMMY-x pool of DOC is dropped on the way in.
		assertEquals(1, c.getPoolNames().size());
		assertEquals(2, c.getPool("poolA").getMinAllocation());
		assertTrue(c.getPool("poolA").getInUse());
	}

	// the repository session reads the runtime entity configuration and writes it back
	@Test
	public void connectionCacheReadsAndWritesBackTheSameDocument() throws Exception {
		CwDBConnectionCache cache = new CwDBConnectionCache();
		cache.deserialize(new StringReader(DOC));
		checkOrders(only(cache));
		assertTrue(cache.getPoolNames().contains("poolA"));
		assertFalse(cache.getPoolNames().contains("DUMMY-x"));

		StringWriter out = new StringWriter();
		cache.serialize(out);
		String xml = out.toString();
		// The written document declares the namespace as the default one rather than under the re
		// prefix DOC uses, and the namespaced reader still accepts it.
		assertTrue(xml, xml.indexOf("xmlns=\"" + NS + "\"") > 0);

		CwDBConnectionCache again = new CwDBConnectionCache();
		again.deserialize(new StringReader(xml));
		checkOrders(only(again));

		StringWriter plain = new StringWriter();
		again.serializeNoNamespace(plain);
		// serializeNoNamespace leaves the namespace URI out entirely, and deserializeNoNamespace
		// is the reader that takes such text back.
		assertEquals(-1, plain.toString().indexOf(NS));
		CwDBConnectionCache third = new CwDBConnectionCache();
		third.deserializeNoNamespace(new StringReader(plain.toString()));
		checkOrders(only(third));
	}

	// a namespaced read refuses a document of another namespace or root
	@Test
	public void wrongNamespaceOrRootIsRefused() throws Exception {
		try {
			// Each case expects DOMException instead of an empty cache: a root in another
			// namespace, an unprefixed root of another name, and a root element never closed.
			new CwDBConnectionCache().deserialize(new StringReader("<RuntimeEntities xmlns=\"urn:other\"/>"));
			fail("other namespace accepted");
		} catch (DOMException e) {
		}
		try {
			new CwDBConnectionCache().deserializeNoNamespace(new StringReader("<Other/>"));
			fail("other root accepted");
		} catch (DOMException e) {
		}
		try {
			new CwDBConnectionCache().deserializeNoNamespace(new StringReader("<RuntimeEntities>"));
			fail("broken XML accepted");
		} catch (DOMException e) {
		}
	}
}
