package Collaboration;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusObjStateException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.flowmonitor.FlowMonitoredResource;
import FlowControl.FCSException;
import FlowControl.FCSStateListener;
import FlowControl.UnavailableState;
import Server.Engine;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposCollaboration;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Drives one collaboration through its lifecycle: subscription, WIP recovery, resume, pause and
 * stop. Each transition step records an undo entry so a failed transition can be rolled back.
 */
public class CollaborationManager extends InterchangeObject
	implements BusObjConsumer, BusObjSubscriber, BusObjPublisher,
	SubmissionClientInterface, IQClient, SchedulerCallback, Runnable, 
	MonitorConstants, ThreadPoolMonitorConstants, EventSequencingDestination, Configurable, FCSStateListener
	, FlowMonitoredResource, ComponentKey
{    
    private String collaborationName = "";
    private DomainMember myIdentity;
	/**
	 * Bit flags. Bit 4 marks that publisher subscription is done, and bit 8 makes both recover
	 * methods return without doing anything.
	 */
	private int collaborationState;

    private String msgPrefix = "";

    private CxExceptionObject errmsg;

    private WIPQueue wipQ;
    private Thread wipHandler;
    private InstanceQueue instanceQueue;
    private String recoveryMode;
    private int maxNumThreads;
    private CxVector subscriptions;
    private CxVector busObjInfos;
    private ThreadPool workerGroup;
    private CxVector indoubtTrans;
    private Object childrenCleanedSema;
    private Object stopSema;

    /**
     * Written by wakeupParentForStop before stopSema is notified: 0 when the stop waits for
     * children, 1 otherwise. stopChildren passes it to the worker group.
     */
    private int stopWaitFlag;
    private boolean childrenExist;
    private boolean stopWipHandlerThread = false;
    private Hashtable portPublishers = new Hashtable<>();
    /**
     * Undo entries are appended as each transition step completes. The container is cleared at the
     * start of resume and deactivate, so it only ever holds steps of the current transition.
     */
    private Vector unDoStateTransitionContainer = new Vector<>();

	private boolean mRequestServerGracefulShutDown;


    /**
     * Subscribe to all registered Publishers
     */
    public final synchronized void subscribeToPublisher() throws CollaborationActivationFailedException {
        // Only a false Subscribe result or an exception clears this. A publisher that declines
        // through canSubscribe only records errmsg.
        boolean subsOK = true;

		if ((collaborationState & 4) == 0) {
			BusObjPublisher publisher;
			int accessFlag;
			Enumeration enumerator = subscriptions.elements();
			SubscriptionInfo info;
			while (enumerator.hasMoreElements()) {	
				info = (SubscriptionInfo) enumerator.nextElement();
				String publisherName = info.publisherName;
				
				// the e-mail collaboration does not subscribe to publishers
				if (publisherName == null || this.collaborationName.equals("EmailCollaboration")) {
					continue;
				}
			
				accessFlag = info.accessFlag;
				if (accessFlag == SubscriptionInfo.ACCESS_PORT) {
					// A port publisher must be registered in portPublishers even though it is not
					// subscribed here. A missing one aborts with bit 4 unset, and subscriptions
					// already made by earlier loop passes stay in place.
					publisher = (CollaborationPortPublisher) portPublishers.get(publisherName);
					if (publisher == null) {
						throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
							11007, 6, collaborationName, publisherName));
					}
				} else {
					try {
						publisher = (BusObjPublisher) CollaborationManager.getObject(info.publisherName);
					} catch (CxEngineObjectNotFound cxeonfe) {
						throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
							11007, 6, collaborationName, publisherName));
					}
				}	

				String actualName = info.actualName;
				String busObjName = info.busObjName;
				String verb = info.verb;
				// The item is stored on the info for every publisher, port publishers included.
				SubscriptionItem si = new SubscriptionItem();
				info.subscriptionItem = si;
			
						
				try {	
					si.setSubject(busObjName, CxVersion.LATESTVERSION, verb);
				} catch(InterchangeExceptions e)	{
					throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(11125, 6, e.getMessage()));
				}
				si.setSubscriber(this);
				si.setWIPQ( wipQ );
				
				try {
					// port publishers are not subscribed to here
					if (!(publisher instanceof CollaborationPortPublisher)) {
						if (publisher.canSubscribe(si)) {
							if (!publisher.Subscribe(si)) {
								subsOK = false;	
							}
							CxContext.log.logMsg(1, msgPrefix, 
								CxContext.msgs.generateMsg(11009, 2, 
								CxMsgFormat.createParamList(busObjName, verb, publisherName)
							));
						} else {
							// The subscription is skipped but activation still counts as
							// successful.
							errmsg = CxContext.msgs.generateMsg(11008, 4, 
								CxMsgFormat.createParamList(actualName, busObjName, verb));
							CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(
								11008, 4, CxMsgFormat.createParamList(actualName, busObjName, verb)
							));			
						}
					}
				} catch (InterchangeExceptions e) {
					subsOK = false;
					errmsg = CxContext.msgs.generateMsg(11008, 4, 
						CxMsgFormat.createParamList(actualName, busObjName, verb));
					CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(
						11008, 4, CxMsgFormat.createParamList(actualName, busObjName, verb)
					));
				}
			}
		
			// Set only when every subscription succeeded. Any later call therefore runs the whole
			// list again, including publishers that already accepted.
			if (subsOK) collaborationState |= 4;
		}
    }
    
    /**
     * Unsubscribe from all Publishers
     */
    private final synchronized void unSubscribeFromPublisher() {
        // Port publisher names are looked up through getObject as well, and names that are not
        // found are skipped. Bit 4 is cleared even if some lookups failed.
        String publisherName;
        Enumeration emptyset = subscriptions.elements();
        SubscriptionInfo item;
  	
        while (emptyset.hasMoreElements()) {
            item = (SubscriptionInfo) emptyset.nextElement();
            try {
	            if (item.publisherName != null) {
		            publisherName = item.publisherName;
	                    BusObjPublisher publisher = (BusObjPublisher) CollaborationManager.getObject(publisherName);	
	                    publisher.SubscriberDying(this);
	                    // FCS waiters on the WIP queue are woken after each publisher drops this
	                    // subscriber.
	                    wipQ.notifyFCSWaiters();

	                    CxContext.log.logMsg(1, msgPrefix, CxContext.msgs.generateMsg(
	                        11013, 2, publisherName
	                    ));
	            }
            } catch (CxEngineObjectNotFound cxeonfe) {
                // publisher is no longer registered
            }
        }
		
        collaborationState &= ~4;

        return;
    }

    /**
     * Loads the WIP queue at server start and tells the target connectors
     * when the recovery has completed.
     */
    public final void recoverEventsDuringBootup() throws CollaborationActivationFailedException {
	// Once bit 8 is set, recovery never runs again.
	if ((collaborationState & 8) == 0) {

		CxExceptionObject msg = CxContext.msgs.generateMsg(11155, 2);
		// The domain state is 12 while the queue loads and returns to 6 on both success and
		// failure.
		setDomainState(12, msg);
		CxContext.log.logMsg(1, msgPrefix, msg);

		String props = null;

		try {
			try {
			    /* Read the recovery mode flag from the configuration */
			    props = CxContext.config.getAttrValue("RECOVERY_MODE", getName());

			    // Any value other than Deferred or Always loads the same way as Always.
			    if (props != null) {
			        if ("Deferred".equalsIgnoreCase(props)) {
			            CxContext.log.logMsg(CxContext.msgs.generateMsg(11082, 2, getName(), props).getMsg());
			            wipQ.loadWIPQueue(true, true);
			        }
					else if ("Always".equalsIgnoreCase(props)) {
						CxContext.log.logMsg(CxContext.msgs.generateMsg(11082, 2, getName(), props).getMsg());
						wipQ.loadWIPQueue(false, true);
					}
					else {
	                    // unknown value
			            CxContext.log.logMsg(CxContext.msgs.generateMsg(11084, 2, getName(), props).getMsg());
			            wipQ.loadWIPQueue(false, true);
	                }
			    }
			}
			catch (CxConfigException configException) {
			    // If the attribute cannot be read, the recoveryMode field decides instead, and
			    // anything but Deferred means Always.
			    if ("Deferred".equalsIgnoreCase(recoveryMode)) {
			        CxContext.log.logMsg(CxContext.msgs.generateMsg(11083, 2, getName(), "Deferred").getMsg());
			        wipQ.loadWIPQueue(true, true);
			    }
			    else {
			        CxContext.log.logMsg(CxContext.msgs.generateMsg(11083, 2, getName(), "Always").getMsg());
			        wipQ.loadWIPQueue(false, true);
			    }
			}
		}
		catch (WIPException wipe) {
		    CxExceptionObject failMsg = CxContext.msgs.generateMsg(11157, 6);
		    setDomainState(6, failMsg);
		    CxContext.log.logMsg(1, msgPrefix, failMsg);
		    // Connectors are notified on failure too, so every connector's subscribers-in-recovery
		    // count is decremented on either outcome.
		    notifyConnectorOfRecoveryCompletion();
		    throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
		    11045, 6, msgPrefix, wipe.getMessage()));
		}

		setRecovered();
		CxExceptionObject doneMsg = CxContext.msgs.generateMsg(11156, 2);
		setDomainState(6, doneMsg);
		CxContext.log.logMsg(1, msgPrefix, doneMsg);
		notifyConnectorOfRecoveryCompletion();
	}
    }


 /**
  * Uses the same mode selection as recoverEventsDuringBootup but logs to stdout and uses different
  * loadWIPQueue overloads. It does not change the domain state or notify connectors.
  */
 public final void recoverEvents() throws CollaborationActivationFailedException {
	if ((collaborationState & 8) == 0) {
	
		String props = null;

		try {
			try {
			    /* Read the recovery mode flag from the configuration */
			    props = CxContext.config.getAttrValue("RECOVERY_MODE", getName());

			    if (props != null) {
			        if ("Deferred".equalsIgnoreCase(props)) {
			            CxLogging.logStdOut(CxContext.msgs.generateMsg(11082, 2, getName(), props).getMsg());
			            wipQ.loadWIPQueue(true, false);
			        }
					else if ("Always".equalsIgnoreCase(props)) {
						CxLogging.logStdOut(CxContext.msgs.generateMsg(11082, 2, getName(), props).getMsg());
						wipQ.loadWIPQueue(false);
					}
					else {
	                    // unknown value
			            CxLogging.logStdOut(CxContext.msgs.generateMsg(11084, 2, getName(), props).getMsg());
			            wipQ.loadWIPQueue(false);

	                }
			    }
			}
			catch (CxConfigException configException) {
			    if ("Deferred".equalsIgnoreCase(recoveryMode)) {
			        CxLogging.logStdOut(CxContext.msgs.generateMsg(11083, 2, getName(), "Deferred").getMsg());
			        wipQ.loadWIPQueue(true);
			    }
			    else {
			        CxLogging.logStdOut(CxContext.msgs.generateMsg(11083, 2, getName(), "Always").getMsg());
			        wipQ.loadWIPQueue(false);
			    }
			}
		}
		catch (WIPException wipe) {
		    throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
		    11045, 6, msgPrefix, wipe.getMessage()));
		}

		setRecovered();
	}
}

    /**
     * Increments once per BusObjInfo entry and skips unknown connectors.
     * notifyConnectorOfRecoveryCompletion decrements over the same list, so the counts only
     * balance if both see the same entries and connectors.
     */
    public void buildConnectorSubsribersInRecoveryCount()
    {

        Engine serverMgr;
        BusObjInfo boi;

    	serverMgr = EngineGlobals.getEngine();

    	int size = busObjInfos.size();
    	for(int i=0; i < size; i++) {


    		boi = (BusObjInfo) busObjInfos.elementAt(i);
    	        
    		/* skip connectors that are not found */
    		try
    		{
    			serverMgr.getConnector( boi.connectorName ).incSubscribersInRecovery();
    		}
    		catch( CxEngineObjectNotFound oprne )
    		{
    		}
    	}
    }

    public void notifyConnectorOfRecoveryCompletion()
    {

    	Engine serverMgr;
    	BusObjInfo boi;

    	serverMgr = EngineGlobals.getEngine();

    	int size = busObjInfos.size();
    	for(int i=0; i < size; i++) {


    		boi = (BusObjInfo) busObjInfos.elementAt(i);
    	        
    		/* skip connectors that are not found */
    		try
    		{
    			serverMgr.getConnector( boi.connectorName ).decSubscribersInRecovery();
    		}
    		catch( CxEngineObjectNotFound oprne )
    		{
    		}
    	}
    }

    /**
     * Rolls back whatever steps resume recorded, then rethrows. It holds this object's monitor,
     * which the notify at the end of resume requires.
     */
    final synchronized void resumeWithUndo() throws CollaborationActivationFailedException {
        try {
            resume();
        } catch (CollaborationActivationFailedException e) {
            undoStateTransition();
            throw e;
        }
    }

    /**
     * Rejects the resume if the collaboration is being deleted, has in-doubt transactions, or the
     * repository reports state 2. When it is not suspended, it changes nothing.
     */
    private final void resume() throws CollaborationActivationFailedException {

        if ((myIdentity != null) && (myIdentity.getStatus() == 12)) {
            throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(11147, 6, "start", getName()));
        }

        unregisterCallbackForAutoResume();
        // Cleared before the checks, so a rejection here leaves nothing for resumeWithUndo to
        // undo.
        clearUndoSteps();

	    // in-doubt inbound transactions block the transition
	    if (indoubtTrans.size() > 0) {
		    throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(
			    7034,
			    6, getName()
		    ));
	    }
    
        try {
            ReposCollaboration collab = new ReposCollaboration();
            ReposCollaboration rCollab = collab.retrieve(getName());

            if (rCollab.inState(2)) {
                throw new CollaborationActivationFailedException(CxContext.msgs.generateMsg(7045,
                4, getName()));
            }
        } catch (RepositoryException e) {
            throw new CollaborationActivationFailedException(e.getExceptionObject());
        }

        ///// MAKE THE TRANSITION TO ACTIVE

        if (isSuspended()) {
	
		    setDomainState(3, CxContext.msgs.generateMsg(11076, 2 ));
 		    // Each undo entry is added right after the step it reverses, so the container reflects
 		    // how far the transition got.
 		    unDoStateTransitionContainer.addElement(new UnDoStateTransition(2));

            // Make the queue active for delivery (resume delivery)
		    if (wipQ.getFCSState() instanceof UnavailableState)
		    {
		    	try
		    	{
		    		// A failed queue init is ignored and the resume carries on.
		    		wipQ.beginQueInit();
		    	}
		    	catch (FCSException fcse)
		    	{
		    		/* ignored */
		    	}
		    }

            // Resume the worker threads
            if (maxNumThreads != 0)
                workerGroup.poolResume();

 		    unDoStateTransitionContainer.addElement(new UnDoStateTransition(16));
            // Set the state flag to active.
            setActive();        
	
 		    unDoStateTransitionContainer.addElement(new UnDoStateTransition(10));

            CxExceptionObject msg = CxContext.msgs.generateMsg(11016, 2, String.valueOf(workerGroup.getPendingCallbackCount()));

            // Notify the Resource Dispatcher of the state transition.                
            CxContext.log.logMsg(1, msgPrefix, msg);
            setDomainState(4, msg);

            ReposCollaboration collabtion = new ReposCollaboration();
            try {

                ReposCollaboration rCollabtion = collabtion.retrieve(collaborationName);

                //Before the status is changed, we want the old status value, in case 
                //the config file update fails.
                CxVector oldStatus = new CxVector(1);
                oldStatus.addElement(rCollabtion.getConfiguredStatus());

                //Update the "config file".
                rCollabtion.setConfiguredStatus("ACTIVE");
                rCollabtion.write();

 		        // Added only after the write succeeds. A repository failure is logged and does not
 		        // fail the resume.
 		        unDoStateTransitionContainer.addElement(new UnDoStateTransition(15, oldStatus));

            } catch (RepositoryException e) {

                CxContext.log.logMsg(e.getMessage());

            }  // end of try / catch

	        //Notify the thread waiting on this object for the transition to complete.
	        notify();
        } //end of if (suspended)              
    }

	/**
	 * Suspend the collaboration.
	 * 
	 * @param updateReposSts whether the repository status is set to paused
	 */
	private final synchronized void suspend(int stopFlag, boolean updateReposSts){
		// A collaboration being deleted is only logged here and the pause proceeds, unlike resume,
		// which throws.
		if ((myIdentity != null) && (myIdentity.getStatus() == 12)) {
			final CxExceptionObject eIN_DELETION = CxContext.msgs.generateMsg(11147, 6, "pause", getName());
			CxContext.log.logMsg(eIN_DELETION);
		}

		unregisterCallbackForAutoResume();

		if(!isSuspended()) {
			CxExceptionObject msg = CxContext.msgs.generateMsg(11074, 2);
			setDomainState(7, msg);
		
	   // Flush the instance queue.
		if (instanceQueue != null) {
			// Blocked events of this collaboration go back into the WIP queue, so a pause does not
			// drop them.
			instanceQueue.moveEntriesOfCaller(this, wipQ);
		}
			if (maxNumThreads != 0) {
				// Notify the Callback Manager to stop dequeing.
				workerGroup.suspend(stopFlag);
			}						
		// Mark as paused
			setSuspended(); 
			
			// Notify the Resource Dispatcher of the state transition.  			
			int currTasks = 0;
			// currTasks stays 0 if the persisted count cannot be read.
			if (isLLBP()) {
				PersistentBusObjState busObjState = new PersistentBusObjState();
				try {
				currTasks = busObjState.getEventCountForOwnerForStatus(11,
							getName());				  
				}catch (PersistentBusObjStateException e)  {
					CxContext.log.logMsg(e.getMessage());
				}
			} else {
					currTasks = workerGroup.getPendingCallbackCount();
			}
			msg = CxContext.msgs.generateMsg(11015, 2, String.valueOf(currTasks));
			CxContext.log.logMsg(1, msgPrefix, msg);
			setDomainState(8, msg);

			if (updateReposSts) {
				// Update the Repository
				ReposCollaboration collabtion = new ReposCollaboration();			
				try {

					ReposCollaboration rCollabtion = collabtion.retrieve(collaborationName);

					rCollabtion.setConfiguredStatus("PAUSED");
					rCollabtion.write();

				} catch (RepositoryException e) {
					CxContext.log.logMsg(e.getMessage());
				}
			}  // end of (if updateReposSts)
		}  // end of (if suspended)				    
	}			
	
	public final synchronized void configureSuspended() {
		suspend(2, false);
	}
	
	/**
	 * stopFlag is passed straight to the worker group, and suspend skips it when maxNumThreads is
	 * 0.
	 */
	public final void _suspend(int stopFlag) {
		suspend(stopFlag, true);
	}

    /**
     * true maps to stopFlag 0 and false to 2. configureSuspended also uses 2 but leaves the
     * repository status untouched.
     */
    public final void _suspend(boolean stopThreadsBeforeSuspending, boolean updateRepo) {
		int stopFlag = stopThreadsBeforeSuspending? 0 : 2;
		suspend(stopFlag, updateRepo);
	}

    /* MAKES THE TRANSITION TO SUSPENDED */
    final synchronized void suspend(boolean stopCaller) {
        suspend(stopCaller? 0 : 2, true);
	}

    /**
     * Handshake with stopChildren. The flag is set first, stopSema wakes the stopping side, then
     * this thread waits on childrenCleanedSema until the children are stopped.
     */
    private void wakeupParentForStop(boolean waitForChildren) {
	stopWaitFlag = waitForChildren? 0 : 1;

	// Wake up server object, who is sleeping waiting for children
	synchronized(stopSema) {
		stopSema.notify();
	}
	//Wait for notification from server object, who will wake me up
	//just before exiting
	try {
		synchronized(childrenCleanedSema) {
			// Read under the same lock that stopChildren uses to clear it before notifying, so the
			// wait is skipped if the children have already been cleaned.
			if (childrenExist)
				childrenCleanedSema.wait();
		}
	} catch (InterruptedException ignore) {
	}
    }

	/**
	 * Waits for the stop request, stops the worker group with the flag set by the other side, then
	 * releases the waiter.
	 */
	private final void stopChildren(){
		//Wait for notification from collab, who will wake me up
		//after setting the stop wait flag
		try {
			synchronized(stopSema) {
				stopSema.wait();
			}
		} catch (InterruptedException ie) {
		}

		// Notify the Callback Manager to stop dequeing.
		if (maxNumThreads != 0) {
			workerGroup.stop(stopWaitFlag);
		}

		// Wake up caller - collab whose thread is sleeping for me
		synchronized(childrenCleanedSema){
			childrenExist = false;
			childrenCleanedSema.notify();
		}
	}

	private final void stopWipHandler(){
		// Notify the WIP Handling Thread to stop dequeing.
		if (wipHandler != null ) {
			// The flag is set before the interrupt so the handler sees it when it wakes. The field
			// is nulled so a repeated call does nothing.
			stopWipHandlerThread = true;
			Thread wHandler = wipHandler;
			wipHandler = null;
			wHandler.interrupt();
		}        
	}

    /*
     * To clear the states to undo when exception occurs
     */
    public final void clearUndoSteps() {
        this.unDoStateTransitionContainer.clear();
    }


    /**
     * Terminate the collaboration and roll back the state transition if it fails.
     * @param stopCaller whether to wait for the pending callbacks
     */
	
    public final void deactivateWithUndo(boolean stopCaller ) throws CollaborationDeactivationFailedException {
        deactivateWithUndo(stopCaller, true);
    }

    public final void deactivateWithUndo(boolean stopCaller, boolean updateRepo ) throws CollaborationDeactivationFailedException {
        try {
            deactivate(stopCaller, updateRepo);

        } catch (CollaborationDeactivationFailedException e) {
            // Roll back to the state before the deactivation.
            undoStateTransition();
            throw e;
        }
    }


   /*
   * If this method fails, it will roll back to the state it was 
   * before the method was invoked.
   *
   * If this class is loaded already, an element is added to the undo container so that 
   * we can reverse this method if it fails.
   */

    private final synchronized void deactivate(boolean stopCaller, boolean updateReposSts) throws CollaborationDeactivationFailedException {
        // The state is captured before any change and restored by the outer catch if deactivation
        // fails.
        int previousObjState = -1;

        if (isActive()) {
            previousObjState = 4;
        } else if (isSuspended()) {
            previousObjState = 8;
        } else {
            previousObjState = 1;
	    }

        try {            
			try {
				// A repository error here is treated the same as being in recovery, and the stop
				// is refused.
				if ((isInRecovery() || (isInTransactionalRecovery()))) {
					CxExceptionObject msg = CxContext.msgs.generateMsg(11147, 6, "stop", getName());
					CxContext.log.logMsg(msg);
					throw new CollaborationDeactivationFailedException(msg);
				}
			} catch (RepositoryException reposException) {
					CxContext.log.logMsg(reposException.getMessage());
					CxExceptionObject msg = CxContext.msgs.generateMsg(11147, 6, "stop", getName());
					CxContext.log.logMsg(msg);
					throw new CollaborationDeactivationFailedException(msg);
				}

			unregisterCallbackForAutoResume();

			// discard all the messages in the Undo container
			clearUndoSteps();

			// in-doubt inbound transactions block the transition
			if (indoubtTrans.size() > 0) {
				throw new CollaborationDeactivationFailedException(CxContext.msgs.generateMsg(
					7047,
					6, getName()
				));
			}

			// Only a loaded collaboration has runtime state to tear down.
			if (isLoaded()) {    // do conditional stopping if the object has been created
        
				CxExceptionObject msg = CxContext.msgs.generateMsg(11073, 2);
				setDomainState(5, msg);
        
				// Recover the previous state if unable to terminate the collaboration
				if(isActive()) {
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(1));
				} else {
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(2));
				}        

				// STEP 01 -- Unsubscribe, unless the server is shutting down gracefully
				if (!this.mRequestServerGracefulShutDown) {
					// During a graceful server shutdown, subscriptions stay in place and the
					// parent stop handshake is skipped.
					unSubscribeFromPublisher();
				}
            
				// Update the rollback container
				unDoStateTransitionContainer.addElement(new UnDoStateTransition(4));        
					
				// Remove pending events from the instanceQueue
				if (instanceQueue != null) {
					// Passes !stopCaller to deleteEntriesOfCaller.
					instanceQueue.deleteEntriesOfCaller(this, !stopCaller);
					if (isCollaborationSystemTraceEnabled(2)) {
						printTrace("Collaboration " + getName() + " Deactivating: Deleting blocked events in instance queue");
					}
					unDoStateTransitionContainer.addElement(new UnDoStateTransition(13));
				}
					
				// wait till all pending callbacks are done
				if (!isSuspended() && stopCaller) {
					// Polls every 100 ms with no timeout and ignores interrupts, so a callback
					// that never finishes blocks the stop.
					while (workerGroup.getPendingCallbackCount() > 0) {
						try { 
							// Sleep for 100 milliseconds before checking worker count again.
							Thread.sleep(100L);
						} catch (InterruptedException ie) {
							// do nothing
						}
					}
				}

			// Unregister the Monitoring schedules
			unregisterMonitors();
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(7));

			// STEP 03 -- Stop the Thread Group
			if ( maxNumThreads != 0 ) {
				workerGroup.stop(stopCaller);
			}
        
			// Inform Server Object to stop me and wait till notified that I stopped
			if (!this.mRequestServerGracefulShutDown){
				WakeUpParentForStop();
				// This entry is inserted at the front of the container rather than appended.
				unDoStateTransitionContainer.add(0, new UnDoStateTransition(6));
			};

			clearLoaded();

			// Update the Resource Dispatcher of the state transition.
			msg = null;
			int currTasks = -1;

			if(isLLBP()) {
				PersistentBusObjState busObjState = new PersistentBusObjState();
				try {
					currTasks = busObjState.getEventCountForOwnerForStatus(11, getName());				  
					msg = CxContext.msgs.generateMsg(11149, 2, String.valueOf(currTasks));
				}catch (PersistentBusObjStateException e) {
					CxContext.log.logMsg(e.getMessage());
				}
			}else{
				msg = CxContext.msgs.generateMsg(11017, 2);
			}
        
			setDomainState(6, msg);        
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(9));

			// remove the port publishers of this collaboration
			Enumeration enumerator = portPublishers.keys();
			String portName = null;
			while (enumerator.hasMoreElements()) {
				portName = (String) enumerator.nextElement();
				CollaborationPortPublisher.clearMapEntriesForCollab(collaborationName, portName);
			}
        
			portPublishers.clear();
			unDoStateTransitionContainer.addElement(new UnDoStateTransition(12));
        
			// STEP 04 -- Update the repository
			if (updateReposSts){
            
				// Update the Repository
				ReposCollaboration collabtion = new ReposCollaboration();

				CxVector oldStatus=null;
				try {
					ReposCollaboration rCollabtion = collabtion.retrieve(collaborationName);
            
					//Before the status is changed, we want the old status value, in case 
					//the config file update fails.
					oldStatus = new CxVector(1);
					oldStatus.addElement(rCollabtion.getConfiguredStatus());
            
					rCollabtion.setConfiguredStatus("INACTV");
					rCollabtion.write();

					unDoStateTransitionContainer.addElement(new UnDoStateTransition(15, oldStatus));           
						
				} catch (RepositoryException e) { 
					CxContext.log.logMsg(e.getMessage());
				}
			}

			// now log the information after everything is done
			CxContext.log.logMsg(1, msgPrefix, msg);       
        } // end of (if collab is loaded)
        else {

			// A collaboration that is not loaded only has its repository state checked, and its
			// runtime state is left unchanged.
			ReposCollaboration collabtion = new ReposCollaboration();

			try {
				ReposCollaboration rCollabtion = collabtion.retrieve(getName());

				if (rCollabtion.inState(2)) {
					throw new CollaborationDeactivationFailedException(CxContext.msgs.generateMsg(
						7046,
						4, getName()
					));
				}										
			} catch (RepositoryException rexce) {                    
				throw new CollaborationDeactivationFailedException(rexce.getExceptionObject());
			}        
        }

	} catch (CollaborationDeactivationFailedException x) {
            // Restores the domain state seen on entry, whichever check or step failed.
            setDomainState(previousObjState, x.getExceptionObject());
            throw x;
        }
    }
}
