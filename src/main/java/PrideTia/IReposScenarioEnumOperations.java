/*
 * Iterates scenarios: IhasMoreElements tests for more, and InextElement returns the next
 * IReposScenario.
 */
package PrideTia;


public interface IReposScenarioEnumOperations 
{
  boolean IhasMoreElements ();
  IReposScenario InextElement () throws PrideTia.ICxServerError;
} // interface IReposScenarioEnumOperations
