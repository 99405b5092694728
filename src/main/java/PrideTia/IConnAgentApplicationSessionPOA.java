/*
 * Server base for connection-agent application sessions. _invoke maps the requested operation name
 * to an index, reads the arguments, calls the subclass's method, and writes the string result when
 * there is one. ICxServerError from any of the three operations becomes an exception reply, and
 * names not in the table raise BAD_OPERATION.
 */
package PrideTia;


public abstract class IConnAgentApplicationSessionPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IConnAgentApplicationSessionOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * These indices must stay in step with the case labels in _invoke.
   */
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
    // Unknown names are rejected before the request stream is touched.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IConnAgentApplicationSession/IsendCommand
       {
         try {
           String command = in.read_string ();
           this.IsendCommand (command);
           // IsendCommand has no result, so its reply body is empty.
           out = $rh.createReply();
         } catch (ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // PrideTia/IConnAgentApplicationSession/IrecvCommandResult
       {
         try {
           // The boolean is the only argument; the string result follows the reply header.
           boolean moreMessages = in.read_boolean ();
           String $result = this.IrecvCommandResult (moreMessages);
           out = $rh.createReply();
           out.write_string ($result);
         } catch (ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // PrideTia/IConnAgentApplicationSession/IexecuteCommand
       {
         try {
           // Unlike case 0, this case returns the command's result string in the reply.
           String command = in.read_string ();
           String $result = this.IexecuteCommand (command);
           out = $rh.createReply();
           out.write_string ($result);
         } catch (ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       // Reachable only if the table gains an index without a matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IConnAgentApplicationSession:1.0"};

  /**
   * Returns a new copy of the single-id array.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Gets this servant's reference from the base class and narrows it with
   * IConnAgentApplicationSessionHelper.
   */
  public PrideTia.IConnAgentApplicationSession _this() 
  {
    return PrideTia.IConnAgentApplicationSessionHelper.narrow(
    super._this_object());
  }

  public PrideTia.IConnAgentApplicationSession _this(org.omg.CORBA.ORB orb) 
  {
    return PrideTia.IConnAgentApplicationSessionHelper.narrow(
    super._this_object(orb));
  }


} // class IConnAgentApplicationSessionPOA
