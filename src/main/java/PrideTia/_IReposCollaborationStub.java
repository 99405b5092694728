/*
 * Client-side proxy for the IDL interface IReposCollaboration. It covers attribute reads and
 * writes, transaction and trace levels, properties, business-object references, scenarios, XML
 * import and export, compiling and saving. Every method follows one pattern. When the servant is
 * remote, the method marshals its arguments in declaration order into a named request, invokes it,
 * unmarshals any result and maps the declared user-exception ids to Java exceptions. When the
 * servant is colocated, it calls the servant directly between `_servant_preinvoke` and
 * `_servant_postinvoke`. Attribute accessors use `_get_`/`_set_` request names, and other
 * operations use their own names. The stub holds nothing but its delegate, and serialization
 * writes only the stringified reference through a shared ORB.
 */
package PrideTia;


public class _IReposCollaborationStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IReposCollaboration
{

  public _IReposCollaborationStub ()
  {
    super ();
  }

  /**
   * Connects the stub to an existing delegate at construction, so it can be called immediately.
   */
  public _IReposCollaborationStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Only a reader exists for IfromTemplate in this class; its value arrives as a narrow string.
   */
  public String IfromTemplate ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The server dispatches on this exact request name, so it must match the attribute name
        // `_get_IfromTemplate` on the server side.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IfromTemplate", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Attribute accessors in this stub declare no user exceptions, so any application
        // exception id is turned into CORBA UNKNOWN naming that id.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // After RemarshalException the getter calls itself again; repeated remarshals nest further
        // calls.
        return IfromTemplate ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        // Neither a RuntimeException nor an Error, so the UnknownException itself propagates.
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IfromTemplate", _opsClass);
      // When no local servant is available, calling again re-runs the `_is_local` test, which may
      // now pick the remote path.
      if ($so == null)
        return IfromTemplate ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IfromTemplate ();
      } finally {
        // Paired with the preinvoke above even if the servant call throws.
        _servant_postinvoke ($so);
      }
    }
  } // IfromTemplate

  /**
   * Status text is read as a narrow string; the stub does not interpret it.
   */
  public String IConfiguredStatus ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IConfiguredStatus", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IConfiguredStatus ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IConfiguredStatus", _opsClass);
      // A null ServantObject means the local servant cannot be used, and the getter starts over.
      if ($so == null)
        return IConfiguredStatus ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IConfiguredStatus ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IConfiguredStatus

  /**
   * Attribute write: the status travels as the only argument of `_set_IConfiguredStatus`.
   */
  public void IConfiguredStatus (String status)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IConfiguredStatus", true);
        // Argument written before `_invoke`; a null String is handed to `write_string` as it is.
        $out.write_string (status);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Resends the same status after a remarshal.
        IConfiguredStatus (status);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IConfiguredStatus", _opsClass);
      if ($so == null)
      {
        // Restart, then return, so the direct servant call below is skipped.
        IConfiguredStatus (status);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IConfiguredStatus (status);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IConfiguredStatus

  /**
   * Boolean attribute; `read_boolean` decodes the IDL boolean in the reply.
   */
  public boolean IisDelegatedTransaction ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IisDelegatedTransaction", true);
        $in = _invoke ($out);
        boolean $result = $in.read_boolean ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IisDelegatedTransaction ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IisDelegatedTransaction", _opsClass);
      if ($so == null)
        return IisDelegatedTransaction ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IisDelegatedTransaction ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IisDelegatedTransaction

  /**
   * Writes the flag with the `_set_IisDelegatedTransaction` request; the reply carries no data.
   */
  public void IisDelegatedTransaction (boolean delegated)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IisDelegatedTransaction", true);
        // Encodes the Java boolean as an IDL boolean.
        $out.write_boolean (delegated);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IisDelegatedTransaction (delegated);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IisDelegatedTransaction", _opsClass);
      if ($so == null)
      {
        // The restart repeats the write with the same flag.
        IisDelegatedTransaction (delegated);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IisDelegatedTransaction (delegated);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IisDelegatedTransaction

  /**
   * An operation rather than an attribute: the current and new connector names go out in that
   * order, and the only declared user exception is ICxServerError.
   */
  public void IupdateConnectorNames (String name, String newName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IupdateConnectorNames", true);
        // The current name is written first; the server reads arguments positionally, so swapping
        // these writes would swap their meaning.
        $out.write_string (name);
        $out.write_string (newName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Comparing the id with `ICxServerErrorHelper.id()` selects the Helper that unmarshals the
        // exception body from the stream saved in `$in`.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Both arguments are resent unchanged on retry.
        IupdateConnectorNames (name, newName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IupdateConnectorNames", _opsClass);
      if ($so == null)
      {
        IupdateConnectorNames (name, newName);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        // Locally, ICxServerError thrown by the servant reaches the caller with no id mapping.
        $self.IupdateConnectorNames (name, newName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IupdateConnectorNames

  /**
   * Sends the level as a 32-bit IDL long; the stub passes any int through without a range check.
   */
  public void IsetTranLevel (int newLevel) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetTranLevel", true);
        $out.write_long (newLevel);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICxServerError is the only user exception recognised here; any other id ends as UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetTranLevel (newLevel);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetTranLevel", _opsClass);
      if ($so == null)
      {
        // Re-entry when no local servant is usable; the early return keeps the servant call below
        // from running.
        IsetTranLevel (newLevel);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsetTranLevel (newLevel);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetTranLevel

  /**
   * An operation, unlike the ImaxTranLevel attribute below, and so able to fail with
   * ICxServerError.
   */
  public int IgetTranLevel () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetTranLevel", true);
        $in = _invoke ($out);
        // The level comes back as a 32-bit int.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns whatever the repeated call returns.
        return IgetTranLevel ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetTranLevel", _opsClass);
      if ($so == null)
        return IgetTranLevel ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetTranLevel ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetTranLevel

  /**
   * A separate request from IsetTranLevel; `newEffLevel` is forwarded unchanged as an IDL long.
   */
  public void IsetEffectiveTranLevel (int newEffLevel) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetEffectiveTranLevel", true);
        $out.write_long (newEffLevel);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Maps ICxServerError; no other user exception is declared for this call.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetEffectiveTranLevel (newEffLevel);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetEffectiveTranLevel", _opsClass);
      if ($so == null)
      {
        // Restarts when no local servant is usable.
        IsetEffectiveTranLevel (newEffLevel);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsetEffectiveTranLevel (newEffLevel);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetEffectiveTranLevel

  /**
   * Declares two user exceptions, ICxServerError and ICwServerException, and both can arrive in
   * the reply.
   */
  public void IsetCollaborationTraceLevel (int level) throws ICxServerError, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetCollaborationTraceLevel", true);
        $out.write_long (level);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The declared ids are tested in turn, ICxServerError first; only an id matching neither
        // becomes UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries with the same level after a remarshal.
        IsetCollaborationTraceLevel (level);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetCollaborationTraceLevel", _opsClass);
      if ($so == null)
      {
        IsetCollaborationTraceLevel (level);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        // Either declared exception thrown by a colocated servant passes straight through.
        $self.IsetCollaborationTraceLevel (level);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetCollaborationTraceLevel

  /**
   * Declares only ICxServerError, although the matching setter also declares ICwServerException.
   */
  public int IgetCollaborationTraceLevel () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCollaborationTraceLevel", true);
        $in = _invoke ($out);
        // The reply int is returned without change.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetCollaborationTraceLevel ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCollaborationTraceLevel", _opsClass);
      if ($so == null)
        return IgetCollaborationTraceLevel ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetCollaborationTraceLevel ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCollaborationTraceLevel

  /**
   * Sends a single boolean flag; the request name is an operation, not an attribute write.
   */
  public void IsetInTransitPersistence (boolean value) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetInTransitPersistence", true);
        // Encodes the flag as an IDL boolean.
        $out.write_boolean (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetInTransitPersistence (value);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetInTransitPersistence", _opsClass);
      if ($so == null)
      {
        // Restart when preinvoke yields no servant.
        IsetInTransitPersistence (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsetInTransitPersistence (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetInTransitPersistence

  /**
   * Reads the same setting back as a boolean; it can fail with ICxServerError.
   */
  public boolean IgetInTransitPersistence () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetInTransitPersistence", true);
        $in = _invoke ($out);
        boolean $result = $in.read_boolean ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetInTransitPersistence ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetInTransitPersistence", _opsClass);
      if ($so == null)
        return IgetInTransitPersistence ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetInTransitPersistence ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetInTransitPersistence

  /**
   * Same two-exception mapping as the collaboration trace setter; the level goes out as an IDL
   * long.
   */
  public void IsetSystemTraceLevel (int level) throws ICxServerError, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetSystemTraceLevel", true);
        $out.write_long (level);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICxServerError is checked before ICwServerException, and other ids become UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsetSystemTraceLevel (level);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetSystemTraceLevel", _opsClass);
      if ($so == null)
      {
        // Restart on a null ServantObject.
        IsetSystemTraceLevel (level);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsetSystemTraceLevel (level);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetSystemTraceLevel

  /**
   * An operation, separate from the ImessageRecipient attribute further down; the stub does not
   * link the two, and each reaches the servant under its own request name.
   */
  public void IsetMessageRecipient (String recipient) throws ICxServerError, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetMessageRecipient", true);
        $out.write_string (recipient);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Two declared exceptions, decoded by their Helpers in the order shown.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The recipient string is resent on retry.
        IsetMessageRecipient (recipient);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetMessageRecipient", _opsClass);
      if ($so == null)
      {
        IsetMessageRecipient (recipient);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsetMessageRecipient (recipient);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetMessageRecipient

  /**
   * Returns a narrow string and can throw either ICxServerError or ICwServerException.
   */
  public String IgetMessageRecipient () throws ICxServerError, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetMessageRecipient", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Id dispatch as for the setter: the error type first, then the exception type, then
        // UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetMessageRecipient ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetMessageRecipient", _opsClass);
      if ($so == null)
        return IgetMessageRecipient ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetMessageRecipient ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetMessageRecipient

  /**
   * Sends the property name and reads the value back as a narrow string from the same reply.
   */
  public String IgetPropertyValue (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetPropertyValue", true);
        // The name is the only argument and is written before `_invoke`.
        $out.write_string (name);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // A lookup failure can only arrive as ICxServerError; any other id becomes UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        return IgetPropertyValue (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetPropertyValue", _opsClass);
      if ($so == null)
        return IgetPropertyValue (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetPropertyValue (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetPropertyValue

  /**
   * Same request shape as IgetPropertyValue but sent under its own request name, so the server
   * handles it separately.
   */
  public String IgetSystemPropertyValue (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetSystemPropertyValue", true);
        // The name goes out as a narrow string.
        $out.write_string (name);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetSystemPropertyValue (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetSystemPropertyValue", _opsClass);
      if ($so == null)
        return IgetSystemPropertyValue (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetSystemPropertyValue (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetSystemPropertyValue

  /**
   * The item is marshalled before the value; swapping the two writes would make the server read
   * them the other way round.
   */
  public void IsetProperty (String item, String value) throws ICxServerError, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetProperty", true);
        $out.write_string (item);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICxServerError and ICwServerException are both declared and are recognised in that
        // order.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Resends both strings on retry.
        IsetProperty (item, value);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetProperty", _opsClass);
      if ($so == null)
      {
        IsetProperty (item, value);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        // Colocated servant call with the two Strings as given.
        $self.IsetProperty (item, value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetProperty

  /**
   * System-level counterpart of IsetProperty, with arguments in the order name, value.
   */
  public void IsetSystemProperty (String name, String value) throws ICxServerError, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetSystemProperty", true);
        // Name first, then value, matching the declared parameter order.
        $out.write_string (name);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Both values are resent after a remarshal.
        IsetSystemProperty (name, value);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetSystemProperty", _opsClass);
      if ($so == null)
      {
        IsetSystemProperty (name, value);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsetSystemProperty (name, value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetSystemProperty

  /**
   * Only a reader exists for the collaboration name in this class.
   */
  public String Iname ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Iname", true);
        $in = _invoke ($out);
        // Read as an IDL narrow string.
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return Iname ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Iname", _opsClass);
      if ($so == null)
        return Iname ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.Iname ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iname

  /**
   * The version is read as a narrow string; comparisons between versions are left to
   * IcompareVersionTo on the server.
   */
  public String Iversion ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Iversion", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return Iversion ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Iversion", _opsClass);
      if ($so == null)
        return Iversion ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.Iversion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iversion

  /**
   * Writes the version text through `_set_Iversion`; the stub does not check its format.
   */
  public void Iversion (String newStr)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Iversion", true);
        $out.write_string (newStr);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The same string is resent on retry.
        Iversion (newStr);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_Iversion", _opsClass);
      if ($so == null)
      {
        Iversion (newStr);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.Iversion (newStr);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iversion

  /**
   * Unlike most text attributes here, the description is a wide string.
   */
  public String Idescription ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Idescription", true);
        $in = _invoke ($out);
        // Must stay `read_wstring` to match the wide-string type the server sends.
        String $result = $in.read_wstring ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return Idescription ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Idescription", _opsClass);
      if ($so == null)
        return Idescription ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.Idescription ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Idescription

  /**
   * Writes the description as a wide string, mirroring the getter.
   */
  public void Idescription (String newStr)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Idescription", true);
        // Must remain `write_wstring`; a narrow write would not match the attribute's declared
        // type.
        $out.write_wstring (newStr);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        Idescription (newStr);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_Idescription", _opsClass);
      if ($so == null)
      {
        // Restart when no local servant is usable.
        Idescription (newStr);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.Idescription (newStr);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Idescription

  /**
   * The install date is carried as a plain string; the stub does no date parsing or formatting.
   */
  public String IinstallDate ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IinstallDate", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IinstallDate ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IinstallDate", _opsClass);
      if ($so == null)
        return IinstallDate ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IinstallDate ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IinstallDate

  /**
   * Writes the date string as given; any format rules belong to the server.
   */
  public void IinstallDate (String newString)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IinstallDate", true);
        $out.write_string (newString);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same string.
        IinstallDate (newString);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IinstallDate", _opsClass);
      if ($so == null)
      {
        IinstallDate (newString);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IinstallDate (newString);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IinstallDate

  /**
   * An attribute, so it has no user exceptions, unlike the IgetTranLevel operation.
   */
  public int ImaxTranLevel ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_ImaxTranLevel", true);
        $in = _invoke ($out);
        // Read as a 32-bit int.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return ImaxTranLevel ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_ImaxTranLevel", _opsClass);
      if ($so == null)
        return ImaxTranLevel ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.ImaxTranLevel ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImaxTranLevel

  /**
   * Writes the maximum level as an IDL long; any int is accepted by the stub.
   */
  public void ImaxTranLevel (int newlevel)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_ImaxTranLevel", true);
        $out.write_long (newlevel);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Resent after a remarshal.
        ImaxTranLevel (newlevel);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_ImaxTranLevel", _opsClass);
      if ($so == null)
      {
        ImaxTranLevel (newlevel);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.ImaxTranLevel (newlevel);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImaxTranLevel

  /**
   * Times are strings on the wire, and the stub neither parses nor validates them.
   */
  public String IcreationTime ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IcreationTime", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IcreationTime ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IcreationTime", _opsClass);
      if ($so == null)
        return IcreationTime ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IcreationTime ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreationTime

  /**
   * Writes the creation time string unchanged.
   */
  public void IcreationTime (String newString)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IcreationTime", true);
        $out.write_string (newString);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        IcreationTime (newString);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IcreationTime", _opsClass);
      if ($so == null)
      {
        IcreationTime (newString);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IcreationTime (newString);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreationTime

  /**
   * A narrow-string attribute read through `_get_IlastModified`.
   */
  public String IlastModified ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IlastModified", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IlastModified ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IlastModified", _opsClass);
      if ($so == null)
        return IlastModified ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IlastModified ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IlastModified

  /**
   * Sets the modification time text; the stub does not stamp or change it.
   */
  public void IlastModified (String newString)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IlastModified", true);
        $out.write_string (newString);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry carries the same time string.
        IlastModified (newString);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IlastModified", _opsClass);
      if ($so == null)
      {
        IlastModified (newString);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IlastModified (newString);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IlastModified

  /**
   * The start time is read as a plain string.
   */
  public String IstartExecutionTime ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IstartExecutionTime", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IstartExecutionTime ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IstartExecutionTime", _opsClass);
      if ($so == null)
        return IstartExecutionTime ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IstartExecutionTime ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IstartExecutionTime

  /**
   * Writes the start time string through `_set_IstartExecutionTime`.
   */
  public void IstartExecutionTime (String newTime)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IstartExecutionTime", true);
        $out.write_string (newTime);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        IstartExecutionTime (newTime);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IstartExecutionTime", _opsClass);
      if ($so == null)
      {
        IstartExecutionTime (newTime);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IstartExecutionTime (newTime);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IstartExecutionTime

  /**
   * End-time reader, also a narrow string.
   */
  public String IendExecutionTime ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IendExecutionTime", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IendExecutionTime ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IendExecutionTime", _opsClass);
      if ($so == null)
        return IendExecutionTime ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IendExecutionTime ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IendExecutionTime

  /**
   * Writes the end time string as given.
   */
  public void IendExecutionTime (String newTime)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IendExecutionTime", true);
        $out.write_string (newTime);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same value.
        IendExecutionTime (newTime);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IendExecutionTime", _opsClass);
      if ($so == null)
      {
        IendExecutionTime (newTime);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IendExecutionTime (newTime);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IendExecutionTime

  /**
   * The recurrence factor is a string attribute, not a number, so any arithmetic on it happens
   * elsewhere.
   */
  public String IrecurrenceFactor ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IrecurrenceFactor", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IrecurrenceFactor ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IrecurrenceFactor", _opsClass);
      if ($so == null)
        return IrecurrenceFactor ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IrecurrenceFactor ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IrecurrenceFactor

  /**
   * Writes the recurrence text; no parsing takes place here.
   */
  public void IrecurrenceFactor (String newString)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IrecurrenceFactor", true);
        $out.write_string (newString);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        IrecurrenceFactor (newString);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IrecurrenceFactor", _opsClass);
      if ($so == null)
      {
        IrecurrenceFactor (newString);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IrecurrenceFactor (newString);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IrecurrenceFactor

  /**
   * The package name is read as a narrow string.
   */
  public String IpackageName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IpackageName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IpackageName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IpackageName", _opsClass);
      if ($so == null)
        return IpackageName ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IpackageName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IpackageName

  /**
   * Writes the package name through `_set_IpackageName`.
   */
  public void IpackageName (String newName)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IpackageName", true);
        $out.write_string (newName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        IpackageName (newName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IpackageName", _opsClass);
      if ($so == null)
      {
        IpackageName (newName);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IpackageName (newName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IpackageName

  /**
   * The parent is identified by a string name, not an object reference.
   */
  public String Iparent ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Iparent", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return Iparent ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Iparent", _opsClass);
      if ($so == null)
        return Iparent ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.Iparent ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iparent

  /**
   * Writes the parent's name as a narrow string.
   */
  public void Iparent (String newName)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Iparent", true);
        $out.write_string (newName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        Iparent (newName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_Iparent", _opsClass);
      if ($so == null)
      {
        Iparent (newName);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.Iparent (newName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iparent

  /**
   * The parent version is read as a narrow string.
   */
  public String IparentVersion ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IparentVersion", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IparentVersion ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IparentVersion", _opsClass);
      if ($so == null)
        return IparentVersion ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IparentVersion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IparentVersion

  /**
   * The argument is written unchanged as the new parent version.
   */
  public void IparentVersion (String new_name)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IparentVersion", true);
        $out.write_string (new_name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same value.
        IparentVersion (new_name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IparentVersion", _opsClass);
      if ($so == null)
      {
        IparentVersion (new_name);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IparentVersion (new_name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IparentVersion

  /**
   * An attribute read; the stub has no link between it and IgetCollaborationTraceLevel, which is a
   * separate request.
   */
  public int ItraceLevel ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_ItraceLevel", true);
        $in = _invoke ($out);
        // The level arrives as a 32-bit int.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return ItraceLevel ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_ItraceLevel", _opsClass);
      if ($so == null)
        return ItraceLevel ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.ItraceLevel ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ItraceLevel

  /**
   * Attribute write with no user exceptions, unlike the trace-level setter operations above.
   */
  public void ItraceLevel (int level)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_ItraceLevel", true);
        $out.write_long (level);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        ItraceLevel (level);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_ItraceLevel", _opsClass);
      if ($so == null)
      {
        ItraceLevel (level);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.ItraceLevel (level);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ItraceLevel

  /**
   * Attribute form of the recipient, reached through `_get_ImessageRecipient` and with no declared
   * user exceptions.
   */
  public String ImessageRecipient ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_ImessageRecipient", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return ImessageRecipient ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_ImessageRecipient", _opsClass);
      if ($so == null)
        return ImessageRecipient ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.ImessageRecipient ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImessageRecipient

  /**
   * Writes the recipient through the attribute request, separate from IsetMessageRecipient.
   */
  public void ImessageRecipient (String newName)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_ImessageRecipient", true);
        $out.write_string (newName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        ImessageRecipient (newName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_ImessageRecipient", _opsClass);
      if ($so == null)
      {
        ImessageRecipient (newName);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.ImessageRecipient (newName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImessageRecipient

  /**
   * Sends the XML text as a narrow string followed by the flag; only ICwServerException is
   * declared.
   */
  public void IinitFromXML (String xmlDump, boolean ignoreStructureVersion) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IinitFromXML", true);
        // The XML goes out first, then the boolean, matching the declared parameter order.
        $out.write_string (xmlDump);
        $out.write_boolean (ignoreStructureVersion);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICwServerException is the one recognised id here; all others become UNKNOWN.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The whole XML string is marshalled again on retry.
        IinitFromXML (xmlDump, ignoreStructureVersion);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IinitFromXML", _opsClass);
      if ($so == null)
      {
        IinitFromXML (xmlDump, ignoreStructureVersion);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IinitFromXML (xmlDump, ignoreStructureVersion);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IinitFromXML

  /**
   * Sends another version string and returns the server's int result; the stub attaches no meaning
   * to its sign or size.
   */
  public int IcompareVersionTo (String other_version)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcompareVersionTo", true);
        $out.write_string (other_version);
        $in = _invoke ($out);
        // The comparison result is a 32-bit int.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // No user exceptions are declared, so any application exception becomes UNKNOWN.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IcompareVersionTo (other_version);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcompareVersionTo", _opsClass);
      if ($so == null)
        return IcompareVersionTo (other_version);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IcompareVersionTo (other_version);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcompareVersionTo

  /**
   * A request with no arguments and no result, which can fail with ICwServerException.
   */
  public void IsaveAll () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveAll", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Decodes ICwServerException; any other id becomes UNKNOWN.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // A remarshal leads to the save request being sent again.
        IsaveAll ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveAll", _opsClass);
      if ($so == null)
      {
        IsaveAll ();
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsaveAll ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveAll

  /**
   * Like IsaveAll but with one boolean argument passed through as given.
   */
  public void IsaveInsert (boolean insert) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveInsert", true);
        // The flag is the sole argument.
        $out.write_boolean (insert);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same flag.
        IsaveInsert (insert);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveInsert", _opsClass);
      if ($so == null)
      {
        IsaveInsert (insert);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsaveInsert (insert);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveInsert

  /**
   * Returns a new business-object reference built by the server for the given name and
   * unmarshalled by its Helper.
   */
  public IReposBusObjReference IcreateEmptyBusObjRef (String busObjName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyBusObjRef", true);
        $out.write_string (busObjName);
        $in = _invoke ($out);
        // IReposBusObjReferenceHelper reads the returned reference from the reply.
        IReposBusObjReference $result = PrideTia.IReposBusObjReferenceHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICxServerError is the only declared failure.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IcreateEmptyBusObjRef (busObjName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateEmptyBusObjRef", _opsClass);
      if ($so == null)
        return IcreateEmptyBusObjRef (busObjName);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IcreateEmptyBusObjRef (busObjName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyBusObjRef

  /**
   * The argument is an object reference, so it is marshalled with
   * `IReposBusObjReferenceHelper.write` instead of a primitive write.
   */
  public void IaddBusObjRef (IReposBusObjReference objRef) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddBusObjRef", true);
        // Writes the reference into the request body.
        PrideTia.IReposBusObjReferenceHelper.write ($out, objRef);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Resends the same reference on retry.
        IaddBusObjRef (objRef);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IaddBusObjRef", _opsClass);
      if ($so == null)
      {
        IaddBusObjRef (objRef);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IaddBusObjRef (objRef);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddBusObjRef

  /**
   * Looks up a reference by name and reads it back through the Helper.
   */
  public IReposBusObjReference IgetBusObjRef (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetBusObjRef", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The returned reference is read from the reply.
        IReposBusObjReference $result = PrideTia.IReposBusObjReferenceHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        return IgetBusObjRef (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetBusObjRef", _opsClass);
      if ($so == null)
        return IgetBusObjRef (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetBusObjRef (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetBusObjRef

  /**
   * Two strings are sent, name first and then propName; this is the reverse of
   * IgenBusObjReference, which takes propName first.
   */
  public void IdeleteBusObjRef (String name, String propName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteBusObjRef", true);
        // Written before propName to match the parameter order.
        $out.write_string (name);
        $out.write_string (propName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Both strings are resent on retry.
        IdeleteBusObjRef (name, propName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteBusObjRef", _opsClass);
      if ($so == null)
      {
        IdeleteBusObjRef (name, propName);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IdeleteBusObjRef (name, propName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteBusObjRef

  /**
   * Returns an enumeration reference; the declared exception is ICwServerNullException, not the
   * usual ICxServerError.
   */
  public IReposBusObjRefEnum IgetAllBusObjRefs () throws ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllBusObjRefs", true);
        $in = _invoke ($out);
        // IReposBusObjRefEnumHelper reads the enumeration reference.
        IReposBusObjRefEnum $result = PrideTia.IReposBusObjRefEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Only ICwServerNullException is mapped; other ids become UNKNOWN.
        if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetAllBusObjRefs ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllBusObjRefs", _opsClass);
      if ($so == null)
        return IgetAllBusObjRefs ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetAllBusObjRefs ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllBusObjRefs

  /**
   * Creates a property object on the server under the given name and returns its reference.
   */
  public IReposProperty IcreateEmptyProperty (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyProperty", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // IReposPropertyHelper reads the returned property.
        IReposProperty $result = PrideTia.IReposPropertyHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        return IcreateEmptyProperty (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateEmptyProperty", _opsClass);
      if ($so == null)
        return IcreateEmptyProperty (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IcreateEmptyProperty (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyProperty

  /**
   * The property travels as an object reference written by its Helper.
   */
  public void IaddProperty (IReposProperty prop) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddProperty", true);
        // Marshals the property reference into the request.
        PrideTia.IReposPropertyHelper.write ($out, prop);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Resends the same reference after a remarshal.
        IaddProperty (prop);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IaddProperty", _opsClass);
      if ($so == null)
      {
        IaddProperty (prop);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IaddProperty (prop);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddProperty

  /**
   * Deletes by name, with ICxServerError as the only declared failure.
   */
  public void IdeleteProperty (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteProperty", true);
        $out.write_string (name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        IdeleteProperty (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteProperty", _opsClass);
      if ($so == null)
      {
        IdeleteProperty (name);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IdeleteProperty (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteProperty

  /**
   * Looks up one property by name and returns it through the Helper.
   */
  public IReposProperty IgetProperty (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetProperty", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // Reads the property reference from the reply.
        IReposProperty $result = PrideTia.IReposPropertyHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetProperty (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetProperty", _opsClass);
      if ($so == null)
        return IgetProperty (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetProperty (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetProperty

  /**
   * Returns an enumeration of properties and declares ICwServerNullException.
   */
  public IReposPropEnum IgetAllProperties () throws ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllProperties", true);
        $in = _invoke ($out);
        // IReposPropEnumHelper reads the enumeration reference.
        IReposPropEnum $result = PrideTia.IReposPropEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICwServerNullException is the only recognised id.
        if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetAllProperties ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllProperties", _opsClass);
      if ($so == null)
        return IgetAllProperties ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetAllProperties ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllProperties

  /**
   * Creates a scenario by name; unlike the property and reference creators, it declares both
   * ICxServerError and ICwServerException.
   */
  public IReposScenario IcreateEmptyScenario (String name) throws ICxServerError, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyScenario", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // IReposScenarioHelper reads the new scenario reference.
        IReposScenario $result = PrideTia.IReposScenarioHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The error type is checked before the exception type, and any other id becomes UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        return IcreateEmptyScenario (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateEmptyScenario", _opsClass);
      if ($so == null)
        return IcreateEmptyScenario (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IcreateEmptyScenario (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyScenario

  /**
   * Sends a scenario reference written by its Helper.
   */
  public void IaddScenario (IReposScenario scenario) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddScenario", true);
        // Marshals the scenario reference.
        PrideTia.IReposScenarioHelper.write ($out, scenario);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Resends the same scenario after a remarshal.
        IaddScenario (scenario);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IaddScenario", _opsClass);
      if ($so == null)
      {
        IaddScenario (scenario);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IaddScenario (scenario);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddScenario

  /**
   * Removes a scenario by name and can throw ICxServerError.
   */
  public void IdeleteScenario (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteScenario", true);
        $out.write_string (name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        IdeleteScenario (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteScenario", _opsClass);
      if ($so == null)
      {
        IdeleteScenario (name);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IdeleteScenario (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteScenario

  /**
   * Fetches one scenario by name.
   */
  public IReposScenario IgetScenario (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetScenario", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The scenario reference is read through its Helper.
        IReposScenario $result = PrideTia.IReposScenarioHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        return IgetScenario (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetScenario", _opsClass);
      if ($so == null)
        return IgetScenario (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetScenario (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetScenario

  /**
   * Returns an enumeration of scenarios and declares ICwServerNullException.
   */
  public IReposScenarioEnum IgetAllScenarios () throws ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllScenarios", true);
        $in = _invoke ($out);
        // IReposScenarioEnumHelper reads the enumeration reference.
        IReposScenarioEnum $result = PrideTia.IReposScenarioEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetAllScenarios ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllScenarios", _opsClass);
      if ($so == null)
        return IgetAllScenarios ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetAllScenarios ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllScenarios

  /**
   * Sends a name and returns an IRange reference read by IRangeHelper; the IRange stub itself
   * declares no operations.
   */
  public IRange InegotiateTranRangeWithConn (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("InegotiateTranRangeWithConn", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The range comes back as an object reference.
        IRange $result = PrideTia.IRangeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same name.
        return InegotiateTranRangeWithConn (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("InegotiateTranRangeWithConn", _opsClass);
      if ($so == null)
        return InegotiateTranRangeWithConn (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.InegotiateTranRangeWithConn (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // InegotiateTranRangeWithConn

  /**
   * Same shape as the connector variant but under its own request name.
   */
  public IRange InegotiateTranRangeWithCollab (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("InegotiateTranRangeWithCollab", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // IRangeHelper reads the returned range.
        IRange $result = PrideTia.IRangeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return InegotiateTranRangeWithCollab (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("InegotiateTranRangeWithCollab", _opsClass);
      if ($so == null)
        return InegotiateTranRangeWithCollab (name);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.InegotiateTranRangeWithCollab (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // InegotiateTranRangeWithCollab

  /**
   * Sends a suffix string and receives an IReposCollaborationTemplate reference, which is one of
   * the two repository ids this stub reports.
   */
  public IReposCollaborationTemplate Iclone (String suffix) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Iclone", true);
        $out.write_string (suffix);
        $in = _invoke ($out);
        // IReposCollaborationTemplateHelper reads the returned template.
        IReposCollaborationTemplate $result = PrideTia.IReposCollaborationTemplateHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same suffix.
        return Iclone (suffix);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Iclone", _opsClass);
      if ($so == null)
        return Iclone (suffix);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.Iclone (suffix);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iclone

  /**
   * Returns a narrow string and declares no user exceptions.
   */
  public String IgetMessageFile ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetMessageFile", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetMessageFile ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetMessageFile", _opsClass);
      if ($so == null)
        return IgetMessageFile ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetMessageFile ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetMessageFile

  /**
   * A request with no arguments and no result, which can fail with ICwServerException.
   */
  public void Isave () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Isave", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Sends the save request again after a remarshal.
        Isave ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Isave", _opsClass);
      if ($so == null)
      {
        Isave ();
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.Isave ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Isave

  /**
   * Sends the template as a wide string plus a flag and declares no user exceptions, unlike its
   * getter.
   */
  public void IsetXMLTemplate (String xmlTemplate, boolean includeStructureVersion)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetXMLTemplate", true);
        // A wide-string write, unlike IinitFromXML, which sends its XML as a narrow string.
        $out.write_wstring (xmlTemplate);
        $out.write_boolean (includeStructureVersion);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The whole template is resent on retry.
        IsetXMLTemplate (xmlTemplate, includeStructureVersion);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetXMLTemplate", _opsClass);
      if ($so == null)
      {
        IsetXMLTemplate (xmlTemplate, includeStructureVersion);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsetXMLTemplate (xmlTemplate, includeStructureVersion);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetXMLTemplate

  /**
   * The flag goes out and the template comes back as a wide string; ICwServerException is
   * declared.
   */
  public String IgetXMLTemplate (boolean includeStructureVersion) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetXMLTemplate", true);
        $out.write_boolean (includeStructureVersion);
        $in = _invoke ($out);
        // Wide-string read, matching the setter's write.
        String $result = $in.read_wstring ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same flag.
        return IgetXMLTemplate (includeStructureVersion);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetXMLTemplate", _opsClass);
      if ($so == null)
        return IgetXMLTemplate (includeStructureVersion);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetXMLTemplate (includeStructureVersion);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetXMLTemplate

  /**
   * No arguments and no result; only ICwServerException is declared.
   */
  public void Ipopulate () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Ipopulate", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        Ipopulate ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Ipopulate", _opsClass);
      if ($so == null)
      {
        Ipopulate ();
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.Ipopulate ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Ipopulate

  /**
   * Returns an IStringEnumeration reference and can throw ICwServerException.
   */
  public IStringEnumeration Icompile () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Icompile", true);
        $in = _invoke ($out);
        // IStringEnumerationHelper reads the returned enumeration.
        IStringEnumeration $result = PrideTia.IStringEnumerationHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return Icompile ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Icompile", _opsClass);
      if ($so == null)
        return Icompile ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.Icompile ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Icompile

  /**
   * No arguments and no result; ICwServerException is the one declared failure.
   */
  public void IdeleteCLMFile () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteCLMFile", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        IdeleteCLMFile ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteCLMFile", _opsClass);
      if ($so == null)
      {
        IdeleteCLMFile ();
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IdeleteCLMFile ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteCLMFile

  /**
   * Sends propName then busObjName and returns a string; no user exceptions are declared.
   */
  public String IgenBusObjReference (String propName, String busObjName)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgenBusObjReference", true);
        // propName is written first, the reverse of the order IdeleteBusObjRef uses for its two
        // strings.
        $out.write_string (propName);
        $out.write_string (busObjName);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Both strings are resent on retry.
        return IgenBusObjReference (propName, busObjName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgenBusObjReference", _opsClass);
      if ($so == null)
        return IgenBusObjReference (propName, busObjName);
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgenBusObjReference (propName, busObjName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgenBusObjReference

  /**
   * Returns a string enumeration and declares ICxServerError and ICwServerNullException.
   */
  public IStringEnumeration Icheck () throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Icheck", true);
        $in = _invoke ($out);
        IStringEnumeration $result = PrideTia.IStringEnumerationHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICxServerError is tested before ICwServerNullException, and other ids become UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return Icheck ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Icheck", _opsClass);
      if ($so == null)
        return Icheck ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.Icheck ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Icheck

  /**
   * Reads the structure version as a narrow string with no declared failures.
   */
  public String IgetStructureVersion ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetStructureVersion", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetStructureVersion ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetStructureVersion", _opsClass);
      if ($so == null)
        return IgetStructureVersion ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetStructureVersion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetStructureVersion

  /**
   * Writes the structure version as an operation, so it can throw ICwServerException, unlike an
   * attribute setter.
   */
  public void IsetStructureVersion (String new_name) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetStructureVersion", true);
        $out.write_string (new_name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same string.
        IsetStructureVersion (new_name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetStructureVersion", _opsClass);
      if ($so == null)
      {
        IsetStructureVersion (new_name);
        return;
      }
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        $self.IsetStructureVersion (new_name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetStructureVersion

  /**
   * Returns a 32-bit int and declares no user exceptions.
   */
  public int IgetSyncValue ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetSyncValue", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return IgetSyncValue ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetSyncValue", _opsClass);
      if ($so == null)
        return IgetSyncValue ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.IgetSyncValue ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetSyncValue

  /**
   * Returns the XML as a narrow string and declares ICxServerError and ICwServerNullException.
   */
  public String ItoXML () throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("ItoXML", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The two declared ids are checked in order, and any other id is reported as UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return ItoXML ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("ItoXML", _opsClass);
      if ($so == null)
        return ItoXML ();
      try {
        PrideTia.IReposCollaborationOperations $self = (PrideTia.IReposCollaborationOperations) $so.servant;
        return $self.ItoXML ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ItoXML

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposCollaboration:1.0", 
    "IDL:PrideTia/IReposCollaborationTemplate:1.0"};

  public String[] _ids ()
  {
    // Returns a copy of both repository ids, so the stub answers to the template interface as well
    // as the collaboration interface, and the static array stays unchanged.
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IReposCollaborationOperations.class;

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Must read the single UTF string that `writeObject` writes; only the delegate is restored,
     // and no attribute values are.
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     // Stringifies the reference through the shared ORB; `writeUTF` throws if the encoded form
     // exceeds 65535 bytes.
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so that concurrent first calls create only one ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IReposCollaborationStub
