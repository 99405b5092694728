/*
 * Client-side CORBA proxy for an IReposNativeMapDLMParm object with four remote operations: one
 * sends a NativeMapDLMParmInfo to the servant, and three return such an info, a name and a
 * business-object definition id. Each method picks its path by _is_local. Remote calls marshal
 * arguments into a two-way request and unmarshal the reply or a declared user exception.
 * Co-located calls run the servant's operations object between pre- and post-invoke. Serialization
 * swaps the stub for a stringified reference handled by one class-wide ORB.
 */
package PrideTia;

public class _IReposNativeMapDLMParmStub
	extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements PrideTia.IReposNativeMapDLMParm
{

	public _IReposNativeMapDLMParmStub()
	{
	}

	public _IReposNativeMapDLMParmStub(org.omg.CORBA.portable.Delegate delegate)
	{
		_set_delegate(delegate);
	}

	public void IsetInstanceAttributes(PrideTia.NativeMapDLMParmInfo pInfo)
		throws PrideTia.ICxServerError
	{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			String _opname = "IsetInstanceAttributes";
			try {
			org.omg.CORBA.portable.OutputStream _out = _request(_opname, true);
				// Arguments must be written into the request stream before _invoke sends it; the
				// helper puts pInfo into its wire form.
				PrideTia.NativeMapDLMParmInfoHelper.write(_out, pInfo);
				_in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
				// A void operation needs nothing from the reply, but _in still holds it so the
				// finally block can release it.
				return ;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// A reply carrying ICxServerError is unmarshalled from the exception stream and
				// thrown to the caller as a typed exception; any other user-exception id is
				// reported as UNKNOWN.
				if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
					throw PrideTia.ICxServerErrorHelper.read(_in);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) { 
				// After a remarshal the whole call, including writing pInfo again, is repeated;
				// with no return here, control leaves through the finally block and the method
				// then ends.
				IsetInstanceAttributes(pInfo);
			} catch (org.omg.CORBA.portable.UnknownException _ux)  {
				// The servant threw a Java exception outside CORBA: an Error or RuntimeException
				// is unwrapped and rethrown, while a checked one stays inside the
				// UnknownException.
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
			org.omg.CORBA.portable.ServantObject _so_1 = _servant_preinvoke("IsetInstanceAttributes", _opsClass);
			// The delegate declined a local call, so the method calls itself; that re-checks
			// _is_local and may send a remote request instead, then returns without touching the
			// servant.
			if (_so_1 == null) {
				IsetInstanceAttributes(pInfo);
				return ;
			}
			PrideTia.IReposNativeMapDLMParmOperations _localServant = (PrideTia.IReposNativeMapDLMParmOperations)_so_1.servant;
			try {
				// On this path pInfo reaches the servant as the same Java reference, without being
				// marshalled.
				_localServant.IsetInstanceAttributes(pInfo);
				return;
			} finally {
				// Every pre-invoke that returned a ServantObject is matched by this post-invoke,
				// even when the servant throws.
				_servant_postinvoke(_so_1);
			}
	    }

	}

	public PrideTia.NativeMapDLMParmInfo IgetInstanceAttributes()
		throws PrideTia.ICwServerNullException
	{
		if (!_is_local()) {
			PrideTia.NativeMapDLMParmInfo $result = null;
			org.omg.CORBA.portable.InputStream _in = null;
			String _opname = "IgetInstanceAttributes";
			try {
				org.omg.CORBA.portable.OutputStream _out = _request(_opname, true);
				_in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
				// The helper unmarshals the struct returned in the reply body.
				$result = PrideTia.NativeMapDLMParmInfoHelper.read(_in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// The declared user exception here is ICwServerNullException, not the setter's
				// ICxServerError, so this id is the one checked.
				if (_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
					throw PrideTia.ICwServerNullExceptionHelper.read(_in);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) { 
				return IgetInstanceAttributes();
			} catch (org.omg.CORBA.portable.UnknownException _ux) {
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
			org.omg.CORBA.portable.ServantObject _so_2 = _servant_preinvoke("IgetInstanceAttributes", _opsClass);
			if (_so_2 == null) {
				return IgetInstanceAttributes();
			}
			PrideTia.IReposNativeMapDLMParmOperations _localServant = (PrideTia.IReposNativeMapDLMParmOperations)_so_2.servant;
			try {
				return _localServant.IgetInstanceAttributes();
			} finally {
				_servant_postinvoke(_so_2);
			}
		}
	}

	public String IgetName()
	{
		if (!_is_local()) {
			String $result = null;
			org.omg.CORBA.portable.InputStream _in = null;
			String _opname = "IgetName";
			try {
				org.omg.CORBA.portable.OutputStream _out = _request(_opname, true);
				_in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
				$result = _in.read_string();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				// IgetName declares no user exceptions, so every id that arrives here becomes
				// CORBA UNKNOWN.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) { 
				return IgetName();
			} catch (org.omg.CORBA.portable.UnknownException _ux) {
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
			org.omg.CORBA.portable.ServantObject _so_3 = _servant_preinvoke("IgetName", _opsClass);
			if (_so_3 == null) {
				return IgetName();
			}
			PrideTia.IReposNativeMapDLMParmOperations _localServant = (PrideTia.IReposNativeMapDLMParmOperations)_so_3.servant;
			try {
				return _localServant.IgetName();
			} finally {
				_servant_postinvoke(_so_3);
			}
		}
	}

	public PrideTia.BusinessObjectDefinitionId IgetBOId()
	{
		if (!_is_local()) {
			PrideTia.BusinessObjectDefinitionId $result = null;
			org.omg.CORBA.portable.InputStream _in = null;
			String _opname = "IgetBOId";
			try {
				org.omg.CORBA.portable.OutputStream _out = _request(_opname, true);
				_in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
				$result = PrideTia.BusinessObjectDefinitionIdHelper.read(_in);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) { 
				return IgetBOId();
			} catch (org.omg.CORBA.portable.UnknownException _ux) {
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
			org.omg.CORBA.portable.ServantObject _so_4 = _servant_preinvoke("IgetBOId", _opsClass);
			if (_so_4 == null) {
				return IgetBOId();
			}
			PrideTia.IReposNativeMapDLMParmOperations _localServant = (PrideTia.IReposNativeMapDLMParmOperations)_so_4.servant;
			try {
				return _localServant.IgetBOId();
			} finally {
				_servant_postinvoke(_so_4);
			}
		}
	}

	// Type-specific CORBA::Object operations
	private static String[] ids = {
		"IDL:PrideTia/IReposNativeMapDLMParm:1.0"};

	public String[] _ids() { return (String[]) ids.clone(); }

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
		String str = s.readUTF();
		org.omg.CORBA.ORB orb = _sharedOrb();
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		// string_to_object yields a generic object reference; only its delegate is kept, so this
		// instance becomes a proxy to the same target.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		org.omg.CORBA.ORB orb = _sharedOrb();
		// The stub is stored as its stringified reference; writeUTF throws if that string encodes
		// to more than 65535 bytes.
		String str = orb.object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronized so that concurrent first serializations create one ORB; init with null
	 * arguments and properties uses the defaults.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb() {
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Since opsClassCache is declared below, it is still null when this initializer runs, so
	 * loadClass fills both fields once; the class is passed to every _servant_preinvoke as the
	 * expected servant type.
	 */
	public static final java.lang.Class _opsClass = _IReposNativeMapDLMParmStub.opsClassCache == null ? (opsClassCache = loadClass("PrideTia.IReposNativeMapDLMParmOperations")) : _IReposNativeMapDLMParmStub.opsClassCache;
	static Class opsClassCache;
	/**
	 * A missing class is turned into NoClassDefFoundError, so class initialisation fails instead
	 * of leaving _opsClass null.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
