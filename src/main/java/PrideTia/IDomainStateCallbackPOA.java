/*
 * Dispatches remote calls for IDomainStateCallback to a subclass's InotifyCallback and
 * InotifyDeleteCallback. Both operations take one IDomainMemberDef read through its helper and
 * send an empty reply. Unknown names raise BAD_OPERATION, and _this narrows the servant's
 * reference via IDomainStateCallbackHelper.
 */
package PrideTia;

public abstract class IDomainStateCallbackPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IDomainStateCallbackOperations, org.omg.CORBA.portable.InvokeHandler
{

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // These indexes must match the case labels in _invoke.
    _methods.put ("InotifyCallback", new java.lang.Integer (0));
    _methods.put ("InotifyDeleteCallback", new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The lookup gives null for any name not registered above.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0:  // PrideTia/IDomainStateCallback/InotifyCallback
       {
         // IDomainMemberDefHelper unmarshals the whole struct before the callback sees it.
         PrideTia.IDomainMemberDef domainEvent = PrideTia.IDomainMemberDefHelper.read (in);
         InotifyCallback (domainEvent);
         out = $rh.createReply();
         break;
       }

       case 1:  // PrideTia/IDomainStateCallback/InotifyDeleteCallback
       {
         // Same payload as case 0; only the method called differs.
         PrideTia.IDomainMemberDef domainEvent = PrideTia.IDomainMemberDefHelper.read (in);
         InotifyDeleteCallback (domainEvent);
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
    "IDL:PrideTia/IDomainStateCallback:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Copied so that callers cannot alter the static array.
    return (String[])__ids.clone ();
  }

  public IDomainStateCallback _this() 
  {
    // Typed reference for this servant, obtained from its POA.
    return IDomainStateCallbackHelper.narrow(
    super._this_object());
  }

  public IDomainStateCallback _this(org.omg.CORBA.ORB orb) 
  {
    return IDomainStateCallbackHelper.narrow(
    super._this_object(orb));
  }


} // class IDomainStateCallbackPOA
