/*
 * Client-side CORBA stub for the IDL interface PrideTia/IOadTrigger, whose two operations, start
 * and testAlive, take no arguments and expect a reply. Each operation first asks _is_local. If the
 * target is remote, it builds a request, invokes it through the delegate and releases the reply.
 * If the target is local, it calls the colocated servant directly through IOadTriggerOperations,
 * between _servant_preinvoke and _servant_postinvoke. Java serialization stores the stub as a
 * stringified reference and restores it through one static ORB.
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

public class _IOadTriggerStub extends ObjectImpl implements IOadTrigger {
   /**
    * Repository ids returned by _ids; its single entry names the IDL interface this stub stands
    * for.
    */
   private static String[] __ids = {"IDL:PrideTia/IOadTrigger:1.0"};
   public static final Class _opsClass;

   public _IOadTriggerStub() {
   }

   public _IOadTriggerStub(Delegate delegate) {
      this._set_delegate(delegate);
   }

   public void start() {
      if(!this._is_local()) {
         InputStream in = null;

         try {
            // The true flag asks for a reply, so _invoke waits for one even though start sends no
            // arguments and returns nothing.
            OutputStream out = this._request("start", true);
            in = this._invoke(out);
            return;
         } catch (ApplicationException ex) {
            in = ex.getInputStream();
            // The reply stream is kept in in so the finally block still releases it; start
            // declares no user exceptions, so any the server raises becomes a CORBA UNKNOWN
            // carrying its repository id.
            throw new UNKNOWN("Unexpected User Exception: " + ex.getId());
         } catch (RemarshalException ex) {
            // The ORB wants the request sent again, so the whole call is repeated; when that retry
            // returns, this call returns normally too.
            this.start();
         } catch (UnknownException ex) {
            // The wrapped server-side exception is rethrown as itself if it is an Error or
            // RuntimeException; anything else stays wrapped in the UnknownException.
            Throwable original = ex.originalEx;
            if(original instanceof Error) {
               throw (Error)original;
            }

            if(original instanceof RuntimeException) {
               throw (RuntimeException)original;
            }

            throw ex;
         } finally {
            // Runs on every exit, normal or exceptional, so the reply stream goes back to the ORB.
            this._releaseReply(in);
         }

      } else {
         ServantObject servantObject = this._servant_preinvoke("start", _opsClass);
         // With no usable servant, the call starts over, and _is_local may then send it as a
         // remote request.
         if(servantObject == null) {
            this.start();
            return;
         }

         try {
            ((IOadTriggerOperations)servantObject.servant).start();
            return;
         } finally {
            // Each servant obtained from _servant_preinvoke is paired with this call, even when
            // the servant throws.
            this._servant_postinvoke(servantObject);
         }
      }
   }

   public void testAlive() {
      if(!this._is_local()) {
         InputStream in = null;

         try {
            // Same pattern as start: no arguments, reply expected, nothing read back.
            OutputStream out = this._request("testAlive", true);
            in = this._invoke(out);
            return;
         } catch (ApplicationException ex) {
            in = ex.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + ex.getId());
         } catch (RemarshalException ex) {
            this.testAlive();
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
         ServantObject servantObject = this._servant_preinvoke("testAlive", _opsClass);
         if(servantObject == null) {
            this.testAlive();
            return;
         }

         try {
            ((IOadTriggerOperations)servantObject.servant).testAlive();
            return;
         } finally {
            this._servant_postinvoke(servantObject);
         }
      }
   }

   public String[] _ids() {
      // A copy is returned so callers can't change the shared static array.
      return (String[])__ids.clone();
   }

   private void readObject(ObjectInputStream stream) throws IOException {
      // The stub is serialized as a stringified object reference rather than by its fields;
      // reading binds it to a delegate from the ORB this class keeps.
      String ior = stream.readUTF();
      ORB orb = _sharedOrb();
      org.omg.CORBA.Object obj = orb.string_to_object(ior);
      this._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      ORB orb = _sharedOrb();
      // The stringified reference written here is what readObject turns back into a delegate.
      String ior = orb.object_to_string(this);
      stream.writeUTF(ior);

   }

   // One ORB, made on first use, serves the serialization of all stubs of this class. It is
   // kept, as the stubs that readObject restores make their calls through it.
   private static ORB __orb;

   /**
    * Synchronized so that two threads serializing at once can't each create an ORB.
    */
   private static synchronized ORB _sharedOrb() {
      if (__orb == null)
         __orb = ORB.init((String[]) null, null);
      return __orb;
   }

   static {
      // Set once at class load; it is the expected servant type passed to _servant_preinvoke.
      _opsClass = IOadTriggerOperations.class;
   }
}
