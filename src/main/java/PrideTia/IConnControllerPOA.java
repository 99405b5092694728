/*
 * Server-side skeleton for the controller. The ORB passes each request's operation name to
 * _invoke, which looks it up in _methods and reads the arguments from the request stream in
 * declaration order. It then calls the abstract method a subclass implements and marshals the
 * result or out values into a reply. Declared user exceptions become exception replies through
 * their helpers, other exceptions propagate to the ORB, and unknown names raise BAD_OPERATION. The
 * twenty operations share no state beyond the static name table.
 */
package PrideTia;

public abstract class IConnControllerPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IConnControllerOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Obtains this servant's object reference from the POA machinery and narrows it through
   * IConnControllerHelper.
   */
  public PrideTia.IConnController _this() 
  {
    return IConnControllerHelper.narrow(
    super._this_object());
  }

  public PrideTia.IConnController _this(org.omg.CORBA.ORB orb) 
  {
    return IConnControllerHelper.narrow(
    super._this_object(orb));
  }


  /**
   * Hands out a copy of the single repository id so that the static array cannot be altered; the
   * poa and objectId arguments play no part.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  private static String[] __ids = {
    "IDL:PrideTia/IConnController:1.0"};

  /**
   * Each number is the case label in _invoke for that name, so adding an operation means adding
   * both an entry here and a matching case. The table is filled once and afterwards only read,
   * which Hashtable's synchronized get allows from concurrent requests.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IlogMsg", new java.lang.Integer (0));
    _methods.put ("IlogMsgWithSeverity", new java.lang.Integer (1));
    _methods.put ("IdeliverBusObj", new java.lang.Integer (2));
    _methods.put ("IgetStatus", new java.lang.Integer (3));
    _methods.put ("IconsumeSync", new java.lang.Integer (4));
    _methods.put ("IgetCollabNames", new java.lang.Integer (5));
    _methods.put ("IsetAgentDomainState", new java.lang.Integer (6));
    _methods.put ("IsetAppDomainState", new java.lang.Integer (7));
    _methods.put ("IgetAllSubscriptions", new java.lang.Integer (8));
    _methods.put ("ImaintainControllerConnection", new java.lang.Integer (9));
    _methods.put ("IkeepAliveConnection", new java.lang.Integer (10));
    _methods.put ("IpostPassPhrase", new java.lang.Integer (11));
    _methods.put ("IgetAllSerializedSpecs", new java.lang.Integer (12));
    _methods.put ("IgetAllProperties", new java.lang.Integer (13));
    _methods.put ("IgetDeltaSupportForAgentBOs", new java.lang.Integer (14));
    _methods.put ("IgetAllResourceInfo", new java.lang.Integer (15));
    _methods.put ("IgetBenchAdmin", new java.lang.Integer (16));
    _methods.put ("IgetBenchProperties", new java.lang.Integer (17));
    _methods.put ("ItraceInMaster", new java.lang.Integer (18));
    _methods.put ("IgetMasterConnStatus", new java.lang.Integer (19));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

  //IlogMsg
       case 0:  
       {
         // The message arrives as an IDL wstring, so the client must send a wide string; reading
         // it with read_string would misread the stream.
         String threadInfmsg = in.read_wstring ();
         this.IlogMsg (threadInfmsg);
         out = $rh.createReply();
         break;
       }


  //IlogMsgWithSeverity
       case 1:  
       {
         String msg = in.read_wstring ();
         // Parameters are read in declared order, the wide-string message first and then the
         // 32-bit severity; swapping the two reads would decode the wrong bytes.
         int severity = in.read_long ();
         this.IlogMsgWithSeverity (msg, severity);
         out = $rh.createReply();
         break;
       }


  //IdeliverBusObj
       case 2:  
       {
         // The byte payload is decoded by byteArrayHelper before the narrow-string context,
         // matching the parameter order.
         byte[] a_BusObj = PrideTia.byteArrayHelper.read (in);
         String a_BOcontext = in.read_string ();
         int $result = (int)0;
         $result = this.IdeliverBusObj (a_BusObj, a_BOcontext);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }


  //IgetStatus
       case 3:  
       {
         // state is an out parameter, so nothing is read from the request. The holder starts at 0,
         // and whatever the implementation leaves in state.value (0 if it is untouched) is the
         // only reply field.
         org.omg.CORBA.IntHolder state = new org.omg.CORBA.IntHolder ();
         this.IgetStatus (state);
         out = $rh.createReply();
         out.write_long (state.value);
         break;
       }


  //IconsumeSync
       case 4:  
       {
         // The argument order is transport id (in), then context bytes and type id (both inout).
         // The latter two are therefore read from the request here and written back later.
         String a_TransportId = in.read_string ();
         PrideTia.byteArrayHolder a_BOcontext = new PrideTia.byteArrayHolder ();
         a_BOcontext.value = PrideTia.byteArrayHelper.read (in);
         org.omg.CORBA.StringHolder a_BOTypeId = new org.omg.CORBA.StringHolder ();
         a_BOTypeId.value = in.read_wstring ();
         // The implementation may replace the holders' values. Whatever they hold afterwards is
         // written to the reply in the same order: bytes first, then the wide string.
         this.IconsumeSync (a_TransportId, a_BOcontext, a_BOTypeId);
         out = $rh.createReply();
         PrideTia.byteArrayHelper.write (out, a_BOcontext.value);
         out.write_wstring (a_BOTypeId.value);
         break;
       }


  //IgetCollabNames
       case 5:  
       {
         String $result[] = null;
         $result = this.IgetCollabNames ();
         out = $rh.createReply();
         // Names are written with stringSeqHelper, while serialized specs use WStringArrayHelper,
         // so each client must decode with the matching type.
         PrideTia.stringSeqHelper.write (out, $result);
         break;
       }


  //IsetAgentDomainState
       case 6:  
       {
         int in_state = in.read_long ();
         this.IsetAgentDomainState (in_state);
         out = $rh.createReply();
         break;
       }


  //IsetAppDomainState
       case 7:  
       {
         int in_state = in.read_long ();
         this.IsetAppDomainState (in_state);
         out = $rh.createReply();
         break;
       }


  //IgetAllSubscriptions
       case 8:  
       {
         PrideTia.ConnectorSubInfo $result[] = null;
         $result = this.IgetAllSubscriptions ();
         out = $rh.createReply();
         PrideTia.ConnectorSubInfoArrayHelper.write (out, $result);
         break;
       }


  //ImaintainControllerConnection
       case 9:  
       {
         // Only ICxServerError is turned into an exception reply; a failed read of the interval is
         // a CORBA system exception that propagates.
         try {
           int a_Interval = in.read_long ();
           this.ImaintainControllerConnection (a_Interval);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }


  //IkeepAliveConnection
       case 10:  
       {
         // Takes no arguments and returns nothing, but an empty reply is still created so that the
         // caller's request completes.
         this.IkeepAliveConnection ();
         out = $rh.createReply();
         break;
       }


  //IpostPassPhrase
       case 11:  
       {
         // This operation declares ICwServerException instead of ICxServerError, so its catch and
         // helper differ from those in case 9.
         try {
           String a_PassPhrase = in.read_string ();
           this.IpostPassPhrase (a_PassPhrase);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }


  //IgetAllSerializedSpecs
       case 12:  
       {
         // Two user exceptions are possible. Each catch starts its own exception reply and writes
         // the exception with its own helper, so the client can tell the two apart.
         try {
           String $result[] = null;
           $result = this.IgetAllSerializedSpecs ();
           out = $rh.createReply();
           PrideTia.WStringArrayHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }


  //IgetAllProperties
       case 13:  
       {
         try {
           // The domain name is read as a narrow string, while the properties result is sent back
           // as a wide string.
           String a_DomainName = in.read_string ();
           String $result = null;
           $result = this.IgetAllProperties (a_DomainName);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }


  //IgetDeltaSupportForAgentBOs
       case 14:  
       {
         // Declares no user exception, so there is no try block, and any exception thrown
         // propagates out of _invoke.
         PrideTia.ConnectorPropsDef $result[] = null;
         $result = this.IgetDeltaSupportForAgentBOs ();
         out = $rh.createReply();
         PrideTia.ConnectorPropsDefArrayHelper.write (out, $result);
         break;
       }


  //IgetAllResourceInfo
       case 15:  
       {
         try {
           PrideTia.IResource $result[] = null;
           // The call comes before createReply, so when it throws, only the exception reply is
           // ever begun.
           $result = this.IgetAllResourceInfo ();
           out = $rh.createReply();
           PrideTia.IResourceArrayHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }


  //IgetBenchAdmin
       case 16:  
       {
         try {
           PrideTia.IBenchAdmin $result = null;
           $result = this.IgetBenchAdmin ();
           out = $rh.createReply();
           PrideTia.IBenchAdminHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }


  //IgetBenchProperties
       case 17:  
       {
         try {
           PrideTia.BenchProperty $result[] = null;
           $result = this.IgetBenchProperties ();
           out = $rh.createReply();
           PrideTia.BenchPropertySeqHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }


  //ItraceInMaster
       case 18:  
       {
         // The widths are mixed: category and note are narrow strings and ses_id is a wide string,
         // read in that order.
         String category = in.read_string ();
         String ses_id = in.read_wstring ();
         String note = in.read_string ();
         this.ItraceInMaster (category, ses_id, note);
         out = $rh.createReply();
         break;
       }


  //IgetMasterConnStatus
       case 19:  
       {
         int $result = (int)0;
         $result = this.IgetMasterConnStatus ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

      // Unreachable while every table value has a case; it guards against a table entry added
      // without one.
      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every branch that reaches this point has set out, to either a normal reply or an exception
    // reply.
    return out;
  } // _invoke

  public abstract int IgetMasterConnStatus ();

  public abstract void ItraceInMaster (String category, String ses_id, String note);

  public abstract PrideTia.BenchProperty[] IgetBenchProperties ()
		throws ICwServerException;

  public abstract PrideTia.IBenchAdmin IgetBenchAdmin ()
		throws ICwServerException;

  public abstract PrideTia.IResource[] IgetAllResourceInfo ()
		throws ICwServerException;

  public abstract PrideTia.ConnectorPropsDef[] IgetDeltaSupportForAgentBOs ();

  public abstract String IgetAllProperties (String a_DomainName)
		throws ICwServerException;

  public abstract String[] IgetAllSerializedSpecs ()
		throws ICwServerException, ICwServerNullException;

  public abstract void IpostPassPhrase (String a_PassPhrase)
		throws ICwServerException;

  public abstract void IkeepAliveConnection ();

  public abstract void ImaintainControllerConnection (int a_Interval)
		throws ICxServerError;

  public abstract PrideTia.ConnectorSubInfo[] IgetAllSubscriptions ();

  public abstract void IsetAppDomainState (int in_state);

  public abstract void IsetAgentDomainState (int in_state);

  public abstract String[] IgetCollabNames ();

  public abstract void IconsumeSync (String a_TransportId, PrideTia.byteArrayHolder a_BOcontext, org.omg.CORBA.StringHolder a_BOTypeId);

  public abstract void IgetStatus (org.omg.CORBA.IntHolder state);

  public abstract int IdeliverBusObj (byte[] a_BusinessObject, String a_BOcontext);

  public abstract void IlogMsgWithSeverity (String msg, int severity);

  public abstract void IlogMsg (String msg);

} // class IConnControllerPOA
