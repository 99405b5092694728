/*
 * Implements the server-side dispatch for the IReposConnector CORBA interface. The ORB hands
 * `_invoke` an operation name and a request stream. The static `_methods` table turns that name
 * into a case number, and the matching case unmarshals the arguments in their declared order, then
 * calls the abstract operation that a subclass supplies through `IReposConnectorOperations`.
 * Finally it marshals either the result or the declared user exception into a reply obtained from
 * the `ResponseHandler`. Attribute reads and writes arrive as `_get_`/`_set_` operation names, and
 * `__ids` supplies the single repository id reported for this servant.
 */
package PrideTia;

public abstract class IReposConnectorPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IReposConnectorOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Returns the object reference the POA associates with this servant, narrowed through
   * `IReposConnectorHelper` so callers get the typed `IReposConnector` rather than a plain CORBA
   * Object.
   */
  public PrideTia.IReposConnector _this()
  {
    return IReposConnectorHelper.narrow(super._this_object());
  }

  /**
   * Same as `_this()`, but first ties this servant to the given ORB before the reference is
   * obtained and narrowed.
   */
  public PrideTia.IReposConnector _this(org.omg.CORBA.ORB orb)
  {
    return IReposConnectorHelper.narrow(super._this_object(orb));
  }

  /**
   * Ignores both the POA and the object id, since this servant supports one interface. It hands
   * out a clone so callers cannot alter the shared static `__ids` array.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Shared by all instances and filled once by the static block below; afterwards it is only read
   * by `_invoke`. Keys must match the operation names the ORB passes exactly, including the
   * `_get_`/`_set_` prefixes, and each number must match its case label below.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * `Iname` has only a `_get_` entry, so it is read-only to remote callers; every other attribute
   * here has both a getter and a setter. For example, "_set_Iversion" maps to 2, and case 2 reads
   * one string and calls `Iversion(newValue)`.
   */
  static
  {
    _methods.put ("_get_Iname", new java.lang.Integer (0));
    _methods.put ("_get_Iversion", new java.lang.Integer (1));
    _methods.put ("_set_Iversion", new java.lang.Integer (2));
    _methods.put ("_get_IConfiguredStatus", new java.lang.Integer (3));
    _methods.put ("_set_IConfiguredStatus", new java.lang.Integer (4));
    _methods.put ("_get_IlistenQueue", new java.lang.Integer (5));
    _methods.put ("_set_IlistenQueue", new java.lang.Integer (6));
    _methods.put ("_get_IsendQueue", new java.lang.Integer (7));
    _methods.put ("_set_IsendQueue", new java.lang.Integer (8));
    _methods.put ("_get_ImaxTranLevelSupported", new java.lang.Integer (9));
    _methods.put ("_set_ImaxTranLevelSupported", new java.lang.Integer (10));
    _methods.put ("IinitFromXML", new java.lang.Integer (11));
    _methods.put ("ItoXML", new java.lang.Integer (12));
    _methods.put ("IcompareVersionTo", new java.lang.Integer (13));
    _methods.put ("Isave", new java.lang.Integer (14));
    _methods.put ("IsaveInsert", new java.lang.Integer (15));
    _methods.put ("IaddSupportedSpec", new java.lang.Integer (16));
    _methods.put ("IdeleteSupportedSpec", new java.lang.Integer (17));
    _methods.put ("IisMapped", new java.lang.Integer (18));
    _methods.put ("IgetAllSupportedBusObjSpecs", new java.lang.Integer (19));
    _methods.put ("IaddDeltaSupport", new java.lang.Integer (20));
    _methods.put ("IisDeltaSupported", new java.lang.Integer (21));
    _methods.put ("IgetAllBusObjDeltaSupports", new java.lang.Integer (22));
    _methods.put ("IcreateEmptyProperty", new java.lang.Integer (23));
    _methods.put ("IgetAppEndConfigInfo", new java.lang.Integer (24));
    _methods.put ("IgetProperty", new java.lang.Integer (25));
    _methods.put ("IaddProperty", new java.lang.Integer (26));
    _methods.put ("IdeleteProperty", new java.lang.Integer (27));
    _methods.put ("IcreateEmptyMap", new java.lang.Integer (28));
    _methods.put ("IaddMapping", new java.lang.Integer (29));
    _methods.put ("IdeleteMapping", new java.lang.Integer (30));
    _methods.put ("IgetAllProperties", new java.lang.Integer (31));
    _methods.put ("IgetAllMappings", new java.lang.Integer (32));
    _methods.put ("IgetAllResources", new java.lang.Integer (33));
    _methods.put ("IupdateResources", new java.lang.Integer (34));
    _methods.put ("IgetResource", new java.lang.Integer (35));
    _methods.put ("IgetEmptyResource", new java.lang.Integer (36));
  }

  /**
   * The ORB calls this once per incoming request. The return value is the reply stream: either a
   * normal reply or an exception reply, depending on whether the operation raised its declared
   * user exception.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case below assigns `out` on both its normal path and its exception path, so the null
    // never reaches the return.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unregistered name yields null here and is rejected as BAD_OPERATION with COMPLETED_MAYBE.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IReposConnector/_get_Iname
       {
         // Each getter follows the same order: call the operation, then create the reply, then
         // write the result. This keeps the reply body holding only the returned value.
         java.lang.String $result = null;
         $result = this.Iname ();
         // The reply is created only after the operation has returned, so any exception thrown by
         // the operation can still lead to a different reply, or propagate, without a normal reply
         // having been started.
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 1:  // PrideTia/IReposConnector/_get_Iversion
       {
         java.lang.String $result = null;
         $result = this.Iversion ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 2:  // PrideTia/IReposConnector/_set_Iversion
       {
         // Each setter reads the new value from the request before calling the operation. Its
         // reply carries no body.
         java.lang.String newValue = in.read_string ();
         this.Iversion (newValue);
         out = $rh.createReply();
         break;
       }

       case 3:  // PrideTia/IReposConnector/_get_IConfiguredStatus
       {
         java.lang.String $result = null;
         $result = this.IConfiguredStatus ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 4:  // PrideTia/IReposConnector/_set_IConfiguredStatus
       {
         java.lang.String newValue = in.read_string ();
         this.IConfiguredStatus (newValue);
         out = $rh.createReply();
         break;
       }

       case 5:  // PrideTia/IReposConnector/_get_IlistenQueue
       {
         java.lang.String $result = null;
         $result = this.IlistenQueue ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 6:  // PrideTia/IReposConnector/_set_IlistenQueue
       {
         java.lang.String newValue = in.read_string ();
         this.IlistenQueue (newValue);
         out = $rh.createReply();
         break;
       }

       case 7:  // PrideTia/IReposConnector/_get_IsendQueue
       {
         java.lang.String $result = null;
         $result = this.IsendQueue ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 8:  // PrideTia/IReposConnector/_set_IsendQueue
       {
         java.lang.String newValue = in.read_string ();
         this.IsendQueue (newValue);
         out = $rh.createReply();
         break;
       }

       case 9:  // PrideTia/IReposConnector/_get_ImaxTranLevelSupported
       {
         // IDL long maps to Java `int`, so the value travels through `read_long`/`write_long` as a
         // 32-bit quantity.
         int $result = (int)0;
         $result = this.ImaxTranLevelSupported ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 10:  // PrideTia/IReposConnector/_set_ImaxTranLevelSupported
       {
         int newValue = in.read_long ();
         this.ImaxTranLevelSupported (newValue);
         out = $rh.createReply();
         break;
       }

       case 11:  // PrideTia/IReposConnector/IinitFromXML
       {
         // The argument reads sit inside the try block, but only `ICwServerException` is caught.
         // Any other exception, including one raised while reading arguments, leaves `_invoke`
         // uncaught.
         try {
           // Arguments must be read in exactly the order the client wrote them: the string first,
           // then the boolean.
           java.lang.String xmlString = in.read_string ();
           boolean local = in.read_boolean ();
           this.IinitFromXML (xmlString, local);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           // A declared user exception becomes an exception reply whose body is the exception
           // marshaled by its helper, not a normal result.
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // PrideTia/IReposConnector/ItoXML
       {
         try {
           java.lang.String $result = null;
           $result = this.ItoXML ();
           out = $rh.createReply();
           out.write_string ($result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // PrideTia/IReposConnector/IcompareVersionTo
       {
         // No user exception is declared for this operation, so there is no try block, and
         // anything thrown by `IcompareVersionTo` propagates out of `_invoke`.
         java.lang.String otherversion = in.read_string ();
         int $result = (int)0;
         $result = this.IcompareVersionTo (otherversion);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 14:  // PrideTia/IReposConnector/Isave
       {
         // Each case catches only the exception type its own operation declares. Here that is
         // `ICxServerError`, not the `ICwServerException` used by cases 11, 12 and 15.
         try {
           this.Isave ();
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // PrideTia/IReposConnector/IsaveInsert
       {
         try {
           // The flag is read before the call and passed through unchanged.
           boolean enforceUniqueness = in.read_boolean ();
           this.IsaveInsert (enforceUniqueness);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // PrideTia/IReposConnector/IaddSupportedSpec
       {
         try {
           java.lang.String other = in.read_string ();
           boolean deltasupport = in.read_boolean ();
           this.IaddSupportedSpec (other, deltasupport);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // PrideTia/IReposConnector/IdeleteSupportedSpec
       {
         try {
           java.lang.String other = in.read_string ();
           this.IdeleteSupportedSpec (other);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // PrideTia/IReposConnector/IisMapped
       {
         try {
           java.lang.String moName = in.read_string ();
           boolean $result = false;
           $result = this.IisMapped (moName);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // PrideTia/IReposConnector/IgetAllSupportedBusObjSpecs
       {
         try {
           // Enumeration results are not primitive types, so they are marshaled through their own
           // helper rather than a stream write method.
           PrideTia.IReposStringEnum $result = null;
           $result = this.IgetAllSupportedBusObjSpecs ();
           out = $rh.createReply();
           PrideTia.IReposStringEnumHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // PrideTia/IReposConnector/IaddDeltaSupport
       {
         try {
           java.lang.String other = in.read_string ();
           boolean deltasupport = in.read_boolean ();
           this.IaddDeltaSupport (other, deltasupport);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // PrideTia/IReposConnector/IisDeltaSupported
       {
         try {
           java.lang.String moName = in.read_string ();
           boolean $result = false;
           $result = this.IisDeltaSupported (moName);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 22:  // PrideTia/IReposConnector/IgetAllBusObjDeltaSupports
       {
         try {
           PrideTia.IReposStringEnum $result = null;
           $result = this.IgetAllBusObjDeltaSupports ();
           out = $rh.createReply();
           PrideTia.IReposStringEnumHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // PrideTia/IReposConnector/IcreateEmptyProperty
       {
         try {
           java.lang.String personalName = in.read_string ();
           PrideTia.IReposProperty $result = null;
           $result = this.IcreateEmptyProperty (personalName);
           out = $rh.createReply();
           PrideTia.IReposPropertyHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 24:  // PrideTia/IReposConnector/IgetAppEndConfigInfo
       {
         try {
           java.lang.String $result = null;
           $result = this.IgetAppEndConfigInfo ();
           out = $rh.createReply();
           // This is the only result in this dispatcher written with `write_wstring`; every other
           // string result uses `write_string`. A client must read it as a wide string.
           out.write_wstring ($result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 25:  // PrideTia/IReposConnector/IgetProperty
       {
         try {
           java.lang.String PersonalName = in.read_string ();
           PrideTia.IReposProperty $result = null;
           $result = this.IgetProperty (PersonalName);
           out = $rh.createReply();
           PrideTia.IReposPropertyHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 26:  // PrideTia/IReposConnector/IaddProperty
       {
         try {
           // Structured arguments are unmarshaled by their helper directly from the request stream
           // before the operation is called.
           PrideTia.IReposProperty property = PrideTia.IReposPropertyHelper.read (in);
           this.IaddProperty (property);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 27:  // PrideTia/IReposConnector/IdeleteProperty
       {
         try {
           java.lang.String personalName = in.read_string ();
           this.IdeleteProperty (personalName);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // PrideTia/IReposConnector/IcreateEmptyMap
       {
         try {
           java.lang.String personalPath = in.read_string ();
           PrideTia.IReposConnMapping $result = null;
           $result = this.IcreateEmptyMap (personalPath);
           out = $rh.createReply();
           PrideTia.IReposConnMappingHelper.write (out, $result);
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // PrideTia/IReposConnector/IaddMapping
       {
         try {
           PrideTia.IReposConnMapping mapping = PrideTia.IReposConnMappingHelper.read (in);
           this.IaddMapping (mapping);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 30:  // PrideTia/IReposConnector/IdeleteMapping
       {
         try {
           java.lang.String personalPath = in.read_string ();
           this.IdeleteMapping (personalPath);
           out = $rh.createReply();
         } catch (PrideTia.ICxServerError $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // PrideTia/IReposConnector/IgetAllProperties
       {
         try {
           PrideTia.IReposPropEnum $result = null;
           $result = this.IgetAllProperties ();
           out = $rh.createReply();
           PrideTia.IReposPropEnumHelper.write (out, $result);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32:  // PrideTia/IReposConnector/IgetAllMappings
       {
         try {
           PrideTia.IReposConnMappingEnum $result = null;
           $result = this.IgetAllMappings ();
           out = $rh.createReply();
           PrideTia.IReposConnMappingEnumHelper.write (out, $result);
         } catch (PrideTia.ICwServerNullException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33:  // PrideTia/IReposConnector/IgetAllResources
       {
         try {
           // Arrays of resources travel in both directions through `IResourceArrayHelper`, which
           // writes and reads the whole array.
           PrideTia.IResource $result[] = null;
           $result = this.IgetAllResources ();
           out = $rh.createReply();
           PrideTia.IResourceArrayHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34:  // PrideTia/IReposConnector/IupdateResources
       {
         try {
           PrideTia.IResource resources[] = PrideTia.IResourceArrayHelper.read (in);
           this.IupdateResources (resources);
           out = $rh.createReply();
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 35:  // PrideTia/IReposConnector/IgetResource
       {
         try {
           java.lang.String ResourceID = in.read_string ();
           PrideTia.IReposResource $result = null;
           $result = this.IgetResource (ResourceID);
           out = $rh.createReply();
           PrideTia.IReposResourceHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36:  // PrideTia/IReposConnector/IgetEmptyResource
       {
         try {
           java.lang.String ResourceType = in.read_string ();
           PrideTia.IReposResource $result = null;
           $result = this.IgetEmptyResource (ResourceType);
           out = $rh.createReply();
           PrideTia.IReposResourceHelper.write (out, $result);
         } catch (PrideTia.ICwServerException $ex) {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reachable only if `_methods` holds a number that has no case label. It fails the same way
       // as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Reaching this line means no exception escaped, and `out` holds either a normal or an
    // exception reply.
    return out;
  } // _invoke

  /**
   * Lists only this interface's repository id, with no base interface ids.
   */
  private static java.lang.String[] __ids = {
    "IDL:PrideTia/IReposConnector:1.0"};

} // class IReposConnectorPOA
