/*
 * Iterates transaction steps: IhasMoreElements tests for more, and InextElement returns the next
 * ITransactionStep.
 */
package PrideTia;


public interface ITransactionStepEnumerationOperations 
{
  boolean IhasMoreElements ();
  ITransactionStep InextElement () throws ICxServerError;
} // interface ITransactionStepEnumerationOperations
