/*
 * Client-side proxy for objects of repository id IDL:PrideTia/ICxConfig. Its four operations read
 * and write IconfigAttr arrays, run Iupdate and fetch a file name. Each asks the delegate whether
 * the target is colocated. If it is not, the operation marshals its arguments into a two-way
 * request, invokes it and unmarshals the reply or exception. If it is, the operation calls the
 * servant through ICxConfigOperations between _servant_preinvoke and _servant_postinvoke. The
 * delegate is the only per-instance state, and the static __orb only turns stubs into strings and
 * back for Java serialization.
 */
package PrideTia;


public class _ICxConfigStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.ICxConfig
{

  public _ICxConfigStub ()
  {
    super ();
  }

  /**
   * Binds the stub to a delegate that carries the object reference; the no-argument constructor
   * leaves it unset, so calls fail until _set_delegate or readObject supplies one.
   */
  public _ICxConfigStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * The key array sent and the array returned both pass through IconfigAttrArrayHelper, so client
   * and server must agree on that encoding; on the local path the servant's own return value is
   * handed back instead.
   */
  public IconfigAttr[] IgetAttrValue (IconfigAttr[] key) throws PrideTia.ICwServerException
  {
    if (!_is_local ())
    {
      // Declared outside the try so the finally can release whichever stream was obtained; it is
      // still null when _request or the helper's write throws before any reply exists.
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // true makes the call two-way, so _invoke waits for a reply or an exception instead of
        // returning at once.
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAttrValue", true);
        PrideTia.IconfigAttrArrayHelper.write ($out, key);
        $in = _invoke ($out);
        IconfigAttr[] $result = PrideTia.IconfigAttrArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICwServerException is the only user exception this operation declares: its repository id
        // selects the helper that rebuilds it from the stream, and any other id becomes a CORBA
        // UNKNOWN naming that id.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The ORB asked for the request to be sent again, so the method reruns from the top with
        // the same key, builds a fresh request and returns that call's result; no retry count is
        // kept.
        return IgetAttrValue (key);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // UnknownException wraps a non-CORBA throwable from the server; a RuntimeException or
        // Error inside is rethrown as itself, while a checked one stays wrapped because this
        // method can't declare it.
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
      // _opsClass is the type the colocated servant must implement; a null ServantObject means the
      // local call can't be made now, so the method reruns and checks _is_local again.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAttrValue", _opsClass);
      if ($so == null)
        return IgetAttrValue (key);
      try {
        PrideTia.ICxConfigOperations $self = (PrideTia.ICxConfigOperations) $so.servant;
        return $self.IgetAttrValue (key);
      } finally {
        // Every non-null preinvoke must be paired with this, so it sits in finally and still runs
        // when the servant throws ICwServerException or anything else.
        _servant_postinvoke ($so);
      }
    }
  } // IgetAttrValue

  /**
   * Sends the key/value array with the same helper as IgetAttrValue; the reply has no body, so a
   * normal return from _invoke is the only sign of success.
   */
  public void IsetAttrValue (IconfigAttr[] keyValue) throws PrideTia.ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetAttrValue", true);
        PrideTia.IconfigAttrArrayHelper.write ($out, keyValue);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetAttrValue (keyValue);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetAttrValue", _opsClass);
      if ($so == null)
      {
        IsetAttrValue (keyValue);
        return;
      }
      try {
        PrideTia.ICxConfigOperations $self = (PrideTia.ICxConfigOperations) $so.servant;
        $self.IsetAttrValue (keyValue);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetAttrValue

  /**
   * Carries no arguments and no result: the request holds just the operation name, yet the caller
   * still waits for the server's reply and may get ICwServerException.
   */
  public void Iupdate () throws PrideTia.ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Iupdate", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        Iupdate ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Iupdate", _opsClass);
      if ($so == null)
      {
        Iupdate ();
        return;
      }
      try {
        PrideTia.ICxConfigOperations $self = (PrideTia.ICxConfigOperations) $so.servant;
        $self.Iupdate ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iupdate

  /**
   * No user exception is declared here, so unlike the three operations above, any
   * ApplicationException is turned into UNKNOWN without reading its stream.
   */
  public String IgetConfigFileName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetConfigFileName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetConfigFileName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetConfigFileName", _opsClass);
      if ($so == null)
        return IgetConfigFileName ();
      try {
        PrideTia.ICxConfigOperations $self = (PrideTia.ICxConfigOperations) $so.servant;
        return $self.IgetConfigFileName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetConfigFileName

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/ICxConfig:1.0"};

  /**
   * Returns a clone so callers can't alter the shared static id list.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.ICxConfigOperations.class;

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Only the stringified reference is written, not the delegate; writeUTF refuses strings whose
   * encoded length passes 65535 bytes, so a reference that long fails with UTFDataFormatException.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * synchronized so two threads serializing stubs at once can't each create an ORB; null arguments
   * and properties leave the ORB's class and settings to the platform defaults.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _ICxConfigStub
