/*
 * Acts as a CORBA servant for the connector-controller interface by forwarding every operation to
 * a separate object that implements IConnControllerOperations, so that object need not extend the
 * servant base class. Each method passes its arguments, including holder objects for out
 * parameters, straight to the current delegate. It returns the delegate's result or lets the
 * delegate's declared exceptions propagate unchanged. The delegate can be replaced at any time
 * through the setter, and activation uses either the POA given to the constructor or the inherited
 * default.
 */
package PrideTia;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IConnControllerPOATie extends IConnControllerPOA
{
    
    //
    // private member
    //
    private IConnControllerOperations _delegate;
    
    /**
     * Optional; stays null when the one-argument constructor is used, which makes _default_POA
     * fall back to the superclass.
     */
    private POA _poa;
    //
    // Constructors
    //
    public IConnControllerPOATie(IConnControllerOperations delegate)
    {
        this._delegate = delegate;
    }
    public IConnControllerPOATie(IConnControllerOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    public PrideTia.IConnControllerOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Replaces the object that receives all later forwarded calls; nothing checks it for null, so
     * a null delegate surfaces as a NullPointerException on the next call.
     */
    public void _delegate(IConnControllerOperations delegate)
    {
        this._delegate = delegate;
    }
    public POA _default_POA()
    {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }
    public void IlogMsg(java.lang.String msgStr)
    {
        _delegate.IlogMsg(msgStr);
    }
    public void IlogMsgWithSeverity(java.lang.String msgStr, int severity)
    {
        _delegate.IlogMsgWithSeverity(msgStr, severity);
    }
    public int IdeliverBusObj(byte[] mapData, java.lang.String usage)
    {
        return _delegate.IdeliverBusObj(mapData, usage);
    }
    /**
     * The delegate reports the status by setting the holder's value, which the caller reads after
     * the call returns.
     */
    public void IgetStatus(org.omg.CORBA.IntHolder currentStatus)
    {
        _delegate.IgetStatus(currentStatus);
    }
    /**
     * mapData and usage are holders, so the delegate's results travel back through them rather
     * than through a return value.
     */
    public void IconsumeSync(java.lang.String collabName, byteArrayHolder mapData, StringHolder usage)
    {
        _delegate.IconsumeSync(collabName, mapData, usage);
    }
    public java.lang.String[] IgetCollabNames()
    {
        return _delegate.IgetCollabNames();
    }
    public void IsetAgentDomainState(int newState)
    {
        _delegate.IsetAgentDomainState(newState);
    }
    public void IsetAppDomainState(int newState)
    {
        _delegate.IsetAppDomainState(newState);
    }
    public ConnectorSubInfo[] IgetAllSubscriptions()
    {
        return _delegate.IgetAllSubscriptions();
    }
    public void ImaintainControllerConnection(int timeout) throws ICxServerError
    {
        _delegate.ImaintainControllerConnection(timeout);
    }
    public void IkeepAliveConnection()
    {
        _delegate.IkeepAliveConnection();
    }
    public void IpostPassPhrase(java.lang.String passPhrase) throws ICwServerException
    {
        _delegate.IpostPassPhrase(passPhrase);
    }
    public java.lang.String[] IgetAllSerializedSpecs() throws ICwServerException, ICwServerNullException
    {
        return _delegate.IgetAllSerializedSpecs();
    }
    public java.lang.String IgetAllProperties(java.lang.String connectorName) throws ICwServerException
    {
        return _delegate.IgetAllProperties(connectorName);
    }
    public ConnectorPropsDef[] IgetDeltaSupportForAgentBOs()
    {
        return _delegate.IgetDeltaSupportForAgentBOs();
    }
    public IResource[] IgetAllResourceInfo() throws ICwServerException
    {
        return _delegate.IgetAllResourceInfo();
    }
    public IBenchAdmin IgetBenchAdmin() throws ICwServerException
    {
        return _delegate.IgetBenchAdmin();
    }
    public BenchProperty[] IgetBenchProperties() throws ICwServerException
    {
        return _delegate.IgetBenchProperties();
    }
    public void ItraceInMaster(java.lang.String logger, java.lang.String severity, java.lang.String log)
    {
        _delegate.ItraceInMaster(logger, severity, log);
    }
    public int IgetMasterConnStatus()
    {
        return _delegate.IgetMasterConnStatus();
    }
}
