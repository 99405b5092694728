/*
 * Server base for breakpoint enumerations. _invoke looks up the operation name, calls the
 * subclass's IhasMoreElements or InextElement, and marshals the result into the reply. Only
 * InextElement can produce an exception reply, which carries ICxServerError; unknown names raise
 * BAD_OPERATION.
 */
package PrideTia;


public abstract class IBreakPointEnumerationPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IBreakPointEnumerationOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * These indices must match the case labels in _invoke.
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
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IBreakPointEnumeration/IhasMoreElements
       {
         // No checked exception is declared for this call, so it is not wrapped, and the boolean
         // is written after the reply header.
         boolean $result = this.IhasMoreElements ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 1:  // PrideTia/IBreakPointEnumeration/InextElement
       {
         try {
           IBreakPoint $result = this.InextElement ();
           out = $rh.createReply();
           // The element is written field by field through IBreakPointHelper; a null result fails
           // during the write.
           PrideTia.IBreakPointHelper.write (out, $result);
         } catch (ICxServerError $ex) {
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

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IBreakPointEnumeration:1.0"};

  /**
   * Returns a copy of the single repository id.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Narrows the servant's object reference to the typed interface.
   */
  public PrideTia.IBreakPointEnumeration _this() 
  {
    return PrideTia.IBreakPointEnumerationHelper.narrow(
    super._this_object());
  }

  public PrideTia.IBreakPointEnumeration _this(org.omg.CORBA.ORB orb) 
  {
    return PrideTia.IBreakPointEnumerationHelper.narrow(
    super._this_object(orb));
  }


} // class IBreakPointEnumerationPOA
