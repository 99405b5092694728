package PrineVel.Dtp;

import PrineVel.CxVector;

import Server.MapMetaData;
import Server.RepositoryServices.ReposNativeMapDefinition;

/**
 * The map bound to a set of source business objects for a connector. An entity is deployed when
 * one map is bound. When several maps have the same source business objects and none of them is
 * associated with the connector, no map can be chosen: the entity is not deployed and holds the
 * candidates. An entity associated explicitly with no map ("<None>") is not deployed either.
 */
public class DtpMapEntity
{
	private MapMetaData theMap;
	private String theMapName;
	private boolean explicitlyAssoc;
	private boolean deployed;
	private CxVector mapsWithSameSrcBOs;

	/**
	 * The entity of a bound map; sameSrcBOs are the other maps of the same source business
	 * objects, or null.
	 */
	public DtpMapEntity(MapMetaData theMap, boolean explicitlyAssoc, CxVector sameSrcBOs)
	{
		this.theMap = theMap;
		this.theMapName = theMap.getMapName();
		this.explicitlyAssoc = explicitlyAssoc;
		this.deployed = true;
		this.mapsWithSameSrcBOs = sameSrcBOs;
	}

	/**
	 * The entity of source business objects with no chosen map: the candidates (when none is
	 * associated), or the name the association gives (when associated with no map).
	 */
	public DtpMapEntity(String theMapName, boolean explicitlyAssoc, CxVector sameSrcBOs)
	{
		this.theMap = null;
		this.theMapName = theMapName;
		this.explicitlyAssoc = explicitlyAssoc;
		this.deployed = false;
		this.mapsWithSameSrcBOs = sameSrcBOs;
	}

	public MapMetaData getTheMap()
	{
		return theMap;
	}

	public String getTheMapName()
	{
		return theMapName;
	}

	/**
	 * "CwMap" for a native map, "MercMap" for any other; null without a map.
	 */
	public String getMapType()
	{
		if (theMap == null)
			return null;
		return (theMap instanceof ReposNativeMapDefinition) ? DtpMapService.NATIVE_MAP_TYPE : DtpMapService.MERCATOR_MAP_TYPE;
	}

	public boolean isExplicitlyAssoc()
	{
		return explicitlyAssoc;
	}

	public boolean isDeployed()
	{
		return deployed;
	}

	public CxVector getMapsWithSameSrcBOs()
	{
		return mapsWithSameSrcBOs;
	}
}
