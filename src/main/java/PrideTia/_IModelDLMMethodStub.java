/*
 * Proxies the remote IModelDLMMethod interface on the client side. Each public method chooses
 * between two paths. On the remote path it marshals its arguments into a CORBA request and
 * unmarshals the reply; on the local path, when the servant is in this process, it calls the
 * servant directly through IModelDLMMethodOperations. Every remote call follows one pattern:
 * _request, then the arguments written in parameter order, then _invoke and reading the result.
 * Failures are mapped one way: ICxServerError replies are rebuilt in the methods that declare it,
 * other user exceptions become UNKNOWN, remarshal requests retry and wrapped servant exceptions
 * are unwrapped. Per-reference state lives in the delegate, while the static _sharedOrb and
 * _opsClass are shared by all instances, for Java serialization and for the local-servant type
 * check.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * ObjectImpl supplies _request, _invoke, _is_local and the servant pre- and post-invoke calls, all
 * routed through the delegate this stub holds.
 */
public class _IModelDLMMethodStub extends ObjectImpl implements IModelDLMMethod {

    /**
     * The single repository id this stub reports; _ids hands out copies of it, never the array
     * itself.
     */
    private static String[] __ids = {"IDL:PrideTia/IModelDLMMethod:1.0"};

    /**
     * Leaves the delegate unset, so a delegate must be attached with _set_delegate before any
     * operation runs, because every dispatch below goes through it.
     */
    public _IModelDLMMethodStub() {}

    /**
     * Binds the stub to an existing delegate, so its calls reach whatever object that delegate
     * refers to.
     */
    public _IModelDLMMethodStub(Delegate delegate) {
        _set_delegate(delegate);
    }

    /**
     * Sends graphicsId and returns the boolean the server replies with. It declares no user
     * exceptions, so any user exception in the reply reaches the caller as UNKNOWN rather than as
     * ICxServerError.
     */
    public boolean IisUniqueId(int graphicsId) {
        // _is_local picks the path: false means the target is reached through the ORB with
        // marshalled data, and true means an in-process servant may be called directly.
        if (!_is_local()) {
            // The loop repeats only on RemarshalException; each pass builds a fresh request, and
            // every other outcome returns or throws out of it.
            while (true) {
                // Declared outside the try so the finally block can release whichever reply stream
                // exists, or null when no reply was obtained.
                InputStream inputStream = null;
                try {
                    // true asks for a reply; the operation name must match the server's name
                    // exactly, since it alone selects the method on the far side.
                    OutputStream out = _request("IisUniqueId", true);
                    // write_long writes a 32-bit CORBA long, matching Java int; arguments must go
                    // out in the same order the server reads them.
                    out.write_long(graphicsId);
                    // Sends the request and waits for the reply; a user exception raised by the
                    // server comes back as ApplicationException instead of a return value.
                    inputStream = _invoke(out);
                    boolean result = inputStream.read_boolean();

                    return result;
                } catch (ApplicationException _exception) {
                    // Storing the exception's stream lets the finally block release this reply as
                    // well.
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    // This operation declares no user exceptions, so any id that arrives is
                    // reported inside UNKNOWN with the id kept in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    // The ORB signals that the request must be marshalled and sent again; continue
                    // rebuilds it from scratch after finally has released the old reply.
                    continue;
                } catch (UnknownException $ex) {
                    // originalEx is the Java exception the servant threw. For example, an
                    // IllegalStateException reaches the caller as itself, while a checked
                    // IOException stays wrapped in the UnknownException.
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    // Runs on return, throw and continue alike, so each reply is handed back
                    // before the next attempt or before leaving the method.
                    _releaseReply(inputStream);
                }
            }


        } else {
            // Returns the in-process servant after checking it against _opsClass, or null when it
            // can't be used locally.
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IisUniqueId", _opsClass);
            // On null, calling the method again re-tests _is_local, so the call can fall through
            // to the remote path.
            if (servantObject == null) return IisUniqueId(graphicsId);
            try {
                // A plain Java call with no marshalling, so exceptions the servant throws reach
                // the caller unchanged.
                return ((IModelDLMMethodOperations) servantObject.servant).IisUniqueId(graphicsId);
            } finally {
                // Must follow every preinvoke that returned a servant, even when the servant
                // throws, so the ORB can close the local invocation.
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Maps a uid string to its int graphicsId on the server; the uid goes out as a narrow string
     * and the id comes back as a CORBA long.
     */
    public int IgetGraphicsIdFromUid(java.lang.String uid) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IgetGraphicsIdFromUid", true);
                    // write_string writes a narrow string, as opposed to the wide string that
                    // IsetDeclarationBlock writes.
                    out.write_string(uid);
                    inputStream = _invoke(out);
                    int result = inputStream.read_long();

                    return result;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    // getId yields the repository id of the exception carried in the reply, which
                    // decides how it is rebuilt.
                    String _exception_id = _exception.getId();
                    // Only an id equal to ICxServerError's repository id becomes that checked
                    // exception, read from the reply before finally releases the stream.
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        // Any other id belongs to an exception this operation doesn't declare, so
                        // it is reported as UNKNOWN.
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // Same retry as the other operations; the new request carries the same uid.
                    continue;
                } catch (UnknownException $ex) {
                    // Errors and RuntimeExceptions are unwrapped so callers can catch their real
                    // types; anything else leaves as the original UnknownException.
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IgetGraphicsIdFromUid", _opsClass);
            // If no usable local servant is returned, re-dispatch from the top instead of using a
            // null servant.
            if (servantObject == null) return IgetGraphicsIdFromUid(uid);
            try {
                return ((IModelDLMMethodOperations) servantObject.servant).IgetGraphicsIdFromUid(uid);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * The reverse lookup of IgetGraphicsIdFromUid: it sends the int id and reads back a narrow
     * string, with the same ICxServerError mapping.
     */
    public java.lang.String IgetUidFromGraphicsId(int graphicsId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IgetUidFromGraphicsId", true);
                    out.write_long(graphicsId);
                    inputStream = _invoke(out);
                    // read_string must mirror what the server wrote; reading a wide string here
                    // would misread the reply.
                    java.lang.String result = inputStream.read_string();

                    return result;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        // ICxServerErrorHelper.read rebuilds the exception's fields from the same
                        // reply stream, which is still open at this point.
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IgetUidFromGraphicsId", _opsClass);
            // The null fallback re-dispatches with the same graphicsId, landing on the remote path
            // if the servant is no longer local.
            if (servantObject == null) return IgetUidFromGraphicsId(graphicsId);
            try {
                return ((IModelDLMMethodOperations) servantObject.servant).IgetUidFromGraphicsId(graphicsId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Looks up a node by graphicsId; IModelNodeHelper.read unmarshals the IModelNode value the
     * server wrote into the reply.
     */
    public PrideTia.IModelNode IgetNode(int graphicsId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IgetNode", true);
                    out.write_long(graphicsId);
                    inputStream = _invoke(out);
                    // The helper must read exactly the layout the server wrote for IModelNode, or
                    // the reply is misread.
                    IModelNode result = IModelNodeHelper.read(inputStream);

                    return result;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IgetNode", _opsClass);
            // Same null fallback as elsewhere: the recursive call re-checks whether the servant is
            // still local.
            if (servantObject == null)
                return IgetNode(graphicsId);
            try {
                return ((IModelDLMMethodOperations) servantObject.servant).IgetNode(graphicsId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Counterpart of IgetNode for links, unmarshalled through IModelLinkHelper, with the same
     * error mapping.
     */
    public PrideTia.IModelLink IgetLink(int graphicsId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IgetLink", true);
                    out.write_long(graphicsId);
                    inputStream = _invoke(out);
                    // If the server raises ICxServerError, this line is never reached, because
                    // _invoke throws ApplicationException first.
                    IModelLink result = IModelLinkHelper.read(inputStream);

                    return result;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IgetLink", _opsClass);
            // The recursive call re-enters the remote or local choice when no servant is
            // available.
            if (servantObject == null) return IgetLink(graphicsId);
            try {
                return ((IModelDLMMethodOperations) servantObject.servant).IgetLink(graphicsId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends graphicsId then dlmId. The reply carries no value, yet _invoke still waits for it so
     * that an ICxServerError from the server reaches the caller.
     */
    public void IaddNode(int graphicsId, int dlmId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IaddNode", true);
                    out.write_long(graphicsId);
                    out.write_long(dlmId);
                    // The result is never read, but the stream is kept so finally can release it.
                    inputStream = _invoke(out);

                    // Nothing follows in the reply for a void operation, so the method returns
                    // straight away.
                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IaddNode", _opsClass);
            // Void form of the null fallback: it re-dispatches and then returns without touching
            // servantObject, which is null here.
            if (servantObject == null) {
                IaddNode(graphicsId, dlmId);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IaddNode(graphicsId, dlmId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Same as IaddNode but also sends label as a narrow string after the two ids, in that order.
     */
    public void IaddNodeWLabel(int graphicsId, int dlmId, java.lang.String label) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IaddNodeWLabel", true);
                    out.write_long(graphicsId);
                    out.write_long(dlmId);
                    // The label follows the two longs; the server reads it third, so moving this
                    // write would shift every field.
                    out.write_string(label);
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IaddNodeWLabel", _opsClass);
            // Re-dispatch with all three arguments when no local servant is available.
            if (servantObject == null) {
                IaddNodeWLabel(graphicsId, dlmId, label);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IaddNodeWLabel(graphicsId, dlmId, label);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends three longs in the order graphicsId, dlmId, constrainingGraphicsId. Since all three
     * are longs, swapping writes would silently feed the server the wrong ids instead of failing.
     */
    public void IaddNodeUnder(int graphicsId, int dlmId, int constrainingGraphicsId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IaddNodeUnder", true);
                    out.write_long(graphicsId);
                    out.write_long(dlmId);
                    out.write_long(constrainingGraphicsId);
                    // A server-side ICxServerError surfaces here as ApplicationException and is
                    // rebuilt below.
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IaddNodeUnder", _opsClass);
            // No servant means re-dispatch; the arguments are passed on unchanged.
            if (servantObject == null) {
                IaddNodeUnder(graphicsId, dlmId, constrainingGraphicsId);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IaddNodeUnder(graphicsId, dlmId, constrainingGraphicsId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends only graphicsId; the void reply is awaited so that server errors still propagate.
     */
    public void IremoveNode(int graphicsId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IremoveNode", true);
                    out.write_long(graphicsId);
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // Each retry sends the same graphicsId in a newly built request.
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IremoveNode", _opsClass);
            // Fallback re-dispatch when the local servant can't be obtained.
            if (servantObject == null) {
                IremoveNode(graphicsId);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IremoveNode(graphicsId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends five longs in parameter order. For example, IaddLink(7, 3, 1, 9, 4) writes 7, 3, 1, 9
     * and 4 as five 4-byte values the server reads back in that same order.
     */
    public void IaddLink(int graphicsId, int dlmId, int dlmSrcId, int graphicsDestId, int dlmDestId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IaddLink", true);
                    out.write_long(graphicsId);
                    out.write_long(dlmId);
                    out.write_long(dlmSrcId);
                    out.write_long(graphicsDestId);
                    out.write_long(dlmDestId);
                    // Waits for the void reply so that an ICxServerError raised while adding the
                    // link reaches the caller.
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IaddLink", _opsClass);
            // Re-dispatch with all five ids when no servant is returned.
            if (servantObject == null) {
                IaddLink(graphicsId, dlmId, dlmSrcId, graphicsDestId, dlmDestId);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IaddLink(graphicsId, dlmId, dlmSrcId, graphicsDestId, dlmDestId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends only graphicsId, like IremoveNode, with the same error mapping.
     */
    public void IremoveLink(int graphicsId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IremoveLink", true);
                    out.write_long(graphicsId);
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // Rebuilds and resends the request when the ORB asks for remarshalling.
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IremoveLink", _opsClass);
            // Fallback re-dispatch, then return, since servantObject is null.
            if (servantObject == null) {
                IremoveLink(graphicsId);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IremoveLink(graphicsId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends graphicsId then dlmSrcId as two longs; the reply carries no value.
     */
    public void IsetOutgoingLink(int graphicsId, int dlmSrcId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IsetOutgoingLink", true);
                    out.write_long(graphicsId);
                    out.write_long(dlmSrcId);
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // The request is rebuilt on each pass, so both ids are written again in the
                    // same order.
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IsetOutgoingLink", _opsClass);
            // Re-dispatch with both ids when the servant can't be used locally.
            if (servantObject == null) {
                IsetOutgoingLink(graphicsId, dlmSrcId);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IsetOutgoingLink(graphicsId, dlmSrcId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Same shape as IsetOutgoingLink, but the second long is dlmDestId.
     */
    public void IsetIncomingLink(int graphicsId, int dlmDestId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IsetIncomingLink", true);
                    out.write_long(graphicsId);
                    out.write_long(dlmDestId);
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // Retry with a fresh request carrying the same two ids.
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IsetIncomingLink", _opsClass);
            // Fallback re-dispatch with both ids.
            if (servantObject == null) {
                IsetIncomingLink(graphicsId, dlmDestId);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IsetIncomingLink(graphicsId, dlmDestId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends graphicsId, then the bytes through IByteArrayHelper, which marshals them in the form
     * the server reads for this parameter.
     */
    public void IsetClientData(int graphicsId, byte[] rte) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IsetClientData", true);
                    out.write_long(graphicsId);
                    // Written after the id because the server reads the long first and the byte
                    // data second.
                    PrideTia.IByteArrayHelper.write(out, rte);
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IsetClientData", _opsClass);
            if (servantObject == null) {
                // Re-dispatch with the same array reference when no servant is available.
                IsetClientData(graphicsId, rte);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IsetClientData(graphicsId, rte);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Reads back the bytes stored for graphicsId, unmarshalled through the same IByteArrayHelper
     * used by IsetClientData.
     */
    public byte[] IgetClientData(int graphicsId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IgetClientData", true);
                    out.write_long(graphicsId);
                    inputStream = _invoke(out);
                    // read is the inverse of the helper's write, so both sides must agree on the
                    // byte-array encoding.
                    byte[] result = PrideTia.IByteArrayHelper.read(inputStream);

                    return result;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IgetClientData", _opsClass);
            // Falls back to re-dispatch when no local servant is returned.
            if (servantObject == null) return IgetClientData(graphicsId);
            try {
                return ((IModelDLMMethodOperations) servantObject.servant).IgetClientData(graphicsId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Asks whether data exists for graphicsId and returns the reply's boolean; unlike IisUniqueId,
     * it declares and rebuilds ICxServerError.
     */
    public boolean IClientDataExists(int graphicsId) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IClientDataExists", true);
                    out.write_long(graphicsId);
                    inputStream = _invoke(out);
                    // read_boolean consumes a single CORBA boolean from the reply.
                    boolean result = inputStream.read_boolean();

                    return result;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IClientDataExists", _opsClass);
            // Re-dispatch through the remote-or-local choice on a null servant.
            if (servantObject == null) return IClientDataExists(graphicsId);
            try {
                return ((IModelDLMMethodOperations) servantObject.servant).IClientDataExists(graphicsId);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends glm as a wide string with write_wstring, unlike the narrow strings of the other
     * operations. It declares no user exceptions, so any user exception from the server becomes
     * UNKNOWN.
     */
    public void IsetDeclarationBlock(java.lang.String glm) {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IsetDeclarationBlock", true);
                    // The server must read this parameter as a wstring too, or the request is
                    // misread.
                    out.write_wstring(glm);
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    // With no declared exceptions, every user exception id is reported as UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }


        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IsetDeclarationBlock", _opsClass);
            if (servantObject == null) {
                // Fallback re-dispatch, then return, since servantObject is null.
                IsetDeclarationBlock(glm);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IsetDeclarationBlock(glm);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Takes no arguments, so the request holds only the operation header; the reply is read as a
     * wide string to match IsetDeclarationBlock.
     */
    public java.lang.String IgetDeclarationBlock() {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IgetDeclarationBlock", true);
                    inputStream = _invoke(out);
                    // read_wstring mirrors the wide encoding used for this value.
                    java.lang.String result = inputStream.read_wstring();

                    return result;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }

        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IgetDeclarationBlock", _opsClass);
            // Re-dispatch with no arguments when no servant is available.
            if (servantObject == null) return IgetDeclarationBlock();
            try {
                return ((IModelDLMMethodOperations) servantObject.servant).IgetDeclarationBlock();
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Takes no arguments and returns the bytes the server produces, read through IByteArrayHelper.
     */
    public byte[] IserializeToByteArray() throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IserializeToByteArray", true);
                    inputStream = _invoke(out);
                    // The reply body holds only the byte array, decoded by the helper's read.
                    byte[] result = PrideTia.IByteArrayHelper.read(inputStream);

                    return result;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }

        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IserializeToByteArray", _opsClass);
            // Fallback re-dispatch on a null servant.
            if (servantObject == null) return IserializeToByteArray();
            try {
                return ((IModelDLMMethodOperations) servantObject.servant).IserializeToByteArray();
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends only the byte array and waits for the void reply, so an ICxServerError raised while
     * the server processes the bytes reaches the caller.
     */
    public void IdeserializeFromByteArray(byte[] rte) throws PrideTia.ICxServerError {
        if (!_is_local()) {
            while (true) {
                InputStream inputStream = null;
                try {
                    OutputStream out = _request("IdeserializeFromByteArray", true);
                    // This is the only argument, so it is the whole request body after the header.
                    PrideTia.IByteArrayHelper.write(out, rte);
                    inputStream = _invoke(out);

                    return;
                } catch (ApplicationException _exception) {
                    inputStream = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(inputStream);
                    } else {
                        throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }
                } catch (RemarshalException _exception) {
                    continue;
                } catch (UnknownException $ex) {
                    Throwable ex = $ex.originalEx;
                    if (ex instanceof java.lang.Error) {
                        throw (java.lang.Error) ex;
                    } else if (ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) ex;
                    } else {
                        throw $ex;
                    }
                } finally {
                    _releaseReply(inputStream);
                }
            }

        } else {
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("IdeserializeFromByteArray", _opsClass);
            if (servantObject == null) {
                // Re-dispatch with the same array when no local servant can be used.
                IdeserializeFromByteArray(rte);
                return;
            }
            try {
                ((IModelDLMMethodOperations) servantObject.servant).IdeserializeFromByteArray(rte);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Returns a copy so a caller writing into the array can't change the id that every stub of
     * this class reports.
     */
    public java.lang.String[] _ids() {
        return (String[]) __ids.clone();
    }

    /**
     * Rebuilds the reference from the string writeObject stored: the shared ORB parses it, and
     * this stub adopts the resulting object's delegate, so the restored stub talks to the same
     * target.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        // Assumes string_to_object returns an ObjectImpl, whose delegate is taken over instead of
        // keeping the parsed object.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Serializes only the stringified reference from object_to_string, which readObject then reads
     * back as one UTF string. writeUTF throws UTFDataFormatException if the encoded string exceeds
     * 65535 bytes.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that threads racing on first use create a single ORB; init with null
     * arguments and null properties takes the default configuration.
     */
    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * Holds the loaded operations interface; it is filled during class initialization by the line
     * below.
     */
    static Class opsClassCache;
    /**
     * Static fields are still null during class initialization, so the first branch runs: the
     * class is loaded by name and stored in both fields. _servant_preinvoke uses it to check that
     * a local servant implements IModelDLMMethodOperations.
     */
    public static final Class _opsClass = _IModelDLMMethodStub.opsClassCache == null ? (_IModelDLMMethodStub.opsClassCache = _IModelDLMMethodStub.loadClass("PrideTia.IModelDLMMethodOperations")) : _IModelDLMMethodStub.opsClassCache;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, because the static
     * initializer above can't throw checked exceptions; a missing class then fails this stub's
     * class initialization with that error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
