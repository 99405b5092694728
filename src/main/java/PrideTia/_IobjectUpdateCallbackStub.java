/*
 * Client-side CORBA stub for IobjectUpdateCallback. Each call runs directly on a colocated servant
 * when the object is local; otherwise it marshals a request through the delegate, invokes it and
 * reads any reply. Both operations share the same error handling: they repeat the call on a
 * remarshal and rethrow the Error or RuntimeException carried by an UnknownException. Java
 * serialization stores the stub as a stringified object reference and restores its delegate from
 * that string.
 */
package PrideTia;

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

public class _IobjectUpdateCallbackStub extends ObjectImpl implements IobjectUpdateCallback {

	/**
	 * Repository id list reported by _ids, with a single entry.
	 */
	private static String[] __ids = { "IDL:PrideTia/IobjectUpdateCallback:1.0" };

	public _IobjectUpdateCallbackStub() {
	}

	public _IobjectUpdateCallbackStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	public String[] _ids() {
		// Returns a clone so callers cannot alter the shared static array.
		return (String[]) __ids.clone();
	}

	private void readObject(ObjectInputStream in) throws IOException {
		String str = in.readUTF();
		// Turns the string written by writeObject back into a reference, whose delegate this stub
		// then adopts.
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// Only the stringified reference is written; no other stub state is serialized.
		String str = _sharedOrb().object_to_string(this);
		out.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static ORB __orb;

	private static synchronized ORB _sharedOrb() {
		// Synchronized so that concurrent first uses create a single ORB.
		if (__orb == null)
			__orb = ORB.init((String[]) null, null);
		return __orb;
	}

	public String IgetClientID() {
		if (this._is_local()) {
			// Asks the delegate for the local servant, checked against the operations class; a
			// null result starts the method again.
			ServantObject _so = _servant_preinvoke("IgetClientID", _opsClass);
			if (_so == null)
				return IgetClientID();
			IobjectUpdateCallbackOperations _self = (IobjectUpdateCallbackOperations) _so.servant;
			try {
				return _self.IgetClientID();
			} finally {
				// Runs even when the servant throws, so every preinvoke is matched.
				_servant_postinvoke(_so);
			}
		}
		InputStream $in = null;
		try {
			// The true argument asks for a reply, which carries the returned string.
			OutputStream $out = _request("IgetClientID", true);
			$in = _invoke($out);
			String $result = $in.read_string();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			// The operation declares no user exceptions, so any that arrives becomes a CORBA
			// UNKNOWN naming its repository id.
			throw new UNKNOWN("Unexpected User Exception: " + _id);
		} catch (RemarshalException $rm) {
			// The ORB asked for the request to be rebuilt, so the whole call is repeated.
			return IgetClientID();
		} catch (UnknownException $ex) {
			Throwable originalEx = $ex.originalEx;
			if (originalEx instanceof Error)
				throw (Error) originalEx;
			else if (originalEx instanceof RuntimeException)
				throw (RuntimeException) originalEx;
			else
				throw $ex;
		} finally {
			// Frees the reply stream; $in is still null if no reply was obtained.
			this._releaseReply($in);
		}
	}

	public void InotifyCallback(IobjectUpdateDef params) {
		if (this._is_local()) {
			ServantObject _so = _servant_preinvoke("InotifyCallback", _opsClass);
			if (_so == null) {
				InotifyCallback(params);
				return;
			}
			IobjectUpdateCallbackOperations _self = (IobjectUpdateCallbackOperations) _so.servant;
			try {
				_self.InotifyCallback(params);
				return;
			} finally {
				_servant_postinvoke(_so);
			}
		}
		InputStream $in = null;
		try {
			OutputStream $out = _request("InotifyCallback", true);
			// Marshals params as the only argument; the reply has no body to read.
			IobjectUpdateDefHelper.write($out, params);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String _id = $ex.getId();
			throw new UNKNOWN("Unexpected User Exception: " + _id);
		} catch (RemarshalException $rm) {
			InotifyCallback(params);
		} catch (UnknownException $ex) {
			Throwable originalEx = $ex.originalEx;
			if (originalEx instanceof Error)
				throw (Error) originalEx;
			else if (originalEx instanceof RuntimeException)
				throw (RuntimeException) originalEx;
			else
				throw $ex;
		} finally {
			this._releaseReply($in);
		}
	}

	static Class opsClassCache;
	/**
	 * Loads the operations interface once by name; if the class is missing, classForName throws
	 * NoClassDefFoundError.
	 */
	public static final Class _opsClass = ((_IobjectUpdateCallbackStub.opsClassCache == null)
			? (_IobjectUpdateCallbackStub.opsClassCache = classForName("PrideTia.IobjectUpdateCallbackOperations"))
			: _IobjectUpdateCallbackStub.opsClassCache);

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
