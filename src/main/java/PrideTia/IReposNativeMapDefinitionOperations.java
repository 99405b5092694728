/*
 * Declares the remote operations of a native map definition object, which
 * IReposNativeMapDefinition combines with org.omg.CORBA.Object. They cover its instance
 * attributes, name, version and status values, named properties, DLM information and model DLM
 * methods. They also cover loading and unloading by NativeMapId, connector binding, XML import and
 * export, and saving and compiling.
 */
package PrideTia;

/**
* IReposNativeMapDefinitionOperations
*
* This interface is used in conjunction with a native map business object
* definition id object.
*/
public interface IReposNativeMapDefinitionOperations {

    void IsetInstanceAttributes(NativeMapInstanceAttributes innatmap) throws ICxServerError;
    
    NativeMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError, ICwServerNullException;
    
    void IsetName(String szname) throws ICxServerError;
    
    String IgetName();
    
    String IgetVersion();
    
    String IgetStructureVersion();
    
    void IsetStructureVersion(String version) throws ICwServerException;
    
    void IsetStatus(int ndata);
    
    int IgetStatus();
    
    /**
     * These values are read-only here, since the interface declares no setter for the sync value
     * or for the value of IgetVersion.
     */
    int IgetSyncValue();
    
    /**
     * Properties are addressed by name for create, delete and get, while IaddProperty takes an
     * IReposProperty object.
     */
    IReposProperty IcreateEmptyProperty(String szname) throws ICxServerError;
    
    void IaddProperty(IReposProperty reposprop) throws ICxServerError;
    
    void IdeleteProperty(String szname) throws ICxServerError;
    
    IReposProperty IgetProperty(String szname) throws ICxServerError;
    
    IReposPropEnum IgetAllProperties() throws ICwServerNullException;
    
    void IsetVersionInfo(VersionRelatedInformation innver) throws ICxServerError;
    
    VersionRelatedInformation IgetVersionInfo();
    
    /**
     * DLM information is handled in two ways: IsetDLMInfo and IgetDLMInfo pass a NativeMapDLMInfo
     * value, while IcreateEmptyDLMInfo, IaddNativeMapDLMInfo and IgetDLMInterface work with
     * IReposNativeMapDLMInfo object references.
     */
    void IsetDLMInfo(NativeMapDLMInfo innmi) throws ICxServerError;
    
    NativeMapDLMInfo IgetDLMInfo() throws ICwServerNullException;
    
    IReposNativeMapDLMInfo IcreateEmptyDLMInfo(String szname) throws ICxServerError, ICwServerNullException;
    
    void IaddNativeMapDLMInfo(IReposNativeMapDLMInfo inrndlmi) throws ICxServerError;
    
    IReposNativeMapDLMInfo IgetDLMInterface() throws ICxServerError, ICwServerNullException;
    
    void IdeleteDLMInfo() throws ICxServerError;
    
    IModelDLMMethod IcreateEmptyModelDLMMethod(String szname) throws ICxServerError, ICwServerNullException;
    
    IModelDLMMethod IgetModelDLMMethod(String szname) throws ICxServerError, ICwServerNullException;
    
    /**
     * Icompile returns its output as an IStringEnumeration. Like the save, populate and XML export
     * operations, it signals failure with ICwServerException.
     */
    IStringEnumeration Icompile() throws ICwServerException;
    
    void IloadMap(NativeMapId inmapid) throws ICxServerError;
    
    void IunloadMap(NativeMapId inmapid) throws ICxServerError;
    
    String[] IgetBoundConns() throws ICxServerError;
    
    void IbindConns(String[] inszconns) throws ICxServerError;
    
    void IsaveInsert(boolean binsert) throws ICwServerException;
    
    void Isave() throws ICwServerException;
    
    void IsaveProperties() throws ICwServerException;
    
    void IsetXMLDoc(String szdata, boolean bvalidation);
    
    String IgetXMLDoc(boolean bvalidation) throws ICwServerException;
    
    void Ipopulate() throws ICwServerException;
    
    void IsaveAndCompile() throws ICwServerException;
    
    String IgetMessageFile();

    void IdeleteDLMFile() throws ICwServerException;

}
