/*
 * Server-side skeleton for the ITimerEvent CORBA interface. Incoming requests reach _invoke by
 * operation name. The name is resolved through _methods to a fixed case number, and that case
 * unmarshals the arguments, calls the abstract operation supplied by a subclass or tie, and
 * marshals any result into the reply. Compared with the timeout skeleton, slots 1 and 7 carry a
 * next-occurrence date instead of a duration. _this and _all_interfaces expose the servant as an
 * ITimerEvent that also counts as an IScheduleEvent.
 */
package PrideTia;



public abstract class ITimerEventPOA extends org.omg.PortableServer.Servant
 implements PrideTia.ITimerEventOperations, org.omg.CORBA.portable.InvokeHandler
{


  /**
   * Most-derived repository ID first, then the IScheduleEvent base ID, so is-a queries for either
   * interface succeed.
   */
  private static java.lang.String[] __ids = {
    "IDL:PrideTia/ITimerEvent:1.0", 
    "IDL:PrideTia/IScheduleEvent:1.0"};

  /**
   * Obtains this servant's object reference from the POA machinery and narrows it to ITimerEvent.
   */
  public PrideTia.ITimerEvent _this()
  {
    return PrideTia.ITimerEventHelper.narrow(
    super._this_object());
  }

  /**
   * Variant that associates the servant with the given ORB before obtaining the reference.
   */
  public PrideTia.ITimerEvent _this(org.omg.CORBA.ORB orb)
  {
    return PrideTia.ITimerEventHelper.narrow(
    super._this_object(orb));
  }


  public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Cloned so that no caller can change the shared static array.
    return (String[])__ids.clone();
  }

  /**
   * Name-to-index table for _invoke. Each index must match a case label below, and each name must
   * match the IDL operation name exactly, or the request is rejected as BAD_OPERATION.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IsetInitialDate", new java.lang.Integer (0));
    _methods.put ("IsetNextOccurrence", new java.lang.Integer (1));
    _methods.put ("IsetRecurrence", new java.lang.Integer (2));
    _methods.put ("IsetRecurrencePeriod", new java.lang.Integer (3));
    _methods.put ("IsetRecurrenceType", new java.lang.Integer (4));
    _methods.put ("IsetRecurrenceWeeks", new java.lang.Integer (5));
    _methods.put ("IgetInitialDate", new java.lang.Integer (6));
    _methods.put ("IgetNextOccurrence", new java.lang.Integer (7));
    _methods.put ("IgetRecurrencePeriod", new java.lang.Integer (8));
    _methods.put ("IgetRecurrenceType", new java.lang.Integer (9));
    _methods.put ("IgetRecurrenceWeeks", new java.lang.Integer (10));
    _methods.put ("getDateDef", new java.lang.Integer (11));
    _methods.put ("IsetAction", new java.lang.Integer (12));
    _methods.put ("IgetAction", new java.lang.Integer (13));
    _methods.put ("IgetEventString", new java.lang.Integer (14));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Unknown names are rejected before the input stream is touched, with completion status
    // COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Example: IsetNextOccurrence resolves to 1, so case 1 reads a DateDef and passes it on.
    switch (__method.intValue ())
    {
       case 0:
       {
         PrideTia.DateDef date = PrideTia.DateDefHelper.read (in);
         this.IsetInitialDate (date);
         out = $rh.createReply();
         break;
       }

       case 1:
       {
         // The date is unmarshalled by DateDefHelper, which must consume exactly the fields the
         // client's DateDefHelper wrote.
         PrideTia.DateDef date = PrideTia.DateDefHelper.read (in);
         this.IsetNextOccurrence (date);
         out = $rh.createReply();
         break;
       }

       case 2:
       {
         // The three ints are read in IDL parameter order (type, period, weeks); changing the
         // order would mix up the values the caller sent.
         int recurrenceType = in.read_long ();
         int recurrencePeriod = in.read_long ();
         int recurrenceWeeks = in.read_long ();
         this.IsetRecurrence (recurrenceType, recurrencePeriod, recurrenceWeeks);
         out = $rh.createReply();
         break;
       }

       case 3:
       {
         int recurrencePeriod = in.read_long ();
         this.IsetRecurrencePeriod (recurrencePeriod);
         out = $rh.createReply();
         break;
       }

       case 4:
       {
         int recurrenceType = in.read_long ();
         this.IsetRecurrenceType (recurrenceType);
         out = $rh.createReply();
         break;
       }

       case 5:
       {
         int recurrenceWeeks = in.read_long ();
         this.IsetRecurrenceWeeks (recurrenceWeeks);
         out = $rh.createReply();
         break;
       }

       case 6:
       {
         PrideTia.DateDef $result = null;
         $result = this.IgetInitialDate ();
         out = $rh.createReply();
         PrideTia.DateDefHelper.write (out, $result);
         break;
       }

       case 7:
       {
         // The operation runs before the reply is created, so the DateDef is written only once it
         // has been computed.
         PrideTia.DateDef $result = null;
         $result = this.IgetNextOccurrence ();
         out = $rh.createReply();
         PrideTia.DateDefHelper.write (out, $result);
         break;
       }

       case 8:
       {
         int $result = (int)0;
         $result = this.IgetRecurrencePeriod ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 9:
       {
         int $result = (int)0;
         $result = this.IgetRecurrenceType ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 10:
       {
         int $result = (int)0;
         $result = this.IgetRecurrenceWeeks ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 11:
       {
         PrideTia.DateDef $result = null;
         $result = this.getDateDef ();
         out = $rh.createReply();
         PrideTia.DateDefHelper.write (out, $result);
         break;
       }

       case 12:
       {
         int action = in.read_long ();
         this.IsetAction (action);
         out = $rh.createReply();
         break;
       }

       case 13:
       {
         int $result = (int)0;
         $result = this.IgetAction ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 14:
       {
         String $result = null;
         $result = this.IgetEventString ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       // All fifteen indices in the table have cases, so this branch is reached only if the table
       // and the switch fall out of step.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Setter cases return a reply with no body; getter cases return a reply carrying the
    // marshalled result.
    return out;
  }

}
