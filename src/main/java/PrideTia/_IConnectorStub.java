/*
 * Client-side proxy for the connector object: each operation either sends a request through the
 * ORB delegate or, when the target servant lives in this process, calls that servant directly. On
 * the remote path a method opens a request, writes its arguments, invokes and decodes the reply,
 * and turns user exceptions from the reply back into typed Java exceptions by their repository ID.
 * When the ORB asks for a remarshal, or no local servant is available, the method calls itself
 * again from the top, which also repeats the local-or-remote test. Every exception then leaves
 * through sneakyThrow unchanged. Serialization stores the reference as a string and restores it
 * through one lazily created ORB shared by the whole class.
 */
package PrideTia;

/** 
* Client-side CORBA stub for the connector interface.
*/

public class _IConnectorStub
        extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements PrideTia.IConnector
{
	/**
	 * Returns a copy of the repository-ID list, so a caller that changes the returned array cannot
	 * alter the static list that every instance of this stub reports.
	 */
	public String[] _ids()
	{
		  return (String[]) __ids.clone();
	}

    /**
     * Rebuilds the stub from the stringified object reference that writeObject stored. The string
     * is resolved through the ORB this class keeps for serialization, and only the resolved
     * object's delegate is kept. From then on this stub sends requests through that delegate.
     */
    private void readObject(java.io.ObjectInputStream is) throws java.io.IOException
 		{
          // readUTF expects exactly the record that writeObject produced; a stream written any
          // other way fails here with an IOException before any ORB work is done.
          String str = is.readUTF();
          org.omg.CORBA.Object obj = 
                      _sharedOrb().string_to_object(str);
          org.omg.CORBA.portable.Delegate delegate = 
                      ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
          _set_delegate(delegate);
    }

  /**
   * Writes only the stringified reference and no other state of the stub, so readObject has to
   * rebuild the delegate from that string alone.
   */
  private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException
    {
        org.omg.CORBA.ORB orb = _sharedOrb();
        // Both directions use _sharedOrb, so within one process the string written here is
        // resolved again by the same ORB instance when read back.
        String str = orb.object_to_string(this);
        // writeUTF stores the text behind a two-byte length, so a reference whose encoded form
        // exceeds 65535 bytes fails with UTFDataFormatException instead of being written.
        os.writeUTF(str);
    } 

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Creates the ORB at most once for this class; synchronized stops two threads that serialize
   * stubs at the same moment from each initializing an ORB of their own.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb()
  {
        if (__orb == null)
              __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
  }
    
    /**
     * Fetches the connector's agent object. The operations below share this shape: a marshaled
     * request through the delegate when the servant is elsewhere, and a direct servant call when
     * _is_local reports it is collocated.
     */
    public PrideTia.IConnectorAgent IgetConnectorAgent() throws PrideTia.ICwServerNullException 
	{
	    // The same name is sent in the request and passed to _servant_preinvoke; it must equal the
	    // operation name the server side dispatches on.
	    final String opName = "IgetConnectorAgent";
	    // Declared outside the inner try so that the finally clause can release whichever reply
	    // stream was obtained, whether from a normal reply or from a user exception.
	    org.omg.CORBA.portable.InputStream _input = null;
        try 
		{		
			// _is_local asks the delegate whether the servant is in this process; only in that
			// case can marshaling be skipped.
			if (!_is_local()) 
			{
            	org.omg.CORBA.portable.OutputStream _output = null;
            	try 
					{


                    // true asks for a response, so the caller waits for the reply and learns of
                    // any exception; the void operations below also pass true.
                    _output = this._request(opName,true);
                    // _invoke sends the request and blocks for the reply; failures come back as
                    // the three portable exceptions caught below rather than as a return value.
                    _input = this._invoke(_output);
                    // The helper decodes the returned object reference from the reply body.
                    PrideTia.IConnectorAgent _result =
                        PrideTia.IConnectorAgentHelper.read(_input);
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{
                    // This stream holds the body of the user exception; storing it in _input lets
                    // the finally clause release it once the exception has been decoded.
                    _input = _exception.getInputStream();
                    // The repository ID tells which declared user exception the server raised;
                    // this operation recognizes only ICwServerNullException.
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                    {
        			// Decodes the server's exception from the stream and throws it as the declared
        			// checked type.
        			throw PrideTia.ICwServerNullExceptionHelper.read(_input);
	                }
                    else 
					{
                        // An ID that matches no declared exception cannot be decoded into a typed
                        // exception, so it is reported as the CORBA UNKNOWN system exception with
                        // the ID in its message.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                                + _exception_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{
					// The ORB wants the request built and sent again, for example after the target
					// moved; starting the whole operation over also repeats the local test, and
					// each retry is one more nested call.
					return IgetConnectorAgent();
				
                }
                catch(org.omg.CORBA.portable.UnknownException _exception) 
				{
                    // The server raised a non-CORBA exception that the ORB carried back wrapped;
                    // Errors and RuntimeExceptions are rethrown as themselves so callers see the
                    // original type.
                    Throwable _original = _exception.originalEx;
                    if (_original instanceof Error)
                    {
                        throw (Error) _original;
                    }
                    if (_original instanceof RuntimeException)
                    {
                        throw (RuntimeException) _original;
                    }
                    // Any other wrapped exception, such as a checked one, stays inside the
                    // UnknownException, which is itself a CORBA system exception.
                    throw _exception;
                }
                finally 
				{
                    // Runs on every exit path; on a remarshal _input is still null here, because
                    // it is only set once _invoke returns or a user exception arrives.
                    this._releaseReply(_input);
                }

            }
            else 
			{
                // The servant is checked against the operations interface held in _opsClass; null
                // means no local servant is available for this call.
                org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke(opName,_opsClass);
                if(_so == null) 
				{
					// Starting over re-runs the _is_local test, so the next attempt may take the
					// remote path instead.
					return IgetConnectorAgent();
                }
                // The cast relies on the servant implementing the interface that
                // _servant_preinvoke was told to expect.
                PrideTia.IConnectorOperations _self = 
					(PrideTia.IConnectorOperations) _so.servant;
                try 
				{
                    // The servant runs directly in the calling thread; no request or reply stream
                    // is involved.
                    return _self.IgetConnectorAgent();
                }
                finally 
				{
                    // Must pair with the preinvoke on every exit, exceptions included, so the ORB
                    // can close the local call it opened.
                    _servant_postinvoke(_so);
                }

            }
        } 
		catch(Throwable t) 
		{
			// Whatever either path threw, checked or not, is rethrown as the same object; the
			// throw keyword only satisfies the compiler, since sneakyThrow never returns.
			throw sneakyThrow(t);
		}
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = { 
        "IDL:PrideTia/IConnector:1.0"};

	/**
	 * Resolved once during class initialization. opsClassCache is declared later and has no
	 * initializer, so it is still null here; the lookup therefore runs and its result is stored in
	 * both fields.
	 */
	public static final java.lang.Class _opsClass = _IConnectorStub.opsClassCache == null ? (_IConnectorStub.opsClassCache = _IConnectorStub.classForName("PrideTia.IConnectorOperations")) : _IConnectorStub.opsClassCache;
	/**
	 * Package-private cache written only by the _opsClass initializer above.
	 */
	static java.lang.Class opsClassCache;


    /**
     * Leaves the stub without a delegate; one must be set through _set_delegate before any
     * operation or serialization, because every call goes through the delegate.
     */
    public _IConnectorStub()
    {
    }

    /**
     * Binds the stub to a delegate at once, so its operations can be called right after
     * construction.
     */
    public _IConnectorStub(org.omg.CORBA.portable.Delegate delegate) 
			{
            super();
           _set_delegate(delegate);
        }
	/**
	 * Turns a missing class into NoClassDefFoundError; because this runs inside the static
	 * initializer of _opsClass, the error appears when the stub class is first initialized and
	 * leaves the class unusable.
	 */
	static Class classForName(String className)
			{
				try
				{
					return Class.forName(className);
				}
				catch (ClassNotFoundException cnfe)
				{
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
			}
			
	/**
	 * Rethrows any Throwable while the compiler treats it as unchecked: T is inferred as
	 * RuntimeException at the call sites and the cast is erased, so checked exceptions pass
	 * through without wrapping or a throws clause.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)  throws T 
	{
		// The cast does nothing at run time; the object thrown is the argument itself.
		throw (T) throwable;
	}

    /**
     * Starts the connector. A void operation reads nothing from a normal reply, whose arrival only
     * means the server finished; the reply stream is still released in finally.
     */
    public void IStart() throws PrideTia.ICwServerException 
	{
	    final String opName = "IStart";
	    org.omg.CORBA.portable.InputStream _input = null;
        try 
		{
			if (!_is_local()) 
			{
            try 
			{
                org.omg.CORBA.portable.OutputStream _output = null;
                // No arguments follow the request header, so the request is invoked straight away.
                _output = this._request(opName,true);
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) 
			{
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // The one user exception declared here is ICwServerException; its ID is compared
                // with the reply's.
                if (_exception_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                {
                    throw PrideTia.ICwServerExceptionHelper.read(_input);
                }
                else 
				{
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                            + _exception_id);
                }
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) 
			{
				// After the retry returns normally, this call leaves the catch and returns as
				// well; an exception from the retry passes through finally and the outer handler
				// unchanged.
				IStart();
            } 
            catch(org.omg.CORBA.portable.UnknownException _exception) 
			{
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
			finally 
			 {
                // Releases the reply even when a decoded user exception is already on its way out.
                this._releaseReply(_input);
            }

        }
        else 
		{
            
			// Collocated path: the servant is looked up under the same operation name the remote
			// request would carry.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
          
			if(_so == null) 
			{
                // Returning right after the retry keeps the code below from reading the servant
                // out of a null object.
                IStart();
                return;
            }
            PrideTia.IConnectorOperations _self =(PrideTia.IConnectorOperations) _so.servant;
            try
			{
                // Checked exceptions the servant throws propagate unchanged, just like the decoded
                // remote ones.
                _self.IStart();
            }
            finally 
			{
                // Always runs, so the local call is closed even when the servant throws.
                _servant_postinvoke(_so);
            }

        }
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

    /**
     * Stops the connector; differs from IStart only in the operation name and in the servant
     * method called, with the same declared exception.
     */
    public void IStop() throws PrideTia.ICwServerException 
	{
	    final String opName = "IStop";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {

        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                // Nothing is read back; a normal return from _invoke is the whole success result.
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                {
                    // Thrown from inside the catch, so the finally below still releases the reply
                    // first.
                    throw PrideTia.ICwServerExceptionHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
				}
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// The retry builds a brand-new request; the failed one left nothing in _input to
				// release.
				IStop();
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
                // Retrying and returning avoids touching the null servant object; the repeated
                // call may go remote.
                IStop();
                return;
            }
            PrideTia.IConnectorOperations _self =(PrideTia.IConnectorOperations) _so.servant;
            try {
                _self.IStop();
            }
            finally {
                _servant_postinvoke(_so);
            }
        }

    }catch(Throwable t)
	{
		// A checked ICwServerException from either path reaches the caller as the same object.
		throw sneakyThrow(t);
	}
    }

    /**
     * Pauses the connector, with the same pattern and declared exception as IStart and IStop.
     */
    public void IPause() throws PrideTia.ICwServerException
	{
	    final String opName = "IPause";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                // The reply to a void call is released in finally without reading anything from
                // it.
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                {
                    throw PrideTia.ICwServerExceptionHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
				}
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// A remarshal retry that succeeds makes this call return normally as well.
				IPause();
			}
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
                // The next attempt repeats the local-or-remote choice from the start.
                IPause();
                return;
            }
            PrideTia.IConnectorOperations _self =(PrideTia.IConnectorOperations) _so.servant;
            try {
                _self.IPause();
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }catch(Throwable t)
		{
			// Everything leaves unchanged through sneakyThrow, whatever its type.
			throw sneakyThrow(t);
		}
    }

    /**
     * Activates the connector; this operation declares ICxServerError, so reply IDs are matched
     * against that helper instead of the ICwServer exceptions.
     */
    @Override
	public void Iactivate() throws ICxServerError
	{
	    final String opName = "Iactivate";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // Only an ICxServerError ID is decoded; any other user exception ID becomes
                // UNKNOWN below.
                if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
                {
                    throw PrideTia.ICxServerErrorHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
				}
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// Same retry as elsewhere: the whole method runs again with a fresh request.
				Iactivate();
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
                // Retrying and returning, so the null servant object is never used.
                Iactivate();
                return;
            }
            PrideTia.IConnectorOperations _self =(PrideTia.IConnectorOperations) _so.servant;
            try {
                _self.Iactivate();
            }
            finally {
                _servant_postinvoke(_so);
            }
        }

    }catch(Throwable t)
		{
			throw sneakyThrow(t);
		}  
    }

    /**
     * Deactivates the connector. It declares no user exceptions, so the ApplicationException
     * handler has no ID to compare and reports every user exception as UNKNOWN.
     */
    public void Ideactivate()
	{
	    final String opName = "Ideactivate";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                    // The ID read just above serves only as message text.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				 // Void retry; success of the nested call ends this one normally.
				 Ideactivate();
			}
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
                // The repeated call may take either path.
                Ideactivate();
                return;
            }
            PrideTia.IConnectorOperations _self =(PrideTia.IConnectorOperations) _so.servant;
            try {
                _self.Ideactivate();
            }
            finally {
                _servant_postinvoke(_so);
            }
        }

    }catch(Throwable t)
		{
			throw sneakyThrow(t);
		}

    }

    /**
     * Fetches the connector's status, decoded by IConnStatusHelper; ICwServerNullException is the
     * only user exception recognized.
     */
    public IConnStatus IgetStatus() throws ICwServerNullException
	{
        final String opName = "IgetStatus";
        org.omg.CORBA.portable.InputStream _input = null;
        try {
            if (!_is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request(opName,true);
                    _input = this._invoke(_output);
                    // The status value is the whole reply body for a normal result.
                    PrideTia.IConnStatus _result =PrideTia.IConnStatusHelper.read(_input);
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                    {
                    throw PrideTia.ICwServerNullExceptionHelper.read(_input);
                    }
                    else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                            + _exception_id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // The retry's return value is passed straight back to the caller.
                    return IgetStatus();
                }
                catch(org.omg.CORBA.portable.UnknownException _exception) {
                    Throwable _original = _exception.originalEx;
                    if (_original instanceof Error)
                    {
                        throw (Error) _original;
                    }
                    if (_original instanceof RuntimeException)
                    {
                        throw (RuntimeException) _original;
                    }
                    throw _exception;
                }
                finally {
                    this._releaseReply(_input);
                }

            }
            else {
                
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
                if(_so == null) {
                    // Returning the retry's result keeps the null servant object from being used.
                    return IgetStatus();
                }
                PrideTia.IConnectorOperations _self =(PrideTia.IConnectorOperations) _so.servant;
                try {
                    // The finally below still runs after the servant returns, before the result
                    // reaches the caller.
                    return _self.IgetStatus();
                }
                finally {
                    _servant_postinvoke(_so);
                }

            }
        }
		catch(Throwable t)
		{
			throw sneakyThrow(t);
		}

    }

    /**
     * Fetches connector statistics; it follows the same pattern as IgetStatus with a different
     * result helper.
     */
    public IConnStatistics IgetStatistics() throws ICwServerNullException
	{
	    final String opName = "IgetStatistics";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = this._request(opName,true);
                _input = this._invoke(_output);
                // IConnStatisticsHelper decodes the result from the reply body.
                PrideTia.IConnStatistics _result =
                    PrideTia.IConnStatisticsHelper.read(_input);
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                {
    			throw PrideTia.ICwServerNullExceptionHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// The nested call's result becomes this call's result.
				return IgetStatistics();
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }

        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// Starting over may switch to the remote path.
				return IgetStatistics();
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                return _self.IgetStatistics();
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
       }catch(Throwable t)
		{
			throw sneakyThrow(t);
		} 

    }

    /**
     * Fetches per-type statistics filtered by the two match strings. They are written in signature
     * order, BO type first, then group name; the server reads them in that order, so swapping the
     * writes would swap the values it sees.
     */
    public IConnBOStatistics IgetBOStatistics(String inMatchBOType, String inMatchGroupName) 
	            throws ICwServerNullException
	{
	    final String opName = "IgetBOStatistics";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = this._request(opName,true);
                // Both match arguments go out as narrow IDL strings.
                _output.write_string(inMatchBOType);
                _output.write_string(inMatchGroupName);
                // Invoked only after both arguments are written, because the request body is
                // complete at this point.
                _input = this._invoke(_output);
                PrideTia.IConnBOStatistics _result =PrideTia.IConnBOStatisticsHelper.read(_input);
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                {
					throw PrideTia.ICwServerNullExceptionHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// The retry passes the same arguments, so the request is rebuilt and both strings
				// are written again.
				return IgetBOStatistics( inMatchBOType , inMatchGroupName );
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }

        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// Local retry with the unchanged arguments.
				return IgetBOStatistics( inMatchBOType , inMatchGroupName );
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                // On the local path the servant receives the caller's String references directly.
                return _self.IgetBOStatistics( inMatchBOType , inMatchGroupName );
            }
            finally {
                _servant_postinvoke(_so);
            }
        }		
		}catch(Throwable t)
		{
			throw sneakyThrow(t);
		}
    }

    /**
     * Fetches the application session object; the session reference is decoded by its helper, and
     * ICwServerNullException is the only recognized user exception.
     */
    public IConnControllerApplicationSession IgetApplicationSession()
	                 throws ICwServerNullException
	{
	    final String opName = "IgetApplicationSession";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = this._request(opName,true);
                _input = this._invoke(_output);
                // The decoded reference is returned as is.
                PrideTia.IConnControllerApplicationSession _result = PrideTia.IConnControllerApplicationSessionHelper.read(_input);
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                {
    				throw PrideTia.ICwServerNullExceptionHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				 // Fresh attempt with a new request; the failed one left _input null.
				 return IgetApplicationSession();
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				 // The repeated call may be served remotely.
				 return IgetApplicationSession();
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                return _self.IgetApplicationSession();
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        } catch(Throwable t)
		{
			throw sneakyThrow(t);
		}
    }

    /**
     * Sets one connector property. The name is written as a narrow string and the value as a wide
     * string; the server must read them with the same types in the same order.
     */
    @Override
	public void IsetProperty(String propName, String propValue)
	      throws INoRuntimeUpdateException, ICxServerError
	{
	    final String opName = "IsetProperty";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                _output.write_string(propName);
                // write_wstring uses wide-character encoding, unlike write_string for the name
                // above.
                _output.write_wstring(propValue);
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // The two declared exceptions are tested in turn; an ID matching neither becomes
                // UNKNOWN.
                if (_exception_id.equals(PrideTia.INoRuntimeUpdateExceptionHelper.id()))
                {
                    throw PrideTia.INoRuntimeUpdateExceptionHelper.read(_input);
                }
                else if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
                {
                    throw PrideTia.ICxServerErrorHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }
			catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{
					// The retry writes both arguments again from the same values.
					IsetProperty( propName , propValue );
				} 
			catch(org.omg.CORBA.portable.UnknownException _exception) 
				{
					Throwable _original = _exception.originalEx;
					if (_original instanceof Error)
					{
						throw (Error) _original;
					}
					if (_original instanceof RuntimeException)
					{
						throw (RuntimeException) _original;
					}
					throw _exception;
				}
						finally {
							this._releaseReply(_input);
						}
				 
       }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// Retrying and returning, so the servant lookup starts over.
				IsetProperty( propName , propValue );
				return;
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                _self.IsetProperty( propName , propValue );
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
	   }catch(Throwable t)
		{
			throw sneakyThrow(t);
		}
       
    }

    /**
     * Like IsetProperty, with a third argument for the property type written after the value.
     */
    @Override
	public void IsetPropertyValueAndType(String propName, String propValue, int propType)
           throws INoRuntimeUpdateException, ICxServerError
	{
	    final String opName = "IsetPropertyValueAndType";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                _output.write_string(propName);
                _output.write_wstring(propValue);
                // write_long writes a 32-bit IDL long, the same width as a Java int, so every
                // propType value, negative ones included, is sent without narrowing.
                _output.write_long(propType);
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.INoRuntimeUpdateExceptionHelper.id()))
                {
                    // The runtime-update exception is checked first, then ICxServerError; any
                    // other ID becomes UNKNOWN.
                    throw PrideTia.INoRuntimeUpdateExceptionHelper.read(_input);
                }
                else if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
                {
                    throw PrideTia.ICxServerErrorHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				 // The retry repeats all three writes in the same order.
				 IsetPropertyValueAndType( propName , propValue , propType );
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				  // Local retry with the same three arguments.
				  IsetPropertyValueAndType( propName , propValue , propType );
				  return;
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                _self.IsetPropertyValueAndType( propName , propValue , propType );
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        } catch(Throwable t)
		{
			throw sneakyThrow(t);
		}
    }

    /**
     * Reads one property value by name. The name is sent narrow; the value comes back as a wide
     * string, the same encoding IsetProperty uses to send values.
     */
    @Override
	public String IgetProperty(String propName) throws ICxServerError
	{
	    final String opName = "IgetProperty";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                _output.write_string(propName);
                _input = this._invoke(_output);
                // The reply body is read as a wide string to match how the value is encoded.
                String _result = _input.read_wstring();
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
                {
                    throw PrideTia.ICxServerErrorHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				 // The retry's value is returned directly.
				 return IgetProperty( propName );
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
			    // A new attempt, which may take the remote path.
			    return IgetProperty( propName );
			}
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                return _self.IgetProperty( propName );
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
    }catch(Throwable t)
		{
			throw sneakyThrow(t);
		}


    }
    /**
     * Removes a property by name; only ICxServerError is recognized, and a normal reply carries no
     * result.
     */
    @Override
	public void IdeleteProperty(String propName) throws ICxServerError
	{
	    final String opName = "IdeleteProperty";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                // The name is the only argument, written as a narrow string.
                _output.write_string(propName);
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
                {
                    throw PrideTia.ICxServerErrorHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
				}
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// The whole call is repeated with the same name.
				IdeleteProperty( propName );
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// Retrying and returning keeps the null servant object from being used.
				IdeleteProperty(  propName);
				return;
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                _self.IdeleteProperty( propName );
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
    } catch(Throwable t)
		{
			throw sneakyThrow(t);
		}
    }

    /**
     * Fetches the instance queue enumeration, decoded by its helper; ICwServerNullException is the
     * only recognized user exception.
     */
    @Override
	public IInstanceQueueEnumeration IgetInstanceQueueEnum()	throws ICwServerNullException
	{
	    final String opName = "IgetInstanceQueueEnum";
	    org.omg.CORBA.portable.InputStream _input = null;
		try 
		{
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = this._request(opName,true);
                _input = this._invoke(_output);
                // The helper decodes the enumeration value from the reply body.
                PrideTia.IInstanceQueueEnumeration _result =
                    PrideTia.IInstanceQueueEnumerationHelper.read(_input);
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                {
                    throw PrideTia.ICwServerNullExceptionHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN(
					                "Unexpected User Exception: " + _exception_id);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// The retry's result is handed back unchanged.
				return IgetInstanceQueueEnum();
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// Starting over may switch to the remote path.
				return IgetInstanceQueueEnum();
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try 
			{
                return _self.IgetInstanceQueueEnum();
            }
            finally 
			{
                _servant_postinvoke(_so);
            }

        }

   	    }catch(Throwable t)
		{
			throw sneakyThrow(t);
		}
    }

    /**
     * Fetches all property definitions as one array; the boolean flag is the only argument and is
     * passed unchanged on the local path as well.
     */
    @Override
 	public ConnectorPropsDef[] IgetAllProperties(boolean includeValue) throws ICxServerError
	{
	    final String opName = "IgetAllProperties";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                // The flag is written as an IDL boolean before the request is invoked.
                _output.write_boolean(includeValue);
                _input = this._invoke(_output);
                // The array helper decodes the whole sequence into one Java array.
                PrideTia.ConnectorPropsDef[] _result =
                    PrideTia.ConnectorPropsDefArrayHelper.read(_input);
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
                {
                    throw PrideTia.ICxServerErrorHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// The retry sends the same flag again.
				return IgetAllProperties( includeValue );
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }

        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// Local retry with the same flag.
				return IgetAllProperties( includeValue );
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                return _self.IgetAllProperties( includeValue );
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
   	    }catch(Throwable t)
		{
			throw sneakyThrow(t);
		}

    }

    /**
     * Fetches all resources as an array. Unlike the status and statistics getters, this one
     * declares ICwServerException.
     */
    @Override
	public IResource[] IgetAllResources() throws ICwServerException
	               
	{
	    final String opName = "IgetAllResources";
	    org.omg.CORBA.portable.InputStream _input = null;
		try 
		{
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = this._request(opName,true);
                _input = this._invoke(_output);
                // IResourceArrayHelper decodes the returned sequence into a Java array.
                PrideTia.IResource[] _result =
                    PrideTia.IResourceArrayHelper.read(_input);
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                {
                    throw PrideTia.ICwServerExceptionHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				// The nested call's array becomes this call's result.
				return IgetAllResources();
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }

        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// The retry may be served by the remote path.
				return IgetAllResources();
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                return _self.IgetAllResources();
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
		}catch (Throwable t) 
		{
			throw sneakyThrow(t);
		}
    }

    /**
     * Sends a resource array to the connector; ICwServerException is the only recognized user
     * exception.
     */
    @Override
	public void IupdateResources(IResource[] resources )
	                throws ICwServerException
    {
	    final String opName = "IupdateResources";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                // The array helper writes the whole array as the request body; on the local path
                // the servant instead receives the caller's array reference itself.
                PrideTia.IResourceArrayHelper.write(_output, resources);
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                {
                    throw PrideTia.ICwServerExceptionHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				 // The retry marshals the same array again into a fresh request.
				 IupdateResources( resources );
           }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// Retrying and returning, so the null servant object is never used.
				IupdateResources( resources );
				return;
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                _self.IupdateResources( resources );
            }
            finally {
                _servant_postinvoke(_so);
             }
        }
    }catch(Throwable t)
		{
			throw sneakyThrow(t);
		}
}

     /**
      * Asks the connector to refresh itself; this is a void call with no arguments that recognizes
      * only ICxServerError.
      */
     @Override
	public void IrefreshConnector() throws ICxServerError
	{
		final String opName = "IrefreshConnector";
	    org.omg.CORBA.portable.InputStream _input = null;
        try {
        if (!_is_local()) {
            try {
                org.omg.CORBA.portable.OutputStream _output = null;
                _output = this._request(opName,true);
                // Nothing is read from a normal reply; it is released in finally.
                _input = this._invoke(_output);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
                {
                    throw PrideTia.ICxServerErrorHelper.read(_input);
                }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " 
                        + _exception_id);
                }
            }

            catch(org.omg.CORBA.portable.RemarshalException _exception) {
				 // A retry that succeeds lets this call return normally.
				 IrefreshConnector();
            }
            catch(org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _original = _exception.originalEx;
                if (_original instanceof Error)
                {
                    throw (Error) _original;
                }
                if (_original instanceof RuntimeException)
                {
                    throw (RuntimeException) _original;
                }
                throw _exception;
            }
            finally {
                this._releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(opName,_opsClass);
            if(_so == null) {
				// Starting over repeats the local-or-remote choice.
				IrefreshConnector();
				return;
            }
            PrideTia.IConnectorOperations _self = (PrideTia.IConnectorOperations) _so.servant;
            try {
                // The servant runs directly, and the finally below closes the local call.
                _self.IrefreshConnector()   ;
            }
            finally {
                _servant_postinvoke(_so);
            }
        }

        }catch(Throwable t)
		{
			// Exceptions from either path reach the caller as the same objects.
			throw sneakyThrow(t);
		}
    }

    


}
