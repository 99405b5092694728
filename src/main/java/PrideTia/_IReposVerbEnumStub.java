/*
 * Client-side CORBA proxy for a remote enumeration that yields IReposBusObjSpecVerb values one at
 * a time: IhasMoreElements reports whether more remain and InextElement fetches the next. Each
 * call first asks the inherited ObjectImpl whether the target is in this process. If it is not,
 * the call marshals a request through the delegate, invokes it and unmarshals the reply; otherwise
 * it hands the call straight to the servant's operations object. Java serialization turns the stub
 * into a stringified object reference and back, through one lazily created ORB shared by the
 * class.
 */
package PrideTia;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IReposVerbEnumStub extends ObjectImpl implements PrideTia.IReposVerbEnum {

    /**
     * Repository IDs this stub claims to support; _ids hands out a clone so callers cannot alter
     * the shared array.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IReposVerbEnum:1.0"
    };

    public _IReposVerbEnumStub() {
    }

    public _IReposVerbEnumStub(Delegate delegate) {
        _set_delegate(delegate);
    }

    @Override
    public boolean IhasMoreElements() {
// Generated from IDL method "IhasMoreElements"
        if (!this._is_local()) {
            InputStream in = null;
            try {
                // The second argument true asks for a response, so _invoke waits until a result or
                // an exception comes back.
                OutputStream out = this._request("IhasMoreElements", true);

                // No parameters to write out
                in = this._invoke(out);
                boolean $result = in.read_boolean();
                return $result;
            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = ex.getId();
                // This operation declares no user exceptions, so any exception ID in the reply
                // becomes a CORBA UNKNOWN system exception naming that ID.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
// The request should be reissued.
                boolean $result = IhasMoreElements();
                return $result;
            } catch (UnknownException ex) {
                // Rethrow the original unchecked exception if there is one
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error) originalEx;
                }
                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException) originalEx;
                }
                throw ex;
            } finally {
                // Runs on every path, also when in is still null because _request or _invoke
                // failed before any reply existed.
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
            // A null means the servant cannot serve this call in-process; calling the method again
            // repeats the locality test and may then take the remote path.
            if (_so == null) {
                return IhasMoreElements();
            }
            IReposVerbEnumOperations _self =
                    (IReposVerbEnumOperations) _so.servant;
            try {
                boolean $result = _self.IhasMoreElements();
                return $result;
            } finally {
                // Paired with the successful preinvoke above even if the servant throws, so the
                // ORB can close out the local call.
                _servant_postinvoke(_so);
            }
        }
    }

    public IReposBusObjSpecVerb InextElement() throws ICxServerError {
// Generated from IDL method "InextElement"
        if (!this._is_local()) {
            InputStream in = null;
            try {
                OutputStream out = this._request("InextElement", true);

                // No parameters to write out
                in = this._invoke(out);
                IReposBusObjSpecVerb $result = IReposBusObjSpecVerbHelper.read(in);
                return $result;
            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = ex.getId();
                // ICxServerError is the one user exception InextElement declares; a matching ID
                // lets its helper rebuild and throw it, and any other ID becomes UNKNOWN.
                if (_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
// The request should be reissued.
                IReposBusObjSpecVerb $result = InextElement();
                return $result;
            } catch (UnknownException ex) {
                // Rethrow the original unchecked exception if there is one
                Throwable originalEx = ex.originalEx;
                if (originalEx instanceof Error) {
                    throw (Error) originalEx;
                }
                if (originalEx instanceof RuntimeException) {
                    throw (RuntimeException) originalEx;
                }
                throw ex;
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("InextElement", _opsClass);
            if (_so == null) {
                return InextElement();
            }
            IReposVerbEnumOperations _self =
                    (IReposVerbEnumOperations) _so.servant;
            try {
                IReposBusObjSpecVerb $result = _self.InextElement();
                return $result;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public String[] _ids() {
        return (String[]) __ids.clone();
    }

    /**
     * Restores the stub from the string writeObject stored: the shared ORB turns it back into an
     * object, and this stub adopts that object's delegate, so later calls go wherever the
     * reference points.
     */
    private void readObject(java.io.ObjectInputStream s) throws IOException {
        String str = s.readUTF();
        org.omg.CORBA.ORB orb = _sharedOrb();
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate =
                ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws IOException {
        org.omg.CORBA.ORB orb = _sharedOrb();
        String str = orb.object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Synchronized so that concurrent first uses create a single ORB; null arguments and
     * properties give ORB.init its default configuration.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * Static fields initialize in text order and opsClassCache has no initializer, so it is still
     * null here: classForName runs once, the class lands in both fields, and _servant_preinvoke
     * gets it for its local type check.
     */
    static public final java.lang.Class _opsClass =
            _IReposVerbEnumStub.opsClassCache == null ? (opsClassCache = classForName("PrideTia.IReposVerbEnumOperations")) : _IReposVerbEnumStub.opsClassCache;

    static Class opsClassCache;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
