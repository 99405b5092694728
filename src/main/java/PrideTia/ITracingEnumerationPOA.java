/*
 * Server-side skeleton for the tracing enumeration. A subclass supplies IhasMoreElements and
 * InextElement. The ORB calls _invoke with an operation name, which _methods maps to a switch
 * case; that case calls the servant and marshals the result into a reply from the response
 * handler.
 */
package PrideTia;


public abstract class ITracingEnumerationPOA extends org.omg.PortableServer.Servant
 implements PrideTia.ITracingEnumerationOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Maps each operation name that the ORB passes to _invoke onto its switch case index, so names
   * must match exactly.
   */
  static
  {
    _methods.put ("IhasMoreElements", new java.lang.Integer (0));
    _methods.put ("InextElement", new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation name is rejected with BAD_OPERATION before any servant method runs.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/ITracingEnumeration/IhasMoreElements
       {
         boolean $result = this.IhasMoreElements ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 1:  // PrideTia/ITracingEnumeration/InextElement
       {
         // The reply stream is created only after InextElement returns, and the record is then
         // marshalled by IInterchangeTraceInfoHelper.
         PrideTia.IInterchangeTraceInfo $result = this.InextElement ();
         out = $rh.createReply();
         PrideTia.IInterchangeTraceInfoHelper.write (out, $result);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/ITracingEnumeration:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, so changes made by the caller never reach the shared __ids array.
    return (String[])__ids.clone ();
  }

  /**
   * Gets a reference for this servant through _this_object and narrows it to ITracingEnumeration;
   * the overload below uses the given ORB instead.
   */
  public PrideTia.ITracingEnumeration _this() 
  {
    return PrideTia.ITracingEnumerationHelper.narrow(
    super._this_object());
  }

  public PrideTia.ITracingEnumeration _this(org.omg.CORBA.ORB orb) 
  {
    return PrideTia.ITracingEnumerationHelper.narrow(
    super._this_object(orb));
  }


} // class ITracingEnumerationPOA
