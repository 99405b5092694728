/*
 * Iterates strings: IhasMoreElements tests for more, and InextElement returns the next String.
 */
package PrideTia;


public interface IReposStringEnumOperations 
{
  boolean IhasMoreElements ();
  String InextElement () throws ICxServerError;
} // interface IReposStringEnumOperations
