/*
 * Server-side base for IRange implementations. Its operation table stays empty, so _invoke rejects
 * every request with BAD_OPERATION, while _all_interfaces and _this still expose the IRange
 * identity.
 */
package PrideTia;


public abstract class IRangePOA extends org.omg.PortableServer.Servant
 implements PrideTia.IRangeOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * The empty initializer leaves the table with no entries, so every lookup below returns null.
   */
  static
  {
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // With no cases, the default throws as well, so the method ends without a return statement.
    switch (__method.intValue ())
    {
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IRange:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Hands out a copy of the ID array rather than the shared one.
    return (String[])__ids.clone ();
  }

  public PrideTia.IRange _this() 
  {
    return PrideTia.IRangeHelper.narrow(
    super._this_object());
  }

  public PrideTia.IRange _this(org.omg.CORBA.ORB orb) 
  {
    return PrideTia.IRangeHelper.narrow(
    super._this_object(orb));
  }


} // class IRangePOA
