/*
 * Client-side CORBA proxy walking a remote sequence of IScenarioState values: IhasMoreElements
 * tells whether another is available and InextElement returns it. On each call, both methods
 * choose between marshaling a request through the ORB delegate and calling the in-process servant
 * through its operations interface. Either way, they release what they acquired before returning.
 * The stub serializes as a stringified object reference, which is resolved again on read through a
 * single ORB kept by the class.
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

public class _IScenarioStateEnumerationStub extends ObjectImpl implements PrideTia.IScenarioStateEnumeration {

    private static String[] __ids = {
            "IDL:PrideTia/IScenarioStateEnumeration:1.0"
    };

    /**
     * No delegate is set here, yet both invocation paths go through one, so _set_delegate must run
     * before any call.
     */
    public _IScenarioStateEnumerationStub() {
    }

    public _IScenarioStateEnumerationStub(Delegate delegate) {
        _set_delegate(delegate);
    }

    @Override
    public boolean IhasMoreElements() {
// Generated from IDL method "IhasMoreElements"
        if (!this._is_local()) {
            InputStream in = null;
            try {
                // Asking for a response makes _invoke block until the boolean or an exception is
                // returned.
                OutputStream out = this._request("IhasMoreElements", true);

                // No parameters to write out
                in = this._invoke(out);
                boolean $result = in.read_boolean();
                return $result;
            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = ex.getId();
                // No user exceptions are declared for this operation, so any ID that arrives is
                // reported as CORBA UNKNOWN.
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
                // A checked original cannot leave a method that does not declare it, so the
                // wrapping UnknownException propagates instead.
                throw ex;
            } finally {
                // Hands the reply stream back to the ORB whether the call returned or threw,
                // including the null case when no reply was received.
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
            // Without a usable local servant, the method is re-entered so the locality test is
            // made afresh and the remote branch can run.
            if (_so == null) {
                return IhasMoreElements();
            }
            IScenarioStateEnumerationOperations _self =
                    (IScenarioStateEnumerationOperations) _so.servant;
            try {
                boolean $result = _self.IhasMoreElements();
                return $result;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public IScenarioState InextElement() throws ICxServerError {
// Generated from IDL method "InextElement"
        if (!this._is_local()) {
            InputStream in = null;
            try {
                OutputStream out = this._request("InextElement", true);

                // No parameters to write out
                in = this._invoke(out);
                // The helper decodes the returned value from the reply stream; on failure the
                // catches below map the outcome.
                IScenarioState $result = IScenarioStateHelper.read(in);
                return $result;
            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = ex.getId();
                // Only the ICxServerError ID is turned back into its typed exception through the
                // helper; every other ID falls through to UNKNOWN.
                if (_id.equals(ICxServerErrorHelper.id()))
                    throw ICxServerErrorHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
// The request should be reissued.
                IScenarioState $result = InextElement();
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
            IScenarioStateEnumerationOperations _self =
                    (IScenarioStateEnumerationOperations) _so.servant;
            try {
                IScenarioState $result = _self.InextElement();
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
     * Reads the stringified reference written by writeObject, resolves it with the shared ORB, and
     * takes over the resolved object's delegate.
     */
    private void readObject(java.io.ObjectInputStream s) throws IOException {
        String str = s.readUTF();
        org.omg.CORBA.ORB orb = _sharedOrb();
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate =
                ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * The ORB converts this stub's reference into a string, which is the only state written.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws IOException {
        org.omg.CORBA.ORB orb = _sharedOrb();
        String str = orb.object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Synchronized so two threads serializing stubs at once still create only one ORB.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * Because static initializers run in text order, opsClassCache is null at this point; the
     * operations class is loaded once here, stored in both fields, and later used by
     * _servant_preinvoke to check the servant's type.
     */
    static public final java.lang.Class _opsClass =
            _IScenarioStateEnumerationStub.opsClassCache == null ? (opsClassCache = classForName("PrideTia.IScenarioStateEnumerationOperations")) : _IScenarioStateEnumerationStub.opsClassCache;

    static Class opsClassCache;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
