/*
 * Client-side proxy for a remote enumeration of IReposBusObjSpec values, with a boolean test for
 * more elements and a fetch of the next one. Each call either marshals a request through the
 * delegate and reads the reply, or, when the servant is collocated, calls it directly through the
 * interface held in _opsClass. Failures are mapped back onto Java exceptions: a declared
 * ICxServerError is rebuilt from the reply, other user exceptions become UNKNOWN, and wrapped
 * runtime errors are unwrapped. Serialization carries the object reference as a string.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IReposBusObjSpecEnumStub extends ObjectImpl implements IReposBusObjSpecEnum {
	private static String[] __ids = {"IDL:PrideTia/IReposBusObjSpecEnum:1.0"};

	public _IReposBusObjSpecEnumStub() {
	}

	/**
	 * The delegate binds the stub to one object reference; the no-arg constructor leaves it unset
	 * until _set_delegate is called, as readObject does.
	 */
	public _IReposBusObjSpecEnumStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	public boolean IhasMoreElements() {
		// A non-local target gets a marshalled request; a local one is served through the
		// collocated servant.
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				// call the remote operation
				_in = _invoke(_request("IhasMoreElements", true));
				boolean _result = _in.read_boolean();
				return _result;
			} catch (ApplicationException ex) {

				_in = ex.getInputStream();
				String _id = ex.getId();
				// The method declares no checked exception, so any user exception id in the reply
				// is reported as UNKNOWN carrying that id.
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException ex) {
				// The ORB asks for the request to be sent again, for example after a location
				// forward; the retry is recursive and repeats while the ORB keeps raising this.
				return IhasMoreElements();
			} catch (UnknownException ex) {
				// Errors and RuntimeExceptions thrown by the servant reach the caller unwrapped;
				// any other cause stays wrapped.
				java.lang.Throwable ex2 = ex.originalEx;
				if (ex2 instanceof Error) {
					throw (Error) ex2;
				} else if (ex2 instanceof RuntimeException) {
					throw (RuntimeException) ex2;
				} else {
					throw ex;
				}
			} finally {
				// Runs on every exit, exception branches included, to hand the reply stream back
				// to the ORB.
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
			// A null result means the servant cannot be used in place for this call; the repeated
			// call checks _is_local again and may go remote.
			if (_so == null) {
				return IhasMoreElements();
			}
			IReposBusObjSpecEnumOperations _self = (IReposBusObjSpecEnumOperations) _so.servant;
			try {
				return _self.IhasMoreElements();
			} finally {
				// Paired with _servant_preinvoke so the ORB can release the servant even when the
				// servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public IReposBusObjSpec InextElement() throws ICxServerError {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				// call the remote operation
				_in = _invoke(_request("InextElement", true));
				IReposBusObjSpec _result = IReposBusObjSpecHelper.read(_in);
				return _result;
			} catch (ApplicationException ex) {

				_in = ex.getInputStream();
				String _id = ex.getId();
				// ICxServerError is the only declared exception here; matching its id picks the
				// helper that reads its fields from the reply.
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException ex) {
				return InextElement();
			} catch (UnknownException ex) {
				java.lang.Throwable ex2 = ex.originalEx;
				if (ex2 instanceof Error) {
					throw (Error) ex2;
				} else if (ex2 instanceof RuntimeException) {
					throw (RuntimeException) ex2;
				} else {
					throw ex;
				}
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InextElement", _opsClass);
			if (_so == null) {
				return InextElement();
			}
			IReposBusObjSpecEnumOperations _self = (IReposBusObjSpecEnumOperations) _so.servant;
			try {
				return _self.InextElement();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public String[] _ids() {
		// A copy, so callers cannot change the shared id array.
		return (String[]) __ids.clone();
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
		// The stream holds the stringified reference written by writeObject; the stub adopts the
		// delegate of the reference rebuilt from it.
		String str = s.readUTF();
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		String str = _sharedOrb().object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static ORB __orb;

	private static synchronized ORB _sharedOrb() {
		if (__orb == null)
			__orb = ORB.init((String[]) null, null);
		return __orb;
	}

	public static final Class _opsClass;
	static Class opsClassCache;
	static {
		// Resolved once at class initialisation; _servant_preinvoke uses it as the expected
		// servant type, and a missing class surfaces as NoClassDefFoundError.
		_opsClass = opsClassCache == null ? (opsClassCache = classForName("PrideTia.IReposBusObjSpecEnumOperations"))
				: opsClassCache;
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
