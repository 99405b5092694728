/*
 * Forwards every IModelLink operation to a separate IModelLinkOperations object, so an existing
 * implementation can serve requests without extending IModelLinkPOA; _invoke in the parent class
 * dispatches to these forwarding methods.
 */
package PrideTia;

import org.omg.PortableServer.POA;

/**
 * Interface definition: IModelLink.
 */

public class IModelLinkPOATie extends IModelLinkPOA
{

	//Constructors

	private IModelLinkOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, in which case _default_POA falls back
	 * to the Servant default.
	 */
	private POA _poa;
	public IModelLinkPOATie(IModelLinkOperations delegate)
	{
		this._delegate = delegate;
	}
	public IModelLinkPOATie(IModelLinkOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}
	public IModelLinkOperations _delegate()
	{
		return this._delegate;
	}
	/**
	 * Swaps the target of all later calls; with a null delegate, every forwarding method throws
	 * NullPointerException.
	 */
	public void _delegate(IModelLinkOperations delegate)
	{
		this._delegate = delegate;
	}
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
	/**
	 * No arguments are checked or copied; values and results pass straight through to and from the
	 * delegate.
	 */
	public void IsetEvent(String _event)
	{
				
		_delegate.IsetEvent(_event);
	} // IsetEvent
	public String IgetEvent()
	{
				
		return _delegate.IgetEvent();
	} // IgetEvent
	public void IsetGuardCondition(String _condition)
	{
				
		_delegate.IsetGuardCondition(_condition);
	} // IsetGuardCondition
	public String IgetGuardCondition()
	{
				
		return _delegate.IgetGuardCondition();
	} // IgetGuardCondition
	public void IsetExceptionName(String _name)
	{
				
		_delegate.IsetExceptionName(_name);
	} // IsetExceptionName
	public String IgetExceptionName()
	{
				
		return _delegate.IgetExceptionName();
	} // IgetExceptionName
	public int IgetType()
	{
				
		return _delegate.IgetType();
	} // IgetType
	public int IgetId()
	{
				
		return _delegate.IgetId();
	} // IgetId
	public void IsetLabel(String _label)
	{
				
		_delegate.IsetLabel(_label);
	} // IsetLabel
	public String IgetLabel()
	{
				
		return _delegate.IgetLabel();
	} // IgetLabel
	public void IsetDescription(String _description)
	{
				
		_delegate.IsetDescription(_description);
	} // IsetDescription
	public String IgetDescription()
	{
				
		return _delegate.IgetDescription();
	} // IgetDescription

} // class IModelLinkPOATie
