package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;
import PrineVel.Exceptions.TransitionFailureException;
import PrineVel.Messaging.DataCommSession;

/**
 * State of a business object manager. Each state names the states it may move to; any other
 * target is refused before anything changes.
 */
public abstract class ConnState
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	protected BusObjManager owningBom;
	private int[] nextStates;

	protected ConnState(BusObjManager bom, int[] nextStates)
	{
		owningBom = bom;
		this.nextStates = nextStates;
	}

	public abstract void transition(int newState)
		throws IllegalTransitionException, TransitionFailureException;

	protected void validateTransition(int newState) throws IllegalTransitionException
	{
		for (int i = 0; i < nextStates.length; i++)
		{
			if (nextStates[i] == newState)
				return;
		}
		String name = (owningBom == null) ? "" : owningBom.getName();
		throw new IllegalTransitionException(CxContext.msgs.generateMsg(14305, 6,
			name, getClass().getName(), Integer.toString(newState)));
	}

	public boolean canTransition(int newState)
	{
		for (int i = 0; i < nextStates.length; i++)
		{
			if (nextStates[i] == newState)
				return true;
		}
		return false;
	}

	/** Stop the delivery of messages from the message driver (delivery transport 0 only). */
	public void suspendMessaging()
	{
		if (owningBom.getDeliveryTransportType() == 0)
		{
			DataCommSession session = owningBom.getSessionHdl();
			if (session != null)
				session.suspendMessaging();
		}
	}

	public void resumeMessaging()
	{
		if (owningBom.getDeliveryTransportType() == 0)
		{
			DataCommSession session = owningBom.getSessionHdl();
			if (session != null)
				session.resumeMessaging();
		}
	}
}
