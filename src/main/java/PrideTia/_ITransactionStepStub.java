/*
 * Client-side proxy for a remote transaction step that either ships each call over the wire or
 * hands it straight to a servant in the same process. On the remote path an operation marshals its
 * arguments into a request named after itself, sends it through the delegate and unmarshals the
 * reply. If the ORB reports the target is colocated, the operation instead calls the servant
 * directly between _servant_preinvoke and _servant_postinvoke. A delegate must be set, by the
 * delegate constructor or by readObject, before any operation is called. Serialization stores only
 * the stringified reference and rebuilds the delegate through one shared ORB.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _ITransactionStepStub extends ObjectImpl
  implements ITransactionStep
{
  /**
   * Repository id this stub claims to support; _ids hands out a copy so callers cannot alter this
   * shared array.
   */
  private static String[] __ids = { "IDL:PrideTia/ITransactionStep:1.0" };
  /**
   * Operations interface, resolved when the class initializes; _servant_preinvoke receives it as
   * the type a colocated servant must implement, and a missing class surfaces as
   * NoClassDefFoundError from loadClass.
   */
  public static final Class _opsClass = _ITransactionStepStub.opsClassCache == null ? (_ITransactionStepStub.opsClassCache = loadClass("PrideTia.ITransactionStepOperations")) : _ITransactionStepStub.opsClassCache;
  static Class opsClassCache;

  /**
   * Leaves the delegate unset, so _set_delegate must run before any operation is invoked.
   */
  public _ITransactionStepStub()
  {
  }

  public _ITransactionStepStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }

  public String IgetConnectorName()
  {
    // Remote path, taken when the ORB reports the target object is not in this process.
    if (!_is_local()) {
      String _str11;
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        // The true flag asks for a response, so _invoke blocks until the reply stream arrives.
        org.omg.CORBA.portable.OutputStream _os = _request("IgetConnectorName", true);
        _is = _invoke(_os);
        String _arg1 = _is.read_string();
        _str11 = _arg1;

        return _str11;
      } catch (ApplicationException _ax) {
        _is = _ax.getInputStream();
        String _id = _ax.getId();
        throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
      } catch (RemarshalException _rx) {
        String _arg1 = IgetConnectorName(  );
         _str11 = _arg1;

        return _str11;
      } catch (UnknownException _ux) {
        Throwable _t = _ux.originalEx;
        if ((_t instanceof Error))
          throw ((Error)_t);
        if ((_t instanceof RuntimeException)) {
          throw ((RuntimeException)_t);
        }
        throw _ux;
      } finally {
        // Runs on every exit, including the user exception path where _is holds the exception's
        // stream, and when _is is still null because the request failed before a reply.
        _releaseReply(_is);
      }
    }
    // Local path: the ORB hands out the servant, and null means it cannot be used in-process right
    // now, so the call starts over and may go remote.
    ServantObject _so = _servant_preinvoke("IgetConnectorName", _opsClass);
    if (_so == null) {
      return IgetConnectorName(  );
    }
    ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
    try
    {
      return _self.IgetConnectorName(  );
    } finally {
      // In finally so the state set up by _servant_preinvoke is undone even when the servant
      // throws.
      _servant_postinvoke(_so);
    } }

  /**
   * Same remote and local pattern as IgetConnectorName, differing only in the operation name.
   */
  public String IgetTransactionName() {
    if (!_is_local()) {
      String _str11;
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request("IgetTransactionName", true);
        _is = _invoke(_os);
        String _arg1 = _is.read_string();
        _str11 = _arg1;

        return _str11;
      } catch (ApplicationException _ax) {
        _is = _ax.getInputStream();
        String _id = _ax.getId();
        throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
      } catch (RemarshalException _rx) {
        String _arg1 = IgetTransactionName(  );
         _str11 = _arg1;

        return _str11;
      } catch (UnknownException _ux) {
        Throwable _t = _ux.originalEx;
        if ((_t instanceof Error))
          throw ((Error)_t);
        if ((_t instanceof RuntimeException)) {
          throw ((RuntimeException)_t);
        }
        throw _ux;
      } finally {
        _releaseReply(_is);
      }
    }
    ServantObject _so = _servant_preinvoke("IgetTransactionName", _opsClass);
    if (_so == null) {
      return IgetTransactionName(  );
    }
    ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
    try
    {
      return _self.IgetTransactionName(  );
    } finally {
      _servant_postinvoke(_so);
    } }

  public int IgetSequenceNumber() {
    if (!_is_local()) {
      int _arg1;
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request("IgetSequenceNumber", true);
        _is = _invoke(_os);
        // read_long reads an IDL long, a 32-bit value that fits a Java int exactly.
        _arg1 = _is.read_long();

        return _arg1;
      } catch (ApplicationException _ax) {
        _is = _ax.getInputStream();
        String _id = _ax.getId();
        throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
      } catch (RemarshalException _rx) {
        _arg1 = IgetSequenceNumber(  );

        return _arg1;
      } catch (UnknownException _ux) {
        Throwable _t = _ux.originalEx;
        if ((_t instanceof Error))
          throw ((Error)_t);
        if ((_t instanceof RuntimeException)) {
          throw ((RuntimeException)_t);
        }
        throw _ux;
      } finally {
        _releaseReply(_is);
      }
    }
    ServantObject _so = _servant_preinvoke("IgetSequenceNumber", _opsClass);
    if (_so == null) {
      return IgetSequenceNumber(  );
    }
    ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
    try
    {
      return _self.IgetSequenceNumber(  );
    } finally {
      _servant_postinvoke(_so);
    } }

  public String IgetBusinessObject(int _objId) throws ICxServerError {
    if (!_is_local()) {
      String _str11;
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request("IgetBusinessObject", true);
        // The id is the only argument and is written as a 32-bit IDL long.
        _os.write_long(_objId);
        _is = _invoke(_os);
        // The result comes back as a wide string, unlike the names returned by the other getters.
        String _arg1 = _is.read_wstring();
        _str11 = _arg1;

        return _str11;
      } catch (ApplicationException _ax) {
        _is = _ax.getInputStream();
        String _id = _ax.getId();

        // ICxServerError is the one declared user exception; matching its id lets the helper
        // unmarshal it from the reply stream, and any other id becomes UNKNOWN.
        if (_id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(_is);
        throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
      } catch (RemarshalException _rx) {
        String _arg1 = IgetBusinessObject( _objId);
         _str11 = _arg1;

        return _str11;
      } catch (UnknownException _ux) {
        Throwable _t = _ux.originalEx;
        if ((_t instanceof Error))
          throw ((Error)_t);
        if ((_t instanceof RuntimeException)) {
          throw ((RuntimeException)_t);
        }
        throw _ux;
      } finally {
        _releaseReply(_is);
      }
    }
    ServantObject _so = _servant_preinvoke("IgetBusinessObject", _opsClass);
    if (_so == null) {
      return IgetBusinessObject( _objId);
    }
    ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
    try
    {
      return _self.IgetBusinessObject( _objId);
    } finally {
      _servant_postinvoke(_so);
    } }

  public void IsetBusinessObject(int _objId, String _businessName, String _objValue) throws ICxServerError {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request("IsetBusinessObject", true);
        // Arguments are written in signature order: the id as a long, the name as a wide string,
        // the value as a narrow string, and the server reads them in that order.
        _os.write_long(_objId);
        _os.write_wstring(_businessName);
        _os.write_string(_objValue);
        _is = _invoke(_os);
        // Void operation, so the reply carries no body to read.
        return;
      } catch (ApplicationException _ax) {
        _is = _ax.getInputStream();
        String _id = _ax.getId();

        if (_id.equals(ICxServerErrorHelper.id()))
          throw ICxServerErrorHelper.read(_is);
        throw new UNKNOWN(new StringBuilder().append("Unexpected User Exception: ").append(_id).toString());
      } catch (RemarshalException _rx) {
        // Resends the whole request; the void result needs nothing further.
        IsetBusinessObject( _objId, _businessName, _objValue);
        return;
      } catch (UnknownException _ux) {
        Throwable _t = _ux.originalEx;
        if ((_t instanceof Error))
          throw ((Error)_t);
        if ((_t instanceof RuntimeException)) {
          throw ((RuntimeException)_t);
        }
        throw _ux;
      } finally {
        _releaseReply(_is);
      }
    }
    ServantObject _so = _servant_preinvoke("IsetBusinessObject", _opsClass);
    if (_so == null) {
      IsetBusinessObject( _objId, _businessName, _objValue);
      return;
    }
    ITransactionStepOperations _self = (ITransactionStepOperations)_so.servant;
    try
    {
      _self.IsetBusinessObject( _objId, _businessName, _objValue);
      return;
    } finally {
      _servant_postinvoke(_so);
    } }

  public String[] _ids()
  {
    // Cloned so callers get their own array and the static one stays intact.
    return (String[])__ids.clone();
  }

  /**
   * Java serialization carries only the stringified object reference, and a default ORB turns it
   * back into a delegate.
   */
  private void readObject(ObjectInputStream stream) throws IOException {
    // Reads back the stringified reference that writeObject stored.
    String str = stream.readUTF();
    ORB orb = _sharedOrb();
    // string_to_object builds a fresh object for the same target; only its delegate is taken, so
    // this instance becomes a working proxy to that target.
    Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)orb.string_to_object(str))._get_delegate();
    _set_delegate(delegate);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    // Relies on a delegate already being set, as object_to_string needs the reference it carries.
    String str = _sharedOrb().object_to_string(this);
    stream.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static ORB __orb;

  /**
   * Synchronized so that concurrent first uses still create only one ORB.
   */
  private static synchronized ORB _sharedOrb() {
    if (__orb == null)
      __orb = ORB.init((String[]) null, null);
    return __orb;
  }

  /**
   * Converts a missing class into an Error, since the caller is a static field initializer that
   * cannot throw checked exceptions.
   */
  static Class loadClass(String paramString)
  {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
