package PrineVel.Messaging;

import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.MQSeries.CxMQSession;
import PrineVel.Messaging.Tibco.TIBCOSession;
import PrineVel.Tracing.TraceObject;

/**
 *  Concrete factory for the messaging drivers.
 */
public class MsgDriver
implements Configurable
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
	public static final String SUBSYSTEM_NAME="MESSAGING";
 	public static final String MESSAGING_TYPE = "MESSAGING_TYPE";
 	public static final String MQSERIES_PERSISTENCE = "MQSERIES.PERSISTENCE_TYPE";
 	public static final String MQSERIES_PERSISTENT_STORAGE = "PERSISTENT_STORAGE";
 	public static final String MQSERIES_MESSAGING_QUEUE = "MESSAGING_QUEUE";
	public static final String TIBCO = "TIB/RV";
	public static final String MQSERIES = "MQSERIES";

	// internal data type for the messaging transport
	private static final int UNKNOWN_MESSAGING_TYPE = 0;
	private static final int TIBCO_TYPE = 1;
	private static final int MQSERIES_TYPE = 2;

	public static TraceObject myTrace;
	// messaging session used for event recovery
	DataCommSession session;

	/**
	 *  Message Driver Constructor.
	 */
	public MsgDriver() throws MsgDrvException {
		// does nothing here.
	}

	/**
	 *  Recover non-processed events after driver failure
	 */
	public void recoverEvents() throws MsgDrvException {
		session.recoverEvents();
	}

	/**
	 * Creates a messaging session with default settings.
	 */
	public DataCommSession createSession( String sesName ) throws MsgDrvException
	{
		return createSession(sesName, false, 0);
	}


	/**
	 *  Create a messaging session.
	 *
	 */
	public DataCommSession createSession( String sesName, boolean isContollerSession, int regId ) throws MsgDrvException
	{
		// The trace object is looked up once, on the first session creation.
		if (null == myTrace)
			myTrace = CxContext.trace.getMyTraceObject(SUBSYSTEM_NAME);

		int type = 0;
		session = null;

		// getMsgDrvType returns only TIBCO_TYPE or MQSERIES_TYPE, or throws, so the default branch
		// is never taken.
		switch(getMsgDrvType())
		{
		    case TIBCO_TYPE:
			    if (myTrace.isEnabled()) CxContext.trace.write(SUBSYSTEM_NAME, "   ", CxContext.msgs.generateMsg(9023, 1, TIBCO, sesName).getMsg() );
				session = new TIBCOSession();
				break;
		    case MQSERIES_TYPE:
			    if (myTrace.isEnabled()) CxContext.trace.write(SUBSYSTEM_NAME, "   ", CxContext.msgs.generateMsg(9023, 1, MQSERIES, sesName).getMsg() );
				session = new CxMQSession();
				break;
			default:
				break;
		}

		session.createSession( sesName, isContollerSession, regId );

		return( session );
	}

	/**
	 *  Get messaging transport type
	 */
	private static int getMsgDrvType() throws MsgDrvException
	{
		// A missing MESSAGING_TYPE attribute logs a message and falls back to MQSeries. Any other
		// value must match TIB/RV or MQSERIES exactly, case included, or MsgDrvException is
		// thrown.
		String messagingType = null;
		try
		{
			messagingType = CxContext.config.getAttrValue(MsgDriver.SUBSYSTEM_NAME, MsgDriver.MESSAGING_TYPE);
		}
		catch (CxConfigException e)
		{
			// There's a default, so we won't choke.
			CxContext.log.logMsg(CxContext.msgs.generateMsg(9024, 4));
		    return(MQSERIES_TYPE);
		}

		if (messagingType.equals(MsgDriver.TIBCO))
		{
			return(TIBCO_TYPE);
		}
		else if (messagingType.equals(MsgDriver.MQSERIES))
		{
			return(MQSERIES_TYPE);
		}
		else
		{
			throw new MsgDrvException(CxContext.msgs.generateMsg(9000, 9, messagingType));
		}
	}

 	/**
 	 * Returns the configured string without checking it, or MQSERIES when the attribute is
 	 * missing.
 	 */
 	public final static String getMessaging()
 	{
 		String messagingType = null;
 		try
 		{
 			messagingType = CxContext.config.getAttrValue(MsgDriver.SUBSYSTEM_NAME, MsgDriver.MESSAGING_TYPE);
 			return messagingType;
 		}
 		catch (CxConfigException e)
		{
			// There's a default...
			return MsgDriver.MQSERIES;
		}

   	}
	/**
	 * Method upgradeConfig.  Does nothing; there is no configuration to upgrade.
	 * @param oldVersion CxVersion (the version from which an upgrade should be made)
	 * @param currentVersion CxVersion (the current version to be upgraded)
	 * @throws CxUpgradeFailureException indicates a failure during the upgrade
	 */
	public final void upgradeConfig (CxVersion oldVersion, CxVersion currentVersion)
	  throws CxUpgradeFailureException
	{
	}


	/**
	 * Returns true if WIP events are kept in the MQSeries messaging queue
	 * rather than in persistent storage.
	 */
	public static boolean getWIPStorageType()
	{
		// Returns false for TIB/RV, for an unreadable or invalid messaging type, and for MQSeries
		// with PERSISTENCE_TYPE exactly equal to PERSISTENT_STORAGE. Any other value or a missing
		// attribute returns true.
		int type = UNKNOWN_MESSAGING_TYPE;

		try {
			type = getMsgDrvType();
		} catch (MsgDrvException me) {
		    return false;
		}

		if(type == TIBCO_TYPE)
			return false;
		else if(type == MQSERIES_TYPE)
		{
			try
			{
				String wipPersistence = CxContext.config.getAttrValue(MsgDriver.SUBSYSTEM_NAME, MsgDriver.MQSERIES_PERSISTENCE);
				if(wipPersistence.equals(MsgDriver.MQSERIES_PERSISTENT_STORAGE))
					return false;
				else //any other value means the messaging queue
					return true;
			}
			catch (CxConfigException e)
			{
				return true;
			}
		}
		else
			return false;
	}
}
