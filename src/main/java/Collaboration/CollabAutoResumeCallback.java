package Collaboration;

import PrineVel.CxContext;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.DomainStateCallback;

/**
 * Resumes a collaboration that was suspended after a critical error of a destination, once the
 * destination's agent reports the awaited state.
 */
class CollabAutoResumeCallback implements DomainStateCallback {

	private CollaborationManager collaboration;

	CollabAutoResumeCallback(CollaborationManager collaboration) {
		this.collaboration = collaboration;
	}

	public void notify(DomainMember member) {
		try {
			if (collaboration.isSuspended())
				CollaborationGroup.resumeCollabGroup(collaboration);
		} catch (CollaborationActivationFailedException e) {
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}

	public void notifyDelete(DomainMember member) {
	}
}
