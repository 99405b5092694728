/*
 * Gives callers the Iconnection interface over CORBA. Each method checks whether the target object
 * is in this ORB. If it is not, the method marshals the operation name and arguments into a
 * request, invokes it and decodes the reply. If it is, the method calls the servant directly
 * through IconnectionOperations. Failures are mapped the same way in every method, and
 * serialization stores the stub as a stringified object reference through one shared ORB.
 */
package GalnoBex;


public class _IconnectionStub extends org.omg.CORBA.portable.ObjectImpl implements GalnoBex.Iconnection
{

  public _IconnectionStub ()
  {
    super ();
  }

  public _IconnectionStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Sends the SQL text and waits for an empty reply. The only user exception it passes on is
   * ISQLException; any other becomes UNKNOWN.
   */
  public void IexecuteSQL (String ISQLString) throws ISQLException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The second argument asks for a reply, so _invoke below blocks until the remote side
        // answers or raises an exception.
        org.omg.CORBA.portable.OutputStream $out = _request ("IexecuteSQL", true);
        $out.write_string (ISQLString);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The repository id of the raised exception picks the helper that decodes it from the
        // reply stream.
        if (_id.equals (GalnoBex.ISQLExceptionHelper.id ()))
          throw GalnoBex.ISQLExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The ORB asked for the request to be marshalled again, so the whole call restarts from
        // the local check.
        IexecuteSQL (ISQLString);
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // A system exception that wraps a Java exception thrown on the far side is unwrapped, so
        // unchecked exceptions and errors reach the caller as their own types.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Frees the reply stream on every path; on the paths where no reply arrived, $in is still
        // null.
        _releaseReply ($in);
      }
    }
    else
    {
      // Returns null when the servant can't take this operation locally, in which case the method
      // starts over from the local check.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IexecuteSQL", _opsClass);
      if ($so == null)
      {
        IexecuteSQL (ISQLString);
        return;
      }
      try {
        GalnoBex.IconnectionOperations $self = (GalnoBex.IconnectionOperations) $so.servant;
        $self.IexecuteSQL (ISQLString);
      } finally {
        // Pairs with the preinvoke above and runs even when the servant throws.
        _servant_postinvoke ($so);
      }
    }
  } // IexecuteSQL

  public void Irelease ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("Irelease", true);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // Irelease declares no user exceptions, so any application exception is reported as
        // UNKNOWN with its id.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        Irelease ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("Irelease", _opsClass);
      if ($so == null)
      {
        Irelease ();
        return;
      }
      try {
        GalnoBex.IconnectionOperations $self = (GalnoBex.IconnectionOperations) $so.servant;
        $self.Irelease ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Irelease

  public String[] IgetNext () throws ISQLException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetNext", true);
        $in = _invoke ($out);
        // The SQLResults helper decodes the reply body into a string array before finally releases
        // the reply.
        String[] $result = GalnoBex.SQLResultsHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (GalnoBex.ISQLExceptionHelper.id ()))
          throw GalnoBex.ISQLExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Unlike the void methods, this returns the result of the retried call.
        return IgetNext ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetNext", _opsClass);
      if ($so == null)
        return IgetNext ();
      try {
        GalnoBex.IconnectionOperations $self = (GalnoBex.IconnectionOperations) $so.servant;
        return $self.IgetNext ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetNext

  /**
   * Asks the remote side for a boolean. Errors follow the same mapping as IexecuteSQL, with
   * ISQLException passed through.
   */
  public boolean ImoreElements () throws ISQLException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("ImoreElements", true);
        $in = _invoke ($out);
        boolean $result = $in.read_boolean ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (GalnoBex.ISQLExceptionHelper.id ()))
          throw GalnoBex.ISQLExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return ImoreElements ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("ImoreElements", _opsClass);
      if ($so == null)
        return ImoreElements ();
      try {
        GalnoBex.IconnectionOperations $self = (GalnoBex.IconnectionOperations) $so.servant;
        return $self.ImoreElements ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // ImoreElements

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:GalnoBex/Iconnection:1.0"};

  public String[] _ids ()
  {
    // Returns a copy, so a caller who changes the returned array can't change the ids that every
    // stub of this class reports.
    return (String[])__ids.clone ();
  }

  /**
   * Passed to _servant_preinvoke as the type the local servant must implement before the cast to
   * it.
   */
  private static final Class _opsClass = GalnoBex.IconnectionOperations.class;

  /**
   * Rebuilds the stub from the stringified reference written by writeObject. It takes the delegate
   * of a fresh object made from that string, so this stub calls the same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Writes only the object reference as a UTF string; the state of the remote object is not
   * serialized.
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
   * Synchronized so that threads serializing stubs at the same time don't each create an ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IconnectionStub
