/*
 * Enumeration of business object spec attributes: a more-elements test and a next call that may
 * raise ICxServerError.
 */
package PrideTia;


public interface IReposBusObjSpecAttrEnumOperations 
{
  boolean IhasMoreElements ();
  IReposBusObjSpecAttr InextElement () throws ICxServerError;
} // interface IReposBusObjSpecAttrEnumOperations
