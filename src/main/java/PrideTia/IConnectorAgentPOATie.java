package PrideTia;

import org.omg.PortableServer.POA;

/**
 * IConnectorAgentPOATie creates the tie around the server side implementation
 * of the IConnectorAgentOperations interface.
 */
public class IConnectorAgentPOATie extends IConnectorAgentPOA
{
	
	// object which implements the IConnectorAgentOperations interface
    private IConnectorAgentOperations _delegate;

	// pointer to the IConnectorAgentPOATie's Portable Object Adapter
    private POA _poa;

	// constructor
    public IConnectorAgentPOATie(IConnectorAgentOperations delegate)
    {
        // Leaves _poa null, so _default_POA falls back to the POA inherited from the servant base
        // class.
        this._delegate = delegate;
    }
    
	// constructor
    public IConnectorAgentPOATie(IConnectorAgentOperations delegate, 
		POA poa)
    {
        // This POA is what _default_POA returns; passing null behaves like the one-argument
        // constructor.
        this._delegate = delegate;
        this._poa = poa;
    }
    
    /**
     * Returns the current target of the forwarded calls, which may be null if none was given.
     */
    public IConnectorAgentOperations _delegate()
    {
        return this._delegate;
    }
    
    /**
     * Replaces the target for every later call; a null delegate makes each forwarded operation
     * throw NullPointerException.
     */
    public void _delegate(IConnectorAgentOperations delegate)
    {
        this._delegate = delegate;
    }
    
	/**
	 * Returns the IConnectorAgentPOATie object's portable object adapter. 
	 */
    public POA _default_POA()
    {
        // Prefers the POA given at construction and otherwise uses the inherited default.
        return (_poa != null) ? _poa : super._default_POA();
    }
    
	/**
	 * Activates the connector process.<br>
	 * Calls the delegate's corresponding activate method.
	 */
    public void Iactivate()
        throws ICxServerError
    {
        // ICxServerError from the delegate propagates unchanged to the caller.
        _delegate.Iactivate();
    }
    
	/**
	 * Suspends the connector from retrieving events.<br>
	 * Calls the delegate's corresponding suspend method.
	 */
    public void Isuspend()
    {
        _delegate.Isuspend();
    }
    
	/**
	 * Allows a suspended connector to retrieve events.<br>
	 * Calls the delegate's corresponding resume method. 
	 */
    public void Iresume()
    {
        _delegate.Iresume();
    }
    
	/**
	 * Deactivates the connector in its entirety.<br>
	 * Calls the delegate's corresponding deactivate method.
	 */
    public void Ideactivate()
    {
        _delegate.Ideactivate();
    }
    
	/**
	 * Terminates the connector.<br>
	 * Calls the delegate's corresponding terminate method.
	 */
    public void Iterminate()
    {
        _delegate.Iterminate();
    }
    
	/**
	 * Restarts the connector.<br>
	 * Calls the delegate's corresponding restart method.
	 */
    public void Irestart()
        throws ICxServerError
    {
        _delegate.Irestart();
    }
    
	/**
	 * Gets the connector agent's status.<br>
	 * Calls the delegate's corresponding getStatus method.
	 */
    public IConnStatus IgetStatus()
        throws ICwServerNullException
    {
        return _delegate.IgetStatus();
    }
    
}
