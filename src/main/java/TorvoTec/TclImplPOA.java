/*
 * Server-side base for TclImpl implementations that exposes one operation, IExecute. _invoke finds
 * the operation number in a static table, reads the message string and calls the abstract
 * IExecute. It then replies either normally or with a marshalled ITclException.
 */
package TorvoTec;

abstract public class TclImplPOA extends org.omg.PortableServer.Servant
    implements TclImplOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:TorvoTec/TclImpl:1.0"};

  public TclImpl _this ()
  {
    return TclImplHelper.narrow (super._this_object ());
  }

  public TclImpl _this (org.omg.CORBA.ORB orb)
  {
    return TclImplHelper.narrow (super._this_object (orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // IExecute is the only name in the table, so any other operation name ends in BAD_OPERATION.
    _methods.put ("IExecute", new java.lang.Integer (0));
  }
  public org.omg.CORBA.portable.OutputStream _invoke (String method,
                                                      org.omg.CORBA.portable.InputStream _input,
                                                      org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;

    java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
      case 0:  // TorvoTec/TclImpl/IExecute
      {
        // createReply runs only after IExecute returns. An ITclException therefore skips the
        // normal reply and produces an exception reply that carries the error message and number.
        // Any other exception reaches the ORB unchanged.
        try
        {
          String message = _input.read_string ();
          IExecute (message);
          _out = handler.createReply();
        }
        catch (TorvoTec.ITclException $ex)
        {
          _out = handler.createExceptionReply ();
          TorvoTec.ITclExceptionHelper.write (_out, $ex);
        }
        break;
      }

      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return _out;
  } // _invoke

  // Type-specific operations
  public abstract void IExecute (String message) throws TorvoTec.ITclException;
} // class TclImplPOA
