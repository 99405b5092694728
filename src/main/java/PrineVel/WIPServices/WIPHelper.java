package PrineVel.WIPServices;

import java.util.HashMap;

import PrineVel.Messaging.DataCommSession;

/**
 * Coordinates the readers of the work in progress store: while a collaboration recovers an event
 * of a connector, the connector's own recovery leaves that event alone. The set is shared by all
 * instances.
 */
public class WIPHelper {

	private static final WIPHelper theHelper = new WIPHelper();
	private static final HashMap inRecovery = new HashMap();

	public WIPHelper() {
	}

	public static WIPHelper getInstance() {
		return theHelper;
	}

	public void beginRecovery(WIPKey key) {
		synchronized (inRecovery) {
			inRecovery.put(key.getConnectorName() + ":" + key.getIndex(), key);
		}
	}

	public void endRecovery(WIPKey key) {
		synchronized (inRecovery) {
			inRecovery.remove(key.getConnectorName() + ":" + key.getIndex());
		}
	}

	public boolean isBeingRecoveredByCollab(String connectorName, int index) {
		synchronized (inRecovery) {
			return inRecovery.containsKey(connectorName + ":" + index);
		}
	}

	/**
	 * The key a collaboration recovers the event under, so that what it already holds (its message
	 * context) is used; a new key when no collaboration recovers it.
	 */
	public WIPKey getWIPKey(String connectorName, int index, DataCommSession sessionHdl) throws WIPException {
		synchronized (inRecovery) {
			WIPKey key = (WIPKey) inRecovery.get(connectorName + ":" + index);
			if (key != null)
				return key;
		}
		return new WIPKey(connectorName, index, sessionHdl);
	}
}
