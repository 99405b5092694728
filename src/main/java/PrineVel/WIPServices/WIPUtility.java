package PrineVel.WIPServices;

import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentFailedEventKeys;
import PrineVel.PersistentServices.PersistentSession;

/**
 * Helpers on the work in progress store.
 */
public class WIPUtility {

	/** Status of a failed event. */
	public static final int FAILED = 2;

	private WIPUtility() {
	}

	/**
	 * Turns the event into a failed event of its owner: its state gets the failed status and the
	 * message, and its keys go to the failed event keys, in one transaction.
	 */
	public static void writeFailedEventToTables(WIPKey key, String message, String ownerName) throws WIPException {
		PersistentSession ps = null;
		try {
			ps = EngineGlobals.getPersistentSession(0);
			ps.beginWork();
			// the event's row is locked first: another owner failing the event at the same time writes its keys after this commits
			new PersistentBusinessObject("CxWIPObjects").lockPersistentObject(ps, key.getConnectorName(), key.getIndex());
			new PersistentBusObjState().update(ps, ownerName, key, FAILED, message);
			if (!key.getFailedKeyReferenced())
				new PersistentFailedEventKeys().write(ps, key);
			ps.commit();
			key.setFailedKeyReferenced(true);
		} catch (InterchangeExceptions e) {
			try {
				if (ps != null && ps.inTransaction())
					ps.rollback();
			} catch (InterchangeExceptions ignored) {
			}
			throw new WIPException(CxContext.msgs.generateMsg(1709, 8, key.getConnectorName(),
				Integer.toString(key.getIndex()), e.getMessage()));
		} finally {
			if (ps != null)
				ps.release();
		}
	}
}
