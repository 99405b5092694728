/*
 * Client proxy for the engine that opens and closes monitor sessions:
 * IgetInterchangePerfMonitorSession returns a session reference, which can be passed back to
 * IcloseSession. Both methods choose between a remote request through the delegate and a direct
 * call on a servant in the same ORB. They start over when the ORB asks for remarshalling or the
 * local servant is unavailable. The stub serializes as a stringified reference that a lazily
 * created ORB resolves again.
 */
package TalvoDex;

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

public class _IPerfMonitorEngineStub extends ObjectImpl
    implements IPerfMonitorEngine {

  private static String[] __ids = {
      "IDL:TalvoDex/IPerfMonitorEngine:1.0"
  };

  public _IPerfMonitorEngineStub() {
  }

  public _IPerfMonitorEngineStub(Delegate d) {
      _set_delegate(d);
  }

  public IInterchangePerfMonitorSession IgetInterchangePerfMonitorSession(String sSession, String sUserType) throws ICxAccessError {
    IInterchangePerfMonitorSession $result = null;
      if ( !_is_local() ) {
      InputStream $in = null;
      try {
        // Session name, then user type, go on the wire in the order of the operation's parameters.
        OutputStream $out = _request("IgetInterchangePerfMonitorSession", true);
        $out.write_string(sSession);
        $out.write_string(sUserType);
        $in = _invoke($out);
        // The reply holds an object reference, which the session helper reads into a typed session
        // stub.
        $result = IInterchangePerfMonitorSessionHelper.read($in);
        return $result;
      } catch(ApplicationException $ex) {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals(ICxAccessErrorHelper.id())) {
          throw ICxAccessErrorHelper.read($in);
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + $_id);
        }
      } catch(RemarshalException $rm) {
        // Remarshalling reruns the full call, so the new request is built from the same two
        // arguments.
        return IgetInterchangePerfMonitorSession(sSession, sUserType);
      } catch(UnknownException $ex) {
        Throwable t = $ex.originalEx;
        // Errors and runtime exceptions raised for the call are rethrown as themselves, unwrapped
        // from UnknownException; any other cause leaves the wrapper in place.
        if (t instanceof Error) {
          throw (Error) t;
        } else if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw $ex;
        }
      } finally {
            _releaseReply($in);
      }
    } else {
      ServantObject $so = _servant_preinvoke("IgetInterchangePerfMonitorSession", _opsClass);
      if (null == $so) {
             // With no servant handed out, the call restarts so the remote path can be chosen
             // instead.
             return IgetInterchangePerfMonitorSession(sSession, sUserType);
      }
      try {
        IPerfMonitorEngineOperations $self = (IPerfMonitorEngineOperations) $so.servant;
        $result = $self.IgetInterchangePerfMonitorSession(sSession, sUserType);
        return $result;
      } finally {
        _servant_postinvoke($so);
      }
    }
  }

  public void IcloseSession(IInterchangePerfMonitorSession vSession) {
      if ( !_is_local() ) {
      InputStream $in = null;
      try {
        OutputStream $out = _request("IcloseSession", true);
        // The session is sent as an object reference through its helper, not by value.
        IInterchangePerfMonitorSessionHelper.write($out, vSession);
        $in = _invoke($out);
        return;
      } catch(ApplicationException $ex) {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        // IcloseSession declares no user exceptions, so any exception ID the server returns is
        // reported as CORBA UNKNOWN.
        throw new UNKNOWN("Unexpected User Exception: " + $_id);
      } catch(RemarshalException $rm) {
        IcloseSession(vSession);
        return;
      } catch(UnknownException $ex) {
        Throwable t = $ex.originalEx;
        if (t instanceof Error) {
          throw (Error) t;
        } else if (t instanceof RuntimeException) {
          throw (RuntimeException) t;
        } else {
          throw $ex;
        }
      } finally {
            _releaseReply($in);
      }
    } else {
      ServantObject $so = _servant_preinvoke("IcloseSession", _opsClass);
      if (null == $so) {
             IcloseSession(vSession);
         return;
      }
      try {
        IPerfMonitorEngineOperations $self = (IPerfMonitorEngineOperations) $so.servant;
        // In-process call: the session reference is passed to the servant as is, with no
        // marshalling.
        $self.IcloseSession(vSession);
        return;
      } finally {
        _servant_postinvoke($so);
      }
    }
  }

  public String[] _ids() {
      // Returns a fresh copy so the shared static ID array cannot be altered by a caller.
      return (String[])__ids.clone();
  }

  private void readObject( java.io.ObjectInputStream s ) throws IOException {
    String str = s.readUTF();
    // Rebuilds the stub from the stringified reference that writeObject stored, adopting the
    // delegate of the resolved object.
    Object obj = _sharedOrb().string_to_object(str);
    org.omg.CORBA.portable.Delegate dele =
      ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    _set_delegate(dele);
  }

  private void writeObject( java.io.ObjectOutputStream s ) throws IOException {
    String str = _sharedOrb().object_to_string( this );
    s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static ORB __orb;

  private static synchronized ORB _sharedOrb() {
    if (__orb == null)
      __orb = ORB.init((String[]) null, null);
    return __orb;
  }

  /**
   * Wraps the checked lookup failure in an Error so the static initializer below can call this
   * without a try block.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * At class initialization the later-declared cache is still null, so the operations class is
   * always loaded here and cached; _servant_preinvoke uses it as the expected servant type.
   */
  public static final Class _opsClass = (_IPerfMonitorEngineStub.opsClassCache == null)
    ? opsClassCache = loadClass("TalvoDex.IPerfMonitorEngineOperations")
    : _IPerfMonitorEngineStub.opsClassCache;

  static Class opsClassCache;

}
