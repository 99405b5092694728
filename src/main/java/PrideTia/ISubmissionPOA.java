/*
 * Server-side base for the event submission interface: a subclass implements the ten abstract
 * operations on failed and waiting events. For each request, _invoke maps the operation name to an
 * index, unmarshals the arguments from the request stream, calls the operation and marshals its
 * result into the reply. Nine of the ten cases turn ICxServerError into an exception reply;
 * IgetTimeZone has no such handler. The order of reads in each case must match the order in which
 * the client writes the arguments, or values land in the wrong parameters.
 */
package PrideTia;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class ISubmissionPOA extends org.omg.PortableServer.Servant
 implements PrideTia.ISubmissionOperations, InvokeHandler
{

  public ISubmission _this() {
    return ISubmissionHelper.narrow(super._this_object());
  }

  public ISubmission _this(org.omg.CORBA.ORB orb) {
    return ISubmissionHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
           return (String[])__ids.clone();
        }



  private static String[] __ids = {
    "IDL:PrideTia/ISubmission:1.0"};
  /**
   * Operation names to switch indexes; Hashtable.get compares the strings exactly, so case and
   * spelling must match what the client sends.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put("IgetBusObjOfEvent",new java.lang.Integer(0));
    _methods.put("IdropEvent",new java.lang.Integer(1));
    _methods.put("IcancelWaitingEvent",new java.lang.Integer(2));
    _methods.put("IresubmitEvent",new java.lang.Integer(3));
    _methods.put("IresubmitEventWithFlowTrace",new java.lang.Integer(4));
    _methods.put("IgetEventTableColumnNames",new java.lang.Integer(5));
    _methods.put("IgetCollaborationsAndTriggers",new java.lang.Integer(6));
    _methods.put("IQueryFailedEvents",new java.lang.Integer(7));
    _methods.put("IQueryNumFailedEvents",new java.lang.Integer(8));
    _methods.put("IgetTimeZone",new java.lang.Integer(9));
  }

  public OutputStream _invoke(String $method, InputStream in,
			      ResponseHandler $rh) {
    OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // A name absent from the table yields BAD_OPERATION with status COMPLETED_MAYBE, before any
    // argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
       case 0: // PrideTia/ISubmission/IgetBusObjOfEvent
       {
          // Argument unmarshalling sits inside the try, but only ICxServerError is caught, so a
          // failure while reading the stream propagates out of _invoke instead of becoming an
          // exception reply.
          try {
             String ___guid = in.read_string();
             String ___server = in.read_string();
             // read_long reads an IDL long, which is 32 bits, so the timeout fits a Java int.
             int ___timeOut = in.read_long();


        ReturnBusObjOfEventDef $result = null;
             $result = IgetBusObjOfEvent(___guid, ___server, ___timeOut);
             out = $rh.createReply();
             // The struct is written only after createReply, so the reply header comes first.
             ReturnBusObjOfEventDefHelper.write(out, $result);
          } catch(ICxServerError ex) {
             // An ICxServerError from the operation is sent back as an exception reply carrying
             // the marshalled error, in place of the normal result.
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 1: // PrideTia/ISubmission/IdropEvent
       {
          try {
             String ___guid = in.read_string();
             String ___server = in.read_string();
             int ___timeOut = in.read_long();


             IdropEvent(___guid, ___server, ___timeOut);
             // No result to marshal; the empty reply tells the client the drop finished.
             out = $rh.createReply();
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 2: // PrideTia/ISubmission/IcancelWaitingEvent
       {
          try {
             String ___guid = in.read_string();
             String ___server = in.read_string();
             int ___timeOut = in.read_long();


        FailedEventDef $result = null;
             $result = IcancelWaitingEvent(___guid, ___server, ___timeOut);
             out = $rh.createReply();
             FailedEventDefHelper.write(out, $result);
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 3: // PrideTia/ISubmission/IresubmitEvent
       {
          try {
             String ___guid = in.read_string();
             String ___server = in.read_string();
             int ___timeOut = in.read_long();
             // The resubmission time arrives as two separate fields, seconds then microseconds,
             // read after the timeout in that fixed order.
             int ___timeSeconds = in.read_long();
             int ___timeMicroSeconds = in.read_long();


             int $result = 0;
             $result = IresubmitEvent(___guid, ___server, ___timeOut, ___timeSeconds, ___timeMicroSeconds);
             out = $rh.createReply();
             // The integer outcome goes back as an IDL long.
             out.write_long($result);
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 4: // PrideTia/ISubmission/IresubmitEventWithFlowTrace
       {
          try {
             String ___guid = in.read_string();
             String ___server = in.read_string();
             int ___timeOut = in.read_long();
             int ___timeSeconds = in.read_long();
             int ___timeMicroSeconds = in.read_long();
             // The flow-trace id follows the five arguments shared with IresubmitEvent, so the two
             // request layouts differ only in this trailing field.
             int ___newFlowTraceId = in.read_long();


             int $result = 0;
             $result = IresubmitEventWithFlowTrace(___guid, ___server, ___timeOut, ___timeSeconds, ___timeMicroSeconds, ___newFlowTraceId);
             out = $rh.createReply();
             out.write_long($result);
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 5: // PrideTia/ISubmission/IgetEventTableColumnNames
       {
          try {

        // No arguments are read for this operation; the returned value is marshalled through its
        // own helper.
        IEventTableColumnNames $result = null;
             $result = IgetEventTableColumnNames();
             out = $rh.createReply();
             IEventTableColumnNamesHelper.write(out, $result);
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 6: // PrideTia/ISubmission/IgetCollaborationsAndTriggers
       {
          try {
             String ___server = in.read_string();


        // The array helper marshals the length and every element together.
        CollabAndTriggerDef $result[] = null;
             $result = IgetCollaborationsAndTriggers(___server);
             out = $rh.createReply();
             CollabAndTriggerDefArrayHelper.write(out, $result);
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 7: // PrideTia/ISubmission/IQueryFailedEvents
       {
          try {
        // The trigger array is read before the strings, matching its first position in the
        // parameter list.
        CollabAndTriggerDef ___collabAndTriggers[] = CollabAndTriggerDefArrayHelper.read(in);
             String ___application = in.read_string();
             String ___server = in.read_string();
             int ___timeOut = in.read_long();


        FailedEventDef $result[] = null;
             $result = IQueryFailedEvents(___collabAndTriggers, ___application, ___server, ___timeOut);
             out = $rh.createReply();
             FailedEventDefArrayHelper.write(out, $result);
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 8: // PrideTia/ISubmission/IQueryNumFailedEvents
       {
          try {
        // Same argument layout as IQueryFailedEvents; only the result differs, a single count
        // instead of an array of events.
        CollabAndTriggerDef ___collabAndTriggers[] = CollabAndTriggerDefArrayHelper.read(in);
             String ___application = in.read_string();
             String ___server = in.read_string();
             int ___timeOut = in.read_long();


             int $result = 0;
             $result = IQueryNumFailedEvents(___collabAndTriggers, ___application, ___server, ___timeOut);
             out = $rh.createReply();
             out.write_long($result);
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       case 9: // PrideTia/ISubmission/IgetTimeZone
       {


          // There is no try block here because IgetTimeZone declares no ICxServerError, so any
          // exception it throws leaves _invoke uncaught.
          String $result = null;
          $result = IgetTimeZone();
          out = $rh.createReply();
          // Returned as a narrow string.
          out.write_string($result);
          break;
       }

       default:
          throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Each handled case leaves out holding either a normal reply or an exception reply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations



  public abstract String IgetTimeZone();
  public abstract int IQueryNumFailedEvents(CollabAndTriggerDef[] collabAndTriggers, String application, String server, int timeOut) throws ICxServerError;
  public abstract FailedEventDef[] IQueryFailedEvents(CollabAndTriggerDef[] collabAndTriggers, String application, String server, int timeOut) throws ICxServerError;
  public abstract CollabAndTriggerDef[] IgetCollaborationsAndTriggers(String server) throws ICxServerError;
  public abstract IEventTableColumnNames IgetEventTableColumnNames() throws ICxServerError;
  public abstract int IresubmitEventWithFlowTrace(String guid, String server, int timeOut, int timeSeconds, int timeMicroSeconds, int newFlowTraceId) throws ICxServerError;
  public abstract int IresubmitEvent(String guid, String server, int timeOut, int timeSeconds, int timeMicroSeconds) throws ICxServerError;
  public abstract FailedEventDef IcancelWaitingEvent(String guid, String server, int timeOut) throws ICxServerError;
  public abstract void IdropEvent(String guid, String server, int timeOut) throws ICxServerError;
  public abstract ReturnBusObjOfEventDef IgetBusObjOfEvent(String guid, String server, int timeOut) throws ICxServerError;

} // class ISubmissionPOA
