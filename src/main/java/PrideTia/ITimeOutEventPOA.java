/*
 * Server-side skeleton for the ITimeOutEvent CORBA interface. The ORB hands each incoming request
 * to _invoke with its operation name. _invoke looks the name up in _methods, unmarshals the
 * arguments from the request stream, calls the matching abstract operation that a subclass or tie
 * supplies, and writes any result into the reply created by the ResponseHandler. _all_interfaces
 * reports the repository IDs the servant answers to. _this turns the servant into a typed object
 * reference through ITimeOutEventHelper.narrow.
 */
package PrideTia;


public abstract class ITimeOutEventPOA extends org.omg.PortableServer.Servant
 implements PrideTia.ITimeOutEventOperations, org.omg.CORBA.portable.InvokeHandler
{


  /**
   * Repository IDs with the most-derived one first; listing IScheduleEvent as well lets is-a
   * checks against the base interface succeed for this servant.
   */
  private static java.lang.String[] __ids = {
    "IDL:PrideTia/ITimeOutEvent:1.0", 
    "IDL:PrideTia/IScheduleEvent:1.0"};

  /**
   * Gets the object reference for this servant from the POA machinery and narrows it, so it can be
   * handed to clients as an ITimeOutEvent.
   */
  public PrideTia.ITimeOutEvent _this()
  {
    return PrideTia.ITimeOutEventHelper.narrow(
    super._this_object());
  }

  /**
   * Same as above, but the servant is first associated with the given ORB before the reference is
   * obtained.
   */
  public PrideTia.ITimeOutEvent _this(org.omg.CORBA.ORB orb)
  {
    return PrideTia.ITimeOutEventHelper.narrow(
    super._this_object(orb));
  }


  public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // A copy is returned so that callers cannot alter the shared static array.
    return (String[])__ids.clone();
  }

  /**
   * Maps each IDL operation name to the case number used in _invoke. An operation needs both an
   * entry here and a case with the same number; a name missing from the table is rejected.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IsetInitialDate", new java.lang.Integer (0));
    _methods.put ("IsetTimeOutDuration", new java.lang.Integer (1));
    _methods.put ("IsetRecurrence", new java.lang.Integer (2));
    _methods.put ("IsetRecurrencePeriod", new java.lang.Integer (3));
    _methods.put ("IsetRecurrenceType", new java.lang.Integer (4));
    _methods.put ("IsetRecurrenceWeeks", new java.lang.Integer (5));
    _methods.put ("IgetInitialDate", new java.lang.Integer (6));
    _methods.put ("IgetTimeOutDuration", new java.lang.Integer (7));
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
    // An unknown operation name fails here, before any argument is read, and is reported with
    // completion status COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Example: a request named IgetAction maps to 13, so case 13 calls IgetAction and writes its
    // int into the reply.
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
         // IDL long long maps to Java long and needs read_longlong; reading a different width
         // would leave the stream out of step.
         long duration = in.read_longlong ();
         this.IsetTimeOutDuration (duration);
         out = $rh.createReply();
         break;
       }

       case 2:
       {
         // Arguments are read in IDL parameter order: type, then period, then weeks. Swapping two
         // reads would hand the caller's period to the implementation as the type.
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
         // Getters call the operation first and create the reply only after it returns, so the
         // result is written into a reply that already exists.
         PrideTia.DateDef $result = null;
         $result = this.IgetInitialDate ();
         out = $rh.createReply();
         PrideTia.DateDefHelper.write (out, $result);
         break;
       }

       case 7:
       {
         long $result = (long)0;
         $result = this.IgetTimeOutDuration ();
         out = $rh.createReply();
         out.write_longlong ($result);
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

       // Every index stored in _methods has a case, so this branch only guards against the table
       // and the switch drifting apart.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // For the setter cases, this is a reply carrying no body.
    return out;
  }

}
