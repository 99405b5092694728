package Collaboration;

import Connector.BusObjManager;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.FailedBeforeExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileReturningFromCollaborationException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.LoaderFailure;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PerformanceServices.PerfMonitorException;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SystemManagement.DomainStateListener;
import PrineVel.SystemManagement.DomainStateListenerEvent;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.WIPServices.WIPTran;
import PrineVel.flowmonitor.FlowMonitoredResource;

import DLM.BaseDLM;
import FlowControl.FCSStateListener;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposCollaboration;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CollaborationManager extends InterchangeObject implements BusObjConsumer, BusObjSubscriber,
        BusObjPublisher, SubmissionClientInterface, IQClient, SchedulerCallback, Runnable, MonitorConstants,
        ThreadPoolMonitorConstants, EventSequencingDestination, Configurable, FCSStateListener, FlowMonitoredResource,
        ComponentKey {
    private String collaborationName = "";
    // State bits: 1 = loaded, 2 = suspended, 8 = recovered
    private int collaborationState;
    private String msgPrefix = "";
    private CxExceptionObject errmsg;
    public Trace traceObject;
    private WIPQueue wipQ;
    private Thread wipHandler;
    private String IQSignature = "";
    private InstanceQueue instanceQueue;
    private int maxNumThreads;
    private boolean scheduledPause;
    private CollabAutoResumeCallback autoResumeCallback;
    private DomainStateListener agentActiveListener;
    private DomainStateListener agentPausedListener;
    private boolean configuredForInTransitPersistence;
    private ReposBenchMark benchConfigObj;
    private ReposBenchComponent benchComponentObj;
    private CollaborationBenchmarkThread collabBenchmarkThread;
    private int reposEntityType;
    private int perfTraceLevel = 0;
    private CxVector subscriptions;
    private ThreadPool workerGroup;
    private int collabGroupElemsInRecovery = 0;
    private boolean spawnParentThread;
    /**
     * Used only as a monitor for the recovery count handshake.
     */
    private byte[] waitForRecoveringCollabsInGroup;
    /**
     * Maps a port name to its CollaborationPortPublisher.
     */
    private Hashtable portPublishers = new Hashtable<>();
    /**
     * Holds UnDoStateTransition entries that undoStateTransition replays.
     */
    private Vector unDoStateTransitionContainer = new Vector<>();

    public final BaseDLM _getDLM(String collaborationName)
            throws CollaborationException {
        try {
            // The three lookup failures are all turned into a CollaborationException. _releaseDLM
            // hands back an object obtained here.
            return EngineGlobals.getEngine().getDLM(collaborationName);
        } catch (RunTimeEntityException e) {
            String errMsg = "CollaborationManager: failed on getDLM(). Exception: " + e.toString();
            throw new CollaborationException("DLM Unit Testing", errMsg);
        } catch (CxEngineObjectNotFound e) {
            String errMsg = "CollaborationManager: failed on getDLM(). not found Exception: " + e.toString();
            throw new CollaborationException("DLM Unit Testing", errMsg);
        } catch (LoaderFailure e) {
            String errMsg = "CollaborationManager: failed on getDLM(). Exception: " + e.toString();
            throw new CollaborationException("DLM Unit Testing", errMsg);
        }
    }

    public final void _releaseDLM(BaseDLM inDLMObj)
            throws CxEngineObjectNotFound {
        EngineGlobals.getEngine().releaseDLM(inDLMObj);
    }

    /**
     * Works in four stages: inbound mapping, stashing the original as the source BO, synchronous
     * execution, then outbound mapping against that original. Each stage throws its own exception
     * type, so the caller can tell whether the collaboration ran. The delivery item is changed in
     * place and keeps the mapped content if a later stage fails.
     */
    public final BusinessObject executeCollaboration(String collaborationPortName, DeliveryItem deliveryItem)
            throws FailedBeforeExecutingCollaborationException,
            FailedWhileExecutingCollaborationException,
            FailedWhileReturningFromCollaborationException {
        BusinessObject inputBusinessObject = deliveryItem.getContent();
        CollaborationPortPublisher CollaborationPortPublisher = (CollaborationPortPublisher) portPublishers.get(collaborationPortName);

        // An unknown port fails before the delivery item is touched.
        if (CollaborationPortPublisher == null) {
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(30006, 6, collaborationPortName);
            throw new FailedBeforeExecutingCollaborationException(exceptionObject);
        }

        BusinessObject outputBusinessObject = null;

        try {
            outputBusinessObject = CollaborationPortPublisher.mapInBoundBusinessObject(inputBusinessObject,
                    inputBusinessObject);
        } catch (CollaborationException e) {
            throw new FailedBeforeExecutingCollaborationException(e.getExceptionObject());
        }

        deliveryItem.setSourceBO(inputBusinessObject);
        deliveryItem.setContent(outputBusinessObject);
        deliveryItem.setSource(CollaborationPortPublisher);

        try {
            this.ConsumeSync(deliveryItem);
        } catch (InterchangeExceptions e) {
            throw new FailedWhileExecutingCollaborationException(e.getExceptionObject());
        }

        // Read again because ConsumeSync may replace the content.
        outputBusinessObject = deliveryItem.getContent();

        try {
            outputBusinessObject = CollaborationPortPublisher.mapOutBoundBusinessObject(outputBusinessObject,
                    inputBusinessObject);
        } catch (CollaborationException e) {
            throw new FailedWhileReturningFromCollaborationException(e.getExceptionObject());
        }

        return outputBusinessObject;
    }

    public boolean isCollaborationSystemTraceEnabled() {
        return isCollaborationSystemTraceEnabled(1);
    }

    public boolean isCollaborationSystemTraceEnabled(int traceFlag) {
        // The global switch overrides per-collaboration settings. A null traceObject also means
        // disabled.
        if (Trace.globalTraceOff)
            return false;

        if ((this.traceObject != null) && (this.traceObject.getMyTraceObject(this.collaborationName, "Collaboration").isEnabled(traceFlag))) {
            return true;
        }

        return false;
    }

    public boolean isActive() {
        return (isLoaded()) && (!(isSuspended()));
    }

    private void setActive() {
        if (!(isLoaded())) {
        }
        // -3 is ~0x2, so only the suspended bit is cleared. The loaded and recovered bits keep
        // their values.
        this.collaborationState &= -3;
    }

    public boolean isLoaded() {
        if ((this.collaborationState & 0x1) == 1) {
            return true;
        }

        return false;
    }

    private void setLoaded() {
        this.collaborationState = (this.collaborationState | 0x1);
    }

    private void clearLoaded() {
        // -2 is ~0x1, so the suspended bit survives. isSuspended() can still return true after
        // this call.
        this.collaborationState &= -2;
    }

    public boolean isSuspended() {
        if ((this.collaborationState & 0x2) == 2) {
            return true;
        }

        return false;
    }

    private void setSuspended() {
        // ORing 0x3 sets the loaded bit as well as the suspended bit, so a suspended collaboration
        // always reads as loaded and isActive() returns false.
        this.collaborationState = (this.collaborationState | 0x3);
    }

    public boolean isDeActive() {
        // True only when neither the loaded nor the suspended bit is set. The recovered bit does
        // not affect the result.
        return ((this.collaborationState & 0x3) == 0);
    }

    private void setDeActive() {
        // -4 is ~0x3, so loaded and suspended are both cleared while the recovered bit (0x8) is
        // kept.
        this.collaborationState &= -4;
    }

    private void setRecovered() {
        this.collaborationState = (this.collaborationState | 0x8);
    }

    private void reSetRecovered() {
        // -9 is ~0x8, so only the recovered bit is cleared.
        this.collaborationState &= -9;
    }

    /**
     * Replays the recorded undo entries from index 0 upward, in the order they were added, not in
     * reverse. The size is read once, so entries added during the replay are not visited. The
     * container is not cleared here, so a second call repeats every step. Action codes outside 1
     * to 16 are ignored.
     */
    final synchronized void undoStateTransition() {
        int size = this.unDoStateTransitionContainer.size();
        UnDoStateTransition unDoStateTransition = null;
        boolean isTraceEnabled = isCollaborationSystemTraceEnabled(2);

        if (isTraceEnabled) {
            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps");
        }

        for (int i = 0; i < size; ++i) {
            unDoStateTransition = (UnDoStateTransition) this.unDoStateTransitionContainer.elementAt(i);

            switch (unDoStateTransition.getAction()) {
                case 1:
                    this.errmsg = CxContext.msgs.generateMsg(11143, 7, this.collaborationName);
                    setDomainState(4, this.errmsg);
                    break;
                case 2:
                    this.errmsg = CxContext.msgs.generateMsg(11143, 7, this.collaborationName);
                    setDomainState(8, this.errmsg);
                    break;
                case 3:
                    this.errmsg = CxContext.msgs.generateMsg(11143, 7, this.collaborationName);
                    setDomainState(6, this.errmsg);
                    break;
                case 4:
                    try {
                        if (isTraceEnabled) {
                            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Subscribe to publisher");
                        }

                        subscribeToPublisher();
                    } catch (CollaborationActivationFailedException e) {
                        // Failures in undo steps are logged and the loop carries on with the
                        // remaining entries.
                        CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11144, 4, this.collaborationName, e.getMessage()));
                    }

                    break;
                case 5:
                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " UnSubscribe from publisher");
                    }

                    unSubscribeFromPublisher();
                    break;
                case 6:
                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Stopping WIP handler");
                    }

                    stopWipHandler();

                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " spawn parent thread");
                    }

                    // The WIP handler is stopped before events are restored and a new handler is
                    // started. This way no running handler sees the queue while it is being
                    // refilled.
                    spawnParentThread();

                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Restore events to WIP queue");
                    }

                    this.wipQ.restoreAll();

                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Start WIP handler thread");
                    }

                    // With zero threads no handler thread is started and the worker group is not
                    // touched.
                    if (this.maxNumThreads != 0) {
                        this.wipHandler = new Thread(this);
                        this.wipHandler.start();

                        this.workerGroup.poolResume();
                    }

                    break;
                case 7:
                    initMonitors();
                    break;
                case 8:
                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " unregister monitors");
                    }

                    unregisterMonitors();
                    break;
                case 9:
                    setLoaded();
                    break;
                case 10:
                    setSuspended();
                    break;
                case 11:
                    reSetRecovered();
                    break;
                case 12:
                    try {
                        if (isTraceEnabled) {
                            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Rebuild port publishers");
                        }

                        rebuildPortPublishers();
                    } catch (CollaborationException e) {
                        CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11145, 4, this.collaborationName, e.getMessage()));
                    }

                    break;
                case 13:
                    try {
                        // If the lookup throws, the previous IQSignature is kept, and the queue
                        // below is built from that value.
                        this.IQSignature = getIQSignature();
                    } catch (CollaborationActivationFailedException e) {
                        CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11146, 4, this.collaborationName, e.getMessage()));
                    }

                    if ((this.IQSignature != null) && (this.IQSignature.length() > 0)) {
                        this.instanceQueue = setupIQ(this.IQSignature);
                    }

                    break;
                case 14:
                    if (this.instanceQueue != null) {
                        if (isTraceEnabled) {
                            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " delete blocked entries from instance queue");
                        }

                        this.instanceQueue.deleteEntriesOfCaller(this, true);
                    }

                    break;
                case 15:
                    ReposCollaboration reposObject = new ReposCollaboration();

                    try {
                        reposObject = reposObject.retrieve(this.collaborationName);
                        // The first parameter of this undo entry must be the status string to
                        // write back. A repository failure is only logged.
                        reposObject.setConfiguredStatus((String) unDoStateTransition.getParams().firstElement());
                        reposObject.write();
                    } catch (RepositoryException e) {
                        CxContext.log.logMsg(e.getMessage());
                    }

                    break;
                case 16:
                    if (this.instanceQueue != null) {
                        if (isTraceEnabled) {
                            printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Move entries from instance queue to WIPO queue");
                        }

                        // Blocked entries go back to the WIP queue before the workers are
                        // suspended.
                        this.instanceQueue.moveEntriesOfCaller(this, this.wipQ);
                    }

                    if (isTraceEnabled) {
                        printTrace("Collaboration " + getName() + " Undo/Rollback the state transition steps:" + " Suspend worker group thread");
                    }

                    if (this.maxNumThreads != 0) {
                        this.workerGroup.suspend(2);
                    }

                    break;
            }
        }
    }

    /**
     * Defaults to true. Only the value "false", in any case, turns detection off, and a missing
     * attribute leaves it on.
     */
    public static boolean isDeadlockDetectionOn() {
        String checkDeadlockKey = "true";

        try {
            checkDeadlockKey = CxContext.config.getAttrValue("Collaboration", "DEADLOCK_DETECTOR_CHECK");

            if (checkDeadlockKey.equalsIgnoreCase("false")) {
                return false;
            }
            return true;
        } catch (CxConfigException e) {
        }
        return true;
    }

    public final void upgradeConfig(CxVersion oldRelease, CxVersion newRelease)
            throws CxUpgradeFailureException {
        try {
            // Read only to check that the attribute exists. An existing value is left as it is.
            CxContext.config.getAttrValue("Collaboration", "DEADLOCK_DETECTOR_CHECK");
        } catch (CxConfigException e) {
            try {
                // Writes "true", the same value isDeadlockDetectionOn assumes when the attribute
                // is missing. If the write fails, the upgrade is aborted with the config file name
                // and both releases.
                CxContext.config.setAttrValue("Collaboration", "DEADLOCK_DETECTOR_CHECK", "true", true);
            } catch (CxConfigException cxe) {
                throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(91, 6, CxContext.config.getFileName(), oldRelease.toString(), newRelease.toString(), cxe.getMessage()));
            }
        }
    }

    public synchronized void setScheduledPause() {
        this.scheduledPause = true;
    }

    public synchronized void resetScheduledPause() {
        this.scheduledPause = false;
    }

    public synchronized boolean isScheduledPause() {
        return this.scheduledPause;
    }

    private synchronized void registerCallbackForAutoResume(String agentName) {
        // Keeps registration to at most one pair of listeners.
        if (this.autoResumeCallback != null) {
            return;
        }

        if (isCollaborationSystemTraceEnabled(1)) {
            printTrace("Collaboration " + getName() + ": In registerCallbackForAutoResume" + ", Agent name: " + agentName);
        }

        BusObjManager busObjMgr = null;

        try {
            busObjMgr = EngineGlobals.getEngine().getConnector(agentName);
        } catch (Exception e) {
            // When the connector cannot be found, nothing is registered and autoResumeCallback
            // stays null, so a later call tries again.
            return;
        }

        String agentRel = busObjMgr.getVersion().toString();

        // Both listeners share this callback. They differ only in the state value passed to their
        // events.
        this.autoResumeCallback = new CollabAutoResumeCallback(this);

        DomainStateListenerEvent stateEvent = new DomainStateListenerEvent(agentName, agentRel, 3, 4);

        this.agentActiveListener = new DomainStateListener(agentName, 3, this.autoResumeCallback, stateEvent);

        DomainStateListenerEvent stateEvent1 = new DomainStateListenerEvent(agentName, agentRel, 3, 8);

        this.agentPausedListener = new DomainStateListener(agentName, 3, this.autoResumeCallback, stateEvent1);

        CxContext.domainStateManager.addListener(this.agentActiveListener);
        CxContext.domainStateManager.addListener(this.agentPausedListener);
    }

    private synchronized void unregisterCallbackForAutoResume() {
        if (isCollaborationSystemTraceEnabled(1)) {
            printTrace("Collaboration " + getName() + ": In unregisterCallbackForAutoResume");
        }

        if (this.agentActiveListener != null) {
            CxContext.domainStateManager.removeListener(this.agentActiveListener);
        }

        if (this.agentPausedListener != null) {
            CxContext.domainStateManager.removeListener(this.agentPausedListener);
        }

        // Clearing the callback is what lets registerCallbackForAutoResume register again.
        this.autoResumeCallback = null;
    }

    public void autoResume() {
        if (isCollaborationSystemTraceEnabled(1)) {
            printTrace("Collaboration " + getName() + ": In autoResume");
        }

        try {
            // A resume failure is logged and not passed on to the caller.
            CollaborationGroup.resumeCollabGroup(this);
        } catch (CollaborationActivationFailedException e) {
            CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11134, 6, e.getMessage()));
        }
    }

    public boolean isACollabGroupHead()
            throws CollaborationGroupException {
        CxVector collaborationChain = new CxVector();
        String headOfChain = null;
        // The vector is a scratch argument, and its contents are discarded.
        headOfChain = CollaborationGroup.identifyHeadOfChain(collaborationChain, getName());
        return (getName().equals(headOfChain));
    }

    public void incCollabGroupElemsInRecoveryCount() {
        this.collabGroupElemsInRecovery += 1;
    }

    /**
     * The count never goes below zero. Reaching zero wakes one thread waiting in
     * activateCollabGroup.
     */
    public void decCollabGroupElemsInRecoveryCount() {
        synchronized (this.waitForRecoveringCollabsInGroup) {
            if (this.collabGroupElemsInRecovery > 0) {
                this.collabGroupElemsInRecovery -= 1;
            }

            if (this.collabGroupElemsInRecovery == 0)
                this.waitForRecoveringCollabsInGroup.notify();
        }
    }

    public int getCollabGroupElemsInRecoveryCount() {
        return this.collabGroupElemsInRecovery;
    }

    /**
     * Waits at most once for recovering group members. An interrupt ends the wait and activation
     * goes ahead anyway. Activation runs while holding the lock, so
     * decCollabGroupElemsInRecoveryCount blocks until it finishes.
     */
    public void activateCollabGroup()
            throws CollaborationActivationFailedException {
        synchronized (this.waitForRecoveringCollabsInGroup) {
            if (this.collabGroupElemsInRecovery > 0) {
                try {
                    this.waitForRecoveringCollabsInGroup.wait();
                } catch (InterruptedException e) {
                }
            }

            try {
                CollaborationGroup.activateCollabGroup(this);
            } catch (CollaborationActivationFailedException e) {
                CxContext.log.logMsg(e.getExceptionObject());
                // The failure is logged here and also rethrown to the caller.
                throw e;
            }
        }
    }

    public boolean checkForBenchProperty()
            throws BenchMarkInitFailedException {
        Enumeration eObjs = null;
        ReposBenchMark bm = null;
        ReposBenchComponent bc = null;
        int bStatus = 1;

        try {
            eObjs = EngineGlobals.getEngine().getLoadedBenchmarks();

            // Stops at the first loaded benchmark that has a component for this name and entity
            // type. bStatus is then that benchmark's status.
            while (eObjs.hasMoreElements()) {
                bm = (ReposBenchMark) eObjs.nextElement();
                bc = bm.getComponent(getName(), this.reposEntityType);
                bStatus = bm.getStatus();

                if (bc != null) {
                    break;
                }
            }
        } catch (CxEngineObjectNotFound e) {
            CxExceptionObject exceptionObject = e.getExceptionObject();
            throw new BenchMarkInitFailedException(exceptionObject);
        }

        if (bc == null) {
            return false;
        }
        // Stored whenever a component is found, even when the status prevents a benchmark thread
        // from being started.
        this.benchConfigObj = bm;
        this.benchComponentObj = bc;

        // True only when a component exists and its benchmark status is 0.
        if (bStatus == 0) {
            spawnBenchmarkThread();
            return true;
        }
        return false;
    }

    public void spawnBenchmarkThread()
            throws BenchMarkInitFailedException {
        this.collabBenchmarkThread = new CollaborationBenchmarkThread(this, this.benchConfigObj, this.benchComponentObj);
    }

    public String getParticipantName() {
        return getName();
    }

    public void updateInTransitWIPState(DeliveryItem deliveryItem, WIPQueue instanceQueue) {
        try {
            WIPTran wipTran = new WIPTran();
            wipTran.beginWIPTran();
            // Status 7 and the message are set on the item before the update, so the item keeps
            // them even if the transaction fails.
            deliveryItem.setWIPObjectStatus(7);
            deliveryItem.setWIPObjectMessage("Service Call In Transit");
            wipTran.update(instanceQueue, deliveryItem);
            wipTran.commitWIPTran();
            wipTran = null;
        } catch (WIPException e) {
            CxContext.log.logMsg(1, this.msgPrefix, CxContext.msgs.generateMsg(11058, 6, deliveryItem.getContent().getName(), deliveryItem.getContent().getVerb(), deliveryItem.getContent().getPrintableKeys(), e.getMessage()));

            // A failure to persist the in-transit state shuts the engine down immediately.
            EngineGlobals.getEngine().IshutdownImmediate();
        }
    }

    public boolean isConfiguredForPersistentInTransitState() {
        return this.configuredForInTransitPersistence;
    }

    public void setConfiguredForPersistentInTransitState(boolean option) {
        this.configuredForInTransitPersistence = option;
    }

    public void setPerfTraceLevel(int level)
            throws PerfMonitorException {
        Enumeration subscriptionItems = this.subscriptions.elements();
        BusObjPublisher publisher = null;
        SubscriptionInfo info = null;
        // Stored before the loop, so the new level stays even if a publisher update fails. The
        // first failure stops the loop, and later subscriptions keep their old level.
        this.perfTraceLevel = level;

        while (subscriptionItems.hasMoreElements()) {
            info = (SubscriptionInfo) subscriptionItems.nextElement();

            try {
                // Subscriptions without a publisher name are skipped.
                if (info.publisherName != null) {
                    publisher = (BusObjPublisher) getObject(info.publisherName);

                    try {
                        info.subscriptionItem.setPerfTraceLevel(level);
                        publisher.updateSubscription(info.subscriptionItem, 2);
                    } catch (InterchangeExceptions e) {
                        throw new PerfMonitorException(CxContext.msgs.generateMsg(88, 6, e.toString()));
                    }
                }
            } catch (CxEngineObjectNotFound e) {
                throw new PerfMonitorException(CxContext.msgs.generateMsg(88, 6, e.toString()));
            }
        }
    }

}// end of CollaborationManager class
