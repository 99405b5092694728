/*
 * Acts as the client-side proxy for a remote PrideTia.IScenarioState object: each getter either
 * sends a request through the ORB and reads the reply, or, when the target lives in the same
 * process, calls the servant directly. The delegate set by the constructor or by readObject
 * carries every call, so a stub must have one before any getter runs. Java serialization writes
 * the stub as a stringified object reference made by one shared ORB, and readObject turns it back
 * into a delegate through that same ORB. __ids names the IDL interface, and _opsClass is the type
 * expected of a local servant.
 */
package PrideTia;

/**
 * Extending ObjectImpl supplies _request, _invoke, _releaseReply, _is_local and the servant
 * pre/post calls, all of which forward to the delegate held by this object.
 */
public class _IScenarioStateStub
        extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements PrideTia.IScenarioState
{

  /**
   * A stub made this way has no delegate, so its getters cannot run until one is set, as
   * readObject does after deserialization.
   */
  public _IScenarioStateStub()
  {
  }

  // Constructor
  public _IScenarioStateStub(org.omg.CORBA.portable.Delegate delegate)
  {
    super();
    // Binding the delegate is what ties this stub to one object reference and ORB; every request
    // below is built and sent through it.
    _set_delegate(delegate);
  }


  public String[] _ids()
  {
    // The array is cloned so a caller who edits the result cannot change the shared static __ids
    // seen by every other stub.
    return (String[])__ids.clone();
  }

  /**
   * Serializes the stub as a stringified object reference instead of its fields, so it can be
   * rebuilt in another process.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
    // The ORB used to stringify must be able to turn the string back, so writeObject and
    // readObject both use _sharedOrb.
    org.omg.CORBA.ORB orb
            = _sharedOrb();
    // writeUTF throws UTFDataFormatException if the encoded reference exceeds 65535 bytes.
    s.writeUTF(orb.object_to_string(this));
  }

  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
    // Reads exactly the one UTF string that writeObject wrote, in the same order, since nothing
    // else is in the stream.
    String str = s.readUTF();
    org.omg.CORBA.ORB orb
            = _sharedOrb();
    // string_to_object builds a fresh object for the reference; only its delegate is kept, so this
    // deserialized instance takes over its connection.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // The cast assumes the ORB returns an ObjectImpl, which is the object type whose delegate can
    // be fetched.
    org.omg.CORBA.portable.Delegate delegate
            = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    _set_delegate(delegate);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  private static synchronized org.omg.CORBA.ORB _sharedOrb()
  {
    // The method is synchronized so two threads that serialize at the same time cannot each create
    // an ORB; both get the first one.
    if (__orb == null)
      __orb = org.omg.CORBA.ORB.init((String[]) null, null);
    return __orb;
  }


  /**
   * Reads the IscenarioName attribute; the request name "_get_IscenarioName" follows the IDL rule
   * that an attribute read is sent as _get_ plus the attribute name.
   */
  public String IscenarioName()
  {
    // _is_local asks the delegate whether the target object is in this process; if not, the call
    // is marshalled and sent.
    if (!this._is_local())
    {

      // $in starts as null so the finally block has a value to pass to _releaseReply even if
      // _request or _invoke fails before any reply exists.
      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        // The true flag marks a two-way call, so _invoke waits for and returns the reply stream;
        // no arguments are written since an attribute read takes none.
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IscenarioName", true);
        // _invoke sends the request and blocks until the reply arrives, then hands back the stream
        // positioned at the result.
        $in = _invoke($out);
        // The result is read as a CORBA string, matching the String this attribute is declared to
        // return.
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        // Keeping the exception's stream in $in lets the finally block release that reply as well.
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        // The operation declares no user exceptions, so any one that arrives is reported as CORBA
        // UNKNOWN carrying its repository id.
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        // A RemarshalException asks for the request to be sent again, for example after the ORB
        // has been told the object moved; calling itself builds a fresh request from the start.
        return IscenarioName();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        // originalEx holds the Java exception thrown on the far side, when the ORB could pass it
        // back.
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          // Errors and runtime exceptions are unchecked, so they can be rethrown as their own
          // types and a caller sees what the servant threw.
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          // A checked cause cannot be thrown from a method with no throws clause, so the wrapping
          // UnknownException itself is rethrown.
          throw $ex;
        }
      }
      finally
      {
        // The reply stream goes back to the ORB in every outcome, normal return or exception, so
        // its buffers are not held.
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      // _servant_preinvoke gets the servant only if it is an instance of _opsClass; the operation
      // name is given so the ORB can apply its checks to that call.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IscenarioName",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        // A null result means no local servant could be used right now, so the method starts over,
        // where _is_local is asked afresh and may send the call remotely.
        return IscenarioName();
      }
      try
      {
        // The servant is called through IScenarioStateOperations, skipping marshalling, so the
        // String returned is the servant's own object.
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IscenarioName();
        return $result;
      }
      finally
      {
        // Every successful _servant_preinvoke is paired with _servant_postinvoke, even when the
        // servant throws.
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IscenarioStateValue attribute with the same remote, retry and local steps as
   * IscenarioName, but the reply carries an integer.
   */
  public int IscenarioStateValue()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IscenarioStateValue", true);
        $in = _invoke($out);
        // read_long reads a CORBA long, a 32-bit signed value, which maps to Java int with no
        // conversion or range loss.
        int        $result = $in.read_long();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        // As in every getter here, an unexpected user exception becomes UNKNOWN; its id stays in
        // the message for diagnosis.
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IscenarioStateValue();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IscenarioStateValue",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        // Falling back by calling itself means a servant that keeps refusing would send control
        // back here again each time.
        return IscenarioStateValue();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        int $result = _localServant.IscenarioStateValue();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IstartTime attribute; the value comes back as a string, and this code does not parse
   * or check its format.
   */
  public String IstartTime()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IstartTime", true);
        $in = _invoke($out);
        // The string is returned as the remote side sent it; any meaning of its text is up to the
        // server.
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        // The retry repeats the whole call, including a new _request, since the earlier output
        // stream cannot be reused.
        return IstartTime();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IstartTime",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IstartTime();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        // Locally the servant's own IstartTime result is returned directly, with no copy made by
        // this stub.
        String $result = _localServant.IstartTime();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IelapsedTimeSeconds attribute as a 32-bit integer through the same remote or local
   * path as the other getters.
   */
  public int IelapsedTimeSeconds()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IelapsedTimeSeconds", true);
        $in = _invoke($out);
        // The value is taken as sent; this stub does no range check, so a negative or very large
        // number passes straight through.
        int        $result = $in.read_long();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IelapsedTimeSeconds();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IelapsedTimeSeconds",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        // With no usable local servant the method starts over rather than failing, so control may
        // then go down the remote branch.
        return IelapsedTimeSeconds();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        int $result = _localServant.IelapsedTimeSeconds();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IelapsedTimeMSeconds attribute, another 32-bit integer; it is fetched by its own
   * request, separate from IelapsedTimeSeconds.
   */
  public int IelapsedTimeMSeconds()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IelapsedTimeMSeconds", true);
        $in = _invoke($out);
        // Reading this value and IelapsedTimeSeconds takes two separate calls, so the two may be
        // taken at different moments on the server.
        int        $result = $in.read_long();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IelapsedTimeMSeconds();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        // Releasing here covers the case where read_long itself throws on a malformed reply.
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IelapsedTimeMSeconds",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IelapsedTimeMSeconds();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        int $result = _localServant.IelapsedTimeMSeconds();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IeventName attribute as a string, using the same request, exception mapping and
   * local shortcut as the other getters.
   */
  public String IeventName()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IeventName", true);
        $in = _invoke($out);
        // A CORBA string is read, so the reply must hold exactly one string for this read to
        // succeed.
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IeventName();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IeventName",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        // The retry on a null ServantObject re-enters this method, not a shared helper, so each
        // getter keeps its own fallback.
        return IeventName();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IeventName();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IeventVerb attribute by sending "_get_IeventVerb", or, for a local target, by asking
   * the servant directly.
   */
  public String IeventVerb()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IeventVerb", true);
        $in = _invoke($out);
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IeventVerb();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          // Other throwables stay wrapped, since a checked exception cannot leave this method
          // unchanged.
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IeventVerb",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IeventVerb();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IeventVerb();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IeventSource attribute; like every string getter here, it returns whatever string
   * the remote or local servant supplies.
   */
  public String IeventSource()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IeventSource", true);
        $in = _invoke($out);
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IeventSource();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IeventSource",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IeventSource();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        // The servant is called inside try so the finally block releases it even if IeventSource
        // throws.
        String $result = _localServant.IeventSource();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IlastSentName attribute, one of three last-sent values, each fetched by its own
   * call.
   */
  public String IlastSentName()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IlastSentName", true);
        $in = _invoke($out);
        // Each of the last-sent getters is a separate call, so reading name, verb and destination
        // one after another may mix values from different moments.
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IlastSentName();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IlastSentName",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IlastSentName();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IlastSentName();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IlastSentVerb attribute with the same remote and local handling as IlastSentName.
   */
  public String IlastSentVerb()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IlastSentVerb", true);
        $in = _invoke($out);
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        // The remarshal retry is recursive, so each repeated request adds a stack frame until one
        // attempt completes or throws.
        return IlastSentVerb();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IlastSentVerb",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IlastSentVerb();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IlastSentVerb();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IlastSentDestination attribute as a string through the shared request-or-servant
   * pattern.
   */
  public String IlastSentDestination()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IlastSentDestination", true);
        $in = _invoke($out);
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        // As in the other getters, the retry sends a brand new request built from the start.
        return IlastSentDestination();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IlastSentDestination",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IlastSentDestination();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IlastSentDestination();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IlastReceivedName attribute, first of the three last-received values, each with its
   * own call.
   */
  public String IlastReceivedName()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IlastReceivedName", true);
        $in = _invoke($out);
        // The string read here is independent of the values from IlastReceivedVerb and
        // IlastReceivedSource, which come in their own replies.
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IlastReceivedName();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IlastReceivedName",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IlastReceivedName();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IlastReceivedName();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IlastReceivedVerb attribute through the same request, reply and exception steps as
   * IlastReceivedName.
   */
  public String IlastReceivedVerb()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IlastReceivedVerb", true);
        $in = _invoke($out);
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IlastReceivedVerb();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          // Non-Error, non-runtime causes are left inside the UnknownException the ORB raised.
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IlastReceivedVerb",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        return IlastReceivedVerb();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IlastReceivedVerb();
        return $result;
      }
      finally
      {
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }


  /**
   * Reads the IlastReceivedSource attribute, the last of the getters, handled exactly like the
   * other string attributes.
   */
  public String IlastReceivedSource()
  {
    if (!this._is_local())
    {

      org.omg.CORBA.portable.InputStream         $in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream $out
     = this._request("_get_IlastReceivedSource", true);
        $in = _invoke($out);
        String        $result = $in.read_string();
        return $result;
      } // try
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $id = $ex.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        return IlastReceivedSource();
      }
      catch (org.omg.CORBA.portable.UnknownException $ex)
      {
        java.lang.Throwable originalEx = $ex.originalEx;
        if (originalEx instanceof java.lang.Error)
        {
          throw (java.lang.Error)originalEx;
        }
        else if (originalEx instanceof java.lang.RuntimeException)
        {
          throw (java.lang.RuntimeException)originalEx;
        }
        else
        {
          throw $ex;
        }
      }
      finally
      {
        this._releaseReply($in);
      }
    } // if _is_local()
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_IlastReceivedSource",_IScenarioStateStub._opsClass);
      if ($so == null)
      {
        // No local servant was available, so the method calls itself and the location test runs
        // again.
        return IlastReceivedSource();
      }
      try
      {
        IScenarioStateOperations _localServant = (IScenarioStateOperations)$so.servant;
        String $result = _localServant.IlastReceivedSource();
        return $result;
      }
      finally
      {
        // Postinvoke hands the servant back to the ORB after the direct call, whether or not
        // IlastReceivedSource threw.
        _servant_postinvoke($so);
      }
    } // if _is_local()
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IScenarioState:1.0"};

  /**
   * Each local branch passes this class to _servant_preinvoke as the type the servant must have,
   * then casts $so.servant to IScenarioStateOperations to call it.
   */
  public static final java.lang.Class _opsClass = PrideTia.IScenarioStateOperations.class;


} // class _IScenarioStateStub
