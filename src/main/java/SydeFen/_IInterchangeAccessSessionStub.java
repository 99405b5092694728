/*
 * Client-side CORBA stub that forwards each IInterchangeAccessSession call either over the wire
 * through the ORB or straight to a servant in the same process. Every operation checks _is_local
 * first. Remote calls write the arguments into a request, invoke it, read the typed result and map
 * reply errors to Java exceptions. Local calls borrow the servant via _servant_preinvoke, using
 * _opsClass to check its type, and always hand it back with _servant_postinvoke. Serialization
 * stores the stub as a stringified reference, and one lazily created static ORB turns that string
 * back into a live delegate.
 */
package SydeFen;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Extends the CORBA 2.3 ObjectImpl, so every request, locality check and servant lookup goes
 * through the Delegate held by this instance.
 */
public class _IInterchangeAccessSessionStub extends ObjectImpl implements
		IInterchangeAccessSession {
	/**
	 * Leaves the delegate unset, so _set_delegate must be called before any operation: ObjectImpl
	 * methods such as _is_local and _request depend on the delegate.
	 */
	public _IInterchangeAccessSessionStub() {
		super();
	}

	/**
	 * Wraps an existing ORB delegate, so the stub is usable as soon as it is constructed.
	 */
	public _IInterchangeAccessSessionStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	/**
	 * The single repository ID this stub reports. Type checks against the remote object compare
	 * against this string.
	 */
	private static String[] __ids = { "IDL:SydeFen/IInterchangeAccessSession:1.0" };

	@Override
	public String[] _ids() {
		// Returns a copy so that callers cannot alter the shared static array seen by every stub.
		return __ids.clone();
	}

	/**
	 * Reverses writeObject: it reads the UTF string written there, turns it back into an object
	 * reference through the shared ORB and adopts that reference's delegate. Both methods must
	 * keep the same writeUTF/readUTF format.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		org.omg.CORBA.Object obj = _sharedOrb()
				.string_to_object(str);
		// Only the delegate is taken from the resolved object, because the deserialized instance
		// the stream hands back is this stub, not obj.
		Delegate dup = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(dup);
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		// Encodes this reference as the ORB's stringified form. writeUTF fails with an IOException
		// if the encoded string exceeds 65535 bytes.
		String str = _sharedOrb().object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static ORB __orb;

	/**
	 * Synchronized so that two threads serializing stubs at the same moment cannot both see null
	 * and create two ORBs. Null arguments and properties give the JVM's default ORB configuration.
	 */
	private static synchronized ORB _sharedOrb() {
		if (__orb == null)
			__orb = ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Every operation below follows this same two-branch pattern. Only the operation name, the
	 * argument marshalling, the result type and the user exceptions that are recognised differ.
	 */
	@Override
	public void setLocale(String locale)  {

		InputStream _input = null;
		try {
			// _is_local is true when the delegate finds the servant in this process. The request
			// is then skipped and the servant is called directly in the else branch.
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					// The second argument true marks the request as expecting a reply, so _invoke
					// blocks until the server answers.
					_output = _request("setLocale", true);
					_output.write_string(locale);
					_input = _invoke(_output);
					return;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new UNKNOWN(
							"Unexpected User Exception: " + _exception_id);
				} catch (RemarshalException _exception) {
					setLocale(locale);
					return;
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					// Hands the reply stream back to the ORB whether the call succeeded or failed.
					// _input is still null when _invoke threw before a reply arrived.
					_releaseReply(_input);
				}
			} else {
				// _opsClass lets the ORB check that the colocated servant implements the
				// operations interface. A null result means the local call cannot go ahead now, so
				// the method calls itself again and repeats the _is_local check.
				ServantObject _so = _servant_preinvoke("setLocale", _opsClass);
				if (_so == null) {
					setLocale(locale);
					return;
				}
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					_localServant.setLocale(locale);
				} finally {
					// Every non-null preinvoke must be matched by a postinvoke. Doing it in
					// finally releases the servant even when the servant method throws.
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Arguments go out in the order collaborationName, verb, busobjHandle, and the server reads
	 * them in that same order. The reply body holds the returned business object reference.
	 */
	public IBusinessObject IexecuteCollaboration(String collaborationName,
			String verb, IBusinessObject busobjHandle)
			throws IExecuteCollaborationError
	 {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IexecuteCollaboration", true);
					_output.write_string(collaborationName);
					_output.write_string(verb);
					// The business object travels as a CORBA object reference written by its
					// helper, not as a copy of its data.
					IBusinessObjectHelper.write(_output, busobjHandle);
					_input = _invoke(_output);
					IBusinessObject _result = IBusinessObjectHelper
							.read(_input);
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					// Only the IExecuteCollaborationError ID is turned back into that typed
					// exception, read from the same reply stream. Any other ID becomes UNKNOWN.
					if (_exception_id
							.equals(IExecuteCollaborationErrorHelper.id())) {
						throw IExecuteCollaborationErrorHelper.read(_input);
					} else {
						throw new UNKNOWN(
								"Unexpected User Exception: " + _exception_id);
					}
				} catch (RemarshalException _exception) {
					return IexecuteCollaboration(collaborationName, verb,
							busobjHandle);
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("IexecuteCollaboration",
						_opsClass);
				if (_so == null)
					return IexecuteCollaboration(collaborationName, verb,
							busobjHandle);
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					return _localServant.IexecuteCollaboration(
							collaborationName, verb, busobjHandle);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Mixes string widths: busobjFormat is sent as a wide string and the result is read as one,
	 * while every other argument is a narrow string. Each read or write type must match the
	 * server's declaration, or the stream falls out of step.
	 */
	public String IexecuteCollaborationExtFmt(String collaborationName,
			String verb, String busobjFormat, String format, String formatInfo)
			throws IExecuteCollaborationError
	 {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IexecuteCollaborationExtFmt", true);
					_output.write_string(collaborationName);
					_output.write_string(verb);
					// write_wstring rather than write_string, so busobjFormat may carry characters
					// beyond the narrow code set.
					_output.write_wstring(busobjFormat);
					_output.write_string(format);
					_output.write_string(formatInfo);
					_input = _invoke(_output);
					// The result is read as a wide string to match the server's reply type.
					// read_string here would misread the reply body.
					String _result = _input.read_wstring();
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id
							.equals(IExecuteCollaborationErrorHelper.id())) {
						throw IExecuteCollaborationErrorHelper.read(_input);
					} else {
						throw new UNKNOWN(
								"Unexpected User Exception: " + _exception_id);
					}
				} catch (RemarshalException _exception) {
					return IexecuteCollaborationExtFmt(collaborationName, verb,
							busobjFormat, format, formatInfo);
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke(
						"IexecuteCollaborationExtFmt", _opsClass);
				if (_so == null)
					return IexecuteCollaborationExtFmt(collaborationName, verb,
							busobjFormat, format, formatInfo);
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
					return _localServant.IexecuteCollaborationExtFmt(
							collaborationName, verb, busobjFormat, format,
							formatInfo);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Sends typeName then verb. A server-side ICxAccessError comes back as that typed exception,
	 * and any other user exception ID becomes UNKNOWN.
	 */
	public IBusinessObject IcreateBusinessObjectWithVerb(String typeName,
			String verb) throws ICxAccessError
		 {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IcreateBusinessObjectWithVerb", true);
					_output.write_string(typeName);
					_output.write_string(verb);
					_input = _invoke(_output);
					IBusinessObject _result = IBusinessObjectHelper
							.read(_input);
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(ICxAccessErrorHelper.id())) {
						throw ICxAccessErrorHelper.read(_input);
					} else {
						throw new UNKNOWN(
								"Unexpected User Exception: " + _exception_id);
					}
				} catch (RemarshalException _exception) {
					return IcreateBusinessObjectWithVerb(typeName, verb);
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke(
						"IcreateBusinessObjectWithVerb", _opsClass);
				if (_so == null)
					return IcreateBusinessObjectWithVerb(typeName, verb);
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					return _localServant.IcreateBusinessObjectWithVerb(typeName,
							verb);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Same flow as IcreateBusinessObject, except that the reply is decoded by
	 * IBusinessObjectArrayHelper into an array handle.
	 */
	public IBusinessObjectArray IcreateBusinessObjectArray(String typeName)
			throws ICxAccessError
	 {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IcreateBusinessObjectArray", true);
					_output.write_string(typeName);
					_input = _invoke(_output);
					IBusinessObjectArray _result = IBusinessObjectArrayHelper
							.read(_input);
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(ICxAccessErrorHelper.id())) {
						throw ICxAccessErrorHelper.read(_input);
					} else {
						throw new UNKNOWN(
								"Unexpected User Exception: " + _exception_id);
					}
				} catch (RemarshalException _exception) {
					return IcreateBusinessObjectArray(typeName);
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke(
						"IcreateBusinessObjectArray", _opsClass);
				if (_so == null)
					return IcreateBusinessObjectArray(typeName);
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					return _localServant.IcreateBusinessObjectArray(typeName);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Sends only typeName. The reply is a business object reference, or an ICxAccessError that is
	 * read and rethrown.
	 */
	public IBusinessObject IcreateBusinessObject(String typeName)
			throws ICxAccessError
		 {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IcreateBusinessObject", true);
					_output.write_string(typeName);
					_input = _invoke(_output);
					IBusinessObject _result = IBusinessObjectHelper
							.read(_input);
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(ICxAccessErrorHelper.id())) {
						throw ICxAccessErrorHelper.read(_input);
					} else {
						throw new UNKNOWN(
								"Unexpected User Exception: " + _exception_id);
					}
				} catch (RemarshalException _exception) {
					return IcreateBusinessObject(typeName);
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke(
						"IcreateBusinessObject", _opsClass);
				if (_so == null)
					return IcreateBusinessObject(typeName);
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					return _localServant.IcreateBusinessObject(typeName);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * data goes as a wide string and busobjFormat as a narrow one. The server must declare the
	 * same two widths in the same order.
	 */
	public IBusinessObject IcreateBusinessObjectFrom(String data,
			String busobjFormat) throws ICxAccessError
	 {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IcreateBusinessObjectFrom", true);
					_output.write_wstring(data);
					_output.write_string(busobjFormat);
					_input = _invoke(_output);
					IBusinessObject _result = IBusinessObjectHelper
							.read(_input);
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if (_exception_id.equals(ICxAccessErrorHelper.id())) {
						throw ICxAccessErrorHelper.read(_input);
					} else {
						throw new UNKNOWN(
								"Unexpected User Exception: " + _exception_id);
					}
				} catch (RemarshalException _exception) {
					return IcreateBusinessObjectFrom(data, busobjFormat);
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke(
						"IcreateBusinessObjectFrom", _opsClass);
				if (_so == null)
					return IcreateBusinessObjectFrom(data, busobjFormat);
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					return _localServant.IcreateBusinessObjectFrom(data,
							busobjFormat);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * No user exception is declared, so any application exception ID turns into UNKNOWN. The reply
	 * carries no value, so nothing is read from _input.
	 */
	@Override
	public void IreleaseBusinessObject(IBusinessObject busobjHandle) {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IreleaseBusinessObject", true);
					// Only the object reference is sent. The server acts on the object that this
					// reference points to.
					IBusinessObjectHelper.write(_output, busobjHandle);
					_input = _invoke(_output);
					return;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new UNKNOWN(
							"Unexpected User Exception: " + _exception_id);
				} catch (RemarshalException _exception) {
					IreleaseBusinessObject(busobjHandle);
					return;
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke(
						"IreleaseBusinessObject", _opsClass);
				if (_so == null) {
					IreleaseBusinessObject(busobjHandle);
					return;
				}
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					_localServant.IreleaseBusinessObject(busobjHandle);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Array counterpart of IreleaseBusinessObject. The handle is marshalled by
	 * IBusinessObjectArrayHelper, and no result is read back.
	 */
	@Override
	public void IreleaseBusinessObjectArray(
			IBusinessObjectArray busobjArrayHandle) {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IreleaseBusinessObjectArray", true);
					IBusinessObjectArrayHelper.write(_output,
							busobjArrayHandle);
					_input = _invoke(_output);
					return;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new UNKNOWN(
							"Unexpected User Exception: " + _exception_id);
				} catch (RemarshalException _exception) {
					IreleaseBusinessObjectArray(busobjArrayHandle);
					return;
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke(
						"IreleaseBusinessObjectArray", _opsClass);
				if (_so == null) {
					IreleaseBusinessObjectArray(busobjArrayHandle);
					return;
				}
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					_localServant.IreleaseBusinessObjectArray(busobjArrayHandle);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * The request carries no arguments, so the body written after _request is empty. The reply
	 * holds one narrow string.
	 */
	public String IgetICSVersion() {

		InputStream _input = null;
		try {
			if (!_is_local()) {
				OutputStream _output = null;
				try {
					_output = _request("IgetICSVersion", true);
					_input = _invoke(_output);
					// Read with read_string, not read_wstring, so the server must return a narrow
					// string here.
					String _result = _input.read_string();
					return _result;
				} catch (ApplicationException _exception) {
					_input = _exception.getInputStream();
					String _exception_id = _exception.getId();
					throw new UNKNOWN(
							"Unexpected User Exception: " + _exception_id);
				} catch (RemarshalException _exception) {
					return IgetICSVersion();
				} catch (UnknownException e) {
					Throwable ex = e.originalEx;
					if (ex instanceof RuntimeException) {
						throw (RuntimeException) ex;
					} else if (ex instanceof Error) {
						throw (Error) ex;
					} else {
						throw e;
					}
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("IgetICSVersion",
						_opsClass);
				if (_so == null)
					return IgetICSVersion();
				try {
					IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations) _so.servant;
					return _localServant.IgetICSVersion();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} finally {
		}
	}

	/**
	 * Loaded once, during static initialisation, and cached in
	 * iInterchangeAccessSessionOperationsClass. Because that field has no initializer of its own,
	 * the value assigned here is not reset when its declaration is reached. If the interface
	 * cannot be found, loadClass's NoClassDefFoundError leaves this class unusable.
	 */
	public final static Class _opsClass = _IInterchangeAccessSessionStub.iInterchangeAccessSessionOperationsClass == null ? (_IInterchangeAccessSessionStub.iInterchangeAccessSessionOperationsClass = _IInterchangeAccessSessionStub.loadClass("SydeFen.IInterchangeAccessSessionOperations"))
			: _IInterchangeAccessSessionStub.iInterchangeAccessSessionOperationsClass;
	/**
	 * Holds the cached operations interface. Its only assignment in this class is the one made
	 * while _opsClass is initialised.
	 */
	static Class iInterchangeAccessSessionOperationsClass;

	// Resolves a class by its fully qualified name
	static Class loadClass(String className) {
		try {
			// Class.forName resolves the name through the class loader that loaded this stub.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked exception becomes an Error, which the static initializer of _opsClass
			// can throw without declaring it. Being an Error, it propagates as is rather than
			// being wrapped in ExceptionInInitializerError.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
