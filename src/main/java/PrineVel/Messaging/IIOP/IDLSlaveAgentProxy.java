package PrineVel.Messaging.IIOP;

import JalvoDor.AgentSlaveController;
import JalvoDor.AppEndConfig;
import JalvoDor.StringBucket;

import Connector.AgentProxyConsumer;
import Connector.Controller;

import PrineVel.BusinessObject;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CxContext;
import PrineVel.Exceptions.AppResponseTimeoutException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Exceptions.UnableToLoginToAppException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import PrideTia.IConnAgent;
import PrideTia.byteArrayHolder;

import java.io.UnsupportedEncodingException;

import org.omg.CORBA.StringHolder;

/** 
 * Allow Connector Framework to communicate via IDL/Java/Orb
 *
 */
public class IDLSlaveAgentProxy extends IDLAgentProxy {
       
  private static final String copyright =
    "(C) Copyright Sample Vendor Inc. 1997, 2003."; 

	/**
	 * Prefix for name of thread which performs keep alive processing.  The name
	 * of the slave controller is appended to this string to create thread name.
	 */
	public static final String KEEPALIVE_THREAD_PREFIX = "SlaveKeepAlive";    

	/**
	 * Set up the Controller and the keep alive thread.
	 * @param theController the controller that the agentproxy should use to communicate
	 * 	with the client.
	 * theAgentProxyConsumer the consumer that will receive the commands from the agent
	 * 	proxy.
	 */
	public IDLSlaveAgentProxy( Controller theController,
		AgentProxyConsumer theAgentProxyConsumer) {
		this.theController = theController;
		this.theAgentProxyConsumer = theAgentProxyConsumer;
		// The controller's config must be an AppEndConfig, or this cast fails.
		config = (AppEndConfig) theController.getConfig();
		// Produces a thread name such as "SlaveKeepAlive - X" for a controller named X.
		initThread =
			new Thread(
				this,
				KEEPALIVE_THREAD_PREFIX+ " - " + theController.getName());
	}

	/**
	 * Name to bind to this Named service
	 */
	protected String agentFactoryNameToBind() {
		return AppEndConfig.getConfig().getConfigProp("InterchangeName")
			+ theController.getName()
			+ "Agent";
	}

	/**
	 * Pass a key to the slave controllers AgentProxies the signalling either a 
	 * Keep Alive message or a request for information.
	 * @param c key to pass to the controller to signal keep alive or request
	 */
	public void sendKeyToSlave(char c) throws TransportException {
		// When disconnected, the key is dropped without an exception. postBusObj throws in the
		// same case.
		if (getConnectedState() == 0) {
			if (config.isTraceEnabled())
				myTrace("sendKeyToSlave: Not connected");
			return;
		}
    
		if (config.isTraceEnabled())
			myTrace("Processing sendKeyToSlave: " + c);
		try {
			// Only the first entry of connectorAgent receives the key.
			connectorAgent[0].
				IsendPollKey(c);
		} catch (org.omg.CORBA.SystemException g) {
			if (config.isTraceEnabled())
    				myTrace("IDL error processing sendKeyToSlave: " + g.toString());
		    			
			// Setting the state to 0 also updates the owning connection's status through the
			// override below.
			setConnectedState(0);
			throw new TransportException(CxContext.msgs.generateMsg(9047,6,"sendKeyToSlave",g.toString()));
		}
	}

  public int postBusObj(StringBucket data, String connectorName, boolean asynch,
                        String version, int timeout) throws TransportException  {
    if (getConnectedState() == 0) {
			if (config.isTraceEnabled())
       				myTrace("postBusObj: Not connected");

				throw new TransportException(CxContext.msgs.generateMsg(14240,6));
    }
    // The timeout argument is not passed on.
    return processPostBusObj( data, connectorName, asynch, version);
  }

    protected int processPostBusObj(StringBucket data, String connectorName, boolean asynch,
                    String version) throws TransportException {
                    
	// convert the string bucket to a byteArrayHolder
	byteArrayHolder arrayHolder = null;
	try {
	    // The holder is sent both ways. The reply may overwrite its value, and lines below read it
	    // back for codes 1 and -5.
	    arrayHolder = new byteArrayHolder(data.content.getBytes("UTF8"));
	}
	catch(UnsupportedEncodingException u) {
	   CxContext.log.logMsg(u.getMessage());
           // An encoding failure returns -1 instead of throwing, so callers must check for it.
           return(-1);
	}

	int returnCode = 0;
    // convert the svc descriptor to a stringholder
    ReturnStatusDescriptor statusDescriptor = new ReturnStatusDescriptor();
	// A fresh status descriptor goes out as a string. svcHolder is not read after the call.
	StringHolder svcHolder = new StringHolder(statusDescriptor.toStringMessage().toString());


	// call the proxy postbusobj method
        try {
    		returnCode = ((IConnAgent)(clientConnection.getClientConnection())).IpostBusObj(arrayHolder,
                                                              connectorName, 
                                                              asynch,
                                                              version, 
                                                              svcHolder);
                                                              
	} catch(org.omg.CORBA.SystemException ex) {
		//
		// set client connection to be disconnected
		setConnectedState(0);
		//
		// get object event id from the message string
		String objEventId = null;
		try {
			// The content is parsed only to put the object event id into the error message. If
			// parsing fails, "Unknown" is used.
			BusinessObject bo = new BusinessObject(new StringMessage(data.content, true));
		    objEventId = bo.getObjectEventId();
		}catch(InterchangeExceptions e)  {
		  objEventId = "Unknown";
	  		
		}
        
		// OBJECT_NOT_EXIST is reported with its own message.
        if (ex instanceof org.omg.CORBA.OBJECT_NOT_EXIST) 
		   throw new TransportException(CxContext.msgs.generateMsg(14321, 6));
		else	
 		   throw new TransportException(CxContext.msgs.generateMsg(14201, 6, 
		      "ObjectEventId = " + objEventId));
    }
	//
	// Replace the data with the data returned from the postbusobj
	//
	if (returnCode == 1 || returnCode == -5) {
			// restore message but leave status as before
		try {
	   	    // Only codes 1 and -5 replace the caller's data with the returned bytes. For every
	   	    // other code, data keeps what was sent.
	   	    data.content =  new String(arrayHolder.value, "UTF8");
	   	}
	   	catch(UnsupportedEncodingException ex) {
	   		   CxContext.log.logMsg(ex.getMessage());
           	   return(-1);
	   	}
     }

	//
	// Process the returned error code and create the appropriate exception
	//
	// A return status of -2 indicates that the call that was made to the application
	// timed-out.
	if (returnCode == -2) {
   	   throw new AppResponseTimeoutException(CxContext.msgs.generateMsg(14200, 6, "AppResponseTimeout"));
	}
	// A return status of -3 indicates that the login to the application failed.
	if (returnCode == -3) {
        throw new UnableToLoginToAppException(CxContext.msgs.generateMsg(14200, 6, "UnableToLogin"));
	}
	
    // Codes -2 and -3 have become exceptions above. Any other code, including 1 and -5, is
    // returned as is.
    return(returnCode);
   }

	/**
	 * Inform superclass of connection changes. The owner controller must be
	 * updated.
	 */
	protected void setConnectedState(int theState) {
		// The local state changes first. A failure to update the owning connection is ignored, so
		// the local state still changes. theController must be an AgentSlaveController.
		super.setConnectedState(theState);
		try {
            ((AgentSlaveController) theController).getOwningConnection().setStatus(theState);
       } catch (OperationFailedException e) {
       }
	}

}
