package Collaboration;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CxEngineDuplicateObject;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IndirectGetMonitor;
import PrineVel.SystemManagement.LongMonitor;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.SystemManagement.StringMonitor;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.flowmonitor.FlowMonitoredResource;
import FlowControl.FCSStateListener;
import Server.Engine;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposCollaboration;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Collaboration runtime object: it holds configuration read from the repository, its thread pool
 * and monitors, and its lifecycle state as bit flags in collaborationState. Activation steps
 * record undo entries so a failed start can be reversed.
 */
public class CollaborationManager extends InterchangeObject implements BusObjConsumer,
        BusObjSubscriber, BusObjPublisher, SubmissionClientInterface,
        IQClient, SchedulerCallback, Runnable, MonitorConstants,
        ThreadPoolMonitorConstants, EventSequencingDestination,
        Configurable, FCSStateListener, FlowMonitoredResource, ComponentKey {

    private String collaborationName = "";           // collaboration name
    private String templateName = "";                // name for the collaboration template
    private DomainMember myIdentity;                 // domain member monitor
    private int collaborationState;                  // collaboration state - launched, loaded, subscribed, activated...
    private CxVersion collaborationVersion;          // collaboration version
    private String msgPrefix = "";                   // collaboration msg prefix for the collaboration msg log file
    private String IQSignature = "";         // collaboration IQSignature
    private InstanceQueue instanceQueue;     // Instance Queue for Event Sequencing

    private CxHashMap properties;            // collaboration properties - collaboration specific properties are saved here
    private CxHashMap systemProperties;      // System properties for this object - settable in the template
    private CxMsgFormat msgFormat;            // collaboration message format - format objects to create messages
    private String msgFileName = "";         // collaboration msg file name for the above msg format
    private boolean suspendOnCriticalError;  // suspend on critical error flag
    private String recoveryMode;
    private int    maxNumThreads;            // the size of the thread pool

    boolean pauseonTransCollabCompFailure = true; // refuse activation while a trans is indoubt
    private boolean configuredForInTransitPersistence; // True if collab property InTransitPersistence has value "true"

    private boolean benchMarking;                 // whether benchmarker is enabled for collab
    private CollaborationBenchmarkThread collabBenchmarkThread; // the benchmarker thread

    private ThreadPool workerGroup;          // the worker thread pool
    private CxVector indoubtTrans;          // SequentialObjId of Indoubt transaction

    CollaborationMonitorHandler collabMonitorHandler;
    GroupMonitor concurrentEventsMonitor;  // events monitor for all Concurrent events
    private StringMonitor startTimeMonitor;      // start time of this collaboration
    LongMonitor failedEventsMonitor;      // failed events monitor for this collaboration
    LongMonitor accessEventsMonitor;      // total access events monitor for this collaboration
    LongMonitor failedAccessEventsMonitor;// failed access events monitor for this collaboration
    LongMonitor llbpEventsMonitor;        // holds the totalEvents metric for llbp

    private boolean monitorsActivated = false;

    /**
     * Undo records are appended in the order the steps succeed. undoStateTransition reverses them
     * on failure. The list is cleared at the start of activate and bringUpSuspendedWithUndo, so
     * only the current attempt is undone.
     */
    private Vector unDoStateTransitionContainer = new Vector();

    /**
     * Requires workerGroup and collabMonitorHandler to be set, since several monitors come from
     * the thread pool. Names registered here must match those removed in unregisterMonitors. For
     * indirect monitors the second argument names a getter, e.g. "getUpTime".
     */
    private void initMonitors() {

        DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
        startTimeMonitor = new StringMonitor("CollabStartTime", formatter.format(new Date()));

        collabMonitorHandler.addMonitor("CollabStartTime", startTimeMonitor);
        collabMonitorHandler.addMonitor("CollabUpTime",
                new IndirectGetMonitor("CollabUpTime", "getUpTime"));
        collabMonitorHandler.addMonitor("CollabCurrentTime",
                new IndirectGetMonitor("CollabCurrentTime", "getCurrentTime"));
        collabMonitorHandler.addMonitor("CollabRunningMode",
                new IndirectGetMonitor("CollabRunningMode", "getRunningMode"));
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfEventsFailed", "getNumFailedEvents");
        collabMonitorHandler.addIndirectGetMonitor("CollabMaxNumOfConcurrentEvents", "getMaxNumOfConcurrentEvents");
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfAccessEvents", "getNumCalls");
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfFailedAccessEvents", "getNumFailedCalls");

        try {
            // If the group monitor cannot be created it stays null, and addTheEventToMonitor then
            // skips per-event tracking.
            concurrentEventsMonitor = (GroupMonitor) collabMonitorHandler.addMonitor("CollabConcurrentEvents", true, 0);
        } catch (InvalidMonitorTypeException ex) {
            concurrentEventsMonitor = null;
        }

        // num of events processed, queued and execution time
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfEventsProc", "getNumEvents");
        collabMonitorHandler.addMonitor("CollabNumOfEventsQueued",
                workerGroup.getMonitor("NumQueuedCallbacks"));
        collabMonitorHandler.addMonitor("CollabExecutionTime",
                workerGroup.getMonitor("ExecutionTime"));
        collabMonitorHandler.addMonitor("CollabNumOfConcurrentEvents",
                workerGroup.getMonitor("NumOfConcurrentEvents"));

        // num of succeed events
        collabMonitorHandler.addMonitor("CollabNumOfEventsSuccedded",
                new IndirectGetMonitor("CollabNumOfEventsSuccedded", "getNumSuccessEvents"));
        collabMonitorHandler.addMonitor("CollabNumOfSucceddedAccessEvents",
                new IndirectGetMonitor("CollabNumOfSucceddedAccessEvents", "getNumSuccessCalls"));

        // total and failed events
        if(!isLLBP()) {
        collabMonitorHandler.addMonitor("totalEvents",
                    workerGroup.getMonitor("NumCompletedCallbacks"));
        } else {
            llbpEventsMonitor = new LongMonitor("totalEvents", 0L);
            collabMonitorHandler.addMonitor("totalEvents", llbpEventsMonitor);
        }
        failedEventsMonitor = new LongMonitor("failedEvents", 0L);
        collabMonitorHandler.addMonitor("failedEvents", failedEventsMonitor);
        collabMonitorHandler.addIndirectGetMonitor("successfulEvents", "getNumSucceededEventsPersist");

        // Access Events
        // totalCalls
        accessEventsMonitor = new LongMonitor("totalCalls", 0L);
        collabMonitorHandler.addMonitor("totalCalls", accessEventsMonitor);

        // Failed calls
        failedAccessEventsMonitor = new LongMonitor("failedCalls", 0L);
        collabMonitorHandler.addMonitor("failedCalls", failedAccessEventsMonitor);
        collabMonitorHandler.addIndirectGetMonitor("successfulCalls",
                "getNumSucceededCallsPersist");

        // currentEvents
        collabMonitorHandler.addMonitor("currentEvents",
                workerGroup.getMonitor("NumOfConcurrentEvents"));

        // Buffered Event

        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfBufferedEvents", "getEventsInBuf");
        collabMonitorHandler.addIndirectGetMonitor("CollabMaxEventCapacity", "getMaxEventsInBuf");

        collabMonitorHandler.addIndirectGetMonitor("CollabBlockedStatus", "getIsBlocked");
        collabMonitorHandler.addIndirectGetMonitor("CollabNumOfReposEvents", "getEventsInRepos");
        collabMonitorHandler.addIndirectGetMonitor("CollabSaturatedStatus", "getIsSaturated");

        // Checked in activate so monitors are not registered twice across restarts.
        monitorsActivated = true;
    }

    /**
     * Keep this list in step with initMonitors.
     */
    private void unregisterMonitors() {
        collabMonitorHandler.removeMonitor("CollabStartTime");
        collabMonitorHandler.removeMonitor("CollabUpTime");
        collabMonitorHandler.removeMonitor("CollabCurrentTime");
        collabMonitorHandler.removeMonitor("CollabRunningMode");
        collabMonitorHandler.removeMonitor("CollabNumOfEventsFailed");
        collabMonitorHandler.removeMonitor("CollabMaxNumOfConcurrentEvents");
        collabMonitorHandler.removeMonitor("CollabNumOfAccessEvents");
        collabMonitorHandler.removeMonitor("CollabConcurrentEvents");
        collabMonitorHandler.removeMonitor("CollabNumOfEventsProc");
        collabMonitorHandler.removeMonitor("CollabNumOfEventsQueued");
        collabMonitorHandler.removeMonitor("CollabExecutionTime");
        collabMonitorHandler.removeMonitor("CollabNumOfConcurrentEvents");
        collabMonitorHandler.removeMonitor("CollabNumOfEventsSuccedded");
        collabMonitorHandler.removeMonitor("CollabNumOfSucceddedAccessEvents");
        collabMonitorHandler.removeMonitor("totalEvents");
        collabMonitorHandler.removeMonitor("failedEvents");
        collabMonitorHandler.removeMonitor("totalCalls");
        collabMonitorHandler.removeMonitor("failedCalls");
        collabMonitorHandler.removeMonitor("currentEvents");
        collabMonitorHandler.removeMonitor("successfulEvents");
        collabMonitorHandler.removeMonitor("successfulCalls");
        collabMonitorHandler.removeMonitor("CollabNumOfBufferedEvents");
        collabMonitorHandler.removeMonitor("CollabMaxEventCapacity");
        collabMonitorHandler.removeMonitor("CollabBlockedStatus");
        collabMonitorHandler.removeMonitor("CollabNumOfReposEvents");
        collabMonitorHandler.removeMonitor("CollabSaturatedStatus");
        monitorsActivated = false;
    }

    public int getMaxNumThreads() {
        return maxNumThreads;
    }

    /**
     * Tracks one in-flight event under concurrentEventsMonitor, keyed by its object event id. The
     * entry holds the business object name, verb, start time in milliseconds and an empty
     * outstanding-requests group. A null id logs message 17105 and adds nothing. A repeated id
     * replaces the earlier entry.
     */
    private void addTheEventToMonitor(DeliveryItem item) {

        GroupMonitor targetObject = null;
        String key = item.getFlowExecContext().getObjectEventId();

        if (key == null) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(
                    17105, 2, item.getBusinessObject().getName()));
            return;
        }

        // create the monitors that we will add to this group
        targetObject = new GroupMonitor(key);

        // The group built above is discarded when there is no concurrent-events monitor.
        if (concurrentEventsMonitor == null) {
            return;
        }

        concurrentEventsMonitor.value.put(key, targetObject);
        targetObject.value.put("CollabEventObjectEventId", new StringMonitor(
                "CollabEventObjectEventId", key));
        BusinessObject bo = item.getBusinessObject();
        targetObject.value.put("CollabEventBusObjName", new StringMonitor(
                "CollabEventBusObjName", bo.getName()));
        targetObject.value.put("CollabEventVerbName", new StringMonitor(
                "CollabEventVerbName", bo.getVerb()));
        targetObject.value.put("CollabEventStartTime", new LongMonitor(
                "CollabEventStartTime", System.currentTimeMillis()));
        targetObject.value.put("CollabEventOutstandingRequests", new GroupMonitor(
                "CollabEventOutstandingRequests"));
    }
    /**
     * True as soon as one in-doubt transaction is enumerated.
     */
    public boolean isInDoubt(){
    if(getIndoubtTrans().hasMoreElements()) return true;
    return false;
    }

    /**
     * Removes the entry added by addTheEventToMonitor. A null id logs message 17105 and removes
     * nothing.
     */
    private void deleteTheEventFromMonitor(DeliveryItem item) {

        GroupMonitor nullObject = null;
        String key = item.getFlowExecContext().getObjectEventId();

        if (key == null) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(
                    17105, 2, item.getBusinessObject().getName()));
            return;
        }

        concurrentEventsMonitor.value.remove(key);
    }

    /**
     * The monitor handler doubles as this collaboration's domain identity and is registered with
     * the domain state manager.
     */
    private void initDomainMember() {
        CxVersion nullVersion = null;
        if (collaborationVersion == null) {
            try {
                nullVersion = new CxVersion("0.0.0");
            } catch (CxVersionFormatException vfe) {
                CxContext.log.logMsg(vfe.toString());
            }
        }

        collabMonitorHandler = new CollaborationMonitorHandler(this);
        myIdentity = collabMonitorHandler;
        CxContext.domainStateManager.addMember(collabMonitorHandler);
    }

    /**
     * Instance queues are shared per signature through the engine's object registry, so
     * collaborations with the same signature get the same queue. If two threads both miss the
     * lookup, the loser gets CxEngineDuplicateObject and retries. The retry then finds the
     * winner's queue, which ends the recursion.
     */
    public final InstanceQueue setupIQ(String IQSignature) {
        boolean traceOn = isCollaborationSystemTraceEnabled(1);
        Engine engine = EngineGlobals.getEngine();
        InstanceQueue iq;
        try {
            iq = (InstanceQueue)engine.getInterchangeObject(IQSignature,"InstanceQueue");
            if (traceOn) {
                printTrace(new StringBuffer().append("Collaboration").append(getName())
                    .append("Found InstanceQueue for the signature").append(IQSignature).toString());
            }

        } catch (CxEngineObjectNotFound objE) {
            // engine contained no object with the signature/type of the one we are looking for
            iq = new InstanceQueue(IQSignature);
            try {
                engine.putInterchangeObject(iq,IQSignature,"InstanceQueue");
                if (traceOn) {
                    printTrace(new StringBuffer().append("Collaboration").append(getName())
                        .append("Created and registered InstanceQueue for the signature").append(IQSignature).toString());
                }
            } catch (CxEngineDuplicateObject ex) {
                // another thread registered an instance queue for this signature in the meantime;
                // call this method again to use the one that already exists.
                return setupIQ(IQSignature);
            }
        }
        return iq;
    }

    public InstanceQueue getInstanceQueue() {
        return instanceQueue;
    }

    /**
     * Both maps must be loaded before the getSystemProperty reads below. A repository error leaves
     * a map as it was and is not fatal.
     */
    private final void setupCollaborationConfigProperties(ReposCollaboration reposCollaboration) throws CollaborationInitFailedException {

        boolean traceon = isCollaborationSystemTraceEnabled(1);

        try {
            // get all the collaboration properties and load them into the hashmap
            Enumeration enumeration = reposCollaboration.getProperty("PropertyValues").getAttrEnumerator(false) ;
            while (enumeration.hasMoreElements()) {
                ReposAttribute attribute = (ReposAttribute) enumeration.nextElement() ;
                properties.put(attribute.getAttributeName(),attribute.getAttributeValue());
                if(traceon)
                    printTrace(new StringBuffer().append("Property \"")
                        .append(attribute.getAttributeName()).append("\" set to \"")
                        .append(attribute.getAttributeValue()).append("\"").toString());
            }
        } catch (RepositoryException re) {
            // use the defaults, it's not a fatal condition
        }
        try {
            // get all the system properties and load them into the hashmap
            Enumeration enumeration = reposCollaboration.getProperty("SystemProperty").getAttrEnumerator(false) ;
            while (enumeration.hasMoreElements()) {
                ReposAttribute attribute = (ReposAttribute) enumeration.nextElement() ;
                systemProperties.put(attribute.getAttributeName(),attribute.getAttributeValue());
                if(traceon)
                    printTrace(new StringBuffer().append("Property \"")
                        .append(attribute.getAttributeName()).append("\" set to \"")
                        .append(attribute.getAttributeValue()).append("\"").toString());
            }
        } catch (RepositoryException re) {
            // use the defaults, it's not a fatal condition
        }

        try {
            // Only "true" in any case turns this on. A missing property sets false, and any other
            // value leaves the field unchanged.
            if (getSystemProperty("InTransitPersistence").equalsIgnoreCase("true"))
                configuredForInTransitPersistence = true;
        }
        catch(CollaborationException cex){
            configuredForInTransitPersistence = false;
        }

        // Set the size of the thread pool
        String propValue = "";
        try {

            propValue = getSystemProperty("MaxNumThreads");
            // Clamped to 1..32767. For example, "0" or "-3" gives 1 with message 11127, and
            // "40000" gives 32767 with message 11139. A non-number gives 1 with message 11127, and
            // a missing property gives 1 silently.
            maxNumThreads = Integer.parseInt(propValue);
            if (maxNumThreads <= 0) {
                CxContext.log.logMsg(
                        1, msgPrefix, CxContext.msgs.generateMsg(
                                11127, 4, propValue));
                maxNumThreads = 1;
            } else if (maxNumThreads > Short.MAX_VALUE) {
                CxContext.log.logMsg(
                        1, msgPrefix, CxContext.msgs.generateMsg(
                                11139, 4, propValue, Integer.toString(Short.MAX_VALUE)));
                maxNumThreads =  Short.MAX_VALUE;
            }
        } catch (CollaborationException e) {
            maxNumThreads = 1;
        } catch (NumberFormatException nfe) {
            maxNumThreads = 1;
            CxContext.log.logMsg(
                    1, msgPrefix, CxContext.msgs.generateMsg(
                    11127, 4, propValue));
        }

        // get the name of the message file
        msgFileName = new StringBuffer().append(System.getProperty("user.home")).append(File.separator).append("collaborations")
                .append(File.separator).append("messages").append(File.separator).append(templateName).append(".txt").toString();

        // set suspend on critical error flag
        try {
            propValue = getSystemProperty("SuspendOnCriticalError");
            // Exact, case-sensitive match, unlike InTransitPersistence. A missing property gives
            // false.
            suspendOnCriticalError = "true".equals(propValue);
        } catch (CollaborationException e){
            suspendOnCriticalError = false;
        }

        // get the collaboration's recovery mode property
        try {
            // "always" or "deferred" in any case is normalized. A missing property gives "Always",
            // and any other value leaves recoveryMode unchanged.
            propValue = getSystemProperty("RecoveryMode");
            if ("Always".equalsIgnoreCase(propValue)) {
                recoveryMode = "Always";
            } else if ("Deferred".equalsIgnoreCase(propValue)) {
                recoveryMode = "Deferred";
            }
        } catch (CollaborationException e){
            // Use the default "Always" if prop is not configured
            recoveryMode = "Always";
        }
        setMsgFormat();
    }

    /*
    * Sets up the message format object
    */
    private final void setMsgFormat() {
        // Set up the message file
        msgFormat = new CxMsgFormat(msgFileName, "");
    }

    /**
     * Brings the collaboration to suspended with subscription, queue and recovered events
     * prepared. On failure the steps recorded since clearUndoSteps are reversed and the exception
     * is rethrown.
     */
    final synchronized void bringUpSuspendedWithUndo() throws CollaborationActivationFailedException {
        clearUndoSteps();
        try {
            suspend(2,false);
            prepareForActivation();

            if (!isLoaded()) {
                setLoaded();
            }
        }
        catch (CollaborationActivationFailedException cex) {
            undoStateTransition();
            throw cex;
        }
    }

    /**
     * Each step adds its undo record only after it succeeds, so undo covers completed steps only.
     * A flow monitor failure adds no record of its own. The subscription and queue records stay
     * for the caller to undo.
     */
    private final void prepareForActivation() throws CollaborationActivationFailedException{

        // subscribe
        subscribeToPublisher();
        unDoStateTransitionContainer.addElement(new UnDoStateTransition(5));

        //retrieve / set up instance queue if we have a signature
        IQSignature = getIQSignature();
        // A null or empty signature means no instance queue is set up, and instanceQueue keeps its
        // previous value.
        if (IQSignature != null && IQSignature.length() > 0 ) {
            instanceQueue = setupIQ(IQSignature);
            unDoStateTransitionContainer.addElement(new UnDoStateTransition(14));
        }

        int maxQDepth = EngineGlobals.getEngine().getFlowMonitorService().getMaxQueueDepth();
        try {
            prepareFlowMonitorResources(maxQDepth);
        } catch (InterchangeExceptions exceptions) {
            throw new CollaborationActivationFailedException(exceptions.getExceptionObject());
        }

        // recover any events that were in the repos
        recoverEvents();
        unDoStateTransitionContainer.addElement(new UnDoStateTransition(11));

    }

    /**
     * On failure the recorded steps are undone. If the subscribed bit is still set, the publisher
     * subscription is also dropped before rethrowing.
     */
    public final synchronized void activateWithUndo(boolean setConfiguredActive) throws CollaborationActivationFailedException {
        try {
            activate(setConfiguredActive);
        }
        catch (CollaborationActivationFailedException cex) {
            undoStateTransition();
            // this flag is set as part of the subscription process
            if (isSubscribed()) {
                unSubscribeFromPublisher();
            }
            throw cex;
        }
    }

    /**
     * Indicates if the Collaboration has subscribed.
     * @return true if the collaboration is subscribed to the publisher
     */
    private boolean isSubscribed() {
        // Bit 4 of collaborationState is the subscribed flag.
        return ((collaborationState & 4) > 0);
    }

    /**
     * Activates the collaboration object
     *
     * @param setConfiguredActive - whether to set the attrib in the privrepos
     * @exception CollaborationActivationFailedException throw when collaboration cannot be activated
     */
    final synchronized void activate(boolean setConfiguredActive) throws
            CollaborationActivationFailedException {

        // A domain status of 12 refuses the start with message 11147.
        if (myIdentity != null && myIdentity.getStatus() == 12) throw
                new CollaborationActivationFailedException(
                CxContext.msgs.generateMsg(11147, 6, "start", getName()));

        validateSetup();

        unregisterCallbackForAutoResume();

        // Snapshot taken before any state change. It is compared at the first-activation check
        // below.
        int revertState = collaborationState;
        // Clearing here means a failure only reverses steps taken by this activation, not those
        // from an earlier suspend.
        clearUndoSteps(); // we don't wanna undo back to before the suspend
        try {
            // These refusals happen before any state change, so nothing needs undoing. With
            // pauseonTransCollabCompFailure false, in-doubt transactions and repository state 2 do
            // not block activation.
            if(indoubtTrans.size()>0 && pauseonTransCollabCompFailure)
            throw new CollaborationActivationFailedException(
                CxContext.msgs.generateMsg(7034, 6, getName()));

            ReposCollaboration rcol = new ReposCollaboration();
            if(rcol.retrieve(getName()).inState(2) && pauseonTransCollabCompFailure)
                throw new CollaborationActivationFailedException(
                    CxContext.msgs.generateMsg(7045, 4, getName()));
        } catch(RepositoryException re) {
            throw new CollaborationActivationFailedException(re.getExceptionObject());
        }

        // If already active, the call does only the checks above and changes nothing.
        if (!isActive()) {

            // add to the overall system
            setDomainState(2, CxContext.msgs.generateMsg(11072,2));
            unDoStateTransitionContainer.addElement(new UnDoStateTransition(3));

            prepareForActivation();

            if (!monitorsActivated) {
                initMonitors();
                unDoStateTransitionContainer.addElement(new UnDoStateTransition(8));
            }

            if (!isLoaded()) {
                setLoaded();
            }
            unDoStateTransitionContainer.addElement(new UnDoStateTransition(10));

            if (benchMarking) {
                collabBenchmarkThread.start();
            }

            // Mark the status of the collab in the the privrepos as active.
            if (setConfiguredActive) {
                ReposCollaboration rcol = new ReposCollaboration();
                try {
                    ReposCollaboration newRcol = rcol.retrieve(collaborationName);
                    // The previous configured status is kept so undo step 15 can write it back. A
                    // repository failure is only logged, activation continues, and no undo record
                    // is added.
                    CxVector vecState = new CxVector(1);
                    vecState.addElement(newRcol.getConfiguredStatus());

                    newRcol.setConfiguredStatus("ACTIVE");
                    newRcol.write();
                    unDoStateTransitionContainer.addElement(new UnDoStateTransition(15,vecState));

                } catch (RepositoryException re) {
                    CxContext.log.logMsg(re.getMessage());
                }
            }

            // Example: revertState bit 1 clear and collaborationState bit 1 now set means a first
            // activation, so the start time is reset. On a restart, bit 1 was already set and the
            // original time is kept.
            if ((revertState & 1) == 0 && (collaborationState & 1) != 0) {
                // If this is the first activation then reset the start time, but if it is a recycle
                // then leave it alone.
                DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
                startTimeMonitor.value = formatter.format(new Date());
            }

            CxExceptionObject eo;
            eo = CxContext.msgs.generateMsg(11014, 2);
            setDomainState(4, eo);
            CxContext.log.logMsg(1,
                    msgPrefix, eo);
            // Wakes any thread waiting on this object. This is legal here only because the method
            // is synchronized.
            notify();
        }

    }

}
