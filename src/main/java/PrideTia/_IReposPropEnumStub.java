/*
 * Client-side CORBA stub for IReposPropEnum whose two operations either send a request through the
 * ORB delegate and decode the reply, or call a servant in the same process directly. Remote calls
 * map declared user exceptions to ICxServerError, retry on RemarshalException and unwrap unchecked
 * server exceptions. In-process calls bracket the servant call with preinvoke and postinvoke.
 * Serialization writes and reads the stringified reference through an ORB shared by the class.
 */
package PrideTia;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IReposPropEnumStub extends ObjectImpl
    implements IReposPropEnum
{
  /**
   * Read by _servant_preinvoke to type-check a co-located servant; Class.forName runs once at
   * class initialization and its failure becomes NoClassDefFoundError.
   */
  public static final Class _opsClass = _IReposPropEnumStub.opsClassCache == null 
                                          ? (_IReposPropEnumStub.opsClassCache = loadClass("PrideTia.IReposPropEnumOperations"))
                                          : _IReposPropEnumStub.opsClassCache;
  static Class opsClassCache;

  public _IReposPropEnumStub()
  {
  }

  /**
   * Wraps an already resolved reference; a stub built with the empty constructor has no delegate
   * until one is set.
   */
  public _IReposPropEnumStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }

  public boolean IhasMoreElements()
  {
    if (!_is_local())
    {
      String _operationName = "IhasMoreElements";
      InputStream _input = null;
      try {
        // Passing true requests a reply, from which the boolean is decoded.
        OutputStream _output = _request(_operationName, true);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _id = _exception.getId();
        // No user exception is declared for this operation, so every reported one is wrapped in
        // UNKNOWN with its id.
        throw new UNKNOWN("Unexpected User Exception: "+_id);
      } catch (RemarshalException _exception) {
        // The ORB asked for the request to be remarshalled, so the method recurses and goes
        // through the local-or-remote choice again.
        return IhasMoreElements();
      } catch (UnknownException _exception) {
        // unwrap unchecked exceptions raised on the server side
        Throwable _original = _exception.originalEx;
        if (_original instanceof Error)
          throw (Error) _original;
        if (_original instanceof RuntimeException)
          throw (RuntimeException) _original;
        throw _exception;
      } finally {
        // Releases the reply stream on success and on every exception, even when it was never
        // obtained.
        _releaseReply(_input);
      }
    } // end of forwarding
    else
    {
      ServantObject _so = _servant_preinvoke("IhasMoreElements",_opsClass);
      // Null means in-process dispatch is refused, so the call restarts from the route check.
      if (_so == null)
        return IhasMoreElements();
      IReposPropEnumOperations _so_servant = (IReposPropEnumOperations)_so.servant;
      
      try {
        return _so_servant.IhasMoreElements();
      } finally {
        // Always undoes the preinvoke, whether the servant returns or throws.
        _servant_postinvoke(_so);
      }
    }
  }

  public IReposProperty InextElement() throws ICxServerError
  {
    if (!_is_local())
    {
      String _operationName = "InextElement";
      InputStream _input = null;
      try {
        OutputStream _output = _request(_operationName, true);
        _input = _invoke(_output);
        IReposProperty _result = IReposPropertyHelper.read(_input);
        return _result;
      } catch(ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _id = _exception.getId();
        // The id check lets only ICxServerError, the declared exception, be read from the reply
        // stream and rethrown; others become UNKNOWN.
        if (_id.equals(ICxServerErrorHelper.id())){
          throw ICxServerErrorHelper.read(_input);
        } else { 
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
      } catch (RemarshalException _exception) {
        return InextElement();
      } catch (UnknownException _exception) {
        // unwrap unchecked exceptions raised on the server side
        Throwable _original = _exception.originalEx;
        if (_original instanceof Error)
          throw (Error) _original;
        if (_original instanceof RuntimeException)
          throw (RuntimeException) _original;
        throw _exception;
      } finally {
        _releaseReply(_input);
      }
    } // end of forwarding
    else
    {
      ServantObject _so = _servant_preinvoke("InextElement",_opsClass);
      if (_so == null)
        return InextElement();
      IReposPropEnumOperations _so_servant = (IReposPropEnumOperations)_so.servant;
      
      try {
        return _so_servant.InextElement();
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposPropEnum:1.0"};

  public String[] _ids()
  {
    // A clone is returned so the static id array cannot be altered by callers.
    return (String[])__ids.clone();
  }

  private void readObject(java.io.ObjectInputStream s) throws IOException
  {
   // Serialized form is a stringified object reference; the ORB this class keeps resolves it
   // and its delegate is adopted.
   String str = s.readUTF();
   org.omg.CORBA.ORB orb = _sharedOrb();
   org.omg.CORBA.Object obj = orb.string_to_object(str);
   org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
   _set_delegate(delegate);
  }

  private void writeObject(java.io.ObjectOutputStream s) throws IOException
  {
     org.omg.CORBA.ORB orb = _sharedOrb();
   // object_to_string needs an ORB, and the shared one is used so that readObject resolves the
   // string through the same one.
   String str = orb.object_to_string(this);
   s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  private static synchronized org.omg.CORBA.ORB _sharedOrb()
  {
     // Guarded by synchronized so that only the first caller creates the ORB, using default
     // settings.
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init((String[]) null, null);
     return __orb;
  }

  static Class loadClass(String className) {
    Class theClass;
    try {
      theClass = Class.forName(className);
    } 
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return theClass;
  }

} // class _IReposPropEnumStub
