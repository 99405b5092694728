/*
 * Dispatches incoming requests for the IDebuggerCallback interface to the six event methods that a
 * subclass implements. _invoke looks up the operation name in a static table and unmarshals the
 * arguments in the order the caller wrote them. It then calls the method and sends an empty reply,
 * because every operation returns void. _this turns the servant into a typed object reference
 * through IDebuggerCallbackHelper.narrow.
 */
package PrideTia;

/**
 * IDebuggerCallback: Interface the debugger client must implement to be called when
 * asynchronous debugger events occur.
 */
public abstract class IDebuggerCallbackPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IDebuggerCallbackOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name to the case index used by the switch in _invoke, so the table and the
   * switch must change together. For example, "IprintToConsole" maps to 3, and case 3 reads three
   * strings.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IexceptionEvent", new java.lang.Integer (0));
    _methods.put ("IendOfFlowEvent", new java.lang.Integer (1));
    _methods.put ("IexecutingNode", new java.lang.Integer (2));
    _methods.put ("IprintToConsole", new java.lang.Integer (3));
    _methods.put ("IbreakpointEvent", new java.lang.Integer (4));
    _methods.put ("InewEvent", new java.lang.Integer (5));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation name raises BAD_OPERATION with COMPLETED_MAYBE before any argument is
    // read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0:  // PrideTia/IDebuggerCallback/IexceptionEvent
       {
         // Reads must match the caller's marshaling order and types exactly; reading one field out
         // of order shifts every value that follows.
         String domain = in.read_string ();
         String address = in.read_string ();
         String machine = in.read_string ();
         String nodeName = in.read_string ();
         String nodeIID = in.read_string ();
         String nodeVersion = in.read_string ();
         // read_long reads an IDL long, a 32-bit value that fits a Java int.
         int IP = in.read_long ();
         String status = in.read_string ();
         // errorText is a wide string, unlike the other fields, so it needs read_wstring.
         String errorText = in.read_wstring ();
         IexceptionEvent (domain, address, machine, nodeName, nodeIID, nodeVersion, IP, status, errorText);
         // There is no result to write; the reply only tells the caller that the call finished.
         out = $rh.createReply();
         break;
       }

       case 1:  // PrideTia/IDebuggerCallback/IendOfFlowEvent
       {
         String domain = in.read_string ();
         String address = in.read_string ();
         String machine = in.read_string ();
         String nodeName = in.read_string ();
         String nodeIID = in.read_string ();
         String nodeVersion = in.read_string ();
         String status = in.read_string ();
         // Here the int count comes after status, whereas IexceptionEvent places its int before
         // status.
         int nNodesExecuted = in.read_long ();
         IendOfFlowEvent (domain, address, machine, nodeName, nodeIID, nodeVersion, status, nNodesExecuted);
         out = $rh.createReply();
         break;
       }

       case 2:  // PrideTia/IDebuggerCallback/IexecutingNode
       {
         String domain = in.read_string ();
         String address = in.read_string ();
         String machine = in.read_string ();
         String nodeName = in.read_string ();
         String nodeIID = in.read_string ();
         String nodeVersion = in.read_string ();
         String inPts = in.read_string ();
         int IP = in.read_long ();
         IexecutingNode (domain, address, machine, nodeName, nodeIID, nodeVersion, inPts, IP);
         out = $rh.createReply();
         break;
       }

       case 3:  // PrideTia/IDebuggerCallback/IprintToConsole
       {
         String domain = in.read_string ();
         String address = in.read_string ();
         String txt = in.read_string ();
         IprintToConsole (domain, address, txt);
         out = $rh.createReply();
         break;
       }

       case 4:  // PrideTia/IDebuggerCallback/IbreakpointEvent
       {
         String domain = in.read_string ();
         String address = in.read_string ();
         String machine = in.read_string ();
         String nodeName = in.read_string ();
         String nodeIID = in.read_string ();
         String nodeVersion = in.read_string ();
         String inPts = in.read_string ();
         int IP = in.read_long ();
         IbreakpointEvent (domain, address, machine, nodeName, nodeIID, nodeVersion, inPts, IP);
         out = $rh.createReply();
         break;
       }

       case 5:  // PrideTia/IDebuggerCallback/InewEvent
       {
         String operation = in.read_string ();
         // IID is read as a wide string, while operation is a narrow one.
         String IID = in.read_wstring ();
         InewEvent (operation, IID);
         out = $rh.createReply();
         break;
       }

       default:
         // Reached only if the table holds an index with no matching case.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IDebuggerCallback:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so that callers cannot change the shared static ID array.
    return (String[])__ids.clone ();
  }

  public IDebuggerCallback _this() 
  {
    // Gets this servant's object reference from its POA and narrows it to the typed interface.
    return IDebuggerCallbackHelper.narrow(
    super._this_object());
  }

  public IDebuggerCallback _this(org.omg.CORBA.ORB orb) 
  {
    // Same as above, but with the given ORB.
    return IDebuggerCallbackHelper.narrow(
    super._this_object(orb));
  }


} // class IDebuggerCallbackPOA
