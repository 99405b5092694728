package PrineVel.Messaging.MQSeries;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.MsgDanglingMessageContextException;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPObject;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

/**
 * This class is a thin layer around MQ Series. It reads and removes
 * messages from a queue by message id and reconnects when a get fails.
 */

public class CxMQAsyncAccess implements Runnable {
  private static final String copyright =
    "(C) Copyright Sample Vendor Inc. 1997, 2003."; 

  private MQQueueManager qMgr;
  private String connectorName;
  private String queueName;
  private String qMgrName;
  private String hostName;
  private int	port = 0;	// use 0 to indicate we want to use the default port
  private String clientChannel;

  private MQQueue getQueue;
  private boolean  asynchInitialized;
    
    /**
    * Create a Queue Manager session State.
    * @param connectorName
    * @param queueName a String which is the name of the queue to read from.
    *
    */
  public CxMQAsyncAccess(String connectorName, String queueName) throws MsgDrvException {
	String portString = null;
	
	// get the queue manager name from the config file
    try {
	   qMgrName = CxContext.config.getAttrValue("MESSAGING","QUEUE_MANAGER"); 
	    hostName = CxContext.config.getAttrValue("MESSAGING","HOST_NAME");
	    clientChannel = CxContext.config.getAttrValue("MESSAGING","CLIENT_CHANNEL");
//		Only get the port value if it exists
	    try {
	    	portString = CxContext.config.getAttrValue("MESSAGING","PORT");
	    	port = Integer.parseInt(portString);
	    } catch (CxConfigException e_cx) {
	    	//Port number should not be mandatory, so don't bother with any message or exception, just use a default value
	    	port = 0;
	    } catch (NumberFormatException e) {
	        //parsing error if the port number is not valid
	        CxVector args = new CxVector(4);
	        args.addElement(qMgrName);
	        args.addElement(clientChannel);
	        args.addElement(hostName);
	        args.addElement(portString);
	        throw new MsgDrvException(CxContext.msgs.generateMsg(9032,8, args, e.getMessage()));	
	    }
    } catch (CxConfigException e) {
		// set exception args to indicate where exception occurred
        CxVector args = new CxVector(1);
        args.addElement(connectorName);
        throw new MsgDrvException(CxContext.msgs.generateMsg(9043,8,args,e.getMessage()));
    }
    
    this.connectorName = connectorName;
    this.queueName = queueName;
    
    /*
    Now use a thread to init the MQ Connection resources.
    */
    asynchInitialized = false;
    // The connection is made on a separate thread. join() waits for it, and join also makes
    // asynchInitialized written there visible here. An interrupted join is ignored, so the flag
    // check below decides the outcome.
    Thread aThread = new Thread(this,connectorName + "Async");
    aThread.start();
    
    try {
        aThread.join();
    } catch (InterruptedException e ) {}
    if(!asynchInitialized) {
            throw new MsgDrvException(CxContext.msgs.generateMsg(9043,8,connectorName));
    }
        try {
      
     // open the queue for reading (8201 = input as queue default | browse | fail if quiescing)
      getQueue = qMgr.accessQueue(this.queueName, 8201, 
        qMgrName, null, null);        
    } catch ( MQException e ){
      CxVector args = new CxVector(1);
      args.addElement(this.connectorName);
      throw new MsgDrvException(CxContext.msgs.generateMsg(9041, 8, args,CxMQSession.getMQException(e))); 
    }
  }

    /**
     * Reopens the connection and the get queue after a failed get. The first attempt is immediate;
     * up to MAX_RETRIES more follow, each after SLEEP seconds. With the defaults (3 and 60) that
     * is at most 4 attempts and 180 seconds asleep. Each attempt may also retry internally in
     * getQMgrConnection.
     */
    private boolean reconnect() {
        int currentRetry = 0;
        int maxRetries = 0;
        final int defMaxRetries = 3;
        final int defSleepTime = 60; // in seconds
        
        // Close the old queue, then connection
        
        try {
            getQueue.close();
        } catch ( MQException e ) {
            // Ignore, since this is not a critical operation
        }
        
        try {
            // A missing or non-numeric entry falls back to the default.
            maxRetries           = Integer.parseInt(CxContext.config.getAttrValue("MESSAGING", "MAX_RETRIES"));
        } catch ( Exception e ) {
            // Set values to default if there are no entries in config or entries are invalid
            maxRetries  = defMaxRetries;
        }

        int sleepTime = 0;
        try {
            sleepTime =  Integer.parseInt(CxContext.config.getAttrValue("MESSAGING","SLEEP"));
		} catch ( Exception e ) {
            sleepTime = defSleepTime;
		}
		
        // Now try reconnecting
        
        //While the max retries have not been reached, continue to try and reconnect
        boolean connected = getQMgrConnection(qMgrName);
        // With post-increment and maxRetries 3, the body runs for currentRetry 1, 2 and 3. A value
        // of 0 or less means no retries.
        while( !connected && (currentRetry++ < maxRetries) ) {
            CxContext.log.logMsg(
                CxContext.msgs.generateMsg(
                    9053,
                    2,
                    Integer.toString(currentRetry),
                    Integer.toString(maxRetries)));
           
            // Sleep for the configured interval before the next attempt
            try {
                Thread.sleep(sleepTime * 1000);
            } catch ( InterruptedException ie ) {
            }
            
            connected = getQMgrConnection(qMgrName);
        }
        
        // true is returned only if both the connection and the queue reopen succeed.
        if ( connected ) {
            try {
//              Reconnected - now reopen the "get" queue
                getQueue = qMgr.accessQueue(queueName, 8201, 
                qMgrName, null, null);        
            } catch( Exception e ) {
                connected = false;
            }
        }

        return connected;
    }

    private void mqResilientGet( MQMessage incomingMessage, MQGetMessageOptions gmo ) throws MQException {
        // Just call the full sig
        mqResilientGet(getQueue, incomingMessage, gmo);
    }
    
    private void mqResilientGet( MQQueue queueToGetFrom, MQMessage incomingMessage, MQGetMessageOptions gmo ) throws MQException {
        // Try and do a get; unless no message is available (2033), try and reconnect, then redo the get

        try {
            queueToGetFrom.get(incomingMessage, gmo);
        } catch ( MQException e ) {
            if ( e.reasonCode == 2033 ) {
                throw e;
            }
            if ( !reconnect() ) {
                throw e;
            }
            // A second failure propagates unchanged; there is no further reconnect.
            getQueue.get(incomingMessage, gmo);
        }
    }

    private void mqResilientGetTrunc( MQMessage incomingMessage, MQGetMessageOptions gmo ) throws MQException {
        // Just call the full sig
        mqResilientGetTrunc(getQueue, incomingMessage, gmo);
    }

    
    private void mqResilientGetTrunc( MQQueue queueToGetFrom, MQMessage incomingMessage, MQGetMessageOptions gmo ) throws MQException {
        // Get at most one byte of the message; a truncated message (2079) is accepted.
        // Unless no message is available (2033), try and reconnect, then redo the get

        try {
            // The buffer length is 1, so together with truncation accepted in the options, the
            // message is removed without reading its body.
            queueToGetFrom.get(incomingMessage, gmo, 1);
        } catch ( MQException e ) {
            if ( e.reasonCode == 2079 ) {
                return;
            }
            if ( e.reasonCode == 2033 ) {
                throw e;
            }
            if ( !reconnect() ) {
                throw e;
            }
            getQueue.get(incomingMessage, gmo, 1);
        }

    }

    
  public void run() {
    try {
		// MQEnvironment fields are process-wide and affect every connection made afterwards.
		MQEnvironment.hostname = this.hostName;
		//Only set the port value to use if it is not 0, otherwise use the default port
		if(this.port != 0) {
				MQEnvironment.port = this.port;
		}
		MQEnvironment.channel = this.clientChannel;
	 // On failure the flag stays false, and the constructor turns that into a MsgDrvException.
	 if  ( !getQMgrConnection(qMgrName) ){
           return;
        }
     asynchInitialized = true;

    } catch (java.lang.OutOfMemoryError ex)  { 
      try { 
        CxContext.log.logMsg(ex); 
      } catch (java.lang.OutOfMemoryError ex2) { 
      } 
            
      // Control never leaves this handler after an out-of-memory error.
      for (;;)  { 
        System.exit(-1); 
      }
	    
    }
	catch (Throwable exc) {
	CxContext.log.logMsg (exc);
	}
  }

    
  /**
   * Destructively gets the message with this context's id, discarding its content.
   */
  public void removeEvent(MsgContext incomingMsgContext)   throws MsgDrvException {
      
    MQGetMessageOptions gmo = new MQGetMessageOptions();
    // accept truncated messages (MQGMO_ACCEPT_TRUNCATED_MSG)
    gmo.options |= 0x40;
        
    // get the Msg
    try {
        MQMessage	incomingMessage	 = new MQMessage();         
        // Setting messageId makes the get select only this message.
        incomingMessage.messageId = incomingMsgContext.getMsgContext();
        mqResilientGetTrunc(incomingMessage, gmo);
       
    } catch ( MQException e ){
        throw new MsgDrvException(CxContext.msgs.generateMsg(9037, 8, 
              incomingMsgContext.getMsgContextAsHexString(), 
              connectorName, 
              CxMQSession.getMQException(e)));
    }
  }

    
  /**
   * Browses the message, so it stays on the queue until removeEvent.
   */
  public WIPObject  readThisEvent(MsgContext incomingMsgContext)   throws MsgDrvException {
    MsgUtil msgUtil = new MsgUtil();
        
    CxMQMapping mqMapper = new CxMQMapping();
    MQGetMessageOptions gmo = new MQGetMessageOptions();
    // browse the message (MQGMO_BROWSE_FIRST)
    gmo.options += 16;

    MQMessage	incomingMessage	 = new MQMessage();
        
    incomingMessage.messageId = incomingMsgContext.getMsgContext();

    // get the Msg
    try {
        mqResilientGet(incomingMessage, gmo);
        // get header, then payload
        BusObjMsgObject wipObj = (BusObjMsgObject) mqMapper.mapToTypedMsg(incomingMessage, mqMapper.getHeader(incomingMessage));
            
        // trace if we have config'd to do so
        if (MsgDriver.myTrace.isEnabled())
            msgUtil.traceRecoveredMsg (wipObj) ;

        return wipObj;
    } catch ( MQException e ){
        // No message for this context means it is already gone. This is reported with its own
        // exception type so callers can treat it apart from other failures.
        if ( e.reasonCode == 2033 ) {
            throw new MsgDanglingMessageContextException(CxContext.msgs.generateMsg(9038, 4, 
                    connectorName, 
                    incomingMsgContext.getMsgContextAsHexString(),
                    CxMQSession.getMQException(e)));
                    
        }
        throw new MsgDrvException(CxContext.msgs.generateMsg(9038, 8, 
                connectorName, 
                incomingMsgContext.getMsgContextAsHexString(),
                CxMQSession.getMQException(e)));
    }
            
  }

  /**
   * Retries only on 2009, up to MAX_CONNECT_TRIES times, with a random pause of 0 to 499 ms. Any
   * other error is logged and returns false. A success replaces qMgr.
   */
  public boolean getQMgrConnection(String conn) {
    int tries = 0;
    boolean result = false;
    while (!result) {
      try {
         qMgr = new MQQueueManager(conn);
         result = true;
      } catch (MQException e) {
         // retry on a broken connection (2009)
         if (e.reasonCode == 2009 && tries < CxMQSession.MAX_CONNECT_TRIES) {
          tries++;
          try {
              int sleepTime = (int)(Math.random() * 500);
              Thread.sleep(sleepTime);
          } catch (InterruptedException ie) {
		  }
        } else {
          CxVector args = new CxVector(1);
          args.addElement (connectorName);
          CxContext.log.logMsg(CxContext.msgs.generateMsg(9004, 8, args, CxMQSession.getMQException(e))); 
          return result;
        }
      }
    }

    return result;
  }
}
