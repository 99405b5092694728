/*
 * Server-side base for IReposBusObjSpecAttrEnum. The ORB calls _invoke with an operation name,
 * which _methods maps to a case that calls the abstract servant method and writes its result into
 * a reply. Subclasses supply IhasMoreElements and InextElement, and _this narrows the servant's
 * reference back to the typed interface.
 */
package PrideTia;

public abstract class IReposBusObjSpecAttrEnumPOA extends org.omg.PortableServer.Servant
 implements IReposBusObjSpecAttrEnumOperations, org.omg.CORBA.portable.InvokeHandler
{

  private static String[] __ids = {
    "IDL:PrideTia/IReposBusObjSpecAttrEnum:1.0"};

  public IReposBusObjSpecAttrEnum _this()
  {
    return IReposBusObjSpecAttrEnumHelper.narrow(super._this_object());
  }

  public IReposBusObjSpecAttrEnum _this(org.omg.CORBA.ORB orb)
  {
    return IReposBusObjSpecAttrEnumHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot change the shared id list.
    return (String[])__ids.clone();
  }

/**
 * Keys are operation names as they arrive in requests, and values must equal the case labels in
 * _invoke.
 */
private static java.util.Hashtable _methods = new java.util.Hashtable ();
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
    // Names missing from the table are rejected before any servant code runs.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0:  // PrideTia/IReposBusObjSpecAttrEnum/IhasMoreElements
       {
         boolean $result = false;
         $result = this.IhasMoreElements ();
         // The reply is created only after the servant returns, so an exception thrown by the
         // servant leaves no half-written normal reply.
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 1:  // PrideTia/IReposBusObjSpecAttrEnum/InextElement
       {
         try {
           IReposBusObjSpecAttr $result = null;
           $result = this.InextElement ();
           out = $rh.createReply();
           IReposBusObjSpecAttrHelper.write (out, $result);
         }
         catch (ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public abstract boolean IhasMoreElements();

  public abstract IReposBusObjSpecAttr InextElement() throws ICxServerError;

} // class IReposBusObjSpecAttrEnumPOA
