/*
 * A CORBA client stub for the ICxFlowTracing interface that lets callers set and read a business
 * object's flow trace level and fetch all flow execution statuses. When the target is remote, each
 * method writes its arguments into a request, invokes it through the delegate and reads the reply.
 * A declared ICwServerException coming back is rethrown, and any other user exception becomes
 * UNKNOWN. When the target is local, the call goes straight to the servant, bracketed by preinvoke
 * and postinvoke. Java serialization stores the stub as a stringified object reference through one
 * shared ORB, and deserialization restores it from that string.
 */
package PrideTia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _ICxFlowTracingStub extends ObjectImpl implements ICxFlowTracing {
    /**
     * The repository id that _ids reports, naming the IDL interface this stub speaks for.
     */
    private static String[] __ids = {"IDL:PrideTia/ICxFlowTracing:1.0"};
    /**
     * The static fields are initialised in source order, so opsClassCache is still null here and
     * loadClass always runs once when the class initialises.
     */
    public static final Class _opsClass = _ICxFlowTracingStub.opsClassCache == null ? (_ICxFlowTracingStub.opsClassCache = loadClass("PrideTia.ICxFlowTracingOperations")) : _ICxFlowTracingStub.opsClassCache;
    static Class opsClassCache;

    public _ICxFlowTracingStub() {
    }

    /**
     * Every remote or local call this stub makes goes through the given delegate.
     */
    public _ICxFlowTracingStub(Delegate delegate) {
        this._set_delegate(delegate);
    }

    public void IsetBusObjFlowTraceLevel(String busObjName, int flowTraceLevel) throws ICwServerException {
        // Every path through the body returns or throws, so the loop body runs once per call.
        while(true) {
            if(!this._is_local()) {
                InputStream in = null;

                try {
                    OutputStream out;
                    try {
                        // Passing true asks for a reply, which is how the server's exceptions
                        // reach the catch blocks below.
                        out = this._request("IsetBusObjFlowTraceLevel", true);
                        // The arguments are written in the operation's parameter order, and the
                        // int goes out as a 32-bit IDL long.
                        out.write_string(busObjName);
                        out.write_long(flowTraceLevel);
                        in = this._invoke(out);
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        // The id of the user exception says which declared exception the reply
                        // stream holds.
                        String id = appEx.getId();
                        if(id.equals(ICwServerExceptionHelper.id())) {
                            throw ICwServerExceptionHelper.read(in);
                        }

                        // The operation declares only ICwServerException, so any other user
                        // exception id is reported as a system exception.
                        throw new UNKNOWN("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalEx) {
                        // A RemarshalException means the request must be sent again. The fresh
                        // call repeats the whole path, including the local check.
                        this.IsetBusObjFlowTraceLevel(busObjName, flowTraceLevel);
                        return;
                    } catch (UnknownException unknownEx) {
                        // An UnknownException wraps a Java exception raised on the other side.
                        // Errors and runtime exceptions are rethrown as themselves, and anything
                        // else stays wrapped.
                        Throwable originalEx = unknownEx.originalEx;
                        if(originalEx instanceof Error) {
                            throw (Error)originalEx;
                        }
                        if(originalEx instanceof RuntimeException) {
                            throw (RuntimeException)originalEx;
                        }
                        throw unknownEx;
                    }
                } finally {
                    // This runs on every exit, whether by return, throw or retry, so the reply
                    // stream is always handed back to the delegate.
                    this._releaseReply(in);
                }

                return;
            }

            // A null result means no local servant can take the call, so the method starts over
            // and goes down the path chosen by _is_local.
            ServantObject _so = this._servant_preinvoke("IsetBusObjFlowTraceLevel", _opsClass);
            if(_so == null) {
                this.IsetBusObjFlowTraceLevel(busObjName, flowTraceLevel);
                return;
            }

            try {
                ((ICxFlowTracingOperations)_so.servant).IsetBusObjFlowTraceLevel(busObjName, flowTraceLevel);
            } finally {
                // Postinvoke must pair with every successful preinvoke, even when the servant
                // throws.
                this._servant_postinvoke(_so);
            }

            return;
        }
    }

    public int IgetBusObjFlowTraceLevel(String busObjName) throws ICwServerException {
        while(true) {
            if(!this._is_local()) {
                InputStream in = null;

                try {
                    OutputStream out;
                    try {
                        out = this._request("IgetBusObjFlowTraceLevel", true);
                        out.write_string(busObjName);
                        in = this._invoke(out);
                        // The level comes back as a 32-bit IDL long, matching the int return type.
                        int level = in.read_long();
                        return level;
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        String id = appEx.getId();
                        if(id.equals(ICwServerExceptionHelper.id())) {
                            throw ICwServerExceptionHelper.read(in);
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalEx) {
                        // The result of the retried call is returned as this call's result.
                        int $result = this.IgetBusObjFlowTraceLevel(busObjName);
                        return $result;
                    } catch (UnknownException unknownEx) {
                        Throwable originalEx = unknownEx.originalEx;
                        if(originalEx instanceof Error) {
                            throw (Error)originalEx;
                        }
                        if(originalEx instanceof RuntimeException) {
                            throw (RuntimeException)originalEx;
                        }
                        throw unknownEx;
                    }
                } finally {
                    this._releaseReply(in);
                }
            }

            ServantObject _so = this._servant_preinvoke("IgetBusObjFlowTraceLevel", _opsClass);
            if(_so == null) {
                // With no local servant available, the call starts over and follows whichever path
                // _is_local selects.
                return this.IgetBusObjFlowTraceLevel(busObjName);
            }

            try {
                int level = ((ICxFlowTracingOperations)_so.servant).IgetBusObjFlowTraceLevel(busObjName);
                return level;
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    public IflowExecContextStruct[] IgetAllFlowExecStatusesArray() throws ICwServerException {
        while(true) {
            if(!this._is_local()) {
                InputStream in = null;

                try {
                    OutputStream out;
                    try {
                        out = this._request("IgetAllFlowExecStatusesArray", true);
                        in = this._invoke(out);
                        // The sequence helper reads the element count and then each struct from
                        // the reply.
                        IflowExecContextStruct[] statuses = IflowExecContextSeqHelper.read(in);
                        return statuses;
                    } catch (ApplicationException appEx) {
                        in = appEx.getInputStream();
                        String id = appEx.getId();
                        if(id.equals(ICwServerExceptionHelper.id())) {
                            throw ICwServerExceptionHelper.read(in);
                        }

                        throw new UNKNOWN("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalEx) {
                        IflowExecContextStruct[] $result = this.IgetAllFlowExecStatusesArray();
                        return $result;
                    } catch (UnknownException unknownEx) {
                        Throwable originalEx = unknownEx.originalEx;
                        if(originalEx instanceof Error) {
                            throw (Error)originalEx;
                        }
                        if(originalEx instanceof RuntimeException) {
                            throw (RuntimeException)originalEx;
                        }
                        throw unknownEx;
                    }
                } finally {
                    this._releaseReply(in);
                }
            }

            ServantObject _so = this._servant_preinvoke("IgetAllFlowExecStatusesArray", _opsClass);
            if(_so == null) {
                return this.IgetAllFlowExecStatusesArray();
            }

            try {
                IflowExecContextStruct[] statuses = ((ICxFlowTracingOperations)_so.servant).IgetAllFlowExecStatusesArray();
                return statuses;
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    public String[] _ids() {
        // A clone is returned so that callers cannot change the shared static array.
        return (String[])__ids.clone();
    }

    private void readObject(ObjectInputStream s) throws IOException {
        // The string read here is the one that writeObject stored.
        String ior = s.readUTF();
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(ior);
        // The new object's delegate is taken over, so this stub now refers to the same target as
        // the string.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        this._set_delegate(delegate);

    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        ORB orb = _sharedOrb();
        // The stub must already have a delegate to be turned into a string. writeUTF then fails if
        // the encoded string is longer than 65535 bytes.
        String str = orb.object_to_string(this);
        s.writeUTF(str);

    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronizing makes sure that concurrent first uses create a single ORB.
     */
    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing operations class is reported as an Error, which fails the class's static
            // initialisation.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
