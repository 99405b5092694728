/*
 * Client-side CORBA stub for the IDL interface PrideTia/IConnController: each public method turns
 * a Java call into a request on the object's delegate, or, when the servant lives in the same
 * process, calls it directly. On the remote path a method marshals its arguments in IDL order,
 * invokes, unmarshals any result or out values, and maps failures: an UnknownException gives up
 * the Error or RuntimeException it wraps, a user exception the method declares is rebuilt from the
 * reply, and any other user exception becomes UNKNOWN. A RemarshalException, or a colocated
 * servant that cannot be obtained, makes the method call itself again. Java serialization is
 * supported by writing the stub as a stringified object reference and rebuilding its delegate
 * through one lazily created, class-wide ORB.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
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
 * All calls go through the Delegate inherited from ObjectImpl, so a stub made with the no-argument
 * constructor cannot make calls until a delegate is set, for example by readObject or by an
 * ORB-supplied narrow.
 */
public class _IConnControllerStub extends ObjectImpl implements IConnController {
    /**
     * Repository IDs this stub claims, filled once by the static initializer; _ids hands out
     * copies only.
     */
    private static String[] __ids;
    /**
     * The operations interface passed to _servant_preinvoke so the ORB can hand back a colocated
     * servant that can be cast to IConnControllerOperations.
     */
    public static final Class _opsClass;
    /**
     * Holds the resolved operations class so the static initializer resolves it by name only when
     * this is still null.
     */
    static Class opsClassCache;

    /**
     * Leaves the delegate unset; used by the ORB or by deserialization, which sets it later.
     */
    public _IConnControllerStub() {
    }

    /**
     * Binds the stub to an existing ORB delegate, which carries the object reference and transport
     * for every call.
     */
    public _IConnControllerStub(Delegate delegate) {
        this._set_delegate(delegate);
    }

    /**
     * One-way operation: the request is sent with no reply expected, so no result or server-side
     * outcome comes back, and this pattern of remote and colocated branches repeats in every
     * method below.
     */
    public void IlogMsg(String logString) {
        // _is_local is true when the ORB finds the target servant in this process; the answer is
        // asked for again on every retry, so a retry may switch between the two branches.
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                // The false flag marks the request as one-way; the matching IDL operation must be
                // declared oneway for client and server to agree.
                OutputStream _out = this._request("IlogMsg", false);
                // The log text goes as an IDL wstring, so the server must read a wide string here,
                // not a narrow one.
                _out.write_wstring(logString);
                // For a one-way request there is no reply to read, and _in is only kept so the
                // finally block has something to release.
                _in = this._invoke(_out);
            } catch (UnknownException ex) {
                // The ORB wraps a Java exception raised while handling the call in
                // UnknownException; unwrapping lets callers see the real Error or RuntimeException
                // rather than the CORBA wrapper.
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                // A wrapped checked exception cannot be rethrown from a method that does not
                // declare it, so the UnknownException itself is thrown.
                throw ex;
            } catch (ApplicationException ex) {
                // The reply stream is kept in _in so the finally block releases it even though
                // this branch throws.
                _in = ex.getInputStream();
                String _id = ex.getId();
                // This operation declares no user exceptions, so any user exception ID in the
                // reply is reported as the system exception UNKNOWN carrying that ID.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                // The request has to be sent again
                this.IlogMsg(logString);
            } finally {
                // Runs on every exit from the try, including after a retry has returned, so each
                // reply stream held in _in is handed back to the ORB.
                this._releaseReply(_in);
            }
        } else {
            // Asks the ORB for the colocated servant; a null answer means it cannot be used
            // directly now, and the method calls itself so _is_local is tested afresh.
            ServantObject _so = this._servant_preinvoke("IlogMsg", _opsClass);
            if (_so == null) {
                this.IlogMsg(logString);
            } else {
                try {
                    ((IConnControllerOperations)_so.servant).IlogMsg(logString);
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // which is why it sits in finally and runs even if the servant throws.
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * One-way, like IlogMsg, with the text sent before the severity; the server reads them in that
     * same order.
     */
    public void IlogMsgWithSeverity(String logString, int severity) {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IlogMsgWithSeverity", false);
                _out.write_wstring(logString);
                // write_long puts the Java int on the wire as a 32-bit IDL long, so the full int
                // range goes through unchanged.
                _out.write_long(severity);
                _in = this._invoke(_out);
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                // Resends by making a whole new call, which builds a fresh request and checks
                // locality again.
                this.IlogMsgWithSeverity(logString, severity);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IlogMsgWithSeverity", _opsClass);
            if (_so == null) {
                // No colocated servant was handed out, so the call starts over from the locality
                // check.
                this.IlogMsgWithSeverity(logString, severity);
            } else {
                try {
                    ((IConnControllerOperations)_so.servant).IlogMsgWithSeverity(logString, severity);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Two-way operation that sends a byte sequence and a name and returns the int the server
     * produces, either read from the reply or returned by a colocated servant.
     */
    public int IdeliverBusObj(byte[] busObj, String shadowName) {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                // The true flag asks for a reply, so _invoke blocks until the result or an
                // exception arrives.
                OutputStream _out = this._request("IdeliverBusObj", true);
                // The byte array is written first through byteArrayHelper, then shadowName as a
                // narrow IDL string; the server decodes them in exactly this order.
                byteArrayHelper.write(_out, busObj);
                _out.write_string(shadowName);
                _in = this._invoke(_out);
                // The reply carries one IDL long, read back as the method's int result.
                int _result = _in.read_long();
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                // The result of the resent call becomes this call's result.
                return this.IdeliverBusObj(busObj, shadowName);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IdeliverBusObj", _opsClass);
            if (_so == null) {
                // The retry's return value is passed straight back to the caller.
                return this.IdeliverBusObj(busObj, shadowName);
            } else {
                try {
                    // The servant gets the caller's own array, so any change the servant makes to
                    // it is visible to the caller.
                    int _result = ((IConnControllerOperations)_so.servant).IdeliverBusObj(busObj, shadowName);
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * status is an out parameter: nothing is sent for it, and its value is replaced with the
     * integer the server reports.
     */
    public void IgetStatus(IntHolder status) {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                // The request carries no arguments, so whatever status held before the call is
                // never sent.
                OutputStream _out = this._request("IgetStatus", true);
                _in = this._invoke(_out);
                // Overwrites the caller's holder with the long from the reply; a failure before
                // this line leaves status unchanged.
                status.value = _in.read_long();
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                this.IgetStatus(status);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetStatus", _opsClass);
            if (_so == null) {
                this.IgetStatus(status);
            } else {
                try {
                    // A new holder, starting at 0, is given to the servant so it sees out
                    // semantics just as on the remote path, where the caller's old value is never
                    // sent.
                    IntHolder statusHolder = new IntHolder();
                    ((IConnControllerOperations)_so.servant).IgetStatus(statusHolder);
                    // Copies the servant's answer into the caller's holder, matching what the
                    // remote path does with the reply.
                    status.value = statusHolder.value;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * busObj and clientId are inout holders: their current values are sent, then replaced by the
     * values in the reply, so the caller must fill both holders before calling.
     */
    public void IconsumeSync(String shadowName, byteArrayHolder busObj, StringHolder clientId) {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IconsumeSync", true);
                // Arguments go in declaration order: a narrow name, the byte sequence from busObj,
                // then clientId as a wide string.
                _out.write_string(shadowName);
                byteArrayHelper.write(_out, busObj.value);
                _out.write_wstring(clientId.value);
                _in = this._invoke(_out);
                // Reply values come back in the same order as sent, bytes first and then the wide
                // client ID, and each replaces the holder's old value.
                busObj.value = byteArrayHelper.read(_in);
                clientId.value = _in.read_wstring();
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                this.IconsumeSync(shadowName, busObj, clientId);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IconsumeSync", _opsClass);
            if (_so == null) {
                this.IconsumeSync(shadowName, busObj, clientId);
            } else {
                // Colocated, the caller's own holders are passed through, so the servant reads and
                // overwrites them directly with no copying.
                try {
                    ((IConnControllerOperations)_so.servant).IconsumeSync(shadowName, busObj, clientId);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Two-way call with no arguments that returns a sequence of names read from the reply.
     */
    public String[] IgetCollabNames() {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetCollabNames", true);
                _in = this._invoke(_out);
                // stringSeqHelper decodes the sequence the server returns; its element type must
                // match the IDL, which here differs from the wide-string array used by
                // IgetAllSerializedSpecs.
                String[] _result = stringSeqHelper.read(_in);
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return this.IgetCollabNames();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetCollabNames", _opsClass);
            if (_so == null) {
                return this.IgetCollabNames();
            } else {
                try {
                    String[] _result = ((IConnControllerOperations)_so.servant).IgetCollabNames();
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends one int as an IDL long and waits for an empty reply, so the caller learns the server
     * accepted the call or sees an exception.
     */
    public void IsetAgentDomainState(int state) {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                // A reply is requested even though nothing comes back, so a server-side failure
                // reaches the caller rather than being lost as it would be with a one-way request.
                OutputStream _out = this._request("IsetAgentDomainState", true);
                _out.write_long(state);
                _in = this._invoke(_out);
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                this.IsetAgentDomainState(state);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IsetAgentDomainState", _opsClass);
            if (_so == null) {
                this.IsetAgentDomainState(state);
            } else {
                try {
                    ((IConnControllerOperations)_so.servant).IsetAgentDomainState(state);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Same shape as IsetAgentDomainState, but under its own operation name, so the server
     * dispatches it to a separate handler.
     */
    public void IsetAppDomainState(int state) {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IsetAppDomainState", true);
                _out.write_long(state);
                _in = this._invoke(_out);
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                this.IsetAppDomainState(state);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IsetAppDomainState", _opsClass);
            if (_so == null) {
                this.IsetAppDomainState(state);
            } else {
                try {
                    ((IConnControllerOperations)_so.servant).IsetAppDomainState(state);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Returns the array that ConnectorSubInfoArrayHelper decodes from the reply; no user
     * exceptions are declared.
     */
    public ConnectorSubInfo[] IgetAllSubscriptions() {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetAllSubscriptions", true);
                _in = this._invoke(_out);
                // The helper decodes a length and then each ConnectorSubInfo in turn from the
                // reply stream.
                ConnectorSubInfo[] _result = ConnectorSubInfoArrayHelper.read(_in);
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return this.IgetAllSubscriptions();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetAllSubscriptions", _opsClass);
            if (_so == null) {
                return this.IgetAllSubscriptions();
            } else {
                try {
                    ConnectorSubInfo[] _result = ((IConnControllerOperations)_so.servant).IgetAllSubscriptions();
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Declares ICxServerError, the one user exception this stub rebuilds from a reply; others
     * still become UNKNOWN.
     */
    public void ImaintainControllerConnection(int iSetOrGetCxServer) throws ICxServerError {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("ImaintainControllerConnection", true);
                // The single int argument goes on the wire as an IDL long.
                _out.write_long(iSetOrGetCxServer);
                _in = this._invoke(_out);
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                // The exception's repository ID decides the mapping: a match with
                // ICxServerErrorHelper.id() means the reply body is that exception's fields.
                if (_id.equals(ICxServerErrorHelper.id())) {
                    // Decodes the exception from the reply stream held in _in and throws it, with
                    // the stream still released by finally.
                    throw ICxServerErrorHelper.read(_in);
                }

                // Reached for any ID other than the declared one.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                this.ImaintainControllerConnection(iSetOrGetCxServer);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("ImaintainControllerConnection", _opsClass);
            if (_so == null) {
                this.ImaintainControllerConnection(iSetOrGetCxServer);
            } else {
                try {
                    ((IConnControllerOperations)_so.servant).ImaintainControllerConnection(iSetOrGetCxServer);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Two-way call with no arguments and no result; its only effect for the caller is that it
     * returns once the server replies or throws a system exception.
     */
    public void IkeepAliveConnection() {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                // Requesting a reply makes this call wait for the server, unlike the one-way
                // logging calls.
                OutputStream _out = this._request("IkeepAliveConnection", true);
                _in = this._invoke(_out);
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                this.IkeepAliveConnection();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IkeepAliveConnection", _opsClass);
            if (_so == null) {
                this.IkeepAliveConnection();
            } else {
                try {
                    ((IConnControllerOperations)_so.servant).IkeepAliveConnection();
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Sends one narrow string and can fail with ICwServerException, which is rebuilt from the
     * reply.
     */
    public void IpostPassPhrase(String password) throws ICwServerException {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IpostPassPhrase", true);
                // The password is written as an IDL string, a narrow string, unlike the wide
                // strings used for log text.
                _out.write_string(password);
                _in = this._invoke(_out);
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                // Only ICwServerException is mapped; any other user exception ID falls through to
                // UNKNOWN.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }

                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                this.IpostPassPhrase(password);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IpostPassPhrase", _opsClass);
            if (_so == null) {
                this.IpostPassPhrase(password);
            } else {
                try {
                    ((IConnControllerOperations)_so.servant).IpostPassPhrase(password);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Returns a wide-string array and declares two user exceptions, each tried in turn against the
     * reply's ID.
     */
    public String[] IgetAllSerializedSpecs() throws ICwServerException, ICwServerNullException {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetAllSerializedSpecs", true);
                _in = this._invoke(_out);
                // WStringArrayHelper decodes the reply as wide strings, so the server must send a
                // sequence of wstring.
                String[] _result = WStringArrayHelper.read(_in);
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                // The IDs are compared in order, ICwServerException first; since an ID can equal
                // only one of them, the order does not change which exception is thrown.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }

                // Second declared exception; if neither ID matches, the reply becomes UNKNOWN
                // below.
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read(_in);
                }

                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return this.IgetAllSerializedSpecs();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetAllSerializedSpecs", _opsClass);
            if (_so == null) {
                return this.IgetAllSerializedSpecs();
            } else {
                try {
                    String[] _result = ((IConnControllerOperations)_so.servant).IgetAllSerializedSpecs();
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The argument is sent as a narrow string and the result read as a wide string, so the two
     * must match those IDL types on the server.
     */
    public String IgetAllProperties(String configFile) throws ICwServerException {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetAllProperties", true);
                _out.write_string(configFile);
                _in = this._invoke(_out);
                // The whole result is one wide string taken from the reply.
                String _result = _in.read_wstring();
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }

                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return this.IgetAllProperties(configFile);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetAllProperties", _opsClass);
            if (_so == null) {
                return this.IgetAllProperties(configFile);
            } else {
                try {
                    String _result = ((IConnControllerOperations)_so.servant).IgetAllProperties(configFile);
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the array that ConnectorPropsDefArrayHelper decodes; no user exceptions are
     * declared, so any that arrive become UNKNOWN.
     */
    public ConnectorPropsDef[] IgetDeltaSupportForAgentBOs() {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetDeltaSupportForAgentBOs", true);
                _in = this._invoke(_out);
                ConnectorPropsDef[] _result = ConnectorPropsDefArrayHelper.read(_in);
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return this.IgetDeltaSupportForAgentBOs();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetDeltaSupportForAgentBOs", _opsClass);
            if (_so == null) {
                return this.IgetDeltaSupportForAgentBOs();
            } else {
                try {
                    ConnectorPropsDef[] _result = ((IConnControllerOperations)_so.servant).IgetDeltaSupportForAgentBOs();
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the IResource array read by IResourceArrayHelper and maps only ICwServerException.
     */
    public IResource[] IgetAllResourceInfo() throws ICwServerException {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetAllResourceInfo", true);
                _in = this._invoke(_out);
                // The whole array is decoded before returning; a decoding failure leaves the
                // method as an exception and the finally still releases the reply.
                IResource[] _result = IResourceArrayHelper.read(_in);
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }

                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return this.IgetAllResourceInfo();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetAllResourceInfo", _opsClass);
            if (_so == null) {
                return this.IgetAllResourceInfo();
            } else {
                try {
                    IResource[] _result = ((IConnControllerOperations)_so.servant).IgetAllResourceInfo();
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns an IBenchAdmin read from the reply through IBenchAdminHelper; on the colocated path
     * the servant's own return value is passed back unchanged.
     */
    public IBenchAdmin IgetBenchAdmin() throws ICwServerException {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetBenchAdmin", true);
                _in = this._invoke(_out);
                // Decoding is left to IBenchAdminHelper, which builds the returned IBenchAdmin
                // from the reply stream.
                IBenchAdmin _result = IBenchAdminHelper.read(_in);
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }

                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return this.IgetBenchAdmin();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetBenchAdmin", _opsClass);
            if (_so == null) {
                return this.IgetBenchAdmin();
            } else {
                try {
                    IBenchAdmin _result = ((IConnControllerOperations)_so.servant).IgetBenchAdmin();
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the BenchProperty array decoded by BenchPropertySeqHelper and maps only
     * ICwServerException.
     */
    public BenchProperty[] IgetBenchProperties() throws ICwServerException {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetBenchProperties", true);
                _in = this._invoke(_out);
                BenchProperty[] _result = BenchPropertySeqHelper.read(_in);
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }

                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return this.IgetBenchProperties();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetBenchProperties", _opsClass);
            if (_so == null) {
                return this.IgetBenchProperties();
            } else {
                try {
                    BenchProperty[] _result = ((IConnControllerOperations)_so.servant).IgetBenchProperties();
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * One-way request with three strings; like the logging calls, nothing comes back and no user
     * exceptions are declared.
     */
    public void ItraceInMaster(String traceLevel, String layer, String traceFlag) {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                // The false flag sends this without waiting for a reply.
                OutputStream _out = this._request("ItraceInMaster", false);
                _out.write_string(traceLevel);
                // The middle argument is wide while the other two are narrow, so each write call
                // must stay matched to its IDL parameter type.
                _out.write_wstring(layer);
                _out.write_string(traceFlag);
                _in = this._invoke(_out);
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                this.ItraceInMaster(traceLevel, layer, traceFlag);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("ItraceInMaster", _opsClass);
            if (_so == null) {
                this.ItraceInMaster(traceLevel, layer, traceFlag);
            } else {
                try {
                    ((IConnControllerOperations)_so.servant).ItraceInMaster(traceLevel, layer, traceFlag);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Two-way call returning one int read from the reply as an IDL long.
     */
    public int IgetMasterConnStatus() {
        boolean isLocal = this._is_local();
        if (!isLocal) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("IgetMasterConnStatus", true);
                _in = this._invoke(_out);
                int _result = _in.read_long();
                return _result;
            } catch (UnknownException ex) {
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error)originalEx;
                }

                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException)originalEx;
                }

                throw ex;
            } catch (ApplicationException ex) {
                _in = ex.getInputStream();
                String _id = ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                // A resend returns the new call's status directly.
                return this.IgetMasterConnStatus();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetMasterConnStatus", _opsClass);
            if (_so == null) {
                return this.IgetMasterConnStatus();
            } else {
                try {
                    int _result = ((IConnControllerOperations)_so.servant).IgetMasterConnStatus();
                    return _result;
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a copy so a caller cannot alter the shared static ID array used by every stub of
     * this class.
     */
    public String[] _ids() {
        return (String[])__ids.clone();
    }

    /**
     * Rebuilds the stub from the string written by writeObject by turning it back into an object
     * reference and taking over its delegate.
     */
    private void readObject(ObjectInputStream s) throws IOException {
        // Reads the stringified reference that writeObject wrote with writeUTF.
        String str = s.readUTF();
        // The restored stub uses the default-configured ORB this class keeps, not the one it was
        // serialized from.
        Object obj = _sharedOrb().string_to_object(str);
        // The reference returned by string_to_object is cast to ObjectImpl only to borrow its
        // delegate; this stub then makes its calls through that delegate.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        this._set_delegate(delegate);

    }

    /**
     * Serializes the stub as a stringified object reference instead of its fields, since a
     * delegate holds ORB state that Java serialization cannot carry.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        String str = _sharedOrb().object_to_string(this);
        // writeUTF throws UTFDataFormatException if the modified UTF-8 form of the string exceeds
        // 65535 bytes.
        s.writeUTF(str);

    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that two threads serializing stubs at the same moment cannot each create an
     * ORB; the first caller's ORB is reused by every later call.
     */
    private static synchronized ORB _sharedOrb() {
        // ORB.init with no arguments and no properties yields an ORB configured only from its
        // defaults and system settings.
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * Resolves a class by name and turns a missing class into NoClassDefFoundError, an unchecked
     * Error, so it can be raised from the static initializer.
     */
    static Class lookupClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Keeps only the message of the ClassNotFoundException; its stack trace is not carried
            // over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // The single repository ID tells the ORB which IDL interface this stub implements.
        __ids = new String[]{"IDL:PrideTia/IConnController:1.0"};
        // opsClassCache is still null when this runs at class initialization, so the lookup runs
        // once; if the operations class is missing, the error stops the stub class from loading.
        _opsClass = opsClassCache == null ? (opsClassCache = lookupClass("PrideTia.IConnControllerOperations")) : opsClassCache;
    }
}
