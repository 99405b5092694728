/*
 * Client-side proxy for a CORBA object whose operations set and read a date, a 64-bit duration,
 * three recurrence integers, an action id and an event string. Each public method first asks
 * _is_local which way to go. Remotely, it packs its arguments into a request, sends it through the
 * delegate, unpacks any result, turns reply failures into unchecked exceptions and starts over
 * when the ORB asks for a remarshal. Locally, it hands the call straight to the servant, between
 * _servant_preinvoke and _servant_postinvoke. The calls share three things: the delegate set by
 * the constructor or readObject, the operations class loaded once at class setup, and one static
 * ORB used only for Java serialization.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * The two repository ids in __ids tell the ORB which interfaces this proxy answers for.
 * getDateDef, IsetAction, IgetAction and IgetEventString reach the servant through
 * IScheduleEventOperations, which matches the second id.
 */
public class _ITimeOutEventStub extends ObjectImpl 
  implements ITimeOutEvent
{
  /**
   * The array is static and shared by every instance; _ids hands out copies so callers cannot
   * change it.
   */
  private static String[] __ids = { 
    "IDL:PrideTia/ITimeOutEvent:1.0", "IDL:PrideTia/IScheduleEvent:1.0" 
  };  
  /**
   * Runs once, when the class is initialized. opsClassCache is declared below and is still null at
   * that point, so classForName loads the operations class and the result is stored in both
   * fields. Every local-path call passes this class to _servant_preinvoke as the type the servant
   * is expected to have.
   */
  public static final Class _opsClass = (_ITimeOutEventStub.opsClassCache==null) ? (opsClassCache=classForName("PrideTia.ITimeOutEventOperations")) : _ITimeOutEventStub.opsClassCache;
  static Class opsClassCache;


  /**
   * Leaves the stub without a delegate. One must be set, by the other constructor, _set_delegate
   * or readObject, before any operation runs, because each operation starts with _is_local, which
   * goes through the delegate.
   */
  public _ITimeOutEventStub () {}
  /**
   * The delegate holds the object reference and the ORB binding that _request, _invoke and the
   * servant hooks all use.
   */
  public _ITimeOutEventStub (Delegate delegate) { _set_delegate(delegate); }

  public void 
    IsetInitialDate(DateDef initDate) 
  {
    // _is_local is true when the target object lives in this process; the call then skips
    // marshalling and goes straight to the servant.
    if (!_is_local()) {
      // Despite its name, this flag is passed to _request as the response-expected argument. The
      // ORB therefore waits for a reply even though this method returns nothing.
      boolean remarshal = true;
      // Declared outside the try so that finally can release whichever reply stream was obtained,
      // or null if there was none.
      InputStream _input = null;

      try {
    	// _request opens a request for the named operation; this string must match the name the
    	// server side dispatches on.
    	OutputStream _output = _request("IsetInitialDate", remarshal);
        // DateDefHelper writes the struct's fields in the order that DateDefHelper.read expects on
        // the other side.
        DateDefHelper.write (_output, initDate);
	// _invoke sends the request and blocks until the reply arrives. Nothing is read from the
	// reply, but finally still releases it.
	_input = _invoke (_output);
        return;
      }
      catch (ApplicationException _ex) {
	// Keeping the exception's reply stream lets finally release it as well.
	_input = _ex.getInputStream();
	String _id = _ex.getId();
	// The operation declares no user exceptions, so any user exception that arrives is reported as
	// the system exception UNKNOWN, carrying its repository id.
	throw new UNKNOWN(
	  "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
	// The ORB has asked for the request to be built again, so the method calls itself with the
	// same argument and a fresh request is marshalled.
	IsetInitialDate(initDate);
      }
      catch (UnknownException _ex) {
        // Unwraps an exception the server raised outside the declared set. An Error or
        // RuntimeException is rethrown as itself; anything else stays wrapped in UnknownException.
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
	// Runs on every exit from the try, including the normal return, the UNKNOWN throw and the
	// remarshal retry.
	_releaseReply(_input);
      }
    }
    else {
      // Returns the servant only if it can serve this operation in-process as the type held in
      // _opsClass.
      ServantObject _servObj = _servant_preinvoke("IsetInitialDate", _opsClass);
      // Null means no local servant can take the call right now. Calling the method again re-tests
      // _is_local, so this attempt may go down the remote path instead.
      if (_servObj == null) { IsetInitialDate(initDate); return; }
      try {
	((ITimeOutEventOperations) _servObj.servant).IsetInitialDate ( initDate );
      }
      finally {
	// Each successful preinvoke must be paired with this call, even when the servant throws, so
	// that the ORB can close the local call.
	_servant_postinvoke(_servObj);
      }
    }
  }

  public void 
    IsetTimeOutDuration(long duration) 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
	OutputStream _output = _request("IsetTimeOutDuration", remarshal);
        // A Java long is sent as a 64-bit CORBA long long. A duration such as 5000000000, which
        // does not fit in an int, therefore arrives unchanged; IgetTimeOutDuration reads it back
        // with read_longlong.
        _output.write_longlong(duration);
        _input = _invoke(_output);
        return;
      }
      catch (ApplicationException _ex) {
	_input = _ex.getInputStream();
	String _id = _ex.getId();
	throw new UNKNOWN(
	  "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
	// The retry resends the same duration; nothing from the failed attempt is reused.
	IsetTimeOutDuration(duration);
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      // The operation name given here must match the servant method called below.
      ServantObject _servObj = _servant_preinvoke("IsetTimeOutDuration", _opsClass);
      if (_servObj == null) { IsetTimeOutDuration(duration); return; }
      try {
        ((ITimeOutEventOperations) _servObj.servant).IsetTimeOutDuration ( duration );
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public void 
    IsetRecurrence(int theType, int period, int weeks) 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
	OutputStream _output = _request("IsetRecurrence", remarshal);
        // Each Java int is sent as a 32-bit CORBA long. The stream carries no field names, so the
        // receiver must read the values in this order: theType, period, weeks. For (1, 7, 2), a
        // reader that takes period first would get 1.
        _output.write_long(theType);
        _output.write_long(period);
        _output.write_long(weeks);
        _input = _invoke(_output);
        return;
      }
      catch (ApplicationException _ex) {
	_input = _ex.getInputStream();
	String _id = _ex.getId();
	throw new UNKNOWN(
	  "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        // Retries with all three arguments unchanged, again in one request.
        IsetRecurrence(theType, period, weeks);
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IsetRecurrence", _opsClass);
      // On the local path the three values still arrive in a single servant call, just as they do
      // remotely.
      if (_servObj == null) { IsetRecurrence(theType, period, weeks); return; }
      try {
        ((ITimeOutEventOperations) _servObj.servant).IsetRecurrence ( theType, period, weeks );
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public void 
    IsetRecurrencePeriod(int period) 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IsetRecurrencePeriod", remarshal);
        // Only the period is sent; type and weeks travel through their own operations or through
        // IsetRecurrence.
        _output.write_long(period);
        _input = _invoke(_output);
        return;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        // The retry resends the same period value.
        IsetRecurrencePeriod(period);
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IsetRecurrencePeriod", _opsClass);
      if (_servObj == null) { IsetRecurrencePeriod(period); return; }
      try {
        ((ITimeOutEventOperations) _servObj.servant).IsetRecurrencePeriod ( period );
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public void 
    IsetRecurrenceType(int theType) 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IsetRecurrenceType", remarshal);
        // The type is sent as a plain 32-bit integer; the stub puts no limit on its range.
        _output.write_long(theType);
        _input = _invoke(_output);
        return;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        // The retry resends the same type value.
        IsetRecurrenceType(theType);
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IsetRecurrenceType", _opsClass);
      if (_servObj == null) { IsetRecurrenceType(theType); return; }
      try {
        ((ITimeOutEventOperations) _servObj.servant).IsetRecurrenceType ( theType );
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public void 
    IsetRecurrenceWeeks(int weeks) 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IsetRecurrenceWeeks", remarshal);
        // The weeks count is sent as a 32-bit integer with no range check here; zero or a negative
        // value passes through as given.
        _output.write_long(weeks);
        _input = _invoke(_output);
        return;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        // The retry resends the same weeks value.
        IsetRecurrenceWeeks(weeks);
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IsetRecurrenceWeeks", _opsClass);
      if (_servObj == null) { IsetRecurrenceWeeks(weeks); return; }
      try {
        ((ITimeOutEventOperations) _servObj.servant).IsetRecurrenceWeeks ( weeks );
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public DateDef 
      IgetInitialDate() 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IgetInitialDate", remarshal);
        // For a query, the reply body carries the result, so it is read before finally releases
        // the stream.
        _input = _invoke(_output);
	// DateDefHelper.read builds a new DateDef from the reply bytes, so changing it has no effect
	// on the server's copy.
	DateDef _result = DateDefHelper.read (_input);
        return _result;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        // The retry's result becomes this call's result.
        return IgetInitialDate();
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IgetInitialDate", _opsClass);
      // The recursive fallback returns whatever the repeated call produces, locally or remotely.
      if (_servObj == null) { return IgetInitialDate(); }
      try {
        // Locally, the servant's own return value is passed through; it is not copied by
        // marshalling.
        DateDef _result = ((ITimeOutEventOperations) _servObj.servant).IgetInitialDate();
        return _result;
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public long 
      IgetTimeOutDuration() 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IgetTimeOutDuration", remarshal);
        _input = _invoke(_output);
        // read_longlong matches the setter's write_longlong and returns the full 64-bit value.
        long _result = _input.read_longlong();
        return _result;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        return IgetTimeOutDuration();
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IgetTimeOutDuration", _opsClass);
      if (_servObj == null) { return IgetTimeOutDuration(); }
      try {
        long _result = ((ITimeOutEventOperations) _servObj.servant).IgetTimeOutDuration();
        return _result;
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public int 
    IgetRecurrencePeriod() 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IgetRecurrencePeriod", remarshal);
        _input = _invoke(_output);
        // read_long reads a 32-bit CORBA long into a Java int.
        int _result = _input.read_long();
        return _result;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        return IgetRecurrencePeriod();
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IgetRecurrencePeriod", _opsClass);
      if (_servObj == null) { return IgetRecurrencePeriod(); }
      try {
        int _result = ((ITimeOutEventOperations) _servObj.servant).IgetRecurrencePeriod();
        return _result;
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public int 
      IgetRecurrenceType() 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IgetRecurrenceType", remarshal);
        _input = _invoke(_output);
        // The result is read as a 32-bit integer, the same width IsetRecurrenceType and
        // IsetRecurrence write.
        int _result = _input.read_long();
        return _result;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        return IgetRecurrenceType();
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IgetRecurrenceType", _opsClass);
      if (_servObj == null) { return IgetRecurrenceType(); }
      try {
        int _result = ((ITimeOutEventOperations) _servObj.servant).IgetRecurrenceType();
        return _result;
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public int 
      IgetRecurrenceWeeks() 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IgetRecurrenceWeeks", remarshal);
        _input = _invoke(_output);
        // The result is read as a 32-bit integer, the same width the weeks setters write.
        int _result = _input.read_long();
        return _result;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        return IgetRecurrenceWeeks();
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IgetRecurrenceWeeks", _opsClass);
      if (_servObj == null) { return IgetRecurrenceWeeks(); }
      try {
        int _result = ((ITimeOutEventOperations) _servObj.servant).IgetRecurrenceWeeks();
        return _result;
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public DateDef 
      getDateDef() 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        // Uses the same remote layout as IgetInitialDate, but under its own operation name.
        OutputStream _output = _request("getDateDef", remarshal);
        _input = _invoke(_output);
        DateDef _result = DateDefHelper.read (_input);
        return _result;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        return getDateDef();
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("getDateDef", _opsClass);
      if (_servObj == null) { return getDateDef(); }
      try {
        // This method and the three after it cast the servant to IScheduleEventOperations, so the
        // servant must implement that interface for the cast to succeed.
        DateDef _result = ((IScheduleEventOperations) _servObj.servant).getDateDef();
        return _result;
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public void 
    IsetAction(int id) 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IsetAction", remarshal);
        // The id is sent as a 32-bit CORBA long; IgetAction reads the same width back.
        _output.write_long(id);
        _input = _invoke(_output);
        return;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        IsetAction(id);
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IsetAction", _opsClass);
      if (_servObj == null) { IsetAction(id); return; }
      try {
        ((IScheduleEventOperations) _servObj.servant).IsetAction ( id );
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public int 
      IgetAction() 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IgetAction", remarshal);
        _input = _invoke(_output);
        // The action id comes back as a 32-bit integer.
        int _result = _input.read_long();
        return _result;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        return IgetAction();
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IgetAction", _opsClass);
      if (_servObj == null) { return IgetAction(); }
      try {
        int _result = ((IScheduleEventOperations) _servObj.servant).IgetAction();
        return _result;
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  public String 
      IgetEventString() 
  {
    if (!_is_local()) {
      boolean remarshal = true;
      InputStream _input = null;

      try {
        OutputStream _output = _request("IgetEventString", remarshal);
        _input = _invoke(_output);
        // read_string decodes a CORBA string from the reply into a Java String.
        String _result = _input.read_string();
        return _result;
      }
      catch (ApplicationException _ex) {
        _input = _ex.getInputStream();
        String _id = _ex.getId();
        throw new UNKNOWN(
          "Unexpected User Exception: " + _id);
      }
      catch (RemarshalException _ex) {
        return IgetEventString();
      }
      catch (UnknownException _ex) {
        Throwable originalEx = _ex.originalEx;
        if (originalEx instanceof Error)
          throw (Error) originalEx;
        else if (originalEx instanceof RuntimeException)
          throw (RuntimeException) originalEx;
        else throw _ex;
      }
      finally {
        _releaseReply(_input);
      }
    }
    else {
      ServantObject _servObj = _servant_preinvoke("IgetEventString", _opsClass);
      if (_servObj == null) { return IgetEventString(); }
      try {
        // The local servant's string is returned as is, with no marshalling in between.
        String _result = ((IScheduleEventOperations) _servObj.servant).IgetEventString();
        return _result;
      }
      finally {
        _servant_postinvoke(_servObj);
      }
    }
  }

  /**
   * clone gives each caller its own copy of the two ids, so the static array keeps its declared
   * contents.
   */
  public String[] _ids() { return (String[]) __ids.clone(); }

  /**
   * Restores a deserialized stub by turning the stored text back into an object reference through
   * the shared ORB and adopting that reference's delegate. Until _set_delegate runs at the end,
   * the restored stub has no delegate and cannot make calls.
   */
  private void readObject (ObjectInputStream is) throws IOException
  {
    String s = is.readUTF ();
    // string_to_object parses the reference text that writeObject stored.
    org.omg.CORBA.Object obj = _sharedOrb().string_to_object (s);
    // Only the delegate is kept; the object returned by string_to_object is then dropped.
    org.omg.CORBA.portable.Delegate d = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
    _set_delegate (d);
  }

  private void writeObject (ObjectOutputStream os) throws IOException
  {
    // Only the stringified reference is written, and no object state. A reader therefore needs an
    // ORB that can reach the same remote object.
    String s = _sharedOrb().object_to_string (this);
    // writeUTF limits the encoded string to 65535 bytes; a longer reference makes it throw
    // UTFDataFormatException.
    os.writeUTF (s);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static ORB __orb;

  /**
   * Synchronized so that two threads serializing stubs at the same moment still create only one
   * ORB.
   */
  private static synchronized ORB _sharedOrb()
  {
    if (__orb == null)
      __orb = ORB.init((String[]) null, null);
    return __orb;
  }


  /**
   * Used only to fill _opsClass during class initialization.
   */
  static Class classForName(String className) {
	  try {
		  return Class.forName(className);
	  } catch (ClassNotFoundException ex) {
		  // Turns the checked ClassNotFoundException into an Error so it can escape the static
		  // field initializer, keeping the original message.
		  throw new NoClassDefFoundError(ex.getMessage());
	  }
  }


}
