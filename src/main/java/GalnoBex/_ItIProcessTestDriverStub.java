/*
 * A CORBA client stub for the ItIProcessTestDriver interface. For a remote object, each operation
 * writes its string argument into a request, waits for the reply and turns user and unknown
 * exceptions into Java exceptions. For an object in the same process, it calls the servant through
 * the Operations interface, bracketed by preinvoke and postinvoke. Java serialization stores the
 * stub as a stringified object reference and rebuilds its delegate through one ORB shared by all
 * instances.
 */
package GalnoBex;

public class _ItIProcessTestDriverStub extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements ItIProcessTestDriver {

    /**
     * Repository id reported by _ids, naming the IDL interface this stub stands for.
     */
    private static String[] __ids =
    { "IDL:GalnoBex/ItIProcessTestDriver:1.0"
    };

    public void ItIuseTestModule(String testModuleName)
            throws IGenericDriverException {
        // A remote object takes the marshalling path; a local one takes the direct servant call in
        // the else branch.
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // Passing true asks for a reply, so _invoke waits for the server to answer. The
                // argument must be written after _request and before _invoke.
                org.omg.CORBA.portable.OutputStream out = _request(
                        "ItIuseTestModule", true);
                out.write_string(testModuleName);
                in = _invoke(out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                in = e.getInputStream();
                String _id = e.getId();
                // Only the declared IGenericDriverException is rebuilt from the reply stream; any
                // other user exception id becomes CORBA UNKNOWN.
                if (_id.equals(IGenericDriverExceptionHelper.id()))
                    throw IGenericDriverExceptionHelper.read(in);
                else
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // RemarshalException asks for the request to be sent again, so the whole call is
                // repeated with the same argument.
                ItIuseTestModule(testModuleName);
            } catch (org.omg.CORBA.portable.UnknownException ex) {
                // The server-side throwable is rethrown as is when it is an Error or
                // RuntimeException; a checked one stays wrapped.
                Throwable t = ex.originalEx;
                if (t instanceof Error)
                    throw (Error) t;
                else if (t instanceof RuntimeException)
                    throw (RuntimeException) t;
                else
                    throw ex;
            } finally {
                // The reply stream is released on every path; in is still null if the request
                // failed before any reply arrived.
                _releaseReply(in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "ItIuseTestModule", _opsClass);
            // With no servant, the call starts over, and _is_local is checked again.
            if (_so == null) {
                ItIuseTestModule(testModuleName);
                return;
            }
            try {
                ((ItIProcessTestDriverOperations) _so.servant)
                        .ItIuseTestModule(testModuleName);
            } finally {
                // postinvoke is paired with preinvoke even when the servant throws.
                _servant_postinvoke(_so);
            }
            return;
        }
    }

    public String ItIinvokeMethod(String methodData) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = _request(
                        "ItIinvokeMethod", true);
                out.write_string(methodData);
                in = _invoke(out);
                String retVal = in.read_string();
                return retVal;
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                in = e.getInputStream();
                String _id = e.getId();
                // ItIinvokeMethod declares no user exceptions, so any one that arrives is reported
                // as UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                        + _id);
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                return ItIinvokeMethod(methodData);
            } catch (org.omg.CORBA.portable.UnknownException ex) {
                Throwable t = ex.originalEx;
                if (t instanceof Error)
                    throw (Error) t;
                else if (t instanceof RuntimeException)
                    throw (RuntimeException) t;
                else
                    throw ex;
            } finally {
                _releaseReply(in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "ItIinvokeMethod", _opsClass);
            if (_so == null) {
                return ItIinvokeMethod(methodData);
            }
            try {
                String _result = ((ItIProcessTestDriverOperations) _so.servant)
                        .ItIinvokeMethod(methodData);
                return _result;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public String[] _ids() {
        // A clone is returned, so callers cannot change the shared array.
        return (String[]) __ids.clone();
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // The serialized form is only the object reference string, not any state of the stub.
        String str = _sharedOrb()
                .object_to_string(this);
        s.writeUTF(str);
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        org.omg.CORBA.ORB orb = _sharedOrb();
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // Only the delegate of the rebuilt reference is kept, which binds this stub to the same
        // target object.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
                ._get_delegate();
        _set_delegate(delegate);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
        // Synchronization ensures a single ORB is created even if several threads serialize at
        // once.
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }

    public _ItIProcessTestDriverStub() {
    }

    public _ItIProcessTestDriverStub(org.omg.CORBA.portable.Delegate obj) {
        _set_delegate(obj);

    }

    /**
     * opsClassCache is still null during static initialization, so the Operations class is loaded
     * here once and handed to _servant_preinvoke.
     */
    public static final Class _opsClass = (_ItIProcessTestDriverStub.opsClassCache == null) ? (_ItIProcessTestDriverStub.opsClassCache = loadClass("GalnoBex.ItIProcessTestDriverOperations"))
            : _ItIProcessTestDriverStub.opsClassCache;

    static Class opsClassCache;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing Operations class surfaces as NoClassDefFoundError while the class
            // initializes.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
