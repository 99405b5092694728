/*
 * Client-side proxy for the IResponseCallback interface, which sends a string, a connector-started
 * signal and an int state to a CORBA object. Each operation takes one of two paths. When the
 * target is remote, it writes the arguments into a request and invokes it through the delegate.
 * When the servant lives in this process, it calls the servant's operations directly. The delegate
 * is set by a constructor or restored by readObject. Serialization stores the object reference as
 * a string, handled through one ORB that the class shares.
 */
package TorvoTec;


public class _IResponseCallbackStub extends org.omg.CORBA.portable.ObjectImpl implements TorvoTec.IResponseCallback
{

  public _IResponseCallbackStub ()
  {
    super ();
  }

  public _IResponseCallbackStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  public void IResponseRecvd (String data)
  {
    // _is_local picks the path: remote calls use request and reply streams, local ones borrow the
    // servant through preinvoke.
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The true flag asks for a reply, so _invoke waits until the remote call completes even
        // though nothing is returned.
        org.omg.CORBA.portable.OutputStream $out = _request ("IResponseRecvd", true);
        $out.write_string (data);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // No user exception is declared for this operation, so any ApplicationException becomes
        // UNKNOWN, carrying the exception's id.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // A RemarshalException asks for the request to be sent again, so the method calls itself
        // with the same argument.
        IResponseRecvd (data);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // The original RuntimeException or Error is rethrown as itself; any other cause stays
        // wrapped in the UnknownException.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Runs on success and on every failure; $in is still null if the request failed before any
        // reply arrived.
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IResponseRecvd", _opsClass);
      // A null ServantObject means the servant cannot be used directly, so the call starts over
      // and _is_local is checked again.
      if ($so == null)
      {
        IResponseRecvd (data);
        return;
      }
      try {
        TorvoTec.IResponseCallbackOperations $self = (TorvoTec.IResponseCallbackOperations) $so.servant;
        $self.IResponseRecvd (data);
      } finally {
        // Pairs with _servant_preinvoke and runs even when the servant throws.
        _servant_postinvoke ($so);
      }
    }
  } // IResponseRecvd

  public void IConnectorStarted ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IConnectorStarted", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IConnectorStarted ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IConnectorStarted", _opsClass);
      if ($so == null)
      {
        IConnectorStarted ();
        return;
      }
      try {
        TorvoTec.IResponseCallbackOperations $self = (TorvoTec.IResponseCallbackOperations) $so.servant;
        $self.IConnectorStarted ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IConnectorStarted

  public void ISetState (int state)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("ISetState", true);
        // An IDL long maps to a Java int and is written as 32 bits.
        $out.write_long (state);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        ISetState (state);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("ISetState", _opsClass);
      if ($so == null)
      {
        ISetState (state);
        return;
      }
      try {
        TorvoTec.IResponseCallbackOperations $self = (TorvoTec.IResponseCallbackOperations) $so.servant;
        $self.ISetState (state);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ISetState

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:TorvoTec/IResponseCallback:1.0"};

  public String[] _ids ()
  {
    // Returns a copy so callers cannot alter the shared id array.
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = TorvoTec.IResponseCallbackOperations.class;

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The stream holds only the stringified reference; the object it resolves to lends its
     // delegate, so the restored stub reaches the same target.
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     // With null arguments and properties the ORB takes its settings from system properties;
     // synchronized ensures only one ORB is created.
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IResponseCallbackStub
