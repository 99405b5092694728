/*
 * Enumeration of connector mappings: a more-elements test and a next call that may raise
 * ICxServerError.
 */
package PrideTia;


public interface IReposConnMappingEnumOperations 
{
  boolean IhasMoreElements ();
  PrideTia.IReposConnMapping InextElement () throws PrideTia.ICxServerError;
} // interface IReposConnMappingEnumOperations
