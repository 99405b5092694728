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
//======================================================================
public interface IMapService extends IMapServiceOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity
{
}
