/*
 * Client-side CORBA stub that forwards two string-to-string operations, Iload and Isave, to a
 * remote or colocated IBOFormatter object. Each call first asks the delegate, through _is_local,
 * whether the target lives in this ORB. If it does not, the stub marshals the argument as a wide
 * string, invokes the request and unmarshals the wide-string reply. If it does, the stub takes the
 * servant from _servant_preinvoke and calls it directly, always pairing that with
 * _servant_postinvoke. Java serialization writes the reference as a string and rebuilds the
 * delegate from it through one shared ORB.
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

public class _IBOFormatterStub
        extends ObjectImpl
        implements IBOFormatter {

    /**
     * Repository ids that _ids reports; the single entry names the interface this stub claims to
     * support.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IBOFormatter:1.0"};

    public String Iload(String in)
            throws ICxServerError {
        if (!_is_local()) {
            InputStream $in = null;
            try {
                // The true flag asks for a reply, so _invoke waits until the server answers or
                // raises an exception.
                OutputStream $out = _request("Iload",true);
                $out.write_wstring(in);
                $in = _invoke($out);
                String $result = $in.read_wstring();
                return $result;
            } catch (ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                // A user exception came back, and its repository id decides how to read it from
                // the reply stream; any id other than ICxServerError's becomes the system
                // exception UNKNOWN.
                if (_id.equals(ICxServerErrorHelper.id())) throw ICxServerErrorHelper.read($in);
                else throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (RemarshalException $rm) {
                // The ORB asked for the request to be sent again, so the recursive call starts
                // over, including the _is_local check.
                return Iload(in);
            } catch (UnknownException $ex) {
                // The server reported a Java exception outside the IDL contract; errors and
                // runtime exceptions are rethrown as they were, and anything else stays wrapped.
                Throwable originalEx = $ex.originalEx;
                if (originalEx instanceof Error) throw (Error) originalEx;
                else if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
                else throw $ex;
            } finally {
                // Runs on every exit, so $in can still be null here when the request failed before
                // any reply arrived.
                _releaseReply($in);
            }
        } else {
            // _opsClass tells the delegate which operations interface the colocated servant must
            // implement.
            ServantObject $so = _servant_preinvoke("Iload",_opsClass);
            // Null means the servant cannot be called directly now, so the call is repeated; that
            // re-checks locality and may take the remote path.
            if ($so == null)
                return Iload(in);
            try {
                IBOFormatterOperations $self = (IBOFormatterOperations) $so.servant;
                return $self.Iload(in  );
            } finally {
                // Must follow every successful _servant_preinvoke, whatever the servant call does.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Same flow as Iload; only the operation name sent and the servant method called differ.
     */
    public String Isave(String in)
            throws ICxServerError {
        if (!_is_local()) {
            InputStream $in = null;
            try {
                OutputStream $out = _request("Isave",true);
                $out.write_wstring(in);
                $in = _invoke($out);
                String $result = $in.read_wstring();
                return $result;
            } catch (ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) throw ICxServerErrorHelper.read($in);
                else throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (RemarshalException $rm) {
                return Isave(in);
            } catch (UnknownException $ex) {
                Throwable originalEx = $ex.originalEx;
                if (originalEx instanceof Error) throw (Error) originalEx;
                else if (originalEx instanceof RuntimeException) throw (RuntimeException) originalEx;
                else throw $ex;
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("Isave",_opsClass);
            if ($so == null)
                return Isave(in);
            try {
                IBOFormatterOperations $self = (IBOFormatterOperations) $so.servant;
                return $self.Isave(in  );
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        // Only the delegate of the parsed reference is kept, so this stub then sends its calls
        // through the same delegate.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // The stringified reference is the form readObject parses back; writeUTF stores it with a
        // two-byte length, which limits it to 65535 encoded bytes.
        String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that threads serializing stubs at the same time still create only one ORB;
     * null arguments and properties give the default ORB configuration.
     */
    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    public String[] _ids() {
        // Returns a copy so that callers cannot change the shared static array.
        return (String[])__ids.clone();
    }

    /**
     * Leaves the stub without a delegate, so it can make no calls until one is installed, as
     * readObject or the other constructor does.
     */
    public _IBOFormatterStub() {
        super();
    }

    public _IBOFormatterStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    /**
     * Resolved during class initialization, when opsClassCache, declared later without an
     * initializer, is still null.
     */
    public static final Class _opsClass = _IBOFormatterStub.opsClassCache == null
            ? (_IBOFormatterStub.opsClassCache = classForName("PrideTia.IBOFormatterOperations"))
            : _IBOFormatterStub.opsClassCache;

    static Class opsClassCache;

    /**
     * Turns ClassNotFoundException into an unchecked error, because a static field initializer
     * cannot throw checked exceptions; a missing operations interface therefore makes
     * initialization of this stub class fail.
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
