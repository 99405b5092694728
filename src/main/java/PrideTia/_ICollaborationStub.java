/*
 * Acts as the client-side proxy for a remote ICollaboration object. Each public operation first
 * asks the ORB delegate whether the target lives in this process. If it does, the operation calls
 * the servant directly between _servant_preinvoke and _servant_postinvoke; if not, it marshals the
 * arguments into a request, invokes it and decodes the reply. All instances share the class-level
 * operations Class used for local dispatch and, for Java serialization, one lazily created ORB.
 * Declared user exceptions come back as ApplicationException and are decoded by repository ID into
 * ICxServerError or ICwServerNullException; any other ID becomes CORBA UNKNOWN.
 */
package PrideTia;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;

/**
 * Inherits _request, _invoke, _is_local, _releaseReply and the servant pre/post hooks from
 * ObjectImpl, and each of these forwards to the delegate. A stub with no delegate set therefore
 * cannot run any operation, because ObjectImpl raises BAD_OPERATION when asked for a missing
 * delegate.
 */
public class _ICollaborationStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements PrideTia.ICollaboration {

	/**
	 * Holds the single repository ID this stub claims to implement. It is the list that _ids hands
	 * out, and the ORB's type checks on this reference compare against it.
	 */
	private static java.lang.String[] __ids = {
			"IDL:PrideTia/ICollaboration:1.0"
	};

	/**
	 * Static initializers run in textual order, so this is still null when _opsClass below is
	 * computed. The lookup by name therefore runs exactly once, during class initialization, and
	 * the same Class ends up stored in both fields.
	 */
	static java.lang.Class cachedOpsClass = null;
	// operations interface, looked up by name once and cached
	public final static java.lang.Class _opsClass = cachedOpsClass == null ?
			(cachedOpsClass = classForName("PrideTia.ICollaborationOperations"))
			: cachedOpsClass;

	/**
	 * Leaves the delegate unset. A delegate must be supplied through _set_delegate or readObject
	 * before any operation is called, or the inherited ObjectImpl calls fail.
	 */
	public _ICollaborationStub() {
	}

	/**
	 * Binds this stub to an ORB-held reference. Every operation below routes through this
	 * delegate, both for the local check and for remote requests.
	 */
	public _ICollaborationStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	/**
	 * Sends no arguments and returns nothing, so success is just a normal return. The only
	 * declared failure is ICxServerError, which the remote path rebuilds from the reply stream.
	 */
	public void Iactivate() throws PrideTia.ICxServerError
	{
		// Is true when the delegate reports that the servant is in this process. In that case the
		// call skips marshalling entirely and invokes the servant object directly.
		if (_is_local()) {
			// Passes the operation name and the expected operations Class to the ORB. It gets back
			// a ServantObject, or null when the servant cannot be used directly for this call.
			ServantObject so = _servant_preinvoke("Iactivate", _opsClass);
			// When no usable servant was returned, the whole method runs again from the top. That
			// new run re-evaluates _is_local, so it can still take the remote branch.
			if (so != null) {
				// The cast is sound only because _opsClass was passed to _servant_preinvoke, which
				// hands back only a servant of that type.
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.Iactivate();
				} finally {
					// Every non-null _servant_preinvoke must be paired with this call so the ORB
					// can release the servant. The call sits in finally so the pairing also holds
					// when the servant throws.
					_servant_postinvoke(so);
				}
			} else
				Iactivate();
		} else {
			// Starts as null so the finally block can still release the reply when the request
			// fails before any reply stream exists.
			org.omg.CORBA.portable.InputStream _in = null;
			try { // remote invocation
				OutputStream _out = _request("Iactivate", true); // create
																	// request
				_in = _invoke(_out); // invoke
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream(); // gets the input stream
				String _id = _ex.getId(); // gets the user exception ID
				// Matches the exception's repository ID against the helper's ID. Only
				// ICxServerError is declared for this operation, so that ID alone is decoded into
				// a typed exception.
				if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
					// read the declared user exception
					throw PrideTia.ICxServerErrorHelper.read(_in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id); // any
																				// other
																				// exceptions
			} catch (RemarshalException _rm) {
				// The ORB raises RemarshalException when the request has to be sent again. The
				// recursive call builds a brand-new request rather than reusing the old output
				// stream, and it also repeats the local check.
				Iactivate(); // restart the operation!
			} catch (UnknownException _uex) {
				// UnknownException wraps a Java Throwable that was raised on the servant side but
				// is not a CORBA exception.
				java.lang.Throwable _ex = _uex.originalEx;
				// Unchecked types, Error and RuntimeException, are rethrown unwrapped so the
				// caller sees the servant's own exception. A checked Throwable cannot be thrown
				// without being declared, so it stays wrapped in the UnknownException.
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				// Hands the reply stream back to the ORB on every path: normal return, decoded
				// user exception, retry and rethrow. It receives null when _invoke failed before
				// producing a reply.
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Declares no user exception, so on the remote path any ApplicationException is reported as
	 * UNKNOWN, and the local path lets the servant's own exceptions pass through.
	 */
	public void Isuspend(boolean b) {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("Isuspend", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.Isuspend(b);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				Isuspend(b);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("Isuspend", true);
				// Writes the flag as a single CORBA boolean. Argument values must be written in
				// the order the server reads them.
				_out.write_boolean(b);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// Because this operation declares no user exception, every reply exception ID ends
				// up here, and the ID is carried in the UNKNOWN message.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				Isuspend(b);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Follows the same shape as Iactivate: no arguments, no result, and ICxServerError as the only
	 * decoded failure.
	 */
	public void Iresume() throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("Iresume", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.Iresume();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				Iresume();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("Iresume", true);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// Any exception ID other than ICxServerError's is reported as UNKNOWN.
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				Iresume();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends no arguments and returns nothing. A failure reported by the server arrives as
	 * ICxServerError, and every other user exception arrives as UNKNOWN.
	 */
	public void Ideactivate() throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("Ideactivate", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.Ideactivate();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				Ideactivate();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("Ideactivate", true);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				Ideactivate();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns an ICollaborationState, either from the local servant or decoded from the reply.
	 * Unlike the lifecycle calls above, its declared failure is ICwServerNullException.
	 */
	public PrideTia.ICollaborationState IgetState() throws PrideTia.ICwServerNullException {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetState", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					// The return value is computed before finally runs, so _servant_postinvoke
					// still happens after the servant has produced its result.
					return servant.IgetState();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetState();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetState", true);
				_in = _invoke(_out);
				// Decodes the reply inside the try block, so the whole state is read before
				// finally releases the stream.
				return PrideTia.ICollaborationStateHelper.read(_in);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// The operation declares ICwServerNullException rather than ICxServerError, so
				// this is the one ID that gets a typed exception here.
				if (_id.equals(PrideTia.ICwServerNullExceptionHelper.id())) {
					throw PrideTia.ICwServerNullExceptionHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IgetState();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Takes no arguments and declares no user exception. The result is a narrow IDL string.
	 */
	public java.lang.String IgetName() {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetName", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetName();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetName();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetName", true);
				_in = _invoke(_out);
				// Reads a narrow string, which must match the server's declared return type.
				// Reading it as wstring would misread the reply.
				return _in.read_string();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// No exception is declared for this operation, so any user exception ID is
				// reported as UNKNOWN.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IgetName();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Has the same shape as IgetName: no arguments and a narrow string result. Any user exception
	 * comes back as UNKNOWN.
	 */
	public java.lang.String IgetVersion() {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetVersion", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetVersion();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetVersion();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetVersion", true);
				_in = _invoke(_out);
				// The narrow string is read inside the try block, before finally releases the
				// reply.
				return _in.read_string();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IgetVersion();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns an IScenarioStateEnumeration built by its helper from the reply. A server-side
	 * failure arrives as ICwServerNullException.
	 */
	public PrideTia.IScenarioStateEnumeration IgetScenarioStates()
			throws PrideTia.ICwServerNullException {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetScenarioStates", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetScenarioStates();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetScenarioStates();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetScenarioStates", true);
				_in = _invoke(_out);
				// The helper consumes the reply body, and this must happen before _releaseReply
				// runs in finally.
				return PrideTia.IScenarioStateEnumerationHelper.read(_in);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICwServerNullExceptionHelper.id())) {
					throw PrideTia.ICwServerNullExceptionHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IgetScenarioStates();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends the single string argument and decodes an IScenarioState from the reply.
	 * ICxServerError is the only typed failure.
	 */
	public PrideTia.IScenarioState IgetScenarioState(String _arg0) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetScenarioState", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetScenarioState(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetScenarioState(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetScenarioState", true);
				// The argument is marshalled as a narrow string ahead of _invoke, since nothing
				// can be added to the request once it has been sent.
				_out.write_string(_arg0);
				_in = _invoke(_out);
				// Decodes the result with IScenarioStateHelper inside the try block, so an error
				// while decoding still releases the reply.
				return PrideTia.IScenarioStateHelper.read(_in);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IgetScenarioState(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * The key goes out as a narrow string, but the value comes back as a wide string. This mix of
	 * types has to stay in step with IsetProperty and with the server.
	 */
	public java.lang.String IgetProperty(String _arg0) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetProperty", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetProperty(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetProperty(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetProperty", true);
				_out.write_string(_arg0);
				_in = _invoke(_out);
				// Uses read_wstring, unlike IgetName, because the property value is declared wide.
				// Changing either side alone would corrupt the decoded text.
				return _in.read_wstring();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IgetProperty(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Writes the key first and then the value. The server reads them in that same order, so
	 * swapping these two writes would swap the roles of the arguments.
	 */
	public void IsetProperty(String _arg0, String _arg1) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IsetProperty", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IsetProperty(_arg0, _arg1);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IsetProperty(_arg0, _arg1);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IsetProperty", true);
				_out.write_string(_arg0);
				// The value is written as a wide string, the same encoding IgetProperty reads
				// back.
				_out.write_wstring(_arg1);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IsetProperty(_arg0, _arg1);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns an int with no arguments and no declared user exception.
	 */
	public int IgetMaxNumThreadsUpperLimit() {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetMaxNumThreadsUpperLimit", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetMaxNumThreadsUpperLimit();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetMaxNumThreadsUpperLimit();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetMaxNumThreadsUpperLimit", true);
				_in = _invoke(_out);
				// An IDL long is 32 bits, so read_long fills a Java int exactly, with no narrowing
				// or widening.
				int _result = _in.read_long();
				return _result;
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IgetMaxNumThreadsUpperLimit();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Passes the int through unchanged. No range check happens on this side, so any int value,
	 * including a negative one, reaches the servant or the wire.
	 */
	public void IsetMinTranLevelRequired(int _arg0) {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IsetMinTranLevelRequired", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IsetMinTranLevelRequired(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IsetMinTranLevelRequired(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IsetMinTranLevelRequired", true);
				// write_long sends all 32 bits of the Java int as an IDL long.
				_out.write_long(_arg0);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				IsetMinTranLevelRequired(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Uses the same encoding as IgetProperty: a narrow key goes out and a wide value comes back.
	 * ICxServerError is the typed failure.
	 */
	public java.lang.String IgetSystemProperty(java.lang.String _arg0)
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetSystemProperty", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetSystemProperty(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetSystemProperty(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetSystemProperty", true);
				_out.write_string(_arg0);
				_in = _invoke(_out);
				// Reads a wide string, matching the value encoding that IsetSystemProperty writes.
				return _in.read_wstring();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IgetSystemProperty(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Writes a narrow key followed by a wide value, the same layout IsetProperty uses, and maps
	 * ICxServerError.
	 */
	public void IsetSystemProperty(java.lang.String _arg0, java.lang.String _arg1)
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IsetSystemProperty", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IsetSystemProperty(_arg0, _arg1);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IsetSystemProperty(_arg0, _arg1);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IsetSystemProperty", true);
				_out.write_string(_arg0);
				// The wide value must follow the key. The server decodes the two fields
				// positionally.
				_out.write_wstring(_arg1);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IsetSystemProperty(_arg0, _arg1);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns an IInstanceQueueEnumeration decoded by its helper, and maps ICwServerNullException
	 * the same way the other enumeration getters do.
	 */
	public IInstanceQueueEnumeration IgetInstanceQueueEnum()
			throws PrideTia.ICwServerNullException {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetInstanceQueueEnum", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetInstanceQueueEnum();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetInstanceQueueEnum();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetInstanceQueueEnum", true);
				_in = _invoke(_out);
				// The enumeration is fully read from the reply before finally releases the stream.
				return PrideTia.IInstanceQueueEnumerationHelper.read(_in);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICwServerNullExceptionHelper.id())) {
					throw PrideTia.ICwServerNullExceptionHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IgetInstanceQueueEnum();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Takes no arguments and returns nothing. The caller learns the outcome only from whether
	 * ICxServerError or another exception is thrown.
	 */
	public void IRunTimeDdlkChk() throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IRunTimeDdlkChk", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IRunTimeDdlkChk();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IRunTimeDdlkChk();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IRunTimeDdlkChk", true);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IRunTimeDdlkChk();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns a wide string result. A server-side failure comes back as ICxServerError.
	 */
	public java.lang.String IRunDiagnostics() throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IRunDiagnostics", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IRunDiagnostics();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IRunDiagnostics();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IRunDiagnostics", true);
				_in = _invoke(_out);
				// Reads the result as a wide string, like the property getters and unlike IgetName
				// and IgetVersion.
				return _in.read_wstring();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IRunDiagnostics();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Takes no arguments and returns nothing. ICxServerError is the only user exception that gets
	 * its own type.
	 */
	public void Iabort() throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("Iabort", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.Iabort();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				Iabort();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("Iabort", true);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				Iabort();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Unlike the other enumeration getters, this one declares ICxServerError rather than
	 * ICwServerNullException, so the decoded exception type differs.
	 */
	public ITransactionStateEnumeration IgetTransactionStates()
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetTransactionStates", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetTransactionStates();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetTransactionStates();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetTransactionStates", true);
				_in = _invoke(_out);
				// The helper decodes the transaction state enumeration from the reply inside the
				// try block.
				return PrideTia.ITransactionStateEnumerationHelper.read(_in);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IgetTransactionStates();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Writes two narrow strings in argument order. This method and IexecuteTran differ only in the
	 * operation name sent.
	 */
	public void IremoveTran(java.lang.String _arg0, java.lang.String _arg1)
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IremoveTran", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IremoveTran(_arg0, _arg1);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IremoveTran(_arg0, _arg1);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IremoveTran", true);
				// The first argument is written before the second, and the server expects that
				// order.
				_out.write_string(_arg0);
				_out.write_string(_arg1);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IremoveTran(_arg0, _arg1);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Marshals the same two narrow strings, in the same order, as IremoveTran, and maps the same
	 * ICxServerError.
	 */
	public void IexecuteTran(java.lang.String _arg0, java.lang.String _arg1)
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IexecuteTran", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IexecuteTran(_arg0, _arg1);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IexecuteTran(_arg0, _arg1);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IexecuteTran", true);
				// Both arguments are written before _invoke, after which the request can no longer
				// be changed.
				_out.write_string(_arg0);
				_out.write_string(_arg1);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IexecuteTran(_arg0, _arg1);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Writes a narrow string followed by a single boolean, in that order.
	 */
	public void IopenSession(java.lang.String _arg0, boolean _arg1)
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IopenSession", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IopenSession(_arg0, _arg1);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IopenSession(_arg0, _arg1);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IopenSession", true);
				_out.write_string(_arg0);
				// The boolean is written after the string. Reordering these writes would make the
				// server misread both values.
				_out.write_boolean(_arg1);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IopenSession(_arg0, _arg1);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends one narrow string and returns nothing. ICxServerError is the only typed failure.
	 */
	public void IcloseSession(java.lang.String _arg0) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IcloseSession", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IcloseSession(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IcloseSession(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IcloseSession", true);
				_out.write_string(_arg0);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IcloseSession(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends a narrow string and then the callback, and the callback is marshalled by its helper.
	 */
	public void IdebugAttach(String _arg0, IDebuggerCallback _arg1)
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugAttach", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IdebugAttach(_arg0, _arg1);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IdebugAttach(_arg0, _arg1);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugAttach", true);
				_out.write_string(_arg0);
				// The callback has to be written after the string, because the server decodes the
				// two arguments in that order.
				PrideTia.IDebuggerCallbackHelper.write(_out, _arg1);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IdebugAttach(_arg0, _arg1);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Takes no arguments, returns nothing and declares no user exception, so any reply exception
	 * becomes UNKNOWN.
	 */
	public void IdebugDetach() {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugDetach", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IdebugDetach();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IdebugDetach();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugDetach", true);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				IdebugDetach();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns a single boolean read straight from the reply. No user exception is declared.
	 */
	public boolean IdebugIsAttached() {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugIsAttached", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IdebugIsAttached();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IdebugIsAttached();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugIsAttached", true);
				_in = _invoke(_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IdebugIsAttached();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Marshals one breakpoint with its helper and reads back a boolean. No user exception is
	 * declared for this call.
	 */
	public boolean IdebugSetBreakpoint(IBreakPoint _arg0) {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugSetBreakpoint", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IdebugSetBreakpoint(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IdebugSetBreakpoint(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugSetBreakpoint", true);
				// The breakpoint is written by IBreakPointHelper, so its wire form follows that
				// helper's layout.
				PrideTia.IBreakPointHelper.write(_out, _arg0);
				_in = _invoke(_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IdebugSetBreakpoint(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Has the same marshalling as IdebugSetBreakpoint: one breakpoint goes out and a boolean comes
	 * back. It differs only in the operation name.
	 */
	public boolean IdebugClearBreakpoint(IBreakPoint _arg0) {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugClearBreakpoint", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IdebugClearBreakpoint(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IdebugClearBreakpoint(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugClearBreakpoint", true);
				PrideTia.IBreakPointHelper.write(_out, _arg0);
				_in = _invoke(_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IdebugClearBreakpoint(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends a whole array of breakpoints in one request through IBreakPointArrayHelper and reads
	 * back a single boolean.
	 */
	public boolean IdebugSetBreakpoints(IBreakPoint[] _arg0) {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugSetBreakpoints", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IdebugSetBreakpoints(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IdebugSetBreakpoints(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugSetBreakpoints", true);
				// The array helper writes every element into this one request, so there is one
				// round trip for the whole array.
				PrideTia.IBreakPointArrayHelper.write(_out, _arg0);
				_in = _invoke(_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IdebugSetBreakpoints(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Has the same marshalling as IdebugSetBreakpoints, but under the clear operation name.
	 */
	public boolean IdebugClearBreakpoints(IBreakPoint[] _arg0) {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugClearBreakpoints", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IdebugClearBreakpoints(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IdebugClearBreakpoints(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugClearBreakpoints", true);
				PrideTia.IBreakPointArrayHelper.write(_out, _arg0);
				_in = _invoke(_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IdebugClearBreakpoints(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns every breakpoint as an IBreakPointEnumeration decoded by its helper.
	 * ICwServerNullException is mapped as the typed failure.
	 */
	public IBreakPointEnumeration IdebugGetAllBreakpoints()
			throws PrideTia.ICwServerNullException {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugGetAllBreakpoints", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IdebugGetAllBreakpoints();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IdebugGetAllBreakpoints();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugGetAllBreakpoints", true);
				_in = _invoke(_out);
				return PrideTia.IBreakPointEnumerationHelper.read(_in);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICwServerNullExceptionHelper.id())) {
					throw ICwServerNullExceptionHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IdebugGetAllBreakpoints();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends one narrow string and returns nothing. The step operations below share exactly this
	 * request layout and differ only in the operation name.
	 */
	public void IdebugGo(java.lang.String _arg0) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugGo", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IdebugGo(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IdebugGo(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugGo", true);
				_out.write_string(_arg0);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IdebugGo(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Uses one narrow string argument and maps ICxServerError, the same as IdebugGo.
	 */
	public void IdebugStepInto(java.lang.String _arg0) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugStepInto", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IdebugStepInto(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IdebugStepInto(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugStepInto", true);
				_out.write_string(_arg0);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IdebugStepInto(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Has the same layout as IdebugStepInto, under its own operation name.
	 */
	public void IdebugStepOver(java.lang.String _arg0) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugStepOver", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IdebugStepOver(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IdebugStepOver(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugStepOver", true);
				_out.write_string(_arg0);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IdebugStepOver(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Has the same layout as IdebugStepInto, under its own operation name.
	 */
	public void IdebugStepOut(java.lang.String _arg0) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugStepOut", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IdebugStepOut(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IdebugStepOut(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugStepOut", true);
				_out.write_string(_arg0);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IdebugStepOut(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Writes a narrow string and then a breakpoint marshalled by IBreakPointHelper, in that order,
	 * and maps ICxServerError.
	 */
	public void IdebugRunTo(String _arg0, IBreakPoint _arg1) throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugRunTo", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IdebugRunTo(_arg0, _arg1);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IdebugRunTo(_arg0, _arg1);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugRunTo", true);
				_out.write_string(_arg0);
				PrideTia.IBreakPointHelper.write(_out, _arg1);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IdebugRunTo(_arg0, _arg1);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Takes no arguments and returns a boolean. Here the ServantObject variable is named _so, but
	 * the local flow is the same as in every other method.
	 */
	public boolean IdebugClearAllBreakpoints() {
		if (_is_local()) {
			ServantObject _so = _servant_preinvoke("IdebugClearAllBreakpoints", _opsClass);
			if (_so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) _so.servant;
				try {
					return servant.IdebugClearAllBreakpoints();
				} finally {
					_servant_postinvoke(_so);
				}
			} else
				return IdebugClearAllBreakpoints();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugClearAllBreakpoints", true);
				_in = _invoke(_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IdebugClearAllBreakpoints();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends one narrow string and returns an array decoded by IVariableArrayHelper.
	 * ICwServerNullException is the typed failure.
	 */
	public IVariable[] IdebugGetAllVariables(String _arg0) throws PrideTia.ICwServerNullException {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugGetAllVariables", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IdebugGetAllVariables(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IdebugGetAllVariables(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugGetAllVariables", true);
				_out.write_string(_arg0);
				_in = _invoke(_out);
				// The whole array is decoded inside the try block, before the reply is released.
				return PrideTia.IVariableArrayHelper.read(_in);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICwServerNullExceptionHelper.id())) {
					throw ICwServerNullExceptionHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IdebugGetAllVariables(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends two narrow strings and reads back a wide string.
	 */
	public java.lang.String IdebugGetVariable(java.lang.String _arg0, java.lang.String _arg1)
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugGetVariable", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IdebugGetVariable(_arg0, _arg1);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IdebugGetVariable(_arg0, _arg1);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugGetVariable", true);
				_out.write_string(_arg0);
				_out.write_string(_arg1);
				_in = _invoke(_out);
				// The value is read as a wide string, the same encoding IdebugSetVariable writes
				// for the value.
				return _in.read_wstring();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IdebugGetVariable(_arg0, _arg1);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Writes two narrow strings and then one wide string. The third argument is the only wide one.
	 */
	public void IdebugSetVariable(String _arg0, String _arg1, String _arg2)
			throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IdebugSetVariable", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IdebugSetVariable(_arg0, _arg1, _arg2);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IdebugSetVariable(_arg0, _arg1, _arg2);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IdebugSetVariable", true);
				_out.write_string(_arg0);
				_out.write_string(_arg1);
				// The wide string goes last, and the server decodes it in that position.
				_out.write_wstring(_arg2);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				IdebugSetVariable(_arg0, _arg1, _arg2);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Sends one boolean, returns nothing and declares no user exception.
	 */
	public void IsetInTransitPersistence(boolean _arg0) {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IsetInTransitPersistence", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					servant.IsetInTransitPersistence(_arg0);
				} finally {
					_servant_postinvoke(so);
				}
			} else
				IsetInTransitPersistence(_arg0);
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IsetInTransitPersistence", true);
				_out.write_boolean(_arg0);
				_in = _invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				IsetInTransitPersistence(_arg0);
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Reads back a single boolean. Any user exception ID is reported as UNKNOWN.
	 */
	public boolean IgetInTransitPersistence() {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetInTransitPersistence", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetInTransitPersistence();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetInTransitPersistence();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetInTransitPersistence", true);
				_in = _invoke(_out);
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException _rm) {
				return IgetInTransitPersistence();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns a narrow string, unlike the wide results of the property getters, and maps
	 * ICxServerError.
	 */
	public java.lang.String IgetMessageRecipient() throws PrideTia.ICxServerError {
		if (_is_local()) {
			ServantObject so = _servant_preinvoke("IgetMessageRecipient", _opsClass);
			if (so != null) {
				ICollaborationOperations servant = (ICollaborationOperations) so.servant;
				try {
					return servant.IgetMessageRecipient();
				} finally {
					_servant_postinvoke(so);
				}
			} else
				return IgetMessageRecipient();
		} else {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				OutputStream _out = _request("IgetMessageRecipient", true);
				_in = _invoke(_out);
				return _in.read_string();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_in);
				} else {
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException _rm) {
				return IgetMessageRecipient();
			} catch (UnknownException _uex) {
				java.lang.Throwable _ex = _uex.originalEx;
				if (_ex instanceof java.lang.Error) {
					throw (java.lang.Error) _ex;
				} else if (_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException) _ex;
				} else {
					throw _uex;
				}
			} finally {
				_releaseReply(_in);
			}
		}
	}

	/**
	 * Returns a copy of the ID array so a caller that changes the result cannot alter the shared
	 * static list.
	 */
	public String[] _ids() {
		return (java.lang.String[]) __ids.clone();
	}

	/**
	 * Rebuilds the stub from the stringified reference written by writeObject. Only the delegate
	 * is taken from the parsed object, so this instance then talks to the same target.
	 */
	private void readObject(java.io.ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		// Uses the shared ORB, so every deserialized stub of this class routes its calls through
		// that one ORB.
		org.omg.CORBA.ORB orb = _sharedOrb();
		// Parses the stringified reference back into an object. A malformed string fails here,
		// before any delegate is set.
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		// The parsed object is treated as an ObjectImpl only to obtain its delegate, and this stub
		// adopts that delegate.
		org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(del);
	}

	/**
	 * Serializes the stub as a stringified object reference rather than as fields, so it can be
	 * rebuilt in another process through readObject.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws IOException {
		org.omg.CORBA.ORB orb = _sharedOrb();
		String str = orb.object_to_string(this);
		// writeUTF accepts at most 65535 bytes of encoded text, and a longer reference string
		// throws UTFDataFormatException.
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronization ensures that concurrent first callers create only one ORB. Later calls
	 * return that same instance.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb() {
		// ORB.init with null arguments and null properties takes the ORB implementation and its
		// settings from the environment's defaults.
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Is called only from the static initializer of _opsClass, and resolves the name with
	 * Class.forName.
	 */
	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			// Converts the checked exception into an Error. An Error raised in a static
			// initializer propagates unchanged, so class initialization fails with this
			// NoClassDefFoundError.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
