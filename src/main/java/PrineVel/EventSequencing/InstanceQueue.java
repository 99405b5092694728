package PrineVel.EventSequencing;

import Collaboration.CollaborationManager;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.EventSequencingException;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;

import FlowControl.FCSDescriptor;
import FlowControl.FCSException;
import FlowControl.FCSQueController;
import FlowControl.FCSResource;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 *
 *  InstanceQueue: A queue containing SequenceDesinations
 *                 (SDElements). A SDElement can be a business object to be
 *                 delivered to an execution unit. Iterating
 *                 over a vector to determine the position of a event to be delivered
 *                 is inefficient, especially for a high volume of events. This class
 *                 is for efficiency in equality event comparison.
 */


public class InstanceQueue extends FCSResource
{
  private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

  private String iqSignature = null;
  /**
   * Maps a SequencedItem key to a CxVector of waiting items for that key; element 0 is the head,
   * the only item treated as not blocked.
   */
  private Hashtable SDItemsHash = null;
  private FCSQueController m_FCSQueCtrl;
  /**
   * Object event id to the number of requests sharing that id; finishRequest counts it down and
   * removes the head only when it reaches zero.
   */
  private Hashtable hashObjEvntIdTable = new Hashtable();


  /**
   * constructor
   *
   * @param  	signature of the conenctors port of this instance queue
   *
   */

  public InstanceQueue(String signature)
  {
		super();

		SDItemsHash = new Hashtable();
    // A null signature throws NullPointerException here.
    iqSignature = new String(signature);

	}

  public InstanceQueue(String signature, FCSQueController qController)
  {
    this(signature);
    m_FCSQueCtrl = qController;
  }


  //Add an item to the SDItem vector in the SDItemsHash
  //
  //Note: check to see make sure the parent of the eventParentKey is an object
  //event delivered to an async execution unit.  In that case, put at the head
  //of the destination vector.
  //
  private boolean actualSequenceRequest(SequencedItem sItem)
  {
     //go thru hashtable and try to put into vector
     CxVector destVector;
     boolean isDuplicateKey = false;
     int countObjEvent = 0;

     // Lookup relies on SequencedItem equality, so any item equal to an existing key joins that
     // key's vector.
     destVector = (CxVector) SDItemsHash.get(sItem);
     // Timestamp taken when queued; it appears in the Delivery column of dumpEntriesOfCaller.
     sItem.setTime();

     //if there is no vector corresponding to the key, create a new one
     if (destVector == null)
     {
       destVector = new CxVector();
       isDuplicateKey = false;
     }
     else
     {
       // Obj event is parent of Dup key event when exactly one of them is from
       // OpenInterface (no objectEventId) and the other is not from OpenInterface.
       // Also when both the events are delivered to async executionUnit they both needs
       // to be sequenced ideally, but here in this method both of them are treated as parent
       // of the duplicate key event.

       isDuplicateKey = true;

       SequencedItem headItem = null;
       String headEventId = null;
       try
       {
         headItem = (SequencedItem) destVector.firstElement();
         headItem.getSDElem();
       }
       catch(NoSuchElementException e) {}
       // Empty vector: only the first request for an object event id becomes the head, and later
       // ones are counted; the caller never waits either way.
       if (headItem == null) // duplicate event is async in nature and not alloted an head
       {
         headEventId = CxContext.getFlowContext().getObjectEventId();

         if (hashObjEvntIdTable.containsKey(headEventId))
         {
           countObjEvent = ((Integer) hashObjEvntIdTable.get(headEventId)).intValue();
           hashObjEvntIdTable.put(headEventId, new Integer(++countObjEvent));
         }
         else
         {
           hashObjEvntIdTable.put(headEventId, new Integer(1));
           destVector.insertElementAt(sItem,0); //set the parent of the duplicate event of an async object event as the head
         }
         return false;
       }

       headEventId = headItem.getSequenceId();

       String diffObjId = CxContext.getFlowContext().getObjectEventId();
       // With either id unavailable, the item is treated as a duplicate and appended, so a
       // sleeping caller will wait.
       if (headEventId == "<OBJECT EVENT ID UNAVAILABLE>" || diffObjId == "<OBJECT EVENT ID UNAVAILABLE>")
         isDuplicateKey = true; //Conservative assumption of parent-child relationship.

       else if (diffObjId.equals(headEventId))
       {
         // Same object event id as the head: a child of the running event, so it must not wait
         // behind its own parent; only the first with this id is placed at the head.
         if (hashObjEvntIdTable.containsKey(diffObjId))
         {
           countObjEvent = ((Integer) hashObjEvntIdTable.get(diffObjId)).intValue();
           hashObjEvntIdTable.put(diffObjId, new Integer(++countObjEvent));
         }
         else
         {
           hashObjEvntIdTable.put(diffObjId, new Integer(1));
           destVector.insertElementAt(sItem,0); //set the parent of the duplicate event of an async object event as the head
         }
         return false;
       }
     }
     // Appended at the tail, behind the current head.
     destVector.addElement(sItem);

     String objEvtId = CxContext.getFlowContext().getObjectEventId();
     // Overwrites any existing count for this id with 1.
     if (objEvtId != "<OBJECT EVENT ID UNAVAILABLE>") hashObjEvntIdTable.put(objEvtId, new Integer(1));

     // Only a new vector is stored; an existing key keeps the key object it was first stored with.
     if (isDuplicateKey == false)
         SDItemsHash.put(sItem, destVector);

     // True means the item waits behind another item.
     return isDuplicateKey;
  }

  // add the SDItem to the SDItems in the SDItemHash
  // For sync events do a waitForWakeup
  // acquire the class monitor so as not to put cause unwanted switch
  //
  private boolean sequenceAndWait(SequencedItem sItem) throws EventSequencingException
  {
    boolean isInQueue = false;
    // Read before queuing; only sync sleeping callers block below.
    boolean isSleeping = sItem.getIsSyncSleeping();
    boolean requestIsQueued = true;

    // Flow control is acquired outside the class monitor because acquire can block; a false result
    // skips queuing entirely and returns false.
    if (m_FCSQueCtrl != null)
    {
      try
      {
        requestIsQueued = acquire(1, sItem.getSDElem());
      } catch(FCSException fcse)
      {
        CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(46010, 6, getFCSDescriptor().getName(), fcse.getMessage());
        throw new EventSequencingException(exceptionObj);
      } catch (InterruptedException e) {
        CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(26101, 6, e.getMessage());
        throw new EventSequencingException(exceptionObj);
      }
    }
    if (requestIsQueued)
      synchronized(this)
      {
       isInQueue = actualSequenceRequest(sItem);
      }

    if (isSleeping && isInQueue)
    {
      try
      {
        // Waiting outside the monitor lets finishRequest and deleteEntriesOfCaller take it to wake
        // this thread.
        sItem.waitForWakeup(); //This can be expensive, so wait for wakeup outside the class monitor lock
        return false;
      }
      catch (EventSequencingException ese)
      {
        // Names captured before the item is removed so the error can report both it and the new
        // head.
        String firstEventName = sItem.getSDElem().getLockObject().getName();
        String firstEventVerb = sItem.getSDElem().getLockObject().getVerb();

        SequencedItem headItem = null;

        synchronized(this)
        {
          // Drops the failed waiter so it does not block the items behind it.
          CxVector destVector = (CxVector) SDItemsHash.get(sItem);
          destVector.removeElement(sItem);
          headItem = (SequencedItem) destVector.firstElement();
          if (m_FCSQueCtrl != null) {
                try {
                        // Returns the credit this item took in acquire.
                        release(1, sItem.getSDElem());
                } catch (FCSException fcse) {
                        // throw a new EventSequnceException instead
                        EventSequencingException ex = new EventSequencingException(fcse.getExceptionObject());
                        throw ex;
                }
          }
        }
        String headBizObjName = headItem.getSDElem().getLockObject().getName();
        String headBizObjVerb = headItem.getSDElem().getLockObject().getVerb();
        // report the waiting event together with the event now at the head of the queue
        String actualExceptionString =
              CxContext.msgs.generateMsg(26100, 6,
              ese.getMessage(), firstEventName, firstEventVerb, headBizObjName, headBizObjVerb).getMsg();

        CxExceptionObject sequencingExceptionObject = new CxExceptionObject(null,
                                                                            26100,
                                                                            6,
                                                                            actualExceptionString);
        throw new EventSequencingException(sequencingExceptionObject);
      }//catch EventSequencingException
    }//if
    // True only for a queued item whose caller is not sleeping; a woken sync caller gets false.
    return isInQueue;
  }

  //
  //
  public boolean sequenceRequest(SequencedElement sElem, boolean isSleepingTrue) throws EventSequencingException
  {
    SequencedItem sItem = null;
    sItem = new SequencedItem(sElem);
    sElem.setLockObject();
    sItem.setIsSleeping(isSleepingTrue);
    return sequenceAndWait(sItem);
  }



  //Assign the request to the waiting thread
  //set the running thread
  //this method acquires class monitor
  public synchronized void assignRequest(SequencedElement sElem)
  {
    SequencedItem headItem =  null;
    CxVector destinationVector = null;
    // Built only as a lookup key for the vector.
    SequencedItem sItem = new SequencedItem(sElem);

    destinationVector = (CxVector) SDItemsHash.get(sItem);
    if(destinationVector == null || destinationVector.isEmpty())
      return;

    headItem = (SequencedItem) destinationVector.firstElement();
    // Only the head, matched by element reference, is marked running; any other element leaves the
    // queue unchanged.
    if(headItem == null || sElem != headItem.getSDElem())
      return;

    headItem.setRunningThread();
    String sequenceId = CxContext.getFlowContext().getObjectEventId();
    // The head takes the current object event id, which actualSequenceRequest compares to
    // recognise child requests of this event.
    headItem.setSequenceId(sequenceId);
  }

  //this method acquires class monitor
  public synchronized void deleteEntriesOfCaller(EventSequencingDestination exeUnit, boolean lockheads)
  {
    actualDeleteEntriesOfCaller(exeUnit, lockheads);
    return;
  }

  //Given a execution unit (collaboration), remove all items keyed by that execution unit.
  //Keep the hashtable clean with no empty vectors corresponding to SequencedItems.
  //When lockHeads is set, the non-granted heads of the deleted entries are unlocked
  //if that head fits the descriptor of the entries to be deleted.
  private synchronized CxVector actualDeleteEntriesOfCaller(EventSequencingDestination exeUnit, boolean lockHeads)
  {
    SequencedItem headElement = null, currentElem = null;
    CxVector currentVector = null;
    CxVector removedElements = new CxVector();
    CxVector nonGrantedHeads = new CxVector();
    int i;

    for (Enumeration eSDItems = SDItemsHash.elements(); eSDItems.hasMoreElements();)
    {
      currentVector = (CxVector) eSDItems.nextElement();

      Enumeration eSDVector = currentVector.elements();
      CxVector candidates = new CxVector();

      if (eSDVector.hasMoreElements())
      {
        headElement = (SequencedItem) eSDVector.nextElement();

        // A head with no running thread has not been granted; heads are never removed in the scan,
        // only collected.
        if (lockHeads && headElement.getRunningThread() == null) // this head is not granted yet
          nonGrantedHeads.insertElementAt(headElement, 0);
      } // first (head) element

      while (eSDVector.hasMoreElements())
      {
        currentElem = (SequencedItem) eSDVector.nextElement();

        // Collects every non-head item of this vector, newest first, whatever its destination.
        candidates.insertElementAt(currentElem, 0);
      } // much as we might like to, we cannot modify the vector while enumerating it

      for (i = 0; i < candidates.size(); i++)
      {
        currentElem = (SequencedItem) candidates.elementAt(i);

        // Only items of this destination, compared by reference, leave the vector.
        if ( currentElem.getSDElem().getEventSequencingDestination() == exeUnit )
        {
          currentVector.removeElement(currentElem);
          removedElements.addElement(currentElem);

          //Given this InstanceQueue is a FCS resource, it needs to be contributing
          //flow control credits somewhere, if it is defined that way.  Therefore,
          //release the flow control credits that were taken by accquire
          if (m_FCSQueCtrl != null)
          {
            try
            {
              release(1, currentElem.getSDElem());
            } catch (FCSException fcse)
            {
              CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(46022, 6, getFCSDescriptor().getName(), fcse.getMessage());
          
              //this exception will not affect anything.  Just log it.
              CxContext.log.logMsg(exceptionObj);
            }
          }

          // A sleeping sync caller is woken; notify requires holding that item's monitor.
          if (currentElem.getIsSyncSleeping())
          {
            synchronized (currentElem)
            {
              currentElem.notify();
            }
          } // this element was waiting
        } // if moving elements of this caller
      } // iterate over removals
      // Keeps the table free of empty vectors; the key is found through its equal head item.
      if (currentVector.isEmpty())
        SDItemsHash.remove(headElement);; // clean up hash table
    } // thru all destination vectors

    // if we were passed a true lockheads arg, unlock all non granted heads
    if (lockHeads)
    {
      for (i = 0; i < nonGrantedHeads.size(); i++)
      {
        SequencedItem headeItem = (SequencedItem) nonGrantedHeads.elementAt(i);
        SequencedElement currentSeqElem = headeItem.getSDElem();
        if (currentSeqElem.getEventSequencingDestination() == exeUnit)
          unlockNonGrantedHeads(currentSeqElem);
      }
    }

    return removedElements;
  }

  //this method calls various synchronized methods, need to be non-synchronized
  private void unlockNonGrantedHeads(SequencedElement sElem)
  {
    SequencedElement nextElem = null;
    CollaborationManager coll;

    // Pops the head and delivers the next element, if any, to its destination, which must be a
    // CollaborationManager.
    nextElem = (SequencedElement) finishRequest(sElem); // next to execution to appropriate colab
    if (nextElem != null)
    {
      coll = (CollaborationManager) nextElem.getEventSequencingDestination();
      coll.enqueueWork((DeliveryItem)nextElem);
    }
  }

  //Remove all entries of a given execution unit and put them into a new vector.
  //Then move all the SequencedElements gotten from the new vector into a WIPQ,
  //in the order in which they were removed.
  //
  //this method acquires class monitor
  public synchronized void moveEntriesOfCaller(EventSequencingDestination exeUnit, WIPQueue wipQueue)
  {
    // lockHeads is false, so heads stay in place.
    CxVector removedItems = actualDeleteEntriesOfCaller(exeUnit, false);

    // Items go to the WIP queue in the order of the returned list.
    for (int i = 0; i < removedItems.size(); i++)
    {
      WIPObject wipObj = (WIPObject) ((SequencedItem) removedItems.elementAt(i)).getSDElem();
      wipQueue.restore(wipObj);
    }
  }

  public synchronized Enumeration enumSDQueues()
  {
    // Enumerates the live table; the monitor is released on return.
    return SDItemsHash.elements();
  }


  //
  // dump the rows of every instance queue to the log
  //
  //Acquires the class monitor.
  //
  public synchronized void dumpEntriesOfCaller()
  {
    String headerEvtDeliveries = "           Event Delivery               ";
    String headerEvtExecution = "           Event Execution              ";
    String headerVerb = "  BusObj verb  ";
    String headerColName = "   Collaboration    ";
    String headerMode = "   Delivery    ";
    String headerTimeStamp = "             Delivery             ";
    String headerBlocked = " Blocked ";
    String gap = "| ";
    String deadlockDiagStr = "Deadlock Diagnostic: ";

    // Stays 0, so only the first row of each vector is marked not blocked.
    int nonDeadlockPrefix = 0;

    System.out.println(deadlockDiagStr + "Instance Queue with port signature :" + iqSignature + " has the following elements.");
    System.out.println("********************************************************************************************************");
    System.out.println("********************************************************************************************************");
    for (Enumeration vectorEnum = SDItemsHash.elements(); vectorEnum.hasMoreElements();)
    {
      CxVector currentInstanceQueue = (CxVector) vectorEnum.nextElement();
      Enumeration instanceQueue = currentInstanceQueue.elements();
      int counter = 0;
      nonDeadlockPrefix = 0;
      while (instanceQueue.hasMoreElements())
      {
        SequencedItem sItem = (SequencedItem) instanceQueue.nextElement();
        SequencedElement sElement = sItem.getSDElem();
        if (counter == 0)
        {
          if(sElement.getLockObject() != null)
          {
              CxContext.log.logMsg(CxContext.msgs.generateMsg(80244, 2, deadlockDiagStr, sElement.getLockObject().getName()));
          }
          else
          {
              CxContext.log.logMsg(deadlockDiagStr + "Instance Queue for EventSeqKey: " + sElement.getEventSeqKey());
          }

          if(sElement.getLockObject() != null)
              CxContext.log.logMsg(deadlockDiagStr + "BOKeys = " + sElement.getLockObject().getPrintableKeys());

          CxContext.log.logMsg(deadlockDiagStr + "****************************************************************************************************************************************************************************************");
          CxContext.log.logMsg(deadlockDiagStr + gap + headerEvtDeliveries + gap + headerEvtExecution + gap + headerVerb + gap + headerColName + gap + headerMode + gap + headerTimeStamp + gap + headerBlocked);
          CxContext.log.logMsg(CxContext.msgs.generateMsg(80264, 2, deadlockDiagStr + gap, gap));
          CxContext.log.logMsg(deadlockDiagStr + "----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------");
        }
        CxStringBuffer eventRow = new CxStringBuffer();
        eventRow.append(deadlockDiagStr);
        Thread asleepThread = sItem.getSleepingThread();
        String name = " ";
        if (asleepThread != null)
          name = asleepThread.getName();
        FitString(name, headerEvtDeliveries, eventRow);

        Thread wokenThread = sItem.getRunningThread();
        if (wokenThread != null)
          name = wokenThread.getName();
        else
          name = " ";
        FitString(name, headerEvtExecution, eventRow);

        if(sElement.getLockObject() != null)
           FitString(sElement.getLockObject().getVerb(), headerVerb, eventRow);

        FitString(sElement.getEventSequencingDestination().getName(), headerColName, eventRow);

        CxStringBuffer deliveryMode = new CxStringBuffer(headerMode.length());
        if (sItem.getIsSync())
          deliveryMode.insert(0, "Sync");
        else
          deliveryMode.insert(0, "Async");
        FitString(deliveryMode.toString(), headerMode, eventRow);

        FitString(sItem.getTime(), headerTimeStamp, eventRow);

        CxStringBuffer blocked = new CxStringBuffer(headerBlocked.length());

        if (counter++ == nonDeadlockPrefix) // only the head item is not blocked
          blocked.insert(0, "N");
        else
          blocked.insert(0, "Y");
        FitString(blocked.toString(), headerBlocked, eventRow);
        CxContext.log.logMsg(eventRow.toString());
        CxContext.log.logMsg(deadlockDiagStr + "----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------");
      }
    }
  }

  /**
   * Pads or cuts name to the header width and appends it after a "| " gap; e.g. "Sync" in the
   * 15-char mode header gets 11 trailing spaces; a null name throws.
   */
  private void FitString(String name, String headertype, CxStringBuffer CxStringBuffer)
  {
    String gap = "| ";
    String spaces = "                                                              ";

    int j = headertype.length();
    int i = name.length();

    CxStringBuffer temp = new CxStringBuffer();

    if (i <= j)
    {
      temp.insert(0,name);
      temp.append(spaces.substring(0, j - i));
    }
    else if (i > j)
    {
      // Longer names are cut to the header width.
      temp = new CxStringBuffer(j);
      temp.insert(0,name.substring(0, j));
    }

    // now copy the name into
    CxStringBuffer.append(gap + temp.toString());
  }

  public String getIQSignature()
  {
    return (iqSignature);
  }



  // overwritten from FCSResource
  protected final boolean acquire(int count, Object item) throws FCSException, InterruptedException {
	WIPObject wip = (WIPObject) item;
	return m_FCSQueCtrl.acquire(wip.getWIPKey());
  }

  protected final void release(int count, Object item) throws FCSException
  {
	WIPObject wip = (WIPObject) item;
        m_FCSQueCtrl.release(wip.getWIPKey());
  }

  public void update(FCSDescriptor fcsDesc) throws FCSException
  {
	// The controller is updated only when the descriptor differs.
	if (m_FCSQueCtrl != null && m_FCSQueCtrl.getQueDesc().isEqual(fcsDesc) == false)
	   m_FCSQueCtrl.update(fcsDesc);
  }

  public FCSDescriptor getFCSDescriptor()
  {
	return (m_FCSQueCtrl != null ? m_FCSQueCtrl.getQueDesc() : null);
  }

  public Object stats() throws FCSException
  {
	return (m_FCSQueCtrl != null ? m_FCSQueCtrl.stats() : null);
  }

  public void beginQueInit() throws FCSException
  {
	if (m_FCSQueCtrl != null)
    	    m_FCSQueCtrl.beginQueInit();
  }

  public void endQueInit(CxVector wipObjs) throws FCSException
  {
	if (m_FCSQueCtrl != null)
	    m_FCSQueCtrl.endQueInit(wipObjs);
  }

  public void notifyFCSWaiters()
  {
  	if(m_FCSQueCtrl != null)
		 m_FCSQueCtrl.notifyWaiters();
  }

  //Remove the head of the queue and return the next element to be delivered, if any
  public synchronized Object finishRequest(SequencedElement sElem)
  {
    SequencedItem sItem =  new SequencedItem(sElem);
    CxVector destVector = (CxVector)SDItemsHash.get(sItem);
    SequencedItem headItem = null;

    if(destVector == null )
    {
      // No queue for this key: just clears the lock object.
      sElem.setLockObject((BusinessObject)null);
      return null;
    }

    headItem = (SequencedItem) destVector.firstElement();
    String objEvtId = CxContext.getFlowContext().getObjectEventId();
    Integer count = new Integer(-1);

    if (hashObjEvntIdTable.containsKey(objEvtId))
    {
      count = new Integer(((Integer) hashObjEvntIdTable.get(objEvtId)).intValue() - 1);

      if (count.intValue() == 0)
      {
        hashObjEvntIdTable.remove(objEvtId);
        destVector.removeElement(headItem);
      }
      else hashObjEvntIdTable.put(objEvtId, count);
    }
    else
    {
      destVector.removeElement(headItem);
    }

    if (m_FCSQueCtrl != null)
    {
      try
      {
        // A credit is released for every finished request, even when the head stays.
        release(1, headItem.getSDElem());
      } catch (FCSException fcse)
      {
        CxExceptionObject exceptionObj = CxContext.msgs.generateMsg(46022, 6, getFCSDescriptor().getName(), fcse.getMessage());

        //log it and continue
        CxContext.log.logMsg(exceptionObj);
      }
    }

    // An emptied vector is dropped from the table.
    if(destVector.isEmpty())
    {
      SDItemsHash.remove(headItem);
      sElem.setLockObject((BusinessObject)null);
      return null;
    }
    else
    {
      SequencedItem nextItem = (SequencedItem)destVector.firstElement();
      if(nextItem.getIsSyncSleeping() == true)
      {
        // A sync waiter continues in its own thread, so nothing is returned to deliver.
        nextItem.wakeupWaiter();  //wake up client
        return null;
      }
      else if (count.intValue() == 0 || count.intValue() == -1)
      {
        // The caller must deliver this async element itself, as unlockNonGrantedHeads does.
        return nextItem.getSDElem();
      }
      else return null;
    }
  }
}
