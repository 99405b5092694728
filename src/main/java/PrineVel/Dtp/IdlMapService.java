package PrineVel.Dtp;

import Collaboration.BusObj;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxHashMap;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MapNotFoundException;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.UnableToChooseMapException;
import PrineVel.StringMessage;

import PrideTia.DtpMapAttributes;
import PrideTia.DtpMapNameType;
import PrideTia.ICxServerError;
import PrideTia.IMapServicePOA;

import Server.MapMetaData;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposMercMap;
import Server.RepositoryServices.ReposNativeMapDefinition;

import java.util.Enumeration;

/**
 * IdlMapService implements the IMapService interface: it runs maps and reports the maps
 * bound to business objects of a connector.
 */
public class IdlMapService extends IMapServicePOA
{

	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";


	/**
	 * Originator stamped on the first business object of every map run started through this
	 * service.
	 */
	public static final String MAP_TEST_RUN_ORIGINATOR = "Map Tool Test Run";
	/**
	 * Holds the map selection from the last IchooseMap, IgetImplicitMap or IgetAllToBeDeployedMaps
	 * call, keyed by concatenated business object names. IgetSameSrcBOsMaps reads it and returns
	 * an empty array until one of those has run.
	 */
	CxHashMap mapRef = null;
	/**
	 * Holds the connector last retrieved from the repository. IgetRunTimeBoundMap and
	 * IgetRunTimeSameSrcBOsMaps retrieve the requested connector again on every call.
	 */
	ReposConnector reposConn = null;

/**
 * Performs a specific map run, calling runMap() on DtpMapService.
 *
 * @return String[] - results from the execution of the run-time map
 * @param String guid - guid of the initiator
 * @param String origAppName - name of application originating the map to be run
 * @param String[] busObjTexts - business object name/payload
 * @param String genericMessage - text message specified
 * @param String mapType - type or name of map to be run
 */
public String[] IrunSpecificMap(String origAppName,  String mapType, String[] busObjTexts, 
								String genericMessage, String guid) throws PrideTia.ICxServerError
{

	StringMessage stringMsg = null;
	Exception exp = null;	
	try
	{
		CxExecutionContext execContext = new CxExecutionContext();
		
		MapExeContext mapContext = new MapExeContext();
		// Setting the generic Messages if not empty.
		if (!genericMessage.equalsIgnoreCase(""))
		{
			StringMessage generic = new StringMessage(genericMessage,true);
			BusinessObject bo = new BusinessObject(generic);
			mapContext.setGenericBO(bo);
		}

		mapContext.setInitiator(guid);
		execContext.setContext("MAPCONTEXT", mapContext);

		BusObj[] busObjects = new BusObj[busObjTexts.length];
		for (int i = 0; i < busObjTexts.length; i++)
		{
			stringMsg = new StringMessage(busObjTexts[i],true);
			BusinessObject bo = new BusinessObject(stringMsg);
			
		    //update business object's meta data
		    bo.setObjectEventIds();

            // Only the first business object is tagged with the test-run flow context. The rest
            // keep just their own event ids.
            if(i == 0)
            {
               bo.updateFlowExecContext(MAP_TEST_RUN_ORIGINATOR,"Map Test Run",guid);
            }

			busObjects[i] = new BusObj(bo);
		}

		BusObj[] result = DtpMapService.runMap(origAppName, mapType, busObjects, execContext);

		String[] finalResult = new String[result.length];

		for (int j = 0; j < result.length; j++)
		{
			String str = result[j]._getContent().toStringMessage().toString();
			finalResult[j] = str;
		}
		return finalResult;
	}
	catch (InterchangeExceptions e)
	{
		throw (new ICxServerError(e.getMessage(), 0));
	}
	finally
	{
		// Clears the flow context on success and on failure, so it does not stay behind on this
		// thread after the call.
		CxContext.unsetFlowContext();
	}
}
/**
 * Performs a map run, calling runMap() on DtpMapService.
 *
 * @return String[] - results from the execution of the run-time map
 * @param String origAppName - name of application originating the map to be run
 * @param String[] busObjTexts - business object name/payload
 * @param String genericMessage - text message specified
 * @param String guid - guid specified
 */
public String[] IrunMap(String origAppName , String[] busObjTexts, String genericMessage, String guid) throws PrideTia.ICxServerError
{

	StringMessage stringMsg = null;
	Exception exp = null;	
	try
	{
		CxExecutionContext execContext = new CxExecutionContext();
		MapExeContext mapContext = new MapExeContext();
		// Setting the generic Messages if not empty.
		if (!genericMessage.equalsIgnoreCase(""))
		{
			StringMessage generic = new StringMessage(genericMessage,true);
			BusinessObject bo = new BusinessObject(generic);
			mapContext.setGenericBO(bo);
		}

		mapContext.setInitiator(guid);
		// Unlike IrunSpecificMap, no map name is passed to runMap. The connector name set here is
		// the only application information the map context gets.
		mapContext.setConnName(origAppName);
		execContext.setContext("MAPCONTEXT", mapContext);

		BusObj[] busObjects = new BusObj[busObjTexts.length];
		for (int i = 0; i < busObjTexts.length; i++)
		{
			stringMsg = new StringMessage(busObjTexts[i],true);
			BusinessObject bo = new BusinessObject(stringMsg);
			
		    //update business object's meta data
		    bo.setObjectEventIds();

            if(i == 0)
            {
               bo.updateFlowExecContext(MAP_TEST_RUN_ORIGINATOR,"Map Test Run",guid);
            }

			busObjects[i] = new BusObj(bo);
		}

		BusObj[] result = DtpMapService.runMap(busObjects, execContext);

		String[] finalResult = new String[result.length];

		for (int j = 0; j < result.length; j++)
		{
			String str = result[j]._getContent().toStringMessage().toString();
			finalResult[j] = str;
		}
		return finalResult;
	}
	catch (InterchangeExceptions e)
	{
		throw (new ICxServerError(e.getMessage(), 0));
	}
	finally
	{
		CxContext.unsetFlowContext();
	}
}
/**
 * @return DtpMapNameType[] - return the list of available maps matching the source and destination business objects
 * @param String[] destBONames - business object name(s) for the destination business object(s)
 * @param String[] srcBONames - business object name(s) for the source business object(s) 
 */
public DtpMapNameType[] IgetMapNames(String[] srcBONames , String[] destBONames) throws PrideTia.ICxServerError
{
	//read all the maps known to the engine
	Enumeration e;
	try
	{
		e = EngineGlobals.getAllMaps();

	}
	catch (MetaDataNotFoundException exp)
	{
		throw (new ICxServerError(exp.getMessage(), 0));
	}

	CxVector retVector = new CxVector();
	String srcBOName = DtpMapService.concatBONames(srcBONames);
	String destBOName = DtpMapService.concatBONames(destBONames);

	DtpMapNameType mapObj = null;
	MapMetaData mapMetaData = null;
	String tempSrcBOName = null;
	String tempDestBOName = null;
	String tempMapName = null;
	String tempMapType = null;
	String mapVersion = "";

	// Source and destination names are compared as one concatenated string, ignoring case. The
	// order of names in each array therefore matters.
	while(e.hasMoreElements())
	{
		mapMetaData = (MapMetaData) e.nextElement();
		tempSrcBOName = DtpMapService.concatBONames(mapMetaData.getSrcBOs());
		tempDestBOName = DtpMapService.concatBONames(mapMetaData.getDestBOs());
		if((srcBOName.equalsIgnoreCase(tempSrcBOName)) &&
		   (destBOName.equalsIgnoreCase(tempDestBOName)))
		{
			// Only repository maps and native map definitions are listed. Any other MapMetaData
			// subtype is skipped and never reaches the result.
			if(mapMetaData instanceof ReposMercMap)
				tempMapType = "MercMap";
			else if (mapMetaData instanceof ReposNativeMapDefinition)
				tempMapType = "CwMap";
			else
				continue;
			mapVersion = mapMetaData.getVersion();
			tempMapName = mapMetaData.getMapName();
			// Null strings become empty before they go into the IDL struct, because a CORBA string
			// cannot carry null.
			if (mapVersion == null)
			{
				mapVersion = "";
			}
			if (tempMapName == null)
			{
				tempMapName = "";
			}
			mapObj = new DtpMapNameType(tempMapName, tempMapType,mapVersion);
			retVector.addElement(mapObj);
		}
	}

	DtpMapNameType[] retObj = new DtpMapNameType[retVector.size()];
	Enumeration enumeration = retVector.elements();
	int index = 0;
	while(enumeration.hasMoreElements())
	{
		mapObj = (DtpMapNameType) enumeration.nextElement();
		retObj[index++] = mapObj;
	}
	return(retObj);
}
/**
 * return the runtime currently bound map  
 * @return DtpMapAttributes - return run-time map attributes (mapName, mapType, isCurrentBOExplicitlyMapToTheMap, mappedBOName, isMapped)
 * @param String[] boNames - business object name(s) 
 * @param String connName - application name
 */
public DtpMapAttributes IgetRunTimeBoundMap(String[] boNames , String connName) throws PrideTia.ICxServerError
{
	DtpMapAttributes altmapTemplate = null;

	// Determine if the specified BO is reported as mapped by the connector
	boolean mappedBO = true;

	if (connName != null)
	{
		ReposConnector myRC = new ReposConnector();
		try
		{
			reposConn = myRC.retrieve(connName);
			mappedBO =  reposConn.isMapped(boNames[0]);

		}
		catch (RepositoryException e)
		{
			throw (new ICxServerError(e.getMessage(), 0));
		}
	}

	try
	{
		// boNames[0] is the business object reported back. Any further names only take part in
		// choosing the map.
		DtpMapEntity boundMap = DtpMapService.getCurrentlyBoundMap(boNames,connName);
		String thisMapName = boundMap.getTheMapName();
		String thisMapType = boundMap.getMapType();
		String currentBOName = boNames[0];
		if (thisMapName == null)
		{
			thisMapName = "";
		}
		if (thisMapType == null)
		{
			thisMapType = "";
		}
		if (currentBOName == null)
		{
			currentBOName = "";
		}

		altmapTemplate = new DtpMapAttributes(thisMapName, thisMapType, boundMap.isExplicitlyAssoc(),currentBOName,mappedBO);
	}
	catch(MapNotFoundException e)
	{
		// 16002 means no map is bound. 16007 means more than one map fits and none can be picked.
		throw new ICxServerError(e.getMessage(), 16002);
	}
	catch (PrineVel.Exceptions.UnableToChooseMapException e)
	{
		throw new ICxServerError (e.getMessage(), 16007);
	}
	if(altmapTemplate == null)
	{
		altmapTemplate = new DtpMapAttributes("", "", false,"",mappedBO);
	}
	return altmapTemplate;

}
/**
 * return an array of runtime maps that all have the same source business object pairs 
 * @return DtpMapAttributes[] return runtime maps attributes (mapName, mapType, isCurrentBOExplicitlyMapToTheMap, mappedBOName, isMapped)
 * @param String[] boNames - business object name(s) 
 * @param String connName - application name
 */
public DtpMapAttributes[] IgetRunTimeSameSrcBOsMaps(String[] boNames , String connName) throws PrideTia.ICxServerError
{

	// Determine if the specified BO is reported as mapped by the connector
	boolean mappedBO = true;
	if (connName != null)
	{
		ReposConnector myRC = new ReposConnector();
		try
		{
			reposConn = myRC.retrieve(connName);
			mappedBO =  reposConn.isMapped(boNames[0]);
		}
		catch (RepositoryException e)
		{
			throw (new ICxServerError(e.getMessage(), 0));
		}

	}
	CxVector retVector = DtpMapService.getSameSrcBOsMaps(boNames,connName);

	// A null vector means no maps were found, and the caller gets an empty array rather than an
	// error.
	if(retVector == null)
	{
		return new DtpMapAttributes[0];
	}

	DtpMapAttributes[] retObj = new DtpMapAttributes[retVector.size()];
	Enumeration enumeration = retVector.elements();
	int index = 0;
	String tmapName = null;
	String tmapType = null;
	String tsrcBO = boNames[0];
	if (tsrcBO == null)
	{
		tsrcBO = "";
	}
	while(enumeration.hasMoreElements() && index < retObj.length)
	{
		MapMetaData mapMetaData = (MapMetaData) enumeration.nextElement();
		tmapName = mapMetaData.getMapName();

		// Any map that is not a native definition is reported as MercMap here, unlike
		// IgetMapNames, which skips unknown types.
		if(mapMetaData instanceof ReposNativeMapDefinition)
			tmapType = "CwMap";
		else
			tmapType = "MercMap";

		if (tmapName == null)
		{
			tmapName = "";
		}
		if (tmapType == null)
		{
			tmapType = "";
		}

		retObj[index++] = new DtpMapAttributes(tmapName,tmapType,false,
											   tsrcBO,mappedBO);
	}

	return(retObj);
}
/**
 * Returns the map attributes for each business object supported by the running connector
 * @return DtpMapAttributes[] - return run-time maps attributes (mapName, mapType, isCurrentBOExplicitlyMapToTheMap, mappedBOName, isMapped)
 * @param String connName - application name
 */
public DtpMapAttributes[] IgetAllToBeDeployedMaps(String connName) throws PrideTia.ICxServerError
{
	// A null connector name yields no entries rather than an error.
	if (connName == null)
	{
		return new DtpMapAttributes[0];
	}
	ReposConnector myRC = new ReposConnector();
	try
	{
		reposConn = myRC.retrieve(connName);
	}
	catch (RepositoryException e)
	{
		throw (new ICxServerError(e.getMessage(), 0));
	}
	// Each call rebuilds the explicit bindings from the repository, so later IgetSameSrcBOsMaps
	// calls see this connector's bindings.
	mapRef = null;
	mapRef = DtpMapService.refreshExplicitlyBoundMaps(reposConn);

	if (mapRef == null)
	{
		return new DtpMapAttributes[0];
	}

	CxVector supportedBOsForApp = DtpMapService.getSupportedBOsForRunningConnector(connName);
	// The array is sized to the supported business objects. Every branch below fills exactly one
	// slot, so it ends up fully populated.
	DtpMapAttributes[] dtpmapAttrArray = new DtpMapAttributes[supportedBOsForApp.size()];
	Enumeration enumeration = supportedBOsForApp.elements();
	int index = 0;
	boolean mappedBO = true;

	while (enumeration.hasMoreElements())
	{
		String currentBO = (String) enumeration.nextElement();
		if (currentBO == null)
		{
			currentBO = "";
		}
		// A business object is reported as mapped when the agent does not support it directly.
		mappedBO =	!DtpMapService.isBoAgentSupported(connName,currentBO); 
		DtpMapEntity mapEntity = (DtpMapEntity)mapRef.get(currentBO);
		if (mapEntity != null)
		{
			if (mapEntity.isDeployed())
			{
				String theMapName = mapEntity.getTheMapName();
				String mapType = mapEntity.getMapType();
				if (theMapName == null)
				{
					theMapName = "";
				}
				if (mapType == null)
				{
					mapType = "";
				}
				dtpmapAttrArray[index++] = new DtpMapAttributes(theMapName,
																mapType, mapEntity.isExplicitlyAssoc(),currentBO,mappedBO);
			}
			else if (mapEntity.isExplicitlyAssoc())
			{
				dtpmapAttrArray[index++] = new DtpMapAttributes("<None>","<None>", true, currentBO,mappedBO);
			}
			else
			{
				dtpmapAttrArray[index++] = new DtpMapAttributes("","",false,currentBO,mappedBO);
			}
		}
		else
		{
			dtpmapAttrArray[index++] = new DtpMapAttributes("","", false,currentBO,mappedBO);
		}
	}
	return(dtpmapAttrArray);
}
/**
 * @return DtpMapAttributes - return run-time map attributes (mapName, mapType, isCurrentBOExplicitlyMapToTheMap, mappedBOName, isMapped)
 * @param boolean refresh - refresh flag
 * @param String[] boNames - business object name(s) 
 * @param String[] srcBONames - source business object name(s)
 * @param String connName - application name
 */
public DtpMapAttributes IchooseMap(String connName, String[] srcBONames , String[] boNames, boolean refresh) throws PrideTia.ICxServerError
{

	// Determine if the specified BO is reported as mapped by the connector
	boolean mappedBO = true;
	if (connName != null)
	{
		try
		{
			ReposConnector myRC = new ReposConnector();
			reposConn = myRC.retrieve(connName);
			mappedBO =  reposConn.isMapped(boNames[0]);
		}
		catch (RepositoryException e)
		{
			throw (new ICxServerError(e.getMessage(), 0));
		}
	}

	// The selection is rebuilt only on request or when none is cached. Otherwise a selection made
	// for other source business objects is reused.
	if(refresh == true || mapRef == null)
	{
		mapRef = null;
		mapRef = DtpMapService.mapsSelectionProcess(reposConn,srcBONames);
	}

	DtpMapEntity boundMap = null;
	// The selection is keyed by all business object names joined together, not by the first name
	// alone.
	String boundMapName = DtpMapService.concatBONames(boNames);
	boundMap =	(DtpMapEntity)mapRef.get(boundMapName);

	if(boundMap == null)
	{
		CxExceptionObject msg =  CxContext.msgs.generateMsg(16002,6,boundMapName,connName);
		throw (new ICxServerError(msg.getMsg(), 16002));
	}
	// A map that is not deployed has not been chosen. If other maps share its source business
	// objects the choice is ambiguous (16007). Otherwise no map exists (16002).
	if(boundMap.isDeployed()== false)
	{
		CxVector sameSrcBOsMaps = boundMap.getMapsWithSameSrcBOs();
		//checking for implicitly bound maps only
		if(sameSrcBOsMaps != null)
		{
			Enumeration enumeration = sameSrcBOsMaps.elements();
			CxStringBuffer mapNames = new CxStringBuffer();
			while(enumeration.hasMoreElements())
			{
				MapMetaData mapMetaData = (MapMetaData) enumeration.nextElement();
				mapNames.append(mapMetaData.getSrcBOs());
				mapNames.append(" ");
			}
			CxExceptionObject msg = CxContext.msgs.generateMsg(16007,10,connName,mapNames.toString());
			throw (new ICxServerError(msg.getMsg(), 16007));
		}
		else
		{
			CxExceptionObject msg = CxContext.msgs.generateMsg(16002,6,boundMapName,connName);
			throw (new ICxServerError(msg.getMsg(), 16002));
		}
	}
	String thisMapName = boundMap.getTheMapName();
	String thisMapType = boundMap.getMapType();
	String currentBOName = boNames[0];
	if (thisMapName == null)
	{
		thisMapName = "";
	}
	if (thisMapType == null)
	{
		thisMapType = "";
	}
	if (currentBOName == null)
	{
		currentBOName = "";
	}
	return new DtpMapAttributes(thisMapName, thisMapType, boundMap.isExplicitlyAssoc(),currentBOName,mappedBO);
}

/**
 * @return DtpMapAttributes - return run-time map attributes (mapName, mapType, isCurrentBOExplicitlyMapToTheMap, mappedBOName, isMapped)
 * @param String[] boNames - business object name(s)
 * @param String[] srcBONames - source business object name(s)
 * @param String connName - application name
 */
public DtpMapAttributes IgetImplicitMap(String connName, String[] srcBONames , String[] boNames) throws PrideTia.ICxServerError
{
	if(boNames == null)
	{
		return new DtpMapAttributes("", "", false,"",false);
	}
	// Determine if the specified BO is reported as mapped by the connector
	boolean mappedBO = true;

	ReposConnector myRC = new ReposConnector();
	try
	{
		reposConn = myRC.retrieve(connName);
		mappedBO =  reposConn.isMapped(boNames[0]);
	}
	catch (RepositoryException e)
	{
		// A repository failure does not stop the lookup. The business object is then treated as
		// mapped, and the connector from any earlier call is used.
		mappedBO =  true;
	}


	mapRef = null;
	try
	{
		mapRef = DtpMapService.mapsSelectionProcess(reposConn,srcBONames);
	}
	catch (RuntimeException wfe)
	{
		CxExceptionObject msg = CxContext.msgs.generateMsg(12517,6,wfe.toString());
		throw (new ICxServerError(msg.getMsg(), 0));		
	}
	String boundMapName = DtpMapService.concatBONames(boNames);
	DtpMapEntity boundMap = (DtpMapEntity)mapRef.get(boundMapName);

	if (boundMap == null)
	{
		CxExceptionObject msg = CxContext.msgs.generateMsg(16003,6,boundMapName,connName);
		throw (new ICxServerError(msg.getMsg(), 16002));
	}
	// check for implicit map
	if(boundMap.isDeployed()== false)
	{
		CxVector sameSrcBOsMaps = boundMap.getMapsWithSameSrcBOs();
		if(sameSrcBOsMaps != null)
		{
			Enumeration enumeration = sameSrcBOsMaps.elements();
			CxStringBuffer mapNames = new CxStringBuffer();
			while(enumeration.hasMoreElements())
			{
				MapMetaData mapMetaData = (MapMetaData) enumeration.nextElement();
				mapNames.append(mapMetaData.getMapName());
				mapNames.append(",");
			}
			CxExceptionObject msg = CxContext.msgs.generateMsg(16007,10,connName,mapNames.toString());
			throw (new ICxServerError(msg.getMsg(), 16007));
		}
		else
		{
			CxExceptionObject msg = CxContext.msgs.generateMsg(16002,6,boundMapName,connName);
			throw (new ICxServerError(msg.getMsg(), 16002));
		}
	}
	String thisMapName = boundMap.getTheMapName();
	if(thisMapName != null)
	{
		// Any map name beginning with "<None>" is reported as exactly "<None>".
		if(thisMapName.startsWith("<None>"))
		{
			thisMapName = "<None>";
		}
	}
	String thisMapType = boundMap.getMapType();
	// Here the reported business object is the full concatenated name, not just the first entry.
	String currentBOName  = DtpMapService.concatBONames(boNames);
	if (thisMapType == null)
	{
		thisMapType = "";
	}
	if (currentBOName == null)
	{
		currentBOName = "";
	}
	return new DtpMapAttributes(thisMapName, thisMapType, boundMap.isExplicitlyAssoc(),currentBOName,mappedBO);
}
/**
 * return a list mapsInfo that all have the same source business object pairs
 * @return DtpMapAttributes[] - return a list of maps info (mapName, mapType, mappedBOName) that manipulate the businessObject(s).
 * @param String[] boNames - business object name(s) 
 */
public DtpMapAttributes[] IgetSameSrcBOsMaps(String[] boNames) throws PrideTia.ICxServerError
{
	DtpMapAttributes[] mapsInfo;
	String bizObjs;
	bizObjs =  DtpMapService.concatBONames(boNames);
	boolean mappedBO = true;

	if (mapRef == null)
	{
		return(new DtpMapAttributes[0]);
	}
	DtpMapEntity boundMap = (DtpMapEntity)mapRef.get(bizObjs);
	CxVector retVect = null;
	if(boundMap != null)
	{
		retVect = boundMap.getMapsWithSameSrcBOs();
	}
	// check whether implicit or not
	if(boundMap != null && ((boundMap.isDeployed() == true) || (retVect != null)))
	{
		if(retVect == null)
		{
			retVect = new CxVector(1);
			retVect.addElement(boundMap.getTheMap());
		}
		mapsInfo = new DtpMapAttributes[retVect.size()];
		int index = 0;
		Enumeration enumeration = retVect.elements();
		String tmapType;
		String tmapName;
		while (enumeration.hasMoreElements() && index<mapsInfo.length)
		{
			MapMetaData mapMetaData =  (MapMetaData)enumeration.nextElement();
			tmapName = mapMetaData.getMapName();
			if(mapMetaData instanceof ReposNativeMapDefinition)
				tmapType = "CwMap";
			else
				tmapType = "MercMap";
			if (tmapName == null)
			{
				tmapName = "";
			}
			String srcBO = boNames[0];
			if (srcBO == null)
			{
				srcBO = "";
			}
			mapsInfo[index++] = new DtpMapAttributes(tmapName,tmapType,false,srcBO, mappedBO);
		}
		return(mapsInfo);
	}
	else
	{
		return(new DtpMapAttributes[0]);
	}
}
/**
 * return a list of mapNamesType that  manipulate the source business objects
 * and send the message to the destBOName 
 * @return DtpMapNameType[] - available maps (mapName, mapType, mapVersion)
 * @param String connName - application name
 * @param String destBOName - destination business object name 
 */
public DtpMapNameType[] IgetMapsForConnectorDestBO(String connName, String destBOName) throws PrideTia.ICxServerError
{
	CxVector vect = null;
	try
	{
		vect = DtpMapService.getMapsForConnectorDestBO(connName,destBOName);
	}
	catch (RuntimeException re)
	{
		throw (new ICxServerError(re.getMessage(), 0));
	}
	int size = vect.size();
	DtpMapNameType[] mapsInfo = new DtpMapNameType[size];

	for (int i=0; i< size;i++)
	{
		mapsInfo[i] = new DtpMapNameType();
		DtpMapEntity dEnt =(DtpMapEntity)vect.elementAt(i);
		mapsInfo[i].mapName = dEnt.getTheMapName();
		mapsInfo[i].mapType = dEnt.getMapType();
		// The version comes from the map metadata behind each entry, not from the entry itself.
		mapsInfo[i].version = dEnt.getTheMap().getVersion();
		if (mapsInfo[i].mapName == null)
		{
			mapsInfo[i].mapName = "";
		}
		if (mapsInfo[i].mapType == null)
		{
			mapsInfo[i].mapType = "";
		}
		if (mapsInfo[i].version == null)
		{
			mapsInfo[i].version = "";
		}
	}
	return mapsInfo;
}

}
