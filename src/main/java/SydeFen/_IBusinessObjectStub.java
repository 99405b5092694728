/*
 * Acts as the client-side proxy for IBusinessObject. Each method is forwarded either through the
 * ORB or straight to a servant in the same process, and each call first asks _is_local(). Remote
 * calls marshal the arguments into a request named after the method, invoke it, unmarshal the
 * reply, and turn user exceptions back into typed exceptions by repository id. Local calls borrow
 * the servant through _servant_preinvoke and give it back with _servant_postinvoke. All calls
 * share the delegate set on the stub. Java serialization stores the stub as a stringified
 * reference through one lazily built static ORB.
 */
package SydeFen;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * CORBA client stub for {@link IBusinessObject}.
 */
public class _IBusinessObjectStub extends ObjectImpl implements IBusinessObject {

    /**
     * Sets no delegate. A delegate must be attached, for example through _set_delegate, before any
     * call, _is_local check or writeObject, because each of these reaches the ORB through it.
     */
    public _IBusinessObjectStub() {
        super();
    }

    /**
     * Binds the stub to the given delegate at once, so it is ready for calls. The delegate holds
     * the object reference and answers _is_local, which chooses between the remote and local paths
     * in every method below.
     */
    public _IBusinessObjectStub(Delegate delegate) {
        _set_delegate(delegate);
    }

    /**
     * Sends the attribute name under the operation "IgetBusinessObjectArrayAttribute" and decodes
     * an IBusinessObjectArray from the reply. Four user exceptions are recognized by repository
     * id, and any other id becomes CORBA UNKNOWN. Every method below repeats this skeleton: a
     * remote branch, then a colocated branch. The notes on this method therefore apply to all of
     * them, and later comments cover only what differs.
     */
    public IBusinessObjectArray IgetBusinessObjectArrayAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        // Declared outside the inner try so that the finally can hand whatever reply stream exists
        // to _releaseReply. It is still null there if _request or _invoke throws before any reply
        // arrives.
        InputStream _in = null;
        try {
            // Asks the delegate whether the target servant lives in this process. False means the
            // call must be marshaled and sent through the ORB. True tries the direct path in the
            // else branch.
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    // The second argument, true, marks the request as expecting a response. As a
                    // result _invoke waits for the reply, and exceptions raised on the target can
                    // come back to this caller.
                    _out = _request("IgetBusinessObjectArrayAttribute", true);
                    // Arguments are marshaled in declared order. A narrow CDR string is a 4-byte
                    // length that counts the terminating NUL, followed by the bytes, so "Qty" goes
                    // out as length 4 plus four bytes.
                    _out.write_string(strAttrName);
                    // Sends the request and blocks for the reply. A declared user exception
                    // arrives as ApplicationException, and a request that must be rebuilt arrives
                    // as RemarshalException. The catch blocks below handle both.
                    _in = _invoke(_out);
                    // Decoding is left to IBusinessObjectArrayHelper, the same helper that
                    // IsetBusinessObjectArrayAttribute uses to encode this type. The read must
                    // consume the reply in exactly the shape the target wrote.
                    IBusinessObjectArray _result = IBusinessObjectArrayHelper.read(_in);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    // This stream is positioned at the exception body. Storing it in _in lets the
                    // finally release this reply as well as a normal one.
                    _in = e.getInputStream();
                    // The repository id names the user exception the target raised. Each branch
                    // below compares it with one helper's id and, on a match, decodes that
                    // exception from _in and throws it.
                    String _id = e.getId();
                    // Example: an id equal to IInvalidAttributeTypeExceptionHelper.id() fails the
                    // first two tests, matches the third, and is thrown as
                    // IInvalidAttributeTypeException.
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    // Reached only when the id matched none of the four declared exceptions. The
                    // id goes into the message so the unexpected type can be identified. UNKNOWN
                    // is unchecked, so no throws clause is needed.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The ORB asks for the request to be built again, for example after the
                    // reference was forwarded. Calling the method anew repeats the whole sequence
                    // with the same argument, including the _is_local check, and returns whatever
                    // that call returns.
                    return IgetBusinessObjectArrayAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    // UnknownException wraps a non-CORBA throwable raised by the target.
                    // Unwrapping it gives the caller the original Error or RuntimeException rather
                    // than the wrapper.
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        // A checked throwable cannot be rethrown here without a matching throws
                        // clause, so the wrapper itself propagates. It is unchecked as a CORBA
                        // SystemException. Example: an IOException raised remotely reaches the
                        // caller still wrapped.
                        throw e;
                    }
                } finally {
                    // Runs on every exit from the remote branch and returns the reply stream to
                    // the ORB. After a RemarshalException it runs only once the repeated call has
                    // finished.
                    _releaseReply(_in);
                }
            } else {
                // Asks for the colocated servant for this operation, passing _opsClass as the type
                // the servant must implement. A non-null result holds the servant until
                // _servant_postinvoke.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBusinessObjectArrayAttribute", _opsClass);
                // Null means the direct call cannot be made this time. The method calls itself, so
                // _is_local() is asked again, and the call may take the remote path.
                if (_so == null) {
                    return IgetBusinessObjectArrayAttribute(strAttrName);
                }
                try {
                    // The cast relies on the expected type given to _servant_preinvoke. The call
                    // then runs on this thread, and neither the argument nor the result is
                    // marshaled.
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetBusinessObjectArrayAttribute(strAttrName);
                } finally {
                    // Placed in finally so it follows every successful preinvoke, even when the
                    // servant throws. This lets the ORB end the local invocation it began.
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Follows the same four-exception pattern as the array getter. The reply holds a single object
     * reference, which IBusinessObjectHelper decodes into an IBusinessObject.
     */
    public IBusinessObject IgetBusinessObjectAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetBusinessObjectAttribute", true);
                    // Only the name is sent. The exception branches below must stay in line with
                    // the declared throws clause, because an id without a branch reaches the
                    // caller as UNKNOWN.
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // IBusinessObjectHelper is also used to write references in Iequals and
                    // IsetBusinessObjectAttribute, so reading and writing this type stay in one
                    // place.
                    IBusinessObject _result = IBusinessObjectHelper.read(_in);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    // An id outside the four declared exceptions ends here, exactly as in the
                    // array getter.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetBusinessObjectAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBusinessObjectAttribute", _opsClass);
                if (_so == null) {
                    return IgetBusinessObjectAttribute(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    // On the local path the reference the servant returns reaches the caller
                    // without any unmarshaling.
                    return _self.IgetBusinessObjectAttribute(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends another business object reference and reads one IDL boolean back. The operation
     * declares no user exceptions, so any ApplicationException can only end as CORBA UNKNOWN
     * carrying the reported id.
     */
    public boolean Iequals(IBusinessObject oBusinessObject) {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("Iequals", true);
                    // The argument is written as an object reference by IBusinessObjectHelper. The
                    // target receives a reference to the same object, not the object's attribute
                    // values.
                    IBusinessObjectHelper.write(_out, oBusinessObject);
                    _in = _invoke(_out);
                    // An IDL boolean is one octet on the wire, 0 for false and 1 for true.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // With no declared user exceptions, no id is compared. Every id goes straight
                    // into the UNKNOWN message.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return Iequals(oBusinessObject);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iequals", _opsClass);
                if (_so == null) {
                    return Iequals(oBusinessObject);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    // On the local path the same reference is handed directly to the servant's
                    // Iequals.
                    return _self.Iequals(oBusinessObject);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same shape as Iequals but under the name "IequalsKeys". The string in _request and the one
     * in _servant_preinvoke must both match the operation name the target dispatches on.
     */
    public boolean IequalsKeys(IBusinessObject oBusinessObject) {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IequalsKeys", true);
                    // The reference is marshaled exactly as in Iequals. Only the operation name
                    // tells the two requests apart.
                    IBusinessObjectHelper.write(_out, oBusinessObject);
                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // Any user exception id is reported as UNKNOWN, since none is declared.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the whole call with the same reference when the ORB asks for
                    // remarshaling.
                    return IequalsKeys(oBusinessObject);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IequalsKeys", _opsClass);
                if (_so == null) {
                    return IequalsKeys(oBusinessObject);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IequalsKeys(oBusinessObject);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Takes no arguments, so the request carries only the operation name, and the reply holds one
     * narrow string. No user exceptions are declared, so every ApplicationException becomes
     * UNKNOWN.
     */
    public String IgetName() {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetName", true);
                    _in = _invoke(_out);
                    // Read as a narrow string, unlike the wide strings that IgetAppSpecificInfo,
                    // IgetStringAttribute and several others read. The read must match the type
                    // the target returns.
                    String _result = _in.read_string();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // With no arguments, the retry simply reissues the same empty request.
                    return IgetName();
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetName", _opsClass);
                if (_so == null) {
                    return IgetName();
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetName();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a key and reads a string back. The only user exceptions decoded are
     * IInvalidAttributeNameException and IValueNotSetException, and any other id ends as UNKNOWN.
     */
    public String IgetAppSpecificInfo(String strKey) throws SydeFen.IInvalidAttributeNameException, SydeFen.IValueNotSetException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetAppSpecificInfo", true);
                    // The key goes out as a narrow string.
                    _out.write_string(strKey);
                    _in = _invoke(_out);
                    // The answer comes back through read_wstring, so the request and the reply use
                    // different string encodings.
                    String _result = _in.read_wstring();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // IInvalidAttributeNameException is tested first, then IValueNotSetException.
                    // An id matching neither falls through to UNKNOWN.
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IValueNotSetExceptionHelper.id())) {
                        throw IValueNotSetExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetAppSpecificInfo(strKey);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAppSpecificInfo", _opsClass);
                if (_so == null) {
                    return IgetAppSpecificInfo(strKey);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetAppSpecificInfo(strKey);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Takes no argument and reads a wide string. IValueNotSetException is the one user exception
     * decoded, so any other id ends as UNKNOWN.
     */
    public String IgetBOAppSpecificInfo() throws SydeFen.IValueNotSetException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetBOAppSpecificInfo", true);
                    _in = _invoke(_out);
                    // A wide string, as in IgetAppSpecificInfo, even though nothing is sent with
                    // the request.
                    String _result = _in.read_wstring();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // A single comparison. Example: a reply carrying
                    // IInvalidAttributeNameExceptionHelper.id() is not decoded here, and the
                    // caller receives UNKNOWN naming that id.
                    if (_id.equals(IValueNotSetExceptionHelper.id())) {
                        throw IValueNotSetExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetBOAppSpecificInfo();
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBOAppSpecificInfo", _opsClass);
                if (_so == null) {
                    return IgetBOAppSpecificInfo();
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetBOAppSpecificInfo();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a parameter name and reads a wide string. Like IgetAppSpecificInfo, it decodes
     * IInvalidAttributeNameException and IValueNotSetException and maps any other id to UNKNOWN.
     */
    public String IgetDefaultValue(String strParamName) throws SydeFen.IInvalidAttributeNameException, SydeFen.IValueNotSetException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetDefaultValue", true);
                    // Narrow request argument.
                    _out.write_string(strParamName);
                    _in = _invoke(_out);
                    // Wide reply string.
                    String _result = _in.read_wstring();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IValueNotSetExceptionHelper.id())) {
                        throw IValueNotSetExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry sends the same parameter name again.
                    return IgetDefaultValue(strParamName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDefaultValue", _opsClass);
                if (_so == null) {
                    return IgetDefaultValue(strParamName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetDefaultValue(strParamName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Takes no argument and returns a narrow string. IVerbNotSetException is the only user
     * exception recognized.
     */
    public String IgetVerb() throws SydeFen.IVerbNotSetException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetVerb", true);
                    _in = _invoke(_out);
                    // Narrow string, the same encoding that IsetVerb writes its argument with.
                    String _result = _in.read_string();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // The only declared exception. Any other id becomes UNKNOWN on the next
                    // statement.
                    if (_id.equals(IVerbNotSetExceptionHelper.id())) {
                        throw IVerbNotSetExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetVerb();
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetVerb", _opsClass);
                if (_so == null) {
                    return IgetVerb();
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetVerb();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends an attribute name and reads one boolean. Only IInvalidAttributeNameException is
     * decoded.
     */
    public boolean IisAttributeMultipleCardinality(String strAttrName) throws SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IisAttributeMultipleCardinality", true);
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // One octet, decoded into a Java boolean.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // A single recognized id. Every other user exception surfaces as UNKNOWN.
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IisAttributeMultipleCardinality(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisAttributeMultipleCardinality", _opsClass);
                if (_so == null) {
                    return IisAttributeMultipleCardinality(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IisAttributeMultipleCardinality(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * A boolean query by parameter name. Unlike IisRequired and IisKey, it also recognizes
     * IValueNotSetException.
     */
    public boolean IisIgnoreValue(String strParamName) throws SydeFen.IInvalidAttributeNameException, SydeFen.IValueNotSetException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IisIgnoreValue", true);
                    _out.write_string(strParamName);
                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // Two ids are recognized here, in name-then-value order.
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IValueNotSetExceptionHelper.id())) {
                        throw IValueNotSetExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry keeps the same parameter name.
                    return IisIgnoreValue(strParamName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisIgnoreValue", _opsClass);
                if (_so == null) {
                    return IisIgnoreValue(strParamName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IisIgnoreValue(strParamName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a parameter name and reads one boolean. IInvalidAttributeNameException is the only
     * user exception decoded.
     */
    public boolean IisRequired(String strParamName) throws SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IisRequired", true);
                    _out.write_string(strParamName);
                    _in = _invoke(_out);
                    // The boolean comes straight from the reply octet.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The whole call is reissued if the ORB asks for remarshaling.
                    return IisRequired(strParamName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisRequired", _opsClass);
                if (_so == null) {
                    return IisRequired(strParamName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IisRequired(strParamName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same request and reply shape as IisRequired, sent under the name "IisKey".
     */
    public boolean IisKey(String strParamName) throws SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IisKey", true);
                    _out.write_string(strParamName);
                    _in = _invoke(_out);
                    // One octet decoded into a Java boolean.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry repeats the _is_local check as well as the request.
                    return IisKey(strParamName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisKey", _opsClass);
                if (_so == null) {
                    return IisKey(strParamName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IisKey(strParamName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same shape as IisRequired and IisKey, under the name "IisBlankValue".
     * IInvalidAttributeNameException is the only declared exception.
     */
    public boolean IisBlankValue(String strParamName) throws SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IisBlankValue", true);
                    _out.write_string(strParamName);
                    _in = _invoke(_out);
                    // One octet, as in the other boolean queries.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the call with the same parameter name.
                    return IisBlankValue(strParamName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisBlankValue", _opsClass);
                if (_so == null) {
                    return IisBlankValue(strParamName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IisBlankValue(strParamName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends an attribute name and reads an int. An int travels as an IDL long: four bytes aligned
     * to a multiple of four in CDR, so any Java int, negatives included, comes back unchanged.
     */
    public int IgetAttributeType(String strAttributeName) throws SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetAttributeType", true);
                    // The name is marshaled as a narrow string before the reply is awaited.
                    _out.write_string(strAttributeName);
                    _in = _invoke(_out);
                    // read_long yields a 32-bit Java int. The matching IDL type is long, not long
                    // long.
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetAttributeType(strAttributeName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAttributeType", _opsClass);
                if (_so == null) {
                    return IgetAttributeType(strAttributeName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetAttributeType(strAttributeName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends an index and reads an int. IInvalidIndexException is the only user exception decoded.
     */
    public int IgetAttributeTypeAtIndex(int nIndex) throws SydeFen.IInvalidIndexException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetAttributeTypeAtIndex", true);
                    // The index is sent as-is, with no range check in this method. Example: -1, or
                    // a value equal to IgetAttributeCount(), still reaches the target, which can
                    // answer with IInvalidIndexException.
                    _out.write_long(nIndex);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidIndexExceptionHelper.id())) {
                        // Decodes the index exception from the reply stream and throws it to the
                        // caller.
                        throw IInvalidIndexExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetAttributeTypeAtIndex(nIndex);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAttributeTypeAtIndex", _opsClass);
                if (_so == null) {
                    return IgetAttributeTypeAtIndex(nIndex);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetAttributeTypeAtIndex(nIndex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Takes no argument and declares no user exceptions. The count comes back as a 32-bit IDL
     * long. When the target is remote, each call to this method, IgetAttributeName or
     * IgetAttributeTypeAtIndex is a separate round trip.
     */
    public int IgetAttributeCount() {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetAttributeCount", true);
                    _in = _invoke(_out);
                    // Four bytes, read into a Java int.
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // Any ApplicationException here becomes UNKNOWN, because none is declared.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetAttributeCount();
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAttributeCount", _opsClass);
                if (_so == null) {
                    return IgetAttributeCount();
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetAttributeCount();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends an index as an IDL long and reads a narrow string. IInvalidIndexException is the only
     * user exception decoded.
     */
    public String IgetAttributeName(int nAttributeIndex) throws SydeFen.IInvalidIndexException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetAttributeName", true);
                    // The index is written unchanged, with no range check in this method.
                    _out.write_long(nAttributeIndex);
                    _in = _invoke(_out);
                    // A narrow string, the same encoding IgetName returns.
                    String _result = _in.read_string();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidIndexExceptionHelper.id())) {
                        throw IInvalidIndexExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetAttributeName(nAttributeIndex);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAttributeName", _opsClass);
                if (_so == null) {
                    return IgetAttributeName(nAttributeIndex);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetAttributeName(nAttributeIndex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Takes no argument and reads an object reference through IBusinessObjectHelper. The only user
     * exception decoded is ICxAccessError.
     */
    public IBusinessObject Iduplicate() throws ICxAccessError {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("Iduplicate", true);
                    _in = _invoke(_out);
                    // The reference is decoded exactly as in IgetBusinessObjectAttribute.
                    IBusinessObject _result = IBusinessObjectHelper.read(_in);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // ICxAccessError is matched by its helper's id. Any other id becomes UNKNOWN.
                    if (_id.equals(ICxAccessErrorHelper.id())) {
                        throw ICxAccessErrorHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return Iduplicate();
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iduplicate", _opsClass);
                if (_so == null) {
                    return Iduplicate();
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.Iduplicate();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends an attribute name and reads a 32-bit int. It recognizes the same four user exceptions
     * as the object getters: not set, invalid name, invalid type and blank.
     */
    public int IgetIntAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetIntAttribute", true);
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // An IDL long, so a reply of 5 arrives as four bytes and returns 5.
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    // An id outside the four declared exceptions ends as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return IgetIntAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetIntAttribute", _opsClass);
                if (_so == null) {
                    return IgetIntAttribute(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetIntAttribute(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same four exceptions as IgetIntAttribute, but the reply is an IDL float.
     */
    public float IgetFloatAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetFloatAttribute", true);
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // An IDL float is a 4-byte IEEE single aligned to four. A value read here
                    // keeps only single precision, so 0.1 returns as the nearest float, not the
                    // nearest double.
                    float _result = _in.read_float();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry sends the same attribute name again.
                    return IgetFloatAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetFloatAttribute", _opsClass);
                if (_so == null) {
                    return IgetFloatAttribute(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetFloatAttribute(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same four exceptions, with an IDL double in the reply.
     */
    public double IgetDoubleAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetDoubleAttribute", true);
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // An IDL double is an 8-byte IEEE value aligned to a multiple of eight. CDR
                    // inserts padding bytes before it when needed.
                    double _result = _in.read_double();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The whole call is reissued on remarshal.
                    return IgetDoubleAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDoubleAttribute", _opsClass);
                if (_so == null) {
                    return IgetDoubleAttribute(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetDoubleAttribute(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same four exceptions. The reply is read as a wide string.
     */
    public String IgetStringAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetStringAttribute", true);
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // Wide, like the value IsetStringAttribute writes, whereas the attribute name
                    // in the request is narrow.
                    String _result = _in.read_wstring();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the call with the same name.
                    return IgetStringAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetStringAttribute", _opsClass);
                if (_so == null) {
                    return IgetStringAttribute(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetStringAttribute(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same request and exceptions as IgetStringAttribute, under the name "IgetLongTextAttribute".
     * The reply is also a wide string.
     */
    public String IgetLongTextAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetLongTextAttribute", true);
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // The wide encoding matches the value IsetLongTextAttribute writes.
                    String _result = _in.read_wstring();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry keeps the same name.
                    return IgetLongTextAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetLongTextAttribute", _opsClass);
                if (_so == null) {
                    return IgetLongTextAttribute(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetLongTextAttribute(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same four exceptions, but the reply is a narrow string, unlike the string and long-text
     * getters.
     */
    public String IgetDateAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetDateAttribute", true);
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // Narrow, matching the narrow value IsetDateAttribute writes.
                    String _result = _in.read_string();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry reissues the request with the same name.
                    return IgetDateAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDateAttribute", _opsClass);
                if (_so == null) {
                    return IgetDateAttribute(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetDateAttribute(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same four exceptions. The reply is a single boolean octet.
     */
    public boolean IgetBooleanAttribute(String strAttrName) throws SydeFen.IAttributeNotSetException, SydeFen.IInvalidAttributeNameException, SydeFen.IInvalidAttributeTypeException, SydeFen.IAttributeBlankException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IgetBooleanAttribute", true);
                    _out.write_string(strAttrName);
                    _in = _invoke(_out);
                    // 0 reads as false and 1 as true.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IAttributeNotSetExceptionHelper.id())) {
                        throw IAttributeNotSetExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IAttributeBlankExceptionHelper.id())) {
                        throw IAttributeBlankExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the call on remarshal.
                    return IgetBooleanAttribute(strAttrName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBooleanAttribute", _opsClass);
                if (_so == null) {
                    return IgetBooleanAttribute(strAttrName);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.IgetBooleanAttribute(strAttrName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a name and an int and reads no result. The reply is used only to report exceptions.
     * Only two user exceptions are decoded, type first and then name, which is the reverse of the
     * getters' order.
     */
    public void IsetIntAttribute(String strAttrName, int eAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetIntAttribute", true);
                    _out.write_string(strAttrName);
                    // The value follows the name as a 4-byte IDL long, so the argument order is
                    // name, then value.
                    _out.write_long(eAttrValue);
                    // The returned stream is kept only so that the finally can release it. A void
                    // reply has no body to read.
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // On the local path, IInvalidAttributeTypeException and
                    // IInvalidAttributeNameException propagate directly from the servant instead
                    // of being decoded here.
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // No return follows, so after the repeated call completes, the finally runs
                    // and the method ends.
                    IsetIntAttribute(strAttrName, eAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetIntAttribute", _opsClass);
                if (_so == null) {
                    // The return on the next line is needed. Without it, execution would go on to
                    // read _so.servant while _so is null.
                    IsetIntAttribute(strAttrName, eAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetIntAttribute(strAttrName, eAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a name and a float and reads no result. It recognizes the same two exceptions as
     * IsetIntAttribute.
     */
    public void IsetFloatAttribute(String strAttrName, float eAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetFloatAttribute", true);
                    _out.write_string(strAttrName);
                    // A 4-byte IEEE single. A double value has to be narrowed by the caller before
                    // it can be passed.
                    _out.write_float(eAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // After the repeated call, control leaves through the finally.
                    IsetFloatAttribute(strAttrName, eAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetFloatAttribute", _opsClass);
                if (_so == null) {
                    // Returns right after the repeated call so that the null _so is never used.
                    IsetFloatAttribute(strAttrName, eAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetFloatAttribute(strAttrName, eAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a name and a text value and reads no result. It recognizes the same two exceptions as
     * the other setters.
     */
    public void IsetStringAttribute(String strAttrName, String strAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetStringAttribute", true);
                    _out.write_string(strAttrName);
                    // The value is written wide while the name is narrow. The two writes keep the
                    // declared argument order.
                    _out.write_wstring(strAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry sends both arguments again.
                    IsetStringAttribute(strAttrName, strAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetStringAttribute", _opsClass);
                if (_so == null) {
                    // The return that follows keeps the null _so from being used.
                    IsetStringAttribute(strAttrName, strAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetStringAttribute(strAttrName, strAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same wire shape as IsetStringAttribute, under the name "IsetLongTextAttribute".
     */
    public void IsetLongTextAttribute(String strAttrName, String strAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetLongTextAttribute", true);
                    _out.write_string(strAttrName);
                    // A wide value, matching what IgetLongTextAttribute reads back.
                    _out.write_wstring(strAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // After the retry the method ends through the finally.
                    IsetLongTextAttribute(strAttrName, strAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetLongTextAttribute", _opsClass);
                if (_so == null) {
                    // The return that follows prevents use of the null _so.
                    IsetLongTextAttribute(strAttrName, strAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetLongTextAttribute(strAttrName, strAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a name and a double and reads no result. It recognizes two exceptions.
     */
    public void IsetDoubleAttribute(String strAttrName, double eAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetDoubleAttribute", true);
                    _out.write_string(strAttrName);
                    // After the narrow name, CDR pads the stream to an 8-byte boundary before the
                    // double. Example: if the name ends at offset 20, four padding bytes are
                    // inserted and the double starts at 24.
                    _out.write_double(eAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the call with both arguments.
                    IsetDoubleAttribute(strAttrName, eAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetDoubleAttribute", _opsClass);
                if (_so == null) {
                    // Returns after the repeated call so that _so.servant is not read.
                    IsetDoubleAttribute(strAttrName, eAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetDoubleAttribute(strAttrName, eAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a name and a text value and reads no result. Both strings are narrow here, unlike
     * IsetStringAttribute.
     */
    public void IsetDateAttribute(String strAttrName, String strAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetDateAttribute", true);
                    _out.write_string(strAttrName);
                    // The value is narrow, the same encoding that IgetDateAttribute reads.
                    _out.write_string(strAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry resends both strings.
                    IsetDateAttribute(strAttrName, strAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetDateAttribute", _opsClass);
                if (_so == null) {
                    // The return keeps the null _so from being used.
                    IsetDateAttribute(strAttrName, strAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetDateAttribute(strAttrName, strAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a name and a boolean and reads no result. It recognizes two exceptions.
     */
    public void IsetBooleanAttribute(String strAttrName, boolean eAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetBooleanAttribute", true);
                    _out.write_string(strAttrName);
                    // One octet follows the name.
                    _out.write_boolean(eAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the call with the same arguments.
                    IsetBooleanAttribute(strAttrName, eAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetBooleanAttribute", _opsClass);
                if (_so == null) {
                    // Returns so that execution does not reach _so.servant.
                    IsetBooleanAttribute(strAttrName, eAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetBooleanAttribute(strAttrName, eAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a name and an object reference and reads no result. The reference is encoded by
     * IBusinessObjectHelper, as in Iequals.
     */
    public void IsetBusinessObjectAttribute(String strAttrName, IBusinessObject oAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetBusinessObjectAttribute", true);
                    _out.write_string(strAttrName);
                    // Only a reference to the object goes on the wire, not its attribute values.
                    IBusinessObjectHelper.write(_out, oAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry marshals the reference again.
                    IsetBusinessObjectAttribute(strAttrName, oAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetBusinessObjectAttribute", _opsClass);
                if (_so == null) {
                    // Returns right after the repeated call so that the null _so is not used.
                    IsetBusinessObjectAttribute(strAttrName, oAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetBusinessObjectAttribute(strAttrName, oAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a name and an array value, encoded by IBusinessObjectArrayHelper, and reads no result.
     * It recognizes the same two exceptions as the other setters.
     */
    public void IsetBusinessObjectArrayAttribute(String strAttrName, IBusinessObjectArray oAttrValue) throws SydeFen.IInvalidAttributeTypeException, SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetBusinessObjectArrayAttribute", true);
                    _out.write_string(strAttrName);
                    // The same helper decodes this type in IgetBusinessObjectArrayAttribute.
                    IBusinessObjectArrayHelper.write(_out, oAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeTypeExceptionHelper.id())) {
                        throw IInvalidAttributeTypeExceptionHelper.read(_in);
                    } else if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The whole array is marshaled again on retry.
                    IsetBusinessObjectArrayAttribute(strAttrName, oAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetBusinessObjectArrayAttribute", _opsClass);
                if (_so == null) {
                    // The return is required so that the null _so is never read.
                    IsetBusinessObjectArrayAttribute(strAttrName, oAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetBusinessObjectArrayAttribute(strAttrName, oAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends one narrow string and reads no result. IInvalidVerbException is the only user
     * exception decoded.
     */
    public void IsetVerb(String strVerb) throws SydeFen.IInvalidVerbException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetVerb", true);
                    // Narrow, the same encoding that IgetVerb reads back.
                    _out.write_string(strVerb);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidVerbExceptionHelper.id())) {
                        throw IInvalidVerbExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the call with the same verb.
                    IsetVerb(strVerb);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetVerb", _opsClass);
                if (_so == null) {
                    // Returns after the repeated call so that _so.servant is not read while _so is
                    // null.
                    IsetVerb(strVerb);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetVerb(strVerb);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends two strings and reads no result. IMalFormedDataException is the only user exception
     * decoded.
     */
    public void IsetAttributes(String strAttrName, String strAttrValue) throws SydeFen.IMalFormedDataException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetAttributes", true);
                    // This method writes the first argument wide and the second narrow, the
                    // reverse of IsetStringAttribute. Both writes stay in declared argument order.
                    _out.write_wstring(strAttrName);
                    // The narrow second argument follows the wide first one.
                    _out.write_string(strAttrValue);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IMalFormedDataExceptionHelper.id())) {
                        throw IMalFormedDataExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry resends both strings.
                    IsetAttributes(strAttrName, strAttrValue);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetAttributes", _opsClass);
                if (_so == null) {
                    // The return prevents use of the null _so.
                    IsetAttributes(strAttrName, strAttrValue);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetAttributes(strAttrName, strAttrValue);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a parameter name and reads no result. IInvalidAttributeNameException is the only user
     * exception decoded.
     */
    public void IsetAttributeToIgnore(String strParamName) throws SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetAttributeToIgnore", true);
                    // The name is the whole request body.
                    _out.write_string(strParamName);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the call with the same name.
                    IsetAttributeToIgnore(strParamName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetAttributeToIgnore", _opsClass);
                if (_so == null) {
                    // Returns so that execution does not reach _so.servant.
                    IsetAttributeToIgnore(strParamName);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetAttributeToIgnore(strParamName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Same shape as IsetAttributeToIgnore, under the name "IsetAttributeToBlank".
     */
    public void IsetAttributeToBlank(String strParamName) throws SydeFen.IInvalidAttributeNameException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("IsetAttributeToBlank", true);
                    // The name is the only argument.
                    _out.write_string(strParamName);
                    _in = _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IInvalidAttributeNameExceptionHelper.id())) {
                        throw IInvalidAttributeNameExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry resends the name.
                    IsetAttributeToBlank(strParamName);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetAttributeToBlank", _opsClass);
                if (_so == null) {
                    // The return keeps the null _so from being used.
                    IsetAttributeToBlank(strParamName);
                    return;
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    _self.IsetAttributeToBlank(strParamName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Takes no argument and declares no user exceptions. The reply is a wide string.
     */
    public String Iserialize() {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("Iserialize", true);
                    _in = _invoke(_out);
                    // A wide string, as in ItoString.
                    String _result = _in.read_wstring();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    // Every user exception id becomes UNKNOWN here.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    return Iserialize();
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iserialize", _opsClass);
                if (_so == null) {
                    return Iserialize();
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.Iserialize();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Sends a narrow string and reads a narrow string. IMalFormedDataException is the only user
     * exception decoded.
     */
    public String ItoExternalForm(String strServerHint) throws SydeFen.IMalFormedDataException {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("ItoExternalForm", true);
                    _out.write_string(strServerHint);
                    _in = _invoke(_out);
                    // Narrow in both directions, unlike Iserialize and ItoString.
                    String _result = _in.read_string();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    if (_id.equals(IMalFormedDataExceptionHelper.id())) {
                        throw IMalFormedDataExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // Repeats the call with the same argument.
                    return ItoExternalForm(strServerHint);
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ItoExternalForm", _opsClass);
                if (_so == null) {
                    return ItoExternalForm(strServerHint);
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.ItoExternalForm(strServerHint);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }

    /**
     * Takes no argument, declares no user exceptions, and reads a wide string.
     */
    public String ItoString() {
        InputStream _in = null;
        try {
            if (!_is_local()) {
                OutputStream _out = null;
                try {
                    _out = _request("ItoString", true);
                    _in = _invoke(_out);
                    // A wide reply, as in Iserialize.
                    String _result = _in.read_wstring();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _in = e.getInputStream();
                    String _id = e.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException re) {
                    // The retry reissues the empty request.
                    return ItoString();
                } catch (org.omg.CORBA.portable.UnknownException e) {
                    Throwable ex = e.originalEx;
                    if (ex instanceof Error) {
                        throw (Error)ex;
                    } else if (ex instanceof RuntimeException) {
                        throw (RuntimeException)ex;
                    } else {
                        throw e;
                    }
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ItoString", _opsClass);
                if (_so == null) {
                    return ItoString();
                }
                try {
                    IBusinessObjectOperations _self = (IBusinessObjectOperations) _so.servant;
                    return _self.ItoString();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } finally {
        }
    }
    // Type-specific CORBA::Object operations
    private static String[] ids = {"IDL:SydeFen/IBusinessObject:1.0"};

    /**
     * Returns a copy so that a caller who changes the array cannot alter the static list that all
     * stubs share. ObjectImpl uses these repository ids for type checks such as _is_a.
     */
    public String[] _ids() {
        return (String[]) ids.clone();
    }

    /**
     * Called by Java serialization in place of default field reading. It expects exactly the one
     * UTF string that writeObject stored.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        // Reading restores only the delegate. The string is turned back into a reference
        // through the ORB this class keeps, and that reference's delegate is adopted, so later
        // calls on the restored stub go through that ORB.
        String str = s.readUTF();
        org.omg.CORBA.ORB orb = _sharedOrb();
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // Only the delegate is taken from the object that string_to_object returns. This instance
        // keeps its own class, _ids and methods while using that reference's connection.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Stores the reference as a stringified object reference in modified UTF-8. writeUTF rejects
     * strings longer than 65535 encoded bytes, and the stub needs a delegate for object_to_string
     * to produce the string.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        org.omg.CORBA.ORB orb = _sharedOrb();
        // Uses the same ORB that readObject uses, so a stub written and read in one process goes
        // through one ORB.
        String str = orb.object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Synchronized on the class so that two threads serializing at once cannot both see null and
     * each build an ORB. Passing null arguments and properties to ORB.init leaves the ORB on its
     * default configuration.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * The expected servant type passed to every _servant_preinvoke call. The casts to
     * IBusinessObjectOperations on the local path depend on it.
     */
    public static final java.lang.Class _opsClass = IBusinessObjectOperations.class;
}
