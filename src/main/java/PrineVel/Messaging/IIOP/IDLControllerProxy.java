/*
 * Connects this agent process to a remote connector controller over CORBA and forwards log
 * messages, business object deliveries, synchronous requests, domain state changes and metadata
 * queries to it. createSession starts a background thread that calls getController whenever the
 * state is NOTCONNECTED; getController binds to the engine, obtains the IDL controller into the
 * inherited connectorController and sets CONNECTED, after which the owner is told the connection
 * is established. Each forwarding method first checks either the state or the controller
 * reference, and most of them set NOTCONNECTED on a CORBA system exception, which makes the
 * background loop rebind. maintainConnection blocks in the controller's maintain call; when that
 * call ends it marks the proxy disconnected, informs the owner and notifies waitForeverSemaphore.
 * That notify, or one from stopSession, releases a thread parked in maintainAgentConnection.
 */
package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;

import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.AccessRequestProxy;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.DeliveryProxy;
import PrineVel.Messaging.MetaDataProxy;
import PrineVel.Messaging.ServerProxy;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import PrideTia.ConnectorPropsDef;
import PrideTia.ConnectorSubInfo;
import PrideTia.IConnAgent;
import PrideTia.IConnAgentHelper;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IResource;
import PrideTia.byteArrayHolder;

import org.omg.CORBA.StringHolder;

/**
 * The <code>IDLControllerProxy</code> class acts as the stub for the IDL
 * Connector Controller.
 */
public class IDLControllerProxy extends BaseIDLControllerProxy
	implements ServerProxy, DeliveryProxy, AccessRequestProxy, MetaDataProxy, Runnable {

    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * The two values held in state; NOTCONNECTED is 0, which matches the initial value of state,
     * so a new proxy starts out disconnected.
     */
    public static final int NOTCONNECTED = 0;
    public static final int CONNECTED = 1;
    /**
     * Both intervals are in milliseconds. maintainConnection uses the local one between attempts
     * to bind to the agent object, and getController uses the longer one between failed engine
     * binds.
     */
    protected static final int LOCAL_BIND_RETRY_INTERVAL = 2000;
    protected static final int BIND_RETRY_INTERVAL = 15000;  // 15 seconds
    /**
     * Read and written only through the synchronized accessors, because the background thread and
     * the callers of the forwarding methods both change it.
     */
    protected int state = 0;

    /**
     * Created by the Agent constructor but not started; createSession starts it and stopSession
     * clears the reference.
     */
    protected Thread initThread;
    /**
     * Set only by stopSession; run checks it before every reconnect pass.
     */
    private boolean stopInitThread = false;
  
    /**
     * Receives connection events, traces and log messages; it is null after the no-argument
     * constructor, in which case trace writes to the context log and logMyMsg drops the message.
     */
    protected Agent owner;

    // Notified when the controller connection drops or the session stops, releasing
    // the thread waiting in maintainAgentConnection.
    protected Object waitForeverSemaphore = new Object();

    public IDLControllerProxy(Agent owner) {
        this.owner = owner;
        initThread = new Thread(this,"IDLControllerProxy");
    }

    public IDLControllerProxy() {}
 
    
    /**
     * Loops until stopSession sets the flag. Any exception from getController, including the
     * TransportException it throws after four failed binds, is swallowed, so the next pass starts
     * a fresh round of bind attempts; pacing between failures comes from the sleeps inside
     * getController.
     */
    public void run() {
        if(AppEndConfig.traceLevel>=1) {
            trace("IDLControllerProxy thread started");
        }

        try {
            while (!stopInitThread) {
                try {
                    // Binding is attempted only while disconnected. A forwarding method that hits
                    // a CORBA failure sets NOTCONNECTED, and that is what brings this loop back to
                    // rebinding.
                    if (getConnectedState() == NOTCONNECTED) {
                        getController();
                        if(AppEndConfig.traceLevel>=1) {
                            trace("Connected to connector controller successfully");
                        }

                        // If we're still in the connected state, it means that we were able to connect.. so, call owner
                        if (getConnectedState() == CONNECTED) {
                            if(AppEndConfig.traceLevel>=1) {
                                trace("Connected to connector controller successfully");
                            }
                            // The owner hears about the connection only on a pass that performed
                            // the bind, not on every loop iteration.
                            owner.connectionEstablished();
                        }
                    }
                } catch (Exception e) {
                    // Tried three times and failed
                }
                //Keep trying to connect until someone tells us to stop
            }
        } catch (ThreadDeath e) {
        }

    }
  
    /**
     * The engine name comes from InterchangeName; the controller is looked up under MasterName for
     * a slave and under ConnectorName otherwise. The counter goes up on each failure and the
     * method throws once it exceeds 3, i.e. on the fourth failure. Example: failures 1, 2 and 3
     * each sleep 15000 ms, and failure 4 throws, so giving up takes about 45 seconds of sleeping
     * plus the bind time.
     */
    protected void getController() throws TransportException {
        if(AppEndConfig.traceLevel>=1) {
            trace("getController called");
        }

        int retries = 0;
        IEngine engine = null;
        String masterName = null;
        String engineName = AppEndConfig.getConfig().getConfigProp("InterchangeName");
        if (AppEndConfig.getConfig().isThisASlave()) {
            masterName = AppEndConfig.getConfig().getConfigProp("MasterName");
        } else {
            masterName = AppEndConfig.getConfig().getConfigProp("ConnectorName");
        }
        while (true) {
            try {
                if(AppEndConfig.traceLevel>=1) {
                    trace("Binding to "+engineName);
                }
                
                // Both steps must succeed before CONNECTED is set: the bind to the engine, then
                // the request for the named connection controller and its IDL controller.
                engine = (IEngine)CxCorbaConfig.cxBind(engineName, IEngineHelper.class);
                connectorController = engine.IgetConnController(masterName).IgetIdlController();
                setConnectedState(CONNECTED);
                break;
            } catch (ICwServerNullException ex) {
                retries++;
                CxExceptionObject cx;
                // Bind and null-result failures are reported with message 17001 and the engine
                // name; server errors use 17021 and the controller name.
                cx = CxContext.msgs.generateMsg(17001, 2, engineName, ex.toString());
                trace(cx.getFormattedMsg());
                if (retries > 3) {
		    // give up; there is some real problem
                    throw new TransportException(cx);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                retries++;
                CxExceptionObject cx;
                cx = CxContext.msgs.generateMsg(17001, 2, engineName, ex.toString());
                trace(cx.getFormattedMsg());
                if (retries > 3) {
		    // give up; there is some real problem
                    throw new TransportException(cx);
                }
            } catch (ICxServerError ex) {
                retries++;
                CxExceptionObject cx;
                cx = CxContext.msgs.generateMsg(17021, 2, masterName, ex.toString());
                trace(cx.getFormattedMsg());
                if (retries > 3) {
		    // give up; there is some real problem
                    throw new TransportException(cx);
                }
            }

            try {
                // An interrupt, as sent by stopSession, only cuts this wait short; the loop still
                // goes on to the next bind attempt.
                Thread.sleep(BIND_RETRY_INTERVAL);
            } catch (InterruptedException ex) {}

        }
    }

    public synchronized int getConnectedState() {
        return state;
    }
  
    protected synchronized void setConnectedState(int val) {
        state = val;
    }

    /**
   * logMsg sends a message to the engine log
   *
   * @param msg the message text
   * @param severity integer severity level
   */
    public void logMsg(String msg, int severity) throws TransportException {
        if(AppEndConfig.traceLevel>=1) {
            trace("Entering logMsgWithSeverity");
        }

        if (getConnectedState() == NOTCONNECTED) {
            if(AppEndConfig.traceLevel>=1) {
                trace("logMsg: Not connected");
            }

            return ;
        }
        try {
            connectorController.IlogMsgWithSeverity(msg, severity);
        } catch(org.omg.CORBA.SystemException e) {
            if(AppEndConfig.traceLevel>=1) {
                trace("IDL error encountered when processing logMsg: " + e.toString());
            }

            setConnectedState(NOTCONNECTED);
            throw new TransportException(CxContext.msgs.generateMsg(9047, 
                                                                    6, "logMsg", msg, e.toString()));
        }
    }

    /**
     * Returns 0 on success and -1 when disconnected or when the UTF8 charset is unavailable; that
     * encoding case is logged, not thrown. A CORBA failure marks the proxy disconnected and
     * throws. The object is sent as UTF-8 bytes tagged "SubscriptionDelivery".
     */
    public int deliverBusObj(String busObj) throws TransportException {
        if(AppEndConfig.traceLevel>=1) {
            trace("Entering deliverBusObj");
        }
        int returnCode = -1;
        if (getConnectedState() == NOTCONNECTED) {
            if(AppEndConfig.traceLevel>=1) {
                trace("deliverBusObj: Not connected");
            }

            return -1;
        }
        try {
            try {
                connectorController.IdeliverBusObj(busObj.getBytes("UTF8"), "SubscriptionDelivery");
                returnCode = 0;
            } catch (java.io.UnsupportedEncodingException e) {
                CxContext.log.logMsg(e.getMessage());
                returnCode = -1;
            }
        } catch(org.omg.CORBA.SystemException e) {
            if(AppEndConfig.traceLevel>=1) {
                trace("IDL error encoutered while processing deliverBusObj: " + e.toString());
            }

            setConnectedState(NOTCONNECTED);
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "DeliverBusObj", busObj, e.toString()));
        }
        return returnCode;
    }

    /**
     * The space argument is not used; the object is serialized with toStringMessage and delivered
     * as a string.
     */
    public int deliverBusObj(BusinessObject busObj, int space) throws TransportException {
        return deliverBusObj(busObj.toStringMessage().toString());
    }

    /**
     * The caller's status is preset to 0 with an empty error before the call. The business object
     * and the status both travel in holders that the controller overwrites with its reply.
     * Afterwards the reply status, split on \004, is copied into the caller's status, and the
     * reply object is built from the returned bytes. Failures in encoding or in the remote call
     * throw; a failure while parsing the reply only sets status -1 with the error text.
     */
    public void consumeSync(String verb, BusinessObject app, ReturnStatusDescriptor status) throws TransportException {
        if(AppEndConfig.traceLevel>=1) {
            trace("consumeSync");
        }

        if (getConnectedState() == NOTCONNECTED) {
            status.setStatus(-1);
            if(AppEndConfig.traceLevel>=1) {
                trace("consumeSync: Not connected");
            }

            return;
        }
        status.setStatus(0);
        status.setErrorString("");
        String appBO = app.toStringMessage().toString();
        byteArrayHolder holder;
        try {
            holder = new byteArrayHolder(appBO.getBytes("UTF8"));
        } catch (java.io.UnsupportedEncodingException e) {
            status.setStatus(-1);
            status.setErrorString(e.toString());
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "consumeSync", (verb + "." + appBO), e.toString()));
        }

        // The status is sent in string form inside a holder so the controller can return an
        // updated status in the same holder.
        StringHolder _status = new StringHolder(status.toStringMessage().toString());
        try {
            connectorController.IconsumeSync(verb, holder, _status);
        } catch(org.omg.CORBA.SystemException e) {
            if(AppEndConfig.traceLevel>=1) {
                trace("IDL error processing consumeSync: " + e.toString());
            }

            setConnectedState(NOTCONNECTED);
            status.setStatus(-1);
            status.setErrorString(e.toString());
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "consumeSync", (verb + "." + appBO), e.toString()));
        }

        StringMessage msg;
        try {
            // holder.value now holds the bytes written back by the controller, not the bytes that
            // were sent.
            msg = new StringMessage(new String(holder.value, "UTF8"), true);
        } catch (java.io.UnsupportedEncodingException e) {
            status.setStatus(-1);
            status.setErrorString(e.toString());
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "consumeSync", (verb + "." + appBO), e.toString()));
        }
        try {
			// need to pass the delim for status structure
            StringMessage smStatus = new StringMessage( _status.value, "\004");
            ReturnStatusDescriptor rsd = new ReturnStatusDescriptor (smStatus);
            status.setStatus(rsd.getStatus());
            status.setErrorString(rsd.getErrorString());
            (new BusinessObject(msg)).copy(app);
            msg = null;
        } catch (Exception e) {
            if(AppEndConfig.traceLevel>=1) {
                trace("Malformed business object string: " + msg);
            }

            status.setStatus(-1);
            status.setErrorString(e.toString());
        }
    }

    /**
     * Passes the agent domain state along to the connector controller.
     *
     * @param inputState the connector status value
     */
    public void setClientDomainState(int inputState) throws TransportException {
        if(AppEndConfig.traceLevel>=1) {
            trace("setClientDomainState");
        }

        if (connectorController == null) {
            throw new TransportException(CxContext.msgs.generateMsg(9046, 6, "setClientDomainState", ConnStatus.getStatusString(inputState)));
        }
        try {
            connectorController.IsetAgentDomainState(inputState);
        } catch(org.omg.CORBA.SystemException e) {
            setConnectedState(NOTCONNECTED);
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "setClientDomainState", ConnStatus.getStatusString(inputState), e.toString()));
        } catch (NullPointerException ex) {
            setConnectedState(NOTCONNECTED);
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "setClientDomainState", ConnStatus.getStatusString(inputState), ex.toString()));
        }
    }

    /**
     * Same pattern as setClientDomainState, but it sets the application domain state on the
     * controller.
     */
    public void setAppDomainState(int inputState) throws TransportException {
        if(AppEndConfig.traceLevel>=1) {
            trace("setAppDomainState");
        }


        if (connectorController == null) {
            throw new TransportException(CxContext.msgs.generateMsg(9046, 6, "setAppDomainState", ConnStatus.getStatusString(inputState)));
        }
        try {

            connectorController.IsetAppDomainState(inputState);
        } catch(org.omg.CORBA.SystemException e) {
            setConnectedState(NOTCONNECTED);
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "setAppDomainState", ConnStatus.getStatusString(inputState), e.toString()));
        } catch (NullPointerException ex) {
            setConnectedState(NOTCONNECTED);
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "setAppomainState", ConnStatus.getStatusString(inputState), ex.toString()));
        }
    }

    /**
     * Routes trace text to the owner when there is one; otherwise it goes to the context log at
     * level 3 under the connector name.
     */
    protected void trace(String msg) {
	if (owner == null) {
	    CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), msg);
	} else {
	    owner.trace(msg);
	}
    }

  
    /**
     * A null controller reference throws 9046 without contacting the controller; a CORBA failure
     * marks the proxy disconnected and throws 9047.
     */
    public String[] getCollabNames() throws TransportException {
        if(AppEndConfig.traceLevel>=1) {
            trace("getCollabNames");
        }

        if (connectorController == null) {
            throw new TransportException(CxContext.msgs.generateMsg(9046, 6, "getCollabNames", "none"));
        }
        try {
            return connectorController.IgetCollabNames();
        } catch(org.omg.CORBA.SystemException e) {
            if(AppEndConfig.traceLevel>=1) {
                trace("IDL error processing getCollabNames: " + e.toString());
            }

            setConnectedState(NOTCONNECTED);
            throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "getCollabNames", "none", e.toString()));
        }
    }

  // Invoked when a connector agent is launched and populated.
    public void maintainConnection(int spid) {
        // Bind to the agent. If we are unable to do so, we assume
        // that the agentserver has either NOT been activated, or that it
        // has been shutdown before a component tried to launch.
        // For this reason, we only display a message if we
        // couldn't bind and were not activated
        // We show a more understandable message to the user, rather than
        // displaying some sun-specific cryptic message.

        String agentName;
        // The agent object name is built by concatenation. Example: InterchangeName "E1" and owner
        // name "Foo" give "E1FooAgent".
        IConnAgent connAgent = null;
        boolean bindSucceeded = false;
        boolean beFirst = true;
        String engineName = AppEndConfig.getConfig().getConfigProp("InterchangeName");
        agentName = engineName + owner.getName() + "Agent";

        // Retries every 2000 ms with no limit. Only the first failure is logged, as message 17126
        // at severity 4; later failures are only traced.
        while (bindSucceeded == false ) {
            try {
                connAgent = (IConnAgent)CxCorbaConfig.cxBind(agentName,IConnAgentHelper.class);
                bindSucceeded = true;
            }catch (org.omg.CORBA.SystemException e) {
                if(beFirst) {
                    logMyMsg(CxContext.msgs.generateMsg(17126, 4, 
                                             agentName , null).getFormattedMsg(), 4);
                    beFirst = false;
                } 
                bindSucceeded = false;

                if (AppEndConfig.traceLevel>=1 )
                    trace("IDLControllerProxy waitforControllerExit:  Waiting for AgentServer to be activated ");
                try {
                    Thread.sleep( LOCAL_BIND_RETRY_INTERVAL );
                }catch (InterruptedException intrE) {}
            }
        }

        if(AppEndConfig.traceLevel>=1 ) {
            trace("Successfully pinged the local exported object. Calling ImaintainControllerConnection");
        }

        try{
            // Keep calling until the controller connection ends with an exception.
            for (;;) {
                // Each call returns normally while the controller connection holds, so the loop
                // repeats it; the loop is left only through one of the exceptions below.
                connectorController.ImaintainControllerConnection( spid );
            }
        } catch (org.omg.CORBA.NO_IMPLEMENT e) {
           // This comes in only the master connector case where the agent exit
           // in the client-master connector case. Just print a nice message
           // and the client-master also can exit
            if( AppEndConfig.traceLevel>=1 ) {
                trace("waitForControllerExit: Controller " + owner.getName() + " Exited");
            }

            // NO_IMPLEMENT is a subclass of CORBA SystemException, so this catch must come before
            // the general one. In the master subclass the process exits with status 0.
            if( this instanceof IDLMasterControllerProxy ) {
                System.exit(0);
            }
        } catch (org.omg.CORBA.SystemException e) {
            // Show an understandable message to the user
            if( AppEndConfig.traceLevel>=1 ) {
                trace("waitForControllerExit: IDL error processing waitforControllerExit: " + e.toString());
            }
        }catch(ICxServerError error ) {
            // An error number of -1 logs the server's message and ends the process with -1; any
            // other number falls through to the disconnect handling below.
            if(error.IerrorNumber == -1) {
                logMyMsg(error.IerrorMessage, 4);
                System.exit(-1);
            }
            if( AppEndConfig.traceLevel>=1 ) {
                trace("waitForControllerExit: Restarting the controller-agent handshake. " + error.toString() );
            }
        }

        // Every exit that doesn't end the process comes here. Setting NOTCONNECTED lets the
        // background loop rebind, then the owner is informed, then the waiting thread is woken.
        setConnectedState(NOTCONNECTED);
       // There was an underlying comm failure
       // Notify the owner
        if(AppEndConfig.traceLevel>=1 ) {
                trace("Informing owner that the connection has been dropped");
            }

        owner.connectionDropped();
        synchronized(waitForeverSemaphore){
            if(AppEndConfig.traceLevel>=1 ) {
                trace("Waking up the controller corba thread to return");
            }

            // notify wakes one thread at most; a notify sent before any thread is waiting is lost,
            // so a later waiter waits out its full timeout.
            waitForeverSemaphore.notify(); // release the thread waiting in maintainAgentConnection
        }
    }    
    /**
     * Starts the background thread only if it isn't already running.
     */
    public void createSession() throws TransportException {
        if (!initThread.isAlive()) {
            initThread.start();
        }
    }

    /**
     * The flag ends the run loop, and the interrupt wakes the thread if it is sleeping between
     * bind attempts. The notify below runs even when the thread isn't alive, so a thread blocked
     * in maintainAgentConnection is still released.
     */
    public void stopSession() throws TransportException {
        if (initThread.isAlive()) {
            stopInitThread = true;	// Tell thread to exit
            Thread t = initThread;
            initThread = null;		// Clear reference to thread, so it may be gc-ed
            t.interrupt();
        }
       // Wake up the corba main thread that is waiting to be notfied by the controller status thread 
        // when the agent exits.
        synchronized(waitForeverSemaphore){
            waitForeverSemaphore.notify(); // release the thread waiting in maintainAgentConnection
        }
    }

    /**
     * Binds synchronously on the caller's thread, using the same four-attempt limit as the
     * background loop.
     */
    public void connect() throws TransportException {
        getController();
    }

    /**
     * After this, methods that check the reference throw 9046. Methods that check the state return
     * null or -1, or throw, each as coded. A running background thread will try to bind again.
     */
    public void disconnect() throws TransportException {
        setConnectedState(NOTCONNECTED);
        connectorController = null;
    }
    
  
  /**
   * Returns null when disconnected or when the controller returns a null array, and an empty array
   * for an empty reply. Each IDL element is wrapped in a CwConnectorSubInfo built with the first
   * argument 1. A CORBA failure marks the proxy disconnected.
   */
  public CwConnectorSubInfo[] getAllSubscriptions( ) throws TransportException {

    if (getConnectedState() == NOTCONNECTED) {

      if(AppEndConfig.traceLevel>=1) {
        trace("getAllSubscriptions: Not connected");
      }

      return null;
    }

    CwConnectorSubInfo[] subinfo = null;
    ConnectorSubInfo[] idlarray = null;

    try {
      idlarray = connectorController.IgetAllSubscriptions( );
    }
    catch(org.omg.CORBA.SystemException e) {
      setConnectedState(NOTCONNECTED);
      throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "getAllSubscriptions", "none", e.toString()));
    }

    if( idlarray != null) {
      int arraylen = idlarray.length;
      subinfo = new CwConnectorSubInfo[arraylen];
      for( int i = 0; i < arraylen; i++ ) {
        subinfo[i] = new CwConnectorSubInfo(1, idlarray[i]); 
      }
    }

    return subinfo;
  }

  /**
   * Returns null when disconnected. Both server and CORBA errors are traced whatever the trace
   * level and thrown as 9046, and the connection state is left unchanged.
   */
  public String getAllProperties( String appid ) throws TransportException {

    if (getConnectedState() == NOTCONNECTED) {
      if (AppEndConfig.traceLevel>=1) {
        trace("getAllProperties: Not connected");
      }

      return null;
    }

    try {
      return connectorController.IgetAllProperties( appid );
    } catch(ICwServerException iCwEx) {
      trace("IDL error processing getAllProperties: " + iCwEx.toString());
      throw new TransportException(CxContext.msgs.generateMsg(9046, 
                                                                  6, "getAllProperties", "none", 
                                                                  iCwEx.IerrorMessage));
    } catch(org.omg.CORBA.SystemException e) {
      trace("IDL error processing getAllProperties: " + e.toString());
      throw new TransportException(CxContext.msgs.generateMsg(9046, 
                                                                  6, "getAllProperties", "none", 
                                                                  e.toString()));
    }
  }
  
  /**
   * Returns null when disconnected. The CORBA, null-result and server errors are each traced and
   * rethrown as 9046 with severity 8; none of them changes the connection state.
   */
  public String[] getAllBusObjSpecs() throws TransportException {

    if (getConnectedState() == NOTCONNECTED) {
        if(AppEndConfig.traceLevel>=1) {
            trace("getAllBusObjSpecs: Not connected");
        }

        return null;
    }
    try {
      return connectorController.IgetAllSerializedSpecs( );
    }
    catch(org.omg.CORBA.SystemException e) {
      trace("IDL error processing getbusObjSpecNames: " + e.toString());
      throw new TransportException(CxContext.msgs.generateMsg(9046, 8, "IgetAllSerializesSpecs", "none", e.toString()));
    } catch(ICwServerNullException cwSNEx) {
      trace("IDL error processing getbusObjSpecNames: " + cwSNEx.toString());
      throw new TransportException(CxContext.msgs.generateMsg(9046, 
                                                                  8, "IgetAllSerializesSpecs", "none", 
                                                                  cwSNEx.toString()));
    } catch(ICwServerException cwSEx) {
      trace("IDL error processing getbusObjSpecNames: " + cwSEx.toString());
      throw new TransportException(CxContext.msgs.generateMsg(9046, 
                                                                  8, "IgetAllSerializesSpecs", "none", 
                                                                  cwSEx.toString()));
    }
  }
  
  /**
   * Here the not-connected trace is written whatever the trace level. Each returned definition is
   * wrapped in a CwProperty built with the first argument 1, and a null reply gives null.
   */
  public  CwProperty[] getDeltaSupportForAgentBOs() throws TransportException {

    if (getConnectedState() == NOTCONNECTED) {

      trace("getDeltaSupportForAgentBOs: Not connected");

      return null;
    }

    CwProperty[] cwprops = null;
    ConnectorPropsDef[] idlarray = null;

    try {
      idlarray = connectorController.IgetDeltaSupportForAgentBOs( );
    }
    catch(org.omg.CORBA.SystemException e) {
      trace("IDL error processing getAlldeltasupportedProperties: " + e.toString());
      throw new TransportException(CxContext.msgs.generateMsg(9046, 6, "IgetDeltaSupportProperties", "none", e.toString()));
    }
   if( idlarray != null) {
     int arraylen = idlarray.length;
     cwprops = new CwProperty[arraylen];
     for( int i = 0; i < arraylen; i++ ) {
       cwprops[i] = new CwProperty(1, idlarray[i]);
      }
    }

    return cwprops;

  }

  /**
   * Unlike the other query methods, it throws 9046 when disconnected instead of returning null.
   * Each IDL resource is copied into a ResourceInfo with its own newly built allocation array.
   * Only the server exception is caught; a CORBA system exception is unchecked and passes to the
   * caller.
   */
  public ResourceInfo[] getAllResourceInfo() throws TransportException {

      IResource[] ridr = null;
      ResourceAllocationInfo[] cxarai = null;
      ResourceInfo[] cxresinfo = null;
      int arraylen = 0;
      int resallocarraylen = 0;

      if (getConnectedState() == NOTCONNECTED) {
          throw new TransportException(CxContext.msgs.generateMsg(9046, 6, "getAllResourceInfo", "none"));
      }
      
          try {
              ridr = connectorController.IgetAllResourceInfo( );
              arraylen = ridr.length;
              cxresinfo = new ResourceInfo[arraylen];

              for (int i=0;i<arraylen;i++) {
                  resallocarraylen = ridr[i].allocArray.length;
                  cxarai = new ResourceAllocationInfo[resallocarraylen];

                  for (int j=0;j<resallocarraylen;j++) {
                     cxarai[j] = new ResourceAllocationInfo(
                         ridr[i].allocArray[j].resourceClassName,
                         ridr[i].allocArray[j].resourceTag,
                         ridr[i].allocArray[j].minAllocValue,
                         ridr[i].allocArray[j].maxAllocValue);
                  }
                  cxresinfo[i] = 
                     new ResourceInfo(ridr[i].resourceName,
                                      ridr[i].resourceValue, cxarai);
              }

              return cxresinfo;
          } catch(ICwServerException cwSEx) {
              throw new TransportException(CxContext.msgs.generateMsg(9046, 
                                                                      6, "getAllResourceInfo", "none", 
                                                                      cwSEx.toString()));
          }
    }
    
    /**
     * Drops the message when there is no owner.
     */
    protected void logMyMsg(String msg, int severity) {
      if(owner != null)
        owner.logMsg(msg, severity);
    }
	/**
	 * Returns when maintainConnection or stopSession sends a notify, or after 60000 ms at the
	 * latest, whichever comes first.
	 */
	public void maintainAgentConnection() {
    // Block until notified or for at most one minute
    synchronized(waitForeverSemaphore) {
        try {
          waitForeverSemaphore.wait(60000);
        } catch (InterruptedException intrE) { } // Interrupts are ignored
    }
	}
}
