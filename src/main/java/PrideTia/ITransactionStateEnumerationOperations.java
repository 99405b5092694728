/*
 * Iterates transaction states: IhasMoreElements tests for more, and InextElement returns the next
 * ITransactionState.
 */
package PrideTia;


public interface ITransactionStateEnumerationOperations 
{
  boolean IhasMoreElements ();
  ITransactionState InextElement () throws ICxServerError;
} // interface ITransactionStateEnumerationOperations
