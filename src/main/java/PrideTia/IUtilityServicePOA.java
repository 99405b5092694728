/*
 * Server-side skeleton for the utility service, which has one operation. _invoke maps the incoming
 * operation name through _methods, calls the abstract IgetTranslator that a subclass supplies, and
 * writes the returned translator reference into the reply. An ICxServerError becomes an exception
 * reply instead.
 */
package PrideTia;

import org.omg.CORBA.portable.InvokeHandler;

public abstract class IUtilityServicePOA extends org.omg.PortableServer.Servant
 implements IUtilityServiceOperations, InvokeHandler
{

  public IUtilityService _this() 
  {
    return IUtilityServiceHelper.narrow(
    super._this_object());
  }

  public IUtilityService _this(org.omg.CORBA.ORB orb) 
  {
    return IUtilityServiceHelper.narrow(
    super._this_object(orb));
  }


  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // The copy keeps callers from changing the shared id array.
    return (String[])__ids.clone ();
  }

  private static String[] __ids = {
    "IDL:PrideTia/IUtilityService:1.0"};

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IgetTranslator", new java.lang.Integer (0));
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

  //  IgetTranslator
       case 0:  
         try {
           // The operation takes no arguments, so nothing is read from the input stream before the
           // call.
           PrideTia.ITranslator $result = null;
           $result = this.IgetTranslator ();
           // The reply is created only after the call returns, so an ICxServerError switches to an
           // exception reply without a normal reply having been started.
           out = $rh.createReply();
           PrideTia.ITranslatorHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  public abstract ITranslator IgetTranslator() throws ICxServerError;
} // class IUtilityServicePOA
