/*
 * Client-side CORBA proxy for the PrideTia IDebuggerCallback interface, which reports debugger
 * events such as console output, breakpoints, exceptions and node execution. Each operation checks
 * whether the target object is in this process. If it is not, the operation marshals its arguments
 * in a fixed order into a request, sends it and waits for the empty reply. If it is, the call goes
 * straight to the servant, which must implement IDebuggerCallbackOperations. Serialization stores
 * only the stringified object reference and rebuilds the delegate from it through one shared ORB.
 */
package PrideTia;

/**
 *	Stub for IDL interface "IDebuggerCallback"
 */

public class _IDebuggerCallbackStub
	extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements PrideTia.IDebuggerCallback
{
	/**
	 * This is the single repository ID this proxy claims. ORB type checks such as _is_a compare
	 * against this list.
	 */
	private static final String[] ids = 
	{
		"IDL:PrideTia/IDebuggerCallback:1.0"
	};

	/**
	 * Returns a copy so that a caller changing the array cannot alter the shared static list.
	 */
	public String[] _ids()
	{ 
		return (String[]) ids.clone();
	}	

	/**
	 * This leaves the delegate unset. One must be attached, for example through _set_delegate or
	 * deserialization, before any operation is called.
	 */
	public _IDebuggerCallbackStub()
	{
	}

	public _IDebuggerCallbackStub(org.omg.CORBA.portable.Delegate delegate)
	{
		_set_delegate( delegate );
	}

	/**
	 * This mirrors writeObject. It reads the one UTF string written there, turns it back into an
	 * object reference with the shared ORB and adopts that reference's delegate. The result must
	 * be an ObjectImpl for the cast to work.
	 */
	private void readObject(java.io.ObjectInputStream is) throws java.io.IOException
	{
		String str = is.readUTF();
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		org.omg.CORBA.portable.Delegate del = (org.omg.CORBA.portable.Delegate) ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate( del );
	}

	/**
	 * Only the stringified reference is written, not the delegate itself. readObject must
	 * therefore read exactly one UTF string.
	 */
	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
	{
		org.omg.CORBA.ORB orb = _sharedOrb();
		os.writeUTF(orb.object_to_string(this));
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronized so that threads serializing at the same moment cannot each create an ORB. Null
	 * arguments and properties make ORB.init use its default configuration.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb()
	{
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Three narrow strings are sent as a one-way-in request with an empty reply. The argument
	 * order must match the order in which the servant side reads them.
	 */
	public void IprintToConsole(String a1, String a2, String a3)
	{
		if ( ! _is_local() )
		{
		    org.omg.CORBA.portable.InputStream _is = null;
		    try
		    {
			// Passing true asks for a reply, so _invoke blocks until the remote call completes.
			org.omg.CORBA.portable.OutputStream _os = _request( "IprintToConsole",true); 
			_os.write_string(a1);
			_os.write_string(a2);
			_os.write_string(a3);
			_is = _invoke(_os);
			return;
		    }
		    catch( org.omg.CORBA.portable.ApplicationException _ax )
		    {
			// The interface declares no user exceptions, so any one that arrives is reported as
			// CORBA UNKNOWN carrying its repository ID. The stream is kept so the finally block
			// releases it.
			_is = _ax.getInputStream();
			String _id = _ax.getId();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
		    }
		    catch( org.omg.CORBA.portable.RemarshalException _rx )
		    {
			// The ORB asks for the request to be marshalled again, for example after it learns a
			// new location. The whole call is repeated, and the method returns after it because
			// nothing is returned.
			IprintToConsole( a1,a2,a3 );
		    }
		    catch( org.omg.CORBA.portable.UnknownException _ux )
		    {
			// Runtime exceptions and errors thrown by the remote side are rethrown unwrapped.
			// Checked causes stay inside the UnknownException.
			Throwable _t = _ux.originalEx;
			if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			}
			else if (_t instanceof Error) {
				throw (Error)_t;
			}
			else {
				throw _ux;
			}
		    }
		    finally
		    {
			// Runs on every exit path. When _invoke failed before a reply arrived, _is may still
			// be null here.
			_releaseReply( _is );
		    }
		}
		else
		{
		    // A null result means the ORB will not allow a local call now. Calling the method
		    // again re-runs the _is_local check, which can send the call by the remote path
		    // instead.
		    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IprintToConsole" ,_opsClass );
		    if( _so == null)
		    {
			IprintToConsole( a1,a2,a3 );
			return;
		    }
		    try
		    {
			PrideTia.IDebuggerCallbackOperations _localServant = (PrideTia.IDebuggerCallbackOperations)_so.servant;
			_localServant.IprintToConsole(a1,a2,a3);
			return;
		    }
		    finally
		    {
			// Every successful _servant_preinvoke must be matched by this call, even when the
			// servant throws, which is why it sits in finally.
			_servant_postinvoke(_so);
		    }
		}
	}

	/**
	 * a8 is written with write_long, which is the 32-bit IDL long and matches a Java int. The
	 * seven strings come first, in parameter order.
	 */
	public void IbreakpointEvent(String a1, String a2, String a3, String a4, String a5, String a6, String a7, int a8)
	{
		if ( ! _is_local() )
		{
		    org.omg.CORBA.portable.InputStream _is = null;
		    try
		    {
			// Same request pattern as IprintToConsole. Only the operation name and argument layout
			// differ.
			org.omg.CORBA.portable.OutputStream _os = _request( "IbreakpointEvent",true); 
			_os.write_string(a1);
			_os.write_string(a2);
			_os.write_string(a3);
			_os.write_string(a4);
			_os.write_string(a5);
			_os.write_string(a6);
			_os.write_string(a7);
			_os.write_long(a8);
			_is = _invoke(_os);
			return;
		    }
		    catch( org.omg.CORBA.portable.ApplicationException _ax )
		    {
			_is = _ax.getInputStream();
			String _id = _ax.getId();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
		    }
		    catch( org.omg.CORBA.portable.RemarshalException _rx )
		    {
			// The retry re-marshals all eight arguments from scratch, since the earlier output
			// stream is dropped.
			IbreakpointEvent( a1,a2,a3,a4,a5,a6,a7,a8 );
		    }
		    catch( org.omg.CORBA.portable.UnknownException _ux )
		    {
			Throwable _t = _ux.originalEx;
			if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			}
			else if (_t instanceof Error) {
				throw (Error)_t;
			}
			else {
				throw _ux;
			}
		    }
		    finally
		    {
			_releaseReply( _is );
		    }
		}
		else
		{
		    // The local path passes the arguments by reference with no marshalling, so the servant
		    // sees the caller's own String objects.
		    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IbreakpointEvent" ,_opsClass );
		    if( _so == null)
		    {
			IbreakpointEvent( a1,a2,a3,a4,a5,a6,a7,a8 );
			return;
		    }
		    try
		    {
			PrideTia.IDebuggerCallbackOperations _localServant = (PrideTia.IDebuggerCallbackOperations)_so.servant;
			_localServant.IbreakpointEvent(a1,a2,a3,a4,a5,a6,a7,a8);
			return;
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	}

	/**
	 * The layout mixes types: six narrow strings, a 32-bit int as a7, then a8 as a narrow string
	 * and a9 as a wide string. The receiver must read a9 with read_wstring, or the stream falls
	 * out of step.
	 */
	public void IexceptionEvent(String a1, String a2, String a3, String a4, String a5, String a6, int a7, String a8, String a9)
	{
		if ( ! _is_local() )
		{
		    org.omg.CORBA.portable.InputStream _is = null;
		    try
		    {
			org.omg.CORBA.portable.OutputStream _os = _request( "IexceptionEvent",true); 
			_os.write_string(a1);
			_os.write_string(a2);
			_os.write_string(a3);
			_os.write_string(a4);
			_os.write_string(a5);
			_os.write_string(a6);
			_os.write_long(a7);
			_os.write_string(a8);
			// Only a9 is written as an IDL wstring, encoded with the wide character set agreed by
			// the ORBs rather than the narrow one.
			_os.write_wstring(a9);
			_is = _invoke(_os);
			return;
		    }
		    catch( org.omg.CORBA.portable.ApplicationException _ax )
		    {
			_is = _ax.getInputStream();
			String _id = _ax.getId();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
		    }
		    catch( org.omg.CORBA.portable.RemarshalException _rx )
		    {
			IexceptionEvent( a1,a2,a3,a4,a5,a6,a7,a8,a9 );
		    }
		    catch( org.omg.CORBA.portable.UnknownException _ux )
		    {
			Throwable _t = _ux.originalEx;
			if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			}
			else if (_t instanceof Error) {
				throw (Error)_t;
			}
			else {
				throw _ux;
			}
		    }
		    finally
		    {
			_releaseReply( _is );
		    }
		}
		else
		{
		    // Same local dispatch as the other operations. The servant receives a7 as the plain
		    // int with no conversion.
		    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IexceptionEvent" ,_opsClass );
		    if( _so == null)
		    {
			IexceptionEvent( a1,a2,a3,a4,a5,a6,a7,a8,a9 );
			return;
		    }
		    try
		    {
			PrideTia.IDebuggerCallbackOperations _localServant = (PrideTia.IDebuggerCallbackOperations)_so.servant;
			_localServant.IexceptionEvent(a1,a2,a3,a4,a5,a6,a7,a8,a9);
			return;
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	}

	/**
	 * a1 is sent as a narrow string and a2 as a wide string, so the two need different read calls
	 * on the receiving side.
	 */
	public void InewEvent(String a1, String a2)
	{
		if ( ! _is_local() )
		{
		    org.omg.CORBA.portable.InputStream _is = null;
		    try
		    {
			org.omg.CORBA.portable.OutputStream _os = _request( "InewEvent",true); 
			_os.write_string(a1);
			_os.write_wstring(a2);
			_is = _invoke(_os);
			return;
		    }
		    catch( org.omg.CORBA.portable.ApplicationException _ax )
		    {
			_is = _ax.getInputStream();
			String _id = _ax.getId();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
		    }
		    catch( org.omg.CORBA.portable.RemarshalException _rx )
		    {
			InewEvent( a1,a2 );
		    }
		    catch( org.omg.CORBA.portable.UnknownException _ux )
		    {
			Throwable _t = _ux.originalEx;
			if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			}
			else if (_t instanceof Error) {
				throw (Error)_t;
			}
			else {
				throw _ux;
			}
		    }
		    finally
		    {
			_releaseReply( _is );
		    }
		}
		else
		{
		    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "InewEvent" ,_opsClass );
		    if( _so == null)
		    {
			InewEvent( a1,a2 );
			return;
		    }
		    try
		    {
			PrideTia.IDebuggerCallbackOperations _localServant = (PrideTia.IDebuggerCallbackOperations)_so.servant;
			_localServant.InewEvent(a1,a2);
			return;
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	}

	/**
	 * Same wire layout as IbreakpointEvent: seven narrow strings followed by a 32-bit int.
	 */
	public void IendOfFlowEvent(String a1, String a2, String a3, String a4, String a5, String a6, String a7, int a8)
	{
		if ( ! _is_local() )
		{
		    org.omg.CORBA.portable.InputStream _is = null;
		    try
		    {
			org.omg.CORBA.portable.OutputStream _os = _request( "IendOfFlowEvent",true); 
			_os.write_string(a1);
			_os.write_string(a2);
			_os.write_string(a3);
			_os.write_string(a4);
			_os.write_string(a5);
			_os.write_string(a6);
			_os.write_string(a7);
			_os.write_long(a8);
			_is = _invoke(_os);
			return;
		    }
		    catch( org.omg.CORBA.portable.ApplicationException _ax )
		    {
			_is = _ax.getInputStream();
			String _id = _ax.getId();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
		    }
		    catch( org.omg.CORBA.portable.RemarshalException _rx )
		    {
			IendOfFlowEvent( a1,a2,a3,a4,a5,a6,a7,a8 );
		    }
		    catch( org.omg.CORBA.portable.UnknownException _ux )
		    {
			Throwable _t = _ux.originalEx;
			if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			}
			else if (_t instanceof Error) {
				throw (Error)_t;
			}
			else {
				throw _ux;
			}
		    }
		    finally
		    {
			_releaseReply( _is );
		    }
		}
		else
		{
		    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IendOfFlowEvent" ,_opsClass );
		    if( _so == null)
		    {
			IendOfFlowEvent( a1,a2,a3,a4,a5,a6,a7,a8 );
			return;
		    }
		    try
		    {
			PrideTia.IDebuggerCallbackOperations _localServant = (PrideTia.IDebuggerCallbackOperations)_so.servant;
			_localServant.IendOfFlowEvent(a1,a2,a3,a4,a5,a6,a7,a8);
			return;
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	}

	/**
	 * Same wire layout as IbreakpointEvent and IendOfFlowEvent: seven narrow strings, then the int
	 * a8 written as an IDL long.
	 */
	public void IexecutingNode(String a1, String a2, String a3, String a4, String a5, String a6, String a7, int a8)
	{
		if ( ! _is_local() )
		{
		    org.omg.CORBA.portable.InputStream _is = null;
		    try
		    {
			org.omg.CORBA.portable.OutputStream _os = _request( "IexecutingNode",true); 
			_os.write_string(a1);
			_os.write_string(a2);
			_os.write_string(a3);
			_os.write_string(a4);
			_os.write_string(a5);
			_os.write_string(a6);
			_os.write_string(a7);
			_os.write_long(a8);
			_is = _invoke(_os);
			return;
		    }
		    catch( org.omg.CORBA.portable.ApplicationException _ax )
		    {
			_is = _ax.getInputStream();
			String _id = _ax.getId();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
		    }
		    catch( org.omg.CORBA.portable.RemarshalException _rx )
		    {
			// As in the other operations, a remarshal request repeats the whole call, including
			// the _is_local check.
			IexecutingNode( a1,a2,a3,a4,a5,a6,a7,a8 );
		    }
		    catch( org.omg.CORBA.portable.UnknownException _ux )
		    {
			Throwable _t = _ux.originalEx;
			if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			}
			else if (_t instanceof Error) {
				throw (Error)_t;
			}
			else {
				throw _ux;
			}
		    }
		    finally
		    {
			_releaseReply( _is );
		    }
		}
		else
		{
		    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IexecutingNode" ,_opsClass );
		    if( _so == null)
		    {
			IexecutingNode( a1,a2,a3,a4,a5,a6,a7,a8 );
			return;
		    }
		    try
		    {
			PrideTia.IDebuggerCallbackOperations _localServant = (PrideTia.IDebuggerCallbackOperations)_so.servant;
			_localServant.IexecutingNode(a1,a2,a3,a4,a5,a6,a7,a8);
			return;
		    }
		    finally
		    {
			_servant_postinvoke(_so);
		    }
		}
	}

	/**
	 * This is passed to _servant_preinvoke as the type the local servant must have. The same
	 * interface is the one cast to in each local path.
	 */
	public static final Class _opsClass = PrideTia.IDebuggerCallbackOperations.class;

}
