/*
 * Enumeration of collaborations: a more-elements test and a next call that may raise
 * ICxServerError.
 */
package PrideTia;


public interface IReposCollabEnumOperations 
{
  boolean IhasMoreElements ();
  PrideTia.IReposCollaboration InextElement () throws PrideTia.ICxServerError;
} // interface IReposCollabEnumOperations
