/*
 * Client-side proxy for the CORBA interface with repository id IDL:PrideTia/IReposBlob:1.0. The
 * interface carries a byte blob, a wide text, a component type, an id, a data type and flags, plus
 * save, update, delete and retrieve operations. Each method first asks its delegate whether the
 * target lives in this process. If not, it marshals the arguments into a request, invokes it and
 * unmarshals either the result or a recognised user exception. If so, it obtains the servant
 * through _servant_preinvoke, calls it directly as IReposBlobOperations and releases it with
 * _servant_postinvoke. Java serialization stores the stub as a stringified reference made by one
 * ORB that the class creates on first use and keeps.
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Extends the CORBA 2.3 ObjectImpl, so delegate storage, _request, _invoke, _releaseReply and the
 * local-servant hooks are inherited; every IReposBlob method below is built only from those calls.
 */
public class _IReposBlobStub extends ObjectImpl implements IReposBlob {
    /**
     * Repository ids that _ids reports for this stub; it holds one entry, and the array is handed
     * out only as copies so callers cannot change what later callers see.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IReposBlob:1.0"
    };
    /**
     * Static fields initialize in textual order, so opsClassCache is still null here; the
     * conditional therefore always loads the operations class through classForName and stores it
     * in the cache as a side effect. _opsClass is passed to every _servant_preinvoke call so the
     * delegate can check the local servant against the operations type.
     */
    public static final Class _opsClass = (_IReposBlobStub.opsClassCache == null) ?
            (_IReposBlobStub.opsClassCache = _IReposBlobStub.classForName("PrideTia.IReposBlobOperations")) : _IReposBlobStub.opsClassCache;
    /**
     * Has no initializer of its own, so reaching this declaration during class initialization does
     * not overwrite the value the _opsClass initializer already stored.
     */
    static Class opsClassCache;

    /**
     * Leaves the delegate unset; one must be supplied through _set_delegate, as readObject does,
     * before any interface method runs, because every method starts with _is_local and _request,
     * which go through the delegate.
     */
    public _IReposBlobStub() {}

    /**
     * Binds the stub to an existing delegate, which then decides locality and carries every
     * request this stub makes.
     */
    public _IReposBlobStub(final Delegate delegate) {
        this._set_delegate(delegate);
    }

    @Override
    public String[] _ids() {
        // Returns a fresh copy on each call, so a caller that writes into the returned array
        // leaves __ids intact.
        return __ids.clone();
    }

    // The stub is serialized as its stringified object reference.
    private void readObject(final ObjectInputStream objectInputStream) throws IOException {
        // Reads exactly the one modified-UTF-8 string that writeObject wrote; a truncated or
        // malformed stream surfaces here as an IOException.
        final String ior = objectInputStream.readUTF();
        // string_to_object rebuilds the reference from the text written by writeObject.
        final org.omg.CORBA.Object object = _sharedOrb().string_to_object(ior);
        // The restored stub takes over the delegate of the freshly parsed reference, so its later
        // calls go out through the shared ORB instead of the one that originally produced the
        // stub.
        this._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
    }

    /**
     * The reference text is produced by the ORB this class keeps, and the delegate itself is not
     * written.
     */
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        // The cast is needed because object_to_string takes org.omg.CORBA.Object; the stub
        // qualifies through ObjectImpl, and its current delegate supplies the reference text.
        final String ior = _sharedOrb().object_to_string((org.omg.CORBA.Object)this);
        // writeUTF encodes at most 65535 bytes of modified UTF-8. A longer reference raises
        // UTFDataFormatException, an IOException. The format
        // must stay paired with readUTF in readObject.
        objectOutputStream.writeUTF(ior);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Declared synchronized, so the null check and the creation below happen under the class lock
     * and two threads serializing at once still end up with a single ORB.
     */
    private static synchronized ORB _sharedOrb() {
        // The null arguments mean no command-line arguments and no extra properties, so the ORB
        // starts with its default configuration.
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }


    /**
     * Sends the blob to the target; it declares no user exception, so every user exception
     * reported by the target reaches the caller as an UNKNOWN system exception.
     */
    public void IsetBlob(final byte[] blobValue) {
        // A reference to a remote or non-collocated target takes the marshalling path; a local one
        // falls through to the direct servant call below.
        if (!this._is_local()) {
            // Stays null until a reply or exception stream exists, so the finally block can tell
            // whether anything was received.
            InputStream _in = null;
            try {
                // The true flag asks for a response, so _invoke waits for the target to finish and
                // any failure there is reported back instead of being lost.
                final org.omg.CORBA.portable.OutputStream _out = this._request("IsetBlob", true);
                // The argument is marshalled by the generated byteArrayHelper, and IgetBlob reads
                // it back with the same helper.
                byteArrayHelper.write(_out, blobValue);
                // _invoke sends the request and returns the reply stream; for a void operation
                // nothing is read from it, and it is kept only so the finally block releases it.
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                // The exception's stream is captured before throwing so that the finally block
                // releases it like a normal reply.
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // Any user exception is unexpected for this operation, so its repository id is put
                // into the message of an UNKNOWN system exception.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The ORB asked for the request to be sent again.
                this.IsetBlob(blobValue);
                return;
            }
            catch (UnknownException ue) {
                // originalEx is the Java throwable that the UnknownException wraps; unchecked ones
                // are rethrown as themselves so the caller sees the real type.
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                // A checked throwable cannot pass through this method's signature, so the wrapper
                // itself is rethrown.
                throw ue;
            }
            finally {
                // Runs on every exit from the try, including the normal return and the retry; _in
                // is passed as is, so it is null when _invoke failed before any reply existed.
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Local path: the delegate hands back the servant for the named operation, checked against
        // the operations class.
        final ServantObject _so = this._servant_preinvoke("IsetBlob", _IReposBlobStub._opsClass);
        // A null result means the servant cannot be used directly right now; calling the method
        // again re-checks _is_local and may take the remote path instead.
        if (_so == null) {
            this.IsetBlob(blobValue);
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).IsetBlob(blobValue);
        }
        finally {
            // Pairs with the successful _servant_preinvoke on every exit, including when the
            // servant throws; servant exceptions pass to the caller unchanged.
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Same request, retry and exception rules as IsetBlob, with the text as the only argument.
     */
    public void IsetText(final String setText) {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IsetText", true);
                // Marshalled as a wide string, and IgetText reads it back with read_wstring;
                // mixing it with write_string or read_string would make the two sides disagree on
                // the encoding.
                _out.write_wstring(setText);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // No user exception is declared, so any one reported by the target becomes
                // UNKNOWN.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // RemarshalException means the ORB wants the request sent again, so the whole call
                // is repeated from the locality check.
                this.IsetText(setText);
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Falls back to a direct servant call when the target is collocated, under the same rules
        // as IsetBlob.
        final ServantObject _so = this._servant_preinvoke("IsetText", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.IsetText(setText);
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).IsetText(setText);
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Sets the component type as a narrow string and, unlike IsetText, declares
     * ICwServerException, which the target may report.
     */
    public void IsetComponentType(final String setText) throws ICwServerException {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IsetComponentType", true);
                // Uses write_string rather than the wide form used by IsetText; IgetComponentType
                // reads it back with read_string.
                _out.write_string(setText);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // The reported repository id is compared with the helper's id; only on a match is
                // the exception body unmarshalled from the same stream and thrown as
                // ICwServerException.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }
                // Any other user exception id is not declared here and becomes UNKNOWN.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                this.IsetComponentType(setText);
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // A collocated servant may throw ICwServerException directly, which passes through the try
        // with finally unchanged.
        final ServantObject _so = this._servant_preinvoke("IsetComponentType", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.IsetComponentType(setText);
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).IsetComponentType(setText);
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Fetches the component type; the request carries no arguments and the reply body is a single
     * narrow string.
     */
    public String IgetComponentType() {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IgetComponentType", true);
                _in = this._invoke(_out);
                // The string is read before the finally block releases the reply stream, which is
                // why the read happens inside the try.
                return _in.read_string();
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // On remarshal the retried call's result is returned, so the caller still gets
                // exactly one value.
                return this.IgetComponentType();
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Local path: the servant's return value is passed back while postinvoke still runs in
        // finally.
        final ServantObject _so = this._servant_preinvoke("IgetComponentType", _IReposBlobStub._opsClass);
        if (_so == null) {
            return this.IgetComponentType();
        }
        try {
            return ((IReposBlobOperations)_so.servant).IgetComponentType();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Sends the id as a narrow string; no user exception is declared, so any reported one becomes
     * UNKNOWN.
     */
    public void IsetId(final String setId) {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IsetId", true);
                // Marshalled with write_string, matching the read_string used by IgetId.
                _out.write_string(setId);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retry repeats the call with the same id value.
                this.IsetId(setId);
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Collocated targets receive the id directly, under the same preinvoke and postinvoke
        // pairing.
        final ServantObject _so = this._servant_preinvoke("IsetId", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.IsetId(setId);
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).IsetId(setId);
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Returns the id read from the reply, using the same narrow-string encoding as IsetId.
     */
    public String IgetId() {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IgetId", true);
                _in = this._invoke(_out);
                // Read inside the try, before _releaseReply frees the reply stream.
                return _in.read_string();
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retried call's value is returned as this call's result.
                return this.IgetId();
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Local path mirrors the remote one, returning the servant's id.
        final ServantObject _so = this._servant_preinvoke("IgetId", _IReposBlobStub._opsClass);
        if (_so == null) {
            return this.IgetId();
        }
        try {
            return ((IReposBlobOperations)_so.servant).IgetId();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Sends the data type and, like IsetComponentType, recognises ICwServerException from the
     * target.
     */
    public void IsetDataType(final int setDataType) throws ICwServerException {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IsetDataType", true);
                // A CORBA long is 32 bits, the same as a Java int, so every int value passes
                // unchanged; a call with 7 puts 7 into the request body as a single 4-byte long.
                _out.write_long(setDataType);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // Only the declared ICwServerException id is unmarshalled; any other id becomes
                // UNKNOWN.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retry resends the same data type value.
                this.IsetDataType(setDataType);
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // A collocated servant receives the int directly, with no marshalling.
        final ServantObject _so = this._servant_preinvoke("IsetDataType", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.IsetDataType(setDataType);
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).IsetDataType(setDataType);
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Reads back one 32-bit long and returns it as an int.
     */
    public int IgetDataType() {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IgetDataType", true);
                _in = this._invoke(_out);
                // read_long matches the write_long that IsetDataType uses, so a value of 7 sent
                // there comes back as 7 here.
                return _in.read_long();
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retried call's value is returned as this call's result.
                return this.IgetDataType();
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Local path returns the servant's value directly.
        final ServantObject _so = this._servant_preinvoke("IgetDataType", _IReposBlobStub._opsClass);
        if (_so == null) {
            return this.IgetDataType();
        }
        try {
            return ((IReposBlobOperations)_so.servant).IgetDataType();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Sends the flags as one 32-bit long; no user exception is declared, so any reported one
     * becomes UNKNOWN.
     */
    public void IsetFlags(final int setFlags) {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IsetFlags", true);
                // Uses the same int encoding as IsetDataType, so the full int range, negatives
                // included, passes unchanged.
                _out.write_long(setFlags);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retry resends the same flags value.
                this.IsetFlags(setFlags);
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Collocated targets receive the flags directly.
        final ServantObject _so = this._servant_preinvoke("IsetFlags", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.IsetFlags(setFlags);
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).IsetFlags(setFlags);
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Reads the flags as one 32-bit long, the counterpart of IsetFlags.
     */
    public int IgetFlags() {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IgetFlags", true);
                _in = this._invoke(_out);
                // read_long consumes exactly the 4 bytes that write_long produces on the other
                // side.
                return _in.read_long();
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retried call's value is returned as this call's result.
                return this.IgetFlags();
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Local path returns the servant's flags value.
        final ServantObject _so = this._servant_preinvoke("IgetFlags", _IReposBlobStub._opsClass);
        if (_so == null) {
            return this.IgetFlags();
        }
        try {
            return ((IReposBlobOperations)_so.servant).IgetFlags();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Argument-less operation that recognises ICwServerException; success is signalled only by a
     * normal reply.
     */
    public void Isave() throws ICwServerException {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                // No arguments are written, so the request carries only the operation name.
                final org.omg.CORBA.portable.OutputStream _out = this._request("Isave", true);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // A matching id is turned back into ICwServerException; any other id becomes
                // UNKNOWN.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // A remarshal resends the operation, so the target may see it more than once.
                this.Isave();
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Local path calls the servant's Isave directly.
        final ServantObject _so = this._servant_preinvoke("Isave", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.Isave();
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).Isave();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Same shape as Isave: no arguments, no result, ICwServerException recognised.
     */
    public void Iupdate() throws ICwServerException {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                // The request body is empty apart from the operation name.
                final org.omg.CORBA.portable.OutputStream _out = this._request("Iupdate", true);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // Only ICwServerException is unmarshalled from the exception stream.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retry resends the whole operation.
                this.Iupdate();
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Collocated targets are called directly.
        final ServantObject _so = this._servant_preinvoke("Iupdate", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.Iupdate();
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).Iupdate();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

   
    /**
     * Same shape as Isave: no arguments, no result, ICwServerException recognised.
     */
    public void Idelete() throws ICwServerException {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                // The request body is empty apart from the operation name.
                final org.omg.CORBA.portable.OutputStream _out = this._request("Idelete", true);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // Only ICwServerException is unmarshalled from the exception stream.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retry resends the whole operation.
                this.Idelete();
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Collocated targets are called directly.
        final ServantObject _so = this._servant_preinvoke("Idelete", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.Idelete();
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).Idelete();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Same shape as Isave: no arguments, no result, ICwServerException recognised.
     */
    public void Iretrieve() throws ICwServerException {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                // The request body is empty apart from the operation name.
                final org.omg.CORBA.portable.OutputStream _out = this._request("Iretrieve", true);
                _in = this._invoke(_out);
                return;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // Only ICwServerException is unmarshalled from the exception stream.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_in);
                }
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retry resends the whole operation.
                this.Iretrieve();
                return;
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Collocated targets are called directly.
        final ServantObject _so = this._servant_preinvoke("Iretrieve", _IReposBlobStub._opsClass);
        if (_so == null) {
            this.Iretrieve();
            return;
        }
        try {
            ((IReposBlobOperations)_so.servant).Iretrieve();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Returns the text as a wide string; no user exception is declared, so any reported one
     * becomes UNKNOWN.
     */
    public String IgetText() {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IgetText", true);
                _in = this._invoke(_out);
                // read_wstring pairs with the write_wstring in IsetText; a narrow read here would
                // misinterpret the reply.
                return _in.read_wstring();
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retried call's value is returned as this call's result.
                return this.IgetText();
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Local path returns the servant's text directly.
        final ServantObject _so = this._servant_preinvoke("IgetText", _IReposBlobStub._opsClass);
        if (_so == null) {
            return this.IgetText();
        }
        try {
            return ((IReposBlobOperations)_so.servant).IgetText();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    
    /**
     * Returns the blob and, unlike the other methods, recognises ICwServerNullException rather
     * than ICwServerException.
     */
    public byte[] IgetBlob() throws ICwServerNullException {
        if (!this._is_local()) {
            InputStream _in = null;
            try {
                final org.omg.CORBA.portable.OutputStream _out = this._request("IgetBlob", true);
                _in = this._invoke(_out);
                // Unmarshalled by the same byteArrayHelper that IsetBlob uses to write the blob.
                return byteArrayHelper.read(_in);
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                final String _id = _ex.getId();
                // Only the ICwServerNullException id is recognised here; an ICwServerException
                // reported for this operation becomes UNKNOWN.
                if (_id.equals(ICwServerNullExceptionHelper.id())) {
                    throw ICwServerNullExceptionHelper.read(_in);
                }
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm) {
                // The retried call's array is returned as this call's result.
                return this.IgetBlob();
            }
            catch (UnknownException ue) {
                final Throwable orig = ue.originalEx;
                if (orig instanceof Error) {
                    throw (Error)orig;
                }
                if (orig instanceof RuntimeException) {
                    throw (RuntimeException)orig;
                }
                throw ue;
            }
            finally {
                this._releaseReply((org.omg.CORBA.portable.InputStream)_in);
            }
        }
        // Local path returns the array that the servant produces.
        final ServantObject _so = this._servant_preinvoke("IgetBlob", _IReposBlobStub._opsClass);
        if (_so == null) {
            return this.IgetBlob();
        }
        try {
            return ((IReposBlobOperations)_so.servant).IgetBlob();
        }
        finally {
            this._servant_postinvoke(_so);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so it can be called from a static
     * initializer. If PrideTia.IReposBlobOperations cannot be loaded, initializing this class
     * fails and the stub cannot be used at all.
     */
    static Class classForName(final String className) {
        // Class.forName uses the loader of this class and initializes the named class on success.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Only the exception message is kept; the original ClassNotFoundException is not
            // attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
