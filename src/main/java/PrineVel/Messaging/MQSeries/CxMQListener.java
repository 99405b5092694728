/*
 * Listens on an IBM MQ queue for one connector and hands each message to the receiver callback
 * after mapping it as a raw message, a business object or a coordinated business object. The
 * constructor reads the connection settings, sets the process-wide MQEnvironment client fields,
 * connects and opens the queue for both input and browse. run picks a loop: wipListen browses the
 * head of the queue and then removes the browsed message, while wipQueueListen starts
 * LockRequestor threads that each run listenOptimizedWIP. Those threads share one browse cursor
 * under m_MQReadLock and one LockManager. Suspension uses isSuspended with waits on runSemaphore,
 * shutdown uses the shutdownRequested flag, and a failed get reconnects and reopens getQueue.
 */
package PrineVel.Messaging.MQSeries;

import Connector.BusObjManager;

import PrineVel.BusinessObject;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.CommonListener;
import PrineVel.Messaging.CxMsgHeader;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.TransactionBusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;

import com.ibm.mq.MQC;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CxMQListener extends CommonListener implements Runnable {

  private static final String copyright =
    "(C) Copyright Example Corporation 1997, 2003.";

  // Instance Variables
  private   String      qMgrName    = null;
  /**
   * Opened in the constructor and replaced by reconnect. The one-argument mqResilientGet, mqGet
   * and every retry after a reconnect read from this field.
   */
  private   MQQueue     getQueue;
  private   String      queueName;
  private   MQQueueManager qMgr     = null;
  private   BusObjManager bom = null;
  /**
   * Milliseconds: WAIT_INTERVAL is read in seconds and multiplied by 1000, so 5 becomes 5000. It
   * is 20000 when the setting is missing or not a number.
   */
  private   int           waitInterval;
  private final boolean     benchMarking  = false;
  private   boolean     bRecoveryMode = false;
  /**
   * Monitor that listener threads wait on while suspended. resumeListener calls notifyAll on it to
   * release them.
   */
  private   Object      runSemaphore    = new Object();
  /**
   * Volatile so that getSuspended, which takes no lock, sees a change made by suspendListener or
   * resumeListener on another thread.
   */
  private   volatile boolean isSuspended  = false;
  private   boolean     initStatus      = false;
  /**
   * Read and written only through the synchronized shutdownRequested and stopListener methods, so
   * every thread sees the same value.
   */
  private   boolean     shutdownRequested     = false;
  /**
   * Created in wipQueueListen and shared by all LockRequestor threads of this listener. It is null
   * until then, and stopThreadsOnError checks for that.
   */
  private LockManager m_LockManager;

  /**
   * Stays null until wipQueueListen runs. resumeListener grows or shrinks it to the configured
   * concurrency, and stopListener and stopThreadsOnError shut down every entry.
   */
  private CxVector m_LockRequestors;
  /**
   * When false, the next read in listenOptimizedWIP uses browse-first from the head of the queue.
   * When true, it continues with browse-next from the shared cursor. It is cleared again when a
   * get reports no message.
   */
  boolean m_readFirstMsg = false;
  /**
   * Default options, used for the destructive get of a message after it has been browsed. The
   * browsed message id left in the MQMessage selects the message that is removed.
   */
  MQGetMessageOptions m_gmo;
  MQGetMessageOptions m_gmoBrowseFirst;
  MQGetMessageOptions m_gmoBrowseNext;

  /**
   * Serializes the shared browse cursor and the following lock request across LockRequestor
   * threads.
   */
  Object m_MQReadLock = new Object();

  /**
   * Mapping shared by every thread of listenOptimizedWIP. The other loops each create their own
   * CxMQMapping.
   */
  CxMQMapping       m_theMap            = new CxMQMapping();


  /**
   * When the configuration cannot be read, or PORT is not a number, or the queue cannot be opened,
   * the error is logged and the constructor returns normally, leaving getQueue unset. Only a
   * failed queue-manager connection throws MsgDrvException.
   */
  public CxMQListener( String ConnectorName, String QName,
    ReceiverCallback messageReceiver,
      DataCommSession session ) throws MsgDrvException {

    super(ConnectorName, messageReceiver, session);
    String host = null;
    int port = 0;
    String clientChannel = null;

    queueName  = QName;
    try {
      qMgrName = CxContext.config.getAttrValue("MESSAGING", "QUEUE_MANAGER");
      host = CxContext.config.getAttrValue("MESSAGING", "HOST_NAME");
      clientChannel = CxContext.config.getAttrValue("MESSAGING", "CLIENT_CHANNEL");
    } catch ( CxConfigException e ) {
      String err = CxContext.msgs.generateMsg( 9001, 8, "MQSERIES"  ) + e.getMessage();
      CxContext.log.logMsg(CxContext.msgs.generateMsg( 9044, 8,
        connectorName, err ) );
      // Non-FATAL misconfiguration error.
      return;
    }

    try {
      // Any failure here, whether a missing setting or a non-numeric value, falls back to 20
      // seconds instead of aborting construction.
      waitInterval = Integer.parseInt(CxContext.config.getAttrValue( "MESSAGING", "WAIT_INTERVAL" ))*1000;
    }
    catch (Exception e) {
      waitInterval = 20000;   // 20 seconds
    }

    // A missing PORT setting is ignored and leaves port at 0, so MQEnvironment.port keeps its
    // existing value. A non-numeric PORT is logged and ends construction.
    try {
      port = Integer.parseInt( CxContext.config.getAttrValue(
        "MESSAGING", "PORT" ) );
    } catch ( CxConfigException e ) {
    } catch ( NumberFormatException e ) {
      String err = CxContext.msgs.generateMsg( 9001, 8, "MQSERIES"  ) + e.getMessage();
      CxContext.log.logMsg(CxContext.msgs.generateMsg( 9044, 8,
        connectorName, err ) );
      // Non-FATAL misconfiguration error.
      return;
    }

    // MQEnvironment fields are static and shared by the whole process, so they must be set before
    // the MQQueueManager is created in getQMgrConnection.
    MQEnvironment.hostname = host;

    if( port != 0 )
      MQEnvironment.port = port;

    MQEnvironment.channel = clientChannel;
    if( !getQMgrConnection( qMgrName ) ) {
      throw new MsgDrvException(
        CxContext.msgs.generateMsg( 9051, 6  ) );
    }
    try {
      // Browse access is needed for the browse-first and browse-next reads used by the WIP loops.
      // Input access is needed for the destructive gets that remove a message.
      getQueue = qMgr.accessQueue(
        queueName, MQC.MQOO_INPUT_AS_Q_DEF + MQC.MQOO_BROWSE + MQC.MQOO_FAIL_IF_QUIESCING, qMgrName, null, null );
      if( MsgDriver.myTrace.isEnabled(1) ) {
        CxContext.trace.write( "MESSAGING", "   ",
          CxContext.msgs.generateMsg( 9026, 1, queueName  ).getMsg() );
      }
    } catch ( MQException e ) {
      // The queue name goes into the message arguments together with the MQ reason text. The same
      // open options are repeated in reconnect.
      CxVector args = new CxVector(1);
      args.addElement( queueName );
      String err = CxContext.msgs.generateMsg( 9004, 8, args,
        CxMQSession.getMQException( e ) ).getMsg();
      CxContext.log.logMsg(CxContext.msgs.generateMsg( 9044, 8,
        ConnectorName, err ) );
      return;
    }

  }

  /**
   * Closes the old queue and ignores any error, then reads MAX_RETRIES (default 3) and SLEEP in
   * seconds (default 60). It makes one connection attempt plus up to max_retries more, sleeping
   * before each retry. With the defaults that is 4 attempts about 60 seconds apart. On success it
   * reopens getQueue and calls findLastEventInQueue. Any exception there makes it return false.
   */
  private boolean reconnect() {
    int max_retries = 0;
    int sleep = 0;
    int tries = 0;

    boolean success = false;
    try {
      getQueue.close();
    } catch (MQException e ) {
    } // Get rid of old entry

    try {
      max_retries = Integer.parseInt( CxContext.config.getAttrValue( "MESSAGING", "MAX_RETRIES" ) );
    } catch ( Exception e ) {
      max_retries = 3;
    }

    try {
      sleep = Integer.parseInt( CxContext.config.getAttrValue( "MESSAGING", "SLEEP" ) );
    } catch ( Exception e ) {
      sleep = 60;
    }

    success = getQMgrConnection(qMgrName);

    // The post-increment makes the body run for tries 0, 1 and 2 when max_retries is 3, and the
    // logged attempt numbers are 1 to 3.
    while( ( success == false ) && ( tries ++ < max_retries ) ) {
      CxContext.log.logMsg( CxContext.msgs.generateMsg( 9053, 2,
        Integer.toString(tries), Integer.toString(max_retries) ) );

      try {
        Thread.sleep( sleep * 1000 );
      } catch ( InterruptedException ie) {}

      success = getQMgrConnection(qMgrName);
    }

    if(success) {
        try {
          getQueue = qMgr.accessQueue(
            queueName, MQC.MQOO_INPUT_AS_Q_DEF + MQC.MQOO_BROWSE + MQC.MQOO_FAIL_IF_QUIESCING, qMgrName, null, null );
          findLastEventInQueue();
        }
        catch (Exception e) {
          success = false;
        }

    }
    return success;
  }

  // MQ resiliency: the listener keeps running when, within a single
  // session, the queue manager has problems. A failed get triggers a
  // reconnect, after which the get is tried once more.

  private void mqResilientGet (MQMessage message, MQGetMessageOptions gOptions) throws MQException {
    mqResilientGet(getQueue,message,gOptions);
  }

  /**
   * The queue passed in is used only for the first get. After a reconnect the retry reads from the
   * reopened getQueue field. An exception thrown by that retry reaches the caller unchanged.
   */
  private void mqResilientGet (MQQueue gq, MQMessage message, MQGetMessageOptions gOptions) throws MQException {
    // A failure other than "no message available" (e.g. queue not open,
    // connection broken or quiescing) leads to a reconnect and one more
    // get on the reopened queue. "No message available" is ignored here.

    try{

      gq.get(message, gOptions);
    }
    catch (MQException e) {
      // Because no-message is swallowed here, a timed-out wait returns normally and leaves the
      // message untouched. Callers detect this by finding messageId still equal to MQMI_NONE. When
      // reconnect fails, the original exception is rethrown.
      if (e.reasonCode != MQException.MQRC_NO_MSG_AVAILABLE) {
          if (!reconnect()) throw e;
          else {
              // reconnected, so get the message from the reopened queue
              getQueue.get(message, gOptions);
          }
       }
     }

  }

  // Resets the message id after a successful get, so that a reused
  // message object does not keep the id of the previous message.
  protected void mqGet (MQMessage message, MQGetMessageOptions gOptions) throws MQException {

    // Unlike mqResilientGet, no-message is rethrown to the caller. For other failures a reconnect
    // is tried. If the reconnect fails, the exception is dropped and the method returns with the
    // message unread.
    try {
      getQueue.get(message,gOptions);
      message.messageId = MQC.MQMI_NONE;
    } catch ( MQException e)
    {
        if ( e.reasonCode == MQException.MQRC_NO_MSG_AVAILABLE ) {
          throw e ;
        }
        else if (reconnect()) {
          // reconnected, so get the message from the reopened queue
          getQueue.get(message, gOptions);
        }
    }

  }

  /**
   * initStatus is set before anything else, so getInitStatus reports true even when the thread
   * stops at once because shutdown was already requested.
   */
  public void run() {
    try {
      initStatus = true;
      if( shutdownRequested()){
        qMgr.disconnect();
        return;
      }
      try{
        // When the engine is null or the connector is not found, bom stays null. The not-found
        // case is logged.
        EngineInterface et=EngineGlobals.getEngine();
        if(et!=null)
          bom=et.getConnector(connectorName);
      }
      catch( CxEngineObjectNotFound exc) {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(1705,4,connectorName));
      }
      // The threaded loop runs only when WIP is enabled and the WIP type is true; every other case
      // uses wipListen. wipQueueListen returns once its threads are started, so run ends while
      // those threads keep listening.
      if( (EngineGlobals.getWIPEnabled()) ) {
        if (EngineGlobals.getWIPType())
           wipQueueListen();
        else
          wipListen();
      }
      else{
        wipListen();
      }
    }

    catch( OutOfMemoryError e1 ) {
      // Logging can itself fail for lack of memory; that second error is ignored so the process
      // still exits with status -1.
      try {
        CxContext.log.logMsg(e1);
      }
      catch( OutOfMemoryError e2 ) {
      }
      while( true ) {
        System.exit(-1);
      }
    }

    catch(Throwable e2) {
        // Any other error is logged and ends this listener thread.
        CxContext.log.logMsg(e2);
    }

  }

  /**
   * Sets recovery mode and, only when WIP is enabled, redelivers outstanding events through
   * deliverOutstandingEvents(false). If that fails, both the raw error and message 9034 are logged
   * and recovery stops.
   */
  public void recoverEvents() {

    bRecoveryMode = true;
    if( EngineGlobals.getWIPEnabled() ){
      try{
          deliverOutstandingEvents(false);
      }
      catch(MsgDrvException mde){
        //Can not deliver outstanding events
        CxContext.log.logMsg(mde.getMessage());
        String msg =
            CxContext.msgs.generateMsg(9034,8,connectorName).getMsg();
          CxContext.log.logMsg(CxContext.msgs.generateMsg(9044,8,connectorName,msg));
          return;
      }
    }
  }


  /**
   * Single-threaded WIP loop. It browses the head of the queue, maps the message and removes it
   * with a default get, where the browsed id selects the message. Raw messages are removed before
   * the suspension check. Subscription deliveries are stored persistently first, then removed,
   * then delivered. Other business objects are delivered before they are removed.
   */
  private void wipListen() {

    MsgUtil mu = new MsgUtil();
    CxMsgHeader hdr = null;
    CxMQMapping mqm = new CxMQMapping();
    MQGetMessageOptions newrGmo = new MQGetMessageOptions();
    MQGetMessageOptions gmo = new MQGetMessageOptions();
    // Browse-first on every pass, because the message browsed last time has been removed, so the
    // head of the queue is the next one to handle. WAIT makes each browse block for up to
    // waitInterval.
    gmo.options  += MQC.MQGMO_BROWSE_FIRST + MQC.MQGMO_WAIT;
    gmo.waitInterval = waitInterval;

    MQMessage message = new MQMessage();
    // Alias of message, so both names refer to one reused MQMessage.
    MQMessage newmessage = message;

    boolean messageOK = false;
    UntypedMsgObject msgRecord = null;

    while( true ) {
      messageOK = false;
       try {

        // Reset so that a timed-out browse, which mqResilientGet swallows, leaves the id at
        // MQMI_NONE and the inner loop browses again.
        newmessage.messageId = MQC.MQMI_NONE;
        while(!messageOK) {

            mqResilientGet(newmessage, gmo);
            if( newmessage.messageId != MQC.MQMI_NONE){
               messageOK = true;
            }
        }

        try
        {
          if( messageOK )
          {
            hdr = mqm.getHeader( newmessage );
            // Header type 1 is a raw message, 2 a business object and 3 a coordinated business
            // object.
            switch( hdr.type ) {
              case 1:
                // Raw Message
                msgRecord =
                  (UntypedMsgObject)mqm.mapToUntypedMsg( newmessage, hdr );
                if (MsgDriver.myTrace.isEnabled(5)) mu.traceListen( msgRecord );

                // newrGmo has default options, so this destructive get removes the message whose
                // id the browse left in newmessage.
                mqResilientGet(newmessage, newrGmo);
                // Waits on runSemaphore only once per message, and only while suspended.
                // resumeListener's notifyAll releases it.
                synchronized ( runSemaphore ) {
                  if (getSuspended()) {
                    try {
                      runSemaphore.wait();
                    } catch (InterruptedException ie) { }
                  }
                }

                if( shutdownRequested() ) {
                  return;
                }
                else {
                  callback.receiverCallback( msgRecord );
                  msgRecord = null;
                }
                break;

              case 2:
              // Business Object

                BusObjMsgObject bom = null;
                bom = (BusObjMsgObject) mqm.mapToTypedMsg( newmessage, hdr );
                if( MsgDriver.myTrace.isEnabled(5) ) mu.traceListen( bom );
                final String stringId = bom.getMagicId();
                // Only a magic id of "SubscriptionDelivery" is stored persistently. Other business
                // objects are delivered directly.
                if ( stringId.equals( "SubscriptionDelivery" ) ) {
                  //store the message only if it's an event
                  try {
                    // The sequence key is the hashCode of the lock object's key string. For
                    // example, key strings that differ give keys that usually differ but can
                    // collide.
                    int eventSeqKey = bom.getLockObject().getKeyStr().hashCode();
                    storeEventPersistently(bom,eventSeqKey);
                  } catch( MsgDrvException mgsdv ) {
                    // A failed store ends the listener thread before the message is removed from
                    // the queue.
                    CxContext.log.logMsg(mgsdv.getExceptionObject());
                    return;
                  }

                  synchronized ( runSemaphore ) {
                    if (getSuspended()) {
                      try {
                        runSemaphore.wait();
                      } catch (InterruptedException ie) { }
                    }
                  }

                  if( shutdownRequested() ) {
                    return;
                  }

                  // The removal comes after persistence and after the shutdown check, so a message
                  // is taken off the queue only once it has been stored and will be delivered.
                  mqResilientGet(newmessage, newrGmo);
                  callback.receiverCallback( bom );
                  bom = null;
                }
                else {
                  synchronized ( runSemaphore ) {
                    if (getSuspended()) {
                      try {
                        runSemaphore.wait();
                      } catch (InterruptedException ie) { }
                    }
                  }

                  if( shutdownRequested() ) {
                    return;
                  }
                  callback.receiverCallback( bom );
                  mqResilientGet(newmessage, newrGmo);
                  bom = null;
                }
                break;

              case 3:
              // Coordinated Business Object

                TransactionBusObjMsgObject tbom = null;
                tbom = (TransactionBusObjMsgObject) mqm.mapToTypedMsg( newmessage, hdr );
                if( MsgDriver.myTrace.isEnabled(5) ) mu.traceListen( tbom );
                final String stringId2 = tbom.getMagicId();

                if ( stringId2.equals( "SubscriptionDelivery" ) ) {

                  try {
                    int eventSeqKey = tbom.getLockObject().getKeyStr().hashCode();
                    storeEventPersistently(tbom,eventSeqKey);
                  } catch( MsgDrvException mgsdv ) {
                    CxContext.log.logMsg(mgsdv.getExceptionObject());
                    return;
                  }

                  synchronized ( runSemaphore ) {
                    if (getSuspended()) {
                      try {
                        runSemaphore.wait();
                      } catch (InterruptedException ie) { }
                    }
                  }

                  if( shutdownRequested() ) {
                    return;
                  }

                  mqResilientGet(newmessage, newrGmo);
                  callback.receiverCallback( tbom );
                  tbom = null;
                }
                else {
                  synchronized ( runSemaphore ) {
                    if (getSuspended()) {
                      try {
                        runSemaphore.wait();
                      } catch (InterruptedException ie) { }
                    }
                  }
                   if( shutdownRequested() ) {
                      return;
                   }

                  callback.receiverCallback( tbom );
                  tbom = null;
                  mqResilientGet(newmessage, newrGmo);
               }
               break;
            }
          }
        }
      catch (MsgDrvException mge) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(9044, 8,
        connectorName, mge.getExceptionObject().getMsg()));
        return;
      }
    } catch( MQException e ) {
        // A no-message reason, which can only come from the retried get after a reconnect, is
        // ignored and the loop starts over. Any other reason is logged and ends the thread.
        if( e.reasonCode != MQException.MQRC_NO_MSG_AVAILABLE ) {
          CxContext.log.logMsg(CxContext.msgs.generateMsg(9044, 8,
            connectorName, CxMQSession.getMQException( e ) ) );
          return;
        }
      }

    }
  }


 /**
  * Runs once from run. It builds the option objects shared by all LockRequestor threads,
  * optionally positions the shared browse cursor and starts one thread per configured requestor.
  */
 private  void wipQueueListen() {

    MQMessage message = new MQMessage();

    m_readFirstMsg = false;

    m_gmo = new MQGetMessageOptions();

    m_gmoBrowseFirst = new MQGetMessageOptions();
    m_gmoBrowseFirst.options  += MQC.MQGMO_BROWSE_FIRST;

    // When lastMsgRead is set, browse-first with that id puts the browse cursor on it, so the
    // threads continue with browse-next after it. If that fails, m_readFirstMsg stays false and
    // the threads start from the head.
    if(lastMsgRead != null ) {
      try {
        // browse the last message read, so that browsing continues from it
        message.messageId = (lastMsgRead);
        mqResilientGet(message,m_gmoBrowseFirst);
        m_readFirstMsg = true;
      }
      catch(MQException me){
      }
    }

    // Prepare object used for Next Get on Queue
    m_gmoBrowseNext = new MQGetMessageOptions();
    m_gmoBrowseNext.options += MQC.MQGMO_BROWSE_NEXT + MQC.MQGMO_WAIT; // Use Browse capability.
    m_gmoBrowseNext.waitInterval = waitInterval;

    // Prepare object for first get on Queue
    m_gmoBrowseFirst.options += MQC.MQGMO_WAIT;
    m_gmoBrowseFirst.waitInterval = waitInterval;


    // ListenerConcurrency from the connector sets the thread count, for example "4" gives four
    // requestors. A missing or non-numeric value keeps 1, and 0 starts no threads.
    int maxConcurrency = 1;
    try 
    {
       maxConcurrency = Integer.parseInt(bom.getProperty("ListenerConcurrency"));
    }
    catch (Exception e) {}

    // One LockManager per listener, shared by all of its LockRequestor threads
    m_LockManager = new LockManager(bom.getName(), MsgDriver.myTrace.getLevel());
    
    LockRequestor l;
    Thread t;
    m_LockRequestors = new CxVector();

    // Every requestor is added to the list before any thread starts, so stopThreadsOnError and
    // stopListener see the full set even if an early thread fails.
    for(int i=0; i<maxConcurrency; i++)
    {
        l = new LockRequestor(this, bom.getName(), MsgDriver.myTrace.getLevel());
        m_LockRequestors.add(l);
    }
   
    for(int i=0; i<maxConcurrency; i++)
    {
        l = (LockRequestor) m_LockRequestors.get(i);
        // Thread names combine the connector name, the current time and the index, so threads
        // started in different batches have distinct names.
        t = new Thread(l, bom.getName() + "_MQListenerThread_" + System.currentTimeMillis() + "_" + i);
        t.start();
    }

    CxContext.log.logMsg(CxContext.msgs.generateMsg(9081, 2, this.connectorName,
        Integer.toString(m_LockRequestors.size())));
  }

/**
 * Each pass reads the next message under m_MQReadLock and requests the lock for it. Outside the
 * lock it maps the message, and only the lock owner removes and delivers it. For subscription
 * events the owner may collect the events of other waiting requestors and store and deliver them
 * as one batch. The finally block releases the lock on every pass.
 */
void listenOptimizedWIP(LockRequestor lrequestor) {
// This runs in the context of each LockRequestor thread.  There can be
// multiple LockRequestor threads per event listener.

    MsgUtil mu = new MsgUtil();
    CxMsgHeader hdr = null;

    MQMessage message = new MQMessage();
    boolean messageOK = false;
    boolean isLockOwner = false;
    WIPObject[] objarray = null;

while ( true ) {

      isLockOwner = false;
      objarray = null;

      try
      {
        // The one MQMessage is reused for every pass, so it is cleared before each read. A clear
        // failure is only printed and the read goes ahead.
        message.clearMessage();
      }
      catch (IOException e)
      {
        System.out.println("**** IOException occurred on MQ clear message");
      }
      try {

        synchronized( m_MQReadLock )
        {
            if(m_readFirstMsg)
            {
             // Reset before browsing so that a timed-out wait, which mqResilientGet swallows,
             // leaves the id at MQMI_NONE and the browse is repeated.
             message.messageId = MQC.MQMI_NONE;
             messageOK = false;
             while(!messageOK) {

                 mqResilientGet(message, m_gmoBrowseNext);
                 if( message.messageId != MQC.MQMI_NONE){
                    messageOK = true;
                 }

              }
            }
            else
            {
             message.messageId = MQC.MQMI_NONE;
             messageOK = false;
             while(!messageOK) {

                mqResilientGet(message, m_gmoBrowseFirst);
                if( message.messageId != MQC.MQMI_NONE){
                    messageOK = true;
                }
             }
             // following reads browse next from here
             m_readFirstMsg = true;
            }

            // Requesting the lock while still holding m_MQReadLock ties this request to the
            // message this thread just browsed before any other thread can browse the next one.
            m_LockManager.requestLock(lrequestor);
             
        }  // END OF SYNCHRONIZATION BLOCK
   
         /*
          * REMEMBER - REGETTING THE MESSAGE WILL MODIFY YOUR MESSAGE DESCRIPTOR!  SO EACH MESSAGE OBJECT
          * THAT IS QUEUED UP INTERNALLY FOR DELIVERY TO GRUNT MUST HAVE ITS OWN MQMESSAGE BACKING IT
          */

            try {

            hdr = m_theMap.getHeader( message );
            switch( hdr.type ) {
              case 1:                
                // Raw Message
                objarray = null;
                UntypedMsgObject msgRecord = (UntypedMsgObject)m_theMap.mapToUntypedMsg( message, hdr );
                if (MsgDriver.myTrace.isEnabled(5)) mu.traceListen( msgRecord );

                // An interrupt while asking for ownership shuts down every requestor, and
                // isLockOwner keeps its previous value of false.
                try { isLockOwner = lrequestor.isLockOwner(); } catch (InterruptedException ie) { stopThreadsOnError(ie);}

                if(isLockOwner)
                       mqResilientGet(message, m_gmo);

                synchronized ( runSemaphore ) {
                  if (getSuspended()) {
                    try {
                      runSemaphore.wait();
                    } catch (InterruptedException ie) { }
                  }
                }
                if(shutdownRequested())
                 return;
               
                if(isLockOwner)
                       callback.receiverCallback( msgRecord );
                
                msgRecord = null;
                break;

              case 2:
                // WIP Business Object
                objarray = null;
                BusObjMsgObject worker = null;
                worker = (BusObjMsgObject) m_theMap.mapToTypedMsg( message, hdr );
                if (MsgDriver.myTrace.isEnabled(5)) mu.traceListen( worker );

                // The message is stored in this requestor's m_WIPContext so that a batch owner
                // running on another thread can read its object, sequence key and message context.
                lrequestor.m_WIPContext.m_WIPObj = worker;
                lrequestor.m_WIPContext.m_EventSeqKey = worker.getLockObject().getKeyStr().hashCode();
                // The context keeps the browsed message id, which locates the message on the queue
                // later.
                lrequestor.m_WIPContext.m_MsgCtx = new MsgContext(message.messageId);
                String stringId = worker.getMagicId();

                try {
                  if ( stringId.equals( "SubscriptionDelivery" ) ) {

                     String wipObj = (String)worker.getWIPObject();
                     String tableId = BusinessObject.getSpecNameFromBusObjString(wipObj);

                    //store the message only if it's an event
                    try { isLockOwner = lrequestor.isLockOwner(); } catch (InterruptedException ie) { stopThreadsOnError(ie);}

                    if (isLockOwner)
                    {
                        // When the connector has delayed subscribers for this object's spec name,
                        // only this one event is stored and its message is removed at once, with
                        // no batching.
                        if(this.bom!=null && this.bom.hasDelayedSubscribersForEvent(tableId)) {
                            //store only  1 message
                            storeEventPersistently(lrequestor.m_WIPContext.m_WIPObj,lrequestor.m_WIPContext.m_EventSeqKey);
                            mqResilientGet(message, m_gmo);
                           }
                        else
                        { // GO FOR BATCH
                          // BatchProcessing
                          List batchSet = m_LockManager.getRequestSet(lrequestor);
                          if(batchSet != null)
                          {
                            int iBatchSize = batchSet.size();

                            LockRequestor requestor;
                            // Arrays are one longer than the batch, because index 0 holds this
                            // thread's own event. For example, two waiting requestors give arrays
                            // of length 3, filled as own, then batchSet[0], then batchSet[1].
                            objarray = new BusObjMsgObject[iBatchSize+1];

                            int[] keyhash = new int[iBatchSize+1];
                            MsgContext[] msgcontext = new MsgContext[iBatchSize+1];

                            objarray[0] = lrequestor.m_WIPContext.m_WIPObj;
                            keyhash[0] = lrequestor.m_WIPContext.m_EventSeqKey;
                            msgcontext[0] = lrequestor.m_WIPContext.m_MsgCtx;

                            for(int i=0; i<iBatchSize; i++)
                               {
                                 requestor = (LockRequestor)batchSet.get(i);
                                 objarray[i+1] = requestor.m_WIPContext.m_WIPObj;
                                 keyhash[i+1] = requestor.m_WIPContext.m_EventSeqKey;
                                 msgcontext[i+1] = requestor.m_WIPContext.m_MsgCtx;

                                 // tell the grunt to wakeup to go away, because now we have the
                                 // whole batch of events
                                 requestor.wakeup();
                               }
                             storeEventPersistently(msgcontext, objarray, keyhash);
                          }
                          else
                            storeEventPersistently(lrequestor.m_WIPContext.m_MsgCtx,lrequestor.m_WIPContext.m_WIPObj,lrequestor.m_WIPContext.m_EventSeqKey);
                        }
                      }
                   }
                  else {

                    //non event
                    //ownership only
                    try { isLockOwner = lrequestor.isLockOwner(); } catch (InterruptedException ie) { stopThreadsOnError(ie);}
                    if(isLockOwner)
                      mqResilientGet(message, m_gmo);
                   }
                } // End of special case processing
                catch (MsgDrvException mge) {
                 // A storage failure stops every requestor and the lock manager before logging.
                 // The finally block still releases this thread's lock.
                 stopThreadsOnError(mge);

                 CxContext.log.logMsg(CxContext.msgs.generateMsg( 9044, 8, connectorName, mge.getExceptionObject().getMsg() ) );
                 return;
                }

                synchronized ( runSemaphore ) {
                  if (getSuspended()) {
                    try {
                      runSemaphore.wait();
                    } catch (InterruptedException ie) { }
                  }
                }
                // =======================================
                // Suspend event Listener here for this time
                long timetosleep = EngineGlobals.getListenerTime();
                if(timetosleep>0){
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(190,2,"Mq Listener Thread",
                    Integer.toString((int)timetosleep)));
                  try {
                    Thread.sleep(timetosleep);
                  }
                  catch(InterruptedException ie) { }
                }
                if( shutdownRequested() ) {
                  return;
                }

                // Only the owner delivers. A batch is delivered in array order, with its own event
                // first.
                if(isLockOwner) {
                   // if the object array is NOT null, send all object events in a batch
                  if(objarray != null)
                  {
                    for(int i=0; i<objarray.length; i++)
                    {
                          callback.receiverCallback( (BusObjMsgObject) objarray[i] );
                    }
                  }
                  else
                       callback.receiverCallback( (BusObjMsgObject) lrequestor.m_WIPContext.m_WIPObj );
                }
                worker = null;
                break;
            }  // end of switch
          }
          catch (MsgDrvException mge3) {
            stopThreadsOnError(mge3);
            CxContext.log.logMsg(CxContext.msgs.generateMsg( 9044, 8, connectorName, mge3.getExceptionObject().getMsg() ) );

            return;
          }
      }
      catch( MQException e ) {
          // A no-message reason clears m_readFirstMsg, so the next pass browses from the head of
          // the queue. Any other MQ failure stops all requestors.
          if( e.reasonCode != MQException.MQRC_NO_MSG_AVAILABLE ) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(9044, 8, connectorName,
              CxMQSession.getMQException( e ) ) );
            stopThreadsOnError(e);
            return;
          }
          else
          {
            m_readFirstMsg = false;
          }
      }
      finally {
        m_LockManager.releaseLock(lrequestor); // needs to be in the finally block
        // The shutdown flag is checked after the lock is released, so cleanshutdown or
        // errorshutdown ends the thread at the end of its current pass.
        if (lrequestor.isshutdown())
          return;
      }

      //go back and try again for another message
  } // END OF WHILE TRUE
 }

 /**
  * Logs message 9082, shuts down the shared LockManager when one exists and calls errorshutdown on
  * every requestor, including the one that hit the error.
  */
 private void stopThreadsOnError(Exception e)
 {
    // this sets everything to go away, for the current session
    // and it is a dead event listener
    CxContext.log.logMsg( CxContext.msgs.generateMsg( 9082, 6, this.connectorName, e.getMessage() ) );

    if(m_LockManager != null)
            m_LockManager.shutdown();

    Iterator lockReqIter = m_LockRequestors.iterator();
    LockRequestor l;
    while(lockReqIter.hasNext())
    {
       l = (LockRequestor)lockReqIter.next();
       l.errorshutdown();
    }
 }


  /**
   * Non-WIP loop. Each get removes the message directly, so nothing is stored before delivery.
   * Only header types 1 and 2 are handled.
   */
  public void listen() {

    MsgUtil mu = new MsgUtil();
    CxMsgHeader hdr = null;
    boolean messageOK = false;

    CxMQMapping mqm = new CxMQMapping();
    MQGetMessageOptions gmo = new MQGetMessageOptions();
    // The default options value is incremented by one before use.
    gmo.options++;
    gmo.waitInterval = waitInterval;

    MQMessage message = new MQMessage();

    while( true ) {

      try {
        // Reset so that a timed-out wait, which mqResilientGet swallows, is detected by an id
        // still at MQMI_NONE.
        message.messageId = MQC.MQMI_NONE;
        messageOK = false;
        while(!messageOK) {
          mqResilientGet(message, gmo);
          if( message.messageId != MQC.MQMI_NONE){
             messageOK = true;
          }
        }

        try
        {
          if( messageOK )
          {
            hdr = mqm.getHeader( message );
            switch( hdr.type ) {
              case 1:
                // Raw Message
                UntypedMsgObject msgRecord =
                  (UntypedMsgObject)mqm.mapToUntypedMsg( message, hdr );
                if (MsgDriver.myTrace.isEnabled(5)) mu.traceListen( msgRecord );
                synchronized ( runSemaphore ) {
                  if (getSuspended()) {
                    try {
                      runSemaphore.wait();
                    } catch (InterruptedException ie) { }
                  }
                }
                if( shutdownRequested() ) {
                  return;
                }
                callback.receiverCallback( msgRecord );
                msgRecord = null;
                break;

              case 2:
              // Business Object

                BusObjMsgObject bom = null;
                bom = (BusObjMsgObject) mqm.mapToTypedMsg( message, hdr );
                if( MsgDriver.myTrace.isEnabled(5) ) mu.traceListen( bom );

                synchronized ( runSemaphore ) {
                  if (getSuspended()) {
                    try {
                      runSemaphore.wait();
                    } catch (InterruptedException ie) { }
                  }
                }
                if( shutdownRequested() ) {
                  return;
                }
                callback.receiverCallback( bom );
                bom = null;
                break;
            }
          }
        } catch (MsgDrvException mge) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(9044, 8,
        connectorName, mge.getExceptionObject().getMsg()));
        return;
        }
      } catch( MQException e ) {
        // Check to see if we reached the end (timed out) of the MQ queue
        if( e.reasonCode != MQException.MQRC_NO_MSG_AVAILABLE ) {
          CxContext.log.logMsg(CxContext.msgs.generateMsg( 9044, 8,
            connectorName, CxMQSession.getMQException( e ) ) );
           return;
        }
      }
    }
  }

  /**
   * Closes the queue when the object is collected. A close failure is logged with message 9008,
   * and super.finalize runs in every case.
   */
  public void finalize() throws Throwable {
    try {
      getQueue.close();
    } catch ( MQException e ) {
      CxVector args = new CxVector(1);
      args.addElement( connectorName );
      CxContext.log.logMsg( CxContext.msgs.generateMsg( 9008, 8, args,
        CxMQSession.getMQException( e ) ) );
    }
    finally {
      super.finalize();
    }

  }

  /**
   * Replaces the shared qMgr field on success. Only MQRC_CONNECTION_BROKEN is retried, after a
   * random pause of 0 to 499 ms and up to CxMQSession.MAX_CONNECT_TRIES times, so a limit of n
   * allows n+1 attempts. Any other reason, or running out of tries, logs message 9044 and returns
   * false.
   */
  public boolean getQMgrConnection( String qMgrName ) {

    boolean success = false;
    int tries = 0;
    while (!success) {

      try {
        qMgr = new MQQueueManager( qMgrName );
        success = true;
      }
      catch ( MQException e ) {
        if (  ( e.reasonCode == MQException.MQRC_CONNECTION_BROKEN  ) &&
              ( tries < CxMQSession.MAX_CONNECT_TRIES ) ) {
          tries++;
          try {
            Thread.sleep( (int) ( Math.random() * 500 ) );
          }
          catch (InterruptedException ie) { }
        }
        else {
          String msg = CxContext.msgs.generateMsg(9045,8,
            connectorName + CxMQSession.getMQException( e ) ).getMsg();
          CxContext.log.logMsg(
          CxContext.msgs.generateMsg( 9044, 8,
                connectorName, msg ).getMsg() );
          return success;
        }
      }
    }
    return success;
  }

  /**
   * Re-reads one stored event without removing it: browse-first with the given message id selects
   * that message. The key is attached to the mapped record, and a MsgContext for the id is set on
   * the key.
   */
  public BusObjMsgObject readThisEvent( byte [] messageId, WIPKey key )
    throws MsgDrvException {

    MsgUtil mu = new MsgUtil();
    CxMsgHeader hdr = null;

    CxMQMapping mqm = new CxMQMapping();
    MQGetMessageOptions gmo = new MQGetMessageOptions();
    gmo.options += MQC.MQGMO_BROWSE_FIRST;

    MQMessage message = new MQMessage();
    message.messageId = messageId;

    try {
      mqResilientGet( message, gmo );

      hdr = mqm.getHeader( message );
      BusObjMsgObject msgRecord = (BusObjMsgObject)mqm.mapToTypedMsg( message, hdr );
      msgRecord.setWIPKey(key);
      key.setMsgContext(new MsgContext(messageId,key));

      if( MsgDriver.myTrace.isEnabled(5) ) mu.traceListen( msgRecord );
      message = null;
      return msgRecord;
    } catch( MQException e ) {
        Integer eventKey = new Integer(key.getIndex());
        // No message for the id logs message 9042 with the key index and returns null. Other MQ
        // reasons become a MsgDrvException.
        if (e.reasonCode == MQException.MQRC_NO_MSG_AVAILABLE) {
         CxContext.log.logMsg(CxContext.msgs.generateMsg(9042, 4,eventKey.toString(),
                 connectorName));
          return null;
        }
        else {
          CxVector eVect = new CxVector();
          eVect.addElement(eventKey.toString());
          eVect.addElement( connectorName );

            throw new MsgDrvException(CxContext.msgs.generateMsg( 9039, 8, eVect,
              CxMQSession.getMQException( e ) ));
        }
     }
     catch(Exception ex){
         Integer eventKey = new Integer(key.getIndex());
        CxContext.log.logMsg(CxContext.msgs.generateMsg(9042, 4,eventKey.toString(),
                 connectorName));
        return null;
     }
  }

  /**
   * Only sets the flag. Each listener thread notices it at its next suspension check, after it has
   * read and mapped a message, and then waits on runSemaphore.
   */
  protected synchronized void suspendListener() {
    // synchronized on changing the value of the suspended flag
    isSuspended = true;
  }

  /**
   * While holding runSemaphore, resizes the requestor pool to ListenerConcurrency before waking
   * waiters. For example, 3 running and 1 needed gives delta -2: the first two list entries are
   * removed and shut down cleanly. 1 running and 4 needed starts 3 new threads.
   */
  protected synchronized void resumeListener() {
    isSuspended = false;

    synchronized ( runSemaphore ) {
      // adjust the number of lock requestors to the configured concurrency,
      // then wake up the waiting listeners
        try
        {
           int needed = Integer.parseInt(bom.getProperty("ListenerConcurrency"));
           int running = m_LockRequestors.size();
           int delta = needed-running;

           if(delta < 0)
           {
              // too many running
              // so stop (delta) number of lockrequestors
              for(int i=delta; i<0; i++)
              {
                 LockRequestor lr = (LockRequestor) m_LockRequestors.remove(0);
                 lr.cleanshutdown();
              }

              CxContext.log.logMsg(CxContext.msgs.generateMsg(9081,2,this.connectorName,
                Integer.toString(m_LockRequestors.size())));
           }
           else if (delta > 0)
           {
              // initialize new lockrequestor objects and run in background
              
              CxVector newset = new CxVector();
              LockRequestor l;
              for(int i=0; i<delta;i++)
              {
                 l = new LockRequestor(this, bom.getName(), MsgDriver.myTrace.getLevel());
                 newset.add(l);
              }

              Thread t;
              for(int i=0; i<delta;i++)
              {
                 l = (LockRequestor) newset.get(i);
                 t = new Thread(l, bom.getName() + "_MQListenerThread_" + System.currentTimeMillis() + "_" + i);
                 t.start();
              }
              // New threads are started before they join m_LockRequestors.
              m_LockRequestors.addAll(newset);

              CxContext.log.logMsg(CxContext.msgs.generateMsg(9081,2,this.connectorName,
                Integer.toString(m_LockRequestors.size())));
           }
        }
        catch(Exception e)
        {
          // a missing or invalid concurrency setting leaves the
          // requestor threads unchanged
        }

        runSemaphore.notifyAll();  // send a signal on the Object
      }
    }

  protected boolean getSuspended() {
    return isSuspended;
  }

  protected boolean getInitStatus() {
    return initStatus;
  }

  /**
   * Shares this object's monitor with stopListener, so a request made there is seen by every
   * caller.
   */
  private synchronized boolean shutdownRequested() {
    return shutdownRequested;
  }

  /**
   * Sets the flag, asks each requestor to shut down cleanly and, if suspended, resumes the
   * listener. This wakes threads waiting on runSemaphore so they see the flag and return.
   */
  protected synchronized void stopListener() {

    shutdownRequested = true;
    if (m_LockRequestors != null) {
      Iterator itr = m_LockRequestors.iterator();
      LockRequestor l;
      while(itr.hasNext())
      {
         l = (LockRequestor)itr.next();
         l.cleanshutdown();
      }
    }
    
    if (getSuspended()) {
      resumeListener();
    }
  }
}
