/*
 * Client-side proxy for IConnBOStatistics, exposing name, version and totalSubscribers as
 * attribute reads sent under their _get_ operation names with no arguments. Each read either goes
 * to the remote object and returns one value from the reply, or calls the servant in the same ORB
 * between preinvoke and postinvoke. No user exception is expected, so any ApplicationException
 * becomes CORBA UNKNOWN. A RemarshalException retries the read by recursion, and UnknownException
 * is unwrapped when its cause is an Error or RuntimeException. Serialization stores the reference
 * as a string through one shared ORB.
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IConnBOStatisticsStub extends ObjectImpl
  implements IConnBOStatistics
{
  /**
   * Repository id list behind _ids; its single entry names the IDL interface this stub stands for.
   */
  private static String[] __ids = { "IDL:PrideTia/IConnBOStatistics:1.0" };

  public _IConnBOStatisticsStub()
  {
  }

  /**
   * Binds the stub to a delegate, which carries every later request.
   */
  public _IConnBOStatisticsStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }

  public String name()
  {
    if (!_is_local()) {
      InputStream _in = null;
      try {
        // The request has no body, so it is passed straight to _invoke; true asks for a reply.
        _in = _invoke(_request("_get_name", true));
        String _result = _in.read_string();
        return _result;
      } catch (ApplicationException _ex) {
        // The stream is kept only so the finally block releases it; no exception body is read from
        // it.
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _exception) {
        // A remarshal request repeats the read with a fresh request.
        return name();
      }
      catch (UnknownException _ex) {
        // Errors and runtime exceptions are rethrown unwrapped; other causes stay wrapped in
        // UnknownException.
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
    // The same _get_ name is used to find the collocated servant; a null result retries through
    // this method, which rechecks _is_local.
    ServantObject _so = _servant_preinvoke("_get_name", _opsClass);
    if (_so == null) {
      return name();
    }
    IConnBOStatisticsOperations _self = (IConnBOStatisticsOperations)_so.servant;
    try
    {
      return _self.name();
    } finally {
      // Pairs with the preinvoke above and runs even if the servant throws.
      _servant_postinvoke(_so);
    }
  }

  public String version()
  {
    if (!_is_local()) {
      InputStream _in = null;
      try {
        // Same remote path as name(); the reply holds one string.
        _in = _invoke(_request("_get_version", true));
        String _result = _in.read_string();
        return _result;
      } catch (ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _exception) {
        return version();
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
    // Collocated path; a null ServantObject sends the read back through version().
    ServantObject _so = _servant_preinvoke("_get_version", _opsClass);
    if (_so == null) {
      return version();
    }
    IConnBOStatisticsOperations _self = (IConnBOStatisticsOperations)_so.servant;
    try
    {
      return _self.version();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  public int totalSubscribers()
  {
    if (!_is_local()) {
      InputStream _in = null;
      try {
        _in = _invoke(_request("_get_totalSubscribers", true));
        // A CORBA long is 32 bits, so read_long fits a Java int directly.
        int _result = _in.read_long();
        return _result;
      } catch (ApplicationException _ex) {
        _in = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN("Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _exception) {
        return totalSubscribers();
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
    // A null ServantObject sends the read back through totalSubscribers().
    ServantObject _so = _servant_preinvoke("_get_totalSubscribers", _opsClass);
    if (_so == null) {
      return totalSubscribers();
    }
    IConnBOStatisticsOperations _self = (IConnBOStatisticsOperations)_so.servant;
    try
    {
      return _self.totalSubscribers();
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
   * Synchronized so concurrent first uses build one ORB with default settings.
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
      // A missing class becomes NoClassDefFoundError, raised while this stub class initializes.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class opsClassCache = null;
  /**
   * opsClassCache is still null when this initializer runs, so loadClass always runs here and both
   * fields hold the same Class.
   */
  public static final Class _opsClass = opsClassCache == null ? (opsClassCache = loadClass("PrideTia.IConnBOStatisticsOperations")) : opsClassCache;
}
