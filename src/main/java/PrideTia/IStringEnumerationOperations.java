/*
 * Iterates strings: IhasMoreElements tests for more, and InextElement returns the next String.
 */
package PrideTia;


public interface IStringEnumerationOperations 
{
  boolean IhasMoreElements ();
  String InextElement () throws ICxServerError;
} // interface IStringEnumerationOperations
