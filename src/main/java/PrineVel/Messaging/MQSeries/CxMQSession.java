/*
 * Connects to a queue manager named in the MESSAGING configuration, opens an output queue with
 * publish, and sends messages converted to MQMessage form by CxMQMapping, reconnecting and
 * retrying once when a put fails. The fields qMgr, putQueue and putQueueName are shared by every
 * send path, and name, isTransactional and syncMode are fed back into createSession by reconnect.
 * Calls must come in order: createSession (or a set name) before publish, and publish before any
 * send. The listener methods need subscribe first, and dequeueMsg and readThisWIPObject need the
 * WIP-enabled branch of subscribe to have run.
 */
package PrineVel.Messaging.MQSeries;

import PrineVel.BusinessObject;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxObjectBase;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.StringMessage;
import PrineVel.Tracing.TraceObject;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPObject;

import com.ibm.mq.MQC;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMD;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;

/**
 * Represents a MQSeries connection to a queue -- simple send/publish and receive/subscribe.
 * Also supports asynchronous receive with callback.
 *
 */
public class CxMQSession implements DataCommSession
{
  private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Attribute names read from the MESSAGING section by createSession; a missing QUEUE_MANAGER,
     * HOST_NAME or CLIENT_CHANNEL fails with message 9001, while PORT is optional.
     */
    public static final String QUEUE_MANAGER = "QUEUE_MANAGER";
    public static final String HOST_NAME = "HOST_NAME";
    public static final String PORT = "PORT";
    public static final String CLIENT_CHANNEL = "CLIENT_CHANNEL";

  private MsgUtil util;

  // asynchronous constructs
  private CxMQAsyncAccess asyncAccess;

  private Object listenerThreadSemaphore;

  // per connection put option, currently don't support any options
  MQPutMessageOptions  pmo = new MQPutMessageOptions ();


  // Session parameters, reused when reconnecting
  private String name;
  /**
   * createSession never assigns isTransactional or syncMode; they come only from the setters and
   * are passed back by reconnect.
   */
  private boolean isTransactional;
  private int syncMode;

  /**
   * Stays null until createSession succeeds; publish checks it to decide whether a session must be
   * created first.
   */
  private MQQueueManager qMgr;
  private MQQueue putQueue;
  /**
   * Kept in its original case so the put queue can be reopened by name after a reconnect.
   */
  private String putQueueName;
  /**
   * Created by subscribe but not started by this class; callers obtain it through
   * getListenerThread.
   */
  private Thread listenerThread;
  private CxMQListener mqListener;

  private CxMQMapping theMap = new CxMQMapping ();

  /**
   * Public and mutable. With the default of 10, createSession makes at most 11 connection
   * attempts: the first one plus 10 retries on reason 2009.
   */
  public static int MAX_CONNECT_TRIES = 10;

  public CxMQSession ()
  {
    util = new MsgUtil ();
    listenerThreadSemaphore = new Object ();
  }

  public void recoverEvents ()
  {
    // mqListener is set only by subscribe, so this and every other listener delegate needs
    // subscribe to have run.
    mqListener.recoverEvents ();
  }

  /**
   * Create a NON-Transactional session.
   * @param isTransactional Not used
   * @param syncMode Not used
   */
  public void createSession (String sessionName, boolean isTransactional,
                             int syncMode)
    throws MsgDrvException
  {
    // MQSeries connection parameters, either host:port or channel.
    int port = 0;
    String queueManager = null, host = null, channel = null;
    String  portStr = null;
    try {
      queueManager = CxContext.config.getAttrValue ("MESSAGING",
                                                    QUEUE_MANAGER);

      host = CxContext.config.getAttrValue ("MESSAGING",
                                            HOST_NAME);

      channel = CxContext.config.getAttrValue ("MESSAGING",
                                               CLIENT_CHANNEL);
    }
    catch (CxConfigException e) {
      CxVector params = new CxVector (1);
      params.addElement ("MQSERIES");
      throw new MsgDrvException
        (CxContext.msgs.generateMsg (9001, 8, params, e.getMessage ()));
    }

    // A missing PORT attribute leaves port at 0, which keeps the current MQEnvironment.port; a
    // value that is not a number fails with 9032.
    try {
      portStr = CxContext.config.getAttrValue ("MESSAGING",
                                               PORT);
      port = Integer.parseInt (portStr);
    }
    catch (CxConfigException e) {
      port = 0;
    }
    catch (NumberFormatException e) {
      CxVector params = new CxVector (4);
      params.addElement (queueManager);
      params.addElement (channel);
      params.addElement (host);
      params.addElement (portStr);

      throw new MsgDrvException
        (CxContext.msgs.generateMsg (9032, 8, params, e.getMessage ()));
    }

    // Stored before connecting, so publish and reconnect can retry with this name even when this
    // attempt throws.
    name = sessionName;

    // Call environment for connection parameters.
    MQEnvironment.hostname = host;
    // MQEnvironment fields are static, so these values apply to every MQ client connection made
    // afterwards in the JVM.
    MQEnvironment.channel = channel;

    if (port != 0) {
      MQEnvironment.port = port;
    }

    boolean connected = false;
    int tries = 0;

    while (!connected) {
      try {
        // Exclude reason code 2079 from the MQ exception log.
        MQException.logExclude (new Integer (2079));

        // get an instance of a QueueManager
        qMgr = new MQQueueManager (queueManager);
        connected = true;
      }
      catch (MQException ex) {
        // connection broken (reason code 2009)
        if (ex.reasonCode == 2009 &&
            tries < MAX_CONNECT_TRIES) {
          tries++;

          // randomly sleep up to half a second, reconnect
          try {
            // Waits a random 0–499 ms before the next attempt; an interrupt is ignored and the
            // loop continues.
            Thread.sleep ((int)(Math.random () * 500));
          }
          catch (InterruptedException iex) {}
        }
        else {
          CxVector params = new CxVector (4);
          params.addElement (queueManager);
          params.addElement (channel);
          params.addElement (host);
          params.addElement (portStr);

          throw new MsgDrvException
            (CxContext.msgs.generateMsg (9032, 8, params, getMQException (ex)));
        }
      }
      catch (Throwable e) {
          CxVector params = new CxVector (4);
          params.addElement (queueManager);
          params.addElement (channel);
          params.addElement (host);
          params.addElement (portStr);

          throw new MsgDrvException
            (CxContext.msgs.generateMsg (9032, 8, params, e.getMessage ()));
      }
    }
 }

  /**
   *
   * Create a NON-Transactional session.
   */
  public void createSession (String sessionName)
    throws MsgDrvException
  {
    createSession (sessionName, false, 0);
  }

 /**
  * Closes the old put queue, ignoring any error, then makes repeated attempts to recreate the
  * session, sleeping before each one. MAX_RETRIES defaults to 3 and SLEEP to 60 seconds when
  * missing or not numeric, so by default the caller can be blocked for up to 3 × 60 = 180 seconds.
  * It does not reopen the put queue; callers do that.
  */
 private boolean reconnect () {
     int retries=0;
     boolean reconnected=false;
     try {
      putQueue.close();
     } catch (Exception ex) {
     }

     int MQ_Max_Retries;
     try {
       MQ_Max_Retries = Integer.parseInt (CxContext.config.getAttrValue("MESSAGING","MAX_RETRIES"));
     }
     catch (Exception ex) { MQ_Max_Retries = 3; }

     int MQ_Sleep;
     try {
       MQ_Sleep = Integer.parseInt (CxContext.config.getAttrValue("MESSAGING","SLEEP"));
     }
     catch (Exception ex) { MQ_Sleep = 60; }

     while(!reconnected) {
        // Post-increment: with a limit of 3, retries 0, 1 and 2 pass, giving three attempts, and
        // the fourth check breaks.
        if(retries ++ >= MQ_Max_Retries)
          break;

        try {
          Thread.sleep(1000 * MQ_Sleep);
        } catch (InterruptedException ex) { }

        try {
          // On success this replaces qMgr, which leaves the earlier putQueue unusable until it is
          // reopened.
          createSession(name,isTransactional,syncMode);
          reconnected = true;
        } catch (MsgDrvException ex) {
          reconnected = false;
        }
     }
     return reconnected;
 }


  /**
   * Puts a message on the queue; on failure reconnects and retries once.
   */

  public void mqResilientPut(MQMessage message, MQPutMessageOptions pmo) throws MQException {
   // Needs publish to have set putQueue and putQueueName. After a successful reconnect the queue
   // is reopened and the put is tried exactly once more, and a second failure propagates. If
   // reconnect fails, the original exception is rethrown.
   try {
    putQueue.put (message, pmo);
  } catch(MQException ex) {
    if (!reconnect()) {
       throw ex;
    }
    putQueue = qMgr.accessQueue(putQueueName.toUpperCase(), MQC.MQOO_OUTPUT | MQC.MQOO_FAIL_IF_QUIESCING, null,null,null);
    putQueue.put (message, pmo);
  }
  }


  /**
   * Publish to a queue
   */
  public void publish (String queueName)
    throws MsgDrvException
  {
    try {

     // Without a queue manager, a session can only be created lazily when a name has been set;
     // otherwise this fails with 9003. A MsgDrvException from createSession propagates unchanged,
     // because only MQException is caught below.
     if (qMgr == null) {
       if (name == null) {
         CxVector params = new CxVector (1);
         params.addElement (queueName);
         throw new MsgDrvException (CxContext.msgs.generateMsg
                                    (9003, 4, params));
       }
       else {
        createSession (name);
        if (qMgr == null) {
           CxVector params = new CxVector (1);
           params.addElement (queueName);
           throw new MsgDrvException (CxContext.msgs.generateMsg
                                    (9003, 4, params));
        }
      }
    }

      // The queue is opened under its upper-cased name, and the reopen paths upper-case
      // putQueueName again.
      putQueue = qMgr.accessQueue (queueName.toUpperCase (), MQC.MQOO_OUTPUT | MQC.MQOO_FAIL_IF_QUIESCING, null, null, null);
      putQueueName = queueName;
      // Falls back to the context's MESSAGING trace object when the driver has none.
      TraceObject trace = MsgDriver.myTrace;
      if (trace == null) {
         trace = CxContext.trace.getMyTraceObject ("MESSAGING");
      }
      if (trace.isEnabled ()) {
        CxContext.trace.write ("MESSAGING", "   ", CxContext.msgs.generateMsg
                   (9025, 1, queueName).getMsg ());
      }

    }

    catch (MQException mqsEx) {
      CxVector params = new CxVector (1);
      params.addElement (queueName);
      throw new MsgDrvException (CxContext.msgs.generateMsg
                                 (9003, 4, params, getMQException (mqsEx)));
    }
  }


  /**
   * Subscribe to a queue
   */
  public void subscribe (String queueName, ReceiverCallback rcv)
    throws MsgDrvException
  {
    // asyncAccess is created only when WIP is enabled, and the asynchronous read and remove
    // methods depend on it.
    if(EngineGlobals.getWIPEnabled()) {
    // initialize the pool and connect to MQ
    try {
      asyncAccess = new CxMQAsyncAccess (name , queueName.toUpperCase ());
    }
    catch (MsgDrvException mde) {
      // The underlying error text is dropped and only 9004 with the queue name is reported.
      throw new MsgDrvException (CxContext.msgs.generateMsg
                                 (9004, 4, queueName));
    }

    if (MsgDriver.myTrace.isEnabled ()) {
      CxContext.trace.write ("MESSAGING", "   ", CxContext.msgs.generateMsg
                       (9026, 1, queueName).getMsg ());
    }
    }

    try {
      String lName = name + "Listener";
      // The listener receives this session; its thread is created under the session name plus
      // "Listener" but is left unstarted.
      mqListener = new CxMQListener (name, queueName.toUpperCase (), rcv, this);
      listenerThread = new Thread(mqListener, lName);
    }
    catch (MsgDrvException ex) {
      throw new MsgDrvException (CxContext.msgs.generateMsg (9004, 8, queueName, ex.getMessage()));
    }

  }

  /**
   * Send a request to the MQ
   */
  public void send (BusObjMsgObject request)
    throws MsgDrvException
  {
    // convert to MQSeries message
    MQMessage msg = (MQMessage) theMap.mapToMsg (request);

    // A MsgDrvException from mapToMsg propagates before this point; the shared pmo field supplies
    // the put options.
    try {
      mqResilientPut (msg, pmo);

      if (MsgDriver.myTrace.isEnabled ()) {
        util.traceSend (request);
      }
    }
    catch (MQException mqsEx) {
      // On put failure, the body is parsed as a BusinessObject only to put its name into message
      // 9005. If parsing fails, "Malformed Business Object" is used instead.
      CxVector params = new CxVector (1);
      StringMessage str =
        new StringMessage ((String) request.getMsg (), true);

      CxObjectBase busObject;
      try {
        busObject = new BusinessObject (str);
      }
      catch (Exception ex) {
        params.addElement ("Malformed Business Object");
        throw new MsgDrvException
          (CxContext.msgs.generateMsg (9005, 8, params, getMQException (mqsEx)));
      }
      params.addElement (busObject.getName ());

      throw new MsgDrvException
        (CxContext.msgs.generateMsg (9005, 8, params, getMQException (mqsEx)));
    }
  }

  /**
   * Send a request to the MQ
   */
  public void send (UntypedMsgObject request)
    throws MsgDrvException
  {
    MQMessage msg = (MQMessage) theMap.mapToMsg (request);

    try {
      // Each untyped send uses fresh default put options rather than the shared pmo.
      mqResilientPut (msg, new MQPutMessageOptions ());

      if (MsgDriver.myTrace.isEnabled ()) {
        util.traceSend (request);
      }
    }
    catch (MQException mqsEx) {
      CxVector params = new CxVector (1);
      params.addElement ((String) request.getMsg ());
      throw new MsgDrvException
        (CxContext.msgs.generateMsg (9006, 8, params, getMQException (mqsEx)));
    }
  }

   /**
   * Send a simple string
   */
  public void send (String m) throws MsgDrvException, MQException
  {
    // Bypasses CxMQMapping, so no header is written. An expiry of 100 tenths gives the message 10
    // seconds.
    MQMessage message = new MQMessage ();
    MQPutMessageOptions pmo = new MQPutMessageOptions ();
    // Message expiry, in tenths of a second.
    ((MQMD) message).expiry = 100;
    try {
      message.writeUTF (m);
      try {
        // Repeats mqResilientPut inline: an MQException from a failed reconnect or the second put
        // reaches the caller as MQException, while an IOException from writeUTF becomes 9082.
        putQueue.put (message, pmo);
      } catch(MQException ex) {
             if (!reconnect()) {
                throw ex;
             }
             putQueue = qMgr.accessQueue(putQueueName.toUpperCase(), MQC.MQOO_OUTPUT | MQC.MQOO_FAIL_IF_QUIESCING, null,null,null);
             putQueue.put (message, pmo);
      }
    }
    catch (IOException ex) {
      throw new MsgDrvException(CxContext.msgs.generateMsg(9082, 8, m, ex.getMessage()));
    }
  }


  /**
   * Methods on DataCommSession
   */

  public boolean supportsPeek ()
  {
    return true;
  }

  public boolean isPersistent ()
  {
    return true;
  }

    /**
     * Describes an MQException by its completion and reason codes.
     */

    public static String getMQException (MQException ex)
    {
        // For example, completion code c and reason code r give "MQSeries:Completion code c Reason
        // code r".
        return "MQSeries:Completion code " + ex.completionCode +
               " Reason code " + ex.reasonCode;
    }

  /**
   * Has the asyncAccess remove the event of the given WIP object.
   */
  public void dequeueMsg (WIPObject wipObj) throws MsgDrvException
  {
    // The WIP key's message context identifies which event asyncAccess removes.
    MsgContext msgContext = wipObj.getWIPKey ().getMsgContext ();
    asyncAccess.removeEvent (msgContext);
  }


  /**
   * Reads the event of the given WIP object through the asyncAccess.
   */

  public WIPObject readThisWIPObject (WIPObject wipObj) throws MsgDrvException {
    // The WIP object itself is cast to MsgContext, so a WIPObject that is not a MsgContext throws
    // ClassCastException.
    return asyncAccess.readThisEvent((MsgContext)wipObj);
  }


  public String getName () {
    return name;
  }

  public void setName (String name) {
    this.name = name;
  }

  public boolean getIsTransactional () {
    return isTransactional;
  }

  public void setIsTransactional (boolean isTransactional) {
    this.isTransactional = isTransactional;
  }

  public int getSyncMode () {
    return syncMode;
  }

  public void setSyncMode (int syncMode) {
    this.syncMode = syncMode;
  }

  public MQQueue getPutQueue() {
    return putQueue;
  }

  /**
   * Replaces the queue used by every send path; reconnect closes whichever queue is set here.
   */
  public void setPutQueue( MQQueue putQueue) {
    this.putQueue = putQueue;
  }

  public Thread getListenerThread() {
    return listenerThread;
  }

   /**
    * Makes the listener not receive any messages.
    */

  public void suspendMessaging() {
    mqListener.suspendListener();
  }

    /**
     * Makes the listener receive messages again.
     */

  public void resumeMessaging() {
     mqListener.resumeListener();
  }

  /**
   * Tells whether the listener has really started.
   */
  public boolean getInitStatus() {
    return mqListener.getInitStatus();
  }

  /**
   * Stops the listener thread explicitly.
   */

    public void stopMessaging() {
        mqListener.stopListener();
    }
}
