/*
 * A client proxy for one attribute definition held in a remote repository. Each method reads or
 * writes one property of that definition, or calls the IisSimpleType operation. Every method first
 * asks the inherited ObjectImpl whether the servant lives in this process. If it does not, the
 * method marshals a two-way request through the delegate, reads the typed reply and releases it.
 * If it does, the method calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, with _opsClass naming the expected type. Java serialization stores the stub
 * as a stringified reference, which one lazily created ORB shared by all instances writes and
 * resolves.
 */
package PrideTia;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.portable.Delegate;

/**
 * Client stub for IReposBusObjSpecAttr, the definition of an attribute within a
 * business object specification or function specification.
 */
public class _IReposBusObjSpecAttrStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements PrideTia.IReposBusObjSpecAttr
{

	/**
	 * Leaves the delegate unset, so the inherited ObjectImpl rejects every accessor call until
	 * _set_delegate or readObject supplies one.
	 */
	public _IReposBusObjSpecAttrStub()
	{
	}

	public _IReposBusObjSpecAttrStub(Delegate delegate)
	{
		// The delegate carries the object reference and the ORB connection. Every _request,
		// _invoke, _is_local and _servant_preinvoke call in this class goes through it, and the
		// stub keeps no other per-instance state.
		_set_delegate(delegate);
	}

	/**
	 * Returns the name of the attribute.
	 */
	public String Iname()
	{
		// Locality is asked again on every call rather than cached, so the same stub can take the
		// remote path on one call and the in-process path on the next.
		if (!this._is_local()) {
			// Declared outside the try so the finally block can release whichever reply stream was
			// obtained, either the normal reply or the one carried by an ApplicationException. It
			// stays null if the request failed before any reply arrived.
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					// The operation name follows the IDL attribute mapping: _get_ plus the
					// attribute name. The true flag makes the request two-way, so a reply is
					// awaited. A getter writes no arguments, and this stub has no matching setter,
					// so the name is read-only from the client's side.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_Iname",true);
					_is = _invoke(_os);
					// Java evaluates the return expression before the finally block runs, so the
					// string is read while the reply stream is still held. The name travels as a
					// narrow IDL string.
					return _is.read_string();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				// Storing the exception's stream in _is lets the finally block release that reply
				// as well.
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				// This stub decodes no user exception. Any that arrives surfaces as a CORBA
				// UNKNOWN system exception whose message carries the exception's repository id.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				// A RemarshalException means the ORB needs the request built and sent again, for
				// example after a location forward. The recursive call starts over from the
				// locality check.
				return Iname();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				// The ORB wraps a non-CORBA exception thrown by the servant. Error and
				// RuntimeException are unwrapped so callers see the original. Anything else, such
				// as a checked exception, leaves as the UnknownException itself.
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				// Runs on every path, including the throws above, and hands the reply stream back
				// to the ORB. It receives null when no reply was obtained.
				this._releaseReply(_is);
			}
		} else {
			// _servant_preinvoke checks the colocated servant against _opsClass, the operations
			// interface loaded at class initialization. It returns the servant wrapped for this
			// one operation name.
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_Iname", _opsClass);
			// A null result means the servant cannot be used in-process for this call. Calling the
			// method again repeats the _is_local() check, which can then choose the remote path
			// instead.
			if (_so == null) {
				return Iname(); 
			}
			try {
				// The cast relies on the servant implementing the operations interface whose Class
				// was passed to _servant_preinvoke.
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.Iname();
			} finally {
				// Each successful _servant_preinvoke must be paired with this call so the ORB can
				// end the local invocation, whether the servant returns or throws.
				_servant_postinvoke(_so);
			}
		}
	}
	// Iname

	/**
	 * Returns the ordinal position of a business object spec attribute
	 * definition in a business object specification.
	 */
	public int IordinalPosition()
	{
		// Same remote-or-local split as Iname; only the operation name and the reply type differ.
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					// There is no _set_IordinalPosition in this stub, so the position can be read
					// but not changed through it.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IordinalPosition",true);
					_is = _invoke(_os);
					// An IDL long maps to a 32-bit Java int, so the position arrives as a signed
					// value from -2147483648 to 2147483647. The stub passes it on without any
					// range check.
					return _is.read_long();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				// Retries the whole call after a remarshal. The value returned is the one read by
				// the successful attempt.
				return IordinalPosition();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IordinalPosition", _opsClass);
			// As in every method here, a null servant leads to a retry rather than an error.
			if (_so == null) {
				return IordinalPosition(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IordinalPosition();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IordinalPosition

	/**
	 * Returns the IDL data type of the attribute.
	 */
	public String IattrType()
	{
		// The getter and the setter below share the attribute name IattrType; Java overloading
		// tells them apart by their parameter lists.
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IattrType",true);
					_is = _invoke(_os);
					// The data type name is read as a narrow IDL string; the stub does not
					// interpret or validate it.
					return _is.read_string();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IattrType();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IattrType", _opsClass);
			if (_so == null) {
				return IattrType(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IattrType();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IattrType

	/**
	 * Sets the IDL data type of the attribute.
	 */
	public void IattrType(String arg)
	{
		// Setters use the same remote-or-local split as getters but return nothing, so both paths
		// end in return or fall off the end.
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					// A setter sends _set_ plus the attribute name and still asks for a reply, so
					// the caller waits until the server acknowledges the change or raises an
					// exception.
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IattrType", true);
					// The argument is the only payload. It must be written after _request and
					// before _invoke, because _invoke sends whatever the stream holds at that
					// point.
					_os.write_string(arg);
					// The reply is kept only so the finally block can release it; a void setter
					// reads nothing from it.
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				// After a remarshal the recursive call marshals the argument and sends the request
				// again. Control then passes through finally and out of the method.
				IattrType(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IattrType", _opsClass);
			if (_so == null) {
				// Retries with the same argument and returns at once, so execution never reaches
				// the servant block below with a null _so.
				IattrType(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				// In-process, the value goes straight to the servant's setter with no marshaling,
				// so the servant receives the same reference the caller passed.
				_self.IattrType(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IattrType

	/**
	 * A tag value to help understand the type of the object reference this attribute
	 * holds.
	 */
	public String IbusObjRefVersion()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			// Reads the tag that IbusObjRefVersion(String) writes; both use the narrow string
			// encoding.
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IbusObjRefVersion",true);
					_is = _invoke(_os);
					return _is.read_string();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IbusObjRefVersion();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IbusObjRefVersion", _opsClass);
			if (_so == null) {
				return IbusObjRefVersion(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IbusObjRefVersion();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IbusObjRefVersion

	/**
	 * Sets the version of the interface being used.
	 */
	public void IbusObjRefVersion(String arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IbusObjRefVersion", true);
					// Written with write_string to match the getter's read_string, so a value set
					// here comes back through the same encoding.
					_os.write_string(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				IbusObjRefVersion(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IbusObjRefVersion", _opsClass);
			if (_so == null) {
				IbusObjRefVersion(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.IbusObjRefVersion(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IbusObjRefVersion

	/**
	 * The cardinality constraint on the attribute definition within a business object
	 * specification.
	 */
	public String Icardinality()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					// The cardinality constraint is exchanged as free text; this stub imposes no
					// format on it.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_Icardinality",true);
					_is = _invoke(_os);
					return _is.read_string();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return Icardinality();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_Icardinality", _opsClass);
			if (_so == null) {
				return Icardinality(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.Icardinality();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// Icardinality

	/**
	 * Sets the cardinality of the attribute.
	 */
	public void Icardinality(String arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_Icardinality", true);
					// The cardinality text is sent as given. Any check on its form is up to the
					// servant.
					_os.write_string(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				Icardinality(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_Icardinality", _opsClass);
			if (_so == null) {
				Icardinality(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.Icardinality(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// Icardinality

	/**
	 * The relationship type assigned to an attribute definition within a business object
	 * specification.
	 */
	public String IrelationshipType()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					// The relationship type is another narrow-string attribute with paired _get_
					// and _set_ operations.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IrelationshipType",true);
					_is = _invoke(_os);
					return _is.read_string();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IrelationshipType();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IrelationshipType", _opsClass);
			if (_so == null) {
				return IrelationshipType(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IrelationshipType();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IrelationshipType

	/**
	 * Sets the relationship type for the attribute.
	 */
	public void IrelationshipType(String arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IrelationshipType", true);
					// Sent with the same encoding that IrelationshipType() reads back.
					_os.write_string(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				IrelationshipType(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IrelationshipType", _opsClass);
			if (_so == null) {
				IrelationshipType(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.IrelationshipType(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IrelationshipType

	/**
	 * The maximum length of a text string enforced by the mapping logic.
	 */
	public int ImaxLength()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_ImaxLength",true);
					_is = _invoke(_os);
					// Read as a 32-bit IDL long into a Java int.
					return _is.read_long();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return ImaxLength();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_ImaxLength", _opsClass);
			if (_so == null) {
				return ImaxLength(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.ImaxLength();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// ImaxLength

	/**
	 * Sets the maximum length of a text string enforced by the mapping logic.
	 */
	public void ImaxLength(int arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_ImaxLength", true);
					// write_long sends the int as a 32-bit IDL long. Any int value, including zero
					// or a negative one, is sent unchanged, since the stub applies no check.
					_os.write_long(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				ImaxLength(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_ImaxLength", _opsClass);
			if (_so == null) {
				ImaxLength(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.ImaxLength(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// ImaxLength

	/**
	 * A flag indicating whether the attribute should be considered a key.
	 */
	public boolean IisKey()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IisKey",true);
					_is = _invoke(_os);
					// CDR encodes an IDL boolean as one octet, which read_boolean turns back into
					// a Java boolean.
					return _is.read_boolean();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IisKey();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IisKey", _opsClass);
			if (_so == null) {
				return IisKey(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IisKey();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisKey

	/**
	 * Sets whether the attribute should be treated as a key.
	 */
	public void IisKey(boolean arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IisKey", true);
					// The flag is marshaled as a single boolean octet; true and false are the only
					// values that can be sent.
					_os.write_boolean(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				IisKey(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IisKey", _opsClass);
			if (_so == null) {
				IisKey(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.IisKey(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisKey

	/**
	 * A flag indicating whether the attribute should be considered a foreign key.
	 */
	public boolean IisForeignKey()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IisForeignKey",true);
					_is = _invoke(_os);
					// The foreign-key flag is read the same way as IisKey, and the two are
					// separate attributes.
					return _is.read_boolean();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IisForeignKey();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IisForeignKey", _opsClass);
			if (_so == null) {
				return IisForeignKey(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IisForeignKey();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisForeignKey

	/**
	 * Sets whether the attribute should be treated as a foreign key.
	 */
	public void IisForeignKey(boolean arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IisForeignKey", true);
					// Setting this flag sends only this flag; IisKey is left untouched by the
					// request.
					_os.write_boolean(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				IisForeignKey(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IisForeignKey", _opsClass);
			if (_so == null) {
				IisForeignKey(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.IisForeignKey(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisForeignKey

	/**
	 * A flag indicating whether the attribute should be
	 * required on every instance of its parent object.
	 */
	public boolean IisRequired()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IisRequired",true);
					_is = _invoke(_os);
					// The required flag is read as a boolean; it is distinct from
					// IisRequiredServerBound, which has its own operations.
					return _is.read_boolean();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IisRequired();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IisRequired", _opsClass);
			if (_so == null) {
				return IisRequired(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IisRequired();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisRequired

	/**
	 * Sets whether the attribute should be treated as required on every
	 * parent object instance.
	 */
	public void IisRequired(boolean arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IisRequired", true);
					// Sends the new required flag as one boolean argument to _set_IisRequired.
					_os.write_boolean(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				IisRequired(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IisRequired", _opsClass);
			if (_so == null) {
				IisRequired(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.IisRequired(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisRequired

	/**
	 * Application defined information that is associated with the
	 * repository item.
	 */
	public String IappSpecificInfo()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IappSpecificInfo",true);
					_is = _invoke(_os);
					// Unlike the name and type, this value is an IDL wstring, so it is decoded
					// with the connection's wide character code set and can hold characters the
					// narrow set cannot.
					return _is.read_wstring();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IappSpecificInfo();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IappSpecificInfo", _opsClass);
			if (_so == null) {
				return IappSpecificInfo(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IappSpecificInfo();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IappSpecificInfo

	/**
	 * Sets the application defined information that is associated with the
	 * repository item.
	 */
	public void IappSpecificInfo(String arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IappSpecificInfo", true);
					// write_wstring must match the wide-string read that the server and the getter
					// perform. Writing a narrow string instead would change the encoding on the
					// wire.
					_os.write_wstring(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				IappSpecificInfo(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IappSpecificInfo", _opsClass);
			if (_so == null) {
				IappSpecificInfo(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.IappSpecificInfo(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IappSpecificInfo

	/**
	 * Returns the default value for the attribute, transferred as a wide string.
	 */
	public String IdefaultValue()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IdefaultValue",true);
					_is = _invoke(_os);
					// The default travels as text in a wide string whatever the attribute's
					// declared type is, so any conversion to that type happens outside this stub.
					return _is.read_wstring();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IdefaultValue();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IdefaultValue", _opsClass);
			if (_so == null) {
				return IdefaultValue(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IdefaultValue();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IdefaultValue

	/**
	 * Sets the default value for the attribute.
	 */
	public void IdefaultValue(String arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IdefaultValue", true);
					// Sent as a wide string, matching IdefaultValue(), so a value set here reads
					// back through the same encoding.
					_os.write_wstring(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				IdefaultValue(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IdefaultValue", _opsClass);
			if (_so == null) {
				IdefaultValue(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.IdefaultValue(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IdefaultValue

	/**
	 * Returns the IisRequiredServerBound flag of the attribute.
	 */
	public boolean IisRequiredServerBound()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_IisRequiredServerBound",true);
					_is = _invoke(_os);
					// Another boolean attribute, read through _get_IisRequiredServerBound.
					return _is.read_boolean();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IisRequiredServerBound();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_IisRequiredServerBound", _opsClass);
			if (_so == null) {
				return IisRequiredServerBound(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IisRequiredServerBound();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisRequiredServerBound

	/**
	 * Sets the IisRequiredServerBound flag of the attribute.
	 */
	public void IisRequiredServerBound(boolean arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_IisRequiredServerBound", true);
					// Sends the flag as a single boolean argument; a remarshal resends the same
					// value.
					_os.write_boolean(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				IisRequiredServerBound(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_IisRequiredServerBound", _opsClass);
			if (_so == null) {
				IisRequiredServerBound(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.IisRequiredServerBound(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisRequiredServerBound

	/**
	 * The user-defined comments associated with the named object.
	 */
	public String Icomments()
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_Icomments",true);
					_is = _invoke(_os);
					// Comments use the wide string encoding, like the default value and the
					// application info.
					return _is.read_wstring();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return Icomments();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_Icomments", _opsClass);
			if (_so == null) {
				return Icomments(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.Icomments();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// Icomments

	/**
	 * Sets the user-defined comments associated with the named object.
	 */
	public void Icomments(String arg)
	{
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					org.omg.CORBA.portable.OutputStream _os = _request("_set_Icomments", true);
					// The comment text is marshaled as a wide string in the request body.
					_os.write_wstring(arg);
					_is = _invoke(_os);
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				Icomments(arg);
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_set_Icomments", _opsClass);
			if (_so == null) {
				Icomments(arg);
				return; 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				_self.Icomments(arg);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// Icomments

	/**
	 * Invokes the IisSimpleType operation (an operation, not an attribute accessor).
	 */
	public boolean IisSimpleType()
	{
		// Follows the getter pattern, but the request is named after the IDL operation itself.
		if (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
					// As an IDL operation rather than an attribute, its request name has no _get_
					// prefix. With no parameters the request body is empty, and the reply holds
					// only the boolean result.
					org.omg.CORBA.portable.OutputStream _os = _request("IisSimpleType",true);
					_is = _invoke(_os);
					return _is.read_boolean();
			}
			catch(org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id); 
			}
			catch(org.omg.CORBA.portable.RemarshalException _rx) {
				return IisSimpleType();
			}
			catch(org.omg.CORBA.portable.UnknownException _ux) {
				java.lang.Throwable _orig_ex = _ux.originalEx; 
				if (_orig_ex instanceof java.lang.Error) {
					throw (java.lang.Error)_orig_ex;
				}
				else if (_orig_ex instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_orig_ex;
				}
				else throw _ux;
			}
			finally {
				this._releaseReply(_is);
			}
		} else {
			// The local path also asks for the servant under the bare operation name.
			org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("IisSimpleType", _opsClass);
			if (_so == null) {
				return IisSimpleType(); 
			}
			try {
				IReposBusObjSpecAttrOperations _self =	(IReposBusObjSpecAttrOperations) _so.servant;
				return _self.IisSimpleType();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	// IisSimpleType
    // Type-specific CORBA::Object operations
    private static String[] __ids = { "IDL:PrideTia/IReposBusObjSpecAttr:1.0"};

    /**
     * Reports the repository ids this stub claims to support; the single entry names this
     * interface at version 1.0.
     */
    public String[] _ids ()
    { 
      // Returns a copy so that a caller who changes the array cannot alter the shared static list.
      return (String[])__ids.clone ();
    }

    /**
     * This reverses writeObject. The stub is rebuilt from the stringified object reference, not
     * from any fields. The ORB this class keeps for serialization resolves the string,
     * and this stub adopts that object's delegate so it talks to the same target.
     */
    private void readObject(ObjectInputStream s) throws java.io.IOException
    {
	    // Reads the one string that writeObject stored with writeUTF, so the two methods must keep
	    // the same stream format.
	    java.lang.String str = s.readUTF();
	    // Uses the same shared ORB as writeObject and creates it if this is its first use in the
	    // process.
	    org.omg.CORBA.ORB orb = _sharedOrb();
	    // string_to_object turns the stringified text back into an object reference owned by that
	    // ORB.
	    org.omg.CORBA.Object obj = orb.string_to_object(str);
	    // Requires the resolved reference to be an ObjectImpl. Taking its delegate makes this stub
	    // reach the same target through the same ORB.
	    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	    // No other state needs restoring, since this class declares no instance fields of its own.
	    _set_delegate(delegate);
    }

    private void writeObject(ObjectOutputStream s) throws java.io.IOException
    {
	    // Obtaining the ORB may create it here if no stub has been serialized or restored before.
	    org.omg.CORBA.ORB orb = _sharedOrb();
	    // The reference is stored as stringified text rather than as object fields, so the reading
	    // side needs an ORB that can parse it.
	    java.lang.String str = orb.object_to_string(this);
	    // writeUTF throws UTFDataFormatException when the modified UTF-8 form exceeds 65535 bytes,
	    // which limits how long a stringified reference can be serialized.
	    s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Synchronized so that two threads serializing at once cannot both see null and each create an
     * ORB.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb()
    {
      // ORB.init with null arguments and null properties takes its settings from system properties
      // and defaults. This class never destroys the ORB it creates.
      if (__orb == null)
        __orb = org.omg.CORBA.ORB.init((String[]) null, null);
      return __orb;
    }

    /**
     * Static initializers run in textual order, so opsClassCache is still null at this point.
     * loadClass therefore runs once and fills both the cache and this constant.
     */
    public static final java.lang.Class _opsClass =
    _IReposBusObjSpecAttrStub.opsClassCache == null ?
	(_IReposBusObjSpecAttrStub.opsClassCache = loadClass("PrideTia.IReposBusObjSpecAttrOperations")) :
	_IReposBusObjSpecAttrStub.opsClassCache;

    /**
     * Holds the same Class as _opsClass once the class is initialized; it has no initializer of
     * its own.
     */
    static java.lang.Class opsClassCache;

    static java.lang.Class loadClass(java.lang.String name)
    {
	    try {
		// Class.forName uses the class loader of this stub and initializes the named class.
		return java.lang.Class.forName(name);
	    } catch(java.lang.ClassNotFoundException ex) {
		// A missing operations interface becomes a NoClassDefFoundError. Because it is an Error,
		// it propagates out of static initialization and leaves the stub class unusable.
		throw new java.lang.NoClassDefFoundError(ex.getMessage());
	    }
    }
}
