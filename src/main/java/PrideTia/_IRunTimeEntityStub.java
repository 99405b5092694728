/*
 * Acts as the client-side proxy for an IRunTimeEntity object: each operation reaches either a
 * remote object through the ORB or a servant in the same process. On the remote path an operation
 * writes its name and arguments into a request, invokes it, then reads the reply or turns the
 * error that comes back into a Java exception. On the local path it borrows the servant through
 * _servant_preinvoke, calls it directly, and hands it back with _servant_postinvoke. Serialization
 * stores only the stringified reference and rebuilds the delegate through one static, lazily
 * created ORB.
 */
package PrideTia;

/**
*	Generated from IDL interface "IRunTimeEntity"
*/

public class _IRunTimeEntityStub
		extends org.omg.CORBA_2_3.portable.ObjectImpl
		implements PrideTia.IRunTimeEntity
{
	/**
	 * Leaves the delegate unset, so no operation can reach a target until _set_delegate is called,
	 * either by the ORB when it builds the stub or by readObject during deserialization.
	 */
	public _IRunTimeEntityStub()
	{
	}

	/**
	 * Binds the stub to an existing delegate, which decides whether calls go out over the ORB or
	 * stay in-process.
	 */
	public _IRunTimeEntityStub(org.omg.CORBA.portable.Delegate delegate)
	{
		_set_delegate(delegate);
	}

	/**
	 * Returns a copy of the static repository id list, so a caller that edits the array cannot
	 * change the ids that every instance of this stub reports.
	 */
	public String[] _ids()
	{
		return (String[]) __ids.clone();
	}
	/**
	 * Restores a stub from the single UTF string that writeObject wrote; the reads here must stay
	 * in step with those writes, or the stream is misread.
	 */
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
	{
		String str = s.readUTF();
		// Rebuilds the reference from the IOR string that writeObject stored, then takes that
		// object's delegate, so the restored stub reaches the same target object.
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Saves the stub as the string form of its object reference rather than its fields, so another
	 * process can rebuild a working reference from the string alone.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
	{
		org.omg.CORBA.ORB orb = _sharedOrb();
		String str = orb.object_to_string(this);
		// writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes, so a
		// reference longer than that cannot be serialized this way.
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronized and static, so two threads serializing stubs at the same moment still create
	 * one ORB; ORB.init with null arguments and null properties leaves the choice of ORB and its
	 * settings to the system configuration.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb()
	{
		// The null check runs only on first use; every later call returns the same ORB, which
		// readObject relies on when it restores the stub's delegate.
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}


	/**
	 * Fetches the entity's name; takes no arguments and declares no user exceptions, so every
	 * failure surfaces as an unchecked CORBA exception. The two-branch pattern here is the
	 * template that every operation below follows.
	 */
	public String IgetName() {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			// _is_local asks the delegate whether the target lives in this process; if so, the
			// marshalling below is skipped entirely.
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					// The operation name must match exactly what the server dispatches on, and the
					// flag true marks the call as two-way, so _invoke blocks until a reply or an
					// error arrives.
					_output = this._request("IgetName", true);

					_input = this._invoke(_output);

					// The reply holds a single narrow string, read with read_string; the reader
					// must match the type the server wrote, or the stream desynchronizes.
					String _arg_result = _input.read_string();
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// Keeping the error stream in _input lets the finally block release it as
					// well. Since IgetName declares no user exceptions, any id the server sends
					// becomes a CORBA UNKNOWN that carries that id in its message.
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// A RemarshalException means the ORB wants the request rebuilt and sent again,
					// for instance after the target has moved; the call starts over from the top,
					// including the local check, with the same arguments.
					return IgetName();
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					// UnknownException wraps a non-CORBA throwable raised at the target. Errors
					// and RuntimeExceptions are rethrown as the original object so callers catch
					// their real type; anything else stays wrapped.
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					// Runs on every exit from the remote branch, after the result has already been
					// read into a local, so returning a value and releasing the reply never
					// conflict.
					this._releaseReply(_input);
				}
			} else {
				// Returns a ServantObject holding the local servant, or null when a direct call
				// cannot be made; _opsClass tells the ORB which servant type the cast below needs.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetName", _opsClass);
				if (_so == null) {
					// A null servant sends the call back to the start, where _is_local is checked
					// again and the remote branch may be taken instead.
					return IgetName();
				}

				try {
					// The servant is used directly with no marshalling, so it receives the
					// caller's argument objects themselves, and its exceptions propagate
					// unchanged.
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					String _arg_result = _self.IgetName();
					return _arg_result;
				} finally {
					// Pairs with _servant_preinvoke and runs even if the servant throws, so the
					// ORB can end the local call it began.
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Fetches the version string, with exactly the same request, reply and error handling as
	 * IgetName under the operation name "IgetVersion".
	 */
	public String IgetVersion() {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IgetVersion", true);

					_input = this._invoke(_output);

					// Read as a narrow string, like the result of IgetName, and unlike the
					// property reads below, which use wide strings.
					String _arg_result = _input.read_string();
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IgetVersion();
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetVersion", _opsClass);
				if (_so == null) {
					return IgetVersion();
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					String _arg_result = _self.IgetVersion();
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Looks up one property value by name. The name travels as a narrow string but the value
	 * returns as a wide string, and the server may raise ICxServerError, which reaches the caller
	 * as a checked exception.
	 */
	public String IgetProperty(String _arg_propertyName)
			throws PrideTia.ICxServerError 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IgetProperty", true);

					// Arguments are written in the order the server reads them; the operation name
					// first, then this single string.
					_output.write_string(_arg_propertyName);

					_input = this._invoke(_output);

					// read_wstring here, not read_string: the value uses the wide encoding, so
					// property values can hold characters outside the narrow code set.
					String _arg_result = _input.read_wstring();
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					// The server's error is matched by repository id. Only ICxServerError's id is
					// decoded, from the same stream, into the checked exception; any other id
					// becomes UNKNOWN.
					if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id())) { 
						throw PrideTia.ICxServerErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// The resent request carries the same property name, rebuilt into a fresh
					// request.
					return IgetProperty(_arg_propertyName);
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
				if (_so == null) {
					return IgetProperty(_arg_propertyName);
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					// In the local case the servant's own exceptions, ICxServerError among them,
					// pass straight through without id matching.
					String _arg_result = _self.IgetProperty(_arg_propertyName);
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Writes one property. The name goes narrow and the value wide, matching the types
	 * IgetProperty uses. There is no result, but the call is two-way, so the caller waits and can
	 * still receive ICxServerError.
	 */
	public void IsetProperty(
			String _arg_propertyName,
			String _arg_value)
			throws PrideTia.ICxServerError 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IsetProperty", true);

					// The name must be written before the value; swapping the two writes would
					// make the server decode the wrong bytes for each.
					_output.write_string(_arg_propertyName);

					_output.write_wstring(_arg_value);

					// The reply carries no body, but _input is still kept so the finally block
					// releases it.
					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id())) { 
						throw PrideTia.ICxServerErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// A void operation cannot return the retry's result, so it reissues the call
					// and then returns on its own.
					IsetProperty(_arg_propertyName, _arg_value);
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetProperty", _opsClass);
				if (_so == null) {
					// Same restart as the remote retry: the call goes back to the top and chooses
					// its branch again.
					IsetProperty(_arg_propertyName, _arg_value);
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					_self.IsetProperty(_arg_propertyName, _arg_value);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * The system-level counterpart of IgetProperty, with the same encoding: a narrow name out, a
	 * wide value back, and ICxServerError as the only decoded user exception.
	 */
	public String IgetSystemProperty(String _arg_name)
			throws PrideTia.ICxServerError 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IgetSystemProperty", true);

					_output.write_string(_arg_name);

					_input = this._invoke(_output);

					// Wide string read, as in IgetProperty; both property getters must agree with
					// the server on this type.
					String _arg_result = _input.read_wstring();
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id())) { 
						throw PrideTia.ICxServerErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IgetSystemProperty(_arg_name);
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetSystemProperty", _opsClass);
				if (_so == null) {
					return IgetSystemProperty(_arg_name);
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					String _arg_result = _self.IgetSystemProperty(_arg_name);
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * The system-level counterpart of IsetProperty, sent as "IsetSystemProperty" with the name
	 * written before the wide value.
	 */
	public void IsetSystemProperty(
			String _arg_name,
			String _arg_value)
			throws PrideTia.ICxServerError 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IsetSystemProperty", true);

					_output.write_string(_arg_name);

					// Wide value after a narrow name, in the same order and with the same
					// encodings as IsetProperty.
					_output.write_wstring(_arg_value);

					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id())) { 
						throw PrideTia.ICxServerErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					IsetSystemProperty(_arg_name, _arg_value);
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetSystemProperty", _opsClass);
				if (_so == null) {
					IsetSystemProperty(_arg_name, _arg_value);
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					_self.IsetSystemProperty(_arg_name, _arg_value);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Returns the state of a named method. The name goes out as a narrow string, and the reply is
	 * decoded by IRTEMethodStateHelper instead of a primitive reader.
	 */
	public PrideTia.IRTEMethodState IgetMethodState(String _arg_methodName)
			throws PrideTia.ICxServerError 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IgetMethodState", true);

					_output.write_string(_arg_methodName);

					_input = this._invoke(_output);

					// The helper reads the whole IRTEMethodState from the reply stream, so its
					// layout must match what the server writes.
					PrideTia.IRTEMethodState _arg_result = PrideTia.IRTEMethodStateHelper.read(_input);
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id())) { 
						throw PrideTia.ICxServerErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IgetMethodState(_arg_methodName);
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMethodState", _opsClass);
				if (_so == null) {
					return IgetMethodState(_arg_methodName);
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					PrideTia.IRTEMethodState _arg_result = _self.IgetMethodState(_arg_methodName);
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Attaches a debugger under the given id and passes along the callback object. Neither value
	 * is returned; the only outcomes are success or ICxServerError.
	 */
	public void IdebugAttach(
			String _arg_debugID,
			PrideTia.IRTEDebuggerCallback _arg_UIEvents)
			throws PrideTia.ICxServerError 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugAttach", true);

					_output.write_string(_arg_debugID);

					// The callback is marshalled by its helper after the debug id, so the server
					// reads the id first and the callback second.
					PrideTia.IRTEDebuggerCallbackHelper.write(_output, _arg_UIEvents);

					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id())) { 
						throw PrideTia.ICxServerErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					IdebugAttach(_arg_debugID, _arg_UIEvents);
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugAttach", _opsClass);
				if (_so == null) {
					IdebugAttach(_arg_debugID, _arg_UIEvents);
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					// On the local path the servant receives the caller's callback object itself
					// rather than a marshalled reference.
					_self.IdebugAttach(_arg_debugID, _arg_UIEvents);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Detaches the debugger. It takes no arguments, returns nothing and declares no user
	 * exceptions, so any server-side user exception becomes UNKNOWN.
	 */
	public void IdebugDetach() {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugDetach", true);

					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					IdebugDetach();
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugDetach", _opsClass);
				if (_so == null) {
					IdebugDetach();
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					_self.IdebugDetach();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Reports whether a debugger is attached, decoded from a single boolean in the reply.
	 */
	public boolean IdebugIsAttached() {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugIsAttached", true);

					_input = this._invoke(_output);

					// read_boolean takes exactly one boolean from the reply; any other type on the
					// server side would break this read.
					boolean _arg_result = _input.read_boolean();
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IdebugIsAttached();
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugIsAttached", _opsClass);
				if (_so == null) {
					return IdebugIsAttached();
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					boolean _arg_result = _self.IdebugIsAttached();
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Sets a breakpoint at the given file and line and returns the server's boolean answer.
	 * Declares no user exceptions.
	 */
	public boolean IdebugSetBreakpoint(
			String _arg_filename,
			int _arg_linenumber) {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugSetBreakpoint", true);

					_output.write_string(_arg_filename);

					// write_long carries a 32-bit IDL long, the same width as a Java int, so any
					// int line number, negative values included, goes out unchanged.
					_output.write_long(_arg_linenumber);

					_input = this._invoke(_output);

					boolean _arg_result = _input.read_boolean();
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IdebugSetBreakpoint(_arg_filename, _arg_linenumber);
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugSetBreakpoint", _opsClass);
				if (_so == null) {
					return IdebugSetBreakpoint(_arg_filename, _arg_linenumber);
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					boolean _arg_result = _self.IdebugSetBreakpoint(_arg_filename, _arg_linenumber);
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Mirror of IdebugSetBreakpoint for removal, with the same file-then-line layout and the same
	 * boolean reply.
	 */
	public boolean IdebugClearBreakpoint(
			String _arg_filename,
			int _arg_linenumber) {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugClearBreakpoint", true);

					_output.write_string(_arg_filename);

					// Written after the filename, as in IdebugSetBreakpoint; the server expects
					// this order for both calls.
					_output.write_long(_arg_linenumber);

					_input = this._invoke(_output);

					boolean _arg_result = _input.read_boolean();
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IdebugClearBreakpoint(_arg_filename, _arg_linenumber);
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugClearBreakpoint", _opsClass);
				if (_so == null) {
					return IdebugClearBreakpoint(_arg_filename, _arg_linenumber);
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					boolean _arg_result = _self.IdebugClearBreakpoint(_arg_filename, _arg_linenumber);
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Clears every breakpoint in a single call with no arguments and no result; the caller still
	 * waits for the reply.
	 */
	public void IdebugClearAllBreakpoints() {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugClearAllBreakpoints", true);

					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					IdebugClearAllBreakpoints();
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugClearAllBreakpoints", _opsClass);
				if (_so == null) {
					IdebugClearAllBreakpoints();
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					_self.IdebugClearAllBreakpoints();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Lists all breakpoints as an IStringEnumeration. Unlike the other debug calls, it declares
	 * ICwServerNullException, which becomes the one user exception decoded here.
	 */
	public PrideTia.IStringEnumeration IdebugGetAllBreakpoints()
			throws PrideTia.ICwServerNullException 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugGetAllBreakpoints", true);

					_input = this._invoke(_output);

					// The helper reads the returned enumeration from the reply; the caller gets
					// the helper's result and no further decoding is done here.
					PrideTia.IStringEnumeration _arg_result = PrideTia.IStringEnumerationHelper.read(_input);
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					// The id is compared against ICwServerNullException rather than
					// ICxServerError, following this operation's own throws clause.
					if (_exception_id.equals(PrideTia.ICwServerNullExceptionHelper.id())) { 
						throw PrideTia.ICwServerNullExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IdebugGetAllBreakpoints();
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugGetAllBreakpoints", _opsClass);
				if (_so == null) {
					return IdebugGetAllBreakpoints();
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					PrideTia.IStringEnumeration _arg_result = _self.IdebugGetAllBreakpoints();
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Sends the run command for a file name. This is a two-way call with no result, so it returns
	 * once the server has replied, not when the run ends.
	 */
	public void IdebugGo(String _arg_filename) {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugGo", true);

					_output.write_string(_arg_filename);

					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// The resend is the same request for the same file name.
					IdebugGo(_arg_filename);
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugGo", _opsClass);
				if (_so == null) {
					IdebugGo(_arg_filename);
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					_self.IdebugGo(_arg_filename);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Same shape as IdebugGo under the operation name "IdebugStepInto": one narrow filename, no
	 * result, no user exceptions.
	 */
	public void IdebugStepInto(String _arg_filename) {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugStepInto", true);

					_output.write_string(_arg_filename);

					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					IdebugStepInto(_arg_filename);
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugStepInto", _opsClass);
				if (_so == null) {
					IdebugStepInto(_arg_filename);
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					_self.IdebugStepInto(_arg_filename);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Same shape as IdebugStepInto under the operation name "IdebugStepOver".
	 */
	public void IdebugStepOver(String _arg_filename) {
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugStepOver", true);

					_output.write_string(_arg_filename);

					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					IdebugStepOver(_arg_filename);
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugStepOver", _opsClass);
				if (_so == null) {
					IdebugStepOver(_arg_filename);
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					_self.IdebugStepOver(_arg_filename);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Lists variables for a context as an IStringEnumeration, with ICwServerNullException as the
	 * decoded user exception, like IdebugGetAllBreakpoints.
	 */
	public PrideTia.IStringEnumeration IdebugGetAllVariables(String _arg_context)
			throws PrideTia.ICwServerNullException 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugGetAllVariables", true);

					// The context is the only argument and is sent as a narrow string.
					_output.write_string(_arg_context);

					_input = this._invoke(_output);

					PrideTia.IStringEnumeration _arg_result = PrideTia.IStringEnumerationHelper.read(_input);
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(PrideTia.ICwServerNullExceptionHelper.id())) { 
						throw PrideTia.ICwServerNullExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IdebugGetAllVariables(_arg_context);
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugGetAllVariables", _opsClass);
				if (_so == null) {
					return IdebugGetAllVariables(_arg_context);
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					PrideTia.IStringEnumeration _arg_result = _self.IdebugGetAllVariables(_arg_context);
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Reads one variable's value. Context and name go out as narrow strings, the value comes back
	 * as a wide string, and ICxServerError is the decoded user exception.
	 */
	public String IdebugGetVariable(
			String _arg_context,
			String _arg_name)
			throws PrideTia.ICxServerError 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugGetVariable", true);

					_output.write_string(_arg_context);

					// Name after context; the server reads the two strings positionally, so their
					// order must be kept.
					_output.write_string(_arg_name);

					_input = this._invoke(_output);

					// Wide read, matching the wide value that IdebugSetVariable writes.
					String _arg_result = _input.read_wstring();
					return _arg_result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id())) { 
						throw PrideTia.ICxServerErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					return IdebugGetVariable(_arg_context, _arg_name);
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugGetVariable", _opsClass);
				if (_so == null) {
					return IdebugGetVariable(_arg_context, _arg_name);
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					String _arg_result = _self.IdebugGetVariable(_arg_context, _arg_name);
					return _arg_result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Writes a variable's value. It sends three strings in a fixed order, context, name, then
	 * value, with only the value in the wide encoding.
	 */
	public void IdebugSetVariable(
			String _arg_context,
			String _arg_name,
			String _arg_value)
			throws PrideTia.ICxServerError 
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			if (!this._is_local()) {
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("IdebugSetVariable", true);

					_output.write_string(_arg_context);

					_output.write_string(_arg_name);

					// The last argument is the only wide string; changing it to write_string would
					// desynchronize the server's decoding.
					_output.write_wstring(_arg_value);

					_input = this._invoke(_output);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id())) { 
						throw PrideTia.ICxServerErrorHelper.read(_input);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// The retry resends all three arguments unchanged.
					IdebugSetVariable(_arg_context, _arg_name, _arg_value);
					return;
				} catch (org.omg.CORBA.portable.UnknownException _exception) {
					Throwable _orig_ex = _exception.originalEx;
					if (_orig_ex instanceof java.lang.Error) {
						throw (java.lang.Error)_orig_ex;
					} else if (_orig_ex instanceof java.lang.RuntimeException) {
						throw (java.lang.RuntimeException)_orig_ex;
					} else {
						throw _exception;
					}
				} finally {
					this._releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdebugSetVariable", _opsClass);
				if (_so == null) {
					IdebugSetVariable(_arg_context, _arg_name, _arg_value);
					return;
				}

				try {
					IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
					_self.IdebugSetVariable(_arg_context, _arg_name, _arg_value);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:PrideTia/IRunTimeEntity:1.0"};

	/**
	 * The operations interface every local branch casts the servant to. Passing it to
	 * _servant_preinvoke lets the ORB refuse a servant of another type, which sends the call back
	 * through its restart.
	 */
	public static final Class _opsClass = IRunTimeEntityOperations.class;
}
