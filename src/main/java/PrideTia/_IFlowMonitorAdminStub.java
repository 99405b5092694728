/*
 * Client-side CORBA proxy for IFlowMonitorAdmin. Each method either marshals a named request and
 * decodes the reply, or, when the delegate reports the target is in this process, calls the local
 * servant directly through IFlowMonitorAdminOperations. Every remote branch follows one sequence:
 * _request with a reply expected, write the arguments, _invoke, read the result, release the reply
 * stream in finally. For operations declaring ICwServerException, a reply with that repository id
 * is decoded and rethrown; any other user exception id becomes CORBA UNKNOWN, and a
 * RemarshalException makes the method call itself again. The stub can also be Java-serialized as a
 * stringified reference resolved through one shared ORB.
 */
package PrideTia;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * All transport work comes from the delegate set on the inherited CORBA_2_3 ObjectImpl: locality
 * checks, request creation, invocation and reply release. Per-call data lives only in locals; the
 * two static fields are shared by every instance.
 */
public class _IFlowMonitorAdminStub
        extends ObjectImpl
        implements IFlowMonitorAdmin
{

	/**
	 * The single repository id for this interface, handed out by _ids().
	 */
	private static String[] ids = {"IDL:PrideTia/IFlowMonitorAdmin:1.0"};

	/**
	 * Leaves the delegate unset, and every operation goes through the delegate. It must therefore
	 * be set, by _set_delegate or by readObject, before any call.
	 */
	public _IFlowMonitorAdminStub()
	{
	}

	public _IFlowMonitorAdminStub(Delegate delegate)
	{
		// Every method below gets _is_local, _request, _invoke and the servant calls from this
		// delegate.
		_set_delegate(delegate);
	}

	/**
	 * Reads one boolean from the reply. The operation declares no user exceptions, so every
	 * ApplicationException, whatever its id, is reported as UNKNOWN.
	 */
	public boolean IisAvailable()
	{
		// Declared outside the try so the finally can release whichever reply stream was obtained,
		// including the one taken from an ApplicationException.
		org.omg.CORBA.portable.InputStream in = null;
		// In the remote case the try always returns or throws, so execution only reaches the
		// servant lookup below on the collocated path.
		if (!_is_local())
			try {
				// The true flag asks for a reply, which is what lets both the result and any
				// exception come back to this caller.
				org.omg.CORBA.portable.OutputStream out = _request("IisAvailable", true);
				in = _invoke(out);
				boolean arg_res = in.read_boolean();
				return arg_res;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				// The ORB asks for the request to be built again. Calling the method anew starts
				// over with a fresh request and a fresh _is_local check.
				return IisAvailable();
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				// A checked original cannot be thrown here without declaring it, so the wrapper
				// itself propagates.
				throw ue;
			} finally {
				// Runs after the result is read, after the remarshal retry has finished, and on
				// every throw.
				_releaseReply(in);
			}
		// On the collocated path the operation name and the expected operations type are passed
		// in, and the servant is then cast to that type.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisAvailable", _opsClass);
		// A null ServantObject means the servant cannot be used directly, so the method starts
		// again from the top.
		if (_so == null) {
			return IisAvailable();
		}
		// Each non-null preinvoke is paired with _servant_postinvoke in finally, so the pairing
		// holds even when the servant throws.
		try {
			IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
			// The servant's result and exceptions reach the caller as they are, with no
			// marshalling.
			boolean _result = _self.IisAvailable();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Same shape as IisAvailable, except that a reply whose exception id equals
	 * ICwServerExceptionHelper.id() is decoded and thrown as ICwServerException. Any other id
	 * still becomes UNKNOWN.
	 */
	public boolean IisActive()
		throws ICwServerException
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IisActive", true);
				in = _invoke(out);
				boolean arg_res = in.read_boolean();
				return arg_res;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(ICwServerExceptionHelper.id())) {
					// The reply stream is positioned at the exception body here, and the finally
					// releases it only after the exception has been built.
					throw ICwServerExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return IisActive();
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisActive", _opsClass);
		if (_so == null) {
			return IisActive();
		}
		try {
			IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
			boolean _result = _self.IisActive();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends the boolean after the operation name and reads nothing back, yet still waits for the
	 * reply so a server-side ICwServerException surfaces here. The remote try does not return, so
	 * the local path sits in an explicit else.
	 */
	public void IsetIsActive(boolean p0_val)
		throws ICwServerException
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IsetIsActive", true);
				out.write_boolean(p0_val);
				in = _invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(ICwServerExceptionHelper.id())) {
					throw ICwServerExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				// With no value to return, control passes through the finally and off the end of
				// the method once the retry completes.
				IsetIsActive(p0_val);
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetIsActive", _opsClass);
			if (_so == null) {
				IsetIsActive(p0_val);
			} else
				try {
					IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
					_self.IsetIsActive(p0_val);
				} finally {
					_servant_postinvoke(_so);
				}
		}
	}

	public DataSource IgetDataSource()
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IgetDataSource", true);
				in = _invoke(out);
				// DataSourceHelper.read decodes the structured result from the reply stream.
				DataSource arg_res = DataSourceHelper.read(in);
				return arg_res;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return IgetDataSource();
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDataSource", _opsClass);
		if (_so == null) {
			return IgetDataSource();
		}
		try {
			IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
			DataSource _result = _self.IgetDataSource();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public int IgetMaxMonitorQueueDepth()
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IgetMaxMonitorQueueDepth", true);
				in = _invoke(out);
				// An IDL long is 32 bits and maps to Java int, hence read_long rather than
				// read_longlong.
				int arg_res = in.read_long();
				return arg_res;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return IgetMaxMonitorQueueDepth();
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMaxMonitorQueueDepth", _opsClass);
		if (_so == null) {
			return IgetMaxMonitorQueueDepth();
		}
		try {
			IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
			int _result = _self.IgetMaxMonitorQueueDepth();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public void IsetMaxMonitorQueueDepth(int p0_val)
		throws ICwServerException
	{
		org.omg.CORBA.portable.InputStream in = null;

		if (!_is_local()) {
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IsetMaxMonitorQueueDepth", true);
				// write_long sends the int as a 32-bit IDL long, so every int value, negatives
				// included, goes through unchanged.
				out.write_long(p0_val);
				in = _invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(ICwServerExceptionHelper.id())) {
					throw ICwServerExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				IsetMaxMonitorQueueDepth(p0_val);
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetMaxMonitorQueueDepth", _opsClass);
			if (_so == null) {
				IsetMaxMonitorQueueDepth(p0_val);
			}
			else {
				try {
					IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
					_self.IsetMaxMonitorQueueDepth(p0_val);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public java.lang.String IgetErrorLog()
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IgetErrorLog", true);
				in = _invoke(out);
				// The error log comes back as a wide string, while the collaboration names below
				// are sent as narrow strings. The two kinds of text therefore use different
				// codesets on the wire.
				java.lang.String arg_res = in.read_wstring();
				return arg_res;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return IgetErrorLog();
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetErrorLog", _opsClass);
		if (_so == null) {
			return IgetErrorLog();
		}
		try {
			IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
			java.lang.String _result = _self.IgetErrorLog();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public void IaddCollaboration(java.lang.String p0_collaboration)
		throws ICwServerException
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IaddCollaboration", true);
				// The collaboration name is the only argument. IremoveCollaboration below marshals
				// its argument the same way.
				out.write_string(p0_collaboration);
				in = _invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(ICwServerExceptionHelper.id())) {
					throw ICwServerExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				IaddCollaboration(p0_collaboration);
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddCollaboration", _opsClass);
			if (_so == null) {
				IaddCollaboration(p0_collaboration);
			} else
				try {
					IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
					_self.IaddCollaboration(p0_collaboration);
				} finally {
					_servant_postinvoke(_so);
				}
		}
	}

	public void IremoveCollaboration(java.lang.String p0_collaboration)
		throws ICwServerException
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IremoveCollaboration", true);
				out.write_string(p0_collaboration);
				in = _invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(ICwServerExceptionHelper.id())) {
					throw ICwServerExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				IremoveCollaboration(p0_collaboration);
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveCollaboration", _opsClass);
			if (_so == null) {
				IremoveCollaboration(p0_collaboration);
			} else
				try {
					IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
					_self.IremoveCollaboration(p0_collaboration);
				} finally {
					_servant_postinvoke(_so);
				}
		}
	}

	public java.lang.String[] IlistMonitoredCollaborations()
		throws ICwServerException
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IlistMonitoredCollaborations", true);
				in = _invoke(out);
				// StringArrayHelper.read decodes the sequence of collaboration names from the
				// reply.
				java.lang.String[] arg_res = StringArrayHelper.read(in);
				return arg_res;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(ICwServerExceptionHelper.id())) {
					throw ICwServerExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return IlistMonitoredCollaborations();
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IlistMonitoredCollaborations", _opsClass);
		if (_so == null) {
			return IlistMonitoredCollaborations();
		}
		try {
			IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
			java.lang.String[] _result = _self.IlistMonitoredCollaborations();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public IComponentFlowDescriptor[] IgetCollaborationFlowDescriptors()
		throws ICwServerException
	{
		org.omg.CORBA.portable.InputStream in = null;
		if (!_is_local())
			try {
				org.omg.CORBA.portable.OutputStream out = _request("IgetCollaborationFlowDescriptors", true);
				in = _invoke(out);
				// FlowDescriptorArrayHelper.read decodes the sequence of descriptors from the
				// reply.
				IComponentFlowDescriptor[] arg_res = FlowDescriptorArrayHelper.read(in);
				return arg_res;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(ICwServerExceptionHelper.id())) {
					throw ICwServerExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
			} catch (org.omg.CORBA.portable.RemarshalException rm) {
				return IgetCollaborationFlowDescriptors();
			} catch (UnknownException ue) {
				// unwrap the original unchecked exception carried by the reply
				Throwable orig = ue.originalEx;
				if (orig instanceof Error) {
					throw (Error) orig;
				}
				if (orig instanceof RuntimeException) {
					throw (RuntimeException) orig;
				}
				throw ue;
			} finally {
				_releaseReply(in);
			}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetCollaborationFlowDescriptors", _opsClass);
		if (_so == null) {
			return IgetCollaborationFlowDescriptors();
		}
		try {
			IFlowMonitorAdminOperations _self = (IFlowMonitorAdminOperations)_so.servant;
			IComponentFlowDescriptor[] _result = _self.IgetCollaborationFlowDescriptors();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public String[] _ids()
	{
		// Returns a clone so callers cannot alter the static array that every stub of this class
		// answers with.
		return (String[]) ids.clone();
	}

	/**
	 * The stub deserializes from a stringified object reference written by writeObject. The
	 * reference is turned back into an object and its delegate is adopted.
	 */
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
		// Reads back the string written by writeUTF in writeObject. Resolving it through
		// _sharedOrb ties the restored stub's delegate to that static ORB.
		String str = s.readUTF();
		org.omg.CORBA.ORB orb = _sharedOrb();
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		// Only the delegate of the resolved object is taken over; the object itself is not kept.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		org.omg.CORBA.ORB orb = _sharedOrb();
		// object_to_string yields the stringified reference. writeUTF throws
		// UTFDataFormatException if its encoded form exceeds 65535 bytes.
		String str = orb.object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronized so that threads making concurrent first calls cannot each initialize a separate
	 * ORB.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb() {
		// With null arguments and properties, ORB.init uses its default configuration.
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Resolved once when the class loads and passed to _servant_preinvoke on every collocated
	 * call.
	 */
	public static final Class _opsClass = classForName("PrideTia.IFlowMonitorAdminOperations");

	static Class classForName(String className)
	{
		// A static initializer cannot throw a checked exception, so ClassNotFoundException becomes
		// NoClassDefFoundError. Class initialization then fails if the operations interface cannot
		// be loaded.
		try { return Class.forName(className); } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
