/*
 * Client-side proxy for a CORBA enumeration that yields IReposBusObjReference values one at a
 * time. Each operation first asks whether the target servant lives in this process. If it does
 * not, the stub marshals a request named after the operation, sends it through its delegate and
 * decodes the reply. If it does, it calls the servant's operations interface directly between
 * _servant_preinvoke and _servant_postinvoke. Java serialization stores the stub as a stringified
 * object reference and rebuilds the delegate from that string through a shared ORB.
 */
package PrideTia;

import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IReposBusObjRefEnumStub extends ObjectImpl implements IReposBusObjRefEnum
{

    public  _IReposBusObjRefEnumStub()
  {
  }

    /**
     * Every remote call goes through this delegate; the no-argument constructor leaves it unset
     * until _set_delegate or readObject supplies one.
     */
    public  _IReposBusObjRefEnumStub(org.omg.CORBA.portable.Delegate delegate)
  {
    this._set_delegate(delegate);
  }

    //  IDL operations

    public boolean IhasMoreElements()
  {
    // A false result means the servant is in another process or cannot be reached in-process, so
    // the request must be marshalled.
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        // The true flag asks for a reply, and _invoke returns the reply stream positioned at the
        // boolean result.
        _in = _invoke(_request("IhasMoreElements", true));
        boolean _result = _in.read_boolean();
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _ax)
      {
        _in = _ax.getInputStream();
        String _id = _ax.getId();
        // This operation decodes no user exception, so any repository id that comes back is
        // reported as a CORBA UNKNOWN system exception.
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch(org.omg.CORBA.portable.RemarshalException _rm)
      {
        // The ORB asks for the request to be sent again; calling the method anew builds a fresh
        // request and repeats the local check.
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
        // Runs on every path, including when _in is still null because no reply arrived.
        _releaseReply(_in);
      }
    }
    else
    {
      // A null result means the servant cannot be used in-process for this call, so the method
      // calls itself again to re-run the local check.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
      if (_so == null) { return IhasMoreElements(); }
      else
      {
        IReposBusObjRefEnumOperations _self = (IReposBusObjRefEnumOperations) _so.servant;
        // Postinvoke sits in finally so the servant is released even when the operation throws.
        try { return _self.IhasMoreElements(); } finally { _servant_postinvoke(_so); }
      }
    }
  }
    public IReposBusObjReference InextElement() throws ICxServerError
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _in = null;
      try
      {
        _in = _invoke(_request("InextElement", true));
        IReposBusObjReference _result = IReposBusObjReferenceHelper.read(_in);
        return _result;
      }
      catch(org.omg.CORBA.portable.ApplicationException _ax)
      {
        _in = _ax.getInputStream();
        String _id = _ax.getId();
        // Only ICxServerError is decoded from the reply, chosen by comparing repository ids; any
        // other id becomes UNKNOWN.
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
        IReposBusObjRefEnumOperations _self = (IReposBusObjRefEnumOperations) _so.servant;
        try { return _self.InextElement(); } finally { _servant_postinvoke(_so); }
      }
    }
  }

  // Type-specific CORBA::Object operations
    private static String[] __ids =
  {
    "IDL:PrideTia/IReposBusObjRefEnum:1.0"
  };

    public String[] _ids()
  {
    // Returns a copy so callers cannot change the shared id array.
    return (String[])__ids.clone();
  }

    private void readObject(java.io.ObjectInputStream is) throws java.io.IOException
  {
    String str = is.readUTF();
    // Only the delegate of the decoded reference is kept, which makes this instance usable for
    // remote calls.
    org.omg.CORBA.portable.Delegate d = ((org.omg.CORBA.portable.ObjectImpl) _sharedOrb().string_to_object(str))._get_delegate();
    this._set_delegate(d);
  }

    private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
  {
    // The stringified reference is the whole serialized form; no other state is written.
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
     * Loaded by name when the class initializes and passed to _servant_preinvoke as the type the
     * local servant must implement.
     */
    public static final Class _opsClass = PrideTia._IReposBusObjRefEnumStub.operationsClass == null ? PrideTia._IReposBusObjRefEnumStub.operationsClass = PrideTia._IReposBusObjRefEnumStub.classForName("PrideTia.IReposBusObjRefEnumOperations") : PrideTia._IReposBusObjRefEnumStub.operationsClass;
    static Class operationsClass;

    static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      // A missing operations class is rethrown as an Error, so the stub class fails to initialize
      // instead of running without it.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

} // class _IReposBusObjRefEnumStub
