/*
 * Tie-style servant that lets any IReposScenarioOperations implementation be served without
 * subclassing the skeleton. The inherited _invoke calls these overrides, and each one forwards
 * unchanged to the current delegate. Checked exceptions from the delegate pass back to _invoke,
 * which encodes them as exception replies. An optional POA supplied at construction overrides the
 * inherited default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposScenarioPOATie extends IReposScenarioPOA
{
    /**
     * Can be replaced at any time through _delegate(delegate). Every operation dereferences it
     * without a null check, so a null delegate causes a NullPointerException on the next call.
     */
    private IReposScenarioOperations _delegate;

    private POA _poa;
    /**
     * Leaves _poa null, so _default_POA falls back to the inherited choice.
     */
    public IReposScenarioPOATie(IReposScenarioOperations delegate)
    {
        this._delegate = delegate;
    }
    public IReposScenarioPOATie(IReposScenarioOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    public IReposScenarioOperations _delegate()
    {
        return this._delegate;
    }
    public void _delegate(IReposScenarioOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * A POA given to the constructor takes precedence over the inherited default.
     */
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }
    public String Iname()
    {
        return _delegate.Iname();
    }

    public String Iversion()
    {
        return _delegate.Iversion();
    }

    public void Iversion(String newIversion)
    {
        _delegate.Iversion(newIversion);
    }

    public String Idescription()
    {
        return _delegate.Idescription();
    }

    public void Idescription(String newIdescription)
    {
        _delegate.Idescription(newIdescription);
    }

    public String Icontent()
    {
        return _delegate.Icontent();
    }

    public void Icontent(String newIcontent)
    {
        _delegate.Icontent(newIcontent);
    }

    public PrideTia.IReposProperty IcreateEmptyProperty(String propertyId)
        throws ICxServerError, ICwServerException
    {
        return _delegate.IcreateEmptyProperty(propertyId);
    }

    public void IaddProperty(PrideTia.IReposProperty property)
        throws ICxServerError
    {
        _delegate.IaddProperty(property);
    }

    public void IdeleteProperty(String propertyId)
        throws ICxServerError
    {
        _delegate.IdeleteProperty(propertyId);
    }

    public PrideTia.IReposProperty IgetProperty(String propertyId)
        throws ICxServerError
    {
        return _delegate.IgetProperty(propertyId);
    }

    public PrideTia.IReposPropEnum IgetAllProperties()
        throws ICwServerNullException
    {
        return _delegate.IgetAllProperties();
    }

    public PrideTia.IModelScenario IcreateEmptyModelScenario()
        throws ICwServerNullException
    {
        return _delegate.IcreateEmptyModelScenario();
    }

    public PrideTia.IModelScenario IgetModelScenario()
        throws ICxServerError
    {
        return _delegate.IgetModelScenario();
    }

}
