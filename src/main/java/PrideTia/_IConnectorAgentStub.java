/*
 * Acts as the client-side proxy for the IConnectorAgent CORBA interface. Each of its seven
 * operations either calls the servant directly when it lives in the same ORB, or sends a two-way
 * request named after the operation and reads the reply. Local calls are bracketed by
 * _servant_preinvoke and _servant_postinvoke, and remote calls go through _request, _invoke and
 * _releaseReply. A declared user exception is read back by its helper, and any other one is raised
 * as UNKNOWN. Serialization turns the stub into a stringified reference through one static ORB,
 * and back into a stub.
 */
package PrideTia;

/**
 * Every call goes through the delegate inherited from ObjectImpl; the stub keeps no other
 * per-instance state.
 */
public class _IConnectorAgentStub extends org.omg.CORBA_2_3.portable.ObjectImpl
implements IConnectorAgent
{
  /**
   * Leaves the delegate unset, so one must be set, as readObject does, before any operation is
   * called.
   */
  public _IConnectorAgentStub()
  {
    super();
  }

  /**
   * Binds the stub to the given delegate, which then carries all of its requests.
   */
  public _IConnectorAgentStub(org.omg.CORBA.portable.Delegate delegate)
  {
    super();
    _set_delegate(delegate);
  }

  public void Iactivate () throws ICxServerError
  {
    org.omg.CORBA.portable.InputStream in = null;
    // $method names the operation for _servant_preinvoke; the remote path passes the same name as
    // a literal to _request.
    String $method = "Iactivate";
    try
    {
      // _is_local asks the delegate whether the servant shares this ORB, so the call can skip
      // marshalling.
      if(_is_local())
      {
        // Passing _opsClass lets the ORB check the servant's type; a null result means the servant
        // can't be used locally at this point.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke($method, _IConnectorAgentStub._opsClass);
        if ($so == null)
        {
          // With no usable servant the method calls itself again, and the fresh _is_local check
          // chooses the path.
          this.Iactivate();
        }
        else
        {
          try
          {
            IConnectorAgentOperations $self = (IConnectorAgentOperations) $so.servant;
            $self.Iactivate();
          }
          finally
          {
            // Runs even when the servant throws, so each successful preinvoke is paired with one
            // postinvoke.
            _servant_postinvoke($so);
          }
        }
      }
      else
      {
      try
      {
        // true asks for a two-way request, so _invoke waits for the reply and returns its stream.
        org.omg.CORBA.portable.OutputStream $out = _request("Iactivate", true);
        in = _invoke($out);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        in = $ex.getInputStream();
        // The repository id in the reply tells which user exception the server raised.
        String _id = $ex.getId();
        if(_id.equals(ICxServerErrorHelper.id()))
        {
          // ICxServerError is the only user exception Iactivate declares, so only it is read from
          // the stream and rethrown as itself.
          throw ICxServerErrorHelper.read(in);
        }
        else
        {
          // Any other id is outside the signature, so it surfaces as a CORBA system exception.
          throw 
          new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        // A RemarshalException means the ORB wants the request sent again, so the whole call,
        // including the local check, is repeated.
        this.Iactivate();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
      // An unchecked cause is rethrown as itself, so callers see the server's Error or
      // RuntimeException rather than the wrapper.
      Throwable originalEx = ex.originalEx;
      if (originalEx instanceof Error)
      {
        throw (Error) originalEx;
      }
      else
      if (originalEx instanceof RuntimeException)
      {
        throw (RuntimeException)originalEx;
      }
      else
      {
        // A checked cause can't be thrown here without a declaration, so the wrapper itself is
        // thrown.
        throw ex;
      }
      }
      finally
      {
        // in is still null if _request or _invoke threw, and holds the exception's stream after an
        // ApplicationException, so the reply is handed back in every case.
        _releaseReply(in);
      };
      }

    }
    finally
    {
    }
  }
  public void Isuspend ()
  {
    org.omg.CORBA.portable.InputStream in = null;
    String $method = "Isuspend";
    try
    {
      if(_is_local())
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke($method, _IConnectorAgentStub._opsClass);
        if ($so == null)
        {
          this.Isuspend();
        }
        else
        {
          try
          {
            IConnectorAgentOperations $self = (IConnectorAgentOperations) $so.servant;
            $self.Isuspend();
          }
          finally
          {
            _servant_postinvoke($so);
          }
        }
      }
      else
      {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("Isuspend", true);
        in = _invoke($out);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        in = $ex.getInputStream();
        String _id = $ex.getId();
        // Isuspend declares no user exception, so every application exception, whatever its id,
        // becomes UNKNOWN.
        throw 
          new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        this.Isuspend();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
      Throwable originalEx = ex.originalEx;
      if (originalEx instanceof Error)
      {
        throw (Error) originalEx;
      }
      else
      if (originalEx instanceof RuntimeException)
      {
        throw (RuntimeException)originalEx;
      }
      else
      {
        throw ex;
      }
      }
      finally
      {
        _releaseReply(in);
      };
      }

    }
    finally
    {
    }
  }
  /**
   * Iresume differs from Isuspend only in the operation name it sends.
   */
  public void Iresume ()
  {
    org.omg.CORBA.portable.InputStream in = null;
    String $method = "Iresume";
    try
    {
      if(_is_local())
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke($method, _IConnectorAgentStub._opsClass);
        if ($so == null)
        {
          this.Iresume();
        }
        else
        {
          try
          {
            IConnectorAgentOperations $self = (IConnectorAgentOperations) $so.servant;
            $self.Iresume();
          }
          finally
          {
            _servant_postinvoke($so);
          }
        }
      }
      else
      {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("Iresume", true);
        in = _invoke($out);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        in = $ex.getInputStream();
        String _id = $ex.getId();
        throw 
          new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        this.Iresume();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
      Throwable originalEx = ex.originalEx;
      if (originalEx instanceof Error)
      {
        throw (Error) originalEx;
      }
      else
      if (originalEx instanceof RuntimeException)
      {
        throw (RuntimeException)originalEx;
      }
      else
      {
        throw ex;
      }
      }
      finally
      {
        _releaseReply(in);
      };
      }

    }
    finally
    {
    }
  }
  /**
   * Ideactivate follows the same pattern, with no user exception in its signature.
   */
  public void Ideactivate ()
  {
    org.omg.CORBA.portable.InputStream in = null;
    String $method = "Ideactivate";
    try
    {
      if(_is_local())
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke($method, _IConnectorAgentStub._opsClass);
        if ($so == null)
        {
          this.Ideactivate();
        }
        else
        {
          try
          {
            IConnectorAgentOperations $self = (IConnectorAgentOperations) $so.servant;
            $self.Ideactivate();
          }
          finally
          {
            _servant_postinvoke($so);
          }
        }
      }
      else
      {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("Ideactivate", true);
        in = _invoke($out);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        in = $ex.getInputStream();
        String _id = $ex.getId();
        throw 
          new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        this.Ideactivate();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
      Throwable originalEx = ex.originalEx;
      if (originalEx instanceof Error)
      {
        throw (Error) originalEx;
      }
      else
      if (originalEx instanceof RuntimeException)
      {
        throw (RuntimeException)originalEx;
      }
      else
      {
        throw ex;
      }
      }
      finally
      {
        _releaseReply(in);
      };
      }

    }
    finally
    {
    }
  }
  public void Iterminate ()
  {
    org.omg.CORBA.portable.InputStream in = null;
    String $method = "Iterminate";
    try
    {
      if(_is_local())
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke($method, _IConnectorAgentStub._opsClass);
        if ($so == null)
        {
          this.Iterminate();
        }
        else
        {
          try
          {
            IConnectorAgentOperations $self = (IConnectorAgentOperations) $so.servant;
            $self.Iterminate();
          }
          finally
          {
            _servant_postinvoke($so);
          }
        }
      }
      else
      {
      try
      {
        // The name sent must match the operation name the server dispatches on.
        org.omg.CORBA.portable.OutputStream $out = _request("Iterminate", true);
        in = _invoke($out);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        in = $ex.getInputStream();
        String _id = $ex.getId();
        throw 
          new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        this.Iterminate();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
      Throwable originalEx = ex.originalEx;
      if (originalEx instanceof Error)
      {
        throw (Error) originalEx;
      }
      else
      if (originalEx instanceof RuntimeException)
      {
        throw (RuntimeException)originalEx;
      }
      else
      {
        throw ex;
      }
      }
      finally
      {
        _releaseReply(in);
      };
      }

    }
    finally
    {
    }
  }
  /**
   * Irestart is, besides Iactivate, the only operation that may raise ICxServerError.
   */
  public void Irestart () throws ICxServerError
  {
    org.omg.CORBA.portable.InputStream in = null;
    String $method = "Irestart";
    try
    {
      if(_is_local())
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke($method, _IConnectorAgentStub._opsClass);
        if ($so == null)
        {
          this.Irestart();
        }
        else
        {
          try
          {
            IConnectorAgentOperations $self = (IConnectorAgentOperations) $so.servant;
            $self.Irestart();
          }
          finally
          {
            _servant_postinvoke($so);
          }
        }
      }
      else
      {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("Irestart", true);
        in = _invoke($out);
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        in = $ex.getInputStream();
        String _id = $ex.getId();
        if(_id.equals(ICxServerErrorHelper.id()))
        {
          throw ICxServerErrorHelper.read(in);
        }
        else
        {
          throw 
          new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        this.Irestart();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
      Throwable originalEx = ex.originalEx;
      if (originalEx instanceof Error)
      {
        throw (Error) originalEx;
      }
      else
      if (originalEx instanceof RuntimeException)
      {
        throw (RuntimeException)originalEx;
      }
      else
      {
        throw ex;
      }
      }
      finally
      {
        _releaseReply(in);
      };
      }

    }
    finally
    {
    }
  }
  /**
   * This is the only operation with a result, taken from the servant in the local case or read
   * from the reply in the remote case.
   */
  public IConnStatus IgetStatus () throws ICwServerNullException
  {
    org.omg.CORBA.portable.InputStream in = null;
    String $method = "IgetStatus";
    try
    {
      if(_is_local())
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke($method, _IConnectorAgentStub._opsClass);
        if ($so == null)
        {
          return this.IgetStatus();
        }
        else
        {
          try
          {
            IConnectorAgentOperations $self = (IConnectorAgentOperations) $so.servant;
            return $self.IgetStatus();
          }
          finally
          {
            _servant_postinvoke($so);
          }
        }
      }
      else
      {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("IgetStatus", true);
        in = _invoke($out);
        // The result must be read here, before the finally block hands the stream back through
        // _releaseReply.
        IConnStatus $result = IConnStatusHelper.read(in);
        return $result;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        in = $ex.getInputStream();
        String _id = $ex.getId();
        // ICwServerNullException is the user exception this operation declares, and its helper
        // reads its fields from the same stream.
        if(_id.equals(ICwServerNullExceptionHelper.id()))
        {
          throw ICwServerNullExceptionHelper.read(in);
        }
        else
        {
          throw 
          new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        // The retried call's result is returned, so the caller never sees the remarshal.
        return this.IgetStatus();
      }
      catch (org.omg.CORBA.portable.UnknownException ex)
      {
      Throwable originalEx = ex.originalEx;
      if (originalEx instanceof Error)
      {
        throw (Error) originalEx;
      }
      else
      if (originalEx instanceof RuntimeException)
      {
        throw (RuntimeException)originalEx;
      }
      else
      {
        throw ex;
      }
      }
      finally
      {
        _releaseReply(in);
      }
      }

    }
    finally
    {
    }
  }
  /**
   * Repository id of the interface, in the IDL:module/name:version form.
   */
  private static String[] __ids = {
    "IDL:PrideTia/IConnectorAgent:1.0"
  };

  public String[] _ids()
  { 
   // Returns a clone so that no caller can change the shared static array.
   return (String[])__ids.clone();
  }

  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The stream holds the stringified reference written by writeObject, and the shared ORB turns
     // it back into an object.
     String str = s.readUTF();
              org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
     org.omg.CORBA.portable.Delegate delegate =
                         ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();

     // Only the delegate is kept, so the restored stub reaches the same remote object.
     _set_delegate(delegate);
   }
   private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
   {
     // The reference is written with writeUTF, which fails if its encoded form exceeds 65535
     // bytes.
     String str =
          _sharedOrb().object_to_string( this );
     s.writeUTF(str);
  }

   // One ORB, made on first use, serves the serialization of all stubs of this class. It is
   // kept, as the stubs that readObject restores make their calls through it.
   private static org.omg.CORBA.ORB __orb;

   /**
    * Synchronized so that concurrent first uses create only one ORB.
    */
   private static synchronized org.omg.CORBA.ORB _sharedOrb()
   {
     if (__orb == null)
       __orb = org.omg.CORBA.ORB.init((String[]) null, null);
     return __orb;
   }
  /**
   * This class is handed to _servant_preinvoke, and the casts of $so.servant depend on the servant
   * implementing it.
   */
  public static final Class _opsClass = IConnectorAgentOperations.class;
}
