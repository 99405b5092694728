/*
 * Client-side proxy for the remote IEngine CORBA interface. Each public operation either marshals
 * its arguments into a two-way request sent through the ORB delegate, or, when the target servant
 * is co-located, calls that servant directly through IEngineOperations. On the remote path the
 * reply is decoded with the matching Helper. User exceptions are rebuilt by comparing repository
 * ids, and every reply stream is handed back with _releaseReply in a finally block. A
 * RemarshalException, or a null servant on the local path, makes the operation call itself again.
 * Java serialization stores a stub as a stringified object reference and restores it through one
 * lazily created ORB that all instances share.
 */
package PrideTia;

import GalnoBex.IconnectionCache;
import GalnoBex.IconnectionCacheHelper;
import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ObjectHelper;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Extends the CORBA 2.3 ObjectImpl, so _request, _invoke, _is_local and the servant pre- and
 * post-invoke calls all go through whatever delegate has been installed. Implementing IEngine lets
 * callers use an instance as if it were the engine itself. Every operation below depends on that
 * delegate being present before it is called.
 */
public class _IEngineStub extends ObjectImpl implements IEngine
{
  /**
   * Leaves the delegate unset. The ObjectImpl methods that the operations rely on throw
   * BAD_OPERATION until _set_delegate is called, either by the other constructor or by readObject
   * after deserialization.
   */
  public _IEngineStub()
  {
  }

  /**
   * Binds this stub to a delegate that already carries the target's reference. Only the delegate
   * field is set here; no request is made until an operation is called.
   */
  public _IEngineStub(Delegate d)
  {
    _set_delegate(d);
  }

  /**
   * Repository id list reported by _ids. It holds exactly one entry, the id of this interface, and
   * the ORB compares against it when it checks the object's type. It is static, so every stub
   * instance shares the same array.
   */
  private static String[] __ids =
  {
    "IDL:PrideTia/IEngine:1.0", 
  };

  /**
   * Returns a clone rather than the static array itself, so a caller who overwrites an element of
   * the result cannot change the id list that every other stub reports.
   */
  public String[] _ids()
  { return (String[]) __ids.clone(); }

  /**
   * Reverses writeObject. It reads one modified-UTF string, turns it back into an object reference
   * through the shared ORB, and keeps only that object's delegate. From then on, this stub routes
   * its calls exactly as the resolved object would. The read must mirror writeObject's single
   * writeUTF; anything added to one method must be added to the other in the same order.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
    String str = s.readUTF();
    // If the string is malformed or names an unsupported reference format, string_to_object fails
    // with a CORBA system exception. That exception is unchecked and propagates out of
    // deserialization unchanged.
    org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
    // The resolved object is cast to ObjectImpl only to reach its delegate. The object itself is
    // then dropped, and this stub takes over its delegate.
    _set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
  }

  /**
   * Serializes only the stringified form of this reference. The delegate itself is not written, so
   * a deserialized stub gets its delegate solely from readObject.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
    String str = _sharedOrb().object_to_string(this);
    // writeUTF rejects strings whose modified-UTF encoding exceeds 65535 bytes by throwing
    // UTFDataFormatException. That limit caps the size of a reference this stub can be serialized
    // with.
    s.writeUTF(str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static ORB __orb;

  /**
   * Synchronized so that two threads serializing or deserializing stubs at the same moment cannot
   * both see a null field and each create an ORB. The check and the assignment run under the class
   * lock.
   */
  private static synchronized ORB _sharedOrb() {
    // ORB.init with null arguments and null properties chooses the ORB implementation from system
    // properties or the platform default. The first caller's environment therefore decides which
    // ORB every later stub uses.
    if (__orb == null)
      __orb = ORB.init((String[]) null, null);
    return __orb;
  }

  /**
   * Passed to _servant_preinvoke on every local-path call as the type the servant must have. The
   * servant is then cast to IEngineOperations, so this class and those casts must stay in
   * agreement.
   */
  public final static Class _opsClass = PrideTia.IEngineOperations.class;

  /**
   * Pings the engine: it sends a request with no arguments and reads no result, so success means
   * only that a reply came back without an exception. The later operations repeat the same two
   * branches, adding argument writes, a result read and user exception checks where their
   * signatures need them.
   */
  public void testAlive()
  {
    // The outer catch of SystemException rethrows it unchanged. CORBA system exceptions such as
    // COMM_FAILURE or TRANSIENT therefore reach the caller exactly as they were raised, neither
    // wrapped nor logged.
    try {
      // _is_local asks the delegate whether the servant for this reference lives in the same ORB
      // and process. Only then may the call bypass marshalling.
      if (!_is_local()) {
	// Starts null so the finally block can hand _releaseReply whatever stream exists, which is
	// nothing if _request or _invoke fails before any reply arrives.
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  // The true flag makes this a two-way request. _invoke waits for the server's reply, so even
	  // a void operation like this one reports server-side failures to its caller.
	  org.omg.CORBA.portable.OutputStream __output = _request("testAlive", true);
	  // _invoke sends the marshalled request. A normal reply returns its input stream; a
	  // user-exception reply arrives as ApplicationException; a request the ORB wants sent again,
	  // for instance after a location forward, arrives as RemarshalException.
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  // The exception's stream is stored in __input so that the finally block releases it as well
	  // as a normal reply.
	  __input = __ex.getInputStream();
	  // testAlive declares no user exceptions, so whatever id the server sent is reported as CORBA
	  // UNKNOWN, with that id in the message for diagnosis.
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  // Resending means repeating the whole method. The recursive call re-checks _is_local, builds
	  // a fresh request and marshals the arguments again; the resend is simply another call of the
	  // same method.
	  testAlive();
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  // UnknownException carries a Java throwable raised by the remote side. An Error or
	  // RuntimeException is rethrown as its own type, so callers see the original failure. Any
	  // other throwable cannot be thrown from this signature, so the UnknownException itself
	  // leaves instead.
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  // Runs on every exit: a normal return, a thrown exception, or a return after the recursive
	  // retry. Each frame therefore releases the reply stream it obtained, or passes null when it
	  // obtained none.
	  _releaseReply(__input);
	}
      } else {
	// Asks the delegate for the co-located servant, naming the operation and the type it must
	// implement. A non-null result must later be matched by _servant_postinvoke.
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("testAlive", _opsClass);
	// A null ServantObject means the servant cannot be used directly at this moment. The operation
	// starts over, which repeats the locality check and may then take the remote branch instead.
	if (__so == null)
	  {
	    testAlive();
	    return;
	  }
	// The servant is called in-process: there is no marshalling and no reply stream, and any
	// exception the servant throws passes straight to the caller without repository-id matching.
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.testAlive();
	  return;
	} finally {
	  // Must pair with the successful _servant_preinvoke above. Placing it in finally keeps the
	  // pairing intact even when the servant throws.
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Fetches one string from the engine. The remote path decodes it with read_string from the
   * reply; the local path returns whatever the servant returns. No user exceptions are declared,
   * so any user-exception reply becomes UNKNOWN.
   */
  public String IgetServerVersion()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetServerVersion", true);
	  __input = _invoke(__output);
	  String __result = __input.read_string();
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  // For operations that return a value, the retry's result is returned directly to the caller.
	  // This frame's finally still runs afterwards and releases its own stream, which is null here
	  // because _invoke did not return one.
	  return IgetServerVersion();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetServerVersion", _opsClass);
	if (__so == null)
	  return IgetServerVersion();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetServerVersion();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends idlName and then commentStr, and reads back an IFlowMonitorAdmin reference.
   * ICwServerException is the one user exception this operation can rethrow as itself; every other
   * user exception id is converted to UNKNOWN.
   */
  public IFlowMonitorAdmin IgetFlowMonitorAdmin(String idlName, String commentStr) throws ICwServerException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetFlowMonitorAdmin", true);
	  // Arguments are written in the parameter order of the remote operation. Swapping these two
	  // writes would make the server read each string into the other parameter, with no error
	  // raised, since both are strings.
	  __output.write_string(idlName);
	  __output.write_string(commentStr);
	  __input = _invoke(__output);
	  // The Helper reads an object reference from the reply and returns it typed as
	  // IFlowMonitorAdmin. Nothing more is read, so the reply must carry exactly this value.
	  IFlowMonitorAdmin __result = IFlowMonitorAdminHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  // Example: a reply whose id equals ICwServerExceptionHelper.id() is decoded from the same
	  // stream and thrown as ICwServerException. An id for any other exception, such as
	  // ICxServerError, falls to the else branch and becomes UNKNOWN, because this operation does
	  // not declare it.
	  if (__id.equals(ICwServerExceptionHelper.id())) {
	    throw ICwServerExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  // The retry passes the same two strings, so the resent request carries identical arguments
	  // in the same order.
	  return IgetFlowMonitorAdmin(idlName, commentStr);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetFlowMonitorAdmin", _opsClass);
	if (__so == null)
	  return IgetFlowMonitorAdmin(idlName, commentStr);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetFlowMonitorAdmin(idlName, commentStr);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and reads back an array of IInterchangeObject references, which
   * IInterchangeObjArrayHelper decodes from the reply. ICwServerNullException is the only user
   * exception rebuilt here.
   */
  public IInterchangeObject[] IfindRunningObjects() throws ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IfindRunningObjects", true);
	  __input = _invoke(__output);
	  IInterchangeObject[] __result = IInterchangeObjArrayHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  // The reply id is compared with the Helper's id by String.equals, so the match is exact and
	  // case-sensitive. An id that differs in any character goes to UNKNOWN.
	  if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IfindRunningObjects();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IfindRunningObjects", _opsClass);
	if (__so == null)
	  return IfindRunningObjects();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IfindRunningObjects();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends one string, idlName, and expects no result. Because the call is still two-way, it blocks
   * until the server replies and can surface ICxServerError.
   */
  public void IobjectIsUpdated(String idlName) throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IobjectIsUpdated", true);
	  __output.write_string(idlName);
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  // A void operation retries and then returns without a value. The retry releases its own
	  // reply in its own finally, separately from this frame.
	  IobjectIsUpdated(idlName);
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IobjectIsUpdated", _opsClass);
	if (__so == null)
	  {
	    IobjectIsUpdated(idlName);
	    return;
	  }
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.IobjectIsUpdated(idlName);
	  return;
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Looks up one IInterchangeObject by idlName. Two user exceptions are declared, and they are
   * checked in turn against the reply id.
   */
  public IInterchangeObject IgetInterchangeObject(String idlName) throws ICxServerError, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetInterchangeObject", true);
	  __output.write_string(idlName);
	  __input = _invoke(__output);
	  IInterchangeObject __result = IInterchangeObjectHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  // The ids are tried in order, ICxServerError first and then ICwServerNullException. Example:
	  // an ICwServerNullException reply fails the first equals, passes the second, and is thrown
	  // as that type; an id matching neither becomes UNKNOWN.
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetInterchangeObject(idlName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetInterchangeObject", _opsClass);
	if (__so == null)
	  return IgetInterchangeObject(idlName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetInterchangeObject(idlName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends objectName as one string and returns nothing. An ICxServerError from the server is
   * rebuilt and thrown; any other user exception becomes UNKNOWN.
   */
  public void Iload(String objectName) throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("Iload", true);
	  __output.write_string(objectName);
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  Iload(objectName);
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("Iload", _opsClass);
	if (__so == null)
	  {
	    Iload(objectName);
	    return;
	  }
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.Iload(objectName);
	  return;
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Same request shape as Iload but under the operation name Iunload. Only the name string passed
   * to _request and _servant_preinvoke tells the two calls apart.
   */
  public void Iunload(String objectName) throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  // The name given to _request must match the remote operation exactly. A different string
	  // would send the request to another operation, or to none at all.
	  org.omg.CORBA.portable.OutputStream __output = _request("Iunload", true);
	  __output.write_string(objectName);
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  Iunload(objectName);
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("Iunload", _opsClass);
	if (__so == null)
	  {
	    Iunload(objectName);
	    return;
	  }
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.Iunload(objectName);
	  return;
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Passes a plain CORBA object reference to the engine and gets nothing back. ICxServerError is
   * the declared user exception.
   */
  public void Irelease(org.omg.CORBA.Object idlRef) throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("Irelease", true);
	  // ObjectHelper.write marshals idlRef as an object reference in the request, so the server
	  // receives a reference it can invoke, not a string form of it.
	  ObjectHelper.write(__output, idlRef);
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  Irelease(idlRef);
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("Irelease", _opsClass);
	if (__so == null)
	  {
	    Irelease(idlRef);
	    return;
	  }
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.Irelease(idlRef);
	  return;
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends repositoryName and then reposTypeName, and reads back an IReposSession reference.
   * ICxServerError is checked before ICwServerNullException.
   */
  public IReposSession IgetRepositorySession(String repositoryName, String reposTypeName) throws ICxServerError, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetRepositorySession", true);
	  __output.write_string(repositoryName);
	  __output.write_string(reposTypeName);
	  __input = _invoke(__output);
	  IReposSession __result = IReposSessionHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetRepositorySession(repositoryName, reposTypeName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetRepositorySession", _opsClass);
	if (__so == null)
	  return IgetRepositorySession(repositoryName, reposTypeName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetRepositorySession(repositoryName, reposTypeName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Writes idlName followed by tech and decodes an IBusObjSpecSession reference.
   * ICwServerException is the only user exception passed through as its own type.
   */
  public IBusObjSpecSession IgetBusObjSpecSession(String idlName, String tech) throws ICwServerException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetBusObjSpecSession", true);
	  __output.write_string(idlName);
	  __output.write_string(tech);
	  __input = _invoke(__output);
	  IBusObjSpecSession __result = IBusObjSpecSessionHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICwServerExceptionHelper.id())) {
	    throw ICwServerExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetBusObjSpecSession(idlName, tech);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetBusObjSpecSession", _opsClass);
	if (__so == null)
	  return IgetBusObjSpecSession(idlName, tech);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetBusObjSpecSession(idlName, tech);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends idlName and commentStr, decodes an IRelationshipServices reference, and recognises two
   * user exceptions: ICwServerException and ICwServerNullException.
   */
  public IRelationshipServices IgetRelationshipServices(String idlName, String commentStr) throws ICwServerException, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetRelationshipServices", true);
	  __output.write_string(idlName);
	  __output.write_string(commentStr);
	  __input = _invoke(__output);
	  IRelationshipServices __result = IRelationshipServicesHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICwServerExceptionHelper.id())) {
	    throw ICwServerExceptionHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetRelationshipServices(idlName, commentStr);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetRelationshipServices", _opsClass);
	if (__so == null)
	  return IgetRelationshipServices(idlName, commentStr);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetRelationshipServices(idlName, commentStr);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments. The reply holds an IUtilityService reference decoded by its Helper, and
   * ICxServerError is the single user exception rethrown as itself.
   */
  public IUtilityService IgetUtilityService() throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetUtilityService", true);
	  __input = _invoke(__output);
	  IUtilityService __result = IUtilityServiceHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetUtilityService();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetUtilityService", _opsClass);
	if (__so == null)
	  return IgetUtilityService();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetUtilityService();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an ITracingEnumeration reference. Apart from its result type
   * and operation name, the request and error handling match IgetUtilityService.
   */
  public ITracingEnumeration IgetAllTraceObjects() throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetAllTraceObjects", true);
	  __input = _invoke(__output);
	  ITracingEnumeration __result = ITracingEnumerationHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetAllTraceObjects();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetAllTraceObjects", _opsClass);
	if (__so == null)
	  return IgetAllTraceObjects();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetAllTraceObjects();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Writes tech first and then unitName. In IgetBusObjSpecSession, by contrast, tech is the second
   * argument, so each call must follow its own parameter order.
   */
  public IInterchangeTraceInfo IgetTraceObject(String tech, String unitName) throws ICxServerError, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetTraceObject", true);
	  __output.write_string(tech);
	  __output.write_string(unitName);
	  __input = _invoke(__output);
	  IInterchangeTraceInfo __result = IInterchangeTraceInfoHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetTraceObject(tech, unitName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetTraceObject", _opsClass);
	if (__so == null)
	  return IgetTraceObject(tech, unitName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetTraceObject(tech, unitName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends remoteName and reads back an ICollaboration reference. Both ICxServerError and
   * ICwServerNullException are decoded from a user-exception reply.
   */
  public ICollaboration IloadCollaboration(String remoteName) throws ICxServerError, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IloadCollaboration", true);
	  __output.write_string(remoteName);
	  __input = _invoke(__output);
	  ICollaboration __result = ICollaborationHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IloadCollaboration(remoteName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IloadCollaboration", _opsClass);
	if (__so == null)
	  return IloadCollaboration(remoteName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IloadCollaboration(remoteName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Returns an ICollaboration for idlName, like IloadCollaboration, but its second declared user
   * exception is ICwServerException. An ICwServerNullException reply to this operation therefore
   * matches neither id and becomes UNKNOWN.
   */
  public ICollaboration IgetCollaboration(String idlName) throws ICxServerError, ICwServerException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetCollaboration", true);
	  __output.write_string(idlName);
	  __input = _invoke(__output);
	  ICollaboration __result = ICollaborationHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else if (__id.equals(ICwServerExceptionHelper.id())) {
	    throw ICwServerExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetCollaboration(idlName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetCollaboration", _opsClass);
	if (__so == null)
	  return IgetCollaboration(idlName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetCollaboration(idlName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends idlName and decodes an IRunTimeEntity reference. ICxServerError is the one user
   * exception rebuilt.
   */
  public IRunTimeEntity IgetRunTimeEntity(String idlName) throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetRunTimeEntity", true);
	  __output.write_string(idlName);
	  __input = _invoke(__output);
	  IRunTimeEntity __result = IRunTimeEntityHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetRunTimeEntity(idlName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetRunTimeEntity", _opsClass);
	if (__so == null)
	  return IgetRunTimeEntity(idlName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetRunTimeEntity(idlName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends idlName and decodes an IConnector reference. Error handling matches IgetRunTimeEntity.
   */
  public IConnector IgetConnector(String idlName) throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetConnector", true);
	  __output.write_string(idlName);
	  __input = _invoke(__output);
	  IConnector __result = IConnectorHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetConnector(idlName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetConnector", _opsClass);
	if (__so == null)
	  return IgetConnector(idlName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetConnector(idlName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an IDomainStateManager reference. ICxServerError is the only
   * declared user exception.
   */
  public IDomainStateManager IgetDomainStateManager() throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetDomainStateManager", true);
	  __input = _invoke(__output);
	  IDomainStateManager __result = IDomainStateManagerHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetDomainStateManager();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetDomainStateManager", _opsClass);
	if (__so == null)
	  return IgetDomainStateManager();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetDomainStateManager();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an IMonitorManager reference. It has the same shape as
   * IgetDomainStateManager.
   */
  public IMonitorManager IgetMonitorManager() throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetMonitorManager", true);
	  __input = _invoke(__output);
	  IMonitorManager __result = IMonitorManagerHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetMonitorManager();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetMonitorManager", _opsClass);
	if (__so == null)
	  return IgetMonitorManager();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetMonitorManager();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Writes technologyName and then repositoryName, and decodes an ITransportSession reference.
   * ICwServerException is the only user exception matched.
   */
  public ITransportSession IgetSOAPSession(String technologyName, String repositoryName) throws ICwServerException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetSOAPSession", true);
	  __output.write_string(technologyName);
	  __output.write_string(repositoryName);
	  __input = _invoke(__output);
	  ITransportSession __result = ITransportSessionHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICwServerExceptionHelper.id())) {
	    throw ICwServerExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetSOAPSession(technologyName, repositoryName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetSOAPSession", _opsClass);
	if (__so == null)
	  return IgetSOAPSession(technologyName, repositoryName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetSOAPSession(technologyName, repositoryName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends a collaboration reference and a boolean flag and returns nothing. ICxServerError is the
   * declared user exception.
   */
  public void IunloadCollaboration(ICollaboration collaboration, boolean rollback) throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IunloadCollaboration", true);
	  ICollaborationHelper.write(__output, collaboration);
	  // The boolean is written after the reference, matching the parameter order. The server reads
	  // the reference first and then the flag.
	  __output.write_boolean(rollback);
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  IunloadCollaboration(collaboration, rollback);
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IunloadCollaboration", _opsClass);
	if (__so == null)
	  {
	    IunloadCollaboration(collaboration, rollback);
	    return;
	  }
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.IunloadCollaboration(collaboration, rollback);
	  return;
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an IStringEnumeration reference. ICxServerError and
   * ICwServerNullException are the two user exceptions decoded.
   */
  public IStringEnumeration IgetCollaborations() throws ICxServerError, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetCollaborations", true);
	  __input = _invoke(__output);
	  IStringEnumeration __result = IStringEnumerationHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetCollaborations();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetCollaborations", _opsClass);
	if (__so == null)
	  return IgetCollaborations();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetCollaborations();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an ISubmission reference. ICxServerError is the one user
   * exception rebuilt.
   */
  public ISubmission IgetSubmissionManager() throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetSubmissionManager", true);
	  __input = _invoke(__output);
	  ISubmission __result = ISubmissionHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetSubmissionManager();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetSubmissionManager", _opsClass);
	if (__so == null)
	  return IgetSubmissionManager();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetSubmissionManager();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an ICxConfig reference. ICwServerException is checked first,
   * then ICwServerNullException.
   */
  public ICxConfig IgetCxConfig() throws ICwServerException, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetCxConfig", true);
	  __input = _invoke(__output);
	  ICxConfig __result = ICxConfigHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICwServerExceptionHelper.id())) {
	    throw ICwServerExceptionHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetCxConfig();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetCxConfig", _opsClass);
	if (__so == null)
	  return IgetCxConfig();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetCxConfig();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an ICxFlowTracing reference. It decodes the same two user
   * exceptions as IgetCxConfig.
   */
  public ICxFlowTracing IgetFlowTracing() throws ICwServerException, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetFlowTracing", true);
	  __input = _invoke(__output);
	  ICxFlowTracing __result = ICxFlowTracingHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICwServerExceptionHelper.id())) {
	    throw ICwServerExceptionHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetFlowTracing();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetFlowTracing", _opsClass);
	if (__so == null)
	  return IgetFlowTracing();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetFlowTracing();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an IMapService reference. ICxServerError is checked before
   * ICwServerNullException.
   */
  public IMapService IgetMapService() throws ICxServerError, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetMapService", true);
	  __input = _invoke(__output);
	  IMapService __result = IMapServiceHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetMapService();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetMapService", _opsClass);
	if (__so == null)
	  return IgetMapService();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetMapService();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Declares no result and no user exceptions. Because the request is two-way, the call returns
   * only once the server has replied, and a failure to reach the server surfaces as a CORBA system
   * exception.
   */
  public void IshutdownGraceful()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IshutdownGraceful", true);
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  IshutdownGraceful();
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IshutdownGraceful", _opsClass);
	if (__so == null)
	  {
	    IshutdownGraceful();
	    return;
	  }
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.IshutdownGraceful();
	  return;
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Same request shape as IshutdownGraceful but under the name IshutdownImmediate. Any
   * user-exception reply becomes UNKNOWN.
   */
  public void IshutdownImmediate()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IshutdownImmediate", true);
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  IshutdownImmediate();
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IshutdownImmediate", _opsClass);
	if (__so == null)
	  {
	    IshutdownImmediate();
	    return;
	  }
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.IshutdownImmediate();
	  return;
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Reads a single boolean from the reply. The local path returns the servant's boolean directly.
   */
  public boolean IshutdownComplete()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IshutdownComplete", true);
	  __input = _invoke(__output);
	  // read_boolean consumes one boolean value from the reply, which must be the entire result
	  // the server sent for this operation.
	  boolean __result = __input.read_boolean();
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IshutdownComplete();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IshutdownComplete", _opsClass);
	if (__so == null)
	  return IshutdownComplete();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IshutdownComplete();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Returns one boolean from the engine. It has the same shape as IshutdownComplete: no arguments
   * and no user exceptions.
   */
  public boolean IserverUp()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IserverUp", true);
	  __input = _invoke(__output);
	  boolean __result = __input.read_boolean();
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IserverUp();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IserverUp", _opsClass);
	if (__so == null)
	  return IserverUp();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IserverUp();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends repositoryName and decodes an IControllerWrapper reference. ICxServerError is tried
   * before ICwServerNullException.
   */
  public IControllerWrapper IgetConnController(String repositoryName) throws ICxServerError, ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetConnController", true);
	  __output.write_string(repositoryName);
	  __input = _invoke(__output);
	  IControllerWrapper __result = IControllerWrapperHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetConnController(repositoryName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetConnController", _opsClass);
	if (__so == null)
	  return IgetConnController(repositoryName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetConnController(repositoryName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Returns a 64-bit count from the engine with no arguments and no user exceptions.
   */
  public long IfreeMemory()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IfreeMemory", true);
	  __input = _invoke(__output);
	  // read_longlong decodes the signed 64-bit IDL long long, which fits Java long exactly, so
	  // values above the 32-bit range arrive without truncation.
	  long __result = __input.read_longlong();
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IfreeMemory();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IfreeMemory", _opsClass);
	if (__so == null)
	  return IfreeMemory();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IfreeMemory();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Same shape as IfreeMemory: it reads a signed 64-bit long long from the reply.
   */
  public long ItotalMemory()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("ItotalMemory", true);
	  __input = _invoke(__output);
	  long __result = __input.read_longlong();
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return ItotalMemory();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("ItotalMemory", _opsClass);
	if (__so == null)
	  return ItotalMemory();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.ItotalMemory();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Returns a string from the engine. It takes no arguments and declares no user exceptions.
   */
  public String Iuptime()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("Iuptime", true);
	  __input = _invoke(__output);
	  String __result = __input.read_string();
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return Iuptime();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("Iuptime", _opsClass);
	if (__so == null)
	  return Iuptime();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.Iuptime();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Reads one string from the reply, with the same handling as Iuptime.
   */
  public String IgetLocale()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetLocale", true);
	  __input = _invoke(__output);
	  String __result = __input.read_string();
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetLocale();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetLocale", _opsClass);
	if (__so == null)
	  return IgetLocale();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetLocale();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Reads one string from the reply. Any user-exception reply becomes UNKNOWN, since none is
   * declared.
   */
  public String IgetConfiguredMessaging()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetConfiguredMessaging", true);
	  __input = _invoke(__output);
	  String __result = __input.read_string();
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetConfiguredMessaging();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetConfiguredMessaging", _opsClass);
	if (__so == null)
	  return IgetConfiguredMessaging();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetConfiguredMessaging();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * No arguments. Reads back an ItIProcessTestDriver reference using the helper from GalnoBex.
   * ICwServerNullException is the only user exception decoded.
   */
  public ItIProcessTestDriver ItIgetProcessTestDriver() throws ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("ItIgetProcessTestDriver", true);
	  __input = _invoke(__output);
	  // The result type and its helper come from the GalnoBex package, not PrideTia.
	  ItIProcessTestDriver __result = ItIProcessTestDriverHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return ItIgetProcessTestDriver();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	// On the local path the servant's ItIProcessTestDriver is returned as is. The Helper is used
	// only when decoding a remote reply.
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("ItIgetProcessTestDriver", _opsClass);
	if (__so == null)
	  return ItIgetProcessTestDriver();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.ItIgetProcessTestDriver();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * No arguments. Reads back an IconnectionCache reference using the helper from GalnoBex.
   * ICwServerNullException is the only user exception decoded.
   */
  public IconnectionCache IgetConnectionCache() throws ICwServerNullException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetConnectionCache", true);
	  __input = _invoke(__output);
	  IconnectionCache __result = IconnectionCacheHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  // As in ItIgetProcessTestDriver, an ICxServerError or ICwServerException reply has no branch
	  // here and becomes UNKNOWN.
	  if (__id.equals(ICwServerNullExceptionHelper.id())) {
	    throw ICwServerNullExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetConnectionCache();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetConnectionCache", _opsClass);
	if (__so == null)
	  return IgetConnectionCache();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetConnectionCache();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns an IBOFormatter reference. ICxServerError is the only user
   * exception rebuilt.
   */
  public IBOFormatter IgetBOFormatter() throws ICxServerError
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetBOFormatter", true);
	  __input = _invoke(__output);
	  IBOFormatter __result = IBOFormatterHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICxServerErrorHelper.id())) {
	    throw ICxServerErrorHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetBOFormatter();
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetBOFormatter", _opsClass);
	if (__so == null)
	  return IgetBOFormatter();
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetBOFormatter();
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Sends benchName and decodes an IBenchCoordinator reference. ICwServerException is the one
   * declared user exception.
   */
  public IBenchCoordinator IgetBenchCoordinator(String benchName) throws ICwServerException
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IgetBenchCoordinator", true);
	  __output.write_string(benchName);
	  __input = _invoke(__output);
	  IBenchCoordinator __result = IBenchCoordinatorHelper.read(__input);
	  return __result;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  if (__id.equals(ICwServerExceptionHelper.id())) {
	    throw ICwServerExceptionHelper.read(__input);
	  } else {
	    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	  }
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  return IgetBenchCoordinator(benchName);
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IgetBenchCoordinator", _opsClass);
	if (__so == null)
	  return IgetBenchCoordinator(benchName);
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  return _self.IgetBenchCoordinator(benchName);
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

  /**
   * Takes no arguments and returns nothing, and declares no user exceptions. The two-way request
   * still makes the caller wait for the server's reply before returning.
   */
  public void IupdateCosNameServerRepository()
  {
    try {
      if (!_is_local()) {
	org.omg.CORBA.portable.InputStream __input = null;
	try {
	  org.omg.CORBA.portable.OutputStream __output = _request("IupdateCosNameServerRepository", true);
	  __input = _invoke(__output);
	  return;
	} catch (org.omg.CORBA.portable.ApplicationException __ex) {
	  __input = __ex.getInputStream();
	  String __id = __ex.getId();
	  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+__id);
	} catch (org.omg.CORBA.portable.RemarshalException __ex) {
	  IupdateCosNameServerRepository();
	  return;
	} catch (org.omg.CORBA.portable.UnknownException __ex) {
	  Throwable __original = __ex.originalEx;
	  if (__original instanceof Error) {
	    throw (Error) __original;
	  }
	  if (__original instanceof RuntimeException) {
	    throw (RuntimeException) __original;
	  }
	  throw __ex;
	} finally {
	  _releaseReply(__input);
	}
      } else {
	org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("IupdateCosNameServerRepository", _opsClass);
	if (__so == null)
	  {
	    IupdateCosNameServerRepository();
	    return;
	  }
	IEngineOperations _self = (IEngineOperations) __so.servant;
	try {
	  _self.IupdateCosNameServerRepository();
	  return;
	} finally {
	  _servant_postinvoke(__so);
	}
      }
    } catch (SystemException ex) {
	throw ex;
    }
  }

} // class _IEngineStub
