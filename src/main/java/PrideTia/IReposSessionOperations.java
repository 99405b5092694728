package PrideTia;

public interface IReposSessionOperations 
{
	/**
	 * Registers a callback for updates to the named object. The call declares no user exception.
	 */
	public void IsubscribeUpdate(String objectName, 
		PrideTia.IobjectUpdateCallback objectCallback);
	/**
	 * Identifies the subscription by the callback alone, with no object name.
	 */
	public void IunSubscribeUpdate(PrideTia.IobjectUpdateCallback objectCallback);

	/**
	 * save a botspec
	 *
	 * @param  IreposBoSpec    an PrideTia.IReposBusObjSpec
	 */
	public void IsaveBO(PrideTia.IReposBusObjSpec IreposBoSpec)
		throws ICxServerError;

	/**
	 * save a collaboration
	 *
	 * @param  IreposCollab    an PrideTia.IReposCollaboration
	 */
	public void IsaveCollab(PrideTia.IReposCollaboration IreposCollab)
		throws ICwServerException;

	/**
	 * save a connector
	 *
	 * @param  IreposConn    an PrideTia.IReposConnector
	 */
	public void IsaveConn(PrideTia.IReposConnector IreposConn)
		throws ICxServerError;

	/**
	 * save a nativemap
	 *
	 * @param  InativeMapDef    an PrideTia.IReposNativeMapDefinition
	 */
	public void IsaveMap(PrideTia.IReposNativeMapDefinition InativeMapDef)
		throws ICwServerException;

	/**
	 * save the properties of a nativemap
	 *
	 * @param  InativeMapDef    an PrideTia.IReposNativeMapDefinition
	 */
	public void IsaveMapProperties(PrideTia.IReposNativeMapDefinition InativeMapDef)
		throws ICwServerException;

	/**
	 * save a project
	 *
	 * @param  IreposProj    an PrideTia.IReposProject
	 */
	public void IsavePrj(PrideTia.IReposProject IreposProj)
		throws ICwServerException;

	/**
	 * save a relationship definition
	 *
	 * @param  IreposRel    an PrideTia.IReposRelationshipDefinition
	 */
	public void IsaveRel(PrideTia.IReposRelationshipDefinition IreposRel,boolean flag)
		throws ICxServerError;

	/**
	 * Declares ICwServerException, whereas IsaveBO and IsaveConn declare ICxServerError. Callers
	 * must catch the type each save method names.
	 */
	public void IsaveTemplate(PrideTia.IReposCollaborationTemplate click)
		throws ICwServerException;

	/**
	 * Results come back as a string enumeration rather than an array.
	 */
	public PrideTia.IStringEnumeration IcompileTemplate(PrideTia.IReposCollaborationTemplate template)
		throws ICwServerException;

	public PrideTia.IStringEnumeration IcompileMap(PrideTia.IReposNativeMapDefinition InativeMapDef)
		throws ICwServerException;

	/**
	 * Takes no arguments and declares no user exception.
	 */
	public void InotifyDropRepository();

	/**
	 * open the specified repository
	 *
	 * @param  repositoryName    a string
	 */
	public void Iopen(String repositoryName, String subRepositoryName)
		throws ICxServerError;

	/**
	 * close the repository
	 */
	public void Iclose();

	/**
	 * Unlike IgetModelVersion, this can fail with ICxServerError.
	 */
	public String IgetRepositoryVersion()
		throws ICxServerError;

	/**
	 * create a new project
	 *
	 * @param  projectName    a string
	 * @return              an IReposProject
	 */
	public PrideTia.IReposProject IcreateProject(String projectName)
		throws ICwServerException;

	/**
	 * get an existing project
	 *
	 * @param  projectName    a string
	 * @return              an IReposProject
	 */
	public PrideTia.IReposProject IgetProject(String projectName)
		throws ICwServerException;

	/**
	 * delete an existing project
	 *
	 * @param  projectName    a string
	 */
	public void IdeleteProject(String projectName)
		throws ICwServerException;

	/**
	 * get all project names
	 *
	 * @return              a string array
	 */
	public String[] IgetAllProjectNames()
		throws ICwServerException;

	/**
	 * Returns entries for all templates as an array, while IgetTemplateInfo returns one entry
	 * looked up by name and declares a different exception type.
	 */
	public PrideTia.CollabAndDescription[] IgetCollaborationTemplateInfo()
		throws ICxServerError;

	public PrideTia.CollabAndDescription IgetTemplateInfo(String collabName)
		throws ICwServerException;

	/**
	 * Returns detailed descriptions for every collaboration in a single array.
	 */
	public PrideTia.CollaborationDetailedDescription[] IgetAllCollaborationDescriptions()
		throws ICxServerError;

	/**
	 * create a new collaboration template
	 *
	 * @param  name    a string
	 */
	public PrideTia.IReposCollaborationTemplate IcreateCollaborationTemplate(String name)
		throws ICxServerError;

	/**
	 * create a new collaboration
	 *
	 * @param  name    a string
	 */
	public void IcreateCollaboration2(String name)
		throws ICxServerError;

	/**
	 * get an existing collaboration template
	 *
	 * @param  name    a string
	 */
	public PrideTia.IReposCollaborationTemplate IgetCollaborationTemplate(String name)
		throws ICwServerNullException,ICwServerException;

	/**
	 * delete an existing collaboration template
	 *
	 * @param  Iname    a string
	 */
	public void IdeleteCollaborationTemplate(String Iname)
		throws ICxServerError;

	/**
	 * delete an existing collaboration template
	 *
	 * @param  Iname    a string
	 */
	public void IdeleteCollaborationTemplateClmOption(String Iname,boolean secretSauce)
		throws ICxServerError;

	/**
	 * get all collaboration templates
	 *
	 */
	public PrideTia.IReposCollTemplateEnum IgetAllCollaborationTemplates()
		throws ICxServerError;

	/**
	 * get collaboration templates
	 *
	 */
	public PrideTia.IReposCollTemplateEnum IgetCollaborationTemplates(boolean subsetDesired)
		throws ICxServerError;

	/**
	 * create a new collaboration
	 *
	 * @param  Iname         a string
	 * @param  collabTmplName    a string
	 */
	public PrideTia.IReposCollaboration IcreateCollaboration(String Iname, String collabTmplName)
		throws ICxServerError;

	/**
	 * get an existing collaboration
	 *
	 * @param  Iname    a string
	 */
	public PrideTia.IReposCollaboration IgetCollaboration(String Iname)
		throws ICxServerError;

	/**
	 * delete an existing collaboration
	 *
	 * @param  Iname    a string
	 */
	public void IdeleteCollaboration(String Iname)
		throws ICxServerError;

	/**
	 * get all collaboration
	 *
	 */
	public PrideTia.IReposCollabEnum IgetAllCollaborations()
		throws ICxServerError;

	/**
	 * create an empty botspec
	 *
	 * @param  Iname    a string
	 * @return              an IReposBusObjSpec
	 */
	public PrideTia.IReposBusObjSpec IcreateEmptyBusObjSpec(String Iname)
		throws ICxServerError;

	/**
	 * add a botspec
	 *
	 * @param  busObjSpec    a PrideTia.IReposBusObjSpec
	 */
	public void IaddBusObjSpec(PrideTia.IReposBusObjSpec busObjSpec)
		throws ICxServerError;

	/**
	 * delete an existing botspec
	 *
	 * @param  Iname    a string
	 */
	public void IdeleteBusObjSpec(String Iname)
		throws ICwServerException;

	/**
	 * delete an existing botspec
	 *
	 * @param  Iname    a string
	 */
	public void IdeleteBusObjSpecWithRefs(String Iname)
		throws ICwServerException;

	/**
	 * delete an existing botspec
	 *
	 * @param  Iname    a string
	 */
	public void IdeleteBusObjSpecNoDirUpdate(String Iname)
		throws ICwServerException;

	/**
	 * get an existing botspec
	 *
	 * @param  Iname    a string
	 */
	public PrideTia.IReposBusObjSpec IgetBusObjSpec(String Iname)
		throws ICxServerError;

	/**
	 * get all botspecs
	 *
	 */
	public PrideTia.IReposBusObjSpecEnum IgetAllBusObjSpecs()
		throws ICxServerError;

	/**
	 * Plain boolean query that declares no user exception.
	 */
	public boolean IisSpecialBusObjSpec(String Iname);

	/**
	 * get stringenum of attribute names associated with events
	 *
	 * @param  eventNames    a string array
	 */
	public PrideTia.IStringEnumeration IgetEventAttributesNames(String[] eventNames)
		throws ICxServerError;

	/**
	 * Declares both ICwServerException and ICwServerNullException, and callers must handle each.
	 */
	public PrideTia.IReposStringEnum IgetBusinessObjectSchema(String busObjDefName,boolean IisCollaboration)
		throws ICwServerException,ICwServerNullException;

	/**
	 * The boolean selects whether mappings are saved along with the schema.
	 */
	public void IsaveBusinessObjectSchema(String busObjDefName,boolean saveMappings)
		throws ICwServerException;

	/**
	 * create a new connector
	 *
	 * @param  Iname    a string
	 * @return              an IReposConnector
	 */
	public PrideTia.IReposConnector IcreateConnector(String Iname)
		throws ICxServerError;

	/**
	 * get an existing connector
	 *
	 * @param  Iname    a string
	 * @return              an IReposConnector
	 */
	public PrideTia.IReposConnector IgetConnector(String Iname)
		throws ICxServerError;

	/**
	 * delete an existing connector
	 *
	 * @param  Iname    a string
	 */
	public void IdeleteConnector(String Iname)
		throws ICxServerError;

	/**
	 * get all connectors
	 *
	 * @return              an IReposConnectorEnum
	 */
	public PrideTia.IReposConnectorEnum IgetAllConnectors()
		throws ICxServerError;

	/**
	 * Returns an array of resources rather than an enumeration object.
	 */
	public PrideTia.IResource[] IgetDefaultConnectorResources()
		throws ICwServerException;

	/**
	 * create a NativeMap from the given attributes
	 *
	 * @param  mapAttributes    a NativeMapInstanceAttributes
	 * @return              an IReposNativeMapDefinition
	 */
	public PrideTia.IReposNativeMapDefinition IcreateNativeMapDefinition(PrideTia.NativeMapInstanceAttributes mapAttributes)
		throws ICxServerError;

	/**
	 * create an empty NativeMap
	 *
	 * @param  Iname       a string
	 * @param  access      a string
	 * @return              an IReposNativeMapDefinition
	 */
	public PrideTia.IReposNativeMapDefinition IcreateEmptyNativeMapDefinition(String Iname, String access)
		throws ICxServerError,ICwServerNullException;

	/**
	 * Native maps are addressed by a NativeMapId value, whereas mercator maps below are addressed
	 * by name strings.
	 */
	public PrideTia.IReposNativeMapDefinition IgetNativeMapDefinition(PrideTia.NativeMapId mapId)
		throws ICwServerException,ICwServerNullException;

	/**
	 * get the description of an existing nativemap
	 *
	 * @param  mapId    a NativeMapId
	 * @return              a NativeMapInstanceAttributes
	 */
	public PrideTia.NativeMapInstanceAttributes IgetNativeMapDescription(PrideTia.NativeMapId mapId)
		throws ICxServerError,ICwServerNullException;

	/**
	 * get the descriptions of all nativemaps
	 *
	 * @return              a NativeMapInstanceAttributes array
	 */
	public PrideTia.NativeMapInstanceAttributes[] IgetNativeMapDescriptions()
		throws ICxServerError,ICwServerNullException;

	/**
	 * delete an existing nativemap
	 *
	 * @param  mapId    a NativeMapId
	 */
	public void IdeleteNativeMap(PrideTia.NativeMapId mapId)
		throws ICxServerError;

	/**
	 * Mercator map operations: every lookup, creation and deletion after the attribute-based
	 * create takes a name string.
	 */
	public PrideTia.IReposMercatorMapDefinition IcreateMercatorMapDefinition(PrideTia.MercatorMapInstanceAttributes mapAttributes)
		throws ICxServerError;

	public PrideTia.IReposMercatorMapDefinition IgetMercatorMapDefinition(String Iname)
		throws ICxServerError;

	public PrideTia.IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition(String Iname)
		throws ICxServerError;

	/**
	 * Takes no name and returns the base map definition. Its name is available from
	 * IgetMercBaseMapName, which declares no user exception.
	 */
	public PrideTia.IReposMercatorMapDefinition IgetBaseMercatorMapDefinition()
		throws ICxServerError;

	public PrideTia.MercatorMapInstanceAttributes IgetMercatorMapDescription(String Iname)
		throws ICxServerError,ICwServerException,ICwServerNullException;

	public PrideTia.MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions()
		throws ICxServerError;

	public void IdeleteMercatorMap(String Iname)
		throws ICxServerError;

	public String IgetMercBaseMapName();

	/**
	 * Relationship definitions are addressed by RelationshipDefinitionId.
	 */
	public PrideTia.IReposRelationshipDefinition IcreateEmptyRelationshipDefinition(PrideTia.RelationshipDefinitionId relationshipId)
		throws ICxServerError;

	public PrideTia.IReposRelationshipDefinition IcreateRelationshipDefinition(PrideTia.RelationshipDefinitionInstanceAttributes relationshipAttributes)
		throws ICxServerError;

	public PrideTia.IReposRelationshipDefinition IgetRelationshipDefinition(PrideTia.RelationshipDefinitionId relationshipId)
		throws ICxServerError;

	public PrideTia.RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription(PrideTia.RelationshipDefinitionId relationshipId)
		throws ICxServerError,ICwServerException,ICwServerNullException;

	/**
	 * Returns the state as a plain int. This interface defines no constants for its values.
	 */
	public int IgetRelationshipDefinitionState(PrideTia.RelationshipDefinitionId relationshipId)
		throws ICxServerError;

	public PrideTia.RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions()
		throws ICxServerError,ICwServerNullException;

	public void IdeleteRelationshipDefinition(PrideTia.RelationshipDefinitionId relationshipId)
		throws ICxServerError;

	public PrideTia.IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults()
		throws ICxServerError;

	/**
	 * The boolean selects read-write rather than read-only access to the existing defaults.
	 */
	public PrideTia.IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults(boolean readWrite)
		throws ICxServerError;

	/**
	 * Create a user.
	 *
	 * @param  IuserName        a string
	 * @param  IuserPassword    a string
	 */
	public void IcreateUser(String IuserName, String IuserPassword)
		throws ICxServerError;

	/**
	 * Delete a user.
	 *
	 * @param  IuserName    a string
	 */
	public void IdeleteUser(String IuserName)
		throws ICxServerError;

	/**
	 * Change the password of a user.
	 *
	 * @param  IuserName      a string
	 * @param  oldPassword    a string
	 * @param  newPassword    a string
	 */
	public void IchangePassword(String IuserName, String oldPassword, String newPassword)
		throws ICxServerError;

	/**
	 * Takes no repository name and declares only ICxServerError, as does IDeleteRepository.
	 */
	public void ICreateRepository()
		throws ICxServerError;

	public void IDeleteRepository()
		throws ICxServerError;

	/**
	 * The name listings return different shapes: CollabId arrays, IReposStringEnum, String arrays
	 * or NativeMapId arrays. Code switching between them must adapt to each type.
	 */
	public PrideTia.CollabId[] IgetAllCollabTemplateNames()
		throws ICwServerException;

	public PrideTia.CollabId[] IgetAllCollaborationNames()
		throws ICwServerException;

	public PrideTia.IReposStringEnum IgetAllCollabTemplateNamesOnly()
		throws ICxServerError,ICwServerNullException;

	public PrideTia.IReposStringEnum IgetAllCollaborationNamesOnly()
		throws ICxServerError;

	public PrideTia.IReposStringEnum IgetAllConnectorNames()
		throws ICxServerError;

	public PrideTia.IReposStringEnum IgetAllBusObjSpecNames()
		throws ICxServerError;

	public String[] IgetAllMercatorMapNames()
		throws ICxServerError;

	public PrideTia.NativeMapId[] IgetAllNativeMapNames()
		throws ICxServerError;

	public PrideTia.NativeMapWithState[] IgetAllNativeMapsWithState()
		throws ICxServerError;

	/**
	 * mapRole is passed as a plain int alongside the name.
	 */
	public PrideTia.NativeMapId[] IgetRelatedMapNames(String name,int mapRole)
		throws ICxServerError;

	public String[] IgetConnsThatSupportSpec(String businessObjectName)
		throws ICxServerError;

	public String[] IgetCollabsThatSupportSpec(String businessObjectName)
		throws ICxServerError;

	public PrideTia.CollabAndPortForSpec[] IgetCollabsAndPortsForSpec(String businessObjectName)
		throws ICxServerError;

	public String IgetModelVersion();

	public PrideTia.IPersistentScheduler IgetJobScheduler()
		throws ICwServerException;

	public PrideTia.IReposBenchmark IgetBenchmark()
		throws ICwServerNullException,ICwServerException;

	public PrideTia.IReposBlob IcreateReposBlob(String blobName)
		throws ICwServerException;

	/**
	 * Retrieval takes a blob id and a model version, while IcreateReposBlob takes only a name.
	 */
	public PrideTia.IReposBlob IretrieveReposBlob(String blobId,String modelVersion)
		throws ICwServerException;

	public PrideTia.IDependencyGeneration IcreateDependencyGeneration()
		throws ICwServerException;

	public String IgetRuntimeEntityConfig(String entityName)
		throws ICwServerException;

	public void IsetRuntimeEntityConfig(String entityName,String configStr)
		throws ICwServerException;

	/**
	 * idsOnly limits the returned configuration to ids.
	 */
	public String IgetReposCopyRuntimeEntityConfig(String entityName,boolean idsOnly)
		throws ICwServerException;

	/**
	 * enableDynamicSlotCreation is passed through with the configuration source for the named
	 * collaboration.
	 */
	public void IsetReposCopyRuntimeEntityConfig(String collabName,String configSrc,boolean enableDynamicSlotCreation)
		throws ICwServerException;

	/**
	 * Declares ICxServerError, unlike the neighbouring configuration methods, which declare
	 * ICwServerException.
	 */
	public void IloadConnector(String name)
		throws ICxServerError;

} // interface IReposSessionOperations
