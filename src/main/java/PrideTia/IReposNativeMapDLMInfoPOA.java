/*
 * Server-side CORBA skeleton for the IReposNativeMapDLMInfo interface: a static table turns each
 * incoming operation name into an integer index, and _invoke switches on that index. Each case
 * reads the arguments from the request stream in the declared order, calls the matching abstract
 * operation that a subclass supplies, and writes either a normal reply with any result or an
 * exception reply holding the marshalled user exception. The static table and the case labels must
 * stay in step, because a name missing from either ends in BAD_OPERATION. _all_interfaces reports
 * the single repository ID, and the _this methods narrow this servant's object reference to the
 * typed interface.
 */
package PrideTia;


/** 
 * NATIVEMAPDLM information object. 
 */
public abstract class IReposNativeMapDLMInfoPOA extends org.omg.PortableServer.Servant
 implements IReposNativeMapDLMInfoOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Operation name to dispatch index
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once at class load, so the table is filled before any request can reach _invoke; every
   * index stored here must equal a case label in _invoke, and a new operation needs both an entry
   * here and a matching case.
   */
  static
  {
    // Names are matched exactly and are case-sensitive: a request for "IsetInstanceAttributes"
    // looks up 0 and runs case 0, while "isetInstanceAttributes" finds nothing and is rejected.
    _methods.put ("IsetInstanceAttributes", new java.lang.Integer (0));
    _methods.put ("IgetInstanceAttributes", new java.lang.Integer (1));
    _methods.put ("IsetName", new java.lang.Integer (2));
    _methods.put ("IgetName", new java.lang.Integer (3));
    _methods.put ("IsetVersion", new java.lang.Integer (4));
    _methods.put ("IgetVersion", new java.lang.Integer (5));
    _methods.put ("IsetIsFrozen", new java.lang.Integer (6));
    _methods.put ("IgetIsFrozen", new java.lang.Integer (7));
    _methods.put ("IsetDescription", new java.lang.Integer (8));
    _methods.put ("IgetDescription", new java.lang.Integer (9));
    _methods.put ("IsetOwnerType", new java.lang.Integer (10));
    _methods.put ("IgetOwnerType", new java.lang.Integer (11));
    _methods.put ("IsetCreationDate", new java.lang.Integer (12));
    _methods.put ("IgetCreationDate", new java.lang.Integer (13));
    _methods.put ("IsetLastModified", new java.lang.Integer (14));
    _methods.put ("IgetLastModified", new java.lang.Integer (15));
    _methods.put ("IsetTraceLevel", new java.lang.Integer (16));
    _methods.put ("IgetTraceLevel", new java.lang.Integer (17));
    _methods.put ("IsetIsCompiled", new java.lang.Integer (18));
    _methods.put ("IgetIsCompiled", new java.lang.Integer (19));
    _methods.put ("IsetClassPath", new java.lang.Integer (20));
    _methods.put ("IgetClassPath", new java.lang.Integer (21));
    _methods.put ("IcreateEmptyProperty", new java.lang.Integer (22));
    _methods.put ("IaddProperty", new java.lang.Integer (23));
    _methods.put ("IdeleteProperty", new java.lang.Integer (24));
    _methods.put ("IgetProperty", new java.lang.Integer (25));
    _methods.put ("IgetAllProperties", new java.lang.Integer (26));
    _methods.put ("IgetInputParmInfo", new java.lang.Integer (27));
    _methods.put ("IgetOutputParmInfo", new java.lang.Integer (28));
    _methods.put ("IcreateEmptyParm", new java.lang.Integer (29));
    _methods.put ("IgetInputParm", new java.lang.Integer (30));
    _methods.put ("IgetOutputParm", new java.lang.Integer (31));
    _methods.put ("IaddInputParm", new java.lang.Integer (32));
    _methods.put ("IaddOutputParm", new java.lang.Integer (33));
    _methods.put ("IdeleteInputParm", new java.lang.Integer (34));
    _methods.put ("IdeleteOutputParm", new java.lang.Integer (35));
    _methods.put ("IdeleteAllParms", new java.lang.Integer (36));
  }

  /**
   * Called by the ORB for each request on this servant; it returns the reply stream created
   * through $rh, which every case assigns before it breaks, and any unchecked exception thrown by
   * an operation is not caught here and reaches the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Hashtable lookup by the raw operation name; the stored Integer is unboxed for the switch
    // below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation name is reported to the caller as a system exception with minor code 0
    // and COMPLETED_MAYBE, before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case has its own braces so that local names such as $result and name can repeat across
    // cases.
    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IReposNativeMapDLMInfo/IsetInstanceAttributes
       {
         try {
           // The argument must be unmarshalled before the call, because the operation works on the
           // decoded struct and not on the stream.
           PrideTia.NativeMapDLMInfo info = PrideTia.NativeMapDLMInfoHelper.read (in);
           this.IsetInstanceAttributes (info);
           // The normal reply is created only after the operation returns, so an ICxServerError
           // thrown by it leads straight to the exception reply and no normal reply is ever
           // started.
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           // The exception reply is opened first and the exception body is written into it, so the
           // client sees a user exception of this type and can decode its fields.
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // PrideTia/IReposNativeMapDLMInfo/IgetInstanceAttributes
       {
         try {
           String reposDLMObjectName = in.read_string ();
           PrideTia.NativeMapDLMInfo $result = null;
           // The initial null is always overwritten by the call, or the catch below takes over if
           // the operation throws.
           $result = this.IgetInstanceAttributes (reposDLMObjectName);
           out = $rh.createReply();
           // The result is written after createReply, because out exists only once the reply
           // stream has been created.
           PrideTia.NativeMapDLMInfoHelper.write (out, $result);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // PrideTia/IReposNativeMapDLMInfo/IsetName
       {
         try {
           String name = in.read_string ();
           this.IsetName (name);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // PrideTia/IReposNativeMapDLMInfo/IgetName
       {
         // No try block here: IgetName declares no user exception, so anything it throws goes
         // straight back to the ORB.
         String $result = null;
         $result = this.IgetName ();
         out = $rh.createReply();
         // Written as a narrow string, matching IsetName, which reads with read_string.
         out.write_string ($result);
         break;
       }

       case 4:  // PrideTia/IReposNativeMapDLMInfo/IsetVersion
       {
         try {
           String version = in.read_string ();
           this.IsetVersion (version);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // PrideTia/IReposNativeMapDLMInfo/IgetVersion
       {
         String $result = null;
         $result = this.IgetVersion ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 6:  // PrideTia/IReposNativeMapDLMInfo/IsetIsFrozen
       {
         try {
           // A single IDL boolean; the client must send exactly one boolean here, or the stream is
           // misread.
           boolean isFrozen = in.read_boolean ();
           this.IsetIsFrozen (isFrozen);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // PrideTia/IReposNativeMapDLMInfo/IgetIsFrozen
       {
         boolean $result = false;
         $result = this.IgetIsFrozen ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 8:  // PrideTia/IReposNativeMapDLMInfo/IsetDescription
       {
         try {
           // Description travels as a wide string both ways (read_wstring here, write_wstring in
           // case 9), unlike every other text field in this interface, which uses narrow strings.
           String description = in.read_wstring ();
           this.IsetDescription (description);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // PrideTia/IReposNativeMapDLMInfo/IgetDescription
       {
         String $result = null;
         $result = this.IgetDescription ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 10:  // PrideTia/IReposNativeMapDLMInfo/IsetOwnerType
       {
         try {
           // An IDL long is 32 bits and maps to Java int; the same mapping applies to the trace
           // level in cases 16 and 17.
           int ownerType = in.read_long ();
           this.IsetOwnerType (ownerType);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // PrideTia/IReposNativeMapDLMInfo/IgetOwnerType
       {
         // The zero initializer is only a placeholder; the call below always replaces it.
         int $result = (int)0;
         $result = this.IgetOwnerType ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 12:  // PrideTia/IReposNativeMapDLMInfo/IsetCreationDate
       {
         try {
           String creationDate = in.read_string ();
           this.IsetCreationDate (creationDate);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // PrideTia/IReposNativeMapDLMInfo/IgetCreationDate
       {
         String $result = null;
         $result = this.IgetCreationDate ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 14:  // PrideTia/IReposNativeMapDLMInfo/IsetLastModified
       {
         try {
           // The last-modified value travels as a plain string; nothing in this skeleton parses it
           // or checks its format.
           String lastModifiedDate = in.read_string ();
           this.IsetLastModified (lastModifiedDate);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // PrideTia/IReposNativeMapDLMInfo/IgetLastModified
       {
         String $result = null;
         $result = this.IgetLastModified ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 16:  // PrideTia/IReposNativeMapDLMInfo/IsetTraceLevel
       {
         try {
           int traceLevel = in.read_long ();
           this.IsetTraceLevel (traceLevel);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // PrideTia/IReposNativeMapDLMInfo/IgetTraceLevel
       {
         int $result = (int)0;
         $result = this.IgetTraceLevel ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 18:  // PrideTia/IReposNativeMapDLMInfo/IsetIsCompiled
       {
         try {
           boolean isCompiled = in.read_boolean ();
           this.IsetIsCompiled (isCompiled);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // PrideTia/IReposNativeMapDLMInfo/IgetIsCompiled
       {
         boolean $result = false;
         $result = this.IgetIsCompiled ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 20:  // PrideTia/IReposNativeMapDLMInfo/IsetClassPath
       {
         try {
           String classPath = in.read_string ();
           this.IsetClassPath (classPath);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // PrideTia/IReposNativeMapDLMInfo/IgetClassPath
       {
         String $result = null;
         $result = this.IgetClassPath ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 22:  // PrideTia/IReposNativeMapDLMInfo/IcreateEmptyProperty
       {
         try {
           String name = in.read_string ();
           // The new property comes back as an object reference, which IReposPropertyHelper
           // marshals into the reply.
           IReposProperty $result = null;
           $result = this.IcreateEmptyProperty (name);
           out = $rh.createReply();
           PrideTia.IReposPropertyHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // PrideTia/IReposNativeMapDLMInfo/IaddProperty
       {
         try {
           // The incoming property is an object reference read with the helper, so the operation
           // receives a reference and not a copy of the property's state.
           IReposProperty property = PrideTia.IReposPropertyHelper.read (in);
           this.IaddProperty (property);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 24:  // PrideTia/IReposNativeMapDLMInfo/IdeleteProperty
       {
         try {
           String name = in.read_string ();
           this.IdeleteProperty (name);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 25:  // PrideTia/IReposNativeMapDLMInfo/IgetProperty
       {
         try {
           String name = in.read_string ();
           IReposProperty $result = null;
           $result = this.IgetProperty (name);
           out = $rh.createReply();
           PrideTia.IReposPropertyHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 26:  // PrideTia/IReposNativeMapDLMInfo/IgetAllProperties
       {
         try {
           // This operation takes no arguments, so nothing is read from in before the call.
           IReposPropEnum $result = null;
           $result = this.IgetAllProperties ();
           out = $rh.createReply();
           // The enumeration is returned as an object reference, written with its own helper.
           PrideTia.IReposPropEnumHelper.write (out, $result);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27:  // PrideTia/IReposNativeMapDLMInfo/IgetInputParmInfo
       {
         try {
           // Arguments arrive in this fixed order, object name first and parameter name second;
           // swapping the reads would pass each value in the other's place.
           String reposDLMObjectName = in.read_string ();
           String parmName = in.read_string ();
           NativeMapDLMParmInfo $result = null;
           $result = this.IgetInputParmInfo (reposDLMObjectName, parmName);
           out = $rh.createReply();
           NativeMapDLMParmInfoHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // PrideTia/IReposNativeMapDLMInfo/IgetOutputParmInfo
       {
         try {
           String reposDLMObjectName = in.read_string ();
           String parmName = in.read_string ();
           NativeMapDLMParmInfo $result = null;
           $result = this.IgetOutputParmInfo (reposDLMObjectName, parmName);
           out = $rh.createReply();
           NativeMapDLMParmInfoHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // PrideTia/IReposNativeMapDLMInfo/IcreateEmptyParm
       {
         try {
           // The four arguments are read in declared order: object name, parameter name, access as
           // a 32-bit int, then the array flag.
           String reposDLMObjectName = in.read_string ();
           String parmName = in.read_string ();
           int access = in.read_long ();
           boolean isArray = in.read_boolean ();
           // Only ICwServerNullException is caught, matching the exceptions this operation
           // declares; it has no ICxServerError branch.
           IReposNativeMapDLMParm $result = null;
           $result = this.IcreateEmptyParm (reposDLMObjectName, parmName, access, isArray);
           out = $rh.createReply();
           PrideTia.IReposNativeMapDLMParmHelper.write (out, $result);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 30:  // PrideTia/IReposNativeMapDLMInfo/IgetInputParm
       {
         try {
           String reposDLMObjectName = in.read_string ();
           String parmName = in.read_string ();
           IReposNativeMapDLMParm $result = null;
           $result = this.IgetInputParm (reposDLMObjectName, parmName);
           out = $rh.createReply();
           PrideTia.IReposNativeMapDLMParmHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // PrideTia/IReposNativeMapDLMInfo/IgetOutputParm
       {
         try {
           String reposDLMObjectName = in.read_string ();
           String parmName = in.read_string ();
           IReposNativeMapDLMParm $result = null;
           $result = this.IgetOutputParm (reposDLMObjectName, parmName);
           out = $rh.createReply();
           PrideTia.IReposNativeMapDLMParmHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32:  // PrideTia/IReposNativeMapDLMInfo/IaddInputParm
       {
         try {
           String reposDLMObjectName = in.read_string ();
           // The parameter block is an object reference and is read after the name, matching the
           // argument order.
           IReposNativeMapDLMParm parmBlock = PrideTia.IReposNativeMapDLMParmHelper.read (in);
           this.IaddInputParm (reposDLMObjectName, parmBlock);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 33:  // PrideTia/IReposNativeMapDLMInfo/IaddOutputParm
       {
         try {
           String reposDLMObjectName = in.read_string ();
           IReposNativeMapDLMParm parmBlock = PrideTia.IReposNativeMapDLMParmHelper.read (in);
           this.IaddOutputParm (reposDLMObjectName, parmBlock);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 34:  // PrideTia/IReposNativeMapDLMInfo/IdeleteInputParm
       {
         try {
           String reposDLMObjectName = in.read_string ();
           String parmName = in.read_string ();
           // The call returns nothing, so the reply carries no body beyond its header.
           this.IdeleteInputParm (reposDLMObjectName, parmName);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 35:  // PrideTia/IReposNativeMapDLMInfo/IdeleteOutputParm
       {
         try {
           String reposDLMObjectName = in.read_string ();
           String parmName = in.read_string ();
           this.IdeleteOutputParm (reposDLMObjectName, parmName);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 36:  // PrideTia/IReposNativeMapDLMInfo/IdeleteAllParms
       {
         try {
           String reposDLMObjectName = in.read_string ();
           // Takes only the object name; the operation decides which parameters it removes.
           this.IdeleteAllParms (reposDLMObjectName);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       // Only reachable if the table above holds an index with no case, and it answers the same
       // way as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // On every path that reaches here, out holds either a normal reply or an exception reply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposNativeMapDLMInfo:1.0"};

  /**
   * Both arguments are ignored; a clone is returned so that a caller changing the array cannot
   * alter the shared static list of IDs.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  public IReposNativeMapDLMInfo _this() 
  {
    // Obtains this servant's reference through the inherited _this_object and narrows it with the
    // helper, which yields the typed interface reference.
    return IReposNativeMapDLMInfoHelper.narrow(
    super._this_object());
  }

  public IReposNativeMapDLMInfo _this(org.omg.CORBA.ORB orb) 
  {
    // Same as the no-argument form but passes the given ORB to _this_object.
    return IReposNativeMapDLMInfoHelper.narrow(
    super._this_object(orb));
  }


} // class IReposNativeMapDLMInfoPOA
