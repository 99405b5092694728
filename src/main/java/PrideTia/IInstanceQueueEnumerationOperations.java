/*
 * Declares no methods, so the enumeration object type gets none of its own from here.
 */
package PrideTia;


public interface IInstanceQueueEnumerationOperations 
{
} // interface IInstanceQueueEnumerationOperations
