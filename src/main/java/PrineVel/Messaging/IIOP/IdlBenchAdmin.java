/*
 * Serves IIOP benchmark-admin calls by forwarding them to the business object manager given at
 * construction. Isync has that manager sync with the coordinator, and Iunsync passes it the sample
 * values. Any exception from either is rethrown as the IDL server exception, carrying only its
 * message and zeros.
 */
package PrineVel.Messaging.IIOP;

import Connector.BusObjManager;

import PrideTia.IBenchAdminPOA;
import PrideTia.ICwServerException;

/**
 * The benchmark admin object a connector's agent uses to sync with the server's benchmark.
 */
public class IdlBenchAdmin extends IBenchAdminPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private BusObjManager theBom;

	public IdlBenchAdmin(BusObjManager bom)
	{
		theBom = bom;
	}

	public void Isync(boolean isSampler) throws ICwServerException
	{
		try {
			theBom.syncWithCoordinator();
		}
		catch (Exception e) {
			throw new ICwServerException(e.getMessage(), 0, 0, 0);
		}
	}

	public void Iunsync(double[] samples) throws ICwServerException
	{
		try {
			theBom.unsync(samples);
		}
		catch (Exception e) {
			throw new ICwServerException(e.getMessage(), 0, 0, 0);
		}
	}
}
