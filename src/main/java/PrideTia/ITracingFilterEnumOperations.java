/*
 * Iterates strings: IhasMoreElements tests for more, and InextElement returns the next String.
 */
package PrideTia;


public interface ITracingFilterEnumOperations 
{
  boolean IhasMoreElements ();
  String InextElement ();
} // interface ITracingFilterEnumOperations
