/*
 * Server-side base for TclListImpl implementations, which serve six list and conversion
 * operations. _invoke turns the operation name into a case number, reads any argument and calls
 * the matching abstract method. It then creates a reply and writes the result into it. Three
 * operations can raise ITclException, which is sent back as an exception reply instead of a
 * result. The rest have no catch, so their exceptions go straight to the ORB.
 */
package TorvoTec;

abstract public class TclListImplPOA extends org.omg.PortableServer.Servant
    implements TclListImplOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:TorvoTec/TclListImpl:1.0"};

  public TclListImpl _this ()
  {
    return TclListImplHelper.narrow (super._this_object ());
  }

  public TclListImpl _this (org.omg.CORBA.ORB orb)
  {
    return TclListImplHelper.narrow (super._this_object (orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Operation names map to case numbers. For example, "I_getCount" gives 1, and that case writes
   * the returned count as an IDL long.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("I_getItem", new java.lang.Integer (0));
    _methods.put ("I_getCount", new java.lang.Integer (1));
    _methods.put ("I_setString", new java.lang.Integer (2));
    _methods.put ("I_getCollabNames", new java.lang.Integer (3));
    _methods.put ("I_getBOFromFile", new java.lang.Integer (4));
    _methods.put ("I_getFileFromBO", new java.lang.Integer (5));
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
      case 0:  // TorvoTec/TclListImpl/I_getItem
      {
        // The argument is read before the call, and the result is written only after createReply,
        // because the reply stream must exist before anything is written to it.
        int index = _input.read_long ();
        String $ret = I_getItem (index);
        _out = handler.createReply();
        _out.write_string ($ret);
        break;
      }

      case 1:  // TorvoTec/TclListImpl/I_getCount
      {
        // This operation takes no arguments, so nothing is read from the input stream.
        int $ret = I_getCount ();
        _out = handler.createReply();
        _out.write_long ($ret);
        break;
      }

      case 2:  // TorvoTec/TclListImpl/I_setString
      {
        // If I_setString throws ITclException, no normal reply is created. The exception is
        // marshalled into an exception reply instead.
        try
        {
          String name = _input.read_string ();
          I_setString (name);
          _out = handler.createReply();
        }
        catch (TorvoTec.ITclException $ex)
        {
          _out = handler.createExceptionReply ();
          TorvoTec.ITclExceptionHelper.write (_out, $ex);
        }
        break;
      }

      case 3:  // TorvoTec/TclListImpl/I_getCollabNames
      {
        // This operation takes no arguments, and its string result becomes the whole reply body.
        String $ret = I_getCollabNames ();
        _out = handler.createReply();
        _out.write_string ($ret);
        break;
      }

      case 4:  // TorvoTec/TclListImpl/I_getBOFromFile
      {
        // The result is written only when I_getBOFromFile returns normally. If it throws
        // ITclException, the reply holds the marshalled exception instead of a string.
        try
        {
          String file = _input.read_string ();
          String $ret = I_getBOFromFile (file);
          _out = handler.createReply();
          _out.write_string ($ret);
        }
        catch (TorvoTec.ITclException $ex)
        {
          _out = handler.createExceptionReply ();
          TorvoTec.ITclExceptionHelper.write (_out, $ex);
        }
        break;
      }

      case 5:  // TorvoTec/TclListImpl/I_getFileFromBO
      {
        // This follows the same order as I_getBOFromFile: read the bo string, call, then write the
        // result. An ITclException becomes an exception reply.
        try
        {
          String bo = _input.read_string ();
          String $ret = I_getFileFromBO (bo);
          _out = handler.createReply();
          _out.write_string ($ret);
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
  public abstract String I_getItem (int index);
  public abstract int I_getCount ();
  public abstract void I_setString (String name) throws TorvoTec.ITclException;
  public abstract String I_getCollabNames ();
  public abstract String I_getBOFromFile (String file) throws TorvoTec.ITclException;
  public abstract String I_getFileFromBO (String bo) throws TorvoTec.ITclException;
} // class TclListImplPOA
