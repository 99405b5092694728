/*
 * Server-side dispatch base for IBenchAdmin: the ORB calls _invoke with an operation name, which
 * is looked up in a static table and switched on to unmarshal arguments and call the subclass's
 * Isync or Iunsync. Each case builds either a normal reply or an exception reply carrying
 * ICwServerException.
 */
package PrideTia;


public abstract class IBenchAdminPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IBenchAdminOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Operation names map to the case numbers in _invoke, so adding an operation needs a matching
   * entry here and a matching case there.
   */
  static
  {
    _methods.put ("Isync", new java.lang.Integer (0));
    _methods.put ("Iunsync", new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // A name missing from the table yields null, which is rejected with BAD_OPERATION before the
    // switch.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IBenchAdmin/Isync
       {
         try {
           boolean isSampler = in.read_boolean ();
           this.Isync (isSampler);
           // The reply stream is created only after the call returns, so a thrown
           // ICwServerException switches to an exception reply instead.
           out = $rh.createReply();
         } catch (ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // PrideTia/IBenchAdmin/Iunsync
       {
         try {
           // The argument is decoded as a double sequence via doubleSeqHelper before the operation
           // runs; a malformed stream fails here, before Iunsync is called.
           double[] samples = PrideTia.doubleSeqHelper.read (in);
           this.Iunsync (samples);
           out = $rh.createReply();
         } catch (ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Only reachable if the table holds an index with no case here.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IBenchAdmin:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a clone so that callers cannot change the shared static array.
    return (String[])__ids.clone ();
  }

  public PrideTia.IBenchAdmin _this() 
  {
    // Gets this servant's object reference and narrows it to the typed interface.
    return PrideTia.IBenchAdminHelper.narrow(
    super._this_object());
  }

  public PrideTia.IBenchAdmin _this(org.omg.CORBA.ORB orb) 
  {
    return PrideTia.IBenchAdminHelper.narrow(
    super._this_object(orb));
  }


} // class IBenchAdminPOA
