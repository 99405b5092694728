package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.ComponentStateLogException;
import PrineVel.Exceptions.ComponentStateStatsConfigException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.IndirectGetMethodException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.MethodNotImplementedException;
import PrineVel.Exceptions.MonitorNotFoundException;
import PrineVel.PersistentServices.ComponentStateLog;
import PrineVel.PersistentServices.ComponentStateStatsConfig;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;

/**
 * DomainMember is the superclass of all domain member classes.
 */

public class DomainMember implements Cloneable, MonitorConstants {

        // copyright string
        private static final String copyright =
          "(C) Copyright Example Vendor 1997, 2003.";

   // define constants
   private static final String MONITOR_CLASS_PATH = "PrineVel.SystemManagement.Monitor";
   /**
    * MONITOR_CLASS_PATH and STRING_CLASS_PATH are the only return types getValue accepts from a
    * method named by an indirect get monitor.
    */
   private static final String STRING_CLASS_PATH = "java.lang.String";

   // define data objects
   private int type;
   private String version;
   private String name;
   private MemberStatus status;
   /**
    * A value of -1 means not yet loaded. In that case getSnapshotFrequency reads the value from
    * the config table. A null stateMonitoring means not loaded in the same way.
    */
   private int snapshotFrequency = -1;
   /* Value will be expected as "StateMonitoringEnabled" for enabling and
      "StateMonitoringDisabled" for disabling */
   private String stateMonitoring = null;
   // Variables for component state and statistics config table
   protected ComponentStateStatsConfig compStateStatsConfigHelper = null;
   // Variables for componentstate log table
   protected ComponentStateLog compStateLogHelper = null;

   /* the monitors by name, and this object's class */
   protected Hashtable monitorsTable;
   /**
    * theClass is the runtime subclass, so indirect get monitors can name public methods declared
    * there.
    */
   protected Class theClass;

   // constructor
   public DomainMember(String name, String version, int componentType) {
      this.name = name;
      this.version = version;
      this.type = componentType;
      // 11 = unknown status
      this.status = new MemberStatus(11, new CxExceptionObject("", 0, 0, "Unknown"));
      monitorsTable = new Hashtable(10);
      theClass = this.getClass();
   }

    // contructor
   public DomainMember(String name, CxVersion version, int componentType) {
      this.name = name;
      // A null CxVersion becomes 1.0.0 before it is stored as a string. The status starts as
      // unknown (11), as in the first constructor.
      if (version == null)
         version = new CxVersion(1, 0, 0);
      this.version = version.toString();
      this.type = componentType;
      this.status = new MemberStatus(11, new CxExceptionObject("", 0, 0, "Unknown"));
      monitorsTable = new Hashtable(10);
      theClass = this.getClass();
   }

   /**
    * Constructor takes the name, version, and type of these components.
    */
   public DomainMember(String name, String version, int componentType, MemberStatus status) {
      this.name = name;
      this.version = version;
      this.type = componentType;
      // The status is stored as given and may be null. getStatus, getCause and getTimeStamp each
      // have a branch for a null status.
      this.status = status;
      monitorsTable = new Hashtable(10);
      theClass = this.getClass();
   }

   /**
    *  The update() method updates the status of this component instance.
    */
   public void update(MemberStatus newStatus) {
      // Order matters here: the status is replaced first so that listeners and the state log see
      // the new value. Persistent monitoring is updated last.
      DomainStateManager mgr = CxContext.domainStateManager;

      if (mgr.isTraceEnabled(1)) {
         mgr.trace("State of component " + name + ", type = " 
            + SystemManagementUtil.getComponentString(type)
                   + " and version = " + version + ", updated to state = "
                   + SystemManagementUtil.getStatusString(newStatus.status));
      }

      // First, it updates its own status.
      status = newStatus;

      // Next, it tells the domain manager to tell any listeners. This
      // will tell the statusBean as well.
      mgr.notifyListener(this);
  
      // If component is of type Server, Collaboration, ConnectorController
      // or ConnectorAgent, then log it to the ComponentStateLog table.
      //
      if (((type == SERVER) || (type == COLLABORATION) 
                         || (type == CONNECTOR_CONTROLLER)
                         || (type == CONNECTOR_AGENT))) {
         // The row is written only when state monitoring is enabled for this member. That check
         // happens inside the method.
         updateComponentStateLog();
      }
  
      // Update/Insert the status of schedulable elements at PMH
      // (engine status 1 = running)
      if (EngineGlobals.getEngine().getStatus() == 1
          && PersistentMonitorHandler.getShutdownFlag() == false
          && ((type == SERVER) || (type == COLLABORATION) 
                             || (type == CONNECTOR_CONTROLLER)
                             || (type == CONNECTOR_AGENT))) {
         // Unlike setSnapshotFrequency, connector agents are included here.
         updatePersistentMonitoring();
      }
   } /* update */
  
  /** If component should log to the ComponentStateLog table
      then update a local CxVector with the parameters to insert
      to the table. */
  public void updateComponentStateLog() {
     // Initialization
     CxVector cStateInfo = new CxVector(5);
     
     // Instantiate objects - DAO objects
     // ComponentStateStatsConfig and ComponentStateLog table
     if (compStateLogHelper == null) {
        // The helper is created even when monitoring is off. On first use getStateMonitoring reads
        // the config table and caches the result. Only the exact string "StateMonitoringEnabled"
        // turns on logging.
        compStateLogHelper = new ComponentStateLog();
     }
             
     // Check if monitoring is enabled for this component
     if ((getStateMonitoring() != null) && (getStateMonitoring().equals("StateMonitoringEnabled"))) {

        // Update vector with parameters
        cStateInfo.addElement(new Timestamp(status.timeStamp.getTime()));
        // The elements follow the timestamp in this order: type, name, version, status code.
        cStateInfo.addElement(new Integer(type));
        cStateInfo.addElement(name);
        cStateInfo.addElement(version);
        cStateInfo.addElement(new Integer(status.status));

        // Insert the state of this onto the ComponentStateLog table
        try {
          // A failed insert is reported and not rethrown, so update() still goes on to persistent
          // monitoring.
          compStateLogHelper.insertStateLog(cStateInfo);
        } catch (ComponentStateLogException e) {
          // Unable to insert data into the state log table
          PersistentMonitorHandler.handleException(e.getExceptionObject().getMsgNumber(), null, null);
        }
     } 
     return;
  } /* updateComponentStateLog */

   public Object clone()
   {
      // The copy is made through the constructor, not super.clone(). It is always a plain
      // DomainMember, shares the same MemberStatus object, and starts with an empty monitor table
      // and unloaded frequency and monitoring values.
      DomainMember newObject = new DomainMember(getName(), getVersion(), getType(), getMemberStatus());
      return newObject;
   }

   /*
    * Delegates to the addMonitor method with persistence enabled.
    */
   public Monitor addMonitor( String name, int valueType)
   throws InvalidMonitorTypeException{
      // Monitors added this way are persistent.
      return addMonitor(name, true, valueType);
   }
   /*
    * As much of the functionality needed for monitors are already
    * preset according to the monitor type, will invoke the method
    * directly when the monitor is already created. 
    */
   public Monitor addMonitor(String name, Monitor monitor){
      // This stores the given monitor as is. Any monitor already under this name is replaced,
      // whatever its type.
      monitorsTable.put(name, monitor);
      return monitor;
   }
   
   public Monitor addMonitor( String name, boolean isPersistent, int valueType)
   throws InvalidMonitorTypeException {
      int intValue = 0;
      long longValue = 0;
      String stringValue = null;
      GroupMonitor[] groupValue = {};

      // These value-type codes are the same ones getValue switches on. Each monitor starts at 0,
      // null or an empty group. An unknown code throws InvalidMonitorTypeException.
      switch (valueType) {
      case 3 : // int monitor
         return addIntMonitor(name, intValue, isPersistent);
      case 2 : // string monitor
         return addStringMonitor(name, stringValue, isPersistent);
      case 1 : // indirect get monitor
         return addIndirectGetMonitor(name, stringValue, isPersistent);
      case 0 : // group monitor
         return addGroupMonitor(name, groupValue, isPersistent);
      case 4 : // long monitor
         return addLongMonitor(name, longValue, isPersistent);
      default :
         // TLS - unknown value type - locale string in MessageBundle
         throw new InvalidMonitorTypeException(CxContext.msgs.generateMsg(26009, 7));
      }
   }
   
   public StringMonitor addStringMonitor(String name, String value) {
     return addStringMonitor(name, value, true);
   }

   public StringMonitor addStringMonitor(String name, String value, boolean isPersistent) {
      // An existing monitor of the same name, of any type, is replaced. The other add methods keep
      // the same rule.
      if (getMonitor(name) != null)
         monitorsTable.remove(name);
      StringMonitor sObj = new StringMonitor(name, value, isPersistent);
      monitorsTable.put(name, sObj);
      return sObj;
   }
   
   public IntMonitor addIntMonitor(String name, int value) {
     return addIntMonitor(name, value, true);
   }

   public IntMonitor addIntMonitor(String name, int value, boolean isPersistent) {
      if (getMonitor(name) != null)
         monitorsTable.remove(name);
      IntMonitor iObj = new IntMonitor(name, value, isPersistent);
      monitorsTable.put(name, iObj);
      return iObj;
   }

   public LongMonitor addLongMonitor(String name, long value)
   {
      return addLongMonitor(name, value, true);
   }
   
   public LongMonitor addLongMonitor(String name, long value, boolean isPersistent)
   {
      if( getMonitor(name) != null )
         monitorsTable.remove(name);
      LongMonitor lObj = new LongMonitor(name, value, isPersistent);
      monitorsTable.put(name, lObj);
      return lObj;
   }
   
   public IndirectGetMonitor addIndirectGetMonitor(String name, String methodName) {
      return addIndirectGetMonitor(name, methodName, true);
   }
   
   public IndirectGetMonitor addIndirectGetMonitor(String name, String methodName, boolean isPersistent) {
     if (getMonitor(name) != null)
         monitorsTable.remove(name);
      // methodName names a public method with no parameters on this object's class. It is resolved
      // on the first getValue, not here.
      IndirectGetMonitor iObj = new IndirectGetMonitor(name, methodName, isPersistent);
      monitorsTable.put(name, iObj);
      return iObj;
   }
   
   public GroupMonitor addGroupMonitor(String name,  GroupMonitor[] value) {
     return addGroupMonitor(name, value, true);
   }
 
   public GroupMonitor addGroupMonitor(String name,  GroupMonitor[] value, boolean isPersistent) {
     if (getMonitor(name) != null)
         monitorsTable.remove(name);
      GroupMonitor gObj = new GroupMonitor(name, value, isPersistent);
      monitorsTable.put(name, gObj);
      return gObj;
   }
   
   public void removeMonitor(String name) {
      monitorsTable.remove(name);
   }

   public Object getValue(String name)
   throws InvalidMonitorTypeException, MethodNotImplementedException,
          IndirectGetMethodException, MonitorNotFoundException {
      // An unknown name throws MonitorNotFoundException. Callers such as CollabPersistTask cast
      // the result to String.
      Monitor obj = getMonitor(name);
      if (obj == null)
         throw new MonitorNotFoundException(name);

      Object result = null;
      switch (obj.valueType) {
      case 0 : // group monitor
         return obj;
      case 1 : // indirect get monitor
         IndirectGetMonitor iObj = (IndirectGetMonitor)obj;
         // The Method is looked up once and cached on the monitor. The return-type check runs only
         // on that first lookup.
         if (iObj.theMethod == null) {
            try {
               // getMethod finds public methods only, inherited ones included. A null
               // parameter-type array means no parameters.
               iObj.theMethod = theClass.getMethod (iObj.value, null);
            } catch (NoSuchMethodException e) {
               // TLS - method not implemented - localized string in MessageBundle
               throw new MethodNotImplementedException(CxContext.msgs.generateMsg(26010, 7));
            }
            // The return type is compared by its exact class name. A subclass of Monitor or any
            // other type is rejected.
            String returnType = iObj.theMethod.getReturnType().getName();
            if (!(returnType.equals(MONITOR_CLASS_PATH)) &&
               !(returnType.equals(STRING_CLASS_PATH))) {
               // TLS - method not implemented - localized string in MessageBundle
               throw new MethodNotImplementedException(CxContext.msgs.generateMsg(26011, 7));
            }
         }

         try {
            // An exception thrown inside the invoked method arrives as InvocationTargetException
            // and is rethrown with its text as IndirectGetMethodException.
            result = iObj.theMethod.invoke( this, null);
         } catch (InvocationTargetException e) {
            // TLS - general Indirect Get exception - localized string in MessageBundle
            throw new IndirectGetMethodException(CxContext.msgs.generateMsg(26012, 7, e.toString()));
         } catch (IllegalAccessException e) {
            // TLS - general Indirect Get exception - localized string in MessageBundle
            throw new IndirectGetMethodException(CxContext.msgs.generateMsg(26012, 7, e.toString()));
         }
         return result;
      case 3 : // int monitor
         IntMonitor imObj;
         imObj = (IntMonitor)obj;
         // Numeric monitors are returned as decimal strings. For example, 42 becomes "42" and -7
         // becomes "-7".
         return String.valueOf(((IntMonitor) obj).value);
      case 4 : // long monitor
         LongMonitor lObj;
         lObj = (LongMonitor)obj;
         return String.valueOf(((LongMonitor) obj).value);
      case 2 : // string monitor
         // This may be null if the monitor was added with a null value.
         return ((StringMonitor)obj).value;
      default :
         // TLS - unknown value type - locale string in MessageBundle
         throw new InvalidMonitorTypeException(CxContext.msgs.generateMsg(26009, 7));
      }
   }

   public Monitor getMonitor(String name) {
      Monitor obj = null;
      // Returns null when no monitor has this name. Hashtable throws NullPointerException for a
      // null name.
      obj = (Monitor) monitorsTable.get(name);
      return obj;
   }

   /**
    * Accessor that returns the domain member type.
    */
   public int getType() {
      return type;
   }

   /**
    * Accessor that returns the domain member name.
    */
   public String getName() {
      return name;
   }

   /**
    * Accessor that returns the domain member version.
    */
   public String getVersion() {
      return version;
   }

   /**
    * Accessor that returns the domain member status.
    */
   public MemberStatus getMemberStatus() {
      return status;
   }


   /**
    * API method returns the domain member status.
    */
   public int getStatus() {
      // A null status reads as unknown (11), the same code the first two constructors set.
      if (status == null)
         return 11;
      else  
         return status.status;
   }
   
   /**
    * API method returns the cause of the last status change.
    */
   public CxExceptionObject getCause() {
      // A null status gives a null cause. A status with no cause gives an empty exception object
      // instead.
      if (status == null)
         return null;
      else if (status.cause == null)
         return new CxExceptionObject("", 0, 0, "");
      else
         return status.cause;
   }

   /**
    * API method returns the last time stamp of status change. 
    */
   public Date getTimeStamp() {
      if (status == null)
         return null;
      else
         return status.timeStamp;
   }

   /** This method sets snapshot frequecy */
   public void  setSnapshotFrequency(int frequency) {
      try {
      // Initialization
      boolean rowExists = false;
      // The key is type then name, used for the existence check. The frequency is appended third
      // only after that check, so the insert or update receives type, name, frequency.
      CxVector snapshotFreq = new CxVector(2);
      snapshotFreq.addElement(new Integer(type));
      snapshotFreq.addElement(name);
      // Instantiate objects - DAO objects
      // ComponentStateStatsConfig and ComponentStateLog table
      if (compStateStatsConfigHelper == null) {
          compStateStatsConfigHelper = new ComponentStateStatsConfig();
      }
      
      // Check if row exists for this DomainMember object
      rowExists = compStateStatsConfigHelper.checkRowExists(snapshotFreq);
      // set the persistent monitor 
      snapshotFreq.addElement(new Integer(frequency));
      
      if (!rowExists) {
         // Perform the database insert
         compStateStatsConfigHelper.insertSnapshotFrequency(snapshotFreq);
      }
      else {
         // Perform the database update 
         compStateStatsConfigHelper.updateSnapshotFrequency(snapshotFreq);
      } 
      
      // The cached value changes only after the table write succeeds. On a config exception the
      // old value stays and persistent monitoring is left untouched.
      snapshotFrequency = frequency;
      
      // Trace the value
      if (PersistentMonitorHandler.isTraceEnabled(3)) {
         PersistentMonitorHandler.trace("Snapshot frequency for " + name 
                                        + ": " + snapshotFrequency);
      } // end-if the trace is enabled
      
      // Update/Insert the status of schedulable elements at PMH
      // (engine status 1 = running)
      if (EngineGlobals.getEngine().getStatus() == 1
          && PersistentMonitorHandler.getShutdownFlag() == false
          && ((type == SERVER) || (type == COLLABORATION) 
                             || (type == CONNECTOR_CONTROLLER))) {
         // Connector agents are not included here, unlike in update().
         updatePersistentMonitoring();
      }
      } catch (ComponentStateStatsConfigException e) {
          // Unable to set snapshot frequency
          PersistentMonitorHandler.handleException(e.getExceptionObject().getMsgNumber(), null, null);
      }
      return;
   }
   
   /** This method returns the snapshot frequency for this DomainMember */
   public int  getSnapshotFrequency() {
      try {
         // The value is loaded from the table while it is -1. If loading fails, -1 is returned and
         // the next call tries again.
         if (snapshotFrequency == -1) {
            CxVector snapshotFreq = new CxVector(2);
            snapshotFreq.addElement(new Integer(type));
            snapshotFreq.addElement(name);
            // Instantiate objects - DAO objects
            // ComponentStateStatsConfig and ComponentStateLog table
            if (compStateStatsConfigHelper == null) {
                compStateStatsConfigHelper = new ComponentStateStatsConfig();
            }
            snapshotFrequency = compStateStatsConfigHelper.retrieveSnapshotFrequency(snapshotFreq);
         }                        
      } catch (ComponentStateStatsConfigException e) {
          // Unable to retrieve snapshot frequency
          PersistentMonitorHandler.handleException(e.getExceptionObject().getMsgNumber(), null, null);
      }
      return snapshotFrequency;
   }
   
   /** This method sets state monitoring string replacing the old string */
   public void  setStateMonitoring(String enableStateMonitoring) {
      try {
      // Initialization
      boolean rowExists = false;
      // The key vector is the same as in setSnapshotFrequency. The monitoring string is appended
      // third after the existence check.
      CxVector stateMonitoringInfo = new CxVector(2);
      stateMonitoringInfo.addElement(new Integer(type));
      stateMonitoringInfo.addElement(name);
 
      // Instantiate objects - DAO objects
      // ComponentStateStatsConfig and ComponentStateLog table
      if (compStateStatsConfigHelper == null) {
          compStateStatsConfigHelper = new ComponentStateStatsConfig();
      }
      
      // Check if row exists for this DomainMember object
      rowExists = compStateStatsConfigHelper.checkRowExists(stateMonitoringInfo);
      // set the persistent monitor 
      stateMonitoringInfo.addElement(enableStateMonitoring);
      
      if (!rowExists) {
         // Perform the database insert
         compStateStatsConfigHelper.insertStateMonitoring(stateMonitoringInfo);
      }
      else {
         // Perform the database update 
         compStateStatsConfigHelper.updateStateMonitoring(stateMonitoringInfo);
      } 
 
      // The string is cached only after the table write succeeds.
      stateMonitoring = enableStateMonitoring;
      } catch (ComponentStateStatsConfigException e) {
          // Unable to set state montoring
          PersistentMonitorHandler.handleException(e.getExceptionObject().getMsgNumber(), null, null);
      }
      return;
   }

   /* This method gets state monitoring string */
   public String  getStateMonitoring() {
      // Retrieve the current enable state of monitoring
      // for this domainmember.
      try {
         // The table is read again on each call while the value stays null. A config exception is
         // reported and null is returned.
         if (stateMonitoring == null) {
            CxVector stateMonitoringInfo = new CxVector(2);
            stateMonitoringInfo.addElement(new Integer(type));
            stateMonitoringInfo.addElement(name);
 
            // Instantiate objects - DAO objects
            // ComponentStateStatsConfig and ComponentStateLog table
            if (compStateStatsConfigHelper == null) {
               compStateStatsConfigHelper = new ComponentStateStatsConfig();
            }

            stateMonitoring = compStateStatsConfigHelper.retrieveStateMonitoring(stateMonitoringInfo);
         } 
      } catch (ComponentStateStatsConfigException e) {
          // Unable to retrieve state montoring
          PersistentMonitorHandler.handleException(e.getExceptionObject().getMsgNumber(), null, null);
      }
      return stateMonitoring; 
   }
  
   /** This method is used to update the status of schedulable
       elements in the PersistentMonitorHandler
   */
   public void updatePersistentMonitoring() {

     // Initialization
     PersistentMonitorHandler pmh = null;

     // Check if PMH object is created 
     try {
        // Both a null lookup result and a missing object are reported and end the method without
        // touching the handler.
        pmh = (PersistentMonitorHandler) EngineGlobals.getEngine().getInterchangeObject("PersistentMonitorHandler");

        if (pmh == null) {
           // PersistentMonitorHandler not available
           PersistentMonitorHandler.handleException(26033, null, null);
           return;
        }
     } 
     catch (CxEngineObjectNotFound e) {
        // Requested object not found
        PersistentMonitorHandler.handleException(74, "PersistentMonitorHandler", 
                                                 "PersistentMonitorHandler");
        return;
     }

     // PersistentMonitorHandler is not null at this stage

     // Update the status of schedulable elements
     pmh.updateStatusSchedulableElements(this);

     // Manage timertasks based on the status of this domainmember
     pmh.manageTaskForDomainMember(this);

   } /* updatePersistentMonitoring */

} /* DomainMember */
