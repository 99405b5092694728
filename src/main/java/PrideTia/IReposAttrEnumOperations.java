/*
 * Enumeration of repository attributes: a more-elements test and a next call that may raise
 * ICxServerError.
 */
package PrideTia;


public interface IReposAttrEnumOperations 
{
  boolean IhasMoreElements ();
  IReposAttribute InextElement () throws ICxServerError;
} // interface IReposAttrEnumOperations
