package Connector;

import PrineVel.Activation.ActivationFactory;
import PrineVel.Activation.ActivationService;
import PrineVel.BenchMark.BenchConsts;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BusObjConsumer;
import PrineVel.BusObjPublisher;
import PrineVel.BusObjSpec;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxProperty;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.IQClient;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.ConnectorPropertyNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.IIOP.IDLAgentProxy;
import PrineVel.Messaging.RecoveringBusObjMsgObject;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.SubmissionClientInterface;
import PrineVel.Subscription;
import PrineVel.SystemManagement.MonitorConstants;

import FlowControl.FCSConstants;
import FlowControl.FCSErrList;
import FlowControl.FCSException;
import FlowControl.FCSQueDescriptor;
import FlowControl.FCSQueFactory;
import FlowControl.FCSStateListener;

import PrideTia.BenchProperty;
import PrideTia.IBenchAdmin;
import Server.RepositoryServices.ReposBenchBusObj;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;
import Server.RepositoryServices.ReposConnector;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class BusObjManager implements BusObjConsumer, BusObjPublisher, AgentProxyConsumer, 
        SubmissionClientInterface, IQClient, Controller, SchedulerCallback, MonitorConstants, EventSequencingDestination, 
        BenchParticipant, FCSStateListener {

	private String 						connectorName;
	private BOMDomainState 				bomDomainState;
	protected ClientProxy 				agentProxy;
	private ControllerEndConfig 		connEndConfig;
	private Hashtable 					supportedBOs;
	private InstanceQueue 				instanceQueue;
	private boolean 					benchMarking = false;
	private ActivationService 			activationService;
	public volatile boolean 			connectorStateLock = false;
	public Integer 						memoryCheckSemaphore = new Integer(0);
	private final CxHashMap 			perfHashMap = new CxHashMap(7);
	FCSQueDescriptor 					m_QueDesc;

	protected ReposBenchMark 			benchConfig;
	protected ReposBenchComponent 		benchComponentConfig; 	
	protected BenchSourceObjectCreator 	workloadGenerator;
	protected ConnectorBenchmarkWorkerThread benchmarkWorkerThread; 	
	protected boolean 					bench_botm;
	private Thread 						samplingThread;
	private String 						objectMapDirection;
	protected int 						benchTraceLevel;

	/**
	 * An empty or missing BO list fails initialization even when a workload file is given, because
	 * this check runs before the file branch. When both are present, the file takes precedence
	 * over the per-BO sizes.
	 */
	public void createBOGenerator() throws BenchMarkInitFailedException {
		
		String 			workloadFile 		= null;
		Vector 			vecBenchBOs 		= benchComponentConfig.getAllBOs();
		CxVector 		vecBusObjNames 		= null;
		CxVector 		vecBusObjSizes 		= null;
		ReposBenchBusObj	reposBenchBOObj		= null;
		String 			busObjName			= null;
		int 			busObjSize 			= 0;
		
		if(vecBenchBOs == null || vecBenchBOs.size() == 0) {
			CxExceptionObject cxEx = CxContext.msgs.generateMsg(45148, 8, benchConfig.getEntityName(), getName());
			BenchMarkInitFailedException ex = new BenchMarkInitFailedException(cxEx);
			throw ex;
		}


		workloadFile = this.benchComponentConfig.getProperty("BenchInputFile");
		if (workloadFile != null && workloadFile.trim().length() > 0) {
			try {
				if (benchTraceLevel > 2) {
					CxContext.trace.write("BenchMark", getName(), " Creating workload generator with file : " + workloadFile);					
				}
				workloadGenerator = new BenchSourceObjectCreator(workloadFile);
			} catch (BenchInputFileException benchEx) {
				BenchMarkInitFailedException ex = new BenchMarkInitFailedException(benchEx.getExceptionObject());
				throw ex;
			}
		} else {
			Enumeration enumer = vecBenchBOs.elements();
			vecBusObjNames = new CxVector();
			vecBusObjSizes = new CxVector();
			int outputBusObjSize = 0;
			String benchBOName = null;
			while (enumer.hasMoreElements()) {
				reposBenchBOObj = (ReposBenchBusObj) enumer.nextElement();
				busObjName 		= reposBenchBOObj.getBusObjName();
				busObjSize 		= reposBenchBOObj.getSize();
				vecBusObjNames.addElement(busObjName);
				vecBusObjSizes.addElement(new Integer(busObjSize));
			}
	        try {
				if (benchTraceLevel > 2) {
					CxContext.trace.write("BenchMark", getName(), " Creating workload generator with built in BO generator ");						
			        if (benchTraceLevel > 4) {				
						CxContext.trace.write("BenchMark", getName(), " Desired BOs : " + vecBusObjNames.toString());
						CxContext.trace.write("BenchMark", getName(), " Desired BO sizes : " + vecBusObjSizes.toString());
					}
				}

                workloadGenerator = new BenchSourceObjectCreator(
                                                    vecBusObjNames,
                                                    vecBusObjSizes,
                                                    false,
                                                    null,
                                                    null,
                                                    null);

				outputBusObjSize = 0;
				benchBOName = null;
                for (int k = 0; k < vecBusObjNames.size(); k++) {
                    benchBOName = (String) vecBusObjNames.elementAt(k);
                    busObjSize 	= ((Integer) vecBusObjSizes.elementAt(k)).intValue();
					// The size of a generated BO is the length of its string message. A mismatch
					// with the configured size is only logged (45155), so the benchmark still runs
					// with the generated size.
					outputBusObjSize = workloadGenerator.getBusinessObject(benchBOName).toStringMessage().toString().length();
					if (outputBusObjSize != busObjSize) {
						CxExceptionObject cxEx = CxContext.msgs.generateMsg(45155, 4, 
											benchConfig.getEntityName(),
											benchBOName,
											Integer.toString(busObjSize),
											Integer.toString(outputBusObjSize));
						CxContext.log.logMsg(cxEx);	
					}
                }
            } catch (InvalidBenchBOException e) {
                BenchMarkInitFailedException benchEx = new BenchMarkInitFailedException(e.getExceptionObject());
                throw benchEx;
            }
		}
	}	
	
	/* BenchParticipant implementation */
	public String getParticipantName() {
		return getName();
	}
	
	/**
	 * Returns an empty array when no benchmark is configured. Otherwise the order is: connector
	 * properties, isWorkloadGenerator, IsSampleProvider, component properties, and finally
	 * WorkloadBusObjVector.
	 */
	public BenchProperty[] getBenchProperties() {

		ArrayList retArr 			= new ArrayList();
		Vector vecWorkloadBusObjs 	= null;
		String propertyName 		= null;
		String propertyValue 		= null;
		boolean generateWorkload 	= false;
		
		String[] 			arrConnProperties = new String[] { 	"BenchTimeInMinutes", 
																"BenchMinutesTillSteadyState",
																"NumSamples",
																"BenchTraceLevel",
																"BenchMarkType", 
																"BenchMapped",
																"ObjectMapDirection",
															    "BenchmarkName"};
		String[] arrCompProperties   = new String[] { "BenchInputFile",
													  "WorkloadBusObjVector",  
													  "ConsumeSuccessRate",
													  "NumObjectsPerPoll",
													  "PollFrequency",
													  "AppResponseTimeInMSecs"};
		
		if (benchTraceLevel > 2) {
			CxContext.trace.write("BenchMark", getName(),
						" Retrieving benchmark properties ");		
		}

		if (!benchMarking) {
			BenchProperty[] retProps = new BenchProperty[0];
			if (benchTraceLevel > 4) {
				CxContext.trace.write("BenchMark", getName(),
						" No benchmark configured - returning no properties ");		
			}
			return retProps;
		} 

			
		for (int i = 0; i < arrConnProperties.length; i++ ) {
			propertyName 	= arrConnProperties[i];
			propertyValue 	= benchConfig.getBenchProperty(propertyName);				
			if (propertyValue == null) {
				propertyValue = setDefaultBenchPropertyValue(propertyName, "");				
			}
			
			// The benchmark entity name always replaces any configured BenchmarkName value.
			if (propertyName.equalsIgnoreCase("BenchmarkName")) {
				propertyValue = benchConfig.getEntityName();
			}
	
			retArr.add(new BenchProperty(propertyName, propertyValue));	
			if (benchTraceLevel > 4) {
				CxContext.trace.write("BenchMark", getName(),
					" Property name : " + propertyName + " propertyValue : " + propertyValue);		
			}
		}

		/* decide whether the connector should generate the workload */		
		String generatorPropName = "isWorkloadGenerator";
		// A missing property parses as false.
		boolean isGenerator 	= ((Boolean) Boolean.valueOf(benchComponentConfig.getProperty(generatorPropName))).booleanValue();
		String benchMarkType 	= benchConfig.getBenchMarkType();
		
		// objectMapDirection is read only when bench_botm is set, so it must be non-null in that
		// case.
		if ((bench_botm && objectMapDirection.equalsIgnoreCase("AppToGeneric")) || 
				benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark") || 
				(isGenerator && (benchMarkType.equalsIgnoreCase("CollaborationThroughputBenchMark") || 
								 benchMarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark")))) {
			generateWorkload = true;
		}
		
	    propertyValue = String.valueOf(generateWorkload);
		retArr.add(new BenchProperty(generatorPropName, propertyValue));	
		
		
		/* decide whether the connector should record the timestamp */
		generateWorkload = false;
		generatorPropName = "IsSampleProvider";
		if ((bench_botm && objectMapDirection.equalsIgnoreCase("GenericToApp")) ||
			(benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark"))) {
			generateWorkload = true;
		}
		
	    propertyValue = String.valueOf(generateWorkload);
		retArr.add(new BenchProperty(generatorPropName, propertyValue));		
		
		for (int i = 0; i < arrCompProperties.length; i++ ) {
			propertyName 	= arrCompProperties[i];
			// Skipped here because it is built from the BO list and appended last.
			if (!propertyName.equalsIgnoreCase("WorkloadBusObjVector")) {
				propertyValue 	= benchComponentConfig.getProperty(propertyName);
				if (propertyValue == null) {
					propertyValue = setDefaultBenchPropertyValue(propertyName, "");				
				}
				retArr.add(new BenchProperty(propertyName, propertyValue));		
				if (benchTraceLevel > 4) {
					CxContext.trace.write("BenchMark", getName(),
							" Property name : " + propertyName + " propertyValue : " + propertyValue);		
				}				
			}
		}
		
		vecWorkloadBusObjs = benchComponentConfig.getAllBOs();
		
		CxStringBuffer reposBOObjsStringRep = new CxStringBuffer(BenchConsts.DEFAULT_STRING_BUFFER_SIZE);
		// Each BO's string form is appended in list order.
		for (int i = 0; i < vecWorkloadBusObjs.size(); i++) {
			reposBOObjsStringRep.append(((ReposBenchBusObj) vecWorkloadBusObjs.elementAt(i)).toString());
		}	
	
		retArr.add(new BenchProperty("WorkloadBusObjVector", reposBOObjsStringRep.toString()));	
		BenchProperty[] retProps = (BenchProperty[]) retArr.toArray(new BenchProperty[0]);	
		return retProps;
	}
	
	/**
	 * Names with no specific default return defaultValue, which every caller passes as "".
	 */
	protected String setDefaultBenchPropertyValue(String propName, String defaultValue) {
		if (propName.equalsIgnoreCase("BenchMarkType")) {
			return benchConfig.getBenchMarkType();
		} else if (propName.equalsIgnoreCase("NumObjectsPerPoll")) {
			return "1";
		} else if (propName.equalsIgnoreCase("PollFrequency") ||
					propName.equalsIgnoreCase("PollFrequency")) {
			return Integer.toString(100);
		} else if (propName.equalsIgnoreCase("ConsumeSuccessRate")) {
			return "100";
		} else if (propName.equalsIgnoreCase("IsSampleProvider")) {
			return "false";
		}
		return defaultValue;
	}	
    /* end BenchParticipant implementation */


	private IBenchAdmin benchAdminProxy;

	
	public IBenchAdmin getBenchAdminProxy() {
		return benchAdminProxy;
	}
	
	protected void runBenchmark() {
		String benchMarkType = null;
			
		benchMarkType = benchConfig.getBenchMarkType();
		// Only BusinessObjectThroughputBenchMark starts threads here. GenericToApp starts the
		// worker and every other direction starts the sampler. A Thread can be started only once,
		// so a second call throws IllegalThreadStateException.
		if (!benchMarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark")) {
			return;
		}		
		if (objectMapDirection.equalsIgnoreCase("GenericToApp")) {
			benchmarkWorkerThread.start();
		} else {
			samplingThread.start();
		}

		if (benchTraceLevel > 1) {
			CxContext.trace.write("BenchMark", getName(), " Executing Benchmark : " +
									benchConfig.getEntityName());							
		}

	}
	public int getDeliveryTransportType() {
		int retValue = 0;
		
		String deliveryTransport = "MQ";
		// The "MQ" default is kept only when getProperty throws; any returned value is used as is.
		try {
			deliveryTransport = connEndConfig.getProperty("DeliveryTransport");
		} catch(Exception ex) {
			if( connEndConfig.isTraceEnabled()) {
				trace("Couldn't find attribute for connector " + connectorName + " attribute " +
						"DeliveryTransport" + " Defaulting to " + 
						"MQ");
			}
		}
		
		retValue = ConnectorConstants.getTransportCode(deliveryTransport);
		return retValue;
	}
	
	private ReposConnector myConfig;
    /**
     * Adds a subscription for each listed name that has none yet and whose spec exists; names
     * without a spec are skipped and not recorded. Existing subscriptions keep their original
     * mapped flag.
     */
    public void updateSupportedBOSpecList(ReposConnector config) throws RepositoryException
    {
        myConfig = config;
        Vector boNameVector = myConfig.getSupportedBusObjSpecsVector();
        Enumeration enumer = boNameVector.elements();
        String busbObjectname = null;
        while(enumer.hasMoreElements())
        {
            busbObjectname = (String)enumer.nextElement();
            
            if (getSubscriptionList(busbObjectname) == null)
            {
                BusObjSpec spec = CxContext.getSpecDir().find(busbObjectname);
                if (spec != null)
                {
                    // The second argument is the inverse of isMapped for this BO.
                    Subscription subscription = new Subscription(spec, !(myConfig.isMapped(busbObjectname)));
                    addSubscriptionList(busbObjectname, subscription);
                    supportedBOs.put(busbObjectname, busbObjectname);
                }
            }
        }        
        if(boNameVector.size() != supportedBOs.size())
        {
            // Stale names are collected first and removed afterwards, so supportedBOs is not
            // modified while it is being enumerated.
            CxVector delBOVector = new CxVector();
            Enumeration delBOEnum = supportedBOs.elements();           
            while(delBOEnum.hasMoreElements())
            {
                busbObjectname = (String)delBOEnum.nextElement();
                if(boNameVector.indexOf(busbObjectname) == -1)
                {
                    delBOVector.addElement(busbObjectname);
                }
            }
            String objectName = null;
            for(int i = 0; i < delBOVector.size(); i++)
            {
                objectName = (String)delBOVector.elementAt(i);
                supportedBOs.remove(objectName);
                removeSubscriptionList(objectName);
            }   
        }    
    }
 
    /**
     * The write happens under memoryCheckSemaphore. The field is volatile, so the unsynchronized
     * read in isConnectorStateLocked sees the latest value.
     */
    public void lockConnectorState(boolean shouldLock) {
        synchronized(memoryCheckSemaphore) {
            connectorStateLock = shouldLock;
        }
    }
    
    private boolean isConnectorStateLocked() {
        return(connectorStateLock);
    }
    
    public void setAgentDomainState(int agentStatus)
    {
        bomDomainState.setAgentStatus(agentStatus);
    }
    
    public void setAppDomainState(int applicationStatus)
    {
        bomDomainState.setApplicationStatus(applicationStatus);
    }

    public byte[] getSerializedAgentMonitors() throws TransportException { 
    	return agentProxy.getSerializedAgentMonitors(); 
    }

    public void restartConnectorAgent() throws InterchangeExceptions {
        try 
        {
            // Restarts only when OADAutoRestartAgent equals "true", ignoring case. The activation
            // service is created on first use and then reused.
            if(connEndConfig.getProperty("OADAutoRestartAgent").equalsIgnoreCase("true"))
            {
            	if (connEndConfig.isTraceEnabled()) {
            		trace("restart the Connector Agent");
            	}
                if (activationService == null)
                    activationService = ActivationFactory.
                        getActivationObj("OAD", "Connector");                 
                activationService.activate(connectorName);
            }
        } catch (Exception e) {
            InterchangeExceptions ie =new InterchangeExceptions(
                CxContext.msgs.generateMsg(24102, 6, e.getMessage()));         	
            throw ie;            
        }
    }

    public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws TransportException {
        // Requires agentProxy to be an IDLAgentProxy; any other proxy type causes a
        // ClassCastException.
        return((IDLAgentProxy)agentProxy).getSerializedAgentPerfMonitors();
    }
  
    public void addPerfBOTracelevel(String boName,int traceLevel)
    {
        perfHashMap.put(boName, new Integer(traceLevel));
    }
    
    public int getBOPerftracelevel(String boName)
    {
        // BOs with no registered level report 0.
        Object obj = perfHashMap.get(boName);
        if(obj == null) return 0;
        Integer Ntraceval = (Integer) obj;
        return Ntraceval.intValue();
    }

	private void MonitorMapping( String name, boolean bStartStop)
	{
		if( bStartStop)
		{
			if( name == "SUBSCRIPTION_DELIVERY")
			{
				CxContext.startTimeStamping( getName(), "MappingServiceTimeonsubscriptiondelivery", true, 1);
			}
			else if( name == "CONSUME")				
			{
				CxContext.startTimeStamping( getName(), "MappingServiceTimeonConsume", true, 1);
			}
			else if( name == "DELIVERBUSOBJ")		
			{
				CxContext.startTimeStamping( getName(), "MappingServiceTimeondeliverBusobj", true, 1);
			}
			else if( name == "ACCESS_RETURN_REQUEST")
			{
				CxContext.startTimeStamping( getName(), "MappingServiceTimeonAccess_Return_Request", true, 1);
			}
		}
		else
		{
			if( name ==  "SUBSCRIPTION_DELIVERY")
			{
				CxContext.finishTimeStamping( getName(), "MappingServiceTimeonsubscriptiondelivery", true, 1);
			}
			else if( name == "CONSUME")
			{
				CxContext.finishTimeStamping( getName(), "MappingServiceTimeonConsume", true, 1);
			}
			else if( name == "DELIVERBUSOBJ")
			{
				CxContext.finishTimeStamping( getName(), "MappingServiceTimeondeliverBusobj", true, 1);
			}
			else if( name == "ACCESS_RETURN_REQUEST")
			{
				CxContext.finishTimeStamping( getName(), "MappingServiceTimeonAccess_Return_Request", true, 1);
			}
		}
	}
	
	/**
	 * Only the maximum event capacity is handled here, using the property's first value; other
	 * property names are ignored.
	 */
	void updateControllerConfigProp( String aPropName, CxProperty aPropVal)
	{
		if( aPropName.equalsIgnoreCase( FCSConstants.MAX_EVENT_CAPACITY.getName()))
		{
			updateControllerConfigProp( aPropName, aPropVal.getFirstValue());
			return;
		}
	}
	
	void updateControllerConfigProp( String aPropName, String aPropVal)
	{
		//Max Event Capability.
		if( aPropName.equalsIgnoreCase( FCSConstants.MAX_EVENT_CAPACITY.getName()))
		{
			if( m_QueDesc == null)	
			{
				return;	//could not be updating if the que descriptor is null.
			}
			
			// Starts from the configured default capacity, which stays in effect when the value
			// does not parse or fails validateCFGValue. Only a non-numeric value is logged.
			int newMaxDep = ((Integer) FCSConstants.CONNDEFEVENTCAPACITY.readCFGVal()).intValue();
			
			try
			{
				//test the prop and convert it to an int.
				int tmpval = Integer.parseInt( aPropVal);
				if(	FCSQueDescriptor.validateCFGValue( FCSConstants.CONNDEFEVENTCAPACITY, new Integer(tmpval)) == true)
				{
					newMaxDep = tmpval;
				}
			}
			catch( NumberFormatException nfe)
			{
				CxContext.log.logMsg( 2, this.getName(), CxContext.msgs.generateMsg( 46014, 4, aPropVal, m_QueDesc.toString()));
				//log a msg.
				CxContext.log.logMsg( 2, this.connectorName, CxContext.msgs.generateMsg( 46012, 4, FCSConstants.MAX_EVENT_CAPACITY.getName(), FCSConstants.CONNDEFEVENTCAPACITY.readCFGVal().toString(), m_QueDesc.toString()));
			}		
			
			try
			{
				// The depth is set on a copy, which is then passed to the instance queue, so
				// m_QueDesc keeps its earlier values.
				FCSQueDescriptor newQueDesc = new FCSQueDescriptor( m_QueDesc);		//dup
				newQueDesc.setMaxDepth( newMaxDep);
				instanceQueue.update( newQueDesc);
			}
			catch( FCSException fcse)
			{
				CxContext.log.logMsg( 2, this.getName(), CxContext.msgs.generateMsg( 46014, 4, aPropVal, m_QueDesc.toString()+fcse.getMessage()));
				return;
			}
		}	
		else if( aPropName.equalsIgnoreCase( "OADAutoRestartAgent")) 
		{
			try
			{
				restartConnectorAgent();	//restart the agent if auto restart is enabled
			}
			catch( InterchangeExceptions ie)
			{
				CxContext.log.logMsg( ie.getMessage());
			}
		}
	}
	
	public String getFCSResourceName()
	{
		// For example, a connector named "Conn1" uses the resource "Conn1_iqbuf".
		return connectorName + "_iqbuf";
	}
	
	/**
	 * A failure to remove the queue resource is only logged, so unloading always completes.
	 */
	public void unload()
	{
 		if( instanceQueue != null && instanceQueue.getFCSDescriptor() != null)
		{
			try
			{
				//remove que resource descriptor from the controller
				FCSQueFactory.getQueFactory().removeFCSResource( instanceQueue.getFCSDescriptor());
			}
			catch( FCSException fcsex)
			{
				FCSErrList fcsElist =FCSErrList.GetEx;
				CxContext.log.logMsg( fcsElist.getErr( 46019 /*CONNFCS46019*/, new String[]{instanceQueue.getFCSDescriptor().toString(), fcsex.getMessage()}));
			}
		}
	}

	
	
	//Agent Pause logic START
	
	private HashMap	 m_AgentPauseOwners = new HashMap();
	
	/**
	 * Only FlowControl, MemoryChecker and Scheduler are recorded; any other name is ignored. Not
	 * synchronized itself, so callers must hold the lock on m_AgentPauseOwners.
	 */
	private void addAgentPauseOwner( String method)
	{
		if( method == "FlowControl" || method == "MemoryChecker" || method == "Scheduler")
			m_AgentPauseOwners.put( method, method);
	}

	private void remAgentPauseOwner( String method)
	{
		if( method == "FlowControl" || method == "MemoryChecker" || method == "Scheduler")
			m_AgentPauseOwners.remove( method);
	}
	
	/**
	 * Locks m_AgentPauseOwners again, which is allowed because Java monitors are reentrant when
	 * the caller already holds it.
	 */
	boolean canResumeAgent()
	{
		synchronized( m_AgentPauseOwners)
		{
			return m_AgentPauseOwners.size() == 0;
		}
	}
	
	/**
	 * Every name is followed by ", ", so two holders give for example "FlowControl, Scheduler, ".
	 * HashMap iteration order is unspecified.
	 */
	private String toStringAgentPauseOwners()
	{
		StringBuffer retval = new StringBuffer();
		for( Iterator it = m_AgentPauseOwners.keySet().iterator(); it != null && it.hasNext(); )
		{
			retval.append( it.next()).append( ", ");
		}
		return retval.toString();
	}
	
	public void memCheckerdostateChange(boolean bNormal) throws InterchangeExceptions
	{
		synchronized( m_AgentPauseOwners)
		{
			if( bNormal)
			{
				remAgentPauseOwner( "MemoryChecker");
				activate( null);		/* we should check the flow control state flcState */

				if( canResumeAgent() == false)
				{
					suspendConnectorAgent();
					CxExceptionObject cxException = CxContext.msgs.generateMsg(14325, 2, connectorName, "MemoryChecker", toStringAgentPauseOwners() );
					CxContext.log.logMsg( cxException);
				}
			}
			else
			{
				// Under memory pressure the agent is suspended before MemoryChecker is recorded,
				// so the record only exists once the suspension has been issued.
				suspendWithoutStatePersistence( null);
				addAgentPauseOwner("MemoryChecker");
			}
		}
	}

	public void flowControlstateChange(String state, String blkMode, Object infoObj)
	{
		synchronized( m_AgentPauseOwners)
		{
			if( blkMode == "BlkMode_Open")
			{
				/** We  have two combinations for BlkMode_Open.
				    1. Available  + Blocked Mode Open ==> Agent will start processing the receivedBusobjs stored in instanceQueue.
				    2. UnAvailable+ Blocked Mode Open ==> In this case Even though the agent will be unsuspended,
				    it has to wait to till the MQ is not available again. So Do not try to start the agent now (leave as is).
				**/
				if(state != "Unavailable") 	
				{
					remAgentPauseOwner( "FlowControl");
					
					if( canResumeAgent())
					{
						CxExceptionObject cxException = CxContext.msgs.generateMsg(14324, 2, connectorName );
						CxContext.log.logMsg( cxException);
						activateConnectorAgentWithMsg( cxException);
					}
					else
					{
						//we cannot resume the agent. too many suspenders.							
						CxExceptionObject cxException = CxContext.msgs.generateMsg( 14325, 2, connectorName, "FlowControl", toStringAgentPauseOwners() );
						CxContext.log.logMsg( cxException);
					}
				}			
			}
			else if( blkMode == "BlkMode_Close")
			{
				CxExceptionObject cxException = CxContext.msgs.generateMsg(14323, 2, connectorName);
				CxContext.log.logMsg(cxException);
				addAgentPauseOwner( "FlowControl");
				suspendConnectorAgentWithMsg(cxException);
			}
		}
	}
	
   /**
     * Links an LLBP response with the corresponding original request.
     * Returns null when the request cannot be restored or no original item is found.
     */
    public DeliveryItem getOriginalItemForLLBPResponse(RecoveringBusObjMsgObject recoveredBO)
    {
        BusObjMsgObject origBO = restoreRecoveredBO(recoveredBO);
        if( origBO == null)
            return null; //yikes!? the request itself is also null!
        DeliveryItem toReturn = null;
        String busObjName = origBO.getMagicId();
        DeliveryItem inMessage = getDeliveryItem(origBO);
        if(inMessage == null) {
            return null;
        }
        
        // Any exception during lookup or correlation also yields null, so callers cannot tell it
        // apart from "no original item". The response is correlated before the item is returned.
        try {
        	toReturn = getOriginalItem(busObjName, inMessage);
            if(toReturn==null) {
                return null;
            }
            DeliveryItem mappedResponse = getMappedItem(toReturn, inMessage);
            this.correlateResponse(toReturn, mappedResponse);
        }
        catch(Exception aEx) {
            toReturn = null;
        }
        return (toReturn);
    }
    
    public String getProperty(String propertyName) throws ConnectorPropertyNotFound {
    	String propertyValue;
    	// Throws 17067 only when no configuration is present; otherwise the configuration's result
    	// is returned unchanged.
    	if( getControllerEndConfig() != null) 
        	propertyValue = getControllerEndConfig().getProperty(propertyName);
    	else
    	{
    		CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(17067, 6, propertyName, "No Config Information.");
    		throw new ConnectorPropertyNotFound(exceptionObj);
    	}
			
    	return propertyValue;
    }
    
}
