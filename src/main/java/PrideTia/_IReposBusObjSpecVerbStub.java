/*
 * Client-side proxy for a repository verb record with three text properties and one flag, each
 * exposed as a getter and setter pair. Every accessor first asks _is_local(). For a remote object
 * it writes a named request, sends it and reads the typed reply. For an object in this process it
 * borrows the servant through _servant_preinvoke, calls it directly as
 * IReposBusObjSpecVerbOperations and hands it back with _servant_postinvoke. Java serialization
 * stores the stub as a stringified object reference, made and parsed by one shared ORB.
 */
package PrideTia;

/** 
 * Represents verb specific information in repository.
 */
public class _IReposBusObjSpecVerbStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements PrideTia.IReposBusObjSpecVerb
{

  /**
   * Leaves the delegate unset, so _set_delegate or readObject must supply one before any accessor
   * is called, since every accessor goes through it.
   */
  public _IReposBusObjSpecVerbStub()
  {
  }

  /**
   * Binds the stub to the ORB delegate that carries its requests and answers the local-or-remote
   * check.
   */
  public _IReposBusObjSpecVerbStub(org.omg.CORBA.portable.Delegate delegate)
  {
    _set_delegate(delegate);
  }

  /** 
	* Name of the verb */
  public String Iname()
  {
  // When _is_local() is false the operation is sent over the delegate; otherwise the else branch
  // calls a servant in this process.
  if (!_is_local())
  {
    String _result = null;
    org.omg.CORBA.portable.InputStream _is = null;
    try
    {
      // The second argument true asks for a reply, and _invoke returns that reply as the stream
      // the result is read from.
      _is = _invoke(_request("_get_Iname", true));
      _result = _is.read_string();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e)
    {
      // Keeping the exception's stream in _is lets the finally block release that reply too. Any
      // user exception the operation raises reaches the caller as UNKNOWN carrying its repository
      // id.
      _is = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e)
    {
      // A remarshal request means the ORB wants the call sent again, so the getter calls itself
      // and returns the fresh result. Each retry repeats the local check as well.
      _result = Iname();
      return _result;
    }
    catch(org.omg.CORBA.portable.UnknownException _e)
    {
      // An unchecked Error or RuntimeException carried back as the cause is rethrown as itself.
      // For any checked cause, the wrapping UnknownException is what gets thrown.
      Throwable _original = _e.originalEx;
      if(_original instanceof Error)
        throw (Error)_original;
      if(_original instanceof RuntimeException)
        throw (RuntimeException)_original;
      throw _e;
    }
    finally
    {
      // Runs on every exit, including the retry path, so each reply stream obtained above is
      // handed back to the ORB.
      _releaseReply(_is);
    }
  }
  else
  {
    // Asks for the servant in this process for this operation, with _opsClass as the type the
    // servant is expected to have.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
    // A null servant means the local shortcut cannot be used now, so the call starts over and may
    // then take the remote path.
    if (_so == null)
       return Iname();
    PrideTia.IReposBusObjSpecVerbOperations _self = (PrideTia.IReposBusObjSpecVerbOperations) _so.servant;
    try
    {
      return _self.Iname();
    }
    finally
    {
      // Must follow the successful preinvoke even when the servant throws, which is why it sits in
      // finally.
      _servant_postinvoke(_so);
    }
  }
  }

  public void Iname(String Iname)
  {
  if (!_is_local())
  {
    org.omg.CORBA.portable.InputStream _is = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _os = null;
      _os = _request("_set_Iname", true);
      // Uses the narrow string encoding, matching read_string in the getter above.
      _os.write_string(Iname);
      // The reply carries no value; the stream is kept only so the finally block can release it.
      _is = _invoke(_os);
      return ;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e)
    {
      _is = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e)
    {
      // Retries the whole setter with the same value and ends once that retry returns.
      Iname(Iname);
      return;
    }
    catch(org.omg.CORBA.portable.UnknownException _e)
    {
      Throwable _original = _e.originalEx;
      if(_original instanceof Error)
        throw (Error)_original;
      if(_original instanceof RuntimeException)
        throw (RuntimeException)_original;
      throw _e;
    }
    finally
    {
      _releaseReply(_is);
    }
  }
  else
  {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Iname", _opsClass);
    if (_so == null)
    {
       Iname(Iname);
       return;
    }
    PrideTia.IReposBusObjSpecVerbOperations _self = (PrideTia.IReposBusObjSpecVerbOperations) _so.servant;
    try
    {
      _self.Iname(Iname);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  }

  /** 
	* Whether method triggers event subscription */
  public boolean IsubscribesEvents()
  {
  if (!_is_local())
  {
    // The default false is never returned: each exit either returns the decoded reply, returns a
    // retry's result or throws.
    boolean _result = (boolean)false;
    org.omg.CORBA.portable.InputStream _is = null;
    try
    {
      _is = _invoke(_request("_get_IsubscribesEvents", true));
      // Reads one boolean, matching write_boolean in the setter below.
      _result = _is.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e)
    {
      _is = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e)
    {
      _result = IsubscribesEvents();
      return _result;
    }
    catch(org.omg.CORBA.portable.UnknownException _e)
    {
      Throwable _original = _e.originalEx;
      if(_original instanceof Error)
        throw (Error)_original;
      if(_original instanceof RuntimeException)
        throw (RuntimeException)_original;
      throw _e;
    }
    finally
    {
      _releaseReply(_is);
    }
  }
  else
  {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IsubscribesEvents", _opsClass);
    if (_so == null)
       return IsubscribesEvents();
    PrideTia.IReposBusObjSpecVerbOperations _self = (PrideTia.IReposBusObjSpecVerbOperations) _so.servant;
    try
    {
      return _self.IsubscribesEvents();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  }

  /**
   * Sends the new flag with a reply expected, so the call returns only after the target answers or
   * an exception is thrown.
   */
  public void IsubscribesEvents(boolean IsubscribesEvents)
  {
  if (!_is_local())
  {
    org.omg.CORBA.portable.InputStream _is = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _os = null;
      _os = _request("_set_IsubscribesEvents", true);
      _os.write_boolean(IsubscribesEvents);
      _is = _invoke(_os);
      return ;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e)
    {
      _is = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e)
    {
      IsubscribesEvents(IsubscribesEvents);
      return;
    }
    catch(org.omg.CORBA.portable.UnknownException _e)
    {
      Throwable _original = _e.originalEx;
      if(_original instanceof Error)
        throw (Error)_original;
      if(_original instanceof RuntimeException)
        throw (RuntimeException)_original;
      throw _e;
    }
    finally
    {
      _releaseReply(_is);
    }
  }
  else
  {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IsubscribesEvents", _opsClass);
    if (_so == null)
    {
       IsubscribesEvents(IsubscribesEvents);
       return;
    }
    PrideTia.IReposBusObjSpecVerbOperations _self = (PrideTia.IReposBusObjSpecVerbOperations) _so.servant;
    try
    {
      _self.IsubscribesEvents(IsubscribesEvents);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  }

  /** 
	* Application-specific repository data */
  public String IappSpecificInfo()
  {
  if (!_is_local())
  {
    String _result = null;
    org.omg.CORBA.portable.InputStream _is = null;
    try
    {
      _is = _invoke(_request("_get_IappSpecificInfo", true));
      // Unlike Iname and IscenarioName, this property travels as a wide string; the setter uses
      // write_wstring to match.
      _result = _is.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e)
    {
      _is = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e)
    {
      _result = IappSpecificInfo();
      return _result;
    }
    catch(org.omg.CORBA.portable.UnknownException _e)
    {
      Throwable _original = _e.originalEx;
      if(_original instanceof Error)
        throw (Error)_original;
      if(_original instanceof RuntimeException)
        throw (RuntimeException)_original;
      throw _e;
    }
    finally
    {
      _releaseReply(_is);
    }
  }
  else
  {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IappSpecificInfo", _opsClass);
    if (_so == null)
       return IappSpecificInfo();
    PrideTia.IReposBusObjSpecVerbOperations _self = (PrideTia.IReposBusObjSpecVerbOperations) _so.servant;
    try
    {
      return _self.IappSpecificInfo();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  }

  public void IappSpecificInfo(String IappSpecificInfo)
  {
  if (!_is_local())
  {
    org.omg.CORBA.portable.InputStream _is = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _os = null;
      _os = _request("_set_IappSpecificInfo", true);
      // Stays a wide string so it pairs with read_wstring in the getter.
      _os.write_wstring(IappSpecificInfo);
      _is = _invoke(_os);
      return ;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e)
    {
      _is = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e)
    {
      IappSpecificInfo(IappSpecificInfo);
      return;
    }
    catch(org.omg.CORBA.portable.UnknownException _e)
    {
      Throwable _original = _e.originalEx;
      if(_original instanceof Error)
        throw (Error)_original;
      if(_original instanceof RuntimeException)
        throw (RuntimeException)_original;
      throw _e;
    }
    finally
    {
      _releaseReply(_is);
    }
  }
  else
  {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IappSpecificInfo", _opsClass);
    if (_so == null)
    {
       IappSpecificInfo(IappSpecificInfo);
       return;
    }
    PrideTia.IReposBusObjSpecVerbOperations _self = (PrideTia.IReposBusObjSpecVerbOperations) _so.servant;
    try
    {
      _self.IappSpecificInfo(IappSpecificInfo);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  }

  /** 
	* Symbolic name of the scenario the verb belongs to */
  public String IscenarioName()
  {
  if (!_is_local())
  {
    String _result = null;
    org.omg.CORBA.portable.InputStream _is = null;
    try
    {
      _is = _invoke(_request("_get_IscenarioName", true));
      // Narrow string, the same encoding as Iname.
      _result = _is.read_string();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e)
    {
      _is = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e)
    {
      _result = IscenarioName();
      return _result;
    }
    catch(org.omg.CORBA.portable.UnknownException _e)
    {
      Throwable _original = _e.originalEx;
      if(_original instanceof Error)
        throw (Error)_original;
      if(_original instanceof RuntimeException)
        throw (RuntimeException)_original;
      throw _e;
    }
    finally
    {
      _releaseReply(_is);
    }
  }
  else
  {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IscenarioName", _opsClass);
    if (_so == null)
       return IscenarioName();
    PrideTia.IReposBusObjSpecVerbOperations _self = (PrideTia.IReposBusObjSpecVerbOperations) _so.servant;
    try
    {
      return _self.IscenarioName();
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  }

  public void IscenarioName(String IscenarioName)
  {
  if (!_is_local())
  {
    org.omg.CORBA.portable.InputStream _is = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _os = null;
      _os = _request("_set_IscenarioName", true);
      // Uses the narrow encoding, matching read_string in the getter above.
      _os.write_string(IscenarioName);
      _is = _invoke(_os);
      return ;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e)
    {
      _is = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e)
    {
      IscenarioName(IscenarioName);
      return;
    }
    catch(org.omg.CORBA.portable.UnknownException _e)
    {
      Throwable _original = _e.originalEx;
      if(_original instanceof Error)
        throw (Error)_original;
      if(_original instanceof RuntimeException)
        throw (RuntimeException)_original;
      throw _e;
    }
    finally
    {
      _releaseReply(_is);
    }
  }
  else
  {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IscenarioName", _opsClass);
    if (_so == null)
    {
       IscenarioName(IscenarioName);
       return;
    }
    PrideTia.IReposBusObjSpecVerbOperations _self = (PrideTia.IReposBusObjSpecVerbOperations) _so.servant;
    try
    {
      _self.IscenarioName(IscenarioName);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  }

  /**
   * The single repository id naming the interface type this stub stands for.
   */
  private static String [] __ids = {
  "IDL:PrideTia/IReposBusObjSpecVerb:1.0"};

  public String [] _ids()
  {
     // Returns a copy so a caller cannot change the shared static array.
     return (String []) __ids.clone();
  }

  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads back the stringified reference written by writeObject. The restored stub then adopts
     // the delegate of the object the shared ORB builds from that text, so it talks to the same
     // target.
     String str = s.readUTF();
     org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
     _set_delegate(delegate);
  }

  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
     // Stores the reference as text through the shared ORB. writeUTF limits the encoded form to
     // 65535 bytes and throws beyond that.
     String str = _sharedOrb().object_to_string(this);
     s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  private static synchronized org.omg.CORBA.ORB _sharedOrb()
  {
     // Being synchronized keeps two threads from each creating an ORB on first use; later calls
     // return the same instance.
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init((String[]) null, null);
     return __orb;
  }

static Class loadClass(String className)
{
  try {
    // A class that cannot be found becomes NoClassDefFoundError. Being an Error, it propagates
    // unchanged out of the static initialization of _opsClass.
    return Class.forName(className);
  } catch (ClassNotFoundException cnfe) {
    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
  }
}
/**
 * Static fields initialize in text order, and opsClassCache has no initializer, so it is still
 * null when this runs. The operations class is therefore loaded by name, stored in the cache and
 * used as the value.
 */
public static final Class _opsClass = _IReposBusObjSpecVerbStub.opsClassCache == null 
  ? _IReposBusObjSpecVerbStub.opsClassCache = _IReposBusObjSpecVerbStub.loadClass("PrideTia.IReposBusObjSpecVerbOperations")
  : _IReposBusObjSpecVerbStub.opsClassCache;
/**
 * Holds the loaded operations class once _opsClass has been initialized.
 */
static Class opsClassCache;

} // class _IReposBusObjSpecVerbStub
