/*
 * Server-side skeleton for the map service, which translates or verifies names through maps. A
 * concrete servant implements the ten abstract operations, and the ORB calls _invoke for each
 * request. _invoke turns the operation name into a case number through the static table, reads the
 * arguments from the request stream in declared order, and calls the abstract method. It then
 * writes the result with the helper for its type: string arrays, map name/type arrays or map
 * attribute records. Every operation may raise ICxServerError, which is caught and returned as an
 * exception reply instead of escaping to the ORB.
 */
package PrideTia;

//======================================================================
//
//
//######################################################################
// # IMapService : The Map Service Interface provides the functionality #
// # of Using a map to Verify or Translate a Name                       #
// #--------------------------------------------------------------------#
// # Method           : Purpose                                         #
// #--------------------------------------------------------------------#
// # IrunMap          : Run a Map to Name Translate/Verify              #
// # IrunSpecificMap  : Run a specific Map per list of maps             #
// # IgetMapNames     : return list of map names for a                  #
// #                    source BO to source f/w and target BO +         #
// #                    target f/w.                                     #
// # IgetRunTimeBoundMap: return the map to be called for a given       #
// #                    partner-profile and protocol                    #
// # IgetRunTimeSameSrcBOsMaps: return list of maps for maps to be      #
// #                    called for each protocol for given              #
// #                    partner-profile, activityid and map's source BO.#
// # IgetSameSrcBOsMaps : return list of maps for maps to be called     #
// #                    for  a partner-profile and activityid.          #
// # IchooseMap       : Choose one map from multiple mapnames.          #
// # IgetImplicitMap  : Get map for Source BO & source f/w and target   #
// #                    f/w.                                            #
// # IgetMapsForConnectorDestBO: returns list of maps for a destBO      #
// #										and protocol.			       #		
// # IgetAllToBeDeployedMaps: return list of maps marked for deployment.#
// ######################################################################
//
//
//======================================================================
public abstract class IMapServicePOA extends org.omg.PortableServer.Servant
 implements PrideTia.IMapServiceOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Shared by all servants and filled once. The numbers follow neither alphabetical order nor the
   * order of the abstract declarations; they only have to match the case labels in the switch.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IrunSpecificMap", new java.lang.Integer (0));
    _methods.put ("IrunMap", new java.lang.Integer (1));
    _methods.put ("IgetMapNames", new java.lang.Integer (2));
    _methods.put ("IgetRunTimeBoundMap", new java.lang.Integer (3));
    _methods.put ("IgetRunTimeSameSrcBOsMaps", new java.lang.Integer (4));
    _methods.put ("IchooseMap", new java.lang.Integer (5));
    _methods.put ("IgetImplicitMap", new java.lang.Integer (6));
    _methods.put ("IgetSameSrcBOsMaps", new java.lang.Integer (7));
    _methods.put ("IgetAllToBeDeployedMaps", new java.lang.Integer (8));
    _methods.put ("IgetMapsForConnectorDestBO", new java.lang.Integer (9));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, 
                                org.omg.CORBA.portable.InputStream in, 
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null; 
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // A name missing from the table fails with BAD_OPERATION before any argument is read. The
    // completion status leaves open whether anything happened.
    if (__method == null) 
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IMapService/IrunSpecificMap
       {
         // Each case wraps both unmarshalling and the call in the try, but only ICxServerError is
         // caught. CORBA system exceptions from reading the stream, and runtime exceptions from
         // the servant, propagate to the ORB.
         try {
           String input = in.read_string ();
           String mapFileName = in.read_string ();
           // This operation reads its input names, and later writes its result, with
           // WStringArrayHelper, while IrunMap uses StringArrayHelper. The client stub must use
           // the same helper for each operation, or the stream falls out of step.
           String inputNames[] = WStringArrayHelper.read (in);
           String mapType = in.read_string ();
           String subEvent = in.read_string ();
           String $result[] = null;
           // The order of arguments here is the wire order: input, map file name, names, map type,
           // sub-event. Reordering the reads would pass mismatched values without any error.
           $result = this.IrunSpecificMap (input, mapFileName, inputNames, mapType, subEvent);
           out = $rh.createReply();
           WStringArrayHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           // An exception reply replaces the normal reply. The servant error is written with its
           // helper, so the client can rebuild it as the same declared exception.
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 1:  // PrideTia/IMapService/IrunMap
       {
         try {
           String input = in.read_string ();
           // The plain string array helper is used here, unlike the specific-map case above.
           String inputNames[] = StringArrayHelper.read (in);
           String mapType = in.read_string ();
           String subEvent = in.read_string ();
           String $result[] = null;
           $result = this.IrunMap (input, inputNames, mapType, subEvent);
           out = $rh.createReply();
           StringArrayHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 2:  // PrideTia/IMapService/IgetMapNames
       {
         try {
           // Two string arrays are read back to back; the source path must come first because the
           // stream has no field names.
           String sourceBOPath[] = StringArrayHelper.read (in);
           String targetBOPath[] = StringArrayHelper.read (in);
           PrideTia.DtpMapNameType $result[] = null;
           $result = this.IgetMapNames (sourceBOPath, targetBOPath);
           out = $rh.createReply();
           PrideTia.DtpMapNameTypeArrayHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 3:  // PrideTia/IMapService/IgetRunTimeBoundMap
       {
         try {
           String basicPartnerProfile[] = StringArrayHelper.read (in);
           String protocol = in.read_string ();
           PrideTia.DtpMapAttributes $result = null;
           // A single attribute record is returned, written with the DtpMapAttributes helper. The
           // array-returning cases use DtpMapArrayHelper instead.
           $result = this.IgetRunTimeBoundMap (basicPartnerProfile, protocol);
           out = $rh.createReply();
           PrideTia.DtpMapAttributesHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 4:  // PrideTia/IMapService/IgetRunTimeSameSrcBOsMaps
       {
         try {
           String basicPartnerProfile[] = StringArrayHelper.read (in);
           String protocol = in.read_string ();
           PrideTia.DtpMapAttributes $result[] = null;
           $result = this.IgetRunTimeSameSrcBOsMaps (basicPartnerProfile, protocol);
           out = $rh.createReply();
           // The same two inputs as the bound-map case, but the result is an array of map
           // attributes.
           PrideTia.DtpMapArrayHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 5:  // PrideTia/IMapService/IchooseMap
       {
         try {
           String mapName = in.read_string ();
           String basicPartnerProfile[] = StringArrayHelper.read (in);
           String superPartnerProfile[] = StringArrayHelper.read (in);
           // Reads three inputs after the map name: two profile arrays, then a boolean that is
           // passed through unchanged for the servant to act on.
           boolean searchInSuperPartnerProfile = in.read_boolean ();
           PrideTia.DtpMapAttributes $result = null;
           $result = this.IchooseMap (mapName, basicPartnerProfile, superPartnerProfile, searchInSuperPartnerProfile);
           out = $rh.createReply();
           PrideTia.DtpMapAttributesHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 6:  // PrideTia/IMapService/IgetImplicitMap
       {
         try {
           String sourceFramework = in.read_string ();
           String basicPartnerProfile[] = StringArrayHelper.read (in);
           String targetPartnerProfile[] = StringArrayHelper.read (in);
           PrideTia.DtpMapAttributes $result = null;
           // The framework string comes before both profile arrays, matching the declared
           // parameter order.
           $result = this.IgetImplicitMap (sourceFramework, basicPartnerProfile, targetPartnerProfile);
           out = $rh.createReply();
           PrideTia.DtpMapAttributesHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 7:  // PrideTia/IMapService/IgetSameSrcBOsMaps
       {
         try {
           String basicPartnerProfile[] = StringArrayHelper.read (in);
           PrideTia.DtpMapAttributes $result[] = null;
           // Takes only the basic profile, with no protocol, unlike the runtime variant in case 4.
           $result = this.IgetSameSrcBOsMaps (basicPartnerProfile);
           out = $rh.createReply();
           PrideTia.DtpMapArrayHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 8:  // PrideTia/IMapService/IgetAllToBeDeployedMaps
       {
         try {
           String pathToZipFile = in.read_string ();
           PrideTia.DtpMapAttributes $result[] = null;
           // The path is only read as a string and handed to the servant; nothing here opens or
           // checks it.
           $result = this.IgetAllToBeDeployedMaps (pathToZipFile);
           out = $rh.createReply();
           PrideTia.DtpMapArrayHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       case 9:  // PrideTia/IMapService/IgetMapsForConnectorDestBO
       {
         try {
           String connectorName = in.read_string ();
           String destBOName = in.read_string ();
           PrideTia.DtpMapNameType $result[] = null;
           // Returns name/type records, like IgetMapNames, rather than full attribute records.
           $result = this.IgetMapsForConnectorDestBO (connectorName, destBOName);
           out = $rh.createReply();
           PrideTia.DtpMapNameTypeArrayHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }  // case

       default:
         // This is reached only if a table number has no case; such a call is then rejected the
         // same way as an unknown name.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IMapService:1.0"};

  public IMapService _this() 
  {
    return IMapServiceHelper.narrow(
    super._this_object());
  }

  public IMapService _this(org.omg.CORBA.ORB orb) 
  {
    return IMapServiceHelper.narrow(
    super._this_object(orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, so a caller changing the array cannot affect the static id list shared by
    // every servant.
    try {return (String[])__ids.clone ();}
    catch (Throwable t) {_rethrow_unchecked(t); throw new RuntimeException();}
  }

  public abstract PrideTia.DtpMapNameType[] IgetMapsForConnectorDestBO (String connectorName, String destBOName) throws PrideTia.ICxServerError;

  public abstract PrideTia.DtpMapAttributes[] IgetAllToBeDeployedMaps (String pathToZipFile) throws PrideTia.ICxServerError;

  public abstract PrideTia.DtpMapAttributes[] IgetSameSrcBOsMaps (String[] basicPartnerProfile) throws PrideTia.ICxServerError;

  public abstract PrideTia.DtpMapAttributes IgetImplicitMap (String sourceFramework, String[] basicPartnerProfile, String[] targetPartnerProfile) throws PrideTia.ICxServerError;

  public abstract PrideTia.DtpMapAttributes IchooseMap (String mapName, String[] basicPartnerProfile, String[] superPartnerProfile, boolean searchInSuperPartnerProfile) throws PrideTia.ICxServerError;

  public abstract PrideTia.DtpMapAttributes[] IgetRunTimeSameSrcBOsMaps (String[] basicPartnerProfile, String protocol) throws PrideTia.ICxServerError;

  public abstract PrideTia.DtpMapAttributes IgetRunTimeBoundMap (String[] basicPartnerProfile, String protocol) throws PrideTia.ICxServerError;

  public abstract PrideTia.DtpMapNameType[] IgetMapNames (String[] sourceBOPath, String[] targetBOPath) throws PrideTia.ICxServerError;

  public abstract String[] IrunMap (String input, String[] inputNames, String mapType, String subEvent) throws PrideTia.ICxServerError;

  /**
   * Every abstract operation declares ICxServerError; this is the only exception that _invoke
   * turns into an exception reply.
   */
  public abstract String[] IrunSpecificMap (String input, String mapFileName, String[] inputNames, String mapType, String subEvent)
      throws PrideTia.ICxServerError;

  // Rethrows any throwable without having to declare it
  private static <T extends Throwable> RuntimeException _rethrow_unchecked (Throwable thrown) throws T
  {
    // The erased generic cast lets a checked Throwable be thrown without declaring it. The
    // RuntimeException at the call site is never reached.
    throw (T) thrown;
  }

} // class IMapServicePOA
