/*
 * Declares five remote coordinator calls, each able to throw ICwServerException; two take
 * arguments, either a boolean flag or a double array with a string.
 */
package PrideTia;


public interface IBenchCoordinatorOperations 
{
  void IsyncWithParticipants () throws ICwServerException;
  void IsyncWithSampleProviders (boolean bExp) throws ICwServerException;
  void IBenchShut () throws ICwServerException;
  void IunsyncWithParticipants () throws ICwServerException;
  void IunsyncWithSampleProviders (double[] samples, String strRec) throws ICwServerException;
} // interface IBenchCoordinatorOperations
