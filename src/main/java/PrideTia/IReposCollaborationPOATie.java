/*
 * Adapts any IReposCollaborationOperations implementation into a POA servant. The tie extends
 * IReposCollaborationPOA and holds the implementation in _delegate. It forwards every operation to
 * that implementation with the same arguments, returns its result and lets its declared exceptions
 * propagate unchanged. A POA supplied at construction overrides the inherited default POA. The
 * delegate can be swapped at any time through the one-argument _delegate method, and all later
 * calls then go to the new object.
 */
package PrideTia;

import org.omg.PortableServer.POA;

/**
 * This class implements the TIE approach for servants,
 * which allows servants to inherit from a class other than the ORB's servant base class.
 *
 * All operations invoked on this servant
 * are delegated to a delegate servant class.
 */
public class IReposCollaborationPOATie extends IReposCollaborationPOA {

//  The delegate
    private IReposCollaborationOperations _delegate;

    /**
     * Null unless given to the two-argument constructor, and _default_POA falls back to the
     * inherited default while it stays null.
     */
    private POA _poa;
    /**
     * Leaves _poa null, so _default_POA answers with the base class's default.
     */
    public IReposCollaborationPOATie(IReposCollaborationOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Fixes the POA that _default_POA reports, and passing null here behaves like the one-argument
     * constructor.
     */
    public IReposCollaborationPOATie(IReposCollaborationOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Returns the current target of all forwarded calls.
     */
    public IReposCollaborationOperations _delegate() {
        return _delegate;
    }

    /**
     * Replaces the forwarding target without any check, so a null delegate makes each later
     * operation throw NullPointerException.
     */
    public void _delegate(IReposCollaborationOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Prefers the POA given at construction and consults the superclass only when none was
     * supplied.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        return super._default_POA();
    }

    /**
     * Each method below is a pass-through: the tie adds no checks, conversion or state, so the
     * behaviour, including which exceptions arise, is entirely the delegate's.
     */
    public String IfromTemplate() {
        return _delegate.IfromTemplate();
    }

    /**
     * Overloads by arity, as with IisDelegatedTransaction below: the no-argument form reads the
     * configured status and the String form sets it.
     */
    public String IConfiguredStatus() {
        return _delegate.IConfiguredStatus();
    }

    public void IConfiguredStatus(String arg) {
        _delegate.IConfiguredStatus(arg);
    }

    public boolean IisDelegatedTransaction() {
        return _delegate.IisDelegatedTransaction();
    }

    public void IisDelegatedTransaction(boolean arg) {
        _delegate.IisDelegatedTransaction(arg);
    }

    /**
     * Forwards both names in the given order, and ICxServerError thrown by the delegate reaches
     * the caller through this method's throws clause.
     */
    public void IupdateConnectorNames(String old_name, String new_name) throws ICxServerError {
        _delegate.IupdateConnectorNames(old_name, new_name);
    }

    /**
     * The level is passed through without range checking, so any limit comes from the delegate.
     */
    public void IsetTranLevel(int tran_level) throws ICxServerError {
        _delegate.IsetTranLevel(tran_level);
    }

    public int IgetTranLevel() throws ICxServerError {
        return _delegate.IgetTranLevel();
    }

    /**
     * Forwards to a different delegate method than IsetTranLevel, so the two levels are set
     * independently at this layer.
     */
    public void IsetEffectiveTranLevel(int tran_level) throws ICxServerError {
        _delegate.IsetEffectiveTranLevel(tran_level);
    }

    /**
     * Declares both ICxServerError and ICwServerException, so callers of the trace-level setters
     * must be ready for either exception type.
     */
    public void IsetCollaborationTraceLevel(int new_collab_trace_level) throws ICxServerError, ICwServerException {
        _delegate.IsetCollaborationTraceLevel(new_collab_trace_level);
    }

    public int IgetCollaborationTraceLevel() throws ICxServerError {
        return _delegate.IgetCollaborationTraceLevel();
    }

    public void IsetInTransitPersistence(boolean persistence) throws ICxServerError {
        _delegate.IsetInTransitPersistence(persistence);
    }

    public boolean IgetInTransitPersistence() throws ICxServerError {
        return _delegate.IgetInTransitPersistence();
    }

    public void IsetSystemTraceLevel(int new_system_trace_level) throws ICxServerError, ICwServerException {
        _delegate.IsetSystemTraceLevel(new_system_trace_level);
    }

    public void IsetMessageRecipient(String name) throws ICxServerError, ICwServerException {
        _delegate.IsetMessageRecipient(name);
    }

    public String IgetMessageRecipient() throws ICxServerError, ICwServerException {
        return _delegate.IgetMessageRecipient();
    }

    /**
     * Reads a named property value as a string, while the system variant below is a separate
     * delegate call, so the two lookups are not merged here.
     */
    public String IgetPropertyValue(String name) throws ICxServerError {
        return _delegate.IgetPropertyValue(name);
    }

    public String IgetSystemPropertyValue(String name) throws ICxServerError {
        return _delegate.IgetSystemPropertyValue(name);
    }

    /**
     * Name and value are forwarded unchanged, and whether an unknown name is created or rejected
     * is up to the delegate.
     */
    public void IsetProperty(String name, String value) throws ICxServerError, ICwServerException {
        _delegate.IsetProperty(name, value);
    }

    public void IsetSystemProperty(String name, String value) throws ICxServerError, ICwServerException {
        _delegate.IsetSystemProperty(name, value);
    }

    /**
     * From here to ItoXML the methods match IReposCollaborationTemplateOperations signature for
     * signature, again forwarding straight to the delegate.
     */
    public String Iname() {
        return _delegate.Iname();
    }

    public String Iversion() {
        return _delegate.Iversion();
    }

    public void Iversion(String arg) {
        _delegate.Iversion(arg);
    }

    public String Idescription() {
        return _delegate.Idescription();
    }

    public void Idescription(String arg) {
        _delegate.Idescription(arg);
    }

    public String IinstallDate() {
        return _delegate.IinstallDate();
    }

    public void IinstallDate(String arg) {
        _delegate.IinstallDate(arg);
    }

    public int ImaxTranLevel() {
        return _delegate.ImaxTranLevel();
    }

    public void ImaxTranLevel(int arg) {
        _delegate.ImaxTranLevel(arg);
    }

    public String IcreationTime() {
        return _delegate.IcreationTime();
    }

    public void IcreationTime(String arg) {
        _delegate.IcreationTime(arg);
    }

    public String IlastModified() {
        return _delegate.IlastModified();
    }

    public void IlastModified(String arg) {
        _delegate.IlastModified(arg);
    }

    public String IstartExecutionTime() {
        return _delegate.IstartExecutionTime();
    }

    public void IstartExecutionTime(String arg) {
        _delegate.IstartExecutionTime(arg);
    }

    public String IendExecutionTime() {
        return _delegate.IendExecutionTime();
    }

    public void IendExecutionTime(String arg) {
        _delegate.IendExecutionTime(arg);
    }

    public String IrecurrenceFactor() {
        return _delegate.IrecurrenceFactor();
    }

    public void IrecurrenceFactor(String arg) {
        _delegate.IrecurrenceFactor(arg);
    }

    public String IpackageName() {
        return _delegate.IpackageName();
    }

    public void IpackageName(String arg) {
        _delegate.IpackageName(arg);
    }

    public String Iparent() {
        return _delegate.Iparent();
    }

    public void Iparent(String arg) {
        _delegate.Iparent(arg);
    }

    public String IparentVersion() {
        return _delegate.IparentVersion();
    }

    public void IparentVersion(String arg) {
        _delegate.IparentVersion(arg);
    }

    public int ItraceLevel() {
        return _delegate.ItraceLevel();
    }

    public void ItraceLevel(int arg) {
        _delegate.ItraceLevel(arg);
    }

    public String ImessageRecipient() {
        return _delegate.ImessageRecipient();
    }

    public void ImessageRecipient(String arg) {
        _delegate.ImessageRecipient(arg);
    }

    /**
     * The XML text and the warning flag go to the delegate as given, and the tie does no parsing.
     */
    public void IinitFromXML(String vvc, boolean warning_switch) throws ICwServerException {
        _delegate.IinitFromXML(vvc, warning_switch);
    }

    /**
     * Returns the delegate's comparison result unchanged, and the tie attaches no meaning to its
     * sign.
     */
    public int IcompareVersionTo(String compareVersion) {
        return _delegate.IcompareVersionTo(compareVersion);
    }

    public void IsaveAll() throws ICwServerException {
        _delegate.IsaveAll();
    }

    public void IsaveInsert(boolean b_new) throws ICwServerException {
        _delegate.IsaveInsert(b_new);
    }

    /**
     * Bus object references, properties and scenarios pass by reference between caller and
     * delegate, and the tie itself makes no copies.
     */
    public IReposBusObjReference IcreateEmptyBusObjRef(String ID) throws ICxServerError {
        return _delegate.IcreateEmptyBusObjRef(ID);
    }

    public void IaddBusObjRef(PrideTia.IReposBusObjReference input_bor) throws ICxServerError {
        _delegate.IaddBusObjRef(input_bor);
    }

    public IReposBusObjReference IgetBusObjRef(String ID) throws ICxServerError {
        return _delegate.IgetBusObjRef(ID);
    }

    /**
     * Needs both a repository ID and a version, unlike the single-key deletes for properties and
     * scenarios.
     */
    public void IdeleteBusObjRef(String reposId, String version) throws ICxServerError {
        _delegate.IdeleteBusObjRef(reposId, version);
    }

    /**
     * The get-all calls declare ICwServerNullException instead of ICxServerError, matching the
     * operations interface.
     */
    public IReposBusObjRefEnum IgetAllBusObjRefs() throws ICwServerNullException {
        return _delegate.IgetAllBusObjRefs();
    }

    public IReposProperty IcreateEmptyProperty(String name) throws ICxServerError {
        return _delegate.IcreateEmptyProperty(name);
    }

    public void IaddProperty(PrideTia.IReposProperty input_prop) throws ICxServerError {
        _delegate.IaddProperty(input_prop);
    }

    public void IdeleteProperty(String name) throws ICxServerError {
        _delegate.IdeleteProperty(name);
    }

    public IReposProperty IgetProperty(String name) throws ICxServerError {
        return _delegate.IgetProperty(name);
    }

    public IReposPropEnum IgetAllProperties() throws ICwServerNullException {
        return _delegate.IgetAllProperties();
    }

    public IReposScenario IcreateEmptyScenario(String name) throws ICxServerError, ICwServerException {
        return _delegate.IcreateEmptyScenario(name);
    }

    public void IaddScenario(PrideTia.IReposScenario input_scenario) throws ICxServerError {
        _delegate.IaddScenario(input_scenario);
    }

    public void IdeleteScenario(String name) throws ICxServerError {
        _delegate.IdeleteScenario(name);
    }

    public IReposScenario IgetScenario(String name) throws ICxServerError {
        return _delegate.IgetScenario(name);
    }

    public IReposScenarioEnum IgetAllScenarios() throws ICwServerNullException {
        return _delegate.IgetAllScenarios();
    }

    /**
     * Both negotiation calls return an IRange from the delegate, and the tie neither caches nor
     * combines the two results.
     */
    public PrideTia.IRange InegotiateTranRangeWithConn(String connectorName) throws ICxServerError {
        return _delegate.InegotiateTranRangeWithConn(connectorName);
    }

    public PrideTia.IRange InegotiateTranRangeWithCollab(String collabName) throws ICxServerError {
        return _delegate.InegotiateTranRangeWithCollab(collabName);
    }

    /**
     * The clone comes back typed as IReposCollaborationTemplate, not IReposCollaboration.
     */
    public IReposCollaborationTemplate Iclone(String newName) throws ICxServerError {
        return _delegate.Iclone(newName);
    }

    public String IgetMessageFile() {
        return _delegate.IgetMessageFile();
    }

    public void Isave() throws ICwServerException {
        _delegate.Isave();
    }

    /**
     * Declares no exceptions, unlike IgetXMLTemplate, so a failure here can surface only as an
     * unchecked exception from the delegate.
     */
    public void IsetXMLTemplate(String VCTemplate, boolean full) {
        _delegate.IsetXMLTemplate(VCTemplate, full);
    }

    public String IgetXMLTemplate(boolean full) throws ICwServerException {
        return _delegate.IgetXMLTemplate(full);
    }

    public void Ipopulate() throws ICwServerException {
        _delegate.Ipopulate();
    }

    /**
     * Compile and check both return an IStringEnumeration produced by the delegate, which the tie
     * does not inspect.
     */
    public IStringEnumeration Icompile() throws ICwServerException {
        return _delegate.Icompile();
    }

    public void IdeleteCLMFile() throws ICwServerException {
        _delegate.IdeleteCLMFile();
    }

    public String IgenBusObjReference(String RoleName, String ConnectorName) {
        return _delegate.IgenBusObjReference(RoleName, ConnectorName);
    }

    public IStringEnumeration Icheck() throws ICxServerError, ICwServerNullException {
        return _delegate.Icheck();
    }

    public String IgetStructureVersion() {
        return _delegate.IgetStructureVersion();
    }

    public void IsetStructureVersion(String value) throws ICwServerException {
        _delegate.IsetStructureVersion(value);
    }

    public int IgetSyncValue() {
        return _delegate.IgetSyncValue();
    }

    /**
     * Serializes through the delegate, and either ICxServerError or ICwServerNullException can
     * propagate to the caller.
     */
    public String ItoXML() throws ICxServerError, ICwServerNullException {
        return _delegate.ItoXML();
    }
}
