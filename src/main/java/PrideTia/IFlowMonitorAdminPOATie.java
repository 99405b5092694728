/*
 * Serves the flow monitor admin interface by forwarding each operation to an
 * IFlowMonitorAdminOperations delegate, so an object that only implements that interface can serve
 * requests. Requests dispatched by the inherited _invoke land on these methods, which pass
 * arguments and results straight through. An ICwServerException from the delegate propagates to
 * _invoke, which turns it into an exception reply. An optional POA from the constructor overrides
 * the inherited default.
 */
package PrideTia;

import org.omg.PortableServer.POA;

/**
 * Class PrideTia.IFlowMonitorAdminPOATie
 */

public class IFlowMonitorAdminPOATie
	extends IFlowMonitorAdminPOA
{
	//	private member variables
	//	=======================================================================
	private IFlowMonitorAdminOperations _delegate;

	/**
	 * Null unless the two-argument constructor was used; in that case _default_POA falls back to
	 * the inherited default.
	 */
	private POA _poa;
	//	constructors
	//	=======================================================================
		
	//	-----------------------------------------------------------------------
	//	IFlowMonitorAdminPOATie
	//	-----------------------------------------------------------------------
	public IFlowMonitorAdminPOATie (IFlowMonitorAdminOperations delegate)
	{
		// A null delegate is stored as given and makes each forwarding method throw
		// NullPointerException when it is first called.
		this._delegate = delegate;
	}
		
	public IFlowMonitorAdminPOATie (IFlowMonitorAdminOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	//	public methods
	//	=======================================================================
	public IFlowMonitorAdminOperations _delegate ()
	{
		return this._delegate;
	}

	/**
	 * Later calls go to the new implementation while the servant object, and so its registration,
	 * stays the same.
	 */
	public void _delegate (IFlowMonitorAdminOperations delegate)
	{
		this._delegate = delegate;
	}

	public POA _default_POA ()
	{
		// Checked on every call, so a POA given at construction always wins over the inherited
		// default.
		if (_poa != null)
		{
			return _poa;
		} // if
		else
		{
			return super._default_POA();
		} // else
	}

	//	=======================================================================
	// IisAvailable
	//	=======================================================================
	public boolean IisAvailable ()
	{
// Reached from case 0 of _invoke; the boolean result becomes the reply body.
return _delegate.IisAvailable();
}

	//	=======================================================================
	// IisActive
	//	=======================================================================
	public boolean IisActive () throws PrideTia.ICwServerException
	{
return _delegate.IisActive();
}

	//	=======================================================================
	// IsetIsActive
	//	=======================================================================
	public void IsetIsActive (boolean active) throws PrideTia.ICwServerException
	{
_delegate.IsetIsActive(active);

}

	//	=======================================================================
	// IgetDataSource
	//	=======================================================================
	public PrideTia.DataSource IgetDataSource () 
	{
return _delegate.IgetDataSource();
}

	//	=======================================================================
	// IgetMaxMonitorQueueDepth
	//	=======================================================================
	public int IgetMaxMonitorQueueDepth () 
	{
// The delegate's int is returned as is; _invoke writes it as a 32-bit IDL long.
return _delegate.IgetMaxMonitorQueueDepth();
}

	//	=======================================================================
	// IsetMaxMonitorQueueDepth
	//	=======================================================================
	public void IsetMaxMonitorQueueDepth (int maxQueueDepth) throws PrideTia.ICwServerException
	{
// There is no range check here; the value from the request goes straight to the delegate, and any
// exception it throws becomes the reply.
_delegate.IsetMaxMonitorQueueDepth(maxQueueDepth);

}

	//	=======================================================================
	// IgetErrorLog
	//	=======================================================================
	public String IgetErrorLog () 
	{
return _delegate.IgetErrorLog();
}

	//	=======================================================================
	// IaddCollaboration
	//	=======================================================================
	public void IaddCollaboration (String collabName) throws PrideTia.ICwServerException
	{
_delegate.IaddCollaboration(collabName);

}

	//	=======================================================================
	// IremoveCollaboration
	//	=======================================================================
	public void IremoveCollaboration (String collabName) throws PrideTia.ICwServerException
	{
_delegate.IremoveCollaboration(collabName);

}

	//	=======================================================================
	// IlistMonitoredCollaborations
	//	=======================================================================
	public String[] IlistMonitoredCollaborations () throws PrideTia.ICwServerException
	{
// The delegate's array itself is returned, not a copy, for _invoke to marshal.
return _delegate.IlistMonitoredCollaborations();
}

	//	=======================================================================
	// IgetCollaborationFlowDescriptors
	//	=======================================================================
	public PrideTia.IComponentFlowDescriptor[] IgetCollaborationFlowDescriptors () throws PrideTia.ICwServerException
	{
return _delegate.IgetCollaborationFlowDescriptors();
}
	
}
