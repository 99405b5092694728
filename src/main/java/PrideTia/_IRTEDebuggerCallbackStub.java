/*
 * Client-side CORBA stub for the IDL interface PrideTia/IRTEDebuggerCallback, whose three
 * operations pass strings, and in one case an int, and expect a reply. A remote call marshals the
 * arguments in parameter order, invokes the request and releases the reply. A colocated call hands
 * the same arguments to the servant through IRTEDebuggerCallbackOperations. Errors are handled
 * alike in all three: undeclared user exceptions become UNKNOWN, remarshal requests repeat the
 * call and wrapped runtime exceptions are unwrapped. Serialization writes a stringified reference
 * and rebinds through a static ORB.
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

public class _IRTEDebuggerCallbackStub extends ObjectImpl implements IRTEDebuggerCallback {
   /**
    * Repository ids handed out by _ids; its one entry names the interface this stub targets.
    */
   private static String[] __ids = {"IDL:PrideTia/IRTEDebuggerCallback:1.0"};
   public static final Class _opsClass;

   public _IRTEDebuggerCallbackStub() {
   }

   public _IRTEDebuggerCallbackStub(Delegate delegate) {
      this._set_delegate(delegate);
   }

   public void IexceptionEvent(String str1, String str2, String str3) {
      if(!this._is_local()) {
         InputStream in = null;

         try {
            // The operation name and the argument order below must match what the server's
            // skeleton reads, or the strings arrive in the wrong parameters.
            OutputStream out = this._request("IexceptionEvent", true);
            out.write_string(str1);
            out.write_string(str2);
            out.write_string(str3);
            in = this._invoke(out);
            return;
         } catch (ApplicationException ex) {
            in = ex.getInputStream();
            // The reply stream is kept in in so the finally block releases it; IexceptionEvent
            // declares no user exceptions, so any that arrives is turned into UNKNOWN with its
            // repository id.
            throw new UNKNOWN("Unexpected User Exception: " + ex.getId());
         } catch (RemarshalException ex) {
            // Retry requested by the ORB: the same three strings are marshalled again in a new
            // request, and this call then returns normally.
            this.IexceptionEvent(str1, str2, str3);
         } catch (UnknownException ex) {
            // An Error or RuntimeException raised on the server side is rethrown unwrapped; any
            // other cause leaves the UnknownException itself to be thrown.
            Throwable original = ex.originalEx;
            if(original instanceof Error) {
               throw (Error)original;
            }

            if(original instanceof RuntimeException) {
               throw (RuntimeException)original;
            }

            throw ex;
         } finally {
            // Releases the reply stream on every exit path.
            this._releaseReply(in);
         }

      } else {
         ServantObject servantObject = this._servant_preinvoke("IexceptionEvent", _opsClass);
         // A null servant means it can't be called directly here, so the method restarts and may
         // take the remote path.
         if(servantObject == null) {
            this.IexceptionEvent(str1, str2, str3);
            return;
         }

         try {
            ((IRTEDebuggerCallbackOperations)servantObject.servant).IexceptionEvent(str1, str2, str3);
            return;
         } finally {
            // Always paired with the preinvoke above, even if the servant throws.
            this._servant_postinvoke(servantObject);
         }
      }
   }

   public void IprintToConsole(String str1, String str2, String str3) {
      if(!this._is_local()) {
         InputStream in = null;

         try {
            // Same marshalling pattern as IexceptionEvent: three strings in parameter order, reply
            // expected.
            OutputStream out = this._request("IprintToConsole", true);
            out.write_string(str1);
            out.write_string(str2);
            out.write_string(str3);
            in = this._invoke(out);
            return;
         } catch (ApplicationException ex) {
            in = ex.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + ex.getId());
         } catch (RemarshalException ex) {
            // Remarshal retry with the same three arguments.
            this.IprintToConsole(str1, str2, str3);
         } catch (UnknownException ex) {
            Throwable original = ex.originalEx;
            if(original instanceof Error) {
               throw (Error)original;
            }

            if(original instanceof RuntimeException) {
               throw (RuntimeException)original;
            }

            throw ex;
         } finally {
            this._releaseReply(in);
         }

      } else {
         ServantObject servantObject = this._servant_preinvoke("IprintToConsole", _opsClass);
         if(servantObject == null) {
            this.IprintToConsole(str1, str2, str3);
            return;
         }

         try {
            ((IRTEDebuggerCallbackOperations)servantObject.servant).IprintToConsole(str1, str2, str3);
            return;
         } finally {
            this._servant_postinvoke(servantObject);
         }
      }
   }

   public void IbreakpointEvent(String str1, String str2, String str3, String str4, String str5, String str6, String str7, int number) {
      if(!this._is_local()) {
         InputStream in = null;

         try {
            // Seven strings followed by one int are written; the int must come last to match the
            // server's reading order.
            OutputStream out = this._request("IbreakpointEvent", true);
            out.write_string(str1);
            out.write_string(str2);
            out.write_string(str3);
            out.write_string(str4);
            out.write_string(str5);
            out.write_string(str6);
            out.write_string(str7);
            // A Java int is written as an IDL long, the 32-bit CORBA integer.
            out.write_long(number);
            in = this._invoke(out);
            return;
         } catch (ApplicationException ex) {
            in = ex.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + ex.getId());
         } catch (RemarshalException ex) {
            // The full argument list is marshalled again for the retried request.
            this.IbreakpointEvent(str1, str2, str3, str4, str5, str6, str7, number);
         } catch (UnknownException ex) {
            Throwable original = ex.originalEx;
            if(original instanceof Error) {
               throw (Error)original;
            }

            if(original instanceof RuntimeException) {
               throw (RuntimeException)original;
            }

            throw ex;
         } finally {
            this._releaseReply(in);
         }

      } else {
         ServantObject servantObject = this._servant_preinvoke("IbreakpointEvent", _opsClass);
         if(servantObject == null) {
            // No directly callable servant, so the call restarts and can fall back to a remote
            // request.
            this.IbreakpointEvent(str1, str2, str3, str4, str5, str6, str7, number);
            return;
         }

         try {
            ((IRTEDebuggerCallbackOperations)servantObject.servant).IbreakpointEvent(str1, str2, str3, str4, str5, str6, str7, number);
            return;
         } finally {
            this._servant_postinvoke(servantObject);
         }
      }
   }

   public String[] _ids() {
      // Returns a copy so the static id array can't be altered by callers.
      return (String[])__ids.clone();
   }

   private void readObject(ObjectInputStream stream) throws IOException {
      // Rebinds to a delegate from the ORB this class keeps, using the stored stringified
      // reference.
      String ior = stream.readUTF();
      ORB orb = _sharedOrb();
      org.omg.CORBA.Object obj = orb.string_to_object(ior);
      this._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      ORB orb = _sharedOrb();
      // The stringified reference is the only state written; readObject rebuilds the delegate from
      // it.
      String ior = orb.object_to_string(this);
      stream.writeUTF(ior);

   }

   // One ORB, made on first use, serves the serialization of all stubs of this class. It is
   // kept, as the stubs that readObject restores make their calls through it.
   private static ORB __orb;

   private static synchronized ORB _sharedOrb() {
      // Synchronized so that concurrent serialization creates at most one ORB.
      if (__orb == null)
         __orb = ORB.init((String[]) null, null);
      return __orb;
   }

   static {
      // Set once at class load; it is the expected servant type passed to _servant_preinvoke.
      _opsClass = IRTEDebuggerCallbackOperations.class;
   }
}
