/*
 * Proxy for a remote enumeration that yields IReposCollaborationTemplate objects, through
 * IhasMoreElements and InextElement. For a remote target each method builds a request, sends it
 * through the delegate and decodes the reply; for a collocated target it borrows the servant from
 * the ORB and calls the operations interface directly. Reply errors are translated: ICxServerError
 * is read back from the stream, other user exception ids become UNKNOWN, and a wrapped Error or
 * RuntimeException is rethrown as itself. writeObject and readObject store the reference as a
 * string so the stub survives Java serialization.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IReposCollTemplateEnumStub extends ObjectImpl implements IReposCollTemplateEnum {
	private static String[] __ids = {"IDL:PrideTia/IReposCollTemplateEnum:1.0"};

	public _IReposCollTemplateEnumStub() {
	}

	/**
	 * Used when a delegate is already known; without one, every invocation needs readObject or
	 * _set_delegate first.
	 */
	public _IReposCollTemplateEnumStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	public boolean IhasMoreElements() {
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
				// No user exception is declared for this call, so whatever id came back ends up in
				// the UNKNOWN message.
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} catch (RemarshalException ex) {
				// Sends the whole request anew; the recursion ends once the ORB stops signalling a
				// remarshal.
				return IhasMoreElements();
			} catch (UnknownException ex) {
				// The servant-side throwable is recovered so callers see the real Error or
				// RuntimeException, not the wrapper.
				java.lang.Throwable ex2 = ex.originalEx;
				if (ex2 instanceof Error) {
					throw (Error) ex2;
				} else if (ex2 instanceof RuntimeException) {
					throw (RuntimeException) ex2;
				} else {
					throw ex;
				}
			} finally {
				// Releases the reply stream whichever way the try block ends.
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
			if (_so == null) {
				// No usable local servant for this call, so the method starts over, which may now
				// take the remote branch.
				return IhasMoreElements();
			}
			IReposCollTemplateEnumOperations _self = (IReposCollTemplateEnumOperations) _so.servant;
			try {
				return _self.IhasMoreElements();
			} finally {
				// Must follow every successful preinvoke, even when the servant throws, so the ORB
				// can release what it lent.
				_servant_postinvoke(_so);
			}
		}
	}

	public IReposCollaborationTemplate InextElement() throws ICxServerError {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				// call the remote operation
				_in = _invoke(_request("InextElement", true));
				IReposCollaborationTemplate collTemp = IReposCollaborationTemplateHelper.read(_in);
				return collTemp;
			} catch (ApplicationException ex) {

				_in = ex.getInputStream();
				String _id = ex.getId();
				// The id from the reply selects the exception type; only ICxServerError is
				// unmarshalled, the rest fall to UNKNOWN.
				if (_id.equals(ICxServerErrorHelper.id())) {
					throw ICxServerErrorHelper.read(_in);
				} else {
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
			} catch (RemarshalException ex) {
				// Remarshal means retrying the same operation from scratch, here by recursion.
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
			IReposCollTemplateEnumOperations _self = (IReposCollTemplateEnumOperations) _so.servant;
			try {
				return _self.InextElement();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public String[] _ids() {
		// Cloned so that the static array of repository ids cannot be modified through the result.
		return (String[]) __ids.clone();
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
		String str = s.readUTF();
		// Turns the UTF string written by writeObject back into an object reference, then takes
		// over its delegate.
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		// Stringifies this reference with the shared ORB; the string is all that is written.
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
		// The operations interface is loaded a single time, when the class is initialised, and
		// used as the servant type expected by _servant_preinvoke.
		_opsClass = opsClassCache == null ? (opsClassCache = classForName("PrideTia.IReposCollTemplateEnumOperations"))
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
