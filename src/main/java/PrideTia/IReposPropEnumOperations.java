/*
 * Enumeration of properties: a more-elements test and a next call that may raise ICxServerError.
 */
package PrideTia;


public interface IReposPropEnumOperations 
{
  boolean IhasMoreElements ();
  IReposProperty InextElement () throws ICxServerError;
} // interface IReposPropEnumOperations
