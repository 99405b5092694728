/*
 * Presents one SequencedItem as an ISequencedItemPOA servant, returning its business object's
 * name, verb and keys, its destination's name, its sleeping and running threads, its delivery mode
 * and its time as display strings. Missing names, threads and times come back as empty strings.
 */
package PrineVel.EventSequencing;

import PrineVel.BusinessObject;

import PrideTia.ISequencedItemPOA;

public class IdlSequencedItem extends ISequencedItemPOA

{
  private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

  private SequencedItem SDItem;
  private BusinessObject bizobj;

  public IdlSequencedItem(SequencedItem sitem)
  {
     SDItem = sitem;
     // The business object is read once here from the element's lock object, so the name, verb and
     // key getters keep reporting it even if the element later gets a different lock object.
     bizobj = SDItem.getSDElem().getLockObject();
  }


  //Name of the Business Object
  public String IgetName()
  {
    String bizName = bizobj.getName();
    return ((bizName == null ) ? "" : bizName);
  }


  //Name of the Collaboration
  public String IgetExecUnitName()
  {
    SequencedElement SDElem = SDItem.getSDElem();
    EventSequencingDestination exeUnit = SDElem.getEventSequencingDestination();
    String name = exeUnit.getName();
    return ((name == null ) ? "" : name);
  }


  //verb of the business object
  public String IgetVerb()
  {
    String verb = bizobj.getVerb();
    return ((verb == null ) ? "" : verb);
  }

  //Keys of the business object
  public String IgetBusObjKeys()
  {
  String bizobjKeys = bizobj.getPrintableKeys();
    return ((bizobjKeys == null ) ? "" : bizobjKeys);
  }

  //Name of the SleepingThread
  public String IgetSleepingThread()
  {
    Thread sleepingThread = SDItem.getSleepingThread();
    // A null thread means no thread is waiting on this item, shown as an empty string.
    if(sleepingThread != null)
    {
      return sleepingThread.getName();
    }
    return "";
  }

  //Name of the RunningThread
  public String IgetRunningThread()
  {

    Thread runningThread = SDItem.getRunningThread();
    if( runningThread != null)
     {
      return runningThread.getName();
     }
    return "";

  }
  public String IgetIsSync()
  {
    // The sync flag picks one of two fixed labels, never an empty string.
    boolean sync = SDItem.getIsSync();
    if(sync)
      return "Sync Event delivery";
    return "Async Event Delivery";

  }

  public String IgetTime()
  {
    String time = SDItem.getTime();
    return ((time == null ) ? "" : time );
  }

}
