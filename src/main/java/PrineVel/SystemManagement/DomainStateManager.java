package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.DomainStateException;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;

import PrideTia.IDomainMemberDef;
import PrideTia.IDomainStateCallbackOperations;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.SystemException;

/**
 * This class implements the DomainStateManager functionality.
 * It stores list of components/servers details in a table 
 * called members... Members are stored under various category of component. 
 * It does a call back on the listeners when they express their 
 * interest by adding the details in the hashtable listeners.
 * It stores the components specific details about listeners in a table
 * named 'listeners'.
 */
public class DomainStateManager
{
  private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
  /**
   * Both tables map an Integer member type to a CxVector. initTable fixes the set of keys, and
   * nothing here adds keys later. A lookup for any other type returns null.
   */
  private Hashtable members;
  private Hashtable listeners;

  /**
   * Notifications are delivered on pool threads, so callers of addMember, removeMember and
   * notifyListener never wait for a listener's callback to run.
   */
  private ThreadPool threadPool = new ThreadPool();
  /**
   * Guards listnrThread on every listener. Because of this, at most one pool thread drains a given
   * listener's queue at a time.
   */
  private Object lock = new Object(); // Used for thread synchronization

  private final static String TRACE_SUBSYSTEM_NAME = "DOMAIN_STATE_SERVICE";
  /**
   * This constructor initializes all the hashtables. 
   * It initializes the hashtable members with the types and associated 
   * empty vectors.
   * It initializes the hashtable listeners with the types and associated 
   * empty vectors.
   */
  public DomainStateManager()
  {
    members = new Hashtable();
    listeners = new Hashtable() ;
    initTable(members);
    initTable(listeners);
  }

  /**
   * This function initializes the hashtable 'table'.
   * It initializes the hashtable 'table' with the types and associated 
   * empty vectors.
   */
  private void initTable(Hashtable table)
  {
    if ( isTraceEnabled(2) ) {
      trace("initTable called");
    }
    // Keys 0 to 7, 14 and 15 each get their own empty vector. Types 8 to 13, negative types and
    // types above 15 get no slot, so members and listeners of those types are rejected or ignored.
    CxVector vec;
    vec = new CxVector();
    table.put(new Integer(1), vec);
    vec = new CxVector();
    table.put(new Integer(4), vec);
    vec = new CxVector();
    table.put(new Integer(3), vec);
    vec = new CxVector();
    table.put(new Integer(2), vec);
    vec = new CxVector();
    table.put(new Integer(0), vec);
    vec = new CxVector();
    table.put(new Integer(5), vec);
    vec = new CxVector();
    table.put(new Integer(7), vec);
    vec = new CxVector();
    table.put(new Integer(6), vec);
    vec = new CxVector();
    table.put(new Integer(14), vec);
    vec = new CxVector();
    // Type 15 holds the entries that cover all member types
    table.put(new Integer(15), vec);

  }

  /**
   * Registers a new DomainMember with the DomainStateManager. Calls notifyListeners
   * with the new DomainMember so that registered listeners can be informed.
   * 
   * @param member - a reference to the DomainMember to be added
   */
  public void addMember(DomainMember member)
  {
    CxVector vec;
    if ( isTraceEnabled(2) ) {
      trace("addMember called");
    }
    // A null member is logged and nothing is stored or notified.
    if (member == null)
    {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(26004,7));
      return;
    }
    int member_type=member.getType();
    Integer type = new Integer( member_type );
    vec = (CxVector) members.get(type);
    // A type with no slot from initTable is logged and dropped, and listeners are not told.
    if (vec == null)
    {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(26001,7));
      return;
    }

    // Componet Name and Version number must be unique.
    // So search the existing list for the same component already added.
    DomainMember existing_member = getMember(member.getName(),
                                             member.getVersion(),
                                             member.getType());

    // A member with the same name, version and type is replaced, not duplicated. This keeps at
    // most one entry per name and version in each type. The replacement goes to the end of the
    // vector.
    if (existing_member != null)
    {
       vec.removeElement(existing_member); // remove old element and add the new one
       if ( isTraceEnabled(1) ) {
         trace("Replacing the member in the DomainStateManager " +
               "for component " + member.getName() + ", type = " +
               SystemManagementUtil.getComponentString(member.getType()) +
               " and version = " + member.getVersion()
              );
       }
       vec.addElement(member);

    } else {
       // Add the given element to the Vector for the given component type.
       vec.addElement(member);
       if ( isTraceEnabled(1) ) {
         trace(member.getName() + ", type = " +
               SystemManagementUtil.getComponentString(member.getType()) +
               " and version = " + member.getVersion() +
               " added as a member to the DomainStateService registry"
              );
       }
    }


    // Listeners are notified on both first registration and replacement, and they receive the new
    // member object.
    notifyListener(member);
  }

  /**
   * Deletes an existing DomainMember from an internal registry.
   * 
   * @param member - a reference to the DomainMember to be deleted
   */
  public void removeMember(DomainMember member)
  {
    if ( isTraceEnabled(2) ) {
      trace("removeMember called");
    }
    if (member == null)
    {
      return;
    }
    int member_type = member.getType();
    Integer type = new Integer(member_type);
    CxVector vec = (CxVector) members.get(type);

    if (vec == null)
    {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(26002,7));
      return;
    }

    // Only a member actually found in its type's vector leads to a delete notification. A member
    // that is not found is only traced.
    if (vec.removeElement(member)) {

       if ( isTraceEnabled(1) ) {
         trace(member.getName() + ", type = " +
               SystemManagementUtil.getComponentString(member.getType()) +
               " and version = " + member.getVersion() +
               " deleted as a member from the DomainStateService registry"
              );
       }
       // Delete flag must be set for delivering the delete notification
       member.getMemberStatus().delFlag = true;
       // With delFlag set, every listener whose type matches accepts this notification, whatever
       // status it asked for. The flag stays set on the caller's object.
       notifyListener(member);

    } else {

       if ( isTraceEnabled(1) ) {
         trace(member.getName() + ", type = " +
               SystemManagementUtil.getComponentString(member.getType()) +
               " and version = " + member.getVersion() +
               " not found in the DomainStateService registry. Delete request ignored."
              );
       }
    }
  }

  /**
   * Returns a reference to a DomainMember based on the name, version number,
   * and type of the DomainMember
   * 
   * @param member_name - the name of the DomainMember
   * @param member_version - the version number of the DomainMember
   * @param member_type - the type of the DomainMember
   * 
   * @return - a Reference to the DamainMember;
   * Returns null if the DomainMember is not found.
   */
  public DomainMember getMember(String member_name,
                                String member_version,
                                int member_type)
  {
    DomainMember member = null;
    if ( isTraceEnabled(2) ) {
      trace("getMember called");
    }
    // Name and version must both match exactly. A null name or null version gives null, not a
    // match.
    if ( member_name == null || member_version == null ) {
      return null;
    }
    Integer type = new Integer( member_type );
    CxVector list = (CxVector) members.get(type);
    if (list == null) {
      return null;
    }
    Enumeration elements = list.elements();
    while (elements.hasMoreElements())
    {
      member = (DomainMember) elements.nextElement();
      // Stops at the first match. addMember keeps name and version unique within a type, so only
      // one entry can match.
      if (member.getVersion().equals(member_version))
        if (member.getName().equals(member_name))
          return member;
    }
    return null;
  }

  /**
   * Returns a reference to a single DomainMember based on the name and type of
   * the DomainMember
   *
   * @param name the name of the DomainMember
   * @param type the type of the DomainMember
   *
   * @return DomainMember a reference to the DomainMember
   * @return null If the DomainMember cannot be found
   */
  public DomainMember getMember(String name, int type) throws DomainStateException
  {
    if (isTraceEnabled(2)) {
      trace("getMember called");
    }
    if (name == null) {
      return null;
    }

    Integer inttype = new Integer(type);
    CxVector list = (CxVector) members.get(inttype);
    if (list == null) {
      return null;
    }

    Enumeration elements = list.elements();
    // Versions are ignored here, so several versions of one name can match. For example, two
    // versions of one name under the same type give counter 2, and the method throws instead of
    // picking one.
    DomainMember memberToReturn = null; // Return this member if only 1 is found
    int counter = 0; // Number of DomainMembers found
    while (elements.hasMoreElements()) {
      DomainMember nextMember = (DomainMember)elements.nextElement();
      if (nextMember.getName().equals(name)) {
        ++counter;
        memberToReturn = nextMember;
      }
    }
    if (counter == 1) {
      return memberToReturn;
    } else if (counter == 0) {
      return null;
    } else {
      throw new DomainStateException(CxContext.msgs.generateMsg(
                                       26006,
                                       7,
                                       name, inttype.toString()));
    }
  }

  /**
   * Returns a references to all DomainMembers of a given type.
   * 
   * @param member_type the type of the DomainMember
   * 
   * @return DomainMember[] a reference to an array of DomainMembers of the
   * specified type
   * @return null If the type is unknown
   */
  public DomainMember[] getMembers(int member_type) 
  {
    if ( isTraceEnabled(2) ) {
      trace("getMembers called");
    }
    Integer type = new Integer( member_type );
    CxVector vec = (CxVector) members.get(type);

    // An unknown type logs a message and returns null. A known type with no members returns a
    // zero-length array instead.
    if (vec == null)
    {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(26003,7));
      return null;
    }

    // The array is a snapshot of the vector at this moment. Later adds and removes do not change
    // it, but its elements refer to the registry's DomainMember objects.
    DomainMember[] members_array = new DomainMember [vec.size()];
    Enumeration elements = vec.elements();
    for (int i = 0; elements.hasMoreElements(); i++) {
      DomainMember member = (DomainMember)elements.nextElement();
      members_array[i] = (DomainMember)member;
    }
    return members_array;
  }

  /**
   * Returns references to all DomainMembers in a domain
   * 
   * @return DomainMember[] a reference to an array of DomainMembers in the
   * domain
   */
  public DomainMember[] getAllMembers()
  {
    if ( isTraceEnabled(2) ) {
      trace("getAllMembers called");
    }
    // Types come out in Hashtable order, which is unspecified. Members within a type come out in
    // insertion order.
    Enumeration elements = members.elements();
    CxVector elementsVector = new CxVector();

    while ( elements.hasMoreElements() )
    {
      // Get each Vector
      Enumeration memberElement = ((CxVector)elements.nextElement()).elements();
      // Enumerate through each Vector of DomainMembers and add them
      while ( memberElement.hasMoreElements() ) {
        elementsVector.addElement(memberElement.nextElement());
      }
    }

    // Now convert Vector to array
    DomainMember[] members_array = new DomainMember [elementsVector.size()];
    Enumeration allElements = elementsVector.elements();
    for (int i = 0; allElements.hasMoreElements(); i++)
    {
      DomainMember member = (DomainMember)allElements.nextElement();
      members_array[i] = (DomainMember)member;
    }
    return members_array;
  }

  /**
   * Notify all interested listeners that a registered DomainMember has
   * changed status.
   * Called when a DomainMember is added to the stateService to notify
   * appropriate Listeners.
   * If a listener subscribes to a nonexistent DomainMember, the listener will
   * be notified when the DomainMember subsequently joins the domain by
   * calling this method.
   * Called by registered DomainMember itself when its status changes to
   * notify all interested listeners.
   * 
   * @param member The DomainMember which changes status
   */
  public void notifyListener(DomainMember member) 
  {
    // Initialize variables
    Enumeration interestedEvents = null;
    boolean isListenerInterested = false;
    if ( isTraceEnabled(2) ) {
      trace("notifyListener called");
    }

    if (member == null)
    {
      return;
    }

    // Listeners for the member's own type come first, then the type-15 listeners. Type-15
    // listeners are matched on status only. Others must also match the name and version exactly.
    interestedEvents = getInterestedParties(member);

    // Enumerator through each DomainStateListenerEvent
    // in interestedEvents
    while (interestedEvents.hasMoreElements())
    {
      // Reset for each listener, so a match on one listener does not carry over to the next.
      isListenerInterested = false;
      DomainStateListener currentListener = (DomainStateListener)
        interestedEvents.nextElement();
      DomainStateListenerEvent currentListenerEvent = currentListener.event;
      // Note: type 15 catches all events
      // while the other cases catch component-specific events
      if (currentListenerEvent.interestedType == 15)
      {
        // Since the listener covers all member types
        // set interested flag to true if either
        // the interested status for the DomainStateEvent is 13 (any status)
        // or if the it equals the status of the notify-er
        // or if the DomainMember is being removed from Domain Service
        if ((currentListenerEvent.interestedStatus == 13) ||
            (currentListenerEvent.interestedStatus == member.getMemberStatus().status) ||
            (member.getMemberStatus().delFlag))
        {
          isListenerInterested = true;
        }
      }
      //END ALL MEMBERS CASE
      else // Listener type is a component-specific type (Adapter, BusObj, etc)
      {
        // Set interested flag to true if either
        // the interested status for the DomainStateEvent is 13 (any status)
        // or if the it equals the status of the notify-er
        // or if the DomainMember is being removed from Domain Service
        if ((currentListenerEvent.interestedStatus ==
               member.getStatus()) ||
            (currentListenerEvent.interestedStatus == 13) ||
               (member.getMemberStatus().delFlag))
        {
          // Get Listner event's interested name
          String currentEventIntrstdName = currentListenerEvent.interestedName;
          // Check if the eventIntsrdName equals the name of the notify-er
          // If true set interestFlag to true. This case covers subscribers
          // waiting on nonexistent components.
          if (currentEventIntrstdName.equals(member.getName()))
          {
            // Get the Listner event's interested version
            String currentEventIntrstdVersion
              = currentListenerEvent.interestedVersion;
            // Make sure the version numbers are equal
            if (currentEventIntrstdVersion.equals(member.getVersion()))
            {
              isListenerInterested = true;
            }
            // Else the version numbers are not equal,
            // isListenerInterested is still false
          }
          // Else the names are not equal, isListenerInterested is still false
        }
      }
      //END OF SPECIFIC COMPONENT CASE

      // Now do notification
      if (isListenerInterested == true) {
         // The notification is queued before the callback is scheduled. A pool thread that is
         // already draining this listener picks it up, or a new task is started that finds it.
         currentListener.queueNotification((DomainMember)member.clone()); 
         callTheCallback(currentListener);
      }
    }
  }

  private void callTheCallback(DomainStateListener currentListener) {
    if ( currentListener.listenerType == 1 )  {
       // Listener type 1 is a remote client reached through a CORBA callback.
       callbackForNonLocalClient(currentListener);                     
    } else {
       // Any other listener type is called through its local callback handle.
       callbackForLocalClient(currentListener);
    }
  }

  private void callbackForNonLocalClient(DomainStateListener requestor) {
     if ( requestor.listenerName == null ) {
       return;
     }
     try {
       // This check skips the pool. If a thread is already draining this listener, that thread
       // also delivers what was just queued.
       if (isThreadAlreadyAssigned(requestor)) {
         return;
       }
       threadPool.callFromOtherThread(new ThreadCallback()  {
         public void callback() {
           // Rechecked under the lock because two tasks can both pass the outer check. Only the
           // first task to reach this point claims the listener.
           synchronized( lock ) {
             if (isThreadAlreadyAssigned( requestor) ) {
                return;  // Already processing callback notifications for current requestor.
             }
             assignThreadToListener(requestor , Thread.currentThread() );
           }
           IDomainStateCallbackOperations callbk;
           try {
              callbk = requestor.event.callback;
           } catch ( SystemException sysEx) {
              removeListener(requestor);
              return;
           }
           // Each pass delivers the entry returned by getNextNotification and dequeues it only
           // after the call returns or throws.
           while ( true ) {
              DomainMember member = requestor.getNextNotification();
              if (member == null) {
                 // notifyListener queues without taking the lock, so the empty check is repeated
                 // here. Releasing the listener inside the same lock means a notification queued
                 // after this point sees no thread assigned and starts a new task.
                 synchronized ( lock ) {  // No more notifications for this listner.
                   // Ensure that there are no more notifications for this requestor.
                   if (requestor.getNextNotification() != null ) {
                      continue;
                   }
                   assignThreadToListener(requestor , null);
                   break;
                 }
              }
              String cause = (member.getCause() == null) ?
                           null : member.getCause().getMsg();
              String timeStamp = (member.getTimeStamp() == null) ?
                           null : member.getTimeStamp().toString();
              IDomainMemberDef edmd = new IDomainMemberDef
                                       ( member.getName(),
                                         member.getVersion(), 
                                         member.getType(),   
                                         cause,  
                                         timeStamp,
                                         member.getStatus());
              try {
                if ( member.getMemberStatus().delFlag ) {
                   // DomainMember delete is being notified ......
                   callbk.InotifyDeleteCallback(edmd);
                } else {
                   callbk.InotifyCallback(edmd);
                }
              } catch ( Throwable t ) {
                if ( isTraceEnabled(3) ) {
                  CxExceptionObject exc = CxContext.msgs.generateMsg(
                                                         26000, 
                                                         2, 
                                                         SystemManagementUtil.getComponentString(edmd.type), 
                                                         edmd.name, 
                                                         SystemManagementUtil.getStatusString(edmd.status),
                                                         t.toString()
                                                        );
                  trace(exc.getFormattedMsg());
                }
              }
              requestor.dequeueNotification(); // Dequeues the notification just delivered.
           }
         }
       });
     } catch (MaxQueueDepthException e) {
       // Runs when the pool refuses the task. The notification stays queued and is delivered by
       // the next task started for this listener. The message names the entry at the head of the
       // queue.
       DomainMember member = requestor.getNextNotification();
       // print the messsage given below with error 2608..
       CxVector inserts = new CxVector();
       inserts.addElement(requestor.listenerName);
       inserts.addElement(member.getName());
       inserts.addElement(SystemManagementUtil.getComponentString(member.getType()));
       inserts.addElement(member.getVersion());
       inserts.addElement(e.toString());
       CxContext.log.logMsg(CxContext.msgs.generateMsg(2608, 7, inserts));
     }
  }

  private void callbackForLocalClient(DomainStateListener requestor) {
     // Without a local handle, delivery is only traced, and queued notifications stay in the
     // queue.
     if ( requestor.callbackHndl == null ) {
        trace(CxContext.msgs.generateMsg( 26018 , 2 , requestor.listenerName).getFormattedMsg() );
        return;
     }
     try {
       // Same claim protocol as the remote path: check here, recheck under the lock inside the
       // task.
       if (isThreadAlreadyAssigned(requestor)) {
         return;
       }
       threadPool.callFromOtherThread(new ThreadCallback()  {
         public void callback() {
           synchronized( lock ) {
             if (isThreadAlreadyAssigned(requestor)) {
                return;  // Already processing callback notifications for current requestor.
             }
             assignThreadToListener(requestor , Thread.currentThread() );
           }
           while ( true ) {
              DomainMember member = requestor.getNextNotification();
              if (member == null) {
                 // Repeating the empty check under the lock closes the gap against notifyListener
                 // queuing concurrently, as on the remote path.
                 synchronized ( lock ) {  // No more notifications for this listner.
                   // Ensure that there are no more notifications for this requestor.
                   if ( requestor.getNextNotification() != null ) {
                      if (isTraceEnabled(2)) {
                        trace("More notifications were added after "+
                              "the listener thread finished processing the listener queue. "+
                              "Processing the listener queue again");
                      }
                      continue;
                   }
                   assignThreadToListener(requestor , null);
                   break;
                 }
              }
              try {
                if ( member.getMemberStatus().delFlag ) {
                   // DomainMember delete is being notified ......
                   requestor.callbackHndl.notifyDelete(member);
                } else {
                   requestor.callbackHndl.notify(member);
                }
              } catch ( RuntimeException t ) {
                if ( isTraceEnabled(3) ) {
                  trace(t.toString());
                }
              }
              requestor.dequeueNotification(); // Dequeues the notification just delivered.
           }
         }
       });
     } catch (MaxQueueDepthException e) {
       DomainMember member = requestor.getNextNotification();
       // print the messsage given below with error 2608..
       CxVector inserts = new CxVector();
       inserts.addElement(requestor.listenerName);
       inserts.addElement(member.getName());
       inserts.addElement(SystemManagementUtil.getComponentString(member.getType()));
       inserts.addElement(member.getVersion());
       inserts.addElement(e.toString());
       CxContext.log.logMsg(CxContext.msgs.generateMsg(2608, 7, inserts));
     }
  }

  /**
   * True while a pool thread owns this listener's queue. The read happens under the lock so the
   * latest assignment is seen.
   */
  boolean isThreadAlreadyAssigned(DomainStateListener requestor) {
    synchronized ( lock ) {
      if (requestor.listnrThread != null) {
        return true;
      }
    }
    return false;
  }
  /**
   * Passing null releases the listener, so the next notification starts a new pool task.
   */
  void assignThreadToListener(DomainStateListener requestor , Thread t ) {
    synchronized( lock ) {
       requestor.listnrThread = t;
    }
  }

  /**
   * Add a DomainStateListener which will listen for a DomainMember change state.
   * The DomainStateManager keeps track of interregated parties.
   * Must add the listener to the appropriate list depending on the type of
   * listener event (i.e. what type of DomainMember it is listening for)
   * 
   * @param listener The DomainStateManager interested party
   */
  public void addListener(DomainStateListener listener)
  {
    if ( isTraceEnabled(2) ) {
      trace("addListener called");
    }
    if (listener == null)
    {
      return;
    }
    DomainStateListenerEvent listenerEvent = listener.event;
    Integer interestedType = new Integer(listenerEvent.interestedType);
    // A listener whose interestedType has no slot from initTable is dropped without any message.
    CxVector list = (CxVector) listeners.get(interestedType);
    if (list != null)
    {
      // There is no duplicate check. A listener added twice is listed twice by
      // getInterestedParties and so receives every notification twice.
      list.addElement(listener);
    }
  }

  /**
   * Remove a DomainStateListener which is listening for a DomainMember change state.
   * A remote listener (type 1) is first matched against a registered one with
   * the same listener name and event fields; one matching entry is removed.
   * 
   * @param listener The DomainStateManager interested party
   */
  public void removeListener(DomainStateListener listener)
  {
    if ( isTraceEnabled(2) ) {
      trace("removeListener called");
    }
    if (listener == null)
    {
      return;
    }
    DomainStateListenerEvent listenerEvent = listener.event;
    Integer interestedType = new Integer(listenerEvent.interestedType);
    CxVector list = (CxVector)listeners.get(interestedType);
    
    // A remote listener arrives as a new object built from its IDL definition. It is swapped for
    // the registered instance matched by findListener. If there is no match, nothing is removed.
    if ( listener.listenerType == 1 ) {
       // For remote clients, look up the registered listener that matches this one.
       listener = findListener(list, listener);
       if (listener == null) {
         return;
       }
    }    

    if (list != null)
    {
      // removeElement removes only the first equal entry.
      list.removeElement(listener);
    }
  }

  /**
   * Finds the listener in the list with the same listener type and listener name
   * and the same DomainStateListenerEvent contents:
   *                interestedStatus, interestedType, interestedName, interestedVersion.
   * Returns null if there is no such listener.
   */
  private DomainStateListener findListener(CxVector list, DomainStateListener listener) {
     // A type with no slot in listeners yields a null list, which means no match.
     if (list == null) {
       return null;
     }
     DomainStateListener listn = null;
     Enumeration listnrs = list.elements();
     DomainStateListenerEvent listenerEvent = listener.event;
     while ( listnrs.hasMoreElements() ) {
       listn = (DomainStateListener)listnrs.nextElement();    
       DomainStateListenerEvent listnrEvent = (DomainStateListenerEvent)listn.event;
       if ( listener.listenerType == listn.listenerType ) { 
              // removeNull maps null to the empty string, so a null name or version matches an
              // empty one. The event callback is not compared, so registrations that differ only
              // in their callback are treated as the same.
              if ( removeNull(listener.listenerName).equals(removeNull(listn.listenerName)) 
                                &&
                      listenerEvent.interestedStatus == listnrEvent.interestedStatus 
                                &&
                      listenerEvent.interestedType == listnrEvent.interestedType
                                &&
                      removeNull(listenerEvent.interestedName).equals(removeNull(listnrEvent.interestedName))
                                &&
                      removeNull(listenerEvent.interestedVersion).equals(removeNull(listnrEvent.interestedVersion))
            ) {
                   return listn;
           }
       }
     }
     return null;
  }

  private String removeNull(String val) {
    return val == null ? "" : val;
  }
 
  /**
   * Get interested parties in a DomainMember's notification.
   * Returns a linked list of DomainStateListeners which are registered for
   * notification due to state change of DomainMember.
   * Must put all DomainStateListeners who have an interestedType
   * of 15 (all members) and DomainStateListeners who have an interestedType
   * of member.getType()
   *
   * @param member DomainMember whos interested types will be returned
   * @return Enumeration A list of all DomainStateListeners who are interested in the member
   */
  private Enumeration getInterestedParties(DomainMember member)
  {
    if ( isTraceEnabled(2) ) {
      trace("getInterestedParties called");
    }
    if ( member == null ) {
      return new CxVector().elements();
    }

    // Verify that member type is valid
    if ( (member.getType() > 15) ||
         (member.getType() < 0))
    {
      return new CxVector().elements();
    }

    // Get list of member listeners based on the member type
    // Remember: member.getType() is an integer type whereas
    // vectorofListeners has int as the "key" (i.e. an Integer object)
    Enumeration listenersForType = null;
    // A member of type 15 reaches only the type-15 listeners. Its type slot is the same vector, so
    // skipping this step avoids listing those listeners twice.
    if ( member.getType() != 15 ) {
       Integer listenerFor = new Integer( member.getType() );
       listenersForType = ((CxVector)listeners.get(listenerFor)).elements();
    }

    // Get list of all-member listeners
    Integer listenerForAllMembers
      = new Integer( 15 );
    Enumeration listenersForAll
      = ((CxVector)listeners.get(listenerForAllMembers)).elements();

    CxVector allListeners = new CxVector();

    // Now build a list of interested parties
    // Add in all listeners
    if (listenersForType != null) {
      while (listenersForType.hasMoreElements())
      {
        allListeners.addElement(listenersForType.nextElement());
      }
    }

    // Now add in all members' listener
    if (listenersForAll != null) {
      while (listenersForAll.hasMoreElements())
      {
        allListeners.addElement(listenersForAll.nextElement());
      }
    }
    // The enumeration runs over a fresh vector. Listeners added or removed during this
    // notification do not affect the current pass.
    return allListeners.elements();
  }


  public void trace(String message) {
    CxContext.trace.write(TRACE_SUBSYSTEM_NAME, "   ", ":"+message);
  }

  public boolean isTraceEnabled(int level) {
    // A flow trace level above 3 on the current thread enables every trace level, whatever the
    // subsystem's own setting.
    if ( CxContext.trace.getFlowTraceLevelFromCurrentThread() > 3 ) {
      return true;
    }
    if ( CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM_NAME).isEnabled(level) ) {
      return true;
    }
    return false;
  }

}
