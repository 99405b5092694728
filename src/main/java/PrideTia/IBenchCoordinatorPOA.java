/*
 * Base class for coordinator servants: a subclass implements the five operations, and this class
 * turns incoming requests into calls on them. _invoke finds the operation's index by name in the
 * static table, reads its arguments from the request stream in declared order, and calls the
 * method. It then writes a normal reply, or an exception reply that carries ICwServerException.
 * _this returns this servant's reference, typed through IBenchCoordinatorHelper.narrow.
 */
package PrideTia;


public abstract class IBenchCoordinatorPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IBenchCoordinatorOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Each index here must equal a case label in _invoke, so a new operation needs both an entry and
   * a matching case.
   */
  static
  {
    _methods.put ("IsyncWithParticipants", new java.lang.Integer (0));
    _methods.put ("IsyncWithSampleProviders", new java.lang.Integer (1));
    _methods.put ("IBenchShut", new java.lang.Integer (2));
    _methods.put ("IunsyncWithParticipants", new java.lang.Integer (3));
    _methods.put ("IunsyncWithSampleProviders", new java.lang.Integer (4));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Names are matched exactly and case-sensitively; an unknown name raises BAD_OPERATION before
    // any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IBenchCoordinator/IsyncWithParticipants
       {
         try {
           this.IsyncWithParticipants ();
           // The reply stream is created only after the operation returns, so a thrown
           // ICwServerException produces only the exception reply.
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // PrideTia/IBenchCoordinator/IsyncWithSampleProviders
       {
         try {
           boolean bExp = in.read_boolean ();
           this.IsyncWithSampleProviders (bExp);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // PrideTia/IBenchCoordinator/IBenchShut
       {
         try {
           this.IBenchShut ();
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // PrideTia/IBenchCoordinator/IunsyncWithParticipants
       {
         try {
           this.IunsyncWithParticipants ();
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // PrideTia/IBenchCoordinator/IunsyncWithSampleProviders
       {
         try {
           // On the wire the double sequence comes before the string; reading them in the other
           // order would misparse the request.
           double[] samples = PrideTia.doubleSeqHelper.read (in);
           String strRec = in.read_string ();
           this.IunsyncWithSampleProviders (samples, strRec);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       // This case is not reached while every table value has a case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // None of these operations returns a value, so a normal reply carries no body.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IBenchCoordinator:1.0"};

  /**
   * A copy is returned so callers cannot change the shared id array.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  public PrideTia.IBenchCoordinator _this() 
  {
    return PrideTia.IBenchCoordinatorHelper.narrow(
    super._this_object());
  }

  public PrideTia.IBenchCoordinator _this(org.omg.CORBA.ORB orb) 
  {
    return PrideTia.IBenchCoordinatorHelper.narrow(
    super._this_object(orb));
  }


} // class IBenchCoordinatorPOA
