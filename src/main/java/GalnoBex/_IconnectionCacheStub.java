/*
 * Acts as the client-side proxy for a remote connection cache: each IconnectionCache method
 * becomes either a CORBA request or a direct Java call on a servant held by the same ORB. On the
 * remote path a method writes its arguments in parameter order onto the request stream and invokes
 * it. It then decodes the reply, turns the declared IConnCacheException back into a Java exception
 * by its repository id, and re-sends the whole call when the ORB asks for remarshalling. On the
 * local path it borrows the servant with _servant_preinvoke, casts it to the operations interface
 * held in _opsClass, and hands it back through _servant_postinvoke in a finally block. Java
 * serialization stores the stub only as a stringified object reference and rebuilds its delegate
 * through one lazily created static ORB.
 */
package GalnoBex;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends the CORBA 2.3 ObjectImpl, so the delegate set by the ORB carries out every request and
 * decides locality; the delegate is the only state an instance holds.
 */
public class _IconnectionCacheStub extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements IconnectionCache {
    
    /**
     * Repository id of the one interface this stub supports. ObjectImpl requires subclasses to
     * supply it through _ids, which hands out copies of this array.
     */
    private static String[] __ids = {"IDL:GalnoBex/IconnectionCache:1.0"};
    
    /**
     * Leaves the delegate unset. It must be supplied with _set_delegate, as readObject does,
     * before any method is called, because ObjectImpl reports a missing delegate with
     * BAD_OPERATION.
     */
    public _IconnectionCacheStub() {
    }
    
    /**
     * Binds the stub at once to the given delegate, which then carries every request made through
     * it.
     */
    public _IconnectionCacheStub(org.omg.CORBA.portable.Delegate gerente) {
        _set_delegate(gerente);
    }
    
    /**
     * Asks for a connection from the pool named nombrePool. The remote path sends the name as a
     * CORBA string and unmarshals the reply into an Iconnection reference through
     * IconnectionHelper. The local path passes the same name straight to the servant's Java
     * method.
     */
    public Iconnection IgetConnection(String nombrePool) throws IConnCacheException {
        
        // _is_local asks the delegate whether the servant lives in this ORB. False builds a
        // marshalled request; true tries a direct Java call instead.
        if (!_is_local()) {
            InputStream in = null;
            try {
                // The true flag makes this a two-way request, so _invoke waits for the reply and
                // returns its stream.
                OutputStream out = _request("IgetConnection", true);
                // Arguments must go out in the order and IDL types the server reads them; this
                // operation has exactly one, a string.
                out.write_string(nombrePool);
                in = _invoke(out);
                // The reply body holds only the return value, an object reference decoded as an
                // Iconnection.
                Iconnection _result = IconnectionHelper.read(in);
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                // The repository id tells which user exception the reply carries.
                // IConnCacheException is the only one this operation declares.
                String _id = _exception.getId();
                
                // Example: an id equal to IConnCacheExceptionHelper.id() is decoded from the reply
                // and thrown to the caller as IConnCacheException. Any other id is reported as
                // org.omg.CORBA.UNKNOWN, with the id in its message.
                if (_id.equals(IConnCacheExceptionHelper.id()))
                    throw IConnCacheExceptionHelper.read(in);
                else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // RemarshalException means the ORB wants the request sent again, for instance
                // after a location forward. Calling the method anew builds a fresh request with
                // the same argument and returns its result.
                return IgetConnection(nombrePool);
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                // Rethrow the wrapped exception when it is unchecked
                Throwable originalEx = _exception.originalEx;
                // Errors and runtime exceptions raised by the servant reach the caller as
                // themselves. A wrapped checked exception, which this signature could not declare,
                // leaves still inside the UnknownException.
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Runs on every exit, including every throw above, so the reply stream taken from
                // _invoke or from the ApplicationException goes back to the ORB. in is still null
                // when no reply was obtained.
                _releaseReply(in);
                
            }
        } else {
            // Local path: the ORB lends the servant for this one operation. When it returns an
            // object, its servant field is of the type passed as _opsClass.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetConnection", _opsClass);
            // A null result means a direct call cannot be made now. The method starts over, which
            // repeats the _is_local check and may take the remote path.
            if (_so == null)
                return IgetConnection(nombrePool);
            
            try {
                // No marshalling happens here: the name is passed as the same String object, and
                // an IConnCacheException thrown by the servant reaches the caller unchanged.
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                Iconnection _result = _myServant.IgetConnection(nombrePool);
                return _result;
                
                
            } finally {
                // Every successful _servant_preinvoke must be matched by this call, even when the
                // servant throws, so the ORB can close the local invocation.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns a connection count. The request carries no arguments, and the reply holds one IDL
     * long, a 32-bit value that maps to Java int. No user exception is declared, so any
     * ApplicationException is reported as UNKNOWN.
     */
    public int IgetOpenConnections() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Only the operation name is sent; the request has no body.
                OutputStream out = _request("IgetOpenConnections", true);
                in = _invoke(out);
                // read_long reads the 32-bit CORBA long that matches the int return; read_longlong
                // here would consume 8 bytes and misread the reply.
                int _result = in.read_long();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                // With no user exceptions declared, every id in the reply, whatever it is, becomes
                // UNKNOWN with that id in its message.
                String _id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Nothing was written to the request, so the retry sends the same empty request
                // again and returns its count.
                return IgetOpenConnections();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                // The servant's unchecked exceptions are unwrapped here just as in IgetConnection.
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // The reply is released whether the count was read or an exception escaped.
                _releaseReply(in);
                
            }
        } else {
            // The local path asks for the servant under this operation's name, checked against the
            // operations interface.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetOpenConnections", _opsClass);
            // No servant was lent, so the recursive call redoes the locality decision.
            if (_so == null)
                return IgetOpenConnections();
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The count comes straight from the servant's Java method, with no CORBA encoding
                // in between.
                int _result = _myServant.IgetOpenConnections();
                return _result;
                
                
            } finally {
                // Ends the local invocation even if the servant threw.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Reads another count, marshalled the same way as IgetOpenConnections: no arguments, and a
     * single 32-bit long in the reply.
     */
    public int IgetAvailConnections() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // A two-way request with no body; only the operation name tells the server what to
                // return.
                OutputStream out = _request("IgetAvailConnections", true);
                in = _invoke(out);
                // The int result is the whole reply body.
                int _result = in.read_long();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                // No user exception is declared here, so any ApplicationException surfaces as
                // UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // A remarshal request restarts the call from scratch.
                return IgetAvailConnections();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Frees the reply stream on every path out of the remote branch.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAvailConnections", _opsClass);
            // With no servant available locally, the call starts over through _is_local.
            if (_so == null)
                return IgetAvailConnections();
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The direct call returns the servant's value unchanged.
                int _result = _myServant.IgetAvailConnections();
                return _result;
                
                
            } finally {
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns the count of connections reported as in use. The wire format has no arguments and
     * returns a 32-bit long.
     */
    public int IgetInUseConnections() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // No arguments follow the operation name.
                OutputStream out = _request("IgetInUseConnections", true);
                in = _invoke(out);
                // Decodes the 32-bit result as a Java int.
                int _result = in.read_long();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                // Any user exception id becomes UNKNOWN, since this operation declares none.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Re-sent in full on remarshal.
                return IgetInUseConnections();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the reply whether or not a result was read.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInUseConnections", _opsClass);
            // A null servant sends control back through the locality check.
            if (_so == null)
                return IgetInUseConnections();
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The local servant answers directly, without marshalling.
                int _result = _myServant.IgetInUseConnections();
                return _result;
                
                
            } finally {
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns the count of scavenged connections, using the same empty request and 32-bit long
     * reply as the other counters.
     */
    public int IgetScavengedConnections() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Sends only the operation name.
                OutputStream out = _request("IgetScavengedConnections", true);
                in = _invoke(out);
                // Reads one 32-bit long as the result.
                int _result = in.read_long();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // The retry after remarshalling returns whatever the new request yields.
                return IgetScavengedConnections();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Hands the reply stream back to the ORB on every exit.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetScavengedConnections", _opsClass);
            // Falls back to a full new attempt when no servant is lent.
            if (_so == null)
                return IgetScavengedConnections();
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The direct call reads the value from the servant itself.
                int _result = _myServant.IgetScavengedConnections();
                return _result;
                
                
            } finally {
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns the idle timeout. Unlike the counters, the reply is an IDL long long, 64 bits wide,
     * which matches the Java long return.
     */
    public long IgetIdleTimeOut() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // The request has no arguments.
                OutputStream out = _request("IgetIdleTimeOut", true);
                in = _invoke(out);
                // read_longlong takes all 8 bytes of the reply. read_long would take only 4 and
                // return a wrong value.
                long _result = in.read_longlong();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Restarts the getter after a remarshal request.
                return IgetIdleTimeOut();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Frees the reply on every path out.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetIdleTimeOut", _opsClass);
            // Without a servant the method tries again through _is_local.
            if (_so == null)
                return IgetIdleTimeOut();
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The local servant returns the long directly.
                long _result = _myServant.IgetIdleTimeOut();
                return _result;
                
                
            } finally {
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns the scavenge rate, sent back as an IDL double and read with read_double.
     */
    public double IgetScavengeRate() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // A two-way request with no arguments.
                OutputStream out = _request("IgetScavengeRate", true);
                in = _invoke(out);
                // The reply holds a single double and nothing else.
                double _result = in.read_double();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // The retry returns the rate read by the new request.
                return IgetScavengeRate();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the reply whether the double was read or not.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetScavengeRate", _opsClass);
            // With no servant lent, the locality check runs again.
            if (_so == null)
                return IgetScavengeRate();
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The servant's double is returned unchanged.
                double _result = _myServant.IgetScavengeRate();
                return _result;
                
                
            } finally {
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Sets the idle timeout. The call is still two-way: _invoke waits for a reply, so server
     * errors reach the caller, but the reply body is empty and nothing is read from it.
     */
    public void IsetIdleTimeOut(long idleTimeOut) {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // The value written next forms the entire request body.
                OutputStream out = _request("IsetIdleTimeOut", true);
                // write_longlong sends all 64 bits; for example 30000 goes out as an 8-byte long
                // long that the server reads back as 30000.
                out.write_longlong(idleTimeOut);
                in = _invoke(out);
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                // No user exception is declared for this setter, so any id becomes UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // On remarshal the setter is simply called again with the same value, and the
                // method then ends with nothing to return.
                IsetIdleTimeOut(idleTimeOut);
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the empty reply as well; _invoke still handed one over.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetIdleTimeOut", _opsClass);
            // The return after the recursive call is needed: without it the value would also be
            // passed to a servant in this branch and set a second time.
            if (_so == null) {
                IsetIdleTimeOut(idleTimeOut);
                return;
            }
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // Applies the value directly on the local servant.
                _myServant.IsetIdleTimeOut(idleTimeOut);
                
            } finally {
                // Always paired with the preinvoke above.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Sets the scavenge rate, sent as an IDL double; the reply carries no result.
     */
    public void IsetScavengeRate(double scavengeRate) {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Two-way request whose body is the one double written next.
                OutputStream out = _request("IsetScavengeRate", true);
                // write_double sends the full 64-bit IEEE value, so the server receives exactly
                // the caller's double.
                out.write_double(scavengeRate);
                in = _invoke(out);
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                // Any user exception id is reported as UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Re-sends the same rate after a remarshal request.
                IsetScavengeRate(scavengeRate);
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the reply stream on every exit.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetScavengeRate", _opsClass);
            // The braces keep the local call from also running after the recursive call has
            // already set the rate.
            if (_so == null) {
                IsetScavengeRate(scavengeRate);
                return;
            }
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The local servant receives the rate as a plain Java double.
                _myServant.IsetScavengeRate(scavengeRate);
                
            } finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns the overall connection limit as a 32-bit IDL long; the request has no arguments.
     */
    public int IgetMaxConnections() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Only the operation name is sent.
                OutputStream out = _request("IgetMaxConnections", true);
                in = _invoke(out);
                // Reads the limit as a Java int.
                int _result = in.read_long();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Retries in full after remarshalling.
                return IgetMaxConnections();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Frees the reply on every path.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMaxConnections", _opsClass);
            // Falls back to a fresh attempt when no servant is lent.
            if (_so == null)
                return IgetMaxConnections();
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The servant's limit is returned as is.
                int _result = _myServant.IgetMaxConnections();
                return _result;
                
                
            } finally {
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Sets the overall connection limit, sent as a 32-bit IDL long; nothing is returned.
     */
    public void IsetMaxConnections(int maxConnections) {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // The body that follows holds only the new limit.
                OutputStream out = _request("IsetMaxConnections", true);
                // write_long sends 4 bytes; for example 50 is read by the server as 50. Any Java
                // int fits without loss.
                out.write_long(maxConnections);
                in = _invoke(out);
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                // No declared user exception, so any id becomes UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Sends the same limit again after a remarshal request.
                IsetMaxConnections(maxConnections);
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the reply stream on every exit.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetMaxConnections", _opsClass);
            if (_so == null) {
                // The return stops the limit from also being set by this branch after the retry
                // has already set it.
                IsetMaxConnections(maxConnections);
                return;
            }
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The limit goes to the local servant unchanged.
                _myServant.IsetMaxConnections(maxConnections);
                
            } finally {
                // Always runs after the direct call.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns the minimum connection count of one named pool. Like IgetConnection, it declares
     * IConnCacheException and decodes it from the reply.
     */
    public int IgetMinConnsOnPool(String nombrePool) throws IConnCacheException {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Two-way request carrying the pool name.
                OutputStream out = _request("IgetMinConnsOnPool", true);
                // The name is the only argument and goes out as a CORBA string.
                out.write_string(nombrePool);
                in = _invoke(out);
                // The reply holds one 32-bit long with the pool's minimum.
                int _result = in.read_long();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                
                // Only IConnCacheException is decoded from the reply; any other id is turned into
                // UNKNOWN.
                if (_id.equals(IConnCacheExceptionHelper.id()))
                    throw IConnCacheExceptionHelper.read(in);
                else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // A remarshal request sends the call again with the same pool name.
                return IgetMinConnsOnPool(nombrePool);
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the reply, including the one taken from an ApplicationException.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMinConnsOnPool", _opsClass);
            // With no servant lent, the method tries again from the top.
            if (_so == null)
                return IgetMinConnsOnPool(nombrePool);
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The servant's own IConnCacheException passes through without being marshalled.
                int _result = _myServant.IgetMinConnsOnPool(nombrePool);
                return _result;
                
                
            } finally {
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns the maximum connection count of one named pool, marshalled like IgetMinConnsOnPool.
     */
    public int IgetMaxConnsOnPool(String nombrePool) throws IConnCacheException {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Two-way request for the named pool.
                OutputStream out = _request("IgetMaxConnsOnPool", true);
                // The pool name is the only argument.
                out.write_string(nombrePool);
                in = _invoke(out);
                // Reads the 32-bit maximum as an int.
                int _result = in.read_long();
                return _result;
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                
                // Decodes the declared IConnCacheException, or reports any other id as UNKNOWN.
                if (_id.equals(IConnCacheExceptionHelper.id()))
                    throw IConnCacheExceptionHelper.read(in);
                else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Retries with the same name after a remarshal request.
                return IgetMaxConnsOnPool(nombrePool);
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Frees the reply on every exit.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMaxConnsOnPool", _opsClass);
            // A null servant restarts the call through _is_local.
            if (_so == null)
                return IgetMaxConnsOnPool(nombrePool);
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The direct call may throw IConnCacheException itself.
                int _result = _myServant.IgetMaxConnsOnPool(nombrePool);
                return _result;
                
                
            } finally {
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Sets the minimum connection count of a named pool, and may fail with IConnCacheException.
     */
    public void IsetMinConnsOnPool(String nombrePool, int minConnsOnPool) throws IConnCacheException {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Two-way request with two arguments.
                OutputStream out = _request("IsetMinConnsOnPool", true);
                // The name must be written before the count, because the server reads them in
                // parameter order; swapping the two writes would make it misread both.
                out.write_string(nombrePool);
                // Example: a minimum of 2 follows the string as a 4-byte long.
                out.write_long(minConnsOnPool);
                in = _invoke(out);
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                
                // Only IConnCacheException is decoded; any other id becomes UNKNOWN.
                if (_id.equals(IConnCacheExceptionHelper.id()))
                    throw IConnCacheExceptionHelper.read(in);
                else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Repeats the call with both arguments unchanged after a remarshal request.
                IsetMinConnsOnPool(nombrePool, minConnsOnPool);
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the reply stream on every path.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetMinConnsOnPool", _opsClass);
            if (_so == null) {
                // The return keeps the minimum from being set a second time by this branch.
                IsetMinConnsOnPool(nombrePool, minConnsOnPool);
                return;
            }
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // Both arguments go to the servant as plain Java values.
                _myServant.IsetMinConnsOnPool(nombrePool, minConnsOnPool);
                
            } finally {
                // Ends the local invocation even when the servant throws.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Sets the maximum connection count of a named pool, marshalled like IsetMinConnsOnPool.
     */
    public void IsetMaxConnsOnPool(String nombrePool, int maxConnsOnPool) throws IConnCacheException {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Two-way request carrying the name and then the maximum.
                OutputStream out = _request("IsetMaxConnsOnPool", true);
                // The string comes first, matching the order in which the server reads the
                // parameters.
                out.write_string(nombrePool);
                // The maximum follows as a 32-bit long.
                out.write_long(maxConnsOnPool);
                in = _invoke(out);
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                
                // Decodes IConnCacheException from the reply, or reports any other id as UNKNOWN.
                if (_id.equals(IConnCacheExceptionHelper.id()))
                    throw IConnCacheExceptionHelper.read(in);
                else throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Sends the same name and maximum again after a remarshal request.
                IsetMaxConnsOnPool(nombrePool, maxConnsOnPool);
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Frees the reply on every exit.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetMaxConnsOnPool", _opsClass);
            if (_so == null) {
                // The return stops a second, local update after the retry.
                IsetMaxConnsOnPool(nombrePool, maxConnsOnPool);
                return;
            }
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // The servant receives both values directly.
                _myServant.IsetMaxConnsOnPool(nombrePool, maxConnsOnPool);
                
            } finally {
                // Always paired with the preinvoke above.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Triggers the server operation named IstartTests. The request carries nothing but the
     * operation name, and it is still two-way, so the caller waits for the reply.
     */
    public void IstartTests() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Empty request body; _invoke blocks until the server replies.
                OutputStream out = _request("IstartTests", true);
                in = _invoke(out);
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                // Any user exception id is reported as UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Sends the request again after a remarshal request.
                IstartTests();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the empty reply, or the one taken from an exception.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IstartTests", _opsClass);
            if (_so == null) {
                // Returns after the retry so the operation is not run a second time.
                IstartTests();
                return;
            }
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // Direct call on the local servant.
                _myServant.IstartTests();
                
            } finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Triggers the server operation named IendTests, marshalled like IstartTests: no arguments, no
     * result, and a two-way call.
     */
    public void IendTests() {
        
        if (!_is_local()) {
            InputStream in = null;
            try {
                // Only the operation name is sent.
                OutputStream out = _request("IendTests", true);
                in = _invoke(out);
                
                
            } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                in = _exception.getInputStream();
                String _id = _exception.getId();
                // Any user exception id becomes UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                
                
            } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                // Retries in full after a remarshal request.
                IendTests();
                
                
            } catch (final org.omg.CORBA.portable.UnknownException _exception) {
                Throwable originalEx = _exception.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _exception;
                
                
            } finally {
                // Releases the reply on every exit.
                _releaseReply(in);
                
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IendTests", _opsClass);
            if (_so == null) {
                // The return prevents the operation from running twice.
                IendTests();
                return;
            }
            
            try {
                IconnectionCacheOperations _myServant = (IconnectionCacheOperations) _so.servant;
                // Runs the operation directly on the servant.
                _myServant.IendTests();
                
            } finally {
                // Always paired with the preinvoke above.
                _servant_postinvoke(_so);
                
            }
        }
    }
    
    /**
     * Returns a copy, so a caller that changes the array cannot alter the static one shared by
     * every stub.
     */
    public String[] _ids() {
        return (String[]) __ids.clone();
    }
    
    /**
     * Restores a deserialized stub. It reads the stringified reference that writeObject stored,
     * lets the shared ORB turn it back into an object, and adopts that object's delegate, so the
     * stub again reaches the same target.
     */
    private void readObject(ObjectInputStream s) throws java.io.IOException {
        // Must read exactly what writeObject wrote: a single modified-UTF-8 string.
        String str = s.readUTF();
        // The cast assumes that the ORB returns ObjectImpl-based references.
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // Only the delegate is kept; the object that string_to_object returned is not stored by
        // this method.
        _set_delegate(delegate);
            
            
    }
    
    /**
     * Serializes the stub as nothing but its stringified reference. writeUTF throws
     * UTFDataFormatException if the encoded string exceeds 65535 bytes.
     */
    private void writeObject(ObjectOutputStream s) throws java.io.IOException {
        String str = _sharedOrb().object_to_string(this);
            
        s.writeUTF(str);
            
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized on the class, so concurrent first calls create only one ORB; later calls just
     * return it.
     */
    private static synchronized ORB _sharedOrb() {
        // With null arguments and properties, ORB.init takes its settings from the running JVM's
        // defaults.
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }
    
    /**
     * Holds the operations interface that is passed as the expected servant type to every
     * _servant_preinvoke. Static fields initialize in text order, so
     * iconnectionCacheOperationsClass is still null when this runs; loadClass is therefore always
     * called, and its result is stored in both fields.
     */
    public static final Class _opsClass = _IconnectionCacheStub.iconnectionCacheOperationsClass != null ? _IconnectionCacheStub.iconnectionCacheOperationsClass : (iconnectionCacheOperationsClass = loadClass("GalnoBex.IconnectionCacheOperations"));
    /**
     * Package-visible holder of the operations class, filled in by the _opsClass initializer
     * above.
     */
    static Class iconnectionCacheOperationsClass;
    
    /**
     * Class.forName throws the checked ClassNotFoundException, which a static field initializer
     * cannot declare, so it is rethrown as NoClassDefFoundError. That error aborts this class's
     * initialization, and later uses of the class fail with NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            // Resolves the name with the class loader that loaded this stub class.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
