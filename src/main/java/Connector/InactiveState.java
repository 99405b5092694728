/*
 * The inactive state of a business object manager. transition checks the target against codes 4, 8
 * and 6: 4 runs start, 8 runs pause, and 6 leaves things as they are. Each path installs a fresh
 * state object on the manager on success and on failure.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;

/**
 * Inactive: the connector agent is deactivated and messaging is suspended. From here the
 * connector can be started (active) or brought up paused.
 */
public class InactiveState extends ConnState
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	// active, paused, stopped
	private static final int nextStates[] = {
		4,
		8,
		6
	};

	public InactiveState(BusObjManager theBusObjManager)
	{
		super(theBusObjManager, nextStates);
	}

	public void transition(int transitionDirection)
		throws IllegalTransitionException, TransitionFailureException
	{
		// Any other code, such as 2, makes this throw IllegalTransitionException before anything
		// changes.
		validateTransition(transitionDirection);

		switch (transitionDirection) {
			case 4 :
				start();
				break;
			case 8 :
				pause();
				break;
			// Only 6 reaches here, which is this state itself, so nothing changes.
			default :
				// already inactive
				break;
		}
	}

	public void start() throws TransitionFailureException
	{
		try {
			// Messaging is resumed before the agent is activated. On any failure it is suspended
			// again, and a new InactiveState is installed before the error is rethrown.
			resumeMessaging();
			owningBom.activateConnectorAgent();
			owningBom.getReposConfig().persistStateChange(4);
			owningBom.setNewState(new ActiveState(owningBom));
		}
		catch (Exception e) {
			suspendMessaging();
			owningBom.setNewState(new InactiveState(owningBom));

			// An InterchangeExceptions keeps its own exception object; any other exception becomes
			// message 14302 with the manager's name and the exception text.
			if (e instanceof InterchangeExceptions)
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			throw new TransitionFailureException(CxContext.msgs.generateMsg(
				14302, 6, owningBom.getName(), e.toString()));
		}
	}

	public void pause() throws TransitionFailureException
	{
		try {
			// The agent is activated and then at once suspended; messaging is never resumed here,
			// so it stays suspended in the paused state.
			owningBom.activateConnectorAgent();
			owningBom.suspendConnectorAgent();
			owningBom.getReposConfig().persistStateChange(8);
			owningBom.setNewState(new PausedState(owningBom));
		}
		catch (Exception e) {
			// Deactivating undoes the activation, which may have succeeded before a later step
			// failed.
			owningBom.deactivateConnectorAgent();
			owningBom.setNewState(new InactiveState(owningBom));

			if (e instanceof InterchangeExceptions)
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			throw new TransitionFailureException(CxContext.msgs.generateMsg(
				14304, 6, owningBom.getName(), e.toString()));
		}
	}
}
