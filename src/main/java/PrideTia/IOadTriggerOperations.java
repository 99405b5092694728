/*
 * Declares two calls, start and testAlive, that take no arguments and return nothing.
 */
package PrideTia;


public interface IOadTriggerOperations 
{
  void start ();
  void testAlive ();
} // interface IOadTriggerOperations
