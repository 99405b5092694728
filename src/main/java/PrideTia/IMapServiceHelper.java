package PrideTia;

//======================================================================
//
//
//######################################################################
// #                                                                    #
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
abstract public class IMapServiceHelper
{
  /**
   * narrow checks this repository id through _is_a, and type builds the TypeCode from it. It must
   * match the id in IMapServicePOA.__ids.
   */
  private static String  _id = "IDL:PrideTia/IMapService:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IMapService that)
  {
    // Writes the reference into a fresh stream, then has the Any read it back. The Any then holds
    // the value together with the interface TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IMapService extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built on the first call and reused after that. The method is synchronized, so concurrent first
   * calls create only one TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrideTia.IMapServiceHelper.id (), "IMapService");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IMapService read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class is looked up by name on the first read and cached in iMapServiceStubClass for
    // later reads.
    return narrow (istream.read_Object ((Class)(iMapServiceStubClass == null ? (iMapServiceStubClass = PrideTia.IMapServiceHelper.loadClass("PrideTia._IMapServiceStub")) : iMapServiceStubClass)));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IMapService value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Narrow CORBA::Object to PrideTia.IMapService
   */
  public static PrideTia.IMapService narrow (org.omg.CORBA.Object obj)
  {
    // null returns null, and an object already of this type is returned as is. Otherwise the
    // remote _is_a check decides: a mismatch throws BAD_PARAM, and a match is wrapped in a new
    // stub that shares the object's delegate.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IMapService)
      return (PrideTia.IMapService)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new PrideTia._IMapServiceStub (delegate);
    }
  }

  static Class iMapServiceStubClass;
    /**
     * A missing stub class becomes NoClassDefFoundError, an Error, so callers of read need not
     * catch a checked exception.
     */
    static Class loadClass(String className) {
      try {
	return Class.forName(className);
      } catch (ClassNotFoundException ex) {
	throw new NoClassDefFoundError(ex.getMessage());
      }
    }

}
