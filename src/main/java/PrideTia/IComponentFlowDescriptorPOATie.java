/*
 * Forwards each flow descriptor operation to a separate IComponentFlowDescriptorOperations object,
 * so a class outside the POA hierarchy can serve requests; a POA given to the constructor
 * overrides the default one.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IComponentFlowDescriptorPOATie extends IComponentFlowDescriptorPOA
{
	//
	// Instance variables
	//
	private IComponentFlowDescriptorOperations _delegate;
	private POA _poa;
	public IComponentFlowDescriptorPOATie(IComponentFlowDescriptorOperations delegate) {
		this._delegate = delegate;
	}
	public IComponentFlowDescriptorPOATie(IComponentFlowDescriptorOperations delegate, POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}
	public IComponentFlowDescriptorOperations _delegate() {
		return this._delegate;
	}
	public void _delegate(IComponentFlowDescriptorOperations delegate) {
		this._delegate = delegate;
	}
	/**
	 * Returns the POA given at construction if there is one, otherwise Servant's inherited
	 * default.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA();
		}
	}
	public boolean IisFlowMonitored() {
		return _delegate.IisFlowMonitored();
	}
	public void IsetIsFlowMonitored(boolean value) throws ICwServerException {
		// An ICwServerException from the delegate passes up to the skeleton, which turns it into
		// an exception reply.
		_delegate.IsetIsFlowMonitored(value);
	}
	public String IgetComponentName() {
		return _delegate.IgetComponentName();
	}
	public int IgetComponentType() {
		return _delegate.IgetComponentType();
	}
}
