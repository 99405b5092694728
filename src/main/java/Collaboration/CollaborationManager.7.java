package Collaboration;

import Collaboration.LLBP.LLBPContextManager;

import Connector.BusObjManager;
import PrineVel.BusObjAndSpecSerializer;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.FlowExecContext;
import PrineVel.RecoveringDeliveryItem;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.ThreadingServices.ThreadPoolThread;
import PrineVel.WIPServices.WIPDanglingMessageContextException;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.WIPServices.WIPUtility;
import PrineVel.flowmonitor.FlowEventRecorderFactory;
import PrineVel.flowmonitor.FlowMonitoredResource;
import FlowControl.FCSStateListener;

import PrideTia.IBreakPoint;
import PrideTia.IDebuggerCallback;
import PrideTia.IVariable;
import Model.ModelElement;
import Model.ModelNode;
import Model.ModelScenario;

import Server.CxCollabShutDownCallBack;
import Server.Engine;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposCollaborationTemplate;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.util.Hashtable;

/**
 * Manages one collaboration. Its run() acts either as the parent thread that owns the worker pool
 * or as the handler that moves events from the WIP queue to workers. It also holds the debugger
 * session state.
 */
public class CollaborationManager extends InterchangeObject
    implements BusObjConsumer, BusObjSubscriber, BusObjPublisher, SubmissionClientInterface, IQClient,
    SchedulerCallback, Runnable, MonitorConstants, ThreadPoolMonitorConstants, EventSequencingDestination,
    Configurable, FCSStateListener, FlowMonitoredResource, ComponentKey
{


    private String collaborationName = "";
    private String templateName = "";

    private String msgPrefix = "";

    private WIPQueue wipQ;

    /**
     * Running instances keyed by instance id, looked up by the debugger methods.
     */
    private Hashtable activeInstances = new Hashtable();

    private InstanceQueue instanceQueue;
    private int maxNumThreads;


    boolean dbgIsDebugging = false;
    private String dbgClientCallbackId = "";
    private IDebuggerCallback dbgClientCallback;
    /**
     * Keyed by "scenario:node".
     */
    private Hashtable dbgBreakpoints = new Hashtable();
    /**
     * Stopped ContinuationContexts keyed by stopKey. An entry is added when a flow halts and
     * removed when the resumed context passes the same node.
     */
    private Hashtable dbgStoppedCCs = new Hashtable();
    private Hashtable dbgStepInPaths = new Hashtable();
    /**
     * Values are Integer node ids. Step over halts at nodes whose parent or previous node matches.
     */
    private Hashtable dbgStepOverPaths = new Hashtable();
    private Hashtable dbgRuntoPoints = new Hashtable();

    private ReposCollaborationTemplate reposTmpl = null;

    /*
     * Worker thread support
     */
    private ThreadPool workerGroup;
    private Object childrenSpawnedSema;
    private boolean childrenspawned;
    private boolean spawnParentThread;
    private boolean stopWipHandlerThread = false;
    int threadLinger;
    
        /* Flags used for graceful shutdown*/   
    private boolean mRequestServerGracefulShutDown;
    private CxCollabShutDownCallBack mShutDownCallBack;	
    /**
     * Monitor the parent thread waits on until a shutdown request wakes it.
     */
    private Object mStopParent;

    /**
     * This method returns the variables of the collaboration instance that is stopped
     * at the given stop key. Called by the debugger.
     *
     * @param stopKey String of the form
     *        clientCallbackId:collabName:instanceId:scenario:execPathId:graphicId
     */

	public IVariable [] debugGetAllVariables(
		String stopKey)
	{

		ContinuationContext stopCCParams =
			(ContinuationContext) dbgStoppedCCs.get(stopKey);

		if (stopCCParams != null)
		{
			// debug print statement
			if (isCollaborationSystemTraceEnabled(1))
				printTrace("Get All Variables " + stopKey);

			/*
			 * First we need to find the appropriate collaboration instance.
			 * The instance id is taken from the stopKey and used to lookup
			 * the instance in the activeInstances table.
			 */

			StopHandle sh = new StopHandle(stopKey);
			String instanceId = sh.getInstanceId();

			BaseCollaboration bc = (BaseCollaboration)activeInstances.get(instanceId);
			return bc._getAllVariables();
		} // end if there was an entry for this stop key

		else

		{

			// nothing is stopped at this key, so no variables are returned

			if (isCollaborationSystemTraceEnabled(0))
				printTrace(CxContext.msgs.generateMsg(13002, 6, stopKey).getMsg());
			
			return new IVariable[0];
		}

	}

	/**
	 * Debugger calls this method to run to a specific location in the Collaboration.
	 * The stopped context is resumed and halts again when the given point is reached.
	 *
	 * @param stopKey String of the form
	 *        clientCallbackId:collabName:instanceId:scenario:execPathId:graphicId
	 * @param runToPoint IBreakPoint, the location to run to
	 */

	public void debugRunto(
		String stopKey, 
		IBreakPoint runToPoint)
	{
		ContinuationContext stopCCParams =
			(ContinuationContext) dbgStoppedCCs.get(stopKey);
		if (stopCCParams != null)
		{
			// debug print statement
			if (isCollaborationSystemTraceEnabled(1))
				printTrace(
					"Runto " + stopKey
						+ " to "
						+ runToPoint.scenario
						+ ":"
						+ runToPoint.graphicId);

			/*
			 * First we need to find the appropriate collaboration instance.
			 * The execution path and instance id are taken from the stopKey;
			 * the instance id is used to lookup the instance in the
			 * activeInstances table.
			 */
			StopHandle sh = new StopHandle(stopKey);
			String eventPath = sh.getExecPath();
			String instanceId = sh.getInstanceId();

			// remember the run-to target for this execution path
			dbgRuntoPoints.put(eventPath, runToPoint);

			// in the case runto is invoked, remove the step in and step over entries
			dbgStepInPaths.remove(eventPath);
			dbgStepOverPaths.remove(eventPath);
			BaseCollaboration bc = (BaseCollaboration)activeInstances.get(instanceId);
			// The stop entry stays in dbgStoppedCCs. When the resumed context reaches this node
			// again, dbgReachStopPoint removes the entry and lets it pass instead of halting at
			// once.
			bc._enqueueCC(stopCCParams);
		} // end if there was an entry for this stop key
	}

    /**
     * Returns a particular variable of the collaboration instance that is stopped
     * at the given stop key. Called by the debugger.
     *
     * @param stopKey String key to identify the stopped collaboration instance
     * @param name String name of the variable
     * @return serialized version of the variable
     * @throws CollaborationException
     */
	public String debugGetVariable(
		String stopKey,
		String name)
		throws CollaborationException
	{
		ContinuationContext stopCCParams =
			(ContinuationContext) dbgStoppedCCs.get(stopKey);
		if (stopCCParams != null)
		{
			// debug print statement
			if (isCollaborationSystemTraceEnabled(1))
				printTrace("Get Variable " + stopKey);

			/*
			 * First we need to find the appropriate collaboration instance.
			 * The stopKey parameter has the form
			 * <sessionDebugId>:<collabName>:<instanceId>:<scenario>:<execPathId>:<graphicid>
			 * We parse the third field and use the id to lookup the instance
			 * in the activeInstances table.
			 */

			int index = stopKey.indexOf(':', stopKey.indexOf(':') + 1);
			String instanceId = stopKey.substring(index + 1, stopKey.indexOf(':', index + 1));

			BaseCollaboration bc = (BaseCollaboration)activeInstances.get(instanceId);
			String varValue = bc._getSerializedVariable(name);
			if (varValue != null)
			{
				return varValue;
			} // end if var with name exists
			else
			{
				throw new CollaborationException(
					"DebugException",
					CxContext.msgs.generateMsg(13003, 6, name));
			}
		} // end if there is an entry for the stop key
		else
		{
			// nothing is stopped at this key
			throw new CollaborationException(
				"DebugException",
				CxContext.msgs.generateMsg(13002, 6, stopKey));
		}
	}

    /**
     * Sets a declared variable on the server - Only works while halted *
     * called by the debugger
     */
     public void debugSetVariable(
 		String stopKey,
 		String name,
 		String serializedValue)
		throws CollaborationException
	{
		ContinuationContext stopCCParams =
			(ContinuationContext) dbgStoppedCCs.get(stopKey);

		if (stopCCParams != null)
		{
			// debug print statement
			if (isCollaborationSystemTraceEnabled(1))
				printTrace("Get Variable " + stopKey);

			/*
			 * First we need to find the appropriate collaboration instance.
			 * The stopKey parameter has the form
			 * <sessionDebugId>:<collabName>:<instanceId>:<scenario>:<execPathId>:<graphicid>
			 * We parse the third field and use the id to lookup the instance
			 * in the activeInstances table.
			 */

			int index = stopKey.indexOf(':', stopKey.indexOf(':') + 1);
			// The instance id is the third field, as in debugGetVariable.
			String instanceId = stopKey.substring(index + 1, stopKey.indexOf(':', index + 1));

			// now that we have the instance, set the variable on it
			BaseCollaboration bc = (BaseCollaboration)activeInstances.get(instanceId);
			bc._setSerializedVariable(name,serializedValue);
		
		}
		else
		{
				throw new CollaborationException(
					"DebugException",
					CxContext.msgs.generateMsg(13002, 6, stopKey));
		}
	}

	/**
	 * Reports an exception raised in a debugged flow to the debugger client.
	 *
	 * @return false when no debugger is attached
	 */
	boolean dbgReachException(
		String instanceId,
		String scenario,
		ContinuationContext context,
		CollaborationException exception)
	{
		if (!dbgIsDebugging)
			return false;

		String diagramPath = _dbgGetDiagramPath(scenario, context.parentNode);
		try
		{
			dbgClientCallback.IexceptionEvent(dbgClientCallbackId, templateName, collaborationName, instanceId,
				scenario, diagramPath, context.nextNode, "UTF-8", exception.toString());
		}
		catch (Exception ex)
		{
			// A failed callback detaches the debugger, yet true is still returned because a
			// debugger was attached when the exception was reached.
			debugDetach();
		}
		return true;
	}

	/**
	 * Returns the uid of the diagram node, or "Main Diagram" when there is no node.
	 */
	private String _dbgGetDiagramPath(String scenario, int nodeId)
	{
		isCollaborationSystemTraceEnabled(1);
		String diagramPath = "";
		ModelElement element = _dbgGetNode(scenario, nodeId);
		if (element == null)
		{
			diagramPath = "Main Diagram";
		}
		else
		{
			try
			{
				diagramPath = element.getUid();
			}
			catch (Exception ex)
			{
			}
		}
		return diagramPath;
	}

	/**
	 * Looks up a node of the scenario model; null for node id -1 or when it can't be found.
	 */
	private ModelNode _dbgGetNode(String scenario, int nodeId)
	{
		boolean traceEnabled = isCollaborationSystemTraceEnabled(1);
		ModelNode node = null;
		// Node id -1 has no model node, and _dbgGetDiagramPath then reports "Main Diagram".
		if (nodeId == -1)
			return null;

		try
		{
			ModelScenario modelScenario = reposTmpl.getScenario(scenario).getModelScenario();
			try
			{
				node = modelScenario.getNode(nodeId);
			}
			catch (Exception ex)
			{
			}
		}
		catch (RepositoryException re)
		{
			if (traceEnabled)
				printTrace(CxContext.msgs.generateMsg(13004, 6).getMsg());
		}
		return node;
	}

	/**
	 * Reports the end of a debugged flow to the debugger client.
	 *
	 * @return false when no debugger is attached
	 */
	boolean dbgReachEndOfFlow(String instanceId, String scenario, ContinuationContext context)
	{
		String breakpointKey = scenario + ":" + context.nextNode;
		isCollaborationSystemTraceEnabled(1);
		if (!dbgIsDebugging)
			return false;

		String pathKey = dbgClientCallbackId + ":" + collaborationName + ":" + instanceId + ":" + scenario
			+ ":" + context.executionPathId;
		String stopKey = pathKey + ":" + context.nextNode;
		String diagramPath = _dbgGetDiagramPath(scenario, context.parentNode);
		try
		{
			dbgClientCallback.IendOfFlowEvent(stopKey, dbgClientCallbackId, templateName, collaborationName,
				instanceId, scenario, diagramPath, context.nextNode);
		}
		catch (Exception ex)
		{
			debugDetach();
		}
		return true;
	}

	/**
	 * Called before a node is executed. Reports the node to the debugger client and
	 * decides whether the flow halts here (breakpoint, step in, step over or run-to).
	 *
	 * @return true when the context was stopped
	 */
	boolean dbgReachStopPoint(String instanceId, String scenario, ContinuationContext context)
	{
		// Breakpoints are keyed as "scenario:node", for example "Main:7".
		String breakpointKey = scenario + ":" + context.nextNode;
		boolean traceEnabled = isCollaborationSystemTraceEnabled(1);
		if (!dbgIsDebugging)
			return false;

		// pathKey identifies one execution path of one instance. stopKey adds the node about to
		// run.
		String pathKey = dbgClientCallbackId + ":" + collaborationName + ":" + instanceId + ":" + scenario
			+ ":" + context.executionPathId;
		String stopKey = pathKey + ":" + context.nextNode;
		String diagramPath = _dbgGetDiagramPath(scenario, context.parentNode);
		try
		{
			dbgClientCallback.IexecutingNode(stopKey, dbgClientCallbackId, templateName, collaborationName,
				instanceId, scenario, diagramPath, context.nextNode);
		}
		catch (Exception ex)
		{
			debugDetach();
		}

		// a context resumed from this stop point continues without halting again
		if (dbgStoppedCCs.get(stopKey) != null)
		{
			dbgStoppedCCs.remove(stopKey);
			return false;
		}

		// Step in halts at every node on this path. Step over halts only when the next node's
		// parent or previous node is the recorded node. Otherwise the flow halts only at a
		// breakpoint for "scenario:node" or at a run-to point matching both scenario and
		// graphicId.
		if (dbgStepInPaths.get(pathKey) != null)
		{
			if (traceEnabled)
				printTrace("Step In mode.");
		}
		else
		{
			Integer stepOverNode = (Integer) dbgStepOverPaths.get(pathKey);
			if (stepOverNode != null
				&& (stepOverNode.intValue() == context.parentNode || stepOverNode.intValue() == context.prevNode))
			{
				if (traceEnabled)
					printTrace("Step Over mode.");
			}
			else
			{
				IBreakPoint runToPoint = (IBreakPoint) dbgRuntoPoints.get(pathKey);
				if (dbgBreakpoints.get(breakpointKey) == null
					&& (runToPoint == null || !runToPoint.scenario.equals(scenario)
						|| context.nextNode != runToPoint.graphicId))
					return false;
			}
		}

		if (traceEnabled)
			printTrace("Breakpoint reached.");
		if (traceEnabled)
			printTrace("Stop at - " + stopKey);

		// The context is stored before the client is told, so debugger calls made in response to
		// the event find it under stopKey.
		dbgStoppedCCs.put(stopKey, context);
		try
		{
			dbgClientCallback.IbreakpointEvent(stopKey, dbgClientCallbackId, templateName, collaborationName,
				instanceId, scenario, diagramPath, context.nextNode);
		}
		catch (Exception ex)
		{
			// If the client callback fails, the debugger is detached but the context still counts
			// as stopped.
			debugDetach();
		}
		return true;
	}

	/**
	 * Sends a newly arrived event to the debugger client.
	 */
	void debugNewEvent(String instanceId, DeliveryItem deliveryItem)
	{
		boolean traceEnabled = isCollaborationSystemTraceEnabled(1);
		if (!dbgIsDebugging)
			return;

		BusinessObject content = deliveryItem.getContent();
		String eventKey = dbgClientCallbackId + ":" + collaborationName + ":" + instanceId;
		if (traceEnabled)
			printTrace("A new event arrives in a debugging session. Event " + content);

		try
		{
			dbgClientCallback.InewEvent(eventKey, BusObjAndSpecSerializer.serialize(content));
		}
		catch (Exception ex)
		{
			debugDetach();
		}
	}


    /**
     * The parent thread creates the worker pool and then waits for a shutdown request.
     * Otherwise this thread moves events from the WIP queue into work.
     */

    public void run() {
        DeliveryItem deliveryItem = null;
        try {
            if (spawnParentThread) {
                // Starts with ceil(maxNumThreads / 2) threads and grows to maxNumThreads. For
                // example, 5 gives 5 / 2 + 5 % 2 = 2 + 1 = 3 threads at first and 5 at most; 4
                // gives 2 and 4.
                workerGroup = new ThreadPool(
                    collaborationName,
                    (maxNumThreads / 2) + maxNumThreads % 2,
                    maxNumThreads,
                    -1L,
                    threadLinger);
                // The flag is set and notified under the same lock, and only after workerGroup has
                // been assigned, so a thread waiting on childrenSpawnedSema sees the flag together
                // with the pool.
                synchronized (childrenSpawnedSema) {
                    childrenspawned = true;
                    childrenSpawnedSema.notify();
                }
                // The parent thread never reads the WIP queue. It blocks until a shutdown request,
                // then stops the WIP handler and uninitialises before returning.
                WaitForRequestShutDown();
                return;
            }

            // Events are not peeked until the collaboration is loaded. An interrupt ends the
            // thread only when stopWipHandlerThread is set; otherwise waiting resumes.
            synchronized (this) {
                while (true) {
                    if (isLoaded()) {
                        break;
                    }
                    else {
                        try {
                            wait();
                        }
                        catch (InterruptedException ie) {
                            if (stopWipHandlerThread)
                                return;
                        } // end catch
                    } // end else 
                } // end while
            } // end synchronized - when notified.

            while (true) {
                if (stopWipHandlerThread)
                    return;

                try {
                    // block on the wipQ until an item is available
                    deliveryItem = (DeliveryItem) wipQ.peek(true);

                    if (deliveryItem == null)
                        continue;

                    // if we had peeked an item, make sure we
                    // mark that it is not eligible to be peeked again.
                    deliveryItem.setStatus(1);

                    deliveryItem.setEventSequencingDestination(this);
                    if (!deliveryItem.isEmptyElement()) {
                        // Empty items get their flow context on the worker thread after recovery.
                        CxContext.setFlowContext(deliveryItem.getFlowExecContext());
                    }                             

                }
                catch (WIPException we) {
                    CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(11057, 6, we.getMessage());
                    CxContext.log.logMsg(1,msgPrefix,6,exceptionObject.getMsg());
                    // A WIP queue failure suspends the group, and chkStateNEnq then blocks while
                    // the collaboration is suspended.
                    CollaborationGroup.suspendCollabGroup(false, this);
                }
                catch (Exception e) {
                    CxContext.log.logMsg(1,msgPrefix,6,msgPrefix + ": WIPQ handler: ignored exception: " + e.getMessage());
                }
                

                // the state of this collaboration group is not
                // loaded, so just wait.
                if (!chkStateNEnq(deliveryItem))
                    continue;

            }
        }
        catch (java.lang.OutOfMemoryError e) {
            try {
                // Logging may itself run out of memory, so its failure is ignored. The process
                // then exits with status -1.
                CxContext.log.logMsg(e);
            }
            catch (OutOfMemoryError ex) {
            }
            while (true)  {
                System.exit(-1);
            }
        }
        catch (Throwable th) {
            CxContext.log.logMsg(th);
        }
    }
    
    public void WaitForRequestShutDown()
	{		
		
		try {
			synchronized (mStopParent)
			{
				// Any wake-up or interrupt leads to the shutdown steps below.
				mStopParent.wait();
			}
		} catch (InterruptedException e) {
			CxContext.log.logMsg(e);
			
		}		

		
		if (mRequestServerGracefulShutDown)
		{
			try
			{
				// The callback count is decremented even when deactivation throws, so the shutdown
				// caller is not left waiting on this collaboration.
				deactivate(true,false);
			} catch (Exception e) 
			{
				CxContext.log.logMsg(e);
			} 
			mShutDownCallBack.DecrementCollabsToShut();
		}	
		
		stopWipHandler();
		uninit();
	}
    
    public void ShutDownGraceful(
    	CxCollabShutDownCallBack pCallBack)
    {
    	// These fields are written before notify. The monitor on mStopParent makes them visible to
    	// the parent thread once it wakes.
    	mRequestServerGracefulShutDown = true;    	
    	mShutDownCallBack = pCallBack;
    	
    	WakeUpParentForStop();    	
    }
    
    private void WakeUpParentForStop()
    {
    	synchronized (mStopParent)
		{
			mStopParent.notify();
		}	
    	    	    	
    }	


    /**
     * Depending on the collabortion state and
     * the event sequencing mode, enque the deliveryItem.
     */

    public synchronized boolean chkStateNEnq(DeliveryItem deliveryItem) {
        /*
         * wait while the collaboration is not loaded.
         */

        while (!isLoaded()) {
            try {
                wait();
                // if we are not loaded, this is bizarre!
                // we shall not forward on the delivery item.
                return false;
            }
            catch (InterruptedException ie) {
            } // end catch
        } // end while

        // wait while the collaboration is suspended
        while (isSuspended()) {
            try {
                if (isCollaborationSystemTraceEnabled(1)) {
                    printTrace(
                        "collaboration"
                            + getName()
                            + ". chkStateNEnq: Do not transfer events from WIPQ to mailbox since Collaboration is SUSPENDED.");
                }
                wait();
                // when we are waiting here we are not changing the state,
                // we simply wait. if after wait, if something has happened
                // then we need to handle this case after this statement.

                if (!isLoaded()) {
                    // Unloading during suspension drops the item. Otherwise the suspended state is
                    // checked again.
                    return false;
                }
            }
            catch (InterruptedException ie) {
            } // end catch
        } // end while

        // we made it here we can finally enq this peeked element.

        // if event squencing is enabled, try to enqueue on the
        // instance queue. if it doesn't have to block, enqueue on the work Q
        if (CxContext.isEventSequencingEnabled()) {
            // A true result means the instance queue holds the item until earlier requests for the
            // same instance finish. The item goes to the worker pool now only when it need not
            // block. That includes when there is no instance queue or sequencing threw.
            if (enqueueOnIQAsync(deliveryItem) == false) {
                enqueueWork(deliveryItem);
            }
        }
        else {
            enqueueWork(deliveryItem);
        }

        return true;
    }

    /**
     * If we are using event sequencing, this request shall queue this item on the
     * instance queue.
     *
     * @param deliveryItem DeliveryItem
     * @return true when the request must block
     */

    public boolean enqueueOnIQAsync(DeliveryItem deliveryItem) {
        boolean result = false;
        boolean isEs1Trc = isCollaborationSystemTraceEnabled(2);

        if (instanceQueue != null) {
            if (isEs1Trc)
                printTrace(
                    "collaboration"
                        + this.getName()
                        + ". "
                        + "enqueueOnIQAsync: performing event sequencing \n");

            // we definitely have event sequencing here

            try {
                // we set isAsync = false cause we don't know what
                // these requests are.  worst case, they're sync.
                result = instanceQueue.sequenceRequest(deliveryItem, false);
            }
            catch (InterchangeExceptions ie) {
                // for all exceptions here default to FALSE
            }

            if (isEs1Trc && result) {
                printTrace(
                    "collaboration"
                        + this.getName()
                        + ". "
                        + "enqueueOnIQAsync: Asynchronous event request must block.\n");
            }
        } // endif we are running under event sequencing

        return result;
    }

    /**
     * Enqueue this element on the worker group
     *
     * @param d DeliveryItem
     */
    public void enqueueWork(final DeliveryItem d) {
        try {

            workerGroup.callFromOtherThread(new ThreadCallback() {
                public void callback() {
                 DeliveryItem deliveryItem = d;

                    try {
                        // before we do anything, make sure
                        // our deliveryItem is in a correct state.
                        deliveryItem = recoverBusinessObject(d);

                        // null indicates that the event could not be recovered
                        // and was written to the failed event tables.
                        if (deliveryItem == null) {
                            if (CxContext.isEventSequencingEnabled()) {
                                // The original item d is unlocked and dequeued here because the
                                // recovered result is null.
                                unlock(d);
                            }
                            try {
                                wipQ.dequeue(d);

                            }
                             catch (WIPException ex) {
                                CxContext.log.logMsg(
                                    1,
                                    msgPrefix,
                                    CxContext.msgs.generateMsg (
                                        1726,
                                        4,
                                        ex.getMessage()));
                            }
                            // Returning here means work() never runs for an unrecoverable item.
                            return;
                        }
                        

                        FlowExecContext exContext = deliveryItem.getFlowExecContext();       

                        // Async responses add no new status entry for this collaboration.
                        if (!deliveryItem.isAsyncResponse()) {
                            exContext.addFlowExecStatusEntry(collaborationName, "Collaboration", 
                                    null);
                        }
                        
                        Engine engine = EngineGlobals.getEngine();
                        CollaborationManager bc = engine.getCollaboration(collaborationName);
                        boolean isCaptureEnabled = engine.getFlowMonitorService().isMonitoring(bc);
                        // Whether events are captured is decided again for each dispatched item
                        // from the engine's flow monitor state.
                        exContext.setFlowEventRecorder(FlowEventRecorderFactory.home.getFlowEventRecorder(isCaptureEnabled), bc);                        
                                                	
                        CxContext.setFlowContext(exContext);
                        

                    }
                    catch (Exception ex) {
                        CxContext.log.logMsg(
                            1,
                            msgPrefix,
                            CxContext.msgs.generateMsg (
                                11141,
                                4,
                                Thread.currentThread().toString(), 
                                ex.getMessage()));
                    }

                    if (CxContext.isEventSequencingEnabled()) {
                        if (instanceQueue != null) {
                            // Assigning happens only under event sequencing and only when this
                            // collaboration has an instance queue.
                            instanceQueue.assignRequest(deliveryItem);
                        }
                    }

                    // do the work
                    work(deliveryItem);

                  Thread currentThread = Thread.currentThread();

                    // The flow context is cleared only on pool threads, in order: top status
                    // entry, base entry, then the thread's context.
                    if (currentThread instanceof ThreadPoolThread) {
                        //Clear the Flow Context once the execution of the collaboration is complete.
                        //First clear the top most status entry and then the base entry.
                        
                        FlowExecContext flowExecCtx = deliveryItem.getFlowExecContext();
                        flowExecCtx.removeLastFlowExecStatusEntry();
                
                            // remove the last base entry
                            flowExecCtx.unsetBaseFlowExecStatusStackEntry();
                            CxContext.unsetFlowContext();
                        
                    }
                }
            });
        } // end try
        catch (MaxQueueDepthException e) {
            // On a full pool queue the item is only logged, not handed to a worker.
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(12105, 6, getName(), e.getMessage());
            CxContext.log.logMsg(exceptionObject);

        } // end catch
    }

    /**
     * Recover the business object for this DeliveryItem. If
     * the business object fails to be mapped, the event
     * is written to the failed event tables.<p>
     *
     * NULL will be returned if the event could not be recovered.<p>
     * If the deliveryItem passed in is not empty the current
     * deliveryItem will be passed back.
     *
     * @param o Object DeliveryItem to recover the business object.
     * @return DeliveryItem
     * @see DeliveryItem
     */

    private DeliveryItem recoverBusinessObject(Object o) {
        DeliveryItem di = (DeliveryItem) o;

        // first determine if there is a business object in here.

        if (di.isEmptyElement()) {
            // An empty item with a UUID is recovered through the LLBP context, so it must be a
            // RecoveringDeliveryItem. Other empty items are fetched again from their source, which
            // must be a BusObjManager, and remapped.
            if(di.getUUID() != null)
                return recoverLLBPBusinessObject((RecoveringDeliveryItem) o);

            // the business object is retrieved from its source
            // and mapped again.

            BusObjManager borch = (BusObjManager) di.getSource();
            WIPKey key = di.getWIPKey();

            String connName = key.getConnectorName();

            BusinessObject bo = null;

            // execute the process of get and map
            try {
                bo = borch.getBusObj(key);
            }
            catch (WIPDanglingMessageContextException dmc) {
                CxContext.msgs.generateMsg(
                        1724,
                        2,
                        wipQ.getName(),
                        connName,
                        new Integer(key.getIndex()).toString());

                // A dangling message context means the event cannot be fetched, so its rows are
                // deleted and null is returned.
                deleteEventFromTables(key);
                return null;
            }

            String bf = null;
            BusinessObject bo2 = null;
            try {
                bo2 = borch.mapBusObj(wipQ.getName(), bo);
                bo2.updateFlowExecContext(connName, "Connector", null);
            }
            catch (MapFailureException mfe) {
                // Either a MapFailureException or a null map result sends the event to the failed
                // tables. In the null case the reason bf stays null.
                bo2 = null;
                bf = mfe.getMessage();
            }

            if (bo2 == null) {
                // the mapping failed, write the event to the failed tables.

                try {
                    WIPUtility.writeFailedEventToTables(key, bf, wipQ.getName());
                    // shut the door on our chance to re-drive this event.
                    di = null;
                }
                catch (WIPException we) {
                    CxContext.log.logMsg(we.getMessage());
                }
            }
            else {
                // if everything worked then we are good to go.
                di.setContent(bo2);
            }
        }

        // A non-empty item is returned unchanged.
        return di;
    }


    private DeliveryItem recoverLLBPBusinessObject(RecoveringDeliveryItem o) {
        return LLBPContextManager.getInstance().recoverDeliveryItem(o);
    }

    /**
     * deletes the WIP box information of a peeked item.
     *
     * @param wi WIPObject DeliveryItem to be deleted
     */

    final void deleteWIPItem(WIPObject wi) {
        DeliveryItem eventReq = (DeliveryItem) wi;

        // only peeked items are deleted
        if (eventReq.getStatus() != 1) {
            return;
        }

        // items published by a collaboration port are not deleted here
        if (eventReq.getSource() instanceof CollaborationPortPublisher) {
            return;
        }


        try {
            wipQ.delete(wi);

            // The LLBP context of an async response is removed only after its WIP entry was
            // deleted.
            if (eventReq.isAsyncResponse())
                LLBPContextManager.getInstance().deleteLLBPContext(eventReq);
        }
        catch (InterchangeExceptions ie) {
            // A failed delete leaves the wip tables in doubt,
            // so shut down immediately instead of gracefully.
            CxExceptionObject eObj =
                CxContext.msgs.generateMsg(
                    11056,
                    6,
                    eventReq.getContent().getName(),
                    eventReq.getContent().getVerb(),
                    eventReq.getContent().getPrintableKeys(),
                    ie.getMessage());

            CxContext.log.logMsg(1, msgPrefix, eObj);
            // A failed delete leaves WIP state uncertain, so the engine is shut down immediately
            // rather than continuing.
            EngineGlobals.getEngine().IshutdownImmediate();
        }
    }

}
