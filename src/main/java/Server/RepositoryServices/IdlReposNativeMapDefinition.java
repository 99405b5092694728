package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IModelDLMMethod;
import PrideTia.IModelDLMMethodHelper;
import PrideTia.IReposNativeMapDLMInfo;
import PrideTia.IReposNativeMapDLMInfoHelper;
import PrideTia.IReposNativeMapDefinitionPOA;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;
import PrideTia.NativeMapDLMInfo;
import PrideTia.NativeMapId;
import PrideTia.NativeMapInstanceAttributes;
import PrideTia.VersionRelatedInformation;

import Server.IdlStringEnumeration;
import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * CORBA servant for a native map. Each I-method forwards to the ReposNativeMapDefinition delegate
 * and turns repository exceptions into the IDL exception types the client can receive.
 */
public class IdlReposNativeMapDefinition extends IReposNativeMapDefinitionPOA {
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	// Used in printMap method to format the output
	public static final String NATIVE_MAP_HEADER      = "NATIVE MAP";
	/**
	 * Tab-padded labels for printMap, so each field prints on its own line, e.g. a map named Foo
	 * prints as a tab, "name", two tabs, "= Foo".
	 */
	public static final String NATIVE_MAP_NAME        = "\tname\t\t= ";
	public static final String NATIVE_MAP_VERSION     = "\tversion\t\t= ";
	public static final String NATIVE_MAP_ISFROZEN    = "\tisFrozen\t= ";	
	public static final String NATIVE_MAP_DLM_NAME    = "\tdlmName\t\t= ";
	public static final String NATIVE_MAP_DLM_VERSION = "\tdlmVersion\t= ";
	public static final String NATIVE_MAP_DLM_METHOD  = "\tdlmMethod\t= ";
	
	public static final String NATIVE_MAP_STRING = "Native Map";
	public static final String SPACE_STRING      = " ";
	public static final String APOSTROPHE_S      = "'s";
	
	/**
	 * Delegator class.
	 */
    private ReposNativeMapDefinition delegate;

	/**
	 * IdlReposNativeMapDefinition constructor
	 */
    public IdlReposNativeMapDefinition(ReposNativeMapDefinition nativeMapDefDelegate) {
        // Every I-method except IgetInstanceAttributes dereferences this delegate without checking
        // it first.
        delegate = nativeMapDefDelegate;
    }


	/**
	 * Constructor method that creates a new ReposNativeMapDefinition
	 * delegate for this IDL Object
	 * 
	 * @param	mapAttrs	map instance attributes
	 * 
	 * @throws ICxServerError
	 */
	public IdlReposNativeMapDefinition(NativeMapInstanceAttributes mapAttrs) throws ICxServerError {
        try {
            // The delegate must exist before IsetInstanceAttributes runs, because every setter
            // calls it. mapAttrs.versionInfo must be non-null here, even though IsetVersionInfo
            // itself tolerates null.
            delegate = ReposNativeMapDefinition.createInstance(mapAttrs.name, mapAttrs.versionInfo.version);
        } catch (InterchangeExceptions ex) {
            // Keeps the repository's message number, unlike the property methods, which report 0.
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } 
        // Applies name, version info and DLM info to the newly created delegate, in that order.
        IsetInstanceAttributes(mapAttrs);  
    }
    
	
	/**
	 * Constructor method that retrieves an existing ReposNativeMapDefinition
	 * delegate for this IDL Object
	 *
	 * @param  mapId		Native map identification information
	 * 
	 * @throws ICwServerException 
     */
    public IdlReposNativeMapDefinition(NativeMapId mapId) throws ICwServerException {
        try {
            // Looks up an existing definition by name and version. A failed lookup leaves no
            // usable object; the constructor throws with the repository's message number.
            delegate = ReposNativeMapDefinition.findInstance(mapId.name, mapId.version);
        } catch (InterchangeExceptions ex) {
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 4, 0);
        } 
    }

	
/**
 * The setStatus() method sets the status of the Native Map.
 *
 * @param	status	Status of the Native Map
 */
public void IsetStatus(int status) {
	delegate.setStatus(status);
} // IsetStatus()

/**
 * The getStatus() method gets the status of the Native Map.
 * @see #IsetStatus
 *
 * @return status	Status of the Native Map
 */
public int IgetStatus() {
	return delegate.getStatus();
} // IgetStatus()



	/**
	 * The loadMap() method instantiates and loads a DLM.
	 * @param id  
	 * 
	 * @throws ICxServerError
 	 */
	public void IloadMap(NativeMapId id) throws ICxServerError {
		try {
			// Loading goes through the engine by name and version only, not through the delegate.
			// Any failure is reported with message number 0.
			EngineGlobals.getEngine().loadMap(id.name, id.version);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
    } // IloadMap()


	/*
	 * The unloadMap() method unloads a DLM instance.
	 * @throws ICxServerError
	 */
	public void IunloadMap(NativeMapId id) throws ICxServerError {
		try {
			// The third argument is false here. Isave passes true for the same call.
			EngineGlobals.getEngine().unloadMap(id.name, id.version, false);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	} // IunloadMap()


/**
 * The setInstanceAttributes() method sets the Native Map Instance Attributes.
 * @see #IgetInstanceAttributes
 */
public void IsetInstanceAttributes(NativeMapInstanceAttributes nativeMapAttr) throws ICxServerError {
	// There is no rollback. If a later setter throws, the earlier ones stay applied. A null name
	// or version info is skipped, but a null dlmInfo fails in IsetDLMInfo.
	IsetName(nativeMapAttr.name);
	IsetVersionInfo(nativeMapAttr.versionInfo);
    IsetDLMInfo(nativeMapAttr.dlmInfo);
} // IsetInstanceAttributes()

    /**
     *  The getInstanceAttributes() method creates a NativeMapInstanceAttributes Object
     *
     *  @return  Instance attributes.
     *  @throws  ICxServerError
     *  @throws  ICwServerNullException
     */
	public NativeMapInstanceAttributes IgetInstanceAttributes()
            throws ICxServerError, ICwServerNullException {
        // Checked first because all three getters below dereference the delegate.
        if (delegate == null)
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);

        String name = IgetName();
        VersionRelatedInformation verInfo = IgetVersionInfo();
        // Throws ICwServerNullException when the map has no DLM, so instance attributes can only
        // be built for a map with a DLM.
        NativeMapDLMInfo dlmInfo          = IgetDLMInfo();
        
        NativeMapInstanceAttributes nativeMapAttr = new NativeMapInstanceAttributes(name, verInfo, dlmInfo);

        return nativeMapAttr;
    } // IgetInstanceAttributes()


/**
 * The setName() method sets the Name the Native Map.
 * @see #IgetName
 */
public void IsetName(String name) throws ICxServerError {
	// A null name leaves the current name unchanged.
	if (name != null) {
        try {
            delegate.setNativeMapName(name);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } 	
	}
} // IsetName()

/**
 * The getName() method gets the Name the Native Map.
 * @see #IsetName
 *
 * @return name	Name of the Native Map
 */
public String IgetName() {
    // IDL strings cannot carry null, so a missing name is sent as "". The same rule applies to the
    // other string getters.
    String name = delegate.getEntityName();

    if (name == null)
        return "";

    return name;

} // IgetName()

/**
 * The getSyncValue() method gets the SyncValue of the Native Map.
 *
 * @return syncValue	Sync value of the Native Map
 */
public int IgetSyncValue() {
	return delegate.getSyncValue();
} // IgetSyncValue()


/**
 * The getVersion() method gets the version of the Native Map.
 *
 * @return version	version of the Native Map
 */
public String IgetVersion() {
    String version = delegate.getVersion();

    if (version == null)
        return "";

    return version;

} // IgetVersion()


/**
 * <br>IgetStructureVersion
 * <br>
 *
 * @return java.lang.String
 */
public String IgetStructureVersion() {

	String structureVersion = delegate.getStructureVersion().toString();

	if (structureVersion == null)
		return "";

	return structureVersion;
} // IgetStructureVersion()


/**
 * <br>IsetStructureVersion
 * <br>
 *
 * @param structureVersion java.lang.String
 */
public void IsetStructureVersion(String structureVersion) throws ICwServerException {

	try {
		delegate.setStructureVersion(structureVersion);
	} catch (RepositoryException exc) {
		  // RepositoryException is mapped with its own message number and the same trailing codes
		  // used by the other ICwServerException throws.
		  throw new ICwServerException(exc.getMessage(),exc.getExceptionObject().getMsgNumber(),4,0);		
	} // catch


} //IsetStructureVersion()

	/**
	 * Creates an empty property for the Native Map.
	 */
	public IReposProperty IcreateEmptyProperty(String propName) throws ICxServerError {
		IReposProperty rp = null;
		ReposProperty copy = null;

			try {
				// The second argument describes the owner, e.g. a map named Foo gives: Native Map
				// (DLM) "Foo".
				copy = delegate.createEmptyProperty(propName, "Native Map (DLM) \"" + delegate.getEntityName() + "\""); 
				// The copy is wrapped in a servant and registered, so the client receives an
				// object reference rather than the data.
				rp = IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(copy)));
			} catch (CorbaActiveObjException handledByReturningNUll) {
				// Activation failure is rethrown, so this method returns a registered reference or
				// throws, never null.
				throw new ICxServerError(handledByReturningNUll.getMessage(), 0);
			} catch (InterchangeExceptions ex) {
				throw new ICxServerError(ex.getMessage(), 0);
			} 

		return rp;
	} // IcreateEmptyProperty


	/**
	 * Adds a property to the Native Map Definition.
	 */
	public void IaddProperty(IReposProperty prop) throws ICxServerError {
        ReposProperty copy = null;

        try {
            // Resolves the client's reference back to the local servant. The cast only succeeds
            // for an IdlReposProperty activated under the root POA. A ClassCastException is not
            // caught here.
            copy = ((IdlReposProperty)CxCorbaConfig.getRootPOA().reference_to_servant(prop)).getReposProperty();
            delegate.addProperty(copy);
        } catch (ObjectNotActive e) {
            throw new ICxServerError(e.getMessage(), 0);            
        } catch (WrongAdapter e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (WrongPolicy e) {
            throw new ICxServerError(e.getMessage(), 0);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
  
	} // IaddProperty

	
   /**
    * Deletes a property from the Native Map Definition.
	* @param propName
	* @throws ICxServerError
	*/
	public void IdeleteProperty(String propName) throws ICxServerError {
        try {
            delegate.deleteProperty(propName);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
	} // IdeleteProperty


   /**
    * Retrieves a property from the Native Map Definition.
	* @param propName
	*/
	public IReposProperty IgetProperty(String propName) throws ICxServerError {
        IReposProperty rp = null;

        try {
            // A new servant is registered on every call, even for the same property. CORBA system
            // exceptions are mapped as well.
            rp = IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(delegate.getProperty(propName)))); 
            } catch (SystemException e) {
                throw new ICxServerError(e.getMessage(), 0);
            } catch (CorbaActiveObjException handledByReturningNUll) {
            throw new ICxServerError(handledByReturningNUll.getMessage(), 0);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }

        return rp;
	} // IgetProperty


   /**
    * Retrieves a list of all of the Native Map properties.
    */
	public IReposPropEnum IgetAllProperties() throws ICwServerNullException {
		// One new servant is registered per property on each call. An empty property set still
		// yields an empty enumeration.
		Vector rpVector = new Vector();
        IReposPropEnum i = null;

        Enumeration property = delegate.getAllProperties();
        try {
            while (property.hasMoreElements()) {
                rpVector.addElement(IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty((ReposProperty)property.nextElement()))));
            } // ends while loop
            i = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposPropEnum(rpVector.elements())));
        } catch (CorbaActiveObjException handledByReturningNull) {
            // Activation failure is only logged. It leaves i null, so the caller gets
            // ICwServerNullException below.
            CxContext.log.logMsg(handledByReturningNull.getMessage());               
        }
		if (i != null) return i;

        else throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
       
	} // IgetAllProperties


/**
 * The setVersionInfo() method sets the Native Map's VersionInfo 
 * Information.
 * @see #IgetVersionInfo
 */
public void IsetVersionInfo(VersionRelatedInformation verInfo) throws ICxServerError {
	// A null verInfo changes nothing. A null version keeps the current version but still applies
	// isFrozen.
	if (verInfo != null) {
        try {
            if (verInfo.version != null)
                delegate.setEntityVersion(new CxVersion(verInfo.version));             
            delegate.setIsFrozenVersion(verInfo.isFrozen);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } 		
    }
} // IsetVersionInfo()

/**
 * The getVersionInfo() method gets the Native Map's VersionInfo
 * Information.
 * @see #IsetVersionInfo
 *
 * @return vi	VersionInfo Information

 */
public VersionRelatedInformation IgetVersionInfo() {
    String s = delegate.getEntityVersion().toString();

    if (s == null)
        s = "";

    VersionRelatedInformation verInfo = new VersionRelatedInformation(s, delegate.getIsFrozenVersion());

    return verInfo;

} // IgetVersionInfo()




	/**
     * This method sets the DLM information for the Native Map.
     * 
 	 * @param	dlmInfo		Information about the Native Map's DLM
     * @throws  ICxServerError
     */
	public void IsetDLMInfo(NativeMapDLMInfo dlmInfo) throws ICxServerError {

        try {
            // dlmInfo and dlmInfo.dlm must be non-null. Name, version and method are copied onto
            // the map before the DLM object is built from the same info.
            delegate.setDLMName(dlmInfo.dlm.name);
            delegate.setDLMVersion(dlmInfo.dlm.version);
            delegate.setDLMMethodName(dlmInfo.methodName);

            IdlReposNativeMapDLMInfo idlReposDLM = new IdlReposNativeMapDLMInfo(dlmInfo);
            delegate.setDLM(idlReposDLM.getDelegate());
        } catch (RepositoryException ex) {
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } 
    }


	/**
	 * This method gets and returns the DLM info object of the Native Map.
	 *
	 * @return	dlmInfo		Info about the Native Map's DLM
	 */
	public NativeMapDLMInfo IgetDLMInfo() throws ICwServerNullException {

		ReposDLM dlm = delegate.getDLM();

		if (dlm == null)
			throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);

        IdlReposNativeMapDLMInfo idlReposDLM = new IdlReposNativeMapDLMInfo(dlm);
        // Only the first DLM method is used. With no methods, nextElement throws
        // NoSuchElementException.
        ReposDLMMethod dlmMethod = (ReposDLMMethod)dlm.getAllDLMMethods().nextElement();
        return idlReposDLM.IgetInstanceAttributes(dlmMethod.getEntityName());

	}

    /**
     * Creates an empty DLM info object for the given method name.
     */
    public IReposNativeMapDLMInfo IcreateEmptyDLMInfo(String methodName) throws ICxServerError, ICwServerNullException {

        IReposNativeMapDLMInfo nativeMapDLMInfo = null;

        try {
            // The DLM info takes the map's own entity name and version, with the given method
            // name.
            IdlReposNativeMapDLMInfo idlReposNativeMapDLMInfo = new IdlReposNativeMapDLMInfo(delegate.createDLMInfo(delegate.getEntityName(), delegate.getEntityVersion().toString(), methodName));
            // we need a reference to the servant
            nativeMapDLMInfo = IReposNativeMapDLMInfoHelper.narrow(OrbObjActivator.registerObject(idlReposNativeMapDLMInfo));
        } catch (CorbaActiveObjException handledByReturningNull ) {
            throw new ICxServerError(handledByReturningNull.getMessage(), 0);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } catch (Exception handledByReturningNull) {
            // Any other failure is only logged and ends as ICwServerNullException below.
            CxContext.log.logMsg(handledByReturningNull.getMessage());
        }

        if (nativeMapDLMInfo != null)
            return nativeMapDLMInfo;
        else 
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);

    } // IcreateEmptyDLMInfo

    
    public void IaddNativeMapDLMInfo(IReposNativeMapDLMInfo nativeMapDLMInfo) throws ICxServerError {
        IdlReposNativeMapDLMInfo idlClass = null;
        try {
            // POA failures are only logged, so the call returns normally without adding anything.
            // The cast requires an IdlReposNativeMapDLMInfo servant.
            idlClass = (IdlReposNativeMapDLMInfo)CxCorbaConfig.getRootPOA().reference_to_servant(nativeMapDLMInfo);
            delegate.addDLMInfo(idlClass.getDelegate());        
        } catch (ObjectNotActive e) {
            CxContext.log.logMsg(e.getMessage());
        } catch (WrongAdapter e) {
            CxContext.log.logMsg(e.getMessage());
        } catch (WrongPolicy e) {
            CxContext.log.logMsg(e.getMessage());
        } 
    } // IaddNativeMapDLMInfo(
    
    public IReposNativeMapDLMInfo IgetDLMInterface() throws ICxServerError, ICwServerNullException {

        IReposNativeMapDLMInfo nativeMapDLMInfo = null;

        try {
            // A failure other than activation, including one caused by a missing DLM, is logged
            // and then reported as ICwServerNullException.
            IdlReposNativeMapDLMInfo idlReposNativeMapDLMInfo = new IdlReposNativeMapDLMInfo(delegate.getDLM());
            // we need a reference to the servant
            nativeMapDLMInfo = IReposNativeMapDLMInfoHelper.narrow(OrbObjActivator.registerObject(idlReposNativeMapDLMInfo));
        } catch (CorbaActiveObjException handledByReturningNull ) {
            throw new ICxServerError(handledByReturningNull.getMessage(), 0);
        } catch (Exception handledByReturningNull) {
            CxContext.log.logMsg(handledByReturningNull.getMessage());
        }

        if (nativeMapDLMInfo != null) return nativeMapDLMInfo;

        else throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    } // IgetDLMInterface

    
    public void IdeleteDLMInfo() throws ICxServerError {
        try {
            delegate.deleteDLM();
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } 
    } // IdeleteDLMInfo()
        
		
	/**
	 * This method returns the delegate of this IdlReposNativeMapDefinition.
	 *
	 * @return	instance of delegate
	 */
	public ReposNativeMapDefinition getDelegate() {
		return delegate;
	}


    
	public void IsetXMLDoc(String xmlDoc, boolean commit) {
        try {
            delegate.setXMLDoc(xmlDoc, commit);
        } catch (RepositoryException ex) {
            throw new org.omg.CORBA.BAD_PARAM(ex.getMessage());
        }
	}
	

	public String IgetXMLDoc(boolean commit) throws ICwServerException {
		try {
            String xmlDoc = delegate.getXMLDoc(commit); 

            if (xmlDoc == null)
                return "";

            return xmlDoc;       
		} catch (RepositoryException ex) {
			throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 4, 0); 
		}
	}		

    public void IsaveAndCompile() throws ICwServerException {
        // Compiles nothing itself; it runs the same save, including the DLM check in Isave.
        Isave();
    } // IsaveAndCompile


	/**
     * The saveProperties() method writes out any new properties in the
     * Entity's variableProperties object.  This is used when the User is
     * adding new properties to an existing Entity.
     *
     */
    public void IsaveProperties() throws ICwServerException {
        try {
            // Writes the properties only; the rest of the definition is left unwritten.
            delegate.writeProperties();
            return;
        } catch (InterchangeExceptions ex) {
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 4, 0); 
        }
    } // IsaveProperties()


	/**
	 * The save() method will save the Native Map to the repository.
	 * @throws ICwServerException
	 */
	public void Isave() throws ICwServerException {
		// Unload the map when its DLM is missing or not compiled
		try {
			// A map whose DLM is missing or not compiled gets status 11 and is removed from the
			// engine. This runs before writeAndPopulate, so the status is already set when the map
			// is written.
			ReposDLM dlm = delegate.getDLM();
			if (dlm == null || dlm.getIsCompiled() == false) {
				// Only writes the status when it differs.
				if (delegate.getStatus() != 11 ) {
					delegate.setStatus(11);
				}
				// Any failure in this block, including the unload, is ignored so that the write
				// below still happens.
				EngineGlobals.getEngine().unloadMap(delegate.getMapName(), delegate.getVersion(), true);
			}
		} catch (Exception handledByContinuing) {
			// Ignored; saving continues below.
		} 			

		try {			 
            // Only failures here reach the caller, with the repository's message number.
            delegate.writeAndPopulate();
            return;
		} catch (InterchangeExceptions ex) {
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 4, 0);
		}
    } // Isave()


    public void Ipopulate() throws ICwServerException {

    } // Ipopulate()
	
	
	/**
	 * This method deletes the serialized file for the Native Map.
	 * @throws ICwServerException
	 */
	public void IdeleteDLMFile() throws ICwServerException {

        try {
            delegate.delSerializedFile();
        } catch (RepositoryException ex) {
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 4, 0); 
        }

	} // IdeleteDLMFile


    public void delete() throws ICxServerError {
        try {
            delegate.delete();
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } 
    } // delete()


    // ********** Java DLM interface to Native Map

   public IModelDLMMethod IcreateEmptyModelDLMMethod(String methodName) throws ICxServerError, ICwServerNullException {

        IModelDLMMethod modelDLMMethod = null;

        try {
            IdlModelDLMMethod idlModelDLMMethod = new IdlModelDLMMethod(delegate.createEmptyModelDLMMethod(methodName));
            // we need a reference to the servant
            modelDLMMethod = IModelDLMMethodHelper.narrow(OrbObjActivator.registerObject(idlModelDLMMethod));
        } catch (CorbaActiveObjException handledByReturningNull ) {
            throw new ICxServerError(handledByReturningNull.getMessage(), 0);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } catch (Exception handledByReturningNull) {
            CxContext.log.logMsg(handledByReturningNull.getMessage());
        }

        if (modelDLMMethod != null)
            return modelDLMMethod;
        else
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
	}


   public IModelDLMMethod IgetModelDLMMethod(String methodName) throws ICxServerError {

        IModelDLMMethod modelDLMMethod = null;

        try {
            // Activation failure is rethrown, so the result is a registered reference or the call
            // throws.
            IdlModelDLMMethod idlModelDLMMethod = new IdlModelDLMMethod(delegate.getModelDLMMethod(methodName));
            // we need a reference to the servant
            modelDLMMethod = IModelDLMMethodHelper.narrow(OrbObjActivator.registerObject(idlModelDLMMethod));
        } catch (CorbaActiveObjException handledByReturningNull ) {
            throw new ICxServerError(handledByReturningNull.getMessage(), 0);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        } 

        return modelDLMMethod;

	}


    public String IgetMessageFile() {
        String messageFile = delegate.getMsgFile();
		if(messageFile == null)
	        return "";
        return messageFile;
    }
    
    public IStringEnumeration Icompile() throws ICwServerException {

        IStringEnumeration stringEnumeration = null;

        try {
            // The messages from compile are wrapped in a registered string enumeration. Both
            // failure kinds report message number 0.
            Enumeration enumeration = delegate.compile();
            stringEnumeration = IStringEnumerationHelper.narrow(OrbObjActivator.registerObject(new IdlStringEnumeration(enumeration)));
        } catch (CorbaActiveObjException ex) {
            throw new ICwServerException(ex.getMessage(), 0, 4, 0);
        } catch (InterchangeExceptions ex) {
            throw new ICwServerException(ex.getMessage(), 0, 4, 0);
        } 

        return stringEnumeration;
    } // Icompile()


    public String[] IgetBoundConns() throws ICxServerError {
        // Always throws. Callers get no connection list from this servant.
        throw new ICxServerError("IgetBoundConns() method is deprecated.", 2844);
    }

    // Binds the given connections to the Native Map
    public void IbindConns(String[] connNames) throws ICxServerError {
        try {
            // The names are passed through unchanged, including null or an empty array.
            delegate.bindConns(connNames);
        } catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        } 
	} // end IbindConns(


	/** Persists a Native Map, optionally marking it and its DLM parts as new objects first.  
	 *  
	 * @param	isNew	Denotes whether or not this Map is a new object or not
	 * @throws 	ICwServerException	An error occurred during processing
	 */
	public final void IsaveInsert(boolean isNew) throws ICwServerException {
		// Marks the map, its DLM, only the first DLM method and that method's parameter references
		// as new before saving. With isNew false, the existing flags are left alone.
		if (isNew) {
			delegate.setIsNewObject(true);
			ReposDLM dlm = delegate.getDLM();
			if (dlm != null) {
				dlm.setIsNewObject(true);
				// A DLM with no methods throws NoSuchElementException here.
				ReposDLMMethod rdm = (ReposDLMMethod)dlm.getAllDLMMethods().nextElement();
				rdm.setIsNewObject(true);
                for (Enumeration z = rdm.getAllParms(); z.hasMoreElements(); ) {
					ReposDLMParmReference parms = (ReposDLMParmReference)z.nextElement();
					parms.setIsNewObject(true);
				} 
			}
		}
		// The usual save runs in both cases, so the DLM check in Isave applies to inserts too.
		Isave();
	    
    } // end IsaveInsert()


    private NativeMapDLMInfo getInstanceFromRepos(ReposDLM reposDLM) throws ICwServerException, ICwServerNullException {
        ReposDLMMethod dlmMethod = (ReposDLMMethod)reposDLM.getAllDLMMethods().nextElement();
        IdlReposNativeMapDLMInfo idlReposDLM = new IdlReposNativeMapDLMInfo(reposDLM);
        return idlReposDLM.IgetInstanceAttributes(dlmMethod.getEntityName());
    } // getInstanceFromRepos()

    
    private IdlReposNativeMapDLMInfo getIdlReposFromInstance(NativeMapDLMInfo nativeMapDLMInfo) throws ICxServerError {
        return new IdlReposNativeMapDLMInfo(nativeMapDLMInfo);
    } // getIdlReposFromInstance()

    
	/** Prints the Native Map passed in to the log.
	 * 
	 * @param	attrs	Native Map attributes
	 */
	public static void printMap(NativeMapInstanceAttributes attrs) {
		printMap(attrs, false); 
	}
	

	/** Prints the Native Map passed in to the console or the log.
	 * 
	 * @param	attrs	Native Map attributes
	 * @param	console	Flag used to determine whether to print to STDOUT or not	 
	 */
	public static void printMap(NativeMapInstanceAttributes attrs, boolean console) {
        // attrs, versionInfo, dlmInfo and dlmInfo.dlm must all be non-null. Seven lines are
        // printed per map, header first.
        printTrace(NATIVE_MAP_HEADER,                      console);
        printTrace(NATIVE_MAP_NAME        + attrs.name,    console);
        printTrace(NATIVE_MAP_VERSION     + attrs.versionInfo.version, console);
        printTrace(NATIVE_MAP_ISFROZEN    + attrs.versionInfo.isFrozen, console);
        printTrace(NATIVE_MAP_DLM_NAME    + attrs.dlmInfo.dlm.name, console);
        printTrace(NATIVE_MAP_DLM_VERSION + attrs.dlmInfo.dlm.version, console);
        printTrace(NATIVE_MAP_DLM_METHOD  + attrs.dlmInfo.methodName, console);
	} // printMap(nativeMapAttributes

	
	/** Prints each of the Native Maps passed in to the log.
	 * 
	 * @param	attrs	Native Map attributes
	 */
	public static void printMap(NativeMapInstanceAttributes[] attrs) {
		printMap(attrs, false);		
	}	
	
	
	/** Prints each of the Native Maps passed in.
	 * 
	 * @param	attrs	Native Map attributes
	 * @param	console	Flag used to determine whether to print to STDOUT or not
	 */
	public static void printMap(NativeMapInstanceAttributes[] attrs, boolean console) {
		// A null array prints nothing. A null element fails inside printMap.
		if (attrs != null) {
			for (int i = 0; i < attrs.length; i++)
				printMap(attrs[i], console);
		}	
	} // printMap(nativeMapAttributes


	/** Prints the String passed in to the console or the log.
	 * 
	 * @param	text	String to be print to screen/log
	 * @param	console	Flag used to determine whether to print to STDOUT or not		 
	 */
	private static void printTrace(String text, boolean console) {
		// true prints to standard output; false writes each line to the server log.
		if (console) {
			System.out.println(text);
		} else {
			CxContext.log.logMsg(text);
		}
	} // printTrace(
	
} // End IdlReposNativeMapDefinition
