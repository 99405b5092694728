/*
 * Client-side CORBA proxy for an IReposConnectorEnum object. Each call is either marshalled into a
 * request through the ORB delegate or, when the servant is co-located, passed straight to its
 * operations object. The stub keeps no per-object state besides the delegate, so any enumeration
 * position lives with the servant. Serialization stores the stub as a stringified reference and
 * rebuilds it through one class-wide ORB.
 */
package PrideTia;

public class _IReposConnectorEnumStub
	extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements PrideTia.IReposConnectorEnum
{

	public _IReposConnectorEnumStub()
	{
	}

	public _IReposConnectorEnumStub(org.omg.CORBA.portable.Delegate delegate)
	{
		_set_delegate(delegate);
	}

	public boolean IhasMoreElements()
	{
		// _is_local is true only for a co-located servant; otherwise a two-way request with no
		// arguments goes over the wire.
		if (!_is_local()) {
			boolean $result = false;
			org.omg.CORBA.portable.InputStream _in = null;
			String _opname = "IhasMoreElements";
			try {
				org.omg.CORBA.portable.OutputStream _out = _request(_opname, true);
				_in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
				$result = _in.read_boolean();
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// Pointing _in at the exception's stream lets the finally block release it; this
				// operation declares no user exceptions, so every id becomes CORBA UNKNOWN.
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) { 
				// The ORB wants the request rebuilt, such as after a location forward, so the call
				// starts over.
				$result = IhasMoreElements();
			} catch (org.omg.CORBA.portable.UnknownException _ux) {
				// The servant raised a plain Java exception; unchecked ones are rethrown as they
				// were, and any other stays wrapped.
				java.lang.Throwable _err = _ux.originalEx;
				if (_err instanceof java.lang.Error) {
					throw (java.lang.Error)_err;
				} else if (_err instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_err;
				}
				throw _ux;
			} finally {
				_releaseReply(_in);
			}
			return $result;
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
			// A null ServantObject means the delegate will not serve this call locally; calling
			// again re-checks _is_local and may take the remote path.
			if (_so == null) {
				return IhasMoreElements();
			}
			PrideTia.IReposConnectorEnumOperations _localServant = (PrideTia.IReposConnectorEnumOperations)_so.servant;
			try {
				return _localServant.IhasMoreElements();
			} finally {
				_servant_postinvoke(_so);
			}
	    }
	}

	public PrideTia.IReposConnector InextElement()
		throws PrideTia.ICxServerError
	{
		if (!_is_local()) {
			PrideTia.IReposConnector $result = null;
			org.omg.CORBA.portable.InputStream _in = null;
			String _opname = "InextElement";
			try {
				org.omg.CORBA.portable.OutputStream _out = _request(_opname, true);
				_in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
				$result = PrideTia.IReposConnectorHelper.read(_in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// ICxServerError is the only declared user exception, so only that id is read back
				// as itself.
				if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
					throw PrideTia.ICxServerErrorHelper.read(_in);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) { 
				return InextElement();
			} catch (org.omg.CORBA.portable.UnknownException _ux)  {
				java.lang.Throwable _err = _ux.originalEx;
				if (_err instanceof java.lang.Error) {
					throw (java.lang.Error)_err;
				} else if (_err instanceof java.lang.RuntimeException) {
					throw (java.lang.RuntimeException)_err;
				}
				throw _ux;
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so_1 = _servant_preinvoke("InextElement", _opsClass);
			if (_so_1 == null) {
				return InextElement();
			}
			PrideTia.IReposConnectorEnumOperations _localServant = (PrideTia.IReposConnectorEnumOperations)_so_1.servant;
			try {
				return _localServant.InextElement();
			} finally {
				_servant_postinvoke(_so_1);
			}
		}
	}

	// Type-specific CORBA::Object operations
	private static String[] ids = {
		"IDL:PrideTia/IReposConnectorEnum:1.0"};

	public String[] _ids() { return (String[]) ids.clone(); }

	/**
	 * Rebuilds the stub from the string that writeObject stored: the ORB turns it back into an
	 * object, and this stub adopts that object's delegate.
	 */
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
		String str = s.readUTF();
		org.omg.CORBA.ORB orb = _sharedOrb();
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		org.omg.CORBA.ORB orb = _sharedOrb();
		String str = orb.object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronized so that concurrent first calls create just one ORB; null arguments and
	 * properties give the default configuration.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb() {
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * opsClassCache is declared after this field, so it is still null here and loadClass runs once
	 * during class initialisation.
	 */
	public static final java.lang.Class _opsClass = _IReposConnectorEnumStub.opsClassCache == null ? (opsClassCache = loadClass("PrideTia.IReposConnectorEnumOperations")) : _IReposConnectorEnumStub.opsClassCache;
	static Class opsClassCache;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
