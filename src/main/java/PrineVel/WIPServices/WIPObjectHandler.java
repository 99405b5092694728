package PrineVel.WIPServices;

import PrineVel.Messaging.DataCommSession;
import PrineVel.PersistentServices.PersistentSession;

/**
 * Reads and purges the stored form of work in progress objects.
 */
interface WIPObjectHandler {

	void delete(WIPObject wipObject, PersistentSession persSes) throws WIPException;

	Object readBusObj(WIPKey aWIPKey) throws WIPException;

	Object readBusObj(WIPKey aWIPKey, DataCommSession aSessionHandle) throws WIPException;

	void setUUID(String uuid);

	String getUUID();
}
