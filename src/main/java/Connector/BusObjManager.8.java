package Connector;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjVerb;
import PrineVel.BusinessObject;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxProperty;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.Dtp.DtpMapService;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.Exceptions.BOMInactiveException;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.ServiceCallUncompletedException;
import PrineVel.Exceptions.TempPersistentEntityException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.IIOP.IdlBenchAdmin;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SubscriptionItem;
import PrineVel.SystemManagement.MonitorConstants;
import FlowControl.FCSStateListener;
import PrideTia.IBenchAdmin;
import PrideTia.IBenchAdminHelper;

import Server.Engine;
import Server.OrbObjActivator;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposConnector;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Set;

public class BusObjManager implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer, SubmissionClientInterface,
        IQClient, Controller, SchedulerCallback, MonitorConstants, EventSequencingDestination, BenchParticipant, FCSStateListener {
  // used to maintain the BOM lifecycle state in the BOM
  private BOMDomainState bomDomainState;

  protected ClientProxy agentProxy;
  private RequestProxy requestProxy;
  private ServerTransportManager srvTransportManager;
  private ControllerEndConfig connEndConfig;
  private CxExecutionContext defaultCtx;
  private boolean isBooting = true;
  private ReposConnector myConfig;
  private ConnState myState;
  private ReceiveInboundManager rcvMgr;
  // Holds a list of subscriptions that the connector controller has subscribed to
  private Set agentSubscriptionInfo;
  // Holds a list of Receive Inbound events that the controller has subscribed to.
  private Set pendingRecvInboundEvent;
  private Object waitUntilConnectedSemaphore = new Object();
  // This flag tells the status of the connection between agent and itself
  private boolean connectedToAgent = false;
  // This flag tells if the agent is at least up one time
  private boolean agentAtLeastUpOneTime = false;
  protected Server.RepositoryServices.ReposBenchMark benchConfig;
  protected BenchCoordinator theCoordinator;
  protected ConnectorBenchmarkWorkerThread benchmarkWorkerThread;
  protected boolean bench_botm, benchGenerateBO;
  private double benchNumObjectsProcessed;
  private ArrayList benchSamples;
  private Thread samplingThread;
  private boolean benchMappingRequired;
  private String objectMapDirection;
  protected int benchTraceLevel;
  private IBenchAdmin benchAdminProxy;

  /**
   * Returns the business object names and verbs the connector subscribes to
   */
  public CwConnectorSubInfo[] getConnectorSubInfo() {
    CxVector tmpResult = new CxVector();

    for (Enumeration e = this.getAllSubscriptions(); e.hasMoreElements(); ) {
      Subscription subscription = (Subscription) e.nextElement();
      if (subscription.getAppEndSupports()) {
        // in the APP BO verb mapping case, no BO level mapping is done
        for (Enumeration f = subscription.getSubscriptionItemList(); f.hasMoreElements(); ) {
          SubscriptionItem subItem = (SubscriptionItem) f.nextElement();
          CwConnectorSubInfo theSub = new CwConnectorSubInfo();
          theSub.boName = subItem.getSubjectName();
          theSub.verb = subItem.getSubjectVerb();
          tmpResult.addElement(theSub);
        }
      } else {
        // no BO verb mapping, use the source BO names of the map
        Enumeration f = subscription.getSubscriptionItemList();
        String[] boNames = DtpMapService.getSrcBONames(subscription.getSubjectName(), this.defaultCtx);
        while (f.hasMoreElements()) {
          SubscriptionItem subItem = (SubscriptionItem) f.nextElement();

          if ((boNames != null) && (boNames.length != 0)) {
            for (int i = 0, limit = boNames.length; i < limit; i++) {
              CwConnectorSubInfo theSub = new CwConnectorSubInfo();
              theSub.boName = boNames[i];
              theSub.verb = subItem.getSubjectVerb();
              tmpResult.addElement(theSub);
            }
          }
          // Log an error if no source bo names are found
          else {
            this.logMsg(CxContext.msgs.generateMsg(14013, 6, subItem.getSubjectName(), subItem.getSubscriber().getName(), null, null));
          }
        }
      }
    }
    int actualArrayLen = tmpResult.size();
    CwConnectorSubInfo[] connSubs = new CwConnectorSubInfo[actualArrayLen];
    // Copy the collected entries into the typed array.
    Object[] objarr = tmpResult.toArray();
    System.arraycopy(objarr, 0, connSubs, 0, actualArrayLen);
    return connSubs;
  }

  /**
   * This method returns the exported controller object to the agent.
   * If the controller is inactive, an exception will be thrown.
   *
   * @return IDLController object that is used for communication between the agent
   * and the controller
   * @throws BOMInactiveException signifying that the BOM is inactive
   */
  public IDLController getExportedServerObject()
          throws BOMInactiveException {
    if (bomDomainState.getControllerStatus() == 6) {
      throw new BOMInactiveException(CxContext.msgs.generateMsg(14109, 6, "Connector Agent's bind request"));
    }
    return (IDLController) srvTransportManager.getAdminExportedObject();
  }

  /**
   * sets the new state of the BOM
   *
   * @param state One of the ConnState
   */
  protected void setNewState(ConnState state) {
    myState = state;
  }

  /**
   * Returns the status of the connector in terms of its bom
   *
   * @return ConnState the state of the connector
   */
  public ConnState getBOMState() {
    return myState;
  }

  /**
   * Returns the startup state of the connector in terms of it being booted
   *
   * @return If true, it is booting up, otherwise, it is not booting up
   */
  protected boolean getBootStatus() {
    return isBooting;
  }

  /**
   * set the connector repository here
   *
   * @param config the connector's config
   */
  protected void setReposConfig(ReposConnector config) {
    myConfig = config;
  }

  /**
   * Reloads the restart properties of all components
   */
  protected void rebuildConnectorConfig()
          throws RepositoryException {
    connEndConfig.reloadAllComponentRestartProperties();
  }

  /**
   * Sends all connector properties to the agent
   */
  protected void rebuildAgentConfigProp()
          throws RepositoryException {
    String retVal = null;
    int errorCount = 0;

    CwProperty[] props = connEndConfig.getAllProperties(false);
    int limit = props.length;
    for (int i = 0; i < limit; i++) {
      if (agentProxy != null) {
        updateAgentConfigProp(props[i].name, props[i].value);
      }
    }
  }

  protected void rebuildAgentConfigProperty() throws RepositoryException {
    CxProperty[] connProperties = connEndConfig.getAllConfigProps();
    for (int i = 0; i < connProperties.length; i++) {
      if (agentProxy != null) {
        updateAgentConfigProp(connProperties[i].getName(),
                connProperties[i]);
      }
    }
  }

  /**
   * Set the flag if it is booting up
   */
  protected void setIsBooting(boolean b) {
    isBooting = b;
  }

  /**
   * Returns the ObjectEventId attribute of the business object
   *
   * @param bo the business object
   * @return String the object event id
   */
  protected String getObjectEventId(BusinessObject bo) {
    String objectEventId;
    try {
      objectEventId = (String) bo.getAttrValue("ObjectEventId");
      if (objectEventId == " " || objectEventId == null) {
        objectEventId = "null";
      }
    } catch (Throwable t) {
      objectEventId = "look up for objecteventid failed";
      CxContext.log.logMsg(CxContext.msgs.generateMsg(
              80201, 6,
              t.toString()));

    }
    return objectEventId;
  }

  /**
   * This method is called by the Managed connection when the connection is established.
   */
  public void connectionEstablished() {
    if (connEndConfig.isTraceEnabled()) {
      trace("Connection established in the controller to the agent ");
    }
    synchronized (this.waitUntilConnectedSemaphore) {
      this.agentAtLeastUpOneTime = true;
    }
    if (connEndConfig.isTraceEnabled()) {
      trace(new StringBuffer().append("Calling the init done on the agent with status ").
              append(getStatus().getStatus()).toString());
    }
    // Let the agent know that the init is done.
    try {
      agentProxy.initDone(getStatus().getStatus());
    } catch (TransportException e) {
      if (connEndConfig.isTraceEnabled()) {
        trace("Connection to agent lost in init done");
      }
      synchronized (this.waitUntilConnectedSemaphore) {
        this.connectedToAgent = false;
      }
      return;
    }

    synchronized (this.waitUntilConnectedSemaphore) {
      this.connectedToAgent = true;
    }

    try {
      agentSubscriptionInfo.clear();
      rcvMgr.init();
    } catch (TempPersistentEntityException e ) {
      trace("ReInialize of receive service call granular subscription info failed due to peristance failure.");
      CxContext.log.logMsg(e.getMessage());
    } catch (TransportException e ) {
      trace("ReInialize of receive service call granular subscription info failed due to transport failure.");
      CxContext.log.logMsg(e.getMessage());
    }
    setAutoRestartAgent(true);

    initTimeMonitors();

    // WakeUp all the collaboration threads that are waiting in post interchanges.
    wakeupWaitingCollabs();
  }

  /**
   * This method is called by the Managed connection when the connection is dropped.
   */
  public void connectionDropped() {
    if (connEndConfig.isTraceEnabled()) {
      trace("Connection lost by the controller to the agent");
    }
    this.connectedToAgent = false;
    // remove the uptime monitors
    bomDomainState.myControllerIdentity.removeMonitor("ConnStartTime");
    bomDomainState.myControllerIdentity.removeMonitor("ConnUpTime");
    try {
      // restart the connector agent
      restartConnectorAgent();
    } catch (InterchangeExceptions e1) {
      CxContext.log.logMsg(e1.getMessage());
    }
  }

  /**
   * Returns the transport manager that is managing all the transports
   *
   * @return Object that represents the transport manager
   */
  public Object getTransportManager() {
    return srvTransportManager;
  }

  /**
   * Returns the controller's end configuration
   *
   * @return Object of controller's end config
   */
  public Object getConfig() {
    return connEndConfig;
  }

  /**
   * This method is used to wakeup the threads that are waiting to publish data when
   * connection between the connector component and the connector agent component is
   * established afresh or after a disconnection occurs.
   */
  private void wakeupWaitingCollabs() {
    if (connEndConfig.isTraceEnabled()) {
      trace("Wakingup waiting collaboration threads");
    }
    synchronized (waitUntilConnectedSemaphore) {
      waitUntilConnectedSemaphore.notifyAll();
    }
  }

  /**
   * posts the business object to the agent
   *
   * @param bobj The business object to be posted
   * @throws ServiceCallUncompletedException Thrown if the call is not completed by the
   * system
   */
  private void postingBusObj(BusinessObject bobj, String cookie, int postinterchange_mode)
          throws ServiceCallUncompletedException {
    if (connEndConfig.isTraceEnabled()) {
      trace(new StringBuffer().append("posting business object with cookie ").
              append(cookie).toString());
    }

    try {
      if (postinterchange_mode == 0) {
        if (connEndConfig.STORE_AND_FORWARD_ENABLED) {
          // we may or may not be connected but adapter wants to store & forward - if not connected wait for connection to be built.
          if (!connectedToAgent) {
            synchronized (waitUntilConnectedSemaphore) {
              while (!connectedToAgent) {
                waitUntilConnectedSemaphore.wait();
              }
            }
          }
        } else {
          if (!connectedToAgent) {
            if (!agentAtLeastUpOneTime) {
              // Agent never went up, so wait for it to come up.
              synchronized (waitUntilConnectedSemaphore) {
                while (!connectedToAgent) {
                  waitUntilConnectedSemaphore.wait();
                }
              }
            } else {
              throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(
                      14240,
                      6));
            }
          }
        }
      }
      //if we are working with connector, then use that else use access for resource class
      String origType = bobj.getFlowContext().originatorType;
      String resourceClass = new String();

      if (origType.equals("Connector"))
        resourceClass = CxConstant.internalResourceClasses[0][1];
      else if (origType.equals("Access"))
        resourceClass = CxConstant.internalResourceClasses[1][1];

      if (connEndConfig.isTraceEnabled()) {
        trace("[9543] postingBusObj name=" + bobj.getName() + " verb=" + bobj.getVerb() + " cookie=" + cookie);
      }
      requestProxy.postBusObj(bobj, cookie, resourceClass, postinterchange_mode);
    } catch (InterruptedException e) {
      throw new ServiceCallUncompletedException(CxContext.msgs.generateMsg(14201, 6, bobj.dump()));
    } catch (TransportException e) {
      throw new ServiceCallUncompletedException(e.getExceptionObject());
    }
  }

  /**
   * adds a subscription to the agent
   *
   * @param item The subscription item
   * @param bo The BO to subscribe
   * @throws ServiceCallUncompletedException Thrown if system fails to complete the request
   */
  private void addRecieveInboundSubscription(DeliveryItem item, BusinessObject bo)
          throws ServiceCallUncompletedException {
    try {
      addAgentSubscriptionInfo(bo.getName(), bo.getVerb(), true, 0);
      rcvMgr.addRecieveInboundEvent(item.getUUID(), item.getContent(), item.getRecieveInboundMatchingAttributes());
    } catch (InterchangeExceptions e) {
      throw new ServiceCallUncompletedException(e.getExceptionObject());
    }
  }

  public void addAgentSubscriptionInfo(String boName, String suppVerb,
          boolean recInbound, int processing_mode)
          throws TransportException {
    // check if AP BO level subscription
    if ((suppVerb == null) || ("".equals(suppVerb))) {
      // BO must have supported verbs, otherwise a nullPointerException should be thrown.
      BusObjVerb[] verbsArr = CxContext.getSpecDir().find(boName).getSupportedVerbs();
      int numSuppVerbs = verbsArr.length;
      for (int i = 0; i < numSuppVerbs; i++) {
        // verbsArr[i] being null MAY cause troubles
        suppVerb = verbsArr[i].getVerb();
        if ((suppVerb != null) && (!"".equals(suppVerb)))
          // recursive call
         {
          addAgentSubscriptionInfo(boName, suppVerb, recInbound, processing_mode);
        }
      }
    } else {
      // Add the subscription info only if it was not already known
      // to the controller
      String key = getAgentSubscriptionKey(boName, suppVerb);
      if (agentSubscriptionInfo.add(key)) {
        agentProxy.postNewSub(boName, suppVerb, processing_mode);
        // Remember the Receive Inbound event subscription
        if (recInbound)
          pendingRecvInboundEvent.add(key);
      }
    }
  }

  private final String getAgentSubscriptionKey(String boName, String verb) {
    return new StringBuffer().append(boName).append('\u0004').append(verb).toString();
  }

  public boolean checkForBenchProperty() {
    return false;
  }

  public void configureBenchProperties(ReposBenchMark biConfig) throws BenchMarkInitFailedException {
    String tmpString;

    if (benchConfig.getBenchMarkType().equalsIgnoreCase("BusinessObjectThroughputBenchMark")) {
      bench_botm = true;
    } else {
      bench_botm = false;
    }
    // Determine the direction the business objects are mapped in.
    objectMapDirection = benchConfig.getBenchProperty("ObjectMapDirection");

    if (objectMapDirection == null) {
      //default to App to Generic if not specified
      objectMapDirection = "AppToGeneric";
    }
    objectMapDirection = objectMapDirection.trim();

    if (bench_botm) {
      //First find out if the business object needs to be mapped or not
      tmpString = benchConfig.getBenchProperty("BenchMapped");
      if (tmpString != null) {
        tmpString = tmpString.trim();
      } else {
        tmpString = "false";
      }
      benchMappingRequired = (new Boolean(tmpString)).booleanValue();

      if (objectMapDirection.equalsIgnoreCase("GenericToApp")) {
        //We need to start up the Generator and feed it the next business object.
        benchGenerateBO = true;
        createBOGenerator();
        spawnBenchmarkThread();
      } else {
        //Setup a sampling thread that records the number of objects processed
        //during each interval.
        benchSamples = new ArrayList();
        spawnSamplingThread();
      }
    }

    //Determine if the business objects of the benchmark are mapped.
    tmpString = benchConfig.getBenchProperty("BenchMapped");
    if ("true".equalsIgnoreCase(tmpString)) {
      benchMappingRequired = true;
    } else {
      benchMappingRequired = false;
    }

    // Determine the trace level to set this benchmark at
    try {
      benchTraceLevel = Integer.parseInt(benchConfig.getBenchProperty("BenchTraceLevel"));
    } catch (NumberFormatException nfe) {
      //No trace count specifed.  Set To default of 0
      benchTraceLevel = 0;
    }

    try {
      //Register the IDL for the benchmark interface.
      benchAdminProxy = IBenchAdminHelper.narrow(OrbObjActivator.registerObject(new IdlBenchAdmin(this)));
    } catch (CorbaActiveObjException orbE) {
      // There was a problem registering and creating the CORBA object, we must throw an exception to prevent
      // Further initialization of the benchmark.
      throw new BenchMarkInitFailedException(orbE.getExceptionObject());
    }
  }

  public void spawnBenchmarkThread() throws BenchMarkInitFailedException {
    try {

      //Create the benchmarkWorkerThread
      benchmarkWorkerThread = new ConnectorBenchmarkWorkerThread(this, benchConfig);
      if (benchTraceLevel > 3) {
        CxContext.trace.write("BenchMark", getName(), "Spawned benchmaark thread");
      }
    } catch (Throwable t) {
      CxExceptionObject ex = CxContext.msgs.generateMsg(45149, 8, benchConfig.getEntityName(),
              getName(), t.getMessage());
      throw new BenchMarkInitFailedException(ex);
    }
  }

  public BenchCoordinator findCoordinator() throws BenchmarkRuntimeException {
    Engine engineProxy = EngineGlobals.getEngine();
    try {
      theCoordinator = engineProxy.getBenchCoordinator(benchConfig.getEntityName());
      if (benchTraceLevel > 3) {
        CxContext.trace.write("BenchMark", getName(), "Located coordinator for benchmark in Engine");
      }
    } catch (CxEngineObjectNotFound enpF) {
      throw new BenchmarkRuntimeException(enpF.getExceptionObject());
    }
    if (theCoordinator == null) {
      CxExceptionObject ex = CxContext.msgs.generateMsg(45139, 8, benchConfig.getEntityName(),
              "No Coordinator loaded in Engine");
      throw new BenchmarkRuntimeException(ex);
    } else {
      return theCoordinator;
    }
  }

  public void syncWithCoordinator() throws BenchMarkSyncFailedException {
    boolean BOTMTest;
    String benchType = benchConfig.getBenchMarkType();
    if (benchTraceLevel > 1) {
      CxContext.trace.write("BenchMark", getName(), "Syncing with coordinator.");
    }
    if (theCoordinator == null) {
      // No cached reference, look the coordinator up
      try {
        theCoordinator = findCoordinator();
      } catch (BenchmarkRuntimeException e) {
        throw new BenchMarkSyncFailedException(e.getExceptionObject());
      }
    }

    if (benchType.equalsIgnoreCase("BusinessObjectThroughputBenchMark") ||
            benchType.equalsIgnoreCase("AgentThroughputBenchMark")) {
      BOTMTest = true;
    } else {
      BOTMTest = false;
    }

    if (BOTMTest) {
      theCoordinator.syncWithParticipants(this, true);
    } else {
      theCoordinator.syncWithParticipants(this);
    }

    runBenchmark();
  }

  public void spawnSamplingThread() throws BenchMarkInitFailedException {
    int timeInSeconds, steadyTime, numSamples;
    String tItem, ttsItem, nsItem;
    //Get the necessary properites for initilizing the BenchTimer object
    tItem = ttsItem = nsItem = null;
    timeInSeconds = steadyTime = numSamples = 0;
    tItem = benchConfig.getBenchProperty("BenchTimeInMinutes");
    ttsItem = benchConfig.getBenchProperty("BenchMinutesTillSteadyState");
    nsItem = benchConfig.getBenchProperty("NumSamples");
    try {
      //First Try to parse the values
      timeInSeconds = Integer.parseInt(tItem);
      steadyTime = Integer.parseInt(ttsItem);
      numSamples = Integer.parseInt(nsItem);
      if (benchTraceLevel > 4) {
        CxContext.trace.write("BenchMark", getName(), "Starting benchmark timer thread with variables : ");
        CxContext.trace.write("BenchMark", getName(), "Time to Run : " + timeInSeconds + "Steady State Time : " +
                steadyTime + " Num Samples : " + numSamples);
      }
    } catch (Throwable t) {
      CxExceptionObject ex = CxContext.msgs.generateMsg(45149, 6, benchConfig.getEntityName(),
              getName());
      throw new BenchMarkInitFailedException(ex);
    }
    timeInSeconds *= 60;  //Parsed value is in # of minutes so we must multiply up by 60 to convert to seconds
    steadyTime *= 60;  //  "           "      "       "    "     "    "   "    "    "

    //Create the thread of BenchTimer
    if (benchTraceLevel > 3) {
      CxContext.trace.write("BenchMark", getName(), " Spawning Benchmark Timer Thread");
    }
    BenchTimer samplingTimerInstance = new BenchTimer(this, timeInSeconds, steadyTime, numSamples);
    samplingThread = new Thread(samplingTimerInstance);
  }

  public int getSample(String param) throws BenchmarkRuntimeException {

    benchSamples.add(new Double(benchNumObjectsProcessed));
    if (benchTraceLevel > 4) {
      CxContext.trace.write("BenchMark", getName(), " Sample # : " + benchSamples.size() +
              " value : " + benchNumObjectsProcessed);
    }
    return 0;
  }

  public void benchShut() throws BenchmarkShutdownException {
    if (bench_botm && (benchmarkWorkerThread != null)) {
      benchmarkWorkerThread.stopThread();
    }
    ClientProxy agentProxy = srvTransportManager.getClientProxy();
    try {
      agentProxy.terminate();
    } catch (TransportException ex) {
      CxExceptionObject exc = ex.getExceptionObject();
      throw new BenchmarkShutdownException(exc);
    }
  }

  public void unsync(double[] samples) throws BenchmarkUnsyncFailedException {
    if (benchTraceLevel > 1) {
      CxContext.trace.write("BenchMark", getName(), " Unsyncing from coordinator");
    }
    String benchType = benchConfig.getBenchMarkType();

    //if the samples are passed in by the caller
    if (((bench_botm) && (benchGenerateBO)) || benchType.equalsIgnoreCase("AgentThroughputBenchMark")) {
      if ((samples == null) || (samples.length == 0)) {
        //Without any samples there is nothing to return to the coordinator
        CxExceptionObject ex = CxContext.msgs.generateMsg(45141, 6,
                benchConfig.getEntityName(), getName());
        throw new BenchmarkUnsyncFailedException(ex);
      } else {
        theCoordinator.unsync(samples, getParticipantName());
      }
    } else {
      if (bench_botm) {
        //Return the locally collected samples to the Coordinator
        int numSamps = benchSamples.size();
        double[] theSamples = new double[numSamps];
        for (int it = 0; it < theSamples.length; it++) {
          theSamples[it] = ((Double) benchSamples.get(it)).doubleValue();
        }
        theCoordinator.unsync(theSamples, getParticipantName());
      } else {
        //Not a BOTM test, just return silently.
        return;
      }
    }
  }

}
