/*
 * Client-side proxy for a CORBA enumeration that hands out IReposBusObjSpecAttr values one by one.
 * Both operations follow the same two paths: a remote path that marshals a request, sends it
 * through the delegate and reads the typed reply, and a local path that calls the servant's
 * operations interface directly. On the local path the servant is fetched with _servant_preinvoke
 * and always handed back with _servant_postinvoke. To serialize the stub, it is written as a
 * stringified reference and, when read back, gets a delegate produced by a shared ORB.
 */
package PrideTia;

import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IReposBusObjSpecAttrEnumStub extends ObjectImpl implements IReposBusObjSpecAttrEnum
{

    public  _IReposBusObjSpecAttrEnumStub()
  {
  }

    /**
     * Sets the delegate that carries all requests; without one, the IDL operations below have
     * nothing to invoke through.
     */
    public  _IReposBusObjSpecAttrEnumStub(org.omg.CORBA.portable.Delegate delegate)
  {
    this._set_delegate(delegate);
  }

    //  IDL operations

    public boolean IhasMoreElements()
  {
    // Chooses between the marshalled remote call and a direct call on a servant in this process.
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        // A request expecting a reply is sent, and the boolean is the only value read from the
        // reply stream.
        _in = _invoke(_request("IhasMoreElements", true));
        boolean _result = _in.read_boolean();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _ax)
      {
        _in = _ax.getInputStream();
        String _id = _ax.getId();
        // No user exception is declared for this operation here, so every reported id is turned
        // into a CORBA UNKNOWN.
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _rm)
      {
        // A remarshal request from the ORB is handled by repeating the whole operation with a new
        // request.
        return IhasMoreElements();
      }
      catch(org.omg.CORBA.portable.UnknownException _ux)
      {
        // Unwrap the original unchecked exception where there is one
        Throwable _orig = _ux.originalEx;
        if (_orig instanceof Error) { throw (Error) _orig; }
        if (_orig instanceof RuntimeException) { throw (RuntimeException) _orig; }
        throw _ux;
      }
      finally
      {
        // Hands the reply stream back to the ORB whether the call succeeded, failed or never got a
        // reply.
        _releaseReply(_in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
      // Without a usable servant the method re-enters itself, which checks again whether the
      // target is local.
      if (_so == null) { return IhasMoreElements(); }
      else
      {
        IReposBusObjSpecAttrEnumOperations _self = (IReposBusObjSpecAttrEnumOperations) _so.servant;
        try { return _self.IhasMoreElements(); } finally { _servant_postinvoke(_so); }
      }
    }
  }
    public IReposBusObjSpecAttr InextElement() throws ICxServerError
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        // The reply body is decoded by the generated helper into an IReposBusObjSpecAttr.
        _in = _invoke(_request("InextElement", true));
        IReposBusObjSpecAttr _result = IReposBusObjSpecAttrHelper.read(_in);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _ax)
      {
        _in = _ax.getInputStream();
        String _id = _ax.getId();
        // ICxServerError is the one user exception read back from the reply; it is matched by
        // repository id.
        if (_id.equals(ICxServerErrorHelper.id()))
        {
          throw ICxServerErrorHelper.read(_in);
        }
        else
        {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
      }
      catch(org.omg.CORBA.portable.RemarshalException _rm)
      {
        return InextElement();
      }
      catch(org.omg.CORBA.portable.UnknownException _ux)
      {
        // Unwrap the original unchecked exception where there is one
        Throwable _orig = _ux.originalEx;
        if (_orig instanceof Error) { throw (Error) _orig; }
        if (_orig instanceof RuntimeException) { throw (RuntimeException) _orig; }
        throw _ux;
      }
      finally
      {
        _releaseReply(_in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InextElement", _opsClass);
      if (_so == null) { return InextElement(); }
      else
      {
        IReposBusObjSpecAttrEnumOperations _self = (IReposBusObjSpecAttrEnumOperations) _so.servant;
        // The finally block ensures postinvoke pairs with the earlier preinvoke even if the
        // servant throws.
        try { return _self.InextElement(); } finally { _servant_postinvoke(_so); }
      }
    }
  }

  // Type-specific CORBA::Object operations
    private static String[] __ids =
  {
    "IDL:PrideTia/IReposBusObjSpecAttrEnum:1.0"
  };

    public String[] _ids()
  {
    // A clone is returned so the static id array stays unchanged for all stubs.
    return (String[])__ids.clone();
  }

    private void readObject(java.io.ObjectInputStream is) throws java.io.IOException
  {
    String str = is.readUTF();
    // Decodes the stored string into a reference and adopts its delegate as this stub's own.
    org.omg.CORBA.portable.Delegate d = ((org.omg.CORBA.portable.ObjectImpl) _sharedOrb().string_to_object(str))._get_delegate();
    this._set_delegate(d);
  }

    private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
  {
    // Writes the reference as one UTF string, which readObject reads back in the same form.
    String str = _sharedOrb().object_to_string (this);
    os.writeUTF(str);
  } 

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    private static synchronized org.omg.CORBA.ORB _sharedOrb()
    {
      if (__orb == null)
        __orb = org.omg.CORBA.ORB.init((String[]) null, null);
      return __orb;
    }
    /**
     * Resolved once at class initialization and used on the local path to check that the servant
     * implements the operations interface.
     */
    public static final Class _opsClass = PrideTia._IReposBusObjSpecAttrEnumStub.operationsClass == null ? PrideTia._IReposBusObjSpecAttrEnumStub.operationsClass = PrideTia._IReposBusObjSpecAttrEnumStub.classForName("PrideTia.IReposBusObjSpecAttrEnumOperations") : PrideTia._IReposBusObjSpecAttrEnumStub.operationsClass;
    static Class operationsClass;

    static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      // A ClassNotFoundException becomes NoClassDefFoundError, keeping the failure unchecked
      // during static initialization.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

} // class _IReposBusObjSpecAttrEnumStub
