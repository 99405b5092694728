/*
 * Client-side CORBA stub for an IBenchAdmin object with two operations that return nothing: Isync
 * takes a boolean and Iunsync an array of doubles. When _is_local reports that the target is not
 * colocated, each call marshals its argument into a request that expects a reply, waits in _invoke
 * and maps any exception in the reply. Otherwise it calls the servant obtained from
 * _servant_preinvoke and releases it with _servant_postinvoke. Serialization stores the target as
 * a stringified reference and restores it through a single ORB shared by all instances.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IBenchAdminStub
        extends ObjectImpl
        implements IBenchAdmin {

    /**
     * Repository ids returned by _ids; the one entry is the IDL interface this stub stands for.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IBenchAdmin:1.0"};

    /**
     * Remote calls read no result, yet they still block in _invoke until the server finishes,
     * because the request expects a reply.
     */
    public void Isync(boolean in)
            throws ICwServerException {
        if (!_is_local()) {
            InputStream $in = null;
            try {
                OutputStream $out = _request("Isync",true);
                $out.write_boolean(in);
                // Nothing is read from the reply stream; reaching this point means the server
                // completed the operation.
                $in = _invoke($out);
            } catch (ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                // Only ICwServerException is a declared user exception; any other repository id
                // becomes the system exception UNKNOWN.
                if (_id.equals(ICwServerExceptionHelper.id())) throw ICwServerExceptionHelper.read($in);
                else throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (RemarshalException $rm) {
                // After the retried call returns, the method falls through to its end, since there
                // is no result to pass back.
                Isync(in);
            } catch (UnknownException $ex) {
                Throwable originalEx = $ex.originalEx;
                // Unwraps a Java exception the server raised outside the IDL contract; errors and
                // runtime exceptions are rethrown unchanged, and checked ones stay inside
                // UnknownException.
                if (originalEx instanceof Error) throw (Error) originalEx;
                else if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
                else throw $ex;
            } finally {
                // Also runs after a retry or a failed request, when $in may still be null.
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("Isync",_opsClass);
            // No usable colocated servant: the call is repeated, which checks locality again and
            // may go remote.
            if ($so == null) {
                Isync(in);
                return;
            }
            try {
                IBenchAdminOperations $self = (IBenchAdminOperations) $so.servant;
                $self.Isync(in );
            } finally {
                // Releases what _servant_preinvoke obtained, even when the servant throws.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Same flow as Isync, with the array written by doubleSeqHelper instead of as a single
     * boolean.
     */
    public void Iunsync(double[] in)
            throws ICwServerException {
        if (!_is_local()) {
            InputStream $in = null;
            try {
                OutputStream $out = _request("Iunsync",true);
                doubleSeqHelper.write($out, in);
                $in = _invoke($out);
            } catch (ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) throw ICwServerExceptionHelper.read($in);
                else throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (RemarshalException $rm) {
                Iunsync(in);
            } catch (UnknownException $ex) {
                Throwable originalEx = $ex.originalEx;
                if (originalEx instanceof Error) throw (Error) originalEx;
                else if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
                else throw $ex;
            } finally {
                _releaseReply($in);
            }
        } else {
            // The ops class lets the delegate check that the colocated servant implements
            // IBenchAdminOperations.
            ServantObject $so = _servant_preinvoke("Iunsync",_opsClass);
            if ($so == null) {
                Iunsync(in);
                return;
            }
            try {
                IBenchAdminOperations $self = (IBenchAdminOperations) $so.servant;
                $self.Iunsync(in );
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        // Reads the reference that writeObject stored.
        String str = s.readUTF();
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        // Only the parsed reference's delegate is adopted, so this stub then makes its calls
        // through it.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // The stringified reference is written with writeUTF, which allows at most 65535 encoded
        // bytes.
        String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that concurrent first uses create just one ORB; the null arguments select
     * the default configuration.
     */
    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    public String[] _ids() {
        // Returns a copy so that callers cannot alter the shared array.
        return (String[])__ids.clone();
    }

    /**
     * Creates a stub with no delegate; it cannot make calls until _set_delegate supplies one, as
     * readObject does.
     */
    public _IBenchAdminStub() {
        super();
    }

    public _IBenchAdminStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    /**
     * Set during class initialization, when opsClassCache is still null because it is declared
     * later with no initializer.
     */
    public static final Class _opsClass = _IBenchAdminStub.opsClassCache == null
            ? (_IBenchAdminStub.opsClassCache = classForName("PrideTia.IBenchAdminOperations"))
            : _IBenchAdminStub.opsClassCache;

    static Class opsClassCache;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, since a static field initializer
     * may not throw a checked exception; class initialization then fails if the operations
     * interface is absent.
     */
    static Class classForName(String name) {
        try {
            Class c = Class.forName(name);
            return c;
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
