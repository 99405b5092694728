/*
 * Acts as the client-side proxy for the remote IReposSession interface. Each public method either
 * marshals its arguments into a CORBA request, sends it and decodes the reply, or, when the target
 * servant lives in the same ORB, calls that servant's IReposSessionOperations implementation
 * directly. On the remote path every method follows the same steps: _request with the operation
 * name, writes of the arguments in parameter order, _invoke, and a helper read of the result. The
 * declared user exceptions are recognised by repository id and rethrown as typed exceptions, and
 * any other id becomes org.omg.CORBA.UNKNOWN. A RemarshalException makes the method call itself
 * again, and every remote attempt releases its reply stream in a finally block. The static
 * _opsClass is shared by all local dispatches, and serialisation stores the stub as a stringified
 * reference produced through one ORB shared by the class.
 */
package PrideTia;


/**
 * Extends ObjectImpl, which holds the Delegate that actually carries out _request, _invoke,
 * _is_local and the servant pre- and post-invoke calls. Implementing IReposSession lets callers
 * use the stub exactly as they would use the interface.
 */
public class _IReposSessionStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IReposSession
{

  /**
   * Leaves the delegate unset. ObjectImpl needs a delegate before _request, _is_local or
   * _servant_preinvoke can run, so a stub built this way must receive one through _set_delegate,
   * readObject or the ORB before its first call.
   */
  public _IReposSessionStub ()
  {
    super ();
  }

  /**
   * Binds the stub at once to the given delegate. From then on the delegate decides whether each
   * call travels over the wire or goes to a servant in the same ORB.
   */
  public _IReposSessionStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Sends a repository name and a callback reference to the remote session and returns nothing.
   * The operation declares no user exceptions, so an application-level exception reply of any kind
   * reaches the caller as org.omg.CORBA.UNKNOWN.
   */
  public void IsubscribeUpdate (String repositoryName, IobjectUpdateCallback updateCallback)
  {
    // _is_local asks the delegate whether the target servant shares this ORB. False takes the
    // marshalling path below, and true tries a direct call on the servant in the else branch.
    if (!_is_local ())
    {
      // Declared outside the try so that the finally block can release whichever reply stream was
      // obtained, including the one taken from an ApplicationException. It stays null when
      // _request or _invoke fails before any reply arrives.
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The operation name must match the one the server side dispatches on, character for
        // character. The true flag requests a two-way call, so _invoke waits for the server's
        // reply before returning.
        org.omg.CORBA.portable.OutputStream $out = _request ("IsubscribeUpdate", true);
        // Arguments go onto the stream in parameter order, the string first and the callback
        // second, and the receiving side reads them back in that same order. Swapping the two
        // writes would make both arguments decode wrongly.
        $out.write_string (repositoryName);
        // IobjectUpdateCallbackHelper encodes the callback in the form that the matching read on
        // the receiving side expects.
        PrideTia.IobjectUpdateCallbackHelper.write ($out, updateCallback);
        // _invoke sends the request and blocks until the reply arrives. A void operation takes
        // nothing from the returned stream; it only has to release it.
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // The server answered with a user exception. Its stream is stored in $in so that the
        // finally block releases it, even though a different exception is thrown next.
        $in = $ex.getInputStream ();
        // The repository id names the exception type the server raised. Because this operation
        // declares no user exceptions, every id falls through to UNKNOWN; for example, an
        // ICxServerError id produces a message ending in that id.
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The ORB asks for the request to be marshalled again, for example after a location
        // forward. The method calls itself with the same arguments, which builds a completely new
        // request, and it returns normally once that call succeeds.
        IsubscribeUpdate (repositoryName, updateCallback);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // UnknownException wraps a non-CORBA Java throwable raised on the far side. An unchecked
        // RuntimeException or an Error is unwrapped and rethrown as itself, so callers see the
        // original type.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        // Any other wrapped throwable, such as a checked exception that this method cannot
        // declare, leaves the method as the UnknownException itself.
        throw $ue;
      } finally {
        // Runs on every exit from the remote path: after success, after a retry and after each
        // throw. It hands the reply stream, or null, back to the delegate.
        _releaseReply ($in);
      }
    }
    else
    {
      // Asks the delegate for the local servant, checked against IReposSessionOperations through
      // _opsClass. A null result means a direct call cannot be made at this moment.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsubscribeUpdate", _opsClass);
      if ($so == null)
      {
        // Dispatching again from the top lets _is_local and the delegate decide afresh, which can
        // send this call down the marshalling path. The return right after it stops the code below
        // from running with a null servant.
        IsubscribeUpdate (repositoryName, updateCallback);
        return;
      }
      try {
        // The cast holds because preinvoke has already checked the servant against _opsClass. The
        // arguments reach the servant as the same objects, with no marshalling step in between.
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsubscribeUpdate (repositoryName, updateCallback);
      } finally {
        // Every _servant_preinvoke that returned a servant must be paired with
        // _servant_postinvoke, even when the servant throws. Calling it here lets the delegate
        // close the local invocation.
        _servant_postinvoke ($so);
      }
    }
  } // IsubscribeUpdate

  /**
   * Sends only the callback reference and returns nothing. No user exceptions are declared, so an
   * application exception reply of any id becomes UNKNOWN, just as in IsubscribeUpdate.
   */
  public void IunSubscribeUpdate (IobjectUpdateCallback updateCallback)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IunSubscribeUpdate", true);
        // Uses the same helper as IsubscribeUpdate, so both operations encode the callback
        // identically on the wire.
        PrideTia.IobjectUpdateCallbackHelper.write ($out, updateCallback);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // A remarshal request repeats the whole call through recursion. The finally block then
        // releases the still-null $in left by the abandoned attempt.
        IunSubscribeUpdate (updateCallback);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IunSubscribeUpdate", _opsClass);
      if ($so == null)
      {
        // When no local servant is usable, the call is dispatched again from the top rather than
        // failing.
        IunSubscribeUpdate (updateCallback);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IunSubscribeUpdate (updateCallback);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IunSubscribeUpdate

  /**
   * Sends one business object spec and expects no result. ICxServerError is the only user
   * exception rebuilt as a typed exception; any other id becomes UNKNOWN.
   */
  public void IsaveBO (IReposBusObjSpec busObjSpec) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveBO", true);
        // IReposBusObjSpecHelper encodes the spec as the operation's sole argument. The receiving
        // side must decode it with the same type layout.
        PrideTia.IReposBusObjSpecHelper.write ($out, busObjSpec);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Comparing the id with ICxServerErrorHelper.id() chooses the typed path. For example, a
        // reply carrying exactly that id is decoded from $in into an ICxServerError and thrown;
        // any other id falls through to UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal resends the same spec object in a brand-new request.
        IsaveBO (busObjSpec);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveBO", _opsClass);
      if ($so == null)
      {
        IsaveBO (busObjSpec);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        // On the local path the servant's own IsaveBO may throw ICxServerError straight to the
        // caller, without any id check.
        $self.IsaveBO (busObjSpec);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveBO

  /**
   * Sends a collaboration for saving and returns nothing. Unlike IsaveBO, its declared user
   * exception is ICwServerException, so that is the only id turned back into a typed exception.
   */
  public void IsaveCollab (IReposCollaboration collaboration) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveCollab", true);
        // IReposCollaborationHelper encodes the collaboration. The same helper decodes the results
        // of IcreateCollaboration and IgetCollaboration, so the wire form is shared.
        PrideTia.IReposCollaborationHelper.write ($out, collaboration);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Only ICwServerException's id is recognised here. An ICxServerError raised by the server
        // would reach the caller as UNKNOWN, with that id in the message.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry passes the same collaboration object, which is marshalled again from its
        // current state.
        IsaveCollab (collaboration);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveCollab", _opsClass);
      if ($so == null)
      {
        IsaveCollab (collaboration);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsaveCollab (collaboration);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveCollab

  /**
   * Sends a connector for saving and returns nothing. Like IsaveBO, it recognises only
   * ICxServerError by id.
   */
  public void IsaveConn (IReposConnector connector) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveConn", true);
        // IReposConnectorHelper writes the connector. IcreateConnector and IgetConnector read
        // their results with the same helper.
        PrideTia.IReposConnectorHelper.write ($out, connector);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // A matching id rebuilds ICxServerError from the reply stream. For instance, a reply with
        // ICwServerException's id is not declared for this operation and becomes UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsaveConn (connector);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveConn", _opsClass);
      if ($so == null)
      {
        // Re-dispatches when preinvoke yields no servant; the repeated call may now take the
        // remote path.
        IsaveConn (connector);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsaveConn (connector);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveConn

  /**
   * Sends a native map definition and returns nothing. The declared user exception is
   * ICwServerException.
   */
  public void IsaveMap (IReposNativeMapDefinition map) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveMap", true);
        // Written with IReposNativeMapDefinitionHelper. IsaveMapProperties and IcompileMap use the
        // same helper, and the map creation and lookup methods read with it, so the encoding stays
        // consistent across them.
        PrideTia.IReposNativeMapDefinitionHelper.write ($out, map);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // An id equal to ICwServerException's is decoded and thrown; an ICxServerError id, for
        // example, becomes UNKNOWN.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IsaveMap (map);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveMap", _opsClass);
      if ($so == null)
      {
        IsaveMap (map);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        // The servant receives the map object itself, and any ICwServerException it throws
        // propagates unchanged.
        $self.IsaveMap (map);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveMap

  /**
   * Takes the same argument type and throws the same exception as IsaveMap. Only the operation
   * name sent to the server differs, and that name alone decides which server method runs.
   */
  public void IsaveMapProperties (IReposNativeMapDefinition map) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // On the wire, this name string is the only thing that separates this call from IsaveMap.
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveMapProperties", true);
        PrideTia.IReposNativeMapDefinitionHelper.write ($out, map);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal re-enters with the same map.
        IsaveMapProperties (map);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveMapProperties", _opsClass);
      if ($so == null)
      {
        IsaveMapProperties (map);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsaveMapProperties (map);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveMapProperties

  /**
   * Sends one project object and returns nothing. ICwServerException is its only typed failure.
   */
  public void IsavePrj (IReposProject project) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsavePrj", true);
        // IReposProjectHelper writes the project. IcreateProject and IgetProject read their
        // results back with the same helper.
        PrideTia.IReposProjectHelper.write ($out, project);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal repeats the call with the same project.
        IsavePrj (project);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsavePrj", _opsClass);
      if ($so == null)
      {
        IsavePrj (project);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsavePrj (project);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsavePrj

  /**
   * Sends a relationship definition followed by the asNew flag and returns nothing. It recognises
   * ICxServerError by id.
   */
  public void IsaveRel (IReposRelationshipDefinition relationshipDefinition, boolean asNew) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveRel", true);
        PrideTia.IReposRelationshipDefinitionHelper.write ($out, relationshipDefinition);
        // The boolean follows the definition on the stream. For example, IsaveRel(def, true)
        // writes def's encoding and then one boolean octet set to true, and the server reads them
        // in that order.
        $out.write_boolean (asNew);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Both arguments, including the flag, are resent unchanged when a remarshal is requested.
        IsaveRel (relationshipDefinition, asNew);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveRel", _opsClass);
      if ($so == null)
      {
        IsaveRel (relationshipDefinition, asNew);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        // The local servant gets the flag as the plain Java boolean.
        $self.IsaveRel (relationshipDefinition, asNew);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveRel

  /**
   * Sends a collaboration template for saving and returns nothing. Its typed failure is
   * ICwServerException.
   */
  public void IsaveTemplate (IReposCollaborationTemplate collaborationTemplate) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveTemplate", true);
        // IReposCollaborationTemplateHelper writes the template. IcompileTemplate writes with it,
        // and IcreateCollaborationTemplate and IgetCollaborationTemplate read with it.
        PrideTia.IReposCollaborationTemplateHelper.write ($out, collaborationTemplate);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal sends the template again in a new request.
        IsaveTemplate (collaborationTemplate);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveTemplate", _opsClass);
      if ($so == null)
      {
        IsaveTemplate (collaborationTemplate);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsaveTemplate (collaborationTemplate);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveTemplate

  /**
   * Sends a collaboration template and returns the IStringEnumeration the server replies with.
   * ICwServerException is the typed failure.
   */
  public IStringEnumeration IcompileTemplate (IReposCollaborationTemplate collaborationTemplate) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcompileTemplate", true);
        PrideTia.IReposCollaborationTemplateHelper.write ($out, collaborationTemplate);
        $in = _invoke ($out);
        // The result is read inside the try block. A reply that fails to decode therefore still
        // passes through finally, which releases $in.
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
        // Unlike the void operations, this branch returns the retry's result, because the method
        // must produce a value.
        return IcompileTemplate (collaborationTemplate);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcompileTemplate", _opsClass);
      // Without a local servant, the method returns the value of a fresh dispatch.
      if ($so == null)
        return IcompileTemplate (collaborationTemplate);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        // The servant's return value goes back to the caller as is. The finally block's postinvoke
        // runs after the return expression has been evaluated.
        return $self.IcompileTemplate (collaborationTemplate);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcompileTemplate

  /**
   * Same shape as IcompileTemplate, applied to a native map definition: one argument goes out and
   * an IStringEnumeration comes back. ICwServerException is the typed failure.
   */
  public IStringEnumeration IcompileMap (IReposNativeMapDefinition map) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcompileMap", true);
        PrideTia.IReposNativeMapDefinitionHelper.write ($out, map);
        $in = _invoke ($out);
        // Decoded with the same IStringEnumerationHelper that IcompileTemplate and
        // IgetEventAttributesNames use.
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
        // The retry's enumeration is returned directly.
        return IcompileMap (map);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcompileMap", _opsClass);
      if ($so == null)
        return IcompileMap (map);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcompileMap (map);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcompileMap

  /**
   * Takes no arguments and returns nothing, so the request carries only the operation name. No
   * user exceptions are declared, so every application exception id is reported as UNKNOWN.
   */
  public void InotifyDropRepository ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("InotifyDropRepository", true);
        // The empty request is still sent two-way, so the caller blocks until the server has
        // replied.
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal simply sends the empty request once more.
        InotifyDropRepository ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("InotifyDropRepository", _opsClass);
      if ($so == null)
      {
        InotifyDropRepository ();
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.InotifyDropRepository ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // InotifyDropRepository

  /**
   * Sends reposName and then userName, and returns nothing. ICxServerError is rebuilt by id.
   */
  public void Iopen (String reposName, String userName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Iopen", true);
        // Order matters here: the first string sent is the repository name and the second is the
        // user. Swapping these two writes would swap their meanings on the receiving side.
        $out.write_string (reposName);
        $out.write_string (userName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry keeps both strings in the same order.
        Iopen (reposName, userName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Iopen", _opsClass);
      if ($so == null)
      {
        Iopen (reposName, userName);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.Iopen (reposName, userName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iopen

  /**
   * Takes no arguments, returns no result and declares no user exceptions. Any application
   * exception reply becomes UNKNOWN naming its id.
   */
  public void Iclose ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Iclose", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal sends the argument-less request again.
        Iclose ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Iclose", _opsClass);
      if ($so == null)
      {
        Iclose ();
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.Iclose ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iclose

  /**
   * Returns a string read directly from the reply with read_string. ICxServerError is the typed
   * failure.
   */
  public String IgetRepositoryVersion () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRepositoryVersion", true);
        $in = _invoke ($out);
        // A single string is the whole reply body, so nothing else is read from $in.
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
        // The retry's string is returned.
        return IgetRepositoryVersion ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRepositoryVersion", _opsClass);
      if ($so == null)
        return IgetRepositoryVersion ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetRepositoryVersion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRepositoryVersion

  /**
   * Sends a name and reads back an IReposProject with the same helper that IsavePrj writes with.
   * ICwServerException is the typed failure.
   */
  public IReposProject IcreateProject (String name) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateProject", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The project is decoded before return, and the finally block then releases the stream.
        IReposProject $result = PrideTia.IReposProjectHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the project produced by the fresh call.
        return IcreateProject (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateProject", _opsClass);
      if ($so == null)
        return IcreateProject (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateProject (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateProject

  /**
   * Marshals exactly like IcreateProject, with one name out and an IReposProject back; only the
   * operation name differs. ICwServerException is typed.
   */
  public IReposProject IgetProject (String name) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetProject", true);
        $out.write_string (name);
        $in = _invoke ($out);
        IReposProject $result = PrideTia.IReposProjectHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry reuses the same name.
        return IgetProject (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetProject", _opsClass);
      if ($so == null)
        return IgetProject (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetProject (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetProject

  /**
   * Sends a project name and returns nothing. ICwServerException is its typed failure.
   */
  public void IdeleteProject (String name) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteProject", true);
        $out.write_string (name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal re-enters with the same name.
        IdeleteProject (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteProject", _opsClass);
      if ($so == null)
      {
        IdeleteProject (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteProject (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteProject

  /**
   * Sends no arguments. The reply is decoded by stringSeqHelper into a String array, and
   * ICwServerException is typed.
   */
  public String[] IgetAllProjectNames () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllProjectNames", true);
        $in = _invoke ($out);
        // stringSeqHelper turns the reply's string sequence into the String[] returned to the
        // caller.
        String[] $result = PrideTia.stringSeqHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's array is returned.
        return IgetAllProjectNames ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllProjectNames", _opsClass);
      if ($so == null)
        return IgetAllProjectNames ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllProjectNames ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllProjectNames

  /**
   * Sends no arguments and reads back an array of CollabAndDescription through
   * CollabAndDescriptionArrayHelper. ICxServerError is typed.
   */
  public CollabAndDescription[] IgetCollaborationTemplateInfo () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCollaborationTemplateInfo", true);
        $in = _invoke ($out);
        // The array helper decodes the reply's sequence into the array returned here.
        CollabAndDescription[] $result = PrideTia.CollabAndDescriptionArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the array from the repeated call.
        return IgetCollaborationTemplateInfo ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCollaborationTemplateInfo", _opsClass);
      if ($so == null)
        return IgetCollaborationTemplateInfo ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetCollaborationTemplateInfo ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCollaborationTemplateInfo

  /**
   * Sends a name and reads back one CollabAndDescription. Its typed exception is
   * ICwServerException, unlike IgetCollaborationTemplateInfo, which uses ICxServerError.
   */
  public CollabAndDescription IgetTemplateInfo (String name) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetTemplateInfo", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // Reads a single element with CollabAndDescriptionHelper rather than the array helper.
        CollabAndDescription $result = PrideTia.CollabAndDescriptionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // A reply with ICxServerError's id is undeclared for this operation and becomes UNKNOWN.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetTemplateInfo (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetTemplateInfo", _opsClass);
      if ($so == null)
        return IgetTemplateInfo (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetTemplateInfo (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetTemplateInfo

  /**
   * Sends no arguments and reads an array of CollaborationDetailedDescription. ICxServerError is
   * typed.
   */
  public CollaborationDetailedDescription[] IgetAllCollaborationDescriptions () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllCollaborationDescriptions", true);
        $in = _invoke ($out);
        // CollaborationDetailedDescriptionArrayHelper decodes the whole sequence in one read.
        CollaborationDetailedDescription[] $result = PrideTia.CollaborationDetailedDescriptionArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the repeated call's array.
        return IgetAllCollaborationDescriptions ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllCollaborationDescriptions", _opsClass);
      if ($so == null)
        return IgetAllCollaborationDescriptions ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllCollaborationDescriptions ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllCollaborationDescriptions

  /**
   * Sends a name and reads an IReposCollaborationTemplate, using the same helper that
   * IsaveTemplate and IcompileTemplate write with. ICxServerError is typed.
   */
  public IReposCollaborationTemplate IcreateCollaborationTemplate (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateCollaborationTemplate", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The template decoded here is the method's result.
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
        // Remarshal returns the template from the retry.
        return IcreateCollaborationTemplate (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateCollaborationTemplate", _opsClass);
      if ($so == null)
        return IcreateCollaborationTemplate (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateCollaborationTemplate (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateCollaborationTemplate

  /**
   * Sends a name and returns nothing. This contrasts with IcreateCollaboration, which also sends a
   * template name and reads an IReposCollaboration back. ICxServerError is typed.
   */
  public void IcreateCollaboration2 (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateCollaboration2", true);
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
        // Remarshal resends the name.
        IcreateCollaboration2 (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateCollaboration2", _opsClass);
      if ($so == null)
      {
        IcreateCollaboration2 (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IcreateCollaboration2 (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateCollaboration2

  /**
   * Declares two user exceptions. The id is compared first with ICwServerNullException's and then
   * with ICwServerException's, and only an id matching neither becomes UNKNOWN.
   */
  public IReposCollaborationTemplate IgetCollaborationTemplate (String name) throws ICwServerNullException, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCollaborationTemplate", true);
        $out.write_string (name);
        $in = _invoke ($out);
        IReposCollaborationTemplate $result = PrideTia.IReposCollaborationTemplateHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // For example, a reply whose id equals ICwServerNullExceptionHelper.id() is decoded as
        // ICwServerNullException and thrown before the second test runs.
        if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the template from a new request.
        return IgetCollaborationTemplate (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCollaborationTemplate", _opsClass);
      if ($so == null)
        return IgetCollaborationTemplate (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        // A local servant may throw either declared exception directly to the caller.
        return $self.IgetCollaborationTemplate (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCollaborationTemplate

  /**
   * Sends a template name and returns nothing. ICxServerError is typed.
   */
  public void IdeleteCollaborationTemplate (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteCollaborationTemplate", true);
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
        // Remarshal repeats the call with the same name.
        IdeleteCollaborationTemplate (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteCollaborationTemplate", _opsClass);
      if ($so == null)
      {
        IdeleteCollaborationTemplate (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteCollaborationTemplate (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteCollaborationTemplate

  /**
   * Like IdeleteCollaborationTemplate, but sends the leaveTheModel flag after the name.
   * ICxServerError is typed.
   */
  public void IdeleteCollaborationTemplateClmOption (String name, boolean leaveTheModel) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteCollaborationTemplateClmOption", true);
        $out.write_string (name);
        // The flag travels as one boolean after the name string, matching the parameter order.
        $out.write_boolean (leaveTheModel);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Both the name and the flag are resent on remarshal.
        IdeleteCollaborationTemplateClmOption (name, leaveTheModel);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteCollaborationTemplateClmOption", _opsClass);
      if ($so == null)
      {
        IdeleteCollaborationTemplateClmOption (name, leaveTheModel);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteCollaborationTemplateClmOption (name, leaveTheModel);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteCollaborationTemplateClmOption

  /**
   * Sends no arguments and reads an IReposCollTemplateEnum. ICxServerError is typed.
   */
  public IReposCollTemplateEnum IgetAllCollaborationTemplates () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllCollaborationTemplates", true);
        $in = _invoke ($out);
        // IReposCollTemplateEnumHelper decodes the reply; IgetCollaborationTemplates reads its
        // result with the same helper.
        IReposCollTemplateEnum $result = PrideTia.IReposCollTemplateEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's enumeration.
        return IgetAllCollaborationTemplates ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllCollaborationTemplates", _opsClass);
      if ($so == null)
        return IgetAllCollaborationTemplates ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllCollaborationTemplates ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllCollaborationTemplates

  /**
   * Has the same reply type as IgetAllCollaborationTemplates, but sends one boolean,
   * templatesWithCollaborations, as its only argument.
   */
  public IReposCollTemplateEnum IgetCollaborationTemplates (boolean templatesWithCollaborations) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCollaborationTemplates", true);
        // The single boolean is the entire request body.
        $out.write_boolean (templatesWithCollaborations);
        $in = _invoke ($out);
        IReposCollTemplateEnum $result = PrideTia.IReposCollTemplateEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry sends the same flag value.
        return IgetCollaborationTemplates (templatesWithCollaborations);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCollaborationTemplates", _opsClass);
      if ($so == null)
        return IgetCollaborationTemplates (templatesWithCollaborations);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetCollaborationTemplates (templatesWithCollaborations);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCollaborationTemplates

  /**
   * Sends name and then templateName, and reads back an IReposCollaboration. ICxServerError is
   * typed.
   */
  public IReposCollaboration IcreateCollaboration (String name, String templateName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateCollaboration", true);
        // The first string is the new collaboration's name and the second is the template's. The
        // receiving side reads them in this order.
        $out.write_string (name);
        $out.write_string (templateName);
        $in = _invoke ($out);
        IReposCollaboration $result = PrideTia.IReposCollaborationHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the collaboration from the retry.
        return IcreateCollaboration (name, templateName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateCollaboration", _opsClass);
      if ($so == null)
        return IcreateCollaboration (name, templateName);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateCollaboration (name, templateName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateCollaboration

  /**
   * Sends one name and reads an IReposCollaboration, decoded with the same helper IsaveCollab
   * writes with. ICxServerError is typed.
   */
  public IReposCollaboration IgetCollaboration (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCollaboration", true);
        $out.write_string (name);
        $in = _invoke ($out);
        IReposCollaboration $result = PrideTia.IReposCollaborationHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the newly decoded collaboration.
        return IgetCollaboration (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCollaboration", _opsClass);
      if ($so == null)
        return IgetCollaboration (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetCollaboration (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCollaboration

  /**
   * Sends a collaboration name and returns nothing. ICxServerError is typed.
   */
  public void IdeleteCollaboration (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteCollaboration", true);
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
        // Remarshal re-enters with the same name.
        IdeleteCollaboration (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteCollaboration", _opsClass);
      if ($so == null)
      {
        IdeleteCollaboration (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteCollaboration (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteCollaboration

  /**
   * Sends no arguments and reads an IReposCollabEnum through its helper. ICxServerError is typed.
   */
  public IReposCollabEnum IgetAllCollaborations () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllCollaborations", true);
        $in = _invoke ($out);
        IReposCollabEnum $result = PrideTia.IReposCollabEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the enumeration from the retry.
        return IgetAllCollaborations ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllCollaborations", _opsClass);
      if ($so == null)
        return IgetAllCollaborations ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllCollaborations ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllCollaborations

  /**
   * Sends a name and reads back an IReposBusObjSpec. ICxServerError is typed.
   */
  public IReposBusObjSpec IcreateEmptyBusObjSpec (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyBusObjSpec", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // Decoded with the same helper that IsaveBO and IaddBusObjSpec write with.
        IReposBusObjSpec $result = PrideTia.IReposBusObjSpecHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's spec is returned.
        return IcreateEmptyBusObjSpec (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateEmptyBusObjSpec", _opsClass);
      if ($so == null)
        return IcreateEmptyBusObjSpec (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateEmptyBusObjSpec (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyBusObjSpec

  /**
   * Marshals exactly like IsaveBO, with one IReposBusObjSpec and ICxServerError typed, but sends a
   * different operation name.
   */
  public void IaddBusObjSpec (IReposBusObjSpec busObjSpec) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddBusObjSpec", true);
        PrideTia.IReposBusObjSpecHelper.write ($out, busObjSpec);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal resends the same spec.
        IaddBusObjSpec (busObjSpec);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IaddBusObjSpec", _opsClass);
      if ($so == null)
      {
        IaddBusObjSpec (busObjSpec);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IaddBusObjSpec (busObjSpec);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddBusObjSpec

  /**
   * Sends a spec name and returns nothing. Its typed failure is ICwServerException, not the
   * ICxServerError used by the other spec operations above.
   */
  public void IdeleteBusObjSpec (String name) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteBusObjSpec", true);
        $out.write_string (name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // For example, an ICxServerError id arriving here is undeclared and becomes UNKNOWN.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry reuses the name.
        IdeleteBusObjSpec (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteBusObjSpec", _opsClass);
      if ($so == null)
      {
        IdeleteBusObjSpec (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteBusObjSpec (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteBusObjSpec

  /**
   * Same wire shape as IdeleteBusObjSpec: one name, no result, ICwServerException typed. Only the
   * operation name sent differs.
   */
  public void IdeleteBusObjSpecWithRefs (String name) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteBusObjSpecWithRefs", true);
        $out.write_string (name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal repeats with the same name.
        IdeleteBusObjSpecWithRefs (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteBusObjSpecWithRefs", _opsClass);
      if ($so == null)
      {
        IdeleteBusObjSpecWithRefs (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteBusObjSpecWithRefs (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteBusObjSpecWithRefs

  /**
   * Same wire shape as IdeleteBusObjSpec and IdeleteBusObjSpecWithRefs; the operation name is all
   * that sets it apart.
   */
  public void IdeleteBusObjSpecNoDirUpdate (String name) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteBusObjSpecNoDirUpdate", true);
        $out.write_string (name);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry sends the same name.
        IdeleteBusObjSpecNoDirUpdate (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteBusObjSpecNoDirUpdate", _opsClass);
      if ($so == null)
      {
        IdeleteBusObjSpecNoDirUpdate (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteBusObjSpecNoDirUpdate (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteBusObjSpecNoDirUpdate

  /**
   * Sends a name and reads back an IReposBusObjSpec. ICxServerError is typed.
   */
  public IReposBusObjSpec IgetBusObjSpec (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetBusObjSpec", true);
        $out.write_string (name);
        $in = _invoke ($out);
        IReposBusObjSpec $result = PrideTia.IReposBusObjSpecHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the spec from a new request.
        return IgetBusObjSpec (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetBusObjSpec", _opsClass);
      if ($so == null)
        return IgetBusObjSpec (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetBusObjSpec (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetBusObjSpec

  /**
   * Sends no arguments and reads an IReposBusObjSpecEnum. ICxServerError is typed.
   */
  public IReposBusObjSpecEnum IgetAllBusObjSpecs () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllBusObjSpecs", true);
        $in = _invoke ($out);
        IReposBusObjSpecEnum $result = PrideTia.IReposBusObjSpecEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's enumeration is returned.
        return IgetAllBusObjSpecs ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllBusObjSpecs", _opsClass);
      if ($so == null)
        return IgetAllBusObjSpecs ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllBusObjSpecs ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllBusObjSpecs

  /**
   * Sends a name and returns a boolean read with read_boolean. It declares no user exceptions, so
   * an application exception reply of any id becomes UNKNOWN.
   */
  public boolean IisSpecialBusObjSpec (String name)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IisSpecialBusObjSpec", true);
        $out.write_string (name);
        $in = _invoke ($out);
        // The reply body is a single boolean.
        boolean $result = $in.read_boolean ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the boolean from the retry.
        return IisSpecialBusObjSpec (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IisSpecialBusObjSpec", _opsClass);
      if ($so == null)
        return IisSpecialBusObjSpec (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IisSpecialBusObjSpec (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IisSpecialBusObjSpec

  /**
   * Sends a String array and reads back an IStringEnumeration. ICxServerError is typed.
   */
  public IStringEnumeration IgetEventAttributesNames (String[] requestedEventAttrINames) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetEventAttributesNames", true);
        // StringArrayHelper encodes the whole array as a single argument. IgetAllProjectNames
        // decodes its String[] with stringSeqHelper instead.
        PrideTia.StringArrayHelper.write ($out, requestedEventAttrINames);
        $in = _invoke ($out);
        IStringEnumeration $result = PrideTia.IStringEnumerationHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry sends the same array object, which is marshalled again from its current
        // contents.
        return IgetEventAttributesNames (requestedEventAttrINames);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetEventAttributesNames", _opsClass);
      if ($so == null)
        return IgetEventAttributesNames (requestedEventAttrINames);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetEventAttributesNames (requestedEventAttrINames);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetEventAttributesNames

  /**
   * Sends name and then isGeneric, and reads an IReposStringEnum. It checks two user exception
   * ids: ICwServerException first, then ICwServerNullException.
   */
  public IReposStringEnum IgetBusinessObjectSchema (String name, boolean isGeneric) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetBusinessObjectSchema", true);
        $out.write_string (name);
        // The flag follows the name on the stream, in parameter order.
        $out.write_boolean (isGeneric);
        $in = _invoke ($out);
        IReposStringEnum $result = PrideTia.IReposStringEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Both arguments are resent on remarshal.
        return IgetBusinessObjectSchema (name, isGeneric);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetBusinessObjectSchema", _opsClass);
      if ($so == null)
        return IgetBusinessObjectSchema (name, isGeneric);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetBusinessObjectSchema (name, isGeneric);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetBusinessObjectSchema

  /**
   * Takes the same two arguments, in the same order, as IgetBusinessObjectSchema. It returns no
   * result, and only ICwServerException is typed.
   */
  public void IsaveBusinessObjectSchema (String name, boolean isGeneric) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsaveBusinessObjectSchema", true);
        $out.write_string (name);
        // The boolean is written after the name, just as in IgetBusinessObjectSchema.
        $out.write_boolean (isGeneric);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry repeats both arguments.
        IsaveBusinessObjectSchema (name, isGeneric);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsaveBusinessObjectSchema", _opsClass);
      if ($so == null)
      {
        IsaveBusinessObjectSchema (name, isGeneric);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsaveBusinessObjectSchema (name, isGeneric);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsaveBusinessObjectSchema

  /**
   * Sends a name and reads back an IReposConnector, decoded with the helper IsaveConn writes with.
   * ICxServerError is typed.
   */
  public IReposConnector IcreateConnector (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateConnector", true);
        $out.write_string (name);
        $in = _invoke ($out);
        IReposConnector $result = PrideTia.IReposConnectorHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's connector.
        return IcreateConnector (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateConnector", _opsClass);
      if ($so == null)
        return IcreateConnector (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateConnector (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateConnector

  /**
   * Marshals like IcreateConnector, one name out and an IReposConnector back, under a different
   * operation name.
   */
  public IReposConnector IgetConnector (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetConnector", true);
        $out.write_string (name);
        $in = _invoke ($out);
        IReposConnector $result = PrideTia.IReposConnectorHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the connector from a new request.
        return IgetConnector (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetConnector", _opsClass);
      if ($so == null)
        return IgetConnector (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetConnector (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetConnector

  /**
   * Sends a connector name and returns nothing. ICxServerError is typed.
   */
  public void IdeleteConnector (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteConnector", true);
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
        // Remarshal re-enters with the same name.
        IdeleteConnector (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteConnector", _opsClass);
      if ($so == null)
      {
        IdeleteConnector (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteConnector (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteConnector

  /**
   * Sends no arguments and reads an IReposConnectorEnum. ICxServerError is typed.
   */
  public IReposConnectorEnum IgetAllConnectors () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllConnectors", true);
        $in = _invoke ($out);
        IReposConnectorEnum $result = PrideTia.IReposConnectorEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's enumeration is returned.
        return IgetAllConnectors ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllConnectors", _opsClass);
      if ($so == null)
        return IgetAllConnectors ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllConnectors ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllConnectors

  /**
   * Sends no arguments and reads an IResource array through IResourceArrayHelper.
   * ICwServerException is typed.
   */
  public IResource[] IgetDefaultConnectorResources () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetDefaultConnectorResources", true);
        $in = _invoke ($out);
        IResource[] $result = PrideTia.IResourceArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the array from the retry.
        return IgetDefaultConnectorResources ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetDefaultConnectorResources", _opsClass);
      if ($so == null)
        return IgetDefaultConnectorResources ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetDefaultConnectorResources ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetDefaultConnectorResources

  /**
   * Sends a NativeMapInstanceAttributes and reads back an IReposNativeMapDefinition.
   * ICxServerError is typed.
   */
  public IReposNativeMapDefinition IcreateNativeMapDefinition (NativeMapInstanceAttributes mapAttrs) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateNativeMapDefinition", true);
        // NativeMapInstanceAttributesHelper writes the attributes; IgetNativeMapDescription reads
        // its result with the same helper.
        PrideTia.NativeMapInstanceAttributesHelper.write ($out, mapAttrs);
        $in = _invoke ($out);
        IReposNativeMapDefinition $result = PrideTia.IReposNativeMapDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the definition from a new request.
        return IcreateNativeMapDefinition (mapAttrs);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateNativeMapDefinition", _opsClass);
      if ($so == null)
        return IcreateNativeMapDefinition (mapAttrs);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateNativeMapDefinition (mapAttrs);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateNativeMapDefinition

  /**
   * Sends name and then connectorName, and reads an IReposNativeMapDefinition. It checks
   * ICxServerError first and ICwServerNullException second.
   */
  public IReposNativeMapDefinition IcreateEmptyNativeMapDefinition (String name, String connectorName) throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyNativeMapDefinition", true);
        $out.write_string (name);
        // The connector name is the second string, read second on the receiving side.
        $out.write_string (connectorName);
        $in = _invoke ($out);
        IReposNativeMapDefinition $result = PrideTia.IReposNativeMapDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // An id matching neither declared exception, for example ICwServerException's, becomes
        // UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IcreateEmptyNativeMapDefinition (name, connectorName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateEmptyNativeMapDefinition", _opsClass);
      if ($so == null)
        return IcreateEmptyNativeMapDefinition (name, connectorName);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateEmptyNativeMapDefinition (name, connectorName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyNativeMapDefinition

  /**
   * The parameter is named mapAttrs, but it is a NativeMapId and is written with
   * NativeMapIdHelper, the helper IgetNativeMapDescription and IdeleteNativeMap use for their ids.
   * The reply is read as an IReposNativeMapDefinition.
   */
  public IReposNativeMapDefinition IgetNativeMapDefinition (NativeMapId mapAttrs) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetNativeMapDefinition", true);
        PrideTia.NativeMapIdHelper.write ($out, mapAttrs);
        $in = _invoke ($out);
        IReposNativeMapDefinition $result = PrideTia.IReposNativeMapDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICwServerException's id is tested first and ICwServerNullException's second; any other
        // id gives UNKNOWN.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the definition from the retry.
        return IgetNativeMapDefinition (mapAttrs);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetNativeMapDefinition", _opsClass);
      if ($so == null)
        return IgetNativeMapDefinition (mapAttrs);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetNativeMapDefinition (mapAttrs);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetNativeMapDefinition

  /**
   * Sends a NativeMapId and reads back its NativeMapInstanceAttributes. It recognises
   * ICxServerError and then ICwServerNullException.
   */
  public NativeMapInstanceAttributes IgetNativeMapDescription (NativeMapId mapId) throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetNativeMapDescription", true);
        PrideTia.NativeMapIdHelper.write ($out, mapId);
        $in = _invoke ($out);
        NativeMapInstanceAttributes $result = PrideTia.NativeMapInstanceAttributesHelper.read ($in);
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
        // The retry returns the decoded attributes.
        return IgetNativeMapDescription (mapId);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetNativeMapDescription", _opsClass);
      if ($so == null)
        return IgetNativeMapDescription (mapId);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetNativeMapDescription (mapId);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetNativeMapDescription

  /**
   * Sends no arguments and reads an array of NativeMapInstanceAttributes through
   * NativeMapInstanceAttributeArrayHelper. ICxServerError and ICwServerNullException are typed, in
   * that order.
   */
  public NativeMapInstanceAttributes[] IgetNativeMapDescriptions () throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetNativeMapDescriptions", true);
        $in = _invoke ($out);
        NativeMapInstanceAttributes[] $result = PrideTia.NativeMapInstanceAttributeArrayHelper.read ($in);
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
        // Remarshal returns the retry's array.
        return IgetNativeMapDescriptions ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetNativeMapDescriptions", _opsClass);
      if ($so == null)
        return IgetNativeMapDescriptions ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetNativeMapDescriptions ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetNativeMapDescriptions

  /**
   * Sends a NativeMapId and returns nothing. ICxServerError is typed.
   */
  public void IdeleteNativeMap (NativeMapId mapId) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteNativeMap", true);
        PrideTia.NativeMapIdHelper.write ($out, mapId);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry resends the same id.
        IdeleteNativeMap (mapId);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteNativeMap", _opsClass);
      if ($so == null)
      {
        IdeleteNativeMap (mapId);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteNativeMap (mapId);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteNativeMap

  /**
   * Sends MercatorMapInstanceAttributes and reads an IReposMercatorMapDefinition. ICxServerError
   * is typed.
   */
  public IReposMercatorMapDefinition IcreateMercatorMapDefinition (MercatorMapInstanceAttributes mapAttrs) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateMercatorMapDefinition", true);
        // MercatorMapInstanceAttributesHelper writes the attributes; IgetMercatorMapDescription
        // reads its result with the same helper.
        PrideTia.MercatorMapInstanceAttributesHelper.write ($out, mapAttrs);
        $in = _invoke ($out);
        IReposMercatorMapDefinition $result = PrideTia.IReposMercatorMapDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the definition from a new request.
        return IcreateMercatorMapDefinition (mapAttrs);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateMercatorMapDefinition", _opsClass);
      if ($so == null)
        return IcreateMercatorMapDefinition (mapAttrs);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateMercatorMapDefinition (mapAttrs);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateMercatorMapDefinition

  /**
   * Sends a name and reads an IReposMercatorMapDefinition. ICxServerError is typed.
   */
  public IReposMercatorMapDefinition IgetMercatorMapDefinition (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetMercatorMapDefinition", true);
        $out.write_string (name);
        $in = _invoke ($out);
        IReposMercatorMapDefinition $result = PrideTia.IReposMercatorMapDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the definition from the retry.
        return IgetMercatorMapDefinition (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetMercatorMapDefinition", _opsClass);
      if ($so == null)
        return IgetMercatorMapDefinition (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetMercatorMapDefinition (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetMercatorMapDefinition

  /**
   * Same wire shape as IgetMercatorMapDefinition, with one name out and a definition back; only
   * the operation name differs.
   */
  public IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyMercatorMapDefinition", true);
        $out.write_string (name);
        $in = _invoke ($out);
        IReposMercatorMapDefinition $result = PrideTia.IReposMercatorMapDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the new definition.
        return IcreateEmptyMercatorMapDefinition (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateEmptyMercatorMapDefinition", _opsClass);
      if ($so == null)
        return IcreateEmptyMercatorMapDefinition (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateEmptyMercatorMapDefinition (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyMercatorMapDefinition

  /**
   * Sends no arguments and reads an IReposMercatorMapDefinition. ICxServerError is typed.
   */
  public IReposMercatorMapDefinition IgetBaseMercatorMapDefinition () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetBaseMercatorMapDefinition", true);
        $in = _invoke ($out);
        IReposMercatorMapDefinition $result = PrideTia.IReposMercatorMapDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the definition from the retry.
        return IgetBaseMercatorMapDefinition ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetBaseMercatorMapDefinition", _opsClass);
      if ($so == null)
        return IgetBaseMercatorMapDefinition ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetBaseMercatorMapDefinition ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetBaseMercatorMapDefinition

  /**
   * Sends a name and reads MercatorMapInstanceAttributes. It declares three user exceptions, which
   * are tested in order: ICxServerError, ICwServerException, then ICwServerNullException.
   */
  public MercatorMapInstanceAttributes IgetMercatorMapDescription (String name) throws ICxServerError, ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetMercatorMapDescription", true);
        $out.write_string (name);
        $in = _invoke ($out);
        MercatorMapInstanceAttributes $result = PrideTia.MercatorMapInstanceAttributesHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The first id that matches decides the thrown type; an id matching none of the three
        // becomes UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the attributes from a new request.
        return IgetMercatorMapDescription (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetMercatorMapDescription", _opsClass);
      if ($so == null)
        return IgetMercatorMapDescription (name);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetMercatorMapDescription (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetMercatorMapDescription

  /**
   * Sends no arguments and reads an array through MercatorMapInstanceAttributeArrayHelper. Only
   * ICxServerError is typed here, although IgetMercatorMapDescription declares three exceptions.
   */
  public MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetMercatorMapDescriptions", true);
        $in = _invoke ($out);
        MercatorMapInstanceAttributes[] $result = PrideTia.MercatorMapInstanceAttributeArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the array from the retry.
        return IgetMercatorMapDescriptions ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetMercatorMapDescriptions", _opsClass);
      if ($so == null)
        return IgetMercatorMapDescriptions ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetMercatorMapDescriptions ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetMercatorMapDescriptions

  /**
   * Sends a map name and returns nothing. ICxServerError is typed.
   */
  public void IdeleteMercatorMap (String name) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteMercatorMap", true);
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
        // The retry resends the same name.
        IdeleteMercatorMap (name);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteMercatorMap", _opsClass);
      if ($so == null)
      {
        IdeleteMercatorMap (name);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteMercatorMap (name);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteMercatorMap

  /**
   * Sends no arguments and returns a string read with read_string. No user exceptions are
   * declared, so any application exception reply becomes UNKNOWN.
   */
  public String IgetMercBaseMapName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetMercBaseMapName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the string from the retry.
        return IgetMercBaseMapName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetMercBaseMapName", _opsClass);
      if ($so == null)
        return IgetMercBaseMapName ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetMercBaseMapName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetMercBaseMapName

  /**
   * The parameter is named relationshipAttrs, but it is a RelationshipDefinitionId written with
   * RelationshipDefinitionIdHelper. The reply is read as an IReposRelationshipDefinition, and
   * ICxServerError is typed.
   */
  public IReposRelationshipDefinition IcreateEmptyRelationshipDefinition (RelationshipDefinitionId relationshipAttrs) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyRelationshipDefinition", true);
        PrideTia.RelationshipDefinitionIdHelper.write ($out, relationshipAttrs);
        $in = _invoke ($out);
        IReposRelationshipDefinition $result = PrideTia.IReposRelationshipDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the definition from a new request.
        return IcreateEmptyRelationshipDefinition (relationshipAttrs);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateEmptyRelationshipDefinition", _opsClass);
      if ($so == null)
        return IcreateEmptyRelationshipDefinition (relationshipAttrs);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateEmptyRelationshipDefinition (relationshipAttrs);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyRelationshipDefinition

  /**
   * Sends RelationshipDefinitionInstanceAttributes, not an id, and reads an
   * IReposRelationshipDefinition. ICxServerError is typed.
   */
  public IReposRelationshipDefinition IcreateRelationshipDefinition (RelationshipDefinitionInstanceAttributes relationshipAttrs) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateRelationshipDefinition", true);
        // IgetRelationshipDefinitionDescription decodes its result with this same attributes
        // helper.
        PrideTia.RelationshipDefinitionInstanceAttributesHelper.write ($out, relationshipAttrs);
        $in = _invoke ($out);
        IReposRelationshipDefinition $result = PrideTia.IReposRelationshipDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's definition.
        return IcreateRelationshipDefinition (relationshipAttrs);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateRelationshipDefinition", _opsClass);
      if ($so == null)
        return IcreateRelationshipDefinition (relationshipAttrs);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateRelationshipDefinition (relationshipAttrs);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateRelationshipDefinition

  /**
   * Sends a RelationshipDefinitionId and reads the IReposRelationshipDefinition, decoded with the
   * helper IsaveRel writes with. ICxServerError is typed.
   */
  public IReposRelationshipDefinition IgetRelationshipDefinition (RelationshipDefinitionId relationshipId) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRelationshipDefinition", true);
        PrideTia.RelationshipDefinitionIdHelper.write ($out, relationshipId);
        $in = _invoke ($out);
        IReposRelationshipDefinition $result = PrideTia.IReposRelationshipDefinitionHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the definition.
        return IgetRelationshipDefinition (relationshipId);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRelationshipDefinition", _opsClass);
      if ($so == null)
        return IgetRelationshipDefinition (relationshipId);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetRelationshipDefinition (relationshipId);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRelationshipDefinition

  /**
   * Sends a RelationshipDefinitionId and reads its instance attributes. It tests three user
   * exception ids in order: ICxServerError, ICwServerException, ICwServerNullException.
   */
  public RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription (RelationshipDefinitionId relationshipId) throws ICxServerError, ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRelationshipDefinitionDescription", true);
        PrideTia.RelationshipDefinitionIdHelper.write ($out, relationshipId);
        $in = _invoke ($out);
        RelationshipDefinitionInstanceAttributes $result = PrideTia.RelationshipDefinitionInstanceAttributesHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // An id equal to none of the three, for instance one from an unrelated exception type,
        // becomes UNKNOWN carrying that id.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the attributes from the retry.
        return IgetRelationshipDefinitionDescription (relationshipId);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRelationshipDefinitionDescription", _opsClass);
      if ($so == null)
        return IgetRelationshipDefinitionDescription (relationshipId);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetRelationshipDefinitionDescription (relationshipId);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRelationshipDefinitionDescription

  /**
   * Sends a RelationshipDefinitionId and returns an int read with read_long, because a CORBA long
   * is 32 bits and maps to a Java int. ICxServerError is typed.
   */
  public int IgetRelationshipDefinitionState (RelationshipDefinitionId relationshipId) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRelationshipDefinitionState", true);
        PrideTia.RelationshipDefinitionIdHelper.write ($out, relationshipId);
        $in = _invoke ($out);
        // For example, a reply holding the CORBA long 3 yields the Java int 3 returned below.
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
        // The retry returns the state value from a new request.
        return IgetRelationshipDefinitionState (relationshipId);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRelationshipDefinitionState", _opsClass);
      if ($so == null)
        return IgetRelationshipDefinitionState (relationshipId);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetRelationshipDefinitionState (relationshipId);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRelationshipDefinitionState

  /**
   * Sends no arguments and reads an array through
   * RelationshipDefinitionInstanceAttributeArrayHelper. ICxServerError and then
   * ICwServerNullException are typed.
   */
  public RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions () throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRelationshipDefinitionDescriptions", true);
        $in = _invoke ($out);
        RelationshipDefinitionInstanceAttributes[] $result = PrideTia.RelationshipDefinitionInstanceAttributeArrayHelper.read ($in);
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
        // Remarshal returns the array from the retry.
        return IgetRelationshipDefinitionDescriptions ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRelationshipDefinitionDescriptions", _opsClass);
      if ($so == null)
        return IgetRelationshipDefinitionDescriptions ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetRelationshipDefinitionDescriptions ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRelationshipDefinitionDescriptions

  /**
   * Sends a RelationshipDefinitionId and returns nothing. ICxServerError is typed.
   */
  public void IdeleteRelationshipDefinition (RelationshipDefinitionId relationshipId) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteRelationshipDefinition", true);
        PrideTia.RelationshipDefinitionIdHelper.write ($out, relationshipId);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry resends the same id.
        IdeleteRelationshipDefinition (relationshipId);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteRelationshipDefinition", _opsClass);
      if ($so == null)
      {
        IdeleteRelationshipDefinition (relationshipId);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteRelationshipDefinition (relationshipId);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteRelationshipDefinition

  /**
   * Sends no arguments and reads an IReposRelationshipDefinitionGlobalDefaults. ICxServerError is
   * typed.
   */
  public IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRelationshipDefinitionGlobalDefaults", true);
        $in = _invoke ($out);
        IReposRelationshipDefinitionGlobalDefaults $result = PrideTia.IReposRelationshipDefinitionGlobalDefaultsHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the defaults from the retry.
        return IgetRelationshipDefinitionGlobalDefaults ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRelationshipDefinitionGlobalDefaults", _opsClass);
      if ($so == null)
        return IgetRelationshipDefinitionGlobalDefaults ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetRelationshipDefinitionGlobalDefaults ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRelationshipDefinitionGlobalDefaults

  /**
   * Has the same reply type as IgetRelationshipDefinitionGlobalDefaults, but sends the
   * notPersistedOnly boolean as its only argument.
   */
  public IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults (boolean notPersistedOnly) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetExistingRelationshipGlobalDefaults", true);
        $out.write_boolean (notPersistedOnly);
        $in = _invoke ($out);
        IReposRelationshipDefinitionGlobalDefaults $result = PrideTia.IReposRelationshipDefinitionGlobalDefaultsHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry sends the same flag.
        return IgetExistingRelationshipGlobalDefaults (notPersistedOnly);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetExistingRelationshipGlobalDefaults", _opsClass);
      if ($so == null)
        return IgetExistingRelationshipGlobalDefaults (notPersistedOnly);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetExistingRelationshipGlobalDefaults (notPersistedOnly);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetExistingRelationshipGlobalDefaults

  /**
   * Sends userName and then password, and returns nothing. ICxServerError is typed.
   */
  public void IcreateUser (String userName, String password) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateUser", true);
        // The user name must come first and the password second, because the receiving side reads
        // the strings positionally.
        $out.write_string (userName);
        $out.write_string (password);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal resends both strings in the same order.
        IcreateUser (userName, password);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateUser", _opsClass);
      if ($so == null)
      {
        IcreateUser (userName, password);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IcreateUser (userName, password);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateUser

  /**
   * Sends a user name and returns nothing. ICxServerError is typed.
   */
  public void IdeleteUser (String userName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteUser", true);
        $out.write_string (userName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry repeats with the same name.
        IdeleteUser (userName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteUser", _opsClass);
      if ($so == null)
      {
        IdeleteUser (userName);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IdeleteUser (userName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteUser

  /**
   * Sends three strings: userName, oldPassword and newPassword. It returns nothing, and
   * ICxServerError is typed.
   */
  public void IchangePassword (String userName, String oldPassword, String newPassword) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IchangePassword", true);
        // The three writes follow parameter order. Exchanging the second and third would send the
        // new password where the old one is expected, and the reverse.
        $out.write_string (userName);
        $out.write_string (oldPassword);
        $out.write_string (newPassword);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal resends all three strings in the same order.
        IchangePassword (userName, oldPassword, newPassword);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IchangePassword", _opsClass);
      if ($so == null)
      {
        IchangePassword (userName, oldPassword, newPassword);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IchangePassword (userName, oldPassword, newPassword);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IchangePassword

  /**
   * Sends an empty request and returns nothing. ICxServerError is typed.
   */
  public void ICreateRepository () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("ICreateRepository", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry sends the empty request again.
        ICreateRepository ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("ICreateRepository", _opsClass);
      if ($so == null)
      {
        ICreateRepository ();
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.ICreateRepository ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ICreateRepository

  /**
   * Same wire shape as ICreateRepository: an empty request, no result, ICxServerError typed. Only
   * the operation name differs.
   */
  public void IDeleteRepository () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IDeleteRepository", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal repeats the empty request.
        IDeleteRepository ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IDeleteRepository", _opsClass);
      if ($so == null)
      {
        IDeleteRepository ();
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IDeleteRepository ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IDeleteRepository

  /**
   * Sends no arguments and reads a CollabId array through CollabIdArrayHelper. ICwServerException
   * is typed.
   */
  public CollabId[] IgetAllCollabTemplateNames () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllCollabTemplateNames", true);
        $in = _invoke ($out);
        CollabId[] $result = PrideTia.CollabIdArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's array is returned.
        return IgetAllCollabTemplateNames ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllCollabTemplateNames", _opsClass);
      if ($so == null)
        return IgetAllCollabTemplateNames ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllCollabTemplateNames ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllCollabTemplateNames

  /**
   * Uses the same reply helper and typed exception as IgetAllCollabTemplateNames; only the
   * operation name differs.
   */
  public CollabId[] IgetAllCollaborationNames () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllCollaborationNames", true);
        $in = _invoke ($out);
        CollabId[] $result = PrideTia.CollabIdArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the array from the retry.
        return IgetAllCollaborationNames ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllCollaborationNames", _opsClass);
      if ($so == null)
        return IgetAllCollaborationNames ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllCollaborationNames ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllCollaborationNames

  /**
   * Sends no arguments and reads an IReposStringEnum. ICxServerError is checked first and
   * ICwServerNullException second.
   */
  public IReposStringEnum IgetAllCollabTemplateNamesOnly () throws ICxServerError, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllCollabTemplateNamesOnly", true);
        $in = _invoke ($out);
        IReposStringEnum $result = PrideTia.IReposStringEnumHelper.read ($in);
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
        // The retry returns the new enumeration.
        return IgetAllCollabTemplateNamesOnly ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllCollabTemplateNamesOnly", _opsClass);
      if ($so == null)
        return IgetAllCollabTemplateNamesOnly ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllCollabTemplateNamesOnly ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllCollabTemplateNamesOnly

  /**
   * Sends no arguments and reads an IReposStringEnum. Unlike IgetAllCollabTemplateNamesOnly, only
   * ICxServerError is typed.
   */
  public IReposStringEnum IgetAllCollaborationNamesOnly () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllCollaborationNamesOnly", true);
        $in = _invoke ($out);
        IReposStringEnum $result = PrideTia.IReposStringEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's enumeration.
        return IgetAllCollaborationNamesOnly ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllCollaborationNamesOnly", _opsClass);
      if ($so == null)
        return IgetAllCollaborationNamesOnly ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllCollaborationNamesOnly ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllCollaborationNamesOnly

  /**
   * Sends no arguments and reads an IReposStringEnum. ICxServerError is typed.
   */
  public IReposStringEnum IgetAllConnectorNames () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllConnectorNames", true);
        $in = _invoke ($out);
        IReposStringEnum $result = PrideTia.IReposStringEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's enumeration is returned.
        return IgetAllConnectorNames ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllConnectorNames", _opsClass);
      if ($so == null)
        return IgetAllConnectorNames ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllConnectorNames ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllConnectorNames

  /**
   * Same wire shape as IgetAllConnectorNames, under its own operation name.
   */
  public IReposStringEnum IgetAllBusObjSpecNames () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllBusObjSpecNames", true);
        $in = _invoke ($out);
        IReposStringEnum $result = PrideTia.IReposStringEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's enumeration.
        return IgetAllBusObjSpecNames ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllBusObjSpecNames", _opsClass);
      if ($so == null)
        return IgetAllBusObjSpecNames ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllBusObjSpecNames ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllBusObjSpecNames

  /**
   * Sends no arguments and decodes a String array with stringSeqHelper. ICxServerError is typed.
   */
  public String[] IgetAllMercatorMapNames () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllMercatorMapNames", true);
        $in = _invoke ($out);
        String[] $result = PrideTia.stringSeqHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's array is returned.
        return IgetAllMercatorMapNames ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllMercatorMapNames", _opsClass);
      if ($so == null)
        return IgetAllMercatorMapNames ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllMercatorMapNames ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllMercatorMapNames

  /**
   * Sends no arguments and reads a NativeMapId array; IgetRelatedMapNames decodes its result with
   * the same NativeMapIdArrayHelper. ICxServerError is typed.
   */
  public NativeMapId[] IgetAllNativeMapNames () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllNativeMapNames", true);
        $in = _invoke ($out);
        NativeMapId[] $result = PrideTia.NativeMapIdArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's array.
        return IgetAllNativeMapNames ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllNativeMapNames", _opsClass);
      if ($so == null)
        return IgetAllNativeMapNames ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllNativeMapNames ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllNativeMapNames

  /**
   * Sends no arguments and reads a NativeMapWithState array. ICxServerError is typed.
   */
  public NativeMapWithState[] IgetAllNativeMapsWithState () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllNativeMapsWithState", true);
        $in = _invoke ($out);
        NativeMapWithState[] $result = PrideTia.NativeMapWithStateArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the array from a new request.
        return IgetAllNativeMapsWithState ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllNativeMapsWithState", _opsClass);
      if ($so == null)
        return IgetAllNativeMapsWithState ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetAllNativeMapsWithState ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllNativeMapsWithState

  /**
   * Sends a map name followed by an int, and reads a NativeMapId array. ICxServerError is typed.
   */
  public NativeMapId[] IgetRelatedMapNames (String mapName, int relationAttr) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRelatedMapNames", true);
        $out.write_string (mapName);
        // The int goes out as a 32-bit CORBA long after the name string. For example, relationAttr
        // 2 is sent as the long 2 right after the name.
        $out.write_long (relationAttr);
        $in = _invoke ($out);
        NativeMapId[] $result = PrideTia.NativeMapIdArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal resends both values.
        return IgetRelatedMapNames (mapName, relationAttr);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRelatedMapNames", _opsClass);
      if ($so == null)
        return IgetRelatedMapNames (mapName, relationAttr);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetRelatedMapNames (mapName, relationAttr);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRelatedMapNames

  /**
   * Sends a spec name and decodes a String array with stringSeqHelper. ICxServerError is typed.
   */
  public String[] IgetConnsThatSupportSpec (String specName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetConnsThatSupportSpec", true);
        $out.write_string (specName);
        $in = _invoke ($out);
        String[] $result = PrideTia.stringSeqHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's array is returned.
        return IgetConnsThatSupportSpec (specName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetConnsThatSupportSpec", _opsClass);
      if ($so == null)
        return IgetConnsThatSupportSpec (specName);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetConnsThatSupportSpec (specName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetConnsThatSupportSpec

  /**
   * Same wire shape as IgetConnsThatSupportSpec, one name out and a String array back, under a
   * different operation name.
   */
  public String[] IgetCollabsThatSupportSpec (String specName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCollabsThatSupportSpec", true);
        $out.write_string (specName);
        $in = _invoke ($out);
        String[] $result = PrideTia.stringSeqHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's array.
        return IgetCollabsThatSupportSpec (specName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCollabsThatSupportSpec", _opsClass);
      if ($so == null)
        return IgetCollabsThatSupportSpec (specName);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetCollabsThatSupportSpec (specName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCollabsThatSupportSpec

  /**
   * Sends a spec name and reads a CollabAndPortForSpec array through CollabAndPortArrayHelper.
   * ICxServerError is typed.
   */
  public CollabAndPortForSpec[] IgetCollabsAndPortsForSpec (String specName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetCollabsAndPortsForSpec", true);
        $out.write_string (specName);
        $in = _invoke ($out);
        CollabAndPortForSpec[] $result = PrideTia.CollabAndPortArrayHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's array is returned.
        return IgetCollabsAndPortsForSpec (specName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCollabsAndPortsForSpec", _opsClass);
      if ($so == null)
        return IgetCollabsAndPortsForSpec (specName);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetCollabsAndPortsForSpec (specName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetCollabsAndPortsForSpec

  /**
   * Sends no arguments and returns a string read with read_string. No user exceptions are
   * declared, so any application exception id becomes UNKNOWN.
   */
  public String IgetModelVersion ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetModelVersion", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's string.
        return IgetModelVersion ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetModelVersion", _opsClass);
      if ($so == null)
        return IgetModelVersion ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetModelVersion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetModelVersion

  /**
   * Sends no arguments and reads an IPersistentScheduler through its helper. ICwServerException is
   * typed.
   */
  public IPersistentScheduler IgetJobScheduler () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetJobScheduler", true);
        $in = _invoke ($out);
        IPersistentScheduler $result = PrideTia.IPersistentSchedulerHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the decoded scheduler.
        return IgetJobScheduler ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetJobScheduler", _opsClass);
      if ($so == null)
        return IgetJobScheduler ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetJobScheduler ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetJobScheduler

  /**
   * Sends no arguments and reads an IReposBenchmark. ICwServerNullException is tested before
   * ICwServerException, matching the order in the throws clause.
   */
  public IReposBenchmark IgetBenchmark () throws ICwServerNullException, ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetBenchmark", true);
        $in = _invoke ($out);
        IReposBenchmark $result = PrideTia.IReposBenchmarkHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the benchmark from the retry.
        return IgetBenchmark ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetBenchmark", _opsClass);
      if ($so == null)
        return IgetBenchmark ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetBenchmark ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetBenchmark

  /**
   * Sends a blob name and reads an IReposBlob. ICwServerException is typed.
   */
  public IReposBlob IcreateReposBlob (String blobName) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateReposBlob", true);
        $out.write_string (blobName);
        $in = _invoke ($out);
        // IretrieveReposBlob decodes its result with this same IReposBlobHelper.
        IReposBlob $result = PrideTia.IReposBlobHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry returns the blob from a new request.
        return IcreateReposBlob (blobName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateReposBlob", _opsClass);
      if ($so == null)
        return IcreateReposBlob (blobName);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateReposBlob (blobName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateReposBlob

  /**
   * Sends blobName and then blobType, and reads an IReposBlob. ICwServerException is typed.
   */
  public IReposBlob IretrieveReposBlob (String blobName, String blobType) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IretrieveReposBlob", true);
        // The name is written before the type; the receiving side reads the two strings in this
        // order.
        $out.write_string (blobName);
        $out.write_string (blobType);
        $in = _invoke ($out);
        IReposBlob $result = PrideTia.IReposBlobHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal resends both strings.
        return IretrieveReposBlob (blobName, blobType);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IretrieveReposBlob", _opsClass);
      if ($so == null)
        return IretrieveReposBlob (blobName, blobType);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IretrieveReposBlob (blobName, blobType);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IretrieveReposBlob

  /**
   * Sends no arguments and reads an IDependencyGeneration. ICwServerException is typed.
   */
  public IDependencyGeneration IcreateDependencyGeneration () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateDependencyGeneration", true);
        $in = _invoke ($out);
        IDependencyGeneration $result = PrideTia.IDependencyGenerationHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry's result is returned.
        return IcreateDependencyGeneration ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateDependencyGeneration", _opsClass);
      if ($so == null)
        return IcreateDependencyGeneration ();
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IcreateDependencyGeneration ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateDependencyGeneration

  /**
   * Sends an entity name and returns a string read with read_string. ICwServerException is typed.
   */
  public String IgetRuntimeEntityConfig (String entityName) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetRuntimeEntityConfig", true);
        $out.write_string (entityName);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the retry's string.
        return IgetRuntimeEntityConfig (entityName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetRuntimeEntityConfig", _opsClass);
      if ($so == null)
        return IgetRuntimeEntityConfig (entityName);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetRuntimeEntityConfig (entityName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetRuntimeEntityConfig

  /**
   * Sends entityName and then definition, and returns nothing. ICwServerException is typed.
   */
  public void IsetRuntimeEntityConfig (String entityName, String definition) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetRuntimeEntityConfig", true);
        // The entity name comes first and the definition second; exchanging the writes would swap
        // what the receiving side takes as each.
        $out.write_string (entityName);
        $out.write_string (definition);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry resends both strings in order.
        IsetRuntimeEntityConfig (entityName, definition);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetRuntimeEntityConfig", _opsClass);
      if ($so == null)
      {
        IsetRuntimeEntityConfig (entityName, definition);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsetRuntimeEntityConfig (entityName, definition);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetRuntimeEntityConfig

  /**
   * Sends an entity name and a boolean, and returns a string. ICwServerException is typed.
   */
  public String IgetReposCopyRuntimeEntityConfig (String entityName, boolean isNewName) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetReposCopyRuntimeEntityConfig", true);
        $out.write_string (entityName);
        // The flag follows the name, in parameter order.
        $out.write_boolean (isNewName);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal returns the string from the retry.
        return IgetReposCopyRuntimeEntityConfig (entityName, isNewName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetReposCopyRuntimeEntityConfig", _opsClass);
      if ($so == null)
        return IgetReposCopyRuntimeEntityConfig (entityName, isNewName);
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        return $self.IgetReposCopyRuntimeEntityConfig (entityName, isNewName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetReposCopyRuntimeEntityConfig

  /**
   * Sends two strings followed by a boolean and returns nothing. ICwServerException is typed.
   */
  public void IsetReposCopyRuntimeEntityConfig (String entityName, String definition, boolean isNewName) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetReposCopyRuntimeEntityConfig", true);
        // Write order is entityName, definition, isNewName, the same order the parameters are
        // declared in.
        $out.write_string (entityName);
        $out.write_string (definition);
        $out.write_boolean (isNewName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // All three values are resent on remarshal.
        IsetReposCopyRuntimeEntityConfig (entityName, definition, isNewName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetReposCopyRuntimeEntityConfig", _opsClass);
      if ($so == null)
      {
        IsetReposCopyRuntimeEntityConfig (entityName, definition, isNewName);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IsetReposCopyRuntimeEntityConfig (entityName, definition, isNewName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetReposCopyRuntimeEntityConfig

  /**
   * Sends a connector name and returns nothing. ICxServerError is typed.
   */
  public void IloadConnector (String connectorName) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IloadConnector", true);
        $out.write_string (connectorName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry repeats with the same name.
        IloadConnector (connectorName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IloadConnector", _opsClass);
      if ($so == null)
      {
        IloadConnector (connectorName);
        return;
      }
      try {
        PrideTia.IReposSessionOperations $self = (PrideTia.IReposSessionOperations) $so.servant;
        $self.IloadConnector (connectorName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IloadConnector

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposSession:1.0"};

  /**
   * Returns a copy, so a caller that changes the array cannot alter the static list shared by
   * every stub. The list holds one entry, the repository id of the IReposSession interface.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Passed to every _servant_preinvoke, so the delegate only hands back a servant usable as
   * IReposSessionOperations. The casts in all the local branches rely on that check.
   */
  private static final Class _opsClass = PrideTia.IReposSessionOperations.class;

  /**
   * Restores the stub from the string that writeObject stored. The string is turned back into an
   * object through the shared ORB and that object's delegate is adopted, so the restored stub
   * addresses the same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     // Relies on string_to_object returning an ObjectImpl. Only the delegate is kept; the
     // intermediate object itself is not retained.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Serialises the stub as one UTF string, the ORB's stringified form of this reference, rather
   * than as field state. readObject reads it back with readUTF.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     // object_to_string needs this stub's delegate, so a stub that never received one cannot be
     // written out.
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized, so two threads serialising stubs at the same moment cannot each create an ORB.
   * ORB.init with null arguments and null properties takes its settings from the environment's
   * defaults.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IReposSessionStub
