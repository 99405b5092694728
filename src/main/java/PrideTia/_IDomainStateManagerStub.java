/*
 * Proxies the six IDomainStateManager operations so callers can use a remote or co-located object
 * through one interface. Each operation first asks the delegate whether the target lives in this
 * process. If it does, the servant is called directly, cast to the operations interface held in
 * _opsClass, between _servant_preinvoke and _servant_postinvoke. Otherwise the arguments are
 * marshalled into a two-way request, the reply is decoded by a helper, and the reply stream is
 * released. A static ORB, made lazily, turns the stub to and from a string for Java serialization.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IDomainStateManagerStub extends ObjectImpl implements IDomainStateManager {

    /**
     * Leaves the delegate unset, so the stub cannot make calls until one is supplied, as
     * readObject does after deserialization.
     */
    public _IDomainStateManagerStub() {
    }

    /**
     * Binds the stub to a delegate, which carries the object reference and decides locality and
     * transport for every call.
     */
    public _IDomainStateManagerStub(Delegate delegate) {
        this._set_delegate(delegate);
    }

    @SuppressWarnings("UseSpecificCatch")
    @Override
    public IDomainMemberDef IgetMember(java.lang.String domainId, java.lang.String memberId, int memberVersion) throws ICxServerError {
        // _is_local asks the delegate whether the target servant is in this process, which allows
        // a plain Java call with no marshalling.
        if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("IgetMember", _opsClass);
            // A null servant means the local call cannot proceed, and the method calls itself
            // again, so the locality check and preinvoke run again from the start.
            if (servantObject == null) {
                return this.IgetMember(domainId, memberId, memberVersion);
            } else {
                try {
                    IDomainMemberDef __result = ((IDomainStateManagerOperations) servantObject.servant).IgetMember(domainId, memberId, memberVersion);
                    return __result;
                } finally {
                    // Runs even when the servant throws, so every successful preinvoke is matched
                    // by a postinvoke.
                    this._servant_postinvoke(servantObject);
                }
            }
        }  InputStream $in = null;
        try {
            // The true flag makes the request two-way, so _invoke waits for the reply, and results
            // or exceptions come back to this caller.
            org.omg.CORBA.portable.OutputStream $out = _request("IgetMember", true);
            // Arguments are written in the order of the IDL signature and the server reads them in
            // that order, so reordering these writes breaks the call.
            $out.write_string(domainId);
            $out.write_string(memberId);
            // write_long writes the Java int as a 32-bit IDL long.
            $out.write_long(memberVersion);
            $in = _invoke($out);
            IDomainMemberDef __result = IDomainMemberDefHelper.read($in);
            return __result;
        } catch (ApplicationException $ex) {
            // An ApplicationException carries a user exception raised by the server, and its
            // stream is kept in $in so that finally releases it as well.
            $in = $ex.getInputStream();
            java.lang.String _id = $ex.getId();
            // ICxServerError is the only user exception this operation declares, so its repository
            // id is matched, and the exception is rebuilt from the stream and thrown as the
            // checked type.
            if (_id.equals(ICxServerErrorHelper.id())) {
                throw ICxServerErrorHelper.read($in);
            } else {
                // Any other user exception id is outside this operation's contract and becomes a
                // CORBA UNKNOWN system exception whose message holds the id.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch (RemarshalException $rm) {
            // The ORB throws RemarshalException when the request must be sent again, for example
            // after a location forward, and the recursive call rebuilds and resends it with the
            // same arguments.
            return IgetMember(domainId, memberId, memberVersion);
        } catch (UnknownException $ue) {
            // rethrow the wrapped unchecked exception where possible
            Throwable originalEx = $ue.originalEx;
            // UnknownException wraps a non-CORBA throwable, and unchecked ones are rethrown as
            // themselves so that callers see the original type. Checked ones stay wrapped.
            if (originalEx instanceof Error) {
                throw (Error) originalEx;
            }
            if (originalEx instanceof RuntimeException) {
                throw (RuntimeException) originalEx;
            }
            throw $ue;
        } finally {
            // Hands the input stream back to the ORB on success and on every exception path that
            // set it.
            this._releaseReply($in);
        }
    }

    /**
     * Follows the same flow as IgetMember without the domain id, with two arguments marshalled and
     * ICxServerError as the only user exception mapped back.
     */
    @SuppressWarnings("UseSpecificCatch")
    @Override
    public IDomainMemberDef IgetMemberIgnoreVersion(String memberId, int memberVersion) throws ICxServerError {
        if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("IgetMemberIgnoreVersion", _opsClass);
            if (servantObject == null) {
                return this.IgetMemberIgnoreVersion(memberId, memberVersion);
            } else {
                try {
                    IDomainMemberDef __result = ((IDomainStateManagerOperations) servantObject.servant).IgetMemberIgnoreVersion(memberId, memberVersion);
                    return __result;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }  InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("IgetMemberIgnoreVersion", true);
            $out.write_string(memberId);
            $out.write_long(memberVersion);
            $in = _invoke($out);
            IDomainMemberDef __result = IDomainMemberDefHelper.read($in);
            return __result;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            java.lang.String _id = $ex.getId();
            if (_id.equals(ICxServerErrorHelper.id())) {
                throw ICxServerErrorHelper.read($in);
            } else {
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
        } catch (RemarshalException $rm) {
            return IgetMemberIgnoreVersion(memberId, memberVersion);
        } catch (UnknownException $ue) {
            // rethrow the wrapped unchecked exception where possible
            Throwable originalEx = $ue.originalEx;
            if (originalEx instanceof Error) {
                throw (Error) originalEx;
            }
            if (originalEx instanceof RuntimeException) {
                throw (RuntimeException) originalEx;
            }
            throw $ue;
        } finally {
            this._releaseReply($in);
        }
    }

    /**
     * Returns a whole sequence, and since this operation declares no user exceptions, every
     * ApplicationException becomes UNKNOWN.
     */
    @SuppressWarnings("UseSpecificCatch")
    @Override
    public IDomainMemberDef[] IgetMembers(int includeBlackboxDomains) {
        if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("IgetMembers", _opsClass);
            if (servantObject == null) {
                return this.IgetMembers(includeBlackboxDomains);
            } else {
                try {
                    IDomainMemberDef[] __result = ((IDomainStateManagerOperations) servantObject.servant).IgetMembers(includeBlackboxDomains);
                    return __result;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }  InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("IgetMembers", true);
            // The int flag is sent unchanged, and the server decides what each value means.
            $out.write_long(includeBlackboxDomains);
            $in = _invoke($out);
            // DomainMemberSeqHelper reads the sequence from the reply and yields it as the array.
            IDomainMemberDef[] __result = DomainMemberSeqHelper.read($in);
            return __result;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            java.lang.String _id = $ex.getId();
            // With no user exception declared, the server's exception id is kept only in the
            // UNKNOWN message.
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
            return IgetMembers(includeBlackboxDomains);
        } catch (UnknownException $ue) {
            // rethrow the wrapped unchecked exception where possible
            Throwable originalEx = $ue.originalEx;
            if (originalEx instanceof Error) {
                throw (Error) originalEx;
            }
            if (originalEx instanceof RuntimeException) {
                throw (RuntimeException) originalEx;
            }
            throw $ue;
        } finally {
            this._releaseReply($in);
        }
    }

    @SuppressWarnings("UseSpecificCatch")
    @Override
    public IDomainMemberDef[] IgetAllMembers() {
        if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("IgetAllMembers", _opsClass);
            if (servantObject == null) {
                return this.IgetAllMembers();
            } else {
                try {
                    IDomainMemberDef[] __result = ((IDomainStateManagerOperations) servantObject.servant).IgetAllMembers();
                    return __result;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }  InputStream $in = null;
        try {
            // The request carries no arguments and is sent as soon as it is created.
            org.omg.CORBA.portable.OutputStream $out = _request("IgetAllMembers", true);
            $in = _invoke($out);
            IDomainMemberDef[] __result = DomainMemberSeqHelper.read($in);
            return __result;
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            java.lang.String _id = $ex.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
            return IgetAllMembers();
        } catch (UnknownException $ue) {
            // rethrow the wrapped unchecked exception where possible
            Throwable originalEx = $ue.originalEx;
            if (originalEx instanceof Error) {
                throw (Error) originalEx;
            }
            if (originalEx instanceof RuntimeException) {
                throw (RuntimeException) originalEx;
            }
            throw $ue;
        } finally {
            this._releaseReply($in);
        }
    }

    /**
     * Registers a listener and returns nothing, yet as a two-way request it still waits for the
     * server's reply before returning.
     */
    @SuppressWarnings("UseSpecificCatch")
    @Override
    public void IaddListener(IDomainStateListenerDef listener) {
        if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("IaddListener", _opsClass);
            if (servantObject == null) {
                this.IaddListener(listener);
                return;
            } else {
                try {
                    ((IDomainStateManagerOperations) servantObject.servant).IaddListener(listener);
                    return;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }  InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("IaddListener", true);
            // The helper marshals the listener in its IDL form as the only argument.
            IDomainStateListenerDefHelper.write($out, listener);
            // The reply has no body, and $in is kept only so that finally can release it.
            $in = _invoke($out);
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            java.lang.String _id = $ex.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
            // After a remarshal the call is repeated and then returns normally, since there is no
            // result to pass on.
            IaddListener(listener);
        } catch (UnknownException $ue) {
            // rethrow the wrapped unchecked exception where possible
            Throwable originalEx = $ue.originalEx;
            if (originalEx instanceof Error) {
                throw (Error) originalEx;
            }
            if (originalEx instanceof RuntimeException) {
                throw (RuntimeException) originalEx;
            }
            throw $ue;
        } finally {
            this._releaseReply($in);
        }
    }

    /**
     * Unregisters a listener through the same local dispatch, marshalling and exception mapping as
     * IaddListener.
     */
    @SuppressWarnings("UseSpecificCatch")
    @Override
    public void IremoveListener(IDomainStateListenerDef aListener) {
        if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("IremoveListener", _opsClass);
            if (servantObject == null) {
                this.IremoveListener(aListener);
                return;
            } else {
                try {
                    ((IDomainStateManagerOperations) servantObject.servant).IremoveListener(aListener);
                    return;
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }  InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("IremoveListener", true);
            IDomainStateListenerDefHelper.write($out, aListener);
            $in = _invoke($out);
        } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            java.lang.String _id = $ex.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
            IremoveListener(aListener);
        } catch (UnknownException $ue) {
            // rethrow the wrapped unchecked exception where possible
            Throwable originalEx = $ue.originalEx;
            if (originalEx instanceof Error) {
                throw (Error) originalEx;
            }
            if (originalEx instanceof RuntimeException) {
                throw (RuntimeException) originalEx;
            }
            throw $ue;
        } finally {
            this._releaseReply($in);
        }
    }

    /**
     * Repository id list that _ids returns, which is what ObjectImpl's _is_a checks compare
     * against.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IDomainStateManager:1.0"};

    @Override
    public String[] _ids() {
        // A copy is returned so that callers cannot alter the shared static array.
        return __ids.clone();
    }

    /**
     * Restores the stub from the stringified object reference written by writeObject.
     */
    @SuppressWarnings("unused")
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        // string_to_object parses the stringified reference on the shared ORB, and taking over its
        // delegate makes this stub call the same target.
        org.omg.CORBA.Object objRef = _sharedOrb().string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) objRef)._get_delegate();
        _set_delegate(delegate);
    }

    /**
     * Serializes the stub as its stringified object reference instead of its fields. If the
     * modified UTF-8 form exceeds 65535 bytes, writeUTF throws.
     */
    @SuppressWarnings("unused")
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that concurrent first calls create only one ORB, and later calls return the
     * cached instance.
     */
    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }
    // operations interface used for local servant dispatch, loaded once and cached
    public static final java.lang.Class _opsClass = (_IDomainStateManagerStub.opsClassCache == null)
            ? _IDomainStateManagerStub.opsClassCache = PrideTia._IDomainStateManagerStub.classForName("PrideTia.IDomainStateManagerOperations")
            :  _IDomainStateManagerStub.opsClassCache;
    /**
     * Declared after _opsClass, so it is still null while _opsClass is initialised. The
     * initializer therefore always loads the class and stores it here, and because this field has
     * no initializer of its own it keeps that value.
     */
    static java.lang.Class opsClassCache;
    /**
     * Turns a missing operations class into NoClassDefFoundError. Thrown during static
     * initialisation, that Error propagates unwrapped, and later uses of this class fail.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
