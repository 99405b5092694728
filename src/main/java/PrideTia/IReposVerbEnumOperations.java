/*
 * Iterates verbs: IhasMoreElements tests for more, and InextElement returns the next
 * IReposBusObjSpecVerb.
 */
package PrideTia;


public interface IReposVerbEnumOperations 
{
  boolean IhasMoreElements ();
  IReposBusObjSpecVerb InextElement () throws ICxServerError;
} // interface IReposVerbEnumOperations
