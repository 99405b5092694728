/*
 * Client-side proxy for the IReposBusObjSpec interface. Each method either marshals its arguments
 * into a CORBA request, sends it through the delegate and unmarshals the reply, or, when the
 * target servant lives in the same process, calls that servant directly through the operations
 * interface. Both paths depend on the delegate held by the ObjectImpl base, so a stub must hold a
 * delegate before any operation is called. User exceptions a method declares are rebuilt from the
 * reply by their helper classes, and any other user exception becomes CORBA UNKNOWN. Java
 * serialization stores the stub as a stringified object reference, produced and resolved by one
 * lazily created ORB shared by the whole class.
 */
package PrideTia;

import org.omg.CORBA.portable.Delegate;

public class _IReposBusObjSpecStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements IReposBusObjSpec
{
	/**
	 * Repository id of the one interface this stub supports. _ids returns a clone of this static
	 * array, so a caller that changes the returned array leaves this one intact.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IReposBusObjSpec:1.0"
	};

	/**
	 * Expected servant type handed to _servant_preinvoke on every local path. The servant it
	 * returns is then cast to IReposBusObjSpecOperations, so this field and those casts must name
	 * the same interface.
	 */
	public final static Class _opsClass = PrideTia.IReposBusObjSpecOperations.class;

	/**
	 * Creates a stub with no delegate. Every operation goes through the delegate (via _is_local,
	 * _request or _servant_preinvoke), so one must be set, by _set_delegate or by readObject
	 * during deserialization, before any call.
	 */
	public _IReposBusObjSpecStub()
	{
		super();
	}
	
	/**
	 * Binds the stub at once to the given delegate, which then carries every remote request and
	 * every local-servant lookup made through this instance.
	 */
	public _IReposBusObjSpecStub(Delegate delegate)
	{
		super();
		_set_delegate(delegate);
	}

	/**
	 * Reads the Iname attribute. The operation name _get_Iname follows the IDL-to-Java rule for
	 * attribute getters. The reply carries a narrow IDL string, and the operation declares no user
	 * exceptions, so any user exception id in the reply ends as UNKNOWN.
	 */
	public java.lang.String Iname()
	{
		// _is_local asks the delegate whether the servant is in this process; false sends a
		// marshalled request, true tries a direct servant call.
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// true marks the request as expecting a reply, so _invoke waits for the server's
				// answer and returns a stream positioned at the result.
				org.omg.CORBA.portable.OutputStream _os = _request("_get_Iname", true);
				_is = _invoke(_os);
				// The result is read while _is is still live; the finally block releases the
				// stream only after this read and the return value are settled.
				java.lang.String _result = _is.read_string();
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				// Storing the exception's reply stream in _is lets the finally block release it
				// just as it releases a normal reply.
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				// No user exception is declared for this operation, so any reported id is turned
				// into a system exception whose message names that id.
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				// The ORB asks for the request to be marshalled again, for example after a
				// location forward. Calling the method anew builds a fresh request; there is no
				// retry limit, and each retry adds a stack frame.
				return Iname();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				// Unwraps a Java exception raised on the server side. Errors and RuntimeExceptions
				// are rethrown as themselves, while a checked one cannot be thrown from here and
				// stays wrapped in the UnknownException.
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				// Runs on every outcome, success included, handing the reply stream back to the
				// ORB. _is is still null when no reply stream was obtained, for instance when
				// _request or _invoke threw a system exception.
				_releaseReply(_is);
			}
		} else {
			// _servant_preinvoke returns the in-process servant wrapped in a ServantObject,
			// checked against _opsClass, or null when a direct call cannot be made.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
			// A null result sends the call round again. The recursive call re-checks _is_local and
			// takes whichever path then applies.
			if (_so == null)
			{
				return Iname();
			}
			// The servant field is typed Object; this cast relies on _servant_preinvoke having
			// matched it against _opsClass.
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				// Exceptions thrown by the servant propagate directly once postinvoke has run,
				// without the UNKNOWN mapping used on the remote path.
				return _self.Iname();
			} finally {
				// Must pair with every non-null _servant_preinvoke so the ORB can undo what
				// preinvoke set up, and it runs even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Getter for the Iversion attribute, sent as _get_Iversion and returned as a narrow string. It
	 * follows the same remote and local flow as Iname, differing only in operation name and
	 * servant method.
	 */
	public java.lang.String Iversion()
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_Iversion", true);
				// _invoke returns only on a normal reply. Exceptional replies arrive as the
				// exceptions caught below, so the read on the next line never meets an exception
				// body.
				_is = _invoke(_os);
				java.lang.String _result = _is.read_string();
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return Iversion();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iversion", _opsClass);
			if (_so == null)
			{
				return Iversion();
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.Iversion();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Setter overload for Iversion, mapped to the operation _set_Iversion. The new value is the
	 * only thing marshalled, and the reply has no body, so nothing is read after _invoke.
	 */
	public void Iversion(java.lang.String _arg)
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_Iversion", true);
				// The argument has to be written after _request and before _invoke, because
				// _invoke sends the request stream as it stands at that moment.
				_os.write_string(_arg);
				_is = _invoke(_os);
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				// After the retried call finishes, the finally block runs and the method ends
				// normally, with no value left to return.
				Iversion(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Iversion", _opsClass);
			if (_so == null)
			{
				// The return after retrying keeps the servant code below from running with a null
				// ServantObject.
				Iversion(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.Iversion(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Getter for IappSpecificInfo. Unlike Iname and Iversion, the value travels as an IDL wstring
	 * (wide string), so client and server must both treat it as wide, or the reply bytes are
	 * misread.
	 */
	public java.lang.String IappSpecificInfo()
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IappSpecificInfo", true);
				_is = _invoke(_os);
				// read_wstring must match the server's wide-string reply; read_string here would
				// decode these bytes with the wrong layout.
				java.lang.String _result = _is.read_wstring();
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IappSpecificInfo();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IappSpecificInfo", _opsClass);
			if (_so == null)
			{
				return IappSpecificInfo();
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IappSpecificInfo();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Setter for IappSpecificInfo, sent as _set_IappSpecificInfo. It writes with write_wstring,
	 * the counterpart of the getter's wide-string read, so both directions of this attribute use
	 * the same IDL type.
	 */
	public void IappSpecificInfo(java.lang.String _arg)
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IappSpecificInfo", true);
				_os.write_wstring(_arg);
				_is = _invoke(_os);
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IappSpecificInfo(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IappSpecificInfo", _opsClass);
			if (_so == null)
			{
				IappSpecificInfo(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IappSpecificInfo(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends a version string to IcompareVersionTo and returns the servant's integer answer
	 * unchanged. The stub gives that number no meaning of its own, and no user exception is
	 * declared, so failures arrive only as system exceptions.
	 */
	public int IcompareVersionTo(java.lang.String _arg)
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IcompareVersionTo", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				// IDL long is 32 bits and maps to Java int, so read_long, not read_longlong,
				// matches the reply.
				int _result = _is.read_long();
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IcompareVersionTo(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcompareVersionTo", _opsClass);
			if (_so == null)
			{
				return IcompareVersionTo(_arg);
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IcompareVersionTo(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Asks the server to run Isave, with no arguments and an empty reply. ICxServerError is the
	 * only declared user exception: a reply carrying its id is rebuilt and thrown, while any other
	 * id becomes UNKNOWN.
	 */
	public void Isave()
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Isave", true);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				// The id test is exact string equality with the repository id that the helper
				// reports, so any other id, even one for a related type, falls to UNKNOWN.
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					// The helper reads the exception's members from the stream now held in _is, so
					// finally still releases that stream after this throw.
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				Isave();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isave", _opsClass);
			if (_so == null)
			{
				Isave();
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				// On the local path an ICxServerError thrown by the servant propagates as is, with
				// no id check, so both paths give the caller the same exception type.
				_self.Isave();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same contract as Isave under the operation name IsaveNoDirUpdate: no arguments, an empty
	 * reply, and ICxServerError as the only user exception rebuilt from the reply.
	 */
	public void IsaveNoDirUpdate()
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IsaveNoDirUpdate", true);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IsaveNoDirUpdate();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsaveNoDirUpdate", _opsClass);
			if (_so == null)
			{
				IsaveNoDirUpdate();
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IsaveNoDirUpdate();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * IsaveInsert marshals its flag as an IDL boolean. Unlike Isave it declares
	 * ICwServerException, so that is the id matched in the reply, and an ICxServerError reported
	 * for this operation would surface only as UNKNOWN.
	 */
	public void IsaveInsert(boolean _arg)
		throws PrideTia.ICwServerException
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IsaveInsert", true);
				_os.write_boolean(_arg);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				// This test uses ICwServerExceptionHelper, not the ICxServerErrorHelper check of
				// Isave; it must match the declared throws clause.
				if (_id.equals(PrideTia.ICwServerExceptionHelper.id())) {
					throw PrideTia.ICwServerExceptionHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IsaveInsert(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsaveInsert", _opsClass);
			if (_so == null)
			{
				IsaveInsert(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IsaveInsert(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Marshals a string followed by a 32-bit long. The server unmarshals them in the same order,
	 * so the two writes must keep this sequence. The reply holds an IReposBusObjSpecAttr decoded
	 * by its helper, and ICxServerError is the declared failure.
	 */
	public PrideTia.IReposBusObjSpecAttr IcreateEmptyAttribute(java.lang.String _arg1, int _arg2)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IcreateEmptyAttribute", true);
				_os.write_string(_arg1);
				_os.write_long(_arg2);
				_is = _invoke(_os);
				PrideTia.IReposBusObjSpecAttr _result = PrideTia.IReposBusObjSpecAttrHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IcreateEmptyAttribute(_arg1, _arg2);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyAttribute", _opsClass);
			if (_so == null)
			{
				return IcreateEmptyAttribute(_arg1, _arg2);
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IcreateEmptyAttribute(_arg1, _arg2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Marshals the whole attribute value with IReposBusObjSpecAttrHelper.write before sending. The
	 * local path hands _arg to the servant directly, without marshalling. The reply has no body.
	 */
	public void IaddAttribute(PrideTia.IReposBusObjSpecAttr _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IaddAttribute", true);
				PrideTia.IReposBusObjSpecAttrHelper.write(_os, _arg);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IaddAttribute(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddAttribute", _opsClass);
			if (_so == null)
			{
				IaddAttribute(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IaddAttribute(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Names the attribute to remove by a single string. The reply has no body, and declared
	 * failures come back as ICxServerError.
	 */
	public void IdeleteAttribute(java.lang.String _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IdeleteAttribute", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IdeleteAttribute(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteAttribute", _opsClass);
			if (_so == null)
			{
				IdeleteAttribute(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IdeleteAttribute(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends an attribute name and decodes the IReposBusObjSpecAttr in the reply with its helper.
	 * The result is read only after _invoke returns a normal reply, so no partly read value
	 * escapes when the server raises an exception instead.
	 */
	public PrideTia.IReposBusObjSpecAttr IgetAttribute(java.lang.String _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAttribute", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				PrideTia.IReposBusObjSpecAttr _result = PrideTia.IReposBusObjSpecAttrHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IgetAttribute(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAttribute", _opsClass);
			if (_so == null)
			{
				return IgetAttribute(_arg);
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IgetAttribute(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends a name and an int position, string first and long second. Nothing is read back, so
	 * success is signalled only by _invoke returning without an exception.
	 */
	public void IupdateOrdinalPosition(java.lang.String _arg1, int _arg2)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IupdateOrdinalPosition", true);
				_os.write_string(_arg1);
				_os.write_long(_arg2);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IupdateOrdinalPosition(_arg1, _arg2);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IupdateOrdinalPosition", _opsClass);
			if (_so == null)
			{
				IupdateOrdinalPosition(_arg1, _arg2);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IupdateOrdinalPosition(_arg1, _arg2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns an IReposProperty for the given name, decoded from the reply by
	 * IReposPropertyHelper. Only ICxServerError is mapped to a typed exception.
	 */
	public PrideTia.IReposProperty IcreateEmptyProperty(java.lang.String _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IcreateEmptyProperty", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				PrideTia.IReposProperty _result = PrideTia.IReposPropertyHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IcreateEmptyProperty(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
			if (_so == null)
			{
				return IcreateEmptyProperty(_arg);
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IcreateEmptyProperty(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Writes the property with IReposPropertyHelper before sending. If that write throws, nothing
	 * has been invoked and _is is still null when finally runs.
	 */
	public void IaddProperty(PrideTia.IReposProperty _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IaddProperty", true);
				PrideTia.IReposPropertyHelper.write(_os, _arg);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IaddProperty(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddProperty", _opsClass);
			if (_so == null)
			{
				IaddProperty(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IaddProperty(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Removes a property by name with the same one-string request and empty reply as
	 * IdeleteAttribute, declaring ICxServerError.
	 */
	public void IdeleteProperty(java.lang.String _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IdeleteProperty", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IdeleteProperty(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteProperty", _opsClass);
			if (_so == null)
			{
				IdeleteProperty(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IdeleteProperty(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Fetches a property by name. On the remote path the returned IReposProperty comes from the
	 * helper's read of the reply; on the local path it is whatever the servant returns.
	 */
	public PrideTia.IReposProperty IgetProperty(java.lang.String _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetProperty", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				PrideTia.IReposProperty _result = PrideTia.IReposPropertyHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IgetProperty(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
			if (_so == null)
			{
				return IgetProperty(_arg);
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IgetProperty(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * IcreateVerb sends one string and expects an empty reply, unlike IcreateEmptyVerb, which
	 * returns a verb object.
	 */
	public void IcreateVerb(java.lang.String _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IcreateVerb", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IcreateVerb(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateVerb", _opsClass);
			if (_so == null)
			{
				IcreateVerb(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IcreateVerb(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends a verb name and reads an IReposBusObjSpecVerb back through its helper. It follows the
	 * pattern of IcreateEmptyProperty, with ICxServerError as the declared failure.
	 */
	public PrideTia.IReposBusObjSpecVerb IcreateEmptyVerb(java.lang.String _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IcreateEmptyVerb", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				PrideTia.IReposBusObjSpecVerb _result = PrideTia.IReposBusObjSpecVerbHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IcreateEmptyVerb(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyVerb", _opsClass);
			if (_so == null)
			{
				return IcreateEmptyVerb(_arg);
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IcreateEmptyVerb(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Marshals the verb with IReposBusObjSpecVerbHelper.write and expects an empty reply. Declared
	 * failures arrive as ICxServerError.
	 */
	public void IaddVerb(PrideTia.IReposBusObjSpecVerb _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IaddVerb", true);
				PrideTia.IReposBusObjSpecVerbHelper.write(_os, _arg);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IaddVerb(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddVerb", _opsClass);
			if (_so == null)
			{
				IaddVerb(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IaddVerb(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Removes a verb by name. Unlike IdeleteAttribute and IdeleteProperty it declares
	 * ICwServerException, so that is the only id rebuilt into a typed exception.
	 */
	public void IdeleteVerb(java.lang.String _arg)
		throws PrideTia.ICwServerException
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IdeleteVerb", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICwServerExceptionHelper.id())) {
					throw PrideTia.ICwServerExceptionHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				IdeleteVerb(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteVerb", _opsClass);
			if (_so == null)
			{
				IdeleteVerb(_arg);
				return;
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				_self.IdeleteVerb(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Reads one verb by name, decoding the reply with IReposBusObjSpecVerbHelper and mapping only
	 * ICxServerError to a typed exception.
	 */
	public PrideTia.IReposBusObjSpecVerb IgetVerb(java.lang.String _arg)
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetVerb", true);
				_os.write_string(_arg);
				_is = _invoke(_os);
				PrideTia.IReposBusObjSpecVerb _result = PrideTia.IReposBusObjSpecVerbHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IgetVerb(_arg);
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetVerb", _opsClass);
			if (_so == null)
			{
				return IgetVerb(_arg);
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IgetVerb(_arg);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns an IReposVerbEnum read by its helper. This operation and IgetAllProperties declare
	 * ICwServerNullException instead of the server error types used elsewhere, and only that id is
	 * matched.
	 */
	public PrideTia.IReposVerbEnum IgetAllSpecVerbs()
		throws PrideTia.ICwServerNullException
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllSpecVerbs", true);
				_is = _invoke(_os);
				PrideTia.IReposVerbEnum _result = PrideTia.IReposVerbEnumHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICwServerNullExceptionHelper.id())) {
					throw PrideTia.ICwServerNullExceptionHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IgetAllSpecVerbs();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllSpecVerbs", _opsClass);
			if (_so == null)
			{
				return IgetAllSpecVerbs();
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IgetAllSpecVerbs();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns all properties as an IReposPropEnum decoded by its helper, with
	 * ICwServerNullException as the only typed failure.
	 */
	public PrideTia.IReposPropEnum IgetAllProperties()
		throws PrideTia.ICwServerNullException
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllProperties", true);
				_is = _invoke(_os);
				PrideTia.IReposPropEnum _result = PrideTia.IReposPropEnumHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICwServerNullExceptionHelper.id())) {
					throw PrideTia.ICwServerNullExceptionHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IgetAllProperties();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllProperties", _opsClass);
			if (_so == null)
			{
				return IgetAllProperties();
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IgetAllProperties();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns the attributes as an IReposBusObjSpecAttrEnum decoded by its helper, mapping only
	 * ICxServerError.
	 */
	public PrideTia.IReposBusObjSpecAttrEnum IgetAllAttributes()
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllAttributes", true);
				_is = _invoke(_os);
				PrideTia.IReposBusObjSpecAttrEnum _result = PrideTia.IReposBusObjSpecAttrEnumHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IgetAllAttributes();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllAttributes", _opsClass);
			if (_so == null)
			{
				return IgetAllAttributes();
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IgetAllAttributes();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns the attributes as an array of IBusObjSpecAttrStruct rather than as the enum from
	 * IgetAllAttributes. The whole reply is decoded by IReposBusObjSpecAttrArrayHelper.
	 */
	public PrideTia.IBusObjSpecAttrStruct[] IgetAllAttributesArray()
		throws PrideTia.ICxServerError
	{
		if (! _is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllAttributesArray", true);
				_is = _invoke(_os);
				// The array helper decodes the entire sequence in one call and yields the Java
				// array that is returned.
				PrideTia.IBusObjSpecAttrStruct[] _result = PrideTia.IReposBusObjSpecAttrArrayHelper.read(_is);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				_is = _exception.getInputStream();
				java.lang.String _id = _exception.getId();
				if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(_is);
				} else {
					throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException _exception) {
				return IgetAllAttributesArray();
			} catch (org.omg.CORBA.portable.UnknownException _exception) {
				Throwable originalEx = _exception.originalEx;
				if (originalEx instanceof java.lang.Error) throw (java.lang.Error) originalEx;
				if (originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) originalEx;
				throw _exception;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllAttributesArray", _opsClass);
			if (_so == null)
			{
				return IgetAllAttributesArray();
			}
			IReposBusObjSpecOperations _self = (IReposBusObjSpecOperations)_so.servant;
			try {
				return _self.IgetAllAttributesArray();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Type-specific CORBA::Object operations
        public String[] _ids() { return (String[]) __ids.clone(); }

        /**
         * Restores a deserialized stub. The UTF string written by writeObject is turned back into
         * an object reference by the shared ORB, and this stub adopts that reference's delegate,
         * so it reaches the same target as the stub that was written. The cast assumes the ORB
         * returns an ObjectImpl.
         */
        private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
        {
          String str = s.readUTF ();
          // string_to_object expects the stringified form that object_to_string produces, which is
          // exactly what writeObject stored.
          org.omg.CORBA.Object obj = 
              _sharedOrb().string_to_object (str);
          org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
          // Deserialization does not run a constructor that sets a delegate, so without this step
          // every operation on the restored stub would fail.
          _set_delegate (delegate);
        }

        /**
         * Writes only the stringified reference from object_to_string and no Java fields, so the
         * written form depends solely on the delegate's target. writeUTF accepts at most 65535
         * encoded bytes, and a longer reference makes it throw UTFDataFormatException.
         */
        private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
        {
          String str = 
              _sharedOrb().object_to_string (this);
          s.writeUTF (str);
        }

        // One ORB, made on first use, serves the serialization of all stubs of this class. It is
        // kept, as the stubs that readObject restores make their calls through it.
        private static org.omg.CORBA.ORB __orb;

        /**
         * synchronized makes the null check and ORB.init one step, so concurrent first callers
         * share a single ORB instead of each creating one. The null arguments and null properties
         * pass no application-specific settings to ORB.init.
         */
        private static synchronized org.omg.CORBA.ORB _sharedOrb()
        {
          if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
          return __orb;
        }
}
