package PrineVel.Messaging.IIOP;

import JalvoDor.ActionFailedException;
import JalvoDor.Agent;
import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AgentMasterException;
import JalvoDor.AgentRequestDispatcher;
import JalvoDor.AgentSlaveConnection;
import JalvoDor.AgentSlavePool;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;
import JalvoDor.StringBucket;

import Connector.IdlControllerWrapper;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxProperty;
import PrineVel.Exceptions.SerializationVersionFormatException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.ClientTransportManager;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.ServerProxy;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.XMLServices.CxPropertyXMLDocHandler;

import PrideTia.AgentSubInfo;
import PrideTia.IConnAgentApplicationSession;
import PrideTia.IConnAgentApplicationSessionHelper;
import PrideTia.IConnAgentPOA;
import PrideTia.IControllerWrapper;
import PrideTia.IControllerWrapperHelper;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.byteArrayHolder;
import PrideTia.perfMonitorInfo;

import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import WelnoRel.ProcessTestDriver;

import java.io.UnsupportedEncodingException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * CORBA servant that forwards the controller's requests to the connector agent.
 */
public class IDLAgent extends IConnAgentPOA
{

	private static final String copyright = "(C) Copyright Example Corp 1997, 2003.";

    public IDLAgentServer owner;

    private Agent theAgent = null;

    /**
     * Only trace() tolerates a null agent. Every other operation dereferences theAgent, so the
     * two-argument constructor leaves an instance that cannot serve them.
     */
    IDLAgent(String name, Agent c, IDLAgentServer s) {
        
        this.owner = s;
        theAgent = c;
        
        if( AppEndConfig.traceLevel >= 1 )
	        trace("IDLAgent constructor");

    }

    IDLAgent(String name, IDLAgentServer s) {
        this(name, null, s);
    }


    public void IinitDone(int status) {
    	if( AppEndConfig.traceLevel >= 1 )
	        trace("IinitDone");
        theAgent.initDone(status);
    }

    public void Isuspend() {
    	if( AppEndConfig.traceLevel >= 1 )
	        trace("Isuspend");
        theAgent.suspend();
    }

    public void testAlive(){
    	
    }

    public void Iresume() {
    	if( AppEndConfig.traceLevel >= 1 )
	        trace("Iresume");
        
        // A connector in state 8 is resumed; any other state is activated.
        if ( ( theAgent.getConnState() == 8 ) ) {
            theAgent.resume();
        } else {
            theAgent.activate();
        }
    }

    public void Ideactivate() {
    	if( AppEndConfig.traceLevel >= 1 )
	      	trace("Ideactivate");
        theAgent.deactivate();
    }

    public void IshutdownImmediate() {
    	if( AppEndConfig.traceLevel >= 1 )
	        trace("IshutdownImmediate");
        try
        {
            theAgent.shutDown();
        }
        catch( ActionFailedException afe )
        {
	    if( AppEndConfig.traceLevel >= 1 )
                trace("IshutdownImmediate - exception " + afe.toString());
            // A failed immediate shutdown ends the whole process with status -1; the caller gets
            // no reply.
            System.exit(-1);
        }
    }

    public void Iactivate() {
    	if( AppEndConfig.traceLevel >= 1 )
	        trace("Iactivate");

        // A connector in state 8 is resumed; any other state is activated.
        if ( ( theAgent.getConnState() == 8 ) )
        {
            theAgent.resume();
        }
        else
        {
            theAgent.activate();
        }
    }

    public void IpostNewSubBOSpec(String spec) {
    }
    
    public void IpostNewSub(String objectName, String verbName, int what) {
    	if( AppEndConfig.traceLevel >= 1 )
	       	trace("IpostNewSub");
        theAgent.SubscribeTo(objectName, verbName, what);
    }
    
    public void IpostUpdateSub(String objectName, String verbName, 
            int subscriptionInterval, int concurrentRequests) {
    	if( AppEndConfig.traceLevel >= 1 )
	       	trace("IpostUpdateSub " + objectName + "." + verbName);
        theAgent.updateSubscription(objectName, verbName, 
            subscriptionInterval, concurrentRequests);
    }
    
    public void IcancelSub(String objectName, String verbName, String cookie) {
    	if( AppEndConfig.traceLevel >= 1 )
	       	trace("IcancelSub");
        theAgent.CancelSub(objectName, verbName, cookie);
    }

    /**
     * Both holders are in/out. The BO arrives and returns as UTF-8 bytes, and the status arrives
     * and returns as a serialized ReturnStatusDescriptor. Every early exit returns -1.
     */
    public int IpostBusObj(   byteArrayHolder stringBucketHolder,
                              String boname,
                              boolean ackFlag,
                              String verb,
                              StringHolder vmStatusHolder) {

    	if( AppEndConfig.traceLevel >= 1 )
	       	trace("IpostBusObj");
        // Form a new ReturnStatusDescriptor object from the serialized
        // status passed in by the caller.
        ReturnStatusDescriptor vmStatus = null;
        
        //Retrieve the return status information
        StringMessage msg = new StringMessage(vmStatusHolder.value);
        try
        {
        	vmStatus = new ReturnStatusDescriptor(msg);
        }
        catch(SerializationVersionFormatException sve)
        {
        	CxContext.log.logMsg(sve.getMessage());
        	return -1;
        }

        //retrieve the string bucket representing the BO.
        StringBucket bo;
        try
        {
        	// "UTF8" is Java's alias for UTF-8; decoding here and encoding below must use the same
        	// charset.
        	bo	= new StringBucket(new String(stringBucketHolder.value, "UTF8"));
        }
        catch(UnsupportedEncodingException uee)
        {
            CxContext.log.logMsg(uee.getMessage());
            return -1;
        }

        // execute the verb on the business object
        int retCode = theAgent.DoVerbFor(bo, boname, ackFlag, verb, vmStatus);
        
        // By this point the verb has already run. If re-encoding fails, -1 is returned and neither
        // holder is updated.
        try
        {
        	// update the holder with the returned results
        	stringBucketHolder.value = bo.content.getBytes("UTF8");
        }
        catch(UnsupportedEncodingException uee)
        {
        	CxContext.log.logMsg(uee.getMessage());
        	return -1;
        }

        // The verb's return code is stored in the descriptor before it is serialized back to the
        // caller.
        vmStatus.setStatus(retCode);

        vmStatusHolder.value = vmStatus.toStringMessage().toString();

        bo.content = null;
        bo = null;
        vmStatus = null;
        msg = null;
        
        return retCode;
    }
    
    public void IgetStatus(IntHolder connState, IntHolder appState)
    {
    	connState.value = theAgent.getConnState();
    	appState.value = theAgent.getAppState();
    }
    public void Iterminate() throws ICwServerException {
        try
        {
            theAgent.shutDown();
        }
        catch( ActionFailedException afe )
        {
	    // Unlike IshutdownImmediate, a failed terminate is reported back with the failure's
	    // message number and severity 2.
	    throw new ICwServerException(
						afe.getMessage(),
						afe.getExceptionObject().getMsgNumber(), 
						2,
						0);
        }
    }
    
    /**
     * Each call creates a new session servant. If the POA refuses a reference, the failure is only
     * logged and null is returned.
     */
    public IConnAgentApplicationSession IgetApplicationSession() {
    	
        IConnAgentApplicationSession applnSess = null;        
        // create the hop_channel object using the Servant... then get a CORBA reference for it
        IdlConnAgentApplicationSession  hop_channel = null;
       
        hop_channel = new IdlConnAgentApplicationSession(theAgent);
        
        try
        {
            applnSess = IConnAgentApplicationSessionHelper.narrow(
                            CxCorbaConfig.getRootPOA().servant_to_reference(hop_channel));
        }
        catch(ServantNotActive sna)
        {
            CxContext.log.logMsg(sna.getMessage());
        }
        catch (WrongPolicy wp)
        {
            CxContext.log.logMsg(wp.getMessage());
        }

        return applnSess;
    }

    public void IupdateConfigProp ( String name, String value ) {
        // Config operations assume the agent's config is an AppEndConfig; any other type throws
        // ClassCastException.
        AppEndConfig config = (AppEndConfig)theAgent.getConfig();
        config.updateConfigProp( name, value );
    }

    public void IupdateConfigProperty ( String name, String xmlProp ) {
        
        CxPropertyXMLDocHandler docHandler = new CxPropertyXMLDocHandler();
        CxProperty prop = null;

        // On a parse failure the message is logged and BAD_PARAM is raised to the caller;
        // the config is not updated.
        try {
            prop = docHandler.xmlString2Property( xmlProp );
        }
        catch ( Exception e ) {
            CxContext.log.logMsg( e.getMessage() );
            throw new BAD_PARAM( e.getMessage() );
        }

        AppEndConfig config = (AppEndConfig)theAgent.getConfig();
        config.updateConfigProp( name, prop );
    }

    public String IgetConfigProp ( String name ) {
        AppEndConfig config = (AppEndConfig)theAgent.getConfig();
        
        /*Retrieve the application property specified by the 'name'.*/ 
        String prop = config.getConfigProp( name );

        /* If the property is 'null' return an empty string.
         * Do not return null object since the .IDL for the 
         * operation specifies it is returning a String.*/
        if(prop==null)
        	return (new String());
        else   
        	return prop;
    }

    public void IdeleteConfigProp ( String name ) {
        AppEndConfig config = (AppEndConfig)theAgent.getConfig();
        config.deleteConfigProp( name );
    }
    
    public void ImaintainAgentConnection()
    	throws ICwServerException
    {

 	   //Get the proxy for the server.
	   ServerProxy sp = ((ClientTransportManager)theAgent.getTransportManager()).getServerProxy();

       try{
    	   sp.maintainAgentConnection();
       }catch(TransportException te)
       {
    	   // Only the message survives; the error number and flags sent to the controller are
    	   // zero.
    	   throw new ICwServerException(te.getMessage(), 0, 0, 0);
       }
    }
    
    public AgentSubInfo[] IgetAllSubscriptions()
    {
	    // The casts here and in the other operations assume theAgent is also an
	    // AgentBusinessObjectManager.
	    return ((AgentBusinessObjectManager)theAgent).getAgentSubInfo();

    }
    

    public int IPoll()
    {
	return ((AgentBusinessObjectManager)theAgent).poll();
    }

    private void trace( String str ) {
        if (theAgent!=null) {
            theAgent.trace(str);
        }
    }
    
    /**
     * Returns a CORBA reference to a controller wrapper for the slave 
     * connector agent named <code>connectorAgentSlaveName</code>. An 
     * exception is thrown if no such reference could be formed.
     */
    public IControllerWrapper IgetSlaveController(String connectorAgentSlaveName)
                       throws ICwServerNullException
    {
        //Obtain the handle to the slave's IDL controller.
        IDLController rowBOMgr = 
            ((AgentBusinessObjectManager)theAgent).getSlaveIDLController(
                connectorAgentSlaveName);
        
        //Form a CORBA servant out of this handle.
        IControllerWrapper controllerWrapper = null;
        
        IdlControllerWrapper cntlWrapperServant = 
            new IdlControllerWrapper(rowBOMgr);

        try
        {
            //Return a CORBA reference to the servant.
            controllerWrapper = 
                IControllerWrapperHelper.narrow(
                    CxCorbaConfig.getRootPOA().servant_to_reference(
                        cntlWrapperServant));
        }
        catch(ServantNotActive sna)
        {
            CxContext.log.logMsg(sna.getMessage());
        }
        catch (WrongPolicy wp)
        {
            CxContext.log.logMsg(wp.getMessage());
        }
        
        // POA errors above are only logged, so a null reference is reported here as message 40 in
        // an ICwServerNullException.
        if (controllerWrapper != null)
            return controllerWrapper;
        else
            throw new ICwServerNullException(CxContext.msgs.generateMsg(
                40, 2).getMsg(), 0, 
                12, 0);
    }
    
    /**
     * Sends a key character pressed by an external entity to the connector.
     * 
     * @param key The key character pressed by the external entity.
     */
    public void IsendPollKey(char key) {
        // This goes through the process-wide AppEnd, not theAgent, so it works without an agent
        // set.
        AppEnd appEnd = AppEnd.getTheEnd();
        appEnd.getAppPolling().gotKey(appEnd.getAppPollingThread(), key);
    }
    
    /**
     * Returns the serialized monitors of the slaves of this connector agent 
     * if it is a parallel master with slaves. Returns an empty array in all 
     * other cases.
     */
    public byte[] IgetSerializedAgentMonitors() throws ICwServerException
    {
	//A byte array to hold the serialized monitors.
	byte [] serializedAgentMonitors = new byte[0];
	
	AppEndConfig appEndConfig = (AppEndConfig)theAgent.getConfig();
	
	//If the connector agent is not a master return a empty byte array.
	if( !appEndConfig.isThisAMasterWithSlaves() )
	    return serializedAgentMonitors;
	
	try
	{
	    //Retrieve the serialized monitors from the BOMgr object of the 
	    //master and return to the controller.
	    return ((AgentBusinessObjectManager)theAgent).
		getAgentMaster().getSerializedAgentMonitors();
	}
	catch(AgentMasterException ame)
	{
	    throw new ICwServerException(ame.getMessage(), 0, 0, 0);
	}
    }
    
    /**
     * Returns an array of perfMonitorInfo structures built from the 
     * performance monitor information of the connector agent.
     */
    public perfMonitorInfo[] IgetSerializedAgentPerfMonitors() 
                                  throws ICwServerException
    {
        CwConnectorMonitorInfo monitorInfoObjs[] = null;
        perfMonitorInfo monitorInfoStructs[] = null;
        
        try
        {
            //Get an array of CwConnectorMonitorInfo objects using
            //the monitor information objects.
            monitorInfoObjs = theAgent.getSerializedAgentPerfMonitors();
        }
        catch(Throwable th)
        {
            // Any Throwable, including Errors, is turned into a server exception carrying only its
            // toString text.
            throw new ICwServerException(th.toString(), 0, 0, 0); 
        }
        //Create an array of monitorInfoStructs structs corresponding to the
        //monitorInfoObjs.
        monitorInfoStructs = new perfMonitorInfo[monitorInfoObjs.length];
        
        
        String agentMonitor = null;
        // The result has one struct per monitor object, in the same order.
        for(int i=0; i < monitorInfoObjs.length; ++i)
        {
            //Construct perfMonitorInfo struct from the CwConnectorMonitorInfo
            //object and add it to the array monitorInfoStructs.
            agentMonitor = monitorInfoObjs[i].agentMonitor;
            // Null becomes an empty string because a CORBA string field cannot carry null, as with
            // IgetConfigProp.
            if(agentMonitor == null)
            	agentMonitor = new String();
            
            monitorInfoStructs[i] = new perfMonitorInfo(agentMonitor); 
                                                                                  
        }
                
        return monitorInfoStructs;
    }

    /**
     * Updates resource attributes and their values in the configuration of 
     * the connector agent.
     * 
     * @param xmlProps The serialized resource attributes to update.
     * @exception ICwServerException An exception is thrown if the update 
     * fails.
     */
    public void IupdateResources(byte[] xmlProps)
        throws ICwServerException
    {
        AppEndConfig config = (AppEndConfig)theAgent.getConfig(); 
        
        try
        {
            config.updateResources(xmlProps);
        }
        catch(Exception exception)
        {
            throw new ICwServerException(exception.getMessage(), 0, 0, 0);
        }
    }
    
    public void startExporting()
    {
    	try
        {
    		// Activates this servant on the root POA. A repeated call only logs
    		// ServantAlreadyActive.
    		CxCorbaConfig.getRootPOA().activate_object(this);
        }
        catch(WrongPolicy wp)
        {
            CxContext.log.logMsg(wp.getMessage());
        }
        catch(ServantAlreadyActive saa)
        {
        	CxContext.log.logMsg(saa.getMessage());
        }

    }
    
    public ItIProcessTestDriver ItIgetProcessTestDriver()
                   throws SystemException, ICwServerNullException
    {
        //Create the process test driver servant.
        ProcessTestDriver cw = new ProcessTestDriver();
        
        ItIProcessTestDriver testDriver = null;        
        
        try
        {
            //Return a CORBA reference to the servant.
            testDriver = ItIProcessTestDriverHelper.narrow(
                    CxCorbaConfig.getRootPOA().servant_to_reference(cw));
        }
        catch(ServantNotActive sna)
        {
        	// Unlike the other POA failures, these go to System.err instead of CxContext.log. The
        	// null check below still reports them.
        	System.err.println(sna.getMessage());
        }
        catch (WrongPolicy wp)
        {
        	System.err.println(wp.getMessage());
        }
        
        if(testDriver != null)
            return testDriver;
        else
            throw new ICwServerNullException(CxContext.msgs.generateMsg(
                40, 2).getMsg(), 0, 
                12, 0);
    }

    /**
     * Returns the name of this connector agent process as specified by the 
     * 'ConnectorName' attribute in the connector properties.
     * If the process specifies a null string for the 'ConnectorName' attribute,
     * an empty string is returned.
     * 
     * @exception ICwServerException An exception is thrown if this process 
     * is not a slave connector agent process of a complex of parallel 
     * connector agents.
     */
    public String IgetAgentSlaveName() throws ICwServerException
    {
        AppEndConfig config = (AppEndConfig)theAgent.getConfig(); 
                
        // Only a slave process answers. A missing ConnectorName yields an empty string, and any
        // non-slave throws.
        if(config.isThisASlave())
        {
            String slaveId = config.getConfigProp("ConnectorName");
            
            if(slaveId == null)
            {
                //A null slave id is specified.
                return new String();    
            }
            else
                return slaveId;
        }
        else
        {
            throw new ICwServerException("This connector agent process is not a " +
                    "slave.", 0, 0, 0); 
        }
    }


    /**
     * Returns the name of the resource class of the slave connector agent 
     * <code>slaveName</code>, or an empty string if that name is null.
     * 
     * @exception ICwServerException If this connector agent process is not a 
     * master connector agent process in a complex of parallel connector 
     * agents, if the slave does not exist, or if the slave is a polling 
     * slave without a resource class.
     */
    public String IgetResourceClassName(String slaveName) throws ICwServerException
    {
        AppEndConfig appEndConfig = (AppEndConfig)theAgent.getConfig();
        
        // The master check comes first, so getAgentMaster is only reached on a parallel master.
        if(!appEndConfig.isThisAMasterWithSlaves())
            throw new ICwServerException("This connector agent process is not a " +
            		"parallel master.", 0, 0, 0);
        
        AgentBusinessObjectManager BOMgr = 
            (AgentBusinessObjectManager)theAgent; 
    
        //Retrieve the agent slave connection information
        AgentSlaveConnection slaveConnection = BOMgr.getAgentMaster().getSlaveConnection(slaveName);
        if(slaveConnection == null)
            throw new ICwServerException("The specified connector agent slave " +
            		slaveName+" was not found.", 0, 0, 0);
    
        //Get the resource class name                                              
        AgentSlavePool pool = slaveConnection.getOwnerPool();
        // A slave with no owner pool is a polling slave, which has no resource class.
        if(pool == null)
            throw new ICwServerException("The specified connector agent slave " +
                    slaveName+" is a polling slave and is not associated with a" +
                    " resource class.", 0, 0, 0); 
        
        String resourceClass = pool.getResourceClassName();

        //Return empty string in case of null resource name.
        if(resourceClass == null)
            return new String();
        else
            return resourceClass;
    }
    
    /**
     * Returns the current number of times the slave agent <slaveName>
     * had to be restarted.
     * 
     * @exception ICwServerNullException If a slave connector
     * agent corresponding to <code>slaveId</code> parameter does not exist.
     * @exception ICwServerException If this connector agent 
     * process is not a master connector agent in a complex of parallel 
     * connector agents.
     */
    public int IgetCurrentRestartRetryNumber(String slaveId) throws ICwServerNullException, ICwServerException
    {
        AppEndConfig appEndConfig = (AppEndConfig)theAgent.getConfig();
        
        if(!appEndConfig.isThisAMasterWithSlaves())
            throw new ICwServerException("This connector agent process is not a " +
            		"parallel master.", 0, 0, 0); 
        
        AgentBusinessObjectManager BOMgr = 
            (AgentBusinessObjectManager)theAgent; 
        
        AgentSlaveConnection slaveConnection = BOMgr.getAgentMaster().getSlaveConnection(slaveId);
        // A missing slave here is an ICwServerNullException with message 40. IgetResourceClassName
        // instead throws ICwServerException naming the slave.
        if(slaveConnection == null)
            throw new ICwServerNullException(CxContext.msgs.generateMsg(
                    40, 2).getMsg(), 0, 
                    12, 0); 
        
        return slaveConnection.getCurrentRetryCount();
    }
    
    /**
     * Returns a boolean value indicating whether any subscriptions were 
     * obtained by this connector agent.
     */
    public boolean IcheckIfAnySubscriptionsWereObtained()  
    {
        return ((AgentBusinessObjectManager)theAgent).anySubscriptionsObtained();
    }
    
    /**
     * Returns a boolean value indicating whether the agent request 
     * dispatcher ever processed any requests during metadata 
     * synchronization.
     * 
     *  @return <code>true</code> if a request was processed during metadata 
     *  synchronization, <code>false</code> otherwise.
     *  @exception ICwServerException If this connector agent 
     * process is not a master connector agent process in a complex of parallel 
     * connector agents.
     */
    public boolean IcheckIfRequestProcessedDuringMetadataSync() 
        throws ICwServerException
    {
        AppEndConfig appEndConfig = (AppEndConfig)theAgent.getConfig(); 
        
        if(!appEndConfig.isThisAMasterWithSlaves())
            throw new ICwServerException("This connector agent process is not " +
                    "a parallel master.", 0, 0, 0);
        

        // The dispatcher is the static instance, not one reached through theAgent.
        AgentRequestDispatcher dispatcher = 
            AgentRequestDispatcher.getRequestDispatcher();
        
        return dispatcher.wasRequestEverProcessedDuringMetaDataSync();
    }
    
}
