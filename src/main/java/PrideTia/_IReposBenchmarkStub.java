/*
 * Client-side proxy for the IReposBenchmark remote interface. Each public method has two paths.
 * When the target lives in another process, the method writes its arguments into a request named
 * after the operation, sends it through the delegate and decodes the reply. When the target's
 * servant sits in this ORB, the method calls that servant's operations object directly, between
 * _servant_preinvoke and _servant_postinvoke. On the remote path a declared server exception is
 * re-raised as its typed Java class and any other user-exception id becomes UNKNOWN. A
 * RemarshalException repeats the whole call, and every reply stream is released in a finally
 * block. A delegate must be installed before any call is made, either by the delegate constructor
 * or by readObject during deserialization.
 */
package PrideTia;

import org.omg.CORBA.ORB;

/**
 * The stub inherits request plumbing (_request, _invoke, _releaseReply, _is_local, the servant
 * hooks) from ObjectImpl, all of which forward to the installed delegate. Implementing
 * IReposBenchmark lets callers hold it as the interface type.
 */
public class _IReposBenchmarkStub
        extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements PrideTia.IReposBenchmark
{

    // Constructors

    public _IReposBenchmarkStub()
    {
        // This form leaves the delegate unset, so no operation can be sent until _set_delegate
        // runs; readObject is the path in this class that does so.
        super();
    }

    /**
     * Binds the stub to an existing object reference. The delegate then carries every request and
     * decides, through _is_local, which of each method's two branches is taken.
     */
    public _IReposBenchmarkStub(org.omg.CORBA.portable.Delegate del)
    {
        super();
        // Must follow super(), since the request helpers used by every method read this delegate.
        _set_delegate(del);
    }

    // IDL operations

    // Wrapper for IgetAllBenchMarks
    public PrideTia.BenchConfig[] IgetAllBenchMarks()
    {
        // _is_local asks the delegate whether the servant is in this ORB. False takes the
        // marshalled request path; true tries a direct call on the servant.
        if (! _is_local()) {
            // Starts as null so the finally block has a value to pass to _releaseReply when no
            // reply stream was ever obtained, for example when _request itself throws.
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                // The true flag marks the request as expecting a reply. This operation takes no
                // arguments, so nothing is written between creating the request and sending it.
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgetAllBenchMarks", true);

                // _invoke sends the request and waits for the reply. It throws
                // ApplicationException when the server raised a user exception and
                // RemarshalException when the same call has to be sent again.
                _in               = _invoke(_out);
                // The reply body is the encoded sequence of BenchConfig. The helper must read it
                // in the exact layout the server wrote, or the values come out misaligned.
                PrideTia.BenchConfig[] result = PrideTia.BenchConfigSeqHelper.read(_in);
                return result;
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                // The exception's stream is stored in _in so the finally block releases it as it
                // would a normal reply.
                _in  = ex.getInputStream();
                String id = ex.getId();

                // IgetAllBenchMarks declares no user exceptions, so any id the server sends is
                // reported as a CORBA UNKNOWN system exception that names that id.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Retries by calling the same method again with a fresh request. Each retry
                // re-runs the _is_local check, so the retry can also switch to the local path.
                return IgetAllBenchMarks();
            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                // originalEx is the Java throwable the servant side raised. An Error or
                // RuntimeException is rethrown unchanged so callers see the real type; anything
                // else stays wrapped in the UnknownException.
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                // Runs on success, on every caught exception and on the retry path, so each reply
                // stream is handed back exactly once per attempt.
                _releaseReply(_in);
            }
        }
        else {
            // Passing _opsClass lets the delegate check that the servant implements
            // IReposBenchmarkOperations. A non-null ServantObject holds the servant for a direct
            // Java call.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllBenchMarks", _opsClass);
            // A null result means the direct call cannot proceed right now. The method starts
            // over, and the next attempt may take the remote path instead.
            if (_so == null) return IgetAllBenchMarks();
            // The cast relies on the type check done through _opsClass in _servant_preinvoke.
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                return _self.IgetAllBenchMarks();
            }
            finally {
                // Each successful _servant_preinvoke must be paired with this call, even when the
                // servant throws, so the delegate can end the local invocation.
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for Icreate
    public void Icreate(java.lang.String name)
            throws PrideTia.ICwServerException
    {
        // Same two-path shape as IgetAllBenchMarks, but with no return value. On success the reply
        // stream is only kept so that it can be released.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("Icreate", true);

                // The one argument is written as an IDL string. The server reads arguments in
                // declaration order, so the write order must match the interface.
                _out.write_string(name);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                // ICwServerException is the only user exception this operation declares. When the
                // id matches, its helper decodes the exception body from the reply so the caller
                // receives it as a typed checked exception.
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    // Any other id is not part of the operation's contract and is reported as
                    // UNKNOWN with that id in the message.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry is a nested call. Once it returns, control leaves the catch and the
                // finally block releases this attempt's stream, which is null here.
                Icreate(name);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Icreate", _opsClass);
            // Without the early return the code would go on to read servant from a null
            // ServantObject. The recursive call repeats the whole operation instead.
            if (_so == null) {
                Icreate(name);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                // A ICwServerException thrown by the servant propagates straight to the caller,
                // and the finally block still runs.
                _self.Icreate(name);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for Idelete
    public void Idelete(java.lang.String name)
            throws PrideTia.ICwServerException
    {
        // Mirrors Icreate: one string argument is sent, ICwServerException is the only mapped user
        // exception, and there is no result to decode.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("Idelete", true);

                // Arguments go into the request before _invoke, because _invoke sends whatever the
                // stream holds at that point.
                _out.write_string(name);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry repeats the same name; its outcome, value or exception, becomes this
                // call's outcome.
                Idelete(name);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Idelete", _opsClass);
            if (_so == null) {
                // Falls back to a full retry when the servant cannot be reached directly; the
                // return stops execution before the null ServantObject is used.
                Idelete(name);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.Idelete(name);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IgetStatus
    public int IgetStatus(java.lang.String name)
    {
        // Returns the server's value for name as a Java int. No user exceptions are declared, so
        // every ApplicationException becomes UNKNOWN.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgetStatus", true);

                _out.write_string(name);
                _in               = _invoke(_out);
                // An IDL long is 32 bits and maps to a Java int. A server value of 3, for example,
                // is read back here as 3.
                int result      = _in.read_long();
                return result;
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry's return value is passed straight back, so the caller gets the result
                // of the attempt that succeeded.
                return IgetStatus(name);
            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetStatus", _opsClass);
            // Returns whatever the repeated call yields, which may come from the remote path.
            if (_so == null) return IgetStatus(name);
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                return _self.IgetStatus(name);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IsetStatus
    public void IsetStatus(java.lang.String name, int status)
            throws PrideTia.ICwServerException
    {
        // Sends name, then status. The server decodes in the same order, so swapping the two
        // writes would give each field the other's bytes.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IsetStatus", true);

                _out.write_string(name);
                // status goes out as a 32-bit IDL long, the same width that IgetStatus reads back.
                _out.write_long(status);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                // ICwServerException is mapped to its typed class; any other id becomes UNKNOWN.
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                IsetStatus(name, status);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetStatus", _opsClass);
            if (_so == null) {
                // Full retry when local dispatch is refused; the return keeps the null
                // ServantObject from being used.
                IsetStatus(name, status);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IsetStatus(name, status);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IgetType
    public int IgetType(java.lang.String name)
    {
        // Same shape as IgetStatus: a string goes in, a 32-bit integer comes back, and no user
        // exception is declared.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgetType", true);

                _out.write_string(name);
                _in               = _invoke(_out);
                // The value is decoded only after _invoke returned normally; the exception paths
                // never reach this read.
                int result      = _in.read_long();
                return result;
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry passes the same name and returns its result.
                return IgetType(name);
            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetType", _opsClass);
            if (_so == null) return IgetType(name);
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                return _self.IgetType(name);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IsetType
    public void IsetType(java.lang.String name, int type)
            throws PrideTia.ICwServerException
    {
        // Same shape as IsetStatus: name, then a 32-bit type value, with ICwServerException the
        // only mapped user exception.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IsetType", true);

                _out.write_string(name);
                // Written after name to match the server's argument order.
                _out.write_long(type);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The nested call repeats both arguments unchanged.
                IsetType(name, type);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetType", _opsClass);
            if (_so == null) {
                // Retry instead of a direct call when no ServantObject was granted.
                IsetType(name, type);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IsetType(name, type);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IgetAllComponents
    public PrideTia.BMComponent[] IgetAllComponents(java.lang.String name)
            throws PrideTia.ICwServerException
    {
        // Returns the component array for name and maps ICwServerException. The result is only
        // decoded when no exception came back.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgetAllComponents", true);

                _out.write_string(name);
                _in               = _invoke(_out);
                // The sequence helper turns the reply body into a BMComponent array whose length
                // is the sequence length the server sent.
                PrideTia.BMComponent[] result = PrideTia.BMComponentSeqHelper.read(_in);
                return result;
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        // The typed exception is read from the same stream that the finally block
                        // later releases.
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry's array is returned as is.
                return IgetAllComponents(name);
            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllComponents", _opsClass);
            // A null ServantObject sends control back to the top of the method.
            if (_so == null) return IgetAllComponents(name);
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                return _self.IgetAllComponents(name);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IaddComponent
    public void IaddComponent(java.lang.String name, PrideTia.BMComponent[] objs)
            throws PrideTia.ICwServerException
    {
        // Sends name followed by a sequence of BMComponent; no result comes back.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IaddComponent", true);

                _out.write_string(name);
                // The sequence helper writes the array after name, in the order the server reads
                // them.
                PrideTia.BMComponentSeqHelper.write(_out, objs);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        // Raised when the server reports ICwServerException for this addition.
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The same array reference is re-sent, so any changes the caller makes to it
                // before the retry runs are included.
                IaddComponent(name, objs);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddComponent", _opsClass);
            if (_so == null) {
                // Retry path for a refused direct call; the return keeps execution out of the
                // servant branch.
                IaddComponent(name, objs);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                // On the local path the servant receives the caller's array reference directly,
                // with no marshalling in between.
                _self.IaddComponent(name, objs);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IremoveComponent
    public void IremoveComponent(java.lang.String name, PrideTia.BMComponent[] objs)
            throws PrideTia.ICwServerException
    {
        // Same argument layout as IaddComponent: a name, then a BMComponent sequence, with
        // ICwServerException mapped.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IremoveComponent", true);

                _out.write_string(name);
                // Written after name; the order must match the server's unmarshalling.
                PrideTia.BMComponentSeqHelper.write(_out, objs);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Retries with the same name and array.
                IremoveComponent(name, objs);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveComponent", _opsClass);
            if (_so == null) {
                // Falls back to a full repeat of the operation when local dispatch is refused.
                IremoveComponent(name, objs);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IremoveComponent(name, objs);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IsetGlobalProperty
    public void IsetGlobalProperty(java.lang.String name, PrideTia.BenchProperty[] propertys)
            throws PrideTia.ICwServerException
    {
        // Sends name and a BenchProperty sequence; only ICwServerException is decoded into its
        // typed class.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IsetGlobalProperty", true);

                _out.write_string(name);
                // The property array follows name in the request body.
                PrideTia.BenchPropertySeqHelper.write(_out, propertys);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The nested call repeats the whole request with the same arguments.
                IsetGlobalProperty(name, propertys);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetGlobalProperty", _opsClass);
            if (_so == null) {
                // Retry, then return, so the null ServantObject is never used.
                IsetGlobalProperty(name, propertys);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IsetGlobalProperty(name, propertys);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IgetGlobalProperty
    public PrideTia.BenchProperty[] IgetGlobalProperty(java.lang.String name)
            throws PrideTia.ICwServerNullException
    {
        // Unlike the setters, this getter's declared user exception is ICwServerNullException, so
        // that is the only id it decodes; ICwServerException from the server would surface as
        // UNKNOWN.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgetGlobalProperty", true);

                _out.write_string(name);
                _in               = _invoke(_out);
                // The decoded BenchProperty array is the method's result.
                PrideTia.BenchProperty[] result = PrideTia.BenchPropertySeqHelper.read(_in);
                return result;
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                // Compared against ICwServerNullExceptionHelper's id, not ICwServerException's.
                if (id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerNullExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry result is returned unchanged.
                return IgetGlobalProperty(name);
            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetGlobalProperty", _opsClass);
            // Full retry when local dispatch is refused.
            if (_so == null) return IgetGlobalProperty(name);
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                return _self.IgetGlobalProperty(name);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IremoveGlobalProperty
    public void IremoveGlobalProperty(java.lang.String name, PrideTia.BenchProperty[] propertys)
            throws PrideTia.ICwServerException
    {
        // Same layout as IsetGlobalProperty: name, then a BenchProperty sequence, with
        // ICwServerException mapped.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IremoveGlobalProperty", true);

                _out.write_string(name);
                // Written after name to match the server's reading order.
                PrideTia.BenchPropertySeqHelper.write(_out, propertys);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Retries with identical arguments.
                IremoveGlobalProperty(name, propertys);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveGlobalProperty", _opsClass);
            if (_so == null) {
                // Retry path, then return before the servant branch.
                IremoveGlobalProperty(name, propertys);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IremoveGlobalProperty(name, propertys);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IsetComponentProperty
    public void IsetComponentProperty(java.lang.String name, java.lang.String componentName, int beginOrEnd, PrideTia.BenchProperty[] propertys)
            throws PrideTia.ICwServerException
    {
        // Sends four arguments in declaration order: name, componentName, beginOrEnd and a
        // BenchProperty sequence. ICwServerException is the only user exception decoded.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IsetComponentProperty", true);

                _out.write_string(name);
                _out.write_string(componentName);
                // beginOrEnd travels as a 32-bit IDL long. Any int value is sent as is, with no
                // range check in this stub.
                _out.write_long(beginOrEnd);
                // The sequence comes last, after the three scalar arguments.
                PrideTia.BenchPropertySeqHelper.write(_out, propertys);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry repeats all four arguments.
                IsetComponentProperty(name, componentName, beginOrEnd, propertys);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetComponentProperty", _opsClass);
            if (_so == null) {
                // A refused local call falls back to repeating the operation.
                IsetComponentProperty(name, componentName, beginOrEnd, propertys);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IsetComponentProperty(name, componentName, beginOrEnd, propertys);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IremoveComponentProperty
    public void IremoveComponentProperty(java.lang.String name, java.lang.String componentName, int beginOrEnd, PrideTia.BenchProperty[] propertys)
            throws PrideTia.ICwServerException
    {
        // Same four-argument layout as IsetComponentProperty, with ICwServerException mapped.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IremoveComponentProperty", true);

                _out.write_string(name);
                _out.write_string(componentName);
                // The scalar beginOrEnd must come before the sequence, as it does in the setter.
                _out.write_long(beginOrEnd);
                PrideTia.BenchPropertySeqHelper.write(_out, propertys);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Retries with all four original arguments.
                IremoveComponentProperty(name, componentName, beginOrEnd, propertys);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveComponentProperty", _opsClass);
            if (_so == null) {
                // Retry, then return, when no ServantObject was granted.
                IremoveComponentProperty(name, componentName, beginOrEnd, propertys);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IremoveComponentProperty(name, componentName, beginOrEnd, propertys);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IgetComponentProperty
    public PrideTia.BenchProperty[] IgetComponentProperty(java.lang.String name, java.lang.String componentName, int beginOrEnd)
            throws PrideTia.ICwServerNullException
    {
        // Sends three scalar arguments and receives a BenchProperty sequence. Like
        // IgetGlobalProperty, it maps ICwServerNullException rather than ICwServerException.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgetComponentProperty", true);

                _out.write_string(name);
                _out.write_string(componentName);
                // beginOrEnd is the last argument here, since this getter sends no sequence.
                _out.write_long(beginOrEnd);
                _in               = _invoke(_out);
                // The reply is decoded only after a normal return from _invoke.
                PrideTia.BenchProperty[] result = PrideTia.BenchPropertySeqHelper.read(_in);
                return result;
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                // Only the null-exception id is recognized; every other id becomes UNKNOWN.
                if (id.equals(PrideTia.ICwServerNullExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerNullExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry's array is returned.
                return IgetComponentProperty(name, componentName, beginOrEnd);
            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetComponentProperty", _opsClass);
            // A null ServantObject sends control back through the whole method.
            if (_so == null) return IgetComponentProperty(name, componentName, beginOrEnd);
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                return _self.IgetComponentProperty(name, componentName, beginOrEnd);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IgetAllBO
    public PrideTia.BMBOProperty[] IgetAllBO(java.lang.String name)
    {
        // Returns the BMBOProperty array for name. No user exceptions are declared, so every
        // ApplicationException is reported as UNKNOWN.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgetAllBO", true);

                _out.write_string(name);
                _in               = _invoke(_out);
                // The sequence helper builds the result array from the reply.
                PrideTia.BMBOProperty[] result = PrideTia.BMBOPropertySeqHelper.read(_in);
                return result;
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Retries and returns the repeated call's array.
                return IgetAllBO(name);
            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllBO", _opsClass);
            // Full retry when local dispatch is refused.
            if (_so == null) return IgetAllBO(name);
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                return _self.IgetAllBO(name);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IsetAllBO
    public void IsetAllBO(java.lang.String name, PrideTia.BMBOProperty[] propertys)
            throws PrideTia.ICwServerException
    {
        // Sends name and a BMBOProperty sequence, mapping ICwServerException; no value is
        // returned.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IsetAllBO", true);

                _out.write_string(name);
                // The BMBOProperty sequence follows name in the request.
                PrideTia.BMBOPropertySeqHelper.write(_out, propertys);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Retries with the same name and array.
                IsetAllBO(name, propertys);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetAllBO", _opsClass);
            if (_so == null) {
                // Retry path; the return keeps the null ServantObject unused.
                IsetAllBO(name, propertys);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IsetAllBO(name, propertys);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IdeleteBO
    public void IdeleteBO(java.lang.String name, PrideTia.BMBOProperty[] propertys)
            throws PrideTia.ICwServerException
    {
        // Same layout as IsetAllBO: a name and a BMBOProperty sequence, with ICwServerException
        // mapped.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IdeleteBO", true);

                _out.write_string(name);
                // Encoded with the same sequence helper IsetAllBO uses.
                PrideTia.BMBOPropertySeqHelper.write(_out, propertys);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry repeats both arguments.
                IdeleteBO(name, propertys);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteBO", _opsClass);
            if (_so == null) {
                // Falls back to a repeated call when no servant was granted.
                IdeleteBO(name, propertys);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IdeleteBO(name, propertys);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IgenerateWorkload
    public void IgenerateWorkload(java.lang.String name, PrideTia.BenchWorkloadGen[] workloadGens)
            throws PrideTia.ICwServerException
    {
        // Sends name and a BenchWorkloadGen sequence; ICwServerException is the only decoded user
        // exception and there is no result.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgenerateWorkload", true);

                _out.write_string(name);
                // The sequence is written after name, matching the server's argument order.
                PrideTia.BenchWorkloadGenSeqHelper.write(_out, workloadGens);
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Retries with the same arguments.
                IgenerateWorkload(name, workloadGens);

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgenerateWorkload", _opsClass);
            if (_so == null) {
                // Retry, then return, when local dispatch is refused.
                IgenerateWorkload(name, workloadGens);

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                _self.IgenerateWorkload(name, workloadGens);

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for IgetBenchOutputFile
    public PrideTia.BenchmarkResultProperty IgetBenchOutputFile(java.lang.String name)
            throws PrideTia.ICwServerException
    {
        // Returns a single BenchmarkResultProperty value rather than a sequence, and maps
        // ICwServerException.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("IgetBenchOutputFile", true);

                _out.write_string(name);
                _in               = _invoke(_out);
                // The struct helper reads the fields in the order the server wrote them.
                PrideTia.BenchmarkResultProperty result = PrideTia.BenchmarkResultPropertyHelper.read(_in);
                return result;
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        // The typed exception is decoded from the reply stream that is released
                        // below.
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry's struct is returned unchanged.
                return IgetBenchOutputFile(name);
            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBenchOutputFile", _opsClass);
            // A null ServantObject sends control back to the top of the method.
            if (_so == null) return IgetBenchOutputFile(name);
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                return _self.IgetBenchOutputFile(name);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Wrapper for Isave
    public void Isave()
            throws PrideTia.ICwServerException
    {
        // Takes no arguments, so the request carries only the operation name; ICwServerException
        // is the only mapped user exception.
        if (! _is_local()) {
            org.omg.CORBA.portable.InputStream _in    = null;
            try {
                org.omg.CORBA.portable.OutputStream _out =
                        _request("Isave", true);

                // Nothing is written before sending, because the operation has no parameters.
                _in               = _invoke(_out);
            }
            catch (org.omg.CORBA.portable.ApplicationException ex) {
                _in  = ex.getInputStream();
                String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    {
                        // Raised when the server reports ICwServerException for this operation.
                        throw PrideTia.ICwServerExceptionHelper.read(_in);
                    }
                else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The retry needs no arguments; any exception it throws reaches the caller.
                Isave();

            }
            catch (org.omg.CORBA.portable.UnknownException _ex) {
                java.lang.Throwable ex = _ex.originalEx;
                if (ex instanceof java.lang.Error)
                    throw (java.lang.Error) ex;
                else
                if (ex instanceof java.lang.RuntimeException)
                    throw (java.lang.RuntimeException) ex;
                else
                    throw _ex;
            }
            finally {
                _releaseReply(_in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isave", _opsClass);
            if (_so == null) {
                // Retry path for a refused direct call; the return skips the servant branch.
                Isave();

                return;
            }
            PrideTia.IReposBenchmarkOperations _self  =  (PrideTia.IReposBenchmarkOperations) _so.servant;
            try {
                // The servant's own exceptions propagate, and the finally block still closes the
                // local invocation.
                _self.Isave();

            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
            "IDL:PrideTia/IReposBenchmark:1.0"};

    /**
     * Returns the repository ids this stub claims to support. The clone keeps callers from
     * changing the shared static array that every instance reads.
     */
    public String[] _ids()
    { return (String[]) __ids.clone(); }

    /**
     * Custom deserialization restores the stub from a stringified reference rather than from field
     * values.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
    {
        // The whole serialized form is this one string, so nothing else has to be read back.
        String str = s.readUTF();
        // The string read here is the stringified object reference that writeObject produced.
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        // The resolved object is cast to ObjectImpl only to borrow its delegate, which holds the
        // transport binding for the reference.
        org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // After this the stub behaves as if it had been built with the delegate constructor.
        _set_delegate(del);
    }

    /**
     * The stub is serialized as its stringified reference. writeUTF accepts at most 65535 encoded
     * bytes; a longer string raises an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
        // The reference is turned into a string through the shared ORB so readObject can resolve
        // it with the same ORB.
        String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that threads serializing stubs at the same time create one ORB, not one
     * each.
     */
    private static synchronized ORB _sharedOrb()
    {
        // Null arguments and properties start the ORB with its default configuration; later calls
        // reuse this instance.
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * Holds the operations interface's Class once it has been loaded.
     */
    static Class _opsClassCache;
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
     * lookup can run inside a static field initializer.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Every _servant_preinvoke call passes this Class. At class initialization _opsClassCache is
     * still null, so the lookup runs once and fills the cache; a missing interface makes the class
     * fail to initialize.
     */
    public static final Class _opsClass =
            (_opsClassCache != null) ? _opsClassCache : (_opsClassCache = classForName("PrideTia.IReposBenchmarkOperations"));
}
