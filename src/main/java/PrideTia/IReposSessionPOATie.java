/*
 * Implements every session operation by forwarding the call, with its arguments untouched, to a
 * held IReposSessionOperations object, so an object that does not extend the IReposSessionPOA
 * servant base can still back it. The delegate is given at construction and can be read or
 * replaced later through the two _delegate methods. An optional POA given at construction
 * overrides the POA the servant reports as its default. No method here adds logic: return values
 * and declared exceptions come straight from the delegate, and every forwarded call throws
 * NullPointerException if the delegate is null.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposSessionPOATie extends IReposSessionPOA {
	// Constructors 

	public IReposSessionPOATie(IReposSessionOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Binds both the delegate and a specific POA; a null poa behaves the same as the one-argument
	 * constructor.
	 */
	public IReposSessionPOATie(IReposSessionOperations delegate, POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}

	/**
	 * Returns the current delegate reference itself, so callers reach the same object the servant
	 * forwards to.
	 */
	public IReposSessionOperations _delegate() {
		return this._delegate;
	}

	/**
	 * Replaces the target of every later forwarded call; passing null makes each later call throw
	 * NullPointerException.
	 */
	public void _delegate(IReposSessionOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Prefers the POA passed to the two-argument constructor; without one it defers to the
	 * inherited implementation, which for a PortableServer servant is the root POA of its ORB.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		return super._default_POA();
	}

	/**
	 * Target of every operation below; set only by the constructors and the setter.
	 */
	private IReposSessionOperations _delegate;
	/**
	 * Stays null unless supplied to the two-argument constructor.
	 */
	private POA _poa;

	/**
	 * Passes the update type and callback reference through unchanged; this class keeps no record
	 * of subscriptions, so unsubscribing depends entirely on the delegate.
	 */
	public void IsubscribeUpdate(String updateType, IobjectUpdateCallback callback) {
		_delegate.IsubscribeUpdate(updateType, callback);
	}

	public void IunSubscribeUpdate(IobjectUpdateCallback callback) {
		_delegate.IunSubscribeUpdate(callback);
	}

	/**
	 * The save operations from here to IsaveTemplate hand their argument object to the delegate as
	 * is; the checked exception each declares is thrown by the delegate and propagates to the
	 * caller unchanged.
	 */
	public void IsaveBO(IReposBusObjSpec busObj) throws ICxServerError {
		_delegate.IsaveBO(busObj);
	}

	public void IsaveCollab(IReposCollaboration collab) throws ICwServerException {
		_delegate.IsaveCollab(collab);
	}

	public void IsaveConn(IReposConnector connector) throws ICxServerError {
		_delegate.IsaveConn(connector);
	}

	public void IsaveMap(IReposNativeMapDefinition mapDef) throws ICwServerException {
		_delegate.IsaveMap(mapDef);
	}

	public void IsaveMapProperties(IReposNativeMapDefinition mapDef) throws ICwServerException {
		_delegate.IsaveMapProperties(mapDef);
	}

	public void IsavePrj(IReposProject prj) throws ICwServerException {
		_delegate.IsavePrj(prj);
	}

	/**
	 * The forPublish flag is passed through untouched; its meaning is decided by the delegate.
	 */
	public void IsaveRel(IReposRelationshipDefinition relationship, boolean forPublish) throws ICxServerError {
		_delegate.IsaveRel(relationship, forPublish);
	}

	public void IsaveTemplate(IReposCollaborationTemplate template) throws ICwServerException {
		_delegate.IsaveTemplate(template);
	}

	/**
	 * Both compile operations return the delegate's enumeration reference directly, with nothing
	 * wrapped or copied here.
	 */
	public IStringEnumeration IcompileTemplate(IReposCollaborationTemplate template) throws ICwServerException {
		return _delegate.IcompileTemplate(template);
	}

	public IStringEnumeration IcompileMap(IReposNativeMapDefinition mapDef) throws ICwServerException {
		return _delegate.IcompileMap(mapDef);
	}

	public void InotifyDropRepository() {
		_delegate.InotifyDropRepository();
	}

	/**
	 * Credentials travel to the delegate as plain strings with no checking or trimming; a failed
	 * open reaches the caller as the delegate's ICxServerError.
	 */
	public void Iopen(String user, String password) throws ICxServerError {
		_delegate.Iopen(user, password);
	}

	/**
	 * Declares no checked exception, so a failure in the delegate can only surface as an unchecked
	 * exception.
	 */
	public void Iclose() {
		_delegate.Iclose();
	}

	public String IgetRepositoryVersion() throws ICxServerError {
		return _delegate.IgetRepositoryVersion();
	}

	/**
	 * Project operations forward the name verbatim; a null or empty name is not rejected here and
	 * is left to the delegate.
	 */
	public IReposProject IcreateProject(String name) throws ICwServerException {
		return _delegate.IcreateProject(name);
	}

	public IReposProject IgetProject(String name) throws ICwServerException {
		return _delegate.IgetProject(name);
	}

	public void IdeleteProject(String name) throws ICwServerException {
		_delegate.IdeleteProject(name);
	}

	/**
	 * Returns the delegate's array reference as is, with no copy made here.
	 */
	public String[] IgetAllProjectNames() throws ICwServerException {
		return _delegate.IgetAllProjectNames();
	}

	public CollabAndDescription[] IgetCollaborationTemplateInfo() throws ICxServerError {
		return _delegate.IgetCollaborationTemplateInfo();
	}

	public CollabAndDescription IgetTemplateInfo(String name) throws ICwServerException {
		return _delegate.IgetTemplateInfo(name);
	}

	public CollaborationDetailedDescription[] IgetAllCollaborationDescriptions() throws ICxServerError {
		return _delegate.IgetAllCollaborationDescriptions();
	}

	public IReposCollaborationTemplate IcreateCollaborationTemplate(String name) throws ICxServerError {
		return _delegate.IcreateCollaborationTemplate(name);
	}

	public void IcreateCollaboration2(String name) throws ICxServerError {
		_delegate.IcreateCollaboration2(name);
	}

	/**
	 * Declares two checked exceptions; either is rethrown unchanged from the delegate.
	 */
	public IReposCollaborationTemplate IgetCollaborationTemplate(String name) throws ICwServerNullException, ICwServerException {
		return _delegate.IgetCollaborationTemplate(name);
	}

	public void IdeleteCollaborationTemplate(String name) throws ICxServerError {
		_delegate.IdeleteCollaborationTemplate(name);
	}

	/**
	 * The deleteClms flag is passed through without being interpreted here.
	 */
	public void IdeleteCollaborationTemplateClmOption(String name, boolean deleteClms) throws ICxServerError {
		_delegate.IdeleteCollaborationTemplateClmOption(name, deleteClms);
	}

	public IReposCollTemplateEnum IgetAllCollaborationTemplates() throws ICxServerError {
		return _delegate.IgetAllCollaborationTemplates();
	}

	/**
	 * The no-flag IgetAllCollaborationTemplates above is a separate delegate call, not this method
	 * with a fixed flag value.
	 */
	public IReposCollTemplateEnum IgetCollaborationTemplates(boolean includeDeleted) throws ICxServerError {
		return _delegate.IgetCollaborationTemplates(includeDeleted);
	}

	public IReposCollaboration IcreateCollaboration(String name, String template) throws ICxServerError {
		return _delegate.IcreateCollaboration(name, template);
	}

	/**
	 * The parameter is named templatename, but it is simply sent as the single argument of the
	 * delegate's IgetCollaboration.
	 */
	public IReposCollaboration IgetCollaboration(String templatename) throws ICxServerError {
		return _delegate.IgetCollaboration(templatename);
	}

	public void IdeleteCollaboration(String name) throws ICxServerError {
		_delegate.IdeleteCollaboration(name);
	}

	public IReposCollabEnum IgetAllCollaborations() throws ICxServerError {
		return _delegate.IgetAllCollaborations();
	}

	public IReposBusObjSpec IcreateEmptyBusObjSpec(String busObj) throws ICxServerError {
		return _delegate.IcreateEmptyBusObjSpec(busObj);
	}

	public void IaddBusObjSpec(IReposBusObjSpec busObj) throws ICxServerError {
		_delegate.IaddBusObjSpec(busObj);
	}

	public void IdeleteBusObjSpec(String busObjSpecName) throws ICwServerException {
		_delegate.IdeleteBusObjSpec(busObjSpecName);
	}

	/**
	 * The three delete variants for business object specs reach three distinct delegate methods;
	 * the tie adds no shared step between them.
	 */
	public void IdeleteBusObjSpecWithRefs(String busObjSpecName) throws ICwServerException {
		_delegate.IdeleteBusObjSpecWithRefs(busObjSpecName);
	}

	public void IdeleteBusObjSpecNoDirUpdate(String busObjSpecName) throws ICwServerException {
		_delegate.IdeleteBusObjSpecNoDirUpdate(busObjSpecName);
	}

	public IReposBusObjSpec IgetBusObjSpec(String busObj) throws ICxServerError {
		return _delegate.IgetBusObjSpec(busObj);
	}

	public IReposBusObjSpecEnum IgetAllBusObjSpecs() throws ICxServerError {
		return _delegate.IgetAllBusObjSpecs();
	}

	public boolean IisSpecialBusObjSpec(String SpecName) {
		return _delegate.IisSpecialBusObjSpec(SpecName);
	}

	/**
	 * The array of spec names is passed by reference; the tie neither copies nor validates it.
	 */
	public IStringEnumeration IgetEventAttributesNames(String[] busObjSpecs) throws ICxServerError {
		return _delegate.IgetEventAttributesNames(busObjSpecs);
	}

	public IReposStringEnum IgetBusinessObjectSchema(String SpecName, boolean specByApplet) throws ICwServerException, ICwServerNullException {
		return _delegate.IgetBusinessObjectSchema(SpecName, specByApplet);
	}

	public void IsaveBusinessObjectSchema(String SpecName, boolean specByApplet) throws ICwServerException {
		_delegate.IsaveBusinessObjectSchema(SpecName, specByApplet);
	}

	public IReposConnector IcreateConnector(String connector) throws ICxServerError {
		return _delegate.IcreateConnector(connector);
	}

	public IReposConnector IgetConnector(String connector) throws ICxServerError {
		return _delegate.IgetConnector(connector);
	}

	public void IdeleteConnector(String connector) throws ICxServerError {
		_delegate.IdeleteConnector(connector);
	}

	public IReposConnectorEnum IgetAllConnectors() throws ICxServerError {
		return _delegate.IgetAllConnectors();
	}

	public IResource[] IgetDefaultConnectorResources() throws ICwServerException {
		return _delegate.IgetDefaultConnectorResources();
	}

	public IReposNativeMapDefinition IcreateNativeMapDefinition(NativeMapInstanceAttributes mapAttibutes) throws ICxServerError {
		return _delegate.IcreateNativeMapDefinition(mapAttibutes);
	}

	/**
	 * Declares ICwServerNullException alongside ICxServerError; both come from the delegate.
	 */
	public IReposNativeMapDefinition IcreateEmptyNativeMapDefinition(String name, String template) throws ICxServerError, ICwServerNullException {
		return _delegate.IcreateEmptyNativeMapDefinition(name, template);
	}

	public IReposNativeMapDefinition IgetNativeMapDefinition(NativeMapId mapId) throws ICwServerException, ICwServerNullException {
		return _delegate.IgetNativeMapDefinition(mapId);
	}

	public NativeMapInstanceAttributes IgetNativeMapDescription(NativeMapId mapId) throws ICxServerError, ICwServerNullException {
		return _delegate.IgetNativeMapDescription(mapId);
	}

	public NativeMapInstanceAttributes[] IgetNativeMapDescriptions() throws ICxServerError, ICwServerNullException {
		return _delegate.IgetNativeMapDescriptions();
	}

	public void IdeleteNativeMap(NativeMapId mapId) throws ICxServerError {
		_delegate.IdeleteNativeMap(mapId);
	}

	public IReposMercatorMapDefinition IcreateMercatorMapDefinition(MercatorMapInstanceAttributes mercatorAttributes) throws ICxServerError {
		return _delegate.IcreateMercatorMapDefinition(mercatorAttributes);
	}

	public IReposMercatorMapDefinition IgetMercatorMapDefinition(String mercatorMapName) throws ICxServerError {
		return _delegate.IgetMercatorMapDefinition(mercatorMapName);
	}

	public IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition(String mercatorMapName) throws ICxServerError {
		return _delegate.IcreateEmptyMercatorMapDefinition(mercatorMapName);
	}

	public IReposMercatorMapDefinition IgetBaseMercatorMapDefinition() throws ICxServerError {
		return _delegate.IgetBaseMercatorMapDefinition();
	}

	public MercatorMapInstanceAttributes IgetMercatorMapDescription(String mercatorMapName) throws ICxServerError, ICwServerException, ICwServerNullException {
		return _delegate.IgetMercatorMapDescription(mercatorMapName);
	}

	public MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions() throws ICxServerError {
		return _delegate.IgetMercatorMapDescriptions();
	}

	public void IdeleteMercatorMap(String mercatorMapName) throws ICxServerError {
		_delegate.IdeleteMercatorMap(mercatorMapName);
	}

	public String IgetMercBaseMapName() {
		return _delegate.IgetMercBaseMapName();
	}

	public IReposRelationshipDefinition IcreateEmptyRelationshipDefinition(RelationshipDefinitionId relationshipId) throws ICxServerError {
		return _delegate.IcreateEmptyRelationshipDefinition(relationshipId);
	}

	public IReposRelationshipDefinition IcreateRelationshipDefinition(RelationshipDefinitionInstanceAttributes relationship) throws ICxServerError {
		return _delegate.IcreateRelationshipDefinition(relationship);
	}

	public IReposRelationshipDefinition IgetRelationshipDefinition(RelationshipDefinitionId relationshipId) throws ICxServerError {
		return _delegate.IgetRelationshipDefinition(relationshipId);
	}

	public RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription(RelationshipDefinitionId relationshipId) throws ICxServerError, ICwServerException, ICwServerNullException {
		return _delegate.IgetRelationshipDefinitionDescription(relationshipId);
	}

	/**
	 * The int state comes straight from the delegate; no range check or mapping is applied here.
	 */
	public int IgetRelationshipDefinitionState(RelationshipDefinitionId relationshipId) throws ICxServerError {
		return _delegate.IgetRelationshipDefinitionState(relationshipId);
	}

	public RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions() throws ICxServerError, ICwServerNullException {
		return _delegate.IgetRelationshipDefinitionDescriptions();
	}

	public void IdeleteRelationshipDefinition(RelationshipDefinitionId relationshipId) throws ICxServerError {
		_delegate.IdeleteRelationshipDefinition(relationshipId);
	}

	public IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults() throws ICxServerError {
		return _delegate.IgetRelationshipDefinitionGlobalDefaults();
	}

	/**
	 * As with IgetCollaborationTemplates, includeDeleted is forwarded unchanged.
	 */
	public IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults(boolean includeDeleted) throws ICxServerError {
		return _delegate.IgetExistingRelationshipGlobalDefaults(includeDeleted);
	}

	/**
	 * User management passes identifiers and passwords through as plain strings; nothing is hashed
	 * or checked in this class.
	 */
	public void IcreateUser(String userId, String password) throws ICxServerError {
		_delegate.IcreateUser(userId, password);
	}

	public void IdeleteUser(String userId) throws ICxServerError {
		_delegate.IdeleteUser(userId);
	}

	/**
	 * The argument order userId, oldPassword, newPassword is kept exactly; swapping the two
	 * passwords here would silently change the request.
	 */
	public void IchangePassword(String userId, String oldPassword, String newPassword) throws ICxServerError {
		_delegate.IchangePassword(userId, oldPassword, newPassword);
	}

	/**
	 * Repository creation and deletion take no arguments; every precondition is left to the
	 * delegate.
	 */
	public void ICreateRepository() throws ICxServerError {
		_delegate.ICreateRepository();
	}

	public void IDeleteRepository() throws ICxServerError {
		_delegate.IDeleteRepository();
	}

	public CollabId[] IgetAllCollabTemplateNames() throws ICwServerException {
		return _delegate.IgetAllCollabTemplateNames();
	}

	public CollabId[] IgetAllCollaborationNames() throws ICwServerException {
		return _delegate.IgetAllCollaborationNames();
	}

	public IReposStringEnum IgetAllCollabTemplateNamesOnly() throws ICxServerError, ICwServerNullException {
		return _delegate.IgetAllCollabTemplateNamesOnly();
	}

	public IReposStringEnum IgetAllCollaborationNamesOnly() throws ICxServerError {
		return _delegate.IgetAllCollaborationNamesOnly();
	}

	public IReposStringEnum IgetAllConnectorNames() throws ICxServerError {
		return _delegate.IgetAllConnectorNames();
	}

	public IReposStringEnum IgetAllBusObjSpecNames() throws ICxServerError {
		return _delegate.IgetAllBusObjSpecNames();
	}

	public String[] IgetAllMercatorMapNames() throws ICxServerError {
		return _delegate.IgetAllMercatorMapNames();
	}

	public NativeMapId[] IgetAllNativeMapNames() throws ICxServerError {
		return _delegate.IgetAllNativeMapNames();
	}

	public NativeMapWithState[] IgetAllNativeMapsWithState() throws ICxServerError {
		return _delegate.IgetAllNativeMapsWithState();
	}

	/**
	 * The int searchType is forwarded without validation.
	 */
	public NativeMapId[] IgetRelatedMapNames(String searchField, int searchType) throws ICxServerError {
		return _delegate.IgetRelatedMapNames(searchField, searchType);
	}

	public String[] IgetConnsThatSupportSpec(String businessObjectSpec) throws ICxServerError {
		return _delegate.IgetConnsThatSupportSpec(businessObjectSpec);
	}

	public String[] IgetCollabsThatSupportSpec(String businessObjectSpec) throws ICxServerError {
		return _delegate.IgetCollabsThatSupportSpec(businessObjectSpec);
	}

	public CollabAndPortForSpec[] IgetCollabsAndPortsForSpec(String busObjSpecName) throws ICxServerError {
		return _delegate.IgetCollabsAndPortsForSpec(busObjSpecName);
	}

	public String IgetModelVersion() {
		return _delegate.IgetModelVersion();
	}

	public IPersistentScheduler IgetJobScheduler() throws ICwServerException {
		return _delegate.IgetJobScheduler();
	}

	public IReposBenchmark IgetBenchmark() throws ICwServerNullException, ICwServerException {
		return _delegate.IgetBenchmark();
	}

	public IReposBlob IcreateReposBlob(String id) throws ICwServerException {
		return _delegate.IcreateReposBlob(id);
	}

	/**
	 * Both blob operations forward the id strings untouched; the userid is only passed on.
	 */
	public IReposBlob IretrieveReposBlob(String id, String userid) throws ICwServerException {
		return _delegate.IretrieveReposBlob(id, userid);
	}

	public IDependencyGeneration IcreateDependencyGeneration() throws ICwServerException {
		return _delegate.IcreateDependencyGeneration();
	}

	public String IgetRuntimeEntityConfig(String id) throws ICwServerException {
		return _delegate.IgetRuntimeEntityConfig(id);
	}

	public void IsetRuntimeEntityConfig(String id, String config) throws ICwServerException {
		_delegate.IsetRuntimeEntityConfig(id, config);
	}

	/**
	 * The empty flag is forwarded in the same position in both the get and set copy-config calls.
	 */
	public String IgetReposCopyRuntimeEntityConfig(String id, boolean empty) throws ICwServerException {
		return _delegate.IgetReposCopyRuntimeEntityConfig(id, empty);
	}

	public void IsetReposCopyRuntimeEntityConfig(String id, String config, boolean empty) throws ICwServerException {
		_delegate.IsetReposCopyRuntimeEntityConfig(id, config, empty);
	}

	/**
	 * The connector name is forwarded as is; a load failure surfaces as the delegate's
	 * ICxServerError.
	 */
	public void IloadConnector(String connectorName) throws ICxServerError {
		_delegate.IloadConnector(connectorName);
	}

}
