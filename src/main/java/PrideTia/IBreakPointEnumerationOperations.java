/*
 * Iteration contract: test whether more elements remain, then fetch the next IBreakPoint.
 */
package PrideTia;


public interface IBreakPointEnumerationOperations 
{
  boolean IhasMoreElements ();
  IBreakPoint InextElement () throws ICxServerError;
} // interface IBreakPointEnumerationOperations
