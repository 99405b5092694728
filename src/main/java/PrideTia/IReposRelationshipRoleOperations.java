/*
 * Declares the operations a relationship role offers: getting and setting its instance attributes,
 * name, role type, storage specification and stored procedure. It also covers a collection of
 * RoleBOAttr entries that can be added, updated or removed one at a time or in batches.
 * IReposRelationshipRolePOA implements this interface and routes each incoming request to one of
 * these methods by name.
 */
package PrideTia;

public interface IReposRelationshipRoleOperations {

    public void IsetInstanceAttributes(RelationshipRoleInstanceAttributes ira) throws ICxServerError;

    public RelationshipRoleInstanceAttributes IgetInstanceAttributes() throws ICwServerNullException;

    public void IsetName(java.lang.String name) throws ICxServerError;

    public java.lang.String IgetName();

    public void IsetType(RoleType rt) throws ICxServerError;

    public RoleType IgetType();

    public void IsetStorage(RelationshipRoleStorageSpecification rrss) throws ICxServerError;

    public RelationshipRoleStorageSpecification IgetStorage();

    public void IsetSproc(StoredProcedureSpecification sp) throws ICxServerError;

    public StoredProcedureSpecification IgetSproc();

    public void IaddBOAttr(RoleBOAttr rboa) throws ICxServerError;

    public void IaddBOAttrs(RoleBOAttr[] rboa) throws ICxServerError;

    public void IupdateBOAttr(RoleBOAttr rboa) throws ICxServerError;

    public void IupdateBOAttrs(RoleBOAttr[] rboa) throws ICxServerError;

    public void IremoveBOAttr(java.lang.String name) throws ICxServerError;

    public void IremoveBOAttrs(java.lang.String[] names) throws ICxServerError;

    /**
     * Reported to remote callers as an exception reply.
     */
    public RoleBOAttr IgetRoleBOAttr(java.lang.String name) throws ICwServerNullException;

    public RoleBOAttr[] IgetRoleBOAttrs();

    public boolean isNewObject();

} // interface IReposRelationshipRoleOperations
