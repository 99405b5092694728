/*
 * Client-side CORBA stub for IReposProjectsEnum that forwards each of its two operations either as
 * a marshalled request through the ORB delegate or, when the target servant lives in the same
 * process, as a direct call on that servant. Both operations choose their route with _is_local and
 * retry from the top when the ORB asks for it. Java serialization stores the stub as a stringified
 * reference, which is resolved through one ORB kept per class.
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

public class _IReposProjectsEnumStub extends ObjectImpl
    implements IReposProjectsEnum
{
  /**
   * The operations interface handed to _servant_preinvoke for the in-process route; it is loaded
   * once when the class initializes, and a missing class surfaces as NoClassDefFoundError from
   * loadClass.
   */
  public static final Class _opsClass = _IReposProjectsEnumStub.opsClassCache == null 
                                          ? (_IReposProjectsEnumStub.opsClassCache = loadClass("PrideTia.IReposProjectsEnumOperations"))
                                          : _IReposProjectsEnumStub.opsClassCache;
  static Class opsClassCache;

  public _IReposProjectsEnumStub()
  {
  }

  /**
   * Binds the stub to an existing reference; with the no-argument constructor a delegate must be
   * set, for example by readObject, before any operation is called.
   */
  public _IReposProjectsEnumStub(Delegate delegate)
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
        // The true flag asks for a reply, and the boolean result is read straight from that reply
        // stream.
        OutputStream _output = _request(_operationName, true);
        _input = _invoke(_output);
        boolean _result = _input.read_boolean();
        return _result;
      } catch(ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _id = _exception.getId();
        // This operation declares no user exceptions, so any one the server reports becomes the
        // system exception UNKNOWN carrying its repository id.
        throw new UNKNOWN("Unexpected User Exception: "+_id);
      } catch (RemarshalException _exception) {
        // RemarshalException means the request must be sent again, so the whole method is called
        // again and re-chooses its route.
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
        // Runs on every remote path, also when _input is still null because _invoke failed before
        // a reply existed.
        _releaseReply(_input);
      }
    } // end of forwarding
    else
    {
      ServantObject _so = _servant_preinvoke("IhasMoreElements",_opsClass);
      // A null ServantObject means the servant cannot be called in-process, so the method starts
      // over and _is_local decides the route again.
      if (_so == null)
        return IhasMoreElements();
      IReposProjectsEnumOperations _so_servant = (IReposProjectsEnumOperations)_so.servant;
      
      try {
        return _so_servant.IhasMoreElements();
      } finally {
        // Pairs with the preinvoke above and runs even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  public IReposProject InextElement() throws ICwServerException
  {
    if (!_is_local())
    {
      String _operationName = "InextElement";
      InputStream _input = null;
      try {
        OutputStream _output = _request(_operationName, true);
        _input = _invoke(_output);
        IReposProject _result = IReposProjectHelper.read(_input);
        return _result;
      } catch(ApplicationException _exception) {
        _input = _exception.getInputStream();
        String _id = _exception.getId();
        // Only ICwServerException, the one user exception this operation declares, is decoded from
        // the reply and rethrown; any other id becomes UNKNOWN.
        if (_id.equals(ICwServerExceptionHelper.id())){
          throw ICwServerExceptionHelper.read(_input);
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
      IReposProjectsEnumOperations _so_servant = (IReposProjectsEnumOperations)_so.servant;
      
      try {
        return _so_servant.InextElement();
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposProjectsEnum:1.0"};

  public String[] _ids()
  {
    // Returns a copy so that callers cannot change the array shared by every stub.
    return (String[])__ids.clone();
  }

  private void readObject(java.io.ObjectInputStream s) throws IOException
  {
   // The stub is serialized as a stringified object reference, and its delegate comes from the
   // ORB this class keeps.
   String str = s.readUTF();
   org.omg.CORBA.ORB orb = _sharedOrb();
   org.omg.CORBA.Object obj = orb.string_to_object(str);
   org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
   _set_delegate(delegate);
  }

  private void writeObject(java.io.ObjectOutputStream s) throws IOException
  {
     org.omg.CORBA.ORB orb = _sharedOrb();
   // The reference is written as a single UTF string, which readObject turns back into a delegate
   // through the same ORB.
   String str = orb.object_to_string(this);
   s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  private static synchronized org.omg.CORBA.ORB _sharedOrb()
  {
     // Because the method is synchronized, concurrent first calls create just one ORB; init with
     // null arguments and null properties uses the default settings.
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

} // class _IReposProjectsEnumStub
