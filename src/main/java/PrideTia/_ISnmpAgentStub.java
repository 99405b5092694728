/*
 * Client-side proxy for the ISnmpAgent interface: each of its three operations either sends a
 * named request through the CORBA delegate and decodes the reply, or, when the target lives in the
 * same process, calls the servant directly through the ISnmpAgentOperations type held in
 * _opsClass. Remote calls resend themselves on RemarshalException, and unexpected user exceptions
 * become UNKNOWN. Java serialization stores the object reference as a string and rebuilds the
 * delegate from it through one ORB shared by the class, so a deserialized stub is ready to use
 * without a separate _set_delegate call.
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

public class _ISnmpAgentStub
        extends ObjectImpl
        implements ISnmpAgent
{

    /**
     * Repository id list handed out by _ids; its single entry is the id of the IDL interface this
     * stub proxies.
     */
    private static String[] __ids = {
            "IDL:PrideTia/ISnmpAgent:1.0"};

    /**
     * Leaves the delegate unset; a stub made this way needs _set_delegate, or readObject during
     * deserialization, before any operation is called.
     */
    public _ISnmpAgentStub()
    {
    }

    public _ISnmpAgentStub(Delegate delegate)
    {
        _set_delegate(delegate);
    }

    public String[] _ids()
    {
        // Returns a copy, so a caller who edits the array cannot change the shared static list.
        return (String[])__ids.clone();
    }

    private void readObject(ObjectInputStream oistream) throws IOException
    {
        // This reads the stringified object reference that writeObject wrote with writeUTF.
        String str = oistream.readUTF();
        // The shared ORB parses the string back into an object reference; only its delegate is
        // adopted, which turns this instance into a live proxy for the same remote object.
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(ObjectOutputStream oostream) throws IOException
    {
        // The whole reference, not the stub's own fields, is what gets serialized, and it goes out
        // as a single UTF string.
        String str = _sharedOrb().object_to_string(this);
        oostream.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so that threads racing on the first call still create only one ORB. Null
     * arguments and null properties give ORB.init its default configuration.
     */
    private static synchronized ORB _sharedOrb()
    {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    /**
     * Operation with no arguments and no result; on the remote path the reply only confirms that
     * the call completed.
     */
    public void testAlive(){
        if(!_is_local())
        {
            InputStream _in = null;
            try
            {
                // Passing true asks for a reply, so _invoke blocks until the server answers or
                // raises an exception.
                org.omg.CORBA.portable.OutputStream _out = _request("testAlive", true);
                _in = _invoke(_out);
                return;
            }
            catch(ApplicationException _ex)
            {
                // Kept in _in so the finally block releases this exception's reply stream too; the
                // interface declares no user exceptions here, so any id becomes UNKNOWN with the
                // id in its message.
                _in = _ex.getInputStream();
                String _id = _ex.getId();
                throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_id).toString());
            }
            catch(RemarshalException _ex)
            {
                // the request has to be sent again
                testAlive();
                return;
            }
            catch(UnknownException _ex)
            {
                // The ORB wrapped a servant-side throwable: Errors and RuntimeExceptions are
                // rethrown as themselves, while anything else, such as a checked exception, leaves
                // the wrapper to propagate.
                Throwable t = _ex.originalEx;
                if(t instanceof Error)
                    throw (Error)t;
                if(t instanceof RuntimeException)
                    throw (RuntimeException)t;
                throw _ex;
            }
            finally
            {
                // Runs on every exit from the remote branch, including the retry, and hands the
                // reply stream back to the ORB; _in is still null if _invoke threw before
                // returning.
                _releaseReply(_in);
            }
        }
        // Local path: asks the delegate for the servant, checked against _opsClass, so the call
        // skips marshalling.
        ServantObject _so = _servant_preinvoke("testAlive", _opsClass);
        // Null means the servant cannot be used locally; the method calls itself again, which
        // re-tests _is_local and may take the remote branch instead.
        if(_so == null)
        {
            testAlive();
            return;
        }
        try
        {
            ISnmpAgentOperations _self = (ISnmpAgentOperations)_so.servant;
            _self.testAlive( );
        }
        finally
        {
            // Pairs with _servant_preinvoke and must run even when the servant throws, so the
            // delegate can undo what preinvoke set up.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same two-path pattern as testAlive, for the shutdown request; the stub only forwards it.
     */
    public void IshutdownImmediate(){
        if(!_is_local())
        {
            InputStream _in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _out = _request("IshutdownImmediate", true);
                _in = _invoke(_out);
                return;
            }
            catch(ApplicationException _ex)
            {
                _in = _ex.getInputStream();
                String _id = _ex.getId();
                throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_id).toString());
            }
            catch(RemarshalException _ex)
            {
                // the request has to be sent again
                IshutdownImmediate();
                return;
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
        ServantObject _so = _servant_preinvoke("IshutdownImmediate", _opsClass);
        if(_so == null)
        {
            IshutdownImmediate();
            return;
        }
        try
        {
            ISnmpAgentOperations _self = (ISnmpAgentOperations)_so.servant;
            _self.IshutdownImmediate( );
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    public boolean IisAlive(){
        if(!_is_local())
        {
            InputStream _in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _out = _request("IisAlive", true);
                _in = _invoke(_out);
                // The boolean must be read before returning, because _releaseReply in the finally
                // block gives the stream back to the ORB.
                boolean __result = _in.read_boolean();
                return __result;
            }
            catch(ApplicationException _ex)
            {
                _in = _ex.getInputStream();
                String _id = _ex.getId();
                throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_id).toString());
            }
            catch(RemarshalException _ex)
            {
                // the request has to be sent again
                boolean __result2 = IisAlive();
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
        ServantObject _so = _servant_preinvoke("IisAlive", _opsClass);
        if(_so == null)
        {
            boolean __result3 = IisAlive();
            return __result3;
        }
        try
        {
            ISnmpAgentOperations _self = (ISnmpAgentOperations)_so.servant;
            boolean __result4 = _self.IisAlive();
            return __result4;
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * When this initializer runs, cachedOpsClass still holds its default null since it is declared
     * later, so loadClass runs and its result fills both fields; _servant_preinvoke uses this
     * class to check the local servant's type.
     */
    public static final Class _opsClass = _ISnmpAgentStub.cachedOpsClass != null ? _ISnmpAgentStub.cachedOpsClass : (_ISnmpAgentStub.cachedOpsClass = loadClass("PrideTia.ISnmpAgentOperations"));
    static Class cachedOpsClass;

    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turned into an Error, so a missing operations interface makes initialization of the
            // stub class fail instead of leaving _opsClass null.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
