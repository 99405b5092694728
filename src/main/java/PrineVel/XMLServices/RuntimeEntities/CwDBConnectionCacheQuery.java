package PrineVel.XMLServices.RuntimeEntities;

import PrineVel.dom.DOMException;
import PrineVel.dom.DocHandlerBase;
import PrineVel.dom.Element;
import PrineVel.dom.Namespace;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A request for the user connection pools of the runtime entity configuration: a RuntimeEntitiesQuery
 * naming the wanted pools in UserConnectionPoolQuery elements; a UserConnectionCacheQuery (naming
 * none) asks for all.
 */
public class CwDBConnectionCacheQuery extends DocHandlerBase implements RuntimeEntitiesConstants {

	static final String XS_QUERY_ROOT = "RuntimeEntitiesQuery";
	static final String XS_POOL_QUERY = "UserConnectionPoolQuery";
	static final String XS_CACHE_QUERY = "UserConnectionCacheQuery";

	private final Set m_connectionNames = new TreeSet();

	public CwDBConnectionCacheQuery() {
		super(XS_QUERY_ROOT, XS_NAMESPACE, XS_SCHEMA_LOCATION);
	}

	protected void readContent(Element root, Namespace ns) throws DOMException {
		List pools = root.getChildren(XS_POOL_QUERY, ns);
		for (Iterator i = pools.iterator(); i.hasNext(); ) {
			String name = ((Element) i.next()).getAttributeValue("name");
			if (name != null && name.length() > 0)
				m_connectionNames.add(name);
		}
	}

	protected void writeContent(Element root, Namespace ns) throws DOMException {
		if (m_connectionNames.isEmpty())
			root.addContent(root.createElement(XS_CACHE_QUERY, ns));
		for (Iterator i = m_connectionNames.iterator(); i.hasNext(); ) {
			Element pool = root.createElement(XS_POOL_QUERY, ns);
			pool.setAttribute("name", (String) i.next());
			root.addContent(pool);
		}
	}

	/**
	 * Whether the query asks for the connection of the given name.
	 */
	public boolean includes(String connectionName) {
		return m_connectionNames.isEmpty() || m_connectionNames.contains(connectionName);
	}
}
