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
public final class IMapServiceHolder
 implements org.omg.CORBA.portable.Streamable
{
  /**
   * Carries an IMapService reference for out and inout parameters; the callee reads or replaces
   * it. It stays null until it is set or read.
   */
  public PrideTia.IMapService value = null;

  public IMapServiceHolder ()
  {
  }

  public IMapServiceHolder (PrideTia.IMapService initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a reference read through IMapServiceHelper.read. That call narrows the
   * reference and throws BAD_PARAM on a type mismatch.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IMapServiceHelper.read (i);
  }

  /**
   * Marshals whatever value currently holds, null included.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IMapServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Shares the helper's TypeCode, which is built once.
    return PrideTia.IMapServiceHelper.type ();
  }

}
