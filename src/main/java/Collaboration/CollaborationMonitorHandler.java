package Collaboration;

import PrineVel.Exceptions.MonitorException;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.Monitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import PrineVel.ThreadingServices.ThreadPool;

import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSResource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

/**
 * Exposes collaboration statistics to system management, always as strings. Values come from named
 * monitors, from the owning manager, or from the stats array of the manager's flow-control queue.
 */
public class CollaborationMonitorHandler extends DomainMember implements MonitorConstants {
	private static final String copyright =
		"(C) Copyright Example Vendor 1997, 2003.";
		

    /**
     * the collabMgr attribute of CollaborationMonitorHandler class.
     * a reference to CollaborationManager that handles event,
     * the owner of this CollaborationMonitorHandler
     */
    private CollaborationManager        collabMgr;
    private ThreadPool                  threadPool;
    private final long                  idleTime = 0;


    /**
     *  CollaborationMonitorHandler constructor.
     * @param    cmgr   a reference to CollaborationManager instance
     */
    public CollaborationMonitorHandler(CollaborationManager cmgr) {
        super(cmgr.getName(), cmgr.getVersion().toString(),
			1);
        collabMgr = cmgr;
	// The pool is captured once here. getMaxNumOfConcurrentEvents asks the manager for its pool
	// again on each call.
	threadPool = collabMgr.getThreadPool();
    }
    
	/**
	 *  This method returns the elapsed time during which collaboration has been up
	 * @return      String      uptime in milliseconds
	 */
    public String getUpTime() throws MonitorException, ParseException {
        try {
        	// The start time is stored as formatted text and must match the pattern below exactly,
        	// including the double spaces. A mismatch is passed to the caller as ParseException.
        	StringMonitor timeMon = (StringMonitor) getMonitor("CollabStartTime");
        	// SimpleDateFormat is not thread-safe, so each call builds its own instance instead of
        	// sharing one.
        	SimpleDateFormat  sdfi = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
        	Date startDate = null;
        	
        	try {
            	startDate = sdfi.parse(timeMon.value);
            } catch(ParseException ex) {
            	throw ex;
            }
                  
            long start = startDate.getTime();
            long dif =  System.currentTimeMillis() - start;
            // Clamped at zero so that a start time later than the local clock reports "0" rather
            // than a negative uptime.
            return String.valueOf( Math.max( 0, dif ) );

        } catch (NumberFormatException e) {
            throw e;
        }
    }

	/**
	 * This method returns the current system time in milliseconds
	 * @return      String      currentTime
	 */
    public String getCurrentTime() {
        Date now = new Date();
        return String.valueOf(now.getTime());
    }

	/**
	 *  This method returns the mode in which Collaboration is executing
	 * @return      String      mode
	 */
    public String getRunningMode() {

	int collabState = collabMgr.getCollaborationState();
        String mode = "";
	// In-doubt takes precedence: it is reported even when the state has flag 8 set.
	if (collabMgr.isInDoubt())
		mode = "InDoubt";
        // flag 8 cleared means the collaboration is still recovering
        else if ((collabState & 8) ==0)
                mode = "Recovery";
        else
		mode = "Normal";
        return mode;
    }


    /**
     *  This method returns the number of maximum concurrent events currently enabled
     * @return      String      maxEvents
     * @throws MonitorException  if there are errors reading the appropriate value
     *
     */
    public String getMaxNumOfConcurrentEvents() throws MonitorException {
          // The concurrency limit is the pool's maximum thread count.
          return String.valueOf(collabMgr.getThreadPool().getMaxThreadNum());
	}


    /**
     *  This method returns the monitor of the events currently processed,
     *  with the elapsed time of each event and of its outstanding requests updated.
     * @return      Monitor      concurrent events, or null if no such monitor exists
     */
    public Monitor getConcurrentEvents() {
        GroupMonitor eventMon = null;
        IntMonitor startTimeMon = null;
        GroupMonitor eventsMon = (GroupMonitor) getMonitor("CollabEventsMonitor");
        if (eventsMon == null)
            return null;
        // Elapsed-time entries are written into the live group monitor, so the returned object is
        // the shared monitor, not a copy. Each call refreshes the entries against the current
        // clock. Any exception stops the walk, and the group is still returned with the entries
        // refreshed so far.
        try {
            Enumeration eventKeys = eventsMon.value.keys();
            while (eventKeys.hasMoreElements()) {
                GroupMonitor eventKey = (GroupMonitor) eventKeys.nextElement();
                if (eventsMon.value.containsKey(eventKey))
                    eventMon = (GroupMonitor) eventsMon.value.get(eventKey);
                if (eventMon.value.containsKey("CollabEventStartTime"))
                    startTimeMon = (IntMonitor) eventMon.value.get("CollabEventStartTime");
                // Elapsed time is the current clock minus the stored start, e.g. 4500 - 1000 =
                // 3500. The entry is replaced on every call, never accumulated.
                eventMon.value.put("CollabEventElapsedTime",
                        new LongMonitor("CollabEventElapsedTime", System.currentTimeMillis() - startTimeMon.value));
                GroupMonitor requestsMon = (GroupMonitor) eventMon.value.get("CollabEventOutstandingRequests");
                Enumeration requestKeys = requestsMon.value.keys();
                while (requestKeys.hasMoreElements()) {
                    GroupMonitor requestMon = (GroupMonitor) requestsMon.value.get(requestKeys.nextElement());
                    // Each outstanding request gets its own elapsed time from its own start entry,
                    // independent of the event's.
                    startTimeMon = (IntMonitor) requestMon.value.get("CollabRequestStartTime");
                    requestMon.value.put("CollabRequestElapsedTime",
                            new LongMonitor("CollabRequestElapsedTime", System.currentTimeMillis() - startTimeMon.value));
                }
            }
            return eventsMon;
        } catch (Exception e) {
        }
        return eventsMon;
    }


     /** This method returns the cumulative number of failed events minus
     *  the reset offset of the failed events monitor.
     * @return      String      totalFailed
     * @throws MonitorException when failed to obtain appropriate values
     */
    public String getNumFailedEvents() throws MonitorException {
        // The count is reported relative to the monitor's reset offset, so a reset shows as zero
        // without clearing the cumulative total. For example, a total of 120 with an offset of 100
        // gives "20". A value that is not a decimal string raises NumberFormatException, not
        // MonitorException.
        Long totalFailedObj = new Long((String)getValue("failedEvents"));
        long resetValue = getMonitor("CollabNumOfEventsFailed").getResetOffset();
        return String.valueOf(totalFailedObj.longValue() - resetValue);
    }


    /**
     *  This method returns the cumulative number of events received minus
     *  the reset offset of the processed events monitor.
     * @return      String      totalEvents
     * @throws MonitorException when there are problems reading the appropriate
     * monitor value
     */
    public String getNumEvents() throws MonitorException {
        Long totalEventsObj = new Long((String)getValue("totalEvents"));
        long resetValue = getMonitor("CollabNumOfEventsProc").getResetOffset();

        return String.valueOf(totalEventsObj.longValue() - resetValue);
    }


    /**
     * This method subtracts the number of failed events from the total number of
     * of events received.
     * @return      String      totalSuccess_events
     * @throws MonitorException
     */
    public String getNumSuccessEvents() throws MonitorException {
        // Processed minus failed, read straight from the monitor values with no reset offset
        // applied, e.g. 50 - 5 gives "45".
        Long totalSuccessEventObj = new Long((String)getValue("CollabNumOfEventsProc"));
        Long numOfFailedObj = new Long((String)getValue("CollabNumOfEventsFailed"));
   	    return String.valueOf(totalSuccessEventObj.longValue() - numOfFailedObj.longValue());
    }


    /**
     *  This method returns the cumulative number of failed API calls minus
     *  the reset offset of the failed calls monitor.
     * @return      String      totalCalls
     * @throws MonitorException when there are problems read the appropriate
     * monitor values
     */
    public String getNumFailedCalls() throws MonitorException {
        Long totalFailedCallsObj = new Long((String)getValue("failedCalls"));
        long resetValue = getMonitor("CollabNumOfFailedAccessEvents").getResetOffset();
        return String.valueOf(totalFailedCallsObj.longValue() - resetValue);
    }


    /**
     *  This method returns the cumulative number of API calls received minus
     *  the reset offset of the calls monitor.
     * @return      String      totalCalls
     * @throws MonitorException when there are problems read the appropriate
     * monitor values
     */
    public String getNumCalls() throws MonitorException {
        Long totalCallsObj = new Long((String)getValue("totalCalls"));
        long resetValue = getMonitor("CollabNumOfAccessEvents").getResetOffset();
        return String.valueOf(totalCallsObj.longValue() - resetValue);
    }


    /**
     *  This method subtracts the number of failed APIs from the total number of
     *  of APIs received.
     * @return      String      totalCalls
     * @throws MonitorException
     */
    public String getNumSuccessCalls() throws MonitorException {
    Long totalSuccessCallsObj = new Long((String)getValue("CollabNumOfAccessEvents"));
    Long numOfFailedObj = new Long((String)getValue("CollabNumOfFailedAccessEvents"));
   	return String.valueOf(totalSuccessCallsObj.longValue() - numOfFailedObj.longValue());
    }


    /**
     * This method returns the number of succeeded events that persisted on disk
     *
     */
    public String getNumSucceededEventsPersist() throws MonitorException {
        // These are cumulative totals with no reset offset, so this figure keeps counting across
        // monitor resets.
        Long totalEventsObj = new Long((String)getValue("totalEvents"));
        Long totalFailedObj = new Long((String)getValue("failedEvents"));
        return String.valueOf(totalEventsObj.longValue() - totalFailedObj.longValue());
    }


    /**
     * This method returns the number of succeeded APIs that persisted on disk
     *
     */
    public String getNumSucceededCallsPersist() throws MonitorException {
        Long totalCallsObj = new Long((String)getValue("totalCalls"));
        Long totalFailedCallsObj = new Long((String)getValue("failedCalls"));
        return String.valueOf(totalCallsObj.longValue() - totalFailedCallsObj.longValue());
    }


    /** This method returns the number of events currently buffered in the Flow Control queue
     * @return      String      eventsInBuffer
     * @throws MonitorException  if there are errors obtaining this value from FC
     */
    public String getEventsInBuf() throws MonitorException {
    	// Stats array positions read by these methods: 0 is events in the buffer, 1 is the buffer
    	// maximum, 2 is events in the repository, 4 is the blocked flag and 5 is the saturated
    	// flag. A null queue or a null array ends in the same warning, whose argument tells the
    	// two cases apart.
    	FCSResource wipQ = collabMgr.getWipQ();
    	int [] stats = null;
		if (wipQ != null) {
			try {
				stats = (int[] ) wipQ.stats();
				if ( stats != null ) {
					return ( new Integer(stats[0])).toString();
				}
			} catch ( FCSException fce ) {
				// Only the flow-control message is carried into the MonitorException; the original
				// exception is not attached.
				throw new MonitorException ( fce.getMessage() );
			}
		}
		// no queue or no stats available
		throw new MonitorException (FCSErrList.GetEx.getWarn(46020, new String[]{((wipQ==null) ? "NullResource" : "NullStats")}) );
    }


     /** This method returns the maximum number of events buffered in the WipQ.
     * @return      String      maxEvents
     * @throws MonitorException  if there are errors obtaining this value from FC
     */
    public String getMaxEventsInBuf() throws MonitorException {
    	FCSResource wipQ = collabMgr.getWipQ();
    	int [] stats = null;
		if (wipQ !=null) {
			try {
				stats = (int[] ) wipQ.stats();
				if ( stats != null ) {
					return ( Integer.toString(stats[1]));
				}

			} catch ( FCSException fce ) {
				throw new MonitorException ( fce.getMessage() );
			}
		}
		// no queue or no stats available
		throw new MonitorException (FCSErrList.GetEx.getWarn(46020, new String[]{((wipQ==null) ? "NullResource" : "NullStats")}) );
    }

    /** This method returns "true" if FC is currently blocking any queue feeding into the collaboration,
     * "false" otherwise.
     * @return      String      blocking state
     * @throws MonitorException  if there are errors obtaining this value from FC
     */
    public String getIsBlocked() throws MonitorException {
    	FCSResource wipQ = collabMgr.getWipQ();
    	int [] stats = null;
		if (wipQ !=null) {
			try {
				stats = (int[] ) wipQ.stats();
				if ( stats != null ) {
					// Only exactly 1 reports "true"; any other value, such as 0 or 2, reports
					// "false".
					return ( (stats[4]==1) ? new Boolean(true) : new Boolean(false) ).toString();
				}

			} catch ( FCSException fce ) {
				throw new MonitorException ( fce.getMessage() );
			}
		}
		// no queue or no stats available
		throw new MonitorException (FCSErrList.GetEx.getWarn(46020, new String[]{((wipQ==null) ? "NullResource" : "NullStats")}) );
    }


   /** This method returns the number of events currently persisted in the Flow Control queue's repository
     * @return      String      eventsInRepository
     * @throws MonitorException  if there are errors obtaining this value from FC
     */
    public String getEventsInRepos() throws MonitorException {
    	FCSResource wipQ = collabMgr.getWipQ();
    	int [] stats = null;
		if (wipQ !=null) {
			try {
				stats = (int[] ) wipQ.stats();
				if ( stats != null ) {
					return (new Integer(stats[2])).toString();
				}
			} catch ( FCSException fce ) {
				throw new MonitorException ( fce.getMessage() );
			}
		}
		// no queue or no stats available
		throw new MonitorException (FCSErrList.GetEx.getWarn(46020, new String[]{((wipQ==null) ? "NullResource" : "NullStats")}) );
    }

  /** This method returns "true" if the queue's repository is saturated,
     * "false" otherwise.
     * @return      String      saturated status
     * @throws MonitorException
     */
    public String getIsSaturated() throws MonitorException {
    	FCSResource wipQ = collabMgr.getWipQ();
    	int [] stats = null;
		if (wipQ !=null) {
			try {
				stats = (int[] ) wipQ.stats();
				if ( stats != null ) {
					return ( (stats[5]==1) ? new Boolean(true) : new Boolean(false) ).toString();
				}

			} catch ( FCSException fce ) {
				throw new MonitorException ( fce.getMessage() );
			}
		}
		// no queue or no stats available
		throw new MonitorException (FCSErrList.GetEx.getWarn(46020, new String[]{((wipQ==null) ? "NullResource" : "NullStats")}) );
    }

}
