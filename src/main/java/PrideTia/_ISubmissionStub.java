/*
 * Acts as the client-side proxy for the ISubmission remote interface. Each method takes one of two
 * paths. If the target is remote, it writes its arguments in a fixed order into a request, sends
 * it through the delegate and decodes the reply. If the servant lives in the same ORB, it calls
 * the servant directly, bracketed by `_servant_preinvoke` and `_servant_postinvoke`. Every
 * declared user exception from the server is re-raised as `ICxServerError`, other user exceptions
 * become CORBA UNKNOWN, and a `RemarshalException` makes the method call itself again with the
 * same arguments. `readObject` and `writeObject` store the reference as a string, using one static
 * ORB created lazily.
 */
package PrideTia;

public class _ISubmissionStub
	extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements PrideTia.ISubmission
{
    
    /**
     * Repository IDs this stub claims to support. `_ids` hands out a copy of this array.
     */
    private static String[] __ids = {
	"IDL:PrideTia/ISubmission:1.0"	};

    /**
     * Leaves the delegate unset. `_is_local` and `_request` need a delegate, and `ObjectImpl`
     * throws `BAD_OPERATION` when none is set. So a stub built this way works only after
     * `_set_delegate` runs, for example from `readObject`.
     */
    public _ISubmissionStub() {}

    /**
     * The delegate binds the stub to one object reference and ORB; every call on the stub goes
     * through it.
     */
    public _ISubmissionStub(org.omg.CORBA.portable.Delegate delegate) {
    	_set_delegate(delegate);
    }
    
    /**
     * Remote path writes `accessMode`, `dsn`, `pid` in that order, which must match the order the
     * server reads them. The reply is decoded by `ReturnBusObjOfEventDefHelper`.
     */
    public  PrideTia.ReturnBusObjOfEventDef IgetBusObjOfEvent(String accessMode, String dsn, int pid)
	throws ICxServerError
{try {
	// The delegate decides whether the servant is in this process; the answer selects the
	// marshalling path or the direct call.
	if (!_is_local()) {		
	    org.omg.CORBA.portable.InputStream _input = null;		
	    try {			
	    	// Passing `true` asks for a reply. Without it `_invoke` would not wait for a result,
	    	// and there would be nothing to decode.
	    	org.omg.CORBA.portable.OutputStream _output = _request("IgetBusObjOfEvent", true);			
	    	_output.write_string(accessMode);			
	    	_output.write_string(dsn);			
	    	// A CORBA `long` is 32 bits, the same width as a Java `int`, so `pid` crosses
	    	// unchanged.
	    	_output.write_long(pid);			
		    // `_invoke` blocks until the reply arrives. If the server raised a declared exception,
		    // the ORB throws `ApplicationException` instead, carrying a stream positioned at the
		    // exception body.
		    _input = this._invoke(_output);			
		    PrideTia.ReturnBusObjOfEventDef _result = PrideTia.ReturnBusObjOfEventDefHelper.read(_input);			
		    return _result;
		}catch (org.omg.CORBA.portable.ApplicationException _ex) {			
		    _input = _ex.getInputStream();			
		    // The repository ID in the reply names the exception type. Only the ID from
		    // `ICxServerErrorHelper` is decoded into a typed exception.
		    String _id = _ex.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())){		    	
		    	throw PrideTia.ICxServerErrorHelper.read(_input);				

		    }else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);		    	
	    }		
	    catch (org.omg.CORBA.portable.RemarshalException _rm) {	    	
	    	// The ORB asks for the request to be sent again, for instance after the reference is
	    	// forwarded. The method re-enters with the same arguments, and nothing limits how
	    	// often this repeats.
	    	return IgetBusObjOfEvent(accessMode, dsn, pid);		    	

	    }		
	    catch (org.omg.CORBA.portable.UnknownException _ue) {
	    	// rethrow the original unchecked exception carried by the ORB
	    	Throwable _orig = _ue.originalEx;
	    	if (_orig instanceof Error) throw (Error) _orig;
	    	if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
	    	// Checked throwables other than `Error` are not unwrapped and leave still inside the
	    	// `UnknownException`.
	    	throw _ue;
	    }
	    finally {	    	
	    	// Runs on every exit of the remote path. It releases whichever stream `_input` holds:
	    	// the normal reply, or the exception stream assigned in the catch.
	    	_releaseReply(_input);		    	
	    }
    }else {		
        // `_opsClass` tells the ORB which type the local servant must have. A null result means
        // the servant cannot be called in place, so the method starts over and checks `_is_local`
        // again.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBusObjOfEvent", _opsClass);		
        if (_so == null)  {        	
    		return IgetBusObjOfEvent(accessMode, dsn, pid);
    	}		      
        try {			
        	// The direct call skips marshalling, so the servant receives the caller's own argument
        	// objects.
        	PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;		    
        	return _self.IgetBusObjOfEvent(accessMode, dsn, pid);
		}finally {			
			// Each successful `_servant_preinvoke` must be matched by this call, even when the
			// servant throws, so the ORB can end the local invocation.
			_servant_postinvoke(_so);		
		}
		}
}finally{}
}

    /**
     * No result is expected, but the request still asks for a reply. This lets `ICxServerError`
     * and system exceptions reach the caller.
     */
    public  void IdropEvent(String dsn, String timeZone, int pid)
	throws ICxServerError
{try {
	if (!_is_local()) {		
	org.omg.CORBA.portable.InputStream _input = null;		
	try {			
		org.omg.CORBA.portable.OutputStream _output = _request("IdropEvent", true);			
		_output.write_string(dsn);			
		_output.write_string(timeZone);			
		_output.write_long(pid);			
		_input = this._invoke(_output);			
		// The reply carries no body to read, so the method returns as soon as `_invoke` succeeds.
		return;		
	}catch (org.omg.CORBA.portable.ApplicationException _ex) {        
		_input = _ex.getInputStream();        
		String _id = _ex.getId();        
		if (_id.equals(PrideTia.ICxServerErrorHelper.id())){        
			throw PrideTia.ICxServerErrorHelper.read(_input);        
		}else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);        
	}		
	catch (org.omg.CORBA.portable.RemarshalException _rm) {		
		// Having no result, the retry's completion simply ends this catch. Control then passes
		// through `finally` and the method returns normally.
		IdropEvent(dsn, timeZone, pid);		
	}		
	catch (org.omg.CORBA.portable.UnknownException _ue) {
		// rethrow the original unchecked exception carried by the ORB
		Throwable _orig = _ue.originalEx;
		if (_orig instanceof Error) throw (Error) _orig;
		if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
		throw _ue;
	}
	finally {		
		_releaseReply(_input);		
	}
	}else {		
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdropEvent", _opsClass);		
		if (_so == null)  {        	
			// Without this `return`, the retry would be followed by a second, direct call on a
			// null servant.
			IdropEvent(dsn, timeZone, pid);    	
			return;		        
		}		
		try {			
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;		    
			_self.IdropEvent(dsn, timeZone, pid);		
		}    
		finally {			
			_servant_postinvoke(_so);		
		}    
		}
}
 finally{}
}

    /**
     * Same argument order as `IgetBusObjOfEvent` (`accessMode`, `dsn`, `pid`). The reply is
     * decoded as a single `FailedEventDef`.
     */
    public  PrideTia.FailedEventDef IcancelWaitingEvent(String accessMode, String dsn, int pid)
	throws ICxServerError
{try {
	if (!_is_local()) {			
	org.omg.CORBA.portable.InputStream _input = null;		
	try {			
		org.omg.CORBA.portable.OutputStream _output = _request("IcancelWaitingEvent", true);			
		_output.write_string(accessMode);			
		_output.write_string(dsn);			
		_output.write_long(pid);			
		_input = this._invoke(_output);			
		PrideTia.FailedEventDef _result = PrideTia.FailedEventDefHelper.read(_input);			
		return _result;		
	} catch (org.omg.CORBA.portable.ApplicationException _ex) {        
		_input = _ex.getInputStream();        
		String _id = _ex.getId();        
		if (_id.equals(PrideTia.ICxServerErrorHelper.id())){        
			throw PrideTia.ICxServerErrorHelper.read(_input);        
		}else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);        
	} 		
	catch (org.omg.CORBA.portable.RemarshalException _rm) {		
		return IcancelWaitingEvent(accessMode, dsn, pid);		
	}		
	catch (org.omg.CORBA.portable.UnknownException _ue) {
		// rethrow the original unchecked exception carried by the ORB
		Throwable _orig = _ue.originalEx;
		if (_orig instanceof Error) throw (Error) _orig;
		if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
		throw _ue;
	}
	finally {		
		_releaseReply(_input);		
		}	
	}else {		
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcancelWaitingEvent", _opsClass);		
		if (_so == null)  {        	
			return IcancelWaitingEvent(accessMode, dsn, pid);    	
		}		        		
		try {			
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;		    
			return _self.IcancelWaitingEvent(accessMode, dsn, pid);		
		}    
		finally {			
			_servant_postinvoke(_so);		
		}    
	}
}
	finally{}
}

    /**
     * After the two strings, `pid1`, `pid2` and `pid3` are written in that order. The server
     * returns one 32-bit integer.
     */
    public  int IresubmitEvent(String accessMode, String dsn, int pid1, int pid2, int pid3)
	throws ICxServerError
{try {
	if (!_is_local()) {		
		org.omg.CORBA.portable.InputStream _input = null;		
		try {			
			org.omg.CORBA.portable.OutputStream _output = _request("IresubmitEvent", true);			
			_output.write_string(accessMode);			
			_output.write_string(dsn);			
			_output.write_long(pid1);			
			_output.write_long(pid2);			
			_output.write_long(pid3);			
			_input = this._invoke(_output);			
			// The result is the only item in the reply body, read as a CORBA `long`.
			int _result = _input.read_long();			
			return _result;		
		}catch (org.omg.CORBA.portable.ApplicationException _ex) {        
			_input = _ex.getInputStream();        
			String _id = _ex.getId();        
			if (_id.equals(PrideTia.ICxServerErrorHelper.id())){        
				throw PrideTia.ICxServerErrorHelper.read(_input);        
			}else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);        
		}		
		catch (org.omg.CORBA.portable.RemarshalException _rm) {		
			return IresubmitEvent(accessMode, dsn, pid1, pid2, pid3);		
		}		
		catch (org.omg.CORBA.portable.UnknownException _ue) {
			// rethrow the original unchecked exception carried by the ORB
			Throwable _orig = _ue.originalEx;
			if (_orig instanceof Error) throw (Error) _orig;
			if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
			throw _ue;
		}
		finally {		
			_releaseReply(_input);		
		}    
	}else {		
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IresubmitEvent", _opsClass);		
		if (_so == null)  {        	
			return IresubmitEvent(accessMode, dsn, pid1, pid2, pid3);    	
		}		        		
		try {			
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;		    
			return _self.IresubmitEvent(accessMode, dsn, pid1, pid2, pid3);		
		}    
		finally {			
			_servant_postinvoke(_so);		
		}    
	}
}
	finally{}
}

    /**
     * Differs from `IresubmitEvent` only in the operation name and a fourth integer, `pid4`,
     * written last.
     */
    public  int IresubmitEventWithFlowTrace(String accessMode, String dsn, int pid1, int pid2, int pid3, int pid4)
	throws ICxServerError
{try {
	if (!_is_local()) {	
		org.omg.CORBA.portable.InputStream _input = null;		
		try {			
			org.omg.CORBA.portable.OutputStream _output = _request("IresubmitEventWithFlowTrace", true);			
			_output.write_string(accessMode);			
			_output.write_string(dsn);			
			_output.write_long(pid1);			
			_output.write_long(pid2);			
			_output.write_long(pid3);			
			_output.write_long(pid4);			
			_input = this._invoke(_output);			
			int _result = _input.read_long();			
			return _result;		
		}catch (org.omg.CORBA.portable.ApplicationException _ex) {        
			_input = _ex.getInputStream();        
			String _id = _ex.getId();        
			if (_id.equals(PrideTia.ICxServerErrorHelper.id())){        
				throw PrideTia.ICxServerErrorHelper.read(_input);        
			}else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);        
		}		
		catch (org.omg.CORBA.portable.RemarshalException _rm) {		
			return IresubmitEventWithFlowTrace(accessMode, dsn, pid1, pid2, pid3, pid4);		
		}		
		catch (org.omg.CORBA.portable.UnknownException _ue) {
			// rethrow the original unchecked exception carried by the ORB
			Throwable _orig = _ue.originalEx;
			if (_orig instanceof Error) throw (Error) _orig;
			if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
			throw _ue;
		}
		finally {		
			_releaseReply(_input);		
		}    
	}else {		
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IresubmitEventWithFlowTrace", _opsClass);		
		if (_so == null)  {        	
			return IresubmitEventWithFlowTrace(accessMode, dsn, pid1, pid2, pid3, pid4);    	
		}		        		
		try {			
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;		    
			return _self.IresubmitEventWithFlowTrace(accessMode, dsn, pid1, pid2, pid3, pid4);		
		}    
		finally {			
			_servant_postinvoke(_so);		
		}    	
	}
}
finally{}
}


	/**
	 * Takes no arguments, so the request body is empty apart from the operation name. The reply is
	 * decoded by `IEventTableColumnNamesHelper`.
	 */
	public  IEventTableColumnNames
	    IgetEventTableColumnNames()
	throws ICxServerError
{try {
	if (!_is_local())		
	{			
		org.omg.CORBA.portable.InputStream _input = null;		
		try {			
			org.omg.CORBA.portable.OutputStream _output = _request("IgetEventTableColumnNames", true);			
			_input = this._invoke(_output);			
			IEventTableColumnNames _result = IEventTableColumnNamesHelper.read(_input);			
			return _result;		
		}catch (org.omg.CORBA.portable.ApplicationException _ex) {        
			_input = _ex.getInputStream();        
			String _id = _ex.getId();        
			if (_id.equals(PrideTia.ICxServerErrorHelper.id())){        
				throw PrideTia.ICxServerErrorHelper.read(_input);        
			}else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);        
		}		
		catch (org.omg.CORBA.portable.RemarshalException _rm) {			
			return IgetEventTableColumnNames();        	
		}		
		catch (org.omg.CORBA.portable.UnknownException _ue) {
			// rethrow the original unchecked exception carried by the ORB
			Throwable _orig = _ue.originalEx;
			if (_orig instanceof Error) throw (Error) _orig;
			if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
			throw _ue;
		}
		finally {        	
			_releaseReply(_input);        
		}    
	}else{
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetEventTableColumnNames", _opsClass);        
		if (_so == null)   {        	
			return IgetEventTableColumnNames();    
		}       		 	
		try {            	
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;            
			return _self.IgetEventTableColumnNames();        
		}       
		finally        {            
			_servant_postinvoke(_so);        
		}
	}
}
finally{}
}


	/**
	 * Sends only `accessMode`. The reply is a sequence decoded by `CollabAndTriggerDefArrayHelper`
	 * into a Java array.
	 */
	public  PrideTia.CollabAndTriggerDef[]
	    IgetCollaborationsAndTriggers(String accessMode)
	throws ICxServerError
{try {
	if (!_is_local())		
	{        	
		org.omg.CORBA.portable.InputStream _input = null;        
		try {           
			org.omg.CORBA.portable.OutputStream _output = _request("IgetCollaborationsAndTriggers", true);            
			_output.write_string(accessMode);            
			_input = this._invoke(_output);            
			PrideTia.CollabAndTriggerDef[] _result = PrideTia.CollabAndTriggerDefArrayHelper.read(_input);            
			return _result;        
		}catch (org.omg.CORBA.portable.ApplicationException _ex) {            
			_input = _ex.getInputStream();            
			String _id = _ex.getId();            
			if (_id.equals(PrideTia.ICxServerErrorHelper.id())){            
				throw PrideTia.ICxServerErrorHelper.read(_input);            
			}else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);            
		}		
		catch (org.omg.CORBA.portable.RemarshalException _rm) {        	
			return IgetCollaborationsAndTriggers(accessMode);        
		}        
		catch (org.omg.CORBA.portable.UnknownException _ue) {
			// rethrow the original unchecked exception carried by the ORB
			Throwable _orig = _ue.originalEx;
			if (_orig instanceof Error) throw (Error) _orig;
			if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
			throw _ue;
		}
		finally {            
			_releaseReply(_input);        
		}    
	} else {        
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetCollaborationsAndTriggers", _opsClass);        
		if (_so == null)   {        	
			return IgetCollaborationsAndTriggers(accessMode);
		}        
		try {            	
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;            
			return _self.IgetCollaborationsAndTriggers(accessMode);        
		}        
		finally {            
			_servant_postinvoke(_so);        
		}    
	}
}
finally{}
}

    /**
     * The array is written first through its helper, then the two strings and `pid`. Changing this
     * order would misalign every following field on the server side.
     */
    public  PrideTia.FailedEventDef[] IQueryFailedEvents(PrideTia.CollabAndTriggerDef[] logsOfInterestSet, String accessMode, String dsn, int pid)
	throws ICxServerError
{try {
	if (!_is_local()) {        	
		org.omg.CORBA.portable.InputStream _input = null;        
		try {            
			org.omg.CORBA.portable.OutputStream _output = _request("IQueryFailedEvents", true);            
			// The helper writes the sequence length and then each element, so an empty array sends
			// a zero length.
			PrideTia.CollabAndTriggerDefArrayHelper.write(_output, logsOfInterestSet);            
			_output.write_string(accessMode);            
			_output.write_string(dsn);            
			_output.write_long(pid);            
			_input = this._invoke(_output);            
			PrideTia.FailedEventDef[] _result = PrideTia.FailedEventDefArrayHelper.read(_input);            
			return _result;        
		}		
		catch (org.omg.CORBA.portable.ApplicationException _ex) {            
			_input = _ex.getInputStream();            
			String _id = _ex.getId();            
			if (_id.equals(PrideTia.ICxServerErrorHelper.id())){            
				throw PrideTia.ICxServerErrorHelper.read(_input);            
			}else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);            
		}		
		catch (org.omg.CORBA.portable.RemarshalException _rm) {        	
			return IQueryFailedEvents(logsOfInterestSet, accessMode, dsn, pid);        
		}        
		catch (org.omg.CORBA.portable.UnknownException _ue) {
			// rethrow the original unchecked exception carried by the ORB
			Throwable _orig = _ue.originalEx;
			if (_orig instanceof Error) throw (Error) _orig;
			if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
			throw _ue;
		}
		finally {            
			_releaseReply(_input);        
		}    
	} else {        
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IQueryFailedEvents", _opsClass);        
		if (_so == null)        {        	 
			return IQueryFailedEvents(logsOfInterestSet, accessMode, dsn, pid);        
		}		        	
		try {            
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;            
			// The local path passes the caller's array itself to the servant. Any changes the
			// servant makes to it are seen by the caller.
			return _self.IQueryFailedEvents(logsOfInterestSet, accessMode, dsn, pid);        
		}        
		finally {            
			_servant_postinvoke(_so);        
		}    
	}
}
finally{}
}


	/**
	 * Same request layout as `IQueryFailedEvents`, but the server answers with a single integer
	 * instead of the event array.
	 */
	public  int IQueryNumFailedEvents(PrideTia.CollabAndTriggerDef[] logsOfInterestSet, String accessMode, String dsn, int pid)
	throws ICxServerError
{try {
	if (!_is_local())		
	{        	
		org.omg.CORBA.portable.InputStream _input = null;        
		try {            
			org.omg.CORBA.portable.OutputStream _output = _request("IQueryNumFailedEvents", true);            
			PrideTia.CollabAndTriggerDefArrayHelper.write(_output, logsOfInterestSet);            
			_output.write_string(accessMode);            
			_output.write_string(dsn);            
			_output.write_long(pid);            
			_input = this._invoke(_output);            
			// The count comes back as a 32-bit CORBA `long`.
			int _result = _input.read_long();            
			return _result;        
		}        
		catch (org.omg.CORBA.portable.ApplicationException _ex) {            
			_input = _ex.getInputStream();            
			String _id = _ex.getId();            
			if (_id.equals(PrideTia.ICxServerErrorHelper.id())){            
				throw PrideTia.ICxServerErrorHelper.read(_input);            
			}else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);            
		}		
		catch (org.omg.CORBA.portable.RemarshalException _rm) {        	
			return IQueryNumFailedEvents(logsOfInterestSet, accessMode, dsn, pid);        
		}        
		catch (org.omg.CORBA.portable.UnknownException _ue) {
			// rethrow the original unchecked exception carried by the ORB
			Throwable _orig = _ue.originalEx;
			if (_orig instanceof Error) throw (Error) _orig;
			if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
			throw _ue;
		}
		finally {            
			_releaseReply(_input);        
		}    
	} else {        
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IQueryNumFailedEvents", _opsClass);        
		if (_so == null)   {        	
			return IQueryNumFailedEvents(logsOfInterestSet, accessMode, dsn, pid);        
		}        
		try {            	
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;            
			return _self.IQueryNumFailedEvents(logsOfInterestSet, accessMode, dsn, pid);        
		}		
		finally {            
			_servant_postinvoke(_so);        
		}    
	}
}
finally{}
}

    /**
     * Declares no user exception, so the method has no `ICxServerError` branch.
     */
    public  String IgetTimeZone()
{try {
	if (!_is_local())        
	{        	
		org.omg.CORBA.portable.InputStream _input = null;        
		try {            
			org.omg.CORBA.portable.OutputStream _output = _request("IgetTimeZone", true);            
			_input = this._invoke(_output);            
			String _result = _input.read_string();            
			return _result;        
		}        
		catch (org.omg.CORBA.portable.ApplicationException _ex) {            
			_input = _ex.getInputStream();            
			String _id = _ex.getId();            
			// With no declared exceptions, every `ApplicationException` here becomes CORBA
			// `UNKNOWN` carrying the repository ID it reported.
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);        
		}		
		catch (org.omg.CORBA.portable.RemarshalException _rm) {        	
			// The retry re-enters with no arguments, exactly as in the other operations.
			return IgetTimeZone();        
		}        
		catch (org.omg.CORBA.portable.UnknownException _ue) {
			// rethrow the original unchecked exception carried by the ORB
			Throwable _orig = _ue.originalEx;
			if (_orig instanceof Error) throw (Error) _orig;
			if (_orig instanceof RuntimeException) throw (RuntimeException) _orig;
			throw _ue;
		}
		finally {            
			_releaseReply(_input);        
		}    
	} else {        
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTimeZone", _opsClass);        
		if (_so == null)   {        	
			return IgetTimeZone();        
		}        
		try {            
			PrideTia.ISubmissionOperations _self = (PrideTia.ISubmissionOperations) _so.servant;            
			return _self.IgetTimeZone();		
		}        
		finally {            
			_servant_postinvoke(_so);        
		}
	}
}
finally{}
}

    /**
     * Java serialization restores the stub from the stringified object reference that writeObject
     * stored.
     */
    private void readObject(java.io.ObjectInputStream _input) throws java.io.IOException
{
	// Reads the string that `writeObject` stored with `writeUTF`. The shared ORB turns it back
	// into an object reference.
	String str = _input.readUTF();    	
	org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);    	
	// The parsed reference is an `ObjectImpl`. This stub takes over its delegate, so later calls
	// go to the object the string named.
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();    	
	_set_delegate(delegate);
}
    
    private void writeObject(java.io.ObjectOutputStream _output) throws java.io.IOException
{
	// object_to_string yields the stringified reference. writeUTF limits its encoded form to 65535
	// bytes; beyond that it throws UTFDataFormatException, an IOException.
	String str = _sharedOrb().object_to_string(this);    	
	// `writeUTF` prefixes a two-byte length, which is why the size limit holds and why
	// `readObject` must use `readUTF`.
	_output.writeUTF(str);
}

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * `synchronized` makes concurrent first calls create only one ORB. `ORB.init` with null
     * arguments and properties takes the platform defaults.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb()
    {
      // The null check runs under the lock, so `__orb` is assigned at most once.
      if (__orb == null)
        __orb = org.omg.CORBA.ORB.init((String[]) null, null);
      return __orb;
    }
    /**
     * The operations interface a local servant must implement. It is passed to
     * `_servant_preinvoke` in every direct call.
     */
    public static final Class _opsClass = PrideTia.ISubmissionOperations.class;
    
    public String[] _ids()
{try {
	// Returns a clone so callers cannot change the shared static array that every stub of this
	// class reports.
	return (String[]) __ids.clone();
    }finally{}
}
}
