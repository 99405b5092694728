/*
 * Iterates scenario states: IhasMoreElements tests for more, and InextElement returns the next
 * IScenarioState.
 */
package PrideTia;


public interface IScenarioStateEnumerationOperations 
{
  boolean IhasMoreElements ();
  IScenarioState InextElement () throws ICxServerError;
} // interface IScenarioStateEnumerationOperations
