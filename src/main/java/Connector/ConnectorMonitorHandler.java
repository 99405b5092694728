/*
 * Reports connector statistics as strings for domain monitoring. It registers the owning
 * controller as a domain member, then computes each figure from that member's monitors or from the
 * controller's instance queue. Uptime parses the recorded start time and subtracts it from the
 * clock. Sent and received totals subtract a monitor's reset offset from a raw counter. Persisted
 * totals add up integer monitors nested in per-instance group monitors. Buffer figures read fixed
 * slots of the queue's stats array. Most methods cast the controller to BusObjManager, so they
 * need that concrete type.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.MonitorException;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.Monitor;
import PrineVel.SystemManagement.StringMonitor;

import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSResource;

import PrideTia.ICwServerException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

/**
 * The ConnectorMonitorHandler has the responsibility for managing the connector
 * monitors
 */
public class ConnectorMonitorHandler extends DomainMember 
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	/** the owning controller */
	Controller busObjMngr = null;
	
	/**
	 * constructor for the ConnectorMonitorHandler object
	 *
	 * @param bom the owning controller
	 */		
	public ConnectorMonitorHandler (Controller bom){
		// Registers under the controller's own name and version, so monitor lookups resolve
		// against this connector's entry.
		super(bom.getName(),
				bom.getVersion(),
				2);
		// Kept so later calls can reach the controller's queue and serialized monitors.
		busObjMngr = bom;

	}
	
	/**
	 * based on the connector start time monitor value
	 * compute the difference between that and the current time
	 *
	 * @return Connector UpTime in milliseconds.
	 */
    public String getUpTime() throws java.lang.NumberFormatException, java.text.ParseException {
		String infoString = null;
		long timeDiffInMilliSeconds = 0;

        try {
    		// The start-time value must match the pattern below exactly; any other text makes
    		// parse throw ParseException, which reaches the caller.
    		StringMonitor statsMonitor = (StringMonitor)getMonitor("ConnStartTime");
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
	        Date connStartDatetime = null;
			try {
				connStartDatetime = (Date)sdf.parse(statsMonitor.value);
			} catch ( java.text.ParseException pe) {
				throw pe;
			}
    		// Clamped at zero, so a start time later than the local clock yields "0". Example:
    		// start 10:00:00, now 10:00:05 gives "5000".
    		timeDiffInMilliSeconds = Math.max(0, (System.currentTimeMillis() - connStartDatetime.getTime()));
    		infoString = String.valueOf(timeDiffInMilliSeconds);
        } catch ( NumberFormatException nfe) {
			throw nfe;
        }
        return (infoString);
    } /* getUpTime */

	/*
	 * Retrieve and return the agent monitors of the other instances 
	 * of this connector, deserialized from the bus object manager.
	 * @returns Monitor.
	 * @throws ICwServerException 
	 */
	public Monitor getParallelAgentMonitors() 
		throws ICwServerException
	{
		Monitor parallelMonitors = null;
		// Declared outside the try so the finally block can close it on every path.
		ObjectInputStream stream = null;
		
		try {
			byte[] serializedMonitor =
				((BusObjManager) this.busObjMngr).getSerializedAgentMonitors();
			
	     	ByteArrayInputStream bais = new ByteArrayInputStream(serializedMonitor);
	      	stream = new ObjectInputStream(bais);
	      	// If the bytes hold something other than a Monitor, the cast fails and is handled like
	      	// any other failure below.
	      	parallelMonitors = (Monitor)stream.readObject();
		} catch (Exception e) {
			// generate the internal error message and rethrow
			CxContext.msgs.generateMsg(
        		26016,
				7, "getParallelAgentMonitors");
			// Any failure, including a null byte array from the manager, leaves as an
			// ICwServerException carrying only the original message.
			throw new ICwServerException(e.getMessage(), 0, 0, 0);
		} finally {
			// A failure while closing also throws, replacing a result that was otherwise read
			// successfully.
			if (stream != null) {
				try {
					stream.close();
				} catch (java.io.IOException e) {
					throw new ICwServerException(e.getMessage(), 0, 0, 0);
				}
				stream = null;
			}
		}
		return parallelMonitors;		
	}

    public String getNumTotBusObjSent() throws MonitorException {
		String infoString = null;
        // The raw counter is stored as a string and counts from connector start. Subtracting the
        // monitor's reset offset reports the count since the last reset. Example: raw 120, offset
        // 100 gives "20".
        Long statValue = new Long((String)getValue("totalBusObjSent"));
		Monitor m = getMonitor("TotalBusObjSentStat");
		long offset = m.getResetOffset();
		long numBusobjSent = statValue.longValue() - offset;
		infoString = String.valueOf(numBusobjSent);
        return (infoString);
    }


	
	public String getNumTotBusObjRcv() throws MonitorException {
		String infoString = null;
        // Same derivation as the sent total, using the received counter and its own offset.
        Long statValue = new Long((String)getValue("totalBusObjRcvd"));
		Monitor m = getMonitor("TotalBusObjRcvdStat");
		long offset = m.getResetOffset();
		long numBusobjRcvd = statValue.longValue() - offset;
		infoString = String.valueOf(numBusobjRcvd);
        return (infoString);
    } /* getNumTotBusObjRcv */
	
	
    public String getNumTotBusObjSentPersist() throws MonitorException {
        int numEventsPersisted = 0;
        Monitor eventMonitor=null;
        // The group is keyed by instance id, and each child group may hold a ConnEventsNum integer
        // monitor. The values are summed across instances with no reset offset. Example: two
        // instances holding 3 and 4 give "7". An instance lacking that key adds nothing.
        GroupMonitor rpmon = (GroupMonitor) getValue("ConnEventsRetrieved");
        for(Enumeration instancei1 = rpmon.value.keys(); instancei1.hasMoreElements();) {
            String instmonid = null;
            GroupMonitor instmon = null;
            Enumeration instancei2 = null;
            String param = null;
            instmonid = (String) instancei1.nextElement();
            instmon = ((GroupMonitor) rpmon.value.get(instmonid));
            instancei2 = instmon.value.keys();
            while(instancei2.hasMoreElements()) {
                param = (String) instancei2.nextElement();
                if(param.equals("ConnEventsNum")) {
                    eventMonitor = (Monitor) instmon.value.get("ConnEventsNum");
                    numEventsPersisted = numEventsPersisted + ((IntMonitor) eventMonitor).value;
                }
            }
        }
        return Integer.toString(numEventsPersisted);
    } 

	
	public String getNumTotBusObjRcvPersist() throws MonitorException {
        int numReqPersisted = 0;
        Monitor reqMonitor=null;
        // Same nested summation as the events total, over ConnRequestsNum entries.
        GroupMonitor rpmon = (GroupMonitor) getValue("ConnRequestsProc");
        for(Enumeration instancei1 = rpmon.value.keys(); instancei1.hasMoreElements();) {
            String instmonid = null;
            GroupMonitor instmon = null;
            Enumeration instancei2 = null;
            String param = null;
            instmonid = (String) instancei1.nextElement();
            instmon = ((GroupMonitor) rpmon.value.get(instmonid));
            instancei2 = instmon.value.keys();
            while(instancei2.hasMoreElements()) {
                param = (String) instancei2.nextElement();
                if(param.equals("ConnRequestsNum")) {
                    reqMonitor = (Monitor) instmon.value.get("ConnRequestsNum");
                    numReqPersisted = numReqPersisted + ((IntMonitor) reqMonitor).value;
                }
            }
        }
        return Integer.toString(numReqPersisted);
    } /* getNumTotBusObjRcvPersist */

	
	public String getEventsInBuf() throws MonitorException{
		// Returns slot 0 of the queue's stats array.
		FCSResource qResource = ((BusObjManager)busObjMngr).getInstanceQueue();
		if(qResource != null) {
			try {
				int[] qStats = (int[])qResource.stats();
				if(qStats!=null) {
					return Integer.toString(qStats[0]);
				}
			} catch(FCSException e) {
				throw new MonitorException(e.getMessage());
			}
		}	
		// Reached when the queue is missing or returns null stats. The argument says which of the
		// two cases occurred.
		throw new MonitorException(FCSErrList.GetEx.getWarn(46020, 
				new String[] { qResource==null ? "NullResource" : "NullStats"}));
	}

	public String getMaxEventsInBuf() throws MonitorException {
		FCSResource qResource = ((BusObjManager)busObjMngr).getInstanceQueue();
		if(qResource != null) {
			try {
				int[] qStats = (int[])qResource.stats();
				if(qStats!=null) {
					// Returns slot 1 of the same stats array.
					return Integer.toString(qStats[1]);
				}
			} catch(FCSException e) {
				throw new MonitorException(e.getMessage());
			}
		}	
		throw new MonitorException(FCSErrList.GetEx.getWarn(46020, 
				new String[] { qResource==null ? "NullResource" : "NullStats"}));
	}

	public String getIsBlocked() throws MonitorException {
		FCSResource qResource = ((BusObjManager)busObjMngr).getInstanceQueue();
		if(qResource != null) {
			try {
				int[] qStats = (int[])qResource.stats();
				if(qStats!=null) {
					// A value of 1 in slot 4 gives "true"; any other value gives "false".
					return ((qStats[4] == 1) ? new Boolean(true) : new Boolean(false)).toString();
				}
			} catch(FCSException e) {
				throw new MonitorException(e.getMessage());
			}
		}	
		throw new MonitorException(FCSErrList.GetEx.getWarn(46020,
				new String[] { qResource==null ? "NullResource" : "NullStats"}));
	}

	public String getEventsInRepos() throws MonitorException{
		FCSResource qResource = ((BusObjManager)busObjMngr).getInstanceQueue();
		if(qResource != null) {
			try {
				int[] qStats = (int[])qResource.stats();
				if(qStats!=null) {
					// Returns slot 2 of the same stats array.
					return Integer.toString(qStats[2]);
				}
			} catch(FCSException e) {
				throw new MonitorException(e.getMessage());
			}
		}
		throw new MonitorException(FCSErrList.GetEx.getWarn(46020, 
				new String[] { qResource==null ? "NullResource" : "NullStats"}));
	}
}
