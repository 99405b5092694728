/*
 * Forwards each operation of IReposNativeMapDefinition either as a CORBA request to a servant
 * behind the ORB or as a direct call on a servant in the same process. Each method first asks
 * _is_local(). On the remote path it opens a request named after the operation, writes the
 * arguments with the stream or a Helper class, invokes it, decodes the result and turns a user
 * exception back into its Java type by repository id. On the local path it borrows the servant
 * with _servant_preinvoke, casts it to the operations interface held in _opsClass, calls it and
 * hands it back with _servant_postinvoke. The only instance state is the delegate, set by a
 * constructor or by readObject; a static ORB is kept only for Java serialization.
 */
package PrideTia;

/**
 * Every call goes through the delegate that ObjectImpl holds. The interface methods below follow
 * one pattern and differ in operation name, how arguments and results are encoded, and which user
 * exceptions they accept.
 */
public class _IReposNativeMapDefinitionStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements IReposNativeMapDefinition
{

    /**
     * Leaves the delegate unset. Until one is set, ObjectImpl's delegate accessor throws
     * BAD_OPERATION, so every operation, starting with its _is_local() check, fails. readObject is
     * one way a delegate is set afterwards.
     */
    public _IReposNativeMapDefinitionStub()
    {
    }

    public _IReposNativeMapDefinitionStub(org.omg.CORBA.portable.Delegate delegate)
    {
        // The delegate supplies the locality check, request creation, invocation and reply release
        // that every operation below relies on.
        _set_delegate(delegate);
    }

    /**
     * Holds the single repository id this stub reports through _ids; the ORB uses ids like this
     * one when it checks the type of a reference.
     */
    private static java.lang.String[] ids = {
        "IDL:PrideTia/IReposNativeMapDefinition:1.0"
    };

    public java.lang.String[] _ids()
    {
        // Returns a copy, so a caller that changes the returned array cannot alter the static ids
        // shared by every instance.
        return (java.lang.String[]) ids.clone();
    }

    // Operations interface used for collocated (local) calls
    public static final java.lang.Class _opsClass =
        (_IReposNativeMapDefinitionStub.operationsClassCache == null ? _IReposNativeMapDefinitionStub.operationsClassCache = loadClass("PrideTia.IReposNativeMapDefinitionOperations") : _IReposNativeMapDefinitionStub.operationsClassCache);

    /**
     * Holds the loaded operations interface. It is declared after _opsClass, but as a static field
     * with no initializer it is still null when _opsClass's initializer runs, so that initializer
     * calls loadClass and stores the result here.
     */
    static java.lang.Class operationsClassCache;

  /**
   * Stub Method
   * void IsetInstanceAttributes(in PrideTia.NativeMapInstanceAttributes theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IsetInstanceAttributes(PrideTia.NativeMapInstanceAttributes theData)
      throws PrideTia.ICxServerError
  {
        // The delegate decides locality. False means the servant sits behind the ORB and the
        // arguments must be marshalled. True means a servant in this process may be called
        // directly, with no wire encoding at all.
        if (!_is_local())
        {
          // Starts as null so the finally block always has something to release; it stays null if
          // _request or the argument write throws before any reply exists.
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            // Passing true asks for a response, so _invoke waits for the reply even though this
            // operation returns nothing; without it a server-side ICxServerError could not be
            // reported back.
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsetInstanceAttributes", true);

            // The helper writes the NativeMapInstanceAttributes struct into the request body field
            // by field; the receiving side decodes in declaration order, so the order of written
            // arguments must match the interface.
            PrideTia.NativeMapInstanceAttributesHelper.write(_out, theData);
            // Sends the request and returns the reply stream. The body of a void reply is empty,
            // but the stream is still kept in _in so the finally block can release it.
            _in = _invoke(_out);
            // Returning inside the try still runs the finally block, which hands the reply back to
            // the delegate.
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            // The marshalled user exception sits in this stream; storing it in _in makes the
            // finally block release this stream as well.
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // The repository id chooses the exception type. Only the id returned by
            // ICxServerErrorHelper.id() is declared for this operation; on a match the helper
            // reads the exception's fields from the same stream and it is thrown as a checked
            // exception.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            // Any other id, for example the one ICwServerNullExceptionHelper.id() returns, is
            // outside this operation's signature, so it becomes a CORBA UNKNOWN system exception
            // whose message names the id.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The ORB throws RemarshalException when the request must be sent again, as after a
            // location forward. Re-entering the method rebuilds the request from theData and
            // re-checks _is_local(), since the target may now be collocated. Each retry is a new
            // nested call.
            IsetInstanceAttributes( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              // UnknownException wraps a non-CORBA throwable raised on the server side. An Error
              // or RuntimeException is rethrown as itself so callers see its real type; anything
              // else, such as a checked exception this signature cannot declare, leaves the
              // wrapper to be thrown, and as a SystemException it needs no throws clause.
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            // Runs on success and on every exception path, releasing whichever reply stream was
            // obtained, possibly still null.
            _releaseReply(_in);
          }
        } else {
          // Asks the delegate for the servant to run this operation, matched against the
          // operations interface in _opsClass. A non-null ServantObject must be paired with
          // exactly one _servant_postinvoke.
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsetInstanceAttributes", _opsClass);
          // A null result means the servant cannot be used directly for this call. Calling the
          // method again re-evaluates _is_local(), which may now send the request down the remote
          // branch instead.
          if(_so == null) {
              IsetInstanceAttributes( theData);
              return;
          }
          // The servant field is cast to the operations interface, so a servant that does not
          // implement it fails here with ClassCastException.
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // theData is handed over as the same object reference; nothing in this class
              // marshals it on the local path.
              _self.IsetInstanceAttributes( theData);
           } finally {
              // Balances the preinvoke even when the servant throws, so the delegate can close the
              // collocated call.
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.NativeMapInstanceAttributes IgetInstanceAttributes()
   * raises(PrideTia.ICxServerError, PrideTia.ICwServerNullException)
   *
   */
  public PrideTia.NativeMapInstanceAttributes IgetInstanceAttributes()
      throws PrideTia.ICxServerError, PrideTia.ICwServerNullException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetInstanceAttributes", true);

            // No arguments are written; the request body is empty and the reply carries only the
            // returned struct.
            _in = _invoke(_out);
            // The result must be decoded here, inside the try, because the finally block releases
            // the reply stream as soon as the method leaves.
            PrideTia.NativeMapInstanceAttributes _ret =
                PrideTia.NativeMapInstanceAttributesHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Two user exceptions are declared, so the id is tested against each helper in turn.
            // The first match reads and throws that exception; an id matching neither helper falls
            // through to UNKNOWN.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            if(_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                throw PrideTia.ICwServerNullExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retried call's result becomes this call's result, whether it went remote or
            // local.
            return  IgetInstanceAttributes();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetInstanceAttributes", _opsClass);
          if(_so == null) {
              // Re-entering on a null ServantObject returns whatever that retry returns.
              return  IgetInstanceAttributes();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // The struct comes straight from the servant with no decoding step, so the caller
              // receives the servant's own instance.
              PrideTia.NativeMapInstanceAttributes _ret =  _self.IgetInstanceAttributes();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsetName(in ::CORBA::String name)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IsetName(java.lang.String name)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsetName", true);

            // The name is written as a narrow CORBA string, the type the operation declares for
            // its single argument.
            _out.write_string(name);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Only ICxServerError is mapped back; every other user exception id ends as UNKNOWN on
            // the next line.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry resends the same name value through a rebuilt request.
            IsetName( name);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsetName", _opsClass);
          if(_so == null) {
              // The nested call sends the name again, now through whichever path _is_local()
              // chooses.
              IsetName( name);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IsetName( name);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * ::CORBA::String IgetName()
   *
   */
  public java.lang.String IgetName()
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetName", true);

            _in = _invoke(_out);
            // read_string decodes the whole reply body as the returned narrow string.
            java.lang.String _ret =  _in.read_string();
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // IgetName declares no user exceptions, so any ApplicationException, whatever its id,
            // is reported as UNKNOWN. The stream is still captured first so the finally block
            // releases it.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // Returns the result of a fresh call; nothing from the abandoned request is reused.
            return  IgetName();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetName", _opsClass);
          if(_so == null) {
              return  IgetName();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // The string reaches the caller exactly as the servant returns it.
              java.lang.String _ret =  _self.IgetName();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * ::CORBA::String IgetVersion()
   *
   */
  public java.lang.String IgetVersion()
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetVersion", true);

            _in = _invoke(_out);
            // The version string is returned exactly as decoded from the reply.
            java.lang.String _ret =  _in.read_string();
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Nothing is declared for this operation, so every user exception from the server
            // turns into UNKNOWN carrying its repository id in the message.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // A fresh nested call repeats the whole request.
            return  IgetVersion();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetVersion", _opsClass);
          if(_so == null) {
              return  IgetVersion();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              java.lang.String _ret =  _self.IgetVersion();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * ::CORBA::String IgetStructureVersion()
   *
   */
  public java.lang.String IgetStructureVersion()
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetStructureVersion", true);

            _in = _invoke(_out);
            // The structure version comes back as a narrow string, read before the finally block
            // releases the reply.
            java.lang.String _ret =  _in.read_string();
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // No user exception is declared here, so every ApplicationException becomes UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            return  IgetStructureVersion();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetStructureVersion", _opsClass);
          if(_so == null) {
              // Retries through the full method, re-checking locality first.
              return  IgetStructureVersion();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              java.lang.String _ret =  _self.IgetStructureVersion();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsetStructureVersion(in ::CORBA::String theData)
   * raises(PrideTia.ICwServerException)
   *
   */
  public void IsetStructureVersion(java.lang.String theData)
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsetStructureVersion", true);

            // The new structure version is the only argument and is written as a narrow string.
            _out.write_string(theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Unlike IsetName, this setter maps ICwServerException rather than ICxServerError, so
            // an ICxServerError reply would surface here as UNKNOWN.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry rebuilds the request with the same theData.
            IsetStructureVersion( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsetStructureVersion", _opsClass);
          if(_so == null) {
              IsetStructureVersion( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // A checked ICwServerException thrown by the servant passes straight through to the
              // caller, since this branch catches nothing.
              _self.IsetStructureVersion( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsetStatus(in long theData)
   *
   */
  public void IsetStatus(int theData)
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsetStatus", true);

            // The int is written as an IDL long, a 32-bit value, so every Java int passes
            // unchanged; for example -1 is sent and received as -1.
            _out.write_long(theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // IsetStatus declares no user exceptions, so any ApplicationException becomes UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry resends the same status value.
            IsetStatus( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsetStatus", _opsClass);
          if(_so == null) {
              IsetStatus( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IsetStatus( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * long IgetStatus()
   *
   */
  public int IgetStatus()
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetStatus", true);

            _in = _invoke(_out);
            // read_long yields the 32-bit status as a Java int with no range change.
            int _ret =  _in.read_long();
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // With no declared user exceptions, the id is used only in the UNKNOWN message.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            return  IgetStatus();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetStatus", _opsClass);
          if(_so == null) {
              return  IgetStatus();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // The servant's int is returned as is.
              int _ret =  _self.IgetStatus();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * long IgetSyncValue()
   *
   */
  public int IgetSyncValue()
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetSyncValue", true);

            _in = _invoke(_out);
            // The sync value is decoded as a 32-bit IDL long into a Java int.
            int _ret =  _in.read_long();
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Any user exception from the server ends as UNKNOWN, because IgetSyncValue declares
            // none.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // A fresh call repeats the request and returns its value.
            return  IgetSyncValue();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetSyncValue", _opsClass);
          if(_so == null) {
              return  IgetSyncValue();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              int _ret =  _self.IgetSyncValue();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.IReposProperty IcreateEmptyProperty(in ::CORBA::String name)
   * raises(PrideTia.ICxServerError)
   *
   */
  public PrideTia.IReposProperty IcreateEmptyProperty(java.lang.String name)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IcreateEmptyProperty", true);

            // The requested property name is the only argument, sent as a narrow string.
            _out.write_string(name);
            _in = _invoke(_out);
            // The reply body holds an IReposProperty, which its helper decodes before the stream
            // is released.
            PrideTia.IReposProperty _ret =
                PrideTia.IReposPropertyHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // A server-side ICxServerError is read from the reply and rethrown as the declared
            // checked exception.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry creates the request again with the same name and returns its result.
            return  IcreateEmptyProperty( name);
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IcreateEmptyProperty", _opsClass);
          if(_so == null) {
              return  IcreateEmptyProperty( name);
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // The servant's IReposProperty is returned directly, without any encoding step in
              // this class.
              PrideTia.IReposProperty _ret =  _self.IcreateEmptyProperty( name);
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IaddProperty(in PrideTia.IReposProperty theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IaddProperty(PrideTia.IReposProperty theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IaddProperty", true);

            // The property is encoded by IReposPropertyHelper, the same helper that decodes
            // IcreateEmptyProperty and IgetProperty results.
            PrideTia.IReposPropertyHelper.write(_out, theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Only ICxServerError is recognised; other user exception ids become UNKNOWN.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry writes the same property again through a new request.
            IaddProperty( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IaddProperty", _opsClass);
          if(_so == null) {
              IaddProperty( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // On this branch the caller's own IReposProperty reference is passed to the servant.
              _self.IaddProperty( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IdeleteProperty(in ::CORBA::String theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IdeleteProperty(java.lang.String theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IdeleteProperty", true);

            // The property to delete is identified by a narrow string argument.
            _out.write_string(theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICxServerError is the single declared user exception for this operation.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // Retries with the same identifying string.
            IdeleteProperty( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IdeleteProperty", _opsClass);
          if(_so == null) {
              IdeleteProperty( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IdeleteProperty( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.IReposProperty IgetProperty(in ::CORBA::String theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public PrideTia.IReposProperty IgetProperty(java.lang.String theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetProperty", true);

            // The lookup key is sent as a narrow string.
            _out.write_string(theData);
            _in = _invoke(_out);
            // The helper decodes the found IReposProperty from the reply while the stream is still
            // held.
            PrideTia.IReposProperty _ret =
                PrideTia.IReposPropertyHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // A server-side ICxServerError is rethrown; any other user exception id turns into
            // UNKNOWN.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // Returns the result of the repeated lookup.
            return  IgetProperty( theData);
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetProperty", _opsClass);
          if(_so == null) {
              return  IgetProperty( theData);
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              PrideTia.IReposProperty _ret =  _self.IgetProperty( theData);
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.IReposPropEnum IgetAllProperties()
   * raises(PrideTia.ICwServerNullException)
   *
   */
  public PrideTia.IReposPropEnum IgetAllProperties()
      throws PrideTia.ICwServerNullException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetAllProperties", true);

            // No arguments go out; the whole reply body is the IReposPropEnum result.
            _in = _invoke(_out);
            PrideTia.IReposPropEnum _ret =
                PrideTia.IReposPropEnumHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Only ICwServerNullException is declared here, so an ICxServerError reply would
            // become UNKNOWN.
            if(_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                throw PrideTia.ICwServerNullExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // A fresh call rebuilds the empty request and returns its result.
            return  IgetAllProperties();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetAllProperties", _opsClass);
          if(_so == null) {
              return  IgetAllProperties();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // The servant's IReposPropEnum is returned directly to the caller.
              PrideTia.IReposPropEnum _ret =  _self.IgetAllProperties();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsetVersionInfo(in PrideTia.VersionRelatedInformation theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IsetVersionInfo(PrideTia.VersionRelatedInformation theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsetVersionInfo", true);

            // The VersionRelatedInformation struct is encoded by its helper, which
            // IgetVersionInfo's reply decoding mirrors.
            PrideTia.VersionRelatedInformationHelper.write(_out,
                theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICxServerError is the one user exception mapped back for this setter.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry sends the same struct again.
            IsetVersionInfo( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsetVersionInfo", _opsClass);
          if(_so == null) {
              IsetVersionInfo( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IsetVersionInfo( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.VersionRelatedInformation IgetVersionInfo()
   *
   */
  public PrideTia.VersionRelatedInformation IgetVersionInfo()
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetVersionInfo", true);

            _in = _invoke(_out);
            // The struct is decoded by VersionRelatedInformationHelper before the finally block
            // releases the stream.
            PrideTia.VersionRelatedInformation _ret =
                PrideTia.VersionRelatedInformationHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // IgetVersionInfo declares no user exceptions, so any ApplicationException becomes
            // UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The repeated call's struct is returned as this call's result.
            return  IgetVersionInfo();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetVersionInfo", _opsClass);
          if(_so == null) {
              return  IgetVersionInfo();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              PrideTia.VersionRelatedInformation _ret =  _self.IgetVersionInfo();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsetDLMInfo(in PrideTia.NativeMapDLMInfo theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IsetDLMInfo(PrideTia.NativeMapDLMInfo theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsetDLMInfo", true);

            // NativeMapDLMInfoHelper writes the struct; IgetDLMInfo reads the same type back with
            // the same helper.
            PrideTia.NativeMapDLMInfoHelper.write(_out, theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Only ICxServerError is declared for this setter.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry resends the same struct.
            IsetDLMInfo( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsetDLMInfo", _opsClass);
          if(_so == null) {
              IsetDLMInfo( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IsetDLMInfo( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.NativeMapDLMInfo IgetDLMInfo()
   * raises(PrideTia.ICwServerNullException)
   *
   */
  public PrideTia.NativeMapDLMInfo IgetDLMInfo()
      throws PrideTia.ICwServerNullException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetDLMInfo", true);

            // The reply body is a NativeMapDLMInfo struct, decoded here while the stream is held.
            _in = _invoke(_out);
            PrideTia.NativeMapDLMInfo _ret =
                PrideTia.NativeMapDLMInfoHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // This getter declares ICwServerNullException only; an ICxServerError reply would come
            // out as UNKNOWN.
            if(_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                throw PrideTia.ICwServerNullExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // Returns the result of the repeated request.
            return  IgetDLMInfo();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetDLMInfo", _opsClass);
          if(_so == null) {
              return  IgetDLMInfo();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              PrideTia.NativeMapDLMInfo _ret =  _self.IgetDLMInfo();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.IReposNativeMapDLMInfo IcreateEmptyDLMInfo(in ::CORBA::String theData)
   * raises(PrideTia.ICxServerError, PrideTia.ICwServerNullException)
   *
   */
  public PrideTia.IReposNativeMapDLMInfo IcreateEmptyDLMInfo(java.lang.String theData)
      throws PrideTia.ICxServerError, PrideTia.ICwServerNullException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IcreateEmptyDLMInfo", true);

            // The single string argument is written before invoking; the reply then holds an
            // IReposNativeMapDLMInfo.
            _out.write_string(theData);
            _in = _invoke(_out);
            // Decoded by the same helper that IaddNativeMapDLMInfo uses to encode its argument.
            PrideTia.IReposNativeMapDLMInfo _ret =
                PrideTia.IReposNativeMapDLMInfoHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Two user exceptions are declared; the id is compared with ICxServerError's first,
            // then with ICwServerNullException's, and anything else becomes UNKNOWN.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            if(_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                throw PrideTia.ICwServerNullExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry repeats the request with the same string and returns its result.
            return  IcreateEmptyDLMInfo( theData);
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IcreateEmptyDLMInfo", _opsClass);
          if(_so == null) {
              return  IcreateEmptyDLMInfo( theData);
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              PrideTia.IReposNativeMapDLMInfo _ret =  _self.IcreateEmptyDLMInfo( theData);
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IaddNativeMapDLMInfo(in PrideTia.IReposNativeMapDLMInfo theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IaddNativeMapDLMInfo(PrideTia.IReposNativeMapDLMInfo theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IaddNativeMapDLMInfo", true);

            // The IReposNativeMapDLMInfo argument is encoded by its helper, the type
            // IcreateEmptyDLMInfo and IgetDLMInterface return.
            PrideTia.IReposNativeMapDLMInfoHelper.write(_out, theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Only ICxServerError is recognised for this operation.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry sends the same argument through a rebuilt request.
            IaddNativeMapDLMInfo( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IaddNativeMapDLMInfo", _opsClass);
          if(_so == null) {
              IaddNativeMapDLMInfo( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IaddNativeMapDLMInfo( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.IReposNativeMapDLMInfo IgetDLMInterface()
   * raises(PrideTia.ICxServerError, PrideTia.ICwServerNullException)
   *
   */
  public PrideTia.IReposNativeMapDLMInfo IgetDLMInterface()
      throws PrideTia.ICxServerError, PrideTia.ICwServerNullException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetDLMInterface", true);

            // With no arguments, the reply alone carries the returned IReposNativeMapDLMInfo.
            _in = _invoke(_out);
            PrideTia.IReposNativeMapDLMInfo _ret =
                PrideTia.IReposNativeMapDLMInfoHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Checked against ICxServerError first, then ICwServerNullException; an unmatched id
            // falls through to UNKNOWN.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            if(_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                throw PrideTia.ICwServerNullExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // A fresh call repeats the request and returns its value.
            return  IgetDLMInterface();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetDLMInterface", _opsClass);
          if(_so == null) {
              return  IgetDLMInterface();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              PrideTia.IReposNativeMapDLMInfo _ret =  _self.IgetDLMInterface();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IdeleteDLMInfo()
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IdeleteDLMInfo()
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IdeleteDLMInfo", true);

            // The operation takes no arguments and returns nothing, but the reply stream is still
            // kept so it can be released.
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICxServerError is the only declared user exception here.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry sends the same empty request again.
            IdeleteDLMInfo();
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IdeleteDLMInfo", _opsClass);
          if(_so == null) {
              IdeleteDLMInfo();
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IdeleteDLMInfo();
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.IModelDLMMethod IcreateEmptyModelDLMMethod(in ::CORBA::String theData)
   * raises(PrideTia.ICxServerError, PrideTia.ICwServerNullException)
   *
   */
  public PrideTia.IModelDLMMethod IcreateEmptyModelDLMMethod(java.lang.String theData)
      throws PrideTia.ICxServerError, PrideTia.ICwServerNullException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IcreateEmptyModelDLMMethod", true);

            // The string argument is written as a narrow CORBA string before the request is sent.
            _out.write_string(theData);
            _in = _invoke(_out);
            // The reply's IModelDLMMethod is decoded with IModelDLMMethodHelper, shared with
            // IgetModelDLMMethod.
            PrideTia.IModelDLMMethod _ret =
                PrideTia.IModelDLMMethodHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Both declared exceptions are tried in order; an id matching neither becomes UNKNOWN.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            if(_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                throw PrideTia.ICwServerNullExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // Returns the result of the repeated call with the same argument.
            return  IcreateEmptyModelDLMMethod( theData);
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IcreateEmptyModelDLMMethod", _opsClass);
          if(_so == null) {
              return  IcreateEmptyModelDLMMethod( theData);
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              PrideTia.IModelDLMMethod _ret =  _self.IcreateEmptyModelDLMMethod( theData);
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.IModelDLMMethod IgetModelDLMMethod(in ::CORBA::String entity)
   * raises(PrideTia.ICxServerError, PrideTia.ICwServerNullException)
   *
   */
  public PrideTia.IModelDLMMethod IgetModelDLMMethod(java.lang.String entity)
      throws PrideTia.ICxServerError, PrideTia.ICwServerNullException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetModelDLMMethod", true);

            // The entity argument is sent as a narrow string.
            _out.write_string(entity);
            _in = _invoke(_out);
            PrideTia.IModelDLMMethod _ret =
                PrideTia.IModelDLMMethodHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICxServerError is tested first, then ICwServerNullException, so each is thrown as
            // its own checked type.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            if(_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                throw PrideTia.ICwServerNullExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry repeats the lookup for the same entity.
            return  IgetModelDLMMethod( entity);
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetModelDLMMethod", _opsClass);
          if(_so == null) {
              return  IgetModelDLMMethod( entity);
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              PrideTia.IModelDLMMethod _ret =  _self.IgetModelDLMMethod( entity);
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.IStringEnumeration Icompile()
   * raises(PrideTia.ICwServerException)
   *
   */
  public PrideTia.IStringEnumeration Icompile()
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("Icompile", true);

            // No arguments are sent; the reply carries an IStringEnumeration decoded by its
            // helper.
            _in = _invoke(_out);
            PrideTia.IStringEnumeration _ret =
                PrideTia.IStringEnumerationHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICwServerException is the single declared user exception; any other id becomes
            // UNKNOWN.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // A fresh call repeats the request and returns its enumeration.
            return  Icompile();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("Icompile", _opsClass);
          if(_so == null) {
              return  Icompile();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // The servant's IStringEnumeration is returned directly.
              PrideTia.IStringEnumeration _ret =  _self.Icompile();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IloadMap(in PrideTia.NativeMapId theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IloadMap(PrideTia.NativeMapId theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IloadMap", true);

            // The NativeMapId struct is encoded by its helper; IunloadMap encodes its argument the
            // same way.
            PrideTia.NativeMapIdHelper.write(_out, theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Only ICxServerError is mapped back for this operation.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry sends the same NativeMapId again.
            IloadMap( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IloadMap", _opsClass);
          if(_so == null) {
              IloadMap( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IloadMap( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IunloadMap(in PrideTia.NativeMapId theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IunloadMap(PrideTia.NativeMapId theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IunloadMap", true);

            // Same encoding as IloadMap, through NativeMapIdHelper.
            PrideTia.NativeMapIdHelper.write(_out, theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICxServerError is the one declared user exception.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry repeats the request with the same id.
            IunloadMap( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IunloadMap", _opsClass);
          if(_so == null) {
              IunloadMap( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IunloadMap( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * PrideTia.StringArray IgetBoundConns()
   * raises(PrideTia.ICxServerError)
   *
   */
  public java.lang.String[] IgetBoundConns()
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetBoundConns", true);

            // The reply body is a whole string array, decoded by the helper below before the
            // stream is released.
            _in = _invoke(_out);
            // StringArrayHelper is referenced without a package prefix, so it must stay in the
            // PrideTia package with this stub.
            java.lang.String[] _ret = StringArrayHelper.read(_in);
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Only ICxServerError is mapped back; other ids become UNKNOWN.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // Returns the array from the repeated call.
            return  IgetBoundConns();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetBoundConns", _opsClass);
          if(_so == null) {
              return  IgetBoundConns();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // The servant's array is returned as the same reference, so the caller and servant
              // share it.
              java.lang.String[] _ret =  _self.IgetBoundConns();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IbindConns(in PrideTia.StringArray theData)
   * raises(PrideTia.ICxServerError)
   *
   */
  public void IbindConns(java.lang.String[] theData)
      throws PrideTia.ICxServerError
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IbindConns", true);

            // Encodes the whole array with the same unqualified StringArrayHelper that
            // IgetBoundConns decodes with, so both operations agree on its layout.
            StringArrayHelper.write(_out, theData);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICxServerError is the only declared user exception for this operation.
            if(_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry re-encodes the same array through a new request.
            IbindConns( theData);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IbindConns", _opsClass);
          if(_so == null) {
              IbindConns( theData);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              // The caller's array reference is passed to the servant as is.
              _self.IbindConns( theData);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsaveInsert(in boolean noAllow)
   * raises(PrideTia.ICwServerException)
   *
   */
  public void IsaveInsert(boolean noAllow)
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsaveInsert", true);

            // The flag is written as a CDR boolean, a single octet holding true or false.
            _out.write_boolean(noAllow);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // Maps ICwServerException; any other user exception id becomes UNKNOWN.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry resends the same flag value.
            IsaveInsert( noAllow);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsaveInsert", _opsClass);
          if(_so == null) {
              IsaveInsert( noAllow);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IsaveInsert( noAllow);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void Isave()
   * raises(PrideTia.ICwServerException)
   *
   */
  public void Isave()
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("Isave", true);

            // No arguments; the empty reply is still captured so the finally block releases it.
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICwServerException is the declared user exception for Isave.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry repeats the request once more through a nested call.
            Isave();
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("Isave", _opsClass);
          if(_so == null) {
              Isave();
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.Isave();
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsaveProperties()
   * raises(PrideTia.ICwServerException)
   *
   */
  public void IsaveProperties()
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsaveProperties", true);

            // No arguments or result travel; only a possible exception comes back in the reply.
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICwServerException is the single mapped user exception.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry sends the same empty request again.
            IsaveProperties();
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsaveProperties", _opsClass);
          if(_so == null) {
              IsaveProperties();
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IsaveProperties();
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsetXMLDoc(in ::CORBA::WString xmlDoc, in boolean prune)
   *
   */
  public void IsetXMLDoc(java.lang.String xmlDoc, boolean prune)
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsetXMLDoc", true);

            // The document is written as a wide string, then the prune flag; the receiving side
            // decodes in this order, so the two writes must not be swapped.
            _out.write_wstring(xmlDoc);
            _out.write_boolean(prune);
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // IsetXMLDoc declares no user exceptions, so any ApplicationException becomes UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry resends both arguments unchanged.
            IsetXMLDoc( xmlDoc,  prune);
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsetXMLDoc", _opsClass);
          if(_so == null) {
              IsetXMLDoc( xmlDoc,  prune);
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IsetXMLDoc( xmlDoc,  prune);
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * ::CORBA::WString IgetXMLDoc(in boolean full)
   * raises(PrideTia.ICwServerException)
   *
   */
  public java.lang.String IgetXMLDoc(boolean full)
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetXMLDoc", true);

            // The full flag is the only argument, written as a CDR boolean.
            _out.write_boolean(full);
            _in = _invoke(_out);
            // The returned document is read as a wide string, matching the encoding IsetXMLDoc
            // uses to send it.
            java.lang.String _ret =  _in.read_wstring();
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICwServerException is the declared user exception; other ids become UNKNOWN.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // Returns the document from the repeated call with the same flag.
            return  IgetXMLDoc( full);
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetXMLDoc", _opsClass);
          if(_so == null) {
              return  IgetXMLDoc( full);
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              java.lang.String _ret =  _self.IgetXMLDoc( full);
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void Ipopulate()
   * raises(PrideTia.ICwServerException)
   *
   */
  public void Ipopulate()
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("Ipopulate", true);

            // No arguments or result; the reply is kept only so it can be released.
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICwServerException is the single mapped user exception.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry repeats the whole request.
            Ipopulate();
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("Ipopulate", _opsClass);
          if(_so == null) {
              Ipopulate();
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.Ipopulate();
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IsaveAndCompile()
   * raises(PrideTia.ICwServerException)
   *
   */
  public void IsaveAndCompile()
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IsaveAndCompile", true);

            // Sent with no arguments; the operation returns nothing.
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICwServerException is the declared user exception for IsaveAndCompile.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry sends the same empty request again.
            IsaveAndCompile();
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IsaveAndCompile", _opsClass);
          if(_so == null) {
              IsaveAndCompile();
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IsaveAndCompile();
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * ::CORBA::String IgetMessageFile()
   *
   */
  public java.lang.String IgetMessageFile()
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IgetMessageFile", true);

            _in = _invoke(_out);
            // The reply body is a single narrow string.
            java.lang.String _ret =  _in.read_string();
            return _ret;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // IgetMessageFile declares no user exceptions, so any ApplicationException becomes
            // UNKNOWN.
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // Returns the string from the repeated call.
            return  IgetMessageFile();
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IgetMessageFile", _opsClass);
          if(_so == null) {
              return  IgetMessageFile();
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              java.lang.String _ret =  _self.IgetMessageFile();
              return _ret;
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }


  /**
   * Stub Method
   * void IdeleteDLMFile()
   * raises(PrideTia.ICwServerException)
   *
   */
  public void IdeleteDLMFile()
      throws PrideTia.ICwServerException
  {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out =
                _request("IdeleteDLMFile", true);

            // Sent with no arguments; the reply carries only a possible exception.
            _in = _invoke(_out);
            return;
          } catch(org.omg.CORBA.portable.ApplicationException _x) {
            _in = _x.getInputStream();
            java.lang.String _id = _x.getId();
            // ICwServerException is the only user exception this operation maps back.
            if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                throw PrideTia.ICwServerExceptionHelper.read(_in);
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _x) {
            // The retry sends the same empty request again.
            IdeleteDLMFile();
            return;
          } catch(org.omg.CORBA.portable.UnknownException _x) {
              if (_x.originalEx instanceof java.lang.Error)
                  throw (java.lang.Error)_x.originalEx;
              if (_x.originalEx instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException)_x.originalEx;
              throw _x;
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so =
              _servant_preinvoke("IdeleteDLMFile", _opsClass);
          if(_so == null) {
              IdeleteDLMFile();
              return;
          }
          IReposNativeMapDefinitionOperations _self = (IReposNativeMapDefinitionOperations) _so.servant;
          try {
              _self.IdeleteDLMFile();
           } finally {
              _servant_postinvoke(_so);
          }
        }
  }

    /**
     * Loads a class by name for the static _opsClass initializer. Class.forName without a loader
     * argument uses the loader that defined this class, so the operations interface must be
     * visible to it.
     */
    static java.lang.Class loadClass(java.lang.String name)
    {
        try {
            return java.lang.Class.forName(name);
        } catch(java.lang.ClassNotFoundException ex) {
            // A static initializer cannot throw a checked exception, so ClassNotFoundException is
            // rethrown as NoClassDefFoundError with the same message; class initialization of this
            // stub then fails.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Java serialization hook. It reads back the stringified object reference stored by
     * writeObject and adopts the delegate of the object that string resolves to.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException
    {
        // Reads the one string that writeObject wrote; the two methods must keep writing and
        // reading the same single UTF value.
        java.lang.String str = in.readUTF();
        org.omg.CORBA.ORB orb = _sharedOrb();
        // The ORB rebuilds a reference from the string, and only its delegate is kept; this stub
        // becomes usable once that delegate is set.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The resolved object is cast to ObjectImpl to reach its delegate, so a reference of
        // another implementation type fails here with ClassCastException.
        org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _set_delegate(del);
    }

    /**
     * Java serialization hook: writes this stub as a stringified object reference, since the
     * delegate itself is not written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        org.omg.CORBA.ORB orb = _sharedOrb();
        // object_to_string encodes the reference held by this stub's delegate; it needs a delegate
        // already set.
        java.lang.String str = orb.object_to_string(this);
        // writeUTF fails with UTFDataFormatException if the encoded string exceeds 65535 bytes.
        out.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Synchronized so that two threads serializing at the same time cannot both find __orb null
     * and create two ORBs.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb()
    {
        // The ORB is created only on first use; null arguments and properties leave ORB.init to
        // choose its default implementation and settings.
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }
}
