/*
 * Acts as the client-side proxy for an IModelActivityElement object: each of its six operations
 * either sends a request through the ORB and reads the reply, or, when the target lives in this
 * process, calls the servant directly. The remote path opens a request with _request, writes any
 * argument, sends it with _invoke, reads the result and releases the reply in finally. The local
 * path borrows the servant with _servant_preinvoke, casts it to the operations interface named by
 * _opsClass and hands it back with _servant_postinvoke. Java serialization turns a stub into a
 * stringified object reference and back through one shared ORB.
 */
package PrideTia;

public class _IModelActivityElementStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements PrideTia.IModelActivityElement {
    /**
     * Repository id of the one interface this stub supports; _ids hands out a copy, so callers
     * cannot change this array.
     */
    private static String[] __ids = {"IDL:PrideTia/IModelActivityElement:1.0"};

    /**
     * Returns the element's type code; the IDL long in the reply maps to a 32-bit Java int read
     * with read_long.
     */
    public int IgetType() {
        org.omg.CORBA.portable.InputStream _input = null;
        // _is_local asks the delegate whether the target object is in this process; only when it
        // is not does the call cross the wire.
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                // Passing true asks for a reply, so _invoke waits until the result or an exception
                // comes back.
                _output = _request("IgetType", true);
                _input = _invoke(_output);
                int _result = _input.read_long();
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // The operation declares no user exceptions, so any that the server raises reaches
                // the caller as a CORBA UNKNOWN carrying only its repository id; the reply stream
                // is kept in _input so that finally can release it.
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // A RemarshalException means the ORB wants the request sent again, so the whole
                // call starts over, which also checks again whether the target is local.
                return IgetType();
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                // An UnknownException wraps a Java exception thrown by the servant; errors and
                // unchecked exceptions are rethrown as they are, so the caller sees the original
                // type, and anything else stays wrapped.
                java.lang.Throwable _originalEx = _exception.originalEx;
                if (_originalEx instanceof java.lang.Error) throw (java.lang.Error) _originalEx;
                else if (_originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _originalEx;
                else throw _exception;
            } finally {
                // Hands the reply stream back to the ORB on every exit, including the exception
                // paths above that set _input.
                _releaseReply(_input);
            }
        }
        else {
            // _servant_preinvoke gives out the in-process servant, checked against _opsClass; a
            // null result means the servant cannot be used directly now, so the call starts over
            // and takes whichever path applies then.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetType", _opsClass);
            if (_so == null) return IgetType();
            IModelActivityElementOperations _self = (IModelActivityElementOperations) _so.servant;
            try {
                return _self.IgetType();
            } finally {
                // Pairs with every successful _servant_preinvoke so that the ORB can release the
                // servant, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same remote and local pattern as IgetType, reading the element's id as an IDL long.
     */
    public int IgetId() {
        org.omg.CORBA.portable.InputStream _input = null;
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("IgetId", true);
                _input = _invoke(_output);
                int _result = _input.read_long();
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return IgetId();
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                java.lang.Throwable _originalEx = _exception.originalEx;
                if (_originalEx instanceof java.lang.Error) throw (java.lang.Error) _originalEx;
                else if (_originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _originalEx;
                else throw _exception;
            } finally {
                _releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetId", _opsClass);
            if (_so == null) return IgetId();
            IModelActivityElementOperations _self = (IModelActivityElementOperations) _so.servant;
            try {
                return _self.IgetId();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the label as a narrow string; nothing is read back, yet a reply is still requested, so
     * server failures reach the caller as exceptions.
     */
    public void IsetLabel(String label) {
        org.omg.CORBA.portable.InputStream _input = null;
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("IsetLabel", true);
                _output.write_string(label);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // The repeated call does the whole job; control then passes through finally and
                // the method returns.
                IsetLabel(label);
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                java.lang.Throwable _originalEx = _exception.originalEx;
                if (_originalEx instanceof java.lang.Error) throw (java.lang.Error) _originalEx;
                else if (_originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _originalEx;
                else throw _exception;
            } finally {
                _releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetLabel", _opsClass);
            // With no servant the method calls itself and must return at once, or it would go on
            // to read the servant field of a null object.
            if (_so == null) {
                IsetLabel(label);
                return;
            }
            IModelActivityElementOperations _self = (IModelActivityElementOperations) _so.servant;
            try {
                _self.IsetLabel(label);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Reads the label with read_string, the narrow form that IsetLabel writes.
     */
    public String IgetLabel() {
        org.omg.CORBA.portable.InputStream _input = null;
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("IgetLabel", true);
                _input = _invoke(_output);
                String _result = _input.read_string();
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return IgetLabel();
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                java.lang.Throwable _originalEx = _exception.originalEx;
                if (_originalEx instanceof java.lang.Error) throw (java.lang.Error) _originalEx;
                else if (_originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _originalEx;
                else throw _exception;
            } finally {
                _releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetLabel", _opsClass);
            if (_so == null) return IgetLabel();
            IModelActivityElementOperations _self = (IModelActivityElementOperations) _so.servant;
            try {
                return _self.IgetLabel();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Unlike the label, the description travels as a wide string, encoded with the ORB's
     * wide-character code set; IgetDescription reads it back with read_wstring to match.
     */
    public void IsetDescription(String description) {
        org.omg.CORBA.portable.InputStream _input = null;
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("IsetDescription", true);
                _output.write_wstring(description);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                IsetDescription(description);
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                java.lang.Throwable _originalEx = _exception.originalEx;
                if (_originalEx instanceof java.lang.Error) throw (java.lang.Error) _originalEx;
                else if (_originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _originalEx;
                else throw _exception;
            } finally {
                _releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetDescription", _opsClass);
            if (_so == null) {
                IsetDescription(description);
                return;
            }
            IModelActivityElementOperations _self = (IModelActivityElementOperations) _so.servant;
            try {
                _self.IsetDescription(description);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the description read as a wide string, the same form IsetDescription sends.
     */
    public String IgetDescription() {
        org.omg.CORBA.portable.InputStream _input = null;
        if (!_is_local()) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("IgetDescription", true);
                _input = _invoke(_output);
                String _result = _input.read_wstring();
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                return IgetDescription();
            } catch (org.omg.CORBA.portable.UnknownException _exception) {
                java.lang.Throwable _originalEx = _exception.originalEx;
                if (_originalEx instanceof java.lang.Error) throw (java.lang.Error) _originalEx;
                else if (_originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _originalEx;
                else throw _exception;
            } finally {
                _releaseReply(_input);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDescription", _opsClass);
            if (_so == null) return IgetDescription();
            IModelActivityElementOperations _self = (IModelActivityElementOperations) _so.servant;
            try {
                return _self.IgetDescription();
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Loaded when the class initializes; if the operations interface cannot be found, classForName
     * raises NoClassDefFoundError and the stub class fails to load.
     */
    public static final java.lang.Class _opsClass = classForName("PrideTia.IModelActivityElementOperations");
    public String[] _ids() { return (String[]) __ids.clone(); }

    /**
     * Rebuilds a stub from its stringified reference: the shared ORB turns the string back into an
     * object, and this stub takes over its delegate, so later calls reach the same target. It
     * reads exactly the one UTF string that writeObject writes.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Writes the reference as a single UTF string; writeUTF limits it to 65535 encoded bytes
        // and fails with an exception beyond that.
        String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Synchronized, so threads racing on first use still create a single ORB; init with null
     * arguments and null properties takes the default ORB settings.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so it can be thrown
     * from the static initializer of _opsClass.
     */
    static java.lang.Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * A stub made this way has no delegate; _set_delegate or readObject must supply one before any
     * operation is called.
     */
    public _IModelActivityElementStub() {
        super();
    }

    /**
     * Binds the stub at once to the given delegate, which carries the target reference and the ORB
     * that every operation goes through.
     */
    public _IModelActivityElementStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }
}
