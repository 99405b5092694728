/*
 * Client-side CORBA proxy for the PrideTia ITranslator interface. Each of its five operations
 * takes one of two paths. On the remote path it marshals its arguments into a request, sends the
 * request through the ORB delegate and unmarshals the reply. On the local path, when the servant
 * lives in the same ORB, it calls that servant's ITranslatorOperations methods directly. Remote
 * calls share one error path: a declared ICxServerError is rebuilt and rethrown, any other user
 * exception becomes UNKNOWN, a remarshal request reruns the call, and wrapped unchecked exceptions
 * are unwrapped. Serialization stores only the stringified object reference and rebuilds the
 * delegate through a shared ORB.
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _ITranslatorStub extends ObjectImpl implements ITranslator {
    /**
     * Repository id naming the IDL interface this stub stands for; _ids hands out a copy of this
     * shared array rather than the array itself.
     */
    private static String[] __ids = { "IDL:PrideTia/ITranslator:1.0" };

    /**
     * Leaves the stub without a delegate, so it cannot make calls until _set_delegate is called,
     * as readObject does.
     */
    public _ITranslatorStub() {}

    /**
     * Binds the stub to the delegate, which carries the object reference and transport behind
     * every _request and _invoke.
     */
    public _ITranslatorStub(Delegate delegate) {
        _set_delegate(delegate);
    }

    /**
     * Sends unit then uomClass as two strings and reads back a 32-bit IDL long; the server side
     * must read them in the same order.
     */
    public int IconversionLevel(java.lang.String unit, java.lang.String uomClass) throws ICxServerError {
        // _is_local is true when the delegate finds the servant in this process, and then nothing
        // is marshalled.
        if (!_is_local())
        {
            InputStream _in = null;
            try {
                // Passing true asks for a response, so _invoke waits for a reply or an exception.
                OutputStream _out = _request ("IconversionLevel", true);
                _out.write_string (unit);
                _out.write_string (uomClass);
                // The reply stream is kept in _in so the finally block can release it.
                _in = _invoke (_out);
                int _result = _in.read_long ();
                return _result;
            }
            catch (ApplicationException _ex) {
                // The exception's stream holds the user exception body; storing it in _in lets the
                // finally block release it too.
                _in = _ex.getInputStream ();
                String _id = _ex.getId ();
                // ICxServerError is the only user exception this operation declares; its helper
                // reads the fields from the stream and the rebuilt exception goes to the caller.
                if (_id.equals (ICxServerErrorHelper.id ()))
                    throw ICxServerErrorHelper.read (_in);
                else
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _ex) {
                // The ORB has asked for the request to be rebuilt, for example after a location
                // forward, so the whole call starts over with the same arguments.
                return IconversionLevel (unit, uomClass);
            }
            catch (UnknownException _ex) {
                // Unwrap unchecked exceptions carried by the system exception
                Throwable originalEx = _ex.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                // A checked original cannot be rethrown from here, so the UnknownException itself
                // propagates.
                throw _ex;
            } finally {
                // Runs on every path, including after a mapped exception or a retry returns, so
                // the reply is handed back to the ORB.
                _releaseReply (_in);
            }
        } else {
            // _servant_preinvoke is given _opsClass as the expected servant type; a null result
            // means the servant cannot be used locally now, and the method calls itself to check
            // _is_local again.
            ServantObject _so = _servant_preinvoke ("IconversionLevel", _opsClass);
            if (_so == null)
                return IconversionLevel (unit, uomClass);
            try {
                // The cast relies on the servant implementing ITranslatorOperations, the type
                // passed to _servant_preinvoke.
                ITranslatorOperations _self = (ITranslatorOperations) _so.servant;
                return _self.IconversionLevel (unit, uomClass);            
            } finally {
                // Ends the local call on the ORB side whether the servant returned or threw.
                _servant_postinvoke (_so);
            }
        }
    }

    /**
     * Marshals in parameter order: boArrTwo, boArrOne, then uomTwo, uomClass and uomOne; the reply
     * is one string. Errors and the local path work as in IconversionLevel.
     */
    public java.lang.String IcallSubMap(BusObjAttr[] boArrTwo, BusObjAttr[] boArrOne, java.lang.String uomTwo, java.lang.String uomClass, java.lang.String uomOne) throws ICxServerError {
        if (!_is_local())
        {
            InputStream _in = null;
            try {
                OutputStream _out = _request ("IcallSubMap", true);
                // The helper writes each BusObjAttr array in the encoding that the matching read
                // on the server expects.
                BOAttrArrayHelper.write (_out, boArrTwo);
                BOAttrArrayHelper.write (_out, boArrOne);
                _out.write_string (uomTwo);
                _out.write_string (uomClass);
                _out.write_string (uomOne);
                _in = _invoke (_out);
                String _result = _in.read_string ();
                return _result;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream ();
                String _id = _ex.getId ();
                if (_id.equals (ICxServerErrorHelper.id ()))
                    throw ICxServerErrorHelper.read (_in);
                else
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _ex) {
                // A retry reuses the same arrays and strings, written again from the start into a
                // fresh request.
                return IcallSubMap (boArrTwo, boArrOne, uomTwo, uomClass, uomOne);
            }
            catch (UnknownException _ex) {
                Throwable originalEx = _ex.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _ex;
            } finally {
                _releaseReply (_in);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke ("IcallSubMap", _opsClass);
            if (_so == null)
                return IcallSubMap (boArrTwo, boArrOne, uomTwo, uomClass, uomOne);
            try {
                ITranslatorOperations _self = (ITranslatorOperations) _so.servant;
                return _self.IcallSubMap (boArrTwo, boArrOne, uomTwo, uomClass, uomOne);        
            } finally {
                _servant_postinvoke (_so);
            }
        }
    }

    /**
     * Sends boArrOne before boArrTwo and returns the string reply; local calls go straight to the
     * servant with the same argument order.
     */
    public java.lang.String Icopy(BusObjAttr[] boArrOne, BusObjAttr[] boArrTwo) throws ICxServerError {
        if (!_is_local())
        {
            InputStream _in = null;
            try {
                OutputStream _out = _request ("Icopy", true);
                BOAttrArrayHelper.write (_out, boArrOne);
                BOAttrArrayHelper.write (_out, boArrTwo);
                _in = _invoke (_out);
                String _result = _in.read_string ();
                return _result;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream ();
                String _id = _ex.getId ();
                if (_id.equals (ICxServerErrorHelper.id ()))
                    throw ICxServerErrorHelper.read (_in);
                else
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _ex) {
                return Icopy (boArrOne, boArrTwo);
            }
            catch (UnknownException _ex) {
                Throwable originalEx = _ex.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _ex;
            } finally {
                _releaseReply (_in);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke ("Icopy", _opsClass);
            if (_so == null)
                return Icopy (boArrOne, boArrTwo);
            try {
                ITranslatorOperations _self = (ITranslatorOperations) _so.servant;
                return _self.Icopy (boArrOne, boArrTwo);        
            } finally {
                _servant_postinvoke (_so);
            }
        }
    }

    /**
     * Same wire shape as Icopy, two attribute arrays in and one string out; only the operation
     * name "Ijoin" in the request tells the server which method to run.
     */
    public java.lang.String Ijoin(BusObjAttr[] boArrOne, BusObjAttr[] boArrTwo) throws ICxServerError {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request ("Ijoin", true);
                BOAttrArrayHelper.write (_out, boArrOne);
                BOAttrArrayHelper.write (_out, boArrTwo);
                _in = _invoke (_out);
                String _result = _in.read_string ();
                return _result;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream ();
                String _id = _ex.getId ();
                if (_id.equals (ICxServerErrorHelper.id ()))
                    throw ICxServerErrorHelper.read (_in);
                else
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _ex) {
                return Ijoin (boArrOne, boArrTwo);
            }
            catch (UnknownException _ex) {
                Throwable originalEx = _ex.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _ex;
            } finally {
                _releaseReply (_in);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke ("Ijoin", _opsClass);
            if (_so == null)
                return Ijoin (boArrOne, boArrTwo);
            try {
                ITranslatorOperations _self = (ITranslatorOperations) _so.servant;
                return _self.Ijoin (boArrOne, boArrTwo);        
            } finally {
                _servant_postinvoke (_so);
            }
        }
    }

    /**
     * Same wire shape as Icopy and Ijoin, selected on the server by the operation name "Isplit".
     */
    public java.lang.String Isplit(BusObjAttr[] boArrOne, BusObjAttr[] boArrTwo) throws ICxServerError {
        if (!_is_local())
        {
            InputStream _in = null;
            try {
                OutputStream _out = _request ("Isplit", true);
                BOAttrArrayHelper.write (_out, boArrOne);
                BOAttrArrayHelper.write (_out, boArrTwo);
                _in = _invoke (_out);
                String _result = _in.read_string ();
                return _result;
            }
            catch (ApplicationException _ex) {
                _in = _ex.getInputStream ();
                String _id = _ex.getId ();
                if (_id.equals (ICxServerErrorHelper.id ()))
                    throw ICxServerErrorHelper.read (_in);
                else
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _ex) {
                return Isplit (boArrOne, boArrTwo);
            }
            catch (UnknownException _ex) {
                Throwable originalEx = _ex.originalEx;
                if (originalEx instanceof Error)
                    throw (Error) originalEx;
                if (originalEx instanceof RuntimeException)
                    throw (RuntimeException) originalEx;
                throw _ex;
            } finally {
                _releaseReply (_in);
            }
        }
        else
        {
            ServantObject _so = _servant_preinvoke ("Isplit", _opsClass);
            if (_so == null)
                return Isplit (boArrOne, boArrTwo);
            try {
                ITranslatorOperations _self = (ITranslatorOperations) _so.servant;
                return _self.Isplit (boArrOne, boArrTwo);        
            } finally {
                _servant_postinvoke (_so);
            }
        }
    }

    // Type-specific CORBA::Object operations
    public String[] _ids ()
    {
      // A copy, so a caller that edits the returned array cannot change the ids seen by every
      // other stub of this class.
      return (String[])__ids.clone ();
    }

    /**
     * The UTF string is the stringified reference that writeObject stored; the shared ORB turns it
     * back into an object, and this stub adopts that object's delegate.
     */
    private void readObject (ObjectInputStream s) throws IOException {
       String id = s.readUTF ();
       ORB orb = _sharedOrb ();
       org.omg.CORBA.Object obj = orb.string_to_object (id);
       // The cast assumes string_to_object returned an ObjectImpl, whose delegate can be taken
       // over.
       Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
       _set_delegate (delegate);
   }

   /**
    * Writes the reference as one UTF string, the form readObject expects; the delegate itself is
    * not written.
    */
   private void writeObject (ObjectOutputStream s) throws IOException {
       ORB orb = _sharedOrb ();
       String id = orb.object_to_string (this);
       s.writeUTF (id);
   }

   // One ORB, made on first use, serves the serialization of all stubs of this class. It is
   // kept, as the stubs that readObject restores make their calls through it.
   private static ORB __orb;

   /**
    * Synchronized so concurrent first uses create one ORB; ORB.init with null arguments and
    * properties uses the default ORB configuration.
    */
   private static synchronized ORB _sharedOrb () {
       if (__orb == null)
           __orb = ORB.init ((String[]) null, null);
       return __orb;
   }

   /**
    * Runs once at class initialization, when opsClassCache still holds its default null, so the
    * first branch loads ITranslatorOperations and fills the cache as well.
    */
   public static final Class _opsClass = _ITranslatorStub.opsClassCache == null
           ? _ITranslatorStub.opsClassCache = classForName("PrideTia.ITranslatorOperations")
           : _ITranslatorStub.opsClassCache;

   /**
    * Filled by the _opsClass initializer above; no other shown code assigns it.
    */
   static Class opsClassCache;

   /**
    * Turns a missing class into NoClassDefFoundError, an unchecked error, so the call can sit in a
    * static field initializer; the message carries over from the ClassNotFoundException.
    */
   static Class classForName(String s) {
      try {
          return Class.forName(s);
      } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
