/*
 * Server-side skeleton for application sessions. _invoke maps the requested operation name through
 * _methods to a case that reads the arguments from the request stream and calls the matching
 * abstract method a subclass supplies. It then writes a normal reply, or an exception reply when
 * that method throws ICxServerError. Names absent from the table are rejected with BAD_OPERATION.
 */
package PrideTia;

public abstract class IConnControllerApplicationSessionPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IConnControllerApplicationSessionOperations, org.omg.CORBA.portable.InvokeHandler
{
  public PrideTia.IConnControllerApplicationSession _this() 
  {
    return IConnControllerApplicationSessionHelper.narrow(
    super._this_object());
  }

  public PrideTia.IConnControllerApplicationSession _this(org.omg.CORBA.ORB orb) 
  {
    return IConnControllerApplicationSessionHelper.narrow(
    super._this_object(orb));
  }


  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  private static String[] __ids = {
    "IDL:PrideTia/IConnControllerApplicationSession:1.0"};

  /**
   * Filled once in the static block and only read afterwards. The numbers must stay equal to the
   * case labels in _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IsendCommand", new java.lang.Integer (0));
    _methods.put ("IrecvCommandResult", new java.lang.Integer (1));
    _methods.put ("IexecuteCommand", new java.lang.Integer (2));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An operation name that is not in the table raises the CORBA system exception BAD_OPERATION
    // instead of producing a reply.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

  //IsendCommand
       case 0:  
       {
         // The read sits inside the try, yet only ICxServerError becomes an exception reply. Other
         // exceptions, including stream read failures, leave _invoke and go to the ORB.
         try {
           String command = in.read_string ();
           this.IsendCommand (command);
           // A void operation still needs an empty reply to be created so that the client's call
           // completes.
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }


  //IrecvCommandResult
       case 1:  
       {
         try {
           boolean isInvocationSuccess = in.read_boolean ();
           String $result = null;
           $result = this.IrecvCommandResult (isInvocationSuccess);
           out = $rh.createReply();
           out.write_string ($result);
         } catch (PrideTia.ICxServerError $ex) {
           // createExceptionReply starts a user-exception reply, and the helper then writes the
           // caught exception into it.
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }


  //IexecuteCommand
       case 2:  
       {
         try {
           String a_Command = in.read_string ();
           String $result = null;
           $result = this.IexecuteCommand (a_Command);
           out = $rh.createReply();
           out.write_string ($result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  public abstract String IexecuteCommand (String a_Command)
		throws ICxServerError;

  public abstract String IrecvCommandResult (boolean isInvocationSuccess)
		throws ICxServerError;

  public abstract void IsendCommand (String command)
		throws ICxServerError;

} // class IConnControllerApplicationSessionPOA
