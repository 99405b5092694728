/*
 * Client-side proxy for the PrideTia IReposCollaborationTemplate CORBA interface. Each public
 * method turns a Java call into either one request sent through the inherited delegate, or a
 * direct call on a servant that the ORB reports is in this process. Every operation follows the
 * same pattern: `_is_local` picks the path; arguments are marshalled in declared order; the result
 * is decoded; server user exceptions are mapped by repository id; and the reply stream is released
 * in a finally block. Attribute accessors travel as `_get_` and `_set_` operations. The static
 * `__orb` is used only by `readObject` and `writeObject`, which store the stub as its stringified
 * reference.
 */
package PrideTia;


/**
 * Extending ObjectImpl routes all transport work through the delegate held by each instance:
 * request creation, invocation and local-servant lookup. Implementing IReposCollaborationTemplate
 * lets callers use the stub as that type. The class has no instance fields of its own, so all
 * per-object state lives in the delegate. The static fields are the id list, the operations class
 * and the serialization ORB.
 */
public class _IReposCollaborationTemplateStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IReposCollaborationTemplate
{

  /**
   * Leaves the delegate unset. Until `_set_delegate` is called, for example by `readObject`, any
   * operation on the stub fails in the ObjectImpl layer, which raises BAD_OPERATION when it has no
   * delegate to send through.
   */
  public _IReposCollaborationTemplateStub ()
  {
    super ();
  }

  /**
   * Adopts an existing delegate, so this stub and whatever reference supplied the delegate reach
   * the same target object over the same connection state.
   */
  public _IReposCollaborationTemplateStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Reads the Iname attribute. The class offers no Iname setter, so the attribute can only be read
   * through this stub. The remote branch sends `_get_Iname` and decodes a narrow string. The local
   * branch asks the in-process servant directly.
   */
  public String Iname ()
  {
    // `_is_local` asks the delegate whether the target servant lives in this ORB's process. When
    // it is false the call is marshalled and sent; when true the code below the else branch skips
    // the wire entirely.
    if (!_is_local ())
    {
      // Declared outside the try so the finally block can release whatever reply stream was
      // obtained. It stays null if `_request` or `_invoke` throws before any reply exists.
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The operation name follows the attribute-accessor form `_get_` plus the attribute name.
        // The second argument `true` asks for a response, which a getter needs because it must
        // return a value.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Iname", true);
        // `_invoke` sends the request and waits for the reply. A normal reply comes back as a
        // stream positioned at the result. A user exception, a demand to resend, or a wrapped
        // servant failure each arrive instead as one of the exceptions caught below.
        $in = _invoke ($out);
        // An IDL string is read as a length followed by narrow characters and a terminating zero.
        // For example, the value abc is read as length 4, then a, b, c and 0.
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // Keeping the exception's stream in `$in` means the finally block releases it just as it
        // would a normal reply.
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // This accessor declares no user exception, so any id the server sends is reported as the
        // system exception UNKNOWN. The id is appended to the message so the caller can still see
        // which exception arrived.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // RemarshalException means the ORB wants the request sent again, for instance after the
        // reference was forwarded to a new location. The method calls itself, which builds a fresh
        // request and re-checks `_is_local` before choosing a path.
        return Iname ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // UnknownException carries a non-CORBA throwable raised on the servant side. The original
        // is unwrapped so callers see the real RuntimeException or Error rather than the CORBA
        // wrapper.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        // A checked original cannot be thrown from this signature, so the wrapper itself is
        // rethrown. UnknownException is a system exception and therefore unchecked.
        throw $ue;
      } finally {
        // Runs on every exit from the remote branch, including after a recursive retry has
        // returned, and hands the reply stream back to the ORB.
        _releaseReply ($in);
      }
    }
    else
    {
      // `_servant_preinvoke` returns a ServantObject only if the servant can be used in-process
      // and is an instance of `_opsClass`. The same `_get_Iname` name used on the wire identifies
      // the operation to the ORB's local dispatch.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Iname", _opsClass);
      // Null means the servant cannot be used directly at this moment. The method then starts
      // over, and the fresh `_is_local` check decides whether the retry goes over the wire.
      if ($so == null)
        return Iname ();
      try {
        // The cast is sound because preinvoke already checked the servant against `_opsClass`,
        // which is this same operations interface.
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.Iname ();
      } finally {
        // `_servant_postinvoke` must pair with every successful preinvoke, including when the
        // servant throws. That is why it sits in a finally block and not after the return.
        _servant_postinvoke ($so);
      }
    }
  } // Iname

  /**
   * Reads the Iversion attribute through `_get_Iversion`. It pairs with the setter overload below,
   * which writes the same attribute under `_set_Iversion`; both use narrow-string encoding, so a
   * value written by one reads back unchanged through the other.
   */
  public String Iversion ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Iversion", true);
        $in = _invoke ($out);
        // The decoded String is a new object built from the reply bytes. The local branch instead
        // returns the servant's own String reference.
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // An ApplicationException here can only become UNKNOWN. The thrown UNKNOWN still passes
        // through finally, which releases the exception's stream.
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
      // Falling back to the method itself keeps a single entry point for both paths, so a servant
      // that disappears between the `_is_local` check and preinvoke is handled by the same logic
      // as a first call.
      if ($so == null)
        return Iversion ();
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.Iversion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iversion

  /**
   * Writes the Iversion attribute via `_set_Iversion`. Nothing is read back, but the request still
   * waits for a reply, so a server-side failure surfaces to the caller instead of being lost.
   */
  public void Iversion (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The response flag is true even for this void setter. The call therefore returns only
        // after the server has processed the new value.
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Iversion", true);
        // The request body holds exactly this one narrow string, written after the header that
        // `_request` prepared.
        $out.write_string (value);
        // The reply for a void operation carries no body; `$in` is kept only so the finally block
        // can release it.
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries the whole setter. When the retry returns, control falls through to this
        // attempt's finally block, which releases this attempt's stream, still null because
        // `_invoke` did not complete.
        Iversion (value);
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
        // Resends through the public method when no local servant is available. The return just
        // after it is needed, or the code would go on to dereference the null `$so`.
        Iversion (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // On this path the servant receives the caller's String reference itself, since no
        // marshalling takes place.
        $self.Iversion (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iversion

  /**
   * Reads Idescription through `_get_Idescription`. It is one of the few text values in this class
   * carried as an IDL wstring rather than a narrow string.
   */
  public String Idescription ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Idescription", true);
        $in = _invoke ($out);
        // Read as a wide string, so the server must send this field in wide-character encoding.
        // Reading it with `read_string` would misinterpret the reply bytes. The setter below uses
        // the matching `write_wstring`.
        String $result = $in.read_wstring ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retrying a getter simply asks again; whatever the retry returns or throws becomes this
        // call's result.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.Idescription ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Idescription

  /**
   * Writes Idescription through `_set_Idescription`. The value goes out as a wide string, matching
   * the getter, so characters outside the narrow code set survive the round trip.
   */
  public void Idescription (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Idescription", true);
        // Order matters only in that the argument must be written before `_invoke`; once `_invoke`
        // runs, the request is sealed and sent.
        $out.write_wstring (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        Idescription (value);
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
        // Local fallback mirrors the remote retry: the method restarts and chooses its path again.
        Idescription (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.Idescription (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Idescription

  /**
   * Reads IinstallDate as a narrow string. The stub neither parses nor checks the text, so its
   * format is whatever the servant stores and returns.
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
        // Releasing here, rather than after `read_string`, also covers the case where decoding the
        // reply throws partway through.
        _releaseReply ($in);
      }
    }
    else
    {
      // The same operation name as on the wire is given to preinvoke, so local and remote calls
      // address one operation.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IinstallDate", _opsClass);
      if ($so == null)
        return IinstallDate ();
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IinstallDate ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IinstallDate

  /**
   * Writes IinstallDate via `_set_IinstallDate` as a narrow string. As with the other setters, the
   * caller learns of failure only through the exceptions handled below.
   */
  public void IinstallDate (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IinstallDate", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // No user exception is declared for attribute setters either, so a server-raised exception
        // of any id ends as UNKNOWN here.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IinstallDate (value);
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
        // No local servant was obtained, so the whole call is redone. It cannot reach the
        // servant's setter until preinvoke succeeds or the remote branch is chosen.
        IinstallDate (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IinstallDate (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IinstallDate

  /**
   * Reads ImaxTranLevel, an IDL long mapped to a Java int. The full 32-bit range, negatives
   * included, comes back unchanged, since no conversion is applied.
   */
  public int ImaxTranLevel ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_ImaxTranLevel", true);
        $in = _invoke ($out);
        // `read_long` consumes four bytes aligned to a 4-byte boundary in the reply body; the byte
        // order is the one the sender flagged for the message.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // A retry re-reads the value from scratch, so the int returned may differ from what the
        // first attempt would have seen if the server state changed in between.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // The local branch returns the servant's int directly, with no encoding step, so both
        // paths yield the same value for the same servant state.
        return $self.ImaxTranLevel ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImaxTranLevel

  /**
   * Sets ImaxTranLevel via `_set_ImaxTranLevel`. Any int is accepted by the stub; range rules, if
   * any, are enforced only by the servant.
   */
  public void ImaxTranLevel (int value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_ImaxTranLevel", true);
        // For example, the value 5 is written as a single four-byte IDL long. The request body is
        // those four bytes after alignment padding, if any.
        $out.write_long (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        ImaxTranLevel (value);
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
        // Redo the call when preinvoke yields nothing; the int argument is passed on unchanged.
        ImaxTranLevel (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.ImaxTranLevel (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImaxTranLevel

  /**
   * Reads IcreationTime as a narrow string through `_get_IcreationTime`; the text is returned
   * exactly as decoded.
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
        // A remarshal retry issues a brand-new `_get_IcreationTime` request; nothing from the
        // abandoned attempt is reused.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // The servant's String is handed back as the same reference, whereas the remote branch
        // yields a freshly decoded copy.
        return $self.IcreationTime ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreationTime

  /**
   * Writes IcreationTime via `_set_IcreationTime` as a narrow string. The request waits for the
   * server's acknowledgement before returning.
   */
  public void IcreationTime (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IcreationTime", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // After the retried setter returns, no further work remains here except the finally
        // block's release of this attempt's stream.
        IcreationTime (value);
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
        IcreationTime (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Calling the servant directly means exceptions it throws reach the caller without any
        // CORBA wrapping; postinvoke still runs in the finally block.
        $self.IcreationTime (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreationTime

  /**
   * Reads IlastModified, a narrow string, through `_get_IlastModified`, following the same
   * remote/local split as the other getters.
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
        // The message names the received repository id, the only clue a caller gets when an
        // unlisted user exception arrives from the server.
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
      // When preinvoke declines, the getter restarts; a servant that becomes local again is picked
      // up on the next `_is_local` check.
      if ($so == null)
        return IlastModified ();
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IlastModified ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IlastModified

  /**
   * Writes IlastModified via `_set_IlastModified`. The single narrow-string argument is the whole
   * request body.
   */
  public void IlastModified (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IlastModified", true);
        // The string is written before `_invoke`, which sends the buffered request as a unit.
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IlastModified (value);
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
        // The local fallback retries with the same argument; no state from this failed preinvoke
        // is carried over.
        IlastModified (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IlastModified (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IlastModified

  /**
   * Reads IstartExecutionTime as a narrow string. The stub does no date handling; the returned
   * text is passed through as is.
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
        // Remarshal handling re-enters this method, so a forwarded reference is followed
        // transparently by the caller's single call.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Local result: the servant's own return value, with no encoding or decoding in between.
        return $self.IstartExecutionTime ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IstartExecutionTime

  /**
   * Writes IstartExecutionTime via `_set_IstartExecutionTime` using narrow-string encoding, the
   * same as the getter above, so the two stay symmetric.
   */
  public void IstartExecutionTime (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IstartExecutionTime", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The server raised a user exception that this setter does not declare. It is surfaced as
        // UNKNOWN, and the finally block still releases the exception's stream.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IstartExecutionTime (value);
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
        // The retried call may take either branch; only its `_is_local` check decides.
        IstartExecutionTime (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IstartExecutionTime (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IstartExecutionTime

  /**
   * Reads IendExecutionTime as a narrow string through `_get_IendExecutionTime`, the counterpart
   * of IstartExecutionTime.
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
        // Re-entry on remarshal: the retry builds a new output stream, because the previous
        // request object cannot be resent.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // The servant is called directly between the preinvoke and postinvoke pair, so the ORB can
        // track that a local call is in progress.
        return $self.IendExecutionTime ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IendExecutionTime

  /**
   * Writes IendExecutionTime via `_set_IendExecutionTime` as a narrow string. The call blocks
   * until the server replies.
   */
  public void IendExecutionTime (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IendExecutionTime", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retried setter's own finally releases its stream; this attempt's finally then
        // releases its own, still-null `$in`.
        IendExecutionTime (value);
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
        // No servant object means retry through the public entry point, then return so the rest of
        // the local branch is skipped.
        IendExecutionTime (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IendExecutionTime (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IendExecutionTime

  /**
   * Reads IrecurrenceFactor. Although the name suggests a number, it travels as a narrow string,
   * and the stub returns the text without interpreting it.
   */
  public String IrecurrenceFactor ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IrecurrenceFactor", true);
        $in = _invoke ($out);
        // Decoded with `read_string`, so a server sending this field with another IDL type would
        // fail to decode here.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IrecurrenceFactor ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IrecurrenceFactor

  /**
   * Writes IrecurrenceFactor via `_set_IrecurrenceFactor`. The value is text on the wire, so any
   * number the caller means must already be formatted as a string.
   */
  public void IrecurrenceFactor (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IrecurrenceFactor", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with the same text; the server sees only the retried request, because a
        // remarshalled attempt is not delivered.
        IrecurrenceFactor (value);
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
        IrecurrenceFactor (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IrecurrenceFactor (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IrecurrenceFactor

  /**
   * Reads IpackageName through `_get_IpackageName` as a narrow string.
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
        // The retry path covers ORB-requested resends such as forwarding; ordinary server failures
        // come through the other catch blocks instead.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // On the local path the servant's answer is returned inside the try, so postinvoke runs
        // after the value has been computed.
        return $self.IpackageName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IpackageName

  /**
   * Writes IpackageName via `_set_IpackageName`, one narrow string, acknowledged by the server
   * before returning.
   */
  public void IpackageName (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IpackageName", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Any user exception id is folded into UNKNOWN; callers needing detail must read the
        // message, which carries the id.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IpackageName (value);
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
        // Fallback to a full retry when the in-process servant cannot be used right now.
        IpackageName (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IpackageName (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IpackageName

  /**
   * Reads the Iparent attribute as a narrow string. The stub returns the text only, not a
   * reference to another template object.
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
        // Re-enters the getter for an ORB-requested resend; the returned string comes from that
        // later attempt.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // A servant-side RuntimeException thrown here reaches the caller directly; the finally
        // still ends the local invocation.
        return $self.Iparent ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iparent

  /**
   * Writes Iparent via `_set_Iparent` as a narrow string, completing the read/write pair for this
   * attribute.
   */
  public void Iparent (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Iparent", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Resend by re-entering; the finally below then releases this attempt's unused stream.
        Iparent (value);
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
        // Local preinvoke failed, so the call is redone and returns right after.
        Iparent (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.Iparent (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iparent

  /**
   * Reads IparentVersion as a narrow string through `_get_IparentVersion`; it is independent of
   * Iparent on the wire, each needing its own request.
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
        // A resend retry issues `_get_IparentVersion` again; no partial reply from the first
        // attempt is used.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Direct servant call on the local path; the value is the servant's own String reference.
        return $self.IparentVersion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IparentVersion

  /**
   * Writes IparentVersion via `_set_IparentVersion`. Updating both Iparent and IparentVersion
   * takes two separate requests, which the server processes one at a time as the caller issues
   * them.
   */
  public void IparentVersion (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IparentVersion", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // On remarshal the setter is re-issued with the same value.
        IparentVersion (value);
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
        // No usable servant: restart and return, skipping the direct call below.
        IparentVersion (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IparentVersion (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IparentVersion

  /**
   * Reads ItraceLevel, an IDL long returned as a Java int, like ImaxTranLevel.
   */
  public int ItraceLevel ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_ItraceLevel", true);
        $in = _invoke ($out);
        // Four bytes are consumed from the reply, so a value such as -1 arrives as -1 and not as
        // an unsigned number.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry re-reads the level in a fresh request.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // The servant's int is returned directly; no wrapper object is created on this path.
        return $self.ItraceLevel ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ItraceLevel

  /**
   * Sets ItraceLevel via `_set_ItraceLevel` with one four-byte IDL long. Any int value is passed
   * through without checking by the stub.
   */
  public void ItraceLevel (int value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_ItraceLevel", true);
        // `write_long` aligns to 4 bytes, so the request body may begin with padding before the
        // value.
        $out.write_long (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        ItraceLevel (value);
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
        // Fallback retry, then return so the null servant object is never used.
        ItraceLevel (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.ItraceLevel (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ItraceLevel

  /**
   * Reads ImessageRecipient as a narrow string through `_get_ImessageRecipient`.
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
        // Re-entry for an ORB resend; the caller sees one call regardless of how many attempts are
        // made.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // On the local branch, exceptions from the servant bypass the CORBA mapping in the remote
        // branch and propagate unchanged.
        return $self.ImessageRecipient ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImessageRecipient

  /**
   * Writes ImessageRecipient via `_set_ImessageRecipient`. This is the last attribute setter in
   * the class; everything that follows is an ordinary operation named without a `_get_` or `_set_`
   * prefix.
   */
  public void ImessageRecipient (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_ImessageRecipient", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retried setter repeats the whole exchange, including waiting for the server's reply.
        ImessageRecipient (value);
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
        // Restart when no in-process servant is available, then return.
        ImessageRecipient (value);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.ImessageRecipient (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImessageRecipient

  /**
   * Sends a template name and a flag and declares the user exception ICwServerException. When the
   * server raises it, the exception is decoded into a typed Java exception instead of UNKNOWN. Any
   * other user exception id still ends as UNKNOWN.
   */
  public void IinitFromXML (String templateName, boolean localType) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IinitFromXML", true);
        // Arguments are written in declared order: string first, then boolean. The server decodes
        // them in the same order, so swapping these two lines would corrupt the request.
        $out.write_string (templateName);
        // An IDL boolean is one octet: true is sent as 1 and false as 0.
        $out.write_boolean (localType);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Exceptions are matched by repository id string. The helper then decodes the exception
        // body from the same stream just assigned to `$in`, which is why that assignment comes
        // first.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with both arguments re-marshalled in a new request.
        IinitFromXML (templateName, localType);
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
        IinitFromXML (templateName, localType);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Here ICwServerException thrown by the servant propagates directly, with no repository-id
        // round trip; postinvoke still runs.
        $self.IinitFromXML (templateName, localType);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IinitFromXML

  /**
   * Sends a narrow string and returns the server's int result. What the number signifies is
   * decided entirely by the servant; the stub only transports it as an IDL long.
   */
  public int IcompareVersionTo (String aString)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcompareVersionTo", true);
        $out.write_string (aString);
        $in = _invoke ($out);
        // The result is the only value in the reply body, read as a four-byte long.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // No user exception is declared here, so a server exception of any id becomes UNKNOWN.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IcompareVersionTo (aString);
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
        return IcompareVersionTo (aString);
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // On the local path the servant's comparison runs in the caller's thread and its int is
        // returned directly.
        return $self.IcompareVersionTo (aString);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcompareVersionTo

  /**
   * Sends a request with no arguments and expects an empty reply. ICwServerException from the
   * server is rethrown as its Java type, and any other user exception id becomes UNKNOWN.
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
        // Only the ICwServerException id is recognised; the helper's id must match the server's id
        // exactly.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Resend on remarshal. The save is requested again only because the ORB asked for the
        // first request to be reissued.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IsaveAll ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveAll

  /**
   * Sends one boolean and expects an empty reply. It maps ICwServerException by id in the same way
   * as IsaveAll.
   */
  public void IsaveInsert (boolean insert) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveInsert", true);
        // The flag occupies one octet in the request body, for example 1 for true.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // The servant receives the primitive flag directly; no encoding is involved.
        $self.IsaveInsert (insert);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveInsert

  /**
   * Sends a name and returns an IReposBusObjReference, decoded by its helper on the remote path.
   * It declares ICxServerError, which is rethrown as its Java type.
   */
  public IReposBusObjReference IcreateEmptyBusObjRef (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyBusObjRef", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The helper decodes the result from the reply, so the reply must hold that type's
        // encoding; on the local path the servant's object is returned instead.
        IReposBusObjReference $result = PrideTia.IReposBusObjReferenceHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // This operation maps ICxServerError, not ICwServerException; each operation recognises
        // only the ids listed in its own throws clause.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry builds a new request with the same name.
        return IcreateEmptyBusObjRef (name);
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
        return IcreateEmptyBusObjRef (name);
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Local result is the servant's object itself, not a decoded copy, so the caller shares it
        // with the servant.
        return $self.IcreateEmptyBusObjRef (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyBusObjRef

  /**
   * Sends an IReposBusObjReference argument, encoded by its helper, and expects an empty reply.
   * ICxServerError is mapped by id.
   */
  public void IaddBusObjRef (IReposBusObjReference busObjRef) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddBusObjRef", true);
        // The helper encodes the argument into the request; the encoding of this type is defined
        // entirely by IReposBusObjReferenceHelper.
        PrideTia.IReposBusObjReferenceHelper.write ($out, busObjRef);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry re-encodes the same argument into a fresh request.
        IaddBusObjRef (busObjRef);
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
        IaddBusObjRef (busObjRef);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Local call: the servant receives the caller's object reference as is.
        $self.IaddBusObjRef (busObjRef);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddBusObjRef

  /**
   * Looks up an IReposBusObjReference by name. The result is decoded through the helper when
   * remote and returned directly when local; ICxServerError is mapped by id.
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
        // Decoding happens before the return, so a decoding failure leaves through the finally
        // block, which still releases the stream.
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
        // On remarshal the lookup is issued again.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetBusObjRef (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetBusObjRef

  /**
   * Sends a name and a version, in that order, and expects an empty reply. ICxServerError is
   * mapped by id.
   */
  public void IdeleteBusObjRef (String name, String version) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteBusObjRef", true);
        $out.write_string (name);
        // The version must follow the name; the server reads two strings positionally, so
        // reordering these writes would swap them on the server side.
        $out.write_string (version);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with both strings, written again in the same order.
        IdeleteBusObjRef (name, version);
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
        IdeleteBusObjRef (name, version);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IdeleteBusObjRef (name, version);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteBusObjRef

  /**
   * Takes no arguments and returns an IReposBusObjRefEnum decoded by its helper. It declares
   * ICwServerNullException rather than the error types used by the single-item operations above.
   */
  public IReposBusObjRefEnum IgetAllBusObjRefs () throws ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllBusObjRefs", true);
        $in = _invoke ($out);
        // The enumeration is decoded whole by its helper; what it contains and how it is iterated
        // are defined by that type.
        IReposBusObjRefEnum $result = PrideTia.IReposBusObjRefEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Only ICwServerNullException is recognised here; an ICxServerError id from the server
        // would become UNKNOWN.
        if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry issues a fresh request for the whole set.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetAllBusObjRefs ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllBusObjRefs

  /**
   * Sends a name and returns an IReposProperty decoded by its helper. ICxServerError is mapped by
   * id.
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
        // IReposPropertyHelper decodes the result; the remote caller receives a value built from
        // the reply.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IcreateEmptyProperty (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyProperty

  /**
   * Sends an IReposProperty encoded by its helper, expecting no result. ICxServerError is mapped
   * by id.
   */
  public void IaddProperty (IReposProperty property) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddProperty", true);
        // The property is encoded by its helper; any change to its type must keep the helper and
        // the server in step.
        PrideTia.IReposPropertyHelper.write ($out, property);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry re-encodes the property.
        IaddProperty (property);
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
        IaddProperty (property);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IaddProperty (property);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddProperty

  /**
   * Sends a property name and expects an empty reply. A server-side ICxServerError is rethrown as
   * that Java type.
   */
  public void IdeleteProperty (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteProperty", true);
        // The name is the request's only argument.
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
        // Retry with the same name; the server sees only the retried request.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IdeleteProperty (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteProperty

  /**
   * Fetches one property by name. The result is decoded by IReposPropertyHelper when remote and
   * returned as the servant's object when local.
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
        // Decoded before returning, so the finally block runs after decoding whether it succeeds
        // or throws.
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
        // Retry issues a new lookup.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetProperty (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetProperty

  /**
   * Returns all properties as an IReposPropEnum decoded by its helper. ICwServerNullException is
   * mapped by id; other ids become UNKNOWN.
   */
  public IReposPropEnum IgetAllProperties () throws ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllProperties", true);
        $in = _invoke ($out);
        // The enumeration helper reads the whole result from the reply stream.
        IReposPropEnum $result = PrideTia.IReposPropEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry re-requests the full set.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetAllProperties ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllProperties

  /**
   * Sends a name and returns an IReposScenario. Two user exceptions are declared, so the id is
   * tested against ICxServerError first and ICwServerException second; only an unmatched id
   * becomes UNKNOWN.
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
        // The scenario result is decoded by IReposScenarioHelper.
        IReposScenario $result = PrideTia.IReposScenarioHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The tests run in order and stop at the first match; each helper decodes from the same
        // stream, which is read only once.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Locally either declared exception passes straight out of the servant call; the finally
        // ends the local invocation.
        return $self.IcreateEmptyScenario (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyScenario

  /**
   * Sends an IReposScenario encoded by its helper and expects an empty reply. Only ICxServerError
   * is mapped, even though the create operation above also declares ICwServerException.
   */
  public void IaddScenario (IReposScenario scenario) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddScenario", true);
        // The scenario is encoded by its helper as the sole argument.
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
        // Retry re-encodes the scenario into a fresh request.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IaddScenario (scenario);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddScenario

  /**
   * Sends a scenario name and expects an empty reply; ICxServerError is mapped by id.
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
        // Retry with the same name.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IdeleteScenario (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteScenario

  /**
   * Fetches one scenario by name and decodes it with IReposScenarioHelper when remote.
   * ICxServerError is mapped by id.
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
        // The decoded scenario is the only value in the reply.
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
        // Retry issues a new lookup.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetScenario (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetScenario

  /**
   * Returns all scenarios as an IReposScenarioEnum. Like the other get-all operations, it maps
   * only ICwServerNullException.
   */
  public IReposScenarioEnum IgetAllScenarios () throws ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllScenarios", true);
        $in = _invoke ($out);
        // The whole enumeration is decoded by its helper before returning.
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
        // Retry requests the full set again.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetAllScenarios ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllScenarios

  /**
   * Sends a connection name and returns an IRange decoded by IRangeHelper. ICxServerError is
   * mapped by id.
   */
  public IRange InegotiateTranRangeWithConn (String connectionName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("InegotiateTranRangeWithConn", true);
        $out.write_string (connectionName);
        $in = _invoke ($out);
        // The range is decoded as IRange; its fields are defined by that type and its helper.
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
        // Retry with the same connection name.
        return InegotiateTranRangeWithConn (connectionName);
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
        return InegotiateTranRangeWithConn (connectionName);
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.InegotiateTranRangeWithConn (connectionName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // InegotiateTranRangeWithConn

  /**
   * Sends a range as a narrow string and returns an IRange decoded by its helper. The argument is
   * text and the result is structured, so this stub does no conversion between the two forms.
   */
  public IRange InegotiateTranRangeWithCollab (String requiredRange) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("InegotiateTranRangeWithCollab", true);
        $out.write_string (requiredRange);
        $in = _invoke ($out);
        // The reply holds one IRange encoding, decoded by IRangeHelper.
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
        // Retry re-sends the same string.
        return InegotiateTranRangeWithCollab (requiredRange);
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
        return InegotiateTranRangeWithCollab (requiredRange);
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.InegotiateTranRangeWithCollab (requiredRange);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // InegotiateTranRangeWithCollab

  /**
   * Sends a name and returns an IReposCollaborationTemplate. When remote,
   * IReposCollaborationTemplateHelper decodes it from the reply, which may itself yield a stub of
   * this class. ICxServerError is mapped by id.
   */
  public IReposCollaborationTemplate Iclone (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Iclone", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The helper turns the reply into an IReposCollaborationTemplate.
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
        // Retry with the same name issues a new clone request.
        return Iclone (name);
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
        return Iclone (name);
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Locally the servant's returned object is handed straight to the caller.
        return $self.Iclone (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iclone

  /**
   * Takes no arguments and returns a narrow string. No user exception is declared, so any server
   * exception id becomes UNKNOWN.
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
        // Retry re-asks for the value.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetMessageFile ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetMessageFile

  /**
   * Sends a request with no arguments and expects an empty reply; ICwServerException is mapped by
   * id.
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
        // Resend on remarshal; the server only acts on the retried request.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.Isave ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Isave

  /**
   * Sends a wide-string template and a boolean. No user exception is declared, so an exception
   * raised by the server arrives as UNKNOWN rather than a typed exception.
   */
  public void IsetXMLTemplate (String xmlTemplate, boolean compile)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetXMLTemplate", true);
        // The template text goes out as a wide string and is followed by the boolean octet; the
        // server must decode both in this order.
        $out.write_wstring (xmlTemplate);
        $out.write_boolean (compile);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry re-marshals both arguments.
        IsetXMLTemplate (xmlTemplate, compile);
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
        IsetXMLTemplate (xmlTemplate, compile);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        // Locally the servant receives the caller's String and flag directly.
        $self.IsetXMLTemplate (xmlTemplate, compile);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetXMLTemplate

  /**
   * Sends a boolean and returns the template as a wide string, matching the wide encoding used by
   * IsetXMLTemplate. ICwServerException is mapped by id.
   */
  public String IgetXMLTemplate (boolean rebuild) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetXMLTemplate", true);
        $out.write_boolean (rebuild);
        $in = _invoke ($out);
        // Decoded with `read_wstring`, unlike ItoXML further down, which reads a narrow string.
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
        return IgetXMLTemplate (rebuild);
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
        return IgetXMLTemplate (rebuild);
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetXMLTemplate (rebuild);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetXMLTemplate

  /**
   * Sends a request with no arguments and expects an empty reply. ICwServerException is mapped by
   * id.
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
        // Resend on remarshal.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.Ipopulate ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Ipopulate

  /**
   * Sends no arguments and returns an IStringEnumeration decoded by its helper. ICwServerException
   * is mapped by id.
   */
  public IStringEnumeration Icompile () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Icompile", true);
        $in = _invoke ($out);
        // The enumeration helper decodes the whole result from the reply.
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
        // Retry issues a fresh request.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.Icompile ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Icompile

  /**
   * Sends a request with no arguments and expects an empty reply; ICwServerException is mapped by
   * id.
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
        // Resend on remarshal.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IdeleteCLMFile ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteCLMFile

  /**
   * Sends two narrow strings, hostName then portNumber, and returns a narrow string. The port
   * travels as text, not as a number. No user exception is declared.
   */
  public String IgenBusObjReference (String hostName, String portNumber)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgenBusObjReference", true);
        $out.write_string (hostName);
        // The port string follows the host string; both are positional, so their order must match
        // the server's reading order.
        $out.write_string (portNumber);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry with both arguments in the same order.
        return IgenBusObjReference (hostName, portNumber);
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
        return IgenBusObjReference (hostName, portNumber);
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgenBusObjReference (hostName, portNumber);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgenBusObjReference

  /**
   * Sends no arguments and returns an IStringEnumeration. ICxServerError is tested first and
   * ICwServerNullException second; an unmatched id becomes UNKNOWN.
   */
  public IStringEnumeration Icheck () throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Icheck", true);
        $in = _invoke ($out);
        // Decoded by IStringEnumerationHelper, the same result type as Icompile.
        IStringEnumeration $result = PrideTia.IStringEnumerationHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry issues the request again.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.Icheck ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Icheck

  /**
   * Sends no arguments and returns a narrow string. No user exception is declared.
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
        // Retry re-reads the value.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetStructureVersion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetStructureVersion

  /**
   * Sends one narrow string and expects an empty reply. Unlike the getter above, it declares
   * ICwServerException, which is mapped by id.
   */
  public void IsetStructureVersion (String structureVersion) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetStructureVersion", true);
        $out.write_string (structureVersion);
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
        IsetStructureVersion (structureVersion);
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
        IsetStructureVersion (structureVersion);
        return;
      }
      try {
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        $self.IsetStructureVersion (structureVersion);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetStructureVersion

  /**
   * Sends no arguments and returns an IDL long as a Java int. No user exception is declared.
   */
  public int IgetSyncValue ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetSyncValue", true);
        $in = _invoke ($out);
        // The four-byte result is read as a signed int.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry re-reads the value in a new request.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.IgetSyncValue ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetSyncValue

  /**
   * Sends no arguments and returns a narrow string. It maps ICxServerError first and
   * ICwServerNullException second.
   */
  public String ItoXML () throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("ItoXML", true);
        $in = _invoke ($out);
        // A narrow string, unlike the wide string returned by IgetXMLTemplate.
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry issues a fresh request.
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
        PrideTia.IReposCollaborationTemplateOperations $self = (PrideTia.IReposCollaborationTemplateOperations) $so.servant;
        return $self.ItoXML ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ItoXML

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposCollaborationTemplate:1.0"};

  /**
   * Returns a copy of the repository id list, so callers cannot alter the static array shared by
   * every stub of this class. The list holds one id, naming version 1.0 of the interface.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * The type every local servant must implement. It is passed to every `_servant_preinvoke` call
   * in this class, which is why the casts to IReposCollaborationTemplateOperations that follow
   * those calls cannot fail.
   */
  private static final Class _opsClass = PrideTia.IReposCollaborationTemplateOperations.class;

  /**
   * Java deserialization hook. The stream holds only the stringified reference written by
   * `writeObject`; it is turned back into an object through the shared ORB, and that object's
   * delegate is adopted, so the restored stub reaches the same target.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // `readUTF` reads what `writeUTF` wrote, which is limited to 65535 encoded bytes of reference
     // text.
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Adopting the delegate rather than keeping the object means this stub, not the temporary one
     // from `string_to_object`, is what callers hold.
     _set_delegate (delegate);
  }

  /**
   * Replaces default field serialization: only the reference's string form is written. ObjectImpl
   * keeps its delegate out of serialized state, so `readObject` must rebuild it.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String str = _sharedOrb ().object_to_string (this);
     // One UTF string is the entire serialized form; `readObject` reads exactly one back.
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so two threads serializing at once cannot each create an ORB. After the first
   * call, every caller gets the same instance.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IReposCollaborationTemplateStub
