/*
 * Client-side proxy for the persistent scheduler CORBA interface: each public method either sends
 * the call over the ORB or, when the target object is collocated, passes it straight to the
 * servant. On the remote path, _request opens an output stream named after the operation, the
 * arguments are written in their declared order, _invoke sends the request and returns the reply
 * stream, a helper reads the result, and the finally block releases the reply. User exceptions
 * come back as ApplicationException and are matched by repository id against the exceptions the
 * method declares. Java serialization stores the object reference as a string and rebuilds the
 * delegate through one lazily created ORB.
 */
package PrideTia;


/**
 * All calls go through the delegate held by ObjectImpl, so a stub is usable only once
 * _set_delegate has been called, either by the second constructor or by readObject.
 */
public class _IPersistentSchedulerStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IPersistentScheduler
{

  /**
   * Leaves the delegate unset; ObjectImpl throws BAD_OPERATION from any operation until a delegate
   * is supplied.
   */
  public _IPersistentSchedulerStub ()
  {
    super ();
  }

  /**
   * Binds the stub to an existing ORB delegate, which carries the object reference and decides
   * whether calls are local or remote.
   */
  public _IPersistentSchedulerStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Takes no arguments and declares no user exceptions, so every ApplicationException reply is
   * turned into an UNKNOWN system exception.
   */
  public ScheduleEntryDef IgetScheduleEntryDef ()
  {
    // The delegate reports whether the servant lives in this ORB; if it does, the else branch
    // skips marshalling entirely.
    if (!_is_local ())
    {
      // Starts as null so the finally block can call _releaseReply even when _request or _invoke
      // throws before any reply exists.
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The true flag marks a two-way call, so the ORB waits for and returns a reply.
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetScheduleEntryDef", true);
        // Blocks until the reply arrives; a normal reply comes back as a stream positioned at the
        // return value, and other outcomes come back as the exceptions caught below.
        $in = _invoke ($out);
        ScheduleEntryDef $result = PrideTia.ScheduleEntryDefHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // Points $in at the exception's reply stream so the finally block releases that stream
        // instead of leaving it open.
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The repository id is put in the message so the unexpected exception type can still be
        // identified.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The ORB asks for the request to be sent again, for example after a location forward;
        // calling the method again builds a fresh request, and each further remarshal adds one
        // recursion level.
        return IgetScheduleEntryDef ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // UnknownException wraps a Java exception raised on the server side; an unchecked original
        // is rethrown as is, so the caller sees the same type as with a local call.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        // A checked original cannot be thrown from this signature, so the wrapper itself is
        // rethrown.
        throw $ue;
      } finally {
        // Runs on every path, including the retry, so each reply stream is handed back to the ORB
        // once.
        _releaseReply ($in);
      }
    }
    else
    {
      // Returns the servant only if it can be used in-process and implements _opsClass; null means
      // a local call is not possible now.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetScheduleEntryDef", _opsClass);
      // Retrying the whole method rechecks _is_local, so the call may fall back to the remote
      // path.
      if ($so == null)
        return IgetScheduleEntryDef ();
      try {
        // The cast cannot fail, since _servant_preinvoke already checked the servant against
        // _opsClass.
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        return $self.IgetScheduleEntryDef ();
      } finally {
        // Always paired with the successful _servant_preinvoke above, even if the servant throws.
        _servant_postinvoke ($so);
      }
    }
  } // IgetScheduleEntryDef

  /**
   * Declares two user exceptions, so the reply id is checked against both before falling back to
   * UNKNOWN.
   */
  public ITimerEvent IgetTimerEvent () throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetTimerEvent", true);
        $in = _invoke ($out);
        ITimerEvent $result = PrideTia.ITimerEventHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Each helper's id is the repository id of that exception; on a match, the helper reads
        // the exception body from the reply stream and it is thrown with its declared Java type.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after a remarshal request, with the same handling as the first attempt.
        return IgetTimerEvent ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetTimerEvent", _opsClass);
      if ($so == null)
        return IgetTimerEvent ();
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        return $self.IgetTimerEvent ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetTimerEvent

  /**
   * Same pattern as IgetTimerEvent, with the result read by the ITimeOutEvent helper.
   */
  public ITimeOutEvent IgetTimeOutEvent () throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetTimeOutEvent", true);
        $in = _invoke ($out);
        ITimeOutEvent $result = PrideTia.ITimeOutEventHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The ICwServerException id is checked first, then ICwServerNullException; any other id
        // becomes UNKNOWN.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else if (_id.equals (PrideTia.ICwServerNullExceptionHelper.id ()))
          throw PrideTia.ICwServerNullExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetTimeOutEvent ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetTimeOutEvent", _opsClass);
      if ($so == null)
        return IgetTimeOutEvent ();
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        return $self.IgetTimeOutEvent ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetTimeOutEvent

  /**
   * Arguments go on the wire as an IDL string followed by an IDL long (32 bits), and the server
   * must read them in that same order.
   */
  public IScheduleEvent IgetScheduleEvent (String schedule, int eventType) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetScheduleEvent", true);
        // The write order here fixes the wire layout, so swapping these two lines would make the
        // server misread both values.
        $out.write_string (schedule);
        $out.write_long (eventType);
        $in = _invoke ($out);
        IScheduleEvent $result = PrideTia.IScheduleEventHelper.read ($in);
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
        // The retry resends the original arguments, since the failed output stream is abandoned.
        return IgetScheduleEvent (schedule, eventType);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      // The operation name passed here must match the one used for the remote request so the ORB
      // applies the same policy to both paths.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetScheduleEvent", _opsClass);
      if ($so == null)
        return IgetScheduleEvent (schedule, eventType);
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        return $self.IgetScheduleEvent (schedule, eventType);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetScheduleEvent

  /**
   * Returns an int read as an IDL long; only ICwServerException is declared, so an
   * ICwServerNullException id from the server ends as UNKNOWN.
   */
  public int IaddScheduleEntry (ScheduleEntryDef sed) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddScheduleEntry", true);
        // The struct helper writes every field of the entry in its IDL-defined order.
        PrideTia.ScheduleEntryDefHelper.write ($out, sed);
        $in = _invoke ($out);
        // Reads the 32-bit return value that follows the reply header.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retried call's return value is passed back directly.
        return IaddScheduleEntry (sed);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IaddScheduleEntry", _opsClass);
      if ($so == null)
        return IaddScheduleEntry (sed);
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        return $self.IaddScheduleEntry (sed);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddScheduleEntry

  /**
   * Void operation: the reply carries no result, so the stream from _invoke is kept only so that
   * it can be released.
   */
  public void IremoveScheduleEntry (ScheduleEntryDef sed) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IremoveScheduleEntry", true);
        PrideTia.ScheduleEntryDefHelper.write ($out, sed);
        // A normal return here means the server finished the removal; errors arrive as the
        // exceptions handled below.
        $in = _invoke ($out);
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
        // No return is needed after the retry, because the finally block releases this attempt's
        // stream and the method then ends.
        IremoveScheduleEntry (sed);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IremoveScheduleEntry", _opsClass);
      // The explicit return after the retry stops the servant from also being called.
      if ($so == null)
      {
        IremoveScheduleEntry (sed);
        return;
      }
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        $self.IremoveScheduleEntry (sed);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IremoveScheduleEntry

  /**
   * Same flow as IremoveScheduleEntry, only with a different operation name; the whole entry
   * struct is sent as the single argument.
   */
  public void IupdateScheduleEntry (ScheduleEntryDef sed) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IupdateScheduleEntry", true);
        PrideTia.ScheduleEntryDefHelper.write ($out, sed);
        $in = _invoke ($out);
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
        // Retrying resends the whole entry, so the server sees one update per successful attempt.
        IupdateScheduleEntry (sed);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IupdateScheduleEntry", _opsClass);
      // When no servant is available, the call goes through the retry, which may take the remote
      // path.
      if ($so == null)
      {
        IupdateScheduleEntry (sed);
        return;
      }
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        $self.IupdateScheduleEntry (sed);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IupdateScheduleEntry

  /**
   * Sends the event type, then the name, then the owner, and receives an array of schedule
   * entries.
   */
  public ScheduleEntryDef[] IgetSchedule (int eventType, String name, String owner) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetSchedule", true);
        // The argument order matches the parameter list and must match the server's read order.
        $out.write_long (eventType);
        $out.write_string (name);
        $out.write_string (owner);
        $in = _invoke ($out);
        // The array helper reads the IDL sequence as a length followed by that many entries, so an
        // empty result comes back as a zero-length array.
        ScheduleEntryDef[] $result = PrideTia.ScheduleEntryDefArrayHelper.read ($in);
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
        // Retries with the same three filter values.
        return IgetSchedule (eventType, name, owner);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetSchedule", _opsClass);
      if ($so == null)
        return IgetSchedule (eventType, name, owner);
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        // The local servant receives the same references the caller passed, with no marshalling
        // step in between.
        return $self.IgetSchedule (eventType, name, owner);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetSchedule

  /**
   * Narrower query that sends only the event type and reads back the same array form as
   * IgetSchedule.
   */
  public ScheduleEntryDef[] IgetScheduleForType (int eventType) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetScheduleForType", true);
        // A single IDL long forms the whole request body.
        $out.write_long (eventType);
        $in = _invoke ($out);
        ScheduleEntryDef[] $result = PrideTia.ScheduleEntryDefArrayHelper.read ($in);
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
        // Same retry behaviour as the other operations.
        return IgetScheduleForType (eventType);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetScheduleForType", _opsClass);
      if ($so == null)
        return IgetScheduleForType (eventType);
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        return $self.IgetScheduleForType (eventType);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetScheduleForType

  /**
   * Sends an empty request body and reads back every entry the server returns as one array.
   */
  public ScheduleEntryDef[] IgetAllSchedules () throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllSchedules", true);
        $in = _invoke ($out);
        // The whole array is read before returning, so the finally block frees the stream only
        // after the data is out.
        ScheduleEntryDef[] $result = PrideTia.ScheduleEntryDefArrayHelper.read ($in);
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
        // The retry resends the empty request.
        return IgetAllSchedules ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllSchedules", _opsClass);
      if ($so == null)
        return IgetAllSchedules ();
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        return $self.IgetAllSchedules ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllSchedules

  /**
   * Sends a whole entry to be enabled; nothing is read back from the reply.
   */
  public void IenableScheduleEntry (ScheduleEntryDef sed) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IenableScheduleEntry", true);
        // Marshals the full entry struct, not just an identifier, so the server receives every
        // field.
        PrideTia.ScheduleEntryDefHelper.write ($out, sed);
        $in = _invoke ($out);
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
        // Retries after a remarshal request; this attempt's stream is still released by the
        // finally block.
        IenableScheduleEntry (sed);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IenableScheduleEntry", _opsClass);
      if ($so == null)
      {
        IenableScheduleEntry (sed);
        return;
      }
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        $self.IenableScheduleEntry (sed);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IenableScheduleEntry

  /**
   * Takes the same three filter arguments as IgetSchedule but declares only ICwServerException.
   */
  public void IenableSchedule (int eventType, String name, String owner) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IenableSchedule", true);
        // The field order matches IgetSchedule's request: long, string, string.
        $out.write_long (eventType);
        $out.write_string (name);
        $out.write_string (owner);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Only one user exception is expected here, so every other id becomes UNKNOWN.
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries with the original filter values.
        IenableSchedule (eventType, name, owner);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IenableSchedule", _opsClass);
      if ($so == null)
      {
        IenableSchedule (eventType, name, owner);
        return;
      }
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        $self.IenableSchedule (eventType, name, owner);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IenableSchedule

  /**
   * Sends no arguments and reads no result; the only information returned is whether an exception
   * is thrown.
   */
  public void IenableAllSchedules () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IenableAllSchedules", true);
        // A normal return means the server finished the operation without raising an exception.
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries after a remarshal request, with the same handling.
        IenableAllSchedules ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IenableAllSchedules", _opsClass);
      if ($so == null)
      {
        IenableAllSchedules ();
        return;
      }
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        $self.IenableAllSchedules ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IenableAllSchedules

  /**
   * Mirror of IenableScheduleEntry under the operation name IdisableScheduleEntry.
   */
  public void IdisableScheduleEntry (ScheduleEntryDef sed) throws ICwServerException, ICwServerNullException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdisableScheduleEntry", true);
        // The whole entry is marshalled, as in the enable call.
        PrideTia.ScheduleEntryDefHelper.write ($out, sed);
        $in = _invoke ($out);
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
        // Retry path for a remarshal request.
        IdisableScheduleEntry (sed);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdisableScheduleEntry", _opsClass);
      if ($so == null)
      {
        IdisableScheduleEntry (sed);
        return;
      }
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        $self.IdisableScheduleEntry (sed);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdisableScheduleEntry

  /**
   * Mirror of IenableSchedule: the same argument layout, with ICwServerException as the only
   * declared exception.
   */
  public void IdisableSchedule (int eventType, String name, String owner) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdisableSchedule", true);
        // Written in the same order as the parameters.
        $out.write_long (eventType);
        $out.write_string (name);
        $out.write_string (owner);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries with the same three arguments.
        IdisableSchedule (eventType, name, owner);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdisableSchedule", _opsClass);
      if ($so == null)
      {
        IdisableSchedule (eventType, name, owner);
        return;
      }
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        $self.IdisableSchedule (eventType, name, owner);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdisableSchedule

  /**
   * Mirror of IenableAllSchedules with an empty request body.
   */
  public void IdisableAllSchedules () throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdisableAllSchedules", true);
        // No result follows in the reply.
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry path for a remarshal request.
        IdisableAllSchedules ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdisableAllSchedules", _opsClass);
      if ($so == null)
      {
        IdisableAllSchedules ();
        return;
      }
      try {
        PrideTia.IPersistentSchedulerOperations $self = (PrideTia.IPersistentSchedulerOperations) $so.servant;
        $self.IdisableAllSchedules ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdisableAllSchedules

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IPersistentScheduler:1.0"};

  /**
   * Returns a copy so callers cannot alter the shared static array; ObjectImpl uses these ids to
   * answer _is_a checks.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Passed to _servant_preinvoke so that a collocated servant is used only if it implements the
   * operations interface these casts expect.
   */
  private static final Class _opsClass = PrideTia.IPersistentSchedulerOperations.class;

  /**
   * Reads back the single string written by writeObject and turns it into an object reference
   * through the shared ORB, then adopts that reference's delegate; the order of reads must match
   * the order of writes.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     // The cast on the next line assumes the ORB returns an ObjectImpl, which is what supplies
     // _get_delegate.
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     // Requires a bound delegate, since the ORB stringifies the reference held by this stub;
     // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes.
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
} // class _IPersistentSchedulerStub
