/*
 * Server-side base for a remote string enumeration: a subclass supplies IhasMoreElements and
 * InextElement, and _invoke dispatches each request by operation name through a static table.
 * Neither operation takes arguments. The dispatcher keeps no per-call state, so any position in
 * the sequence must live in the subclass.
 */
package PrideTia;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class IStringEnumerationPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IStringEnumerationOperations, InvokeHandler
{

  public IStringEnumeration _this() {
    return IStringEnumerationHelper.narrow(super._this_object());
  }

  public IStringEnumeration _this(org.omg.CORBA.ORB orb) {
    return IStringEnumerationHelper.narrow(super._this_object(orb));
  }

  /**
   * Hands out a copy, so the shared id array cannot be modified by callers.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
           return (String[])__ids.clone();
        }



  private static String[] __ids = {
    "IDL:PrideTia/IStringEnumeration:1.0"};
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put("IhasMoreElements",new java.lang.Integer(0));
    _methods.put("InextElement",new java.lang.Integer(1));
  }

  public OutputStream _invoke(String $method, InputStream in,
			      ResponseHandler $rh) {
    OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // A name missing from the table throws BAD_OPERATION with completion status COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
       case 0: // PrideTia/IStringEnumeration/IhasMoreElements
       {


          boolean $result = false;
          $result = IhasMoreElements();
          out = $rh.createReply();
          out.write_boolean($result);
          break;
       }

       case 1: // PrideTia/IStringEnumeration/InextElement
       {

          String $result = null;

          // If InextElement throws ICxServerError, no normal reply is sent; an exception reply
          // carrying the marshalled error goes back instead, and other exceptions are not caught
          // here.
          try {
             $result = InextElement();
             out = $rh.createReply();
             // Written as a wide string, unlike the narrow strings that ISubmissionPOA reads and
             // writes.
             out.write_wstring($result);
          } catch(ICxServerError ex) {
             out = $rh.createExceptionReply();
             ICxServerErrorHelper.write(out, ex);
          }

          break;
       }

       default:
          throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations



  public abstract boolean IhasMoreElements();
  public abstract String InextElement() throws ICxServerError;

} // class IStringEnumerationPOA
