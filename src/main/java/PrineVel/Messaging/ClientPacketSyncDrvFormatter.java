/*
 * Connects a connector agent to its controller over a session held in syncGenericDriver. Outgoing
 * requests (log messages, domain states, subscription and metadata queries, business object
 * delivery) are built as delimited strings that start with headerInfo. Replies are read back from
 * the same message object and split on METADATADELIMITER, usually as a leading count followed by
 * that many items. Incoming controller messages reach the two receiverCallback overloads, which
 * dispatch by message name to the agent. A background thread created in the constructor and
 * started by createSession reconnects while the state is NOTCONNECTED; maintainConnection,
 * maintainAgentConnection and stopSession coordinate through the keepControllerThreadWaiting
 * monitor and errorStatus.
 */
package PrineVel.Messaging;

import JalvoDor.Agent;
import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;
import JalvoDor.StringBucket;

import PrineVel.Base64;
import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxVersion;
import PrineVel.DelimBasedStringMessage;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.jms.CMEHandler;
import PrineVel.Messaging.jms.CMEProxy;
import PrineVel.Messaging.jms.GEDHandler;
import PrineVel.Messaging.jms.JMSTransportUtil;
import PrineVel.Messaging.jms.LoggerTracer;
import PrineVel.Messaging.jms.SessionMgr;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;
import PrineVel.XMLServices.CxPropertyXMLDocHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

/**
 * Client side packetized driver formatter.
 */

public class ClientPacketSyncDrvFormatter
extends BaseClientPacketSyncDrvFormatter
implements ServerProxy, DeliveryProxy, AccessRequestProxy, MetaDataProxy,
SyncDriverCallback, CMEProxy, LoggerTracer, Runnable,
ExceptionListener {
    private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    /**
     * Values for errorStatus. maintainConnection sets ERROR once its loop ends;
     * maintainAgentConnection checks it, resets it to NOERROR and throws.
     */
    private static final int ERROR = -1;
    private static final int NOERROR = 0;

    /**
     * Shared between the thread in maintainConnection, which writes it, and the thread that
     * handles the controller's MaintainConnection request in maintainAgentConnection, which reads
     * and resets it.
     */
    private int errorStatus = NOERROR;


    // Transport used to deliver the BOs
    private int deliveryTransport;

    // All the XML doc starts with "<?xml"
    private static final String START_XML = "<?xml";

    /**
     * Created only by initGED when ContainerManagedEvents is "JMS"; doTransaction calls through
     * it, so initGED must have run with that setting first.
     */
    private CMEHandler cmeHandler;
    /**
     * Created only by initGED when ContainerManagedEvents is not "JMS" and
     * DuplicateEventElimination is "true"; deliverBusObj uses it for delivery mode 1.
     */
    private GEDHandler gedHandler;

    // Trace levels
    private static final int TRACELEVEL1 = 1;
    /**
     * isTraceEnabled passes when the configured AppEndConfig.traceLevel is at least the given
     * level. With traceLevel 3, traces guarded by levels 1 to 3 are written and those guarded by
     * levels 4 and 5 are not.
     */
    private static final int TRACELEVEL2 = 2;
    private static final int TRACELEVEL3 = 3;
    private static final int TRACELEVEL4 = 4;
    private static final int TRACELEVEL5 = 5;

    // The seperator character
    public static final char METADATADELIMITER = (char)2;

    // thread for init session to a connectorcontroller
    private Thread initThread = null;
    /**
     * Checked by the run loop on each pass; stopSession sets it so that the loop exits and stops
     * reconnecting.
     */
    private boolean stopInitThread = false;
    //connection to connector controller state
    private static final int NOTCONNECTED = 0;
    /**
     * Values for state. Reads and writes go through the synchronized getConnectedState and
     * setConnectedState, because the init thread, callback threads and callers of the send methods
     * all change it.
     */
    private static final int CONNECTED = 1;
    private int state;

    // Sleep time will be used in the Terminate/Shutdown
    private static final int MIN_MAX_THREADS_FOR_SHUTDOWN = 1;
    /**
     * Delay in milliseconds, used by the Terminate/Shutdown path before agent.shutDown. It lets
     * receiverCallback return its 0 to the controller before shutdown starts.
     */
    private static final int SLEEP_TIME_FOR_SHUTDOWN = 3000;
    /**
     * Appended to the agent name to name the one-thread pool that runs the delayed shutdown.
     */
    private static final String TERMINATE_THREADPOOL_NAME = "TerminateThreadPool";

    //Flag to tell the agent to shutdown gracefully or not
    private boolean stopSessionGracefully = true;

    /**
     * Monitor only. maintainAgentConnection waits on it for up to 60 s; maintainConnection
     * notifies it after losing the connection, and stopSession notifies it when closing.
     */
    private Object keepControllerThreadWaiting = new Object();


    /**
     * Creates a client packetized driver formatter.
     * @param agent The agent object.
     * @param deliveryTransport The delivery transport used to deliver the object.
     */
    public ClientPacketSyncDrvFormatter(Agent agent, int deliveryTransport)
    throws TransportException {
        super();
        if (agent == null){
            // headerInfo becomes the first field of every request this class sends. Without an
            // agent, the connector name from AppEnd is used instead.
            headerInfo = AppEnd.getTheEnd().getConnectorName() + "Agent" ;
        }
        else{
            headerInfo = agent.getName() + "Agent" ;
        }
        this.agent = agent;
        this.deliveryTransport = deliveryTransport;

        //create a thread to initialize session and agent connection to controller
        if (this.agent != null){
            // The thread runs this object's run method. It is created here but not started;
            // createSession starts it. When there is no agent, initThread stays null.
            initThread = new Thread(this,"ClientPacketSyncDrvFormatter"+this.agent.getName());
            if (this.isTraceEnabled(TRACELEVEL3)){
                this.trace(" Created the thread " + initThread.getName() + " for maintaining connection to the controller ") ;
            }
        }
        //default, not connected to connector controller
        setConnectedState(NOTCONNECTED);

        // Only transport 4 opens a session here and marks it CONNECTED, so the run loop skips
        // getController on its first pass. Other transports leave syncGenericDriver as the
        // superclass set it and leave the state NOTCONNECTED.
        switch (deliveryTransport) {
			case 4:
				HashMap jmsProp = initJMSProp();
				// The helper is built from the property map and then stored in that same map, so
				// the session receives both the raw settings and the utility built from them.
				jmsProp.put("JMSTransportUtil", new JMSTransportUtil(jmsProp));
				syncGenericDriver = SessionMgr.getAgentSession(jmsProp, this);
				// If startConnection throws, the TransportException leaves the constructor and the
				// state is still NOTCONNECTED, because the CONNECTED assignment comes after it.
				syncGenericDriver.startConnection();
				setConnectedState(CONNECTED);
		        break;
			default:
				break;
		}
    }


    /**
     * Builds the properties used to create a JMS enabled connection to the controller.
     */
    private HashMap initJMSProp() {
    	// Every call reads the configuration again, so getController and initGED see the property
    	// values current at that moment. Absent properties go in as null values, which HashMap
    	// accepts.
    	HashMap jmsProp = new HashMap(25);
    	Boolean isBrokerSession = new Boolean(false);
		String adminInQN = AppEndConfig.getConfig().getConfigProp("AdminInQueue");
		String adminOutQN =AppEndConfig.getConfig().getConfigProp("AdminOutQueue");
		String deliveryQN =AppEndConfig.getConfig().getConfigProp("DeliveryQueue");
		String requestQN = AppEndConfig.getConfig().getConfigProp("RequestQueue");
		String responseQN = AppEndConfig.getConfig().getConfigProp("ResponseQueue");
		String faultQN = AppEndConfig.getConfig().getConfigProp("FaultQueue");
		String syncRequestQN = AppEndConfig.getConfig().getConfigProp("SynchronousRequestQueue");
		String syncResponseQN = AppEndConfig.getConfig().getConfigProp("SynchronousResponseQueue");
		String factoryClassName = AppEndConfig.getConfig().getConfigProp("jms.FactoryClassName");
		// Falls back to this factory class name when jms.FactoryClassName is not configured.
		if (factoryClassName == null) {
			factoryClassName = "PrineVel.Messaging.jms.IBMMQSeriesFactory";
		}
		String brokerName = AppEndConfig.getConfig().getConfigProp("jms.MessageBrokerName");
		String userName = AppEndConfig.getConfig().getConfigProp("jms.UserName");
		String password = AppEndConfig.getConfig().getConfigProp("jms.Password");
		// The source name is the connector name in upper case, whatever case the configuration
		// uses.
		String src = AppEnd.getTheEnd().getConnectorName().toUpperCase();
		String wireFormat = AppEndConfig.getConfig().getConfigProp("WireFormat");
		// Falls back to "CwBO" when WireFormat is not set.
		if (wireFormat == null) {
			wireFormat = "CwBO";
		}
		String syncReqTimeout = AppEndConfig.getConfig().getConfigProp("SynchronousRequestTimeout");
		String numConsumeThreads = AppEndConfig.getConfig().getConfigProp("jms.NumConcurrentRequests");
        jmsProp.put("isBrokerSession",isBrokerSession);
        jmsProp.put("adminInQN", adminInQN);
        jmsProp.put("adminOutQN", adminOutQN);
        jmsProp.put("deliveryQN", deliveryQN);
        jmsProp.put("requestQN", requestQN);
        jmsProp.put("responseQN", responseQN);
        jmsProp.put("faultQN", faultQN);
        jmsProp.put("syncRequestQN", syncRequestQN);
        jmsProp.put("syncResponseQN", syncResponseQN);
        jmsProp.put("factoryClassName", factoryClassName);
        jmsProp.put("brokerName", brokerName);
        jmsProp.put("userName", userName);
        jmsProp.put("password", password);
        jmsProp.put("src", src);
        jmsProp.put("wireFormat", wireFormat);
        jmsProp.put("syncReqTimeout", syncReqTimeout);
        jmsProp.put("numConsumeThreads", numConsumeThreads);
		// Passes this object so that the session can reach its trace, log and isTraceEnabled
		// methods.
		jmsProp.put("logTrace", this);
        jmsProp.put("traceLevel", AppEndConfig.getConfig().getConfigProp("AgentTraceLevel"));
        jmsProp.put("brokerType", AppEndConfig.getConfig().getConfigProp("BrokerType"));
        return jmsProp;
    }

    /**
     * Sends three fields: the header, the text and the level as a decimal string. Unlike the
     * domain-state methods, a TransportException here leaves the connected state unchanged.
     */
    public void logMsg(String message, int level)
    throws TransportException {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("logMsg()");
        }
        DelimBasedStringMessage logMsg = new DelimBasedStringMessage();
        logMsg.appendField(headerInfo);
        logMsg.appendField(message);
        logMsg.appendField(Integer.toString(level));

        UntypedMsgObject umsg = new UntypedMsgObject(logMsg.toString(),
                                                     "cookie",
                                                     "LogMsgSeverity");

        syncGenericDriver.send(umsg);
    }

    /**
     * On failure the state is marked NOTCONNECTED, so the run loop calls getController on its next
     * pass, and the exception is still rethrown to the caller.
     */
    public void setAppDomainState(int state)
    throws TransportException {
        try {
            if (isTraceEnabled(TRACELEVEL5)){
                trace("setAppDomainState");
            }
            DelimBasedStringMessage source = new DelimBasedStringMessage();
            source.appendField(headerInfo);
            source.appendField(Integer.toString(state));

            UntypedMsgObject umsg = new UntypedMsgObject(source.toString(),
                                                         "cookie",
                                                         "SetAppDomainState");

            syncGenericDriver.send(umsg);
        }
        catch (TransportException te) {
            //set connected state to be not connected
            setConnectedState(NOTCONNECTED);
            throw te;
        }
    }

    /**
     * Same framing and failure handling as setAppDomainState, under the SetClientDomainState name.
     */
    public void setClientDomainState(int state)
    throws TransportException {
        try {
            if (isTraceEnabled(TRACELEVEL5)){
                trace("setClientDomainState");
            }
            DelimBasedStringMessage source = new DelimBasedStringMessage();
            source.appendField(headerInfo);
            source.appendField(Integer.toString(state));

            UntypedMsgObject umsg = new UntypedMsgObject(source.toString(),
                                                         "cookie",
                                                         "SetClientDomainState");

            syncGenericDriver.send(umsg);
        }
        catch (TransportException te) {
            //set connected state to be not connected
            setConnectedState(NOTCONNECTED);
            throw te;
        }
    }

    /**
     * Starts the init thread only if it is not already running. A Thread object can be started
     * only once, so a call after run has returned throws IllegalThreadStateException.
     */
    public void createSession()
    throws TransportException {
        if (!initThread.isAlive()){
            initThread.start();
        }
    }

    public void stopSession()
    throws TransportException {
        /* The init thread keeps trying to connect to the controller.
         * Set stopInitThread, interrupt and stop the thread so that
         * no further connection attempts are made.
         */
        if (initThread.isAlive()){
            // The flag is set before the interrupt, so the loop exits at its next check even if
            // the thread is still in a retry.
            stopInitThread = true;
            initThread.interrupt();
            initThread.stop();
        }
        // The delayed Terminate/Shutdown callback clears stopSessionGracefully before
        // agent.shutDown. Any stopSession call after that point returns here without closing the
        // driver or waking waiters.
        if (!stopSessionGracefully){
            return;
        }

        if (syncGenericDriver != null) {
            syncGenericDriver.stopSession();
        }
        syncGenericDriver = null;
        synchronized (keepControllerThreadWaiting) {
            // Wakes a thread blocked in maintainAgentConnection so that it returns at once instead
            // of waiting out its 60 s.
            keepControllerThreadWaiting.notify();
        }
    }

    /**
     * The reply is read from umsg after send and holds a count followed by boName/verb pairs. With
     * a count of 2 and tokens Order, Create, Item, Delete, the result is two entries: (Order,
     * Create) and (Item, Delete). A null reply gives an empty array, and a non-numeric count
     * throws NumberFormatException.
     */
    public CwConnectorSubInfo[] getAllSubscriptions()
    throws TransportException {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In getAllSubscriptions");
        }

        DelimBasedStringMessage source = new DelimBasedStringMessage();
        source.appendField(headerInfo);

        UntypedMsgObject umsg = new UntypedMsgObject(source.toString(),
                                                     "cookie",
                                                     "SubscriptionListRequest");

        syncGenericDriver.send(umsg);
        UntypedMsgObject retUmsg = (UntypedMsgObject) umsg;
        String sourceString = (String)retUmsg.getMsg();
        if (sourceString == null) {
            return new CwConnectorSubInfo[0];
        }
        else {
            DelimBasedStringMessage dsm = new DelimBasedStringMessage(sourceString);
            dsm.setDelimiter(METADATADELIMITER);
            int subs = new Integer(dsm.nextToken()).intValue();

            CwConnectorSubInfo csi[] = new CwConnectorSubInfo[subs];
            for (int i = 0; i < subs; i++) {
                CwConnectorSubInfo thisSub = new CwConnectorSubInfo();
                thisSub.boName = dsm.nextToken();
                thisSub.verb = dsm.nextToken();
                csi[i] = thisSub;
            }
            return csi;
        }
    }

    /**
     * Blocks in the driver's maintainConnection call, repeating it until it throws; leaving the
     * loop is the only way to the code after it. A TransportException is logged at level 4 and any
     * other Throwable only traced. After that the method marks ERROR and NOTCONNECTED, tells the
     * agent the connection dropped, and notifies the waiter in maintainAgentConnection so it can
     * report the failure.
     */
    public void maintainConnection(int inval) {
        if (isTraceEnabled(TRACELEVEL3)){
            trace("Starting to maintain a connection to the controller.");
        }
        try {
            errorStatus = NOERROR; 
            setConnectedState(CONNECTED);
            DelimBasedStringMessage source = new DelimBasedStringMessage();
            source.appendField(headerInfo);

            UntypedMsgObject umsg = new UntypedMsgObject(source.toString(),
                                                         "cookie",
                                                         "MaintainConnection");

            while (true) {
                // Resets the flag before each blocking call, so an ERROR left over from an earlier
                // drop does not make maintainAgentConnection fail while this connection is live.
                errorStatus = NOERROR;  
                syncGenericDriver.maintainConnection(umsg);
            }
        }
        catch(TransportException te) {
            agent.logMsg("Maintain connection returned. Reason: "+te.getMessage(), 4);
        }
        catch(Throwable t) {
            String msg = CxLogging.getExceptionStringWithoutStackTrace(t);
            agent.trace("Maintain connection returned. Reason: "+msg);
        }
        if (isTraceEnabled(TRACELEVEL3)){
            trace("Lost connection to the controller.");
        }
        errorStatus = ERROR;
        setConnectedState(NOTCONNECTED);

        // Called before the notify, so the agent learns of the drop before the controller-side
        // request is failed.
        agent.connectionDropped();

        // Notify the controller hearing thread
        synchronized(keepControllerThreadWaiting) {
            keepControllerThreadWaiting.notify();
        }
    }

    /**
     * The reply is a count followed by that many spec names. For example, a count of 3 followed by
     * A, B and C yields {"A","B","C"}. A null reply yields an empty array.
     */
    public String[] getAllBusObjSpecs()
    throws TransportException {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In getAllBusObjSpecs");
        }
        DelimBasedStringMessage source = new DelimBasedStringMessage();
        source.appendField(headerInfo);

        UntypedMsgObject umsg = new UntypedMsgObject(source.toString(),
                                                     "cookie",
                                                     "GetBusObjSpecs");

        syncGenericDriver.send(umsg);
        UntypedMsgObject retUmsg = (UntypedMsgObject) umsg;
        String sourceString = (String)retUmsg.getMsg();
        if (sourceString == null) {
            return new String[0];
        }
        else {
            DelimBasedStringMessage dsm = new DelimBasedStringMessage(sourceString);
            dsm.setDelimiter(METADATADELIMITER);
            int objects = new Integer(dsm.nextToken()).intValue();

            String bos[] = new String[objects];
            for (int i = 0; i < objects; i++) {
                bos[i] = dsm.nextToken();
            }
            return bos;
        }
    }

    /**
     * The header and spec name are packed into one message, and that whole string becomes the
     * single field of an outer message, so the request carries them nested one level deeper than
     * other requests.
     */
    public String getAllProperties(String busObjSpecName)
    throws TransportException {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In getAllProperties");
        }

        DelimBasedStringMessage source = new DelimBasedStringMessage();
        source.appendField(headerInfo);
        source.appendField(busObjSpecName);

        DelimBasedStringMessage goodSource = new DelimBasedStringMessage();
        goodSource.appendField(source.toString());

        UntypedMsgObject umsg = new UntypedMsgObject(goodSource.toString(),
                                                     "cookie",
                                                     "GetAllProperties");

        syncGenericDriver.send(umsg);
        UntypedMsgObject retUmsg = (UntypedMsgObject) umsg;
        String sourceString = (String)retUmsg.getMsg();
        if (sourceString == null) {
            return null;
        }
        else {
            DelimBasedStringMessage dsm = new DelimBasedStringMessage(sourceString);
            dsm.setDelimiter(METADATADELIMITER);
            String properties = dsm.nextToken();
            // The controller's CW_EMPTY_STRING marker is turned into a real empty string. A null
            // reply gives null, so callers must tell "no reply" (null) apart from "no properties"
            // ("").
            if (properties != null && properties.equals(ConnectorConstants.CW_EMPTY_STRING)) {
                properties = "";
            }
            return properties;
        }
    }

    /**
     * Depends on cmeHandler, which exists only after initGED has run with ContainerManagedEvents
     * set to "JMS".
     */
    public void doTransaction()
    throws TransportException {
        cmeHandler.doTransaction();
    }

    /**
     * Mode 0 sends asynchronously when the driver is a SessionMgr and synchronously otherwise.
     * Mode 1 goes through gedHandler. Any other mode sends nothing and, with no return object set,
     * yields 0.
     */
    public int deliverBusObj(BusinessObject busObj, int deliveryMode)
    throws TransportException {
        int retControl = 0;
        if (isTraceEnabled(TRACELEVEL5)){
            trace("Delivering subscription delivery "+busObj);
        }
        BusObjMsgObject busObjMsg = new BusObjMsgObject(busObj, "SubscriptionDelivery");
        switch (deliveryMode) {
            case 0:
                if (syncGenericDriver instanceof SessionMgr) {
                    ((SessionMgr)syncGenericDriver).sendAsync(busObjMsg);
                } else {
                    syncGenericDriver.send(busObjMsg);
                }
                break;
            case 1:
                gedHandler.deliverGEDBusObj(busObjMsg);
                break;
        }

        // Returns -1 only when a return descriptor exists with both a non-null error string and a
        // nonzero status. Status -1 with error "x" gives -1; status 0 with an error string, or no
        // descriptor at all, gives 0.
        if((busObjMsg.getReturnObj()!= null) &&
            ((busObjMsg.getReturnObj()).getErrorString() != null && (busObjMsg.getReturnObj()).getStatus() != 0)){
            retControl = -1;
        }
        return retControl;
    }

    public void consumeSync(String verb,
                            BusinessObject busObj,
                            ReturnStatusDescriptor returnStatus)
    throws InterchangeExceptions {
        // Only transports 4 and 5 send the request. The business object travels as its string form
        // under the ConsumeSync name, and the verb is carried as the tag.
        if (deliveryTransport == 4 ||
            deliveryTransport == 5) {
            if (isTraceEnabled(TRACELEVEL5)){
                trace("consumeSync()");
            }

            BusObjMsgObject busObjMsg = new BusObjMsgObject(busObj.toStringMessage().toString(), "ConsumeSync", verb);
            syncGenericDriver.send(busObjMsg);
            // The reply's status is copied into the caller's descriptor through a string round
            // trip: it is rendered as a string message and parsed back.
            returnStatus.fromStringMessage(new StringMessage(busObjMsg.getReturnObj().toStringMessage().toString()));
            busObjMsg.getBusinessObject().copy(busObj);
        } else {
            // On other transports the caller gets status -1 and an error text instead of an
            // exception.
            returnStatus.setStatus(-1);
            returnStatus.setErrorString(" The synchronous calls are not supported for this transport.");
            return;
        }
    }

    public String[] getCollabNames()
    throws TransportException {
        // Transports other than 4 get an empty array without contacting the controller.
        if (deliveryTransport != 4) {
        	return new String[0];
        }
        // Same count-then-names reply format as getAllBusObjSpecs. A TransportException also marks
        // the state NOTCONNECTED before being rethrown.
        try {
            if (isTraceEnabled(TRACELEVEL5)){
                trace("getCollabNames()");
            }

            DelimBasedStringMessage source = new DelimBasedStringMessage();
            source.appendField(headerInfo);

            UntypedMsgObject umsg = new UntypedMsgObject(source.toString(),
                                                         "cookie",
                                                         "GetCollabNames");

            syncGenericDriver.send(umsg);
            UntypedMsgObject retUmsg = (UntypedMsgObject) umsg;
            String sourceString = (String)retUmsg.getMsg();
            if (sourceString == null) {
                return new String[0];
            }
            else {
                DelimBasedStringMessage dsm = new DelimBasedStringMessage(sourceString);
                dsm.setDelimiter(METADATADELIMITER);
                int objects = new Integer(dsm.nextToken()).intValue();

                String bos[] = new String[objects];
                for (int i = 0; i < objects; i++) {
                    bos[i] = dsm.nextToken();
                }
                return bos;
            }
        }
        catch (TransportException te) {
            setConnectedState(NOTCONNECTED);
            throw te;
        }
    }

    /**
     * Session setup happens in the constructor and in run/getController, and teardown in
     * stopSession, not here.
     */
    public void connect()
    throws TransportException {
        /* Does not do anything
         */
    }

    public void disconnect()
    throws TransportException {
        /* Does not do anything
         */
    }

    /**
     * Called from receiverCallback when the controller sends MaintainConnection and the agent is
     * an AgentBusinessObjectManager. If errorStatus was set by maintainConnection, the flag is
     * reset and a TransportException is thrown back toward the controller. Otherwise the method
     * returns normally after a notify or the timeout.
     */
    public void maintainAgentConnection()
    throws TransportException {
        if (isTraceEnabled(TRACELEVEL5)) {
            trace("Controller connection received by agent in maintainAgentConnection");
        }
        synchronized(keepControllerThreadWaiting) {
        	try {
                // The 60000 ms timeout bounds each wait even if no notify arrives. An interrupt is
                // swallowed and simply ends the wait early.
                keepControllerThreadWaiting.wait(60000);
            } catch (InterruptedException e) {
            }

        }
        if(errorStatus == ERROR) { //outgoing connection got dropped, so notify controller thread to start
            errorStatus = NOERROR; //reset it
            if (isTraceEnabled(TRACELEVEL5)) {
                trace("Controller connection getting an exception from the agent.");
            }
            throw new TransportException(CxContext.msgs.generateMsg(17314,6));
        }
    }

    /**
     * Dispatches on the message name. rtrn starts at -1, which is returned for unknown names
     * (logged at level 4), for MaintainConnection when the agent is not an
     * AgentBusinessObjectManager, and for Terminate/Shutdown without an agent.
     * GetApplicationStatus and GetStatus return the agent's state itself as the code.
     * GetAppConnStatus, GetAgentMonitors and GetAgentConfigProp write their reply into objMsg with
     * setMsg.
     */
    public int receiverCallback(UntypedMsgObject
                                objMsg)
    throws TransportException {
        int rtrn = -1;
        String res = (String) objMsg.getMsg();
        String header = objMsg.getName();

        if (header.equals("Subscribe"))
        rtrn = gotNewSubscription(res);
        else if (header.equals("CancelSub"))
        rtrn = gotCancelSub(res);
        else if (header.equals("InitDone"))
        rtrn = initDone(res);
        else if (header.equals("Suspend")) {
            agent.suspend();
            rtrn = 0;
        }
        else if (header.equals("Resume")) {
            agent.resume();
            rtrn = 0;
        }
        else if (header.equals("Activate")) {
            agent.activate();
            rtrn = 0;
        }
        else if (header.equals("Deactivate")) {
            agent.deactivate();
            rtrn = 0;
        }
        else if (header.equals("GetAppConnStatus"))
        rtrn = getAppConnStatus(objMsg);
        else if (header.equals("GetApplicationStatus"))
        rtrn = agent.getAppState();
        else if (header.equals("GetStatus"))
        rtrn = agent.getConnState();
        else if (header.equals("Terminate") || header.equals("Shutdown")) {
            // shut the agent down from another thread after a short delay
            if (agent != null){
                // The shutdown runs on a separate one-thread pool after SLEEP_TIME_FOR_SHUTDOWN,
                // so this callback can return 0 first. If the pool rejects the task with
                // MaxQueueDepthException, the exception is ignored and 0 is still returned.
                ThreadPool tp = new ThreadPool(agent.getName() + TERMINATE_THREADPOOL_NAME,MIN_MAX_THREADS_FOR_SHUTDOWN,MIN_MAX_THREADS_FOR_SHUTDOWN);
                try {
                    tp.callFromOtherThread(new ThreadCallback() {
                        public void callback() {
                            try {
                                Thread.sleep(SLEEP_TIME_FOR_SHUTDOWN);
                                // Set before shutDown, so stopSession no longer closes the driver
                                // or wakes waiters from this point.
                                stopSessionGracefully = false;
                                agent.shutDown();
                            }
                            catch(Exception e) {
                                CxContext.log.logMsg(e);
                            }
                        }//callback
                    });//call from other thread
                }
                catch (MaxQueueDepthException mq){
                }
                rtrn = 0;
            } //if agent !=null
        }
        else if (header.equals("UpdateSubscription"))
        rtrn = updateSubscription(res);
        else if (header.equals("NewBusObjSpec"))
        rtrn = newBusObjSpec(res);
        else if (header.equals("DeleteAgentConfigProp"))
        rtrn = deleteAgentConfigProp(res);
        else if (header.equals("UpdateAgentConfigProp"))
        rtrn = updateAgentConfigProp(res);
        else if (header.equals("GetAgentConfigProp"))
        rtrn = getAgentConfigProp(objMsg, getAgentConfigPropValue(res));
        else if (header.equals("GetAgentMonitors"))
        rtrn = getAgentMonitors(objMsg);
        else if (header.equals("UpdateResources"))
        rtrn = updateResources(res);
        else if (header.equals("MaintainConnection")) {   // rtrn is already set to -1
        	if (agent instanceof AgentBusinessObjectManager) {
        		maintainAgentConnection();
        		rtrn = 0;
        	}
        }
        else if (header.equals("PassPhrase")) {
            rtrn = gotControllerPassPhrase(res);
        }
        else
        agent.logMsg("Received unknow header from the controller. " +
                     "Header: " + header, 4);

        return rtrn;
    }

    /**
     * Reads the pass phrase message from the controller; its tokens are not used further.
     * @param res The pass phrase message.
     * @exception TransportException
     */
    private int gotControllerPassPhrase(String res) throws TransportException {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In gotControllerPassPhrase: ");
        }
        // Incoming controller messages are split with the message class's default delimiter, not
        // METADATADELIMITER, which is used only when parsing replies.
        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        dsm.nextToken();
        dsm.nextToken();
        return 0;
    }

    /**
     * The first token is a unique id; the second names the property that is removed from the
     * agent's configuration.
     */
    private int deleteAgentConfigProp(String res) {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In DeleteAgentConfigProp " +res);
        }

        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String name = dsm.nextToken();

        AppEndConfig appEndConfig = (AppEndConfig) agent.getConfig();
        appEndConfig.deleteConfigProp(name);

        return 0;
    }

    /**
     * Tokens are unique id, name and value.
     */
    private int updateAgentConfigProp(String res) {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In updateAgentConfigProp " +res);
        }

        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String name = dsm.nextToken();
        String value = dsm.nextToken();
        try {
            CxPropertyXMLDocHandler handler = null;
            handler = new CxPropertyXMLDocHandler();
            //Making sure that if its xml string, parse and the value is set properly
            //else set the value as its
            if (value.startsWith(START_XML)){
                value = handler.xmlString2Property(value).getFirstValue();
            }
        }
        catch(Exception e){
            agent.logMsg("Failed to get connector configuration properties. Reason:"+e.getMessage(), 6);
        }
        AppEndConfig appEndConfig = (AppEndConfig) agent.getConfig();
        appEndConfig.updateConfigProp(name, value);

        return 0;
    }

    /**
     * Returns the agent's configured value for the named property, or null if it is not set.
     */
    private String getAgentConfigPropValue(String res) {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In getAgentConfigPropValue " +res);
        }
        String retString = null;

        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String name = dsm.nextToken();
        retString = ((AppEndConfig) agent.getConfig()).getConfigProp(name);

        return retString;
    }

    /**
     * The fourth token must be a decimal integer; otherwise parseInt throws NumberFormatException,
     * which propagates out of receiverCallback.
     */
    private int gotNewSubscription(String res) {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In gotNewSubscription " +res);
        }

        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String boName = dsm.nextToken();
        String verb = dsm.nextToken();
        String agentVerb = dsm.nextToken();
        int agentVerbInt = Integer.parseInt(agentVerb);

        agent.SubscribeTo(boName, verb, agentVerbInt);

        return 0;
    }

    /**
     * Cancels by business object name and verb, passing null as the middle argument.
     */
    private int gotCancelSub(String res) {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In gotCancelSub " +res);
        }

        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String boName = dsm.nextToken();
        String verb = dsm.nextToken();

        agent.CancelSub(boName, null, verb);

        return 0;
    }

    /**
     * Reads five tokens: unique id, object name, verb and two integer verb codes. Both codes must
     * be numeric, or NumberFormatException propagates.
     */
    private int updateSubscription(String res) {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In updateSubscription " +res);
        }

        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String boName = dsm.nextToken();
        String verb = dsm.nextToken();
        String agentVerb = dsm.nextToken();
        int agentVerbInt = (new Integer(agentVerb)).intValue();
        String otherVerb = dsm.nextToken();
        int otherVerbInt = (new Integer(otherVerb)).intValue();

        agent.updateSubscription(boName, verb, agentVerbInt, otherVerbInt);
        return 0;
    }

    private int newBusObjSpec(String res) {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In newBusObjSpec " +res);
        }

        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String boName = dsm.nextToken();

        return 0;
    }

    /**
     * The reply holds three fields: the header, the agent's connection state and its application
     * state, each as a decimal string.
     */
    private int getAppConnStatus(UntypedMsgObject objMsg) {
        DelimBasedStringMessage bigString = new DelimBasedStringMessage();

        bigString.appendField(headerInfo);
        bigString.appendField(Integer.toString(agent.getConnState()));
        bigString.appendField(Integer.toString(agent.getAppState()));

        objMsg.setMsg(bigString.toString());
        return 0;
    }

    /**
     * The second token is Base64 text. It is decoded with the false flag and the raw bytes are
     * passed to the agent.
     */
    private int updateResources(String res) throws TransportException {
        if (isTraceEnabled(TRACELEVEL5))
        trace("In updateResources " +res);

        DelimBasedStringMessage dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String encodedResourceBytes = dsm.nextToken();

        byte[] resourceBytes = Base64.decode(encodedResourceBytes, false);

        agent.updateResources(resourceBytes);
        return 0;
    }

    /**
     * The agent's serialized monitors are Base64-encoded with the true flag and written back into
     * the same message as the reply.
     */
    private int getAgentMonitors(UntypedMsgObject objMsg) throws TransportException {
        if (isTraceEnabled(TRACELEVEL5))
        trace("In getAgentMonitors " +objMsg);

        objMsg.setMsg(Base64.encode(agent.getSerializedAgentMonitors(), true));
        return 0;
    }

    private int getAgentConfigProp(UntypedMsgObject objMsg, String propValue) {
        if (isTraceEnabled(TRACELEVEL5))
        trace("In getAgentConfigProp: " +objMsg);

        DelimBasedStringMessage returnString = new DelimBasedStringMessage();
        returnString.appendField(headerInfo);

        returnString.appendField(propValue);

        objMsg.setMsg(returnString.toString());
        return 0;
    }

    /**
     * Reads the controller version from the message and passes it to the agent.
     * @param res
     * @return int
     */
    private int initDone(String res) {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In initDone " +res);
        }

        DelimBasedStringMessage dsm;
        dsm = new DelimBasedStringMessage(res);
        String uniqueId = dsm.nextToken();
        String cversion = dsm.nextToken();
        int controllerVersion = (new Integer(cversion)).intValue();

        agent.initDone(controllerVersion);
        return 0;
    }

    /**
     * The reply is a count followed by name/value pairs. A count of 1 followed by P and V gives
     * one CwProperty with name P and value V. A null reply gives an empty array.
     */
    public CwProperty[] getDeltaSupportForAgentBOs()
    throws TransportException {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In getDeltaSupportForAgentBOs");
        }

        DelimBasedStringMessage source = new DelimBasedStringMessage();
        source.appendField(headerInfo);

        UntypedMsgObject umsg = new UntypedMsgObject(source.toString(),
                                                     "cookie",
                                                     "GetDeltaProperties");

        syncGenericDriver.send(umsg);
        UntypedMsgObject retUmsg = (UntypedMsgObject) umsg;
        String sourceString = (String)retUmsg.getMsg();
        if (sourceString == null) {
            return new CwProperty[0];
        }
        else {
            DelimBasedStringMessage dsm = new DelimBasedStringMessage(sourceString);
            dsm.setDelimiter(METADATADELIMITER);
            int objects = new Integer(dsm.nextToken()).intValue();

            CwProperty deltas[] = new CwProperty[objects];
            for (int i = 0; i < objects; i++) {
                    CwProperty prop = new CwProperty();
                    prop.name = dsm.nextToken();
                    prop.value = dsm.nextToken();
                    deltas[i] = prop;
            }
            return deltas;
        }
    }

    /**
     * Wraps the payload in a StringBucket so that agent.DoVerbFor can replace its content. The
     * agent's code becomes the message status, and the filled descriptor becomes its return
     * object.
     */
    public int receiverCallback(BusObjMsgObject busObjMessage) {
        boolean isTranObj;
        String boId;
        String res;
        String verb;
        int rtrn;

        isTranObj = busObjMessage.isTranObj();
        boId = busObjMessage.getMagicId();
        res = (String) busObjMessage.getMsg();
        verb = busObjMessage.getTag();

        StringBucket busObjBucket = new StringBucket(res);
        ReturnStatusDescriptor retVal = new ReturnStatusDescriptor();

        if(agent == null) {
            // Without an agent, -1 is returned and neither the status nor the return object is set
            // on the message.
            trace("Error encountered in CPSDF.reververCallback : agent=null. This should never happen!");
            rtrn = -1;
            return rtrn;
        }
        rtrn = agent.DoVerbFor(busObjBucket, boId, isTranObj, verb, retVal);
        // In stand-alone mode the descriptor's status is overwritten with the code DoVerbFor
        // returned.
        if (AppEndConfig.getConfig().isStandAlone()) {
            retVal.setStatus(rtrn);
        }

        // Only codes 1 and -5 copy the possibly modified bucket content back into the message.
        // Other codes leave the original payload in place.
        if ((rtrn == 1) || (rtrn == -5)){
            res = busObjBucket.content;
            busObjMessage.setMsg(res);
        }

        busObjMessage.setReturnObj(retVal);

        busObjMessage.setStatus(rtrn);
        return rtrn;
    }

    /**
     * The reply is Base64 text holding a serialized ResourceInfo array. A null decode result gives
     * an empty array. Any failure becomes a TransportException with message 17310, including a
     * class rejected by the filter, a wrong top-level type and a decode error. Class names are
     * checked by isAllowedResourceClass before they are resolved.
     */
    public ResourceInfo[] getAllResourceInfo()
    throws TransportException {
        if (isTraceEnabled(TRACELEVEL5)){
            trace("In getAllResources");
        }

        DelimBasedStringMessage source = new DelimBasedStringMessage();
        source.appendField(headerInfo);

        UntypedMsgObject umsg = new UntypedMsgObject(source.toString(),
                                                     "cookie",
                                                     "GetAllResources");

        syncGenericDriver.send(umsg);

        ObjectInputStream ois = null;
        try {
            ByteArrayInputStream bais = null;
            byte[] resourceData = Base64.decode((String)umsg.getMsg(), false);
            if (resourceData != null) {
                bais = new ByteArrayInputStream(resourceData);
                ois = new ObjectInputStream(bais) {
                    protected Class resolveClass(ObjectStreamClass desc)
                    throws IOException, ClassNotFoundException {
                        if (!isAllowedResourceClass(desc.getName())) {
                            throw new InvalidClassException(desc.getName(), "Unexpected class in resource data");
                        }
                        return super.resolveClass(desc);
                    }
                };
                ResourceInfo[] ri = (ResourceInfo[]) ois.readObject();
                return ri;
            } else {
                return new ResourceInfo[0];
            }
        } catch (Exception e) {
            throw new TransportException(CxContext.msgs.generateMsg(17310, 6, e.getMessage()));
        } finally {
            // A failed close also raises a TransportException. An exception thrown from a finally
            // block replaces any return value or exception already pending.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException ioe) {
                    throw new TransportException(CxContext.msgs.generateMsg(17310, 6, ioe.getMessage()));
                }
            }
        }
    }

    /**
     * Strips leading '[' array markers before checking the element class's package.
     * "[LPrineVel.ResourceManagement.ResourceInfo;" gives i=1 and 'L', and the substring drops the
     * 'L' and the trailing ';', so it passes. "[I" gives i=1 and 'I', returning 1<2, which is
     * true. "[" alone gives i=1, equal to the length, so it returns false.
     */
    private static boolean isAllowedResourceClass(String name) {
        int i = 0;
        while (i < name.length() && name.charAt(i) == '[') {
            i++;
        }
        if (i > 0) {
            if (i >= name.length() || name.charAt(i) != 'L') {
                return i < name.length();
            }
            name = name.substring(i + 1, name.length() - 1);
        }
        return name.startsWith("PrineVel.") || name.startsWith("java.lang.")
            || name.startsWith("java.util.");
    }

    /**
     * Maintains the connection to the controller and makes sure that the
     * agent waits until it is initialized before event flow starts.
     */
     public void run() {
        try{
            if (isTraceEnabled(TRACELEVEL1)){
                trace("ClientPacketSynDrvFormatter thread to maintain connection to controller is started");
            }
            if (!AppEndConfig.getConfig().isStandAlone()){
                while (!stopInitThread){
                    if (getConnectedState() == NOTCONNECTED){
                        getController();
                        if (isTraceEnabled(TRACELEVEL1)){
                            trace("Connected to connector controller successfully");
                        }
                    }
                    if (getConnectedState() == CONNECTED){
                        waitForAgentUp();
                        ((SessionMgr)syncGenericDriver).initEventFlow();
                        agent.connectionEstablished();
                    }
                }
            }
            else {
                waitForAgentUp();
                ((SessionMgr)syncGenericDriver).initEventFlow();
                agent.connectionEstablished();
            }
        }
        catch(OutOfMemoryError e) {
            try {
                // Logging can itself run out of memory; the second error is ignored so that the
                // exit in finally still runs.
                CxContext.log.logMsg(e);
            }
            catch(OutOfMemoryError e2) {
                // If we get one, there isn't a thing we can do...
            }
            finally {
                while(true)
                System.exit(-1);
            }
        }
        catch(Throwable e) {
            CxContext.log.logMsg(e);
        }
     }//run

    /**
     * Gets the connection to the controller.
     */
    private void getController(){
        try{
            setConnectedState(CONNECTED);
        	syncGenericDriver = SessionMgr.getAgentSession(initJMSProp(), this);
        }
        catch (TransportException te){
            setConnectedState(NOTCONNECTED);
            agent.connectionDropped();
        }
    }//getController

	private synchronized int getConnectedState(){
			return state;
	}

	private synchronized void setConnectedState(int newState){
		state = newState;
	}

	/**
	 * Returns false when no configuration is loaded, so tracing during early startup is suppressed
	 * rather than failing.
	 */
	public boolean isTraceEnabled(int level) {
        boolean retControl = false;
        if (AppEndConfig.getConfig() != null) {
			if (AppEndConfig.traceLevel >= level) {
			    retControl = true;
			}
        }
        return retControl;
	}

	/**
	 * Goes to the agent's trace when there is one; otherwise it writes directly to the shared
	 * trace under the connector name.
	 */
	public void trace(String msg){
		if (agent != null){
			agent.trace(msg);
		}
		else{
			CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", "   ", ":"+msg, null, true);
		}
	}

	/**
	 * Without an agent, the level is dropped and the text goes to standard output.
	 */
	public void log(String msg, int level){
			if (agent != null){
				agent.logMsg(msg, level);
				return;
			}
			System.out.println(msg);
			return;
	}

    /**
     * A JMS connection exception logs message 17056 and ends the whole process with status -1; no
     * reconnect is attempted.
     */
    public synchronized void onException(JMSException e) {
       CxContext.log.logMsg(CxContext.msgs.generateMsg(17056, 8).getFormattedMsg());
       System.exit(-1);
   }

   /**
 	 * Waits until the agent is up and is ready to receive messages.
 	*/
	private void waitForAgentUp(){
		if (AppEndConfig.traceLevel >= TRACELEVEL5){
			trace("waiting for agent to be initialized ...");
		}
    	while( AppEndConfig.getConfig().getManager() == null ) {
      		try {
        		Thread.sleep( 1500 );
      		}
      		catch( InterruptedException ie ) {
      		}
    	}
	}

    /**
     * Does nothing for transports other than 4. With ContainerManagedEvents set to "JMS" (trimmed,
     * any case), it builds cmeHandler with the source queue, poll quantity and data-handler
     * settings. Otherwise, with DuplicateEventElimination set to "true", it builds gedHandler with
     * the monitor queue. If neither applies, both handlers stay null. Any exception is printed and
     * rethrown wrapped in a TransportException.
     */
    public void initGED()
	throws TransportException {
		if (deliveryTransport != 4){
			return;
		}
		try{
	    	HashMap jmsProp = initJMSProp();
			jmsProp.put("JMSTransportUtil", new JMSTransportUtil(jmsProp));
			String cme = AppEndConfig.getConfig().getConfigProp("ContainerManagedEvents");
	        if (cme != null && cme.trim().equalsIgnoreCase("JMS")) {
	            String srcQueue = AppEndConfig.getConfig().getConfigProp("SourceQueue");
	            String pollQty = AppEndConfig.getConfig().getConfigProp("PollQuantity");
	            String dh = CxContext.config.getAttrValue("DATAHANDLERS",
	                                                        "DHClass");
				String mime = CxContext.config.getAttrValue("DATAHANDLERS",
	                                                        "MimeType");
				String dhConfigMOName = CxContext.config.getAttrValue("DATAHANDLERS",
	                                                        "DataHandlerConfigMOName");

			jmsProp.put("srcQN", srcQueue);
	        jmsProp.put("pollQuantity", pollQty);
	        jmsProp.put("dh", dh);
	        jmsProp.put("mime", mime);
	        jmsProp.put("dhConfigMOName", dhConfigMOName);
			cmeHandler = new CMEHandler(jmsProp);
	        }
	        else {
	            String ged = AppEndConfig.getConfig().getConfigProp("DuplicateEventElimination");
	            if (ged != null && ged.trim().equalsIgnoreCase("true")) {
	                String monitorQueue = AppEndConfig.getConfig().getConfigProp("MonitorQueue");
					jmsProp.put("monitorQN", monitorQueue);
					gedHandler = new GEDHandler(jmsProp);
	            }
	        }
		}
		catch (Exception e) {
	      e.printStackTrace();
		  throw new TransportException(new CxExceptionObject("ClientPacketSyncDrvFormatter JMS ", 0, 0, e.toString()));
		}

    }

     /**
      * Reports the library's latest version constant rather than any value negotiated with the
      * controller.
      */
     public String getVersion(){
        return CxVersion.LATESTVERSION_STRING;
     }//getVersion
}
