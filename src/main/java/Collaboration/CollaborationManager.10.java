package Collaboration;

import Connector.BusObjManager;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.FlowMonitorEnqueueException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.FlowExecContext;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.flowmonitor.FMEventQueue;
import PrineVel.flowmonitor.FlowEventConsumerThread;
import PrineVel.flowmonitor.FlowEventRecorder;
import PrineVel.flowmonitor.FlowMonitoredResource;
import PrineVel.flowmonitor.MinimalEventRecord;
import PrineVel.flowmonitor.ServiceControl;
import PrineVel.flowmonitor.WBIMonitorEventQueue;
import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSQueFactory;
import FlowControl.FCSStateListener;
import Server.Engine;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposCollaborationTemplate;
import com.ibm.wbis.flowmonitor.FlowMonitorException;
import com.ibm.wbis.flowmonitor.MonitorEvent;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

/**
 * A collaboration as an interchange object: it holds its subscriptions and ports, a WIP queue, the
 * LLBP setting and the flow monitoring queue and thread. As a ComponentKey it is identified by
 * component type 1 together with its name.
 */
public class CollaborationManager extends InterchangeObject 
	implements BusObjConsumer, BusObjSubscriber, BusObjPublisher, SubmissionClientInterface,
	IQClient, SchedulerCallback, Runnable, MonitorConstants, ThreadPoolMonitorConstants,
	EventSequencingDestination, Configurable, FCSStateListener ,
	FlowMonitoredResource, ComponentKey
{
	private ReposCollaboration reposCollab;
	private String collaborationName="";
	private DomainMember myIdentity;
	private String msgPrefix="";
	private WIPQueue wipQ;
	private boolean m_llbp = false;

	// Flow Monitoring related data
	FMEventQueue wbiMonitorEventQueue;
	Thread flowEventReaderThread;
	FlowEventConsumerThread eventConsumer;
	Random objEventIdGenerator;

	private int perfTraceLevel = 0;
	private CxVector subscriptions;
	private CxVector busObjInfos;
	GroupMonitor concurrentEventsMonitor;
	private Hashtable portPublishers = new Hashtable<>();

	/**
	 * This method returns the set of all of this collaboration's publisher names
	 * to which it subscribes.  Any sub-Collaborations that themselves are subscribers
	 * are walked recursively and their names are added into the original list.
	 * we don't add any duplicates.
	 * @return CxVector of publisher and connector names
	 */
	public CxVector getPubSubNames(CxVector names) {
		SubscriptionInfo s;
		Enumeration esubs;
		BusObjInfo bo;
		Enumeration ebos;
		CollaborationManager cm;
		Object found = null;

		// walk through the subscription vector
		esubs = subscriptions.elements();
		while (esubs.hasMoreElements()) {
			s = (SubscriptionInfo)esubs.nextElement();

			try {
				if (s.publisherName != null)
					found = getObject(s.publisherName);
				// Sub-collaborations are expanded recursively rather than added by name, so only
				// non-collaboration publisher and connector names end up in the list.
				if (found instanceof CollaborationManager) {
					cm = (CollaborationManager)found;
					// The same vector is passed down and returned, so duplicate checks cover names
					// added at every level of the recursion.
					names = cm.getPubSubNames(names);
				}
				else {
					if (!checkDuplicate(s.publisherName, names)) {
						names.addElement(s.publisherName);
					}
				}
			}
			catch (CxEngineObjectNotFound e) {
				// ignore
			}
		}

		// walk through the business objects vector; entries without a connector name are skipped
		ebos = busObjInfos.elements();
		while (ebos.hasMoreElements()) {
			bo = (BusObjInfo)ebos.nextElement();
			if (bo.connectorName == null) continue;
			try {
				found = getObject(bo.connectorName);
			} catch (InterchangeExceptions e) {
				// ignore
			}

			if (found instanceof CollaborationManager) {
				cm = (CollaborationManager)found;
				names = cm.getPubSubNames(names);
			}
			else {
				if (!checkDuplicate(bo.connectorName, names)) {
					names.addElement(bo.connectorName);
				}
			}
		}

		return names;
	}
	/**
	 * This method is called to get the perfTraceLevel setting for collaboration. 
	 */
	public int getPerfTraceLevel()
	{
		return 	perfTraceLevel;
	}

	/**
	 * Returns true if the given name is already contained in the vector.
	 */
	private boolean checkDuplicate(String name, CxVector names) {
		for (int i=0, count=names.size(); i<count; i++) {
			// The match is exact and case-sensitive. Each check scans the whole vector, so
			// building a list of n names costs about n*n/2 comparisons.
			if (name.compareTo((String)names.elementAt(i)) == 0) return true;
		}
		return false;
	}

	/**
	 * Returns true if this Collaboration is in a recovery state.
	 */
	public boolean isInRecovery() {
		if (myIdentity != null && myIdentity.getStatus() == 12 ) {
		    return true;
		}
		return false;
	}
	/**
	 * Returns true if the repository copy of this Collaboration is in a
	 * transactional recovery state.
	 */
	public boolean isInTransactionalRecovery() throws RepositoryException {
		// This reads a fresh copy from the repository on every call instead of using reposCollab,
		// so it reflects the stored state.
		ReposCollaboration rc = new ReposCollaboration();
		rc = rc.retrieve(getName());
		if (rc.inState(2)) {
			return true;
		}
		return false;
	}
	/**
	 * Each Collaboration maintains its own common queue to hold the WIP of all root
	 * objects from its subscriptions.
	 * @return the WIPQueue used to hold all incoming 'top' subscription WIP
	 */
	public WIPQueue getWipQ() {
		return wipQ;
	}
	public GroupMonitor getConcurrentEventsMonitor(String name)
	{
		return (GroupMonitor)concurrentEventsMonitor.value.get(name);
	}
	/**
	 * This method finds the LLBP setting for the collaboration
	 */
	private void getLLBPSetting(ReposCollaborationTemplate colaTem)
	{
		// An engine-wide LLBP property takes precedence. In that case the template is not read and
		// no LLBP message is logged.
		String llbp = System.getProperty("LLBP", "false");
		if ("true".equalsIgnoreCase(llbp ) )
		{
			// the property LLBP is set for wbi engine
			m_llbp = true;
			return;
		}
		try
		{
			// read if LLBP is set in the template's system properties
			ReposAttribute att = colaTem.getProperty("SystemProperties")
								.findAttribute("LongLivedBusinessProcess");
			// When the template has no LongLivedBusinessProcess attribute, m_llbp keeps its
			// current value.
			if (att != null )
			{
				m_llbp = "true".equalsIgnoreCase(att.getAttributeValue() ) ? true:false;
			}
			if ( m_llbp )
			{
				CxContext.log.logMsg(1,msgPrefix, CxContext.msgs.generateMsg(38016, 2, collaborationName /*Collaboration name*/));
				
			}
		}
		catch ( RepositoryException e)
		{
		}
	}
	/**
	 * This method checks that all ports of this collaboration are bound.
	 * @throws CollaborationActivationFailedException
	 */
	private void validateCollaborationPortsFullyBound() throws CollaborationActivationFailedException
	{
		if (reposCollab.isFullyBound() == false) {
			throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(149
									,6,getName()));
		}
	}

	/**
	 * This method returns whether the LLBP mode is set
	 * @return true if LLBP mode is set
	 */
	public boolean isLLBP()
	{
		return m_llbp;
	}
	/**
	 * This method is to check if this in LLBP setup is validate if LLBP is set to true
	 * Requirement:
	 *  - no outbound port may be wired to another collaboration.
	 *  - sub-collaborations must be LLBP and connectors have to use the JMS transport.
	 * @throws CollaborationActivationFailedException
	 */
	private void validateSetup() throws CollaborationActivationFailedException
	{
		// These checks only apply to LLBP collaborations.
		if (!m_llbp) return;

		// if the engine is set with LLBP option, this collaboration has already met the requirement
		String llbp = System.getProperty("LLBP", "false");
		// When LLBP is set for the whole engine, the per-port checks are skipped.
		if ("true".equalsIgnoreCase(llbp ) ) return;
		Engine engine = EngineGlobals.getEngine();

		// go through all outbound ports to make sure all ports only use JMS
		// for communication
		Enumeration eBOs = reposCollab.getAllBusinessObjects();
		while (eBOs.hasMoreElements()) {
			ReposBusinessObjectReference boRef = (ReposBusinessObjectReference) eBOs.nextElement();
			String connectorName = boRef.getConnectorName();
			// if the outbound port is wired .. we don't allow this
			if (portPublishers.containsKey(connectorName) )
			{
				// wire is used .. we throw an exception
				throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(12100, 6, getName()));
			}

			try {
				Object connector = engine.getInterchangeObject(connectorName);
				// we check if its collaboration sub-flow under this
				if ( connector instanceof CollaborationManager)
				{
					// if the subflow collaboration is LLBP, it is good
					if ( !((CollaborationManager)connector).isLLBP() )
						throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(12103, 6, getName()));
				}
				// a connector must use the JMS transport (type 4)
				else if ( connector instanceof BusObjManager )
				{
					BusObjManager busOb = ((BusObjManager)connector);
					if ( busOb.getDeliveryTransportType() != 4 )
						throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(12102, 6, getName()));
				}
			} catch (CxEngineObjectNotFound e) {
				// A port bound to a name the engine does not know also fails activation.
				throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg( 11007, 6, collaborationName, connectorName));
			}
		}
	}
	/**
	 * Returns the name of the flow control resource of this collaboration's WIP buffer.
	 * @return String collaboration name followed by "_wipbuf".
	 */
	public String getFCSResourceName() {
		// For example, a collaboration named "Orders" gives "Orders_wipbuf".
		return collaborationName + "_wipbuf";
	}
	/**
	 * This method removes the flow control resource of this Collaboration's
	 * WIP queue, if there is one.
	 * @return void
	 */
	public void unload() 
	{
		{
			// The resource is removed only when the WIP queue has a flow control descriptor. A
			// failed removal is logged and not rethrown.
			if (wipQ.getFCSDescriptor()!=null)
			{
				try{
					FCSQueFactory.getQueFactory().removeFCSResource(wipQ.getFCSDescriptor());
				}catch(FCSException ex)
				{
					CxContext.log.logMsg( FCSErrList.GetEx.getErr( 
						46019,
						new String[]{wipQ.getFCSDescriptor().toString(),ex.getMessage()}
					));
				}
			}
		}		
	}
	/**
	 * This method receives call backs whenever the flow control state changes
	 * and logs the block and non-block mode state changes.
	 * @param msgPrefix
	 * @param stateName
	 * @return void
	 */
	public void flowControlstateChange(String msgPrefix,String stateName,Object obj) 
	{
		int errNum =-1;
		if(stateName == "BlkMode_Open")
		{
			errNum = 11159;
		}else if(stateName == "BlkMode_Close")
		{
			errNum = 11160;
		}else if(stateName == "NonBlkMode_Open")
		{
			errNum = 11161;
		}else if(stateName == "NonBlkMode_Saturated")
		{
			errNum = 11162;
		}
		// State names other than the four above leave errNum at -1, and nothing is logged.
		if(errNum != -1)
		{
			CxContext.log.logMsg(CxContext.msgs.generateMsg(errNum,2,this.collaborationName));
		}

	}
	/**
	 * This method returns the name of the port whose subscription matches the
	 * source and content of the supplied delivery item.
	 * @param di the delivery item
	 * @return String returns the port name
	 * @see PrineVel.BusinessObject
	 */
	public String getPortName(DeliveryItem di) {
		SubscriptionInfo subscription = null;
		BusinessObject boParaB = di.getContent() ;
		String msgName = di.getSource().getName() ;
		try {
			subscription = getSubscriptionInfo(  msgName,  boParaB);
		} catch (BusObjSpecNameNotFoundException e) {
			subscription = null;
			e.printStackTrace();
		}

		return subscription.actualName;
	}	
	private SubscriptionInfo getSubscriptionInfo(String pubName, BusinessObject bobj)
		throws BusObjSpecNameNotFoundException {
		SubscriptionInfo toCompare = null;
		String compareName = null;
		String compareParter = pubName;
		String compareSubject = bobj.getBaseType();
		String compareVerb = bobj.getVerb();

		// Subscriptions are checked in vector order, and the first match wins. A null publisher,
		// business object name or verb acts as a wildcard. Null is returned when nothing matches.
		for (Enumeration s = subscriptions.elements(); s.hasMoreElements();) {
			toCompare = (SubscriptionInfo) s.nextElement();
			// The subscription's business object name is reduced to its base type before it is
			// compared with the object's base type.
			compareName = BusinessObject.getBaseType(toCompare.busObjName);
			compareParter = toCompare.publisherName;

			// compare publisher, base type and verb; a null value matches anything
			if(compareParter == null || compareParter.equals(pubName))
				if ((compareName == null) || compareName.equals(compareSubject))
					if ((toCompare.verb == null) || toCompare.verb.equals(compareVerb))
					{
						return toCompare;
					}

		}

		return null;	
	}

	public String getComponentName() {
		return getName();
	}

	public int getComponentType() {
		return 1;
	}

	public boolean equals (Object otherKey)
	{
		if (this == otherKey) return true;
		if ((otherKey instanceof ComponentKey) == false)
			return false;
		ComponentKey key = (ComponentKey) otherKey;
		// Any ComponentKey with the same type and name is equal to this collaboration, even if it
		// is not a CollaborationManager.
		return (getComponentType() == key.getComponentType()) && (getComponentName().equals(key.getComponentName()));
	}
	/**
	 * This method returns true if flow monitoring is enabled.
	 */
	public boolean isFlowMonitored()
	{
		try
		{
			// Only the presence of the property counts. Any value, including "false", returns
			// true, and the exception for a missing property means false.
			getSystemProperty("IsFlowMonitored");
			return true;
		}
		catch(CollaborationException e)
		{
			// Ignore
		}
		return false;
	}
	/**
	 * This method enables or disables flow monitoring for this collaboration by
	 * setting or removing the system property and registering or unregistering
	 * it with the flow monitor service.
	 * @param value The monitoring state value
	 * @exception FlowMonitorException An exception occured enabling or disabling monitoring.
	 **/
	public void setIsFlowMonitored(boolean value) throws FlowMonitorException
	{	
		ServiceControl fmServiceControl;
		try
		{
			fmServiceControl = EngineGlobals.getEngine().getFlowMonitorService();
			if(value)
			{
				// The early returns make enabling and disabling idempotent, so the component is
				// never registered or unregistered twice.
				if(isFlowMonitored())
					return; // Already registered
				// The local property is set first, then the repository, then the service
				// registration. If a later step throws, the earlier changes stay in place.
				this.setSystemProperty("IsFlowMonitored", "true");
				reposCollab.setSystemProperty("IsFlowMonitored", "true");
				fmServiceControl.registerComponent(this);
			}
			else
			{
				if(!isFlowMonitored())
					return; // Already unregistered
				this.removeSystemProperty("IsFlowMonitored");
				reposCollab.deleteSystemAttribute("IsFlowMonitored");
				fmServiceControl.unregisterComponent(this);				
			}
			return;
		}
		catch(InterchangeExceptions e)
		{
			CxContext.log.logMsg(e.getExceptionObject());
			// The failure is logged and rethrown as a FlowMonitorException that carries the
			// original message number.
			throw new FlowMonitorException(e.getMessage(),e.getExceptionObject().getMsgNumber());
		}
	}
	/**
	 * This method creates the WBI monitoring infrastructure for Collaborations that 
	 * are enabled to be monitored.  These infrastructure comprises of [a] an input queue
	 * from the execution thread to the monitoring thread and [b] a monitoring thread
	 * that receives data from the execution thread through a shared object.
	 **/
	public void prepareFlowMonitorResources(int queueSize) throws InterchangeExceptions
	{
		// Synchronizing on this makes preparation run only once per collaboration. Once the queue
		// exists, later calls return immediately.
		synchronized (this) 
		{
			if(wbiMonitorEventQueue != null)
				return;
			// Members of a collaboration group share one event queue and one consumer thread.
			if (CollaborationGroup.identifyGroupCollaboration(this.getName()))
			{
				wbiMonitorEventQueue = this.initWbiMonitorQueue(queueSize);
			}
			else
			{
				this.createWbiMonitorResources(queueSize);
			}
	
			// The generator is seeded with the current time. It is created only here, so
			// generateMonitorEvent needs this method to have run.
			objEventIdGenerator = new java.util.Random(System.currentTimeMillis());
		}
	}
	/**
	 * This method returns the event queue of the first member of this Collaboration's
	 * group that already has one.  If no member has one, new monitoring resources
	 * are created for this Collaboration and its queue is returned.
	 */
	private FMEventQueue initWbiMonitorQueue(int queueSize) 
	{
		Enumeration memberEnum = CollaborationGroup.memberNames(this.getName());
		Engine engine = EngineGlobals.getEngine();
		FMEventQueue eventQueue = null;
		CollaborationManager collab = null;

		while (memberEnum.hasMoreElements())
		{
			try
			{
				collab = engine.getCollaboration((String)memberEnum.nextElement());
			}
			catch(CxEngineObjectNotFound e)
			{
				// Members that cannot be found are skipped. Members without a queue, including
				// this one, fall through to the next member.
				continue; // skip members that cannot be found
			}
			// When another member's queue is reused, this collaboration gets no consumer thread of
			// its own, and getFlowMonitorConsumerThread returns null.
			eventQueue = collab.getFlowMonitorEventQueue();
			if(eventQueue != null)
				return eventQueue;
		}
		// Only when no group member has a queue does this collaboration create one and start its
		// own consumer thread.
		this.createWbiMonitorResources(queueSize);
		return this.wbiMonitorEventQueue;
	}
	/**
	 * This method creates the queue for sending WBI Flow Monitoring Events
	 * and starts the monitoring thread that consumes them.
	 **/
	private void createWbiMonitorResources(int queueSize)
	{
		wbiMonitorEventQueue = new WBIMonitorEventQueue(queueSize);
		eventConsumer = new FlowEventConsumerThread(wbiMonitorEventQueue, this);
		flowEventReaderThread = new Thread(eventConsumer);
		// The consumer thread starts at once and reads from the new queue.
		flowEventReaderThread.start();
	}
	/**
	 * This method currently does nothing.
	 */
	public void shutdownFlowMonitorResources() throws InterchangeExceptions
	{
	}
	/**
	 * This method enqueues the passed 'event' on to the monitoring event queue
	 * of this collaboration through the flow event recorder of the current thread.
	 */
	public void enqueueMonitorEvent(MinimalEventRecord fEvent) throws FlowMonitorEnqueueException
	{
		FlowEventRecorder recorder = CxContext.getFlowContext(Thread.currentThread()).getFlowEventRecorder(this);
		// If the current thread's flow context has no recorder for this collaboration, the event
		// is dropped without error.
		if(recorder == null)
			return;
		recorder.record(wbiMonitorEventQueue, fEvent);
	}
	/**
	 * This method builds a monitor event record for the passed 'BusinessObject'.
	 * 1. If there is no flow event recorder, null is returned.
	 * 2. If flow monitoring is enabled and the object has no object event Id,
	 *	a new one is generated and set into the BusinessObject.
	 **/
	protected MinimalEventRecord generateMonitorEvent(MonitorEvent monitorEvent, BusinessObject payload, FlowExecContext flowContext)
	{
		String currentObjectEventId = flowContext.getObjectEventId();
		String newObjectEventId = payload.getObjectEventId();
		FlowEventRecorder fRecorder = flowContext.getFlowEventRecorder(this);
		if(fRecorder == null) 
			return null;
		boolean enabled = fRecorder.isFlowMonitoringEnabled();
		// Null, empty and whitespace-only ids are all replaced. When monitoring is disabled, the
		// payload keeps its id unchanged, even if it is null.
		if (enabled && (newObjectEventId == null || newObjectEventId.trim().length() == 0) )
		{
			// A random long is converted to decimal text, so the id can carry a leading minus
			// sign, for example "-4611686018427387904".
			newObjectEventId = new Long(objEventIdGenerator.nextLong()).toString();
			this.printTrace("Generated a new Object Event Id for flow : " + currentObjectEventId + ". The newly generated event Id  is :" + newObjectEventId);
			payload.setObjectEventId(newObjectEventId);
		}
		long time = EngineGlobals.getEngine().getFlowMonitorService().getCurrentTimestamp();
		// The record carries the flow's current object event id and the payload's id, which may be
		// newly generated.
		return new MinimalEventRecord(this,currentObjectEventId,newObjectEventId,time,monitorEvent);
	}
	/**
	 * @return Returns the flowMonitorEventQueue.
	 */
	public FMEventQueue getFlowMonitorEventQueue() {
		return wbiMonitorEventQueue;
	}
	/**
	 * @return Returns the eventConsumer.
	 */
	public FlowEventConsumerThread getFlowMonitorConsumerThread() {
		return eventConsumer;
	}
}
