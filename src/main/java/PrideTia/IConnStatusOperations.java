/*
 * Declares a single accessor that reports a status as an int.
 */
package PrideTia;


public interface IConnStatusOperations 
{
  int Status ();
} // interface IConnStatusOperations
