/*
 * Client proxy for IDL:PrideTia/IModelNode objects, also reporting IModelActivityElement among its
 * ids. It offers paired setters and getters for CodeFragment, IteratorVariable,
 * IteratorBusinessObj, IteratorType, the RegBusObj and CompBusObj Name, Verb and RefName, Label
 * and Description, plus IgetType and IgetId. Each operation either marshals into a two-way request
 * through the delegate and unmarshals the reply, or, when colocated, calls the servant through
 * IModelNodeOperations between _servant_preinvoke and _servant_postinvoke. No operation declares a
 * user exception, every string but the description is narrow, and the delegate is the only
 * per-stub state.
 */
package PrideTia;


public class _IModelNodeStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IModelNode
{

  public _IModelNodeStub ()
  {
    super ();
  }

  /**
   * Adopts the given delegate; the no-argument constructor leaves it unset, so that stub can't
   * make calls until _set_delegate or readObject gives it one.
   */
  public _IModelNodeStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Sends newCodeFragment as the one narrow-string argument and waits for an empty reply, since
   * the request is two-way.
   */
  public void IsetCodeFragment (String newCodeFragment)
  {
    if (!_is_local ())
    {
      // $in begins null and is set only by a returned reply or an ApplicationException's stream,
      // so the finally releases at most that one stream.
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetCodeFragment", true);
        $out.write_string (newCodeFragment);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal reruns the setter with the same fragment; whatever the rerun throws propagates
        // from here.
        IsetCodeFragment (newCodeFragment);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetCodeFragment", _opsClass);
      // The preinvoke found no usable servant, so the setter starts over; the return that follows
      // keeps the null $so from reaching the cast.
      if ($so == null)
      {
        IsetCodeFragment (newCodeFragment);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetCodeFragment (newCodeFragment);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetCodeFragment

  /**
   * The fragment comes back as a narrow string; the stub keeps no copy, so every call is a new
   * round trip or servant call.
   */
  public String IgetCodeFragment ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCodeFragment", true);
        $in = _invoke ($out);
        // Read before the finally runs, so the reply is released only after the string has been
        // taken from it.
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetCodeFragment ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCodeFragment", _opsClass);
      if ($so == null)
        return IgetCodeFragment ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetCodeFragment ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCodeFragment

  /**
   * Same shape as IsetCodeFragment with a different operation name; the server tells the two apart
   * only by the name given to _request.
   */
  public void IsetIteratorVariable (String newIteratorVariable)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetIteratorVariable", true);
        $out.write_string (newIteratorVariable);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // The stream is taken only for release; no user exceptions are declared, so its contents
        // are never read.
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetIteratorVariable (newIteratorVariable);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // Throwables other than RuntimeException and Error can't be thrown from here without a
        // throws clause, so they leave wrapped in UnknownException.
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetIteratorVariable", _opsClass);
      if ($so == null)
      {
        IsetIteratorVariable (newIteratorVariable);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetIteratorVariable (newIteratorVariable);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetIteratorVariable

  /**
   * Returns the narrow string from the reply, or from the colocated servant's
   * IgetIteratorVariable.
   */
  public String IgetIteratorVariable ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetIteratorVariable", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries by re-entering the getter, which returns the value of whichever attempt
        // succeeds.
        return IgetIteratorVariable ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetIteratorVariable", _opsClass);
      if ($so == null)
        return IgetIteratorVariable ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetIteratorVariable ();
      } finally {
        // postinvoke sits in finally, so it runs after the servant's value has been computed and
        // also when the servant throws.
        _servant_postinvoke ($so);
      }
    }
  } // IgetIteratorVariable

  /**
   * Writes newIteratorBusinessObj as a narrow string and expects a reply with no body.
   */
  public void IsetIteratorBusinessObj (String newIteratorBusinessObj)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetIteratorBusinessObj", true);
        $out.write_string (newIteratorBusinessObj);
        // _invoke blocks for the reply because _request was called with true; an exceptional reply
        // arrives as one of the catches below.
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetIteratorBusinessObj (newIteratorBusinessObj);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetIteratorBusinessObj", _opsClass);
      if ($so == null)
      {
        IsetIteratorBusinessObj (newIteratorBusinessObj);
        return;
      }
      try {
        // The cast is to IModelNodeOperations because _opsClass asked preinvoke for a servant of
        // that type.
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetIteratorBusinessObj (newIteratorBusinessObj);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetIteratorBusinessObj

  /**
   * A narrow-string getter like IgetIteratorVariable; an ApplicationException here matches no
   * declared exception and becomes UNKNOWN with its id in the message.
   */
  public String IgetIteratorBusinessObj ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetIteratorBusinessObj", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetIteratorBusinessObj ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Releases the reply on every exit, after the return value has been read or after an
        // exception.
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetIteratorBusinessObj", _opsClass);
      if ($so == null)
        return IgetIteratorBusinessObj ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetIteratorBusinessObj ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetIteratorBusinessObj

  /**
   * The only setter here taking an int: write_long sends it as a 32-bit IDL long, so any Java int,
   * for example -5 or 0, reaches the server unchanged.
   */
  public void IsetIteratorType (int newIteratorType)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetIteratorType", true);
        $out.write_long (newIteratorType);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The rerun sends the same int again in a fresh request.
        IsetIteratorType (newIteratorType);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetIteratorType", _opsClass);
      // No servant available locally: rerun, and return so the null $so is never dereferenced.
      if ($so == null)
      {
        IsetIteratorType (newIteratorType);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetIteratorType (newIteratorType);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetIteratorType

  /**
   * read_long turns the reply's 32-bit IDL long into a Java int with no narrowing or sign change,
   * so -1 stays -1.
   */
  public int IgetIteratorType ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetIteratorType", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal reruns the getter, and the int returned is the rerun's.
        return IgetIteratorType ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetIteratorType", _opsClass);
      if ($so == null)
        return IgetIteratorType ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetIteratorType ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetIteratorType

  /**
   * Sends newRegBusObjName as a narrow string; this and the other RegBusObj and CompBusObj setters
   * differ only in operation name and argument.
   */
  public void IsetRegBusObjName (String newRegBusObjName)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The operation name string must match the server's operation exactly, since it is the
        // only thing that selects IsetRegBusObjName there.
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetRegBusObjName", true);
        $out.write_string (newRegBusObjName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetRegBusObjName (newRegBusObjName);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // The original throwable is checked for RuntimeException first, then Error; the two types
        // don't overlap, so the order doesn't change the outcome.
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetRegBusObjName", _opsClass);
      if ($so == null)
      {
        IsetRegBusObjName (newRegBusObjName);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetRegBusObjName (newRegBusObjName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetRegBusObjName

  /**
   * Returns the narrow string the server sends for IgetRegBusObjName.
   */
  public String IgetRegBusObjName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRegBusObjName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetRegBusObjName ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Releases the reply on every exit, whether the value was returned or an exception was
        // thrown.
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRegBusObjName", _opsClass);
      if ($so == null)
        return IgetRegBusObjName ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetRegBusObjName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRegBusObjName

  /**
   * Two-way like every setter here: the caller is blocked until the server finishes or fails.
   */
  public void IsetRegBusObjVerb (String newRegBusObjVerb)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetRegBusObjVerb", true);
        $out.write_string (newRegBusObjVerb);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The rerun sends the verb again in a new request.
        IsetRegBusObjVerb (newRegBusObjVerb);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetRegBusObjVerb", _opsClass);
      if ($so == null)
      {
        IsetRegBusObjVerb (newRegBusObjVerb);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        // Called on the servant directly, so any exception it throws passes through this method
        // after postinvoke runs.
        $self.IsetRegBusObjVerb (newRegBusObjVerb);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetRegBusObjVerb

  /**
   * Reads the verb back as a narrow string.
   */
  public String IgetRegBusObjVerb ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRegBusObjVerb", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetRegBusObjVerb ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRegBusObjVerb", _opsClass);
      // No usable colocated servant: the getter reruns and returns that result.
      if ($so == null)
        return IgetRegBusObjVerb ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetRegBusObjVerb ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRegBusObjVerb

  /**
   * Narrow-string setter for the CompBusObj name, the counterpart of IsetRegBusObjName.
   */
  public void IsetCompBusObjName (String newCompBusObjName)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetCompBusObjName", true);
        $out.write_string (newCompBusObjName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetCompBusObjName (newCompBusObjName);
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
      // preinvoke is asked with this operation's name and _opsClass; when it returns a
      // ServantObject, the call goes straight to the servant.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetCompBusObjName", _opsClass);
      if ($so == null)
      {
        IsetCompBusObjName (newCompBusObjName);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetCompBusObjName (newCompBusObjName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetCompBusObjName

  /**
   * Returns the CompBusObj name as a narrow string, from the reply or from the servant.
   */
  public String IgetCompBusObjName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCompBusObjName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Reruns after a remarshal request and returns the rerun's string.
        return IgetCompBusObjName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCompBusObjName", _opsClass);
      if ($so == null)
        return IgetCompBusObjName ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetCompBusObjName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCompBusObjName

  /**
   * Narrow-string setter for the CompBusObj verb; nothing comes back but the empty reply.
   */
  public void IsetCompBusObjVerb (String newCompBusObjVerb)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetCompBusObjVerb", true);
        $out.write_string (newCompBusObjVerb);
        // A failure reported by the server surfaces here as an exception caught below rather than
        // as a return value.
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetCompBusObjVerb (newCompBusObjVerb);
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
      // Local dispatch uses the same operation name as the remote request above.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetCompBusObjVerb", _opsClass);
      if ($so == null)
      {
        IsetCompBusObjVerb (newCompBusObjVerb);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetCompBusObjVerb (newCompBusObjVerb);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetCompBusObjVerb

  /**
   * Reads the CompBusObj verb as a narrow string.
   */
  public String IgetCompBusObjVerb ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCompBusObjVerb", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetCompBusObjVerb ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Runs once the verb has been read or an exception has left the try, handing the reply
        // stream back.
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCompBusObjVerb", _opsClass);
      if ($so == null)
        return IgetCompBusObjVerb ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetCompBusObjVerb ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCompBusObjVerb

  /**
   * Sends newRegBusObjRefName as a narrow string in a two-way request.
   */
  public void IsetRegBusObjRefName (String newRegBusObjRefName)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetRegBusObjRefName", true);
        $out.write_string (newRegBusObjRefName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // A remarshal reruns the whole setter, so the argument is written again into a fresh
        // request.
        IsetRegBusObjRefName (newRegBusObjRefName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetRegBusObjRefName", _opsClass);
      if ($so == null)
      {
        IsetRegBusObjRefName (newRegBusObjRefName);
        return;
      }
      // Entered only with a non-null $so, because the null case returned above.
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetRegBusObjRefName (newRegBusObjRefName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetRegBusObjRefName

  /**
   * Narrow-string getter for the RegBusObj ref name.
   */
  public String IgetRegBusObjRefName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRegBusObjRefName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Returns the rerun's value after the ORB asks for the request to be sent again.
        return IgetRegBusObjRefName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRegBusObjRefName", _opsClass);
      if ($so == null)
        return IgetRegBusObjRefName ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetRegBusObjRefName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRegBusObjRefName

  /**
   * Narrow-string setter for the CompBusObj ref name, shaped like IsetRegBusObjRefName.
   */
  public void IsetCompBusObjRefName (String newCompBusObjRefName)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetCompBusObjRefName", true);
        $out.write_string (newCompBusObjRefName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // No user exception is declared, so the id only labels the UNKNOWN thrown.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetCompBusObjRefName (newCompBusObjRefName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetCompBusObjRefName", _opsClass);
      if ($so == null)
      {
        IsetCompBusObjRefName (newCompBusObjRefName);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetCompBusObjRefName (newCompBusObjRefName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetCompBusObjRefName

  /**
   * Narrow-string getter for the CompBusObj ref name.
   */
  public String IgetCompBusObjRefName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCompBusObjRefName", true);
        $in = _invoke ($out);
        // read_string must match the narrow string the server writes for this result.
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetCompBusObjRefName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCompBusObjRefName", _opsClass);
      if ($so == null)
        return IgetCompBusObjRefName ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetCompBusObjRefName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCompBusObjRefName

  /**
   * Sends the same IgetType request name as _IModelLinkStub; here too the reply's 32-bit long is
   * read into an int.
   */
  public int IgetType ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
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
      // No usable servant, so the getter reruns and returns that call's int.
      if ($so == null)
        return IgetType ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetType ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetType

  /**
   * Reads the id as a 32-bit IDL long, so values from -2147483648 to 2147483647 come back intact.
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
        // The rerun's id is returned as this call's result.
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetId", _opsClass);
      if ($so == null)
        return IgetId ();
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetId ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetId

  /**
   * Writes newLabel as a narrow string, unlike the description setter below.
   */
  public void IsetLabel (String newLabel)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetLabel", true);
        // The single argument is marshalled before _invoke, so its order in the request is fixed
        // by this line.
        $out.write_string (newLabel);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetLabel (newLabel);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetLabel", _opsClass);
      if ($so == null)
      {
        IsetLabel (newLabel);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetLabel (newLabel);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetLabel

  /**
   * Reads the label back as a narrow string, matching IsetLabel.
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
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetLabel ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetLabel

  /**
   * The one setter here that writes a wide string; the server must read it as a wstring, and
   * IgetDescription reads it back with read_wstring.
   */
  public void IsetDescription (String newDescription)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetDescription", true);
        // write_wstring marshals the description as an IDL wstring rather than the narrow string
        // used everywhere else in this class.
        $out.write_wstring (newDescription);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetDescription (newDescription);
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
      if ($so == null)
      {
        IsetDescription (newDescription);
        return;
      }
      try {
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        $self.IsetDescription (newDescription);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetDescription

  /**
   * Returns the description, read as a wide string on the remote path.
   */
  public String IgetDescription ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetDescription", true);
        $in = _invoke ($out);
        // Read as a wide string to match the wstring result of this operation.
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
        PrideTia.IModelNodeOperations $self = (PrideTia.IModelNodeOperations) $so.servant;
        return $self.IgetDescription ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetDescription

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IModelNode:1.0", 
    "IDL:PrideTia/IModelActivityElement:1.0"};

  /**
   * Returns a copy of the two ids, IModelNode first, then IModelActivityElement, so callers can't
   * change the static array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Names the interface the colocated servant must implement; every local branch casts $so.servant
   * to it.
   */
  private static final Class _opsClass = PrideTia.IModelNodeOperations.class;

  /**
   * Rebuilds the stub from the string writeObject stored: the shared ORB turns it back into a
   * reference, and the stub takes over that reference's delegate.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Stores only the stringified reference; writeUTF rejects strings whose encoded form passes
   * 65535 bytes.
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
   * This class's own ORB, separate from the other stub classes'; synchronized makes sure
   * concurrent first calls create just one.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IModelNodeStub
