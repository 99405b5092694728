/*
 * Server skeleton for IScenarioStateEnumeration. _invoke maps the operation name to a case through
 * a static table and calls the subclass's IhasMoreElements or InextElement. It then writes a
 * boolean or an IScenarioState reference into the reply. Neither operation reads any arguments
 * from the request stream.
 */
package PrideTia;

//
// Operations for scenario state enumeration.
//
public abstract class IScenarioStateEnumerationPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IScenarioStateEnumerationOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Only two names are served; any other name is rejected with BAD_OPERATION before the switch.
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
       case 0:  // PrideTia/IScenarioStateEnumeration/IhasMoreElements
       {
         boolean $result = false;
         $result = this.IhasMoreElements ();
         out = $rh.createReply();
         // The boolean is the whole reply body.
         out.write_boolean ($result);
         break;
       }

       case 1:  // PrideTia/IScenarioStateEnumeration/InextElement
       {
         try {
           IScenarioState $result = null;
           $result = this.InextElement ();
           out = $rh.createReply();
           // The element goes out as an object reference, so the client receives a reference to
           // the IScenarioState object rather than a copy of its state.
           PrideTia.IScenarioStateHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           // An ICxServerError from InextElement replaces the normal reply; createReply has not
           // been called on that path.
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       // Reached only if the table gains a number without a matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IScenarioStateEnumeration:1.0"};

  public IScenarioStateEnumeration _this()
  {
    return IScenarioStateEnumerationHelper.narrow(super._this_object());
  }

  public IScenarioStateEnumeration _this(org.omg.CORBA.ORB orb)
  {
    return IScenarioStateEnumerationHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, leaving the shared static id array unchanged.
    return (String[])__ids.clone();
  }

} // class IScenarioStateEnumerationPOA
