package Collaboration;

import java.util.Vector;

/**
 * One step taken while a collaboration changes state, kept so that the step can be undone when
 * a later step of the same change fails. The action is one of the RE... codes of
 * CollaborationManager; the parameters hold what the undo needs (a former status, ...).
 */
class UnDoStateTransition {

	private int action;
	private Vector params;

	UnDoStateTransition(int action) {
		this(action, new Vector());
	}

	UnDoStateTransition(int action, Vector params) {
		this.action = action;
		this.params = (params == null) ? new Vector() : params;
	}

	int getAction() {
		return action;
	}

	Vector getParams() {
		return params;
	}
}
