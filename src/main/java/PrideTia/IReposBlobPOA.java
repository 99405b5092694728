/*
 * Server-side dispatcher for IReposBlob. An incoming request's operation name is looked up in a
 * static table to get an index; the switch in _invoke then unmarshals that operation's arguments,
 * calls the matching abstract method and marshals the result or a declared user exception into the
 * reply. Concrete behaviour comes from a subclass such as IReposBlobPOATie, which supplies the
 * sixteen operation methods. _this turns the servant into a typed reference, and _all_interfaces
 * reports the single repository ID the servant answers to.
 */
package PrideTia;

public abstract class IReposBlobPOA extends org.omg.PortableServer.Servant
 implements IReposBlobOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Shared by all instances and filled once in the static block; each key must match an operation
   * name exactly and each value must match a case label in _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IsetBlob", new java.lang.Integer (0));
    _methods.put ("IsetText", new java.lang.Integer (1));
    _methods.put ("IsetComponentType", new java.lang.Integer (2));
    _methods.put ("IgetComponentType", new java.lang.Integer (3));
    _methods.put ("IsetId", new java.lang.Integer (4));
    _methods.put ("IgetId", new java.lang.Integer (5));
    _methods.put ("IsetDataType", new java.lang.Integer (6));
    _methods.put ("IgetDataType", new java.lang.Integer (7));
    _methods.put ("IsetFlags", new java.lang.Integer (8));
    _methods.put ("IgetFlags", new java.lang.Integer (9));
    _methods.put ("Isave", new java.lang.Integer (10));
    _methods.put ("Iupdate", new java.lang.Integer (11));
    _methods.put ("Idelete", new java.lang.Integer (12));
    _methods.put ("Iretrieve", new java.lang.Integer (13));
    _methods.put ("IgetText", new java.lang.Integer (14));
    _methods.put ("IgetBlob", new java.lang.Integer (15));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // For example "IgetFlags" yields 9, whose case calls IgetFlags and writes the int back with
    // write_long.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name raises BAD_OPERATION with minor code 0 and COMPLETED_MAYBE before any
    // argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:
       {
         // Arguments must be read in exactly the order and encoding the client wrote them; a
         // mismatch corrupts every later read from the stream.
         byte[] val = byteArrayHelper.read (in);
         this.IsetBlob (val);
         out = $rh.createReply();
         break;
       }

       case 1:
       {
         // Text travels as a wide string, while component type and ID (cases 2 and 4) use
         // read_string; the client side must use the same kinds.
         String txt = in.read_wstring ();
         this.IsetText (txt);
         out = $rh.createReply();
         break;
       }

       case 2:
       {
         // The argument read sits inside the try, but only ICwServerException is caught; stream or
         // runtime errors leave _invoke and go to the ORB.
         try {
           String clsid = in.read_string ();
           this.IsetComponentType (clsid);
           out = $rh.createReply();
         } catch (ICwServerException $ex) {
           // The exception reply must be created before the exception is written, so the reply is
           // marked as carrying a user exception rather than a normal result.
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:
       {

         // The getter runs before createReply, so a failing call never reaches reply creation.
         String $result = null;
         $result = this.IgetComponentType ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 4:
       {
         String id = in.read_string ();
         this.IsetId (id);
         out = $rh.createReply();
         break;
       }

       case 5:
       {

         String $result = null;
         $result = this.IgetId ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 6:
       {
         try {
           // An IDL long maps to a 32-bit Java int read with read_long; the flags and data-type
           // results below use write_long the same way.
           int dataType = in.read_long ();
           this.IsetDataType (dataType);
           out = $rh.createReply();
         } catch (ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:
       {

         int $result = (int)0;
         $result = this.IgetDataType ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 8:
       {
         int flag = in.read_long ();
         this.IsetFlags (flag);
         out = $rh.createReply();
         break;
       }

       case 9:
       {

         int $result = (int)0;
         $result = this.IgetFlags ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 10:
       {
         try {
           // Isave, Iupdate, Idelete and Iretrieve take no arguments, so nothing is read from the
           // stream before the call.
           this.Isave ();
           out = $rh.createReply();
         } catch (ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:
       {
         try {
           this.Iupdate ();
           out = $rh.createReply();
         } catch (ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:
       {
         try {
           this.Idelete ();
           out = $rh.createReply();
         } catch (ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:
       {
         try {
           this.Iretrieve ();
           out = $rh.createReply();
         } catch (ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:
       {

         String $result = null;
         $result = this.IgetText ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 15:
       {
         try {

             // IgetBlob is the one operation here whose failure arrives as ICwServerNullException;
             // the bytes are written with byteArrayHelper only after a normal return.
             byte[] $result = null;
             $result = this.IgetBlob ();
             out = $rh.createReply();
             byteArrayHelper.write (out, $result);
         } catch (ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reached only if the table holds an index with no case here, which the sixteen current
       // entries do not.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case that completes normally has assigned out, either a plain reply or an exception
    // reply.
    return out;
  } // _invoke

  public PrideTia.IReposBlob _this ()
  {
    // Gets this servant's object reference through the Servant base and narrows it to IReposBlob
    // via IReposBlobHelper.
    return IReposBlobHelper.narrow(
    super._this_object());
  }

  /**
   * Same, but uses the given ORB for the lookup.
   */
  public PrideTia.IReposBlob _this (org.omg.CORBA.ORB orb)
  {
    return IReposBlobHelper.narrow(
    super._this_object(orb));
  }
  static final private String[] __ids = {
    "IDL:PrideTia/IReposBlob:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot alter the shared static array; poa and objectId are not
    // consulted.
    return (String[])__ids.clone ();
  }

} // class IReposBlobPOA
