/*
 * Client-side proxy for a remote timer-event object. Each operation either marshals its arguments
 * into a request on the object's delegate and decodes the reply, or, when the target is in the
 * same process, hands the call straight to the servant through the operations interface held in
 * _opsClass. Setters send their arguments and get an empty reply, while getters decode a DateDef,
 * an IDL long or a string. Every operation handles errors the same way: user exceptions become
 * UNKNOWN, a remarshal request reruns the call, and wrapped unchecked exceptions are unwrapped.
 * Serialization stores the stringified reference and rebuilds the delegate through one ORB shared
 * by the class.
 */
package PrideTia;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _ITimerEventStub extends ObjectImpl implements ITimerEvent {

	/**
	 * Repository ids this stub answers to: the timer-event interface first, then the
	 * schedule-event interface whose operations the stub also carries in its last section.
	 */
	private static String[] __ids = { "IDL:PrideTia/ITimerEvent:1.0",
			"IDL:PrideTia/IScheduleEvent:1.0" };

	@Override
	public void IsetInitialDate(DateDef date) {
		// Remote path, taken when the delegate reports that the servant is not in this process.
		if (!this._is_local()) {
			// _is stays null unless a reply or exception stream arrives, so the finally block may
			// pass null when the request failed before any reply.
			InputStream _is = null;
			try {
				// The true flag asks for a response, so _invoke waits for the server to answer
				// even though this operation returns nothing.
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IsetInitialDate", true);
				// The request body holds only the DateDef, written by its helper; the server must
				// decode it with the matching read.
				DateDefHelper.write(_os, date);
				_is = this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				// The operation declares no user exceptions, so any one the server raises reaches
				// the caller as the system exception UNKNOWN, with the exception's repository id
				// in the message.
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// A remarshal request means the delegate wants the call sent again, so the method
				// calls itself with the same argument and builds a fresh request.
				this.IsetInitialDate(date);
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				// originalEx is the exception thrown on the other side; Errors and
				// RuntimeExceptions are rethrown as themselves so callers see the original type,
				// while checked ones, which this method cannot declare, stay wrapped.
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				// Runs on every exit, including the rethrows above, handing the reply stream back
				// to the delegate.
				_releaseReply(_is);
			}
		} else {
			// Local path: _servant_preinvoke asks for the in-process servant, checked against the
			// operations interface in _opsClass.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IsetInitialDate", _opsClass);
			// A null ServantObject means the servant cannot be called directly at this moment, so
			// the method calls itself again, which repeats the _is_local test.
			if (_so == null)
				this.IsetInitialDate(date);
			else {
				try {
					((ITimerEventOperations) _so.servant)
							.IsetInitialDate(date);
				} finally {
					// Each successful preinvoke must be paired with a postinvoke, so it sits in
					// finally and runs even when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void IsetNextOccurrence(DateDef date) {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IsetNextOccurrence", true);
				// Same request shape as IsetInitialDate: a single DateDef argument and an empty
				// reply.
				DateDefHelper.write(_os, date);
				_is = this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				this.IsetNextOccurrence(date);
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IsetNextOccurrence", _opsClass);
			if (_so == null)
				this.IsetNextOccurrence(date);
			else {
				try {
					((ITimerEventOperations) _so.servant)
							.IsetNextOccurrence(date);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void IsetRecurrence(int occurrencesPerPeriod, int units,
			int repetitions) {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IsetRecurrence", true);
				// The three ints go out as 32-bit IDL longs in parameter order; the server reads
				// them back in that order, so reordering these writes would shift every value into
				// the wrong parameter.
				_os.write_long(occurrencesPerPeriod);
				_os.write_long(units);
				_os.write_long(repetitions);
				_is =this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// The retry passes all three values unchanged, so the resent request matches the
				// one that was interrupted.
				this.IsetRecurrence(occurrencesPerPeriod, units, repetitions);
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IsetRecurrence", _opsClass);
			if (_so == null) {
				this.IsetRecurrence(occurrencesPerPeriod, units, repetitions);
			}
			else {
				// Locally the three ints reach the servant directly, with no marshalling.
				try {
					((ITimerEventOperations) _so.servant)
							.IsetRecurrence(occurrencesPerPeriod, units,
									repetitions);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void IsetRecurrencePeriod(int period) {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IsetRecurrencePeriod", true);
				// period is sent as one IDL long, the only content of the request body.
				_os.write_long(period);
				_is = this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				this.IsetRecurrencePeriod(period);
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IsetRecurrencePeriod", _opsClass);
			if (_so == null)
				this.IsetRecurrencePeriod(period);
			else {
				try {
					((ITimerEventOperations) _so.servant)
							.IsetRecurrencePeriod(period);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void IsetRecurrenceType(int type) {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IsetRecurrenceType", true);
				// type travels as a plain IDL long; this stub neither checks nor limits its value.
				_os.write_long(type);
				_is =this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				this.IsetRecurrenceType(type);
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IsetRecurrenceType", _opsClass);
			if (_so == null)
				this.IsetRecurrenceType(type);
			else {
				try {
					((ITimerEventOperations) _so.servant)
							.IsetRecurrenceType(type);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void IsetRecurrenceWeeks(int numberWeeks) {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IsetRecurrenceWeeks", true);
				// numberWeeks is sent as one IDL long; any int value, including zero or a negative
				// one, is passed through untouched.
				_os.write_long(numberWeeks);
				_is = this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				this.IsetRecurrenceWeeks(numberWeeks);
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IsetRecurrenceWeeks", _opsClass);
			if (_so == null)
				this.IsetRecurrenceWeeks(numberWeeks);
			else {
				try {
					((ITimerEventOperations) _so.servant)
							.IsetRecurrenceWeeks(numberWeeks);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public DateDef IgetInitialDate() {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IgetInitialDate", true);
				_is =this._invoke(_os);
				// The reply body holds only the DateDef, decoded with the same helper that encodes
				// it in the setter requests.
				DateDef date = DateDefHelper.read(_is);
				return date;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// The result of the rerun is returned, so a remarshal is invisible to the caller.
				return this.IgetInitialDate();
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IgetInitialDate", _opsClass);
			if (_so == null)
				return this.IgetInitialDate();
			else {
				try {
					// The value the servant returns is handed back as is, with no encoding or
					// decoding on this path.
					DateDef _result = ((ITimerEventOperations) _so.servant)
							.IgetInitialDate();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public DateDef IgetNextOccurrence() {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IgetNextOccurrence", true);
				_is = this._invoke(_os);
				// Decodes the next-occurrence date from the reply in the same way IgetInitialDate
				// decodes the initial date.
				DateDef date = DateDefHelper.read(_is);
				return date;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return this.IgetNextOccurrence();
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IgetNextOccurrence", _opsClass);
			if (_so == null)
				return this.IgetNextOccurrence();
			else {
				try {
					DateDef _result = ((ITimerEventOperations) _so.servant)
							.IgetNextOccurrence();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public int IgetRecurrencePeriod() {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IgetRecurrencePeriod", true);
				_is = this._invoke(_os);
				// The reply holds exactly one 32-bit IDL long; read_long consumes it and nothing
				// else is read.
				int $result = _is.read_long();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return this.IgetRecurrencePeriod();
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IgetRecurrencePeriod", _opsClass);
			if (_so == null)
				return this.IgetRecurrencePeriod();
			else {
				try {
					// The local call returns the servant's int directly.
					int _result = ((ITimerEventOperations) _so.servant)
							.IgetRecurrencePeriod();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public int IgetRecurrenceType() {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IgetRecurrenceType", true);
				_is =this._invoke(_os);
				// The recurrence type comes back as one IDL long, returned without any mapping or
				// range check.
				int $result = _is.read_long();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return this.IgetRecurrenceType();
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IgetRecurrenceType", _opsClass);
			if (_so == null)
				return this.IgetRecurrenceType();
			else {
				try {
					int _result = ((ITimerEventOperations) _so.servant)
							.IgetRecurrenceType();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public int IgetRecurrenceWeeks() {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IgetRecurrenceWeeks", true);
				_is = this._invoke(_os);
				// The week count comes back as one IDL long, mirroring what IsetRecurrenceWeeks
				// sends.
				int $result = _is.read_long();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return this.IgetRecurrenceWeeks();
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IgetRecurrenceWeeks", _opsClass);
			if (_so == null)
				return this.IgetRecurrenceWeeks();
			else {
				try {
					int _result = ((ITimerEventOperations) _so.servant)
							.IgetRecurrenceWeeks();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	
	/* ****************** METHODS FROM SCHEDULE EVENT ****************/

	@Override
	public DateDef getDateDef() {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				// getDateDef carries no arguments; the request holds only the operation name.
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"getDateDef", true);
				_is = this._invoke(_os);
				DateDef date = DateDefHelper.read(_is);
				return date;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return this.getDateDef();
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"getDateDef", _opsClass);
			if (_so == null)
				return this.getDateDef();
			else {
				try {
					// This operation belongs to the schedule-event interface, so the servant is
					// called through that operations type.
					DateDef _result = ((IScheduleEventOperations) _so.servant)
							.getDateDef();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void IsetAction(int event) {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IsetAction", true);
				// The event code goes out as one IDL long, the only argument of the request.
				_os.write_long(event);
				_is = this._invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				_is = ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				this.IsetAction(event);
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IsetAction", _opsClass);
			// As in the other operations, a null ServantObject sends the call back through this
			// method, which checks again whether the servant is local.
			if (_so == null)
				this.IsetAction(event);
			else {
				try {
					((IScheduleEventOperations) _so.servant)
							.IsetAction(event);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public int IgetAction() {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IgetAction", true);
				_is = this._invoke(_os);
				// The action code is returned as the one IDL long in the reply.
				int $result = _is.read_long();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException _ax) {
				_is = _ax.getInputStream();
				String _id = _ax.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return this.IgetAction();
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IgetAction", _opsClass);
			if (_so == null)
				return this.IgetAction();
			else {
				try {
					int _result = ((IScheduleEventOperations) _so.servant)
							.IgetAction();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public String IgetEventString() {
		if (!this._is_local()) {
			InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = this._request(
						"IgetEventString", true);
				_is = this._invoke(_os);
				// read_string decodes the reply as an IDL string, the only value the reply holds.
				String $result = _is.read_string();
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				_is = ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
						+ _id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return this.IgetEventString();
			} catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable t = ex.originalEx;
				if (t instanceof Error)
					throw (Error) t;
				else if (t instanceof RuntimeException)
					throw (RuntimeException) t;
				else
					throw ex;
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"IgetEventString", _opsClass);
			if (_so == null)
				return this.IgetEventString();
			else {
				try {
					String _result = ((IScheduleEventOperations) _so.servant)
							.IgetEventString();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public String[] _ids() {
		// A copy is returned so callers cannot change the shared static array.
		return (String[]) __ids.clone();
	}

	/**
	 * The serialized form is the stringified object reference. The ORB this class keeps turns it
	 * back into a reference, and this stub adopts that reference's delegate.
	 */
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
		// Reads back the single UTF string that writeObject wrote with writeUTF; the two methods
		// must keep that format in step.
		String str = s.readUTF();
		org.omg.CORBA.Object obj = null;
		org.omg.CORBA.ORB orb = _sharedOrb();
		obj = orb.string_to_object(str);
		// The rebuilt reference is cast to ObjectImpl to reach its delegate; taking that delegate
		// makes this stub direct its calls at the same remote object.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
				._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Writes the reference as one UTF string, the form readObject expects; no other stub state is
	 * serialized.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		org.omg.CORBA.ORB orb = null;
		orb = _sharedOrb();
		String str = orb.object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * synchronized so that simultaneous first calls create only one ORB; ORB.init with null
	 * arguments and properties uses the default settings.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb() {
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	// ------- Constructors section -------
	public _ITimerEventStub() {
		// Leaves the delegate unset; a delegate must be supplied, through _set_delegate or
		// deserialization, before any operation can run.
		super();
	}

	public _ITimerEventStub(org.omg.CORBA.portable.Delegate _delegate) {
		super();
		// Binds the stub to the given delegate, through which every remote and local call is
		// routed.
		this._set_delegate(_delegate);
	}

	// ------- Class fields section -------
	// Operations interface used for local servant dispatch, resolved once and cached
	public static final Class _opsClass = (_ITimerEventStub.cachedOpsClass != null) ? _ITimerEventStub.cachedOpsClass
			: (_ITimerEventStub.cachedOpsClass = loadClass("PrideTia.ITimerEventOperations"));

	/**
	 * Has no initializer, so it is still null when _opsClass is initialized above it; that
	 * initializer then loads the class and stores it here.
	 */
	static Class cachedOpsClass;

	/**
	 * Resolves a class by name for the _opsClass initializer.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException becomes NoClassDefFoundError so a missing operations
			// interface fails class initialization without needing a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
