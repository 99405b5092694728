/*
 * Dispatches remote calls for IDependencyGeneration, whose single operation IgetDependency returns
 * a string. _invoke maps the name through a one-entry table, unmarshals two strings and two ints,
 * and calls the subclass implementation. It then writes either the result or an ICwServerException
 * reply.
 */
package PrideTia;

public abstract class IDependencyGenerationPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IDependencyGenerationOperations, org.omg.CORBA.portable.InvokeHandler
{

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IgetDependency", new java.lang.Integer (0));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Any name other than "IgetDependency" yields BAD_OPERATION.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0:  // PrideTia/IDependencyGeneration/IgetDependency
       {
         // The try also covers the argument reads, but only ICwServerException becomes an
         // exception reply; any other exception propagates out of _invoke.
         try {
           String nodeName = in.read_string ();
           String nodeVersion = in.read_string ();
           int depType = in.read_long ();
           int filetype = in.read_long ();
           String $result = null;
           $result = this.IgetDependency (nodeName, nodeVersion, depType, filetype);
           // The normal reply is created only after IgetDependency returns, so a thrown
           // ICwServerException never leaves a half-written normal reply.
           out = $rh.createReply();
           out.write_string ($result);
         } catch (PrideTia.ICwServerException $ex) {
           // createExceptionReply marks the reply as carrying a user exception, which the helper
           // then writes.
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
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
    "IDL:PrideTia/IDependencyGeneration:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  public IDependencyGeneration _this() 
  {
    return IDependencyGenerationHelper.narrow(
    super._this_object());
  }

  public IDependencyGeneration _this(org.omg.CORBA.ORB orb) 
  {
    return IDependencyGenerationHelper.narrow(
    super._this_object(orb));
  }


} // class IDependencyGenerationPOA
