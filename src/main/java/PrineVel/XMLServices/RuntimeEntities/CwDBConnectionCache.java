/*
 * Reads and writes a set of database user connections and their named pools as XML, through the
 * DocHandlerBase readContent and writeContent hooks. Reading walks UserConnectionCache, then
 * UserConnection, then ConnectionConfig and UserConnectionPool elements. It builds
 * CwDBUserConnection objects, keeps them in a TreeMap keyed by connection name, and gathers the
 * names of non-dummy pools into a set. A connection whose name is already stored is merged into
 * the stored one rather than replacing it. Writing emits one UserConnectionCache element with
 * connections in sorted name order, and it leaves out attributes that hold their default values.
 */
package PrineVel.XMLServices.RuntimeEntities;

import PrineVel.CwDBConnection.CwDBUserConnection;
import PrineVel.CwDBConnection.CwDBUserConnectionPool;
import PrineVel.CxConfigException;
import PrineVel.dom.DOMException;
import PrineVel.dom.DocHandlerBase;
import PrineVel.dom.Element;
import PrineVel.dom.Namespace;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CwDBConnectionCache extends DocHandlerBase implements RuntimeEntitiesConstants {

	private static final String copyright = "\n\nLicensed Materials - Property of Sample Vendor\n5724-C10, 5724-E30, 5724-D17\n(C) Copyright Sample Vendor 1997, 2003. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	//
	//	XML element and attribute names
	//
	public static final String XS_USER_CONNECTION_CACHE = "UserConnectionCache";
	public static final String XS_USER_CONNECTION = "UserConnection";
	public static final String XS_USER_CONNECTION_POOL = "UserConnectionPool";

	public static final String XS_MIN_ALLOCATION = "minAllocation";
	public static final String XS_MAX_ALLOCATION = "maxAllocation";
	public static final String XS_UNLIMITIED = "unlimited";

	public static final String XS_IN_USE = "inUse";

	public static final String XS_DUMMY_POOL_PREFIX = "DUMMY-";
	
	//
	//	Member data
	//
	private final Map m_connections = new TreeMap();
	/**
	 * Pool names read from XML across all connections; duplicates collapse into one entry. Only
	 * reading fills this set, and writeContent never emits it.
	 */
	private final Set m_poolNames = new HashSet();


	public CwDBConnectionCache() {
		super("RuntimeEntities", "http://www.ibm.com/websphere/valredor/2002/RuntimeEntities",
				"http://www.ibm.com/websphere/valredor/2002/RuntimeEntities file:runtime_entities.xsd");
	}


	/**
	 * Several UserConnectionCache elements may appear, and all their connections land in the same
	 * map, so a later write folds them into one cache element.
	 */
	protected void readContent(Element root, Namespace ns) throws DOMException {
		
		List children = root.getChildren(CwDBConnectionCache.XS_USER_CONNECTION_CACHE, ns);
		for (Iterator i = children.iterator(); i.hasNext(); ) {
			Element elem = (Element)i.next();
			readUserConnectionCache(elem, ns);
		}
	}

	private void readUserConnectionCache(Element root, Namespace ns) throws DOMException {
		
		List children = root.getChildren(CwDBConnectionCache.XS_USER_CONNECTION, ns);
		for (Iterator i = children.iterator(); i.hasNext(); ) {
			Element elem = (Element)i.next();
			readUserConnection(elem, ns);
		}
	}

	private void readUserConnection(Element root, Namespace ns) throws DOMException {

		String uid = root.getAttributeValue("name");
		
		// A UserConnection without a ConnectionConfig child is dropped whole. Its nested pools are
		// not read either, so their names never reach m_poolNames.
		Element configInfo = root.getChild("ConnectionConfig", ns);
		CwDBUserConnection connection = (configInfo == null) ? null : 
			readConnectionConfig(configInfo, ns, uid);
		if (connection == null) return;
		
		//
		//	Read any CwDBUserConnectionPools that happen to be nested under this CwDBUserConnection
		//
		String name = connection.getConnectionName();

		// Pools are added to the freshly built connection before the map is checked for an
		// existing connection of the same name.
		List children = root.getChildren(CwDBConnectionCache.XS_USER_CONNECTION_POOL, ns);
		for (Iterator i = children.iterator(); i.hasNext(); ) {
			Element elem = (Element)i.next();
			readUserConnectionPool(elem, ns, connection);
		}
		
		// Get the max allocation if it's present
		int maxAlloc = 0;
		String maxAllocString = root.getAttributeValue(XS_MAX_ALLOCATION);
		// A missing or empty value, "unlimited" in any case, or "0" all end up as
		// Integer.MAX_VALUE, while "25" gives 25. A non-numeric value makes parseInt throw
		// NumberFormatException, which is not wrapped in DOMException.
		if (null != maxAllocString && !"".equals(maxAllocString) && !XS_UNLIMITIED.equalsIgnoreCase(maxAllocString)) {
			maxAlloc = Integer.parseInt(maxAllocString);
		}
		if (maxAlloc == 0) maxAlloc = Integer.MAX_VALUE;

		// Set up that max allocation
		connection.setMaxAllocation(maxAlloc);

		//
		//	If this connection is brand new, add it to the collection
		//
		CwDBUserConnection existingConnection = (CwDBUserConnection)m_connections.get(name);
		
		// A name seen for the first time is stored as is. A repeated name is merged into the
		// stored connection through its add method, so the first object read stays in the map.
		if (existingConnection == null) {
			addUserConnection(connection);
		} else {
			existingConnection.add(connection);
		}
	}

	private CwDBUserConnection readConnectionConfig(Element root, Namespace ns, String uid) throws DOMException {

		try {
			String jdbcUrl = root.getChildText("JdbcUrl", ns);
			String username = root.getChildText("Username", ns);
			String password = root.getChildText("Password", ns);
			
			CwDBUserConnection connection = new CwDBUserConnection(uid, jdbcUrl, username, password);

			return connection;
		} catch (CxConfigException e) {
			// Errors from building the connection reach the DOM layer as a DOMException built from
			// the config exception's wrapped object.
			throw new DOMException(e.getExceptionObject());
		}
	}

	private void readUserConnectionPool(Element root, Namespace ns, CwDBUserConnection connection) throws DOMException {

		//
		//	Ignore a dummy pool
		//
		String poolName = root.getAttributeValue("name");
		// Pools with no name, or whose name starts with "DUMMY-", are skipped entirely. They are
		// neither attached to the connection nor recorded in m_poolNames.
		if (poolName == null || poolName.startsWith(XS_DUMMY_POOL_PREFIX)) {
			return;
		}
		
		int minAllocation = root.getAttributeIntValue(XS_MIN_ALLOCATION);
		boolean inUse = root.getAttributeBooleanValue(XS_IN_USE);
		if (connection != null) {
			connection.add(poolName, minAllocation, inUse);
		}

		//
		//	Record the pool name even when there is no connection
		//
		m_poolNames.add(poolName);
	}


	protected void writeContent(Element root, Namespace ns) throws DOMException {
		
		Element connectionCache = root.createElement(CwDBConnectionCache.XS_USER_CONNECTION_CACHE, ns);
		root.addContent(connectionCache);
		
		// TreeMap iteration writes connections sorted by name, whatever order they were read in.
		for (Iterator i = m_connections.keySet().iterator(); i.hasNext(); ) {
			String key = (String)i.next();
			writeUserConnection(connectionCache, ns, key);
		}
	}

	private void writeUserConnection(Element root, Namespace ns, String key) throws DOMException {
		
		CwDBUserConnection userConn = (CwDBUserConnection)m_connections.get(key);
		
		Element user = root.createElement(CwDBConnectionCache.XS_USER_CONNECTION, ns);
		root.addContent(user);
		user.setAttribute("name", key);
		int maxAlloc = userConn.getMaxAllocation();
		// Unlimited is held as Integer.MAX_VALUE and written as no attribute at all.
		// readUserConnection turns a missing attribute back into Integer.MAX_VALUE.
		if (maxAlloc != Integer.MAX_VALUE) {
			user.setAttribute(CwDBConnectionCache.XS_MAX_ALLOCATION, maxAlloc);
		}
		
		writeConnectionConfig(user, ns, userConn);
		
		// Only pools held by the connection itself are written; the names in m_poolNames are not
		// consulted here.
		for (Iterator i = userConn.getPoolNames().iterator(); i.hasNext(); ) {
			String poolName = (String)i.next();
			CwDBUserConnectionPool pool = userConn.getPool(poolName);
			writeUserConnectionPool(user, ns, poolName, pool);
		}
	}

	private void writeConnectionConfig(Element root, Namespace ns, CwDBUserConnection connection) throws DOMException {
		
		Element configInfo = root.createElement("ConnectionConfig", ns);
		root.addContent(configInfo);
		configInfo.addSimpleContent("JdbcUrl", ns, connection.getJdbcUrl());
		configInfo.addSimpleContent("Username", ns, connection.getUsername());
		configInfo.addSimpleContent("Password", ns, connection.getPassword());
	}

	private void writeUserConnectionPool(Element root, Namespace ns, String poolName, CwDBUserConnectionPool pool) throws DOMException {
		
		Element poolElement = root.createElement(CwDBConnectionCache.XS_USER_CONNECTION_POOL, ns);
		root.addContent(poolElement);
		
		poolElement.setAttribute("name", poolName);
		int minAllocation = pool.getMinAllocation();
		// A minimum allocation of 0 and an inUse of false produce no attribute, which keeps the
		// output to non-default values.
		if (minAllocation != 0) poolElement.setAttribute(XS_MIN_ALLOCATION, minAllocation);
		if (pool.getInUse()) poolElement.setAttribute(XS_IN_USE, true);
	}


	// Simple accessors
	public Collection getUserConnections() {
		// Returns the TreeMap's live values view in name order, so later reads or
		// addUserConnection calls show through it.
		return m_connections.values();
	}

	/**
	 * Returns the internal set itself rather than a copy, so changes made by callers alter the
	 * cache's own record.
	 */
	public Set getPoolNames() {
		return m_poolNames;
	}
	
	//
	//	Add a connection to the collection, keyed by its connection name
	//
	public void addUserConnection(CwDBUserConnection connection) {
		// Unlike readUserConnection, this replaces any connection already stored under the same
		// name instead of merging into it.
		m_connections.put(connection.getConnectionName(), connection);
	}

} //end class CwDBConnectionCache
