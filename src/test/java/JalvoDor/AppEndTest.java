package JalvoDor;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The agent's start needs its connector's name and its server's name; without them it ends with
 * status 1 before setting anything up.
 */
public class AppEndTest
{
	@Test
	public void startWithoutServerNameIsRefused()
	{
		assertEquals(1, new AppEnd().run(new String[] {"-nOrders"}));
	}

	@Test
	public void startWithUnknownOptionIsRefused()
	{
		assertEquals(1, new AppEnd().run(new String[] {"-nOrders", "-sSrv1", "-xfoo"}));
	}
}
