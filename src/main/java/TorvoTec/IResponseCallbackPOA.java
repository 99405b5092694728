/*
 * Server-side base for IResponseCallback implementations. The ORB passes an operation name to
 * _invoke, which looks it up in a static table and reads that operation's arguments in order. It
 * then calls the matching abstract method and creates an empty reply. Subclasses supply
 * IResponseRecvd, IConnectorStarted and ISetState, and _this gives a typed reference to the
 * servant, narrowed through the helper.
 */
package TorvoTec;

abstract public class IResponseCallbackPOA extends org.omg.PortableServer.Servant
    implements IResponseCallbackOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:TorvoTec/IResponseCallback:1.0"};

  public IResponseCallback _this ()
  {
    return IResponseCallbackHelper.narrow (super._this_object ());
  }

  public IResponseCallback _this (org.omg.CORBA.ORB orb)
  {
    return IResponseCallbackHelper.narrow (super._this_object (orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, so a caller that edits the result cannot change the shared static ID array.
    return (String[])__ids.clone ();
  }

  /**
   * Maps each operation name to a switch case. For example, "ISetState" looks up 2, which reads
   * one int and calls ISetState.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IResponseRecvd", new java.lang.Integer (0));
    _methods.put ("IConnectorStarted", new java.lang.Integer (1));
    _methods.put ("ISetState", new java.lang.Integer (2));
  }
  public org.omg.CORBA.portable.OutputStream _invoke (String method,
                                                      org.omg.CORBA.portable.InputStream _input,
                                                      org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;

    java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
    // An unknown name is rejected with BAD_OPERATION before any argument is read from the stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
      case 0:  // TorvoTec/IResponseCallback/IResponseRecvd
      {
        String data = _input.read_string ();
        IResponseRecvd (data);
        _out = handler.createReply();
        break;
      }

      case 1:  // TorvoTec/IResponseCallback/IConnectorStarted
      {
        IConnectorStarted ();
        _out = handler.createReply();
        break;
      }

      case 2:  // TorvoTec/IResponseCallback/ISetState
      {
        // An IDL long arrives as a 32-bit Java int and is passed on as the state value.
        int data = _input.read_long ();
        ISetState (data);
        _out = handler.createReply();
        break;
      }

      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return _out;
  } // _invoke

  // Type-specific operations
  public abstract void IResponseRecvd (String data);
  public abstract void IConnectorStarted ();
  public abstract void ISetState (int state);
} // class IResponseCallbackPOA
