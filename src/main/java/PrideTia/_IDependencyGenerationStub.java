/*
 * Client-side proxy for the IgetDependency operation. It packs two strings and two ints into a
 * request, sends it through the ORB delegate and reads back a string; when the target servant
 * lives in the same process, it calls that servant directly. Failures come back as either the
 * declared ICwServerException or a CORBA system exception. A remarshal request or an unusable
 * local servant makes the method start over. readObject and writeObject carry the stub across Java
 * serialization as a stringified object reference.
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

public class _IDependencyGenerationStub extends ObjectImpl implements IDependencyGeneration {
	private static String[] __ids = { "IDL:PrideTia/IDependencyGeneration:1.0" };

	public _IDependencyGenerationStub() {
	}

	public _IDependencyGenerationStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	public String IgetDependency(String first, String second, int third, int fourth)
			throws PrideTia.ICwServerException {
		// Remote path: the true flag to _request asks for a reply, and _invoke waits for it.
		if (!_is_local()) {
			InputStream stream = null;

			try {
				OutputStream out = _request("IgetDependency", true);
				out.write_string(first);
				out.write_string(second);
				// Each int goes out as a 32-bit IDL long, in the parameter order the server reads
				// them.
				out.write_long(third);
				out.write_long(fourth);
				stream = _invoke(out);
				String _result = stream.read_string();
				return _result;
			} catch (ApplicationException ex) {
				stream = ex.getInputStream();
				String id = ex.getId();
				// Only the one declared user exception is decoded from the reply; any other
				// repository id becomes UNKNOWN.
				if (id.equals(ICwServerExceptionHelper.id())) {
					throw ICwServerExceptionHelper.read(stream);
				}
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
				// Releases whichever reply stream was obtained, normal or exceptional, on every
				// exit from the try.
				_releaseReply(stream);
			}

			// The code below will only be reached in rare cases
			// when IIOP.RemarshalException rm was thrown.

			return IgetDependency(first, second, third, fourth);
		} else {
			// A null ServantObject means the servant can't be called in-process here, so the call
			// repeats and picks its path again.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IgetDependency", _opsClass);

			if ($so == null)
				return IgetDependency(first, second, third, fourth);

			IDependencyGenerationOperations $self = (IDependencyGenerationOperations) $so.servant;

			try {
				return $self.IgetDependency(first, second, third, fourth);
			} finally {
				_servant_postinvoke($so);
			}
		}

	}

	public String[] _ids() {
		// Returns a clone so callers can't alter the shared id table.
		return (String[]) __ids.clone();
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {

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

	public static final java.lang.Class _opsClass = PrideTia.IDependencyGenerationOperations.class;
}
