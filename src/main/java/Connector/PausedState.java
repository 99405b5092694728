/*
 * The paused state of a business object manager. transition accepts 4, 6 and 8: 4 runs resume, 6
 * runs stop, and 8 changes nothing. On success each path persists the new state and installs it.
 * On failure it installs a fresh PausedState and rethrows as TransitionFailureException.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;

/**
 * Paused: messaging and the connector agent are suspended. From here the connector can be
 * resumed (active) or stopped (inactive).
 */
public class PausedState extends ConnState
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	// active, stopped, paused
	private static final int nextStates[] = {
		4,
		6,
		8
	};

	public PausedState(BusObjManager theBusObjManager)
	{
		super(theBusObjManager, nextStates);
	}

	public void transition(int transitionDirection)
		throws IllegalTransitionException, TransitionFailureException
	{
		// Codes outside 4, 6 and 8 throw IllegalTransitionException here, with the state
		// untouched.
		validateTransition(transitionDirection);

		switch (transitionDirection) {
			case 4 :
				resume();
				break;
			case 6 :
				stop();
				break;
			// Only 8 reaches here, which is this state itself.
			default :
				// already paused
				break;
		}
	}

	public void resume() throws TransitionFailureException
	{
		try {
			// Messaging is resumed before the agent; if any step fails, both messaging and the
			// agent are suspended again, which restores the paused state.
			resumeMessaging();
			owningBom.resumeConnectorAgent();
			owningBom.getReposConfig().persistStateChange(4);
			owningBom.setNewState(new ActiveState(owningBom));
		}
		catch (Exception e) {
			suspendMessaging();
			owningBom.suspendConnectorAgent();
			owningBom.setNewState(new PausedState(owningBom));

			if (e instanceof InterchangeExceptions)
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			// Other exceptions become message 14302 with the manager's name and the exception
			// text.
			throw new TransitionFailureException(CxContext.msgs.generateMsg(
				14302, 6, owningBom.getName(), e.toString()));
		}
	}

	public void stop() throws TransitionFailureException
	{
		try {
			// Pending consumes are waited for first, so messaging is not suspended and the agent
			// is not deactivated while they are still running.
			owningBom.waitForPendingConsumes();
			suspendMessaging();
			owningBom.deactivateConnectorAgent();
			owningBom.getReposConfig().persistStateChange(6);
			owningBom.setNewState(new InactiveState(owningBom));
		}
		catch (Exception e) {
			// On failure the manager stays paused, and the steps already taken are not reversed.
			owningBom.setNewState(new PausedState(owningBom));

			if (e instanceof InterchangeExceptions)
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			// Exceptions other than InterchangeExceptions become message 14303 with the manager's
			// name and the exception text.
			throw new TransitionFailureException(CxContext.msgs.generateMsg(
				14303, 6, owningBom.getName(), e.toString()));
		}
	}
}
