/*
 * Declares the 31 remote operations of a relationship definition object: getter and setter pairs
 * for its attributes, role creation, lookup, addition and removal, three save variants, start and
 * stop, and a numeric state. IReposRelationshipDefinitionPOA implements this interface abstractly,
 * and its _invoke maps each operation to a numbered case. The checked exceptions declared here are
 * the ones that dispatcher writes back as exception replies.
 */
package PrideTia;

public interface IReposRelationshipDefinitionOperations {

    void IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes instanceAttributes)
            throws ICxServerError,
            ICwServerException;

    /**
     * This is the only operation that declares ICwServerNullException, so callers must catch it
     * here and nowhere else.
     */
    PrideTia.RelationshipDefinitionInstanceAttributes IgetInstanceAttributes()
            throws ICxServerError,
            ICwServerNullException;

    void IsetName(String name)
            throws ICxServerError;

    String IgetName();

    void IsetVersionInfo(PrideTia.VersionRelatedInformation versionInformation)
            throws ICxServerError;

    PrideTia.VersionRelatedInformation IgetVersionInfo();

    void IsetIsIdentity(boolean isIdentity)
            throws ICxServerError;

    boolean IgetIsIdentity();

    void IsetIsStatic(boolean pIsStatic)
            throws ICxServerError;

    boolean IgetIsStatic();

    void IsetIsCached(boolean pIsCached)
            throws ICxServerError;

    boolean IgetIsCached();

    void IsetDataSource(PrideTia.DataSourceDef dataSource)
            throws ICxServerError;

    PrideTia.DataSourceDef IgetDataSource();

    void IsetRoleList(PrideTia.RelationshipRoleInstanceAttributes[] roleList)
            throws ICxServerError;

    PrideTia.IReposRelationshipRole IcreateEmptyRelationshipRole(String roleName)
            throws ICxServerError;

    PrideTia.IReposRelationshipRole IcreateRelationshipRole(PrideTia.RelationshipRoleInstanceAttributes ria)
            throws ICxServerError;

    void IaddRole(PrideTia.IReposRelationshipRole newRole)
            throws ICxServerError;

    void IaddRoles(PrideTia.IReposRelationshipRole[] newRoles)
            throws ICxServerError;

    void IremoveRole(String roleToRemove)
            throws ICxServerError;

    void IremoveRoles(String[] roleList)
            throws ICxServerError;

    PrideTia.IReposRelationshipRole IgetRole(String roleName)
            throws ICxServerError;

    PrideTia.IReposRelationshipRole[] IgetRoles();

    void Isave(boolean includeSubClasses)
            throws ICxServerError;

    /**
     * Unlike Isave and IsaveIgnore, this save variant declares ICwServerException rather than
     * ICxServerError.
     */
    void IsaveInsert(boolean includeSubClasses, boolean ignoreTimeStampCheck, boolean force)
            throws ICwServerException;

    int IsaveIgnore(boolean includeSubClasses, boolean ignoreTimeStampCheck)
            throws ICxServerError;

    boolean IhasCompatibleRuntimeSchema();

    void Istart()
            throws ICwServerException;

    void Istop()
            throws ICwServerException;

    /**
     * IsetState, IgetState and the plain getters declare no checked exceptions, so a failure can
     * reach callers only as an unchecked exception.
     */
    void IsetState(int newState);

    int IgetState();
}
