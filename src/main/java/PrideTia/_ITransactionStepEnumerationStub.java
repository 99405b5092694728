/*
 * Client-side CORBA stub for a remote enumeration of transaction steps, offering a has-more check
 * and a next-element fetch that may raise ICxServerError. Each call checks whether the target is
 * local: if not, it marshals a request through the delegate, invokes it and reads the reply; if
 * so, it calls the servant directly between preinvoke and postinvoke. Java serialization stores
 * the stub as a stringified object reference and rebuilds the delegate from it through one shared
 * ORB.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _ITransactionStepEnumerationStub extends ObjectImpl implements ITransactionStepEnumeration {

    /**
     * Passed to _servant_preinvoke as the type the local servant is expected to implement.
     */
    public static final Class _opsClass = PrideTia.ITransactionStepEnumerationOperations.class;

    public _ITransactionStepEnumerationStub() {}

    /**
     * The no-argument constructor leaves the stub without a delegate, so no call works until
     * _set_delegate runs, as it does here or in readObject.
     */
    public _ITransactionStepEnumerationStub(Delegate delegate) {
        _set_delegate(delegate);
    }

    public boolean IhasMoreElements() {
        boolean _Ihasmoreelements;
    org.omg.CORBA.portable.InputStream istr = null;
        if (!_is_local()) {
            try {
                // The name must match the IDL operation the server dispatches on; true asks for a
                // reply.
                org.omg.CORBA.portable.OutputStream ostr = _request("IhasMoreElements", true);
                istr = (org.omg.CORBA.portable.InputStream) _invoke(ostr);
                _Ihasmoreelements = istr.read_boolean();
                return _Ihasmoreelements;
            } catch (org.omg.CORBA.portable.ApplicationException err) {
                istr = (org.omg.CORBA.portable.InputStream) err.getInputStream();
                String ex_id = err.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
            } catch (org.omg.CORBA.portable.RemarshalException err) {
                // The ORB asked for the request to be sent again, so the whole call repeats with a
                // fresh request.
                _Ihasmoreelements = IhasMoreElements();
                return _Ihasmoreelements;
            } catch (org.omg.CORBA.portable.UnknownException err) {
                // Errors and RuntimeExceptions raised on the server side are rethrown as
                // themselves; any other cause stays wrapped.
                Throwable cause = err.originalEx;
                if (cause instanceof java.lang.Error) throw (java.lang.Error) cause;
                if (cause instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) cause;
                throw err;
            } finally {
                // Runs on every exit path; istr is still null when _invoke threw before a reply,
                // and is the exception stream after an ApplicationException.
                _releaseReply(istr);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
            // A null servant means the direct call cannot be made now, so the method starts over
            // and re-checks _is_local, possibly taking the remote path.
            if (_so == null) {
                _Ihasmoreelements = IhasMoreElements();
                return _Ihasmoreelements;
            }
            PrideTia.ITransactionStepEnumerationOperations _self = (PrideTia.ITransactionStepEnumerationOperations) _so.servant;
            try {
                _Ihasmoreelements = _self.IhasMoreElements();
                return _Ihasmoreelements;
            } finally {
                // Must pair with the successful preinvoke even when the servant throws.
                _servant_postinvoke(_so);
            }
            
        }
    }

    public ITransactionStep InextElement()
                            throws ICxServerError {
    org.omg.CORBA.portable.InputStream istr = null;
        if (!_is_local()) {
            try {
                ITransactionStep _Inextelement;
                org.omg.CORBA.portable.OutputStream ostr = _request("InextElement", true);
                istr = (org.omg.CORBA.portable.InputStream) _invoke(ostr);
                _Inextelement = PrideTia.ITransactionStepHelper.read(istr);
                return _Inextelement;
            } catch (org.omg.CORBA.portable.ApplicationException err) {
                istr = (org.omg.CORBA.portable.InputStream) err.getInputStream();
                String ex_id = err.getId();
                // Only the declared ICxServerError, matched by repository id, is decoded and
                // rethrown; every other id becomes UNKNOWN.
                if (ex_id.equals(ICxServerErrorHelper.id())) throw(ICxServerError) PrideTia.ICxServerErrorHelper.read(istr);
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + ex_id);
            } catch (org.omg.CORBA.portable.RemarshalException err) {
                ITransactionStep _Inextelement;
                _Inextelement = InextElement();
                return _Inextelement;
            } catch (org.omg.CORBA.portable.UnknownException err) {
                Throwable cause = err.originalEx;
                if (cause instanceof java.lang.Error) throw (java.lang.Error) cause;
                if (cause instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) cause;
                throw err;
            } finally {
                _releaseReply(istr);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InextElement", _opsClass);
            if (_so == null) {
                ITransactionStep _Inextelement;
                _Inextelement = InextElement();
                return _Inextelement;
            }
            PrideTia.ITransactionStepEnumerationOperations _self = (PrideTia.ITransactionStepEnumerationOperations) _so.servant;
            try {
                ITransactionStep $result = _self.InextElement();
                return $result;
            } finally {
                _servant_postinvoke(_so);
            }
            
        }
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:PrideTia/ITransactionStepEnumeration:1.0"};

    /**
     * The copy keeps callers from changing the shared id array.
     */
    public String[] _ids() { return (String[])__ids.clone(); }

    private void readObject(java.io.ObjectInputStream is) throws java.io.IOException {
        String str = is.readUTF();
        // The reference string written by writeObject is turned back into an object, and its
        // delegate is adopted so this stub reaches the same target.
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(del);
        
    }

    private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
        // The stub is serialized as its stringified reference rather than its fields.
        String str = _sharedOrb().object_to_string(this);
        os.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

}
