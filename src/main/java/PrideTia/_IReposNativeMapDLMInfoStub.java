/*
 * Acts as the client-side proxy for the CORBA interface IDL:PrideTia/IReposNativeMapDLMInfo. Each
 * interface operation is carried either over the ORB or straight to a servant in the same process.
 * Every operation first asks _is_local. On the remote side it writes its arguments in declared
 * order into a two-way request, invokes it and reads the typed result. It turns each declared user
 * exception back into its Java type, raises any other one as UNKNOWN, re-enters itself on
 * RemarshalException and releases the reply stream in a finally block. On the local side each
 * _servant_preinvoke is paired with _servant_postinvoke around a direct call on the servant. All
 * calls go through the delegate held by the ObjectImpl base; Java serialization keeps only a
 * stringified reference, made and resolved by one lazily created ORB that all instances share.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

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
 * Extends the CORBA_2_3 ObjectImpl, which supplies _request, _invoke, _releaseReply, _is_local and
 * the servant pre/post-invoke calls used by every operation. Each of those forwards to the
 * delegate that the constructor or readObject installs.
 */
public class _IReposNativeMapDLMInfoStub extends ObjectImpl implements IReposNativeMapDLMInfo {
    /**
     * Holds the single repository id that _ids reports for this stub. It is static and shared by
     * all instances, so _ids hands out a copy rather than the array itself.
     */
    private static String[] repositoryIds = new String[]{"IDL:PrideTia/IReposNativeMapDLMInfo:1.0"};
    /**
     * Package-private cache that the _opsClass initializer fills during class initialization.
     * After that it holds the same Class object as _opsClass.
     */
    static Class opsClassCache;
    /**
     * Resolved once, when this class is initialized. At that moment opsClassCache still has its
     * default null, so the ternary takes the load branch and stores the result in both fields. If
     * the operations class cannot be found, classForName raises NoClassDefFoundError and
     * initialization of this stub class fails. Every _servant_preinvoke passes this value as the
     * servant type the stub expects.
     */
    public static final Class _opsClass = _IReposNativeMapDLMInfoStub.opsClassCache == null ? _IReposNativeMapDLMInfoStub.opsClassCache = classForName("PrideTia.IReposNativeMapDLMInfoOperations") : _IReposNativeMapDLMInfoStub.opsClassCache;
    
    /**
     * Leaves the stub without a delegate. An ORB call to _set_delegate, or readObject during
     * deserialization, must supply one before any operation can run.
     */
    public _IReposNativeMapDLMInfoStub() {
    }
    
    /**
     * Installs the ORB-supplied delegate, which from then on carries every request, reply release
     * and locality check for this stub.
     */
    public _IReposNativeMapDLMInfoStub(final Delegate delegate) {
        this._set_delegate(delegate);
    }
    
    /**
     * Sends one NativeMapDLMInfo value, marshalled by NativeMapDLMInfoHelper, and expects no
     * result. ICxServerError is the only user exception mapped back to its Java type. The steps
     * below are the template that all the other operations in this class repeat, differing only in
     * operation name, arguments, result type and the exception ids they test.
     */
    public void IsetInstanceAttributes(final NativeMapDLMInfo xNativeMapDLMInfo_name) throws ICxServerError {
        // False means the delegate reports the target outside this process, so the arguments must
        // be marshalled. True skips to the servant path after the try block.
        if (!this._is_local()) {
            // Starts as null so the finally block can release whichever reply stream was obtained,
            // from a normal reply or from an ApplicationException. It stays null if _request or
            // _invoke fails before any reply arrives.
            InputStream $in = null;
            try {
                // The true flag asks for a response (a two-way request), so _invoke waits for the
                // reply and user exceptions can come back to this caller.
                final OutputStream $out = this._request("IsetInstanceAttributes", true);
                NativeMapDLMInfoHelper.write($out, xNativeMapDLMInfo_name);
                // A void operation has no reply body to read. The stream is kept only so that the
                // finally block can release it.
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                // Takes the exception's own reply stream. The helper can then read the exception
                // body from it, and the finally block releases it.
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                // Matches the repository id carried by the reply against the helper's id. On a
                // match the helper unmarshals the exception fields and the typed exception is
                // thrown.
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                // Any other id is not in this method's throws clause, so it surfaces as the CORBA
                // system exception UNKNOWN, with the received id in the message.
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // The ORB asks for the request to be marshalled again. The method calls itself
                // with the same argument, which repeats the _is_local test and builds a fresh
                // request. Every retry adds one nested call.
                this.IsetInstanceAttributes(xNativeMapDLMInfo_name);
                return;
            }
            catch (final UnknownException $ex) {
                // UnknownException wraps a non-CORBA exception raised during the call. Errors and
                // RuntimeExceptions are rethrown as their own types so callers see the original
                // class; anything else leaves as the wrapper itself.
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                // Runs on every exit, including the normal return, a typed user exception and the
                // return after a retry.
                this._releaseReply($in);
            }
        }
        // Local path: the delegate is asked for the servant behind this reference, expected to be
        // an instance of _opsClass.
        final ServantObject $so = this._servant_preinvoke("IsetInstanceAttributes", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        // Null means the ORB will not serve this call locally. Re-entering the method checks
        // _is_local again, and that test can then send the call down the remote path.
        if ($so == null) {
            this.IsetInstanceAttributes(xNativeMapDLMInfo_name);
            return;
        }
        // Calls the servant directly, with no marshalling. The stub passes the caller's argument
        // object to the servant as is.
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetInstanceAttributes(xNativeMapDLMInfo_name);
        }
        finally {
            // In a finally block so that every successful preinvoke is matched by a postinvoke,
            // even when the servant throws.
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the name as a CORBA string and returns a NativeMapDLMInfo unmarshalled by its helper.
     * Only ICwServerNullException is mapped back, so an ICxServerError raised by the server would
     * reach this caller as UNKNOWN.
     */
    public NativeMapDLMInfo IgetInstanceAttributes(final String xstrNativeMapDLMName) throws ICwServerNullException {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetInstanceAttributes", true);
                // A single string argument. The server reads it from the same position, since it
                // is the only value in the request body.
                $out.write_string(xstrNativeMapDLMName);
                $in = this._invoke($out);
                // The whole result is read before the return completes, and only then does the
                // finally block release the stream. Reading after release would not be possible in
                // this order.
                final NativeMapDLMInfo $result = NativeMapDLMInfoHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Returns the value of the retried call, so the caller gets the result of
                // whichever attempt finally succeeded.
                return this.IgetInstanceAttributes(xstrNativeMapDLMName);
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetInstanceAttributes", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            // A declined local dispatch is retried by re-entry, and the value that the re-entered
            // call produces is returned.
            return this.IgetInstanceAttributes(xstrNativeMapDLMName);
        }
        try {
            // The servant's own NativeMapDLMInfo object is returned as is on this path, not a copy
            // read from a reply stream.
            final NativeMapDLMInfo $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetInstanceAttributes(xstrNativeMapDLMName);
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the new name as one CORBA string and returns nothing. The server's ICxServerError is
     * turned back into its Java type; any other user exception id becomes UNKNOWN.
     */
    public void IsetName(final String xstrName) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetName", true);
                // write_string marshals a narrow CORBA string. Unlike IsetDescription, which uses
                // the wide form, this parameter must be declared as a plain string on the server
                // side.
                $out.write_string(xstrName);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Re-enters with the same name. A setter replayed this way sends the same value
                // again.
                this.IsetName(xstrName);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetName", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            // A null from preinvoke sends the call through the method again, so it can still be
            // delivered remotely.
            this.IsetName(xstrName);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetName(xstrName);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Takes no arguments, so the request carries only the operation name. The reply body is a
     * single narrow string. The method declares no user exceptions, so every ApplicationException
     * it receives is raised as UNKNOWN.
     */
    public String IgetName() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetName", true);
                $in = this._invoke($out);
                // read_string must mirror the server writing a narrow string. A wide-string reply
                // would not decode here.
                final String $result = $in.read_string();
                return $result;
            }
            catch (final ApplicationException $ex) {
                // Assigned only so that the finally block releases this stream; nothing is read
                // from the exception body.
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetName();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetName", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetName();
        }
        try {
            // On the local path the string comes straight from the servant, with no encoding step.
            final String $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetName();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Has the same wire shape as IsetName: one narrow string and no result. The operation name
     * passed to _request is the only thing that tells the two calls apart, so it must match the
     * server's operation name exactly.
     */
    public void IsetVersion(final String xstrVersion) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetVersion", true);
                // The version travels as an opaque string. The stub does no parsing or checking of
                // its content, so any text, empty included, reaches the server as given.
                $out.write_string(xstrVersion);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                this.IsetVersion(xstrVersion);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetVersion", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetVersion(xstrVersion);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetVersion(xstrVersion);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Mirrors IgetName: no arguments, one narrow string in the reply and no user exceptions, so
     * any ApplicationException becomes UNKNOWN.
     */
    public String IgetVersion() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetVersion", true);
                $in = this._invoke($out);
                final String $result = $in.read_string();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // The retried call's result is returned as this call's result.
                return this.IgetVersion();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetVersion", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetVersion();
        }
        try {
            final String $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetVersion();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends one boolean, which CORBA marshals as a single octet, and returns nothing.
     * ICxServerError is the only user exception mapped back.
     */
    public void IsetIsFrozen(final boolean xboolIsFrozen) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetIsFrozen", true);
                $out.write_boolean(xboolIsFrozen);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Retried by re-entry with the same flag value.
                this.IsetIsFrozen(xboolIsFrozen);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetIsFrozen", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetIsFrozen(xboolIsFrozen);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetIsFrozen(xboolIsFrozen);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Reads one boolean from the reply and declares no user exceptions. A server-side user
     * exception therefore reaches the caller as UNKNOWN, not as a typed error.
     */
    public boolean IgetIsFrozen() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetIsFrozen", true);
                $in = this._invoke($out);
                // read_boolean consumes the single octet that the server wrote as the whole reply
                // body.
                final boolean $result = $in.read_boolean();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetIsFrozen();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetIsFrozen", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetIsFrozen();
        }
        try {
            final boolean $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetIsFrozen();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the description with write_wstring, the wide-character CORBA string. It is the only
     * string argument in this class sent that way, so the server's parameter must be a wide string
     * as well. ICxServerError is mapped back.
     */
    public void IsetDescription(final String xstrDescription) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetDescription", true);
                // Wide strings are encoded with the wide character set the ORB negotiated for the
                // connection, not the narrow set used by write_string.
                $out.write_wstring(xstrDescription);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                this.IsetDescription(xstrDescription);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetDescription", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetDescription(xstrDescription);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetDescription(xstrDescription);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Reads the description with read_wstring, which matches the wide encoding that
     * IsetDescription uses. The operation declares no user exceptions, so any ApplicationException
     * becomes UNKNOWN.
     */
    public String IgetDescription() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetDescription", true);
                $in = this._invoke($out);
                // Must stay a wide read. Switching it to read_string would misread a reply that
                // the server wrote as a wstring.
                final String $result = $in.read_wstring();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetDescription();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetDescription", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetDescription();
        }
        try {
            final String $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetDescription();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends a Java int through write_long. A CORBA long is 32 bits, the same range as int, so
     * every value, negative ones included, arrives unchanged. ICxServerError is mapped back.
     */
    public void IsetOwnerType(final int xlngOwnerType) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetOwnerType", true);
                // No range check is made here. Whatever int the caller passes is written to the
                // request.
                $out.write_long(xlngOwnerType);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                this.IsetOwnerType(xlngOwnerType);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetOwnerType", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetOwnerType(xlngOwnerType);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetOwnerType(xlngOwnerType);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Reads the owner type as a 32-bit CORBA long into a Java int. The operation declares no user
     * exceptions.
     */
    public int IgetOwnerType() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetOwnerType", true);
                $in = this._invoke($out);
                // The reply body is exactly one long; nothing else is read.
                final int $result = $in.read_long();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetOwnerType();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetOwnerType", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetOwnerType();
        }
        try {
            final int $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetOwnerType();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the creation date as a narrow string and returns nothing. The stub neither parses nor
     * formats it, so the string travels exactly as the caller supplies it. ICxServerError is
     * mapped back.
     */
    public void IsetCreationDate(final String xstrCreationDate) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetCreationDate", true);
                $out.write_string(xstrCreationDate);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Replays the setter with the same date string when the ORB requests
                // remarshalling.
                this.IsetCreationDate(xstrCreationDate);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetCreationDate", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetCreationDate(xstrCreationDate);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetCreationDate(xstrCreationDate);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Returns the creation date as the narrow string the server wrote. No conversion to a date
     * type happens here. The operation has no user exceptions, so any ApplicationException becomes
     * UNKNOWN.
     */
    public String IgetCreationDate() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetCreationDate", true);
                $in = this._invoke($out);
                final String $result = $in.read_string();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetCreationDate();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetCreationDate", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetCreationDate();
        }
        try {
            final String $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetCreationDate();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Same shape as IsetCreationDate: one narrow string out, no result, and ICxServerError as the
     * one mapped user exception. The value is not interpreted by the stub.
     */
    public void IsetLastModified(final String xstrLastModified) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetLastModified", true);
                $out.write_string(xstrLastModified);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Re-entry sends the same last-modified string again in a new request.
                this.IsetLastModified(xstrLastModified);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetLastModified", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetLastModified(xstrLastModified);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetLastModified(xstrLastModified);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Reads the last-modified value as one narrow string. It declares no user exceptions, so a
     * server user exception becomes UNKNOWN with its id in the message.
     */
    public String IgetLastModified() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetLastModified", true);
                $in = this._invoke($out);
                final String $result = $in.read_string();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetLastModified();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetLastModified", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetLastModified();
        }
        try {
            final String $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetLastModified();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the trace level as a 32-bit CORBA long, the same encoding that IsetOwnerType uses, and
     * maps ICxServerError back. The stub applies no bounds to the value.
     */
    public void IsetTraceLevel(final int xlngTraceLevel) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetTraceLevel", true);
                $out.write_long(xlngTraceLevel);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Re-enters with the same level if the ORB asks for the request to be marshalled
                // again.
                this.IsetTraceLevel(xlngTraceLevel);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetTraceLevel", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetTraceLevel(xlngTraceLevel);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetTraceLevel(xlngTraceLevel);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Reads one CORBA long into an int. It declares no user exceptions.
     */
    public int IgetTraceLevel() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetTraceLevel", true);
                $in = this._invoke($out);
                final int $result = $in.read_long();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetTraceLevel();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetTraceLevel", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetTraceLevel();
        }
        try {
            final int $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetTraceLevel();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends one boolean octet and returns nothing. Apart from its operation name, it marshals
     * exactly as IsetIsFrozen does. ICxServerError is mapped back.
     */
    public void IsetIsCompiled(final boolean xboolIsCompiled) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetIsCompiled", true);
                $out.write_boolean(xboolIsCompiled);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // A remarshal retry resends the same flag as a fresh request.
                this.IsetIsCompiled(xboolIsCompiled);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetIsCompiled", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetIsCompiled(xboolIsCompiled);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetIsCompiled(xboolIsCompiled);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Reads one boolean from the reply and declares no user exceptions, so any
     * ApplicationException is raised as UNKNOWN.
     */
    public boolean IgetIsCompiled() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetIsCompiled", true);
                $in = this._invoke($out);
                final boolean $result = $in.read_boolean();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetIsCompiled();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetIsCompiled", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetIsCompiled();
        }
        try {
            final boolean $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetIsCompiled();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the class path as one narrow string and returns nothing. The stub does not split or
     * check the path, so separators and empty values pass through untouched. ICxServerError is
     * mapped back.
     */
    public void IsetClassPath(final String xstrClassPath) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IsetClassPath", true);
                $out.write_string(xstrClassPath);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Retried by re-entry with the same path string.
                this.IsetClassPath(xstrClassPath);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IsetClassPath", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IsetClassPath(xstrClassPath);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IsetClassPath(xstrClassPath);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Reads the class path as a single narrow string. The operation declares no user exceptions.
     */
    public String IgetClassPath() {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetClassPath", true);
                $in = this._invoke($out);
                final String $result = $in.read_string();
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                return this.IgetClassPath();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetClassPath", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetClassPath();
        }
        try {
            final String $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetClassPath();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends a property name and gets back an IReposProperty object reference. On the remote path
     * it is unmarshalled by IReposPropertyHelper, and later calls on it go to the server. On the
     * local path it is whatever object the servant returns. ICxServerError is mapped back.
     */
    public IReposProperty IcreateEmptyProperty(final String xstrPropertyName) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IcreateEmptyProperty", true);
                $out.write_string(xstrPropertyName);
                $in = this._invoke($out);
                // The reply body is an object reference, not property data. The helper builds a
                // stub for it using the ORB behind this reply.
                final IReposProperty $result = IReposPropertyHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // The retried call's reference is returned; each attempt may produce a different
                // reference.
                return this.IcreateEmptyProperty(xstrPropertyName);
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IcreateEmptyProperty", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IcreateEmptyProperty(xstrPropertyName);
        }
        try {
            // Locally, the servant's IReposProperty instance is handed to the caller with no
            // marshalling step.
            final IReposProperty $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IcreateEmptyProperty(xstrPropertyName);
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends an IReposProperty reference written by IReposPropertyHelper, for example one obtained
     * from IcreateEmptyProperty, and returns nothing. Only the reference crosses the wire, not the
     * property's state. ICxServerError is mapped back.
     */
    public void IaddProperty(final IReposProperty xirpProperty) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IaddProperty", true);
                // write places the object reference in the request body. It is the only argument.
                IReposPropertyHelper.write($out, xirpProperty);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Re-entry passes the same reference again in a new request.
                this.IaddProperty(xirpProperty);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IaddProperty", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IaddProperty(xirpProperty);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IaddProperty(xirpProperty);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the property name as a narrow string and returns nothing. The stub does not check that
     * the name exists; any outcome, including an ICxServerError, comes from the server.
     */
    public void IdeleteProperty(final String xstrName) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IdeleteProperty", true);
                $out.write_string(xstrName);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // A remarshal retry sends the same name again.
                this.IdeleteProperty(xstrName);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IdeleteProperty", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IdeleteProperty(xstrName);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IdeleteProperty(xstrName);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends a property name and returns the IReposProperty reference that IReposPropertyHelper
     * reads from the reply. ICxServerError is the one user exception mapped back.
     */
    public IReposProperty IgetProperty(final String xstrPropertyName) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetProperty", true);
                $out.write_string(xstrPropertyName);
                $in = this._invoke($out);
                // The result is read in full before the finally block releases the reply stream.
                final IReposProperty $result = IReposPropertyHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Returns whatever reference the retried attempt yields.
                return this.IgetProperty(xstrPropertyName);
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetProperty", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetProperty(xstrPropertyName);
        }
        try {
            final IReposProperty $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetProperty(xstrPropertyName);
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Takes no arguments and returns an IReposPropEnum reference read by its helper. Unlike the
     * other property calls, it maps only ICwServerNullException, so an ICxServerError from the
     * server would become UNKNOWN.
     */
    public IReposPropEnum IgetAllProperties() throws ICwServerNullException {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetAllProperties", true);
                $in = this._invoke($out);
                // The enumeration arrives as one object reference; the stub reads nothing else
                // from the reply.
                final IReposPropEnum $result = IReposPropEnumHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // The retried call's enumeration reference is returned.
                return this.IgetAllProperties();
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetAllProperties", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetAllProperties();
        }
        try {
            final IReposPropEnum $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetAllProperties();
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends two narrow strings, the DLM name first and then the parameter name, and returns a
     * NativeMapDLMParmInfo read by its helper. Swapping the two writes would swap their meanings
     * on the server. Both ICxServerError and ICwServerNullException are mapped back.
     */
    public NativeMapDLMParmInfo IgetInputParmInfo(final String xstrNativeMapDLMName, final String xstrName) throws ICxServerError, ICwServerNullException {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetInputParmInfo", true);
                // Argument order in the request must match the declared parameter order, because
                // CDR values carry no names.
                $out.write_string(xstrNativeMapDLMName);
                $out.write_string(xstrName);
                $in = this._invoke($out);
                final NativeMapDLMParmInfo $result = NativeMapDLMParmInfoHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                // The two ids are tested one after the other; a reply matching neither falls
                // through to UNKNOWN.
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Re-entry passes both names unchanged.
                return this.IgetInputParmInfo(xstrNativeMapDLMName, xstrName);
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetInputParmInfo", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetInputParmInfo(xstrNativeMapDLMName, xstrName);
        }
        try {
            final NativeMapDLMParmInfo $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetInputParmInfo(xstrNativeMapDLMName, xstrName);
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * The output-parameter twin of IgetInputParmInfo: the same two narrow strings in the same
     * order, a NativeMapDLMParmInfo result and the same two user exceptions mapped. Only the
     * operation name differs on the wire.
     */
    public NativeMapDLMParmInfo IgetOutputParmInfo(final String xstrNativeMapDLMName, final String xstrName) throws ICxServerError, ICwServerNullException {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetOutputParmInfo", true);
                $out.write_string(xstrNativeMapDLMName);
                $out.write_string(xstrName);
                $in = this._invoke($out);
                // Reads the structure with NativeMapDLMParmInfoHelper, so its field layout must
                // match what the server writes.
                final NativeMapDLMParmInfo $result = NativeMapDLMParmInfoHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Returns the value of the re-entered call.
                return this.IgetOutputParmInfo(xstrNativeMapDLMName, xstrName);
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetOutputParmInfo", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetOutputParmInfo(xstrNativeMapDLMName, xstrName);
        }
        try {
            final NativeMapDLMParmInfo $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetOutputParmInfo(xstrNativeMapDLMName, xstrName);
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Writes four values in fixed order: class path name, parameter name, data type as a 32-bit
     * long and the input flag as a boolean. It returns an IReposNativeMapDLMParm reference. Only
     * ICwServerNullException is mapped back; an ICxServerError would arrive as UNKNOWN.
     */
    public IReposNativeMapDLMParm IcreateEmptyParm(final String xstrClassPathName, final String xstrParmName, final int xxDataType, final boolean xboolIsInputParm) throws ICwServerNullException {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IcreateEmptyParm", true);
                $out.write_string(xstrClassPathName);
                $out.write_string(xstrParmName);
                // The data type is sent as a plain int. The stub has no table of allowed values,
                // so any int is passed through.
                $out.write_long(xxDataType);
                // The flag tells the server which kind of parameter to create. Here it is just one
                // octet at the end of the body.
                $out.write_boolean(xboolIsInputParm);
                $in = this._invoke($out);
                final IReposNativeMapDLMParm $result = IReposNativeMapDLMParmHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // The retry sends all four arguments again in the same order.
                return this.IcreateEmptyParm(xstrClassPathName, xstrParmName, xxDataType, xboolIsInputParm);
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IcreateEmptyParm", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IcreateEmptyParm(xstrClassPathName, xstrParmName, xxDataType, xboolIsInputParm);
        }
        try {
            // Locally, the servant receives the four values directly and its returned parameter
            // object is passed back without marshalling.
            final IReposNativeMapDLMParm $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IcreateEmptyParm(xstrClassPathName, xstrParmName, xxDataType, xboolIsInputParm);
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the DLM name and then the parameter name, and returns an IReposNativeMapDLMParm
     * reference read by its helper. It maps both ICxServerError and ICwServerNullException back.
     */
    public IReposNativeMapDLMParm IgetInputParm(final String xstrNativeMapDLMName, final String xstrName) throws ICxServerError, ICwServerNullException {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetInputParm", true);
                $out.write_string(xstrNativeMapDLMName);
                $out.write_string(xstrName);
                $in = this._invoke($out);
                // The result is an object reference, so further calls on it are remote when this
                // call went over the wire.
                final IReposNativeMapDLMParm $result = IReposNativeMapDLMParmHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Re-entry keeps both names and their order.
                return this.IgetInputParm(xstrNativeMapDLMName, xstrName);
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetInputParm", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetInputParm(xstrNativeMapDLMName, xstrName);
        }
        try {
            final IReposNativeMapDLMParm $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetInputParm(xstrNativeMapDLMName, xstrName);
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Mirrors IgetInputParm for output parameters: the same two names in the same order, the same
     * result type and the same two mapped user exceptions.
     */
    public IReposNativeMapDLMParm IgetOutputParm(final String xstrNativeMapDLMName, final String xstrName) throws ICxServerError, ICwServerNullException {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IgetOutputParm", true);
                $out.write_string(xstrNativeMapDLMName);
                $out.write_string(xstrName);
                $in = this._invoke($out);
                final IReposNativeMapDLMParm $result = IReposNativeMapDLMParmHelper.read($in);
                return $result;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Returns the reference produced by the retried attempt.
                return this.IgetOutputParm(xstrNativeMapDLMName, xstrName);
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IgetOutputParm", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            return this.IgetOutputParm(xstrNativeMapDLMName, xstrName);
        }
        try {
            final IReposNativeMapDLMParm $result = ((IReposNativeMapDLMInfoOperations)$so.servant).IgetOutputParm(xstrNativeMapDLMName, xstrName);
            return $result;
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends a parameter name followed by an IReposNativeMapDLMParm reference, and returns nothing.
     * The name is written before the reference, and that order must match the server's signature.
     * ICxServerError is mapped back.
     */
    public void IaddInputParm(final String xstrName, final IReposNativeMapDLMParm xirpParm) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IaddInputParm", true);
                $out.write_string(xstrName);
                // Writes only the object reference, not the parameter's fields.
                IReposNativeMapDLMParmHelper.write($out, xirpParm);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Re-entry sends the same name and reference again.
                this.IaddInputParm(xstrName, xirpParm);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IaddInputParm", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IaddInputParm(xstrName, xirpParm);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IaddInputParm(xstrName, xirpParm);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Same wire shape as IaddInputParm, differing only in operation name: a narrow-string name,
     * then a parameter reference, with ICxServerError as the one mapped exception.
     */
    public void IaddOutputParm(final String xstrName, final IReposNativeMapDLMParm xirpParm) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IaddOutputParm", true);
                $out.write_string(xstrName);
                IReposNativeMapDLMParmHelper.write($out, xirpParm);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // A retry replays the same name and reference as a fresh request.
                this.IaddOutputParm(xstrName, xirpParm);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IaddOutputParm", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IaddOutputParm(xstrName, xirpParm);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IaddOutputParm(xstrName, xirpParm);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends the DLM name and then the parameter name, both as narrow strings, and returns nothing.
     * Only ICxServerError is mapped back; ICwServerNullException is not declared here, so the
     * server raising it would become UNKNOWN.
     */
    public void IdeleteInputParm(final String xstrNativeMapDLMName, final String xstrName) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IdeleteInputParm", true);
                $out.write_string(xstrNativeMapDLMName);
                $out.write_string(xstrName);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Both names are resent unchanged on retry.
                this.IdeleteInputParm(xstrNativeMapDLMName, xstrName);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IdeleteInputParm", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IdeleteInputParm(xstrNativeMapDLMName, xstrName);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IdeleteInputParm(xstrNativeMapDLMName, xstrName);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * The output-side twin of IdeleteInputParm: two narrow strings in the same order, no result,
     * and ICxServerError as the single mapped user exception.
     */
    public void IdeleteOutputParm(final String xstrNativeMapDLMName, final String xstrName) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IdeleteOutputParm", true);
                $out.write_string(xstrNativeMapDLMName);
                $out.write_string(xstrName);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Retried by re-entry with both names.
                this.IdeleteOutputParm(xstrNativeMapDLMName, xstrName);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IdeleteOutputParm", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IdeleteOutputParm(xstrNativeMapDLMName, xstrName);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IdeleteOutputParm(xstrNativeMapDLMName, xstrName);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Sends only the DLM name and returns nothing. Unlike the single-parameter deletes, it names
     * no parameter, so which parameters it clears is left entirely to the server. ICxServerError
     * is mapped back.
     */
    public void IdeleteAllParms(final String xstrNativeMapDLMName) throws ICxServerError {
        if (!this._is_local()) {
            InputStream $in = null;
            try {
                final OutputStream $out = this._request("IdeleteAllParms", true);
                $out.write_string(xstrNativeMapDLMName);
                $in = this._invoke($out);
                return;
            }
            catch (final ApplicationException $ex) {
                $in = $ex.getInputStream();
                final String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read($in);
                }
                throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
            }
            catch (final RemarshalException ex) {
                // Re-entry resends the DLM name as a new request.
                this.IdeleteAllParms(xstrNativeMapDLMName);
                return;
            }
            catch (final UnknownException $ex) {
                final Throwable t = $ex.originalEx;
                if (t instanceof Error) {
                    throw (Error)t;
                }
                if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                }
                throw $ex;
            }
            finally {
                this._releaseReply($in);
            }
        }
        final ServantObject $so = this._servant_preinvoke("IdeleteAllParms", (Class)_IReposNativeMapDLMInfoStub._opsClass);
        if ($so == null) {
            this.IdeleteAllParms(xstrNativeMapDLMName);
            return;
        }
        try {
            ((IReposNativeMapDLMInfoOperations)$so.servant).IdeleteAllParms(xstrNativeMapDLMName);
        }
        finally {
            this._servant_postinvoke($so);
        }
    }
    
    /**
     * Returns a copy of the one-element repository id array. A caller that changes the returned
     * array does not change the static array shared by every stub of this class.
     */
    public String[] _ids() {
        return this.repositoryIds.clone();
    }
    
    /**
     * Restores a stub written by writeObject. It reads back the reference string, has the shared
     * ORB turn it into an object, and adopts that object's delegate, so later calls on this stub
     * go through that ORB.
     */
    private void readObject(final ObjectInputStream s) throws IOException {
        // Must read exactly what writeObject wrote, which is one modified-UTF string and no
        // default fields.
        final String str = s.readUTF();
        // The stored reference string must be resolvable by a default-configured ORB.
        final org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        // The cast requires the object returned by string_to_object to extend ObjectImpl; if it
        // does not, a ClassCastException ends deserialization.
        final org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        // Replaces any delegate this instance already had. After this line the stub can serve
        // calls.
        this._set_delegate(dele);
    }
    
    /**
     * Writes the stub as one stringified object reference instead of its fields. That works
     * because the delegate is the stub's only state, and readObject rebuilds it from the string.
     */
    private void writeObject(final ObjectOutputStream s) throws IOException {
        final org.omg.CORBA.ORB orb = _sharedOrb();
        // object_to_string produces a text form of the reference that another ORB can resolve with
        // string_to_object.
        final String str = orb.object_to_string((org.omg.CORBA.Object)this);
        // writeUTF cannot encode strings over 65535 bytes; a longer reference string makes it
        // throw UTFDataFormatException.
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized on the class, so threads that serialize stubs at the same moment still create
     * only one ORB. Each later call returns that same instance.
     */
    private static synchronized ORB _sharedOrb() {
        // The ORB is created with no arguments and no properties, so it takes its settings from
        // the ORB's default configuration.
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }
    
    /**
     * Wraps Class.forName so that it can be used in a static field initializer, which cannot throw
     * checked exceptions. A ClassNotFoundException is turned into NoClassDefFoundError.
     */
    static Class classForName(final String className) {
        try {
            // The one-argument forName loads and initializes the class through the class loader
            // that defined this stub.
            return Class.forName(className);
        }
        catch (final ClassNotFoundException ex) {
            // Carries the original message across, but the ClassNotFoundException itself is not
            // attached as the cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
