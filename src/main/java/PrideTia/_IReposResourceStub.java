/*
 * Acts as the client-side CORBA proxy for the IReposResource interface. Each method either
 * marshals a request into an ORB output stream, invokes it and unmarshals the reply, or, when the
 * target servant lives in the same ORB, calls that servant directly through
 * IReposResourceOperations. All methods share one exception-handling pattern, so a change to one
 * usually belongs in every one. Stubs can be Java-serialized: they travel as a stringified
 * reference, and one shared ORB resolves it again on the way back in. A delegate must be set,
 * through the second constructor or readObject, before any call can reach a target.
 */
package PrideTia;

public class _IReposResourceStub
	extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements PrideTia.IReposResource
{

	/**
	 * Leaves the delegate unset; it has to be supplied later through _set_delegate, as readObject
	 * does, before the stub can carry calls.
	 */
	public _IReposResourceStub() {
		super();
	}

	/**
	 * Binds the stub to an ORB delegate, which holds the target reference and does the transport
	 * behind _request, _invoke and the local-call checks.
	 */
	public _IReposResourceStub(org.omg.CORBA.portable.Delegate __d) {
		super();
		_set_delegate(__d);
	}

	/**
	 * Reads the Iname attribute: the remote path sends the attribute's get operation with a
	 * response expected and reads one string from the reply.
	 */
	public java.lang.String Iname() {
		// _is_local is asked on every call, so the same stub can switch between remote and
		// in-process dispatch from one call to the next.
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_Iname", true);
				_is = this._invoke(_os);
				java.lang.String __result = (java.lang.String) _is.read_string();
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				// The reply stream is kept in _is so the finally block releases it; Iname declares
				// no user exceptions, so every id ends as CORBA UNKNOWN.
				_is = _ax.getInputStream();
				java.lang.String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// The ORB asks for the request to be sent again; calling the method anew builds a
				// fresh request instead of reusing the old stream.
				return Iname();
			} catch (org.omg.CORBA.portable.UnknownException _ex) {
				// Unwraps a non-CORBA exception raised by the servant: Errors and
				// RuntimeExceptions are rethrown as they were, and any other cause stays wrapped
				// in the UnknownException.
				java.lang.Throwable orig = _ex.originalEx;
				if (orig instanceof java.lang.Error) {
					throw (java.lang.Error) orig;
				}
				if (orig instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) orig;
				}
				throw _ex;
			} finally {
				// Runs on every exit, including the UNKNOWN and rethrow paths; if _invoke failed
				// before a reply arrived, _is is still null when it is released.
				this._releaseReply(_is);
			}
		} else {
			// _opsClass names the interface the servant must implement; preinvoke returns null
			// when no usable local servant exists, and the self-call then re-checks _is_local and
			// may take the remote path.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_Iname", _opsClass);
			if (so == null)
				return Iname();
			PrideTia.IReposResourceOperations self = (PrideTia.IReposResourceOperations) so.servant;
			try {
				return self.Iname();
			} finally {
				// Postinvoke pairs with each successful preinvoke, even when the servant throws,
				// so the ORB can close the local call.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same pattern as Iname, for the IownerName attribute.
	 */
	public java.lang.String IownerName() {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IownerName", true);
				_is = this._invoke(_os);
				java.lang.String __result = (java.lang.String) _is.read_string();
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				java.lang.String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return IownerName();
			} catch (org.omg.CORBA.portable.UnknownException _ex) {
				java.lang.Throwable orig = _ex.originalEx;
				if (orig instanceof java.lang.Error) {
					throw (java.lang.Error) orig;
				}
				if (orig instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) orig;
				}
				throw _ex;
			} finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_IownerName", _opsClass);
			if (so == null)
				return IownerName();
			PrideTia.IReposResourceOperations self = (PrideTia.IReposResourceOperations) so.servant;
			try {
				return self.IownerName();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same pattern as Iname, for the IownerType attribute.
	 */
	public java.lang.String IownerType() {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IownerType", true);
				_is = this._invoke(_os);
				java.lang.String __result = (java.lang.String) _is.read_string();
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				java.lang.String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return IownerType();
			} catch (org.omg.CORBA.portable.UnknownException _ex) {
				java.lang.Throwable orig = _ex.originalEx;
				if (orig instanceof java.lang.Error) {
					throw (java.lang.Error) orig;
				}
				if (orig instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) orig;
				}
				throw _ex;
			} finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_IownerType", _opsClass);
			if (so == null)
				return IownerType();
			PrideTia.IReposResourceOperations self = (PrideTia.IReposResourceOperations) so.servant;
			try {
				return self.IownerType();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Getter of Ivalue; read_long reads a 32-bit IDL long, so the cast to int loses nothing, e.g.
	 * -7 on the wire is returned as -7.
	 */
	public int Ivalue() {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_Ivalue", true);
				_is = this._invoke(_os);
				int __result = (int) _is.read_long();
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				java.lang.String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return Ivalue();
			} catch (org.omg.CORBA.portable.UnknownException _ex) {
				java.lang.Throwable orig = _ex.originalEx;
				if (orig instanceof java.lang.Error) {
					throw (java.lang.Error) orig;
				}
				if (orig instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) orig;
				}
				throw _ex;
			} finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_Ivalue", _opsClass);
			if (so == null)
				return Ivalue();
			PrideTia.IReposResourceOperations self = (PrideTia.IReposResourceOperations) so.servant;
			try {
				return self.Ivalue();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setter of Ivalue: the argument is written into the request body before _invoke, and the
	 * reply carries no value, so its stream is kept only so it can be released.
	 */
	public void Ivalue(int __arg) {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_Ivalue", true);
				_os.write_long(__arg);
				_is = this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				java.lang.String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// After the retry finishes, control passes through the finally block and leaves
				// the method, since nothing follows the try statement.
				Ivalue(__arg);
			} catch (org.omg.CORBA.portable.UnknownException _ex) {
				java.lang.Throwable orig = _ex.originalEx;
				if (orig instanceof java.lang.Error) {
					throw (java.lang.Error) orig;
				}
				if (orig instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) orig;
				}
				throw _ex;
			} finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_Ivalue", _opsClass);
			// Unlike the getters, the void retry needs an explicit return so the servant branch
			// below is skipped.
			if (so == null) {
				Ivalue(__arg);
				return;
			}
			PrideTia.IReposResourceOperations self = (PrideTia.IReposResourceOperations) so.servant;
			try {
				self.Ivalue(__arg);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Unlike the attribute accessors, this operation declares ICwServerException, so a user
	 * exception carrying that repository id is read from the reply and thrown as the typed
	 * exception.
	 */
	public PrideTia.IResourcePoolAllocation[] IgetResourcePoolAllocation() throws PrideTia.ICwServerException {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetResourcePoolAllocation", true);
				_is = this._invoke(_os);
				PrideTia.IResourcePoolAllocation[] __result = (PrideTia.IResourcePoolAllocation[]) PrideTia.IResourcePoolAllocationArrayHelper
					.read(_is);
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				java.lang.String _id = _ax.getId();
				// A user exception with any other id still becomes UNKNOWN.
				if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
					throw PrideTia.ICwServerExceptionHelper.read(_is);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return IgetResourcePoolAllocation();
			} catch (org.omg.CORBA.portable.UnknownException _ex) {
				java.lang.Throwable orig = _ex.originalEx;
				if (orig instanceof java.lang.Error) {
					throw (java.lang.Error) orig;
				}
				if (orig instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) orig;
				}
				throw _ex;
			} finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetResourcePoolAllocation", _opsClass);
			if (so == null)
				return IgetResourcePoolAllocation();
			PrideTia.IReposResourceOperations self = (PrideTia.IReposResourceOperations) so.servant;
			try {
				return self.IgetResourcePoolAllocation();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The whole array is marshalled by the helper before invoking; on the local path the servant
	 * receives the caller's own array object, so changes the servant makes to it are visible to
	 * the caller.
	 */
	public void IsetResourcePoolAllocation(PrideTia.IResourcePoolAllocation[] __arg) throws PrideTia.ICwServerException {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IsetResourcePoolAllocation", true);
				PrideTia.IResourcePoolAllocationArrayHelper.write(_os, __arg);
				_is = this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				java.lang.String _id = _ax.getId();
				if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
					throw PrideTia.ICwServerExceptionHelper.read(_is);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				IsetResourcePoolAllocation(__arg);
			} catch (org.omg.CORBA.portable.UnknownException _ex) {
				java.lang.Throwable orig = _ex.originalEx;
				if (orig instanceof java.lang.Error) {
					throw (java.lang.Error) orig;
				}
				if (orig instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) orig;
				}
				throw _ex;
			} finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetResourcePoolAllocation", _opsClass);
			if (so == null) {
				IsetResourcePoolAllocation(__arg);
				return;
			}
			PrideTia.IReposResourceOperations self = (PrideTia.IReposResourceOperations) so.servant;
			try {
				self.IsetResourcePoolAllocation(__arg);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends the Isave operation with no arguments and no result; as with the allocation calls,
	 * only ICwServerException is mapped to a typed exception.
	 */
	public void Isave() throws PrideTia.ICwServerException {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Isave", true);
				_is = this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				java.lang.String _id = _ax.getId();
				if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
					throw PrideTia.ICwServerExceptionHelper.read(_is);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				Isave();
			} catch (org.omg.CORBA.portable.UnknownException _ex) {
				java.lang.Throwable orig = _ex.originalEx;
				if (orig instanceof java.lang.Error) {
					throw (java.lang.Error) orig;
				}
				if (orig instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) orig;
				}
				throw _ex;
			} finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Isave", _opsClass);
			if (so == null) {
				Isave();
				return;
			}
			PrideTia.IReposResourceOperations self = (PrideTia.IReposResourceOperations) so.servant;
			try {
				self.Isave();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	// Type-specific CORBA::Object operations
	private static java.lang.String[] __ids = { "IDL:PrideTia/IReposResource:1.0"
	};

	/**
	 * Returns a copy, so callers cannot alter the shared static id list that all stubs of this
	 * class report.
	 */
	public java.lang.String[] _ids() {
		return (java.lang.String[]) __ids.clone();
	}

	// The stub is serialized as its stringified object reference
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
		// Reads the stringified reference written by writeObject. The ORB this class keeps turns
		// it back into an object, and this stub takes over its delegate, so both refer to the same
		// target.
		String ior = s.readUTF();
		org.omg.CORBA.ORB orb = _sharedOrb();
		org.omg.CORBA.Object obj = orb.string_to_object(ior);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Writes the reference as one modified-UTF string; writeUTF throws UTFDataFormatException if
	 * the encoding exceeds 65535 bytes.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		org.omg.CORBA.ORB orb = _sharedOrb();
		String ior = orb.object_to_string(this);
		s.writeUTF(ior);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronized so that concurrent first calls create only one ORB; null arguments and
	 * properties leave ORB.init to its default configuration.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb() {
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * The static field is still null when _opsClass is initialized just below, so loadClass runs
	 * once, during class initialization.
	 */
	static Class opsClassCache;
	public static final Class _opsClass = (opsClassCache == null) ? (opsClassCache = loadClass("PrideTia.IReposResourceOperations"))
		: opsClassCache;

	/**
	 * A missing class becomes NoClassDefFoundError, an Error that propagates unchanged out of the
	 * static initializer, so this class then fails to initialize.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
