/*
 * Client proxy for IDL:PrideTia/IModelLink objects, whose twelve operations set and get the event,
 * guard condition, exception name, label and description and read the type and id. Every operation
 * takes one of two paths. On the remote path it marshals its arguments into a two-way request
 * through the delegate and unmarshals the reply. On the colocated path it calls the servant
 * obtained from _servant_preinvoke through IModelLinkOperations. None declares a user exception,
 * so any ApplicationException becomes CORBA UNKNOWN. The stub keeps only its delegate, and the
 * static __orb serves serialization.
 */
package PrideTia;


public class _IModelLinkStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IModelLink
{

  public _IModelLinkStub ()
  {
    super ();
  }

  public _IModelLinkStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Sends _event as a narrow IDL string; the call is two-way, so it returns only after the
   * server's empty reply or a failure.
   */
  public void IsetEvent (String _event)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      // Stays null unless _invoke returns a reply or an ApplicationException supplies its stream,
      // and that stream is what the finally hands back.
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetEvent", true);
        $out.write_string (_event);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // The exception stream goes into $in only so the finally releases it; IsetEvent declares
        // no user exceptions, so the body is never read.
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Reruns the setter with the same _event, building a new request; the rerun's completion
        // stands for this call.
        IsetEvent (_event);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetEvent", _opsClass);
      // Null from preinvoke means the colocated servant can't take this call, so the method starts
      // over and picks a path again; the return after it keeps the null $so from reaching the cast
      // below.
      if ($so == null)
      {
        IsetEvent (_event);
        return;
      }
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        $self.IsetEvent (_event);
      } finally {
        // Runs even if the servant's IsetEvent throws, so every successful preinvoke is ended.
        _servant_postinvoke ($so);
      }
    }
  } // IsetEvent

  /**
   * Returns the narrow string read from the reply, or the servant's own return value when
   * colocated.
   */
  public String IgetEvent ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetEvent", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        // This getter declares no user exceptions, so the id only ends up in the UNKNOWN message.
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetEvent ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Runs after read_string has produced $result, so the reply is released only once the
        // value is out of it.
        _releaseReply ($in);
      }
    }
    else
    {
      // No argument to pass, so on the local path the servant's IgetEvent is called directly with
      // no streams involved.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetEvent", _opsClass);
      if ($so == null)
        return IgetEvent ();
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        return $self.IgetEvent ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetEvent

  /**
   * Same shape as IsetEvent; only the operation name and the argument differ, with _condition sent
   * as a narrow string.
   */
  public void IsetGuardCondition (String _condition)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetGuardCondition", true);
        $out.write_string (_condition);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetGuardCondition (_condition);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // Only RuntimeException and Error can be rethrown without a throws clause, so those two
        // are unwrapped and anything else leaves as the UnknownException itself.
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetGuardCondition", _opsClass);
      if ($so == null)
      {
        IsetGuardCondition (_condition);
        return;
      }
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        $self.IsetGuardCondition (_condition);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetGuardCondition

  /**
   * The stub keeps no copy of the condition, so every call is a fresh round trip or servant call.
   */
  public String IgetGuardCondition ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetGuardCondition", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetGuardCondition ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetGuardCondition", _opsClass);
      // If the servant can't be used locally, the getter reruns itself and returns whatever that
      // rerun yields.
      if ($so == null)
        return IgetGuardCondition ();
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        return $self.IgetGuardCondition ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetGuardCondition

  /**
   * _name travels as a narrow string, like every setter in this class except IsetDescription.
   */
  public void IsetExceptionName (String _name)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetExceptionName", true);
        $out.write_string (_name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetExceptionName (_name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetExceptionName", _opsClass);
      if ($so == null)
      {
        IsetExceptionName (_name);
        return;
      }
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        $self.IsetExceptionName (_name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetExceptionName

  /**
   * Same round trip as the other getters; the name comes back as a narrow string.
   */
  public String IgetExceptionName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetExceptionName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // A remarshal reruns the getter and returns the rerun's result, so the caller gets a value
        // only from the attempt that succeeds.
        return IgetExceptionName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetExceptionName", _opsClass);
      if ($so == null)
        return IgetExceptionName ();
      try {
        // The servant is reached through IModelLinkOperations, the type _opsClass names to
        // preinvoke.
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        return $self.IgetExceptionName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetExceptionName

  /**
   * The reply's IDL long is read into a Java int; both are 32 bits, so a server value such as -1
   * or 2147483647 arrives unchanged.
   */
  public int IgetType ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The request names just IgetType with no arguments; _IModelNodeStub sends a request of
        // the same name, and the server picks the operation from the name and the target.
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetType", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetType ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetType", _opsClass);
      if ($so == null)
        return IgetType ();
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        return $self.IgetType ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetType

  /**
   * Read like IgetType, as a 32-bit IDL long; on the local path the servant's int is returned with
   * no marshalling.
   */
  public int IgetId ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetId", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetId ();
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
      // preinvoke is asked with the operation name IgetId and _opsClass; a non-null result sends
      // the call straight to the servant.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetId", _opsClass);
      if ($so == null)
        return IgetId ();
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        return $self.IgetId ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetId

  /**
   * _label is written as a narrow string, whereas the description setter below uses a wide string.
   */
  public void IsetLabel (String _label)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetLabel", true);
        $out.write_string (_label);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetLabel (_label);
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
      // A colocated IsetLabel is a direct method call on the caller's thread, so the servant has
      // handled it before this method returns.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetLabel", _opsClass);
      if ($so == null)
      {
        IsetLabel (_label);
        return;
      }
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        $self.IsetLabel (_label);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetLabel

  /**
   * Reads the label with read_string, matching the write_string used by IsetLabel.
   */
  public String IgetLabel ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetLabel", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetLabel ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetLabel", _opsClass);
      if ($so == null)
        return IgetLabel ();
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        return $self.IgetLabel ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetLabel

  /**
   * Unlike the other setters, this one writes a wide string, so the server must read it as
   * wstring; IgetDescription pairs with read_wstring.
   */
  public void IsetDescription (String _description)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetDescription", true);
        // write_wstring marshals the description as an IDL wstring, the only wide value this stub
        // sends.
        $out.write_wstring (_description);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetDescription (_description);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetDescription", _opsClass);
      // With no usable servant the wide-string setter reruns, and the return stops the null $so
      // from reaching the cast.
      if ($so == null)
      {
        IsetDescription (_description);
        return;
      }
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        $self.IsetDescription (_description);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetDescription

  public String IgetDescription ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetDescription", true);
        $in = _invoke ($out);
        // The result is read as a wide string, the same type IsetDescription writes.
        String $result = $in.read_wstring ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetDescription ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetDescription", _opsClass);
      if ($so == null)
        return IgetDescription ();
      try {
        PrideTia.IModelLinkOperations $self = (PrideTia.IModelLinkOperations) $so.servant;
        return $self.IgetDescription ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetDescription

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IModelLink:1.0", 
    "IDL:PrideTia/IModelActivityElement:1.0"};

  /**
   * Lists IModelLink first and IModelActivityElement second as the repository ids this stub
   * reports; a clone is returned so callers can't change the static array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * The type _servant_preinvoke checks the colocated servant against; every local-path cast in
   * this class is to the same interface.
   */
  private static final Class _opsClass = PrideTia.IModelLinkOperations.class;

  /**
   * Reverses writeObject: the shared ORB turns the string read back into a reference, and this
   * stub adopts that reference's delegate, so a deserialized stub calls through __orb.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Writes the reference in stringified form, the only thing readObject needs to rebuild the
   * delegate.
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
   * __orb is a private static of this class, so it is a different ORB from those of the other stub
   * classes; synchronized keeps two threads from each creating one.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IModelLinkStub
