/*
 * Client-side CORBA stub with a single operation that sends an array of object paths and returns
 * an array of strings. The remote path marshals the paths, invokes the operation and unmarshals
 * the result. The local path calls the IBusObjSpecSessionOperations servant directly.
 * Serialization through a shared ORB works the same way as in the other stubs.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IBusObjSpecSessionStub
	extends ObjectImpl
	implements IBusObjSpecSession
{

	public _IBusObjSpecSessionStub ()
	{
	}


	public _IBusObjSpecSessionStub (Delegate delegate)
	{
		_set_delegate (delegate);
	}


	public String[] IgetSerialisedBusObjSpec (String object_paths[])
		throws ICwServerException
	{
		org.omg.CORBA.portable.InputStream	_is = null;

		if (!_is_local ()) {
			try {
				org.omg.CORBA.portable.OutputStream	_os = _request ("IgetSerialisedBusObjSpec", true);
				// The paths go out through StringArrayHelper and the reply is read back through
				// WStringArrayHelper, so each helper has to match the declared parameter and
				// return type.
				StringArrayHelper.write (_os, object_paths);
				_is = _invoke(_os);
				String[]	_ret =  WStringArrayHelper.read (_is);
				return _ret;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream ();
				String _id = _ax.getId ();
				// ICwServerException is the only user exception rebuilt from the reply; any other
				// id becomes UNKNOWN.
				if (_id.equals (ICwServerExceptionHelper.id ()))
					throw ICwServerExceptionHelper.read (_is);
				throw new UNKNOWN
					("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// the ORB asks for the request to be sent again
				return this.IgetSerialisedBusObjSpec(object_paths);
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
				_servant_preinvoke ("IgetSerialisedBusObjSpec", _opsClass);
			// If the servant cannot be called in place, the call is retried with the same paths.
			if (_so == null)
				return this.IgetSerialisedBusObjSpec(object_paths);
			try {
				IBusObjSpecSessionOperations	_self =
					(IBusObjSpecSessionOperations)_so.servant;
				// No marshalling happens on the local path, and no copy is made here, so the
				// servant receives the caller's own array.
				return _self.IgetSerialisedBusObjSpec (object_paths);
			}
			finally {
				_servant_postinvoke (_so);
			}
		}
	}


	private static String	 ids[] = {
		"IDL:PrideTia/IBusObjSpecSession:1.0"
	};


	public String[] _ids ()
	{
		return (String[])ids.clone ();
	}


	private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
	{
		// Restores the stub from the reference string written by writeObject and adopts that
		// reference's delegate.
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
		// If IBusObjSpecSessionOperations cannot be loaded, class initialization fails with
		// NoClassDefFoundError.
		if (opsClassCache == null)
			opsClassCache = classForName("PrideTia.IBusObjSpecSessionOperations");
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
