/*
 * An empty interface that declares no operations for its implementers.
 */
package PrideTia;


public interface IFlowMonitorConstantsOperations 
{
} // interface IFlowMonitorConstantsOperations
