package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransitionFailureException;

/**
 * Unavailable: the controller is still being set up, or its setup failed. It cannot be started
 * or paused; it can only be stopped.
 */
public class UnavailableState extends ConnState
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	// stopped, unavailable
	private static final int nextStates[] = {
		6,
		10
	};

	public UnavailableState(BusObjManager theBusObjManager)
	{
		super(theBusObjManager, nextStates);
	}

	public void transition(int transitionDirection)
		throws IllegalTransitionException, TransitionFailureException
	{
		validateTransition(transitionDirection);

		if (transitionDirection == 6)
			stop();
	}

	public void stop() throws TransitionFailureException
	{
		try {
			suspendMessaging();
			owningBom.getReposConfig().persistStateChange(6);
			owningBom.setNewState(new InactiveState(owningBom));
		}
		catch (Exception e) {
			if (e instanceof InterchangeExceptions)
				throw new TransitionFailureException(((InterchangeExceptions)e).getExceptionObject());
			throw new TransitionFailureException(CxContext.msgs.generateMsg(
				14303, 6, owningBom.getName(), e.toString()));
		}
	}
}
