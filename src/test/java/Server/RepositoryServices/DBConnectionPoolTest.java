/*
 * Checks that a user database pool defined in runtime entity XML reaches a collaboration and is
 * stored in the repository. The XML is parsed into a CwDBConnectionCache and handed to the
 * repository pool manager. CwDBConnectionFactory then uses it to run SQL on a temporary H2
 * database in Oracle mode. The stored configuration is read back and compared with the XML, and an
 * unknown pool name must be refused.
 */
package Server.RepositoryServices;

import static org.junit.Assert.*;

import PrineVel.CwDBConnection.CwDBConnection;
import PrineVel.CwDBConnection.CwDBConnectionFactoryException;
import PrineVel.CwDBConnection.CwDBUserConnection;
import PrineVel.PersistentServices.WIPStateTest.H2Engine;
import PrineVel.XMLServices.RuntimeEntities.CwDBConnectionCache;
import PrineVel.XMLServices.RuntimeEntities.CwDBConnectionCacheQuery;

import Server.CwDBConnectionFactory;

import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class DBConnectionPoolTest
{
	// the runtime entity configuration names a user database pool; it is stored in the
	// repository and a collaboration gets a connection of it and runs its SQL there
	@Test
	public void userDatabasePoolServesACollaboration() throws Exception {
		// H2Engine is started before anything touches a database.
		H2Engine.start();
		String url = "jdbc:h2:" + Files.createTempDirectory("userdb") + "/orders;MODE=Oracle";
		// The single connection "orders" allows at most 2 allocations and holds one pool,
		// OrdersPool, with a minimum of 1.
		String xml = "<RuntimeEntities xmlns=\"http://www.ibm.com/websphere/valredor/2002/RuntimeEntities\">"
			+ "<UserConnectionCache><UserConnection name=\"orders\" maxAllocation=\"2\"><ConnectionConfig>"
			+ "<JdbcUrl>" + url + "</JdbcUrl><Username>sa</Username><Password>pw</Password></ConnectionConfig>"
			+ "<UserConnectionPool name=\"OrdersPool\" minAllocation=\"1\"/></UserConnection></UserConnectionCache>"
			+ "</RuntimeEntities>";
		CwDBConnectionCache config = new CwDBConnectionCache();
		config.deserialize(new StringReader(xml));
		// createInstance runs before getInstance is used.
		ReposDBConnectionPoolManager.createInstance();
		ReposDBConnectionPoolManager.getInstance().updateConnectionCache("", config);

		CwDBConnectionFactory factory = CwDBConnectionFactory.getInstance();
		CwDBConnection conn = factory.getDBConnection("OrdersPool", "OrderSync", false);
		// While a connection is held its pool counts as in use, and after _release it no longer
		// does.
		assertTrue(factory.getInUsePools().contains("OrdersPool"));
		conn.executeSQL("create table Orders (id int, item varchar(20))");
		// The Vector's elements bind to the ? markers in order.
		conn.executeSQL("insert into Orders values (?, ?)", new Vector(Arrays.asList(7, "pen")));
		conn.executeSQL("select item from Orders where id = ?", new Vector(Arrays.asList(7)));
		assertTrue(conn.hasMoreRows());
		// nextRow returns the row's columns as a Vector, and element 0 is item.
		assertEquals("pen", conn.nextRow().elementAt(0));
		conn._release();
		assertFalse(factory.getInUsePools().contains("OrdersPool"));

		CwDBConnectionCache stored = (CwDBConnectionCache)
			ReposDBConnectionPoolManager.getInstance().queryConnectionCache(new CwDBConnectionCacheQuery());
		CwDBUserConnection orders = (CwDBUserConnection) stored.getUserConnections().iterator().next();
		assertEquals(url, orders.getJdbcUrl());
		assertEquals(2, orders.getMaxAllocation());
		assertEquals(1, orders.getPool("OrdersPool").getMinAllocation());

		try {
			// A pool name that no configuration defines must throw CwDBConnectionFactoryException.
			factory.getDBConnection("NoSuchPool", "OrderSync", false);
			fail("unknown pool served");
		} catch (CwDBConnectionFactoryException expected) {
		}
	}
}
