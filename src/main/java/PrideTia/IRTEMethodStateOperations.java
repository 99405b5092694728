/*
 * Declares three read-only values: an int state value, a method name and an int status.
 */
package PrideTia;


public interface IRTEMethodStateOperations 
{
  int IrteMethodStateValue ();
  String IrteMethodName ();
  int Istatus ();
} // interface IRTEMethodStateOperations
