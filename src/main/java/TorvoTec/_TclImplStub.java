/*
 * Client-side proxy for the TclImpl interface, whose single operation IExecute sends a string
 * message to a CORBA object. Remote calls go through request and reply streams, and local calls go
 * straight to the servant. Unlike calls that declare no exceptions, a reply carrying an
 * ITclException is rebuilt and thrown to the caller. Serialization stores the reference as a
 * string through one ORB shared by the class.
 */
package TorvoTec;


public class _TclImplStub extends org.omg.CORBA.portable.ObjectImpl implements TorvoTec.TclImpl
{

  public _TclImplStub ()
  {
    super ();
  }

  public _TclImplStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  public void IExecute (String message) throws TorvoTec.ITclException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IExecute", true);
        $out.write_string (message);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Only the id of ITclException is recognised; its helper reads the exception's fields from
        // the reply stream. Any other id becomes UNKNOWN.
        if (_id.equals (TorvoTec.ITclExceptionHelper.id ()))
          throw TorvoTec.ITclExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The request is sent again whenever the ORB asks for remarshalling.
        IExecute (message);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IExecute", _opsClass);
      if ($so == null)
      {
        // No servant was handed out, so the call restarts and rechecks _is_local.
        IExecute (message);
        return;
      }
      try {
        TorvoTec.TclImplOperations $self = (TorvoTec.TclImplOperations) $so.servant;
        $self.IExecute (message);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IExecute

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:TorvoTec/TclImpl:1.0"};

  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = TorvoTec.TclImplOperations.class;

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The reference string is resolved, and this stub adopts the resulting delegate.
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     // Only the reference string is written, never the delegate.
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     // The first caller creates the ORB from system properties, and later calls reuse it.
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _TclImplStub
