/*
 * Client-side proxy for the ICollaborationState interface. Each method reads one attribute of the
 * remote object by sending an attribute-get request named "_get_" plus the attribute. The reply is
 * decoded as an IDL long into an int or, for IstartTime, as a string. When the servant lives in
 * the same ORB, the stub calls it through ICollaborationStateOperations instead. No user
 * exceptions are declared, so any application exception surfaces as CORBA UNKNOWN, and a remarshal
 * request makes the getter run again. Each getter is a separate round trip, so values read one
 * after another can come from different moments of the remote state.
 */
package PrideTia;


public class _ICollaborationStateStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.ICollaborationState
{

  /**
   * A stub made with no delegate must get one, through _set_delegate or deserialization, before
   * any call.
   */
  public _ICollaborationStateStub ()
  {
    super ();
  }

  /**
   * Takes the delegate that links the stub to one object reference; every call below goes through
   * it.
   */
  public _ICollaborationStateStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Reads the state attribute as a 32-bit IDL long. The stub passes the number through without
   * checking it against any set of states.
   */
  public int IcollaborationStateValue ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // Attribute reads use "_get_" followed by the attribute name, and that name must match the
        // interface exactly for the request to reach the getter.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IcollaborationStateValue", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The interface declares no user exceptions for this attribute, so any that arrives is
        // reported as UNKNOWN carrying its repository id.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Restarts the read after the ORB asks for remarshalling and returns the result of the new
        // attempt.
        return IcollaborationStateValue ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // Unwraps a Java runtime exception or error thrown by the servant on the remote side;
        // anything else propagates as the UnknownException itself.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Releases the reply stream whether the read succeeded or failed.
        _releaseReply ($in);
      }
    }
    else
    {
      // Null here means the local servant can't take the call directly, so the getter starts again
      // from the _is_local check.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IcollaborationStateValue", _opsClass);
      if ($so == null)
        return IcollaborationStateValue ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IcollaborationStateValue ();
      } finally {
        // Always paired with the preinvoke, so the ORB can clean up after a local call that threw.
        _servant_postinvoke ($so);
      }
    }
  } // IcollaborationStateValue

  /**
   * The only getter that returns text. The start time arrives as an IDL string and is returned as
   * received, with no parsing into a date.
   */
  public String IstartTime ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IstartTime", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IstartTime ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // Only RuntimeException and Error can be rethrown unchanged, since these getters declare
        // no checked exceptions.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Runs after the return value has been read, so releasing the stream doesn't lose the
        // result.
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IstartTime", _opsClass);
      if ($so == null)
        return IstartTime ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        // The local servant is reached through the operations interface, which has the same
        // methods the remote side implements.
        return $self.IstartTime ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IstartTime

  /**
   * Each count is fetched in its own round trip. Comparing it with IactiveWorkerCount read a
   * moment later compares values that may come from different moments.
   */
  public int IworkerCount ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // Each request is two-way, so the thread waits in _invoke for the reply.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IworkerCount", true);
        $in = _invoke ($out);
        // An IDL long is 32 bits and maps exactly to a Java int, so no narrowing happens.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IworkerCount ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IworkerCount", _opsClass);
      if ($so == null)
        return IworkerCount ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IworkerCount ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IworkerCount

  /**
   * Follows the same pattern as IworkerCount with the attribute name changed. Any change to error
   * handling has to be made in every getter, since none of it is shared.
   */
  public int IactiveWorkerCount ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IactiveWorkerCount", true);
        $in = _invoke ($out);
        // The stub reads one long from the reply and nothing else.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IactiveWorkerCount ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      // Both branches return the same attribute. Which one runs depends only on where the servant
      // lives, not on the caller.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IactiveWorkerCount", _opsClass);
      if ($so == null)
        return IactiveWorkerCount ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IactiveWorkerCount ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IactiveWorkerCount

  /**
   * Whether it comes over the wire or from the local servant, the caller gets the servant's
   * current value; the stub keeps no copy.
   */
  public int IqueuedCount ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IqueuedCount", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Returns whatever the repeated attempt returns, so the caller sees a single value.
        return IqueuedCount ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IqueuedCount", _opsClass);
      if ($so == null)
        return IqueuedCount ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IqueuedCount ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IqueuedCount

  /**
   * Uses the same two-way request as the other counters. A remote failure arrives as a CORBA
   * system exception, not a checked one.
   */
  public int IworkCount ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // A fresh request is built for every read, and nothing from an earlier call is reused.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IworkCount", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IworkCount ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      // An exception the local servant throws passes straight to the caller, after only the
      // finally block runs.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IworkCount", _opsClass);
      if ($so == null)
        return IworkCount ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IworkCount ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IworkCount

  /**
   * Read separately from IworkCount, so a caller who subtracts one from the other may be using
   * values from two different moments.
   */
  public int IcompletedWorkCount ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IcompletedWorkCount", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IcompletedWorkCount ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IcompletedWorkCount", _opsClass);
      if ($so == null)
        return IcompletedWorkCount ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IcompletedWorkCount ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcompletedWorkCount

  /**
   * The seconds and milliseconds forms are separate attributes with separate requests. The stub
   * neither combines nor converts them.
   */
  public int IexecutionTimeSeconds ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The name sent is the attribute name prefixed with _get_, not the Java method name.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IexecutionTimeSeconds", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IexecutionTimeSeconds ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IexecutionTimeSeconds", _opsClass);
      if ($so == null)
        return IexecutionTimeSeconds ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IexecutionTimeSeconds ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IexecutionTimeSeconds

  /**
   * Reads the milliseconds attribute on its own, so pairing it with IexecutionTimeSeconds takes
   * two calls and two replies.
   */
  public int IexecutionTimeMSeconds ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IexecutionTimeMSeconds", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IexecutionTimeMSeconds ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IexecutionTimeMSeconds", _opsClass);
      if ($so == null)
        return IexecutionTimeMSeconds ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IexecutionTimeMSeconds ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IexecutionTimeMSeconds

  /**
   * Uses the same remote or local dispatch as every getter here; only the attribute name differs.
   */
  public int IidleTimeSeconds ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // Like the other time getters, it returns the raw number without scaling.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IidleTimeSeconds", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IidleTimeSeconds ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IidleTimeSeconds", _opsClass);
      if ($so == null)
        return IidleTimeSeconds ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IidleTimeSeconds ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IidleTimeSeconds

  /**
   * For a local servant the value comes from a direct Java call. No marshalling or CORBA exception
   * mapping applies, apart from the preinvoke and postinvoke pair.
   */
  public int IidleTimeMSeconds ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IidleTimeMSeconds", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IidleTimeMSeconds ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      // A local call skips marshalling entirely, and the int comes straight from the servant
      // method.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IidleTimeMSeconds", _opsClass);
      if ($so == null)
        return IidleTimeMSeconds ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IidleTimeMSeconds ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IidleTimeMSeconds

  /**
   * Elapsed, execution and idle times are read by three independent requests, and this stub does
   * no arithmetic between them.
   */
  public int IelapsedTimeSeconds ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IelapsedTimeSeconds", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IelapsedTimeSeconds ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IelapsedTimeSeconds", _opsClass);
      if ($so == null)
        return IelapsedTimeSeconds ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IelapsedTimeSeconds ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IelapsedTimeSeconds

  /**
   * The elapsed value in milliseconds comes from its own request, separate from
   * IelapsedTimeSeconds.
   */
  public int IelapsedTimeMSeconds ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IelapsedTimeMSeconds", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Each remarshal from the ORB leads to one more full attempt of this read.
        return IelapsedTimeMSeconds ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IelapsedTimeMSeconds", _opsClass);
      if ($so == null)
        return IelapsedTimeMSeconds ();
      try {
        PrideTia.ICollaborationStateOperations $self = (PrideTia.ICollaborationStateOperations) $so.servant;
        return $self.IelapsedTimeMSeconds ();
      } finally {
        // Runs even if the servant throws, so the ORB always learns that the local call is over.
        _servant_postinvoke ($so);
      }
    }
  } // IelapsedTimeMSeconds

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/ICollaborationState:1.0"};

  public String[] _ids ()
  {
    // Cloned so that callers can't alter the single repository id shared by all stubs of this
    // class.
    return (String[])__ids.clone ();
  }

  /**
   * Handed to _servant_preinvoke as the type the local servant must implement before the cast to
   * it.
   */
  private static final Class _opsClass = PrideTia.ICollaborationStateOperations.class;

  /**
   * Restores the stub from the stringified reference that writeObject stored, adopting the
   * delegate of the object the shared ORB builds from it.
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
     // Only the stringified reference is written, so a restored stub points at the same remote
     // object but holds no other state.
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     // The null arguments make ORB.init take its configuration from its defaults and the system
     // properties.
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _ICollaborationStateStub
