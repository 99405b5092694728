/*
 * Servant that meets the skeleton's contract by forwarding IgetIdlController to a delegate that
 * implements IControllerWrapperOperations, so the implementing class need not extend the skeleton.
 */
package PrideTia;

/**
 *	Generated from IDL interface "IControllerWrapper"
 */

public class IControllerWrapperPOATie
	extends IControllerWrapperPOA
{
	//	Constructors

	public IControllerWrapperPOATie(IControllerWrapperOperations delegate)
	{
		this._delegate = delegate;
	}
	public IControllerWrapperPOATie(IControllerWrapperOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}
	public PrideTia.IControllerWrapperOperations _delegate()
	{
		return this._delegate;
	}
	public void _delegate(IControllerWrapperOperations delegate)
	{
		this._delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// Uses the POA given to the constructor when there is one, otherwise the servant's
		// default.
		if (this._poa != null)
			return this._poa;
		else
			return super._default_POA();
	}

	public PrideTia.IConnController IgetIdlController()
            throws ICwServerNullException
        {
		// The delegate must be set before a request arrives, because a null delegate makes this
		// call throw NullPointerException.
		return this._delegate.IgetIdlController();

	}

	private IControllerWrapperOperations _delegate;
	private org.omg.PortableServer.POA _poa;
}
