/*
 * Declares the operations of a map definition object: paired getters and setters for its name,
 * path, status, option strings, ODBC settings, source and destination business objects, instance
 * attributes and two flags, plus Isave and IsaveInsert. IReposMercatorMapDefinitionPOA implements
 * it and dispatches each remote request by name to these methods. Every setter except
 * IsetIsConfigured declares ICxServerError, and IgetInstanceAttributes is the only getter that
 * declares exceptions.
 */
package PrideTia;

public interface IReposMercatorMapDefinitionOperations
{
    void IsetInstanceAttributes (MercatorMapInstanceAttributes mmia) throws ICxServerError;

    MercatorMapInstanceAttributes IgetInstanceAttributes () throws ICxServerError, ICwServerNullException;

    void IsetName (String mapName) throws ICxServerError;

    String IgetName ();

    void IsetPathToMercMap (String path) throws ICxServerError;

    String IgetPathToMercMap ();

    void IsetStatus (int status) throws ICxServerError;

    int IgetStatus ();

    void IsetAuditOpt (String auditOpt) throws ICxServerError;

    String IgetAuditOpt ();

    void IsetSrcOverride (String srcOverride) throws ICxServerError;

    String IgetSrcOverride ();

    void IsetDestOverride (String destOverride) throws ICxServerError;

    String IgetDestOverride ();

    void IsetOutputOpt (String outputOpt) throws ICxServerError;

    String IgetOutputOpt ();

    void IsetInputOpt (String inputOpt) throws ICxServerError;

    String IgetInputOpt ();

    void IsetTraceOpt (String traceOpt) throws ICxServerError;

    String IgetTraceOpt ();

    void IsetODBCDataSrc (String ODBCdataSrc) throws ICxServerError;

    String IgetODBCDataSrc ();

    void IsetODBCUserName (String ODBCuserName) throws ICxServerError;

    String IgetODBCUserName ();

    void IsetODBCPassword (String ODBCPassword) throws ICxServerError;

    String IgetODBCPassword ();

    void IsetSrcBusObj (String srcBusObj) throws ICxServerError;

    String IgetSrcBusObj ();

    void IsetDestBusObj (String destBusObj) throws ICxServerError;

    String IgetDestBusObj ();

    void IsetConsumeFailSupported (boolean bConsumeFailSupported) throws ICxServerError;

    boolean IgetConsumeFailSupported ();

    void IsetIsConfigured (boolean bIsConfigured);

    boolean IgetIsConfigured();

    void Isave ()  throws ICxServerError;

    /**
     * This is the only operation declaring ICwServerException; the POA catches it and marshals it
     * with ICwServerExceptionHelper.
     */
    void IsaveInsert (boolean bSaveAsNew) throws ICwServerException;
}
