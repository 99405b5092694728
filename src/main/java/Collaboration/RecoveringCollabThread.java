package Collaboration;

import PrineVel.CxContext;

/**
 * Recovers the in-doubt transactions of a collaboration at boot, on a thread of its own, and
 * brings the collaboration up when they are done.
 */
public class RecoveringCollabThread implements Runnable {

	private CollaborationManager collaboration;
	private Object registry;

	public RecoveringCollabThread(CollaborationManager collaboration, Object registry) {
		this.collaboration = collaboration;
		this.registry = registry;
	}

	public void run() {
		try {
			collaboration.resumeAfterRecovery();
		} catch (Exception e) {
			CxContext.log.logMsg(e);
		}
	}
}
