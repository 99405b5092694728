/*
 * Adds a settable, readable flow-monitoring flag to component key operations.
 */
package PrideTia;

public interface IComponentFlowDescriptorOperations extends IComponentKeyOperations{
	public void IsetIsFlowMonitored(boolean value) throws ICwServerException;
	public boolean IisFlowMonitored();
}
