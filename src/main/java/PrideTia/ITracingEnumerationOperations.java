/*
 * Iterates trace records: IhasMoreElements tests for more, and InextElement returns the next
 * IInterchangeTraceInfo.
 */
package PrideTia;


public interface ITracingEnumerationOperations 
{
  boolean IhasMoreElements ();
  PrideTia.IInterchangeTraceInfo InextElement ();
} // interface ITracingEnumerationOperations
