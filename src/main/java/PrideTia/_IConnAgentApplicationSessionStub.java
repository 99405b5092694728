/*
 * Client-side proxy for the IConnAgentApplicationSession interface, with three operations that
 * take a string or boolean and send it either through the ORB delegate or straight to a servant in
 * the same ORB. Remote calls marshal the argument into a request, block for the reply and read
 * back a string where the operation returns one. They share one error scheme: a reply whose id
 * matches ICxServerErrorHelper.id() is thrown as ICxServerError, any other user exception becomes
 * UNKNOWN, and a remarshal request restarts the call. Java serialization writes the stub as a
 * stringified reference through one lazily built ORB.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IConnAgentApplicationSessionStub extends ObjectImpl implements IConnAgentApplicationSession
{
  /**
   * Repository id list behind _ids; its single entry names the IDL interface this stub stands for.
   */
  private static String[] __ids = { "IDL:PrideTia/IConnAgentApplicationSession:1.0" };

  /**
   * Leaves the delegate unset, so a stub built this way needs _set_delegate, or readObject, before
   * any operation, as every call goes through the delegate.
   */
  public _IConnAgentApplicationSessionStub()
  {
  }

  public _IConnAgentApplicationSessionStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }

  public void IsendCommand(String command)
    throws ICxServerError
  {
    // When the target is not in this ORB the call is marshalled; otherwise the else branch calls
    // the servant directly.
    if (!_is_local()) {
      // Declared outside the try so the finally block can release whatever reply stream was
      // obtained, including one taken from an ApplicationException.
      InputStream _in = null;
      try {
        // The true flag asks for a response, so _invoke waits for the reply or an exception.
        OutputStream _out = _request("IsendCommand", true);
        _out.write_string(command);
        _in = _invoke(_out);
      } catch (ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        // ICxServerError is the only user exception this operation handles; its id selects the
        // helper that reads it from the reply stream, and any other id is reported as UNKNOWN with
        // that id.
        if (_id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(_in);

        throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _exception) {
        // The ORB asks for the request to be sent again; calling the method anew builds a fresh
        // request with the same argument.
        IsendCommand(command);
      }
      catch (UnknownException _ex) {
        // Errors and runtime exceptions from the server side are rethrown unwrapped so callers see
        // their own type; anything else stays wrapped.
        Throwable _orig = _ex.originalEx;

        if ((_orig instanceof Error)) {
          throw ((Error)_orig);
        }
        if ((_orig instanceof RuntimeException)) {
          throw ((RuntimeException)_orig);
        }
        throw _ex;
      } finally {
        _releaseReply(_in);
      }
    } else {
      // A null ServantObject sends the call back through this method, which tests _is_local again.
      ServantObject _so = _servant_preinvoke("IsendCommand", _opsClass);
      if (_so == null) {
        IsendCommand(command);
        return;
      }
      IConnAgentApplicationSessionOperations _self = (IConnAgentApplicationSessionOperations)_so.servant;
      try
      {
        _self.IsendCommand(command);
      } finally {
        // Every successful preinvoke is paired with postinvoke here, even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  public String IrecvCommandResult(boolean moreMessages)
    throws ICxServerError
  {
    // Each path in this block returns or throws, so the servant code after it runs only for a
    // local target.
    if (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("IrecvCommandResult", true);
        _out.write_boolean(moreMessages);
        _in = _invoke(_out);
        String _result = _in.read_string();
        return _result;
      } catch (ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(_in);

        throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _exception) {
        return IrecvCommandResult(moreMessages);
      }
      catch (UnknownException _ex) {
        Throwable _orig = _ex.originalEx;

        if ((_orig instanceof Error)) {
          throw ((Error)_orig);
        }
        if ((_orig instanceof RuntimeException)) {
          throw ((RuntimeException)_orig);
        }
        throw _ex;
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("IrecvCommandResult", _opsClass);
    if (_so == null) {
      return IrecvCommandResult(moreMessages);
    }
    IConnAgentApplicationSessionOperations _self = (IConnAgentApplicationSessionOperations)_so.servant;
    try
    {
      return _self.IrecvCommandResult(moreMessages);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  public String IexecuteCommand(String command)
    throws ICxServerError
  {
    if (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("IexecuteCommand", true);
        _out.write_string(command);
        _in = _invoke(_out);
        String _result = _in.read_string();
        return _result;
      } catch (ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        if (_id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(_in);

        throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _exception) {
        return IexecuteCommand(command);
      }
      catch (UnknownException _ex) {
        Throwable _orig = _ex.originalEx;

        if ((_orig instanceof Error)) {
          throw ((Error)_orig);
        }
        if ((_orig instanceof RuntimeException)) {
          throw ((RuntimeException)_orig);
        }
        throw _ex;
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("IexecuteCommand", _opsClass);
    if (_so == null) {
      return IexecuteCommand(command);
    }
    IConnAgentApplicationSessionOperations _self = (IConnAgentApplicationSessionOperations)_so.servant;
    try
    {
      return _self.IexecuteCommand(command);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  public String[] _ids()
  {
    // Returns a copy so callers cannot alter the shared static array.
    return (String[])__ids.clone();
  }

  // Restores the delegate from the stringified object reference.
  private void readObject(ObjectInputStream s) throws IOException
  {
    String str = s.readUTF();
    Object obj = _sharedOrb().string_to_object(str);
    // Only the delegate of the parsed reference is kept, so this stub then calls whatever object
    // the string names.
    Delegate dele = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    _set_delegate(dele);
  }

  private void writeObject(ObjectOutputStream s) throws IOException {
    // writeUTF throws UTFDataFormatException when the encoded reference exceeds 65535 bytes.
    String str = _sharedOrb().object_to_string(this);
    s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static ORB __orb;

  /**
   * Synchronized so concurrent first uses build one ORB; null arguments and properties give
   * default ORB settings.
   */
  private static synchronized ORB _sharedOrb() {
    if (__orb == null)
      __orb = ORB.init((String[]) null, null);
    return __orb;
  }

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class opsClassCache = null;
  /**
   * opsClassCache is still null when this initializer runs, so loadClass always runs here and both
   * fields end up holding the same Class.
   */
  public static final Class _opsClass = opsClassCache == null ? (opsClassCache = loadClass("PrideTia.IConnAgentApplicationSessionOperations")) : opsClassCache;
}
