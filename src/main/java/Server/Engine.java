/*
 * Runs the server engine as a CORBA servant and as the EngineInterface for the rest of the server.
 * The constructor must run first: it opens the persistent session pools, creates the repository
 * and system info, and builds the spec directory. bootInit then loads native maps with their DLMs,
 * relationship definitions, benchmarks, connectors and collaborations, starts the recovery,
 * connector and monitor threads, and finally marks the engine running. Loaded objects are kept in
 * engineObjRegistry under a name and a type string such as "Connector", "Collaboration" or "DLM".
 * The map, DLM and relationship tables and the rdbmsConnections pools are shared by the boot, load
 * and unload methods. Many I-prefixed methods wrap a local object in a servant, return its root
 * POA reference and turn failures into ICxServerError or ICwServerException.
 */
package Server;

import Collaboration.CollaborationActivationFailedException;
import Collaboration.CollaborationDeactivationFailedException;
import Collaboration.CollaborationGroup;
import Collaboration.CollaborationGroupException;
import Collaboration.CollaborationInitFailedException;
import Collaboration.CollaborationManager;
import Collaboration.IdlCollaboration;
import Collaboration.LLBP.LLBPBusObjHandler;
import Collaboration.LLBP.LLBPWorkflowTimerTask;
import Collaboration.RecoveringCollabThread;

import Connector.BusObjManager;
import Connector.IdlBusObjManager;
import Connector.IdlControllerWrapper;
import Connector.RecoveringControllerThread;

import PrineVel.BaseRunTimes.BaseRunTimeManager;
import PrineVel.BaseRunTimes.IdlRunTimeEntity;
import PrineVel.BaseRunTimes.RTEInitFailedException;
import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.IdlBenchCoordinator;
import PrineVel.CachingServices.Cacheable;
import PrineVel.CachingServices.ObjectCache;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CorbaServices.CxCosNameServerService;
import PrineVel.CwDBConnection.CwDBConnectionFactoryException;
import PrineVel.CxConfigException;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Dtp.DtpMapService;
import PrineVel.Dtp.IdlMapService;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.ConnectorLoadFailure;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.CxEngineDelObjNotFound;
import PrineVel.Exceptions.CxEngineDuplicateObject;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.DuplicateMetaDataObjectException;
import PrineVel.Exceptions.EngineBootFailure;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.LoaderFailure;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TempPersistentEntityException;
import PrineVel.Exceptions.UnloadCollaborationException;
import PrineVel.IdlBOFormatter;
import PrineVel.IdlBusObjSpecSession;
import PrineVel.IdlCxConfig;
import PrineVel.IdlFlowTrace;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.Socket.Protocol.CxSCProtocol;
import PrineVel.PersistentServices.ConnectionCache;
import PrineVel.PersistentServices.ConnectionCacheException;
import PrineVel.PersistentServices.IdlConnectionCache;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.SessionPool;
import PrineVel.PersistentServices.TemporaryPersistentEntity;
import PrineVel.Scheduling.PersistentScheduler;
import PrineVel.Scheduling.SchedulerException;
import PrineVel.SubmissionManagerInterface;
import PrineVel.SystemManagement.CxSCManager;
import PrineVel.SystemManagement.DomainStateManager;
import PrineVel.SystemManagement.IdlDomainStateManager;
import PrineVel.SystemManagement.IdlMonitorManager;
import PrineVel.SystemManagement.MemberStatus;
import PrineVel.SystemManagement.PersistentMonitorHandler;
import PrineVel.flowmonitor.FlowMonitoredResource;
import PrineVel.flowmonitor.IdlFlowMonitorAdmin;
import PrineVel.flowmonitor.MinimalEventRecord;
import PrineVel.flowmonitor.PersistentFlowEventRecord;
import PrineVel.flowmonitor.ServiceControl;
import PrineVel.flowmonitor.TestKeyImpl;
import PrineVel.workflow.WorkflowHandlerFactory;
import PrineVel.workflow.WorkflowManager;
import PrineVel.workflow.WorkflowProcessor;

import DLM.BaseDLM;
import DLM.DLMManager;

import FlowControl.FCSQueFactory;

import PrideTia.IBOFormatter;
import PrideTia.IBOFormatterHelper;
import PrideTia.IBenchCoordinator;
import PrideTia.IBenchCoordinatorHelper;
import PrideTia.IBusObjSpecSession;
import PrideTia.IBusObjSpecSessionHelper;
import PrideTia.ICollaboration;
import PrideTia.ICollaborationHelper;
import PrideTia.IConnector;
import PrideTia.IConnectorHelper;
import PrideTia.IControllerWrapper;
import PrideTia.IControllerWrapperHelper;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxConfig;
import PrideTia.ICxConfigHelper;
import PrideTia.ICxFlowTracing;
import PrideTia.ICxFlowTracingHelper;
import PrideTia.ICxServerError;
import PrideTia.IDomainStateManager;
import PrideTia.IDomainStateManagerHelper;
import PrideTia.IEnginePOA;
import PrideTia.IFlowMonitorAdmin;
import PrideTia.IFlowMonitorAdminHelper;
import PrideTia.IInterchangeObject;
import PrideTia.IInterchangeObjectHelper;
import PrideTia.IInterchangeTraceInfo;
import PrideTia.IInterchangeTraceInfoHelper;
import PrideTia.IMapService;
import PrideTia.IMapServiceHelper;
import PrideTia.IMonitorManager;
import PrideTia.IMonitorManagerHelper;
import PrideTia.IRelationshipServices;
import PrideTia.IRelationshipServicesHelper;
import PrideTia.IReposSession;
import PrideTia.IReposSessionHelper;
import PrideTia.IRunTimeEntity;
import PrideTia.IRunTimeEntityHelper;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;
import PrideTia.ISubmission;
import PrideTia.ISubmissionHelper;
import PrideTia.ITracingEnumeration;
import PrideTia.ITracingEnumerationHelper;
import PrideTia.ITransportSession;
import PrideTia.ITransportSessionHelper;
import PrideTia.IUtilityService;
import PrideTia.IUtilityServiceHelper;

import GalnoBex.IconnectionCache;
import GalnoBex.IconnectionCacheHelper;
import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import Server.MemoryServices.MemoryCheckThread;
import Server.RelationshipServices.IdlRelationshipServices;
import Server.RelationshipServices.RelationshipEntry;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposDBConnectionPoolManager;
import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposMercMap;
import Server.RepositoryServices.ReposNativeMapDefinition;
import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposScheduleEntry;
import Server.RepositoryServices.ReposSession;
import Server.RepositoryServices.ReposSysInfo;
import Server.RepositoryServices.RepositoryEntity;
import Server.RepositoryServices.UpdateReposWithConfigFile;
import Server.SubmissionServices.IdlSubmission;
import Server.SubmissionServices.SubmissionManager;
import Server.Trace.IdlTraceInfo;
import Server.Trace.IdlTracingEnumeration;
import Server.TransactionServices.TransactionContext;
import Server.metadata.CxCompileSOAPHandler;
import Server.metadata.CxDeleteSOAPHandler;
import Server.metadata.CxGetServerLocaleSOAPHandler;
import Server.metadata.CxGetServerModeSOAPHandler;
import Server.metadata.ReposQuerySOAPHandler;
import Server.metadata.ReposSummarySOAPHandler;
import Server.metadata.ReposUpdateSOAPHandler;
import Server.metadata.SOAPRouter;
import Server.metadata.SOAPSession;

import WelnoRel.ProcessTestDriver;

import Zenlalor.SOAP.GetServerVersionSOAPHandler;

import com.ibm.wbis.flowmonitor.FlowMonitorConstants;
import com.ibm.wbis.flowmonitor.FlowMonitorException;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * The engine servant. Boot state lives in instance fields; only the start time is static, so
 * getStartTime works without an instance.
 */
public class Engine extends IEnginePOA
implements EngineInterface {
   private static final String copyright =
   "(C) Copyright Example Co. 1997, 2003.";
   /**
    * When true, failureExit returns instead of exiting. The boot steps in bootInit, loadConnectors
    * and loadSetupCollaborations then log their errors instead of throwing EngineBootFailure.
    */
   private boolean ignoreErrorsDuringBoot = false;
   /**
    * Read only by getMap with mapType 1 and by getAllMaps, which lists these entries before
    * nativeMaps; no method of this class adds entries to it.
    */
   private final CxHashMap mercatorMaps = new CxHashMap(1);
   /**
    * Native map definitions keyed by entity name. At boot only maps with status 4 go in; loadMap
    * and registerDLM add entries and both unloadMap variants remove them.
    */
   private CxHashMap nativeMaps;
   /**
    * Holds one RelationshipEntry per relationship definition that is active and has a compatible
    * runtime schema, keyed by the definition's entity name. getRelationshipEntry and
    * getRelationship report a MetaDataNotFoundException for any other name.
    */
   private CxHashMap relationshipDefinitions;
   /**
    * Central lookup of loaded objects. find matches by name alone. The typed getters scan values()
    * and compare both getObjType and getObjName, so two entries of different types can be told
    * apart by those getters.
    */
   protected RegistryService engineObjRegistry;
   /**
    * Pool container created in the constructor. Pools are addressed by index: 0 event management,
    * 1 transactions, 2 repository and 3 flow monitoring, as set up in createSystemSessionPools.
    */
   private ConnectionCache rdbmsConnections;
   /**
    * Overwritten by every constructor call; initMonitors formats it for ServerBootTime.
    */
   private static Date serverStartTime = null;
   /**
    * Date.toString form of serverStartTime, returned by getStartTime and Iuptime. It stays ""
    * until an Engine is constructed.
    */
   private static String serverStartTimeString = "";
   /**
    * Holds one of the ENGINE_STATUS_* values: booting from the constructor, running at the end of
    * bootInit, and then changed by the shutdown methods.
    */
   private int engineStatus;
   private CxHashMap dlmTable;
   /**
    * Null until bootInit starts the PersistentMonitorHandler thread; getPersistentMonitorThread
    * returns it.
    */
   private Thread perMonThrd = null;
   /**
    * Only set when bootInit finds servicePort between 1 and 65536; it stays null otherwise.
    */
   private Thread scManagerThread = null;
   private boolean m_isDesignMode = false;
   /**
    * Obtained in the constructor. registerFlowMonitoredComponent and the flow monitor admin
    * methods need it, so it must be set before bootInit sets up collaborations.
    */
   private ServiceControl flowMonitorService;
   /**
    * Status codes stored in engineStatus; IserverUp is true only for RUNNING and IshutdownComplete
    * only for SHUT.
    */
   public static final int ENGINE_STATUS_BOOTING = 0;
   public static final int ENGINE_STATUS_RUNNING = 1;
   public static final int ENGINE_STATUS_SHUTTING_DOWN = 2;
   public static final int ENGINE_STATUS_SHUT = 3;
   /**
    * Pool names passed to createPool together with the indexes 0, 1, 2 and 3 in that order;
    * getPersistentSession and getSessionPool take those indexes, not the names.
    */
   public static final String PERSISTENT_SESSIONS_WIPS = "EVENT_MANAGEMENT";
   public static final String PERSISTENT_SESSIONS_TRANSACTION = "TRANSACTIONS";
   public static final String PERSISTENT_SESSIONS_REPOSITORY = "REPOSITORY";
   public static final String PERSISTENT_SESSIONS_FLOW_MONITORING = "FLOW_MONITORING";

   /**
    * handler for monitoring system member.
    */
   private ServerMonitorHandler theMonitorHandler;

   /**
    * size of native and mercator map hash table
    */
   private static final int INIT_MAP_HTABLE_SIZE = 30;

   /**
    * Zero means no server control listener is started. The constructor turns out-of-range values
    * into 0.
    */
   private int servicePort = 0;
   
   // SOAP Router
   protected SOAPRouter mSOAPRouter = null;
   
	/**
	 * Passed to the SOAPRouter in bootInit and returned by getServerName.
	 */
	protected String mServerName = null;

   /** Constructor for the Engine object
    * @param ServerName name of the server
    * @param ignoreErrorsDuringBoot ignore errors during boot
    * @param isDesignMode true if the server runs in design mode
    * @param servicePort port of the server control service
    * @exception EngineBootFailure EngineBootFailureException
    */
   public Engine(String ServerName, boolean ignoreErrorsDuringBoot,
   boolean isDesignMode, int servicePort) throws EngineBootFailure {
       // The constructor runs a fixed order: tables and monitors first, then the registry, the
       // session pools and repository, system info, the flow monitor service, the job scheduler
       // and the spec directory. Later steps read from earlier ones, so this order must be kept.
       m_isDesignMode = isDesignMode;
       mServerName = ServerName;

      // Created with initial capacity 30; the tables grow past that as maps and definitions are
      // added.
      nativeMaps = new CxHashMap(INIT_MAP_HTABLE_SIZE);
      relationshipDefinitions = new CxHashMap(INIT_MAP_HTABLE_SIZE);

      // Recorded once per construction; initMonitors turns this same Date into the ServerBootTime
      // monitor value.
      serverStartTime = new Date();
      serverStartTimeString = serverStartTime.toString();
      this.ignoreErrorsDuringBoot = ignoreErrorsDuringBoot;
      this.servicePort = servicePort;
      // An out-of-range port is logged with message 9200 and replaced by 0, which disables the
      // control listener. For example, -1 or 70000 both become 0.
      if (servicePort < 0 || servicePort > 65536) {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(9200,
                                                         2,
                                                         String.valueOf(servicePort),
                                                         String.valueOf(0)));
         this.servicePort = 0;
      }

      // Registering Monitor related fields to the handler.
      theMonitorHandler = new ServerMonitorHandler(this);
      initMonitors(serverStartTime);

      // Engine is booting at this point.
      engineStatus = ENGINE_STATUS_BOOTING;
      CxContext.log.logMsg(CxContext.msgs.generateMsg(23, 2));
      String mode = this.m_isDesignMode ? "Design" : "Production";
      // Logs "Design" or "Production" from the flag stored on the first line.
      CxContext.log.logMsg(CxContext.msgs.generateMsg(2788, 2, mode));
      // The registry must exist before any insert. The trace handle is its first entry, of type
      // "Trace", and a duplicate is only logged.
      engineObjRegistry = new RegistryService();
      dlmTable = new CxHashMap(INIT_MAP_HTABLE_SIZE);

      try {
         engineObjRegistry.insert("TraceHandle", CxContext.trace, "Trace");
      }
      catch (CxEngineDuplicateObject de) {
         CxContext.log.logMsg(de.getMessage());
      }

      // create the connection pools
      try {
         // create session pools before creating repository
         rdbmsConnections = new ConnectionCache(true); // create the session pool
         CxContext.log.logMsg(CxContext.msgs.generateMsg(24, 2));
         createSystemSessionPools();
         EngineGlobals.setEngine(this);
         RepositoryEntity.createRepository();
         TemporaryPersistentEntity.createOrUpgradeSchema();
         ReposDBConnectionPoolManager.createInstance();
      }
      catch (ConnectionCacheException ce) {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(71, 8, ce.getMessage()));
         // if persistent stuff can not be initialized then there
         // isn't anyway to do anything useful
         failureExit( -1);
      }
      catch (TempPersistentEntityException ce) {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(71, 8, ce.getMessage()));
         // if persistent stuff can not be initialized then there
         // isn't anyway to do anything useful
         failureExit( -1);
      }
      catch (RepositoryException e) {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(71, 8, e.getMessage()));
         failureExit( -1);
      }
      catch (CwDBConnectionFactoryException ce) {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(37023, 6, ce.getMessage()));
      }
      // reset the password or create the install id
      ReposSysInfo sno = null;
      // Looks up the system info record named "admin". A requested password reset re-encrypts the
      // password only when a password is supplied; otherwise the install id is created.
      try {
         sno = new ReposSysInfo();
         sno.retrieve("admin");// retrieve the sysinfo from repository
         if (CxContext.resetPassword && (CxContext.password != null))
            sno.encryptReposSysPassword(CxContext.password);
         else
            sno.createDBInstallId();
      }
      catch (RepositoryException e) { // if there is none, then create one,
         // Retrieval failed, so a new record with the same name is written before the install id
         // is created. If that write also fails, failureExit(0) exits with code 0, not -1.
         sno = new ReposSysInfo("admin", "null", "system info");
         try {
            sno.write();
            sno.createDBInstallId();
         }
         catch (RepositoryException e2) {
            CxContext.log.logMsg(e2.getMessage());
            failureExit(0); // fail and exit
         }
      }

      // initialize the ServiceControl
      flowMonitorService = ServiceControl.home.getInstance();

      // initialize the (Persistent)JobSchedulingManager
      EngineGlobals.setJobSchedulingManager();

      // Creating engine spec busobj directory
      CxContext.log.logMsg(CxContext.msgs.generateMsg(25, 2));
      PersistentSession ps;
      try {
         // Pool index 2 is the repository pool created in createSystemSessionPools. The session is
         // released once the spec directory has been built with it.
         ps = getPersistentSession(2);
         CxContext.setSpecDir(new EngineBusObjSpecDirectory(ps));
         ps.release();
      }
      catch (InterchangeExceptions ie) {
         // Failure to get a session or build the directory is printed and logged with message 89,
         // then exits with -1 unless errors are ignored.
         ie.printStackTrace();
         CxContext.log.logMsg(CxContext.msgs.generateMsg(89, 8, ie.getMessage()));
         failureExit( -1); // fail and exit
      }
   }

   /**
    * Creating the Pools required by the system during boot time.
    */
   public void createSystemSessionPools() throws ConnectionCacheException {
      // Creates the four system pools in index order 0 to 3, each naming the entity class for its
      // pool. A failure in any of the first three propagates to the constructor, which then calls
      // failureExit.
      rdbmsConnections.createPool(this.PERSISTENT_SESSIONS_WIPS,
                                  0,
                                  "PrineVel.PersistentServices.TemporaryPersistentEntity");

      rdbmsConnections.createPool(this.PERSISTENT_SESSIONS_TRANSACTION,
                                  1,
                                  "PrineVel.PersistentServices.TemporaryPersistentEntity");

      // make it available within the system itself
      rdbmsConnections.createPool(this.PERSISTENT_SESSIONS_REPOSITORY,
                                  2,
                                  "Server.RepositoryServices.RepositoryEntity");
      // Only the flow monitoring pool is guarded. An exception carrying message number 10 is
      // swallowed and boot continues without that pool; any other number is rethrown.
      try {
         rdbmsConnections.createPool(this.PERSISTENT_SESSIONS_FLOW_MONITORING,
                                     3,
                                     "PrineVel.flowmonitor.PersistentFlowEventRecord");
      }
      catch (ConnectionCacheException ce) {
         // message 10 is tolerated, all others are rethrown
         if (ce.getExceptionObject().getMsgNumber() != 10)
            throw ce;
      }

   }

   /** Constructor for the Engine object
    * @param ServerName name of the server
    * @param ignoreErrorsDuringBoot ignore errors during boot
    * @param isDesignMode true if the server runs in design mode
    * @exception EngineBootFailure EngineBootFailureException
    */
   public Engine(String ServerName, boolean ignoreErrorsDuringBoot,
   boolean isDesignMode) throws EngineBootFailure {
      // Delegates with port 0, so no server control listener is ever started for this instance.
      this(ServerName, ignoreErrorsDuringBoot, isDesignMode, 0);
   }

   public ServiceControl getFlowMonitorService() {
      return this.flowMonitorService;
   }

   /**
    * Building a ReposSession checks the user name and password. When it fails, the
    * ICxServerError's message and number are carried into the ICwServerException.
    */
   public IFlowMonitorAdmin getFlowMonitorAdmin(String userName,
   String password) throws ICwServerException {
      try {
         // create a reposession to validate user
         new ReposSession(userName, password);

         // The admin servant wraps the shared flowMonitorService, so every admin reference acts on
         // the same service.
         IdlFlowMonitorAdmin idl = new IdlFlowMonitorAdmin(this.
            flowMonitorService);

         // activate the admin interface
         org.omg.CORBA.Object ior = CxCorbaConfig.getRootPOA().
                servant_to_reference(idl);

         IFlowMonitorAdmin ifm = IFlowMonitorAdminHelper.narrow(ior);

         return ifm;

      }
      catch (ICxServerError e) {
         // Keeps the original error number; the last two constructor arguments are always 0 here.
         throw new ICwServerException(e.IerrorMessage, e.IerrorNumber, 0, 0);
      }
      catch (Exception e) {
         // Any other failure, such as a POA error, is reported as message 4003 with the underlying
         // message inside.
         throw new ICwServerException(CxContext.msgs.generateMsg(4003,
            6, e.getMessage()).getFormattedMsg(),
            4003, 0, 0);
      }
   }

   /**
    * Tests if this Server is alive; does nothing.
    */
   public void testAlive() {}

   /**
    * This method would return the mode of Server. It can be
    * either one of the "Design" or "Production".
    */
   public String getServerMode() {
      // Decided only by the flag passed to the constructor; nothing changes it afterwards.
      if (m_isDesignMode) {
         return "Design";
      }
      else {
         return "Production";
      }
   }

   /**
    * This method returns true if Server is in Design mode or false if in
    * Production mode.
    */
   public boolean isDesignMode() {
      return m_isDesignMode;
   }

   /**
    * Returns the server locale. The locale is read from the LOCALE
    * attribute of the LOCALIZATION section of the configuration; if it
    * cannot be read, the default locale of the context is returned.
    * @return The Server locale
    */
   public String getServerLocale() {
      // If getAttrValue throws, locale is still null inside the catch, so the null test always
      // holds there and the context default locale is used. A value returned without an exception
      // is passed back as it is.
      String locale = null;
      try {
         locale = CxContext.config.getAttrValue("LOCALIZATION",
            "LOCALE");
      }
      catch (CxConfigException cpe) {
         if (locale == null) {
            // get the default locale from the context
            Locale localeDft = CxContext.getDefaultLocale();
            locale = localeDft.toString();
         }
      }
      return locale;
   }

   /**
    * Creates the collaboration manager.
    * @param cr collaboration
    * @param recoveryThreads receives the threads recovering transactions
    * @exception CollaborationInitFailedException CollaborationInitFailedException
    * @exception CollaborationActivationFailedException CollaborationActivationFailedException
    * @exception CxEngineDuplicateObject CxEngineDuplicateObjectException
    */
   private CollaborationManager setupCollaboration(ReposCollaboration cr,
                                                  CxVector recoveryThreads)
      throws CollaborationInitFailedException,
             CollaborationActivationFailedException,
             CxEngineDuplicateObject,
             RepositoryException {
      // Builds and registers one collaboration manager. It picks one of three start states from
      // the repository state, and recovery threads are only queued into recoveryThreads, never
      // started here. A duplicate name throws CxEngineDuplicateObject from the final insert, after
      // flow monitor registration and transaction setup have already run.
      TransactionContext tc = null;
      ReposAttribute attr = null;
      // create a new collaboration manager for each
      CollaborationManager cm = new CollaborationManager(cr.getEntityName(),
         cr, false);

      // register flow monitor.
      registerFlowMonitoredComponent(cm);

      // this is the way to recover the in-doubt transaction
      if (!cm.isLLBP() && cr.inState(1)) {
         // if in recover mode, create one recovery
         // thread for each tran to be recovered
         CxContext.log.logMsg(CxContext.msgs.generateMsg(84, 2,
            cr.getEntityName()));

         // start out in a suspended state
         cm.configureSuspended();

         // Counted before the recovery threads are built, while the manager is already suspended.
         cm.buildConnectorSubsribersInRecoveryCount();

         // build a recover thread for each tran
         // in the recovery mode
         Enumeration e = cr.getTranStates();
         while (e.hasMoreElements()) {
            attr = (ReposAttribute) e.nextElement();
            if ( (new Integer(attr.getAttributeValue())).intValue() ==
                1) {
               // build a TransactionContext for the tran
               tc = new TransactionContext(attr.getAttributeName(), cr, cm);

               // build a thread for recovering the tran
               recoveryThreads.addElement(new Thread(tc,
                  tc.getName() + " recovery thread"));

               // record the recovery thread count
               cm.incRecoverThreadCount();
            }
         }
      }
      else if (cr.inState(2)) {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(160, 2,
            cr.getEntityName()));
         // start out in a suspended state
         // if LLBP then configure only if told to
         if(cm.getPausedOnCompensationFailureProperty()){
            cm.configureSuspended();
         }
         Enumeration e = cr.getTranStates();
         while (e.hasMoreElements()) {
            attr = (ReposAttribute) e.nextElement();
            if ( (new Integer(attr.getAttributeValue())).intValue() ==
                2) {
               // build a TransactionContext for the tran
               tc = new TransactionContext(attr.getAttributeName(), cr, cm);

               // register the in-doubt tran
               cm.addIndoubtTran(tc);
            }
         }
      }else{
         // Neither recovery state applies, so only message 31 is logged and the manager starts
         // with no recovery work.
         CxContext.log.logMsg(CxContext.msgs.generateMsg(31, 2,
            cr.getEntityName(), cr.getEntityName()));
      }

      String name = cm.getName();
      // Registered under the manager's own name with type "Collaboration", which getCollaboration,
      // IgetCollaboration and getAllCollaborations look for.
      engineObjRegistry.insert(name, cm, "Collaboration");

      return cm;
   }

   /**
    * Register the CollaborationManager with the flow monitoring service
    * only if it is flow monitored and the flow monitor service is available.
    */
   private void registerFlowMonitoredComponent(FlowMonitoredResource fmr) {
      // Registers only if the resource asks for monitoring and the service is available. A
      // FlowMonitorException from registering is discarded, so a repeated call has no effect.
      if (fmr.isFlowMonitored() && flowMonitorService.isAvailable()) {
         try {
            flowMonitorService.registerComponent(fmr);
         }
         catch (FlowMonitorException ex) {
            // ignore exception if resource is already registered
         }
      }
   }

   /**
    * Creates the DLM manager
    * @param cr DLM
    * @exception CxEngineObjectNotFound CxEngineObjectNotFoundException
    * @exception RTEInitFailedException RTEInitFailedException
    * @exception RepositoryException RepositoryException
    */
   private synchronized DLMManager setupDLM(ReposDLM cr)
      throws CxEngineObjectNotFound, RTEInitFailedException, RepositoryException {

      // create a new DLM for one at a time
      DLMManager dlmm = new DLMManager(cr);

      // A new manager is always built first. If the name is taken, that new one is dropped and the
      // registered "DLM" entry is returned. If the clashing entry has another type, the lookup
      // throws CxEngineObjectNotFound. The method is synchronized so concurrent callers cannot
      // both insert the same name.
      try {
         engineObjRegistry.insert(dlmm.getName(), dlmm, "DLM");
      }
      catch (CxEngineDuplicateObject de) {
         // a manager is already registered, return the existing one
         dlmm = (DLMManager) getInterchangeObject(cr.getEntityName(), "DLM");
      }
      return dlmm;
   }

   /**
    * This method intiailizes the engine from persistent store
    * @exception EngineBootFailure EngineBootFailureException
    */
   public void bootInit() throws EngineBootFailure {
      // Capacity and increment for the four work vectors below.
      int INIT_VECTOR_CAPACITY = 10;
      int CAPACITY_INCREMENT = 10;

      ReposDLM ri = null;
      ReposMercMap rm;
      ReposNativeMapDefinition nmd;
      RelationshipEntry reln;
      // Despite its name this holds CollaborationManagers whose schedules must be loaded; it is
      // passed as startupCl to loadSetupCollaborations and later as startupCL to
      // putCollaborationsInRightState.
      CxVector threads =
         new CxVector(INIT_VECTOR_CAPACITY, CAPACITY_INCREMENT);

      // Transaction recovery threads queued by setupCollaboration; they are started last.
      CxVector recoveryThreads =
         new CxVector(INIT_VECTOR_CAPACITY, CAPACITY_INCREMENT);

      // One RecoveringControllerThread per registered connector, started once collaborations are
      // in their states.
      CxVector connThreads =
         new CxVector(INIT_VECTOR_CAPACITY, CAPACITY_INCREMENT);
      // Receives the clInRecovery list from loadSetupCollaborations, i.e. collaborations with no
      // persistent state left, which putCollaborationsInRightState then activates.
      CxVector suspendedCLNotStarted =
         new CxVector(INIT_VECTOR_CAPACITY, CAPACITY_INCREMENT);

      // Everything in this block shares one catch, so the first exception skips all remaining maps
      // and relationship definitions.
      try {
         // names for S&C directories...(mostly internal)
         String root = System.getProperty("user.home") + File.separator;
         String mapMsgDir = root + CxConstant.DLM_MSGS_DIRECTORY;
         String mapClassDir = root + CxConstant.DLM_CLASS_DIRECTORY;
         String mapDefaultClassDir = root +
            CxConstant.DLM_DEFAULT_CLASS_DIRECTORY;
         String collabMsgDir = root + CxConstant.COLLAB_T_MSGS_DIRECTORY;
         String collabClassDir = root + CxConstant.COLLAB_T_CLASS_DIRECTORY;
         String collabDefaultClassDir = root +
            CxConstant.COLLAB_T_DEFAULT_CLASS_DIRECTORY;

         String deployWorkDir = root + CxConstant.DEPLOY_WORK_DIRECTORY;

         // create DLM S&C directories
         createDirectories(mapMsgDir);
         createDirectories(mapClassDir);
         createDirectories(mapDefaultClassDir);
         // Create Collaboration S&C directories
         createDirectories(collabMsgDir);
         createDirectories(collabClassDir);
         createDirectories(collabDefaultClassDir);

         /** Create directories required for deploying connectors/collaborations. */
         createDirectories(deployWorkDir);

         // retrieve all mercator maps
         rm = new ReposMercMap();
         // Entities retrieved through ReposMercMap are not accepted. If any exist, their names are
         // logged and the process exits with -1, even when ignoreErrorsDuringBoot is set.
         Enumeration e = rm.retrieve();

         // mercator maps are deprecated: list them and quit if some are found
         if (e.hasMoreElements()) {
            CxStringBuffer foundMaps = new CxStringBuffer(256);
            while (e.hasMoreElements()) {
               rm = (ReposMercMap) e.nextElement();
               // Builds a list such as "A" "B" with a trailing space, quoted for the log message.
               foundMaps.append("\"" + rm.getEntityName() + "\" ");
            }

            CxContext.log.logMsg(CxContext.msgs.generateMsg(21,
                                                            8,
               " Mercator maps: (" + foundMaps.toString()
               + ") are deprecated. Please remove the maps from the "
               + "Repository and restart the Server."));
            System.exit( -1);
         }

         // retrieve all native maps.
         // native maps are dlms that have the "compiled" flag ON.
         e = ReposNativeMapDefinition.retrieveAll();
         while (e.hasMoreElements()) {
            // for each map, load the dlm which is also related to it.
            nmd = ( (ReposNativeMapDefinition) e.nextElement());
            ri = nmd.getDLM();
            if (ri == null || ri.getIsCompiled() == false) {
               // the map is not activated without a compiled DLM
               CxContext.log.logMsg(CxContext.msgs.generateMsg(113, 2,
                        nmd.getEntityName()));
               continue;
            }

            DLMManager dlmm = null;
            // If the DLM manager cannot be set up, the map is written back with status 11 and
            // skipped. A failure of that write is only logged, and the loop moves to the next map.
            try {
               dlmm = setupDLM(ri);
            }
            catch (InterchangeExceptions iex) {
               // log the exception and set the map status to disabled
               CxContext.log.logMsg(iex.getExceptionObject());
               nmd.setStatus(11);
               try {
                  nmd.write();
               }
               catch (InterchangeExceptions iex2) {
                  CxContext.log.logMsg(iex2.getExceptionObject());
               }
               continue;
            }

            // Every map that reaches here puts its DLM in dlmTable, whatever the map status. A
            // second map naming the same DLM throws DuplicateMetaDataObjectException into the
            // outer catch.
            if (dlmTable.put(ri.getEntityName(), ri) != null) {
               throw new DuplicateMetaDataObjectException(CxContext.msgs.generateMsg(150, 6, "native map - DLM object", ri.getEntityName()));
            }
            // keep this reference so that we don't have to look this up each time.
            if (nmd.getStatus() == 4) {
               if (nativeMaps.put(nmd.getEntityName(), nmd) != null) {
			      throw new DuplicateMetaDataObjectException(CxContext.msgs.generateMsg(150, 6, "native map", nmd.getEntityName()));
               }
               //load the map into the server.
               dlmm.updateDomainState(4);
            }
            else {
               dlmm.updateDomainState(6);
            }
         }

         ReposRelnDefinition rrd = new ReposRelnDefinition();
         e = rrd.retrieve();

         // Create RelationshipEntries for all compatible Relationship Definitions
         while (e.hasMoreElements()) {
            rrd = (ReposRelnDefinition) e.nextElement();

            // Global default definitions are skipped silently, with no entry and no log.
            if (rrd.isGlobalDefault()) {
               continue;
            }

            // Member identities are set up before the compatibility test, so this runs even for
            // definitions that then get rejected.
            rrd.initDomainMemberIdentities();
            // Only compatible, active definitions get an entry; the rest are logged with message
            // 152. A repeated entity name throws DuplicateMetaDataObjectException.
            if (rrd.hasCompatibleRuntimeSchema() && rrd.isActive()) {
               reln = new RelationshipEntry(rrd);
			   if (relationshipDefinitions.put(rrd.getEntityName(), reln) != null) {
			      throw new DuplicateMetaDataObjectException(CxContext.msgs.generateMsg(150, 6, "relationship definition", rrd.getEntityName()));
			   }
            }
            else {
               CxContext.log.logMsg(CxContext.msgs.generateMsg(152, 
                                             2,
                                             rrd.getEntityName()));
            }
         }
      }
      catch (Exception e) {
         e.printStackTrace();
         if (ignoreErrorsDuringBoot) {
            if (e instanceof InterchangeExceptions) {
               CxContext.log.logMsg(e.getMessage());
            }
            else {
               CxContext.log.logMsg(e.toString());
            }
         }
         else {
            // EXCEPTION filter for server boot error
            if (e instanceof InterchangeExceptions) {
               EngineBootFailure ex = new EngineBootFailure( ( (InterchangeExceptions) e).getExceptionObject());
               throw ex;
            }
            else {
               EngineBootFailure ex = new EngineBootFailure(CxContext.msgs.generateMsg( 21, 8, 
                                                                                        e.toString()));
               throw ex;
            }
         }

      }

      try {
         // Initialize the SubmissionManager
         SubmissionManager esm = new SubmissionManager();
         engineObjRegistry.insert(esm.getName(), esm,
            esm.getName());
      }
      catch (InterchangeExceptions sme) {
         // Unlike the block above, this failure is fatal whatever ignoreErrorsDuringBoot says.
         EngineBootFailure ebf = new EngineBootFailure(sme.getExceptionObject());
         throw ebf;
      }

      // start the performance monitoring facility
      try {
         // Benchmark failures follow the same ignore-or-throw policy as the map and relationship
         // block.
         loadBenchmarks();
      }
      catch (Exception e) {
         e.printStackTrace();
         if (ignoreErrorsDuringBoot) {
            if (e instanceof InterchangeExceptions) {
               CxContext.log.logMsg(e.getMessage());
            }
            else {
               CxContext.log.logMsg(e.toString());
            }
         }
         else {
            // EXCEPTION filter for server boot error
            if (e instanceof InterchangeExceptions) {
               EngineBootFailure ex = new EngineBootFailure( ( (InterchangeExceptions) e).getExceptionObject());
               throw ex;
            }
            else {
               EngineBootFailure ex = new EngineBootFailure(CxContext.msgs.generateMsg( 21, 8,
                                                                                        e.toString()));
               throw ex;
            }
         }
      }

      // create engine scope CxQueues
      FCSQueFactory.getQueFactory().startService(null);

      // loadConnectors handles its own exceptions and throws only EngineBootFailure when errors
      // are not ignored.
      loadConnectors();

      try {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(35, 2));

         // Assign all Dtp maps to corresponding connectors.
         DtpMapService.assocMapsToConnectors();

         CxContext.log.logMsg(CxContext.msgs.generateMsg(36, 2));

         // Argument order maps threads to startupCl and suspendedCLNotStarted to clInRecovery; the
         // two vectors are swapped again when passed to putCollaborationsInRightState.
         loadSetupCollaborations(threads, suspendedCLNotStarted, recoveryThreads);
      }
      catch (InterchangeExceptions ex) {
         EngineBootFailure ebf = new EngineBootFailure(ex.getExceptionObject());
         throw ebf;
      }

      // build a recovery thread for each registered connector
      initializationHandShakeWithConnectors(connThreads);

      // Schedules are loaded and collaborations activated before the connector threads start.
      putCollaborationsInRightState(suspendedCLNotStarted.elements(),
                                    threads.elements());

      Enumeration activateThreads = connThreads.elements();
      while (activateThreads.hasMoreElements()) {
         ( (Thread) activateThreads.nextElement()).start();
      }

      // Initialize Workflow Manager for LLBP
      try {
         // Any failure here is fatal regardless of ignoreErrorsDuringBoot; an
         // InterchangeExceptions keeps its exception object and others become message 21.
         initWorkflowManager();
      }
      catch (InterchangeExceptions ie) {
         EngineBootFailure failure = new EngineBootFailure(ie.getExceptionObject());
         throw failure;
      }
      catch (Exception e) {
         EngineBootFailure failure = new EngineBootFailure(CxContext.msgs.generateMsg(21, 8, e.toString()));
         throw failure;
      }
      // end of LLBP workflow manager startup

      // start the transaction recovery threads
      activateThreads = recoveryThreads.elements();
      while (activateThreads.hasMoreElements()) {
         ( (Thread) activateThreads.nextElement()).start();
      }
      activateThreads = null;

      // The memory check thread starts only when a check is wanted and its native library loads.
      MemoryCheckThread mct = MemoryCheckThread.getInstance(CxContext.trace);
      if (mct.shouldCheckBeDone() == true)
         if (mct.loadMemoryServiceLibrary() == true)
            mct.start();

      // start to listen for server control input
      if (servicePort > 0 && servicePort < 65537) {
         CxSCProtocol protocol = new CxSCProtocol();
         CxSCManager scManager = new CxSCManager(servicePort, protocol);
         scManagerThread = new Thread(scManager, "scManager");
         scManagerThread.start();
      }

      // start PersistentMonitorHandler thread
      PersistentMonitorHandler pmh = new PersistentMonitorHandler();
      perMonThrd = new Thread(pmh, "PersistentMonitorHandler");
      perMonThrd.start();

      // insert the handler to the engineobjregistry
      try {
         engineObjRegistry.insert("PersistentMonitorHandler", pmh,
            "PersistentMonitorHandler");
      }
      catch (CxEngineDuplicateObject de) {
         CxExceptionObject ceo = CxContext.msgs.generateMsg(50,
            6, "PersistentMonitorHandler");
         CxContext.log.logMsg(ceo);
      }
      
      // SOAP Router Instantiation
      mSOAPRouter = new SOAPRouter(mServerName, "4.2.2.3");
      registerSOAPHandlers();

      // Engine is now running
      setStatus(this.ENGINE_STATUS_RUNNING);

      // update the server status for monitoring
      theMonitorHandler.update(new MemberStatus(4, null));

   }

   /**
    * Registers every SOAP handler on mSOAPRouter, so it must run after the router is created. Only
    * a failure of the version handler is caught, printed to standard output and passed over. The
    * three "ReposQuery" handlers share one name and differ by the operations query, summary and
    * update.
    */
   private final void registerSOAPHandlers () {

	   try {
		   // Meta Data
		   mSOAPRouter.registerHandler(new GetServerVersionSOAPHandler());
	   } catch (Exception e) {
		   System.out.println(e);
	   }
	   mSOAPRouter.registerHandler("ReposQuery", "query", null, 
	         new ReposQuerySOAPHandler());
	   mSOAPRouter.registerHandler("ReposQuery", "summary", null,
	         new ReposSummarySOAPHandler());
	   mSOAPRouter.registerHandler("ReposQuery", "update", null,
	         new ReposUpdateSOAPHandler());
	   mSOAPRouter.registerHandler(new CxDeleteSOAPHandler());
	   mSOAPRouter.registerHandler(new CxGetServerModeSOAPHandler());
	   mSOAPRouter.registerHandler(new CxGetServerLocaleSOAPHandler());
	   mSOAPRouter.registerHandler(new CxCompileSOAPHandler());
   }

   /**
    * Get the Thread which runs the PersistentMonitorHandler
    * @return Thread
    */
   public Thread getPersistentMonitorThread() {
      // Null until bootInit has run.
      return perMonThrd;
   }

   /**
    * Creates the directories.
    * @param name path of the directory
    * @return false if the directory could not be created
    */
   private boolean createDirectories(String name) {
      // Returns true when the path already exists or mkdirs succeeds. On failure it logs message
      // 14 wrapped in message 7 and returns false; bootInit ignores the result.
      boolean ret = true;

      File f = new File(name);
      if (!f.exists()) {
         boolean od = f.mkdirs();
         if (!od) {
            String fmsg = CxContext.msgs.generateMsg(14, 4, f.getAbsolutePath(), "mkdirs() failed.").getMsg();
            CxExceptionObject edo = CxContext.msgs.generateMsg(7, 4, fmsg);
            CxContext.log.logMsg(edo);
            ret = false;
         }
      }
      return ret;
   }

   /**
    * Creates the workflow manager for LLBP that processes messages from
    * CxBusObjConsumer.
    * @exception Exception
    */
   private void initWorkflowManager() throws Exception {
      // Add a CxBusObjConsumer Factory to the WorkflowHandlerFactory
      WorkflowHandlerFactory whFactory = WorkflowHandlerFactory.getInstance();
      // The factory is registered under "CxBusObjConsumer" before a processor with that same name
      // is added below.
      whFactory.addWorkflowHandlerFactory("CxBusObjConsumer",
         LLBPBusObjHandler.getFactory());

      // Defaults to the string "1" when the WORKFLOWMANAGEMENT attribute is missing; the value is
      // passed to WorkflowProcessor unparsed.
      String processorNumberStr = "1";
      try {
         processorNumberStr = CxContext.config.getAttrValue("WORKFLOWMANAGEMENT",
            "BUSOBJ_CONSUMER_PROCESSOR");
      }
      catch (CxConfigException e) {
         // Use the default number of processors
      }

      // Initialize the WorkflowManager and start it
      WorkflowManager workflowManager = WorkflowManager.getInstance();
      workflowManager.addWorkflowProcessor(new
                                           WorkflowProcessor("CxBusObjConsumer",
         processorNumberStr));

      // Set the workflow expiration time on the pbs table
      long workflowExpiration = System.currentTimeMillis() +
                                         (10 * 60 * 1000L);
      PersistentBusObjState pbos = new PersistentBusObjState();
      pbos.resetWorkflowExpirationDateTime(workflowExpiration);

      // Creating one more regular timer task for workflow management
      workflowManager.addWorkflowTimerTask(new LLBPWorkflowTimerTask(),
         (1 * 60 * 1000L));
      // Started only after the factory, processor, expiration reset and timer task are in place.
      workflowManager.start();
   }

   /**
    * Loads the connectors.
    * @exception EngineBootFailure EngineBootFailureException
    */
   private void loadConnectors() throws EngineBootFailure {
      // Loads every connector in the repository in turn. A RepositoryException, duplicate name or
      // CORBA SystemException is logged and stops the loop, leaving later connectors unloaded even
      // when errors are not ignored; other exceptions become message 108.
      Enumeration e = null;
      ReposConnector conn = null;
      try {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(27, 2));
         conn = new ReposConnector();

         e = conn.retrieve();
         new ReposScheduleEntry();
         EngineGlobals.getJobSchedulingManager();

         for (; e.hasMoreElements(); ) {
            conn = (ReposConnector) e.nextElement();

            loadConnector(conn);

         }
      }
      catch (RepositoryException rex) {
         CxContext.log.logMsg(rex.getMessage());
      }
      catch (CxEngineDuplicateObject de) {
         CxContext.log.logMsg(de.getMessage());
      }
      catch (SystemException ce) {
         CxContext.log.logMsg(ce.toString());
      }
      catch (Exception e3) {
         EngineBootFailure ebf = new EngineBootFailure(CxContext.msgs.generateMsg(108, 8, e3.toString()));
         if (ignoreErrorsDuringBoot) {
            CxContext.log.logMsg(ebf.getMessage());
         }
         else {
            throw ebf;
         }
      }
   }

   /**
    * Load and register the BusObjManager unless the connector is
    * configured as deactivated. Its schedule is loaded if the connector
    * is scheduled.
    * @param conn the connector
    * @exception CxEngineDuplicateObject
    * @exception EngineBootFailure
    */

   private void loadConnector(ReposConnector conn) throws EngineBootFailure,
      CxEngineDuplicateObject,
      SchedulerException,
      RepositoryException {
      // createDomainMember runs for every connector, deactivated or not. The connector is skipped
      // only when its configured status is exactly "false"; for example "ACTIVE" and null both
      // load.
      Enumeration en = null;
      ReposScheduleEntry rse = new ReposScheduleEntry();
      PersistentScheduler jsm = EngineGlobals.getJobSchedulingManager();
      boolean me = false;

      conn.createDomainMember();
      // Schedule entries of type 4 are checked for an active entry whose component name equals
      // this connector.
      en = rse.getScheduleEntries(4);
      boolean isDeactivated = false;
      me = isComponentScheduled(en, conn.getEntityName());
	  if ("false".equals(conn.getConfiguredStatus())) {
		isDeactivated = true;
		CxContext.log.logMsg(CxContext.msgs.generateMsg(29, 2,
							 conn.getEntityName()));
	  }
	  if (!isDeactivated) {
		CxContext.log.logMsg(CxContext.msgs.generateMsg(28, 2,
                                    conn.getEntityName()));
			// A duplicate name throws from insert before any schedule is loaded.
			BusObjManager bom = new BusObjManager(conn);
			String name = bom.getName();
			engineObjRegistry.insert(name, bom, "Connector");
			// The schedule is loaded only for connectors with an active schedule entry.
			if (me) {
				// load the schedule only if the connector is scheduled
				jsm.loadMySchedule(4, bom.getName(),
								   bom.getVersion().toString());
			}
		}
   }

   /**
    * Public method to load an individual connector.
    * @param connName
    * @exception ConnectorLoadFailure
    */
   public void loadIndividualConnector(String connName)
      throws ConnectorLoadFailure {
      // A lookup failure is only logged, so the caller is not told the connector failed to load.
      ReposConnector conn = null;

      try {
         conn = new ReposConnector();
         conn = conn.retrieve(connName);

         loadIndividualConnector(conn);
      }
      catch (RepositoryException rex) {
         CxContext.log.logMsg(rex.getMessage());
      }
   }

   /**
    * Public loads always start a RecoveringControllerThread.
    */
   public void loadIndividualConnector(ReposConnector conn) throws
      ConnectorLoadFailure {
      loadIndividualConnector(conn, true);
   }

   private void loadIndividualConnector(ReposConnector conn,
                                        boolean isRecoveryRequired)
      throws ConnectorLoadFailure {
      BusObjManager bom = null;
      RecoveringControllerThread rct = null;

      String connName = conn.getEntityName();
      // A missing status is set on the entity to "ACTIVE" before loading, so loadConnector sees a
      // status.
      try {
         // set the status to ACTIVE if none is configured
         if (conn.getConfiguredStatus() == null) {
            conn.setConfiguredStatus("ACTIVE");
         }
         // A connector whose status is "false" registers nothing, so the registry lookup below
         // finds no entry. The resulting exception is reported as message 108.
         loadConnector(conn);
         // associate connector with external maps
         DtpMapService.assocMapsToTheConnector(connName);

         // obtain the reference to the bom registered
         RegistryEntry re = (RegistryEntry) (engineObjRegistry.getRegistryTable().
                               get( (connName)));
         bom = (BusObjManager) re.getObjRef();
         // start connector
         if (isRecoveryRequired == true) {
            rct = new RecoveringControllerThread(bom, engineObjRegistry, re);
            (new Thread(rct)).start();
         }
      }
      catch (RepositoryException rex) {
         CxContext.log.logMsg(rex.getMessage());
      }
      catch (CxEngineDuplicateObject de) {
         CxContext.log.logMsg(de.getMessage());
      }
      catch (SystemException ce) {
         CxContext.log.logMsg(ce.toString());
      }
      catch (Exception e3) {
         ConnectorLoadFailure clf = new ConnectorLoadFailure(CxContext.msgs.generateMsg(108, 8, e3.toString()));
         throw clf;
      }
   }

   /**
    * Loads a named connector without starting its recovery thread. Every failure, including a
    * repository lookup failure, becomes ConnectorLoadFailure 108.
    */
   public void loadConnectorWithNoRecoveryForJTSTest(String connName)
      throws ConnectorLoadFailure {
      ReposConnector conn = null;

      try {
         conn = new ReposConnector();
         conn = conn.retrieve(connName);

         loadIndividualConnector(conn, false);
      }
      catch (Exception e) {
         ConnectorLoadFailure clf = new ConnectorLoadFailure(CxContext.msgs.generateMsg(108, 8, e.toString()));
         throw clf;
      }
   }

   /**
    * Loads the benchmarks.
    * @exception EngineBootFailure EngineBootFailureException
    */
   private void loadBenchmarks() throws EngineBootFailure {
      // Any failure to list benchmarks, or to set up one of them, throws EngineBootFailure;
      // bootInit then applies its ignore flag.
      RepositoryEntity rbm = new ReposBenchMark();
      Enumeration e = null;
      ReposBenchMark rbm2 = null;
      BenchCoordinator bc = null;
      IdlBenchCoordinator idlBC = null;
      try {
         e = ( (ReposBenchMark) rbm).retrieveAll();
      }
      catch (RepositoryException bex) {
         EngineBootFailure eb = new EngineBootFailure(bex.getExceptionObject());
         throw eb;
      }
      Vector benchmarksVector = new Vector();
      for (; e.hasMoreElements(); ) {
         rbm2 = (ReposBenchMark) e.nextElement();

         /* do not load this benchmark if inactive */
         if (rbm2.getStatus() == 1) {
            continue;
         }

         bc = null;
         idlBC = null;
         try {
            // should be creating benchcoordinator Object
            bc = new BenchCoordinator(rbm2);
            engineObjRegistry.insert(bc.getBenchmarkName(), bc, "BenchmarkCoordinator");
            idlBC = new IdlBenchCoordinator(bc);
            IBenchCoordinatorHelper.narrow(OrbObjActivator.registerObject(idlBC));
         }
         catch (BenchMarkInitFailedException bme) {
            EngineBootFailure eb = new EngineBootFailure(bme.getExceptionObject());
            throw eb;
         }
         catch (CxEngineDuplicateObject cde) {
            EngineBootFailure eb = new EngineBootFailure(cde.getExceptionObject());
            throw eb;
         }
         catch (CorbaActiveObjException ace) {
            EngineBootFailure eb = new EngineBootFailure(ace.getExceptionObject());
            throw eb;
         }
         // Collects the repository entities of the loaded benchmarks, not the coordinators, for
         // getLoadedBenchmarks.
         benchmarksVector.addElement(rbm2);
      }
      try {
         // A second insert of "AllBenchmarks" is ignored, so the first list stays registered.
         engineObjRegistry.insert("AllBenchmarks", benchmarksVector, "Benchmark");
      }
      catch (CxEngineDuplicateObject de) {
      }
   }

   /**
    * Loads a specified benchmark
    * @param benchmarkName
    * @exception InterchangeExceptions
    */
   public void loadBenchmark(String benchmarkName) throws InterchangeExceptions {
      // Builds the new coordinator first, then replaces any registry entry with the same name. A
      // registered object of another class under that name makes the cast throw
      // ClassCastException. The reloaded benchmark is not added to the AllBenchmarks list.
      RepositoryEntity rbm = new ReposBenchMark();
      ReposBenchMark rbm2 = null;
      BenchCoordinator bc = null;
      IdlBenchCoordinator idlBC = null;

      try {
         rbm2 = ( (ReposBenchMark) rbm).retrieve(benchmarkName);
         bc = new BenchCoordinator(rbm2);

         /* if there's one instance of the bechmark already in the registry..remove it */
         if (((BenchCoordinator) engineObjRegistry.find(benchmarkName)) != null) {
            try {
               engineObjRegistry.delete(benchmarkName);
            }
            catch (CxEngineDelObjNotFound ce) {
               throw ce;
            }
         }
         engineObjRegistry.insert(bc.getBenchmarkName(), bc, "BenchmarkCoordinator");
         idlBC = new IdlBenchCoordinator(bc);
         IBenchCoordinatorHelper.narrow(OrbObjActivator.registerObject(idlBC));
      }
      catch (CorbaActiveObjException ace) {
         InterchangeExceptions eb = new InterchangeExceptions(ace.getExceptionObject());
         throw eb;
      }
   }

   /**
    * initMonitors() defines monitoring members
    * this function is called from the constructor.
    */
   private void initMonitors(Date started) {

      // Formats the boot time as year.month.day, two spaces, time, two spaces, comma and time zone
      // name.
      DateFormat dateFormat = new SimpleDateFormat(
         "yyyy.MM.dd  HH:mm:ss  , z");

      // Adding to Monitor Handler
      theMonitorHandler.addStringMonitor("ServerBootTime",
                                         dateFormat.format(started));
      // Each indirect monitor pairs a monitor name with the name of a method given to the handler
      // as a string.
      theMonitorHandler.addIndirectGetMonitor("ServerUpTime", "getUpTime");
      theMonitorHandler.addIndirectGetMonitor("ServerNumOfEventsProcessed",
                                              "getNumOfEventsProc");
      theMonitorHandler.addIndirectGetMonitor("ServerNumOfEventsFailed",
                                              "getNumOfEventsFailed");
      theMonitorHandler.addIndirectGetMonitor("ServerNumOfFailedAccessEvents",
                                              "getNumOfFailedAccessEvents");
      theMonitorHandler.addIndirectGetMonitor("ServerNumOfAccessEvents",
                                              "getNumOfAccessEvents");
      theMonitorHandler.addIndirectGetMonitor("ServerPoolMaxNumOfConnections",
                                              "getMaxNumOfConnections");
      theMonitorHandler.addIndirectGetMonitor("ServerMessagingQueues",
                                              "getMsgQueues");
      theMonitorHandler.addIndirectGetMonitor("ServerNumOfEventsSuccedded",
                                              "getNumSuccessEvents");
      theMonitorHandler.addIndirectGetMonitor("ServerNumOfSucceddedAccessEvents",
                                              "getNumSuccessCalls");
      //persistent search monitor

      theMonitorHandler.addIndirectGetMonitor("totalEvents",
                                              "getNumEventsPersist");
      theMonitorHandler.addIndirectGetMonitor("failedEvents",
                                              "getNumFailedEventsPersist");
      theMonitorHandler.addIndirectGetMonitor("successfulEvents",
                                              "getNumSucceededEventsPersist");
      theMonitorHandler.addIndirectGetMonitor("totalCalls",
                                              "getNumCallsPersist");
      theMonitorHandler.addIndirectGetMonitor("failedCalls",
                                              "getNumFailedCallsPersist");
      theMonitorHandler.addIndirectGetMonitor("successfulCalls",
                                              "getNumSucceededCallsPersist");
   }

   /**
    * Loads the setup collaborations.
    * @param startupCl receives the collaborations whose schedule is loaded
    * @param clInRecovery receives the collaborations to be put in their state
    * @param recoveryThreads receives the transaction recovery threads
    * @exception EngineBootFailure EngineBootFailureException
    */
   void loadSetupCollaborations(CxVector startupCl, CxVector clInRecovery,
                                CxVector recoveryThreads) throws EngineBootFailure {
      // Sets up all repository collaborations, inactive ones included. Managers are built first,
      // publisher subscriptions are made in a second pass, and recovering threads start in a
      // third, so every manager exists before any subscribes or recovers. One caught error stops
      // the whole remaining load.
      Enumeration e;
      ReposCollaboration rc2;
      CollaborationManager cm, cm2;
      boolean isComponentFound = false;
      CxVector pceCL = new CxVector(10, 10);
      String name;

         PersistentBusObjState pbos;

         CxContext.log.logMsg(CxContext.msgs.generateMsg(30, 2,
            "collaboration"));
         try {
            rc2 = new ReposCollaboration();

            // Get All Collaborations. The Collaboration with versions which are in INACTIVE
            // state are also returned.
            e = rc2.retrieve(true);

            // Refreshes the RECOVERY_MODE property after the collaborations were retrieved and
            // before any is set up.
            UpdateReposWithConfigFile.updateReposCollabProperty("RECOVERY_MODE");

            ReposScheduleEntry rse = new ReposScheduleEntry();

            while (e.hasMoreElements()) {
               rc2 = (ReposCollaboration) e.nextElement();

               // Fetched anew on every pass because isComponentScheduled consumes the enumeration
               // it is given.
               Enumeration collabEnum = rse.getScheduleEntries(1);

               try {
                  // If the domain member cannot be added, the collaboration is logged and skipped
                  // completely.
                  CxContext.domainStateManager.addMember(rc2.
                     createDomainIdentity());
               }
               catch (InterchangeExceptions ex) {
                  CxContext.log.logMsg(ex.getMessage());
                  continue;
               }
               isComponentFound = isComponentScheduled(collabEnum,
                  rc2.getEntityName());

              // Inactive collaborations, apart from the one named EmailCollaboration, are loaded
              // only when scheduled. They are loaded without starting, and loadCollaboration
              // starts their recovery threads itself.
              if ("INACTV".equals(rc2.getConfiguredStatus())
                    && !rc2.getEntityName().equals("EmailCollaboration"))
			  {
                  if (isComponentFound) {
                     try {
                        startupCl.addElement(loadCollaboration(rc2.getEntityName(), false));
                     }
                     catch (LoaderFailure ex) {
                        CxContext.log.logMsg(ex.getMessage());
                     }
                  }
               }
               else {

                  try {
                     // Managers with queued recovery threads go into neither list and are left to
                     // those threads. For example, a manager with two state-1 transactions is not
                     // started or scheduled here.
                     cm = setupCollaboration(rc2, recoveryThreads);
                     // don't start a group member if it's still
                     // in a recovery mode
                     if (cm.getRecoverThreadCount() == 0) {
                        pceCL.addElement(cm);
                        if (isComponentFound) {
                           startupCl.addElement(cm);
                        }
                     }
                  }
                  catch (CollaborationInitFailedException ce) {
                     CxContext.log.logMsg(ce.getMessage());
                  }
                  catch (CollaborationActivationFailedException caf) {
                     CxContext.log.logMsg(caf.getMessage());
                  }
               }
            }

            // names of the collaborations that still own a persistent state
            CxVector indoubtCl = new CxVector();
            pbos = new PersistentBusObjState();
            pbos.getAllStateOwnerNames(indoubtCl);
            // A crash record is needed when any transaction recovery thread was queued, or when a
            // monitored collaboration holds persistent state.
            boolean flowInProgress = (recoveryThreads.size() > 0);

            // subscriptions are made in a second loop so that every
            // collaboration is already set up
            for (e = pceCL.elements(); e.hasMoreElements(); ) {
               try {
                  cm2 = (CollaborationManager) e.nextElement();
                  // register interest in event types
                  // published by this collaboration
                  cm2.subscribeToPublisher();

                  // A collaboration with leftover state is not activated here. It counts its
                  // recovering subscribers, and a group member also raises the recovery count of
                  // its chain's head, if found.
                  if (indoubtCl.contains(cm2.getName())) {
                     if (getFlowMonitorService().isMonitoring(cm2)) {
                        flowInProgress = true;
                     }
                     cm2.buildConnectorSubsribersInRecoveryCount();
                     name = cm2.getName();
                     if (CollaborationGroup.identifyGroupCollaboration(name)) {
                        // A null head name or a head missing from the registry leaves the counts
                        // unchanged.
                        name = CollaborationGroup.identifyAHeadOfChain(
                           new CxVector(), name);
                        if (name != null) {
                           cm = (CollaborationManager)
                              engineObjRegistry.find(name);
                           if (cm != null) {
                              cm.incCollabGroupElemsInRecoveryCount();
                           }
                        }
                     }
                  }
                  else {
                     // Without leftover state, the manager goes to clInRecovery, which
                     // putCollaborationsInRightState activates.
                     clInRecovery.addElement(cm2);
                  }
               }
               catch (CollaborationActivationFailedException caf) {
                  CxContext.log.logMsg(caf.getMessage());
               }
            }

            // record the server crash for the flow monitor
            if (flowInProgress) {
               PersistentFlowEventRecord per = new PersistentFlowEventRecord();
               MinimalEventRecord meRec = new MinimalEventRecord(
                  new TestKeyImpl("test flow id", 0),
                  "ICS Server", "ICS Server",
                  System.currentTimeMillis(),
                  FlowMonitorConstants.SERVER_CRASH);
               try {
                  per.write(meRec);
               }
               catch (InterchangeExceptions iem) {
                  CxContext.log.logMsg(iem);
               }
            }

            // a separate loop for recovering collaboration now
            for (e = pceCL.elements(); e.hasMoreElements(); ) {
               cm = (CollaborationManager) e.nextElement();
               if (indoubtCl.contains(cm.getName())) {
                  // launch a recovering collaboration thread
                  RecoveringCollabThread rct = new RecoveringCollabThread(cm,
                     engineObjRegistry);
                  (new Thread(rct)).start();
               }
            }
         }
         catch (RepositoryException rex) {
            CxContext.log.logMsg(rex.getMessage());
         }
         catch (CxEngineDuplicateObject de) {
            CxContext.log.logMsg(de.getMessage());
         }
         catch (SystemException ce) {
            CxContext.log.logMsg(ce.toString());
         }
         catch (Exception e3) {
            EngineBootFailure ebf = new EngineBootFailure(CxContext.msgs.generateMsg(108, 8, e3.toString()));
            if (ignoreErrorsDuringBoot) {
               CxContext.log.logMsg(ebf.getMessage());
            }
            else {
               throw ebf;
            }
         }
      }

      // Deactivate the given object in the root POA.
      public final void Irelease(org.omg.CORBA.Object engRemoteStub)
      throws ICxServerError {
         // Maps the reference to its object id in the root POA and deactivates it. Any failure
         // becomes ICxServerError with code 0.
         try {
            byte[] id = CxCorbaConfig.getRootPOA().reference_to_id(engRemoteStub);
            CxCorbaConfig.getRootPOA().deactivate_object(id);
         }
         catch (Exception re) {
            throw new ICxServerError(re.getMessage(), 0);
         }
      }

      /**
       * Builds but does not start one RecoveringControllerThread per "Connector" entry; bootInit
       * starts them later.
       */
      private void initializationHandShakeWithConnectors(CxVector connThreads) {
         RecoveringControllerThread rct = null;
         RegistryEntry re;

         // create a recovery thread for each registered connector
         synchronized (engineObjRegistry.getRegistryTable()) {
            for (Iterator objItr = engineObjRegistry.values().iterator();
                 objItr.hasNext(); ) {
               re = (RegistryEntry) objItr.next();
               if (re.getObjType().equals("Connector")) {
                  rct = new RecoveringControllerThread((BusObjManager) re.
                     getObjRef(), engineObjRegistry, re);
                  connThreads.addElement(new Thread(rct));
               }
            }
         }
      }

      /**
       * Consumes the enumeration and returns true at the first entry that is active and names this
       * component; otherwise false. For example, entries (A,false),(A,true) give true for A at the
       * second entry, and an empty enumeration gives false.
       */
      private boolean isComponentScheduled(Enumeration entries, String name) {
         ReposScheduleEntry rse;

         for (Enumeration e = entries; e.hasMoreElements(); ) {
            rse = (ReposScheduleEntry) e.nextElement();
            if (rse.getScheduleStatus() == true &&
                rse.getComponentName().equals(name)) {
               return true;
            }
         }
         return false;
      }

      /**
       * Perform a system exit from the engine. Note if the ignore errors
       * flag is turned on, we do not exit system in order to allow the
       * user to fix the errors found during boot.
       * @param errCode
       */
      private void failureExit(int errCode) {
         // With errors ignored this returns, and the caller carries on past the failed step.
         // Otherwise the process exits with the given code.
         if (ignoreErrorsDuringBoot) {
            return;
         }
         System.exit(errCode);
      }

      // Engine methods required by EngineInterface

      /**
       * Close all persistent connections
       */
      public void closePersistentConnections() {
         // Deletes pools 2, 1 and 0 in that order. The first exception is swallowed and ends the
         // sequence, so pools after it stay open.
         try {
            rdbmsConnections.deletePool(2);
            rdbmsConnections.deletePool(1);
            rdbmsConnections.deletePool(0);
         }
         catch (Exception e) {
         }
      }

      /**
       * All schedules are loaded first (type 1), before any activation, and a scheduler error is
       * logged per collaboration. Then each pre-boot collaboration is brought up: suspended groups
       * as a group, plain collaborations with activateWithUndo, and group members only through
       * their head, so a group is activated once.
       */
      void putCollaborationsInRightState(Enumeration preBootCl,
                                         Enumeration startupCL) {
         CollaborationManager cm;
         PersistentScheduler jsm = EngineGlobals.getJobSchedulingManager();
         CxExceptionObject eo = null;

         for (Enumeration e2 = startupCL; e2.hasMoreElements(); ) {
            try {
               cm = (CollaborationManager) e2.nextElement();

               // just register the properties to be changed later
               jsm.loadMySchedule(1, cm.
                  getName(),
                  cm.getVersion().toString());
            }
            catch (SchedulerException se) {
               eo = se.getExceptionObject();
               CxContext.log.logMsg(eo);
            }
         }

         for (Enumeration e = preBootCl; e.hasMoreElements(); ) {
            try {
               cm = (CollaborationManager) e.nextElement();
               // Only suspended managers that are not loaded yet go this way.
               if (cm.isSuspended() && !cm.isLoaded()) {
                  CollaborationGroup.bringUpSuspendedCollabGroup(cm);
               }
               else {
                  if (!cm.isActive() && !cm.isLoaded()) {
                     // once the group is identified then activate the head of the group only
                     try {
                        // Only the member that is itself the head activates the group; other
                        // members do nothing here. A null head name throws in equals and is logged
                        // as message 11125.
                        if (CollaborationGroup.identifyGroupCollaboration(cm.getName())) {
                           String headCollab = CollaborationGroup.identifyAHeadOfChain(new CxVector(), cm.getName());
                           if (headCollab.equals(cm.getName())) {
                              CollaborationManager headCm = (CollaborationManager)engineObjRegistry.find(headCollab);
                              if (headCm != null)
                                 headCm.activateCollabGroup();
                              else
                                 CxContext.log.logMsg(CxContext.msgs.generateMsg(11148, 6, headCollab));
                           }
                        }
                        else {
                           cm.activateWithUndo(true);
                        }
                     }
                     catch (CollaborationGroupException ce) { // log the error and continue
                        CxContext.log.logMsg(ce.getExceptionObject());
                     }
                  }
               }
            }
            catch (CollaborationActivationFailedException caf) {
               eo = CxContext.msgs.generateMsg(11125, 6, caf.getMessage());
               CxContext.log.logMsg(eo.getMsg());
            }
            catch (Exception e1) { // log the error and continue
               eo = CxContext.msgs.generateMsg(11125, 6, e1.getMessage());
               CxContext.log.logMsg(eo.getMsg());
            }
         }
         cm = null;
      }

      /**
       * Only PersistentSession objects map to a cache, the connection pools; any other Cacheable
       * gives null.
       */
      public final ObjectCache findCache(Cacheable cablObj) {
         ObjectCache result = null;
         if (cablObj instanceof PersistentSession) {
            result = rdbmsConnections; // location of connections
         }
         return result;
      }

      /**
       * Never returns normally. A registered name gives ICwServerNullException message 40; an
       * unknown name gives ICxServerError with the name as its message.
       */
      public IInterchangeObject IgetInterchangeObject(String name)
      throws ICxServerError, ICwServerNullException {
         if (engineObjRegistry.find(name) != null) {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
         }
         else {
            throw new ICxServerError(name, 0);
         }
      }

      /**
       * Matches by name alone, whatever the entry's type.
       */
      public Object getInterchangeObject(String name)
      throws CxEngineObjectNotFound {
         Object obj = engineObjRegistry.find(name);
         if (obj != null) {
            return obj;
         }
         else {
            throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(
               65, 6, name));
         }
      }

      /**
       * Linear scan under the registry table lock that returns the first entry matching both type
       * and name, or throws message 74.
       */
      public Object getInterchangeObject(String name, String objType)
      throws CxEngineObjectNotFound {
         RegistryEntry re;

         synchronized (engineObjRegistry.getRegistryTable()) {
            Iterator iter = engineObjRegistry.values().iterator();
            while (iter.hasNext()) {
               re = (RegistryEntry) iter.next();
               if (re.getObjType().equals(objType) &&
                   re.getObjName().equals(name)) {
                  return re.getObjRef();
               }
            }
         }

         throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(74,
            6, name, objType));
      }

      /**
       * Returns the first entry of that type in the registry's iteration order, which decides the
       * winner when several entries share a type.
       */
      public Object getInterchangeObjByType(String objType)
      throws CxEngineObjectNotFound {
         RegistryEntry re;

         Iterator iter = engineObjRegistry.values().iterator();
         while (iter.hasNext()) {
            re = (RegistryEntry) iter.next();
            if (re.getObjType().equals(objType)) {
               return re.getObjRef();
            }
         }

         throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(
            74, 6, "Interchange Object ", objType));
      }

      /**
       * A name already in the registry throws CxEngineDuplicateObject.
       */
      public void putInterchangeObject(Object obj, String name, String objType)
      throws CxEngineDuplicateObject {
         engineObjRegistry.insert(name, obj, objType);
      }

      /**
       * CORBA entry point for load; failures come back with code 0.
       */
      public void Iload(String name) throws ICxServerError {
         try {
            load(name);
         }
         catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
         }
      }

      /**
       * Builds a fresh manager with the third constructor argument true, registers it and
       * activates it in the root POA. A servant that is already active is ignored; POA policy or
       * system errors become message 70 naming the collaboration.
       */
      public void load(String name) throws LoaderFailure {
         try {
            ReposCollaboration rc = (new ReposCollaboration()).retrieve(name);
            CollaborationManager cm = new CollaborationManager(rc.getEntityName(), rc, true);
            engineObjRegistry.insert(cm.getName(), cm, "Collaboration");
            CxCorbaConfig.getRootPOA().activate_object(cm);
         }
         catch (ServantAlreadyActive ce) {
         }
         catch (InterchangeExceptions ex) {
            throw new LoaderFailure(ex.getExceptionObject());
         }
         catch (WrongPolicy ex) {
            Vector errObj = new Vector(1);
            errObj.addElement(name);
            throw new LoaderFailure(CxContext.msgs.generateMsg(70,
               6,
               errObj, ex.toString()));
         }
         catch (SystemException se) {
            CxVector errObj = new CxVector(1);
            errObj.addElement(name);
            throw new LoaderFailure(CxContext.msgs.generateMsg(70,
               6,
               errObj, se.toString()));
         }
      }

      public void Iunload(String unloadObjectName) throws ICxServerError {
         try {
            unload(unloadObjectName);
         }
         catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
         }
      }

      /**
       * Chooses by exact runtime class name, so a subclass of either class falls through to the
       * generic branch. An object that is not an InterchangeObject there throws
       * ClassCastException.
       */
      public void unload(String unloadObjectName)
      throws LoaderFailure, CxEngineObjectNotFound {
         Object obj = getInterchangeObject(unloadObjectName);
         String type = obj.getClass().getName();
         if (type.equals("Connector.BusObjManager")) {
            unloadConnector( (BusObjManager) obj);
         }
         else if (type.equals("Collaboration.CollaborationManager")) {
            CollaborationManager cm = (CollaborationManager) obj;
            // A new IDL wrapper is created only to get a reference to hand to
            // IunloadCollaboration, which unloads the whole group.
            IdlCollaboration idlc = new IdlCollaboration(cm);
            ICollaboration iCm;

            try {
               iCm = ICollaborationHelper.narrow(CxCorbaConfig.getRootPOA().
                                                 servant_to_reference(idlc));
               IunloadCollaboration(iCm, true);
            }
            catch (WrongPolicy we) {
               throw new LoaderFailure(CxContext.msgs.generateMsg(66,
                  6,
                  we.toString()));
            } catch (ServantNotActive e) { // ignore if servant is not active
			}			
            catch (ICxServerError e) {
               throw new LoaderFailure(CxContext.msgs.generateMsg(66,
                  6,
                  e.toString()));
            }
         }
         else {

            // Generic objects must be ready to stop, or message 66 is thrown and nothing changes.
            InterchangeObject ico = (InterchangeObject) obj;

            if (!ico.readyToStop()) {
               throw new LoaderFailure(CxContext.msgs.generateMsg(66,
                  6,
                  unloadObjectName));
            }
            // remove from POA
            byte[] id = null;
            // Deactivation in the root POA comes before registry removal; an object that is
            // already inactive is not an error.
            try {
               id = CxCorbaConfig.getRootPOA().servant_to_id(ico);
               CxCorbaConfig.getRootPOA().deactivate_object(id);
            }
            catch (ObjectNotActive ce) {
            }
            catch (ServantNotActive ce) {
            }
            catch (WrongPolicy we) {
               throw new LoaderFailure(CxContext.msgs.generateMsg(66,
                  6,
                  we.toString()));
            }
            catch (SystemException se) {
               throw new LoaderFailure(CxContext.msgs.generateMsg(66,
                  6,
                  se.toString()));
            }
            id = null;

            // and then from the registry
            try {
               // A missing registry entry is reported as CxEngineObjectNotFound.
               engineObjRegistry.delete(unloadObjectName);
            }
            catch (CxEngineDelObjNotFound de) {
               throw new CxEngineObjectNotFound(de.getExceptionObject());
            }
         }
      }

      // register a dlm, and forces it to load (if loaded) or unload (if unloaded)
      public void registerDLM(ReposDLM ri) throws InterchangeExceptions {

         // re-register the native map definition of this dlm
         ReposNativeMapDefinition nmd = ReposNativeMapDefinition.findInstance(ri.getEntityName(), ri.getEntityVersion().toString());
         // Replaces the native map entry and re-registers it with DtpMapService. The DLM table
         // entry is replaced as well, and an existing DLM manager is re-initialised with
         // initClass, while a new one is set up only when none is registered.
         nativeMaps.remove(nmd.getEntityName());
         // update the table
         nativeMaps.put(nmd.getEntityName(), nmd);
         // Unregistering first makes the map service drop the old definition before the current
         // one is registered.
         DtpMapService.unRegisterMap(nmd);
         DtpMapService.registerMap(nmd);

         // update the dlm table
         dlmTable.remove(ri.getEntityName());
         dlmTable.put(ri.getEntityName(), ri);

         // register the dlm class if need be
         DLMManager dlmm = null;
         try {
            dlmm = (DLMManager) getInterchangeObject(ri.getEntityName(), "DLM");
            dlmm.initClass(ri); // force nativelib version change
         }
         catch (CxEngineObjectNotFound ce) {
            dlmm = setupDLM(ri); // bring in the new version
         }

      }

      // loads a dlm, activates it, and registers the library
      public void loadMap(String name, String version) throws InterchangeExceptions {

         // Loads the given map and DLM version and registers both. A map already at status 4 is
         // rejected with message 16030 before any table changes. Status 4 is written to the
         // repository only after registration succeeds, and the DLM domain state follows.
         DLMManager dlmm = null;
         ReposDLM ri = null;
         ReposNativeMapDefinition nmd = null;

         // retrieve the maps
         ri = (new ReposDLM("DLM " + name)).retrieve(name, version);
         nmd = ReposNativeMapDefinition.findInstance(name, version);

         if (nmd.getStatus() == 4) {
            throw new InterchangeExceptions
            (CxContext.msgs.generateMsg(16030, 2,
                                        name));
         }

         nativeMaps.put(nmd.getEntityName(), nmd);

         // register dlm, or re init the dlm, the newest will be used if its already loaded
         try {
            // A registered manager is re-initialised with the new entity; otherwise setupDLM
            // builds and registers one.
            dlmm = (DLMManager) getInterchangeObject(ri.getEntityName(), "DLM");
            dlmm.initClass(ri); // force nativelib version change
         }
         catch (CxEngineObjectNotFound ce) {
            dlmm = setupDLM(ri); // bring in the new version
         }
         // register the maps - for the native lib version
         DtpMapService.registerMap(nmd);
         // update the dlmTable also
         dlmTable.put(ri.getEntityName(), ri);

         // persist the change
         nmd.setStatus(4);
         nmd.write();
         // update the state
         dlmm.updateDomainState(4);

      }

      // unloads a dlm, deactivates it, and release the library

      public void unloadMap(String name, String version, boolean isPermanent,
                            PersistentSession mySession)
      throws InterchangeExceptions {
         // Without a registered DLM manager the call returns at once and changes nothing, not even
         // nativeMaps. The DLM entity is read using the caller's session before it leaves
         // dlmTable.
         ReposNativeMapDefinition nmd = null;
         DLMManager dlmm = null;
         RepositoryEntity ri = null;

         // see if the dlm manager is loaded, and get a handle
         try {
            dlmm = (DLMManager) getInterchangeObject(name, "DLM");
         }
         catch (CxEngineObjectNotFound e) {
            return; // no change
         }

         // unregister maps
         nmd = (ReposNativeMapDefinition) nativeMaps.get(name);
         if (nmd != null) {
            DtpMapService.unRegisterMap(nmd);
            // remove from dictionary
            nativeMaps.remove(nmd.getEntityName());
         }

         // retrieve the dlm
         ri = (new ReposDLM("DLM " + name)).retrieve(name, version, false, mySession);
         dlmTable.remove(ri.getEntityName());
         // release dlm if permanent
         if (isPermanent) {
            dlmm.removeDomainState();
            removeInterchangeObject(dlmm.getName(), "DLM");
            if (nmd != null) {
               nmd.setStatus(11);
               nmd.write();
            }
         }
         else {
            // deloy as compiled
            if (nmd != null) {
               nmd.setStatus(6);
               nmd.write();
            }
            dlmm.updateDomainState(6);
         }
      }


      /**
       * Same as the four-argument unloadMap, except dlmTable is cleared by name directly without
       * reading the DLM from the repository, so the version argument is not used.
       */
      public void unloadMap(String name, String version, boolean isPermanent)
      throws InterchangeExceptions {
         ReposNativeMapDefinition nmd = null;
         DLMManager dlmm = null;

         // see if the dlm manager is loaded, and get a handle
         try {
            dlmm = (DLMManager) getInterchangeObject(name, "DLM");
         }
         catch (CxEngineObjectNotFound e) {
            return; // no change
         }

         // unregister maps and remove the native map from the
         // nativeMaps container as well when the map is being unloaded.
         nmd = (ReposNativeMapDefinition) nativeMaps.get(name);
         if (nmd != null) {
            DtpMapService.unRegisterMap(nmd);
            nativeMaps.remove(nmd.getEntityName());
         }

         dlmTable.remove(name);

         // release dlm if permanent
         if (isPermanent) {
            dlmm.removeDomainState();
            removeInterchangeObject(dlmm.getName(), "DLM");
            if (nmd != null) {
               nmd.setStatus(11);
               nmd.write();
            }
         }
         else {
            // deloy as compiled
            if (nmd != null) {
               nmd.setStatus(6);
               nmd.write();
            }
            dlmm.updateDomainState(6);
         }
      }

      /**
       * Removes only the first entry matching type and name; no match returns silently.
       */
      public void removeInterchangeObject(String name, String type)
      throws CxEngineObjectNotFound, CxEngineDelObjNotFound {
         RegistryEntry re;
         Iterator iter = engineObjRegistry.values().iterator();

         while (iter.hasNext()) {
            re = (RegistryEntry) iter.next();
            if (re.getObjType().equals(type) &&
                re.getObjName().equals(name)) {
               engineObjRegistry.delete(re.getObjName());
               return;
            }
         }
      }


      /**
       * Creates a new DB install id on a fresh system info object.
       */
      public void passwordRecovery() {
         new ReposSysInfo().createDBInstallId();
      }

      public IInterchangeObject[] IfindRunningObjects()
      throws ICwServerNullException {
         // The first pass keeps only InterchangeObject entries; for example, five entries of which
         // three qualify give a returned array of length three. A POA error stops the second pass
         // and leaves the remaining slots null.
         IInterchangeObject[] iObjects = null;
         int sizeOfRunningObj = 0;
         IInterchangeObject objId = null;
         Object[] entries = engineObjRegistry.values().toArray();
         InterchangeObject[] runningInterchangeObjects = new
            InterchangeObject[entries.length];

         for (int i = 0; i < entries.length; i++) {
            Object obj = ((RegistryEntry) entries[i]).getObjRef();
            if (obj instanceof InterchangeObject)
               runningInterchangeObjects[sizeOfRunningObj++] = (InterchangeObject) obj;
         }
         iObjects = new IInterchangeObject[sizeOfRunningObj];
         try {
            for (int i = 0; i < sizeOfRunningObj; i++) {
               objId =
                  IInterchangeObjectHelper.narrow(CxCorbaConfig.getRootPOA().
                  servant_to_reference(runningInterchangeObjects[i]));
               iObjects[i] = objId;
            }
         }
         catch (ServantNotActive e) {
            System.err.println(e.getMessage());
         }
         catch (WrongPolicy e) {
            System.err.println(e.getMessage());
         }
         catch (SystemException e) {
            System.err.println(e.getMessage());
         }

         if (iObjects != null) {
            return iObjects;
         }
         else {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
               2).
               getMsg(), 0, 12, 0);
         }
      }

      public void IobjectIsUpdated(String name)
      throws ICxServerError {
      }

      public void objectIsUpdated(String updatedObjectName)
      throws CxEngineObjectNotFound {
         // An unknown name throws message 65. The calling thread calls readyToStop repeatedly,
         // with no pause, until it returns true, then unloads the object. An unload failure is
         // only printed.
         InterchangeObject obj = null;
         obj = (InterchangeObject) engineObjRegistry.find(updatedObjectName);
         if (obj == null) {
            throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(
               65, 6,
               updatedObjectName));
         }
         while (!obj.readyToStop()) {
         }
         try {
            unload(updatedObjectName);
         }
         catch (InterchangeExceptions ie2) {
            System.err.println(ie2.getMessage());
         }
      }

      /**
       * Return an object reference to a session object.
       * @param user a {@link String} object
       * @param password a {@link String} object
       * @exception ICxServerError
       * @exception ICwServerNullException
       * @return a {@link IReposSession} object
       */
      public IReposSession IgetRepositorySession(String user, String password)
      throws ICxServerError, ICwServerNullException {
         // Building the ReposSession checks the user's credentials. POA errors are printed, and a
         // missing reference is reported as ICwServerNullException message 40.
         IReposSession iReposSession = null;
         ReposSession rsession;
         {

            rsession = new ReposSession(user, password);
            try {
               iReposSession =
                  IReposSessionHelper.narrow(CxCorbaConfig.getRootPOA().
                                             servant_to_reference(rsession));
            }
            catch (ServantNotActive snae) {
               System.err.println(snae.getMessage());
            }
            catch (WrongPolicy wrpe) {
               System.err.println(wrpe.getMessage());
            }
            catch (SystemException nsae) {
               System.err.println(nsae.getMessage());
            }
            catch (Throwable e) {
               e.printStackTrace();
            }

            if (iReposSession != null) {
               return iReposSession;
            }
            else {
               throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
                  2).
                  getMsg(), 0, 12, 0);
            }
         }
      }


      public IRelationshipServices IgetRelationshipServices(String userName,
      String pwd) throws
      ICwServerException, ICwServerNullException {
         // POA errors are printed and reported as ICwServerNullException message 40.
         IRelationshipServices iRelationshipSvcDef = null;
         IdlRelationshipServices idlRelSvc;
         {

            idlRelSvc = new IdlRelationshipServices(userName, pwd);
            try {
               iRelationshipSvcDef =
                  IRelationshipServicesHelper.narrow(CxCorbaConfig.getRootPOA().
                  servant_to_reference(idlRelSvc));
            }
            catch (ServantNotActive snae) {
               System.err.println(snae.getMessage());
            }
            catch (WrongPolicy wrpe) {
               System.err.println(wrpe.getMessage());
            }
            if (iRelationshipSvcDef != null) {
               return iRelationshipSvcDef;
            }
            else {
               throw new ICwServerNullException
               (CxContext.msgs.generateMsg(40, 2).getMsg(),
                0, 12, 0);

            }
         }
      }

      /**
       * This method returns all the TRACE objects registered in the TRACE
       * Configuration file and also dynamically added by the users.
       * @return an <code>ITracingEnumeration</code> object
       * @exception ICxServerError
       */
      public ITracingEnumeration IgetAllTraceObjects() throws ICxServerError {
         // The trace objects are read when the call is made; the servant wraps that enumeration.
         IdlTracingEnumeration idlTE;
         ITracingEnumeration iTE = null;
         Enumeration e;

         try {
            e = CxContext.trace.getAllTraceObjects(); // get the contents.
            idlTE = new IdlTracingEnumeration(e); // create the object,
            iTE = ITracingEnumerationHelper.narrow(CxCorbaConfig.getRootPOA().
                                                   servant_to_reference(idlTE)); // and activate

            return iTE;
         }
         catch (ServantNotActive e2) {
            throw new ICxServerError(e2.getMessage(), 0);
         }
         catch (WrongPolicy wp) {
            throw new ICxServerError(wp.getMessage(), 0);
         }
      }

      public IInterchangeTraceInfo IgetTraceObject(String traceInfo, String id)
      throws SystemException, ICxServerError, ICwServerNullException {
         // Wraps the trace object chosen by traceInfo and id; activation errors end in
         // ICwServerNullException message 40.
         IInterchangeTraceInfo iTI = null;
         IdlTraceInfo idlTraceInfo = new
            IdlTraceInfo(CxContext.trace.getMyTraceObject(traceInfo, id));
         {

            try {
               iTI = IInterchangeTraceInfoHelper.narrow(CxCorbaConfig.getRootPOA().
                  servant_to_reference(idlTraceInfo));
            }
            catch (ServantNotActive snae) {
               System.err.println(snae.getMessage());
            }
            catch (WrongPolicy wrpe) {
               System.err.println(wrpe.getMessage());
            }
            if (iTI != null) {
               return iTI;
            }
            else {
               throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
                  2).
                  getMsg(), 0, 12, 0);
            }
         }
      }


      /**
       * The index selects the pool (2 is the repository pool) and the timeout argument is 0.
       */
      public PersistentSession getPersistentSession(int transaction)
      throws InterchangeExceptions {
         return rdbmsConnections.getAvail(transaction, 0);
      }

      public PersistentSession getPersistentSession(int transaction, int timeout)
      throws InterchangeExceptions {
         // Same pool index with a caller-chosen timeout for getAvail.
         return rdbmsConnections.getAvail(transaction,
            timeout);
      }


      public int createDynamicSessionPool(String poolName, String url,
      String userName, String password,
      String maxConn, String dBType)
      throws InterchangeExceptions {

         // Arguments are reordered for createPool: name, database type, url, maximum connections,
         // user name, password.
         return rdbmsConnections.createPool(poolName, dBType, url,
                                            maxConn, userName, password);

      }

      public int createDynamicSessionPool(String url, String userName,
                                          String password, String maxConn,
                                          String dBType)
      throws InterchangeExceptions {
         // The pool name is derived from the url and user name, then lowercased. For example, url
         // "DB1" and user "U1" give "dynamic session for url db1, user name u1", so names
         // differing only in case share a name.
         String nameEntity = "Dynamic Session for url " + url +
            ", user name " + userName;

         return rdbmsConnections.createPool(nameEntity.toLowerCase(), dBType,
                                            url, maxConn, userName,
                                            password);

      }

      /**
       * This method returns the total amount of memory of the Server JVM.
       * @return a {@link long} object
       * @exception SystemException
       */
      public long ItotalMemory() throws SystemException {
         // Reports the JVM's total memory in bytes from Runtime.
         Runtime r = Runtime.getRuntime();
         return r.totalMemory();
      }

      /**
       * This method returns the amount of free memory on the
       * Server.
       * @return a {@link long} object
       * @exception SystemException
       */
      public long IfreeMemory() throws SystemException {
         // Reports the JVM's free memory in bytes from Runtime.
         Runtime r = Runtime.getRuntime();
         return r.freeMemory();
      }

      /** Retrieve the locale of the machine that the Server is using.
       * @exception SystemException
       * @return  locale
       */
      public String IgetLocale() throws SystemException {
         // Returns "" instead of null when no global locale name is set.
         String locale = CxContext.getGlobalLocaleName();
         return locale == null ? "" : locale;
      }

      /** Retrieve the configure messaging of the server.
       * @exception SystemException
       * @return  configured messaging
       */
      public String IgetConfiguredMessaging() throws SystemException {

         // Returns "" instead of null when MsgDriver reports no messaging.
         String messaging = MsgDriver.getMessaging();
         return messaging == null ? "" : messaging;
      }

      /**
       * This method returns the time the server has been started
       */
      public String Iuptime() throws SystemException {
         // Returns the start time text from getStartTime, not an elapsed duration.
         String uptimeTemp;
         uptimeTemp = getStartTime();
         return uptimeTemp == null ? "" : uptimeTemp;
      }

      /**
       * Serves the CORBA request for the Utility Service.
       * @return a {@link IUtilityService} object
       * @exception ICxServerError
       */
      public IUtilityService IgetUtilityService() throws ICxServerError {
         // Every failure, including unchecked exceptions, becomes ICxServerError with code 0.
         UtilityService idlUs = new UtilityService();
         IUtilityService iUS = null;
         org.omg.CORBA.Object iUtilityService;

         try {
            iUtilityService = CxCorbaConfig.getRootPOA().
               servant_to_reference(idlUs);
            iUS = IUtilityServiceHelper.narrow(iUtilityService);
         }
         catch (ServantNotActive e) {
            throw new ICxServerError(e.getMessage(), 0);
         }
         catch (Exception e2) {
            throw new ICxServerError(e2.getMessage(), 0);
         }
         return iUS;
      }

      /**
       * Serves the CORBA request for the process test driver.
       * @return a {@link ItIProcessTestDriver} object
       */
      public ItIProcessTestDriver ItIgetProcessTestDriver()
      throws SystemException, ICwServerNullException {
         // A reference that could not be created is reported as ICwServerNullException message 40.
         ProcessTestDriver idlBc = new ProcessTestDriver();
         ItIProcessTestDriver iBC = null;

         try {
            iBC =
               ItIProcessTestDriverHelper.narrow(CxCorbaConfig.getRootPOA().
                                                 servant_to_reference(idlBc));
         }
         catch (ServantNotActive e) {
            System.err.println(e.getMessage());
         }
         catch (WrongPolicy e) {
            System.err.println(e.getMessage());
         }

         if (iBC != null) {
            return iBC;
         }
         else {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
               2).
               getMsg(), 0, 12, 0);
         }
      }

      /**
       * @return the registry of engine objects
       */
      public RegistryService getEngineObjRegistry() {
         // Returns the registry that every typed lookup in the engine uses.
         return engineObjRegistry;
      }

      /**
       * @param engineObjRegistry the registry of engine objects
       */
      public void setEngineObjRegistry(RegistryService engineObjRegistry) {
         // After replacement every lookup uses the new registry, and objects only in the old one
         // are no longer found.
         this.engineObjRegistry = engineObjRegistry;
      }

      /**
       * Loads and activates the collaboration.
       * @param collaborationName collaboration name
       * @return the collaboration
       * @exception LoaderFailure LoaderFailureException
       */
      public synchronized CollaborationManager loadCollaboration(String
      collaborationName)
      throws LoaderFailure {
         // Loads the collaboration or group and activates it unless a member is still recovering.
         return loadCollaboration(collaborationName, true);
      }

      public synchronized CollaborationManager loadCollaboration(String
      collaborationName, boolean start)
      throws LoaderFailure {
         // Processes every member of the named collaboration's group. A registered manager is
         // re-initialised and any other member is set up anew. Recovery threads are always started
         // at the end, while activation needs start and no recovering member.
         CollaborationManager cm = null;
         CollaborationManager myCM = null;
         Enumeration e;
         String colName = null;
         CxVector recoveryThreads = null;
         Thread recoveredThread = null;
         boolean stillInRecoveryMode = false;

         try {

            e = CollaborationGroup.memberNames(collaborationName);
            recoveryThreads = new CxVector();
            while (e.hasMoreElements()) {
               colName = (String) e.nextElement();
               cm = null;
               ReposCollaboration repCol = new ReposCollaboration();
               // Every member must exist in the repository; a lookup failure ends the load as
               // LoaderFailure.
               repCol = repCol.retrieve(colName);

               try {
                  // Gets the reference to the collaboration if present. Else returns null
                  cm = (CollaborationManager) getInterchangeObject(colName,
                     "Collaboration");
               }
               catch (CxEngineObjectNotFound cobj) {
                  cm = null;
               }

               try {
                  if (cm == null) {
                     // The collaboration manager object has not been created
                     cm = setupCollaboration(repCol, recoveryThreads);
                  }
                  else {
                     // Already created. Simply reset the data.
                     cm.init(colName, repCol, false);
                  }

               }
               catch (CollaborationInitFailedException ce) {
                  // cm is non-null here only for a manager that existed before, since a failing
                  // setupCollaboration leaves it null. Only such managers have their group
                  // unloaded before the failure is reported.
                  if (cm != null) {
                     unloadCollaboration(cm, true, true);
                  }
                  throw new LoaderFailure(ce.getExceptionObject());
               }
               catch (CollaborationActivationFailedException caf) {
                  if (cm != null) {
                     unloadCollaboration(cm, true, true);
                  }
                  throw new LoaderFailure(caf.getExceptionObject());

               }
               // A CollaborationGroup is made up of several members and
               // should be returned only once all the members are loaded.
               if (colName.equals(collaborationName)) {
                  myCM = cm;
               }
               if (cm != null) {
                  // keep track of any member still recovering transactions
                  stillInRecoveryMode = stillInRecoveryMode ||
                     cm.getRecoverThreadCount() != 0 ?
                     true : false;
               }
            }

            if (myCM == null) {
               throw new LoaderFailure(CxContext.msgs.generateMsg(105,
                  6, collaborationName));
            }
            // Recovering members block activation, but their recovery threads still start below.
            if (start && !stillInRecoveryMode) {
               CollaborationGroup.activateCollabGroup(myCM);
            }

            Enumeration threads = recoveryThreads.elements();
            while (threads.hasMoreElements()) {
               recoveredThread = (Thread) threads.nextElement();
               recoveredThread.start();
            }

            return myCM;
         }
         catch (InterchangeExceptions sme) {
            throw new LoaderFailure(sme.getExceptionObject());
         }
      }

      /**
       * Unloads the collaboration.  This method will also try to unload the
       * entire collaboration group that contains this entity.
       * @param collaboration collaboration
       * @param killIntercollaborationTrans - Flag telling whether to roll back transactions
       * between cooperative collaborations
       * @param unloadGroup boolean - Flag telling whether to unload the whole collaboration
       * group
       * @exception CxEngineObjectNotFound CxEngineObjectNotFoundException
       * @exception UnloadCollaborationException UnloadCollaborationException
       */
      public synchronized void unloadCollaboration(
                CollaborationManager collaboration,
                boolean killIntercollaborationTrans, boolean unloadGroup)
      throws CxEngineObjectNotFound, UnloadCollaborationException {
         // If the group cannot be deactivated, nothing is unloaded and
         // UnloadCollaborationException is thrown. Otherwise every manager returned by
         // CollaborationGroup.members has unload called on it.
         CollaborationManager cm;
         Enumeration e;
         try {
            CollaborationGroup.deactivateCollabGroup(unloadGroup, killIntercollaborationTrans,
               collaboration);
         }
         catch (CollaborationDeactivationFailedException de) {
            throw new UnloadCollaborationException(de.getExceptionObject());
         }

         cm = null;

         e = CollaborationGroup.members(collaboration, true);
         for (; e.hasMoreElements(); ) {
            cm = (CollaborationManager) e.nextElement();
            cm.unload();
         }
         cm = null;

      }

      /**
       *
       * @param name collaboration name
       * @return the initialized collaboration manager
       * @exception CxEngineObjectNotFound CxEngineObjectNotFoundException
       */
      public CollaborationManager getCollaboration(String name) throws
          CxEngineObjectNotFound {

         // A registered manager that is not initialised counts as not found, message 65.
         CollaborationManager cm =
             (CollaborationManager) getInterchangeObject(name, "Collaboration");

         if (cm.isInitialized()) {
            return cm;
         }
         else {
            throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(65,
                6, name));
         }
      }

      /**
       * Returns the IDL reference for running collaboration.
       * @param name collaboration name
       * @exception ICxServerError
       */
      public ICollaboration IgetCollaboration(String name) throws
          ICxServerError {
         // Each call wraps the manager in a new IdlCollaboration servant.
         ICollaboration iCollab = null;
         try {
            CollaborationManager cm =
                (CollaborationManager) getInterchangeObject(name, "Collaboration");
            IdlCollaboration idlCollab = new IdlCollaboration(cm);
            iCollab = ICollaborationHelper.narrow(CxCorbaConfig.getRootPOA().
                                                  servant_to_reference(idlCollab));
         }
         catch (CxEngineObjectNotFound cone) {
            throw new ICxServerError(cone.getMessage(), 0);
         }
         catch (ServantNotActive sna) {
            throw new ICxServerError(sna.getMessage(), 0);
         }
         catch (WrongPolicy wp) {
            throw new ICxServerError(wp.getMessage(), 0);
         }
         catch (SystemException se) {
            throw new ICxServerError(se.getMessage(), 0);
         }
         return iCollab;
      }

      /**
       *
       * @return java.util.Enumeration
       */
      public Enumeration getCollaborations() {
         // Returns component names, not registry names, and only for initialised managers.
         CollaborationManager cm;
         CxVector results = new CxVector();

         for (Iterator iter = getAllCollaborations().values().iterator();
              iter.hasNext(); ) {
            cm = (CollaborationManager) iter.next();
            if (cm.isInitialized()) {
               results.add(cm.getComponentName());
            }
         }
         return results.elements();

      }

	 /**
	  * Builds a new map on each call from the registry's "Collaboration" entries; later registry
	  * changes do not show in it, and callers cannot modify it.
	  */
	 public Map getAllCollaborations() {
	     Map results = new HashMap();
         for (Iterator it = engineObjRegistry.values().iterator(); it.hasNext(); ) {
	         RegistryEntry reg = (RegistryEntry) it.next();
	         if ("Collaboration".equals(reg.getObjType())) {
			     results.put(reg.getObjName(), reg.getObjRef());
		     }
		 }
		 return Collections.unmodifiableMap(results);
	 }

      /**
       *
       * @return the collaboration names
       * @exception ICwServerNullException
       */
      public IStringEnumeration IgetCollaborations() throws
          ICwServerNullException {
         // Enumerates the names from getCollaborations; a failed activation ends in message 40.
         IStringEnumeration stringEnum = null;

         IdlStringEnumeration ie1 =
             new IdlStringEnumeration(getCollaborations());
         try {
            stringEnum = IStringEnumerationHelper.narrow(CxCorbaConfig.
                getRootPOA().
                servant_to_reference(ie1));
         }
         catch (ServantNotActive ce) {
            System.err.println(ce.getMessage());
         }
         catch (WrongPolicy re) {
            System.err.println(re.getMessage());
         }
         if (stringEnum != null) {
            return stringEnum;
         }
         else {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
               2).
               getMsg(), 0, 12, 0);

         }
      }

      /**
       * Loads the collaboration.
       * @param collabManagerName collaboration name
       * @return    the loaded collaboration/collaboration group
       * @exception ICxServerError
       * @exception ICwServerNullException
       *
       */
      public ICollaboration IloadCollaboration(String collabManagerName) throws
          ICxServerError, ICwServerNullException {
         CollaborationManager cm;
         ICollaboration iCollab = null;
         Enumeration e;
         IdlCollaboration idlCollab;

         try {
            // Loaded without activating, so nothing starts before the reference is handed out;
            // recovery threads are still started by loadCollaboration.
            cm = loadCollaboration(collabManagerName, false /* don't start yet.. we need to first register the ics */);
            e = CollaborationGroup.members(cm);
            while (e.hasMoreElements()) {
               if (!(e.nextElement() instanceof CollaborationManager)) {
                  continue;
               }
               idlCollab = new IdlCollaboration(cm);
               iCollab =
                   ICollaborationHelper.narrow(CxCorbaConfig.getRootPOA().
                                               servant_to_reference(idlCollab));
            }
            // Null only when no element of the group was a CollaborationManager, which gives
            // message 40.
            if (iCollab != null) {
               return iCollab;
            }
            else {
               throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
                  2).
                  getMsg(), 0, 12, 0);

            }
         }
         catch (LoaderFailure lfe) {
            throw new ICxServerError(lfe.getMessage(), 0);
         }
         catch (ServantNotActive cp) {
            throw new ICxServerError(cp.getMessage(), 0);
         }
         catch (WrongPolicy we) {
            throw new ICxServerError(we.getMessage(), 0);
         }
         catch (SystemException se) {
            throw new ICxServerError(se.getMessage(), 0);
         }

      }

      /**
       * Unloads a collaboration.
       * @param icollaboration collaboration to be unloaded
       * @param unloadGroup whether to unload the whole collaboration group
       * @exception ICxServerError
       */
      public void IunloadCollaboration(ICollaboration icollaboration,
                                       boolean unloadGroup) throws
          ICxServerError {
         // Resolves the servant behind the reference and collects a reference for every group
         // member before unloading. The references are deactivated only after unloadCollaboration
         // succeeds; a member whose reference cannot be built is left out.
         CollaborationManager cm;
         CxVector iCollaborations;
         IdlCollaboration idlc;

         iCollaborations = new CxVector(1);
         ICollaboration rCollaboration = null;
         try {
            // Loading CORBA request.
            idlc = (IdlCollaboration) CxCorbaConfig.getRootPOA().
                reference_to_servant(icollaboration);
            cm = null;
            try {
               cm = idlc.getObject();
            }
            catch (ICwServerNullException ice) {

            }
            Enumeration temp = CollaborationGroup.memberNames(cm.getName());
            for (; temp.hasMoreElements(); ) {
               String memberName = (String) temp.nextElement();
               try {
                  iCollaborations.
                     addElement(IgetCollaboration(memberName));
               }
               catch (ICxServerError ce) {

               }
            }

            unloadCollaboration(cm, true, unloadGroup);

            cm = null;
            temp = iCollaborations.elements();
            for (; temp.hasMoreElements(); ) {
               rCollaboration = (ICollaboration) temp.nextElement();
               byte[] id1 = null;
               try {
                  id1 =
                      CxCorbaConfig.getRootPOA().
                      reference_to_id(rCollaboration);
                  rCollaboration = null;
                  // An already inactive reference is skipped, but a WrongPolicy error ends the
                  // loop with ICxServerError.
                  CxCorbaConfig.getRootPOA().deactivate_object(id1);
               }
               catch (WrongPolicy ce) {
                  throw new ICxServerError(ce.getMessage(), 0);
               }
               catch (ObjectNotActive ce) {
               }
            }
         }
         catch (ObjectNotActive cp) {
            throw new ICxServerError(cp.getMessage(), 0);
         }
         catch (WrongPolicy we) {
            throw new ICxServerError(we.getMessage(), 0);
         }
         catch (WrongAdapter wa) {
            throw new ICxServerError(wa.getMessage(), 0);
         }
         catch (SystemException se) {
            throw new ICxServerError(se.getMessage(), 0);
         }
         catch (InterchangeExceptions e) {
            throw new ICxServerError(e.getMessage(), 0);
         }
      }

      public BenchCoordinator getBenchCoordinator(String benchName)
      throws CxEngineObjectNotFound {
         // Looks up by name alone and casts the result; only a missing name gives message 45132.
         BenchCoordinator bc = (BenchCoordinator) engineObjRegistry.find(benchName);
         if (bc == null) {
            CxExceptionObject ceo = CxContext.msgs.generateMsg(45132, 6, benchName);
            throw new CxEngineObjectNotFound(ceo);
         }
         return bc;
      }

      /**
       * Throws CxEngineObjectNotFound unless a "Connector" entry has this name.
       */
      public BusObjManager getConnector(String name) throws CxEngineObjectNotFound {
         return (BusObjManager) getInterchangeObject(name, "Connector");
      }

      public IConnector IgetConnector(String name) throws ICxServerError {
         try {
            BusObjManager bom = (BusObjManager) getInterchangeObject(name, "Connector");
            IdlBusObjManager idlBom = new IdlBusObjManager(bom);
            return IConnectorHelper.narrow(CxCorbaConfig.getRootPOA().
                                           servant_to_reference(idlBom));
         }
         catch (CxEngineObjectNotFound cone) {
            throw new ICxServerError(cone.getMessage(), 0);
         }
         catch (ServantNotActive sna) {
            throw new ICxServerError(sna.getMessage(), 0);
         }
         catch (WrongPolicy wp) {
            throw new ICxServerError(wp.getMessage(), 0);
         }
         catch (SystemException se) {
            throw new ICxServerError(se.getMessage(), 0);
         }
      }

      public IControllerWrapper IgetConnController(String name)
      throws ICxServerError, ICwServerNullException {
         // POA errors are printed and then reported as ICwServerNullException message 40; lookup
         // and system errors become ICxServerError.
         IControllerWrapper iWrapper = null;
         try {
            IDLController controller = ((BusObjManager) getInterchangeObject(name, "Connector"))
                .getExportedServerObject();
            IdlControllerWrapper idlWrapper = new IdlControllerWrapper(controller);
            iWrapper = IControllerWrapperHelper.narrow(CxCorbaConfig.getRootPOA().
                                                       servant_to_reference(idlWrapper));
         }
         catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
         }
         catch (ServantNotActive sna) {
            System.err.println(sna.getMessage());
         }
         catch (WrongPolicy wp) {
            System.err.println(wp.getMessage());
         }
         catch (SystemException se) {
            throw new ICxServerError(se.getMessage(), 0);
         }
         if (iWrapper != null) {
            return iWrapper;
         }
         else {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
               2).
               getMsg(), 0, 12, 0);
         }
      }

      /**
       * Returns registry names of all "Connector" entries.
       */
      public Enumeration getAllConnectors() {
         Iterator iter = engineObjRegistry.values().iterator();
         CxVector results = new CxVector();
         while (iter.hasNext()) {
            RegistryEntry re = (RegistryEntry) iter.next();
            if (re.getObjType().equals("Connector")) {
               results.addElement(re.getObjName());
            }
         }
         return results.elements();
      }

      /**
       * Deactivates and unloads the connector before removing it from the registry; a missing
       * entry is reported as CxEngineObjectNotFound.
       */
      public void unloadConnector(BusObjManager bom) throws CxEngineObjectNotFound {
         try {
            bom.deactivate(false);
            bom.unload();
            engineObjRegistry.delete(bom.getName());
         }
         catch (CxEngineDelObjNotFound de) {
            throw new CxEngineObjectNotFound(de.getExceptionObject());
         }
      }

      public SubmissionManagerInterface getSubmissionManager() throws CxEngineObjectNotFound {
         // Found by the fixed name, whatever type it was registered under.
         return (SubmissionManager) getInterchangeObject("EVENT SUBMISSION MANAGER");
      }

      public ISubmission IgetSubmissionManager() throws ICxServerError {
         try {
            SubmissionManager esm = (SubmissionManager) getSubmissionManager();
            IdlSubmission idlSubmission = new IdlSubmission(esm);
            return ISubmissionHelper.narrow(CxCorbaConfig.getRootPOA().
                                            servant_to_reference(idlSubmission));
         }
         catch (CxEngineObjectNotFound cone) {
            throw new ICxServerError(cone.getMessage(), 0);
         }
         catch (ServantNotActive sna) {
            throw new ICxServerError(sna.getMessage(), 0);
         }
         catch (WrongPolicy wp) {
            throw new ICxServerError(wp.getMessage(), 0);
         }
         catch (SystemException se) {
            throw new ICxServerError(se.getMessage(), 0);
         }
      }

      public IMapService IgetMapService() throws ICxServerError, ICwServerNullException {
         // Unexpected exceptions are logged and end in ICwServerNullException message 40.
         IMapService iMapService = null;
         try {
            IdlMapService idlMapService = new IdlMapService();
            iMapService = IMapServiceHelper.narrow(CxCorbaConfig.getRootPOA().
                                                   servant_to_reference(idlMapService));
         }
         catch (ServantNotActive sna) {
            throw new ICxServerError(sna.getMessage(), 0);
         }
         catch (WrongPolicy wp) {
            throw new ICxServerError(wp.getMessage(), 0);
         }
         catch (SystemException se) {
            throw new ICxServerError(se.getMessage(), 0);
         }
         catch (Exception e) {
            CxContext.log.logMsg(e.getMessage());
         }
         if (iMapService != null) {
            return iMapService;
         }
         else {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
               2).
               getMsg(), 0, 12, 0);
         }
      }

      public ICxConfig IgetCxConfig() throws ICwServerException, ICwServerNullException {
         // POA and system errors become ICwServerException with zero codes; other exceptions are
         // logged and end in message 40 unless a reference was already made.
         ICxConfig iConfig = null;
         try {
            IdlCxConfig idlConfig = new IdlCxConfig(CxContext.config);
            iConfig = ICxConfigHelper.narrow(CxCorbaConfig.getRootPOA().
                                             servant_to_reference(idlConfig));
            return iConfig;
         }
         catch (ServantNotActive sna) {
            throw new ICwServerException(sna.getMessage(), 0, 0, 0);
         }
         catch (WrongPolicy wp) {
            throw new ICwServerException(wp.getMessage(), 0, 0, 0);
         }
         catch (SystemException se) {
            throw new ICwServerException(se.getMessage(), 0, 0, 0);
         }
         catch (Exception e) {
            CxContext.log.logMsg(e.getMessage());
            if (iConfig != null) {
               return iConfig;
            }
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
               2).
               getMsg(), 0, 12, 0);
         }
      }

      /**
       * Same error mapping as IgetCxConfig, for the flow trace object held in CxContext.
       */
      public ICxFlowTracing IgetFlowTracing() throws ICwServerException, ICwServerNullException {
         ICxFlowTracing iTracing = null;
         try {
            IdlFlowTrace idlTrace = new IdlFlowTrace(CxContext.flowTrace);
            iTracing = ICxFlowTracingHelper.narrow(CxCorbaConfig.getRootPOA().
                                                   servant_to_reference(idlTrace));
            return iTracing;
         }
         catch (ServantNotActive sna) {
            throw new ICwServerException(sna.getMessage(), 0, 0, 0);
         }
         catch (WrongPolicy wp) {
            throw new ICwServerException(wp.getMessage(), 0, 0, 0);
         }
         catch (SystemException se) {
            throw new ICwServerException(se.getMessage(), 0, 0, 0);
         }
         catch (Exception e) {
            CxContext.log.logMsg(e.getMessage());
            if (iTracing != null) {
               return iTracing;
            }
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
               2).
               getMsg(), 0, 12, 0);
         }
      }

      /**
       * Uses the registered DLM manager, or builds one from dlmTable when none is registered; a
       * name missing there gives message 74. The DLM object comes from that manager, and
       * releaseDLM hands it back.
       */
      public BaseDLM getDLM(String name)
      throws CxEngineObjectNotFound, RunTimeEntityException, LoaderFailure {
         DLMManager dlmm;
         try {
            dlmm = (DLMManager) getInterchangeObject(name, "DLM");
         }
         catch (CxEngineObjectNotFound ce) {
            // set up the manager from the dlm table
            try {
               ReposDLM ri = (ReposDLM) dlmTable.get(name);
               if (ri == null) {
                  throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(74, 6, name, "DLM"));
               }
               dlmm = setupDLM(ri);
            }
            catch (CxEngineObjectNotFound ce2) {
               throw ce2;
            }
            catch (InterchangeExceptions ie) {
               throw new LoaderFailure(ie.getExceptionObject());
            }
         }
         try {
            return dlmm.getDLMObject();
         }
         catch (RunTimeEntityException re) {
            CxContext.log.logMsg(re.getMessage());
            throw re;
         }
      }

      /**
       * The object must be returned to the manager registered under its own name; release errors
       * are only logged.
       */
      public void releaseDLM(BaseDLM dlm) throws CxEngineObjectNotFound {
         DLMManager dlmm;
         try {
            dlmm = (DLMManager) getInterchangeObject(dlm.getName(), "DLM");
         }
         catch (CxEngineObjectNotFound ce) {
            throw new CxEngineObjectNotFound(CxContext.msgs.generateMsg(74, 6, dlm.getName(), "DLM"));
         }
         try {
            dlmm.releaseDLMObject(dlm);
         }
         catch (RunTimeEntityException re) {
            CxContext.log.logMsg(re.getMessage());
         }
      }

      /**
       * Uses the registered DLM manager, or retrieves the DLM with the version argument "*.*.*"
       * and sets one up. A lookup failure keeps its message number in the ICxServerError.
       */
      public IRunTimeEntity IgetRunTimeEntity(String name) throws ICxServerError {
         String objType = "DLM";
         BaseRunTimeManager rtm;
         try {
            rtm = (BaseRunTimeManager) getInterchangeObject(name, objType);
         }
         catch (CxEngineObjectNotFound ce) {
            try {
               rtm = setupDLM((new ReposDLM("DLM " + name)).retrieve(name, "*.*.*"));
            }
            catch (InterchangeExceptions ie) {
               throw new ICxServerError(ie.getMessage(), ie.getExceptionObject().getMsgNumber());
            }
         }
         IdlRunTimeEntity idlRte = new IdlRunTimeEntity(rtm);
         try {
            return IRunTimeEntityHelper.narrow(CxCorbaConfig.getRootPOA().
                                               servant_to_reference(idlRte));
         }
         catch (ServantNotActive sna) {
            throw new ICxServerError(sna.getMessage(), 0);
         }
         catch (WrongPolicy wp) {
            throw new ICxServerError(wp.getMessage(), 0);
         }
         catch (SystemException se) {
            throw new ICxServerError(se.getMessage(), 0);
         }
      }

      public DLMManager getDlmManager(String name) throws CxEngineObjectNotFound {
         return (DLMManager) getInterchangeObject(name, "DLM");
      }

      /**
       * Returns the registry names of all "DLM" entries.
       */
      public Enumeration getActiveDLMs() {
         Iterator iter = engineObjRegistry.values().iterator();
         CxVector results = new CxVector();
         while (iter.hasNext()) {
            RegistryEntry re = (RegistryEntry) iter.next();
            if (re.getObjType().equals("DLM")) {
               results.addElement(re.getObjName());
            }
         }
         return results.elements();
      }

      public Enumeration getAllMaps() {
         // Lists mercatorMaps entries first, then nativeMaps.
         return new MultipleEnumeration(mercatorMaps, nativeMaps);
      }

      /**
       * Type 1 reads mercatorMaps and type 2 reads nativeMaps; any other type finds nothing. For
       * example, mapType 3 throws message 151 naming "native map".
       */
      public MapMetaData getMap(String name, int mapType) throws MetaDataNotFoundException {
         MapMetaData map = null;
         if (mapType == 1) {
            map = (MapMetaData) mercatorMaps.get(name);
         }
         else if (mapType == 2) {
            map = (MapMetaData) nativeMaps.get(name);
         }
         if (map == null) {
            throw new MetaDataNotFoundException(CxContext.msgs.generateMsg(151, 6,
               mapType == 1 ? "mercator map" : "native map", name));
         }
         return map;
      }

      public RelationshipEntry getRelationshipEntry(String name) throws MetaDataNotFoundException {
         RelationshipEntry reln = (RelationshipEntry) relationshipDefinitions.get(name);
         if (reln == null) {
            throw new MetaDataNotFoundException(CxContext.msgs.generateMsg(151, 6, "relationship entry ", name));
         }
         return reln;
      }

      /**
       * Missing entries and entries without a definition are both reported, each with its own
       * text.
       */
      public ReposRelnDefinition getRelationship(String name) throws MetaDataNotFoundException {
         RelationshipEntry reln = (RelationshipEntry) relationshipDefinitions.get(name);
         if (reln == null) {
            throw new MetaDataNotFoundException(CxContext.msgs.generateMsg(151, 6, "relationship entry", name));
         }
         ReposRelnDefinition rrd = reln.getRelationshipDefinition();
         if (rrd == null) {
            throw new MetaDataNotFoundException(CxContext.msgs.generateMsg(151, 6, "relationship definition", name));
         }
         return rrd;
      }

      /**
       * The old entry is always removed; a new one is added only if the definition is active and
       * schema-compatible, so a deactivated definition drops out.
       */
      public void updateRelationshipDefinitionTable(ReposRelnDefinition rrd) {
         relationshipDefinitions.remove(rrd.getEntityName());
         if (rrd.hasCompatibleRuntimeSchema() && rrd.isActive()) {
            RelationshipEntry reln = new RelationshipEntry(rrd);
            relationshipDefinitions.put(rrd.getEntityName(), reln);
         }
      }

      /**
       * Empties the table; every later lookup fails until definitions are added again.
       */
      public void removeRelationshipDefinitionTable() {
         relationshipDefinitions.clear();
      }

      /**
       * Returns the same fixed version string given to the SOAP router.
       */
      public String IgetServerVersion() {
         String version = "4.2.2.3";
         if (version == null) {
            return "";
         }
         return version;
      }

      /**
       * Same credential check as getFlowMonitorAdmin, but any other UserException becomes message
       * 4003 while unchecked exceptions propagate.
       */
      public IFlowMonitorAdmin IgetFlowMonitorAdmin(String userName, String password)
      throws ICwServerException {
         try {
            // create a reposession to validate user
            new ReposSession(userName, password);
            IdlFlowMonitorAdmin idl = new IdlFlowMonitorAdmin(flowMonitorService);
            return IFlowMonitorAdminHelper.narrow(CxCorbaConfig.getRootPOA().
                                                  servant_to_reference(idl));
         }
         catch (ICxServerError e) {
            throw new ICwServerException(e.getMessage(), e.IerrorNumber, 0, 0);
         }
         catch (UserException e) {
            throw new ICwServerException(e.getLocalizedMessage(), 4003, 0, 0);
         }
      }

      /**
       * The status is set before the IServerShutdown object is built; that object is not kept.
       */
      public void IshutdownGraceful() {
         setStatus(ENGINE_STATUS_SHUTTING_DOWN);
         new IServerShutdown();
      }

      /**
       * Sets SHUT and exits the process with code 0 at once.
       */
      public void IshutdownImmediate() {
         setStatus(ENGINE_STATUS_SHUT);
         System.exit(0);
      }

      /**
       * True only after the status has been set to SHUT.
       */
      public boolean IshutdownComplete() {
         return getStatus() == ENGINE_STATUS_SHUT;
      }

      /**
       * Same as IshutdownImmediate for local callers.
       */
      public void shutdownImmediate() {
         setStatus(ENGINE_STATUS_SHUT);
         System.exit(0);
      }

      public void setStatus(int engineStatus) {
         this.engineStatus = engineStatus;
      }

      public int getStatus() {
         return engineStatus;
      }

      /**
       * A failed activation is printed and reported as ICwServerNullException message 40.
       */
      public IconnectionCache IgetConnectionCache() throws SystemException, ICwServerNullException {
         IdlConnectionCache idlCache = new IdlConnectionCache();
         IconnectionCache iCache = null;
         try {
            iCache = IconnectionCacheHelper.narrow(CxCorbaConfig.getRootPOA().
                                                   servant_to_reference(idlCache));
         }
         catch (ServantNotActive sna) {
            System.err.println(sna.getMessage());
         }
         catch (WrongPolicy wp) {
            System.err.println(wp.getMessage());
         }
         if (iCache != null) {
            return iCache;
         }
         else {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40,
               2).
               getMsg(), 0, 12, 0);
         }
      }

      /**
       * Booting, shutting down and shut all return false.
       */
      public boolean IserverUp() {
         return getStatus() == ENGINE_STATUS_RUNNING;
      }


      /**
       * Get the start time for the Server/Engine as a string
       *
       * @return the start time
       */
      public static String getStartTime() {
         // Returns "" if no Engine has been constructed yet.
         return serverStartTimeString;
      }


      /**
       * Reads the first enumeration until it is exhausted, then the second. Both enumerations are
       * taken when it is constructed.
       */
      class MultipleEnumeration implements Enumeration {

         Enumeration e1;
         Enumeration e2;

         public MultipleEnumeration(CxHashMap table1, CxHashMap table2) {
            e1 = table1.elements();
            e2 = table2.elements();
         }

         public boolean hasMoreElements() {

            if (e1.hasMoreElements()) {
               return true;
            }
            else if (e2.hasMoreElements()) {
               return true;
            }
            else {
               return false;
            }

         }

         public Object nextElement() {
            if (e1.hasMoreElements()) {
               return e1.nextElement();
            }
            else {
               return e2.nextElement();
            }
         }
      }

      /**
       * Method for CORBA request for the DomainStateManager.
       */
      public IDomainStateManager IgetDomainStateManager() throws ICxServerError {
          // Fails with a fixed message when CxContext has no domain state manager.
          IdlDomainStateManager idomainState;
          IDomainStateManager iDomainState = null;
          DomainStateManager mgr = CxContext.domainStateManager;
          if (mgr == null ) {
              throw new ICxServerError("Domain State Manager not initialised", 0);
          }
          else{
            idomainState = new IdlDomainStateManager(mgr);
            try {
                iDomainState = IDomainStateManagerHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(idomainState));
            }
            catch (ServantNotActive e) {
                throw new ICxServerError(e.getMessage(), 0);
            }
            catch (WrongPolicy e) {
                throw new ICxServerError(e.getMessage(), 0);
            }

          }

          return iDomainState;

      }

      /**
       * Method for CORBA request for the MonitorManager.
       */
      public IMonitorManager IgetMonitorManager() throws ICxServerError {
          // Needs the same domain state manager as IgetDomainStateManager and fails the same way
          // without it.
          IdlMonitorManager imonitorManager;
          IMonitorManager iMonitorManager = null;
          DomainStateManager mgr = CxContext.domainStateManager;
          if (mgr == null ) {
              throw new ICxServerError("Domain State Manager not initialised", 0);
          }
          else{
             imonitorManager = new IdlMonitorManager(mgr);
             try {
                 iMonitorManager = IMonitorManagerHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(imonitorManager));
             }
             catch (ServantNotActive e) {
                 throw new ICxServerError(e.getMessage(), 0);
             }
             catch (WrongPolicy e) {
                 throw new ICxServerError(e.getMessage(), 0);
             }
          }

          return iMonitorManager;

      }

	 /**
	  * fetch the ConnectionCache object that contains session pools to persistent database
	 */
	 public ConnectionCache getConnectionCache(){
	     // Gives the same pool container used by getPersistentSession and findCache.
	     return rdbmsConnections;
	 }

      /**
       * return the BOFormatter IDL reference
       */
      public IBOFormatter IgetBOFormatter() throws ICxServerError {
          // Creates a new formatter servant on every call.
          IdlBOFormatter idlBoFormatter;
          IBOFormatter iBoFormatter = null;
          idlBoFormatter = new IdlBOFormatter();
          try {
              iBoFormatter = IBOFormatterHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(idlBoFormatter));
          }
          catch (ServantNotActive e) {
              throw new ICxServerError(e.getMessage(), 0);
          }
          catch (WrongPolicy e) {
              throw new ICxServerError(e.getMessage(), 0);
          }
          return iBoFormatter;

      }

    /**
     * return the BOSpecSession IDL reference
     */
    public IBusObjSpecSession IgetBusObjSpecSession(String userName, String password)
    throws ICwServerException {

        // The servant takes the user's credentials; POA failures become ICwServerException with
        // zero codes.
        IdlBusObjSpecSession idlBOSpecSession = new
            IdlBusObjSpecSession(userName, password);
        try {
            return IBusObjSpecSessionHelper.narrow(CxCorbaConfig.getRootPOA()
                .servant_to_reference(idlBOSpecSession));
        }
        catch (ServantNotActive e) {
            throw new ICwServerException(e.getMessage(), 0, 0, 0);
        }
        catch (WrongPolicy e) {
            throw new ICwServerException(e.getMessage(), 0, 0, 0);
        }
    }

      /**
        Retrieves the object
       */
      public IBenchCoordinator IgetBenchCoordinator(String benchName)
      throws ICwServerException {
         // A missing benchmark is logged and thrown with its message number and 3; an activation
         // failure uses 2 instead.
         BenchCoordinator bc = null;
         IBenchCoordinator iBC = null;
         IdlBenchCoordinator idlBC;

         bc = (BenchCoordinator) engineObjRegistry.find(benchName);
         if (bc == null) {
            CxExceptionObject ceo = CxContext.msgs.generateMsg(45132, 6, benchName);
            CxContext.log.logMsg(ceo);
            throw new ICwServerException(ceo.getMsg(),
                 ceo.getMsgNumber(), 3, 0);
         }
   
         // CORBA
         try {
            idlBC = new IdlBenchCoordinator(bc);
            iBC = IBenchCoordinatorHelper.narrow(OrbObjActivator.registerObject(idlBC));
         }
         catch (CorbaActiveObjException e) {
            CxExceptionObject ceo = e.getExceptionObject();
            throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 2, 0);
         }
         return iBC;
      }

      /**
       * Method to retrieve all the bench names at client side.
       */
      public Enumeration getLoadedBenchmarks() throws CxEngineObjectNotFound {
         // Lists the repository entities registered as "AllBenchmarks" during boot.
         return ((Vector) engineObjRegistry.find("AllBenchmarks")).elements();
      }

      public SessionPool getSessionPool(int poolType)
      throws InterchangeExceptions {
         // Pool index as in createSystemSessionPools.
         return rdbmsConnections.getSessionPool(poolType);
      }

      public ITransportSession IgetSOAPSession (String userName, String password) throws ICwServerException {
    	 // Uses the router created in bootInit; POA and system errors become ICwServerException
    	 // with 4 as third code.
    	 SOAPSession soapSession = new SOAPSession(mSOAPRouter, userName, password);
		 try {
            return ITransportSessionHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(soapSession));
		 } catch (ServantNotActive e) {
            throw new ICwServerException(e.getMessage(), 0, 4, 0);
		 } catch (WrongPolicy e) {
            throw new ICwServerException(e.getMessage(), 0, 4, 0);
		 } catch (SystemException e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		 }
	  }
	  
	  /**
	   * Same fixed version string as IgetServerVersion.
	   */
	  public String getICSVersion() {
		  return "4.2.2.3";
	  }
	  
	  public String getServerName () {
		  return mServerName;
	  }

	 public void IupdateCosNameServerRepository() {
		    // A missing CosNamingPersistency attribute counts as "true", so the update runs;
		    // otherwise any case of "true" enables it.
		    String cosNamePersistence = null;
			try {
				cosNamePersistence = CxContext.config.getAttrValue("CORBA",
					"CosNamingPersistency");
			}
			//no forcible update if any error
			catch (CxConfigException e) {
				cosNamePersistence = "true";
			}

			if (cosNamePersistence.compareToIgnoreCase("true") == 0) {
				CxCosNameServerService.updateCosNameServerRepository();
			}
		}
} // End of Engine class
