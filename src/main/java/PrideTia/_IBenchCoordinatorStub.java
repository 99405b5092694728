/*
 * Client-side proxy for the IBenchCoordinator remote interface that sends each of its five
 * operations either to an in-process servant or across the ORB. Each operation first checks
 * _is_local. Locally it borrows the servant through _servant_preinvoke, with _opsClass as the
 * expected type, and returns it with _servant_postinvoke. Remotely it opens a request, writes the
 * arguments in parameter order, invokes, and releases the reply stream in finally. A server fault
 * whose id matches comes back as ICwServerException; any other user exception becomes UNKNOWN.
 * Java serialization stores the stub as a stringified object reference, converted through one
 * lazily created ORB shared by all instances.
 */
package PrideTia;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IBenchCoordinatorStub extends ObjectImpl implements IBenchCoordinator {

    // Stub implementation class that
    // extends from ObjectImpl and implements
    // the IBenchCoordinator remote object interface.

    private static String[] __ids = {
            "IDL:PrideTia/IBenchCoordinator:1.0"
    };

    @Override
    public void IsyncWithParticipants() throws ICwServerException {
        // Declared outside the try so that finally can release whichever reply stream was
        // obtained, including the one taken from an ApplicationException.
        InputStream $in = null;
        if (_is_local()) {
            ServantObject $so = _servant_preinvoke("IsyncWithParticipants", _opsClass);
            // A null servant means the local call cannot proceed as is. The method calls itself,
            // which runs the _is_local check again and may then take the remote path.
            if ($so == null) {
                IsyncWithParticipants();
            } else {
                try {
                    ((IBenchCoordinatorOperations) $so.servant).IsyncWithParticipants();
                } finally {
                    // Runs in finally so the borrowed servant is handed back even when the
                    // operation throws.
                    _servant_postinvoke($so);
                }
            }
        } else try {
            OutputStream $out = null;
            // Passing true asks for a reply, so _invoke waits and returns its stream. This is also
            // what lets server exceptions reach this caller.
            $out = _request("IsyncWithParticipants", true);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            // The exception's repository id decides the outcome. Only ICwServerException is
            // declared, so it is decoded from the reply stream, and every other id is reported as
            // a system exception.
            if (_id.equals(ICwServerExceptionHelper.id())) throw ICwServerExceptionHelper.read($in);
            throw new UNKNOWN(("Unexpected User Exception: " + _id));
        } catch (RemarshalException $rm) {
            // The ORB asks for the request to be sent again. The recursive call builds a fresh
            // request rather than reusing the old stream.
            IsyncWithParticipants();
        } catch (UnknownException $ex) {
            // Unwraps the Java exception carried by UnknownException, so callers see the original
            // unchecked type. Checked causes stay wrapped.
            Throwable originalEx = $ex.originalEx;
            if (originalEx instanceof Error) throw (Error) originalEx;
            if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
            throw $ex;
        } finally {
            _releaseReply($in);
        }
    }

    @Override
    public void IsyncWithSampleProviders(boolean bExp) throws ICwServerException {
        InputStream $in = null;
        if (_is_local()) {
            ServantObject $so = _servant_preinvoke("IsyncWithSampleProviders", _opsClass);
            // Same fallback as the other operations: calling itself re-runs the local check, with
            // bExp unchanged.
            if ($so == null) {
                IsyncWithSampleProviders(bExp);
            } else {
                try {
                    ((IBenchCoordinatorOperations) $so.servant).IsyncWithSampleProviders(bExp);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } else try {
            OutputStream $out = null;
            $out = _request("IsyncWithSampleProviders", true);
            // The single boolean goes after _request and before _invoke. The receiving side must
            // read exactly one boolean in this position.
            boolean bExp_out = bExp;
            $out.write_boolean(bExp_out);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals(ICwServerExceptionHelper.id())) throw ICwServerExceptionHelper.read($in);
            throw new UNKNOWN(("Unexpected User Exception: " + _id));
        } catch (RemarshalException $rm) {
            IsyncWithSampleProviders(bExp);
        } catch (UnknownException $ex) {
            Throwable originalEx = $ex.originalEx;
            if (originalEx instanceof Error) throw (Error) originalEx;
            if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
            throw $ex;
        } finally {
            _releaseReply($in);
        }
    }

    public void IBenchShut() throws ICwServerException {
        InputStream $in = null;
        if (_is_local()) {
            ServantObject $so = _servant_preinvoke("IBenchShut", _opsClass);
            if ($so == null) {
                // Same fallback as the other operations: when the servant is unavailable, the call
                // is retried through the full local-or-remote choice.
                IBenchShut();
            } else {
                try {
                    ((IBenchCoordinatorOperations) $so.servant).IBenchShut();
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } else try {
            OutputStream $out = null;
            // Sends no arguments. Only the operation name and the reply requirement travel with
            // the request.
            $out = _request("IBenchShut", true);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals(ICwServerExceptionHelper.id())) throw ICwServerExceptionHelper.read($in);
            throw new UNKNOWN(("Unexpected User Exception: " + _id));
        } catch (RemarshalException $rm) {
            IBenchShut();
        } catch (UnknownException $ex) {
            Throwable originalEx = $ex.originalEx;
            if (originalEx instanceof Error) throw (Error) originalEx;
            if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
            throw $ex;
        } finally {
            _releaseReply($in);
        }
    }

    public void IunsyncWithParticipants() throws ICwServerException {
        InputStream $in = null;
        if (_is_local()) {
            ServantObject $so = _servant_preinvoke("IunsyncWithParticipants", _opsClass);
            if ($so == null) {
                IunsyncWithParticipants();
            } else {
                try {
                    ((IBenchCoordinatorOperations) $so.servant).IunsyncWithParticipants();
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } else try {
            OutputStream $out = null;
            // Sends no arguments, matching the parameterless signature.
            $out = _request("IunsyncWithParticipants", true);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals(ICwServerExceptionHelper.id())) throw ICwServerExceptionHelper.read($in);
            throw new UNKNOWN(("Unexpected User Exception: " + _id));
        } catch (RemarshalException $rm) {
            IunsyncWithParticipants();
        } catch (UnknownException $ex) {
            Throwable originalEx = $ex.originalEx;
            if (originalEx instanceof Error) throw (Error) originalEx;
            if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
            throw $ex;
        } finally {
            _releaseReply($in);
        }
    }

    @Override
    public void IunsyncWithSampleProviders(double[] samples, String strRec) throws ICwServerException {
        InputStream $in = null;
        if (_is_local()) {
            ServantObject $so = _servant_preinvoke("IunsyncWithSampleProviders", _opsClass);
            if ($so == null) {
                IunsyncWithSampleProviders(samples, strRec);
            } else {
                try {
                    ((IBenchCoordinatorOperations) $so.servant).IunsyncWithSampleProviders(samples, strRec);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } else try {
            OutputStream $out = null;
            $out = _request("IunsyncWithSampleProviders", true);
            double[] samples_out = samples;
            // The samples sequence is written first and strRec second. Swapping these writes would
            // misalign decoding on the receiving side, because CORBA streams carry no field names.
            doubleSeqHelper.write($out, samples_out);
            String strRec_out = strRec;
            $out.write_string(strRec_out);
            $in = _invoke($out);
            return;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $ex.getId();
            // Same fault mapping as the other operations, so callers only ever see
            // ICwServerException or a system exception from a server-side failure.
            if (_id.equals(ICwServerExceptionHelper.id())) throw ICwServerExceptionHelper.read($in);
            throw new UNKNOWN(("Unexpected User Exception: " + _id));
        } catch (RemarshalException $rm) {
            IunsyncWithSampleProviders(samples, strRec);
        } catch (UnknownException $ex) {
            Throwable originalEx = $ex.originalEx;
            if (originalEx instanceof Error) throw (Error) originalEx;
            if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
            throw $ex;
        } finally {
            _releaseReply($in);
        }
    }

    // Type-specific CORBA::Object operations

    @Override
    public String[] _ids() {
        String[] ids = __ids;
        // Returns a copy, so callers cannot alter the shared static id list that the ORB uses for
        // type checks.
        return (String[]) ids.clone();
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        // Reads the string that writeObject wrote with writeUTF, so the two methods must stay
        // symmetric.
        String str = s.readUTF();
        org.omg.CORBA.ORB orb = _sharedOrb();
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The reference is resolved through the shared ORB. Its delegate is then adopted, so this
        // restored stub talks to the same remote object as the one that was serialized.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        org.omg.CORBA.ORB orb = _sharedOrb();
        // Serializes only the stringified reference. The delegate itself is not written to the
        // stream.
        String str = orb.object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
        // The method is synchronized so that concurrent first use still creates a single ORB. Null
        // arguments and properties initialize it with defaults.
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * When this initializer runs, opsClassCache, declared below, is still at its default of null,
     * so classForName loads the interface and the cache is filled.
     */
    public static final Class _opsClass = _IBenchCoordinatorStub.opsClassCache != null ? _IBenchCoordinatorStub.opsClassCache : (_IBenchCoordinatorStub.opsClassCache = classForName("PrideTia.IBenchCoordinatorOperations"));
    static Class opsClassCache;

    // Constructors

    // NOTE: If the default constructor is used, the
    // object is useless until _set_delegate(Delegate)
    // is called.

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error, so the static field
            // initializer can call this without a try block, and a missing operations interface
            // stops class loading.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public _IBenchCoordinatorStub() {
    }

    public _IBenchCoordinatorStub(org.omg.CORBA.portable.Delegate delegate) {
        // Supplying the delegate here makes the stub usable at once, unlike the no-argument
        // constructor.
        _set_delegate(delegate);
    }
}
