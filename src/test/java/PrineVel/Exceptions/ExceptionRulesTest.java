/*
 * Checks that the exceptions keep the message number and text of the CxExceptionObject they are
 * built from. It also checks that WIPException exposes the session exception behind it, so its
 * deadlock check can be asked.
 */
package PrineVel.Exceptions;

import static org.junit.Assert.*;

import java.sql.SQLException;

import org.junit.Test;

import PrineVel.CxConfigDecryptionFailureException;
import PrineVel.CxConfigException;
import PrineVel.CxExceptionObject;
import PrineVel.WIPServices.WIPException;

public class ExceptionRulesTest
{
	// InterchangeServerMain goes on after a configuration error only for message 90
	@Test
	public void configErrorKeepsMessageNumberAndText()
	{
		try {
			// The exception is thrown as the decryption subclass and caught as its parent
			// CxConfigException.
			throw new CxConfigDecryptionFailureException(new CxExceptionObject("", 90, 4, "no config upgrade needed"));
		} catch (CxConfigException e) {
			assertEquals(90, e.getExceptionObject().getMsgNumber());
			assertEquals("no config upgrade needed", e.getMessage());
		}
	}

	// BusObjManager retries a WIP transaction only when the session failure behind it is a deadlock
	@Test
	public void deadlockIsSeenThroughWIPException()
	{
		CxExceptionObject eo = new CxExceptionObject("", 5518, 8, "update failed");
		// The two SQLExceptions differ only in SQL state and vendor code. The first must count as
		// a deadlock and the second must not.
		PersistentSessionException deadlock = new PersistentSessionException(eo, new SQLException("victim", "40001", 1205));
		PersistentSessionException other = new PersistentSessionException(eo, new SQLException("no table", "42S02", 208));

		assertTrue(new WIPException(deadlock).getPersistentSessionExceptionObject().isThisADeadlockException());
		assertFalse(new WIPException(other).getPersistentSessionExceptionObject().isThisADeadlockException());
		// Built straight from an exception object, a WIPException has no session exception behind
		// it.
		assertNull(new WIPException(eo).getPersistentSessionExceptionObject());
		// getMessage returns the text of the exception object, not the SQLException's reason.
		assertEquals("update failed", new WIPException(deadlock).getMessage());
	}
}
