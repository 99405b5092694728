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
 * A request for the user connections of the runtime entity configuration: a UserConnectionCache
 * element naming the wanted connections in UserConnection elements; naming none asks for all.
 */
public class CwDBConnectionCacheQuery extends DocHandlerBase implements RuntimeEntitiesConstants {

	private final Set m_connectionNames = new TreeSet();

	public CwDBConnectionCacheQuery() {
		super(XS_ROOT, XS_NAMESPACE, XS_SCHEMA_LOCATION);
	}

	protected void readContent(Element root, Namespace ns) throws DOMException {
		List caches = root.getChildren(CwDBConnectionCache.XS_USER_CONNECTION_CACHE, ns);
		for (Iterator i = caches.iterator(); i.hasNext(); ) {
			List conns = ((Element) i.next()).getChildren(CwDBConnectionCache.XS_USER_CONNECTION, ns);
			for (Iterator j = conns.iterator(); j.hasNext(); ) {
				String name = ((Element) j.next()).getAttributeValue("name");
				if (name != null && name.length() > 0)
					m_connectionNames.add(name);
			}
		}
	}

	protected void writeContent(Element root, Namespace ns) throws DOMException {
		Element cache = root.createElement(CwDBConnectionCache.XS_USER_CONNECTION_CACHE, ns);
		root.addContent(cache);
		for (Iterator i = m_connectionNames.iterator(); i.hasNext(); ) {
			Element conn = cache.createElement(CwDBConnectionCache.XS_USER_CONNECTION, ns);
			conn.setAttribute("name", (String) i.next());
			cache.addContent(conn);
		}
	}

	/**
	 * Whether the query asks for the connection of the given name.
	 */
	public boolean includes(String connectionName) {
		return m_connectionNames.isEmpty() || m_connectionNames.contains(connectionName);
	}
}
