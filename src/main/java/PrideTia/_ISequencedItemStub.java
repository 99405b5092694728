/*
 * Client-side CORBA proxy for the ISequencedItem interface, whose eight getters each return one
 * string from the object it refers to. Every getter asks the delegate whether the target is local.
 * If not, it sends a request named after the operation and reads a single string from the reply.
 * If so, it calls the colocated servant directly through ISequencedItemOperations, bracketed by
 * _servant_preinvoke and _servant_postinvoke. Static state is shared by all instances: the
 * repository id array, the loaded operations class checked on the local path, and one lazily made
 * ORB used only to serialize and restore stubs.
 */
package PrideTia;

/**
 * Generated from IDL interface "ISequencedItem".
 */

public class _ISequencedItemStub extends org.omg.CORBA_2_3.portable.ObjectImpl
		implements PrideTia.ISequencedItem {

	/**
	 * Leaves the delegate unset, so it must be supplied through _set_delegate or readObject before
	 * any getter is called, because both call paths go through the delegate.
	 */
	public _ISequencedItemStub() {
	}

	/**
	 * The delegate holds the object reference and carries out every _request, _invoke, _is_local
	 * and servant lookup that this stub performs.
	 */
	public _ISequencedItemStub(org.omg.CORBA.portable.Delegate delegate) {
		_set_delegate(delegate);
	}

	@Override
	public String IgetName() {
		// Kept null until a reply or exception stream arrives, so the finally block below can
		// release whichever stream was actually received.
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			// The delegate decides between marshalling over the ORB and calling a servant that
			// lives in this process.
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream $out = null;
				try {
					// The operation name must match the name the servant side dispatches on, and
					// true asks for a reply because a result is expected.
					$out = this._request("IgetName", true);
					$in = this._invoke($out);
					// The reply body holds just the string result, so one read_string call
					// consumes it.
					String $result = (String) $in.read_string();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					// The interface declares no user exceptions, so any that arrives is reported
					// as UNKNOWN carrying its repository id. Its stream is still stored in $in so
					// that the finally block releases it.
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// A RemarshalException means the delegate wants the request sent again.
					// Recursing repeats the whole call, including the local check, and the stub
					// itself sets no limit on retries.
					return IgetName();
				} catch (final org.omg.CORBA.portable.UnknownException $ex) {
					// Errors and runtime exceptions wrapped by the ORB are thrown as the originals
					// so callers see the real type. Any other wrapped throwable stays inside the
					// UnknownException.
					final Throwable o = $ex.originalEx;
					if (o instanceof Error) {
						throw ((Error) o);
					} else if (o instanceof RuntimeException) {
						throw ((RuntimeException) o);
					} else {
						throw $ex;
					}
				} finally {
					// Runs on success and on every exception, and may receive null if no reply
					// stream was obtained.
					this._releaseReply($in);
				}
			} else {
				// Passing _opsClass makes the delegate hand back a servant only if it implements
				// the operations interface the cast below relies on.
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"IgetName",
						_opsClass);
				// Null means a direct call is not possible right now. Calling the getter again
				// re-checks _is_local, so the retry may go out over the ORB instead.
				if (_so == null) {
					return IgetName();
				}
				try {
					final ISequencedItemOperations _self = (ISequencedItemOperations) _so.servant;
					return _self.IgetName();

				} finally {
					// Always paired with the preinvoke above, even when the servant throws, so the
					// delegate can undo what preinvoke set up.
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable ex) {
			// Passes any throwable on unchanged, including checked ones, without wrapping it and
			// without a throws clause.
			throw rethrow(ex);
		}
	}

	@Override
	public String IgetExecUnitName() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream $out = null;
				try {
					// Same flow as IgetName; only the operation name sent and the servant method
					// called differ.
					$out = this._request("IgetExecUnitName", true);
					$in = this._invoke($out);
					String $result = (String) $in.read_string();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return IgetExecUnitName();
				} catch (final org.omg.CORBA.portable.UnknownException $ex) {
					final Throwable o = $ex.originalEx;
					if (o instanceof Error) {
						throw ((Error) o);
					} else if (o instanceof RuntimeException) {
						throw ((RuntimeException) o);
					} else {
						throw $ex;
					}
				} finally {
					this._releaseReply($in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"IgetExecUnitName",
						_opsClass);
				if (_so == null) {
					return IgetExecUnitName();
				}
				try {
					final ISequencedItemOperations _self = (ISequencedItemOperations) _so.servant;
					return _self.IgetExecUnitName();

				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String IgetVerb() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream $out = null;
				try {
					// Follows the IgetName pattern; the operation name is the only thing that
					// selects what the remote side returns.
					$out = this._request("IgetVerb", true);
					$in = this._invoke($out);
					final String $result = (String) $in.read_string();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return IgetVerb();
				} catch (final org.omg.CORBA.portable.UnknownException $ex) {
					final Throwable o = $ex.originalEx;
					if (o instanceof Error) {
						throw ((Error) o);
					} else if (o instanceof RuntimeException) {
						throw ((RuntimeException) o);
					} else {
						throw $ex;
					}
				} finally {
					this._releaseReply($in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"IgetVerb",
						_opsClass);
				if (_so == null) {
					return IgetVerb();
				}
				try {
					final ISequencedItemOperations _self = (ISequencedItemOperations) _so.servant;
					return _self.IgetVerb();

				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String IgetBusObjKeys() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream $out = null;
				try {
					// The result comes back as one string, whatever keys it lists; any splitting
					// is left to the caller.
					$out = this._request("IgetBusObjKeys", true);
					$in = this._invoke($out);
					String $result = (String) $in.read_string();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return IgetBusObjKeys();
				} catch (final org.omg.CORBA.portable.UnknownException $ex) {
					final Throwable o = $ex.originalEx;
					if (o instanceof Error) {
						throw ((Error) o);
					} else if (o instanceof RuntimeException) {
						throw ((RuntimeException) o);
					} else {
						throw $ex;
					}
				} finally {
					this._releaseReply($in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"IgetBusObjKeys",
						_opsClass);
				if (_so == null) {
					return IgetBusObjKeys();
				}
				try {
					final ISequencedItemOperations _self = (ISequencedItemOperations) _so.servant;
					return _self.IgetBusObjKeys();

				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String IgetSleepingThread() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream $out = null;
				try {
					// Remote and local paths are as in IgetName; a RemarshalException here also
					// restarts from the local check.
					$out = this._request("IgetSleepingThread", true);
					$in = this._invoke($out);
					String $result = (String) $in.read_string();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return IgetSleepingThread();
				} catch (final org.omg.CORBA.portable.UnknownException $ex) {
					final Throwable o = $ex.originalEx;
					if (o instanceof Error) {
						throw ((Error) o);
					} else if (o instanceof RuntimeException) {
						throw ((RuntimeException) o);
					} else {
						throw $ex;
					}
				} finally {
					this._releaseReply($in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"IgetSleepingThread",
						_opsClass);
				if (_so == null) {
					return IgetSleepingThread();
				}
				try {
					final ISequencedItemOperations _self = (ISequencedItemOperations) _so.servant;
					return _self.IgetSleepingThread();

				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String IgetRunningThread() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream $out = null;
				try {
					// Same request and reply shape as IgetSleepingThread, with a different
					// operation name.
					$out = this._request("IgetRunningThread", true);
					$in = this._invoke($out);
					String $result = (String) $in.read_string();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return IgetRunningThread();
				} catch (final org.omg.CORBA.portable.UnknownException $ex) {
					final Throwable o = $ex.originalEx;
					if (o instanceof Error) {
						throw ((Error) o);
					} else if (o instanceof RuntimeException) {
						throw ((RuntimeException) o);
					} else {
						throw $ex;
					}
				} finally {
					this._releaseReply($in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"IgetRunningThread",
						_opsClass);
				if (_so == null) {
					return IgetRunningThread();
				}
				try {
					final ISequencedItemOperations _self = (ISequencedItemOperations) _so.servant;
					return _self.IgetRunningThread();

				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String IgetIsSync() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream $out = null;
				try {
					// The answer comes back as a string, not a boolean; interpreting it is left to
					// callers.
					$out = this._request("IgetIsSync", true);
					$in = this._invoke($out);
					String $result = (String) $in.read_string();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return IgetIsSync();
				} catch (final org.omg.CORBA.portable.UnknownException $ex) {
					final Throwable o = $ex.originalEx;
					if (o instanceof Error) {
						throw ((Error) o);
					} else if (o instanceof RuntimeException) {
						throw ((RuntimeException) o);
					} else {
						throw $ex;
					}
				} finally {
					this._releaseReply($in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"IgetIsSync",
						_opsClass);
				if (_so == null) {
					return IgetIsSync();
				}
				try {
					final ISequencedItemOperations _self = (ISequencedItemOperations) _so.servant;
					return _self.IgetIsSync();

				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	@Override
	public String IgetTime() {
		org.omg.CORBA.portable.InputStream $in = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream $out = null;
				try {
					// Same flow as IgetName, returning the string read from the reply or the
					// servant's value unchanged.
					$out = this._request("IgetTime", true);
					$in = this._invoke($out);
					String $result = (String) $in.read_string();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return IgetTime();
				} catch (final org.omg.CORBA.portable.UnknownException $ex) {
					final Throwable o = $ex.originalEx;
					if (o instanceof Error) {
						throw ((Error) o);
					} else if (o instanceof RuntimeException) {
						throw ((RuntimeException) o);
					} else {
						throw $ex;
					}
				} finally {
					this._releaseReply($in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"IgetTime",
						_opsClass);
				if (_so == null) {
					return IgetTime();
				}
				try {
					final ISequencedItemOperations _self = (ISequencedItemOperations) _so.servant;
					return _self.IgetTime();

				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = { "IDL:PrideTia/ISequencedItem:1.0" };

	/**
	 * Returns a copy so that callers cannot alter the shared static array that names this
	 * interface's repository id.
	 */
	@Override
	public String[] _ids() {
		try {
			return __ids.clone();
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Restores a stub from the stringified reference written by writeObject. The ORB turns the
	 * string back into an object, and this stub adopts that object's delegate. The cast assumes
	 * the ORB returns an ObjectImpl.
	 */
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
		final String str = s.readUTF();
		final org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
				._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Requires the delegate to be set already, since converting this stub to a string needs its
	 * object reference.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		final String str = _sharedOrb()
				.object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronized so that concurrent first uses create only one ORB. Null arguments and
	 * properties make ORB.init use its default configuration.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb() {
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Throws the given throwable without declaring it as a checked exception.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex)
			throws T {
		// The cast to T is unchecked, and T is inferred as RuntimeException at call sites, so the
		// compiler accepts throwing any throwable. The RuntimeException return type lets callers
		// write throw rethrow(ex) and so end their method.
		throw (T) ex;
	}

	/**
	 * Loaded during class initialization and passed to _servant_preinvoke. If the class cannot be
	 * found, the stub class itself fails to initialize.
	 */
	public static final Class _opsClass = loadClass("PrideTia.ISequencedItemOperations");
	
	static final Class loadClass(final String name) {
		try {
			// Resolves the name with the class loader that loaded this stub.
			return Class.forName(name);
		} catch (final ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

} // class _ISequencedItemStub
