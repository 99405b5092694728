/*
 * Reports server-wide monitor values: most getters sum one named value across all collaboration
 * members in the engine object registry and return the total as a string. getUpTime derives
 * elapsed time from the stored boot time, and getMsgQueues builds or refreshes a group monitor of
 * message queue statistics. The constructor registers the handler with the domain state manager
 * under the server name, so it needs InterchangeServerMain to have settled that name first.
 */
package Server;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.MonitorException;
import PrineVel.Messaging.MQSeries.CxMQStatistics;
import PrineVel.PersistentServices.ConnectionCache;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.Monitor;
import PrineVel.SystemManagement.SystemManagementUtil;

import PrideTia.ICxServerError;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * This class provides the interface to the DomainMember class for the 
 * Engine Monitor, reporting server-wide monitor values.
 */

public class ServerMonitorHandler extends DomainMember
{
    private final static String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /*
     * refer to the engine class in which this object instatiated
     */
    private Engine engine;

    private CxMQStatistics mqStatistics = null;

    private ConnectionCache connCache = null;

    /**
     * Constructor
     */
    public ServerMonitorHandler(Engine engine)
    {
        // Registers under the server name and version with a third argument of 0, then adds itself
        // to the domain state manager; engine is assigned only after that registration.
        super(InterchangeServerMain.getServerName(), InterchangeServerVersion.VERSION_NUMBER, 0);
        CxContext.domainStateManager.addMember(this);
        this.engine = engine;
    }

    /**
     * Parses the ServerBootTime value with the pattern below and returns the milliseconds since
     * then as a string, e.g. a boot time 90000 ms ago gives 90000; a boot time in the future gives
     * 0 through Math.max. A MonitorException or NumberFormatException also yields 0, while a
     * ParseException reaches the caller.
     */
    public String getUpTime() throws ParseException
    {
        long rtrnVal = 0;

        try {
            DateFormat df = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
            Date engineBootTime = null;

            try
            {
                engineBootTime = df.parse((String)this.getValue("ServerBootTime"));
            }
            catch (ParseException pe)
            {
                throw pe;
            }

            long now = System.currentTimeMillis();
            rtrnVal = Math.max(0, now - engineBootTime.getTime());
        }
        catch (NumberFormatException ne)
        {
        }
        catch (MonitorException me)
        {
        }

        return String.valueOf(rtrnVal);
    }


    /**
     * This and the next three counters are summed over collaboration members by getSumMonValue, so
     * a member with an unreadable value adds nothing.
     */
    public String getNumOfEventsProc() throws MonitorException
    {
        return String.valueOf(getSumMonValue("CollabNumOfEventsProc"));
    }


    public String getNumOfEventsFailed() throws MonitorException
    {
        return String.valueOf(getSumMonValue("CollabNumOfEventsFailed"));
    }


    public String getNumOfFailedAccessEvents() throws MonitorException
    {
        return String.valueOf(getSumMonValue("CollabNumOfFailedAccessEvents"));
    }


    public String getNumOfAccessEvents() throws MonitorException
    {
        return String.valueOf(getSumMonValue("CollabNumOfAccessEvents"));
    }

    /**
     * Returns the MAX_CONNECTIONS attribute exactly as configured; a configuration error becomes
     * ICxServerError with code 0.
     */
    public String getMaxNumOfConnections()
    throws ICxServerError
    {
        String rtrn = null;

        try
        {
           rtrn = CxContext.config.getAttrValue("DB_CONNECTIVITY","MAX_CONNECTIONS");
        }
        catch (PrineVel.CxConfigException e)
        {
            throw new ICxServerError(e.getMessage(), 0);
        }

        return rtrn;
    }


    /**
     * Gets the ServerMessagingMonitor group, creating it if absent, then walks every subscription
     * queue name from the messaging statistics. A queue that getMonitor does not find gets a new
     * group holding IntMonitors for maximum depth, current depth and event count, added to the
     * parent; a found one has those three values overwritten in place. A statistics error while
     * building a new group aborts with ICxServerError, while one during a refresh keeps that
     * queue's old values and moves on.
     */
    public Monitor  getMsgQueues()
    throws ICxServerError
    {

        GroupMonitor    thisMonitor;
        GroupMonitor    msgQueMonitor;
        CxMQStatistics  mqStatistics = null;
        String          queName;

        try
        {
            mqStatistics = CxMQStatistics.getStatisticsHandle();
        }
        catch (MonitorException e)
        {
            throw new ICxServerError(e.getMessage(), 0);
        }

        thisMonitor = (GroupMonitor) getMonitor("ServerMessagingMonitor");

        if (thisMonitor == null)
        {
            try
            {
                thisMonitor = (GroupMonitor) addMonitor ("ServerMessagingMonitor",
                true, 0);
            }
            catch (InvalidMonitorTypeException e)
            {
                CxContext.msgs.generateMsg(26016, 7, "getMessageQueues");
                throw new ICxServerError(e.getMessage(), 0);
            }
        }

        // Refreshes the stored connection cache from the engine on each call.
        this.connCache  = engine.getConnectionCache();


        for (Enumeration e = mqStatistics.getAllSubscriptionQueueNames(); e.hasMoreElements();)
        {
            queName = (String) e.nextElement();
            msgQueMonitor = (GroupMonitor) this.getMonitor(queName);

            if (msgQueMonitor == null)
            {
                msgQueMonitor = new GroupMonitor(queName);

                thisMonitor.value.put(queName, msgQueMonitor);
                try
                {
                    msgQueMonitor.value.put("ServerQueueMaximumDepth",  new IntMonitor("ServerQueueMaximumDepth",
                         mqStatistics.getMaxDepth(queName)));
                    msgQueMonitor.value.put("ServerQueueCurrentDepth", new IntMonitor("ServerQueueCurrentDepth",
                         mqStatistics.getCurrDepth(queName)));

                    msgQueMonitor.value.put("ServerQueueNumberOfEvents", new IntMonitor("ServerQueueNumberOfEvents",
                         mqStatistics.getNumOfEvents(queName)));
                }
                catch (MonitorException me)
                {
                    CxContext.msgs.generateMsg(26016, 7, "getMessageQueues");
                    throw new ICxServerError(me.getMessage(), 0);
                }
            }
            else
            {
                try
                {
                    ((IntMonitor)msgQueMonitor.value.get("ServerQueueMaximumDepth")).value = mqStatistics.getMaxDepth(queName);
                    ((IntMonitor)msgQueMonitor.value.get("ServerQueueCurrentDepth")).value = mqStatistics.getCurrDepth(queName);
                    ((IntMonitor)msgQueMonitor.value.get("ServerQueueNumberOfEvents")).value = mqStatistics.getNumOfEvents(queName);
                }
                catch (MonitorException me)
                {
                    CxContext.msgs.generateMsg(26017, 7, "getMessageQueues");
                }

            }
        }

        return thisMonitor;
    }

    public String getNumSuccessEvents() throws MonitorException
    {
        // Successes are derived, not stored: e.g. 10 processed and 3 failed events give 7.
        return String.valueOf (new Long(getNumOfEventsProc()).longValue() - new Long(getNumOfEventsFailed()).longValue());
    }


    public String getNumSuccessCalls() throws MonitorException
    {
        // Same subtraction for access calls, e.g. 12 calls with 2 failures give 10.
        return String.valueOf (new Long(getNumOfAccessEvents()).longValue() -
        new Long(getNumOfFailedAccessEvents()).longValue());
    }


    /**
     * Scans the engine object registry and adds the named value of each entry whose type matches
     * component 1. An entry whose member lookup or value read throws InterchangeExceptions is
     * skipped, and a value that is not an integer, null included, counts as 0; e.g. values 4, abc
     * and 6 give 10. An empty registry gives 0.
     */
    protected int getSumMonValue(String monValueName)
    throws MonitorException
    {
        int                 sum = 0;
        String              strVal = null;
        int                 iVal;


        for (Iterator colIter = (EngineGlobals.getEngine().getEngineObjRegistry()).values().iterator();
        colIter.hasNext(); )
        {
            RegistryEntry colEntry = (RegistryEntry) colIter.next();

            // component type 1: collaboration instances
            if(  colEntry.getObjType().equals(
            SystemManagementUtil.getComponentString(1)) )
            {
                DomainMember member;

                try
                {
                    member = CxContext.domainStateManager.getMember(colEntry.getObjName(), 1);
                    strVal = (String)member.getValue(monValueName);
                }
                catch( InterchangeExceptions e)
                {
                    continue;
                }

                try
                {
                    iVal = Integer.parseInt(strVal);
                }
                catch (NumberFormatException e)
                {
                    iVal = 0;
                }

                sum += iVal;

            }

        }
        return sum;
    }


    /**
     * This and the five persistence counters below differ only in the member value they pass to
     * getSumMonValue.
     */
    public String getNumEventsPersist() throws MonitorException
    {
        return String.valueOf(getSumMonValue("totalEvents"));
    }


    public String getNumFailedEventsPersist() throws MonitorException
    {
        return String.valueOf(getSumMonValue("failedEvents"));
    }

    public String getNumSucceededEventsPersist() throws MonitorException
    {
        return String.valueOf(getSumMonValue("successfulEvents"));
    }


    public String getNumCallsPersist() throws MonitorException
    {
        return String.valueOf(getSumMonValue("totalCalls"));
    }


    public String getNumFailedCallsPersist() throws MonitorException
    {
        return String.valueOf(getSumMonValue("failedCalls"));
    }


    public String getNumSucceededCallsPersist() throws MonitorException
    {
        return String.valueOf(getSumMonValue("successfulCalls"));
    }



}
