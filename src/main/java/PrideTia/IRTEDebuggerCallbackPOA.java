/*
 * Receives the three debugger callback notifications over CORBA. _invoke maps the operation name
 * to a case, reads the arguments in order, calls the abstract method a subclass implements and
 * returns an empty reply. No case catches exceptions, since none of these operations declares one.
 */
package PrideTia;

/**
 * the debugger callback.
 */
public abstract class IRTEDebuggerCallbackPOA extends org.omg.PortableServer.Servant
 implements IRTEDebuggerCallbackOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Each integer must match a case label below; a name missing here is rejected with
   * BAD_OPERATION.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IexceptionEvent", new java.lang.Integer (0));
    _methods.put ("IprintToConsole", new java.lang.Integer (1));
    _methods.put ("IbreakpointEvent", new java.lang.Integer (2));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IRTEDebuggerCallback/IexceptionEvent
       {
         // Read order follows the parameter order: gexecTimestamp, stdOut, execScope.
         // IprintToConsole reads the same three strings.
         String gexecTimestamp = in.read_string ();
         String stdOut = in.read_string ();
         String execScope = in.read_string ();
         this.IexceptionEvent (gexecTimestamp, stdOut, execScope);
         // The reply carries no body, because every callback here is void.
         out = $rh.createReply();
         break;
       }

       case 1:  // PrideTia/IRTEDebuggerCallback/IprintToConsole
       {
         String gexecTimestamp = in.read_string ();
         String stdOut = in.read_string ();
         String execScope = in.read_string ();
         this.IprintToConsole (gexecTimestamp, stdOut, execScope);
         out = $rh.createReply();
         break;
       }

       case 2:  // PrideTia/IRTEDebuggerCallback/IbreakpointEvent
       {
         // Seven strings are read in parameter order and the execLine int comes last; reading it
         // earlier would misparse the strings.
         String gexecTimestamp = in.read_string ();
         String scriptTimestamp = in.read_string ();
         String stdOut = in.read_string ();
         String localVariables = in.read_string ();
         String globalVariables = in.read_string ();
         String lastExecline = in.read_string ();
         String execScope = in.read_string ();
         int execLine = in.read_long ();
         this.IbreakpointEvent (gexecTimestamp, scriptTimestamp, stdOut, localVariables, globalVariables, lastExecline, execScope, execLine);
         out = $rh.createReply();
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IRTEDebuggerCallback:1.0"};

  /**
   * Returns a fresh copy of the single supported id.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  public IRTEDebuggerCallback _this() 
  {
    return IRTEDebuggerCallbackHelper.narrow(
    super._this_object());
  }

  public IRTEDebuggerCallback _this(org.omg.CORBA.ORB orb) 
  {
    return IRTEDebuggerCallbackHelper.narrow(
    super._this_object(orb));
  }

} // class IRTEDebuggerCallbackPOA
