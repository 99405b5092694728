/*
 * Wraps any IReposBusObjSpecOperations implementation as a servant by extending
 * IReposBusObjSpecPOA and passing each business-object-spec operation on to a held delegate. Each
 * operation method calls the same-named method on _delegate with its arguments unchanged. It
 * returns that method's result, and any declared exception passes through unchanged. The delegate
 * can be replaced at run time. An optional POA, given at construction, takes precedence over the
 * inherited default when the servant asks for its POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposBusObjSpecPOATie
        extends PrideTia.IReposBusObjSpecPOA
{
    /**
     * Leaves _poa null, so _default_POA falls back to the inherited default.
     */
    public IReposBusObjSpecPOATie(IReposBusObjSpecOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * Ties the servant to the given POA; passing null behaves like the one-argument constructor.
     */
    public IReposBusObjSpecPOATie(IReposBusObjSpecOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    public IReposBusObjSpecOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Redirects all later calls to the new target; a null delegate makes the next forwarded call
     * throw NullPointerException.
     */
    public void _delegate(IReposBusObjSpecOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * Uses the POA given at construction when there is one, and only otherwise asks the
     * superclass.
     */
    public POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    public String Iname()
    {
        return _delegate.Iname();
    }

    public String Iversion()
    {
        return _delegate.Iversion();
    }

    public void Iversion(String newVersion)
    {
        _delegate.Iversion(newVersion);
    }

    public String IappSpecificInfo()
    {
        return _delegate.IappSpecificInfo();
    }

    public void IappSpecificInfo(String appSpecificInfo)
    {
        _delegate.IappSpecificInfo(appSpecificInfo);
    }

    /**
     * Returns the delegate's comparison result as is; the meaning of its sign is decided by the
     * delegate.
     */
    public int IcompareVersionTo(String versionToCompareTo)
    {
        return _delegate.IcompareVersionTo(versionToCompareTo);
    }

    public void Isave()
            throws ICxServerError
    {
        _delegate.Isave();
    }

    public void IsaveNoDirUpdate()
            throws ICxServerError
    {
        _delegate.IsaveNoDirUpdate();
    }

    /**
     * Unlike Isave and IsaveNoDirUpdate, this save declares ICwServerException, which reaches the
     * caller unchanged.
     */
    public void IsaveInsert(boolean noInsert)
            throws ICwServerException
    {
        _delegate.IsaveInsert(noInsert);
    }

    public IReposBusObjSpecAttr IcreateEmptyAttribute(String attrName, int theId)
            throws ICxServerError
    {
        return _delegate.IcreateEmptyAttribute(attrName,theId);
    }

    public void IaddAttribute(IReposBusObjSpecAttr objSpecAttr)
            throws ICxServerError
    {
        _delegate.IaddAttribute(objSpecAttr);
    }

    public void IdeleteAttribute(String orderingValue)
            throws ICxServerError
    {
        _delegate.IdeleteAttribute(orderingValue);
    }

    public IReposBusObjSpecAttr IgetAttribute(String aName)
            throws ICxServerError
    {
        return _delegate.IgetAttribute(aName);
    }

    public void IupdateOrdinalPosition(String aName, int newPosition)
            throws ICxServerError
    {
        _delegate.IupdateOrdinalPosition(aName,newPosition);
    }

    public IReposProperty IcreateEmptyProperty(String propName)
            throws ICxServerError
    {
        return _delegate.IcreateEmptyProperty(propName);
    }

    public void IaddProperty(IReposProperty busEnProp)
            throws ICxServerError
    {
        _delegate.IaddProperty(busEnProp);
    }

    public void IdeleteProperty(String orderingValue)
            throws ICxServerError
    {
        _delegate.IdeleteProperty(orderingValue);
    }

    public IReposProperty IgetProperty(String name)
            throws ICxServerError
    {
        return _delegate.IgetProperty(name);
    }

    public void IcreateVerb(String verbName)
            throws ICxServerError
    {
        _delegate.IcreateVerb(verbName);
    }

    public IReposBusObjSpecVerb IcreateEmptyVerb(String theName)
            throws ICxServerError
    {
        return _delegate.IcreateEmptyVerb(theName);
    }

    public void IaddVerb(IReposBusObjSpecVerb newVerb)
            throws ICxServerError
    {
        _delegate.IaddVerb(newVerb);
    }

    /**
     * Declares ICwServerException rather than ICxServerError, and it propagates unchanged.
     */
    public void IdeleteVerb(String verbName)
            throws ICwServerException
    {
        _delegate.IdeleteVerb(verbName);
    }

    public IReposBusObjSpecVerb IgetVerb(String verbName)
            throws ICxServerError
    {
        return _delegate.IgetVerb(verbName);
    }

    /**
     * The two enumeration getters declare ICwServerNullException, while IgetAllAttributes and its
     * array form declare ICxServerError.
     */
    public IReposVerbEnum IgetAllSpecVerbs()
            throws ICwServerNullException
    {
        return _delegate.IgetAllSpecVerbs();
    }

    public IReposPropEnum IgetAllProperties()
            throws ICwServerNullException
    {
        return _delegate.IgetAllProperties();
    }

    public IReposBusObjSpecAttrEnum IgetAllAttributes()
            throws ICxServerError
    {
        return _delegate.IgetAllAttributes();
    }

    /**
     * Returns whatever array the delegate builds, without copying it.
     */
    public IBusObjSpecAttrStruct[] IgetAllAttributesArray()
            throws ICxServerError
    {
        return _delegate.IgetAllAttributesArray();
    }
    /**
     * Target of every forwarded call; set by either constructor and replaceable through the
     * setter.
     */
    private IReposBusObjSpecOperations _delegate;

    /**
     * Optional POA override; null means the inherited default is used.
     */
    private POA _poa;
}
