package Collaboration;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSubscriber;
import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.QueueLL;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.SystemManagement.MonitorConstants;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.ThreadingServices.ThreadPoolMonitorConstants;
import PrineVel.WIPServices.WIPQueue;
import PrineVel.flowmonitor.FlowMonitoredResource;

import FlowControl.FCSConstants;
import FlowControl.FCSException;
import FlowControl.FCSQueDescriptor;
import FlowControl.FCSStateListener;

import PrideTia.IBreakPoint;
import PrideTia.IDebuggerCallback;

import Model.ModelActivityElement;
import Model.ModelElement;
import Model.ModelNode;
import Server.Engine;
import Server.InterchangeObject;
import Server.RepositoryServices.ReposCollaborationTemplate;
import com.ibm.wbis.flowmonitor.components.ComponentKey;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Runs one collaboration. It holds its properties and system properties, its worker thread pool,
 * the active scenarios and instances, and the debugger's breakpoint and stepping state.
 */
public class CollaborationManager extends InterchangeObject implements BusObjConsumer, BusObjSubscriber,
		BusObjPublisher, SubmissionClientInterface,
		IQClient, SchedulerCallback, Runnable, MonitorConstants,
		ThreadPoolMonitorConstants,
		EventSequencingDestination, Configurable,
		FCSStateListener, FlowMonitoredResource, ComponentKey
{
   private String collaborationName = "";
   private String templateName = "";
   private int collaborationState;
   private String msgPrefix = "";
   private WIPQueue wipQ;
   private Hashtable activeScenarios;
   private Hashtable activeInstances = new Hashtable();
   private CxHashMap properties;
   private CxHashMap systemProperties;
   private String messageRecipient = "";
   private boolean suspendOnCriticalError;
   private String recoveryMode;
   private int maxNumThreads;
   private QueueLL userCollabPool;
   // debugging section
   boolean dbgIsDebugging = false;
   private String dbgClientCallbackId = "";
   private IDebuggerCallback dbgClientCallback;
   private Hashtable dbgBreakpoints = new Hashtable();
   /**
    * Keyed by stop path, with the suspended ContinuationContext as the value. The stepping maps
    * below are keyed by execution path.
    */
   private Hashtable dbgStoppedCCs = new Hashtable();
   private Hashtable dbgStepInPaths = new Hashtable();
   private Hashtable dbgStepOverPaths = new Hashtable();
   private Hashtable dbgRuntoPoints = new Hashtable();
   private ReposCollaborationTemplate reposTmpl = null;

   private CxVector busObjInfos;
   private ThreadPool workerGroup;
   private Hashtable portPublishers = new Hashtable();

   // flow control queue descriptor
   FCSQueDescriptor m_QueDesc;

   private String getIQSignature() throws CollaborationActivationFailedException
   {
      // The TreeMap sorts the entries, so the signature does not depend on the order of
      // busObjInfos. For example, Order/SAP and Cust/Web always give "CustWebOrderSAP". Identical
      // name+connector pairs collapse into one entry.
      TreeMap map = new TreeMap();

      CxStringBuffer value = null;
      Object obj = null;
      Object connectorObj = null;
      CxStringBuffer signature = new CxStringBuffer();

      // Create signature in format <busObjName><connName><busObjName><connName>...
      // ordered by the sorted map entries.

      BusObjInfo busObjInfo;
      Engine engine = EngineGlobals.getEngine();
      for (Enumeration e = busObjInfos.elements(); e.hasMoreElements();)
      {
         busObjInfo = (BusObjInfo) e.nextElement();
         // Make sure this physical busobj has been associated with a 
         // connector.
         if (busObjInfo.connectorName == null)
         {
            continue;
         }
         // Make sure this connector is valid
         try 
         {
            // The connector lookup is skipped for the "Access::Inbound" binding rule, so such
            // entries are kept even when no connector with that name exists. Any other entry whose
            // connector is not found is left out of the signature.
            if (busObjInfo.bindingRule == null ||
               !busObjInfo.bindingRule.equals("Access::Inbound")) 
            {
               engine.getConnector(busObjInfo.connectorName);
            }
         } 
         catch (CxEngineObjectNotFound eNF)
         {
            continue;
         }
         
         // Seems ok, put it in the map
         value = new CxStringBuffer();
         value.append(busObjInfo.name);
         value.append(busObjInfo.connectorName);
         map.put(value.toString(), value.toString());
      }

      // value is assigned only when an entry reaches the map, so null here means no bound, valid
      // business object was found. Callers then get null instead of an empty signature.
      if (value == null)
      {
         return null;
      }

      // Now go through the map and append entries.

      try
      {
         for (Iterator i = map.values().iterator(); i.hasNext();)
         {
            signature.append((String) i.next());
         }
      } 
      catch (ConcurrentModificationException e)
      {
         // Let's not have the engine die of this
      }

      if (isCollaborationSystemTraceEnabled(2) == true)
      {
         printTrace("collaboration" + this.getName()
               + "has an InstanceQueue signature of"
               + signature.toString());
      }
      return signature.toString();
   }

   BusObjConsumer getConsumer(String busObjRef) throws CollaborationException
   {
      Enumeration e = busObjInfos.elements();
      BusObjInfo busObjInfo = null;

      // This is a linear search by actualName, and the first match wins. busObjInfo is reset after
      // each miss so that running off the end leaves it null.
      for (e = busObjInfos.elements(); e.hasMoreElements();)
      {
         busObjInfo = (BusObjInfo) e.nextElement();
         if (busObjInfo.actualName.equals(busObjRef))
         {
            break;
         }
         busObjInfo = null;
      }

      if (busObjInfo == null)
      {
         throw new CollaborationException(
               "ObjectException",
               CxContext.msgs.generateMsg(
               11022,
               7,
               busObjRef));
      }

      // A business object that exists but has no connector bound cannot act as a consumer.
      if (busObjInfo.connectorName == null)
      {
         throw new CollaborationException(
               "ObjectException",
               CxContext.msgs.generateMsg(
               11022,
               6,
               busObjRef));
      }

      try
      {
         return (BusObjConsumer) getObject(busObjInfo.connectorName);
      } 
      catch (InterchangeExceptions ieExcp)
      {
         throw new CollaborationException(
               "ConsumerException",
               CxContext.msgs.generateMsg(
               11021,
               6,
               busObjInfo.connectorName,
               busObjRef,
               ieExcp.getMessage()));
      }
   }

   String getConsumerReference(BusObjConsumer busObj)
         throws CollaborationException
   {
      Enumeration e = busObjInfos.elements();
      BusObjInfo busObjInfo = null;

      for (e = busObjInfos.elements(); e.hasMoreElements();)
      {
         busObjInfo = (BusObjInfo) e.nextElement();
         // Entries are matched by connector name, and the first entry bound to that connector
         // supplies the reference.
         if (busObjInfo.connectorName.equals(busObj.getName()))
         {
            break;
         }
         busObjInfo = null;
      }

      if (busObjInfo == null)
      {
         throw new CollaborationException(
               "ObjectException",
               CxContext.msgs.generateMsg(
               11055,
               7,
               busObj.getName()));
      }

      return busObjInfo.actualName;
   }

   public final String getMessageRecipient()
   {
      return messageRecipient;
   }

   public final CollaborationPortPublisher getPortPublisher(
         String portName) throws CollaborationActivationFailedException
   {
      CollaborationPortPublisher port
            = (CollaborationPortPublisher) portPublishers.get(portName);

      // A port with no registered publisher is reported as an activation failure.
      if (port == null)
      {
         throw new CollaborationActivationFailedException(
               CxContext.msgs.generateMsg(
               11007,
               6,
               collaborationName,
               portName));
      }

      return port;
   }

   //
   // Attributes
   //

   public final String getProperty(String propName)
         throws CollaborationException
   {
      String retVal = null;

      retVal = (String) properties.get(propName);

      // A missing property is an error here and null is never returned. Callers that need a
      // default use getSystemProperty with a default value.
      if (retVal != null)
      {
         return retVal;
      } 
      else
      {
         throw new CollaborationException(
               "AttributeException",
               CxContext.msgs.generateMsg(
               11031,
               6,
               propName));
      }
   }

   public final void setProperty(String propName, String value)
         throws CollaborationException
   {
      String oldName = "";
      String newValue = "";
      boolean doTrace = isCollaborationSystemTraceEnabled(1);

      // A null name or value is replaced by "", so the trace and the put never see null.
      if (propName != null)
      {
         oldName = propName;
      }

      if (value != null)
      {
         newValue = value;
      }

      // Trace ...
      try
      {
         // The old value is read only for tracing. A missing property takes the catch path and
         // traces "set to" instead of "changed from".
         String oldValue = getProperty(oldName);
         if (doTrace == true)
         {
            printTrace("Property \""
                  + oldName
                  + "\" changed from \""
                  + oldValue
                  + "\" to \""
                  + newValue
                  + "\"");
         }
      } 
      catch (CollaborationException c)
      {
         if (doTrace == true)
         {
            printTrace("Property \""
                  + oldName
                  + "\" set to \""
                  + newValue
                  + "\"");
         }
      }

      properties.put(oldName, newValue);
   }

   public final String getSystemProperty(String propName, String defaultVal)
   {
      String retVal = null;

      retVal = (String) systemProperties.get(propName);

      // Absent system properties yield defaultVal, which may itself be null.
      if (retVal == null)
      {
         return defaultVal;
      } 
      else
      {
         return retVal;
      }
   }

   public final String getSystemProperty(String propName)
         throws CollaborationException
   {
      String retVal = null;

      retVal = (String) systemProperties.get(propName);

      if (retVal != null)
      {
         return retVal;
      } 
      else
      {
         throw new CollaborationException(
               "AttributeException",
               CxContext.msgs.generateMsg(
               11031,
               6,
               propName));
      }
   }

   public final void setSystemProperty(String propName, String value)
         throws CollaborationException
   {
      String oldName = "";
      String newValue = "";
      // Trace ...
      boolean doTrace = isCollaborationSystemTraceEnabled(1);

      if (propName != null)
      {
         oldName = propName;
      }

      if (value != null)
      {
         newValue = value;
      }

      try
      {
         String oldValue = getSystemProperty(oldName);
         if (doTrace == true)
         {
            printTrace("Property \""
                  + oldName
                  + "\" changed from \""
                  + oldValue
                  + "\" to \""
                  + newValue
                  + "\"");
         }
      } 
      catch (CollaborationException c)
      {
         if (doTrace == true)
         {
            printTrace("Property \""
                  + oldName
                  + "\" set to \""
                  + newValue
                  + "\"");
         }
      }

      // The raw value is stored first. The recognised names below then derive typed fields or
      // update the queue from it.
      systemProperties.put(oldName, newValue);

      // If suspendOnCriticalError, move it into a boolean value
      if ("SuspendOnCriticalError".equalsIgnoreCase(oldName) == true)
      {
         // Only the exact lowercase "true" enables suspension. "TRUE" or "yes" store false.
         suspendOnCriticalError = "true".equals(newValue);
         return;
      }

      // If RecoveryMode, store that as well
      if ("RecoveryMode".equalsIgnoreCase(oldName) == true)
      {
         // Verify the setting
         if ("Always".equalsIgnoreCase(newValue) == true)
         {
            recoveryMode = "Always";
         }
         else if ("Deferred".equalsIgnoreCase(newValue) == true)
         {
            recoveryMode = "Deferred";
         }

         // Find out what's in the config file already
         String storedMode = null;

         try
         {
            storedMode = CxContext.config.getAttrValue(
                  "RECOVERY_MODE",
                  getName());
         }
         catch (CxConfigException e1)
         {
         }

         // See if the new value is different from the stored value
         try
         {
            if (storedMode == null)
            {
               CxContext.config.setAttrValue(
                     "RECOVERY_MODE",
                     getName(),
                     newValue,
                     true);
               CxContext.config.update();
            }
            else if (!storedMode.equalsIgnoreCase(newValue))
            {
               CxContext.config.setAttrValue(
                     "RECOVERY_MODE",
                     getName(),
                     newValue);
               CxContext.config.update();
            }
         }
         catch (CxConfigException e)
         {
            throw new CollaborationException(
                  "AttributeException",
                  CxContext.msgs.generateMsg(
                  11038,
                  6,
                  e.toString()));
         }
      }

      if ("MaxNumThreads".equalsIgnoreCase(oldName))
      {
         try
         {
            maxNumThreads = Integer.parseInt(newValue);

            // Negative counts become 1, and counts above 32767 are clamped to it. Zero passes
            // through unchanged.
            if (maxNumThreads < 0)
            {
               CxContext.log.logMsg(
                     1,
                     msgPrefix,
                     CxContext.msgs.generateMsg(
                     11127,
                     4,
                     newValue));
               maxNumThreads = 1;
            }
            else if (maxNumThreads > 32767)
            {
               CxContext.log.logMsg(
                     1,
                     msgPrefix,
                     CxContext.msgs.generateMsg(
                     11139,
                     4,
                     newValue,
                     Integer.toString(32767)));
               maxNumThreads = 32767;
            }
            workerGroup.setMaxThreadNum(maxNumThreads);
            // The minimum is half the maximum rounded up. For example, 5 gives 2 + 1 = 3, 4 gives
            // 2, and 0 gives 0.
            workerGroup.setMinThreadNum(maxNumThreads / 2 
                + maxNumThreads % 2);
            // The user collaboration pool is kept the same size as the worker thread limit.
            userCollabPool.resetMaxSize(maxNumThreads);
         } 
         catch (NumberFormatException e)
         {
            // On an unparseable value, only the field falls back to 1. The worker group and
            // userCollabPool keep their previous limits.
            maxNumThreads = 1;
            CxContext.log.logMsg(
                  1,
                  msgPrefix,
                  CxContext.msgs.generateMsg(
                  11127,
                  4,
                  newValue));
         }
      }
      else if (FCSConstants.MAX_EVENT_CAPACITY.getName().equalsIgnoreCase(oldName))
      {
         // Capacity changes are ignored until a flow control descriptor exists.
         if (m_QueDesc != null)
         {
            // This starts from the configured default, so a value that fails validation or parsing
            // falls back to the default capacity instead of the previous one.
            int m_MaxQueueSize = ((Integer) FCSConstants.COLLABDEFEVENTCAPACITY.readCFGVal()).intValue();

            try
            {
               int newMaxDepth = Integer.parseInt(newValue);

               // validate according to the COLLABDEFEVENTCAPACITY limits
               if (FCSQueDescriptor.validateCFGValue(FCSConstants.COLLABDEFEVENTCAPACITY,
                     new Integer(newMaxDepth)) == true)
               {
                  m_MaxQueueSize = newMaxDepth;
               }
            }

            catch (NumberFormatException e)
            {
               CxContext.log.logMsg(
                     1, msgPrefix,
                     CxContext.msgs.generateMsg(
                     46014,
                     4, newValue,
                     m_QueDesc.toString()));

               CxContext.log.logMsg(1, msgPrefix,
                     CxContext.msgs.generateMsg(
                     46012,
                     4,
                     FCSConstants.MAX_EVENT_CAPACITY.getName(),
                     FCSConstants.COLLABDEFEVENTCAPACITY.getDefValue().toString()));
            }

            try
            {
               FCSQueDescriptor updateQueDesc = new FCSQueDescriptor(m_QueDesc);
               updateQueDesc.setMaxDepth(m_MaxQueueSize);
               // An FCSException is logged and not rethrown. The caller's property put has already
               // happened.
               wipQ.update(updateQueDesc);
            }
            catch (FCSException ex)
            {
               CxContext.log.logMsg(
                     1, msgPrefix,
                     CxContext.msgs.generateMsg(
                     46014,
                     4, newValue,
                     m_QueDesc.toString() + ex.getMessage()));
            }
         }
      }
      else if (FCSConstants.COLLAB_BLOCKED_STATUS.getName().equalsIgnoreCase(oldName))
      {
         // newValue is never null here because null input was replaced by "". Only "true" or
         // "false", in any case, are accepted.
         if (newValue == null || 
               (!newValue.equalsIgnoreCase(Boolean.TRUE.toString()) &&
               !newValue.equalsIgnoreCase(Boolean.FALSE.toString())))
         {
            CxContext.log.logMsg(
                  1, msgPrefix,
                  CxContext.msgs.generateMsg(
                  46014,
                  4, newValue,
                  String.valueOf(m_QueDesc)));
         } 
         else
         {
            if (m_QueDesc != null)
            {
               try
               {
                  FCSQueDescriptor updateQueDesc = new FCSQueDescriptor(m_QueDesc);
                  // true selects the Blocking mode and false selects NonBlocking.
                  updateQueDesc.setMode(Boolean.valueOf(newValue).
                        booleanValue() ? "Blocking" : 
                           "NonBlocking");

                  wipQ.update(updateQueDesc);
               }
               catch (FCSException ex)
               {
                  CxContext.log.logMsg(
                        1, msgPrefix,
                        CxContext.msgs.generateMsg(
                        46014,
                        4, newValue,
                        m_QueDesc.toString() + ex.getMessage()));
               }
            }
         }
      }
   }

   private void removeSystemProperty(String attrName)
   {
      systemProperties.remove(attrName);
   }

   /**
    * Return the state of the collaboration
    *
    */
   public int getCollaborationState()
   {
      return collaborationState;
   }

   /**
    * Return a collaboration state object representing
    * the state of the collaboration and its thread pool
    *
    */
   public CollaborationState getState()
   {
      // Each counter is read separately from workerGroup, so the snapshot is not consistent across
      // fields under load.
      CollaborationState state = new CollaborationState();

      state.state = getCollaborationState();
      state.executionState = workerGroup.getState();
      state.workerCount = workerGroup.getThreadCount();
      state.activeWorkerCount = workerGroup.getActiveThreadCount();
      state.completedWorkCount = workerGroup.getCompletedCallbackCount();
      state.workCount = workerGroup.getCallbackCount();
      state.currentQueuedCount = workerGroup.getCurrentQueued();
      state.startTime = workerGroup.getStartTime();
      state.executionTime = workerGroup.getExecutionTime();
      state.idleTime = workerGroup.getIdleTime();

      return state;
   }

   /**
    * Get all active scenario states
    *
    */
   public Enumeration getScenarioStates()
   {
      Enumeration scenarioKeys = activeScenarios.keys();
      Vector vec = new Vector();

      while (scenarioKeys.hasMoreElements() == true)
      {
         try
         {
            vec.addElement(
                  getScenarioState((String) scenarioKeys.nextElement()));
         } 
         catch (CollaborationException c)
         {
            // ignore exception, current scenario is not active
         }
      }

      return vec.elements();
   }

   /**
    * Get the state of a specific scenario
    *
    */
   public ScenarioState getScenarioState(String scenarioName)
         throws CollaborationException
   {
      BaseCollaboration currentScenario
            = (BaseCollaboration) activeScenarios.get(scenarioName);

      if (currentScenario == null)
      {
         throw new CollaborationException(
               "ObjectException",
               CxContext.msgs.generateMsg(
               11044,
               7,
               scenarioName));
      }

      return currentScenario.getState();
   }

   public void debugAttach(
         String callbackId, IDebuggerCallback callback)
         throws CollaborationException
   {
      boolean coTrace = isCollaborationSystemTraceEnabled(1);

      // If debugging is already happening, report it here
      if (dbgIsDebugging == true)
      {
         if (coTrace == true)
         {
            printTrace("Another client is debugging "
                  + collaborationName
                  + ".  Attach refused.");
         }
         throw new CollaborationException(
               "DebugException",
               CxContext.msgs.generateMsg(
               13000,
               6, ""));
      }

      try
      {
         // The template is loaded before any debug state is set, so a failed retrieve leaves the
         // collaboration not debugging.
         reposTmpl = (new ReposCollaborationTemplate()).retrieve(templateName);
         reposTmpl.populate();
      } 
      catch (InterchangeExceptions ieExcp)
      {
         throw new CollaborationException(
               "DebugException",
               CxContext.msgs.generateMsg(
               13001,
               6,
               ieExcp.getMessage()));
      }
      dbgClientCallbackId = callbackId;
      dbgClientCallback = callback;

      dbgIsDebugging = true;

      if (coTrace == true)
      {
         printTrace("Start debugging " + collaborationName);
      }
   }

   public void debugClearAllPaths()
   {
      dbgBreakpoints.clear();
      dbgStoppedCCs.clear();
      dbgStepInPaths.clear();
      dbgStepOverPaths.clear();
      dbgRuntoPoints.clear();
   }

   public void debugDetach()
   {
      if (dbgIsDebugging == false)
      {
         return;
      }
      dbgClientCallbackId = null;
      dbgClientCallback = null;
      dbgBreakpoints.clear();
      dbgStepInPaths.clear();
      dbgStepOverPaths.clear();
      dbgRuntoPoints.clear();
      dbgIsDebugging = false;
      reposTmpl = null;

      // The breakpoints and stepping maps are emptied before resuming, so every resumed path runs
      // on without stepping state. dbgStoppedCCs is cleared only afterwards because
      // activateStoppedCollab looks each path up there.
      activteAllStoppedCollab();
      dbgStoppedCCs.clear();

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Stop debugging " + collaborationName);
      }
   }

   public boolean debugIsAttached()
   {
      return dbgIsDebugging;
   }

   public boolean debugSetBreakpoint(IBreakPoint id)
   {
      // Breakpoints are keyed by scenario and graphic id, so setting the same point twice replaces
      // the earlier entry. The result is always true.
      String uid = id.scenario + ":" + id.graphicId;

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Set breakpoint " + collaborationName + ":" + uid);
      }
      dbgBreakpoints.put(uid, id);
      return true;
   }

   public boolean debugClearBreakpoint(IBreakPoint id)
   {
      String uid = id.scenario + ":" + id.graphicId;

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Clear breakpoint " + collaborationName + ":" + uid);
      }
      dbgBreakpoints.remove(uid);
      return true;
   }

   public boolean debugClearAllBreakpoints()
   {
      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Clear all breakpoints on " + collaborationName);
      }
      dbgBreakpoints.clear();
      return true;
   }

   public Enumeration debugGetAllBreakpoints()
   {
      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Get all breakpoints on " + collaborationName);
      }
      return dbgBreakpoints.elements();
   }

   public void debugGo(String path)
   {
      activateStoppedCollab(path);
   }

   // Resumes every stopped execution path; used when the debugger detaches
   private void activteAllStoppedCollab()
   {
      Enumeration keys = dbgStoppedCCs.keys();
      while (keys.hasMoreElements())
      {
         activateStoppedCollab((String) keys.nextElement());
      }
   }

   // Immediately goes to continue a stopped execution for
   // the given path.
   private void activateStoppedCollab(String path)
   {
      // Find the pending ContinuationContext from the hashtable
      ContinuationContext cc = (ContinuationContext)
      dbgStoppedCCs.get(path);

      if (cc == null)
      {
         return;
      }

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Go " + path);
      }

      // Ok, give back the thread
      StopHandle handle = new StopHandle(path);

      // Clear any stepping state for this execution path
      String execPath = handle.getExecPath();
      dbgStepInPaths.remove(execPath);
      dbgStepOverPaths.remove(execPath);
      dbgRuntoPoints.remove(execPath);

      String instanceId = handle.getInstanceId();
      // The instance id in the stop path must still be present in activeInstances for the context
      // to be re-queued.
      BaseCollaboration collab = (BaseCollaboration)
      activeInstances.get(instanceId);

      // Now put myself back into pending queue
      collab._enqueueCC(cc);
   }

   public void debugStepIn(String path)
   {
      ContinuationContext cc = (ContinuationContext)
      dbgStoppedCCs.get(path);

      if (cc == null)
      {
         return;
      }

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Step In " + path);
      }

      // Ok, give back the thread and set the trace
      StopHandle handle = new StopHandle(path);

      // Set up the step in path traces
      String execPath = handle.getExecPath();
      String instanceId = handle.getInstanceId();
      // Step in, step over and run-to are mutually exclusive per execution path. Setting one
      // removes the others.
      dbgStepInPaths.put(execPath, execPath);
      dbgStepOverPaths.remove(execPath);
      dbgRuntoPoints.remove(execPath);

      BaseCollaboration collab = (BaseCollaboration)
      activeInstances.get(instanceId);

      // Now put myself back into pending queue
      collab._enqueueCC(cc);
   }

   public void debugStepOver(String path)
   {
      // Find the pending ContinuationContext from the hashtable
      ContinuationContext cc = (ContinuationContext)
      dbgStoppedCCs.get(path);

      if (cc == null)
      {
         return;
      }

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Step Over " + path);
      }
      _dbgStepOver(new StopHandle(path), cc.parentNode, cc);
   }

   // Steps over up to the parent node of the stopped node
   public void debugStepOut(String path)
   {
      // Find the pending ContinuationContext from the hashtable
      ContinuationContext cc = (ContinuationContext)
      dbgStoppedCCs.get(path);

      if (cc == null)
      {
         return;
      }

      if (isCollaborationSystemTraceEnabled(1) == true)
      {
         printTrace("Step out " + path);
      }

      StopHandle handle = new StopHandle(path);
      String execPath = handle.getExecPath();
      String instanceId = handle.getInstanceId();

      String parentStrId = "";
      // If the stopped node or its parent cannot be found, parentStrId stays "" and that empty uid
      // is converted as the target.
      ModelNode stoppedNode = _dbgGetNode(handle.getScenarioName(),
            cc.parentNode);
      if (stoppedNode != null)
      {
         ModelElement node = stoppedNode.getParent();
         if (node != null)
         {
            parentStrId = node.getUid();
         }
      }

      _dbgStepOver(handle,
            ModelActivityElement.getGraphicsIdFromUid(parentStrId),
            cc);
   }

   // A common stepover handler ( used by stepOver and StepOut)
   private void _dbgStepOver(StopHandle handle,
         int parentNode,
         ContinuationContext cc)
   {
      // Set up the step over path traces
      String execPath = handle.getExecPath();
      // The step-over target node id is stored per execution path. Step out passes the parent node
      // here instead of the stopped node.
      dbgStepOverPaths.put(execPath, new Integer(parentNode));
      dbgStepInPaths.remove(execPath);
      dbgRuntoPoints.remove(execPath);

      String instanceId = handle.getInstanceId();
      BaseCollaboration collab = (BaseCollaboration)
      activeInstances.get(instanceId);

      // Now put myself back into pending queue
      collab._enqueueCC(cc);
   }

}
