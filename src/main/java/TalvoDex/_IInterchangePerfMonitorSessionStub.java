/*
 * Client-side CORBA proxy for a monitoring session. Each call either marshals its arguments into a
 * request sent through the ORB delegate and unmarshals the reply, or, when the servant lives in
 * the same ORB, calls that servant directly. Declared user exceptions are rebuilt through their
 * helper classes. Java serialization stores only the stringified object reference, which a shared
 * ORB turns back into a live delegate.
 */
package TalvoDex;

import PrideTia.ICxServerError;
import PrideTia.ICxServerErrorHelper;
import PrideTia.IMonitorManager;
import PrideTia.IMonitorManagerHelper;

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

public class _IInterchangePerfMonitorSessionStub extends ObjectImpl
    implements IInterchangePerfMonitorSession {

  /**
   * Repository ID of the one interface this stub claims; _ids hands out copies of it.
   */
  private static String[] __ids = {
      "IDL:TalvoDex/IInterchangePerfMonitorSession:1.0"
  };

  public _IInterchangePerfMonitorSessionStub() {
  }

  public _IInterchangePerfMonitorSessionStub(Delegate d) {
      _set_delegate(d);
  }

  public void IsetCollaborationTraceLevel(String sDependent, int reporting_level) throws ICxAccessError {
      if ( !_is_local() ) {
      InputStream $in = null;
      try {
        // The true flag asks for a reply, so _invoke waits and a declared server error can come
        // back as ApplicationException; the string and then the int are written in parameter
        // order.
        OutputStream $out = _request("IsetCollaborationTraceLevel", true);
        $out.write_string(sDependent);
        $out.write_long(reporting_level);
        $in = _invoke($out);
        return;
      } catch(ApplicationException $ex) {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        // ICxAccessError is the only declared user exception here; any other ID becomes CORBA
        // UNKNOWN carrying that ID in its message.
        if ($_id.equals(ICxAccessErrorHelper.id())) {
          throw ICxAccessErrorHelper.read($in);
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + $_id);
        }
      } catch(RemarshalException $rm) {
        // The ORB wants the request rebuilt, so the whole method runs again with the same
        // arguments, testing _is_local afresh.
        IsetCollaborationTraceLevel(sDependent, reporting_level);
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
            // Hands the reply stream back to the ORB on each remote exit, normal or exceptional.
            _releaseReply($in);
      }
    } else {
      ServantObject $so = _servant_preinvoke("IsetCollaborationTraceLevel", _opsClass);
      // A null servant means the local shortcut cannot be used for this call, so the method starts
      // over and takes whichever path _is_local now picks.
      if (null == $so) {
             IsetCollaborationTraceLevel(sDependent, reporting_level);
         return;
      }
      try {
        IInterchangePerfMonitorSessionOperations $self = (IInterchangePerfMonitorSessionOperations) $so.servant;
        $self.IsetCollaborationTraceLevel(sDependent, reporting_level);
        return;
      } finally {
        // Closes the local call that _servant_preinvoke opened, even when the servant throws.
        _servant_postinvoke($so);
      }
    }
  }

  public IMonitorManager IgetMonitorManager() throws ICxServerError {
    IMonitorManager $result = null;
      if ( !_is_local() ) {
      InputStream $in = null;
      try {
        OutputStream $out = _request("IgetMonitorManager", true);
        $in = _invoke($out);
        $result = IMonitorManagerHelper.read($in);
        return $result;
      } catch(ApplicationException $ex) {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals(ICxServerErrorHelper.id())) {
          throw ICxServerErrorHelper.read($in);
        } else {
          throw new UNKNOWN("Unexpected User Exception: " + $_id);
        }
      } catch(RemarshalException $rm) {
        return IgetMonitorManager();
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
      ServantObject $so = _servant_preinvoke("IgetMonitorManager", _opsClass);
      if (null == $so) {
             return IgetMonitorManager();
      }
      try {
        IInterchangePerfMonitorSessionOperations $self = (IInterchangePerfMonitorSessionOperations) $so.servant;
        $result = $self.IgetMonitorManager();
        return $result;
      } finally {
        _servant_postinvoke($so);
      }
    }
  }

  public String[] _ids() {
      // A copy, so callers cannot change the static array that every instance shares.
      return (String[])__ids.clone();
  }

  private void readObject( java.io.ObjectInputStream s ) throws IOException {
    String str = s.readUTF();
    // The string written by writeObject is resolved through the shared ORB and only its delegate
    // is kept, so the restored stub targets the same remote object.
    Object obj = _sharedOrb().string_to_object(str);
    org.omg.CORBA.portable.Delegate dele =
      ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    _set_delegate(dele);
  }

  private void writeObject( java.io.ObjectOutputStream s ) throws IOException {
    String str = _sharedOrb().object_to_string( this );
    // writeUTF accepts at most 65535 encoded bytes, so a longer reference string makes
    // serialization fail.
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

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * opsClassCache has no initializer and is declared later, so it is still null while this runs;
   * the operations class is therefore loaded once here and stored in both fields, then used as the
   * servant type for the local shortcut.
   */
  public static final Class _opsClass = (_IInterchangePerfMonitorSessionStub.opsClassCache == null)
    ? opsClassCache = loadClass("TalvoDex.IInterchangePerfMonitorSessionOperations")
    : _IInterchangePerfMonitorSessionStub.opsClassCache;

  static Class opsClassCache;

}
