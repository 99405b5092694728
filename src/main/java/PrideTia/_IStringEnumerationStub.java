/*
 * Client-side proxy for the IStringEnumeration interface: one operation returns a boolean, the
 * other returns a wide string and can raise ICxServerError. Each operation takes either a remote
 * path that marshals a named request through the CORBA delegate, or a local path that calls the
 * servant directly through the IStringEnumerationOperations type held in _opsClass. Serialization
 * stores the object reference as a UTF string and rebuilds the delegate through an ORB shared by
 * the class.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _IStringEnumerationStub
        extends ObjectImpl
        implements IStringEnumeration
{

    /**
     * Single repository id, handed out only as a copy by _ids.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IStringEnumeration:1.0"};

    /**
     * No delegate is set here; _set_delegate or deserialization must supply one before an
     * operation runs.
     */
    public _IStringEnumerationStub()
    {
    }

    public _IStringEnumerationStub(Delegate delegate)
    {
        _set_delegate(delegate);
    }

    public String[] _ids()
    {
        return (String[])__ids.clone();
    }

    private void readObject(ObjectInputStream oistream) throws IOException
    {
        // This must match the writeUTF in writeObject.
        String str = oistream.readUTF();
        // Parses the stored reference and takes over its delegate, so this deserialized instance
        // talks to the same remote object.
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(ObjectOutputStream oostream) throws IOException
    {
        // Asks the shared ORB for the stringified reference of this stub.
        String str = _sharedOrb().object_to_string(this);
        oostream.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized lazy creation, so racing threads end up with one ORB for the class.
     */
    private static synchronized ORB _sharedOrb()
    {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * Returns the boolean read from the reply on the remote path, or the servant's own result on
     * the local one.
     */
    public boolean IhasMoreElements(){
        if(!_is_local())
        {
            InputStream _in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _out = _request("IhasMoreElements", true);
                _in = _invoke(_out);
                // Read before returning, because the finally block releases the reply stream.
                boolean __result = _in.read_boolean();
                return __result;
            }
            catch(ApplicationException _ex)
            {
                // Stored in _in so the finally block also releases this reply; no user exception
                // is declared for this operation, so every id becomes UNKNOWN.
                _in = _ex.getInputStream();
                String _id = _ex.getId();
                throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_id).toString());
            }
            catch(RemarshalException _ex)
            {
                // the request has to be sent again
                boolean __result2 = IhasMoreElements();
                return __result2;
            }
            catch(UnknownException _ex)
            {
                // Errors and RuntimeExceptions raised by the servant are rethrown unwrapped;
                // anything else leaves the UnknownException to propagate.
                Throwable t = _ex.originalEx;
                if(t instanceof Error)
                    throw (Error)t;
                if(t instanceof RuntimeException)
                    throw (RuntimeException)t;
                throw _ex;
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
        // No usable local servant: the method calls itself, re-testing _is_local, and may go
        // remote.
        if(_so == null)
        {
            boolean __result3 = IhasMoreElements();
            return __result3;
        }
        try
        {
            IStringEnumerationOperations _self = (IStringEnumerationOperations)_so.servant;
            boolean __result4 = _self.IhasMoreElements();
            return __result4;
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The only operation here whose user exception the stub decodes; its result travels as a wide
     * string.
     */
    public String InextElement()
            throws ICxServerError
    {
        if(!_is_local())
        {
            InputStream _in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _out = _request("InextElement", true);
                _in = _invoke(_out);
                // read_wstring matches the wide-string result; the value must be read before the
                // finally block releases the stream.
                String __result = _in.read_wstring();
                return __result;
            }
            catch(ApplicationException _ex)
            {
                _in = _ex.getInputStream();
                String _id = _ex.getId();
                // The reply's repository id picks the exception: a match with
                // ICxServerErrorHelper.id() is unmarshalled from the same stream and thrown as
                // ICxServerError, and any other id becomes UNKNOWN naming that id.
                if(_id.equals(ICxServerErrorHelper.id())){
                    throw ICxServerErrorHelper.read(_in);
                } else{
                    throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_id).toString());
                }
            }
            catch(RemarshalException _ex)
            {
                // the request has to be sent again
                String __result2 = InextElement();
                return __result2;
            }
            catch(UnknownException _ex)
            {
                Throwable t = _ex.originalEx;
                if(t instanceof Error)
                    throw (Error)t;
                if(t instanceof RuntimeException)
                    throw (RuntimeException)t;
                throw _ex;
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        ServantObject _so = _servant_preinvoke("InextElement", _opsClass);
        if(_so == null)
        {
            String __result3 = InextElement();
            return __result3;
        }
        try
        {
            IStringEnumerationOperations _self = (IStringEnumerationOperations)_so.servant;
            String __result4 = _self.InextElement();
            return __result4;
        }
        finally
        {
            // Runs after the servant call even when it throws, ending what _servant_preinvoke
            // started.
            _servant_postinvoke(_so);
        }
    }

    /**
     * cachedOpsClass is still null when this initializer runs, so loadClass supplies the class and
     * the result fills both fields.
     */
    public static final Class _opsClass = _IStringEnumerationStub.cachedOpsClass != null ? _IStringEnumerationStub.cachedOpsClass : (_IStringEnumerationStub.cachedOpsClass = loadClass("PrideTia.IStringEnumerationOperations"));
    static Class cachedOpsClass;

    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing operations interface surfaces as NoClassDefFoundError while the stub class
            // is being initialized.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }


}
