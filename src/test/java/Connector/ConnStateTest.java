package Connector;

import static org.junit.Assert.*;

import PrineVel.CxContext;
import PrineVel.Exceptions.IllegalTransitionException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A connector that is not yet available (or failed to set up) cannot be started or paused: the
 * state refuses before anything changes.
 */
public class ConnStateTest
{
	@BeforeClass
	public static void messages()
	{
		if (CxContext.msgs == null)
			CxContext.setGlobalMessaging(System.getProperty("java.io.tmpdir") + "/no-such-messages.txt", "");
	}

	@Test
	public void unavailableConnectorRefusesStartAndPause() throws Exception
	{
		UnavailableState state = new UnavailableState(null);
		assertFalse(state.canTransition(4));
		assertFalse(state.canTransition(8));
		assertTrue(state.canTransition(6));
		try {
			state.validateTransition(4);
			fail("start of an unavailable connector must be refused");
		}
		catch (IllegalTransitionException expected) {
		}
	}

	@Test
	public void inactiveConnectorCanBeStartedOrPausedButNotRecovered()
	{
		InactiveState state = new InactiveState(null);
		assertTrue(state.canTransition(4));
		assertTrue(state.canTransition(8));
		assertFalse(state.canTransition(12));
	}
}
