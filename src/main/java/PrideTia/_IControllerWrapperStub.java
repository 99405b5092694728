/*
 * Client proxy for the IControllerWrapper CORBA interface, whose single operation returns an
 * IConnController object reference, obtained remotely or from a servant in the same ORB. A reply
 * carrying ICwServerNullException becomes that typed exception, and other user exceptions become
 * UNKNOWN. Serialization stores the reference as a stringified IOR through a shared ORB.
 */
package PrideTia;


public class _IControllerWrapperStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IControllerWrapper
{

  public _IControllerWrapperStub ()
  {
    super ();
  }

  public _IControllerWrapperStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * The result is itself a CORBA reference, so calls on it go to wherever that controller lives,
   * not to this wrapper.
   */
  public IConnController IgetIdlController () throws ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetIdlController", true);
        $in = _invoke ($out);
        // IConnControllerHelper.read turns the reference carried in the reply into an
        // IConnController.
        IConnController $result = PrideTia.IConnControllerHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The check is by repository ID, so only this declared exception is rethrown with its own
        // type.
        if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries the request in full when the ORB asks for remarshalling.
        return IgetIdlController ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetIdlController", _opsClass);
      if ($so == null)
        return IgetIdlController ();
      try {
        PrideTia.IControllerWrapperOperations $self = (PrideTia.IControllerWrapperOperations) $so.servant;
        // On the local path the servant returns the controller directly, with no reply stream to
        // read.
        return $self.IgetIdlController ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetIdlController

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IControllerWrapper:1.0"};

  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IControllerWrapperOperations.class;

  /**
   * Rebuilds the delegate from the IOR string read back from the stream.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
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

  /**
   * Synchronized so concurrent first calls still share one ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IControllerWrapperStub
