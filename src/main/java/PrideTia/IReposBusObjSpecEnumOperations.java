/*
 * Enumeration of business object specs: a more-elements test and a next call that may raise
 * ICxServerError.
 */
package PrideTia;


public interface IReposBusObjSpecEnumOperations 
{
  boolean IhasMoreElements ();
  IReposBusObjSpec InextElement () throws ICxServerError;
} // interface IReposBusObjSpecEnumOperations
