/*
 * Stores each incoming event in a persistent WIP queue before the transport drops it, and replays
 * whatever is still outstanding when the connector starts. All three store methods draw keys from
 * one shared counter, wipIndex, which the constructor seeds and each store call advances under a
 * lock on this object. deliverOutstandingEvents first resets the connector's WIP state in one
 * transaction. With optimized WIP on, it then walks the queue down from the highest index to
 * record lastMsgRead. Finally it hands the recovery data to a BOMEventReader that calls back into
 * the receiver.
 */
package PrineVel.Messaging;

import Connector.BusObjManager;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.WIPServices.BOMEventReader;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPHelper;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPTran;

public class CommonListener
{
  private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

  /**Connector name to which callback needs to be made*/
  protected String connectorName;

  /**Indicates whether WIP is enabled or not*/
  protected boolean wipEnabled;

  /**Callback to be made on event delivery*/
  protected ReceiverCallback callback;

  /**Message context of the last event read*/
  protected byte[] lastMsgRead;

  /**Handle to the parent messaging session*/
  protected DataCommSession parentSessionHdl;

  /**Current WIP index for the given connector*/
  protected int wipIndex;

  /**
   * With WIP enabled, wipIndex starts at the highest index already stored for this connector, so
   * new keys carry on after events already stored; with WIP disabled it stays 0.
   */
  public CommonListener(String connName,ReceiverCallback callback,
   DataCommSession parentSessionHdl) throws MsgDrvException
  {
    this.callback = callback;
    this.connectorName = connName;
    this.parentSessionHdl = parentSessionHdl;

    wipEnabled = EngineGlobals.getWIPEnabled();
    if(wipEnabled)
    {
      try
      {
        /**
         * Obtain handle to CxWIPObjects
         */
        PersistentBusinessObject TxLogger = new PersistentBusinessObject("CxWIPObjects");
				wipIndex = TxLogger.getHighestQueueIndex(connectorName);
    }
    catch(PersistentBusinessObjectException pe)
    {
			throw new MsgDrvException(pe.getExceptionObject());
    }
    }
  }

  /**
   * Store the incoming event persistently in the queue before letting the transport
   * remove it from its stance.
  */
  public void storeEventPersistently(WIPObject event, int eventSeq) throws MsgDrvException
  {
    WIPTran myTrans = null;
    byte[] evtBytes;
    try
    {
      myTrans = new WIPTran();

      int myIndex;
      // The lock makes the check, wrap and increment one step, so concurrent callers never get the
      // same index.
      synchronized(this)
      {
        // Wrap rule: if the last issued index was 2147483646, the counter resets and this call
        // gets 1, so issued indexes stay within 1..2147483646 and the increment never overflows.
        if(wipIndex == 0x7ffffffe)
        {
          CxContext.log.logMsg(CxContext.msgs.generateMsg(1712,4,this.connectorName));
          wipIndex = 0;
        }

        myIndex = ++wipIndex;
      }

      // An event that is a business object string is keyed with its spec name and verb.
      Object busObj = event.getWIPObject();
      // A non-string payload gets a key of connector, index and session only; a business object
      // string also adds the spec name and verb parsed from it.
      WIPKey myKey = !(busObj instanceof String) ? new WIPKey(connectorName, myIndex, parentSessionHdl)
        : new WIPKey(connectorName, myIndex, parentSessionHdl, BusinessObject.getSpecNameFromBusObjString((String)busObj),
                     BusinessObject.getVerbFromBusObjString((String)busObj));
      myKey.setEventSeqKey(eventSeq);
      event.setWIPKey(myKey);

	  // Enqueue and save run in one WIP transaction, so both are committed together.
	  myTrans.beginWIPTran();
	  myTrans.enqueue(event);
	  myTrans.save(event);
	  myTrans.commitWIPTran();

      myTrans = null;
      evtBytes = null;
    }
	catch (WIPException ex)
	{
        // A WIPException is logged and the engine is shut down at once instead of rethrown, so the
        // caller returns normally.
        CxContext.log.logMsg( CxContext.msgs.generateMsg(9035, 8,
          connectorName, ex.getMessage()));

        EngineGlobals.getEngine().IshutdownImmediate();
     }
  }


  /**
   * Store the incoming event persistently in the queue before letting the transport
   * remove it from its stance. In this particular case, the event is keyed by the
   * business object carried in busEvent.
  */
  public void storeEventPersistently(WIPObject event, WIPObject busEvent, int eventSeq) throws MsgDrvException
  {
    WIPTran myTrans = null;
    byte[] busEvtBytes;
    byte[] evtBytes;

    try
    {

      myTrans = new WIPTran();

      int myIndex;
      synchronized(this)
      {
        if(wipIndex == 0x7ffffffe)
        {
          CxContext.log.logMsg(CxContext.msgs.generateMsg(1712,4,this.connectorName));
          wipIndex = 0;
        }

        myIndex = ++wipIndex;

      }

      // busEvent must carry a string; any other payload throws a ClassCastException, which this
      // method does not catch.
      String BusObjString = (String)busEvent.getWIPObject();
      // The key also holds the event itself, and the same key instance is set on both objects.
      WIPKey myKey = new WIPKey(connectorName, myIndex, event, parentSessionHdl,
                                BusinessObject.getSpecNameFromBusObjString(BusObjString),
                                BusinessObject.getVerbFromBusObjString(BusObjString));

	          myKey.setEventSeqKey(eventSeq);
	          busEvent.setWIPKey(myKey);
	          event.setWIPKey(myKey);



	  // Unlike the single-event form, this saves the event without enqueuing it.
	  myTrans.beginWIPTran();
	  myTrans.save(event);
	  myTrans.commitWIPTran();

      myTrans = null;
      evtBytes = null;
      busEvtBytes = null;
    }
    catch (WIPException e)
    {
      CxContext.log.logMsg( CxContext.msgs.generateMsg(9035, 8,
             connectorName, e.getMessage()));
      EngineGlobals.getEngine().IshutdownImmediate();
    }
  }

  /**
   * Store the incoming event persistently in the queue before letting the transport
   * remove it from its stance. In this particular case, the event is an array of
   * EventObjects.
   */

  public void storeEventPersistently(WIPObject[] event, WIPObject[] busEvent, int [] eventSeq) throws MsgDrvException
  {
    WIPTran myTrans = null;
    byte[] busEvtBytes;
    byte[] evtBytes;

    try
    {

			myTrans = new WIPTran();

      int loopCount = 0;

      // Keys are built for the whole batch first, taking the lock once per element, so a
      // concurrent store can take indexes between two elements of one batch.
      for(loopCount=0;loopCount < event.length;loopCount++)
      {
        int myIndex;
        synchronized(this)
        {
        if(wipIndex == 0x7ffffffe)
        {
          CxContext.log.logMsg(CxContext.msgs.generateMsg(1712,4,this.connectorName));
          wipIndex = 0;
        }

        myIndex = ++wipIndex;
        }

        // busEvent and eventSeq must be at least as long as event; a shorter array throws an index
        // error, handled by the catch below like any other failure.
        String BusObjString = (String)busEvent[loopCount].getWIPObject();
        WIPKey myKey = new WIPKey(connectorName, myIndex, event[loopCount], parentSessionHdl,
                                  BusinessObject.getSpecNameFromBusObjString(BusObjString),
                                  BusinessObject.getVerbFromBusObjString(BusObjString));
	            myKey.setEventSeqKey(eventSeq[loopCount]);
	            busEvent[loopCount].setWIPKey(myKey);
	            event[loopCount].setWIPKey(myKey);


      	evtBytes = null;
      	busEvtBytes = null;

      }

			// Every save of the batch shares one transaction, so the batch is committed as a unit.
			myTrans.beginWIPTran();

      for(loopCount=0;loopCount < event.length;loopCount++)
      {
				myTrans.save(event[loopCount]);
      }

			myTrans.commitWIPTran();
      myTrans = null;

    }
		catch (Exception e)
		{
        CxContext.log.logMsg(CxContext.msgs.generateMsg(9035, 8,
               connectorName, e.getMessage()));
        EngineGlobals.getEngine().IshutdownImmediate();
    }
  }

  /**
  * Reset the WIP state of this connector's queue entries prior to
  * starting the agent, then deliver the outstanding events.
  */
  public void deliverOutstandingEvents(boolean notRequired)
    throws MsgDrvException
  {
    // When true, nothing is reset or delivered.
    if (notRequired)
      return;

    PersistentSession m_session = null;
    PersistentBusObjState m_state = new PersistentBusObjState();

    try
    {
      m_session = EngineGlobals.getPersistentSession(0);
    }
		catch(InterchangeExceptions ex)
		{
			throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8,
              connectorName, ex.getMessage()));
		}

		// Three-element condition built from two fixed numbers and the connector name;
		// updateWIPState applies state 1 to the matching entries.
		CxVector cond = new CxVector(3);
		cond.addElement(new Integer(2));
		cond.addElement(connectorName);
		cond.addElement(new Integer(3));

		try
		{
			m_session.beginWork();
			m_state.updateWIPState(m_session, cond, (short)1);
			m_session.commit();
		}
		catch(InterchangeExceptions ex)
		{
			// A rollback failure is ignored so the original error is the one reported; the session
			// is released on both the failure and success paths.
			try
			{
				if(m_session.inTransaction())
				{
					m_session.rollback();
				}
			}
			catch(PersistentSessionException pe)
			{
			}

			m_session.release();
			m_session = null;

			throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8,
                connectorName, ex.getMessage()));
		}

		m_session.release();
		m_session = null;

    // The last readable event is located before delivery, so lastMsgRead is already set when the
    // callback runs.
    if(EngineGlobals.optimizedWIP)
    {
      /* Find the latest event in the persistent queue for this connector. */

      findLastEventInQueue();
    }
    // deliver outstanding events.

    deliverEventsToCallback();
  }

  /**
   * Looks up the connector's manager, loads its recovery data from CxWIPObjects, and has a reader
   * tied to the callback and session replay it; each failure becomes a MsgDrvException naming the
   * connector.
   */
  private void deliverEventsToCallback() throws MsgDrvException
  {
    CxVector orderList = new CxVector();
    BOMEventReader bEvtReader;
    BusObjManager pManager;
    CxVector eInstances;

    try
    {
      pManager = EngineGlobals.getEngine().getConnector(connectorName);
    }
    catch (CxEngineObjectNotFound ex)
    {
      CxVector cParms = new CxVector(1);
      cParms.addElement(connectorName);
			throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8,
                cParms, ex.getMessage()));
    }

		PersistentBusinessObject txlog = new PersistentBusinessObject("CxWIPObjects");

    try
    {
      eInstances = txlog.getRecoveryData(connectorName);
    }
    catch(PersistentBusinessObjectException ex)
    {
      CxVector cParms = new CxVector();
      cParms.addElement(connectorName);
			throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8,
                cParms, ex.getMessage()));
    }

    bEvtReader = new BOMEventReader(callback,connectorName,parentSessionHdl);
    // The reader needs the connector's manager before recoverEvents runs.
    bEvtReader.setInstanceQue(pManager);

    try
    {
      bEvtReader.recoverEvents(eInstances);
    }
    catch (WIPException ex)
    {
      CxVector cParms = new CxVector();
      cParms.addElement(connectorName);
			throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8,
                cParms, ex.getMessage()));
    }
  }


  /**
   * Finds the latest readable event in the persistent queue and records
   * its message context.
   */
	protected void findLastEventInQueue() throws MsgDrvException
	{
		BusObjManager pManager = null;
		BusObjMsgObject eventObject = null;
		WIPKey myKey = null;
    WIPHelper wipHelper;

		//getting the connector instance from engine
		try
		{
			pManager = EngineGlobals.getEngine().getConnector(connectorName);
		}
		catch(CxEngineObjectNotFound ex)
		{
			CxVector cParms = new CxVector(1);
			cParms.addElement(connectorName);
			throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8, cParms, ex.getMessage()));
		}

		/**
		 * Obtain handle to CxWIPObjects
		 */
		PersistentBusinessObject txlog = new PersistentBusinessObject("CxWIPObjects");

		byte []thisContext= null;
		int previousIndex = -1;
		int userIndex = -1;
		// Each pass asks for the highest index, passing the previous result after the first pass,
		// until an index of 0 or less ends the search or an event is read.
		do{
			previousIndex = userIndex;
			userIndex = -1;
			try
			{
        if(previousIndex == -1)
          userIndex = txlog.getHighestQueueIndex(connectorName);
        else
          userIndex = txlog.getHighestQueueIndex(connectorName, previousIndex);
        }

			catch(PersistentBusinessObjectException pe)
			{
				CxVector cParms = new CxVector();
				cParms.addElement(connectorName);
				throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8, cParms, pe.getMessage()));
			}

      // Returning here leaves lastMsgRead as it was.
      if(userIndex <= 0)
        return;

      try
      {
        wipHelper = CxContext.getWIPKeyCoordinator();

        // If a collaboration is recovering this index, the coordinator's existing key is reused so
        // its cached context is shared; otherwise a fresh key is built.
        if(!wipHelper.isBeingRecoveredByCollab(connectorName, userIndex))
          myKey = new WIPKey(connectorName,userIndex, parentSessionHdl);
        else
          myKey = wipHelper.getWIPKey(connectorName, userIndex, parentSessionHdl);
      }
      catch(WIPException pe)
      {
        CxVector cParms = new CxVector();
        cParms.addElement(connectorName);
        throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8, cParms, pe.getMessage()));

      }

			MsgContext Ctxt = null;

			// A context cached on the key is used; otherwise it is read from the store and cached
			// on the key for later lookups.
			if((Ctxt = myKey.getMsgContext()) != null)
			{
				thisContext = Ctxt.getMsgContext();
			}
			else
			{
				try
				{
					thisContext = txlog.getThisMsgContext(connectorName,myKey.getIndex());
					MsgContext mCtxt = new MsgContext(thisContext,myKey);
					myKey.setMsgContext(mCtxt);
				}
				catch(PersistentBusinessObjectException pe)
				{
					CxVector cParms = new CxVector();
					cParms.addElement(connectorName);
					throw new MsgDrvException(CxContext.msgs.generateMsg(9036, 8, cParms, pe.getMessage()));
				}
			}

      // An index with no stored context is skipped and the search moves to the next index.
      if(thisContext == null)
         continue;

			// The search stops at the first index for which readThisEvent returns non-null.
			eventObject = readThisEvent(thisContext, myKey);
      if(eventObject != null)
        break;

		}while(true);


		/* Remember the message context of the latest event that could be read. */
		this.lastMsgRead = thisContext;

	}

  public BusObjMsgObject readThisEvent(byte msgContext[], WIPKey userKey)
    throws MsgDrvException
  {
    // Returns null in this class, which findLastEventInQueue treats as an unreadable event.
    return null;
  }
}
