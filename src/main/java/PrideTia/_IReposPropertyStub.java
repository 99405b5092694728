/*
 * Client-side proxy for the IReposProperty interface. Each method either marshals its arguments
 * into a request, sends it through the delegate held by ObjectImpl and unmarshals the reply, or,
 * when the target lives in the same process, calls the servant directly between _servant_preinvoke
 * and _servant_postinvoke. A remote reply that carries a user exception becomes ICxServerError
 * where the operation declares it and UNKNOWN otherwise, and a RemarshalException restarts the
 * whole call. The static _opsClass tells the local path which operations type the servant must
 * have. Java serialization stores the stub as a stringified object reference made by one shared
 * ORB, and reading it back rebuilds the delegate from that string.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;

public class _IReposPropertyStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements IReposProperty {
    /**
     * Repository ID of the single interface this stub stands for; _ids hands out a clone, so
     * callers cannot change the shared array.
     */
    private static String[] ids = { "IDL:PrideTia/IReposProperty:1.0" };

    /**
     * Reads the Iname attribute: the remote path sends a _get_Iname request with no arguments and
     * reads one string from the reply. No user exceptions are declared here, so any
     * ApplicationException is turned into UNKNOWN carrying the received ID.
     */
    public java.lang.String Iname() {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            // _is_local is checked each time the method runs, so a retry through recursion can
            // switch between the local and remote paths.
            if (!this._is_local()) {
                try {
                    // The true flag asks for a reply, which _invoke waits for and returns as $in.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_Iname", true);
                    $in = _invoke($out);
                    java.lang.String $result = ($in.read_string());
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // $in is pointed at the exception's stream so that the finally block releases
                    // this stream as well.
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The ORB signals that the request must be marshalled and sent again;
                    // recursion rebuilds the request from scratch, and each retry adds a stack
                    // frame.
                    return Iname();
                } catch (org.omg.CORBA.portable.UnknownException $eu) {
                    // originalEx holds the exception raised on the server side. Unchecked ones are
                    // rethrown unwrapped, so the caller sees the same type a local call would
                    // give, while checked ones stay wrapped because this method cannot declare
                    // them.
                    Throwable $ex = $eu.originalEx;
                    if ($ex instanceof java.lang.Error) {
                        throw (java.lang.Error) $ex;
                    } else if ($ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) $ex;
                    } else {
                        throw $eu;
                    }
                } finally {
                    // Runs on every remote exit, including the exception paths, and hands the
                    // reply stream back to the ORB; $in is still null if _invoke failed before
                    // returning.
                    _releaseReply($in);
                }
            } else {
                // _opsClass is the type the servant must implement; the cast in the try block
                // below relies on it.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
                if (_so == null)   {
                    // No servant was handed back, so the call starts over and _is_local is checked
                    // again.
                    return Iname();
                }
                try {
                    java.lang.String $result = ((IReposPropertyOperations) _so.servant).Iname();
                    return $result;
                } finally {
                    // Pairs with _servant_preinvoke on every exit from the servant call, including
                    // when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        }
    }

    /**
     * Same flow as Iname, but the reply holds an IDL long, which is read as a 32-bit Java int.
     */
    public int InumAttributes() {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!this._is_local()) {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_InumAttributes", true);
                    $in = _invoke($out);
                    // read_long must match the type the server writes; reading any other type
                    // would misalign the reply stream.
                    int $result = $in.read_long();
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return InumAttributes();
                } catch (org.omg.CORBA.portable.UnknownException $eu) {
                    Throwable $ex = $eu.originalEx;
                    if ($ex instanceof java.lang.Error) {
                        throw (java.lang.Error) $ex;
                    } else if ($ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) $ex;
                    } else {
                        throw $eu;
                    }
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_InumAttributes", _opsClass);
                if (_so == null)   {
                    return InumAttributes();
                }
                try {
                    int $result = ((IReposPropertyOperations) _so.servant).InumAttributes();
                    return $result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        }
    }

    /**
     * Sends three in-parameters in the order the operation defines: name as a narrow string, type
     * as an IDL long and defValue as a wide string. The server reads them back in this same order,
     * so reordering the writes corrupts the request.
     */
    public void IaddAttribute(String name, int type, String defValue) throws ICxServerError {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!this._is_local()) {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("IaddAttribute", true);
                    $out.write_string(name);
                    $out.write_long(type);
                    $out.write_wstring(defValue);
                    $in = _invoke($out);
                    // A void operation still waits for its reply, so server errors surface here
                    // rather than being lost.
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    // A user exception whose repository ID matches ICxServerError is read back
                    // from the reply stream and thrown as that declared type; any other ID becomes
                    // UNKNOWN.
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // After the retry finishes, control leaves the catch, finally releases this
                    // attempt's reply and the method returns normally.
                    IaddAttribute(name, type, defValue);
                } catch (org.omg.CORBA.portable.UnknownException $eu) {
                    Throwable $ex = $eu.originalEx;
                    if ($ex instanceof java.lang.Error) {
                        throw (java.lang.Error) $ex;
                    } else if ($ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) $ex;
                    } else {
                        throw $eu;
                    }
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddAttribute", _opsClass);
                if (_so == null)   {
                    // The return stops the local branch from calling the servant a second time
                    // once the restarted call has finished.
                    IaddAttribute(name, type, defValue);
                    return;
                }
                try {
                    ((IReposPropertyOperations) _so.servant).IaddAttribute(name, type, defValue);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        }
    }

    /**
     * Same as IaddAttribute, with a fourth parameter, descript, written last as a wide string, so
     * the server must expect four values in this order.
     */
    public void IaddAttrWithDescription(String name, int type, String defValue, String descript) throws ICxServerError {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!this._is_local()) {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("IaddAttrWithDescription", true);
                    $out.write_string(name);
                    $out.write_long(type);
                    $out.write_wstring(defValue);
                    $out.write_wstring(descript);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    IaddAttrWithDescription(name, type, defValue, descript);
                } catch (org.omg.CORBA.portable.UnknownException $eu) {
                    Throwable $ex = $eu.originalEx;
                    if ($ex instanceof java.lang.Error) {
                        throw (java.lang.Error) $ex;
                    } else if ($ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) $ex;
                    } else {
                        throw $eu;
                    }
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddAttrWithDescription", _opsClass);
                if (_so == null)   {
                    IaddAttrWithDescription(name, type, defValue, descript);
                    return;
                }
                try {
                    ((IReposPropertyOperations) _so.servant).IaddAttrWithDescription(name, type, defValue, descript);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        }
    }

    /**
     * Sends only the attribute name; like the other void operations, its reply carries no value,
     * only a possible ICxServerError.
     */
    public void IdeleteAttribute(String name) throws ICxServerError {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!this._is_local()) {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("IdeleteAttribute", true);
                    $out.write_string(name);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    IdeleteAttribute(name);
                } catch (org.omg.CORBA.portable.UnknownException $eu) {
                    Throwable $ex = $eu.originalEx;
                    if ($ex instanceof java.lang.Error) {
                        throw (java.lang.Error) $ex;
                    } else if ($ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) $ex;
                    } else {
                        throw $eu;
                    }
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteAttribute", _opsClass);
                if (_so == null)   {
                    IdeleteAttribute(name);
                    return;
                }
                try {
                    ((IReposPropertyOperations) _so.servant).IdeleteAttribute(name);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        }
    }

    /**
     * Looks up one attribute by name; the reply holds a value that IReposAttributeHelper.read
     * decodes into an IReposAttribute.
     */
    public IReposAttribute IfindAttribute(String name) throws ICxServerError {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!this._is_local()) {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("IfindAttribute", true);
                    $out.write_string(name);
                    $in = _invoke($out);
                    PrideTia.IReposAttribute $result = PrideTia.IReposAttributeHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return IfindAttribute(name);
                } catch (org.omg.CORBA.portable.UnknownException $eu) {
                    Throwable $ex = $eu.originalEx;
                    if ($ex instanceof java.lang.Error) {
                        throw (java.lang.Error) $ex;
                    } else if ($ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) $ex;
                    } else {
                        throw $eu;
                    }
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IfindAttribute", _opsClass);
                if (_so == null)   {
                    return IfindAttribute(name);
                }
                try {
                    PrideTia.IReposAttribute $result = ((IReposPropertyOperations) _so.servant).IfindAttribute(name);
                    return $result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        }
    }

    /**
     * ownAttrsOnly goes on the wire as an IDL boolean, and IReposAttrEnumHelper decodes the result
     * from the reply.
     */
    public IReposAttrEnum IgetAllAttributes(boolean ownAttrsOnly) throws ICxServerError {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
            if (!this._is_local()) {
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("IgetAllAttributes", true);
                    $out.write_boolean(ownAttrsOnly);
                    $in = _invoke($out);
                    PrideTia.IReposAttrEnum $result = PrideTia.IReposAttrEnumHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    return IgetAllAttributes(ownAttrsOnly);
                } catch (org.omg.CORBA.portable.UnknownException $eu) {
                    Throwable $ex = $eu.originalEx;
                    if ($ex instanceof java.lang.Error) {
                        throw (java.lang.Error) $ex;
                    } else if ($ex instanceof java.lang.RuntimeException) {
                        throw (java.lang.RuntimeException) $ex;
                    } else {
                        throw $eu;
                    }
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllAttributes", _opsClass);
                if (_so == null)   {
                    return IgetAllAttributes(ownAttrsOnly);
                }
                try {
                    PrideTia.IReposAttrEnum $result = ((IReposPropertyOperations) _so.servant).IgetAllAttributes(ownAttrsOnly);
                    return $result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        }
    }


    /**
     * Resolved once during class initialization and cached in opsClassLookup. classForName turns a
     * missing class into NoClassDefFoundError, which, being an Error, escapes the static
     * initializer without being wrapped.
     */
    public static final Class _opsClass = _IReposPropertyStub.opsClassLookup == null
                                                            ? _IReposPropertyStub.opsClassLookup = _IReposPropertyStub.classForName("PrideTia.IReposPropertyOperations")
                                                            : _IReposPropertyStub.opsClassLookup;
    
    /**
     * Declared after _opsClass and given no initializer, so it is still null when _opsClass is
     * computed and then keeps the value assigned there.
     */
    static java.lang.Class opsClassLookup;
    
    
    /**
     * Leaves the delegate unset; the stub can make calls only after _set_delegate has been called,
     * as readObject does.
     */
    public _IReposPropertyStub() {
        
    }
    
    /**
     * Binds the stub to a delegate, which holds the target reference and the ORB that every
     * request goes through.
     */
    public _IReposPropertyStub(final org.omg.CORBA.portable.Delegate del) {
        super();
        this._set_delegate(del);
    }


    public String[] _ids() {
        return _IReposPropertyStub.ids.clone();
    }

    /**
     * Writes the stub as the ORB's stringified reference in modified UTF-8, so only the target
     * reference travels, not any call state; writeUTF fails for strings longer than 65535 encoded
     * bytes. readObject reverses this step.
     */
    private void writeObject(final ObjectOutputStream s) throws IOException {
        final String str = _sharedOrb().object_to_string(this);
        s.writeUTF(str);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the method can be used in a field initializer.
     */
    static java.lang.Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Rebuilds a live reference from the string and takes over its delegate, so the restored stub
     * sends its calls to the same target; the cast assumes string_to_object yields an ObjectImpl.
     */
    private void readObject(final ObjectInputStream s) throws IOException {
        final String str = s.readUTF();
        final org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        final Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        this._set_delegate(delegate);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that threads serializing stubs at the same time still create only one ORB;
     * null arguments and null properties give the default ORB setup.
     */
    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }
}
