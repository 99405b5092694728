/*
 * Lets an object that only implements IReposRelationshipDefinitionOperations serve as a CORBA
 * servant. The tie extends the servant base class, and each operation method passes its arguments
 * unchanged to the held delegate, then returns the delegate's result or lets its exception
 * propagate. The delegate can be swapped at any time through the setter, so later calls go to the
 * new object. A POA may be supplied at construction, and if it is, it overrides the inherited
 * default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposRelationshipDefinitionPOATie extends IReposRelationshipDefinitionPOA {
    //
    // Instance variables
    //

    private IReposRelationshipDefinitionOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited choice.
     */
    private POA _poa;

    /**
     * Leaves the POA unset, so activation uses the superclass's default POA.
     */
    public IReposRelationshipDefinitionPOATie(IReposRelationshipDefinitionOperations delegate) {
        this._delegate = delegate;
    }

    public IReposRelationshipDefinitionPOATie(IReposRelationshipDefinitionOperations delegate, POA poa) {
        this._delegate = delegate;

        this._poa = poa;
    }

    /**
     * Returns the current delegate, the object that receives all forwarded calls.
     */
    public IReposRelationshipDefinitionOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replaces the delegate; calls made after this go to the new object, while the tie itself
     * stays the same servant.
     */
    public void _delegate(IReposRelationshipDefinitionOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Returns the POA given at construction if there was one, otherwise whatever the superclass
     * reports as its default.
     */
    public POA _default_POA() {
        if (this._poa != null) {
            return this._poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Forwards to the delegate; either declared exception the delegate throws propagates unchanged
     * to the caller.
     */
    public void IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes ira) throws ICxServerError, ICwServerException {
        this._delegate.IsetInstanceAttributes(ira);
    }

    public RelationshipDefinitionInstanceAttributes IgetInstanceAttributes() throws ICxServerError, ICwServerNullException {
        return this._delegate.IgetInstanceAttributes();
    }

    public void IsetName(java.lang.String name) throws ICxServerError {
        this._delegate.IsetName(name);
    }

    public java.lang.String IgetName() {
        return this._delegate.IgetName();
    }

    public void IsetVersionInfo(VersionRelatedInformation vri) throws ICxServerError {
        this._delegate.IsetVersionInfo(vri);
    }

    public VersionRelatedInformation IgetVersionInfo() {
        return this._delegate.IgetVersionInfo();
    }

    public void IsetIsIdentity(boolean isIdentity) throws ICxServerError {
        this._delegate.IsetIsIdentity(isIdentity);
    }

    public boolean IgetIsIdentity() {
        return this._delegate.IgetIsIdentity();
    }

    public void IsetIsStatic(boolean isStatic) throws ICxServerError {
        this._delegate.IsetIsStatic(isStatic);
    }

    public boolean IgetIsStatic() {
        return this._delegate.IgetIsStatic();
    }

    public void IsetIsCached(boolean isCached) throws ICxServerError {
        this._delegate.IsetIsCached(isCached);
    }

    public boolean IgetIsCached() {
        return this._delegate.IgetIsCached();
    }

    public void IsetDataSource(DataSourceDef dsdf) throws ICxServerError {
        this._delegate.IsetDataSource(dsdf);
    }

    public DataSourceDef IgetDataSource() {
        return this._delegate.IgetDataSource();
    }

    /**
     * The array reference is handed on to the delegate exactly as received.
     */
    public void IsetRoleList(RelationshipRoleInstanceAttributes[] ilr) throws ICxServerError {
        this._delegate.IsetRoleList(ilr);
    }

    public IReposRelationshipRole IcreateEmptyRelationshipRole(String navName) throws ICxServerError {
        return this._delegate.IcreateEmptyRelationshipRole(navName);
    }

    public IReposRelationshipRole IcreateRelationshipRole(RelationshipRoleInstanceAttributes ira) throws ICxServerError {
        return this._delegate.IcreateRelationshipRole(ira);
    }

    public void IaddRole(IReposRelationshipRole role) throws ICxServerError {
        this._delegate.IaddRole(role);
    }

    public void IaddRoles(IReposRelationshipRole[] roles) throws ICxServerError {
        this._delegate.IaddRoles(roles);
    }

    public void IremoveRole(java.lang.String name) throws ICxServerError {
        this._delegate.IremoveRole(name);
    }

    public void IremoveRoles(java.lang.String[] names) throws ICxServerError {
        this._delegate.IremoveRoles(names);
    }

    public IReposRelationshipRole IgetRole(java.lang.String name) throws ICxServerError {
        return this._delegate.IgetRole(name);
    }

    public IReposRelationshipRole[] IgetRoles() {
        return this._delegate.IgetRoles();
    }

    public void Isave(boolean forced) throws ICxServerError {
        this._delegate.Isave(forced);
    }

    public void IsaveInsert(boolean newVersion, boolean forced, boolean fromCompareMerge) throws ICwServerException {
        this._delegate.IsaveInsert(newVersion, forced, fromCompareMerge);
    }

    /**
     * Passes both flags through and returns the delegate's integer result as is.
     */
    public int IsaveIgnore(boolean newVersion, boolean fromCompareMerge) throws ICxServerError {
        return this._delegate.IsaveIgnore(newVersion, fromCompareMerge);
    }

    public boolean IhasCompatibleRuntimeSchema() {
        return this._delegate.IhasCompatibleRuntimeSchema();
    }

    public void Istart() throws ICwServerException {
        this._delegate.Istart();
    }

    public void Istop() throws ICwServerException {
        this._delegate.Istop();
    }

    /**
     * The mode value is passed through without any range check here.
     */
    public void IsetState(int mode) {
        this._delegate.IsetState(mode);
    }

    public int IgetState() {
        return this._delegate.IgetState();
    }

} // class IReposRelationshipDefinitionPOATie
