/*
 * Liveness checks through testAlive and IisAlive, plus an immediate shutdown request.
 */
package PrideTia;


public interface ISnmpAgentOperations 
{
  void testAlive ();
  void IshutdownImmediate ();
  boolean IisAlive ();
} // interface ISnmpAgentOperations
