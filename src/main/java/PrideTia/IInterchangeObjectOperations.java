/*
 * An operations interface that declares no methods, so implementing it requires nothing.
 */
package PrideTia;


public interface IInterchangeObjectOperations 
{
} // interface IInterchangeObjectOperations
