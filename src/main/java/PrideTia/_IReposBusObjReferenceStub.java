/*
 * Gives callers a proxy for one CORBA object of the IDL type named in ids, where each public
 * method forwards exactly one operation to that object through the stub's delegate. Each method
 * first asks _is_local whether the servant lives in this ORB. If not, it writes the arguments into
 * a request, sends it with _invoke inside a loop that resends on RemarshalException, reads the
 * result from the reply, and turns any reported exception into a Java exception. If the servant is
 * local, it borrows the servant with _servant_preinvoke, calls it directly and always releases it
 * with _servant_postinvoke. The paired get and set methods carry attributes, the other methods are
 * operations that can raise ICxServerError, and a single static ORB is shared only for writing a
 * stub out as a stringified reference and rebuilding one from it.
 */
package PrideTia;

import org.omg.CORBA.portable.Delegate;

/**
 * Extends the CORBA 2.3 ObjectImpl, so _request, _invoke, _releaseReply, _is_local and the servant
 * pre- and post-invoke calls all pass to the Delegate held by this stub; implementing
 * IReposBusObjReference lets the stub stand wherever that interface is expected.
 */
public class _IReposBusObjReferenceStub
	extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements IReposBusObjReference
{

	/**
	 * Reads the IbusObjName attribute. On the remote path it sends "_get_IbusObjName", the wire
	 * name CORBA gives an attribute getter, and reads one string from the reply; on the local path
	 * it calls the servant's getter with no marshalling at all.
	 */
	public String IbusObjName ()
	{
// _is_local asks the delegate whether the target servant lives in this ORB; when it does not,
// every call has to be marshalled and sent over the wire.
if (!_is_local())
        {
            // The loop only ever repeats through the RemarshalException branch below; each pass
            // builds a brand new request, so a resend never reuses a stream that has already been
            // sent. There is no retry count, so it resends as often as the ORB asks.
            while(true)
            {
            // Stays null until _invoke returns or an ApplicationException hands over its stream,
            // so the finally block can be reached with a null stream when the request fails before
            // any reply exists.
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // The true flag asks for a response; with false the call would be sent oneway and
                // _invoke would give back no reply from which to read the string.
                org.omg.CORBA.portable.OutputStream _output = _request("_get_IbusObjName",true);
                // Blocks until the reply arrives. A user exception, a request to resend, or a
                // server-side exception that is not declared arrives as one of the three
                // exceptions caught below rather than as a stream.
                _input = _invoke(_output);
                // The reply body holds only the attribute value, so a single read_string consumes
                // all of it before the stream is released.
                String _result = _input.read_string();
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // Stored in _input only so the finally block also releases the stream that came
                // with the exception.
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // This attribute declares no user exceptions, so any exception id at all is turned
                // into the CORBA system exception UNKNOWN, whose message carries the id so the
                // caller can still see which exception the server raised.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // The ORB wants the request sent again, for example after the target moved; the
                // finally block releases the old reply before continue starts the next pass.
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                // originalEx is the throwable the ORB wrapped because it was not one of the
                // operation's declared exceptions.
                Throwable _orb_ex = _exception.originalEx;
                // Errors and runtime exceptions are rethrown in their own type, so callers can
                // catch them as if the call had been local; any other throwable stays wrapped in
                // the UnknownException, which is itself a runtime exception.
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                // Runs on every exit from the try, whether by return, throw or continue, handing
                // each reply stream back to the ORB.
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Asks the delegate for the local servant under this operation name, checked against
            // _opsClass; the ServantObject it returns must be given back through
            // _servant_postinvoke.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IbusObjName", _opsClass);
            // A null result means the servant cannot be used directly for this call; the method
            // then calls itself, which tests _is_local again and takes the remote path if the
            // object is no longer local.
            if (_so == null)
                return this.IbusObjName();
            // The cast relies on _servant_preinvoke having been given _opsClass, which is this
            // same operations interface.
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                // This path has no catch, so any exception the servant throws reaches the caller
                // unchanged after the finally clause runs.
                return _localServant.IbusObjName();
            }  finally {
                // Pairs with the preinvoke above even when the servant throws, releasing whatever
                // the ORB set aside for this local call.
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Sets the IbusObjName attribute. The remote path sends "_set_IbusObjName" with the new string
	 * as its only argument and waits for a reply with no body; the local path hands the string to
	 * the servant's setter.
	 */
	public void IbusObjName (String newValue)
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // A reply is requested even though nothing is returned, so _invoke waits until the
                // server has handled the set and can report a failure back.
                org.omg.CORBA.portable.OutputStream _output = _request("_set_IbusObjName",true);
                // Arguments must be written after _request and before _invoke, since the request
                // only leaves this process when _invoke sends it.
                _output.write_string(newValue);

                // The reply has no body, so the stream is never read; it is kept only so the
                // finally block can release it.
                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Starts over from _request, so newValue is written again into the fresh request
                // stream.
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Same local dispatch as the getter but under the setter's operation name, which is
            // how the ORB tells the two accessors apart.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IbusObjName", _opsClass);
            if (_so == null)
            {
                // Re-enters this setter so _is_local decides again between the remote and the
                // local path.
                this.IbusObjName(newValue);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                // The return below runs only after the finally clause has released the servant.
                _localServant.IbusObjName(newValue);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Reads the IconnectorName attribute the same way as IbusObjName: one string from the reply to
	 * "_get_IconnectorName" when remote, or the servant's getter when local.
	 */
	public String IconnectorName ()
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // The operation name is all that picks the attribute on the server side, so it
                // must match the server's spelling exactly.
                org.omg.CORBA.portable.OutputStream _output = _request("_get_IconnectorName",true);
                _input = _invoke(_output);
                String _result = _input.read_string();
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // No user exceptions are declared for this attribute either, so every exception id
                // becomes UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Tries to borrow the local servant; on null the method calls itself and _is_local
            // decides the path again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IconnectorName", _opsClass);
            if (_so == null)
                return this.IconnectorName();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IconnectorName();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Writes the IconnectorName attribute: one string argument on "_set_IconnectorName" when
	 * remote, or the servant's setter when local.
	 */
	public void IconnectorName (String newValue)
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_set_IconnectorName",true);
                // The string is the whole request body; the server reads it as the new attribute
                // value.
                _output.write_string(newValue);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Resends after a remarshal request, with newValue written again into the new
                // stream.
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IconnectorName", _opsClass);
            if (_so == null)
            {
                this.IconnectorName(newValue);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IconnectorName(newValue);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Reads the IbusObjType attribute: sends "_get_IbusObjType" and reads one string when remote,
	 * or asks the servant's getter when local.
	 */
	public String IbusObjType ()
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_get_IbusObjType",true);
                _input = _invoke(_output);
                // The single string is the whole reply body.
                String _result = _input.read_string();
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // Any user exception id becomes UNKNOWN, since this attribute declares none.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // A null ServantObject sends control back into this getter, where _is_local is tested
            // again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IbusObjType", _opsClass);
            if (_so == null)
                return this.IbusObjType();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IbusObjType();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Writes the IbusObjType attribute: one string on "_set_IbusObjType" when remote, or the
	 * servant's setter when local.
	 */
	public void IbusObjType (String newValue)
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_set_IbusObjType",true);
                // Must come before _invoke, which sends whatever the stream holds at that moment.
                _output.write_string(newValue);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Resends the whole request, newValue included, on the next pass of the loop.
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the servant under the setter's name; it is released again in the finally
            // block below.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IbusObjType", _opsClass);
            if (_so == null)
            {
                this.IbusObjType(newValue);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IbusObjType(newValue);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Reads the IbindingRule attribute: one string from the reply to "_get_IbindingRule", or the
	 * servant's getter when local.
	 */
	public String IbindingRule ()
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_get_IbindingRule",true);
                _input = _invoke(_output);
                String _result = _input.read_string();
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // The attribute declares no user exceptions, so any reported id surfaces as
                // UNKNOWN with the id in its message.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch; a null result falls back to calling this getter again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IbindingRule", _opsClass);
            if (_so == null)
                return this.IbindingRule();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IbindingRule();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Writes the IbindingRule attribute: one string on "_set_IbindingRule" when remote, or the
	 * servant's setter when local.
	 */
	public void IbindingRule (String newValue)
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_set_IbindingRule",true);
                // The new rule string is the only argument in the request.
                _output.write_string(newValue);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the local servant for the set; _servant_postinvoke in the finally block
            // gives it back.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IbindingRule", _opsClass);
            if (_so == null)
            {
                this.IbindingRule(newValue);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IbindingRule(newValue);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Reads the IisRequired flag: sends "_get_IisRequired" and reads one boolean when remote, or
	 * asks the servant's getter when local.
	 */
	public boolean IisRequired ()
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_get_IisRequired",true);
                _input = _invoke(_output);
                // A CDR boolean is one octet, so the reply body is a single byte holding 0 for
                // false or 1 for true.
                boolean _result = _input.read_boolean();
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // No user exceptions are declared for this attribute, so any reported id becomes
                // UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // A null ServantObject makes the method call itself and choose its path again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IisRequired", _opsClass);
            if (_so == null)
                return this.IisRequired();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IisRequired();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Sets the IisRequired flag: one boolean on "_set_IisRequired" when remote, or the servant's
	 * setter when local.
	 */
	public void IisRequired (boolean newValue)
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_set_IisRequired",true);
                // Marshals the flag as a single octet; the set is sent for false as well as for
                // true.
                _output.write_boolean(newValue);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch under the setter's operation name, released in the finally block.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IisRequired", _opsClass);
            if (_so == null)
            {
                this.IisRequired(newValue);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IisRequired(newValue);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Reads the IisConfigured flag in the same way as IisRequired: one boolean from the reply to
	 * "_get_IisConfigured", or the servant's getter when local.
	 */
	public boolean IisConfigured ()
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_get_IisConfigured",true);
                _input = _invoke(_output);
                // One octet in the reply: 0 gives false, 1 gives true.
                boolean _result = _input.read_boolean();
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the local servant; on null the getter is called again and _is_local is
            // tested anew.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IisConfigured", _opsClass);
            if (_so == null)
                return this.IisConfigured();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IisConfigured();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Sets the IisConfigured flag: one boolean on "_set_IisConfigured" when remote, or the
	 * servant's setter when local.
	 */
	public void IisConfigured (boolean newValue)
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_set_IisConfigured",true);
                // The flag is the whole request body.
                _output.write_boolean(newValue);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch for the set; the servant is released again whether or not it throws.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IisConfigured", _opsClass);
            if (_so == null)
            {
                this.IisConfigured(newValue);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IisConfigured(newValue);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Reads the IremotePortName attribute: one string from the reply to "_get_IremotePortName"
	 * when remote, or the servant's getter when local.
	 */
	public String IremotePortName ()
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_get_IremotePortName",true);
                _input = _invoke(_output);
                String _result = _input.read_string();
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // No user exceptions exist for this attribute, so every reported id is turned into
                // UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // A null ServantObject sends control back into this getter to pick a path again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IremotePortName", _opsClass);
            if (_so == null)
                return this.IremotePortName();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IremotePortName();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Writes the IremotePortName attribute: one string on "_set_IremotePortName" when remote, or
	 * the servant's setter when local.
	 */
	public void IremotePortName (String newValue)
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("_set_IremotePortName",true);
                // The port name is the only argument and must be written before _invoke sends the
                // request.
                _output.write_string(newValue);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch for the set; _servant_postinvoke in the finally block pairs with this
            // call.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IremotePortName", _opsClass);
            if (_so == null)
            {
                this.IremotePortName(newValue);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IremotePortName(newValue);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Asks the target to create a property named propertyName and returns what the server hands
	 * back as an IReposProperty. Unlike the attribute methods, this operation declares
	 * ICxServerError, so a matching server exception reaches the caller as that checked type
	 * rather than as UNKNOWN.
	 */
	public IReposProperty IcreateEmptyProperty (String propertyName) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IcreateEmptyProperty",true);
                // The name is the whole request body.
                _output.write_string(propertyName);

                _input = _invoke(_output);
                // The helper reads the IReposProperty result from the reply; the stream is
                // released in the finally block after this read.
                IReposProperty _result = IReposPropertyHelper.read(_input);
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // The reply's repository id is compared with ICxServerError's id; on a match the
                // helper rebuilds that exception from the same stream and it is thrown as is, and
                // any other id becomes UNKNOWN.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the local servant; on null the method calls itself so _is_local decides the
            // path again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
            if (_so == null)
                return this.IcreateEmptyProperty(propertyName);
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IcreateEmptyProperty(propertyName);
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Passes a property to the target. The argument is marshalled by IReposPropertyHelper and the
	 * reply has no body; ICxServerError is the one user exception mapped to its own type.
	 */
	public void IaddProperty (IReposProperty property) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IaddProperty",true);
                // The helper writes the property argument into the request; nothing else is sent
                // with it.
                IReposPropertyHelper.write(_output,property);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // Only ICxServerError is rebuilt from the reply; every other exception id becomes
                // UNKNOWN.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch; the servant receives the same property argument directly, without
            // marshalling.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddProperty", _opsClass);
            if (_so == null)
            {
                this.IaddProperty(property);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IaddProperty(property);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Looks up a property by name, sending propertyName and reading an IReposProperty back, with
	 * ICxServerError mapped to its own type.
	 */
	public IReposProperty IgetProperty (String propertyName) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IgetProperty",true);
                _output.write_string(propertyName);

                _input = _invoke(_output);
                // The helper reads the result from the reply body.
                IReposProperty _result = IReposPropertyHelper.read(_input);
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // A matching id makes the helper read the ICxServerError body from the same stream
                // before it is thrown.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // A null ServantObject makes this method call itself and choose its path again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
            if (_so == null)
                return this.IgetProperty(propertyName);
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IgetProperty(propertyName);
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Fetches every property as one IReposPropEnum. It takes no argument and is the only method
	 * here that declares two user exceptions, ICxServerError and ICwServerNullException.
	 */
	public IReposPropEnum IgetAllProperties () throws ICxServerError, ICwServerNullException
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // No arguments follow, so the request holds only the operation name.
                org.omg.CORBA.portable.OutputStream _output = _request("IgetAllProperties",true);
                _input = _invoke(_output);
                // The helper reads the IReposPropEnum result from the reply body.
                IReposPropEnum _result = IReposPropEnumHelper.read(_input);
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // Ids are tested in turn, ICxServerError first and then ICwServerNullException;
                // each match reads its exception body from the same stream before throwing, and an
                // id that matches neither becomes UNKNOWN.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                if (_exception_id.equals(ICwServerNullExceptionHelper.id()))
                    throw ICwServerNullExceptionHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch; exceptions of either declared type thrown by the servant pass
            // straight to the caller.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllProperties", _opsClass);
            if (_so == null)
                return this.IgetAllProperties();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IgetAllProperties();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Removes the property named propertyName; the reply has no body, and ICxServerError is mapped
	 * to its own type.
	 */
	public void IdeleteProperty (String propertyName) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IdeleteProperty",true);
                // The name is the only argument in the request.
                _output.write_string(propertyName);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // ICxServerError is rebuilt from the reply; any other exception id becomes
                // UNKNOWN.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the local servant for the delete, released again in the finally block.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteProperty", _opsClass);
            if (_so == null)
            {
                this.IdeleteProperty(propertyName);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IdeleteProperty(propertyName);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Asks the target to create a verb named verbName and returns the IReposBusObjSpecVerb the
	 * server hands back, with ICxServerError mapped to its own type.
	 */
	public IReposBusObjSpecVerb IcreateEmptyVerb (String verbName) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IcreateEmptyVerb",true);
                _output.write_string(verbName);

                _input = _invoke(_output);
                // The helper reads the verb result from the reply body.
                IReposBusObjSpecVerb _result = IReposBusObjSpecVerbHelper.read(_input);
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // Only ICxServerError keeps its type; other exception ids are turned into UNKNOWN.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // A null ServantObject makes this method call itself so _is_local decides again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyVerb", _opsClass);
            if (_so == null)
                return this.IcreateEmptyVerb(verbName);
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IcreateEmptyVerb(verbName);
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Looks up a verb by name, sending verbName and reading an IReposBusObjSpecVerb back; it
	 * differs from IcreateEmptyVerb only in its operation name.
	 */
	public IReposBusObjSpecVerb IgetVerb (String verbName) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IgetVerb",true);
                _output.write_string(verbName);

                _input = _invoke(_output);
                // The helper reads the verb from the reply before the finally block releases the
                // stream.
                IReposBusObjSpecVerb _result = IReposBusObjSpecVerbHelper.read(_input);
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch under "IgetVerb".
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetVerb", _opsClass);
            if (_so == null)
                return this.IgetVerb(verbName);
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IgetVerb(verbName);
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Creates a verb named verbName but returns nothing, unlike IcreateEmptyVerb; the reply has no
	 * body.
	 */
	public void IcreateVerb (String verbName) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IcreateVerb",true);
                // The verb name is the whole request body.
                _output.write_string(verbName);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // ICxServerError is rebuilt from the reply stream; anything else becomes UNKNOWN.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the local servant; on null this method is called again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateVerb", _opsClass);
            if (_so == null)
            {
                this.IcreateVerb(verbName);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IcreateVerb(verbName);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Passes a verb to the target; IReposBusObjSpecVerbHelper marshals the argument and the reply
	 * has no body.
	 */
	public void IaddVerb (IReposBusObjSpecVerb verb) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IaddVerb",true);
                // The helper writes the verb argument; it is the only thing in the request body.
                IReposBusObjSpecVerbHelper.write(_output,verb);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch; the servant receives the verb argument directly.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddVerb", _opsClass);
            if (_so == null)
            {
                this.IaddVerb(verb);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IaddVerb(verb);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Removes the verb named verbName; the reply has no body and ICxServerError keeps its type.
	 */
	public void IdeleteVerb (String verbName) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IdeleteVerb",true);
                // The name is the only argument sent.
                _output.write_string(verbName);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the local servant for the delete and releases it in the finally block.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteVerb", _opsClass);
            if (_so == null)
            {
                this.IdeleteVerb(verbName);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IdeleteVerb(verbName);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Fetches all verbs as one IReposVerbEnum; there are no arguments and only ICxServerError is
	 * declared.
	 */
	public IReposVerbEnum IgetAllVerbs () throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IgetAllVerbs",true);
                _input = _invoke(_output);
                // The helper reads the enumeration from the reply body.
                IReposVerbEnum _result = IReposVerbEnumHelper.read(_input);
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // A null ServantObject makes the method call itself and choose its path again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllVerbs", _opsClass);
            if (_so == null)
                return this.IgetAllVerbs();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IgetAllVerbs();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Sends an array of MapsAssociated entries to the target; the reply has no body and
	 * ICxServerError keeps its type.
	 */
	public void IaddMaps (MapsAssociated[] assocMaps) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IaddMaps",true);
                // The helper writes the whole array into the request in one call, so every entry
                // goes in the same request.
                MapsAssociatedArrayHelper.write(_output,assocMaps);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // ICxServerError is rebuilt from the reply; any other id becomes UNKNOWN.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch; the servant receives the caller's array directly, without
            // marshalling.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddMaps", _opsClass);
            if (_so == null)
            {
                this.IaddMaps(assocMaps);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IaddMaps(assocMaps);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Sends an array of MapsAssociated entries for removal; it is built the same way as IaddMaps
	 * and differs only in its operation name.
	 */
	public void IdeleteMaps (MapsAssociated[] associatedMaps) throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IdeleteMaps",true);
                // The whole array goes into the request through the same helper IaddMaps uses.
                MapsAssociatedArrayHelper.write(_output,associatedMaps);

                _input = _invoke(_output);
                return;

                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the local servant and releases it whether or not the call throws.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteMaps", _opsClass);
            if (_so == null)
            {
                this.IdeleteMaps(associatedMaps);
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                _localServant.IdeleteMaps(associatedMaps);
                            return;
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Fetches the target's MapsAssociated entries as an array, read back through the same helper
	 * that IaddMaps and IdeleteMaps use for writing.
	 */
	public MapsAssociated[] IgetMaps () throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("IgetMaps",true);
                _input = _invoke(_output);
                // The helper reads the full array from the reply before the stream is released.
                MapsAssociated[] _result = MapsAssociatedArrayHelper.read(_input);
                return _result;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Local dispatch; a null result makes this getter call itself again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMaps", _opsClass);
            if (_so == null)
                return this.IgetMaps();
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;
            try {
                return _localServant.IgetMaps();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	/**
	 * Asks the target to remove all of its maps; there are no arguments and no result, so only the
	 * exception mapping and the resend loop remain.
	 */
	public void IdeleteAllMaps () throws ICxServerError
	{
if (!_is_local())
        {
            while(true)
            {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // The request holds only the operation name.
                org.omg.CORBA.portable.OutputStream _output = _request("IdeleteAllMaps",true);
                _input = _invoke(_output);
                return ;
                    }
	catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // ICxServerError keeps its type; any other exception id becomes UNKNOWN.
                if (_exception_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(_input);
                else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                Throwable _orb_ex = _exception.originalEx;
                if (_orb_ex instanceof Error)
                    throw (Error)_orb_ex;
                if (_orb_ex instanceof RuntimeException)
                    throw (RuntimeException)_orb_ex;
                throw _exception;
            }  finally {
                _releaseReply(_input);
            }
            }
        }
        else
        {
            // Borrows the local servant; on null the method calls itself so _is_local decides the
            // path again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteAllMaps", _opsClass);
            if (_so == null)
            {
                this.IdeleteAllMaps();
                return;
            }
            IReposBusObjReferenceOperations _localServant = (IReposBusObjReferenceOperations)_so.servant;

            try {
                // There is no explicit return here; the method ends after the finally clause
                // releases the servant.
                _localServant.IdeleteAllMaps();
            }  finally {
                _servant_postinvoke(_so);
            }
        }

	}

	// Type-specific CORBA::Object operations
	private static String[] ids = {
		"IDL:PrideTia/IReposBusObjReference:1.0"};

	/**
	 * Returns the repository ids this stub claims; the array is cloned so callers cannot change
	 * the static ids that every stub of this class shares.
	 */
	public String[] _ids ()
	{ return (String[])ids.clone(); }

	/**
	 * Rebuilds the stub during Java deserialization from the stringified reference that
	 * writeObject stored, instead of reading any fields.
	 */
	private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
	{
		// Reads back the string written by writeUTF in writeObject; the two must stay in the same
		// format.
		String str = s.readUTF();
		// Uses the shared ORB, so deserializing many stubs does not create one ORB for each.
		org.omg.CORBA.ORB orb = _sharedOrb();
	// string_to_object builds a new reference from the string; only its delegate is kept and
	// installed on this stub, so calls go to the object the string names. The cast requires the
	// ORB to return an ObjectImpl.
	Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) orb.string_to_object(str))._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Writes the stub during Java serialization as one string form of its object reference rather
	 * than as its fields; readObject reverses exactly this step.
	 */
	private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
	{
		org.omg.CORBA.ORB orb = _sharedOrb();
		// object_to_string goes through this stub's delegate, so the stub must already be bound to
		// an object before it can be serialized.
		String str = orb.object_to_string(this);
		// writeUTF throws an exception when the modified UTF-8 form of the string is longer than
		// 65535 bytes.
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static org.omg.CORBA.ORB __orb;

	/**
	 * synchronized so that two threads making their first call together cannot both see null and
	 * create two ORBs.
	 */
	private static synchronized org.omg.CORBA.ORB _sharedOrb()
	{
		// ORB.init with null arguments and null properties gives the default ORB configuration;
		// nothing in this class shuts the ORB down once it exists.
		if (__orb == null)
			__orb = org.omg.CORBA.ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Passed to every _servant_preinvoke so the ORB hands out a local servant only for these
	 * operations; the casts on the local paths depend on it.
	 */
	public static final Class _opsClass = PrideTia.IReposBusObjReferenceOperations.class;

	// Constructors
	public _IReposBusObjReferenceStub ()
	{}

	/**
	 * Binds the new stub to an existing delegate, after which every method routes its calls
	 * through del.
	 */
	public _IReposBusObjReferenceStub (Delegate del)
	{
		super();
		// Comes after super(), because ObjectImpl starts with no delegate and every operation in
		// this class needs one.
		_set_delegate(del);
	}

}
