/*
 * Client-side CORBA stub for a remote IReposProject object. Each operation takes one of two paths.
 * When the object is remote, it marshals the arguments into a request, sends it through the
 * delegate and unmarshals the reply. When the servant lives in the same process, it calls the
 * servant's IReposProjectOperations method directly. Java serialization turns the stub into its
 * stringified object reference and back, using one shared ORB. A stub must have a delegate, from
 * the delegate constructor or from readObject, before any operation is called.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public class _IReposProjectStub
    extends
        org.omg.CORBA_2_3.portable.ObjectImpl implements IReposProject {
  // Constructors
  public _IReposProjectStub() {
    super();
  }
  /**
   * Repository id list that _ids returns; it holds the single IDL interface id this stub supports.
   */
  private static String[] __ids = {"IDL:PrideTia/IReposProject:1.0"};
  public String[] _ids() {
    // Returns a clone, so callers can't change the shared static array that every stub of this
    // class uses.
    return (String[])__ids.clone();
  }

  /**
   * Rebuilds the stub from the string that writeObject wrote. It turns the string back into an
   * object through the shared ORB and adopts that object's delegate. The cast requires the ORB to
   * return an ObjectImpl.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
    String str = s.readUTF();
    org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    _set_delegate(delegate);
  }
  /**
   * Writes only the stringified object reference, with no other state, so the reading side must
   * reach the same object through that string.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
    String str = _sharedOrb().object_to_string(this);
    s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static ORB __orb;

  /**
   * Synchronized, so concurrent first calls create only one ORB; the ORB is built with no
   * arguments and no properties.
   */
  private static synchronized ORB _sharedOrb() {
    if (__orb == null)
      __orb = ORB.init((String[]) null, null);
    return __orb;
  }
  /**
   * Used when a delegate is already at hand; the no-argument constructor leaves the delegate unset
   * until something sets it, such as readObject.
   */
  public _IReposProjectStub(org.omg.CORBA.portable.Delegate del) {
    super();
    _set_delegate(del);
  }
  // Operations

  public void IsetContent(java.lang.String p1) {
    // Takes the remote path when the delegate reports that the servant is not in this process; the
    // request asks for a response even though the method returns nothing.
    boolean _local = _is_local();
    if (!_local) {
      org.omg.CORBA.portable.InputStream _os      = null;
      try {
        org.omg.CORBA.portable.OutputStream _os1 = _request("IsetContent",true);
        // Marshals the content as a wide string, matching the wide-string read in IgetContent.
        _os1.write_wstring(p1);
        _os = _invoke(_os1);
        return;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _os = _exception.getInputStream();
        String _exid = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        IsetContent(p1);
        return;
      } catch(org.omg.CORBA.portable.UnknownException _exception) {
        Throwable originalEx = _exception.originalEx;
        if (originalEx instanceof java.lang.Error)
          throw (java.lang.Error)originalEx;
        else if (originalEx instanceof java.lang.RuntimeException)
          throw (java.lang.RuntimeException) originalEx;
        else throw _exception;
      } finally {
        // Runs on every exit, including when _os is still null because _invoke threw before a
        // reply existed.
        _releaseReply(_os);
      }
    } else {
      // Local path: asks for the in-process servant, passing _opsClass as the type the servant is
      // expected to implement.
      org.omg.CORBA.portable.ServantObject so
         = _servant_preinvoke("IsetContent",_opsClass);
      // A null ServantObject means the direct call can't proceed; calling the method again
      // re-checks _is_local and may take the remote path instead.
      if (so == null) {
        IsetContent(p1);
        return;
      }
      try {
        ((PrideTia.IReposProjectOperations)so.servant)
          .IsetContent(p1);
      } finally {
        // Pairs with _servant_preinvoke on every exit, even when the servant method throws.
        _servant_postinvoke(so);
      }
      return;
    }
  }
  public java.lang.String IgetContent() {
    boolean _local = _is_local();
    if (!_local) {
      org.omg.CORBA.portable.InputStream _os      = null;
      try {
        org.omg.CORBA.portable.OutputStream _os1 = _request("IgetContent",true);
        _os = _invoke(_os1);
        // Reads the reply as a wide string, the same encoding IsetContent writes.
        java.lang.String _result = _os.read_wstring();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _os = _exception.getInputStream();
        String _exid = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        // Retries by calling itself and returns whatever the retried call returns.
        return IgetContent();
      } catch(org.omg.CORBA.portable.UnknownException _exception) {
        Throwable originalEx = _exception.originalEx;
        if (originalEx instanceof java.lang.Error)
          throw (java.lang.Error)originalEx;
        else if (originalEx instanceof java.lang.RuntimeException)
          throw (java.lang.RuntimeException) originalEx;
        else throw _exception;
      } finally {
        _releaseReply(_os);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so
         = _servant_preinvoke("IgetContent",_opsClass);
      if (so == null) {
        // No servant was available, so it starts over and may go remote on this attempt.
        return IgetContent();
      }
      try {
        java.lang.String _result
          = ((PrideTia.IReposProjectOperations)so.servant)
               .IgetContent();
        return _result;
      } finally {
        _servant_postinvoke(so);
      }
    }
  }
  public void Isave()
    throws
      PrideTia.ICwServerException {
    boolean _local = _is_local();
    if (!_local) {
      org.omg.CORBA.portable.InputStream _os      = null;
      try {
        org.omg.CORBA.portable.OutputStream _os1 = _request("Isave",true);
        _os = _invoke(_os1);
        return;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _os = _exception.getInputStream();
        String _exid = _exception.getId();
        // Isave declares ICwServerException. A reply whose id equals that helper's id is read from
        // the reply stream and thrown as that checked exception; any other id becomes UNKNOWN.
        if (_exid.equals(PrideTia.ICwServerExceptionHelper.id())) {
          throw PrideTia.ICwServerExceptionHelper.read(_os);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        Isave();
        return;
      } catch(org.omg.CORBA.portable.UnknownException _exception) {
        Throwable originalEx = _exception.originalEx;
        if (originalEx instanceof java.lang.Error)
          throw (java.lang.Error)originalEx;
        else if (originalEx instanceof java.lang.RuntimeException)
          throw (java.lang.RuntimeException) originalEx;
        else throw _exception;
      } finally {
        _releaseReply(_os);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so
         = _servant_preinvoke("Isave",_opsClass);
      if (so == null) {
        // Retries the whole operation when no local servant could be obtained.
        Isave();
        return;
      }
      try {
        ((PrideTia.IReposProjectOperations)so.servant)
          .Isave();
      } finally {
        _servant_postinvoke(so);
      }
      return;
    }
  }
  public java.lang.String IgetName() {
    boolean _local = _is_local();
    if (!_local) {
      org.omg.CORBA.portable.InputStream _os      = null;
      try {
        org.omg.CORBA.portable.OutputStream _os1 = _request("IgetName",true);
        _os = _invoke(_os1);
        // Reads the name as a narrow string, unlike the wide string that IgetContent reads.
        java.lang.String _result = _os.read_string();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _os = _exception.getInputStream();
        String _exid = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IgetName();
      } catch(org.omg.CORBA.portable.UnknownException _exception) {
        Throwable originalEx = _exception.originalEx;
        if (originalEx instanceof java.lang.Error)
          throw (java.lang.Error)originalEx;
        else if (originalEx instanceof java.lang.RuntimeException)
          throw (java.lang.RuntimeException) originalEx;
        else throw _exception;
      } finally {
        _releaseReply(_os);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so
         = _servant_preinvoke("IgetName",_opsClass);
      if (so == null) {
        return IgetName();
      }
      try {
        java.lang.String _result
          = ((PrideTia.IReposProjectOperations)so.servant)
               .IgetName();
        return _result;
      } finally {
        _servant_postinvoke(so);
      }
    }
  }
  public java.lang.String IgetStructureVersion() {
    boolean _local = _is_local();
    if (!_local) {
      org.omg.CORBA.portable.InputStream _os      = null;
      try {
        org.omg.CORBA.portable.OutputStream _os1 = _request("IgetStructureVersion",true);
        _os = _invoke(_os1);
        // Reads the structure version as a narrow string, the same encoding IsetStructureVersion
        // writes.
        java.lang.String _result = _os.read_string();
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _os = _exception.getInputStream();
        String _exid = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IgetStructureVersion();
      } catch(org.omg.CORBA.portable.UnknownException _exception) {
        Throwable originalEx = _exception.originalEx;
        if (originalEx instanceof java.lang.Error)
          throw (java.lang.Error)originalEx;
        else if (originalEx instanceof java.lang.RuntimeException)
          throw (java.lang.RuntimeException) originalEx;
        else throw _exception;
      } finally {
        _releaseReply(_os);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so
         = _servant_preinvoke("IgetStructureVersion",_opsClass);
      if (so == null) {
        return IgetStructureVersion();
      }
      try {
        java.lang.String _result
          = ((PrideTia.IReposProjectOperations)so.servant)
               .IgetStructureVersion();
        return _result;
      } finally {
        _servant_postinvoke(so);
      }
    }
  }
  public void IsetStructureVersion(java.lang.String p1)
    throws
      PrideTia.ICwServerException {
    boolean _local = _is_local();
    if (!_local) {
      org.omg.CORBA.portable.InputStream _os      = null;
      try {
        org.omg.CORBA.portable.OutputStream _os1 = _request("IsetStructureVersion",true);
        // Marshals the version as a narrow string, unlike the wide string that IsetContent writes.
        _os1.write_string(p1);
        _os = _invoke(_os1);
        return;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _os = _exception.getInputStream();
        String _exid = _exception.getId();
        // Handled the same way as in Isave: a matching ICwServerException id is decoded and
        // thrown, and any other user exception becomes UNKNOWN.
        if (_exid.equals(PrideTia.ICwServerExceptionHelper.id())) {
          throw PrideTia.ICwServerExceptionHelper.read(_os);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
        }
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        IsetStructureVersion(p1);
        return;
      } catch(org.omg.CORBA.portable.UnknownException _exception) {
        Throwable originalEx = _exception.originalEx;
        if (originalEx instanceof java.lang.Error)
          throw (java.lang.Error)originalEx;
        else if (originalEx instanceof java.lang.RuntimeException)
          throw (java.lang.RuntimeException) originalEx;
        else throw _exception;
      } finally {
        _releaseReply(_os);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so
         = _servant_preinvoke("IsetStructureVersion",_opsClass);
      if (so == null) {
        IsetStructureVersion(p1);
        return;
      }
      try {
        ((PrideTia.IReposProjectOperations)so.servant)
          .IsetStructureVersion(p1);
      } finally {
        _servant_postinvoke(so);
      }
      return;
    }
  }
  public PrideTia.ProjElementId[] IgetElementsInfo() {
    boolean _local = _is_local();
    if (!_local) {
      org.omg.CORBA.portable.InputStream _os      = null;
      try {
        org.omg.CORBA.portable.OutputStream _os1 = _request("IgetElementsInfo",true);
        _os = _invoke(_os1);
        // Decodes the element array from the reply with ProjElementIdArrayHelper, which must read
        // the same layout the server wrote.
        PrideTia.ProjElementId[] _result = PrideTia.ProjElementIdArrayHelper.read(_os);
        return _result;
      } catch(org.omg.CORBA.portable.ApplicationException _exception) {
        _os = _exception.getInputStream();
        String _exid = _exception.getId();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);
      } catch(org.omg.CORBA.portable.RemarshalException _exception) {
        return IgetElementsInfo();
      } catch(org.omg.CORBA.portable.UnknownException _exception) {
        Throwable originalEx = _exception.originalEx;
        if (originalEx instanceof java.lang.Error)
          throw (java.lang.Error)originalEx;
        else if (originalEx instanceof java.lang.RuntimeException)
          throw (java.lang.RuntimeException) originalEx;
        else throw _exception;
      } finally {
        _releaseReply(_os);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so
         = _servant_preinvoke("IgetElementsInfo",_opsClass);
      if (so == null) {
        return IgetElementsInfo();
      }
      try {
        // The local path returns the servant's array as is, without sending it through
        // marshalling.
        PrideTia.ProjElementId[] _result
          = ((PrideTia.IReposProjectOperations)so.servant)
               .IgetElementsInfo();
        return _result;
      } finally {
        _servant_postinvoke(so);
      }
    }
  }
  /**
   * Cache for the operations interface class; the _opsClass initializer fills it once, when the
   * class is initialized.
   */
  static Class iReposProjectOperationsClass = null;
  /**
   * Loaded by name when the class is initialized, and handed to every _servant_preinvoke call as
   * the type the local servant must implement.
   */
  public static final Class _opsClass = (
    ((iReposProjectOperationsClass == null)
      ? (iReposProjectOperationsClass = classForName("PrideTia.IReposProjectOperations"))
      : iReposProjectOperationsClass));
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be used in a
   * static field initializer; a missing operations class then makes loading this stub fail.
   */
  static Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
  }
}
