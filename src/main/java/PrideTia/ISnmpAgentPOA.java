/*
 * Server-side base for the agent's remote interface: a subclass supplies the three abstract
 * operations, and the ORB hands each incoming request to _invoke. _invoke looks the operation name
 * up in a static table and calls the matching method. None of the three operations reads arguments
 * from the request stream. Only IisAlive writes a value back; the other two reply with an empty
 * body.
 */
package PrideTia;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class ISnmpAgentPOA extends org.omg.PortableServer.Servant
 implements PrideTia.ISnmpAgentOperations, InvokeHandler
{

  /**
   * Asks the Servant base for the object reference tied to this servant, then narrows it to the
   * typed interface through the helper.
   */
  public ISnmpAgent _this() {
    return ISnmpAgentHelper.narrow(super._this_object());
  }

  public ISnmpAgent _this(org.omg.CORBA.ORB orb) {
    return ISnmpAgentHelper.narrow(super._this_object(orb));
  }

  /**
   * Returns a copy so no caller can alter the shared repository-id array.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
           return (String[])__ids.clone();
        }



  private static String[] __ids = {
    "IDL:PrideTia/ISnmpAgent:1.0"};
  /**
   * Maps wire operation names to switch indexes; a lookup only succeeds on an exact,
   * case-sensitive match with the name the client sends.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put("testAlive",new java.lang.Integer(0));
    _methods.put("IshutdownImmediate",new java.lang.Integer(1));
    _methods.put("IisAlive",new java.lang.Integer(2));
  }

  public OutputStream _invoke(String $method, InputStream in,
			      ResponseHandler $rh) {
    OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // An unknown name is rejected with BAD_OPERATION before any operation runs.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
       case 0: // PrideTia/ISnmpAgent/testAlive
       {
          testAlive();
          out = $rh.createReply();
          break;
       }

       case 1: // PrideTia/ISnmpAgent/IshutdownImmediate
       {
          IshutdownImmediate();
          out = $rh.createReply();
          break;
       }

       case 2: // PrideTia/ISnmpAgent/IisAlive
       {


          boolean $result = false;
          $result = IisAlive();
          out = $rh.createReply();
          // The boolean is written only after createReply, so it follows the reply header in the
          // stream.
          out.write_boolean($result);
          break;
       }

       default:
          throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations



  public abstract boolean IisAlive();
  public abstract void IshutdownImmediate();
  public abstract void testAlive();

} // class ISnmpAgentPOA
