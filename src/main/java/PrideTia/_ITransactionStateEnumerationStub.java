/*
 * Client-side proxy for a CORBA object that hands out transaction states one at a time. Each
 * operation first checks _is_local. A remote call marshals a request, invokes it, decodes the
 * reply and always releases the reply stream. A co-located call goes straight to the servant,
 * between _servant_preinvoke and _servant_postinvoke. Java serialization stores only the
 * stringified object reference and rebinds it through one shared ORB.
 */
package PrideTia;

public class _ITransactionStateEnumerationStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements PrideTia.ITransactionStateEnumeration {

    @Override
    public String[] _ids() {
        // A copy is returned so callers cannot change the shared repository id array.
        return __ids.clone();
    }

    private void readObject(java.io.ObjectInputStream is) throws java.io.IOException {
        String str = is.readUTF();
        // Rebuilds the reference from the string that writeObject stored and adopts its delegate,
        // so the restored stub reaches the same object.
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl) obj)
                ._get_delegate();
        _set_delegate(del);
    }

    private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
        // Only the stringified reference is written, not the delegate itself.
        String str = _sharedOrb().object_to_string(this);
        os.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
        // The method is synchronized, so concurrent first calls create only one ORB.
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }

    // Constructors
    /** 0 argument constructor */
    public _ITransactionStateEnumerationStub() {
        super();
    }

    /** Constructor for delegates */
    public _ITransactionStateEnumerationStub(org.omg.CORBA.portable.Delegate d) {
        super();
        // A stub made with the no-argument constructor has no delegate, and one must be set before
        // any call.
        _set_delegate(d);
    }

    // IDL methods

    public boolean IhasMoreElements() {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
                // True asks for a reply, which the boolean result needs.
                org.omg.CORBA.portable.OutputStream os = _request("IhasMoreElements",
                        true);
                is = _invoke(os);
                boolean _result = is.read_boolean();
                return _result;
            } catch ( org.omg.CORBA.portable.ApplicationException ex ) {
                is = ex.getInputStream();
                String id = ex.getId();
                // This operation declares no user exceptions, so any application exception
                // surfaces as UNKNOWN naming its repository id.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            } catch ( org.omg.CORBA.portable.RemarshalException rm ) {
                // RemarshalException asks for the request to be sent again, so the method calls
                // itself to retry.
                return IhasMoreElements();
            } catch ( org.omg.CORBA.portable.UnknownException ex ) {
                Throwable t = ex.originalEx;
                // The server's Error or RuntimeException is rethrown unwrapped, and any other
                // cause stays wrapped.
                if ( t instanceof java.lang.Error )
                    throw (java.lang.Error) t;
                else if ( t instanceof java.lang.RuntimeException ) {
                    throw (java.lang.RuntimeException) t;
                }
                else
                    throw ex;
            } finally {
                // Runs on every path, including when the reply stream is still null.
                _releaseReply(is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "IhasMoreElements", _opsClass);
            // A null servant means the local shortcut is unavailable, so the call restarts and
            // checks _is_local again.
            if (_so == null)
                return IhasMoreElements();
            ITransactionStateEnumerationOperations _self = (ITransactionStateEnumerationOperations) _so.servant;
            try {
                return _self.IhasMoreElements();
            } finally {
                // Every successful preinvoke is paired with postinvoke, even if the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
            "IDL:PrideTia/ITransactionStateEnumeration:1.0"};

    public ITransactionState InextElement()
            throws ICxServerError {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
                org.omg.CORBA.portable.OutputStream os = _request("InextElement",
                        true);
                is = _invoke(os);
                ITransactionState _result;
                _result = PrideTia.ITransactionStateHelper.read(is);
                return _result;
            } catch ( org.omg.CORBA.portable.ApplicationException ex ) {
                is = ex.getInputStream();
                String id = ex.getId();
                // ICxServerError is the only declared user exception; it is decoded from the reply
                // stream and thrown to the caller.
                if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
                    throw PrideTia.ICxServerErrorHelper.read(is);
                } else
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            } catch ( org.omg.CORBA.portable.RemarshalException rm ) {
                return InextElement();
            } catch ( org.omg.CORBA.portable.UnknownException ex ) {
                Throwable t = ex.originalEx;
                if ( t instanceof java.lang.Error )
                    throw (java.lang.Error) t;
                else if ( t instanceof java.lang.RuntimeException ) {
                    throw (java.lang.RuntimeException) t;
                }
                else
                    throw ex;
            } finally {
                _releaseReply(is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InextElement",
                    _opsClass);
            if (_so == null)
                return InextElement();
            ITransactionStateEnumerationOperations _self = (ITransactionStateEnumerationOperations) _so.servant;
            try {
                return _self.InextElement();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Passed to _servant_preinvoke as the type a co-located servant must have, since the servant
     * is cast to this interface.
     */
    public static final Class _opsClass = PrideTia.ITransactionStateEnumerationOperations.class;
}
