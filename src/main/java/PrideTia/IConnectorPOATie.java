/*
 * Lets any IConnectorOperations object serve IConnector requests without extending the POA class.
 * The inherited _invoke unmarshals a request and calls one of the methods here. Each method passes
 * the call, arguments and result or exception to the object held in _delegate. The delegate can be
 * replaced through the setter, and the POA comes from the constructor when one is given.
 */
package PrideTia;

import org.omg.PortableServer.POA;

/**
 * IConnectorPOATie - implements the IDL:PrideTia/IConnector:1.0 interface.
 */
public class IConnectorPOATie extends IConnectorPOA
{
    /**
     * All 19 operations forward to this object. If it is null, each forwarded call throws
     * NullPointerException, which the dispatcher does not catch.
     */
    private IConnectorOperations _delegate;

    /**
     * Stays null with the one-argument constructor, in which case _default_POA falls back to the
     * inherited default.
     */
    private POA _poa;
    public IConnectorPOATie(IConnectorOperations delegate)
    {
        this._delegate = delegate;
    }

    public IConnectorPOATie(IConnectorOperations delegate, 
                            POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    public IConnectorOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * A replacement takes effect on later dispatched calls. The field is not synchronized or
     * volatile, so other threads handling concurrent requests may not see the swap at once.
     */
    public void _delegate(IConnectorOperations delegate)
    {
        this._delegate = delegate;
    }

    public POA _default_POA()
    {
        // Example: built with a POA p, this returns p. Built without one, it returns what the
        // inherited Servant implementation supplies, by default the ORB's root POA.
        return (_poa != null) ? _poa : super._default_POA();
    }

    public void Iactivate()throws ICxServerError
    {
        _delegate.Iactivate();
    }

    public void Ideactivate()
    {
        _delegate.Ideactivate();
    }

    public IConnectorAgent IgetConnectorAgent()throws ICwServerNullException
    {
        return _delegate.IgetConnectorAgent();
    }

    public IConnStatus IgetStatus()throws ICwServerNullException
    {
        return _delegate.IgetStatus();
    }

    public IConnStatistics IgetStatistics()throws ICwServerNullException
    {
        return _delegate.IgetStatistics();
    }

    public IConnBOStatistics IgetBOStatistics(String strName, String strVerb)throws ICwServerNullException
    {
        return _delegate.IgetBOStatistics(strName, strVerb);
    }

    public IConnControllerApplicationSession IgetApplicationSession()throws ICwServerNullException
    {
        return _delegate.IgetApplicationSession();
    }

    public void IsetProperty(String strKey, String strValue)throws INoRuntimeUpdateException, ICxServerError
    {
        _delegate.IsetProperty(strKey, strValue);
    }

    public void IsetPropertyValueAndType(String strKey, String strValue, int iType)throws INoRuntimeUpdateException, ICxServerError
    {
        _delegate.IsetPropertyValueAndType(strKey, strValue, iType);
    }

    public String IgetProperty(String strKey)throws ICxServerError
    {
        return _delegate.IgetProperty(strKey);
    }

    public void IdeleteProperty(String strKey)throws ICxServerError
    {
        _delegate.IdeleteProperty(strKey);
    }

    public IInstanceQueueEnumeration IgetInstanceQueueEnum()throws ICwServerNullException
    {
        return _delegate.IgetInstanceQueueEnum();
    }

    public ConnectorPropsDef[] IgetAllProperties(boolean bUpdatesFlag)throws ICxServerError
    {
        return _delegate.IgetAllProperties(bUpdatesFlag);
    }

    public void IStart()throws ICwServerException
    {
        _delegate.IStart();
    }

    public void IStop()throws ICwServerException
    {
        _delegate.IStop();
    }

    public void IPause()throws ICwServerException
    {
        _delegate.IPause();
    }

    public IResource[] IgetAllResources()throws ICwServerException
    {
        return _delegate.IgetAllResources();
    }

    public void IupdateResources(IResource[] resources)throws ICwServerException
    {
        _delegate.IupdateResources(resources);
    }

    public void IrefreshConnector()throws ICxServerError
    {
        _delegate.IrefreshConnector();
    }

}
