package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.AppEndConfig;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.Exceptions.TransportException;

import PrideTia.IConnAgent;
import PrideTia.ICwServerNullException;

/**
 * Allow Connector Framework to communicate via IDL/Java/Orb
 *
 */
public class IDLMasterControllerProxy extends IDLControllerProxy {
       
  private static final String copyright =
    "(C) Copyright Sample Vendor Inc. 1997, 2003."; 
    
	/**
	* Remember the owning agent and create the thread that connects to the
	* master controller.
	*/
	public IDLMasterControllerProxy(Agent theOwningAgent) {
		owner = theOwningAgent;
		// The thread is created here but not started.
		initThread = new Thread(this, "IDLMasterControllerProxy");
	}

    /**
	 * This method, basically is a thread that is set up to continuously run and
	 * try to connect to the server by trying to connect to the master controller
	 * repeatedly.
     **/
	public void run() {
		try {
			if (AppEndConfig.traceLevel >= 1)
				trace("IDLControllerProxy thread started");
			// This loop never ends normally. When something such as traceInMaster sets the state
			// back to 0, getController runs again to reconnect.
			for (; ;) {
				if (getConnectedState() == 0) {
					// will block until it can connect to the controller
					getController();
					if (getConnectedState() == 1) {
						if (AppEndConfig.traceLevel >= 1)
							trace("Connected to agent master controller successfully");
						// The owner is told only once getController has set the state to 1.
						owner.connectionEstablished();
					}
				}
			}
		} catch (java.lang.OutOfMemoryError ex)  { 
              // Logging may itself run out of memory. That second error is swallowed so the exit
              // still happens.
              try { 
                 CxContext.log.logMsg(ex); 
              } catch (java.lang.OutOfMemoryError ex2) { 
 		      } 
            
              // Control never leaves this handler, so nothing runs after an out-of-memory error.
              for (;;)  { 
                  System.exit(-1); 
              }
         }
		catch (Throwable exc) {
			// Any other throwable is logged and ends the thread. No further reconnects happen
			// after that.
			CxContext.log.logMsg (exc);
		}
	}

	/**
	 * Try to connect to the Master Controller transport. The process exits
	 * after repeated failures.
     **/
	protected void getController() {
		
		if (AppEndConfig.traceLevel >= 1)
			trace("getController called");
		String theName = null;
		int blockCount = 0;
		org.omg.CORBA.Object whatObject = null;
		String bindString = masterFactoryNameToBind();
		// Without an owning agent, the name comes from the ConnectorName property.
		if (owner == null)
			theName = AppEndConfig.getConfig().getConfigProp("ConnectorName");
		else
			theName = owner.getName();
		// retry until the controller handle is obtained; exit after more than 3 failures.
		for (;;) {
			try { 
				if (AppEndConfig.traceLevel >= 1)
						trace("Binding to " + bindString);
				whatObject =
						CxCorbaConfig.cxBind( bindString, iConnAgentHelperClass == null ? (iConnAgentHelperClass = classForName("PrideTia.IConnAgentHelper")) : iConnAgentHelperClass);                 
				// The controller is reached through the slave controller registered under this
				// connector's name.
				connectorController = ((IConnAgent) whatObject).IgetSlaveController(theName).IgetIdlController();
				setConnectedState(1);
				return;
			} catch (org.omg.CORBA.SystemException e) {
			  // Failures of both kinds add to one counter, so the fourth failure ends the process
			  // (4 > 3). There is no pause between attempts.
			  blockCount++;
			  if ( blockCount > 3 ) {
			      System.exit(-1); 
       		  }
			} catch (ICwServerNullException e) {
			  blockCount++;
			  if ( blockCount > 3 ) {
			      System.exit(-1); 
       		  }
			}
		}
	}

        
	/**
	 * Name to bind to this Named service. Internal name for Master controller
	 */
	protected String masterFactoryNameToBind() {
		// For example, InterchangeName "IC" and MasterName "M" give the bound name "ICMAgent". No
		// separator is inserted between the parts.
		return AppEndConfig.getConfig().getConfigProp("InterchangeName") +
			   AppEndConfig.getConfig().getConfigProp("MasterName") + 
			   "Agent";	   
	}

    
	/**
	* Send a trace record to be output on the master controller side.
	*/
	public void traceInMaster(String traceStatus, String slavetraceString, String sendTraceString) throws TransportException {
		try {
			if (getConnectedState() != 1)
				throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "traceInMaster", slavetraceString, "Not connected"));
			else
				connectorController.ItraceInMaster(traceStatus, slavetraceString, sendTraceString);
		} catch (org.omg.CORBA.SystemException g) {
			// Setting the state to 0 makes the run loop reconnect.
			setConnectedState(0);
			throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "traceInMaster", slavetraceString, g.toString()));
		}   
	}
    
	/**
	 * connectorController is set only by getController, so this must not be called before the
	 * first successful connect.
	 */
	public int getMasterConnStatus(){
	  return(connectorController.IgetMasterConnStatus());
	}
        
    static Class iConnAgentHelperClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
              // The checked exception is turned into an error so the lookup can be used inside an
              // expression.
              throw new NoClassDefFoundError( ex.getMessage() );
        }
    }

}
