/*
 * Client-side proxy that lets a caller use the PrideTia IInterchangeTraceInfo object through
 * ordinary Java calls, whether the object lives in another process or in the same ORB. Each
 * operation first asks the delegate whether the target is local. When it is not, the operation
 * marshals its arguments into a request, sends it and reads the typed result back from the reply.
 * When it is, the operation obtains the servant through _servant_preinvoke, calls it directly
 * through the operations interface held in _opsClass and always ends with _servant_postinvoke.
 * Java serialization writes a stub as a stringified object reference and rebuilds it from that
 * string through one lazily created ORB that all stubs share.
 */
package PrideTia;

import org.omg.CORBA.ORB;

/**
 * The delegate set on this object decides where requests go; a stub built with the no-argument
 * constructor has none until the ORB or readObject sets one.
 */
public class _IInterchangeTraceInfoStub extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements IInterchangeTraceInfo {

    /**
     * Repository ids this stub answers to; _ids hands out copies so this shared array is never
     * changed by callers.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IInterchangeTraceInfo:1.0"
    };

    public _IInterchangeTraceInfoStub() {
        super();
    }

    /**
     * Binds the stub at once to an existing delegate, so it can make calls without being connected
     * later.
     */
    public _IInterchangeTraceInfoStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    /**
     * Serialization hook: the stream holds only the stringified reference that writeObject wrote,
     * not any call state.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        // The shared ORB turns the string back into an object reference; this needs the same ORB
        // that later carries the calls, which is why the ORB is kept.
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        // The stub adopts the fresh reference's delegate rather than keeping that object, so this
        // instance becomes the live proxy; the cast assumes the ORB returns an ObjectImpl.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Stringifies this reference through the shared ORB; a stub with no delegate cannot be
        // stringified.
        String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that threads serializing stubs at the same time create only one ORB, with no
     * arguments and no properties.
     */
    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    public String[] _ids() {
        // Array clone gives each caller its own copy of the single repository id.
        return (String[]) __ids.clone();
    }

    /**
     * Sends the int as an IDL long, a 32-bit value, so every Java int passes unchanged.
     */
    public void IsetTraceFor(int _n) {
        final String $method = "IsetTraceFor";
        try {
            org.omg.CORBA.portable.InputStream $answer;
            // Remote path: taken when the delegate reports that the target is not in this ORB.
            if (!this._is_local()) {
                $answer = null;
                try {
                    // The true flag asks for a reply, so the call waits for the server even though
                    // nothing is returned.
                    org.omg.CORBA.portable.OutputStream $out =
                            this._request($method, true);
                    $out.write_long(_n);
                    // _invoke blocks until the reply comes; user exceptions, remarshal requests
                    // and wrapped unknown failures arrive as the exceptions handled below.
                    $answer = this._invoke($out);
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    // The operation declares no user exceptions, so any one that arrives is
                    // reported as a CORBA UNKNOWN carrying its repository id; the reply stream is
                    // kept so the finally block can release it.
                    $answer = ex.getInputStream();
                    final String id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    // The ORB asked for the request to be sent again, for example after the target
                    // moved; the whole call restarts, including the local check.
                    this.IsetTraceFor(_n);
                    return;
                } catch (final org.omg.CORBA.portable.UnknownException ex) {
                    // Unchecked errors raised on the far side are thrown as they were; any other
                    // cause stays wrapped in the UnknownException.
                    final Throwable t = ex.originalEx;
                    if (t instanceof Error) {
                        throw (Error) t;
                    } else if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    } else {
                        throw ex;
                    }
                } finally {
                    // Runs on every exit from the remote branch; $answer is still null when no
                    // reply was read, as when the request itself failed.
                    this._releaseReply($answer);
                }
            }
            // Local path: asks the ORB for the servant in this process, checked against the
            // operations interface.
            final org.omg.CORBA.portable.ServantObject $so =
                    this._servant_preinvoke($method, _opsClass);
            // A null servant means the direct call is not allowed now, so the call starts over and
            // may then go through the remote path.
            if ($so == null) {
                this.IsetTraceFor(_n);
                return;
            }
            try {
                final IInterchangeTraceInfoOperations $self =
                        (IInterchangeTraceInfoOperations) $so.servant;
                $self.IsetTraceFor(_n);
            } finally {
                // Must pair with every successful _servant_preinvoke, even when the servant
                // throws, so the ORB can end the local call.
                this._servant_postinvoke($so);
            }
        } catch (java.lang.Throwable exception) {
        // The outer catch takes every throwable from either path, including the UNKNOWN made
        // above, and passes it on unchanged through rethrow.
        throw rethrow(exception);
        }
    }

    /**
     * Same two paths as IsetTraceFor, with the module name sent as an IDL string.
     */
    public void IsetFilter(String _module) {
        final String $method = "IsetFilter";
        try {
            org.omg.CORBA.portable.InputStream $answer;
            if (!this._is_local()) {
                $answer = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                            this._request($method, true);
                    // write_string marshals the text as an IDL string; the stub does not check for
                    // null first.
                    $out.write_string(_module);
                    $answer = this._invoke($out);
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    $answer = ex.getInputStream();
                    final String id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    // On a remarshal request the same module name is sent again through a fresh
                    // call.
                    this.IsetFilter(_module);
                    return;
                } catch (final org.omg.CORBA.portable.UnknownException ex) {
                    final Throwable t = ex.originalEx;
                    if (t instanceof Error) {
                        throw (Error) t;
                    } else if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    } else {
                        throw ex;
                    }
                } finally {
                    this._releaseReply($answer);
                }
            }
            final org.omg.CORBA.portable.ServantObject $so =
                    this._servant_preinvoke($method, _opsClass);
            // No usable local servant, so the call restarts and the delegate picks the path again.
            if ($so == null) {
                this.IsetFilter(_module);
                return;
            }
            try {
                final IInterchangeTraceInfoOperations $self =
                        (IInterchangeTraceInfoOperations) $so.servant;
                $self.IsetFilter(_module);
            } finally {
                this._servant_postinvoke($so);
            }
        } catch (java.lang.Throwable exception) {
        throw rethrow(exception);
        }
    }

    /**
     * Mirrors IsetFilter and differs only in the operation name the server receives.
     */
    public void IremoveFilter(String _module) {
        final String $method = "IremoveFilter";
        try {
            org.omg.CORBA.portable.InputStream $answer;
            if (!this._is_local()) {
                $answer = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                            this._request($method, true);
                    // The module name travels the same way as in IsetFilter, so a name set there
                    // reaches the server in the same form.
                    $out.write_string(_module);
                    $answer = this._invoke($out);
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    $answer = ex.getInputStream();
                    final String id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    this.IremoveFilter(_module);
                    return;
                } catch (final org.omg.CORBA.portable.UnknownException ex) {
                    final Throwable t = ex.originalEx;
                    if (t instanceof Error) {
                        throw (Error) t;
                    } else if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    } else {
                        throw ex;
                    }
                } finally {
                    this._releaseReply($answer);
                }
            }
            final org.omg.CORBA.portable.ServantObject $so =
                    this._servant_preinvoke($method, _opsClass);
            if ($so == null) {
                // Falls back to a full new call when the servant cannot be reached directly.
                this.IremoveFilter(_module);
                return;
            }
            try {
                final IInterchangeTraceInfoOperations $self =
                        (IInterchangeTraceInfoOperations) $so.servant;
                $self.IremoveFilter(_module);
            } finally {
                this._servant_postinvoke($so);
            }
        } catch (java.lang.Throwable exception) {
        throw rethrow(exception);
        }
    }

    /**
     * Sends an empty request and reads one boolean back from the reply.
     */
    public boolean IisEnabled() {
        final String $method = "IisEnabled";
        try {
            org.omg.CORBA.portable.InputStream $answer;
            if (!this._is_local()) {
                $answer = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                            this._request($method, true);
                    $answer = this._invoke($out);
                    // The reply is read before the finally block releases it, so the value is
                    // taken while the stream is still valid.
                    final boolean $result =
                            $answer.read_boolean();
                    return $result;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    $answer = ex.getInputStream();
                    final String id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    // Retried calls return their own result, so the caller sees only the answer of
                    // the last attempt.
                    return this.IisEnabled();
                } catch (final org.omg.CORBA.portable.UnknownException ex) {
                    final Throwable t = ex.originalEx;
                    if (t instanceof Error) {
                        throw (Error) t;
                    } else if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    } else {
                        throw ex;
                    }
                } finally {
                    this._releaseReply($answer);
                }
            }
            final org.omg.CORBA.portable.ServantObject $so =
                    this._servant_preinvoke($method, _opsClass);
            if ($so == null) {
                // The result of the restarted call is returned as it is.
                return this.IisEnabled();
            }
            try {
                final IInterchangeTraceInfoOperations $self =
                        (IInterchangeTraceInfoOperations) $so.servant;
                // On the local path the servant's value is returned directly with no marshalling.
                final boolean $result = $self.IisEnabled();
                return $result;
            } finally {
                this._servant_postinvoke($so);
            }
        } catch (java.lang.Throwable exception) {
        throw rethrow(exception);
        }
    }

    /**
     * Same pattern as IisEnabled, with the result read as an IDL string.
     */
    public String IgetName() {
        final String $method = "IgetName";
        try {
            org.omg.CORBA.portable.InputStream $answer;
            if (!this._is_local()) {
                $answer = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                            this._request($method, true);
                    $answer = this._invoke($out);
                    // read_string decodes the string the server wrote into its reply.
                    final String $result =
                            $answer.read_string();
                    return $result;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    $answer = ex.getInputStream();
                    final String id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    return this.IgetName();
                } catch (final org.omg.CORBA.portable.UnknownException ex) {
                    final Throwable t = ex.originalEx;
                    if (t instanceof Error) {
                        throw (Error) t;
                    } else if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    } else {
                        throw ex;
                    }
                } finally {
                    this._releaseReply($answer);
                }
            }
            final org.omg.CORBA.portable.ServantObject $so =
                    this._servant_preinvoke($method, _opsClass);
            if ($so == null) {
                // Restarts the whole call when no local servant is given.
                return this.IgetName();
            }
            try {
                final IInterchangeTraceInfoOperations $self =
                        (IInterchangeTraceInfoOperations) $so.servant;
                final String $result = $self.IgetName();
                return $result;
            } finally {
                this._servant_postinvoke($so);
            }
        } catch (java.lang.Throwable exception) {
        throw rethrow(exception);
        }
    }

    /**
     * Works like IgetName; only the operation name sent to the server differs.
     */
    public String IgetType() {
        final String $method = "IgetType";
        try {
            org.omg.CORBA.portable.InputStream $answer;
            if (!this._is_local()) {
                $answer = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                            this._request($method, true);
                    $answer = this._invoke($out);
                    // The string is taken from the reply before _releaseReply runs in the finally
                    // block.
                    final String $result =
                            $answer.read_string();
                    return $result;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    $answer = ex.getInputStream();
                    final String id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    return this.IgetType();
                } catch (final org.omg.CORBA.portable.UnknownException ex) {
                    final Throwable t = ex.originalEx;
                    if (t instanceof Error) {
                        throw (Error) t;
                    } else if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    } else {
                        throw ex;
                    }
                } finally {
                    this._releaseReply($answer);
                }
            }
            final org.omg.CORBA.portable.ServantObject $so =
                    this._servant_preinvoke($method, _opsClass);
            if ($so == null) {
                return this.IgetType();
            }
            try {
                final IInterchangeTraceInfoOperations $self =
                        (IInterchangeTraceInfoOperations) $so.servant;
                final String $result = $self.IgetType();
                return $result;
            } finally {
                this._servant_postinvoke($so);
            }
        } catch (java.lang.Throwable exception) {
        throw rethrow(exception);
        }
    }

    /**
     * Reads the result as an IDL long, which maps to a 32-bit Java int.
     */
    public int IgetLevel() {
        final String $method = "IgetLevel";
        try {
            org.omg.CORBA.portable.InputStream $answer;
            if (!this._is_local()) {
                $answer = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                            this._request($method, true);
                    $answer = this._invoke($out);
                    // read_long gives a signed 32-bit value, so the full int range comes back
                    // unchanged.
                    final int $result =
                            $answer.read_long();
                    return $result;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    $answer = ex.getInputStream();
                    final String id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    return this.IgetLevel();
                } catch (final org.omg.CORBA.portable.UnknownException ex) {
                    final Throwable t = ex.originalEx;
                    if (t instanceof Error) {
                        throw (Error) t;
                    } else if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    } else {
                        throw ex;
                    }
                } finally {
                    this._releaseReply($answer);
                }
            }
            final org.omg.CORBA.portable.ServantObject $so =
                    this._servant_preinvoke($method, _opsClass);
            if ($so == null) {
                return this.IgetLevel();
            }
            try {
                final IInterchangeTraceInfoOperations $self =
                        (IInterchangeTraceInfoOperations) $so.servant;
                final int $result = $self.IgetLevel();
                return $result;
            } finally {
                this._servant_postinvoke($so);
            }
        } catch (java.lang.Throwable exception) {
        throw rethrow(exception);
        }
    }

    /**
     * The result is a typed object, so the helper class does the unmarshalling instead of a
     * primitive read.
     */
    public ITracingFilterEnum IgetAllFilters() {
        final String $method = "IgetAllFilters";
        try {
            org.omg.CORBA.portable.InputStream $answer;
            if (!this._is_local()) {
                $answer = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                            this._request($method, true);
                    $answer = this._invoke($out);
                    // ITracingFilterEnumHelper.read decodes the value from the reply stream; on
                    // the local path the servant's object is handed back with no such step.
                    final ITracingFilterEnum $result =
                            ITracingFilterEnumHelper.read($answer);
                    return $result;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    $answer = ex.getInputStream();
                    final String id = ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                } catch (final org.omg.CORBA.portable.RemarshalException ex) {
                    return this.IgetAllFilters();
                } catch (final org.omg.CORBA.portable.UnknownException ex) {
                    final Throwable t = ex.originalEx;
                    if (t instanceof Error) {
                        throw (Error) t;
                    } else if (t instanceof RuntimeException) {
                        throw (RuntimeException) t;
                    } else {
                        throw ex;
                    }
                } finally {
                    this._releaseReply($answer);
                }
            }
            final org.omg.CORBA.portable.ServantObject $so =
                    this._servant_preinvoke($method, _opsClass);
            if ($so == null) {
                // A missing local servant makes the call start again from the local check.
                return this.IgetAllFilters();
            }
            try {
                final IInterchangeTraceInfoOperations $self =
                        (IInterchangeTraceInfoOperations) $so.servant;
                // The servant's object is returned as is, so the caller and servant share it with
                // no marshalled copy.
                final ITracingFilterEnum $result = $self.IgetAllFilters();
                return $result;
            } finally {
                this._servant_postinvoke($so);
            }
        } catch (java.lang.Throwable exception) {
        throw rethrow(exception);
        }
    }

    // Operations interface class, resolved once and cached
    public static final Class _opsClass = _IInterchangeTraceInfoStub.opsClassCache == null
        ? (_IInterchangeTraceInfoStub.opsClassCache = classLiteral("PrideTia.IInterchangeTraceInfoOperations"))
        : _IInterchangeTraceInfoStub.opsClassCache;
    /**
     * Read by the _opsClass initializer above before any code writes it, so during class
     * initialization it is still null and the lookup runs, storing its result here as well.
     */
    static Class opsClassCache;
    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError, an unchecked
     * error, so a static initializer can call it.
     */
    static Class classLiteral(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException ex) {
            // Keeps only the message of the ClassNotFoundException; its stack trace is not
            // attached.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is unchecked and erased, so the original throwable, even a checked one,
        // leaves unchanged while callers need not declare it; the RuntimeException return type
        // lets callers write throw rethrow(e) so the compiler sees every path end.
        throw (T)e;
    }
}
