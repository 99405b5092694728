package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.RegistryEntry;
import Server.RegistryService;

/**
 * Finishes the start of one connector controller at boot: recovers its events and brings it into
 * its configured state (BusObjManager.initDone).
 */
public class RecoveringControllerThread implements Runnable
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private BusObjManager theBom;
	private RegistryService registry;
	private RegistryEntry entry;

	public RecoveringControllerThread(BusObjManager bom, RegistryService registry, RegistryEntry entry)
	{
		theBom = bom;
		this.registry = registry;
		this.entry = entry;
	}

	public void run()
	{
		try {
			theBom.initDone();
		}
		catch (InterchangeExceptions e) {
			CxContext.log.logMsg(e.getMessage());
		}
		catch (Throwable t) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(14301, 6, t.toString()));
		}
	}
}
