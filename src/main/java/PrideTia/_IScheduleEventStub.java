/*
 * A CORBA client stub for the IScheduleEvent interface, which sends each of its four operations
 * either to a remote object or straight to a local servant. When _is_local() is false, a method
 * builds a request through the delegate, writes the arguments, invokes it and reads the reply,
 * retrying the whole exchange on RemarshalException. Otherwise it asks the delegate for the
 * servant, typed by _opsClass, and calls it through IScheduleEventOperations, bracketed by
 * _servant_preinvoke and _servant_postinvoke. Java serialization stores only the stringified
 * object reference and rebuilds the delegate from it through one lazily created ORB.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public class _IScheduleEventStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements IScheduleEvent {
  public _IScheduleEventStub() {}

  /**
   * Repository id of the interface; _is_a checks and narrowing compare against it.
   */
  private static String[] __ids = {"IDL:PrideTia/IScheduleEvent:1.0"};

  public String[] _ids() {
    // The static array is cloned, so a caller that changes the returned array cannot alter the ids
    // of every stub.
    return (String[]) __ids.clone();
  }

  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
    // Reads the single UTF string that writeObject wrote, so the two must stay paired in format
    // and order.
    String str = s.readUTF();
    org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
    // Taking over the resolved object's delegate points this stub at the same remote object the
    // serialized stub referred to.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    _set_delegate(delegate);
  }

  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
    ORB orb = _sharedOrb();
    // Only the stringified reference is written, so no other stub state survives serialization.
    String str = orb.object_to_string(this);
    s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static ORB __orb;

  private static synchronized ORB _sharedOrb() {
    // The method is synchronized, so concurrent first uses still create only one ORB; null args
    // and properties give the ORB its default configuration.
    if (__orb == null)
      __orb = ORB.init((String[]) null, null);
    return __orb;
  }

  // Constructors
  public _IScheduleEventStub(org.omg.CORBA.portable.Delegate delegate) {
    super();
    // The delegate holds the binding to the target object, and every request below goes through
    // it.
    _set_delegate(delegate);
  }

  // Methods
  public DateDef getDateDef() {

    // This test decides between marshalling over the ORB and a direct call on a servant in the
    // same process.
    if (!_is_local()) {
      while (true) {

        org.omg.CORBA.portable.InputStream _in = null;
        DateDef _result = null;
        try {
          // Passing true asks for a reply, which the caller waits for in _invoke.
          org.omg.CORBA.portable.OutputStream _out = _request("getDateDef", true);
          _in = _invoke(_out);
          // The helper reads the DateDef reply in the layout the server wrote it.
          _result = DateDefHelper.read(_in);
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          // Unexpected exception in try block
          _in = _exception.getInputStream();
          String _id = _exception.getId();
          // This operation declares no user exceptions, so any that arrives is turned into the
          // system exception UNKNOWN carrying its repository id.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          // retry the request
        } catch (org.omg.CORBA.portable.UnknownException _exception) {
          java.lang.Throwable _originalEx = _exception.originalEx;
          // Where the ORB wrapped a local unchecked exception, the original RuntimeException or
          // Error is rethrown so callers see the real failure.
          if (_originalEx instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) _originalEx;
          } else if (_originalEx instanceof java.lang.Error) {
            throw (java.lang.Error) _originalEx;
          } else {
            throw _exception;
          }
        } finally {
          // Runs on every exit, including a retry, so each reply stream is released before the
          // next attempt; _in stays null if no reply was read.
          _releaseReply(_in);
        }

      } // end while
    }
    // Handle special servant (OBV or local object)
    else {
      // A null result means no local servant can take the call now, so the method calls itself,
      // tests _is_local again and may then take the remote path.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDateDef", _opsClass);
      if (_so == null)
        return getDateDef();
      try {
        IScheduleEventOperations as = (IScheduleEventOperations) _so.servant;
        return as.getDateDef();
      }

      finally {
        // Each successful preinvoke is matched by this postinvoke, even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  public void IsetAction(int s) {

    if (!_is_local()) {
      while (true) {

        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("IsetAction", true);
          // The int goes out as a CORBA long, a 32-bit value, so any int passes unchanged.
          _out.write_long(s);
          // There is no return value, so the reply is read only to learn of exceptions and is then
          // released.
          _in = _invoke(_out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          // Unexpected exception in try block
          _in = _exception.getInputStream();
          String _id = _exception.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          // retry the request
        } catch (org.omg.CORBA.portable.UnknownException _exception) {
          java.lang.Throwable _originalEx = _exception.originalEx;
          if (_originalEx instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) _originalEx;
          } else if (_originalEx instanceof java.lang.Error) {
            throw (java.lang.Error) _originalEx;
          } else {
            throw _exception;
          }
        } finally {
          _releaseReply(_in);
        }

      } // end while
    }
    // Handle special servant (OBV or local object)
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetAction", _opsClass);
      if (_so == null) {
        // Same fallback as in getDateDef: the method is entered again and picks its path anew.
        IsetAction(s);
        return;
      }
      try {
        IScheduleEventOperations as = (IScheduleEventOperations) _so.servant;
        as.IsetAction(s);
      }

      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  public int IgetAction() {

    if (!_is_local()) {
      while (true) {

        org.omg.CORBA.portable.InputStream _in = null;
        int _result = 0;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("IgetAction", true);
          _in = _invoke(_out);
          // The CORBA long reply maps directly onto a Java int.
          _result = _in.read_long();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          // Unexpected exception in try block
          _in = _exception.getInputStream();
          String _id = _exception.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          // retry the request
        } catch (org.omg.CORBA.portable.UnknownException _exception) {
          java.lang.Throwable _originalEx = _exception.originalEx;
          if (_originalEx instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) _originalEx;
          } else if (_originalEx instanceof java.lang.Error) {
            throw (java.lang.Error) _originalEx;
          } else {
            throw _exception;
          }
        } finally {
          _releaseReply(_in);
        }

      } // end while
    }
    // Handle special servant (OBV or local object)
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAction", _opsClass);
      if (_so == null)
        return IgetAction();
      try {
        IScheduleEventOperations as = (IScheduleEventOperations) _so.servant;
        return as.IgetAction();
      }

      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  public String IgetEventString() {

    if (!_is_local()) {
      while (true) {

        org.omg.CORBA.portable.InputStream _in = null;
        String _result = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("IgetEventString", true);
          _in = _invoke(_out);
          // The reply string is read as a CORBA string.
          _result = _in.read_string();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          // Unexpected exception in try block
          _in = _exception.getInputStream();
          String _id = _exception.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          // retry the request
        } catch (org.omg.CORBA.portable.UnknownException _exception) {
          java.lang.Throwable _originalEx = _exception.originalEx;
          if (_originalEx instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) _originalEx;
          } else if (_originalEx instanceof java.lang.Error) {
            throw (java.lang.Error) _originalEx;
          } else {
            throw _exception;
          }
        } finally {
          _releaseReply(_in);
        }

      } // end while
    }
    // Handle special servant (OBV or local object)
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetEventString", _opsClass);
      if (_so == null)
        return IgetEventString();
      try {
        IScheduleEventOperations as = (IScheduleEventOperations) _so.servant;
        return as.IgetEventString();
      }

      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  // Class Members
  public static final Class _opsClass = _IScheduleEventStub.opsClassCache == null ? _IScheduleEventStub.opsClassCache = _IScheduleEventStub.loadClass("PrideTia.IScheduleEventOperations") : _IScheduleEventStub.opsClassCache;
  static Class opsClassCache;
  // Class Methods
  static Class loadClass(String _s) {
    try {
      return Class.forName(_s);
    }

    catch (ClassNotFoundException _e) {
      // A missing operations class becomes an Error, which makes initialization of this stub class
      // fail.
      throw new NoClassDefFoundError(_e.getMessage());
    }
  }

}
