/*
 * Forwards every IReposRelationshipRole remote operation to a separate
 * IReposRelationshipRoleOperations object, so the servant behaviour can live in a class that does
 * not extend the POA skeleton. The delegate comes from a constructor or the setter. Each operation
 * method calls the same-named method on the delegate, returns its value and lets its declared
 * exceptions pass through. A POA passed at construction replaces the one the base servant would
 * pick by default.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposRelationshipRolePOATie
        extends IReposRelationshipRolePOA
{
    //
    // Constructor(s)
    //
    public IReposRelationshipRolePOATie(IReposRelationshipRoleOperations _d)
    {
        // No POA is stored here, so _default_POA falls back to the superclass choice.
        _delegate = _d;
    }
    public IReposRelationshipRolePOATie(IReposRelationshipRoleOperations _d,
                                        POA _p)
    {
        _delegate = _d;
        _poa = _p;
    }

    //
    // _delegate - return the ties delegate
    //
    public IReposRelationshipRoleOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Replaces the target of all later forwarded calls; a null here makes the next forwarded call
     * throw NullPointerException.
     */
    public void _delegate(IReposRelationshipRoleOperations _d)
    {
        _delegate = _d;
    }

    //
    // _default_POA - returns the default POA for this servant
    //
    public POA _default_POA()
    {
        // A POA given to the two-argument constructor wins; otherwise Servant._default_POA
        // decides.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    //
    // Implement IDL operations as redirections to the delegate
    //
    public void IsetInstanceAttributes(RelationshipRoleInstanceAttributes Iattributes)
            throws PrideTia.ICxServerError
    {
        // Each operation below is a one-line forward with no argument checks or conversion, so any
        // validation, ICxServerError or ICwServerNullException comes from the delegate.
        _delegate.IsetInstanceAttributes(Iattributes);
    }

    public RelationshipRoleInstanceAttributes IgetInstanceAttributes() throws PrideTia.ICwServerNullException
    {
        return _delegate.IgetInstanceAttributes();
    }

    public void IsetName(String Iname)
            throws PrideTia.ICxServerError
    {
        _delegate.IsetName(Iname);
    }

    public String IgetName()
    {
        return _delegate.IgetName();
    }

    public void IsetType(RoleType Itype)
            throws PrideTia.ICxServerError
    {
        _delegate.IsetType(Itype);
    }

    public RoleType IgetType()
    {
        return _delegate.IgetType();
    }

    public void IsetStorage(RelationshipRoleStorageSpecification Istorage)
            throws PrideTia.ICxServerError
    {
        _delegate.IsetStorage(Istorage);
    }

    public RelationshipRoleStorageSpecification IgetStorage()
    {
        return _delegate.IgetStorage();
    }

    public void IsetSproc(StoredProcedureSpecification Isproc)
            throws PrideTia.ICxServerError
    {
        _delegate.IsetSproc(Isproc);
    }

    public StoredProcedureSpecification IgetSproc()
    {
        return _delegate.IgetSproc();
    }

    public void IaddBOAttr(RoleBOAttr Iattr)
            throws PrideTia.ICxServerError
    {
        _delegate.IaddBOAttr(Iattr);
    }

    public void IaddBOAttrs(RoleBOAttr [] Iattrs)
            throws PrideTia.ICxServerError
    {
        _delegate.IaddBOAttrs(Iattrs);
    }

    public void IupdateBOAttr(RoleBOAttr Iattr)
            throws PrideTia.ICxServerError
    {
        _delegate.IupdateBOAttr(Iattr);
    }

    public void IupdateBOAttrs(RoleBOAttr [] Iattrs)
            throws PrideTia.ICxServerError
    {
        _delegate.IupdateBOAttrs(Iattrs);
    }

    public void IremoveBOAttr(String Iname)
            throws PrideTia.ICxServerError
    {
        _delegate.IremoveBOAttr(Iname);
    }

    public void IremoveBOAttrs(String [] Inames)
            throws PrideTia.ICxServerError
    {
        _delegate.IremoveBOAttrs(Inames);
    }

    public RoleBOAttr IgetRoleBOAttr(String Iname) throws PrideTia.ICwServerNullException
    {
        return _delegate.IgetRoleBOAttr(Iname);
    }

    public RoleBOAttr [] IgetRoleBOAttrs()
    {
        return _delegate.IgetRoleBOAttrs();
    }

    public boolean isNewObject()
    {
        return _delegate.isNewObject();
    }

    //
    // Instance Variables
    //
    private IReposRelationshipRoleOperations _delegate;
    /**
     * Null when built with the one-argument constructor, which is what sends _default_POA to the
     * superclass.
     */
    private POA _poa;
}
