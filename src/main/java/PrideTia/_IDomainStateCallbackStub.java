/*
 * Client-side proxy for a callback interface with two one-argument operations that send an
 * IDomainMemberDef to the target and wait for an empty reply. Both follow the same shape. They
 * either marshal through IDomainMemberDefHelper and invoke remotely, or hand the object straight
 * to an in-process servant between _servant_preinvoke and _servant_postinvoke. Neither operation
 * declares user exceptions, so a reply carrying one surfaces as UNKNOWN. Serialization stores the
 * reference as a string made by the class-wide ORB.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IDomainStateCallbackStub extends ObjectImpl implements IDomainStateCallback {
	private static String[] __ids = { "IDL:PrideTia/IDomainStateCallback:1.0" };

	public _IDomainStateCallbackStub() {
	}

	public _IDomainStateCallbackStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	public void InotifyCallback(IDomainMemberDef arg0) {
		if (!_is_local()) {
			InputStream stream = null;

			try {
				// A reply is requested even though nothing is returned, so the caller blocks until
				// the target has handled the notification and any exception can reach it.
				OutputStream out = _request("InotifyCallback", true);
				IDomainMemberDefHelper.write(out, arg0);
				stream = _invoke(out);
				return;
			} catch (ApplicationException ex) {
				// Assigned so the finally block also releases the stream that came with the
				// exception.
				stream = ex.getInputStream();
				String id = ex.getId();
				throw new UNKNOWN("Unexpected User Exception: " + id);
			} catch (RemarshalException rm) {
			} catch (UnknownException ex) {

				// An UnknownException wraps a throwable from the server side; Errors and
				// RuntimeExceptions are rethrown unwrapped, and any other throwable stays inside
				// the wrapper.
				Throwable ex2 = ex.originalEx;
				if (ex2 instanceof Error)
					throw (Error) ex2;
				else if (ex2 instanceof RuntimeException)
					throw (RuntimeException) ex2;
				else
					throw ex;
			} finally {
				_releaseReply(stream);
			}

			// The code below will only be reached in rare cases
			// when IIOP.RemarshalException rm was thrown.

			InotifyCallback(arg0);
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("InotifyCallback", _opsClass);

			// No usable local servant: the call repeats and picks the remote or local path again.
			if ($so == null) {
				InotifyCallback(arg0);
				return;
			}

			IDomainStateCallbackOperations $self = (IDomainStateCallbackOperations) $so.servant;

			try {
				// postinvoke runs in finally, so the servant is handed back even when it throws.
				$self.InotifyCallback(arg0);
			} finally {
				_servant_postinvoke($so);
			}
		}

	}

	public void InotifyDeleteCallback(IDomainMemberDef arg0) {
		if (!_is_local()) {
			InputStream stream = null;

			try {
				OutputStream out = _request("InotifyDeleteCallback", true);
				IDomainMemberDefHelper.write(out, arg0);
				stream = _invoke(out);
				return;
			} catch (ApplicationException ex) {
				stream = ex.getInputStream();
				String id = ex.getId();
				throw new UNKNOWN("Unexpected User Exception: " + id);
			} catch (RemarshalException rm) {
			} catch (UnknownException ex) {

				Throwable ex2 = ex.originalEx;
				if (ex2 instanceof Error)
					throw (Error) ex2;
				else if (ex2 instanceof RuntimeException)
					throw (RuntimeException) ex2;
				else
					throw ex;
			} finally {
				_releaseReply(stream);
			}

			// The code below will only be reached in rare cases
			// when IIOP.RemarshalException rm was thrown.

			InotifyDeleteCallback(arg0);
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("InotifyDeleteCallback", _opsClass);

			if ($so == null) {
				InotifyDeleteCallback(arg0);
				return;
			}

			IDomainStateCallbackOperations $self = (IDomainStateCallbackOperations) $so.servant;

			try {
				$self.InotifyDeleteCallback(arg0);
			} finally {
				_servant_postinvoke($so);
			}
		}

	}

	public String[] _ids() {
		return (String[]) __ids.clone();
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {

		String str = s.readUTF();
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		// The string is parsed into a new object and only its delegate is kept, so this stub then
		// routes calls through the ORB that built that object.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);

	}

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {

		// Writes the reference as one UTF string; readObject needs the shared ORB to parse it
		// back.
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

	public static final java.lang.Class _opsClass = PrideTia.IDomainStateCallbackOperations.class;
}
