/*
 * Server-side base for IRTEMethodState implementations. _invoke looks up the requested operation
 * name in a static table, calls the matching abstract getter and writes its result into a fresh
 * reply. Only the three attribute reads are dispatched; any other name raises BAD_OPERATION. _this
 * narrows the servant's activated reference through the helper.
 */
package PrideTia;


public abstract class IRTEMethodStatePOA extends org.omg.PortableServer.Servant
 implements PrideTia.IRTEMethodStateOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Maps each operation name to its case number in _invoke; a key and its case must stay in step.
   */
  static
  {
    _methods.put ("_get_IrteMethodStateValue", new java.lang.Integer (0));
    _methods.put ("_get_IrteMethodName", new java.lang.Integer (1));
    _methods.put ("_get_Istatus", new java.lang.Integer (2));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Unlisted names give null here and are rejected before reaching the switch.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IRTEMethodState/_get_IrteMethodStateValue
       {
         int $result = this.IrteMethodStateValue ();
         // The reply is created only after the getter returns, so a getter that throws leaves no
         // reply started.
         out = $rh.createReply();
         // An int result is sent as an IDL long.
         out.write_long ($result);
         break;
       }

       case 1:  // PrideTia/IRTEMethodState/_get_IrteMethodName
       {
         String $result = this.IrteMethodName ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 2:  // PrideTia/IRTEMethodState/_get_Istatus
       {
         int $result = this.Istatus ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       // Reached only if the table holds a number with no matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IRTEMethodState:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, so callers cannot alter the shared ID array.
    return (String[])__ids.clone ();
  }

  public PrideTia.IRTEMethodState _this() 
  {
    return PrideTia.IRTEMethodStateHelper.narrow(
    super._this_object());
  }

  public PrideTia.IRTEMethodState _this(org.omg.CORBA.ORB orb) 
  {
    return PrideTia.IRTEMethodStateHelper.narrow(
    super._this_object(orb));
  }


} // class IRTEMethodStatePOA
