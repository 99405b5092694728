/*
 * Lists the operations a collaboration template exposes. They are paired accessors for its
 * attributes, methods that add, fetch and delete business object references, properties and
 * scenarios, and calls that load, save, compile, check and serialize the template as XML.
 * IReposCollaborationTemplate extends this interface, so any reference of that type offers the
 * same calls.
 */
package PrideTia;

public interface IReposCollaborationTemplateOperations {

    /**
     * Read-only: unlike the attributes below, the name has no one-argument setter overload.
     */
    public String Iname();

    /**
     * Each attribute from here to ImessageRecipient is a pair of overloads: the no-argument form
     * returns the value and the one-argument form replaces it.
     */
    public String Iversion();
    public void Iversion(String arg);

    public String Idescription();
    public void Idescription(String arg);

    public String IinstallDate();
    public void IinstallDate(String arg);

    public int ImaxTranLevel();
    public void ImaxTranLevel(int arg);

    public String IcreationTime();
    public void IcreationTime(String arg);

    public String IlastModified();
    public void IlastModified(String arg);

    public String IstartExecutionTime();
    public void IstartExecutionTime(String arg);

    public String IendExecutionTime();
    public void IendExecutionTime(String arg);

    public String IrecurrenceFactor();
    public void IrecurrenceFactor(String arg);

    public String IpackageName();
    public void IpackageName(String arg);

    public String Iparent();
    public void Iparent(String arg);

    public String IparentVersion();
    public void IparentVersion(String arg);

    public int ItraceLevel();
    public void ItraceLevel(int arg);

    public String ImessageRecipient();
    public void ImessageRecipient(String arg);

    public void IinitFromXML(String vvc, boolean warning_switch) throws ICwServerException;

    public int IcompareVersionTo(String compareVersion);

    public void IsaveAll() throws ICwServerException;

    public void IsaveInsert(boolean b_new) throws ICwServerException;

    /**
     * Business object references, properties and scenarios each get a create-empty, add, get,
     * delete and get-all method. Most lookups are keyed by one string, but deleting a reference
     * needs both a repository ID and a version.
     */
    public PrideTia.IReposBusObjReference IcreateEmptyBusObjRef(String ID) throws ICxServerError;

    public void IaddBusObjRef(PrideTia.IReposBusObjReference input_bor) throws ICxServerError;

    public PrideTia.IReposBusObjReference IgetBusObjRef(String ID) throws ICxServerError;

    public void IdeleteBusObjRef(String reposId, String version) throws ICxServerError;

    /**
     * The get-all methods declare ICwServerNullException rather than ICxServerError, so callers
     * handle a different exception type for the enumerations than for single lookups.
     */
    public PrideTia.IReposBusObjRefEnum IgetAllBusObjRefs() throws ICwServerNullException;

    public PrideTia.IReposProperty IcreateEmptyProperty(String name) throws ICxServerError;

    public void IaddProperty(PrideTia.IReposProperty input_prop) throws ICxServerError;

    public void IdeleteProperty(String name) throws ICxServerError;

    public PrideTia.IReposProperty IgetProperty(String name) throws ICxServerError;

    public PrideTia.IReposPropEnum IgetAllProperties() throws ICwServerNullException;

    public PrideTia.IReposScenario IcreateEmptyScenario(String name) throws ICxServerError, ICwServerException;

    public void IaddScenario(PrideTia.IReposScenario input_scenario) throws ICxServerError;

    public void IdeleteScenario(String name) throws ICxServerError;

    public PrideTia.IReposScenario IgetScenario(String name) throws ICxServerError;

    public PrideTia.IReposScenarioEnum IgetAllScenarios() throws ICwServerNullException;

    public PrideTia.IRange InegotiateTranRangeWithConn(String connectorName) throws ICxServerError;

    public PrideTia.IRange InegotiateTranRangeWithCollab(String collabName) throws ICxServerError;

    /**
     * Returns a template typed as IReposCollaborationTemplate, so the copy itself carries all of
     * these operations.
     */
    public PrideTia.IReposCollaborationTemplate Iclone(String newName) throws ICxServerError;

    public String IgetMessageFile();

    public void Isave() throws ICwServerException;

    public void IsetXMLTemplate(String VCTemplate, boolean full);

    public String IgetXMLTemplate(boolean full) throws ICwServerException;

    public void Ipopulate() throws ICwServerException;

    public PrideTia.IStringEnumeration Icompile() throws ICwServerException;

    public void IdeleteCLMFile() throws ICwServerException;

    public String IgenBusObjReference(String RoleName, String ConnectorName);

    public PrideTia.IStringEnumeration Icheck() throws ICxServerError, ICwServerNullException;

    public String IgetStructureVersion();

    public void IsetStructureVersion(String value) throws ICwServerException;

    public int IgetSyncValue();

    public String ItoXML() throws ICxServerError, ICwServerNullException;
}
