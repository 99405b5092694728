/*
 * Client-side CORBA stub for walking a breakpoint enumeration with IhasMoreElements and
 * InextElement. Each call checks _is_local: a remote object gets a marshalled request through the
 * delegate, and a local one is called directly as an IBreakPointEnumerationOperations servant. The
 * delegate holds all per-stub state, and the static ORB is used only to serialize the stub as a
 * string and restore it.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IBreakPointEnumerationStub
	extends ObjectImpl
	implements IBreakPointEnumeration
{

	public _IBreakPointEnumerationStub ()
	{
	}


	/**
	 * A stub made with the no-argument constructor has no delegate until this is called or
	 * readObject runs.
	 */
	public _IBreakPointEnumerationStub (Delegate delegate)
	{
		_set_delegate (delegate);
	}


	public boolean IhasMoreElements ()
	{
		org.omg.CORBA.portable.InputStream	_is = null;

		if (!_is_local ()) {
			try {
				org.omg.CORBA.portable.OutputStream	_os = _request ("IhasMoreElements", true);
				_is = _invoke(_os);
				boolean	_ret =  _is.read_boolean ();
				return _ret;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream ();
				String _id = _ax.getId ();
				// This operation declares no user exceptions, so any exception the server raises
				// surfaces as UNKNOWN carrying its repository id.
				throw new UNKNOWN
					("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// the ORB asks for the request to be sent again
				return this.IhasMoreElements();
			}
			catch (org.omg.CORBA.portable.UnknownException _ex) {
				// Rethrows the server-side Error or RuntimeException that the ORB wrapped, so the
				// caller sees the real failure; any other cause leaves the UnknownException
				// itself.
				Throwable _t = _ex.originalEx;
				if (_t instanceof Error)
					throw (Error)_t;
				if (_t instanceof RuntimeException)
					throw (RuntimeException)_t;
				throw _ex;
			}
			finally {
				_releaseReply(_is);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject	_so =
				_servant_preinvoke ("IhasMoreElements", _opsClass);
			// A null ServantObject means the servant cannot be called in place, so the call starts
			// over and checks _is_local again.
			if (_so == null)
				return this.IhasMoreElements();
			try {
				IBreakPointEnumerationOperations	_self =
					(IBreakPointEnumerationOperations)_so.servant;
				return _self.IhasMoreElements ();
			}
			finally {
				_servant_postinvoke (_so);
			}
		}
	}


	public IBreakPoint InextElement ()
		throws ICxServerError
	{
		org.omg.CORBA.portable.InputStream	_is = null;

		if (!_is_local ()) {
			try {
				org.omg.CORBA.portable.OutputStream	_os = _request ("InextElement", true);
				_is = _invoke(_os);
				IBreakPoint	_ret =  IBreakPointHelper.read (_is);
				return _ret;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream ();
				String _id = _ax.getId ();
				// ICxServerError is the only user exception declared here, so only it is rebuilt
				// from the reply stream; any other id becomes UNKNOWN.
				if (_id.equals (ICxServerErrorHelper.id ()))
					throw ICxServerErrorHelper.read (_is);
				throw new UNKNOWN
					("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// the ORB asks for the request to be sent again
				return InextElement();
			}
			catch (org.omg.CORBA.portable.UnknownException _ex) {
				Throwable _t = _ex.originalEx;
				if (_t instanceof Error)
					throw (Error)_t;
				if (_t instanceof RuntimeException)
					throw (RuntimeException)_t;
				throw _ex;
			}
			finally {
				_releaseReply(_is);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject	_so =
				_servant_preinvoke ("InextElement", _opsClass);
			if (_so == null)
				return this.InextElement();
			try {
				IBreakPointEnumerationOperations	_self =
					(IBreakPointEnumerationOperations)_so.servant;
				return _self.InextElement ();
			}
			finally {
				_servant_postinvoke (_so);
			}
		}
	}


	private static String	 ids[] = {
		"IDL:PrideTia/IBreakPointEnumeration:1.0"
	};


	public String[] _ids ()
	{
		// Returns a copy so callers cannot change the shared id array.
		return (String[])ids.clone ();
	}


	private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
	{
		// Reads the object reference string that writeObject stored and takes over the delegate of
		// the rebuilt object, so the restored stub reaches the same object.
		String str = s.readUTF ();
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object (str);
		org.omg.CORBA.portable.Delegate del =
			((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
		_set_delegate (del);
	}


	private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
	{
		String str = _sharedOrb().object_to_string (this);
		s.writeUTF (str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static ORB __orb;

	private static synchronized ORB _sharedOrb()
	{
		if (__orb == null)
			__orb = ORB.init((String[]) null, null);
		return __orb;
	}


	public static final Class _opsClass;
	static Class opsClassCache;
	static {
		// _servant_preinvoke checks local servants against _opsClass; if that class is missing,
		// loading this stub fails with NoClassDefFoundError.
		if (opsClassCache == null)
			opsClassCache = classForName("PrideTia.IBreakPointEnumerationOperations");
		_opsClass = opsClassCache;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
