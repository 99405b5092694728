/*
 * Dispatches incoming CORBA requests for the persistent scheduler to the abstract operations a
 * subclass implements. The static table maps each operation name to a case number. _invoke looks
 * the name up, reads the arguments from the request stream in declaration order and calls the
 * matching method on this servant. It then writes either the return value or a declared exception
 * into the reply that the response handler creates. _all_interfaces reports the one repository id
 * the servant supports, and the _this overloads turn the servant into a typed object reference
 * through the helper's narrow.
 */
package PrideTia;

public abstract class IPersistentSchedulerPOA extends org.omg.PortableServer.Servant
 implements IPersistentSchedulerOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Filled once by the static block below and only read afterwards. Each integer must equal a case
   * label in _invoke, so adding an operation needs both an entry here and a matching case, or its
   * requests fall through to BAD_OPERATION.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Keys are the exact operation names the client sends; any spelling difference makes the lookup
   * in _invoke return null.
   */
  static
  {
    _methods.put ("IgetScheduleEntryDef", new java.lang.Integer (0));
    _methods.put ("IgetTimerEvent", new java.lang.Integer (1));
    _methods.put ("IgetTimeOutEvent", new java.lang.Integer (2));
    _methods.put ("IgetScheduleEvent", new java.lang.Integer (3));
    _methods.put ("IaddScheduleEntry", new java.lang.Integer (4));
    _methods.put ("IremoveScheduleEntry", new java.lang.Integer (5));
    _methods.put ("IupdateScheduleEntry", new java.lang.Integer (6));
    _methods.put ("IgetSchedule", new java.lang.Integer (7));
    _methods.put ("IgetScheduleForType", new java.lang.Integer (8));
    _methods.put ("IgetAllSchedules", new java.lang.Integer (9));
    _methods.put ("IenableScheduleEntry", new java.lang.Integer (10));
    _methods.put ("IenableSchedule", new java.lang.Integer (11));
    _methods.put ("IenableAllSchedules", new java.lang.Integer (12));
    _methods.put ("IdisableScheduleEntry", new java.lang.Integer (13));
    _methods.put ("IdisableSchedule", new java.lang.Integer (14));
    _methods.put ("IdisableAllSchedules", new java.lang.Integer (15));
  }

  /**
   * Returns the reply stream built for this request. Names not in the table throw before any
   * argument is read, and unchecked exceptions thrown by an implementation are not caught here, so
   * they leave _invoke.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Operation names missing from the table are rejected with BAD_OPERATION, minor code 0, before
    // the input stream is touched.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IPersistentScheduler/IgetScheduleEntryDef
       {
         // No try block here, because IgetScheduleEntryDef declares no checked exceptions; the
         // reply is created only after the call returns.
         ScheduleEntryDef $result = null;
         $result = this.IgetScheduleEntryDef ();
         out = $rh.createReply();
         ScheduleEntryDefHelper.write (out, $result);
         break;
       }

       case 1:  // PrideTia/IPersistentScheduler/IgetTimerEvent
       {
         try {
           ITimerEvent $result = null;
           $result = this.IgetTimerEvent ();
           // createReply comes after the call, so a thrown exception never leaves a half-written
           // normal reply; the catch blocks start an exception reply instead.
           out = $rh.createReply();
           ITimerEventHelper.write (out, $result);
         }
         catch (ICwServerException $ex)
         {
           // Each declared exception is written with its own helper, so the caller can raise the
           // same exception type on its side.
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // PrideTia/IPersistentScheduler/IgetTimeOutEvent
       {
         try {
           ITimeOutEvent $result = null;
           $result = this.IgetTimeOutEvent ();
           out = $rh.createReply();
           ITimeOutEventHelper.write (out, $result);
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // PrideTia/IPersistentScheduler/IgetScheduleEvent
       {
         try {
           // Arguments must be read in the order the client wrote them, here the schedule string
           // and then eventType; swapping these reads would misparse the stream.
           String schedule = in.read_string ();
           // read_long reads a 32-bit IDL long, which maps to a Java int.
           int eventType = in.read_long ();
           IScheduleEvent $result = null;
           $result = this.IgetScheduleEvent (schedule, eventType);
           out = $rh.createReply();
           IScheduleEventHelper.write (out, $result);
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // PrideTia/IPersistentScheduler/IaddScheduleEntry
       {
         try {
           // Only ICwServerException is caught here, matching the single checked exception
           // IaddScheduleEntry declares.
           ScheduleEntryDef sed = ScheduleEntryDefHelper.read (in);
           int $result = (int)0;
           $result = this.IaddScheduleEntry (sed);
           out = $rh.createReply();
           // The int result goes back as an IDL long.
           out.write_long ($result);
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // PrideTia/IPersistentScheduler/IremoveScheduleEntry
       {
         try {
           ScheduleEntryDef sed = ScheduleEntryDefHelper.read (in);
           this.IremoveScheduleEntry (sed);
           // A void operation sends a normal reply with an empty body, which still tells the
           // caller the call finished without a declared exception.
           out = $rh.createReply();
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // PrideTia/IPersistentScheduler/IupdateScheduleEntry
       {
         try {
           ScheduleEntryDef sed = ScheduleEntryDefHelper.read (in);
           this.IupdateScheduleEntry (sed);
           out = $rh.createReply();
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // PrideTia/IPersistentScheduler/IgetSchedule
       {
         try {
           // Filter arguments arrive as eventType, name, owner in that order, the same order the
           // IenableSchedule and IdisableSchedule cases read.
           int eventType = in.read_long ();
           String name = in.read_string ();
           String owner = in.read_string ();
           ScheduleEntryDef $result[] = null;
           $result = this.IgetSchedule (eventType, name, owner);
           out = $rh.createReply();
           // The array helper writes the whole result as one sequence.
           ScheduleEntryDefArrayHelper.write (out, $result);
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // PrideTia/IPersistentScheduler/IgetScheduleForType
       {
         try {
           int eventType = in.read_long ();
           ScheduleEntryDef $result[] = null;
           $result = this.IgetScheduleForType (eventType);
           out = $rh.createReply();
           ScheduleEntryDefArrayHelper.write (out, $result);
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // PrideTia/IPersistentScheduler/IgetAllSchedules
       {
         try {
           ScheduleEntryDef $result[] = null;
           $result = this.IgetAllSchedules ();
           out = $rh.createReply();
           ScheduleEntryDefArrayHelper.write (out, $result);
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // PrideTia/IPersistentScheduler/IenableScheduleEntry
       {
         try {
           ScheduleEntryDef sed = ScheduleEntryDefHelper.read (in);
           this.IenableScheduleEntry (sed);
           out = $rh.createReply();
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // PrideTia/IPersistentScheduler/IenableSchedule
       {
         try {
           int eventType = in.read_long ();
           String name = in.read_string ();
           String owner = in.read_string ();
           this.IenableSchedule (eventType, name, owner);
           out = $rh.createReply();
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // PrideTia/IPersistentScheduler/IenableAllSchedules
       {
         try {
           // Operations without arguments read nothing from in.
           this.IenableAllSchedules ();
           out = $rh.createReply();
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // PrideTia/IPersistentScheduler/IdisableScheduleEntry
       {
         try {
           ScheduleEntryDef sed = ScheduleEntryDefHelper.read (in);
           this.IdisableScheduleEntry (sed);
           out = $rh.createReply();
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         catch (ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // PrideTia/IPersistentScheduler/IdisableSchedule
       {
         try {
           int eventType = in.read_long ();
           String name = in.read_string ();
           String owner = in.read_string ();
           this.IdisableSchedule (eventType, name, owner);
           out = $rh.createReply();
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // PrideTia/IPersistentScheduler/IdisableAllSchedules
       {
         try {
           this.IdisableAllSchedules ();
           out = $rh.createReply();
         }
         catch (ICwServerException $ex)
         {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Not reached while the table and the case labels agree, since the lookup has already
         // rejected unknown names.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case above assigns out on both the normal path and the exception path before breaking,
    // so a reply stream is returned.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IPersistentScheduler:1.0"};

  /**
   * Returns a copy, so a caller cannot change the shared static id list.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Obtains this servant's object reference and narrows it to the typed scheduler interface.
   */
  public IPersistentScheduler _this() 
  {
    return IPersistentSchedulerHelper.narrow(
    super._this_object());
  }

  /**
   * Same as the overload above, but the caller names the ORB used to obtain the reference.
   */
  public IPersistentScheduler _this(org.omg.CORBA.ORB orb) 
  {
    return IPersistentSchedulerHelper.narrow(
    super._this_object(orb));
  }

} // class IPersistentSchedulerPOA
