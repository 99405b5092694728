/*
 * Client-side CORBA proxy for the IDL interface IConnStatistics, exposing read-only counters and
 * timestamps as Java getters. Each getter either sends a "_get_" request through the delegate and
 * unmarshals a 64-bit or 32-bit integer from the reply, or, when the servant is colocated, calls
 * IConnStatisticsOperations on it directly. Every getter loops until it returns or throws,
 * retrying after a remarshal signal or when the local servant cannot be obtained. Java
 * serialization turns the stub into a stringified object reference and back, resolved through one
 * lazily created ORB that all instances of the class share.
 */
package PrideTia;

public class _IConnStatisticsStub
	extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements PrideTia.IConnStatistics
{

	// Constructors
	public _IConnStatisticsStub ()
	{
		// Leaves the delegate unset, so getters cannot dispatch until one is attached, for example
		// by the ORB or by readObject.
		super();
	}
	public _IConnStatisticsStub (org.omg.CORBA.portable.Delegate __d)
	{
		super();
		// All remote and local dispatch below goes through this delegate, which carries the object
		// reference and the ORB connection.
		_set_delegate(__d);
	}

	// Type-specific CORBA::Object operations
	private static java.lang.String[] __ids = {
		"IDL:PrideTia/IConnStatistics:1.0"};

	/**
	 * Hands out a copy so a caller cannot modify the shared static array holding the single
	 * repository id this stub claims to support.
	 */
	public java.lang.String[] _ids ()
	  { return (java.lang.String[])__ids.clone (); }

	// The stub is serialized as a stringified object reference
	private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
	{
		// Reads back the string that writeObject stored; the two methods must stay symmetric,
		// since readUTF expects exactly one writeUTF record.
		java.lang.String str = s.readUTF();
		// Resolves the reference with the shared ORB, so a deserialized stub talks through that
		// ORB rather than the one that created the original.
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		// The cast requires string_to_object to return an ObjectImpl; only its delegate is kept,
		// which makes this stub an alias of the resolved object.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
	{
		// Stringifies this stub's own reference, so the ORB used here must be able to export the
		// delegate this stub already holds.
		java.lang.String str = _sharedOrb().object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * Synchronized so that two threads serializing at once cannot both see null and create two
	 * ORBs.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb()
	{
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Passed to _servant_preinvoke so that a colocated servant is only used if it implements this
	 * operations interface, which the later cast relies on.
	 */
	static public final java.lang.Class _opsClass = PrideTia.IConnStatisticsOperations.class;

	// Attribute reading
	public  long startTime()
	{
		// Each pass either returns, throws, or continues after a remarshal or a missing local
		// servant, so the loop can repeat but only ever ends by a return or an exception.
		while(true) {
			// Rechecked on every pass, so a retry can switch between the remote and the colocated
			// path.
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// Attribute reads are sent as the attribute name prefixed with "_get_"; the
					// true argument asks for a reply, which _invoke waits for.
					_is = _invoke ( _request( "_get_startTime", true));
					long __result;
					// IDL long long maps to a Java long, so the reply carries eight bytes read in
					// the stream's byte order.
					__result = _is.read_longlong();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					// Keeps the exception's reply stream in _is so the finally block releases it
					// before the UNKNOWN propagates.
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					// The attribute declares no user exceptions, so any one that arrives is
					// reported as the system exception UNKNOWN carrying only its repository id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						// The ORB asks for the request to be rebuilt and resent, so control goes
						// back to the top of the loop and a fresh request is created.
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					// Unchecked server exceptions are rethrown as themselves; a checked one stays
					// wrapped in UnknownException, which is itself unchecked.
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					// Runs on return, throw and continue alike, so each reply stream is released
					// before the method leaves or retries.
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_startTime", _opsClass);
				// No servant could be lent for the local call; the loop retries and may then take
				// the remote path if _is_local now answers false.
				if (_so == null) {
					continue;
				}
				try {
					// Calls the servant directly, with no marshalling, so the value and any
					// exception it throws reach the caller unchanged.
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.startTime();
				}
				finally {
					// Must pair with the preinvoke above even when the servant throws, so the
					// delegate can end the local invocation.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same dispatch as startTime, reading the attribute sent as "_get_lastPingTime" and returning
	 * its 64-bit value.
	 */
	public  long lastPingTime()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_lastPingTime", true));
					long __result;
					// The result width must match the IDL type of the attribute, here long long,
					// or the remaining reply bytes would be misread.
					__result = _is.read_longlong();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_lastPingTime", _opsClass);
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.lastPingTime();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same dispatch as startTime for the attribute sent as "_get_lastPingRespTime", also a 64-bit
	 * value.
	 */
	public  long lastPingRespTime()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_lastPingRespTime", true));
					long __result;
					__result = _is.read_longlong();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_lastPingRespTime", _opsClass);
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.lastPingRespTime();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same dispatch as startTime, but the attribute is a 32-bit IDL long returned as a Java int.
	 */
	public  int totalSubDevFromConnector()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_totalSubDevFromConnector", true));
					int __result;
					// IDL long maps to a Java int, so four bytes are read here rather than the
					// eight read by the time getters.
					__result = _is.read_long();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_totalSubDevFromConnector", _opsClass);
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.totalSubDevFromConnector();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same dispatch as totalSubDevFromConnector, reading the 32-bit attribute sent as
	 * "_get_totalSubDevToCollabs".
	 */
	public  int totalSubDevToCollabs()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_totalSubDevToCollabs", true));
					int __result;
					__result = _is.read_long();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_totalSubDevToCollabs", _opsClass);
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.totalSubDevToCollabs();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same 32-bit dispatch, for the attribute sent as "_get_totalMapExecutions".
	 */
	public  int totalMapExecutions()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_totalMapExecutions", true));
					int __result;
					__result = _is.read_long();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_totalMapExecutions", _opsClass);
				// A null here repeats the loop just as in startTime; the request string must match
				// the operation name the servant side dispatches on.
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.totalMapExecutions();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same 32-bit dispatch, for the attribute sent as "_get_totalMapFailures".
	 */
	public  int totalMapFailures()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_totalMapFailures", true));
					int __result;
					__result = _is.read_long();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_totalMapFailures", _opsClass);
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.totalMapFailures();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same 32-bit dispatch, for the attribute sent as "_get_totalDeliveryFailures".
	 */
	public  int totalDeliveryFailures()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_totalDeliveryFailures", true));
					int __result;
					__result = _is.read_long();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_totalDeliveryFailures", _opsClass);
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.totalDeliveryFailures();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same 32-bit dispatch, for the attribute sent as "_get_totalConsumes".
	 */
	public  int totalConsumes()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_totalConsumes", true));
					int __result;
					__result = _is.read_long();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_totalConsumes", _opsClass);
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.totalConsumes();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same 32-bit dispatch, for the attribute sent as "_get_currentConsumesPending"; like every
	 * getter, it returns a snapshot read at call time.
	 */
	public  int currentConsumesPending()
	{
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					_is = _invoke ( _request( "_get_currentConsumesPending", true));
					int __result;
					__result = _is.read_long();
					return __result;
				}
				catch(org.omg.CORBA.portable.ApplicationException _ax) {
					_is = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
				}
				catch(org.omg.CORBA.portable.UnknownException __ex) {
					Throwable originalEx = __ex.originalEx;
					if (originalEx instanceof RuntimeException)
						throw (RuntimeException) originalEx;
					else if (originalEx instanceof Error)
						throw (Error) originalEx;
					else
						throw __ex;
				}
				finally {
					_releaseReply(_is);
				}
			} else {
				// local call
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_currentConsumesPending", _opsClass);
				if (_so == null) {
					continue;
				}
				try {
					return	((PrideTia.IConnStatisticsOperations)_so.servant)
						.currentConsumesPending();
				}
				finally {
					// Ends the local invocation of the last getter, completing the same preinvoke
					// and postinvoke pairing used by every accessor.
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
