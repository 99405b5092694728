/*
 * Project enumeration; unlike the other enumerations shown, its next call raises
 * ICwServerException.
 */
package PrideTia;


public interface IReposProjectsEnumOperations 
{
  boolean IhasMoreElements ();
  IReposProject InextElement () throws ICwServerException;
} // interface IReposProjectsEnumOperations
