/*
 * Server-side dispatcher for IReposBusObjRefEnum: _invoke maps the requested operation name
 * through a static table to a switch case, calls the matching abstract method and marshals its
 * result into the reply. Only two operations exist, neither taking arguments. InextElement's
 * declared ICxServerError becomes an exception reply; any other name yields BAD_OPERATION. A
 * subclass must supply both operation methods.
 */
package PrideTia;

public abstract class IReposBusObjRefEnumPOA extends org.omg.PortableServer.Servant
 implements IReposBusObjRefEnumOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Keys must match operation names exactly and values must match the case labels below: 0 for
   * IhasMoreElements, 1 for InextElement.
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
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:
       {

         boolean $result = false;
         // Nothing is read from the request; the boolean result is written with write_boolean.
         $result = this.IhasMoreElements ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 1:
       {
         try {

             PrideTia.IReposBusObjReference $result = null;
             // The returned reference is marshalled with IReposBusObjReferenceHelper only after a
             // normal return.
             $result = this.InextElement ();
             out = $rh.createReply();
             IReposBusObjReferenceHelper.write (out, $result);
         } catch (ICxServerError $ex) {
           // The exception reply is created before the error is written, so the reply is marked as
           // carrying a user exception.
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

  public PrideTia.IReposBusObjRefEnum _this ()
  {
    return IReposBusObjRefEnumHelper.narrow(
    super._this_object());
  }

  public PrideTia.IReposBusObjRefEnum _this (org.omg.CORBA.ORB orb)
  {
    return IReposBusObjRefEnumHelper.narrow(
    super._this_object(orb));
  }
  static final private String[] __ids = {
    "IDL:PrideTia/IReposBusObjRefEnum:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot alter the shared static array; poa and objectId are not
    // consulted.
    return (String[])__ids.clone ();
  }

} // class IReposBusObjRefEnumPOA
