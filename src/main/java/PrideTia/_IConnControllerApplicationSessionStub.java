/*
 * Client proxy for the IConnControllerApplicationSession CORBA interface, carrying command strings
 * to a session servant and result strings back. Each operation marshals its arguments and invokes
 * the remote object, or calls the servant directly through
 * IConnControllerApplicationSessionOperations when it runs in the same ORB. All three operations
 * map the declared ICxServerError to a typed exception. The delegate holds all state, and
 * serialization carries it as a stringified IOR through one shared ORB.
 */
package PrideTia;


public class _IConnControllerApplicationSessionStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IConnControllerApplicationSession
{

  /**
   * An operation called before a delegate is attached fails with BAD_OPERATION from ObjectImpl.
   */
  public _IConnControllerApplicationSessionStub ()
  {
    super ();
  }

  public _IConnControllerApplicationSessionStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Sends one command and waits for a reply that carries no value; failures on the server come
   * back as ICxServerError.
   */
  public void IsendCommand (String command) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsendCommand", true);
        // Arguments go into the stream in declaration order, and the command travels as an IDL
        // string.
        $out.write_string (command);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Only ICxServerError is read back with its own type; any other user exception ID becomes
        // UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Asked to remarshal, the method sends the whole request again by calling itself; the void
        // return then lets it fall out of the catch.
        IsendCommand (command);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // Server-side unchecked exceptions and errors are rethrown as themselves rather than
        // wrapped.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Releases the reply on every path, including the typed ICxServerError thrown above.
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsendCommand", _opsClass);
      // A null servant means the local call cannot go ahead now; the method restarts, and
      // _is_local is asked again.
      if ($so == null)
      {
        IsendCommand (command);
        return;
      }
      try {
        PrideTia.IConnControllerApplicationSessionOperations $self = (PrideTia.IConnControllerApplicationSessionOperations) $so.servant;
        $self.IsendCommand (command);
      } finally {
        // Paired with _servant_preinvoke so the local invocation is closed even if the servant
        // throws.
        _servant_postinvoke ($so);
      }
    }
  } // IsendCommand

  /**
   * Sends the caller's boolean flag as the only argument and returns the string the server replies
   * with.
   */
  public String IrecvCommandResult (boolean isInvocationSuccess) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IrecvCommandResult", true);
        $out.write_boolean (isInvocationSuccess);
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
        return IrecvCommandResult (isInvocationSuccess);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IrecvCommandResult", _opsClass);
      if ($so == null)
        return IrecvCommandResult (isInvocationSuccess);
      try {
        PrideTia.IConnControllerApplicationSessionOperations $self = (PrideTia.IConnControllerApplicationSessionOperations) $so.servant;
        return $self.IrecvCommandResult (isInvocationSuccess);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IrecvCommandResult

  /**
   * Sends a command string and returns the server's reply string in a single round trip.
   */
  public String IexecuteCommand (String a_Command) throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IexecuteCommand", true);
        $out.write_string (a_Command);
        $in = _invoke ($out);
        // The result is read only after a normal reply; an exception reply goes to the catch
        // blocks instead.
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
        return IexecuteCommand (a_Command);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IexecuteCommand", _opsClass);
      if ($so == null)
        return IexecuteCommand (a_Command);
      try {
        PrideTia.IConnControllerApplicationSessionOperations $self = (PrideTia.IConnControllerApplicationSessionOperations) $so.servant;
        return $self.IexecuteCommand (a_Command);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IexecuteCommand

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IConnControllerApplicationSession:1.0"};

  /**
   * Returns a copy so callers cannot alter the shared static ID array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IConnControllerApplicationSessionOperations.class;

  /**
   * Restores the reference from the IOR string written by writeObject, using the reading process's
   * shared ORB.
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
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so concurrent first calls create a single ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IConnControllerApplicationSessionStub
