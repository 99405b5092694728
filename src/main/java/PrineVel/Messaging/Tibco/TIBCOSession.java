package PrineVel.Messaging.Tibco;

import COM.TIBCO.Rendezvous.RvException;
import COM.TIBCO.Rendezvous.RvListener;
import COM.TIBCO.Rendezvous.RvMsg;
import COM.TIBCO.Rendezvous.RvSender;
import COM.TIBCO.Rendezvous.RvSession;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxObjectBase;
import PrineVel.CxVector;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.WIPServices.WIPObject;

/** 
 * <b>Tibco specialization of the Session Interface</b><br>
 * It:<br>
 * creates the Tibco
 * session, creates listeners on it, and announces its
 * intention to be sending via a sender.<br>
 * <i>Instance variables:</i><br>
 * session, listener, sender. . .
 */
public class TIBCOSession implements DataCommSession
{
    static final private String copyright = "(C) Copyright Sample Software Ltd 1997, 2003.";
    private String sessionName;
    private boolean isTransactional; //  Is this class transactional?
    private int syncMode;            //  What is the current synchronous mode?
    private PrineVel.Messaging.MsgUtil util = new MsgUtil();
    /**
     * The Tibco RV session that is used to connect to the Tibco daemon.
     */
    public RvSession session;
    /**
     * The Tibco RV sender used for publishing.
     */
    private RvSender sender;
    /**
     * The Tibco RV listener for receiving.
     */
    private RvListener listener;
    private TIBCOMapping TheMap;
    /**
     * Callback handler passed to the RV listener of the subscribed topic.
     */
    private TIBCOListener listenHandler;
  
  /**
   * Default Constructor
   */
  public TIBCOSession() throws MsgDrvException
  {
  }
  public void recoverEvents() throws MsgDrvException {
    listenHandler.recoverEvents();
  }
    /**
     * Establishes the connection with the TIBCO daemon.<br>
     * <b>Param:</b> sessionName - The session name
     * <b>Param</b> isTransactional - Whether or not this session supports transactions
     * <b>Param</b> syncMode - The synchronous mode of the session
     */
    public void createSession(String sessionName, boolean isTransactional, 
                              int syncMode) throws MsgDrvException
    {
        this.sessionName    = sessionName;

        if (true == isTransactional)
        {
          throw new MsgDrvException(CxContext.msgs.generateMsg(9020, 8, "TIB/RV"));
        }

        this.syncMode     = syncMode;
        this.isTransactional = isTransactional;

        try 
        {
          session = new RvSession();
        }
        catch(RvException e) 
        {
          CxVector va = new CxVector(1);
          va.addElement("TIB/RV");
          throw new MsgDrvException(CxContext.msgs.generateMsg(9002, 
               8, va, e.getMessage()));
        }
    }
  /**
   * Creates a non-transactional session with the given name
   */
  public void createSession(String sessionName) throws MsgDrvException 
  {
    createSession(sessionName, false, 0);
  }
  /**
   * Creates an RvListener for the topic on this RvSession.
   *
   */
  public void subscribe(String topicName, ReceiverCallback callback) throws MsgDrvException
  {

        listenHandler = new TIBCOListener(this.sessionName, callback);
        try 
        {
          listener = session.newListener(topicName, listenHandler);
          if(MsgDriver.myTrace.isEnabled())
          {
            CxContext.trace.write("MESSAGING", "   ",
              CxContext.msgs.generateMsg(9026, 1, topicName).getMsg());
          }
        }
        catch(RvException e) 
        {
          CxVector va = new CxVector(1);
          va.addElement(topicName);
          throw new MsgDrvException(CxContext.msgs.generateMsg(9004, 
                                    8, va, e.getMessage()));
        }
    }

    public void subscribe(String topicName, ReceiverCallback callback, boolean persist) throws MsgDrvException
    {
        if (true == persist)
        {
            throw new MsgDrvException(CxContext.msgs.generateMsg(9021, 8, "TIB/RV"));
        }
        this.subscribe(topicName, callback);
    }

    public void publish(String topicName) throws MsgDrvException
    {
        try
        {
            sender = session.newSender(topicName);
          if(MsgDriver.myTrace.isEnabled())
          {
            CxContext.trace.write("MESSAGING", "   ",
              CxContext.msgs.generateMsg(9025, 1, topicName).getMsg());
          }
        }
        catch(RvException e) {
          CxVector va = new CxVector(1);
          va.addElement(topicName);
          throw new MsgDrvException(CxContext.msgs.generateMsg(9003, 
                                    8, va, e.toString()));
        }
        
    }

    public void send(BusObjMsgObject msgObj) throws MsgDrvException
    {
        TIBCOMapping TheMap = new TIBCOMapping();
        RvMsg msgToSend = (RvMsg)TheMap.mapToMsg(msgObj);
        
        try 
        {
            sender.send(msgToSend);
          if(MsgDriver.myTrace.isEnabled())
          {
            util.traceSend(msgObj);
          }
        }
        catch(RvException e) 
        {
            CxObjectBase tmp = (BusinessObject)msgObj.getMsg();
            CxVector va = new CxVector(1);
            va.addElement(tmp.getName());
            throw new MsgDrvException(CxContext.msgs.generateMsg(9005, 
                                      8, va, e.toString()));
        }
    }

    public void send(UntypedMsgObject msgObj) throws MsgDrvException {
        new RvMsg();
        TIBCOMapping TheMap = new TIBCOMapping();
        RvMsg msgToSend = (RvMsg)TheMap.mapToMsg(msgObj);

    try {
      sender.send(msgToSend);
      if(MsgDriver.myTrace.isEnabled()) {
        util.traceSend(msgObj);
      }
    }
    catch(RvException e) {
       CxVector va = new CxVector(1);
       va.addElement((String)msgObj.getMsg());
       throw new MsgDrvException(CxContext.msgs.generateMsg(9006, 
                                                            8, va, e.toString()));
    }
  }
  public boolean supportsPeek() { return false; }
  public boolean isPersistent() { return false; }
  public void dequeueMsg(WIPObject wipObj) { } 
  public WIPObject readThisWIPObject(WIPObject wobj) throws MsgDrvException { return null; } 
  public String getSessionName() { return this.sessionName; }
  public Thread getListenerThread() { return null; }
  public void suspendMessaging() { }
  public void resumeMessaging() { }
  public void stopMessaging() { }
  public boolean getInitStatus() { return true; }
}
