/*
 * Acts as the client-side proxy for the IDL interface PrideTia/IReposConnector: each method either
 * marshals its arguments into a request and decodes the reply, or, when the target servant lives
 * in the same ORB, calls the servant's operations object directly. Every remote path runs the same
 * steps: _request with the operation name, write the arguments in declaration order, _invoke, then
 * read the result. A user exception the operation declares is rebuilt through its helper, and any
 * other user exception becomes CORBA UNKNOWN. A RemarshalException, or a null from
 * _servant_preinvoke, makes the method call itself again, so the remote-or-local choice is made
 * afresh. Attributes travel as the _get_ and _set_ operations of the IDL mapping, and one
 * class-wide ORB is used only to write and read the reference as a stringified IOR during Java
 * serialization.
 */
package PrideTia;

/**
 * The class declares no instance fields of its own; all per-object state is the delegate kept by
 * ObjectImpl, which also carries out _request, _invoke, _is_local and the servant pre- and
 * post-invoke calls used by every method below.
 */
public class _IReposConnectorStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements IReposConnector {

  /**
   * Leaves the delegate unset, so _set_delegate, or readObject during deserialization, must supply
   * one before any method here is called, since every call goes through it.
   */
  public _IReposConnectorStub() {
  }

  /**
   * Binds the stub to the object reference and ORB that the delegate represents; all later
   * requests and collocation checks are answered by it.
   */
  public _IReposConnectorStub(org.omg.CORBA.portable.Delegate delegate) {
    _set_delegate(delegate);
  }

  @Override
  public String Iname() {
    // _is_local asks the delegate whether the servant is collocated with this ORB; if not, the
    // call is marshalled and sent, otherwise the servant is called in-process in the else branch.
    if (!this._is_local()) {
      // Starts as null so the finally block still has a value to hand back when _request or
      // _invoke throws before any reply stream exists.
      org.omg.CORBA.portable.InputStream _in = null;
      // The request is named _get_Iname, the IDL mapping's operation for reading an attribute, and
      // true asks for a reply, so _invoke blocks until it arrives; the reply body is one IDL
      // string.
      try {
        // Call remote servant.
        _in = this._invoke(this._request("_get_Iname", true));
        // The value is read before control leaves the try, so the finally block releases the
        // stream only after the string has been taken out of it.
        return _in.read_string();
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        // Keeping the exception's stream in _in lets the finally block release it; Iname declares
        // no user exceptions, so whatever repository id arrived is reported only as text inside an
        // UNKNOWN system exception.
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // RemarshalException means the ORB wants the request sent again, for instance after a
        // location forward; calling the method anew builds a fresh request against the delegate's
        // current target, and each retry adds one stack frame.
        return this.Iname(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        // UnknownException wraps a non-CORBA Throwable raised during the call; Errors and
        // RuntimeExceptions are rethrown as themselves so the caller sees their original type.
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          // A checked original cannot pass through this method's signature, so it stays wrapped in
          // the UnknownException.
          throw _ex;
        }
      } finally {
        // Runs on every exit from the remote path, normal or exceptional, returning the reply
        // stream (which may still be null) to the ORB.
        this._releaseReply(_in);
      }
    } else {
      // Asks the delegate for the local servant for this operation, expecting it to implement the
      // class held in _opsClass; a null result means the servant cannot be used in-process for
      // this call.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
      if (_so == null) {
        // On null the method starts over, so _is_local is evaluated again and the call may now
        // take the remote path.
        return this.Iname(); // got to use the proxy
      } else {
        // The cast matches the type handed to preinvoke; the servant is called as a plain Java
        // object, so its exceptions reach the caller directly, without the UNKNOWN conversion the
        // remote path applies.
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        String __result = null;
        try {
          __result = _self.Iname();
        }
        finally {
          // The portable API requires this call whenever preinvoke returned a non-null object, so
          // it sits in finally and runs even when the servant throws.
          _servant_postinvoke(_so);
        }
        // Reached only when the servant returned normally; if it threw, postinvoke has already run
        // and the exception propagates instead.
        return __result;
      }
    }
  }

  /**
   * Reads the Iversion attribute; this getter and the setter below share that attribute and differ
   * only in the _get_ or _set_ operation name and in whether a string is sent or received.
   */
  @Override
  public String Iversion() {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("_get_Iversion", true));
        // Decodes the string reply to _get_Iversion; both sides must agree that the attribute is
        // an IDL string, or the bytes would be read as the wrong type.
        return _in.read_string();
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        // With no user exception declared, the message holds only the prefix and the id, e.g.
        // "Unexpected User Exception: " followed by the repository id the server sent.
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // Retries the read from scratch, so a value is returned only from a request that
        // completed.
        return this.Iversion(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iversion", _opsClass);
      if (_so == null) {
        // Same restart as in Iname: the fresh call decides again between the remote and local
        // paths.
        return this.Iversion(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        // Null is only a starting value; what is returned is whatever the servant's Iversion()
        // gives back, which may itself be null.
        String __result = null;
        try {
          __result = _self.Iversion();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Writes the Iversion attribute through the _set_Iversion operation; the reply carries no
   * result, so only its arrival and any exception matter.
   */
  @Override
  public void Iversion(String iversion) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Declared separately because the argument has to be written into the request stream after
        // _request and before _invoke sends it.
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("_set_Iversion", true);
        // The string is the whole request body, and the servant reads it back from that single
        // position.
        _out.write_string(iversion);
        // _invoke returns a reply stream even though nothing is read from it; holding it in _in
        // lets finally release it, and waiting for the reply means a server-side failure surfaces
        // here as an exception.
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // After the retry returns, control falls through to the finally block, since a void method
        // has nothing to return from this catch.
        this.Iversion(iversion); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Iversion", _opsClass);
      if (_so == null) {
        // Same restart as in the getters, passing the argument along unchanged.
        this.Iversion(iversion); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // In-process the setter call reaches the servant directly, so the attribute is changed
          // before postinvoke runs.
          _self.Iversion(iversion);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Getter for the IConfiguredStatus attribute, sent as _get_IConfiguredStatus; the reply is one
   * IDL string and no user exception is declared.
   */
  public String IConfiguredStatus() {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("_get_IConfiguredStatus", true));
        // The string is taken out of the reply before the finally block hands the stream back.
        return _in.read_string();
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // A remarshal request restarts the whole getter, including the collocation check.
        return this.IConfiguredStatus(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      // The local path goes through IReposConnectorOperations, so that interface has to declare
      // IConfiguredStatus for the cast servant to answer this call.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IConfiguredStatus", _opsClass);
      if (_so == null) {
        return this.IConfiguredStatus(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        // Starts null and is replaced by the servant's answer once the call completes.
        String __result = null;
        try {
          __result = _self.IConfiguredStatus();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Setter counterpart, sent as _set_IConfiguredStatus with the status string as the only
   * argument.
   */
  public void IConfiguredStatus(String status) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("_set_IConfiguredStatus", true);
        // The status string is the entire request body.
        _out.write_string(status);
        // Waiting for the reply lets errors from the server reach this caller instead of being
        // lost.
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry resends the same status value; the void method then leaves through finally.
        this.IConfiguredStatus(status); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      // The operation name given to preinvoke is the same _set_ name used on the remote path.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IConfiguredStatus", _opsClass);
      if (_so == null) {
        this.IConfiguredStatus(status); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // Collocated, the servant receives the same String object the caller passed, with no
          // marshalling in between.
          _self.IConfiguredStatus(status);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Getter for the IlistenQueue attribute, following the same remote and local paths as Iname.
   */
  @Override
  public String IlistenQueue() {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("_get_IlistenQueue", true));
        // The attribute value comes back as a single IDL string.
        return _in.read_string();
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // A remarshal request repeats the whole read through a new call.
        return this.IlistenQueue(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      // Collocation is tried again on each call, so a servant can be reached locally on one call
      // and remotely on another.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IlistenQueue", _opsClass);
      if (_so == null) {
        return this.IlistenQueue(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        String __result = null;
        try {
          // The servant's own answer is returned without marshalling.
          __result = _self.IlistenQueue();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Setter for the IlistenQueue attribute, sent as _set_IlistenQueue.
   */
  @Override
  public void IlistenQueue(String ilistenQueue) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("_set_IlistenQueue", true);
        // The new queue value is written as the only argument.
        _out.write_string(ilistenQueue);
        // The empty reply is kept in _in solely so that finally can release it.
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry passes the same value again.
        this.IlistenQueue(ilistenQueue); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IlistenQueue", _opsClass);
      if (_so == null) {
        this.IlistenQueue(ilistenQueue); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // In-process, the servant is handed the caller's String unchanged.
          _self.IlistenQueue(ilistenQueue);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Getter for the IsendQueue attribute, with the same structure as the other string getters.
   */
  @Override
  public String IsendQueue() {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("_get_IsendQueue", true));
        // One IDL string makes up the reply body.
        return _in.read_string();
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // A remarshal request re-runs the getter in full.
        return this.IsendQueue(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IsendQueue", _opsClass);
      if (_so == null) {
        return this.IsendQueue(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        String __result = null;
        try {
          // Only a normal return from the servant sets the result; an exception skips the return
          // after postinvoke.
          __result = _self.IsendQueue();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Setter for the IsendQueue attribute, sent as _set_IsendQueue with one string argument.
   */
  @Override
  public void IsendQueue(String isendQueue) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("_set_IsendQueue", true);
        // The value is written into the request before _invoke sends it.
        _out.write_string(isendQueue);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry sends the same value once more.
        this.IsendQueue(isendQueue); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IsendQueue", _opsClass);
      if (_so == null) {
        this.IsendQueue(isendQueue); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // The collocated servant takes the argument directly.
          _self.IsendQueue(isendQueue);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Getter for the integer attribute ImaxTranLevelSupported; the remote path reads an IDL long
   * instead of a string.
   */
  @Override
  public int ImaxTranLevelSupported() {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("_get_ImaxTranLevelSupported", true));
        // An IDL long is a 32-bit signed value, which read_long returns as a Java int, so the
        // whole int range passes unchanged.
        return _in.read_long();
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the integer read by the fresh call.
        return this.ImaxTranLevelSupported(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_ImaxTranLevelSupported", _opsClass);
      if (_so == null) {
        return this.ImaxTranLevelSupported(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        // 0 is only the starting value on the local path; the servant's answer replaces it before
        // the return.
        int __result = 0;
        try {
          __result = _self.ImaxTranLevelSupported();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Setter for ImaxTranLevelSupported, sent as _set_ImaxTranLevelSupported with one integer
   * argument.
   */
  @Override
  public void ImaxTranLevelSupported(int imaxTranLevelSupported) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("_set_ImaxTranLevelSupported", true);
        // write_long sends the int as an IDL long; for example, 3 goes out as a four-byte value in
        // the stream's byte order, with no range check here.
        _out.write_long(imaxTranLevelSupported);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry resends the same integer.
        this.ImaxTranLevelSupported(imaxTranLevelSupported); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_ImaxTranLevelSupported", _opsClass);
      if (_so == null) {
        this.ImaxTranLevelSupported(imaxTranLevelSupported); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // The collocated servant receives the int directly, with no encoding step.
          _self.ImaxTranLevelSupported(imaxTranLevelSupported);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends an XML string and a mode flag as the operation IinitFromXML; unlike the attribute
   * accessors above, it declares a user exception, which the remote path rebuilds.
   */
  @Override
  public void IinitFromXML(String iinitFromXML, boolean customMode) throws ICwServerException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IinitFromXML", true);
        // Arguments are written in declaration order, string then boolean; the servant reads them
        // in that order, so swapping either side would misalign the stream.
        _out.write_string(iinitFromXML);
        _out.write_boolean(customMode);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        // ICwServerException is the only declared user exception: when the reply's repository id
        // equals its helper's id, the helper unmarshals the exception body from _in, and it is
        // thrown as the checked Java type.
        if (_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_in);
        } else {
          // Any other user exception id still becomes UNKNOWN, with the id kept only in the
          // message.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry resends both arguments as they were.
        this.IinitFromXML(iinitFromXML, customMode); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IinitFromXML", _opsClass);
      if (_so == null) {
        this.IinitFromXML(iinitFromXML, customMode); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // In-process, an ICwServerException thrown by the servant passes straight up through the
          // try, and finally still runs postinvoke.
          _self.IinitFromXML(iinitFromXML, customMode);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Asks the servant for its content as an XML string; an ICwServerException reported by the
   * server is rebuilt from the reply and rethrown as that type.
   */
  @Override
  public String ItoXML() throws ICwServerException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("ItoXML", true));
        // The XML comes back as one IDL string, read before finally releases the stream.
        return _in.read_string();
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        // The exception id is compared with the helper's id before any of the exception body is
        // read.
        if (_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the string produced by the fresh request.
        return this.ItoXML(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ItoXML", _opsClass);
      if (_so == null) {
        return this.ItoXML(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        String __result = null;
        try {
          // Locally the servant's string is returned as it is, with no marshalling.
          __result = _self.ItoXML();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends a version string and returns the servant's integer answer; no user exception is
   * declared, so a failure arrives as a CORBA system exception or, for a user exception id, as
   * UNKNOWN.
   */
  @Override
  public int IcompareVersionTo(String versionTo) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IcompareVersionTo", true);
        // The version string is the only argument.
        _out.write_string(versionTo);
        _in = this._invoke(_out);
        // The result is read into a local before the return, so finally runs after the value has
        // been taken from the stream.
        int result = _in.read_long();
        return result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry repeats the comparison through a new request.
        return this.IcompareVersionTo(versionTo); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcompareVersionTo", _opsClass);
      if (_so == null) {
        return this.IcompareVersionTo(versionTo); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        // 0 stands in until the servant returns its answer.
        int __result = 0;
        try {
          __result = _self.IcompareVersionTo(versionTo);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends Isave with an empty body and waits for the reply; its declared exception is
   * ICxServerError, not the ICwServerException of the XML methods, so each method checks only its
   * own helper's id.
   */
  @Override
  public void Isave() throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("Isave", true));
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        // A matching id is decoded by ICxServerErrorHelper from the same stream that is released
        // in finally.
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry repeats the call with nothing to resend.
        this.Isave(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isave", _opsClass);
      if (_so == null) {
        this.Isave(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // Collocated, the servant's save runs directly, and an ICxServerError it throws passes
          // straight to the caller.
          _self.Isave();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends one boolean flag as the whole request body, with ICwServerException as the declared
   * error.
   */
  @Override
  public void IsaveInsert(boolean operation) throws ICwServerException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IsaveInsert", true);
        // write_boolean encodes the flag as a single octet, 1 for true and 0 for false.
        _out.write_boolean(operation);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICwServerExceptionHelper.id())) {
          // Only ICwServerException is rebuilt; any other user exception becomes UNKNOWN.
          throw ICwServerExceptionHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry resends the same flag.
        this.IsaveInsert(operation); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsaveInsert", _opsClass);
      if (_so == null) {
        this.IsaveInsert(operation); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          _self.IsaveInsert(operation);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a spec name and a boolean flag, in that order, and waits for completion; an
   * ICxServerError is rebuilt from the reply.
   */
  @Override
  public void IaddSupportedSpec(String cSpec, boolean alwaysFilter) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IaddSupportedSpec", true);
        // The string must precede the boolean, matching the order the servant reads them.
        _out.write_string(cSpec);
        _out.write_boolean(alwaysFilter);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        // The helper id check chooses between rethrowing ICxServerError and reporting UNKNOWN.
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry resends both arguments unchanged.
        this.IaddSupportedSpec(cSpec, alwaysFilter); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddSupportedSpec", _opsClass);
      if (_so == null) {
        this.IaddSupportedSpec(cSpec, alwaysFilter); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          _self.IaddSupportedSpec(cSpec, alwaysFilter);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends only a spec name; the reply carries no result.
   */
  @Override
  public void IdeleteSupportedSpec(String cSpec) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IdeleteSupportedSpec", true);
        // The name is the entire request body.
        _out.write_string(cSpec);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry sends the same name again.
        this.IdeleteSupportedSpec(cSpec); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteSupportedSpec", _opsClass);
      if (_so == null) {
        this.IdeleteSupportedSpec(cSpec); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          _self.IdeleteSupportedSpec(cSpec);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a spec name and returns the boolean the servant replies with.
   */
  @Override
  public boolean IisMapped(String cSpec) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IisMapped", true);
        _out.write_string(cSpec);
        _in = this._invoke(_out);
        // read_boolean decodes the one-octet reply, taken out before the stream is released.
        boolean result = _in.read_boolean();
        return result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the boolean from the fresh call.
        return this.IisMapped(cSpec); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisMapped", _opsClass);
      if (_so == null) {
        return this.IisMapped(cSpec); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        // false is only a starting value; the servant's answer replaces it before the return.
        boolean __result = false;
        try {
          __result = _self.IisMapped(cSpec);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Takes no arguments and returns an IReposStringEnum decoded from the reply by its helper; this
   * stub only hands the reply stream over.
   */
  @Override
  public IReposStringEnum IgetAllSupportedBusObjSpecs() throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("IgetAllSupportedBusObjSpecs", true));
        // The helper reads the result from the reply stream while it is still held, before finally
        // releases it.
        return IReposStringEnumHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the value decoded by the new request.
        return this.IgetAllSupportedBusObjSpecs(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllSupportedBusObjSpecs", _opsClass);
      if (_so == null) {
        return this.IgetAllSupportedBusObjSpecs(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposStringEnum __result = null;
        try {
          __result = _self.IgetAllSupportedBusObjSpecs();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends a spec name and a boolean flag as the operation IaddDeltaSupport, expecting no result.
   */
  @Override
  public void IaddDeltaSupport(String cSpec, boolean asUpdateOnly) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IaddDeltaSupport", true);
        // Arguments are written string first, then boolean, as declared.
        _out.write_string(cSpec);
        _out.write_boolean(asUpdateOnly);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry resends both values.
        this.IaddDeltaSupport(cSpec, asUpdateOnly); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddDeltaSupport", _opsClass);
      if (_so == null) {
        this.IaddDeltaSupport(cSpec, asUpdateOnly); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          _self.IaddDeltaSupport(cSpec, asUpdateOnly);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a spec name and returns the servant's boolean answer.
   */
  @Override
  public boolean IisDeltaSupported(String cSpec) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IisDeltaSupported", true);
        _out.write_string(cSpec);
        _in = this._invoke(_out);
        // The one-octet boolean is read into a local before the return.
        boolean result = _in.read_boolean();
        return result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the answer of the new request.
        return this.IisDeltaSupported(cSpec); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisDeltaSupported", _opsClass);
      if (_so == null) {
        return this.IisDeltaSupported(cSpec); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        boolean __result = false;
        try {
          __result = _self.IisDeltaSupported(cSpec);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Returns an IReposStringEnum decoded by IReposStringEnumHelper, the same helper used by
   * IgetAllSupportedBusObjSpecs.
   */
  @Override
  public IReposStringEnum IgetAllBusObjDeltaSupports() throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("IgetAllBusObjDeltaSupports", true));
        // Decoding happens while the reply stream is still held by this method.
        return IReposStringEnumHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the value decoded from a new reply.
        return this.IgetAllBusObjDeltaSupports(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllBusObjDeltaSupports", _opsClass);
      if (_so == null) {
        return this.IgetAllBusObjDeltaSupports(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposStringEnum __result = null;
        try {
          __result = _self.IgetAllBusObjDeltaSupports();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends a name and returns the IReposProperty the servant creates, decoded by
   * IReposPropertyHelper.
   */
  @Override
  public IReposProperty IcreateEmptyProperty(String name) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IcreateEmptyProperty", true);
        // The name is the only argument.
        _out.write_string(name);
        _in = this._invoke(_out);
        // The property value is read before the finally block releases the reply.
        return IReposPropertyHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry sends the same name again.
        return this.IcreateEmptyProperty(name); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
      if (_so == null) {
        return this.IcreateEmptyProperty(name); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposProperty __result = null;
        try {
          __result = _self.IcreateEmptyProperty(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Fetches a configuration text as a wide string; ICxServerError is the only user exception
   * rebuilt.
   */
  @Override
  public String IgetAppEndConfigInfo() throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("IgetAppEndConfigInfo", true));
        // read_wstring, not read_string: this reply holds an IDL wide string, so the servant must
        // write it in the wide form too.
        return _in.read_wstring();
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the text from the new request.
        return this.IgetAppEndConfigInfo(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAppEndConfigInfo", _opsClass);
      if (_so == null) {
        return this.IgetAppEndConfigInfo(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        String __result = null;
        try {
          __result = _self.IgetAppEndConfigInfo();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends a property name and returns the IReposProperty decoded from the reply.
   */
  @Override
  public IReposProperty IgetProperty(String name) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IgetProperty", true);
        // The name is written as an ordinary IDL string, even though IgetAppEndConfigInfo uses the
        // wide form.
        _out.write_string(name);
        _in = this._invoke(_out);
        return IReposPropertyHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry asks for the same property again.
        return this.IgetProperty(name); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
      if (_so == null) {
        return this.IgetProperty(name); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposProperty __result = null;
        try {
          __result = _self.IgetProperty(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends an IReposProperty to the servant and expects no result.
   */
  @Override
  public void IaddProperty(IReposProperty rprop) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IaddProperty", true);
        // The property is written by IReposPropertyHelper, the same helper that decodes the
        // results of IgetProperty and IcreateEmptyProperty, so both directions share one wire
        // form.
        IReposPropertyHelper.write(_out, rprop);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry marshals the same property object again into a new request.
        this.IaddProperty(rprop); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddProperty", _opsClass);
      if (_so == null) {
        this.IaddProperty(rprop); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // Collocated, the servant receives the caller's property object itself rather than a
          // marshalled form.
          _self.IaddProperty(rprop);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a property name and expects no result.
   */
  @Override
  public void IdeleteProperty(String name) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IdeleteProperty", true);
        // The name is the only argument.
        _out.write_string(name);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry resends the same name.
        this.IdeleteProperty(name); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteProperty", _opsClass);
      if (_so == null) {
        this.IdeleteProperty(name); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          _self.IdeleteProperty(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a name and returns the IReposConnMapping the servant creates, decoded by
   * IReposConnMappingHelper.
   */
  @Override
  public IReposConnMapping IcreateEmptyMap(String name) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IcreateEmptyMap", true);
        _out.write_string(name);
        _in = this._invoke(_out);
        // The mapping is read from the reply before it is released.
        return IReposConnMappingHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the mapping from the new request.
        return this.IcreateEmptyMap(name); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyMap", _opsClass);
      if (_so == null) {
        return this.IcreateEmptyMap(name); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposConnMapping __result = null;
        try {
          __result = _self.IcreateEmptyMap(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends an IReposConnMapping to the servant and expects no result.
   */
  @Override
  public void IaddMapping(IReposConnMapping rmap) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IaddMapping", true);
        // IReposConnMappingHelper writes the mapping in the same form its read decodes in
        // IcreateEmptyMap.
        IReposConnMappingHelper.write(_out, rmap);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry marshals the same mapping again.
        this.IaddMapping(rmap); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddMapping", _opsClass);
      if (_so == null) {
        this.IaddMapping(rmap); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          _self.IaddMapping(rmap);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a mapping name and expects no result.
   */
  @Override
  public void IdeleteMapping(String name) throws ICxServerError {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IdeleteMapping", true);
        // The name makes up the whole request body.
        _out.write_string(name);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry sends the same name again.
        this.IdeleteMapping(name); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteMapping", _opsClass);
      if (_so == null) {
        this.IdeleteMapping(name); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          _self.IdeleteMapping(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns an IReposPropEnum; the one user exception checked here is ICwServerNullException, not
   * the ICxServerError of the single-property methods.
   */
  @Override
  public IReposPropEnum IgetAllProperties() throws ICwServerNullException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("IgetAllProperties", true));
        return IReposPropEnumHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        // Only an id equal to ICwServerNullExceptionHelper's is rebuilt; anything else becomes
        // UNKNOWN.
        if (_id.equals(ICwServerNullExceptionHelper.id())) {
          throw ICwServerNullExceptionHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the value decoded from a new reply.
        return this.IgetAllProperties(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllProperties", _opsClass);
      if (_so == null) {
        return this.IgetAllProperties(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposPropEnum __result = null;
        try {
          __result = _self.IgetAllProperties();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Returns an IReposConnMappingEnum decoded by its helper, with ICwServerNullException as the
   * declared error.
   */
  @Override
  public IReposConnMappingEnum IgetAllMappings() throws ICwServerNullException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("IgetAllMappings", true));
        // The helper reads the result while the reply is still held.
        return IReposConnMappingEnumHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICwServerNullExceptionHelper.id())) {
          throw ICwServerNullExceptionHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry repeats the request with no arguments.
        return this.IgetAllMappings(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllMappings", _opsClass);
      if (_so == null) {
        return this.IgetAllMappings(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposConnMappingEnum __result = null;
        try {
          __result = _self.IgetAllMappings();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Returns an array of IResource; an ICwServerException from the server is rebuilt from the
   * reply.
   */
  @Override
  public IResource[] IgetAllResources() throws ICwServerException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        // Call remote servant.
        _in = this._invoke(this._request("IgetAllResources", true));
        // The whole array is decoded by IResourceArrayHelper from the reply stream.
        return IResourceArrayHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry returns the array decoded from the new request.
        return this.IgetAllResources(); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllResources", _opsClass);
      if (_so == null) {
        return this.IgetAllResources(); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        // Null is only a starting value; the local path passes the servant's array through without
        // marshalling it.
        IResource[] __result = null;
        try {
          __result = _self.IgetAllResources();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends an array of IResource to the servant and expects no result.
   */
  @Override
  public void IupdateResources(IResource[] rList) throws ICwServerException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IupdateResources", true);
        // IResourceArrayHelper writes the array in the same form its read decodes in
        // IgetAllResources.
        IResourceArrayHelper.write(_out, rList);
        _in = this._invoke(_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry marshals the same array again.
        this.IupdateResources(rList); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IupdateResources", _opsClass);
      if (_so == null) {
        this.IupdateResources(rList); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        try {
          // Collocated, the servant receives the caller's array object itself, so changes it makes
          // to that array are visible to the caller.
          _self.IupdateResources(rList);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends a key and returns the IReposResource decoded from the reply, with ICwServerException as
   * the declared error.
   */
  @Override
  public IReposResource IgetResource(String key) throws ICwServerException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IgetResource", true);
        // The key is the only argument.
        _out.write_string(key);
        _in = this._invoke(_out);
        return IReposResourceHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry asks for the same key again.
        return this.IgetResource(key); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetResource", _opsClass);
      if (_so == null) {
        return this.IgetResource(key); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposResource __result = null;
        try {
          __result = _self.IgetResource(key);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Sends a key and returns an IReposResource decoded by the same helper as IgetResource; only the
   * operation name differs.
   */
  @Override
  public IReposResource IgetEmptyResource(String key) throws ICwServerException {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Call remote servant.
        _out = this._request("IgetEmptyResource", true);
        _out.write_string(key);
        _in = this._invoke(_out);
        // The resource is read before the finally block releases the reply.
        return IReposResourceHelper.read(_in);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICwServerExceptionHelper.id())) {
          throw ICwServerExceptionHelper.read(_in);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _ex) {
        // The retry resends the same key.
        return this.IgetEmptyResource(key); // got to use the proxy
      } catch (org.omg.CORBA.portable.UnknownException _ex) {
        java.lang.Throwable _orig_ex = _ex.originalEx;
        if (_orig_ex instanceof java.lang.Error) {
          throw (java.lang.Error) _orig_ex;
        } else if (_orig_ex instanceof java.lang.RuntimeException) {
          throw (java.lang.RuntimeException) _orig_ex;
        } else {
          throw _ex;
        }
      } finally {
        this._releaseReply(_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetEmptyResource", _opsClass);
      if (_so == null) {
        return this.IgetEmptyResource(key); // got to use the proxy
      } else {
        IReposConnectorOperations _self = (IReposConnectorOperations) _so.servant;
        IReposResource __result = null;
        try {
          __result = _self.IgetEmptyResource(key);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return __result;
      }
    }
  }

  /**
   * Repository id of the IDL interface this stub represents; _ids reports it so the ORB can match
   * the stub to its IDL type.
   */
  private static String[] __ids = {"IDL:PrideTia/IReposConnector:1.0"};

  @Override
  public String[] _ids() {
    // A clone is returned so no caller can alter the shared static array.
    return __ids.clone();
  }

  /**
   * Java deserialization hook: reads the stringified reference written by writeObject and adopts
   * the delegate of the object built from it, so the restored stub reaches the same target through
   * the shared ORB.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
    // readUTF is the counterpart of the writeUTF in writeObject.
    java.lang.String str = s.readUTF();
    // The reference is rebuilt from the string written by writeObject. The cast
    // requires string_to_object to return an ObjectImpl.
    final org.omg.CORBA.Object obj = _sharedOrb()
        .string_to_object(str);
    final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
        ._get_delegate();
    // Only the delegate is taken over; the object returned by string_to_object is not kept.
    _set_delegate(delegate);
  }

  /**
   * Serialization hook: writes this reference as stringified IOR text in modified UTF-8; writeUTF
   * throws UTFDataFormatException when the encoded form exceeds 65535 bytes.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
    // object_to_string produces the IOR text that string_to_object in readObject turns back into a
    // reference.
    String str = _sharedOrb().object_to_string(this);
    s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * synchronized so that threads racing on first use create a single ORB; every later call returns
   * the stored one.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb() {
    // ORB.init with null arguments and null properties builds the ORB from its default
    // configuration.
    if (__orb == null)
      __orb = org.omg.CORBA.ORB.init((String[]) null, null);
    return __orb;
  }

  /**
   * Holds the Class object for the operations interface; it is still null when _opsClass is
   * initialized just below, so the lookup runs once when the class loads.
   */
  static Class opsClassCache = null;
  /**
   * _opsClass is the expected servant type passed to every _servant_preinvoke call, and the class
   * name string must match the fully qualified name of the operations interface.
   */
  public final static Class _opsClass = opsClassCache == null
      ? (opsClassCache = classForName("PrideTia.IReposConnectorOperations"))
      : opsClassCache;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run in a
   * static initializer; being an Error, it propagates as itself and leaves the stub class
   * unusable.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
} // class _IReposConnectorStub
