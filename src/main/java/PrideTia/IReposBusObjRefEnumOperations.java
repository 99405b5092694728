/*
 * Enumeration of business object references, with a boolean more-elements test and a next call
 * that may fail.
 */
package PrideTia;


public interface IReposBusObjRefEnumOperations 
{
  boolean IhasMoreElements ();
  IReposBusObjReference InextElement () throws ICxServerError;
} // interface IReposBusObjRefEnumOperations
