package PrineVel.Dtp;

import Collaboration.BusObj;

import DLM.BaseDLM;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxHashMap;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.MapNotFoundException;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.UnableToChooseMapException;

import PrideTia.MapsAssociated;

import Server.Engine;
import Server.MapMetaData;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposMercMap;
import Server.RepositoryServices.ReposNativeMapDefinition;
import Server.RepositoryServices.RepositoryEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * The map service: knows the loaded maps, binds them to the connectors and collaboration ports
 * that use them, and runs them.
 * <p>
 * A connector uses the maps whose source business objects, or whose destination business
 * objects, are all supported by its agent (supported and not mapped). For each set of source
 * business objects one map is bound: the one associated with the connector, else the only one.
 * <p>
 * A native map is run through the object of its DLM (the class of the map, a BaseDLM): its
 * public method named by the first method of the DLM, taking (BusObj[], CxExecutionContext) and
 * giving BusObj[], is called with the source business objects and a context that holds the
 * MapExeContext of the run under "MAPCONTEXT". A Mercator map is run by BusObjMapping.
 */
public class DtpMapService
{
	public static final String NATIVE_MAP_TYPE = "CwMap";
	public static final String MERCATOR_MAP_TYPE = "MercMap";

	private static final String MAP_CONTEXT = "MAPCONTEXT";
	private static final String NO_MAP = "<None>";
	private static final String NAME_SEPARATOR = ",";

	/** Map name -> MapMetaData of every loaded map. */
	private static final CxHashMap maps = new CxHashMap();
	/** Connector name -> ConnectorMaps. */
	private static final CxHashMap connectors = new CxHashMap();
	/** Collaboration + "/" + port -> MapsAssociated[]. */
	private static final CxHashMap collabPortMaps = new CxHashMap();

	/**
	 * What the service knows of a connector: the business objects it supports, those its agent
	 * supports, the maps associated with it and the maps bound for it.
	 */
	private static class ConnectorMaps
	{
		String name;
		CxVector supportedBOs = new CxVector();
		CxVector agentBOs = new CxVector();
		CxVector assocMaps = new CxVector();
		CxHashMap bindings = new CxHashMap();

		boolean uses(MapMetaData map)
		{
			return agentBOs.containsAll(asVector(map.getSrcBOs()))
				|| agentBOs.containsAll(asVector(map.getDestBOs()));
		}
	}

	/**
	 * The names joined with ",", the key of a set of business objects; "" for none.
	 */
	public static String concatBONames(String[] boNames)
	{
		StringBuffer buf = new StringBuffer();
		if (boNames != null)
		{
			for (int i = 0; i < boNames.length; i++)
			{
				if (i > 0)
					buf.append(NAME_SEPARATOR);
				buf.append(boNames[i]);
			}
		}
		return buf.toString();
	}

	private static CxVector asVector(String[] names)
	{
		CxVector v = new CxVector();
		if (names != null)
		{
			for (int i = 0; i < names.length; i++)
				v.addElement(names[i]);
		}
		return v;
	}

	//-------------------------------------------------------------------------
	// Loaded maps
	//-------------------------------------------------------------------------

	/**
	 * Makes a loaded map known; the maps bound to the connectors are chosen again.
	 */
	public static void registerMap(MapMetaData map)
	{
		synchronized (maps)
		{
			maps.put(map.getMapName(), map);
			rebind();
		}
	}

	public static void unRegisterMap(MapMetaData map)
	{
		synchronized (maps)
		{
			maps.remove(map.getMapName());
			rebind();
		}
	}

	private static void rebind()
	{
		Iterator it = connectors.values().iterator();
		while (it.hasNext())
		{
			ConnectorMaps cm = (ConnectorMaps)it.next();
			cm.bindings = select(cm, null);
		}
	}

	/**
	 * Makes the maps the engine has loaded known and binds them to every connector of the
	 * repository.
	 */
	public static void assocMapsToConnectors()
	{
		synchronized (maps)
		{
			try
			{
				Enumeration e = EngineGlobals.getAllMaps();
				while (e.hasMoreElements())
				{
					MapMetaData map = (MapMetaData)e.nextElement();
					maps.put(map.getMapName(), map);
				}
			}
			catch (MetaDataNotFoundException e)
			{
				logMsg(e.getExceptionObject());
			}
			try
			{
				Enumeration e = new ReposConnector().retrieve();
				while (e.hasMoreElements())
					refreshExplicitlyBoundMaps((ReposConnector)e.nextElement());
			}
			catch (Exception e)
			{
				logMsg(text("map association with the connectors failed: " + e.getMessage()));
			}
		}
	}

	/**
	 * Binds the loaded maps to the connector of the given name, as the repository describes it.
	 */
	public static void assocMapsToTheConnector(String connName)
	{
		try
		{
			refreshExplicitlyBoundMaps(new ReposConnector().retrieve(connName));
		}
		catch (Exception e)
		{
			logMsg(text("map association with connector " + connName + " failed: " + e.getMessage()));
		}
	}

	/**
	 * Reads the connector again and binds the maps to it; the bindings, keyed by the source
	 * business objects, are returned.
	 */
	public static CxHashMap refreshExplicitlyBoundMaps(ReposConnector reposConn)
	{
		if (reposConn == null)
			return null;
		ConnectorMaps cm = readConnector(reposConn);
		synchronized (maps)
		{
			cm.bindings = select(cm, null);
			connectors.put(cm.name, cm);
		}
		return cm.bindings;
	}

	/**
	 * The maps of the given connector (all loaded maps without one), keyed by their source
	 * business objects; with srcBONames only the maps whose source business objects are among
	 * them.
	 */
	public static CxHashMap mapsSelectionProcess(ReposConnector reposConn, String[] srcBONames)
	{
		ConnectorMaps cm = (reposConn == null) ? null : readConnector(reposConn);
		synchronized (maps)
		{
			return select(cm, srcBONames);
		}
	}

	private static ConnectorMaps readConnector(ReposConnector conn)
	{
		ConnectorMaps cm = new ConnectorMaps();
		cm.name = conn.getEntityName();
		try
		{
			Enumeration e = conn.getSupportedBusObjSpecs();
			while (e.hasMoreElements())
			{
				String bo = (String)e.nextElement();
				cm.supportedBOs.addElement(bo);
				if (!conn.isMapped(bo))
					cm.agentBOs.addElement(bo);
			}
			e = conn.getAllAssocMaps();
			while (e.hasMoreElements())
			{
				DtpSplitString info = new DtpSplitString((String)e.nextElement(), "$");
				if (info.getElementCount() >= 1)
					cm.assocMaps.addElement(info);
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException(e.getMessage());
		}
		return cm;
	}

	private static CxHashMap select(ConnectorMaps cm, String[] srcBONames)
	{
		CxHashMap candidates = new CxHashMap();
		Iterator it = maps.values().iterator();
		while (it.hasNext())
		{
			MapMetaData map = (MapMetaData)it.next();
			if (srcBONames != null && srcBONames.length > 0
				&& !asVector(srcBONames).containsAll(asVector(map.getSrcBOs())))
				continue;
			if (cm != null && !cm.uses(map))
				continue;
			String key = concatBONames(map.getSrcBOs());
			CxVector v = (CxVector)candidates.get(key);
			if (v == null)
			{
				v = new CxVector();
				candidates.put(key, v);
			}
			v.addElement(map);
		}

		CxHashMap bindings = new CxHashMap();
		it = candidates.keySet().iterator();
		while (it.hasNext())
		{
			String key = (String)it.next();
			CxVector v = (CxVector)candidates.get(key);
			MapMetaData assoc = null;
			for (int i = 0; cm != null && i < v.size(); i++)
			{
				if (isAssociated(cm, ((MapMetaData)v.elementAt(i)).getMapName()))
					assoc = (MapMetaData)v.elementAt(i);
			}
			if (assoc != null)
				bindings.put(key, new DtpMapEntity(assoc, true, v.size() > 1 ? v : null));
			else if (v.size() == 1)
				bindings.put(key, new DtpMapEntity((MapMetaData)v.elementAt(0), false, null));
			else
				bindings.put(key, new DtpMapEntity("", false, v));
		}

		// business objects associated with no map: "<None>$<business objects>"
		for (int i = 0; cm != null && i < cm.assocMaps.size(); i++)
		{
			DtpSplitString info = (DtpSplitString)cm.assocMaps.elementAt(i);
			String name = info.elementAt(0);
			if (name.startsWith(NO_MAP))
			{
				String key = (info.getElementCount() > 1) ? info.elementAt(1) : name.substring(NO_MAP.length());
				bindings.put(key, new DtpMapEntity(name, true, null));
			}
		}
		return bindings;
	}

	private static boolean isAssociated(ConnectorMaps cm, String mapName)
	{
		for (int i = 0; i < cm.assocMaps.size(); i++)
		{
			if (mapName.equals(((DtpSplitString)cm.assocMaps.elementAt(i)).elementAt(0)))
				return true;
		}
		return false;
	}

	private static ConnectorMaps connectorMaps(String connName)
	{
		if (connName == null)
			return null;
		ConnectorMaps cm = (ConnectorMaps)connectors.get(connName);
		if (cm == null)
		{
			assocMapsToTheConnector(connName);
			cm = (ConnectorMaps)connectors.get(connName);
		}
		return cm;
	}

	//-------------------------------------------------------------------------
	// What is bound to a connector
	//-------------------------------------------------------------------------

	public static DtpMapEntity getCurrentlyBoundMap(String[] boNames, String connName)
		throws MapNotFoundException, UnableToChooseMapException
	{
		String key = concatBONames(boNames);
		ConnectorMaps cm = connectorMaps(connName);
		DtpMapEntity entity = (cm == null) ? null : (DtpMapEntity)cm.bindings.get(key);
		if (entity == null)
			throw new MapNotFoundException(error(16002, key, connName));
		if (!entity.isDeployed() && entity.getMapsWithSameSrcBOs() != null)
			throw new UnableToChooseMapException(error(16007, connName, mapNames(entity.getMapsWithSameSrcBOs())));
		return entity;
	}

	/**
	 * The maps of the connector with the given source business objects, or null if there are
	 * none.
	 */
	public static CxVector getSameSrcBOsMaps(String[] boNames, String connName)
	{
		ConnectorMaps cm = connectorMaps(connName);
		DtpMapEntity entity = (cm == null) ? null : (DtpMapEntity)cm.bindings.get(concatBONames(boNames));
		if (entity == null)
			return null;
		if (entity.getMapsWithSameSrcBOs() != null)
			return entity.getMapsWithSameSrcBOs();
		if (entity.getTheMap() == null)
			return null;
		CxVector v = new CxVector(1);
		v.addElement(entity.getTheMap());
		return v;
	}

	public static CxVector getSupportedBOsForRunningConnector(String connName)
	{
		ConnectorMaps cm = connectorMaps(connName);
		return (cm == null) ? new CxVector() : new CxVector(cm.supportedBOs);
	}

	public static boolean isBoAgentSupported(String connName, String boName)
	{
		ConnectorMaps cm = connectorMaps(connName);
		return cm != null && cm.agentBOs.contains(boName);
	}

	/**
	 * The maps of the connector that give the named business object(s), as DtpMapEntity.
	 */
	public static CxVector getMapsForConnectorDestBO(String connName, String destBOName)
	{
		CxVector result = new CxVector();
		ConnectorMaps cm = connectorMaps(connName);
		if (cm == null)
			return result;
		Iterator it = cm.bindings.values().iterator();
		while (it.hasNext())
		{
			DtpMapEntity entity = (DtpMapEntity)it.next();
			if (entity.getTheMap() != null)
			{
				if (concatBONames(entity.getTheMap().getDestBOs()).equals(destBOName))
					result.addElement(entity);
			}
			else if (entity.getMapsWithSameSrcBOs() != null)
			{
				Enumeration e = entity.getMapsWithSameSrcBOs().elements();
				while (e.hasMoreElements())
				{
					MapMetaData map = (MapMetaData)e.nextElement();
					if (concatBONames(map.getDestBOs()).equals(destBOName))
						result.addElement(new DtpMapEntity(map, false, null));
				}
			}
		}
		return result;
	}

	private static String mapNames(CxVector v)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < v.size(); i++)
		{
			if (i > 0)
				buf.append(NAME_SEPARATOR);
			buf.append(((MapMetaData)v.elementAt(i)).getMapName());
		}
		return buf.toString();
	}

	//-------------------------------------------------------------------------
	// Names a connector maps between
	//-------------------------------------------------------------------------

	private static ConnectorMaps connectorMaps(CxExecutionContext ctx)
	{
		MapExeContext mctx = (ctx == null) ? null : (MapExeContext)ctx.getContext(MAP_CONTEXT);
		return (mctx == null) ? null : connectorMaps(mctx.getConnName());
	}

	/**
	 * The source business objects of the maps bound to the connector of the context that give
	 * the named business object.
	 */
	public static String[] getSrcBONames(String destBOName, CxExecutionContext ctx)
	{
		CxVector names = new CxVector();
		ConnectorMaps cm = connectorMaps(ctx);
		if (cm != null)
		{
			Iterator it = cm.bindings.values().iterator();
			while (it.hasNext())
			{
				MapMetaData map = ((DtpMapEntity)it.next()).getTheMap();
				if (map == null || !concatBONames(map.getDestBOs()).equals(destBOName))
					continue;
				String[] src = map.getSrcBOs();
				for (int i = 0; src != null && i < src.length; i++)
				{
					if (!names.contains(src[i]))
						names.addElement(src[i]);
				}
			}
		}
		String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}

	/**
	 * The destination business objects of the map bound to the connector of the context for the
	 * named business object; null when it is not mapped.
	 */
	public static String[] getDestBONames(String srcBOName, CxExecutionContext ctx)
	{
		ConnectorMaps cm = connectorMaps(ctx);
		DtpMapEntity entity = (cm == null) ? null : (DtpMapEntity)cm.bindings.get(srcBOName);
		if (entity == null || entity.getTheMap() == null)
			return null;
		return entity.getTheMap().getDestBOs();
	}

	public static String getDestBOName(String srcBOName, CxExecutionContext ctx)
	{
		String[] names = getDestBONames(srcBOName, ctx);
		return (names == null || names.length == 0) ? null : names[0];
	}

	//-------------------------------------------------------------------------
	// Maps of collaboration ports
	//-------------------------------------------------------------------------

	private static String portKey(String collabName, String port)
	{
		return collabName + "/" + port;
	}

	/**
	 * Binds the maps to the port of the collaboration; every map must be loaded.
	 */
	public static void registerMapsForCollabPort(String collabName, String port, MapsAssociated[] portMaps)
		throws InterchangeExceptions
	{
		if (portMaps == null)
			portMaps = new MapsAssociated[0];
		for (int i = 0; i < portMaps.length; i++)
			loadedMap(portMaps[i].MapName);
		collabPortMaps.put(portKey(collabName, port), portMaps);
	}

	/**
	 * The map of the port, for the direction given (1 inbound, 2 outbound), whose source
	 * business objects are the named one; null when the port has none.
	 */
	public static MapMetaData getMapForCollabPort(String collabName, String port, String boName, int direction)
		throws MetaDataNotFoundException
	{
		MapsAssociated[] portMaps = (MapsAssociated[])collabPortMaps.get(portKey(collabName, port));
		for (int i = 0; portMaps != null && i < portMaps.length; i++)
		{
			if (portMaps[i].DirectionOfMap != direction)
				continue;
			MapMetaData map = loadedMap(portMaps[i].MapName);
			if (concatBONames(map.getSrcBOs()).equals(boName))
				return map;
		}
		return null;
	}

	/**
	 * Drops the maps of the port of the collaboration; of all its ports when port is null.
	 */
	public static void clearMapEntriesForCollab(String collabName, String port)
	{
		if (port != null)
		{
			collabPortMaps.remove(portKey(collabName, port));
			return;
		}
		Iterator it = collabPortMaps.keySet().iterator();
		while (it.hasNext())
		{
			if (((String)it.next()).startsWith(collabName + "/"))
				it.remove();
		}
	}

	private static MapMetaData loadedMap(String mapName) throws MetaDataNotFoundException
	{
		MapMetaData map = (MapMetaData)maps.get(mapName);
		if (map == null)
			throw new MetaDataNotFoundException(error(151, "map", mapName));
		return map;
	}

	//-------------------------------------------------------------------------
	// Running maps
	//-------------------------------------------------------------------------

	/**
	 * Maps a business object for a collaboration port: the map gets origBO (on the way back the
	 * collaboration's output), and clonedBO as the request of the run.
	 */
	public static BusinessObject mapBO(String ownerName, MapMetaData map, BusinessObject clonedBO,
		BusinessObject origBO, String flowDirection) throws InterchangeExceptions
	{
		MapExeContext mctx = new MapExeContext();
		mctx.setConnName(ownerName);
		mctx.setInitiator(flowDirection);
		mctx.setOriginalRequestBO(clonedBO);
		return run(map, origBO, mctx);
	}

	/**
	 * Maps a business object for a connector with the map bound to it; with destBOName, the map
	 * that gives that business object. request is the request the result answers, if any.
	 */
	public static BusinessObject mapBO(String connName, BusinessObject request, BusinessObject origBO,
		String destBOName, String direction) throws MapFailureException, MapNotFoundException
	{
		if (destBOName != null && origBO.getName().equals(destBOName))
			return origBO;
		MapExeContext mctx = new MapExeContext();
		mctx.setConnName(connName);
		mctx.setInitiator(direction);
		mctx.setOriginalRequestBO(request);
		return run(connectorMap(connName, origBO.getName(), destBOName), origBO, mctx);
	}

	private static MapMetaData connectorMap(String connName, String srcBOName, String destBOName)
		throws MapNotFoundException
	{
		ConnectorMaps cm = connectorMaps(connName);
		DtpMapEntity entity = (cm == null) ? null : (DtpMapEntity)cm.bindings.get(srcBOName);
		if (entity != null && entity.getTheMap() != null
			&& (destBOName == null || concatBONames(entity.getTheMap().getDestBOs()).equals(destBOName)))
			return entity.getTheMap();
		if (entity != null && entity.getMapsWithSameSrcBOs() != null)
		{
			// the map giving the wanted business object, if just one does
			MapMetaData found = null;
			int count = 0;
			Enumeration e = entity.getMapsWithSameSrcBOs().elements();
			while (destBOName != null && e.hasMoreElements())
			{
				MapMetaData map = (MapMetaData)e.nextElement();
				if (concatBONames(map.getDestBOs()).equals(destBOName))
				{
					found = map;
					count++;
				}
			}
			if (count == 1)
				return found;
			throw new MapNotFoundException(error(16007, connName, mapNames(entity.getMapsWithSameSrcBOs())));
		}
		throw new MapNotFoundException(error(16002, srcBOName, connName));
	}

	/**
	 * Runs the named map on the business objects.
	 */
	public static BusObj[] runMap(String origAppName, String mapName, BusObj[] busObjs, CxExecutionContext ctx)
		throws InterchangeExceptions
	{
		MapExeContext mctx = (MapExeContext)ctx.getContext(MAP_CONTEXT);
		if (mctx != null && mctx.getConnName() == null)
			mctx.setConnName(origAppName);
		MapMetaData map = (MapMetaData)maps.get(mapName);
		if (map == null)
			throw new MapNotFoundException(error(16002, mapName, origAppName));
		return run(map, busObjs, ctx);
	}

	/**
	 * Runs the map bound to the connector of the context for the business objects; without a
	 * connector, the only loaded map of these source business objects.
	 */
	public static BusObj[] runMap(BusObj[] busObjs, CxExecutionContext ctx) throws InterchangeExceptions
	{
		String[] names = new String[busObjs.length];
		for (int i = 0; i < busObjs.length; i++)
			names[i] = busObjs[i].getName();
		MapExeContext mctx = (MapExeContext)ctx.getContext(MAP_CONTEXT);
		String connName = (mctx == null) ? null : mctx.getConnName();
		MapMetaData map;
		if (connectorMaps(connName) != null)
		{
			map = getCurrentlyBoundMap(names, connName).getTheMap();
			if (map == null)
				throw new MapNotFoundException(error(16002, concatBONames(names), connName));
		}
		else
		{
			DtpMapEntity entity = (DtpMapEntity)mapsSelectionProcess(null, names).get(concatBONames(names));
			if (entity == null)
				throw new MapNotFoundException(error(16002, concatBONames(names), connName));
			if (entity.getTheMap() == null)
				throw new UnableToChooseMapException(error(16007, connName, mapNames(entity.getMapsWithSameSrcBOs())));
			map = entity.getTheMap();
		}
		return run(map, busObjs, ctx);
	}

	private static BusinessObject run(MapMetaData map, BusinessObject src, MapExeContext mctx)
		throws MapFailureException, MapNotFoundException
	{
		CxExecutionContext ctx = new CxExecutionContext();
		ctx.setContext(MAP_CONTEXT, mctx);
		BusObj[] result = run(map, new BusObj[] { new BusObj(src) }, ctx);
		if (result.length == 0 || result[0] == null)
			throw new MapFailureException(error(15004, map.getMapName(), concatBONames(map.getSrcBOs()),
				concatBONames(map.getDestBOs()), "no result", ""));
		return result[0]._getContent();
	}

	private static BusObj[] run(MapMetaData map, BusObj[] src, CxExecutionContext ctx)
		throws MapFailureException, MapNotFoundException
	{
		if (map instanceof ReposMercMap)
		{
			BusinessObject dst;
			try
			{
				MapExeContext mctx = (MapExeContext)ctx.getContext(MAP_CONTEXT);
				dst = new BusObjMapping((ReposMercMap)map, ctx).map(src[0]._getContent(),
					(mctx == null || mctx.getInitiator() == null) ? "" : mctx.getInitiator());
			}
			catch (InterchangeExceptions e)
			{
				throw new MapFailureException(e.getExceptionObject());
			}
			// BusObjMapping has logged why it gave no result
			if (dst == null)
				throw new MapFailureException(error(15004, map.getMapName(), concatBONames(map.getSrcBOs()),
					concatBONames(map.getDestBOs()), "no result", ""));
			return new BusObj[] { new BusObj(dst) };
		}
		return runNative(map, src, ctx);
	}

	private static BusObj[] runNative(MapMetaData map, BusObj[] src, CxExecutionContext ctx)
		throws MapFailureException, MapNotFoundException
	{
		Engine engine = EngineGlobals.getEngine();
		if (engine == null)
			throw new MapNotFoundException(error(151, "native map", map.getMapName()));
		BaseDLM dlm;
		try
		{
			dlm = engine.getDLM(map.getMapName());
		}
		catch (CxEngineObjectNotFound e)
		{
			throw new MapNotFoundException(e.getExceptionObject());
		}
		catch (InterchangeExceptions e)
		{
			throw new MapFailureException(e.getExceptionObject());
		}
		try
		{
			Object result = mapMethod(dlm.getClass(), map).invoke(dlm, new Object[] { src, ctx });
			if (result == null)
				throw new MapFailureException(error(15004, map.getMapName(), concatBONames(map.getSrcBOs()),
					concatBONames(map.getDestBOs()), "no result", ""));
			return (BusObj[])result;
		}
		catch (InvocationTargetException e)
		{
			Throwable t = e.getTargetException();
			if (t instanceof InterchangeExceptions)
				throw new MapFailureException(((InterchangeExceptions)t).getExceptionObject());
			throw new MapFailureException(error(15004, map.getMapName(), concatBONames(map.getSrcBOs()),
				concatBONames(map.getDestBOs()), t.toString(), ""));
		}
		catch (IllegalAccessException e)
		{
			throw new MapFailureException(error(15004, map.getMapName(), concatBONames(map.getSrcBOs()),
				concatBONames(map.getDestBOs()), e.toString(), ""));
		}
		finally
		{
			try
			{
				engine.releaseDLM(dlm);
			}
			catch (CxEngineObjectNotFound e)
			{
				logMsg(e.getExceptionObject());
			}
		}
	}

	/**
	 * The method of the map class that runs the map: the one named by the first method of the
	 * DLM, else the only public (BusObj[], CxExecutionContext) method giving BusObj[].
	 */
	private static Method mapMethod(Class mapClass, MapMetaData map) throws MapFailureException
	{
		String name = null;
		if (map instanceof ReposNativeMapDefinition)
		{
			ReposDLM dlm = ((ReposNativeMapDefinition)map).getDLM();
			Enumeration e = (dlm == null) ? null : dlm.getAllDLMMethods();
			if (e != null && e.hasMoreElements())
				name = ((RepositoryEntity)e.nextElement()).getEntityName();
		}
		Method found = null;
		int count = 0;
		Method[] methods = mapClass.getMethods();
		for (int i = 0; i < methods.length; i++)
		{
			Method m = methods[i];
			Class[] p = m.getParameterTypes();
			if (Modifier.isStatic(m.getModifiers()) || p.length != 2 || p[0] != BusObj[].class
				|| p[1] != CxExecutionContext.class || m.getReturnType() != BusObj[].class)
				continue;
			if (name != null && name.equals(m.getName()))
				return m;
			found = m;
			count++;
		}
		if (count == 1)
			return found;
		throw new MapFailureException(error(15004, map.getMapName(), concatBONames(map.getSrcBOs()),
			concatBONames(map.getDestBOs()), "no map method " + (name == null ? "" : name) + " in " + mapClass.getName(), ""));
	}

	//-------------------------------------------------------------------------

	private static CxExceptionObject error(int number, Object... args)
	{
		if (CxContext.msgs != null)
			return CxContext.msgs.generateMsg(number, 6, args);
		StringBuffer text = new StringBuffer("Map service error " + number);
		for (int i = 0; i < args.length; i++)
			text.append(i == 0 ? ": " : ", ").append(args[i]);
		return new CxExceptionObject("", number, 6, text.toString());
	}

	private static CxExceptionObject text(String msg)
	{
		if (CxContext.msgs != null)
			return CxContext.msgs.generateMsg("", msg, 6);
		return new CxExceptionObject("", 0, 6, msg);
	}

	private static void logMsg(CxExceptionObject msg)
	{
		if (CxContext.log != null)
			CxContext.log.logMsg(msg);
	}
}
