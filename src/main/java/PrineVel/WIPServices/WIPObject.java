package PrineVel.WIPServices;

import PrineVel.Exceptions.InterchangeExceptions;

/**
 * An object kept as work in progress: an event, or the message context of one, with the key it
 * is stored under and the status and message of its processing.
 */
public interface WIPObject {

	void setWIPKey(WIPKey wipKey);

	WIPKey getWIPKey();

	/** The object itself (a business object, or its string form). */
	Object getWIPObject();

	/** The form in which the object is written to the store. */
	Object getPersistentWIPObject();

	void setWIPObjectStatus(int status);

	int getWIPObjectStatus();

	void setWIPObjectMessage(String message);

	String getWIPObjectMessage();

	void setUUID(String uuid);

	String getUUID();

	Object getWIPQHandle() throws InterchangeExceptions;

	void setWIPQHandle(Object handle) throws InterchangeExceptions;
}
